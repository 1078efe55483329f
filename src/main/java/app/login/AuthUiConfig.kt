/*
 * Holds the settings for the look of the one-key auth page and its consent dialog. Every field is
 * mutable, and each starts as an empty string or a null drawable until a caller sets it.
 */
package app.login

import android.graphics.drawable.Drawable

/**
 * Look of the one-key auth page and its second (consent) dialog; colors are hex strings, images
 * drawable names unless given as drawables.
 */
class AuthUiConfig {
    var phoneNumberColor: String = ""
    var phoneAuthColor: String = ""
    /**
     * These are the images for the ticked and unticked agreement box. Like the button background
     * paths below, they are strings, not drawables.
     */
    var selectedIconPath: String = ""
    var unselectedIconPath: String = ""
    var userProtocolName: String = ""
    var privacyProtocolName: String = ""
    var protocolColor: String = ""
    var protocolContentColor: String = ""
    var loginBtnColorBackgroundFilePath: String = ""
    var loginBtnText: String = ""
    var loginBtnTextColor: String = ""
    var smsLoginContentText: String = ""
    var smsLoginContentColor: String = ""
    /**
     * Only this icon and the cancel background below are held as drawables, so they have no string
     * form.
     */
    var smsIcon: Drawable? = null
    var secondDialogTitleText: String = ""
    var secondDialogTitleColor: String = ""
    var secondDialogContentColor: String = ""
    var secondDialogBtnDoneText: String = ""
    var secondDialogBtnDoneTextColor: String = ""
    var secondDialogBtnDoneBackgroundFilePath: String = ""
    var secondDialogBtnCancelBackground: Drawable? = null
    var secondDialogBtnCancelText: String = ""
    var secondDialogBtnCancelTextColor: String = ""
}
