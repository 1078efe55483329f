package com.cyvatro.kitcommon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Fragment that hands its screen to a [FragmentView]. The view model is created in onCreate, the
 * view in onCreateView; the view then observes the view lifecycle and gets the extra hooks.
 */
abstract class BaseFragment : Fragment() {

    private var mFragmentView: FragmentView<*>? = null
    private var mViewModel: ViewModel? = null

    /** Factory of the screen's view; subclasses override one of the two names. */
    open fun createFragmentView(): FragmentView<*>? = createView()

    open fun createView(): FragmentView<*>? = null

    open fun createViewModel(): ViewModel? = null

    open fun getViewModel(): ViewModel? = mViewModel

    fun getFragmentView(): FragmentView<*>? = mFragmentView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = createFragmentView() ?: return super.onCreateView(inflater, container, savedInstanceState)
        mFragmentView = view
        view.attach(this)
        return view.inflateBinding(inflater, container)?.root
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentView = mFragmentView ?: return
        val owner = viewLifecycleOwner
        owner.lifecycle.addObserver(fragmentView)
        fragmentView.onBind(owner)
        fragmentView.onViewCreated(owner)
        fragmentView.initView(owner)
    }

    override fun onStart() {
        super.onStart()
        if (view != null) mFragmentView?.onViewStart(viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        if (view != null) mFragmentView?.onViewPause(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        mFragmentView?.let {
            it.onDestroyView(viewLifecycleOwner)
            it.onUnbind(viewLifecycleOwner)
        }
        super.onDestroyView()
    }
}
