package com.cyvatro.kitcommon.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsUtils {
   /**
    * One worker thread, so submitted tasks run one at a time, in submission order.
    */
   val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * A single scheduling thread shared by every caller in the process.
     */
    val scheduledServer: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    /** Pool for blocking IO work such as writing captured images. */
    val ioExecutor: ExecutorService = Executors.newCachedThreadPool()



}
