package com.callaren.phonelogin.page

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag

/**
 * The SMS login page: the phone number (PlPhoneInputFrag), then the code (PlVerifyInputFrag); the
 * other login ways are on PlNoSmsFrag. Extra "open_type" tells how it was opened ("dire_open" when
 * the one-key login was skipped or failed).
 */
class PlNoteLoginActivity : FragmentActivity() {

    private var containerId = View.generateViewId()

    val openType: String get() = intent?.getStringExtra("open_type").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { containerId = it.getInt("container_id", containerId) }
        setContentView(FrameLayout(this).apply { id = containerId })
        if (savedInstanceState == null) {
            // Tells the app that the page opened directly, after the one-key login failed (the auth
            // page's SMS button reports its own "sms_login").
            if (openType == "dire_open") PhoneLoginHelper.mPlCallback?.notifyEvent(openType)
            runPrimaryTask()
        }
    }

    override fun onResume() {
        super.onResume()
        PhoneLoginHelper.setTopActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("container_id", containerId)
    }

    /** Shows the phone number page. */
    fun runPrimaryTask() {
        show(PlPhoneInputFrag(), false)
    }

    /** Shows the other login ways. */
    fun runSecondaryTask() {
        show(PlNoSmsFrag(), true)
    }

    /** Shows the code page for the phone number the code was sent to. */
    fun showVerifyPage(phone: String) {
        show(PlVerifyInputFrag.newInstance(phone), true)
    }

    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun runPrimaryTask(activity: PlNoteLoginActivity) = activity.runPrimaryTask()

        @JvmStatic
        fun runSecondaryTask(activity: PlNoteLoginActivity) = activity.runSecondaryTask()
    }
}
