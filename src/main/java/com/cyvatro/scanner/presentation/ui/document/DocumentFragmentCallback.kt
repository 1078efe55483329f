/*
 * Runs one of several UI actions chosen by a numeric kind, with an untyped target and payload that
 * invoke casts only when it runs. The first constructor fixes kind 1 and stores the fragment view
 * and its activity. The second constructor lets callers pick any kind along with the matching
 * objects. Depending on kind, invoke deletes documents after a confirmation dialog, shows the
 * camera-permission settings dialog, or passes a rename dialog to one of five views.
 */
package com.cyvatro.scanner.presentation.ui.document

import ai.dordevik.anurasdk.output.listeners2.ActionLambda
import ai.dordevik.anurasdk.output.document.DocumentListUpdater
import ai.dordevik.anurasdk.output.document.UnitFunction

import androidx.fragment.app.FragmentActivity

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultView
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivityView
import com.cyvatro.scanner.utils.permission.SettingDialogManager



// Runs one of several small callbacks, selected by [kind], on the given target and payload.
class DocumentFragmentCallback : () -> Any? {
    /**
     * Each branch casts target and payload with as, so pairing a kind with objects of the wrong
     * type throws ClassCastException at invoke, not at construction.
     */
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(view: BingronDocumentFragmentView, activity: FragmentActivity) {
        this.kind = 1
        this.target = view
        this.payload = activity
    }

    /**
     * Arguments come in the order payload, target, kind, unlike the field order; for kinds 2 to 6
     * the payload must be a RenameDialog and the target the matching view.
     */
    constructor(payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    override fun invoke(): Any? {
        // Kinds 0 and 1 return Unit, 2 to 6 whatever the view's rename handler returns.
        return when (this.kind) {
            0 -> {
                val dialog = payload as ConfirmCancelDialog
                val view = target as BingronDocumentFragmentView
                // Dismisses the dialog first, then notifies the view, then asks the view model to
                // delete with an updater built from the view and 3.
                dialog.dismiss()
                view.onDeleteConfirmed()
                // A null view model skips the delete call, but onDeleteConfirmed has already run
                // by then.
                val viewModel = view.viewModel as BingronDocumentVM?
                viewModel?.delete(DocumentListUpdater(view, 3))
                Unit
            }

            1 -> {
                val view = target as BingronDocumentFragmentView
                val activity = payload as FragmentActivity
                // The dialog opens on the fragment's current activity, while the captured payload
                // activity is used only inside the last lambda.
                SettingDialogManager.show(
                    view.getFragment().activity,
                    R.string.settings_camera_permission_title,
                    R.string.permission_disabled,
                    UnitFunction(1),
                    { ActionLambda(activity, 19).invoke(null) }
                )
                Unit
            }

            2 -> CardsActivityView.applyRename(payload as RenameDialog, target as CardsActivityView)
            3 -> IdCardActivityView.handleRename(payload as RenameDialog, target as IdCardActivityView)
            4 -> ScanMultiResultView.applyRename(payload as RenameDialog, target as ScanMultiResultView)
            5 -> ScanResultView.onRenameConfirmed(payload as RenameDialog, target as ScanResultView)
            6 -> ShowCardsActivityView.applyRename(payload as RenameDialog, target as ShowCardsActivityView)

            // Kinds 7 and up were kotlinx-serialization descriptor builders that the shrinker had
            // merged into this class; the library builds those itself, so nothing here uses them.
            else -> null
        }
    }
}
