/*
 * Plays a three-second progress animation, then sends the user to the health report screen and
 * marks the shared measurement state as ended. The animator is built in onViewCreated, and its end
 * listener either navigates at once or sets pendingNavigation for onResume to handle, so
 * navigation only runs while the fragment is resumed. Navigation removes this screen from the back
 * stack, and onDestroyView stops the animator before the binding is cleared.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.cyvatro.scanner.databinding.FragmentHealthAnalyzingBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.model.MeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.viewmodel.MeasurePulseViewModel

class HealthAnalyzingFragment : Fragment() {
    private var binding: FragmentHealthAnalyzingBinding? = null
    /**
     * Scoped to the host activity, so the END state posted here reaches any other screen using the
     * same activity's view model.
     */
    private val viewModel: MeasurePulseViewModel by activityViewModels()
    private var animator: ObjectAnimator? = null
    /**
     * True only between an animation end that happened off-screen and the next onResume.
     */
    private var pendingNavigation = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthAnalyzingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Stops the animation on this view's progress bar before the binding reference is dropped.
        animator?.cancel()
        animator = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animator = ObjectAnimator.ofInt(
            binding!!.progressBar,
            "progress",
            0,
            1000
        ).apply {
            // Runs 3000 ms across the range 0 to 1000, so progress moves slowly at both ends and
            // fastest in the middle.
            duration = 3000
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Skips the work if the fragment was removed or its view was destroyed before
                    // the animation finished.
                    if (!isAdded || binding == null) return

                    if (isResumed) {
                        navigateToReport()
                    } else {
                        // 当前不在前台，标记待导航，等 onResume 再执行
                        pendingNavigation = true
                    }
                }
            })
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            // Cleared before navigating so that a later resume does not navigate a second time.
            pendingNavigation = false
            navigateToReport()
        }
    }

    /**
     * 执行导航到报告页，并将分析页弹出返回栈
     */
    private fun navigateToReport() {
        // postValue hands the value to the main thread later, so observers see END after this call
        // returns.
        viewModel.measureState.postValue(MeasureState.END)
        val navOptions = NavOptions.Builder()
            .setPopUpTo(com.cyvatro.scanner.R.id.healthAnalyzingFragment, true)
            .build()
        findNavController().navigate(
            com.cyvatro.scanner.R.id.healthReportFragment,
            null,
            navOptions
        )
    }
}
