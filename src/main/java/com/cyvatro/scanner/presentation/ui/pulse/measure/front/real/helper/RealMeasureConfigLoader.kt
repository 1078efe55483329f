/*
 * Loads the real-measure config once, treating ScannerApp.sdkReady plus a non-blank config as the
 * done marker.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.helper

import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.impl.PulseRestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RealMeasureConfigLoader {
    @JvmStatic
    fun hasConfig(): Boolean {
        return !ScannerApp.realMeasureViewModel.config.isBlank()//认为有配置数据则sdk已初始化完毕
    }

    suspend fun loadIfNeeded() {
        if (ScannerApp.sdkReady && hasConfig()) {
            return
        }
        withContext(Dispatchers.IO) {
            PulseRestClient.obtainInstance().replaceObject()
            ScannerApp.realMeasureViewModel.loadConfig()
        }
        // This line is reached only after both IO steps return, so an exception there leaves
        // sdkReady unchanged and the next call retries.
        ScannerApp.sdkReady = true
    }
}
