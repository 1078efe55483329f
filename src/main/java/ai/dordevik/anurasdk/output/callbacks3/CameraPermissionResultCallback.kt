/*
 * Handles the result of a camera permission request for one of two camera screens, chosen by kind:
 * 0 casts the fragment to PictureTakeFragment and any other value casts it to
 * PictureRangingFragment. Both branches clear the first-request flag, so later clicks in
 * PictureTakeClickListener call requestCameraPermission() instead of launching again, and start
 * the camera only when permission was granted.
 */
package ai.dordevik.anurasdk.output.callbacks3

import androidx.activity.result.ActivityResultCallback
import com.cyvatro.pay.base.ui.BaseFragment
import com.cyvatro.scanner.presentation.ui.common.widget.PowerCameraIndicator
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment

class CameraPermissionResultCallback(val fragment: BaseFragment, val kind: Int) :
    ActivityResultCallback<Any?>, PowerCameraIndicator.OnSelectedChangedListener {
    override fun onActivityResult(result: Any?) = when (kind) {
        0 -> (fragment as PictureTakeFragment).run {
            // The result is expected to be a Boolean grant flag; this cast throws for any other
            // type, including null.
            result as Boolean
            identifyConfig.putBoolean2("ai_wnsmw_key_is_first_request_camera_permission", false)
            if (result) {
                cameraManager?.startCameraProvider()
                val prev = binding.aiPreview
                // Only the capture screen sets up tap-to-focus on its preview; the ranging branch
                // just starts the camera.
                setTouchFocus(prev)
            }

            Unit
        }

        else -> (fragment as PictureRangingFragment).run {
            result as Boolean
            identifyConfig.putBoolean2("ai_wnsmw_key_is_first_request_camera_permission", false)
            if (result) {
                cameraManager?.startCameraProvider()
            }

            Unit
        }
    }
}
