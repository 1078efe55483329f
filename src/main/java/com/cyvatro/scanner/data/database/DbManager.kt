/*
 * Owns the app's single Room database and hands out its DAOs, building the database lazily on
 * first use from the application instance, with four migrations chained from schema 1 up to 5.
 * Each migration runs its SQL inside its own transaction, and the first one also copies existing
 * t_data rows into the newly created t_info table. Pulse-face records get coroutine helpers that
 * move DAO work onto the IO dispatcher, and each insert is also pushed to a shared flow so
 * observers learn of new records.
 */
package com.cyvatro.scanner.data.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.data.database.dao.DataContentDao
import com.cyvatro.scanner.data.database.dao.ScanDataDao
import com.cyvatro.scanner.data.database.dao.PulseFaceDao
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.PulseFace

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

object DbManager {
    /**
     * With a SYNCHRONIZED lazy, concurrent first callers share one build. ScannerApp.instance must
     * already be set when any getter here first runs. Room needs a migration for each step between
     * the file's version and 5, so removing one of these four leaves older files with no upgrade
     * path and the database fails to open.
     */
    private val database by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Room.databaseBuilder(
            ScannerApp.instance,
            AppDatabase::class.java,
            "scanner_database"
        ).addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5
        )
            .addCallback(DatabaseCallback())
            .build()
    }

    // 获取 ScanDataDao 实例
    fun getScanDataDao(): ScanDataDao {
        return database.getScanDataDao()
    }

    fun getDataContentDao(): DataContentDao {
        return database.getDataContentDao()
    }

    /**
     * Property form for Kotlin callers; the JvmName avoids a JVM clash between its generated
     * getter and getScanDataDao, which would otherwise share a signature.
     */
    val scanDataDao: ScanDataDao
        @JvmName("scanDataDaoRef") get() = getScanDataDao()

    /**
     * Same pattern as scanDataDao, renamed for the same clash with getDataContentDao.
     */
    val dataContentDao: DataContentDao
        @JvmName("dataContentDaoRef") get() = getDataContentDao()

    /**
     * Exposed to Java as pulseFaceDaoOf; it asks the database for the DAO on each call, unlike the
     * cached pulseFaceDao below.
     */
    @JvmName("pulseFaceDaoOf")
    fun getPulseFaceDao(): PulseFaceDao = database.getPulseFaceDao()

    /**
     * Returns the same lazily built instance as getDatabase.
     */
    fun getInstance(): AppDatabase = database

    /**
     * Upgrades version 1 files. Existing t_data rows receive the column defaults (type 1, m_time
     * 0). t_info is then created before copyDataToInfo fills it, so the copy must stay after the
     * CREATE. ON DELETE CASCADE removes a t_data row's t_info rows where foreign key enforcement
     * is on.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // If any statement throws, setTransactionSuccessful is skipped and endTransaction
            // rolls this work back. The exception is only printed, so migrate still returns
            // normally to Room; the same holds in every migration below.
            try {
                database.beginTransaction()
                // 添加新的列到t_data表
                database.execSQL("alter table t_data add column excel_path text  default ''")
                database.execSQL("alter table t_data add column type INTEGER not null default 1")
                database.execSQL("alter table t_data add column m_time INTEGER not null default 0")

                // 创建新的表格存储原始数据
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 't_info' (" +
                            "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "'img_path' text, " +
                            "'content' text, " +
                            "'p_id' INTEGER NOT NULL default 0, " +
                            "'time' INTEGER NOT NULL default 0, " +
                            "FOREIGN KEY('p_id')REFERENCES t_data ('id') ON DELETE CASCADE)"
                )

                copyDataToInfo(database)
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Adds the t_res table and leaves existing data untouched; IF NOT EXISTS keeps a rerun from
     * failing when the table is already present.
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.beginTransaction()
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 't_res' (" +
                            "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "md5 TEXT, " +
                            "type INTEGER NOT NULL default 0, " +
                            "content TEXT)"
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Adds pulse_face. Every numeric column defaults to 0 and measure_type defaults to 'server',
     * so inserts that omit those columns still satisfy NOT NULL.
     */
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.beginTransaction()
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'pulse_face' (" +
                            "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "'score' REAL NOT NULL DEFAULT 0, " +
                            "'pulse' REAL NOT NULL DEFAULT 0, " +
                            "'breath' REAL NOT NULL DEFAULT 0, " +
                            "'sys' REAL NOT NULL DEFAULT 0, " +
                            "'dia' REAL NOT NULL DEFAULT 0, " +
                            "'hrv' REAL NOT NULL DEFAULT 0, " +
                            "'cardiac_workload' REAL NOT NULL DEFAULT 0, " +
                            "'mental_stress_index' REAL NOT NULL DEFAULT 0, " +
                            "'bmi' REAL NOT NULL DEFAULT 0, " +
                            "'waist_to_height_ratio' REAL NOT NULL DEFAULT 0, " +
                            "'body_shape_index' REAL NOT NULL DEFAULT 0, " +
                            "'cardiovascular_disease_risk' REAL NOT NULL DEFAULT 0, " +
                            "'heart_attack_risk' REAL NOT NULL DEFAULT 0, " +
                            "'stroke_risk' REAL NOT NULL DEFAULT 0, " +
                            "'hypertension_risk' REAL NOT NULL DEFAULT 0, " +
                            "'type_2_diabetes_risk' REAL NOT NULL DEFAULT 0, " +
                            "'hypercholesterolemia_risk' REAL NOT NULL DEFAULT 0, " +
                            "'hypertriglyceridemia_risk' REAL NOT NULL DEFAULT 0, " +
                            "'hemoglobin_a1c_risk' REAL NOT NULL DEFAULT 0, " +
                            "'fasting_blood_glucose_risk' REAL NOT NULL DEFAULT 0, " +
                            "'fatty_liver_disease_risk' REAL NOT NULL DEFAULT 0, " +
                            "'overall_metabolic_health_risk' REAL NOT NULL DEFAULT 0, " +
                            "'create_time' INTEGER NOT NULL DEFAULT 0, " +
                            "'valid' INTEGER NOT NULL DEFAULT 0, " +
                            "'trial' INTEGER NOT NULL DEFAULT 0, " +
                            "'measure_type' TEXT NOT NULL DEFAULT 'server')"
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Adds four reading tables in one transaction, so a failure in any CREATE rolls back all four.
     * Columns without a DEFAULT must be supplied on every insert. Room checks migrated tables
     * against the entity definitions, so names, types and NOT NULL flags here must match those
     * entities.
     */
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                database.beginTransaction()
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `pulse` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`pulse` INTEGER NOT NULL, " +
                            "`hrv` INTEGER NOT NULL, " +
                            "`sdnn` REAL NOT NULL DEFAULT 0, " +
                            "`rmssd` REAL NOT NULL DEFAULT 0, " +
                            "`stress_index` REAL NOT NULL DEFAULT 0, " +
                            "`pulse_list` TEXT NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "`create_time` INTEGER NOT NULL)"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `blood_oxygen` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`value_percent` INTEGER NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "`create_time` INTEGER NOT NULL)"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `blood_pressure` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`sys` INTEGER NOT NULL, " +
                            "`dia` INTEGER NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "`create_time` INTEGER NOT NULL)"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `blood_sugar` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`value_mgdl` INTEGER NOT NULL, " +
                            "`value_mmol` REAL NOT NULL DEFAULT 0, " +
                            "`status` TEXT NOT NULL, " +
                            "`create_time` INTEGER NOT NULL)"
                )
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                database.endTransaction()
            }
        }
    }

    // Copies every row of t_data into the new t_info table
    fun copyDataToInfo(database: SupportSQLiteDatabase) {
        // Runs on the migration's own connection, so it sees the columns just added inside the
        // same transaction.
        val cursor = database.query("select * from t_data order by id asc")
        cursor?.use {
            val list = mutableListOf<DataContentEntity>()
            // On an empty t_data, moveToFirst finds no row and isAfterLast is already true, so the
            // loop is skipped and nothing is inserted.
            it.moveToFirst()
            while (!it.isAfterLast) {
                val dataContent = DataContentEntity().apply {
                    // getColumnIndexOrThrow throws if a column is missing, and the caller's catch
                    // then rolls back the whole 1→2 migration.
                    parentId = it.getLong(it.getColumnIndexOrThrow("id"))
                    content = it.getString(it.getColumnIndexOrThrow("content"))
                    time = it.getLong(it.getColumnIndexOrThrow("time"))
                    imgPath = it.getString(it.getColumnIndexOrThrow("img_path"))
                }
                list.add(dataContent)
                it.moveToNext()
            }
            // Every row is read before any insert, so nothing is written to t_info while the
            // t_data cursor is still being stepped. No id is put, so t_info assigns fresh ids. For
            // example, t_data ids 3 and 7 give two t_info rows with p_id 3 and 7, inserted in that
            // order.
            list.forEach {
                val contentValues = ContentValues().apply {
                    put("p_id", it.parentId)
                    put("img_path", it.imgPath)
                    put("content", it.content)
                    put("time", it.time)
                }
                // CONFLICT_REPLACE only takes effect on a constraint clash; with fresh
                // autoincrement ids, each row goes in as a plain insert.
                database.insert("t_info", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
            }
        }
    }

    /**
     * Java sees this as appDatabase(); it returns the same instance as getInstance.
     */
    @JvmName("appDatabase")
    fun getDatabase(): AppDatabase = database

    /**
     * Fetched once on first use, so the helpers below reuse one DAO reference.
     */
    private val pulseFaceDao by lazy { getDatabase().getPulseFaceDao() }

    /**
     * With no replay, a collector only sees records added after it subscribes. The one-slot buffer
     * lets tryEmit succeed without suspending while a collector lags by at most one value. When
     * nothing is collecting, an emitted value is simply dropped.
     */
    val pulseFaceFlow = MutableSharedFlow<PulseFace>(replay = 0, extraBufferCapacity = 1)

    /**
     * Emits only after the insert returns, so a failing insert produces no emission. The result is
     * tryEmit's Boolean: it is false when a slow collector already holds the one buffered value,
     * and this record then stays stored but never reaches the flow.
     */
    suspend fun addPulseFace(pulseFace: PulseFace) = withContext(Dispatchers.IO) {
        pulseFaceDao.insertPulseFace(pulseFace)
        pulseFaceFlow.tryEmit(pulseFace)
    }

    /**
     * These readers only move the DAO call onto the IO dispatcher and return its result unchanged.
     */
    suspend fun getLatestPulseFace(): PulseFace? = withContext(Dispatchers.IO) {
        pulseFaceDao.getLatestPulseFace()
    }

    suspend fun getLatestValidPulseFaceToday(): PulseFace? = withContext(Dispatchers.IO) {
        pulseFaceDao.getLatestValidPulseFaceToday()
    }

    suspend fun getAllPulseFace(): List<PulseFace> = withContext(Dispatchers.IO) {
        pulseFaceDao.getAllPulseFace()
    }
}
