/*
 * Hosts a document screen that takes its view from BingronDocumentFragmentView and owns a
 * ViewModel scoped to this fragment.
 */
package com.cyvatro.scanner.presentation.ui.document

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvatro.kitcommon.base.BaseFragment
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.scanner.presentation.viewmodel.identify.HomeViewModel

class BingronDocumentFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so sibling fragments get this same HomeViewModel instance.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()

    override fun createFragmentView(): FragmentView<*> = BingronDocumentFragmentView()

    override fun createViewModel(): ViewModel = ViewModelProvider(this)[BingronDocumentVM::class.java]
}
