/*
 * Acts as a single one-argument callback that picks a handler by the integer kind and applies it
 * to the captured target and the callback argument. Every branch casts target and argument to the
 * exact types it needs, so a wrong pairing fails with ClassCastException. The handlers cover Room
 * database callbacks, media folder selection, product selection styling, push message display and
 * paging, sizing of spacer views from measured pixel heights, camera result delivery, sampling of
 * recorded video frames, and camera error flags. A call keeps no state of its own; anything that
 * persists is written back into the target object.
 */
package ai.dordevik.anurasdk.output.callback2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraState
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.base.subscribe.bean.ProductEntity
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.ImageMediaViewModule
import com.media.picker.ui.MediaPickerActivity
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.adapter.SubPageProductAdapter
import com.cyvatro.pay.base.ResultState
import com.cyvatro.pay.push.MessageAdapter
import com.cyvatro.pay.push.MessageDetailActivity
import com.cyvatro.pay.push.MessageListActivity
import com.cyvatro.pay.push.NotificationPermissionUtils
import com.cyvatro.pay.ui.SubMultiProductsFragment
import com.cyvatro.pay.utils.NetworkUtil
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivityView
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewModel
import com.cyvatro.scanner.presentation.ui.common.dialog.DocumentSortDialog
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarReportActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.HealthReportFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasureFinishFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasurePulseGuideFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureInlineFeedbackController
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.MeasureFeedbackBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.AiScanVideoHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager
import com.tools.pay.entity.PushMessage
import ai.dordevik.anurasdk.output.frame.FrameTask
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * One-argument callback that routes its argument to one of several handlers,
 * chosen by [kind], each acting on [target].
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Most kinds return Unit; kind 13 returns false, and kinds 1, 4, 5, 6 and 7 return whatever
     * the wrapped call produces, so a caller that uses the result must know which kind it built.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind without its own branch, including negative values and values above 28, reaches
        // the final branch and must therefore carry a CameraManager target and a CameraState
        // argument.
        return when (kind) {
            // 1 and 4 to 6 are Room's own lambdas (CoroutinesRoom.createFlow,
            // RoomDatabase.runInTransaction, RoomSQLiteQuery.toRoomRawQuery, setLocale); 0, 2 and 3
            // were lambdas private to Room, which no caller selects.
            1 -> (target as Callable<*>).call()
            // Kinds 1 and 4 hand the wrapped computation's result straight back to the caller;
            // kinds 5 and 6 take the query or database from the argument rather than from the
            // target.
            4 -> (target as Function0<*>).invoke()
            5 -> (target as RoomSQLiteQuery).bindTo(p1 as SQLiteStatement)
            6 -> (p1 as SupportSQLiteDatabase).setLocale(target as Locale)
            7 -> ProductEntity.matchKey(p1 as String, target as Array<String>)
            8 -> {
                val activity = target as MediaPickerActivity
                val folder = p1 as MediaFolder
                // Both early returns end the call without touching the view model: no pick
                // fragment, or a fragment whose context is null.
                val fragment = activity.pickFragment ?: return Unit
                val context = fragment.getContext() ?: return Unit
                val viewModule = fragment.getViewModule()
                val selectedFolder = viewModule.selectedFolder
                // Choosing the folder that is already selected, by MediaFolder equality, emits
                // nothing, so observers do not see the same action twice.
                if (selectedFolder != null && selectedFolder == folder) return Unit
                viewModule.selectedFolder = folder
                // The all-pictures folder is recognised only by comparing its name with the string
                // resource, so any folder whose name equals that text is treated as showing
                // everything.
                val isAllFolder = TextUtils.equals(
                    folder.folderName,
                    context.getResources().getString(R.string.mp_string_all_picture)
                )
                val selectedMedias: List<Any> = viewModule.selectedMedias
                // For example, with selected media from folders A, B and A and folder A chosen,
                // the new list holds the two A items in their original order; for the all-pictures
                // folder the selected list itself is passed on unfiltered.
                val filteredMedias: List<Any> = if (isAllFolder) {
                    selectedMedias
                } else {
                    ArrayList<Any>().apply {
                        for (item in selectedMedias) {
                            val media = item as ImageMedia
                            if (media.folderName == folder.folderName) add(item)
                        }
                    }.toMutableList()
                }
                // Observers of the action state receive the filtered selection together with the
                // newly chosen folder.
                viewModule.mutableActionState.value = ImageMediaViewModule.Action.SelectMediaAction(filteredMedias as List<ImageMedia>, folder)
                Unit
            }

            9 -> {
                // The argument says whether this first product row is selected and is passed
                // straight to the holder.
                val holder = target as SubPageProductAdapter.FirstProductViewHolder
                val isSelected = p1 as Boolean
                holder.updateSelectionStyle(isSelected)
                Unit
            }

            10 -> {
                // Same handling as kind 9, but for the ordinary product rows.
                val holder = target as SubPageProductAdapter.NormalProductViewHolder
                val isSelected = p1 as Boolean
                holder.updateSelectionStyle(isSelected)
                Unit
            }

            11 -> {
                val activity = target as MessageDetailActivity
                val result = p1 as ResultState<PushMessage>
                // Only state 1 with a non-null body shows the message and marks messageId as read;
                // any other state, or a null body, leaves the screen unchanged.
                if (result.state == 1) {
                    val message = result.body ?: return Unit
                    activity.showMessage(message)
                    activity.viewModel.value.readMessage(activity.messageId)
                }
                Unit
            }

            12 -> {
                val activity = target as MessageListActivity
                val result = p1 as ResultState<List<PushMessage>>
                // A result in any state other than 1 shows the first state flag and returns at
                // once, leaving loading as it was.
                if (result.state != 1) {
                    activity.updateState(true, false)
                    Unit
                } else {
                    // Until hasLoaded is set, a result replaces the adapter's whole list and fires
                    // the page-show event through payEventListener when one is registered.
                    // hasLoaded turns true only for a non-empty list, so an empty first reply
                    // keeps later replies on this replace path.
                    if (!activity.hasLoaded) {
                        PayHelper.payEventListener?.invoke("show_noti_list_page", "noti_list_page", "noti_list_page", 2)
                        val messages = result.body
                        if (messages != null && !messages.isEmpty()) {
                            val adapter = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(com.cyvatro.pay.R.id.ai_rv).getAdapter() as MessageAdapter
                            adapter.getMessages().clear()
                            adapter.getMessages().addAll(messages)
                            adapter.notifyDataSetChanged()
                            activity.hasLoaded = true
                        }
                    } else {
                        // Later results are appended. startPosition is the size before the append,
                        // so with 20 rows shown and 10 arriving the adapter is told about 10 rows
                        // inserted at position 20.
                        val messages2 = result.body
                        if (messages2 != null) {
                            val adapter2 = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(com.cyvatro.pay.R.id.ai_rv).getAdapter() as MessageAdapter
                            val startPosition = adapter2.getMessages().size
                            adapter2.getMessages().addAll(messages2)
                            adapter2.notifyItemRangeInserted(startPosition, messages2.size)
                        }
                    }
                    // Emptiness is read after the update. With no network the first flag is shown
                    // whatever the list holds; otherwise the second argument reports whether the
                    // list is empty.
                    val adapter3 = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(com.cyvatro.pay.R.id.ai_rv).getAdapter() as MessageAdapter
                    val isListEmpty = adapter3.getMessages().isEmpty()
                    if (!NetworkUtil.isNetworkAvailable(activity)) {
                        activity.updateState(true, false)
                    } else {
                        activity.updateState(false, isListEmpty)
                    }
                    // Cleared only on this success path.
                    activity.loading = false
                    Unit
                }
            }

            13 -> {
                val context = target as Context
                // The Dialog argument is cast only to check its type; the permission request uses
                // the captured context, and the handler returns false.
                p1 as Dialog
                NotificationPermissionUtils.requestPermission(context)
                false
            }

            14 -> {
                val fragment = target as SubMultiProductsFragment
                val paidEntity = p1 as ProductEntity
                fragment.onPaySuccess(paidEntity)
                Unit
            }

            15 -> {
                val previewView = target as CameraPreviewActivityView
                // A null or blank path returns without setting a result or finishing the activity.
                val path = p1 as String?
                if (path == null || path.isBlank()) return Unit

                val currentModel = previewView.getActivity().getViewModel() as? CameraPreviewModel
                // In replace mode the path goes back under key_replace_img with result code 1; in
                // append mode code 2 is set with no data; in any other mode, or when the view
                // model is not a CameraPreviewModel, no result is set. The activity finishes in
                // every case that reaches this point.
                if (currentModel != null && currentModel.imgOpState == "replace") {
                    val resultIntent = Intent().apply { putExtra("key_replace_img", path) }
                    previewView.getActivity().setResult(1, resultIntent)
                } else {
                    val appendModel = previewView.getActivity().getViewModel() as? CameraPreviewModel
                    if (appendModel != null && appendModel.imgOpState == "append") {
                        previewView.getActivity().setResult(2)
                    }
                }
                previewView.getActivity().finish()
                Unit
            }

            16 -> {
                val dialog = target as DocumentSortDialog
                // The clicked view is not used beyond the type check.
                p1 as View
                dialog.dismiss()
                Unit
            }

            17 -> {
                val activity = target as ReviewRewardActivity
                // The argument is a pixel height. Setting the layout params again, rather than
                // only changing the height field, makes the spacer lay itself out with the new
                // value.
                val rightHeight = p1 as Int
                activity.binding.spacer.setLayoutParams(
                    activity.binding.spacer.getLayoutParams().apply { height = rightHeight }
                )
                Unit
            }

            18 -> {
                val activity = target as BloodOxygenReportActivity
                // The height is changed on the existing params, and setLayoutParams is then called
                // so the new height takes effect.
                val paddingPx = p1 as Int
                activity.binding.space.getLayoutParams().height = paddingPx
                activity.binding.space.setLayoutParams(activity.binding.space.getLayoutParams())
                Unit
            }

            19 -> {
                // Same spacer handling as kind 18, for the blood pressure report.
                val activity = target as BloodPressureReportActivity
                val paddingPx = p1 as Int
                activity.binding.space.getLayoutParams().height = paddingPx
                activity.binding.space.setLayoutParams(activity.binding.space.getLayoutParams())
                Unit
            }

            20 -> {
                // Same spacer handling as kind 18, for the blood sugar report.
                val activity = target as BloodSugarReportActivity
                val paddingPx = p1 as Int
                activity.binding.space.getLayoutParams().height = paddingPx
                activity.binding.space.setLayoutParams(activity.binding.space.getLayoutParams())
                Unit
            }

            21 -> {
                val fragment = target as BloodPressureSugarScanFragment
                val paddingPx = p1 as Int
                // The repeated non-null assertions throw NullPointerException if the fragment's
                // binding is null when the callback fires.
                fragment.binding!!.bottomSpace.getLayoutParams().height = paddingPx
                fragment.binding!!.bottomSpace.setLayoutParams(fragment.binding!!.bottomSpace.getLayoutParams())
                Unit
            }

            22 -> {
                val fragment = target as HealthReportFragment
                val paddingPx = p1 as Int
                // Writes the height into the params and reapplies them in a single expression,
                // with the same effect as the report screens.
                fragment.binding!!.space.setLayoutParams(
                    fragment.binding!!.space.getLayoutParams().apply { height = paddingPx }
                )
                Unit
            }

            23 -> {
                val fragment = target as MeasureFinishFragment
                val topMarginDelta = p1 as Int
                // The argument becomes the top margin plus 4 dp from dpToPx; for example, 30 with
                // 4 dp equal to 8 px gives 38. Start, end and bottom margins are copied unchanged.
                val layoutParams = fragment.binding.imageView.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.getMarginStart(),
                    topMarginDelta + dpToPx(4, fragment.requireContext()),
                    layoutParams.getMarginEnd(),
                    layoutParams.bottomMargin,
                )
                fragment.binding.imageView.setLayoutParams(layoutParams)
                Unit
            }

            24 -> {
                val fragment = target as MeasurePulseGuideFragment
                val paddingPx = p1 as Int
                // Same spacer handling as kind 22, on the pulse guide screen.
                fragment.binding.space.setLayoutParams(
                    fragment.binding.space.getLayoutParams().apply { height = paddingPx }
                )
                Unit
            }

            25 -> {
                val controller = target as MeasureInlineFeedbackController
                val isOpen = p1 as Boolean
                // Closing hides the other-reason container and also clears its text, so a reopened
                // box starts empty; opening keeps any text already typed.
                val container = controller.binding.inlineOtherContainer
                container.setVisibility(if (isOpen) View.VISIBLE else View.GONE)
                if (!isOpen) {
                    controller.binding.otherInput.getText()?.clear()
                }
                Unit
            }

            26 -> {
                val sheet = target as MeasureFeedbackBottomSheet
                val rightHeight = p1 as Int
                val view = sheet.binding.rootFrame
                // Only the bottom padding is replaced by the pixel height; the other three sides
                // keep their current values.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), rightHeight)
                Unit
            }

            27 -> {
                val helper = target as AiScanVideoHelper
                val bitmap = p1 as Bitmap

                // Frames that arrive while recording is off are dropped and not counted.
                if (!helper.recording.get()) return Unit
                // The counter rises for every frame received while recording, before any check, so
                // with an interval of 3 only the 3rd, 6th, 9th and later frames continue.
                helper.retryCount = helper.retryCount + 1
                // Only every n-th frame is handed on.
                if (helper.retryCount % helper.iFrameInterval != 0) return Unit
                // Zero-size frames are dropped after they are counted, so they still use up a slot
                // in the interval.
                if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) return Unit
                // The frame is copied to an immutable ARGB_8888 bitmap, and the task gets that
                // copy rather than the caller's bitmap; a failed copy drops the frame.
                val rgbaBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: return Unit
                val handler = helper.handler ?: return Unit
                // Without a handler the frame is dropped. Otherwise the task carries the source
                // dimensions and runs on the handler's thread, not the caller's.
                handler.post(FrameTask(helper, bitmap.getWidth(), bitmap.getHeight(), rgbaBitmap))
                Unit
            }

            28 -> {
                val activity = target as WebViewActivity
                val pageFinished = p1 as Boolean
                if (pageFinished) {
                    // A finished page sets loaded to true.
                    activity.loaded = true
                    Unit
                } else {
                    activity.loaded
                    Unit
                }
            }

            else -> {
                // Must be the last branch, since it takes every kind not matched above.
                val manager = target as CameraManager
                val cameraState = p1 as CameraState
                // State transitions themselves need no handling.
                when (cameraState.getType()) {
                    CameraState.Type.PENDING_OPEN -> null
                    CameraState.Type.OPENING -> null
                    CameraState.Type.OPEN -> null
                    CameraState.Type.CLOSING -> null
                    CameraState.Type.CLOSED -> null
                }
                val stateError = cameraState.getError()
                if (stateError != null) {
                    // Any error code from 1 to 7 sets needsProviderInit to true; other codes, or a
                    // state with no error, leave the flag as it was. Nothing here ever resets it
                    // to false.
                    when (stateError.getCode()) {
                        1 -> manager.needsProviderInit = true
                        2 -> manager.needsProviderInit = true
                        3 -> manager.needsProviderInit = true
                        4 -> manager.needsProviderInit = true
                        5 -> manager.needsProviderInit = true
                        6 -> manager.needsProviderInit = true
                        7 -> manager.needsProviderInit = true
                    }
                }
                Unit
            }
        }
    }
}
