package ai.dordevik.anurasdk.output.callbacks2

import com.tools.pay.platform.PayPollingTask

/** Runnable that runs [callback] directly or hands it to [PayPollingTask], depending on [kind]. */
class CallbackRunnable(val kind: Int, val callback: () -> Unit) : Runnable {
    override fun run() {
        // Kinds 0 to 2 run the callback inline on the calling thread; every other kind goes
        // is the step PayPollingTask.interrupt posts to the main thread, which also just runs it.
        when (kind) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            else -> callback()
        }
    }
}
