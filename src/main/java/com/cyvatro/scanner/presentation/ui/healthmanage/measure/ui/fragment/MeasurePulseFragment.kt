/*
 * Runs a camera-based pulse measurement screen. It gets camera permission, hands the preview's
 * surface provider to the activity-scoped MeasurePulseViewModel, and draws that view model's
 * LiveData: bpmText fills the reading, progress drives the circular indicator and its text, and
 * measureState decides between navigating on and showing an error. Both permission paths call
 * showInitialState before the camera is bound. The animator is cancelled and cleared when the view
 * is torn down.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.FragmentMeasurePulseBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionExpDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.model.MeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.viewmodel.MeasurePulseViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.AlbumBridge
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView

class MeasurePulseFragment : Fragment() {
    /**
     * Assigned in onCreateView; being lateinit, any use before that throws.
     */
    lateinit var binding: FragmentMeasurePulseBinding
    /**
     * Scoped to the host activity, so the same instance and its LiveData outlive this fragment's
     * view and are shared with other fragments of that activity.
     */
    val viewModel by activityViewModels<MeasurePulseViewModel>()
    var animator: ObjectAnimator? = null
    lateinit var permissionExpDialog: PermissionExpDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built against the activity on every view creation, so each new view gets a fresh dialog.
        permissionExpDialog = PermissionExpDialog(requireActivity())
        binding = FragmentMeasurePulseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        animator?.cancel()
        animator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SafeArea.topInset.observe(viewLifecycleOwner) {
            it as Int
        }
        // Two paths: if permission is already held the camera binds at once, otherwise binding
        // waits for the PermissionX callback below.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Posted so the prompt lands after the progress observer's first value at start.
            view.post { showInitialState() }
            viewModel.bindCamera(requireActivity(), binding.previewView.surfaceProvider)
        } else {
            // Kept on screen while the system request runs and dismissed in the request callback,
            // whatever the outcome.
            permissionExpDialog.showTitleAndContent(
                getString(R.string.permission_camera_title),
                getString(R.string.permission_camera_initial),
            )
            // PermissionX calls the first hook to show a rationale after a denial and the second
            // to point to settings after a permanent denial, both with the same camera message.
            PermissionX.init(this).permissions(*AlbumBridge.cameraPermissions).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.dialog_content_camera_permission), "OK", "Cancel")
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, getString(R.string.dialog_content_camera_permission), "OK", "Cancel")
            }.request { allGranted, grantedList, deniedList ->
                permissionExpDialog.dismiss()
                // On any denial nothing is bound and the start prompt is never set, so the screen
                // keeps its "--" and empty state.
                if (allGranted) {
                    // Runs only once every requested permission is granted: the start prompt is
                    // set before the camera is bound.
                    showInitialState()
                    viewModel.bindCamera(
                        requireActivity(),
                        binding.previewView.surfaceProvider
                    )
                }
            }

        }
        val data = HealthAppBridge.healthInstance
        binding.imageView.checkImageView()
        // Matches the scale of progress values; 1000 means a full ring.
        binding.circularProgressIndicator.max = 1000
        // Placeholder until bpmText emits its first value.
        binding.textView.text = "--"

        Glide.with(this).asGif().load(R.drawable.temperature1)
            .into(binding.imageView3)
        viewModel.bpmText.observe(viewLifecycleOwner) { text ->
            binding.textView.text = text
        }
        // Example: a progress of 523 sets the ring to 523 of 1000 and the text to "52.30". The
        // format uses the default locale, so some devices show a comma.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            binding.circularProgressIndicator.setProgressCompat(progress.toInt(), true)
            binding.appCompatTextView.text = String.format("%.2f", progress/10f)
        }
        // GENERATING moves on to the analyzing screen, which then opens the report; FAILED changes
        // the UI here; every other state leaves it as it is.
        viewModel.measureState.observe(viewLifecycleOwner) { state ->
            when (state) {
                MeasureState.NONE,
                MeasureState.DETECTING,
                MeasureState.RUNNING,
                MeasureState.PAUSED,
                MeasureState.END -> {}
                MeasureState.GENERATING -> findNavController().navigate(R.id.healthAnalyzingFragment)
                // Only the text and colours change; a later progress value writes over this error
                // text.
                MeasureState.FAILED -> {
                    binding.appCompatTextView.text = resources.getString(R.string.measure_pulse_error)
                    binding.circularProgressIndicator.setIndicatorColor("#FEFEFE".toColorInt())
                    binding.circularProgressIndicator.trackColor = Color.GRAY
                }
            }
        }
        // The back icon simply pops this screen; the view model keeps its state because it belongs
        // to the activity.
        binding.imageView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Called from both permission paths; sets the start prompt and plays the heart GIF in
     * imageView2.
     */
    fun showInitialState() {
        binding.appCompatTextView.text = resources.getString(R.string.measure_pulse_start)
        Glide.with(this).asGif().load(R.drawable.meas_heart).into(binding.imageView2)
    }
}
