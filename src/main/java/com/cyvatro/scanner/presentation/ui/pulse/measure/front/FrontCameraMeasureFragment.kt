/*
 * Hosts the front-camera pulse measurement screen. It inflates a FrameLayout container, checks the
 * camera permission once the view exists, and then puts one of two child measure fragments into
 * that container. If the permission is missing, an explanation dialog stays up while PermissionX
 * runs the request, and it is dismissed when the result arrives. A denial shows a toast and
 * finishes the host activity. A grant calls showMeasureFragment, which picks the child from
 * MeasureLimitManager's provider and remaining count.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.permissionx.guolindev.PermissionX
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentFrontCameraMeasureBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.PermissionExpDialog
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment

class FrontCameraMeasureFragment : Fragment() {

    companion object {
        const val INITIAL_MODE: Int = 0
    }

    /**
     * Assigned in onCreateView, whose returned root is this binding's FrameLayout.
     */
    private var binding: AiMeasureFragmentFrontCameraMeasureBinding? = null
    /**
     * Created in onCreateView with the host activity, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionExpDialog: PermissionExpDialog

    /**
     * Copied from the host's fromGuide in onViewCreated; it stays false when the host is not a
     * FrameCameraMeasureActivity.
     */
    var mirrored = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ai_measure_fragment_front_camera_measure, container, false)
        // The child fragments are placed into R.id.container, so a layout without it fails here
        // with the resource name instead of later in a fragment transaction.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.container) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container))
        }
        // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
        binding = AiMeasureFragmentFrontCameraMeasureBinding(view as FrameLayout)
        permissionExpDialog = PermissionExpDialog(requireActivity())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mirrored = (activity as? FrontCameraMeasureActivity)?.fromGuide ?: false

        val requiredPermissions = FrontCameraMeasureActivity.cameraPermissions
        // Only the first entry of cameraPermissions is checked here, while PermissionX below is
        // asked for the whole array.
        if (requireContext().packageManager.checkPermission(requiredPermissions[0], requireContext().packageName)
            != PackageManager.PERMISSION_GRANTED) {
            // permission not granted, request it.
            permissionExpDialog.showTitleAndContent(getString(R.string.txt_notice), getString(R.string.txt_front_camera_permission_des))
            // The two callbacks supply PermissionX's dialogs for a denial that can still be
            // explained and for one that can only be changed in system settings.
            PermissionX.init(this).permissions(*requiredPermissions)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, getString(R.string.txt_front_camera_permission_des), getString(android.R.string.ok), getString(android.R.string.cancel))
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, getString(R.string.txt_front_camera_permission_setting_des), getString(R.string.ok_go_to_set), getString(R.string.no_thx))
                }
                .request { allGranted, _, _ ->
                    permissionExpDialog.dismiss()
                    if (allGranted) {
                        showMeasureFragment()
                    } else if (isAdded) {
                        // This runs only while the fragment is still attached, so requireContext
                        // and requireActivity do not throw. Finishing the activity ends the
                        // screen, because measuring needs the camera.
                        Toast.makeText(requireContext(), getString(R.string.txt_front_camera_permission_denied), Toast.LENGTH_SHORT).show()
                        requireActivity().finish()
                    }
                }
        } else {
            showMeasureFragment()
        }
    }

    fun showMeasureFragment() {
        // Example: provider 1 with remainCount 3 gives the real fragment. Provider 1 with
        // remainCount 0, or any other provider, gives the rPPG fragment.
        if (MeasureLimitManager.provider == 1 && MeasureLimitManager.remainCount > 0) {
            // using real to measure.
            val realMeasureFragment = RealFrontCameraMeasureFragment()
            // replace rather than add, so a repeated call still leaves one child in the container.
            childFragmentManager.beginTransaction().replace(R.id.container, realMeasureFragment, "RealFrontCameraMeasureFragment").commit()
        } else {
            // using rppg to measure.
            val rppgMeasureFragment = RppgFrontCameraMeasureFragment()
            childFragmentManager.beginTransaction().replace(R.id.container, rppgMeasureFragment, RppgFrontCameraMeasureFragment.TAG).commit()
        }
    }

}
