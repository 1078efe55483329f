/*
 * Adapts the measurement fragment's observed values into view updates, with one instance per kind
 * of observer. Each input is cast to the type its kind expects: an Int for the image's top margin,
 * a String for the status text, a Float fraction for the circular progress, or a measurement
 * state. State changes either restyle the prompt and animation or leave for the result screen. The
 * fragment's animator field is state shared across calls, so each progress update can cancel the
 * one before it.
 */
package ai.dordevik.anurasdk.output.pulse

import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.model.MeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasurePulseFragment

import kotlin.NoWhenBranchMatchedException

// kind selects which of the fragment's observers this instance serves
class PulseUiUpdater(
    val fragment: MeasurePulseFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The Int is used as the top margin in pixels, and any other input type throws
                // ClassCastException.
                val top = input as Int
                val layoutParams = fragment.binding.imageView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = top
                // Reassigning the params makes the view request a new layout, which merely
                // mutating the object would not do.
                fragment.binding.imageView.layoutParams = layoutParams
            }
            1 -> {
                val text = input as String
                fragment.binding.textView.text = text
            }
            2 -> {
                // The fraction is scaled to 0..1000, so 0.4273 becomes 427, 1.2 is clamped to 1000
                // and a negative value becomes 0.
                val percentage = (input as Float * 1000).toInt()
                    .coerceIn(0, 1000)
                // A running animation is cancelled so two animators never drive progress at once,
                // and the next one starts from the value currently shown.
                fragment.animator?.cancel()
                val current = fragment.binding.circularProgressIndicator.progress
                val progressAnimator = ObjectAnimator.ofInt(fragment.binding.circularProgressIndicator, "progress", current, percentage)
                progressAnimator.duration = 800
                progressAnimator.interpolator = DecelerateInterpolator()
                progressAnimator.start()
                // The new animator is kept on the fragment so the next update can cancel it.
                fragment.animator = progressAnimator
            }
            else -> {
                // A null state reaches the else branch and throws.
                val uiState = input as MeasureState?

                when (uiState) {
                    // NONE and PAUSED both reset the screen through the same initial-state
                    // routine.
                    MeasureState.NONE -> {
                        fragment.showInitialState()
                    }
                    MeasureState.DETECTING -> {
                        fragment.binding.appCompatTextView.text = fragment.resources.getString(2131953975)
                        // DETECTING and FAILED load the same animation resource and differ only in
                        // their prompt text.
                        Glide.with(fragment)
                            .load(2131232095)
                            .into(fragment.binding.imageView2)
                    }
                    MeasureState.RUNNING -> {
                        fragment.binding.appCompatTextView.text = fragment.resources.getString(2131954017)
                        Glide.with(fragment)
                            .load(2131232097)
                            .into(fragment.binding.imageView2)
                    }
                    MeasureState.PAUSED -> {
                        fragment.showInitialState()
                    }
                    // GENERATING and END both open the result screen, and popping the pulse screen
                    // inclusively keeps back from the result screen from returning to measurement.
                    MeasureState.GENERATING -> {
                        val builder = androidx.navigation.NavOptions.Builder()
                            .setPopUpTo(R.id.measurePulseFragment, true)
                        val navOptions = builder.build()
                        fragment.findNavController().navigate(R.id.measureResultFragment, null, navOptions)
                    }
                    MeasureState.END -> {
                        val builder = androidx.navigation.NavOptions.Builder()
                            .setPopUpTo(R.id.measurePulseFragment, true)
                        val navOptions = builder.build()
                        fragment.findNavController().navigate(R.id.measureResultFragment, null, navOptions)
                    }
                    MeasureState.FAILED -> {
                        fragment.binding.appCompatTextView.text = fragment.resources.getString(2131953976)
                        Glide.with(fragment)
                            .load(2131232095)
                            .into(fragment.binding.imageView2)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
