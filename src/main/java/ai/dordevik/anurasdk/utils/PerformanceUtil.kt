package ai.dordevik.anurasdk.utils

import android.os.SystemClock

/** Counts how often named events happen, to report frame rates. */
object PerformanceUtil {
    private class Window(var start: Long, var count: Int, var rate: Float)

    private val windows = HashMap<String, Window>()

    /**
     * Counts one [eventName] event and returns its rate per second over the last [seconds]-second
     * window (0 until the first window is complete); every full window the rate is logged.
     */
    @Synchronized
    fun printFpsByFrom(eventName: String, seconds: Int): Float {
        val now = SystemClock.elapsedRealtime()
        val window = windows.getOrPut(eventName) { Window(now, 0, 0f) }
        window.count++
        val elapsed = now - window.start
        if (elapsed >= seconds * 1000L) {
            window.rate = window.count * 1000f / elapsed
            AnuLogUtil.d("PerformanceUtil", "$eventName: ${window.rate} fps")
            window.start = now
            window.count = 0
        }
        return window.rate
    }
}
