/*
 * Handles clicks and payment callbacks of ScanMultiResultView in one Function1, with caseIndex
 * choosing the action. The export routes (2, 6, 7) ask for storage permission first on API 28 and
 * lower. From API 29 they go straight to PayHelper.checkFreeUseWithFallback, passing a new handler
 * whose index is the save step: 9 runs toSave, 8 saves Word, and 10 or higher saves PDF. Every
 * save step is launched on the activity's lifecycleScope. The copy, selection and translate
 * actions read the view's currentPage. Selection and translate hand all page texts over through
 * static lists on the target activities.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.data.model.TranslateInfo
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsActivity
import com.cyvatro.scanner.presentation.ui.scanner.translate.TranslateActivity
import kotlinx.coroutines.launch

// Each caseIndex is one click or payment callback of the multi-page result screen.
class ScanMultiResultClickHandler(
    private val view: ScanMultiResultView,
    val caseIndex: Int
) : Function1<Any, Unit> {
    /**
     * The argument is ignored and only caseIndex picks the branch; any index above 9 falls to the
     * PDF save.
     */
    override fun invoke(it: Any): Unit {
        when (caseIndex) {
            // Opens lazyBindHelper with the current topic already filled in.
            0 -> {
                view.lazyBindHelper.value.apply {
                    setInputText(view.topic)
                    show()
                }
            }
            1 -> {
                // Same choice as the activity's onBackPressed: finish when opened from the
                // document list, otherwise show lazyTextListener.
                if (view.isFormDocumentList) view.activity().finish()
                else view.lazyTextListener.value.show()
            }
            2 -> {
                // On API 28 and lower, storage permission is requested with true, where the PDF
                // route in case 6 passes false.
                if (Build.VERSION.SDK_INT <= 28) {
                    view.requestStoragePermission(true)
                } else {
                    PayHelper.checkFreeUseWithFallback(
                        view.activity(), "", ScanMultiResultClickHandler(view, 9)
                    )
                }
            }
            3 -> {
                val clipboard =
                    view.activity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text is read from the textView of the view holder laid out at currentPage
                // inside the pager's first child, a RecyclerView, so the copied text is what that
                // page displays.
                val clip = ClipData.newPlainText(
                    "label",
                    ((view.mViewBinding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForLayoutPosition(
                        view.currentPage
                    ) as ScanMultiResultView.ScanMultiResultAdapter.ScanMultiResultViewHolder)
                        .binding.textView.text
                )
                clipboard.setPrimaryClip(clip)
                // Confirms the copy with a toast from a resource id.
                showResourceToast(2131952772)
            }
            4 -> {
                // The static list is cleared first so texts from an earlier launch do not remain,
                // then filled with one text per page in adapter order; currentPage goes along as
                // pos.
                SelectionsActivity.selectionItems.clear()
                view.adapter.items.forEach {
                    SelectionsActivity.selectionItems.add(it.text)
                    LogHelper.i("ScanMultiResultView", "it.text ${it.text}")
                }
                val activity = view.activity()
                val intent = Intent(activity, SelectionsActivity::class.java)
                intent.putExtra("pos", view.currentPage)
                ContextCompat.startActivity(activity, intent, null)
            }
            5 -> {
                // The previous contents are replaced by one TranslateInfo per page, in page order,
                // and currentPage is sent as pos.
                TranslateActivity.translateInfos.clear()
                TranslateActivity.translateInfos.addAll(view.adapter.items.map {
                    TranslateInfo(it.text)
                })
                val activity = view.activity()
                val intent = Intent(activity, TranslateActivity::class.java)
                intent.putExtra("pos", view.currentPage)
                ContextCompat.startActivity(activity, intent, null)
            }
            6 -> {
                // Callback index 10 falls to the else branch, which saves the PDF.
                if (Build.VERSION.SDK_INT <= 28) view.requestStoragePermission(false)
                else PayHelper.checkFreeUseWithFallback(
                    view.activity(), "", ScanMultiResultClickHandler(view, 10)
                )
            }
            7 -> {
                // The callback for this route is case 8, the Word export; below API 29 it runs once
                // storage is granted.
                if (Build.VERSION.SDK_INT <= 28) view.requestStoragePermission(false) {
                    PayHelper.checkFreeUseWithFallback(view.activity(), "", ScanMultiResultClickHandler(view, 8))
                }
                else PayHelper.checkFreeUseWithFallback(
                    view.activity(), "", ScanMultiResultClickHandler(view, 8)
                )
            }
            8 -> {
                // Numbered file names avoid overwriting an earlier export of the same topic
                val newFileType = view.fileType
                // With topic "Notes", fileType 0 gives "Notes.docx" and fileType 1 gives "Notes
                // (1).docx". fileType is bumped before the coroutine starts, so a second export
                // gets a new name even while the first is still saving.
                val toSavePath =
                    if (newFileType > 0) "${view.topic} ($newFileType).docx" else "${view.topic}.docx"
                view.fileType++
                view.activity().lifecycleScope.launch {
                    view.saveWord(toSavePath)
                }
            }
            9 -> {
                // Save step reached from case 2 through the payment callback.
                view.activity().lifecycleScope.launch {
                    view.toSave()
                }
            }
            else -> view.activity().lifecycleScope.launch {
                // Reached for index 10 from case 6 and for any other unhandled index.
                view.savePdf()
            }
        }
        return Unit
    }
}
