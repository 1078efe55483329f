/*
 * Keeps face-measure usage and provider quota in shared mutable singleton state, filled from
 * network calls. addMeasureTimes and syncMeasureTimes launch GlobalScope coroutines that overwrite
 * usedMeasureTimes with a retried server count. fetchProviderQuota and reportProviderUsage both
 * write provider and remainCount, so the last response to arrive wins. Int.MAX_VALUE marks a count
 * with no server result.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.model.MeasureTimesType
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.request.MeasureTimesRequest
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.HttpResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.AiScanRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 测量限制管理器
 * - usedMeasureTimes : 测量次数记录
 * - fetchProviderQuota : 获取情报（provider + remainCount）
 * - reportProviderUsage : 上报用量
 */
object MeasureLimitManager {
    /**
     * With three delays, requestWithRetry makes three attempts and waits only between them.
     */
    private val retryDelays = longArrayOf(1000L, 3000L, 5000L)
    private val maxAttempts = retryDelays.size

    /**
     * Stays Int.MAX_VALUE until a request returns a count, and returns to it whenever
     * requestWithRetry gives up.
     */
    var usedMeasureTimes = Int.MAX_VALUE
    var remainCount = 0

    /** Whether a face scan has finished once (set by the measure screens, read by the home tab). */
    val hasMeasured: Boolean
        get() = PulsePreferences.getSharedPreferences().getBoolean("key_is_home_measured", false)

    fun addMeasureTimes() {
        val current = usedMeasureTimes
        // Adding 1 to Int.MAX_VALUE would wrap to Int.MIN_VALUE, so the local bump applies only to
        // a known count.
        if (current != Int.MAX_VALUE) {
            usedMeasureTimes = current + 1
        }
        GlobalScope.launch {
            val latest = requestWithRetry {
                MeasureTimesRequest.requestInternal(MeasureTimesType.TYPE_FACE_MEASURE, false)
            }
            // The server's value replaces the local increment, including Int.MAX_VALUE if every
            // attempt failed.
            usedMeasureTimes = latest
            LogHelper.I("MeasureLimitManager", "addMeasureTimes finish times from $current to $usedMeasureTimes")
        }
    }

    /**
     * Two child coroutines run concurrently, so the count sync and the quota fetch can finish in
     * either order.
     */
    fun syncMeasureTimes() {
        GlobalScope.launch {
            launch {
                val result = requestWithRetry {
                    MeasureTimesRequest.requestInternal(MeasureTimesType.TYPE_FACE_MEASURE, true)
                }
                usedMeasureTimes = result
                LogHelper.I("MeasureLimitManager", "syncTodayUsedTimes finish result = $result")
            }
            launch {
                fetchProviderQuota()
            }
        }
    }

    /**
     * Trace: the first attempt returns Int.MAX_VALUE, then wait 1000 ms; the second throws, then
     * wait 3000 ms; the third fails with no wait and Int.MAX_VALUE is returned.
     */
    private suspend fun requestWithRetry(block: suspend () -> Int): Int {
        repeat(maxAttempts) { i ->
            try {
                val result = block()
                if (result != Int.MAX_VALUE) {
                    return result
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (i < maxAttempts - 1) {
                delay(retryDelays[i])
            }
        }
        return Int.MAX_VALUE
    }

    /**
     * 获取情报（provider + remainCount）
     */
    suspend fun fetchProviderQuota() {
        try {
            // Success copies both fields and Error sets only remainCount. Any other result, or a
            // thrown Exception, leaves the state as it was.
            when (val result = AiScanRequest.getProviderQuota()) {
                is HttpResult.Success -> {
                    val quota = result.data
                    provider = quota.provider
                    remainCount = quota.remainCount
                    LogHelper.I("MeasureLimitManager", "fetchProviderQuota: provider=$provider, remainCount=$remainCount")
                }
                is HttpResult.Error -> {
                    remainCount = Int.MAX_VALUE
                }
                else -> Unit
            }
        } catch (e: Exception) {
            // 请求异常时保持当前情报不变
        }
    }

    var goodRatingOn = false
        private set

    /**
     * A null or malformed config leaves goodRatingOn unchanged, and a missing key sets it to
     * false.
     */
    suspend fun queryConfig() {
        val result = PayHelper.queryExtraConfig()
        var dailyMeasureMaxTimes = 2
        if (result != null) {
            try {
                val jsonObject = JSONObject(result)
                LogHelper.I("MeasureLimitManager", "parseTrialConfig jsonObject = $jsonObject")
                dailyMeasureMaxTimes = jsonObject.optInt("dailyMeasureMaxTimes", 2)
                goodRatingOn = jsonObject.optBoolean("isGoodRatingOn", false)
            } catch (e: Exception) {
                LogHelper.I("MeasureLimitManager", "parseTrialConfig failed str = $result")
            }
        }
    }

    /**
     * Starts at 2 and is overwritten by each successful quota fetch or usage report.
     */
    var provider = 2

    /**
     * 上报用量，并更新 provider 和 remainCount
     */
    suspend fun reportProviderUsage(provider: Int, usageJson: String) {
        try {
            when (val result = AiScanRequest.reportProviderUsage(provider, usageJson)) {
                is HttpResult.Success -> {
                    val quota = result.data
                    // The parameter named provider shadows this field, so the write needs this.
                    this.provider = quota.provider
                    remainCount = quota.remainCount
                    LogHelper.I("MeasureLimitManager", "reportProviderUsage success: provider=${this.provider}, remainCount=$remainCount")
                }
                is HttpResult.Error -> {
                    remainCount = Int.MAX_VALUE
                }
                else -> Unit
            }
        } catch (e: Exception) {
            // 上报异常时保持当前情报不变
        }
    }

}
