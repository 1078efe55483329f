/*
 * Applies small UI changes on the photo screen's binding, chosen by an action code. The flash-on
 * step paints the preview white and posts a new flash-off instance 50 ms later, so the white flash
 * clears itself.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment

/**
 * PictureTakeFragment 的界面回调 Runnable：
 *
 * - [ACTION_CLEAR_TOP_HEADER]：隐藏返回按钮（`backButton.alpha = 0f`）。
 * - [ACTION_FLASH_ON]：给预览加白色前景，50ms 后再移除（白闪）。
 * - [ACTION_FLASH_OFF]：移除预览前景，其他 action 同此处理。
 */
class PictureTakeTask(
    private val fragment: PictureTakeFragment,
    private val action: Int
) : Runnable {

    override fun run() {
        val binding = fragment.binding
        when (action) {
            // At alpha 0 the button is invisible but stays laid out and still receives clicks.
            ACTION_CLEAR_TOP_HEADER -> binding.backButton.alpha = 0f
            ACTION_FLASH_ON -> {
                binding.previewView.foreground = ColorDrawable(Color.WHITE)
                // Any code besides 0 and 1 also takes the clearing branch.
                binding.previewView.postDelayed(
                    PictureTakeTask(fragment, ACTION_FLASH_OFF), 50L
                )
            }
            else -> binding.previewView.foreground = null // ACTION_FLASH_OFF
        }
    }

    companion object {
        const val ACTION_CLEAR_TOP_HEADER = 0
        const val ACTION_FLASH_ON = 1
        const val ACTION_FLASH_OFF = 2
    }
}
