/*
 * Shows a camera card-choice page and switches it between two mirrored states keyed on
 * mIsBankCard. Callers set mIsBankCard, then call updateCardState, which also runs on every switch
 * to VISIBLE. Any other visibility stops and rewinds both Lottie animations. Clicks on three views
 * go to CameraCardClickListener with this layout and the indices 0, 1 and 2.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview.widget

import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ai.dordevik.anurasdk.output.cameracard.CameraCardClickListener

import com.cyvatro.scanner.databinding.LayoutCameraCardPageBinding

class CameraCardShowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var mIsBankCard = false
    /**
     * JvmName renames the generated setter so that it does not clash on the JVM with the explicit
     * setOnTakePhotoListener below, which takes the same function type.
     */
    @set:JvmName("putOnTakePhotoListener")
    var onTakePhotoListener:(()->Unit)? = null

    /**
     * Passing this as the parent attaches the inflated page to this layout during construction, so
     * binding is usable in init.
     */
    val binding:LayoutCameraCardPageBinding = LayoutCameraCardPageBinding.inflate(LayoutInflater.from(context), this)

    val pageBinding: LayoutCameraCardPageBinding
        get() = binding

    init {
        binding.takePhotoText.setOnClickListener(CameraCardClickListener(this, 0))
        binding.bankCardLayout.setOnClickListener(CameraCardClickListener(this, 1))
        binding.personCardLayout.setOnClickListener(CameraCardClickListener(this, 2))
    }

    fun getCardRect(): RectF { return binding.maskView.cardRect }

    fun setOnTakePhotoListener(listener: () -> Unit) {
        onTakePhotoListener = listener
    }

    /**
     * Exactly one animation is opaque and playing while the other is transparent and cancelled.
     * One card image is VISIBLE and the other GONE, and the matching text is selected and bold.
     * For example, when mIsBankCard is true, ivBankCard shows and titleText is bold.
     */
    fun updateCardState() {
        if (mIsBankCard) {
            binding.lottieAnimation.alpha = 1f
            binding.secondLottieAnimation.alpha = 0f
            binding.lottieAnimation.playAnimation()
            binding.secondLottieAnimation.cancelAnimation()
            binding.ivBankCard.visibility = View.VISIBLE
            binding.titleText.isSelected = true
            binding.titleText.typeface = Typeface.DEFAULT_BOLD
            binding.ivPersonCard.visibility = View.GONE
            binding.descriptionText.isSelected = false
            binding.descriptionText.typeface = Typeface.DEFAULT
        }
        else {
            binding.lottieAnimation.alpha = 0f
            binding.secondLottieAnimation.alpha = 1f
            binding.lottieAnimation.cancelAnimation()
            binding.secondLottieAnimation.playAnimation()
            binding.ivBankCard.visibility = View.GONE
            binding.titleText.isSelected = false
            binding.titleText.typeface = Typeface.DEFAULT
            binding.ivPersonCard.visibility = View.VISIBLE
            binding.descriptionText.isSelected = true
            binding.descriptionText.typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // Posted, so the state is applied on a later message-queue pass rather than inside
            // this call.
            post { updateCardState() }
        } else {
            binding.lottieAnimation.cancelAnimation()
            binding.secondLottieAnimation.cancelAnimation()
            // Zero progress makes the next show start each animation from its first frame.
            binding.lottieAnimation.progress = 0f
            binding.secondLottieAnimation.progress = 0f
        }
    }

}
