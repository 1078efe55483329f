package app.login

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A modal spinner shown while a login request runs. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
