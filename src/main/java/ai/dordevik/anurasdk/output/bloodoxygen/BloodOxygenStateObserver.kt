/*
 * One callable class serves three observed streams, chosen by type. Type 0 applies an Int as the
 * top bar's top margin, type 1 puts a String into the tip text, and any other type treats the
 * value as a BloodOxygenMeasureState. The state path drives the fragment's progress animator and
 * flash GIF, navigates to results on END, and handles FAILED. On FAILED it keeps at most one
 * failure dialog visible by storing it on the fragment. The casts are unchecked, so a value of the
 * wrong type for the chosen mode fails at runtime.
 */
package ai.dordevik.anurasdk.output.bloodoxygen

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import ai.dordevik.anurasdk.output.dialogs.DialogClickListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.model.BloodOxygenMeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenMeasureFragment

// 血氧测量页面的回调：顶部边距、提示文字和测量状态
class BloodOxygenStateObserver(val fragment: BloodOxygenMeasureFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val topMargin = value as Int
                val params = fragment.binding.topBar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = topMargin
                // The params are assigned back because editing the object alone does not request a
                // new layout. Reassigning makes the new margin take effect.
                fragment.binding.topBar.layoutParams = params
            }

            1 -> {
                val text = value as String
                fragment.binding.tipText.text = text
            }

            else -> onChanged(value as BloodOxygenMeasureState?)
        }
    }

    private fun onChanged(state: BloodOxygenMeasureState?) {
        when (state) {
            BloodOxygenMeasureState.RUNNING -> {
                fragment.binding.measureLayout.visibility = View.VISIBLE
                // Each RUNNING update sets the calculating text and reloads the animated flash
                // icon.
                fragment.binding.valueText.text = fragment.getString(R.string.status_calculating)
                Glide.with(fragment).asGif().load(R.mipmap.ic_flash_running)
                    .into(fragment.binding.flashButton)
                // Resume a paused animator so progress continues from where PAUSED stopped it.
                // Start only when it is neither paused nor running, so repeated RUNNING
                // updates never restart it.
                if (fragment.progressAnimator.isPaused) {
                    fragment.progressAnimator.resume()
                } else if (!fragment.progressAnimator.isRunning) {
                    fragment.progressAnimator.start()
                }
            }

            BloodOxygenMeasureState.PAUSED -> {
                fragment.initState()
                // The animator is paused only if it is running. A later RUNNING update then
                // resumes it from the same progress instead of starting it over.
                if (fragment.progressAnimator.isRunning) fragment.progressAnimator.pause()
            }

            BloodOxygenMeasureState.END -> {
                // popUpTo healthFragment with inclusive true also removes healthFragment and
                // everything above it from the back stack. Pressing back on the results screen
                // then skips both the health and measuring screens.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.healthFragment, true)
                    .build()
                fragment.findNavController().navigate(
                    R.id.healthBloodOxygenResultsFragment,
                    null,
                    navOptions
                )
            }

            BloodOxygenMeasureState.FAILED -> {
                // This part runs on every FAILED update, even when the dialog is already open.
                fragment.binding.measureLayout.visibility = View.GONE
                fragment.binding.valueText.text = fragment.getString(R.string.status_error)
                val dialog = fragment.bottomSheetDialog
                // A new dialog is built only when none is stored or the stored one is hidden.
                // Repeated FAILED updates while it is visible create nothing new.
                if (dialog == null || !dialog.isShowing) {
                    val dialog =
                        BottomSheetDialog(fragment.requireContext(), R.style.CustomBottomSheetDialog)
                    val dialogView = fragment.layoutInflater.inflate(R.layout.dialog_invalid, null)
                    dialog.setContentView(dialogView)
                    dialog.setCanceledOnTouchOutside(false)
                    // The dialog cannot be cancelled by touching outside or pressing back, so the
                    // confirm button is the only way out.
                    dialog.setCancelable(false)
                    dialogView.requireViewById<View>(R.id.confirmButton)
                        .setOnClickListener(DialogClickListener(dialog, fragment, 4))
                    // The dialog is stored on the fragment so that the next FAILED update's check
                    // can find it.
                    fragment.bottomSheetDialog = dialog
                    dialog.show()
                }
            }

            else -> fragment.initState()
        }
    }
}
