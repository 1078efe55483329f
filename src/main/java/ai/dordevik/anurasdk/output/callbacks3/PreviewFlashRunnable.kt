/*
 * Produces a brief white flash over the ranging preview: kind 0 sets a white foreground and posts
 * kind 1 on the same view 50 ms later, and any other kind removes the foreground.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment

class PreviewFlashRunnable(
    val fragment: PictureRangingFragment,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Cover the preview in white, then clear it again after 50 ms
            0 -> {
                fragment.binding.previewView.foreground = ColorDrawable(Color.WHITE)
                fragment.binding.previewView.postDelayed(PreviewFlashRunnable(fragment, 1), 50)
            }

            else -> fragment.binding.previewView.run {
                // Setting null removes the overlay and shows the plain preview again.
                foreground = null
            }
        }
    }
}
