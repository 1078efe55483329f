package com.cyvatro.scanner.presentation.ui.healthmanage.measure.manager

import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.Executors

class CameraManager(
    activity: FragmentActivity
) {
    val activity: ComponentActivity = activity

    /** Camera frames (YUV_420_888). The collector must close each frame. */
    val eventFlow = MutableSharedFlow<ImageProxy>(
        replay = 0,
        extraBufferCapacity = 1
    )
    var cameraProvider: ProcessCameraProvider? = null

    private val analysisExecutor = Executors.newSingleThreadExecutor()

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                analysisExecutor.shutdown()
            }
        })
    }

    /** Gets the camera provider and binds the preview and frame analysis to the back camera. */
    fun bindPreview(surfaceProvider: Preview.SurfaceProvider) {
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener(
            { bindCamera(future.get(), surfaceProvider) },
            ContextCompat.getMainExecutor(activity)
        )
    }

    /**
     * Binds preview and analysis to the back camera on [provider] and turns the torch on, so a
     * fingertip over the lens is lit through.
     */
    fun bindCamera(provider: ProcessCameraProvider, surfaceProvider: Preview.SurfaceProvider) {
        cameraProvider = provider
        val preview = Preview.Builder().build().also { it.surfaceProvider = surfaceProvider }
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build()
        analysis.setAnalyzer(analysisExecutor) { image ->
            // A frame nobody can take now is closed at once, so the camera keeps delivering.
            if (!eventFlow.tryEmit(image)) image.close()
        }
        provider.unbindAll()
        provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        setTorchEnabled(true)
    }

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
