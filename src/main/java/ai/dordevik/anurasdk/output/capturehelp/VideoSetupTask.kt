/*
 * When run, it prepares the help dialog's video view to play the given file, and does nothing if
 * the dialog's binding is already gone.
 */
package ai.dordevik.anurasdk.output.capturehelp

import ai.dordevik.anurasdk.output.listener.PlayerErrorHandler
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.dialog.CaptureHelpDialog
import java.io.File

class VideoSetupTask(
    val dialog: CaptureHelpDialog,
    val videoFile: File
) : Runnable {

    override fun run() {
        val binding = dialog.binding ?: return

        // The view starts fully transparent. The path is set last, so the info, prepared and error
        // listeners are all attached before loading begins.
        binding.videoView.alpha = 0f
        binding.videoView.setOnInfoListener(VideoInfoListener(binding.videoView, binding))
        binding.videoView.setOnPreparedListener(VideoPreparedListener(binding.videoView))
        binding.videoView.setOnErrorListener(PlayerErrorHandler(1))
        binding.videoView.setVideoPath(videoFile.absolutePath)
    }
}
