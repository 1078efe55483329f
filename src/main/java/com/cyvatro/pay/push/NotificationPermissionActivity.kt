/*
 * Asks the user to turn on notifications, but only when NotificationManagerCompat reports them
 * disabled; otherwise the activity closes at once. The prompt is a ConfirmDialog, and every way it
 * ends finishes the activity. Confirming first opens settings through NotificationPermissionUtils.
 * On API 26, when ActivityCore.isTranslucentOrFloating returns true, onCreate sets the orientation
 * stored in the private mActivityInfo field to unspecified, and setRequestedOrientation ignores
 * later orientation requests.
 */
package com.cyvatro.pay.push

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.cyvatro.pay.R
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.pay.utils.ActivityCore

class NotificationPermissionActivity : BaseTranslateStatusBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.isTranslucentOrFloating(this)) {
            // Reset the orientation stored in mActivityInfo to unspecified
            try {
                // Reads Activity's private mActivityInfo field by reflection. If the field is
                // missing or inaccessible, the exception is printed and startup continues with the
                // orientation unchanged.
                val fmActivityInfo = Activity::class.java.getDeclaredField("mActivityInfo")
                fmActivityInfo.setAccessible(true)
                val activityInfo = fmActivityInfo[this] as ActivityInfo
                // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
                activityInfo.screenOrientation = -1
                fmActivityInfo.setAccessible(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onCreate(savedInstanceState)
        val view: View =
            layoutInflater.inflate(R.layout.ai_measure_activity_noti_permission, null, false)
        setContentView(view as ConstraintLayout)
        // With notifications already on, no layout interaction or dialog is needed, so the
        // activity ends immediately.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            finish()
            return
        }
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            ConfirmDialog(this).apply {
                this.binding.tvMessage.setText(R.string.ai_measure_v_n_p_d)
                this.binding.tvCancel.setText(R.string.ai_measure_v_c_d)
                this.binding.tvConfirm.setText(R.string.ai_measure_v_o)
                // Any dismissal, including back press or tapping outside, closes the activity, so
                // it never lingers without its dialog.
                setOnDismissListener {
                    finish()
                }
                onCancel = {
                    finish()
                }
                // Confirm opens the notification settings and closes the activity.
                onConfirm = {
                    NotificationPermissionUtils.openSettings(this@NotificationPermissionActivity)
                    finish()
                }
            }.show()
        }
    }

    /**
     * Under the same API 26 translucent condition checked in onCreate, orientation requests are
     * dropped rather than passed to the framework.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (ActivityCore.isTranslucentOrFloating(this)) {
                return
            }
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
