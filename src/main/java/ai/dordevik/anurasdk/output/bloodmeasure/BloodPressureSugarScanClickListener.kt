/*
 * Routes clicks on the blood pressure and sugar scan screen, and the type given at construction
 * picks the action. Type 0 finishes the activity, 1 shows the capture help dialog and 2 passes a
 * fixed OCR result to handleOcrResult. Types 3 and 4 switch the measure mode, 5 opens the image
 * picker, and 6 takes a photo into the cache. Type 7 turns the torch off and any other type turns
 * it on.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.api.BloodOcrResult
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.dialog.CaptureHelpDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.ShutterSaveCallback
import ai.dordevik.anurasdk.output.tasks.TaskRunnable
import java.io.File

class BloodPressureSugarScanClickListener(
    val fragment: BloodPressureSugarScanFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.requireActivity().finish()
            }
            1 -> {
                CaptureHelpDialog().show(fragment.childFragmentManager, "CaptureHelpDialog")
            }
            2 -> {
                // The when covers both MeasureType values: blood pressure gets 80.0 and 120.0,
                // glucose gets 4.8 with -1.0 as the second number.
                val result = when (fragment.measureType) {
                    BloodPressureSugarScanFragment.MeasureType.BLOOD_PRESSURE -> BloodOcrResult("xueya", 80.0, 120.0)
                    BloodPressureSugarScanFragment.MeasureType.BLOOD_GLUCOSE -> BloodOcrResult("xuetang", 4.8, -1.0)
                }
                fragment.handleOcrResult(result)
            }
            3 -> {
                val type2 = BloodPressureSugarScanFragment.MeasureType.BLOOD_PRESSURE
                // Clicking the mode already in use returns early, so applyMeasureType is not run
                // again and no task is posted.
                if (fragment.measureType == type2) return
                fragment.measureType = type2;
                fragment.applyMeasureType(type2)
                // Posting to hintLayout runs the TaskRunnable after the current frame, once
                // applyMeasureType has changed the views.
                fragment.binding!!.hintLayout.post(TaskRunnable(fragment, type2, 2))
            }
            4 -> {
                val type2 = BloodPressureSugarScanFragment.MeasureType.BLOOD_GLUCOSE
                if (fragment.measureType == type2) return
                fragment.measureType = type2;
                fragment.applyMeasureType(type2)
                fragment.binding!!.hintLayout.post(TaskRunnable(fragment, type2, 2))
            }
            5 -> {
                fragment.galleryLauncher.launch("image/*")
            }
            6 -> {
                // 0 is PackageManager.PERMISSION_GRANTED; without camera permission the click does
                // nothing, and a null imageCapture also skips the capture.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") != 0) return
                fragment.imageCapture?.let { imageCapture ->
                    val context = fragment.requireContext()
                    val outputFile = try {
                        // Photos go to a health_manage_camera folder in the cache dir;
                        // createTempFile adds a unique part between hm_capture_ and .jpg, so
                        // captures never overwrite each other.
                        val dir = File(context.cacheDir, "health_manage_camera")
                        if (dir.exists() || dir.mkdirs()) {
                            File.createTempFile("hm_capture_", ".jpg", dir)
                        } else {
                            null
                        }
                    } catch (throwable: Exception) {
                        null
                    }
                    if (outputFile == null) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(com.cyvatro.scanner.R.string.health_manage_capture_failed_to_get), 0).show()
                    } else {
                        val build = ImageCapture.OutputFileOptions.Builder(outputFile).build()
                        // The callback runs on the main executor, and ShutterSaveCallback gets the
                        // same file the picture is written to.
                        imageCapture.takePicture(build, ContextCompat.getMainExecutor(fragment.requireContext()),
                            ShutterSaveCallback(fragment, outputFile)
                        )
                    }
                }
            }
            7 -> {
                fragment.setTorchState(false)
            }
            else -> {
                fragment.setTorchState(true)
            }
        }
    }
}
