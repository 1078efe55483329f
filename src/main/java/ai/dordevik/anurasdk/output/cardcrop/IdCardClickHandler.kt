/*
 * Routes a click on the ID card screen to one of ten numbered actions or a fallback, chosen by the
 * index given at construction. An instance serves as a (View) -> Unit listener, and the clicked
 * view itself is ignored. Cases 0 and 1 open a two-item bottom dialog whose pick is passed to
 * CardCropSelectHandler. Other cases switch layout visibility, set black mode on the view and
 * every crop in ScanDataManager.idCardCrops and then redraw, open the rename or watermark dialog,
 * or save and export. Every index outside 0–9 handles leaving the screen.
 */
package ai.dordevik.anurasdk.output.cardcrop

import android.os.Build
import android.view.View
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.presentation.ui.common.dialog.BottomItemDialog
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager

/**
 * Click handlers of the ID card screen; [caseIndex] selects which action runs.
 */
class IdCardClickHandler(
    val activityView: IdCardActivityView,
    val caseIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                // Both labels are read once and used twice: as the dialog items and as arguments
                // to CardCropSelectHandler, so the handler gets the picked string together with
                // the exact labels that were shown.
                val optionA = ResourceUtil.getString(2131952721)
                val optionB = ResourceUtil.getString(2131952720)
                val items = arrayOf(
                    BottomItemDialog.ItemData(optionA, -1),
                    BottomItemDialog.ItemData(optionB, -1)
                )

                BottomItemDialog(
                    activityView.getActivity(),
                    ResourceUtil.getString(2131952769),
                    listOf(*items)
                ).apply {
                    // The picked item is cast to String, and a value of any other type throws
                    // ClassCastException; the last argument, 0, selects the handler case for this
                    // dialog, while case 1 passes 1.
                    itemClickCallback = { CardCropSelectHandler(optionA, activityView, optionB, 0)(it as String) }
                }.show()
            }

            1 -> {
                // With the watermark enabled, two actions are offered; otherwise the edit dialog
                // opens directly.
                if (activityView.waterMarkEnabled) {
                    val titleText = ResourceUtil.getString(2131952722)
                    val deleteText = ResourceUtil.getString(2131952715)
                    val renameText = ResourceUtil.getString(2131952753)

                    val items = arrayOf(
                        BottomItemDialog.ItemData(deleteText, -1),
                        BottomItemDialog.ItemData(renameText, -1)
                    )

                    BottomItemDialog(
                        activityView.getActivity(),
                        titleText,
                        listOf(*items)
                    ).apply {
                        itemClickCallback = { CardCropSelectHandler(deleteText, activityView, renameText, 1)(it as String) }
                    }.show()
                } else {
                    val watermarkDialog = activityView.editWatermarkDialog
                    // The title and needsReset are set before show(), so they are already in place
                    // when the dialog opens.
                    watermarkDialog.titleText = ResourceUtil.getString(2131952706)
                    activityView.editWatermarkDialog.needsReset = true
                    activityView.editWatermarkDialog.show()
                }
            }

            2 -> {
                // Cases 2 and 5 form a pair that shows and hides the info layout; INVISIBLE still
                // keeps the layout's space.
                activityView.mViewBinding.infoLayout.visibility = View.VISIBLE
            }

            3 -> {
                // API level 28 is Android 9. On that version and below, the permission request
                // runs first and IdCardDialogFactory case 6 follows; on API 29 and later,
                // saveIdCardToAlbum() is called directly.
                if (Build.VERSION.SDK_INT <= 28) {
                    activityView.requestPermissionsThen { IdCardDialogFactory(activityView, 6).invoke() }
                } else {
                    activityView.saveIdCardToAlbum()
                }
            }

            4 -> {
                if (Build.VERSION.SDK_INT <= 28) {
                    // The same split as case 3, with IdCardDialogFactory case 5 after the
                    // permission request and exportPDF() from API 29 on.
                    activityView.requestPermissionsThen { IdCardDialogFactory(activityView, 5).invoke() }
                } else {
                    activityView.exportPDF()
                }
            }

            5 -> {
                activityView.mViewBinding.infoLayout.visibility = View.INVISIBLE
            }

            6 -> {
                // Toggle the filter page between visible and invisible
                with(activityView.mViewBinding.llFilterPage) {
                    // Only INVISIBLE turns into VISIBLE, so a page that is GONE becomes INVISIBLE
                    // on the first click and VISIBLE on the second.
                    visibility = if (visibility == View.INVISIBLE) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            }

            // Cases 7 and 8 are mirror images: blackMode and every useBlack get the same value.
            // Flags are set before updateCardImages() so the redraw sees them. With no crops, only the
            // refresh happens.
            7 -> {
                activityView.blackMode = false
                for (cropData in ScanDataManager.idCardCrops) {
                    cropData.useBlack = false
                }
                activityView.updateCardImages()
            }

            8 -> {
                activityView.blackMode = true
                for (cropData in ScanDataManager.idCardCrops) {
                    cropData.useBlack = true
                }
                activityView.updateCardImages()
            }

            9 -> {
                activityView.mRenameDialog.apply {
                    // The dialog is refilled from the current file name every time it opens, so
                    // text typed earlier and then dismissed does not carry over.
                    setInitialText(activityView.mViewBinding.tvFileName.text.toString())
                    show()
                }
            }

            else -> {
                // If exit is not allowed, the cancel dialog is shown instead; it is created on the
                // first access of the lazy value and reused after that.
                if (activityView.exitAllowed) {
                    activityView.getActivity().finish()
                } else {
                    activityView.cancelDialogLazy.value.show()
                }
            }
        }
    }
}
