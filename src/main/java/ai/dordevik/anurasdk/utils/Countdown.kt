package ai.dordevik.anurasdk.utils

/** A countdown of whole seconds that reports each tick, its end and its cancellation. */
interface Countdown {
    interface Listener {
        /** [tick] seconds are left. */
        fun onCountdownTick(tick: Int)

        fun onCountdownCancel()

        fun onCountdownEnd()
    }

    fun start()

    fun cancel()
}
