package com.cyvatro.scanner.presentation.ui.healthmanage.level

import kotlin.math.max

object HealthLevels {

    /**
     * 返回血压等级（0-5）：分别按收缩压与舒张压阈值求等级，取两者中的较大值
     */
    fun getHealthLevel(systolic: Int, diastolic: Int): Int {
        // Each entry is the inclusive upper bound for the level equal to its index. Readings above
        // the last bound stay at level 5.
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
        // Example: 130/105 gives systolic level 1 and diastolic level 3, so the result is 3.
        return max(s, d)
    }

    /** 返回心率等级：<70 为 0，<100 为 1，<126 为 2，其余为 3 */
    fun getHeartRateLevel(heartRate: Int): Int {
        return when {
            heartRate < 70 -> 0
            heartRate < 100 -> 1
            heartRate < 126 -> 2
            else -> 3
        }
    }
}
