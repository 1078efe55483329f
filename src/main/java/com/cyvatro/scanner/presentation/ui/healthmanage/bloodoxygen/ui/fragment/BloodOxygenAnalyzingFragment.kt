/*
 * Shows an analyzing screen after a blood oxygen measurement: a pulse animation plus a progress
 * bar that fills over three seconds. When the fill ends, the result in the activity-scoped view
 * model is saved, then the report activity opens with the SpO2 value, measurement time and save
 * outcome, and the host activity finishes. The binding and animator are created with the view and
 * cleared in onDestroyView, so callbacks check the binding before acting.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.FragmentBloodOxygenAnalyzingBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.viewmodel.BloodOxygenMeasureViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenReportActivity

import kotlinx.coroutines.launch

class BloodOxygenAnalyzingFragment : Fragment() {

  companion object {
    /**
     * Start value of the progress animation.
     */
    const val defaultValue = 0
  }

  /**
   * Scoped to the host activity, so it carries the measured SpO2 and time.
   */
  val viewModel: BloodOxygenMeasureViewModel by activityViewModels()
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  var binding: FragmentBloodOxygenAnalyzingBinding? = null
  var progressAnimator: ObjectAnimator? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_blood_oxygen_analyzing, container, false)
    // Bind the required child views, reporting the first one that is missing
    var missingId = R.id.analyzing_progress
    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.analyzing_progress)
    if (progressBar != null) {
      missingId = R.id.analyzing_progress_text
      if (ViewBindings.findChildViewById<TextView>(view, R.id.analyzing_progress_text) != null) {
        missingId = R.id.analyzing_subtitle
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.analyzing_subtitle) != null) {
          missingId = R.id.analyzing_title
          if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.analyzing_title) != null) {
            missingId = R.id.pulse_animation
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.pulse_animation)
            if (animationView != null) {
              // The two text views are only checked for presence; the binding keeps the root,
              // progress bar and animation view.
              binding = FragmentBloodOxygenAnalyzingBinding(view as ConstraintLayout, progressBar, animationView)
              return binding!!.root
            }
          }
        }
      }
    }
    // missingId names the first absent view, e.g. analyzing_title if the progress views and
    // subtitle exist but the title does not.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onDestroyView() {
    // Stops the progress animation before the binding it targets is released.
    progressAnimator?.cancel()
    progressAnimator = null
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A no-op handler, so an animation load failure triggers nothing here.
    binding!!.animationView.setFailureListener { }
    binding!!.animationView.setAnimation("pulse_generating.json")
    binding!!.animationView.playAnimation()

    // Eases progress from 0 to 1000 over 3000 ms, about 333 units per second on average.
    progressAnimator = ObjectAnimator.ofInt(binding!!.progressBar, "progress", defaultValue, 1000).apply {
      duration = 3000L
      interpolator = AccelerateDecelerateInterpolator()
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // Skip navigation if the fragment was detached or its view destroyed meanwhile.
          if (!isAdded || binding == null) return
          // Without a measured value the screen stays as is.
          val spo2Result = viewModel.measuredSpo2 ?: return
          val timeMs = viewModel.measureTimeMillis
          // Tied to the view lifecycle, so the save is cancelled if the view goes away.
          viewLifecycleOwner.lifecycleScope.launch {
            goToReport(spo2Result, timeMs)
          }
        }
      })
    }
    progressAnimator?.start()
  }

  private suspend fun goToReport(spo2Value: Int, measureTimeMs: Long) {
    // Suspends until the save finishes; its success flag goes to the report.
    val success = viewModel.saveMeasureResultAndJoin()
    // The fragment may detach during the save, and requireContext would then throw.
    if (!isAdded) return

    BloodOxygenReportActivity.start(requireContext(), spo2Value, measureTimeMs, success)
    // Closes the measurement flow, so going back does not return to this screen.
    requireActivity().finish()
  }
}
