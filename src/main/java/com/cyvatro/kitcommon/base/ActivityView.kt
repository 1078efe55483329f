package com.cyvatro.kitcommon.base

import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding

/**
 * The view layer of a [BaseActivity]: it inflates the screen's binding and follows the activity's
 * lifecycle (DefaultLifecycleObserver hooks). Subclasses override one of the inflate hooks.
 */
abstract class ActivityView : DefaultLifecycleObserver {

    private var mActivity: BaseActivity? = null

    fun getActivity(): BaseActivity =
        mActivity ?: throw IllegalStateException("ActivityView is not attached to an activity")

    val activity: BaseActivity
        @JvmName("activityRef") get() = getActivity()

    fun activity(): BaseActivity = getActivity()

    /** Called by BaseActivity before the binding is inflated. */
    fun attach(activity: BaseActivity) {
        mActivity = activity
    }

    open fun inflateBinding(inflater: LayoutInflater): ViewBinding? = createView(inflater)

    open fun createView(inflater: LayoutInflater): ViewBinding? = createBinding(inflater)

    open fun createBinding(inflater: LayoutInflater): ViewBinding? = null
}
