/*
 * Runs a camera-based blood oxygen measurement screen. Once camera permission is held, it starts
 * the preview through the activity-scoped view model, then mirrors that view model's LiveData onto
 * the views. The spo2 text fills the value label, and the measure state starts, pauses, resumes or
 * cancels a 20-second progress animator. A finished measurement navigates to the results
 * destination. A failed one, or a tap on the result area, resets the layout through initState.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.FragmentBloodOxygenMeasureBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionExpDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.model.BloodOxygenMeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.viewmodel.BloodOxygenMeasureViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.AlbumBridge

class BloodOxygenMeasureFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding : FragmentBloodOxygenMeasureBinding
    var bottomSheetDialog : BottomSheetDialog? = null
    /**
     * Scoped to the host activity, so other fragments in the same activity that request this view
     * model share its instance and measurement state.
     */
    val viewModel : BloodOxygenMeasureViewModel by activityViewModels()
    /**
     * Built on first access, which is the first measureState event. It binds to the progress
     * indicator of the binding current at that moment.
     */
    val progressAnimator by lazy {
        ObjectAnimator.ofInt(binding.progressIndicator, "progress", 0, 20000).apply {
            // One progress unit per millisecond: the bar fills in the 20 measured seconds.
            duration = 20000L
            interpolator = LinearInterpolator()
            addListener(BloodOxygenMeasureProgressListener(this@BloodOxygenMeasureFragment))
        }
    }
    /**
     * Created in onCreateView with the activity as its context, and shown only when camera
     * permission is missing.
     */
    lateinit var permissionExpDialog: PermissionExpDialog

    companion object {
        const val initialState = 0
    }

    /**
     * Returns the screen to its waiting look: measurement panel hidden, connecting text in the
     * label and the flash icon set to off. It leaves the animator and the view model alone, so a
     * caller that needs a stopped bar cancels it first, as the FAILED branch does.
     */
    fun initState() {
        binding.apply {
            measureLayout.visibility = View.GONE
            valueText.text = getString(R.string.device_connecting)
            Glide.with(this@BloodOxygenMeasureFragment)
                .load(R.drawable.icon_flash_off)
                .into(flashButton)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        permissionExpDialog = PermissionExpDialog(requireActivity())
        binding = FragmentBloodOxygenMeasureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the back button below the top system inset. Observing with viewLifecycleOwner
        // drops this observer when the view is destroyed.
        SafeArea.topInset.observe(viewLifecycleOwner){ inset ->
            binding.backButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = inset
            }
        }

        // Starts the camera at once when permission is already held; otherwise it explains why and
        // asks.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED){
            // 已授权，可以打开摄像头
            viewModel.startCamera(
                requireActivity(),
                binding.cameraPreview.surfaceProvider
            )
        }else{
            val title = getString(R.string.dialog_title_camera_permission)
            val content = getString(R.string.dialog_content_camera_permission)
            permissionExpDialog.showTitleAndContent(title, content)
            // If any requested permission was permanently denied, PermissionX offers a dialog
            // leading to the app settings. The camera starts only when every permission was
            // granted, so a partial grant leaves the preview off.
            PermissionX.init(this@BloodOxygenMeasureFragment)
                .permissions(*AlbumBridge.cameraPermissions)
                .onForwardToSettings { permissionScope, deniedPermissionList ->
                    permissionScope.showForwardToSettingsDialog(
                        deniedPermissionList,
                        getString(R.string.dialog_content_camera_permission),
                        getString(android.R.string.ok),
                        getString(android.R.string.cancel)
                    )
                }
                .onExplainRequestReason { _, _ ->
                }
                .request { allGranted, _, _ ->
                    if (allGranted){
                        viewModel.startCamera(
                            requireActivity(),
                            binding.cameraPreview.surfaceProvider
                        )
                    }
                }
        }

        // Matches the animator's end value, so the bar is full exactly when the 20000 ms run
        // completes.
        binding.progressIndicator.max = 20000

        viewModel.spo2Text.observe(viewLifecycleOwner) { text ->
            binding.valueText.text = text
        }
        // END and FAILED cancel the animator, so its end listener does not stop the measurement a
        // second time. END then moves on to the analyzing screen, which opens the report.
        viewModel.measureState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A paused bar resumes where it stopped; a running one is not restarted.
                BloodOxygenMeasureState.RUNNING -> if (progressAnimator.isPaused) {
                    progressAnimator.resume()
                } else if (!progressAnimator.isRunning) {
                    progressAnimator.start()
                }
                // ObjectAnimator ignores pause() when it has not started or has already ended.
                BloodOxygenMeasureState.PAUSED -> progressAnimator.pause()
                BloodOxygenMeasureState.END -> {
                    progressAnimator.cancel()
                    findNavController().navigate(R.id.healthBloodOxygenResultsFragment)
                }
                BloodOxygenMeasureState.FAILED -> {
                    progressAnimator.cancel()
                    initState()
                }
                else -> { }
            }
        }
        // Finishes the whole host activity rather than popping this fragment off the navigation
        // stack.
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
        // Resets only the views for another attempt; the view model's measurement state is left
        // unchanged.
        binding.resultLayout.setOnClickListener {
            initState()
        }
    }

}
