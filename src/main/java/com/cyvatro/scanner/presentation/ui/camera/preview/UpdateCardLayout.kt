/*
 * Switches the preview to the card review layout. It hides the mode selector, sets the thumbnail
 * and resizes the Lottie container by scan type. It then posts PhotoTakeAnimRunnable, which runs
 * after the thumbnail is laid out.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import ai.dordevik.anurasdk.output.camerapreview.PhotoTakeAnimRunnable
import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager

internal fun CameraPreviewFragmentView.updateCardLayout(
    binding: AiMeasureFragmentCameraPreviewLayoutBinding,
    bmp: Bitmap,
) {
    // 隐藏模式选择器，显示卡片容器
    this.binding?.modeGroup?.visibility = View.GONE
    this.binding?.cardContainer?.visibility = View.VISIBLE
    // 非银行卡且非文件类型时隐藏 Lottie；否则未显示时设为 INVISIBLE 以保留占位
    if (!isBankCardMode && !ScannerPreviewPageManager.isDocType()) {
        this.binding?.lottieGroup?.visibility = View.GONE
    } else {
        // INVISIBLE still takes space, unlike GONE, so the layout keeps room for the animation. A
        // group that is already VISIBLE stays visible.
        if (this.binding?.lottieGroup?.visibility != View.VISIBLE) {
            this.binding?.lottieGroup?.visibility = View.INVISIBLE
        }
    }
    // 设置缩略图
    binding.thumbnailImage.setImageBitmap(bmp)
    // 根据类型调整 Lottie 容器的约束与尺寸
    val params = ConstraintSet().apply {
        // clone copies the container's current constraints, so applyTo at the end changes only
        // these margins and this ratio.
        clone(binding.lottieContainer)
        val containerId = R.id.lottie_animation
        // Documents fill the width edge to edge as a square. Other types keep 24 dp side margins
        // with a wider ratio.
        if (ScannerPreviewPageManager.isDocType()) {
            setMargin(containerId, ConstraintSet.START, 0)
            setMargin(containerId, ConstraintSet.END, 0)
            setDimensionRatio(containerId, "1:1")
        } else {
            val margin = DimensionUtil.dpToPx(24)
            setMargin(containerId, ConstraintSet.START, margin)
            setMargin(containerId, ConstraintSet.END, margin)
            setDimensionRatio(containerId, "1.58:1")
        }
    }
    params.applyTo(binding.lottieContainer)
    // 在缩略图布局后执行后续任务
    binding.thumbnailImage.post(PhotoTakeAnimRunnable(this, binding, 0))
}
