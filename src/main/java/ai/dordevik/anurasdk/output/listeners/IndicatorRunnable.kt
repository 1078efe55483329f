/*
 * Wraps one of four banner indicator operations as a Runnable. The operation is chosen by the
 * action code given at construction.
 */
package ai.dordevik.anurasdk.output.listeners

import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator

/** @suppress */
class IndicatorRunnable(val indicator: BaseBannerIndicator, val action: Int) :
    Runnable {
    override fun run() {
        // Any code other than 0, 1 or 2 stops playback, so an unknown code never starts it.
        when (action) {

            ACTION_RESET_DOTS -> indicator.resetDots()
            ACTION_NOTIFY_DATA -> BaseBannerIndicator.notifyDataChanged(indicator)
            ACTION_START_PLAYING -> BaseBannerIndicator.startPlaying(indicator)
            else -> BaseBannerIndicator.stopPlaying(indicator)
        }
    }

    companion object {
        private const val ACTION_RESET_DOTS = 0
        private const val ACTION_NOTIFY_DATA = 1
        private const val ACTION_START_PLAYING = 2
    }
}
