/*
 * Turns readings into integer levels by threshold lookup. Blood pressure gets 0-5 from the higher
 * of its systolic and diastolic bands, and blood sugar gets 0-3 from fixed mg/dL cut-offs.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.level

import kotlin.math.max

object HealthLevels {

    /**
     * 返回血压等级（0-5）：分别按收缩压与舒张压阈值求等级，取两者中的较大值
     */
    fun getHealthLevel(systolic: Int, diastolic: Int): Int {
        val systolicThresholds = intArrayOf(89, 139, 159, 179, 199, 250)
        val diastolicThresholds = intArrayOf(59, 89, 99, 109, 119, 200)
        var s = 5
        for (i in systolicThresholds.indices) {
            if (systolic <= systolicThresholds[i]) {
                s = i
                break
            }
        }
        var d = 5
        for (i in diastolicThresholds.indices) {
            if (diastolic <= diastolicThresholds[i]) {
                d = i
                break
            }
        }
        // Each loop takes the first index whose threshold is at or above the reading, otherwise 5;
        // 130/95 gives s=1 and d=2, so the level is 2.
        return max(s, d)
    }

    /** 返回血糖等级（mg/dL）：<70 为 0，<100 为 1，<126 为 2，其余为 3 */
    fun getBloodSugarLevel(mgDl: Int): Int {
        return when {
            mgDl < 70 -> 0
            mgDl < 100 -> 1
            mgDl < 126 -> 2
            else -> 3
        }
    }
}
