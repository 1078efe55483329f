package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ai.dordevik.anurasdk.output.capturehelp.HelpDialogCloseListener
import ai.dordevik.anurasdk.output.capturehelp.VideoSetupTask
import com.cyvatro.scanner.databinding.DialogCaptureHelpBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

/**
 * Shows how to photograph a blood pressure or glucose meter, with a short help video played from
 * the app's assets ([HELP_VIDEO_ASSET]). Without that asset only the still layout is shown.
 */
class CaptureHelpDialog : BottomSheetDialogFragment() {

    var binding: DialogCaptureHelpBinding? = null
        private set

    companion object {
        const val DEFAULT_VALUE = 0
        const val HELP_VIDEO_ASSET = "capture_help.mp4"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCaptureHelpBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.closeButton.setOnClickListener(HelpDialogCloseListener(this, 0))
        val videoFile = copyHelpVideo() ?: return
        binding.videoView.post(VideoSetupTask(this, videoFile))
    }

    override fun onDestroyView() {
        binding?.videoView?.stopPlayback()
        binding = null
        super.onDestroyView()
    }

    /** Copies the help video out of the assets once, so VideoView can play it from a file. */
    private fun copyHelpVideo(): File? = try {
        val file = File(requireContext().cacheDir, HELP_VIDEO_ASSET)
        if (!file.exists()) {
            requireContext().assets.open(HELP_VIDEO_ASSET).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        file
    } catch (e: Exception) {
        null
    }
}
