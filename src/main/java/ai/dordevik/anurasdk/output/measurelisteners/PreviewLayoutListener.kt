/*
 * Reacts to layout changes on the measure screen, with keyCase choosing the work. Case 0 passes
 * the camera preview's output transform to the face analyzer. Case 1 refreshes image dimensions
 * and passes the tracker oval. Other values resize the face progress view. The analyzer is only
 * touched when the view model already holds one, so layout passes before it exists leave it alone.
 */
package ai.dordevik.anurasdk.output.measurelisteners

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import kotlin.math.min

import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment

/**
 * Layout change listener of the measure fragment; [keyCase] selects the action.
 */
class PreviewLayoutListener(val fragment: RppgFrontCameraMeasureFragment, val keyCase: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when(keyCase){
            // hand the preview's output transform to the face analyzer
            0 -> {
                val viewModel = fragment.viewModel
                // The binding is force-unwrapped, so a layout callback after the binding is
                // cleared throws NullPointerException.
                val outputTransform = fragment.binding!!.cameraPreview.outputTransform
                if (viewModel.analyzerInstance != null) {
                    viewModel.requireFaceAnalyzer().outputTransform = outputTransform
                }
            }
            // hand a copy of the tracker oval (or null) to the face analyzer
            1 -> {
                // Runs even when no analyzer exists yet, so the dimensions are current by the time
                // one is created.
                fragment.updateImageDimension()
                val viewModel = fragment.viewModel
                val ovalRectInView = fragment.binding!!.trackerView.ovalRect
                if (viewModel.analyzerInstance != null) {
                    // The rect is copied, so later changes to the tracker's own rect do not move
                    // the analyzer's target. A null oval is passed on as null.
                    viewModel.requireFaceAnalyzer().targetOvalInView = ovalRectInView?.let { RectF(it) }
                }
            }
            // keep the face progress square and centered
            else -> {
                // Uses the shorter side of the frame, for example a 300 by 400 frame gives a 300
                // by 300 progress view.
                val progressSize = min(fragment.binding!!.leftFrame.width, fragment.binding!!.leftFrame.height)
                // Sizes are 0 before the first measure, and that pass is skipped instead of
                // collapsing the view.
                if (progressSize > 0) {
                    val params = fragment.binding!!.faceProgress.layoutParams as? FrameLayout.LayoutParams
                        ?: FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER)
                    params.width = progressSize
                    params.height = progressSize
                    params.gravity = Gravity.CENTER
                    // Assigning layoutParams requests a new layout, which applies the square size
                    // and the centering.
                    fragment.binding!!.faceProgress.layoutParams = params
                }
            }
        }
    }
}
