/*
 * Opens the screen behind each home menu entry, chosen by an action code fixed at construction.
 * The ranging and plant entries first log the entry through MainReporter. Branches get their
 * context in different ways: requireContext and requireActivity throw when the fragment is
 * detached. fragment.context is nullable and is handed on unchanged.
 */
package ai.dordevik.anurasdk.output.home2

import android.content.Intent
import android.view.View

import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivity
import com.cyvatro.scanner.presentation.ui.document.DocumentActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.settings.SettingActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.RangeActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.report.MainReporter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeMenuFragment

/**
 * Click listener for the HomeMenuFragment menu entries.
 */
class HomeMenuClickListener(
    private val fragment: HomeMenuFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_SETTINGS -> {
                // Any exception from requireContext or startActivity is caught and dropped, so the
                // click then does nothing.
                try {
                    val context = fragment.requireContext()
                    val intent = Intent(context, SettingActivity::class.java)
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            ACTION_RANGE_MEASURE -> {
                MainReporter.reportClassifyEnter("ranging")
                val intent = Intent(fragment.context, RangeActivity::class.java)
                // Fragment.startActivity throws if the fragment is not attached to a host.
                fragment.startActivity(intent)
            }
            ACTION_PLANT_MEASURE -> {
                MainReporter.reportClassifyEnter("plant")
                // The plant, OCR and QR entries differ only in this first argument: 10, 1 and 2.
                CameraPreviewActivity.start(
                    10,
                    fragment.context
                )
            }
            ACTION_DOCUMENT_MEASURE -> {
                val context = fragment.requireActivity()
                val intent = Intent(context, DocumentActivity::class.java)
                fragment.startActivity(intent)
            }
            ACTION_PULSE_MEASURE -> {
                val context = fragment.requireActivity()
                // No Intent is built here; the start is left to the pulse screen's helper, which
                // receives the host activity.
                FrontCameraMeasureActivity.preloadConfigThenProceed(context)
            }
            ACTION_OCR_SCAN -> {
                CameraPreviewActivity.start(
                    1,
                    fragment.context
                )
            }
            else -> { // ACTION_QR_SCAN
                // Reached by code 6 and by any unknown code.
                CameraPreviewActivity.start(
                    2,
                    fragment.context
                )
            }
        }
    }

    companion object {
        const val ACTION_SETTINGS = 0
        const val ACTION_RANGE_MEASURE = 1
        const val ACTION_PLANT_MEASURE = 2
        const val ACTION_DOCUMENT_MEASURE = 3
        const val ACTION_PULSE_MEASURE = 4
        const val ACTION_OCR_SCAN = 5
        const val ACTION_QR_SCAN = 6
    }

}
