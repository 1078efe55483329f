package com.base.subscribe.module.renewal

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.base.subscribe.template.SubDefaultRenewalManagerActivity

/**
 * The module's auto-renewal management page: the default renewal manager (renewal and record
 * pages), opened without a phone number.
 */
open class RenewalManagerActivity : SubDefaultRenewalManagerActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            ContextCompat.startActivity(context, Intent(context, RenewalManagerActivity::class.java), null)
        }

        /** The page's back view: closes the page. */
        @JvmStatic
        fun onViewClick(activity: RenewalManagerActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onRenewalPageChecked(activity: RenewalManagerActivity, group: RadioGroup, checkedId: Int) {
            SubDefaultRenewalManagerActivity.onRenewalPageChecked(activity, group, checkedId)
        }
    }
}
