/*
 * Runs one deferred action on an untyped target, chosen by an integer kind fixed at construction.
 * The actions close a measurement pipeline, notify CameraX listeners, cancel or complete futures,
 * release surface processors, adjust views and the soft keyboard, or finalize a video recording.
 * Each branch casts target to the type it expects, so a caller must pair every kind with a
 * matching object, or run throws a cast exception. Any kind without its own branch goes to the
 * final recording branch and is treated as an AiScanVideoHelper.
 */
package ai.dordevik.anurasdk.output.dialogshow

import ai.dordevik.anurasdk.core.internal.MeasurementPipelineImpl
import ai.dordevik.anurasdk.output.dispatch2.CallbackRouter
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.video.internal.audio.AudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.base.subscribe.base.SubBaseRenewalFragment
import com.base.subscribe.module.product.MultProductFragment
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ListenableFuture
import com.callaren.phonelogin.PhoneLoginHelper
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraCardShowLayout
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraLottieShowLayout
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.AiScanVideoHelper

/** Runnable that performs one of several deferred actions on [target], selected by [kind]. */
class CleanupRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

	// Kinds 1, 10, 12 to 15 and 18 were CameraX, ConstraintLayout, Fragment, Room and Material
	// lambdas over private library members; they are left to the libraries.
	override fun run() {
		when (kind) {
			// Only this branch turns a null target into a no-op; branches using !! or a non-null
			// cast throw on null instead.
			0 -> (target as MeasurementPipelineImpl?)?.close()
			2 -> (target as CameraStateRegistry.OnOpenAvailableListener?)!!.onOpenAvailable()
			3 -> (target as CameraStateRegistry.OnConfigureAvailableListener?)!!.onConfigureAvailable()
			// Passing true lets cancellation interrupt a task that is already running.
			4 -> (target as ListenableFuture<*>?)!!.cancel(true)
			// Completes the adapter's future successfully with a null value rather than failing
			// it.
			5 -> (target as CallbackToFutureAdapter.Completer<Any?>?)!!.set(null)
			6 -> (target as DualSurfaceProcessor?)!!.release()
			7 -> (target as SurfaceRequest?)!!.willNotProvideSurface()
			8 -> (target as SurfaceOutput?)!!.close()
			9 -> (target as DualSurfaceProcessorNode?)!!.release()
            // Reports the audio stream as silent through the callback.
            11 -> (target as AudioStream.AudioStreamCallback?)!!.onSilenceStateChanged(true)
            16 -> SubBaseRenewalFragment.handleRenewal(target as SubBaseRenewalFragment)
            17 -> MultProductFragment.runPosted(target as MultProductFragment)
            20 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            21 -> PhoneLoginHelper.handleFrameLayout(target as FrameLayout?)
            22 -> PhoneLoginHelper.handleViewGroup(target as ViewGroup?)
            23 -> {
                val editText = target as EditText
                // Takes the service from the application context, so it does not depend on the
                // view's own context being an Activity.
                val imm =
                    editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }

            // Alpha 0 hides the image but keeps its layout space and its touch handling.
            24 -> (target as AiMeasureFragmentCameraPreviewLayoutBinding).backImage.setAlpha(
                0f
            )

            25 -> (target as CameraCardShowLayout?)!!.updateCardState()
            26 -> (target as CameraLottieShowLayout).binding.lottieView.playAnimation()
            27 -> {
                val editWatermarkDialog = target as EditWatermarkDialog
                editWatermarkDialog.getViewBinding().watermarkEdit.requestFocus()
                KeyboardUtils.showSoftInput(editWatermarkDialog.getViewBinding().watermarkEdit, 0)
                val myContext = editWatermarkDialog.myContext
                val isActivity = myContext is Activity
                LogHelper.log(
                    editWatermarkDialog.TAG,
                    "myContext is Activity = $isActivity"
                )
                // The keyboard-change listener is registered only when the dialog's context is an
                // Activity, because registration needs that Activity's window.
                if (isActivity) {
                    LogHelper.log(
                        editWatermarkDialog.TAG, "registerSoftInputChangedListener"
                    )
                    val activity = myContext as Activity?
                    val listener = CallbackRouter(editWatermarkDialog, 19)
                    if (activity != null) {
                        KeyboardUtils.registerSoftInputChangedListener(activity.window, listener)
                    }
                }
            }

            28 -> {
                val renameDialog = target as RenameDialog
                val editText = renameDialog.viewBinding.nameEdit
                // Puts the cursor after the existing text so typing appends to it: for "Scan",
                // length 4 gives selection 4, and null text gives 0.
                editText.setSelection(if (editText.text != null) editText.text!!.length else 0)
                renameDialog.viewBinding.nameEdit.requestFocus()
                KeyboardUtils.showSoftInput(renameDialog.viewBinding.nameEdit, 0)
                val myContext = renameDialog.myContext
                if (myContext is Activity) {
                    val activity = myContext as Activity?
                    val listener = CallbackRouter(renameDialog, 20)
                    if (activity != null) {
                        KeyboardUtils.registerSoftInputChangedListener(activity.window, listener)
                    }
                }
            }


            else -> {
                // Final fallback: stops a recording and either keeps its output file or removes
                // it.
                val helper = target as AiScanVideoHelper
                var fileSize: Long = -1
                try {
                    // Draining happens only when the encoder was configured and at least one frame
                    // was written; a recording with no frames goes straight to cleanup.
                    if (helper.isEncoderConfigured && helper.frameCount > 0) {
                        helper.drainEncoder(true)
                    }
                } catch (e: Exception) {
                    // Draining errors are ignored; the recording is still finalized below.
                } finally {
                    // The size is read before releaseResources. It stays -1 when the file is null
                    // or does not exist.
                    val videoFile = helper.videoFile
                    if (videoFile != null && videoFile.exists()) {
                        fileSize = videoFile.length()
                    }
                    helper.releaseResources()
                    // A missing file (-1) or an empty one (0) counts as a failed recording. The
                    // safe call skips deletion when videoFile is null.
                    if (fileSize <= 0) {
                        helper.videoFile?.delete()
                    }
                    // The log reports frameCount and the measured size, where -1 means no file was
                    // found on disk.
                    LogHelper.log(
                        "AiScanVideoHelper",
                        "Recording stopped async (frames=${helper.frameCount}, fileSize=${fileSize})"
                    )
                }
            }
        }
    }


}
