/*
 * Handles taps on the review-reward screen and chooses what to do from the action code fixed at
 * construction. Code 0 closes the screen, 1 opens the store page, 2 picks a screenshot or asks the
 * user to log in, 3 resets the page, and any other code claims the reward. The branches read and
 * drive state on ReviewRewardActivity, such as initialized, imageProcessing and claimInProgress.
 */
package com.cyvatro.scanner.presentation.ui.goodrating.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import com.base.subscribe.UserManager
import com.cyvatro.kitcommon.utils.DeviceInfo
import com.cyvatro.scanner.core.user.ktx.login
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference

class ReviewRewardClickListener(
    val activity: ReviewRewardActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                BaseReporter.reportEvent("event_go_positive_reviews_button_click", null)
                // The flag is saved before the store opens, so it stays true even when no store
                // app can handle the intent.
                SettingPreference.sp.edit { putBoolean("review_reward_gone_to_rate", true) }
                val packageName = activity.packageName
                // The store channel of this build is "common"
                val intent = if ("common" == "huawei" && DeviceInfo.isHuaweiDevice) {
                    Intent("com.huawei.appmarket.intent.action.AppDetail").apply {
                        setPackage("com.huawei.appmarket")
                        putExtra("APP_PACKAGENAME", packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else if ("common" == "common" && DeviceInfo.isXiaomiDevice) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                        setPackage("com.xiaomi.market")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // No app store could handle the intent
                }
                // Runs whether or not the store opened, so the views pick up the flag saved above.
                activity.refreshViews()
            }
            2 -> {
                // Ignores taps until the activity is initialized and while an earlier image is
                // still being processed.
                if (!activity.initialized || activity.imageProcessing) return
                BaseReporter.reportEvent("event_upload_screenshot_button_click", null)
                // A logged-out user is sent to login with the "review_reward" source, and only
                // logged-in users reach the picker, which is limited to images.
                if (!UserManager.isLogin()) {
                    activity.login("review_reward")
                } else {
                    activity.pickImageLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            }
            3 -> {
                activity.updatePageState(ReviewRewardActivity.PageState.DEFAULT)
                activity.refreshViews()
            }
            else -> {
                // Blocks double taps; onClaimReward sets the flag and clears it when the claim ends.
                if (activity.claimInProgress) return
                BaseReporter.reportEvent("event_member_claim_now_button_click", null)
                // Runs on lifecycleScope, which cancels the claim if the activity is destroyed.
                activity.onClaimReward()
            }
        }
    }
}
