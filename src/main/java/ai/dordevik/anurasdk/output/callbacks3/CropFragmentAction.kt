/*
 * Bundles several crop-screen operations behind one no-argument function and picks the operation
 * by the integer code given at construction. Some codes chain to others by building a new instance
 * with another code and invoking it at once: code 1's confirm button runs code 3, and code 2 runs
 * code 4 or 5 depending on the subscription check. Code 0 returns the helper's result for the
 * fragment's original bitmap, and code 1 returns the configured dialog. The other codes return
 * Unit or whatever their last call yields.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.view.View
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.onSingleClick
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropActionHandler
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropFragment
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper
import ai.dordevik.anurasdk.output.scanresult.SingletonProvider

class CropFragmentAction : () -> Any? {

    val fragment: CropFragment
    val action:Int

    constructor(fragment: CropFragment, action: Int) {
        this.fragment = fragment
        this.action = action
    }

    /**
     * Any code other than 0 to 4 falls to the unlock branch, so code 5 is only one of the values
     * that reach it.
     */
    override fun invoke(): Any? = when(action){
        0->{
            // originalBitmap must be set before code 0 runs, because a null bitmap throws at the
            // !! assertion.
            SmartCropViewHelper.createRotationMatrices(
                fragment.originalBitmap!!
            )
        }
        1->{ // 创建取消确认对话框，让用户确认是否取消裁剪
            // fragment.activity must be attached, or the !! throws. This branch only builds,
            // configures and returns the dialog, and nothing here shows it.
            ConfirmCancelDialog(fragment.activity!!).apply {
                title = ResourceUtil.getString(R.string.reminder)
                message = ResourceUtil.getString(R.string.text_cancel_crop_hint)
                cancel = ResourceUtil.getString(R.string.close)
                done = ResourceUtil.getString(R.string.confirm)
                onBtnCancelAction = { SingletonProvider(26)() }
                onBtnDoneAction = { CropFragmentAction(fragment, 3)() }
            }
        }
        2->{
            // Code 4 starts the loading animation for a VIP, and code 5 shows the unlock layer to
            // anyone else.
            if (PayHelper.isVipActive()) CropFragmentAction(fragment, 4)() else CropFragmentAction(fragment, 5)()
            // Returning Unit makes code 2 yield the same value whichever branch ran.
            Unit
        }
        3->{ // 确认取消操作，结束当前Activity并返回上一页
            try {
                // requireActivity throws when the fragment is detached, and the empty catch turns
                // that case into a no-op.
                fragment.requireActivity().finish()
            } catch (e: Exception) {
            }
        }
        4->{
            fragment.startTime = System.currentTimeMillis()
            fragment.binding.loadingAnimation.visibility = View.VISIBLE
            fragment.binding.loadingAnimation.playAnimation()
        }
        else->{
            fragment.hideLoading()
            fragment.binding.unlockLayout.root.visibility = View.VISIBLE
            onSingleClick(
                fragment.binding.unlockLayout.btnUnlock, CropActionHandler(fragment, 15)
            )
            // The buttons stay disabled until something re-enables them. Each branch of
            // CropRunnable calls setButtonsEnabled(true), and its non-zero branch also turns the
            // blur off and hides this unlock layer.
            fragment.setButtonsEnabled(false)
            // 设置模糊效果
            fragment.binding.blurView.setupWith(
                fragment.binding.contentLayout
            ).apply {
                setBlurEnabled(true)
                setBlurRadius(2f)
            }
            // Nothing in this document resets finishOnBack, including CropRunnable's restore
            // branch.
            fragment.finishOnBack = true
            // A null cropMode value counts as false. In crop mode ivCrop is shown and
            // cropImageView is set INVISIBLE, so it keeps its layout space, and CropRunnable's
            // non-zero branch reverses this swap.
            if (fragment.cropViewModel.cropMode.value == true){
                fragment.binding.ivCrop.visibility = View.VISIBLE
                fragment.binding.cropImageView.visibility = View.INVISIBLE
            }
            Unit
        }
    }
}
