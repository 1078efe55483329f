/*
 * Smooths a hue stream and runs it through a recursive filter. Each filter call averages the last
 * 5 inputs, then scales and shifts the result into an 11-slot input history. It combines taps from
 * that history with weighted earlier outputs kept in an 11-slot output history, and may swap an
 * outlying output for a median of recent outputs. reset zeroes both histories and windows so the
 * next call starts fresh.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.model

import kotlin.math.pow
import kotlin.math.sqrt

class HueFilter {

    // 原始数据缓冲
    private val rawSamples = DoubleArray(11)
    // 滤波后缓冲
    private val filteredSamples = DoubleArray(11)
    // 原始数据滑动窗口用于平滑
    private val rawWindow = ArrayDeque<Double>(5)
    // 滤波后数据滑动窗口用于自适应处理
    private val filteredWindow = ArrayDeque<Double>(10)

    /**
     * 滤波
     *
     * @param hue 输入数据
     * @return 滤波后的数据
     */
    fun filter(hue: Double): Double {
        // 添加到原始滑动窗口
        rawWindow.addLast(hue)
        if (rawWindow.size > 5) {
            rawWindow.removeFirst()
        }
        
        // 计算原始数据的平滑平均
        val smoothedHue = rawWindow.average()
        
        // 原始数据缓冲移位并更新
        for (i in 0 until 10) rawSamples[i] = rawSamples[i + 1]
        // Slot 10 holds the newest scaled input and slot 0 holds the input from ten calls back.
        rawSamples[10] = smoothedHue / 18.94427025

        // 滤波后缓冲移位
        for (i in 0 until 10) filteredSamples[i] = filteredSamples[i + 1]

        // 执行滤波计算（FIR+IIR）
        val diff = rawSamples[10] - rawSamples[0]
        // The input taps combine as x[10]-x[0]+5(x[2]-x[8])+10(x[6]-x[4]).
        val partial = (rawSamples[2] - rawSamples[8]) * 5.0 + diff
        val entry6 = (rawSamples[6] - rawSamples[4]) * 10.0 + partial
        val newVal6 = entry6 +
                -0.0 * filteredSamples[0] +
                0.0357796363 * filteredSamples[1] +
                -0.1476158522 * filteredSamples[2] +
                0.3992561394 * filteredSamples[3] +
                -1.1743136181 * filteredSamples[4] +
                2.4692165842 * filteredSamples[5] +
                -3.3820859632 * filteredSamples[6] +
                3.9628972812 * filteredSamples[7] +
                -4.38325949 * filteredSamples[8] +
                3.2101976096 * filteredSamples[9]

        val finalValue = newVal6
        // The raw value is stored even when a median is returned, so the recursion never sees the
        // median.
        filteredSamples[10] = finalValue

        // 添加到滤波后滑动窗口
        filteredWindow.addLast(finalValue)
        if (filteredWindow.size > 10) {
            filteredWindow.removeFirst()
        }
        
        // 自适应额外处理：如果数据波动较大，使用更强的平滑
        if (filteredWindow.size >= 5) {
            val avg = filteredWindow.average()
            val variance = filteredWindow.map { (it - avg).pow(2) }.average()
            val stdDev = sqrt(variance)
            
            // 如果标准差较大，进一步平滑
            if (stdDev > 0.01) {
                val deviation = Math.abs(finalValue - avg)
                // With a window mean of 0.1 and a stdDev of 0.05, an output of 0.25 deviates by
                // 0.15, which is over 0.1, so the median of the last 5 outputs is returned.
                if (deviation > stdDev * 2.0) {
                    // 数据点偏离平均值太多，使用中值滤波
                    val medianValues = filteredWindow.takeLast(5).sorted()
                    return medianValues[medianValues.size / 2]
                }
            }
        }
        
        return newVal6
    }
    
    /**
     * 重置滤波器状态
     */
    fun reset() {
        rawSamples.fill(0.0)
        filteredSamples.fill(0.0)
        rawWindow.clear()
        filteredWindow.clear()
    }
}
