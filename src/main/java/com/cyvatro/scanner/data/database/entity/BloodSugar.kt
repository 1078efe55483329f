package com.cyvatro.scanner.data.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 血糖实体
 * 对应 blood_sugar 表
 */
@Entity(tableName = "blood_sugar")
@Keep
class BloodSugar(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "value_mgdl")
    val valueMgDl: Int = 0,                // 血糖值 mg/dL
    @ColumnInfo(name = "value_mmol", defaultValue = "0")
    val valueMmol: Float = 0f,             // 血糖值 mmol/L
    @ColumnInfo(name = "status")
    val status: String = "",
    @ColumnInfo(name = "create_time")
    val createTime: Long = 0               // 创建时间戳
) {
    /**
     * 获取格式化的 mmol 值（保留一位小数）
     */
    fun formatMmol(): String = String.format("%.1f", valueMmol)
}
