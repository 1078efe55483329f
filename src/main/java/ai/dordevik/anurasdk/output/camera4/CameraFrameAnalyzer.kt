package ai.dordevik.anurasdk.output.camera4

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.cyvatro.scanner.presentation.ui.healthmanage.measure.manager.CameraManager

class CameraFrameAnalyzer(val cameraManager: CameraManager) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        // Frames whose underlying image is null are skipped and never reach the event flow.
        if (image.image == null || !cameraManager.eventFlow.tryEmit(image)) {
            image.close()
        }
    }
}
