/*
 * Media player error listener that swallows errors whatever its type. Because onError returns
 * true, MediaPlayer does not go on to call its OnCompletionListener for the failed playback.
 */
package ai.dordevik.anurasdk.output.listener

import android.media.MediaPlayer

import com.cyvatro.pay.ui.SubMultiProductsFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.dialog.CaptureHelpDialog

class PlayerErrorHandler(
    val type: Int
) : MediaPlayer.OnErrorListener {
    // Every playback error is reported as handled.
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (type) {
            0 -> {
                val initialValue = SubMultiProductsFragment.INITIAL_VALUE
                return true
            }

            else -> {
                val defaultValue = CaptureHelpDialog.DEFAULT_VALUE
                return true
            }
        }
    }
}
