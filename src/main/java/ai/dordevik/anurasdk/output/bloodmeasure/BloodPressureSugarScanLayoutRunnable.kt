/*
 * Runs one of two view tweaks on BloodPressureSugarScanFragment's binding, chosen by the action
 * code: 0 fades the top divider out, and any other code hands the selected image container to a
 * TaskRunnable.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import ai.dordevik.anurasdk.output.tasks.TaskRunnable
import android.view.View
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment

class BloodPressureSugarScanLayoutRunnable(val fragment: BloodPressureSugarScanFragment, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Alpha animates to 0 over 200 ms, so the divider keeps its place in the layout
                // and only becomes invisible.
                fragment.binding!!.topDivider.animate().alpha(0f).setDuration(200).start()
            }

            else -> {
                val selectedImageContainer = fragment.binding!!.selectedImageContainer
                // Nothing is posted while the container is hidden, and posting to cameraSection
                // defers the task until that view's message queue runs it.
                if (selectedImageContainer.visibility == View.VISIBLE) {
                    val cameraSection = fragment.binding!!.cameraSection
                    cameraSection.post(TaskRunnable(cameraSection, selectedImageContainer, 3))
                }
            }
        }
    }
}
