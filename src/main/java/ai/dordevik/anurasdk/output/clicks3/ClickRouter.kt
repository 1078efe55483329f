/*
 * Routes a view click to one of several actions, chosen by the action code fixed at construction.
 * Most codes first log a classify-entry label through MainReporter, then open
 * CameraPreviewActivity with a mode number. Other codes hand the clicked view to the paywall, the
 * pay dialog or the VIP account dialog. Every branch reads the context from the clicked view, so
 * the view must be attached to an activity context where one is needed.
 */
package ai.dordevik.anurasdk.output.clicks3

import android.view.View
import com.base.subscribe.module.product.SingleProductFragment
import com.media.picker.ui.MediaPickerActivity
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivity
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.adapter.PulseIndexWarningAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.report.MainReporter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeMenuFragment
import com.tools.pay.PayDialogHandler
import com.tools.pay.ui.VipAccountDialog

class ClickRouter(val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code that is negative or above 16 falls to the else branch and runs the VIP dialog's
        // secondary click.
        when (action) {
            0 -> SingleProductFragment.startupActivityPaywallA(v)
            // 1 is MediaPickerActivity's listener, which does nothing.
            1 -> {}
            // 2 only touched CaptureHelpDialog's class (an R8 leftover read) and does nothing.
            2 -> {}
            3 -> {
                // When VIP is active, the front-camera config is preloaded before moving on.
                // Otherwise the flow goes through the pay helper with a null second argument.
                if (PayHelper.isVipActive()) {
                    val permissions = FrontCameraMeasureActivity.cameraPermissions
                    FrontCameraMeasureActivity.preloadConfigThenProceed(v.context)
                } else {
                    PayHelper.runIfVipOrPay(v.context, null)
                }
            }
            4 -> PictureRangingFragment.TAG
            5 -> {
                HomeMenuFragment.DEFAULT_VALUE
                // Report labels and mode numbers follow different orders: certificate 4, excel 3,
                // object 6, animal 9, fruit 8, dishes 11, multi 7. Keep each label paired with its
                // mode when editing.
                MainReporter.reportClassifyEnter("certificate")
                CameraPreviewActivity.DEFAULT_VALUE
                ScannerPreviewPageManager
                CameraPreviewActivity.start(4, v.context)
            }
            6 -> {
                HomeMenuFragment.DEFAULT_VALUE
                MainReporter.reportClassifyEnter("excel")
                CameraPreviewActivity.DEFAULT_VALUE
                ScannerPreviewPageManager
                CameraPreviewActivity.start(3, v.context)
            }
            7 -> {
                HomeMenuFragment.DEFAULT_VALUE
                MainReporter.reportClassifyEnter("object")
                CameraPreviewActivity.DEFAULT_VALUE
                CameraPreviewActivity.start(6, v.context)
            }
            8 -> {
                HomeMenuFragment.DEFAULT_VALUE
                MainReporter.reportClassifyEnter("animal")
                CameraPreviewActivity.DEFAULT_VALUE
                CameraPreviewActivity.start(9, v.context)
            }
            9 -> {
                HomeMenuFragment.DEFAULT_VALUE
                MainReporter.reportClassifyEnter("fruit")
                CameraPreviewActivity.DEFAULT_VALUE
                CameraPreviewActivity.start(8, v.context)
            }
            10 -> {
                HomeMenuFragment.DEFAULT_VALUE
                MainReporter.reportClassifyEnter("dishes")
                CameraPreviewActivity.DEFAULT_VALUE
                CameraPreviewActivity.start(11, v.context)
            }
            // Codes 11 and 12 open modes 2 and 1 without reporting a classify entry.
            11 -> {
                HomeMenuFragment.DEFAULT_VALUE
                CameraPreviewActivity.DEFAULT_VALUE
                ScannerPreviewPageManager
                CameraPreviewActivity.start(2, v.context)
            }
            12 -> {
                HomeMenuFragment.DEFAULT_VALUE
                CameraPreviewActivity.DEFAULT_VALUE
                ScannerPreviewPageManager
                CameraPreviewActivity.start(1, v.context)
            }
            13 -> {
                HomeMenuFragment.DEFAULT_VALUE
                MainReporter.reportClassifyEnter("multi")
                CameraPreviewActivity.DEFAULT_VALUE
                CameraPreviewActivity.start(7, v.context)
            }
            // Code 14 does exactly what code 13 does: it reports "multi" and opens mode 7.
            14 -> {
                HomeMenuFragment.DEFAULT_VALUE
                MainReporter.reportClassifyEnter("multi")
                CameraPreviewActivity.DEFAULT_VALUE
                CameraPreviewActivity.start(7, v.context)
            }
            // Codes 15 and 16 pass the clicked view itself to the pay and VIP dialog handlers.
            15 -> PayDialogHandler.handleClick(v)
            16 -> VipAccountDialog.onPrimaryClick(v)
            else -> VipAccountDialog.onSecondaryClick(v)
        }
    }
}
