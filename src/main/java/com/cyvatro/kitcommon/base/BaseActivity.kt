package com.cyvatro.kitcommon.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/**
 * Activity that hands its screen to an [ActivityView]: the view is created in onCreate, inflates
 * the content and observes the activity lifecycle. The optional view model is created first so the
 * view can read it.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var mActivityView: ActivityView? = null
    private var mViewModel: ViewModel? = null

    /** Factory of the screen's view; subclasses override one of the three names. */
    open fun createView(): ActivityView? = createActivityView()

    open fun createActivityView(): ActivityView? = getViewObj()

    open fun getViewObj(): ActivityView? = null

    open fun createViewModel(): ViewModel? = null

    open fun getViewModel(): ViewModel? = mViewModel

    fun viewObj(): ActivityView? = mActivityView

    fun activityView(): ActivityView? = mActivityView

    fun getActivityView(): ActivityView? = mActivityView

    val activityView: ActivityView?
        @JvmName("activityViewRef") get() = mActivityView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
        val view = createView() ?: return
        mActivityView = view
        view.attach(this)
        view.inflateBinding(layoutInflater)?.let { setContentView(it.root) }
        lifecycle.addObserver(view)
    }
}
