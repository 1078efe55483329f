/*
 * Declares the Room database that holds eight entity tables, from scan records to pulse, blood
 * oxygen, pressure and sugar readings, at schema version 5. Room generates the code behind the
 * abstract class and each abstract DAO getter. Callers reach it through DbManager, which builds
 * the one instance and supplies the migrations that bring older files up to version 5.
 */
package com.cyvatro.scanner.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.cyvatro.scanner.data.database.converter.IntListConverter
import com.cyvatro.scanner.data.database.dao.BloodOxygenDao
import com.cyvatro.scanner.data.database.dao.BloodPressureDao
import com.cyvatro.scanner.data.database.dao.BloodSugarDao
import com.cyvatro.scanner.data.database.dao.DataContentDao
import com.cyvatro.scanner.data.database.dao.PulseDao
import com.cyvatro.scanner.data.database.dao.PulseFaceDao
import com.cyvatro.scanner.data.database.dao.ResContentDao
import com.cyvatro.scanner.data.database.dao.ScanDataDao
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.data.database.entity.ResContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity

@Database(
    entities = [
        ScanDataEntity::class,
        DataContentEntity::class,
        ResContentEntity::class,
        PulseFace::class,
        Pulse::class,
        BloodOxygen::class,
        BloodPressure::class,
        BloodSugar::class
    ],
    version = 5, exportSchema = false
)
/**
 * Registering the converter at database level makes it available to every entity and DAO listed
 * here, not to a single table.
 */
@TypeConverters(IntListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getScanDataDao(): ScanDataDao

    abstract fun getPulseFaceDao(): PulseFaceDao

    abstract fun getResContentDao(): ResContentDao

    abstract fun getPulseDao(): PulseDao

    abstract fun getBloodOxygenDao(): BloodOxygenDao

    abstract fun getBloodPressureDao(): BloodPressureDao

    abstract fun getBloodSugarDao(): BloodSugarDao

    abstract fun getDataContentDao(): DataContentDao

    /**
     * A concrete alias that Room leaves alone; it returns the same generated DAO as
     * getResContentDao.
     */
    fun resContentDao(): ResContentDao = getResContentDao()
}
