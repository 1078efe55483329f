/*
 * Stops recording and runs the analysis on the IO dispatcher. Only if the fragment is still added
 * and has a view binding does it pass the result to handleOcrResult.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.AiScanVideoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RppgFrontCameraMeasureFragment.showAnalysisAndNavigate(helper: AiScanVideoHelper) {

        val ocrResult = withContext(Dispatchers.IO) {
            helper.stopRecordingAndAnalyze()
        }

        if (!isAdded || _binding == null) return
        handleOcrResult(ocrResult)
    }
