package app.login

import android.app.Activity

/** The agreement dialog of the one-key auth page; agreeing runs onAgree. */
class PrivacyDialog(activity: Activity, onAgree: () -> Any?) : AgreementDialog(activity, onAgree)
