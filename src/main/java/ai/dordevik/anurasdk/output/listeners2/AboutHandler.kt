/*
 * Serves as one click callback for the about screen, with the type fixed at construction choosing
 * the action. Type 0 closes the activity. Types 1 and 2 open a web page built from two resource
 * strings. Any other type calls PaySdkManager.clearTestVip. Types 0 to 2 return Unit, while the
 * fallback returns false.
 */
package ai.dordevik.anurasdk.output.listeners2

import ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher

import android.view.View

import com.base.subscribe.PaySdkManager
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.AboutActivity

/**
 * 关于页点击事件
 */
class AboutHandler(private val activity: AboutActivity, private val type: Int): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        return when(type){
            0 -> {
                activity.finish()
                Unit
            }

            1 -> {
                // Types 1 and 2 need the clicked View, and read their strings through its context,
                // so a null or non-View argument throws ClassCastException here.
                val view = p1 as View
                WebViewActivity.startWebView(
                    activity,
                    view.context.getString(2131951923),
                    view.context.getString(2131951920)
                )
                Unit
            }

            2 -> {
                val view = p1 as View
                WebViewActivity.startWebView(
                    activity,
                    view.context.getString(2131951922),
                    view.context.getString(2131951919)
                )
                Unit
            }

            else -> {
                PaySdkManager.clearTestVip(ViewActionDispatcher(activity, 29))
                false
            }
        }
    }

}
