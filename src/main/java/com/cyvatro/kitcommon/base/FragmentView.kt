package com.cyvatro.kitcommon.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * The view layer of a [BaseFragment]. It inflates the fragment's binding and observes the
 * fragment's view lifecycle; the extra hooks (onBind, onViewCreated, initView, onViewStart,
 * onViewPause, onDestroyView, onUnbind) are called by the fragment. [viewModel] is the one the
 * fragment created in createViewModel.
 */
abstract class FragmentView<VM : ViewModel> : DefaultLifecycleObserver {

    private var mFragment: BaseFragment? = null

    fun getFragment(): BaseFragment =
        mFragment ?: throw IllegalStateException("FragmentView is not attached to a fragment")

    fun fragment(): BaseFragment = getFragment()

    fun hostFragment(): BaseFragment = getFragment()

    val fragment: BaseFragment
        @JvmName("fragmentRef") get() = getFragment()

    /** The root view of the fragment's layout. */
    fun rootView(): View = getFragment().requireView()

    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM?
        get() = mFragment?.getViewModel() as? VM

    /** Called by BaseFragment before the binding is inflated. */
    fun attach(fragment: BaseFragment) {
        mFragment = fragment
    }

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
        createViewBinding(inflater, container)

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun onBind(owner: LifecycleOwner) {}

    open fun onViewCreated(owner: LifecycleOwner) {}

    open fun initView(owner: LifecycleOwner) {}

    open fun onViewStart(owner: LifecycleOwner) {}

    open fun onViewPause(owner: LifecycleOwner) {}

    open fun onDestroyView(owner: LifecycleOwner) {}

    open fun onUnbind(owner: LifecycleOwner) {}
}
