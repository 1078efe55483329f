package ai.dordevik.anurasdk.output.dialogshow

import com.cyvatro.scanner.presentation.ui.camera.TextDataHolder
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivityView
import kotlin.jvm.internal.Ref

/**
 * Posted work that shows a result once it is ready; [kind] selects the screen and how the three
 * captures are cast. 13 pushes the histograms to the measurement view, 14 shows a cached text
 * scan after the preview delay, and 15 (or any other kind) shows a freshly recognised text.
 */
class ResultShowRunnable(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                val fragment = target as RealFrontCameraMeasureFragment
                fragment.measurementView.tracker.setHistograms(first as FloatArray, second as FloatArray)
            }

            14 -> {
                val view = target as ScanImageActivityView
                val cached = (second as Ref.ObjectRef<*>).element as TextDataHolder
                view.hideLoading()
                ScanResultActivity.start(view.activity, first as String, cached.textData)
            }

            else -> {
                val view = target as ScanImageActivityView
                view.hideLoading()
                ScanResultActivity.start(view.activity, first as String, second as String)
            }
        }
    }
}
