package com.cyvatro.scanner.presentation.ui.scanner.scan

/** One step of the scan screens' background work, run from a coroutine. */
interface SuspendTask {
    suspend fun run(): Any?
}
