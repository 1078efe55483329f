/*
 * On click, runs the dialog's optional onDismiss callback first, then dismisses the dialog.
 */
package app.login

import android.view.View

class DialogDismissClickListener(
    private val dialog: AgreementDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.onDismiss?.invoke()
        dialog.dismiss()
    }
}
