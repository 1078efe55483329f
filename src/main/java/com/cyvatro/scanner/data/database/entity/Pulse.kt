/*
 * Each Pulse row holds one pulse measurement: the median rate, HRV figures, stress index, the raw
 * rate list, a status and a millisecond timestamp. Room stores the list column through
 * IntListConverter.
 */
package com.cyvatro.scanner.data.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.cyvatro.scanner.data.database.converter.IntListConverter

/**
 * 脉搏实体
 * 对应 pulse 表
 */
@Entity(tableName = "pulse")
@TypeConverters(IntListConverter::class)
@Keep
data class Pulse(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "pulse")
    val pulse: Int = 0,                    // 心率（传入列表的中位数）
    @ColumnInfo(name = "hrv")
    val hrv: Int = 0,                      // HRV
    @ColumnInfo(name = "sdnn", defaultValue = "0")
    val sdnn: Float = 0f,                  // SDNN 心率变异性
    @ColumnInfo(name = "rmssd", defaultValue = "0")
    val rmssd: Float = 0f,                 // RMSSD 心率变异性
    @ColumnInfo(name = "stress_index", defaultValue = "0")
    val stressIndex: Float = 0f,           // 应激指数
    @ColumnInfo(name = "pulse_list")
    val pulseList: List<Int> = emptyList(), // 采集的脉率列表
    @ColumnInfo(name = "status")
    val status: String = "",
    @ColumnInfo(name = "create_time")
    val createTime: Long = 0               // 创建时间戳（ms）
) {
    /**
     * The factory leaves id at 0 so Room assigns it, and leaves status empty. It copies the
     * caller's list with toList and stamps the current time.
     */
    companion object {
        /**
         * 从测量结果构建 Pulse 对象
         *
         * @param pulseList 采集的脉率列表
         * @param hrv HRV
         * @param sdnn SDNN 心率变异性
         * @param rmssd RMSSD 心率变异性
         * @param stressIndex 应激指数
         */
        @JvmStatic
        fun fromMeasureResult(
            pulseList: List<Int>,
            hrv: Int,
            sdnn: Float,
            rmssd: Float,
            stressIndex: Float
        ): Pulse = Pulse(
            pulse = if (pulseList.isEmpty()) 0 else {
                // sorted() returns a new list, so pulseList keeps the original capture order.
                val sorted = pulseList.sorted()
                val mid = sorted.size / 2
                // With an even count, the two middle values are averaged using integer division.
                // For example, [70,72,80,90] gives mid 2 and (72+80)/2 = 76, while [71,72] gives
                // 71. With an odd count, [60,75,90] gives 75.
                if (sorted.size % 2 == 0) (sorted[mid - 1] + sorted[mid]) / 2 else sorted[mid]
            },
            hrv = hrv,
            sdnn = sdnn,
            rmssd = rmssd,
            stressIndex = stressIndex,
            pulseList = pulseList.toList(),
            createTime = System.currentTimeMillis()
        )
    }
}
