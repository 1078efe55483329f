package ai.dordevik.anurasdk.output.calibration

import ai.dordevik.anurasdk.utils.AnuLogUtil
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** The device's cameras as the Camera2 API describes them. */
class CameraInfoProvider(context: Context) {

    class CameraInfo(val id: String, val facing: Int?, val characteristics: CameraCharacteristics)

    val cameraManager: CameraManager? = context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager

    /** Every camera with its facing and characteristics; empty when they can't be read. */
    val cameraInfos: List<CameraInfo> by lazy {
        val manager = cameraManager ?: return@lazy emptyList()
        try {
            manager.cameraIdList.map { id ->
                val characteristics = manager.getCameraCharacteristics(id)
                CameraInfo(id, characteristics.get(CameraCharacteristics.LENS_FACING), characteristics)
            }
        } catch (e: CameraAccessException) {
            AnuLogUtil.e("CameraInfoProvider", e)
            emptyList()
        }
    }
}
