package com.cyvatro.scanner.core.user.ktx

import com.cyvatro.pay.login.LoginManager
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity

/**
 * Opens the login from the review-reward screen; [source] names the entry point. The results go
 * to LoginCallback, bound to this activity's lifecycle.
 */
@Suppress("UNUSED_PARAMETER")
fun ReviewRewardActivity.login(source: String) {
    LoginManager.login(this, LoginCallback(this, this))
}
