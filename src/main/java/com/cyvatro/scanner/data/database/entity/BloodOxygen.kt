package com.cyvatro.scanner.data.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 血氧实体
 * 对应 blood_oxygen 表
 */
@Entity(tableName = "blood_oxygen")
@Keep
class BloodOxygen(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "value_percent")
    val valuePercent: Int = 0,             // 血氧饱和度百分比
    @ColumnInfo(name = "status")
    val status: String = "",
    @ColumnInfo(name = "create_time")
    val createTime: Long = 0               // 创建时间戳
)
