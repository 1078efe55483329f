/*
 * Restores the crop screen's controls when run or posted. Code 0 only removes the bottom button
 * cover and re-enables the buttons. Any other code also undoes what CropFragmentAction's unlock
 * branch set up: it turns the blur off, hides the unlock layer and, in crop mode, swaps
 * cropImageView back in for ivCrop.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.view.View
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropFragment

class CropRunnable : Runnable {

    val fragment: CropFragment
    val action:Int

    constructor(fragment: CropFragment, action: Int) {
        this.fragment = fragment
        this.action = action
    }

    override fun run() {
        when(action){
            0->{
                fragment.run {
                    binding.bottomBtnCover.visibility = View.GONE
                    setButtonsEnabled(true)
                }
            }
            else->{
                fragment.run {
                    binding.bottomBtnCover.visibility = View.GONE
                    binding.blurView.setBlurEnabled(false)
                    binding.unlockLayout.root.visibility = View.GONE
                    setButtonsEnabled(true)
                    // A null cropMode value counts as not in crop mode, and both image views are
                    // then left as they are.
                    if (cropViewModel.cropMode.value == true){
                        binding.cropImageView.visibility = View.VISIBLE
                        binding.ivCrop.visibility = View.GONE
                    }
                }
            }
        }
    }
}
