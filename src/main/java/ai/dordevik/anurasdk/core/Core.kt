package ai.dordevik.anurasdk.core

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/**
 * Shared resources of the SDK: the application context, a handler on the main thread and worker
 * threads for SDK tasks and for camera callbacks.
 */
class Core private constructor(val context: Context) {

    companion object {
        @JvmStatic
        fun createAnuraCore(context: Context): Core = Core(context.applicationContext ?: context)
    }

    val mainHandler = Handler(Looper.getMainLooper())

    private val workerThread = HandlerThread("AnuraCoreWorker").apply { start() }
    val workerHandler = Handler(workerThread.looper)

    private val cameraThread = HandlerThread("AnuraCameraWorker").apply { start() }
    val cameraWorker = Handler(cameraThread.looper)

    /** Stops the worker threads once the tasks already queued have run. */
    fun close() {
        workerThread.quitSafely()
        cameraThread.quitSafely()
    }
}
