package com.cyvatro.scanner.data.database.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 血压实体
 * 对应 blood_pressure 表
 */
@Entity(tableName = "blood_pressure")
@Keep
class BloodPressure(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "sys")
    val sys: Int = 0,                      // 收缩压
    @ColumnInfo(name = "dia")
    val dia: Int = 0,                      // 舒张压
    @ColumnInfo(name = "status")
    val status: String = "",
    @ColumnInfo(name = "create_time")
    val createTime: Long = 0               // 创建时间戳
)
