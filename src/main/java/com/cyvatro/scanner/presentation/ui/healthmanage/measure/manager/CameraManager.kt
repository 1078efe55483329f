package com.cyvatro.scanner.presentation.ui.healthmanage.measure.manager

import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableSharedFlow

class CameraManager(
    context: FragmentActivity
) {
    private val activity: ComponentActivity = context
    val eventFlow = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1
    )
    var cameraProvider: ProcessCameraProvider? = null

    /** 开关闪光灯 */
    fun setTorchEnabled(enabled: Boolean) {
        // The back camera is bound to the activity lifecycle on every call. With no provider set,
        // nothing happens.
        val camera = cameraProvider?.bindToLifecycle(
            activity,
            CameraSelector.DEFAULT_BACK_CAMERA
        )
        // Devices without a flash unit skip the torch request.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            camera.cameraControl.enableTorch(enabled)
        }
    }
}
