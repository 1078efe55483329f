/*
 * Shows the camera preview through CameraPreviewFragmentView. viewModel comes from
 * activityViewModels, so it is the host activity's instance shared across its fragments, and
 * createViewModel returns no separate one.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.BaseFragment
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewModel

class CameraPreviewFragment : BaseFragment() {

    val viewModel: CameraPreviewModel by activityViewModels()

    override fun createViewModel(): ViewModel? {
        return null
    }

    override fun createView(): FragmentView<*>? {
        return CameraPreviewFragmentView()
    }
}
