package ai.dordevik.anurasdk.utils

import android.os.Handler
import android.os.Looper

/**
 * Counts down from [seconds] on the main thread: ticks [seconds], ..., 1 a second apart, then ends.
 * Starting again restarts from [seconds]; cancelling a countdown that is not running does nothing.
 */
class DefaultCountdown(private val seconds: Int, private val listener: Countdown.Listener) : Countdown {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            if (remaining > 0) {
                listener.onCountdownTick(remaining)
                remaining--
                handler.postDelayed(this, 1000L)
            } else {
                running = false
                listener.onCountdownEnd()
            }
        }
    }

    override fun start() {
        handler.removeCallbacks(step)
        remaining = seconds
        running = true
        handler.post(step)
    }

    override fun cancel() {
        if (!running) return
        running = false
        handler.removeCallbacks(step)
        listener.onCountdownCancel()
    }
}
