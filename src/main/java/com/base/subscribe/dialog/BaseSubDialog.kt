package com.base.subscribe.dialog

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.base.subscribe.base.dialog.SubBaseDialog

/**
 * The module's product dialog; the dialog itself is SubBaseDialog.
 */
abstract class BaseSubDialog : SubBaseDialog() {

    companion object {
        /** Result of the login page opened before paying: a successful login goes on to pay. */
        @JvmStatic
        fun handleActivityResult(dialog: BaseSubDialog, result: ActivityResult?) {
            if (result?.resultCode == Activity.RESULT_OK) dialog.continuePayAfterLogin()
        }
    }
}
