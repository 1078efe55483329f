/*
 * Finds pulse peaks in a streamed signal and averages the recent peak-to-peak intervals. addSample
 * sets thresholds from the last 30 samples and from ring buffers of positive values and negated
 * negative values. A dip below the negative threshold arms the detector, and the next rise to the
 * positive threshold counts as a peak. Intervals are stored in a 20-slot ring that getHeartRate
 * reads, and reset clears all this shared state.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.detector

import kotlin.math.pow
import kotlin.math.sqrt

class PulseDetector {

    /**
     * -100.0 marks an unwritten slot, which averageValid and getHeartRate skip.
     */
    private val peakIntervals = DoubleArray(20) { -100.0 }
    private val peakTimes = DoubleArray(20) { 0.0 }
    private val positiveValues = DoubleArray(20) { -100.0 }
    private val negativeValues = DoubleArray(20) { -100.0 }

    private var peakWriteIndex = 0
    private var negativeWriteIndex = 0
    private var writeIndex = 0

    private var ratio = 0.5
    private var threshold = 0.5
    private var lastPeakTime = 0.0
    private var armed = false

    val intervalsMs = mutableListOf<Long>()
    private val recentValues = ArrayDeque<Double>(30)
    private val samplePairs = mutableListOf<Pair<Double, Double>>()
    var resultList: List<Any> = emptyList()

    init { reset() }

    /** 添加信号样本 */
    fun addSample(value: Double, timeSec: Double) {
        // 保存最近30个样本
        recentValues.addLast(value)
        if (recentValues.size > 30) recentValues.removeFirst()
        
        // 更新样本对
        samplePairs.add(Pair(value, timeSec))
        
        // 移除10秒前的样本
        samplePairs.removeAll { it.second < timeSec - 10.0 }

        // 计算标准差来动态调整阈值
        if (recentValues.size >= 10) {
            val avg = recentValues.average()
            val variance = recentValues.map { (it - avg).pow(2) }.average()
            val stdDev = sqrt(variance)
            
            // 基于标准差动态调整阈值
            val maxVal = recentValues.max()!!
            val minVal = recentValues.min()!!
            val range = maxVal - minVal
            
            // A range of 0.1 or less keeps 0.4; otherwise a stdDev of 0.1 gives 0.3+0.2=0.5, and a
            // stdDev of 0.2 or more is capped at 0.7.
            if (range > 0.1) {
                // 基于波动范围和标准差设置阈值
                val adaptiveThreshold = 0.3 + (stdDev * 2.0)
                threshold = adaptiveThreshold.coerceIn(0.3, 0.7)
                ratio = threshold
            } else {
                // 默认阈值
                threshold = 0.4
                ratio = 0.4
            }
        }

        // 更新正负缓冲
        if (value > 0) { positiveValues[writeIndex] = value; writeIndex = (writeIndex + 1) % 20 }
        if (value < 0) { negativeValues[negativeWriteIndex] = -value; negativeWriteIndex = (negativeWriteIndex + 1) % 20 }

        val meanPos = averageValid(positiveValues)
        val meanNeg = averageValid(negativeValues)
        val negThreshold = ratio * meanNeg
        val posThreshold = threshold * meanPos

        // Firing clears armed, so a new trough is needed before the next peak; a signal that stays
        // above the positive threshold counts once.
        if (value < -negThreshold) armed = true
        if (value >= posThreshold && armed) {
            armed = false
            val interval = timeSec - lastPeakTime
            // An interval out of range is dropped, but lastPeakTime still moves, so the next
            // interval starts from this peak; the first peak is measured from 0.0.
            if (interval >= 0.1 && interval <= 1.5) { // 允许0.1-1.5秒的间隔
                // 提取当前段样本
                val currentPair = samplePairs.filter { it.second in lastPeakTime..timeSec }
                
                peakIntervals[peakWriteIndex] = interval
                peakTimes[peakWriteIndex] = timeSec
                peakWriteIndex = (peakWriteIndex + 1) % 20
                intervalsMs.add((interval * 1000).toLong())
            }
            lastPeakTime = timeSec
        }
    }

    /** 重置数据 */
    fun reset() {
        peakIntervals.fill(-100.0)
        peakTimes.fill(0.0)
        positiveValues.fill(-100.0)
        negativeValues.fill(-100.0)
        peakWriteIndex = 0
        negativeWriteIndex = 0
        writeIndex = 0
        armed = false
        lastPeakTime = 0.0
        intervalsMs.clear()
        recentValues.clear()
        threshold = 0.5
        ratio = 0.5
        samplePairs.clear()
        resultList = emptyList()
    }

    /** 计算平均峰值间隔（秒），仅取最近10秒内的峰值间隔，并进行稳健过滤；有效间隔不足3个时返回 -1 */
    fun getHeartRate(): Float {
        // Peaks count only if their stored timeSec is within 10 s of wall-clock seconds.
        val now = System.currentTimeMillis() / 1000.0
        val recentIntervals = peakIntervals.indices
            .filter { peakIntervals[it] != -100.0 && (now - peakTimes[it]) < 10.0 }
            .map { peakIntervals[it] }
        if (recentIntervals.size < 3) return -1f
        val sorted = recentIntervals.sorted()
        val median = if (sorted.size % 2 == 0) (sorted[sorted.size / 2 - 1] + sorted[sorted.size / 2]) / 2 else sorted[sorted.size / 2]
        // For intervals 0.8, 0.82, 0.85 and 1.4, the median is 0.835 and the band is 0.2505, so
        // 1.4 is dropped and the result is about 0.823.
        val filtered = sorted.filter { Math.abs(it - median) < 0.3 * median }
        val avgInterval = if (filtered.size >= 2) filtered.sum() / filtered.size else median
        return avgInterval.toFloat()
    }

    companion object {
        /** 安全计算有效值平均 */
        private fun averageValid(values: DoubleArray): Double {
            // Gives 0.0 while every slot is still -100.0, which makes the matching threshold 0.
            return values.filter { it != -100.0 }
                .takeIf { it.isNotEmpty() }
                ?.average() ?: 0.0
        }
    }
}
