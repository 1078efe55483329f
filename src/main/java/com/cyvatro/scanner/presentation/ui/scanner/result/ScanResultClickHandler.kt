/*
 * Handles clicks and payment callbacks of ScanResultView through a caseIndex switch, like the
 * multi-page handler but with its own indices. On API 28 and lower the save routes call
 * requestPermissions first. From API 29 they call PayHelper.checkFreeUseWithFallback with a new
 * handler for the save step: 8 runs toSave, 7 runs savePdf, and 9 or any other index runs
 * saveWord. Case 4 flips the view's shared enabled flag and rebuilds the label, the button
 * background and the content constraint from it.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import kotlinx.coroutines.launch

// Each caseIndex is one click or payment callback of the single result screen.
class ScanResultClickHandler(
    private val view: ScanResultView,
    val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any): Unit {
        when (caseIndex) {
            // Callback index 8 runs toSave with the current activity.
            0 -> {
                if (Build.VERSION.SDK_INT <= 28) {
                    view.requestPermissions(true)
                } else {
                    PayHelper.checkFreeUseWithFallback(
                        view.activity(), "", ScanResultClickHandler(view, 8)
                    )
                }
            }
            1 -> {
                val clipboard =
                    view.activity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever etContent holds at the moment of the click.
                val clip = ClipData.newPlainText("label", view.mViewBinding.etContent.text)
                clipboard.setPrimaryClip(clip)
                showResourceToast(2131952772)
            }
            2 -> {
                // Callback index 7 runs savePdf.
                if (Build.VERSION.SDK_INT <= 28) {
                    view.requestPermissions(false)
                } else {
                    PayHelper.checkFreeUseWithFallback(
                        view.activity(), "", ScanResultClickHandler(view, 7)
                    )
                }
            }
            3 -> {
                // The callback is case 9, which falls to else and saves the Word file; below API 29
                // it runs once storage is granted.
                if (Build.VERSION.SDK_INT <= 28) {
                    view.requestPermissions(false) {
                        PayHelper.checkFreeUseWithFallback(view.activity(), "", ScanResultClickHandler(view, 9))
                    }
                } else {
                    PayHelper.checkFreeUseWithFallback(
                        view.activity(), "", ScanResultClickHandler(view, 9)
                    )
                }
            }
            4 -> {
                // enabled is flipped first, so every line below reads the new state.
                view.enabled = !view.enabled
                // Both label strings are fetched on every toggle, and the new state picks one.
                val disable = ResourceUtil.getString(2131952846)
                val enable = ResourceUtil.getString(2131952838)
                view.mViewBinding.apply {
                    typeText.text = if (view.enabled) enable else disable
                    editButton.setBackgroundResource(if (view.enabled) 2131231463 else 2131231464)
                    // Reassigning layoutParams applies the changed topToBottom: when enabled,
                    // contentLayout sits below rec_text, otherwise below text_type_layout.
                    contentLayout.layoutParams =
                        (contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom =
                                if (view.enabled) R.id.rec_text else R.id.text_type_layout
                        }
                }
            }
            5 -> {
                // Opens the Word exporter with the current topic already filled in.
                view.lazyWordExporter.value.apply {
                    setInputText(view.topic)
                    show()
                }
            }
            6 -> {
                // Same choice as the activity's onBackPressed.
                if (view.fromDocumentList) view.activity().finish()
                else view.lazyPdfExporter.value.show()
            }
            7 -> view.activity().lifecycleScope.launch {
                view.savePdf()
            }
            8 -> {
                // The activity is captured once and passed into toSave inside the coroutine.
                val activity = view.activity()
                activity.lifecycleScope.launch {
                    view.toSave(activity)
                }
            }
            else -> view.activity().lifecycleScope.launch {
                // Index 9, queued by case 3, ends up here.
                view.saveWord()
            }
        }
        return Unit
    }
}
