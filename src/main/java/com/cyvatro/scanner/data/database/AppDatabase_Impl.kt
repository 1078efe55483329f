/*
 * Builds and checks the SQLite schema for a scan and health-measurement store with eight tables,
 * and hands out one data-access object per table group. The open delegate does the work when a
 * connection opens. It creates every table and the hash row on a fresh database. It switches on
 * foreign keys and starts change tracking on each open. It compares each live table with the
 * expected layout before use. The invalidation tracker, clearAllTables and the lazy DAO getters
 * all name the same eight tables. A table added to the schema has to be added in each of those
 * places and in dropAllTables.
 */
package com.cyvatro.scanner.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.cyvatro.scanner.data.database.dao.BloodOxygenDao
import com.cyvatro.scanner.data.database.dao.BloodPressureDao
import com.cyvatro.scanner.data.database.dao.BloodSugarDao
import com.cyvatro.scanner.data.database.dao.DataContentDao
import com.cyvatro.scanner.data.database.dao.PulseDao
import com.cyvatro.scanner.data.database.dao.PulseFaceDao
import com.cyvatro.scanner.data.database.dao.ResContentDao
import com.cyvatro.scanner.data.database.dao.ScanDataDao
import com.cyvatro.scanner.data.database.dao.BloodOxygenDao_Impl
import com.cyvatro.scanner.data.database.dao.BloodPressureDao_Impl
import com.cyvatro.scanner.data.database.dao.BloodSugarDao_Impl
import com.cyvatro.scanner.data.database.dao.DataContentDao_Impl
import com.cyvatro.scanner.data.database.dao.PulseDao_Impl
import com.cyvatro.scanner.data.database.dao.PulseFaceDao_Impl
import com.cyvatro.scanner.data.database.dao.ResContentDao_Impl
import com.cyvatro.scanner.data.database.dao.ScanDataDao_Impl
import kotlin.reflect.KClass

/**
 * Concrete database class that the DAO implementations receive as their owner; each DAO is built
 * with this instance and reaches storage through it.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field is a Kotlin lazy, so a DAO is built only on first use. The default lazy mode is
   * synchronized, so concurrent first calls still produce one instance per database object.
   */
  private val _scanDataDao: Lazy<ScanDataDao> = lazy {
    ScanDataDao_Impl(this)
  }


  /**
   * Same lazy pattern as the field above; the matching getter below reads .value, so this DAO is
   * created the first time that getter runs.
   */
  private val _dataContentDao: Lazy<DataContentDao> = lazy {
    DataContentDao_Impl(this)
  }

  private val _resContentDao: Lazy<ResContentDao> = lazy {
    ResContentDao_Impl(this)
  }

  private val _pulseFaceDao: Lazy<PulseFaceDao> = lazy {
    PulseFaceDao_Impl(this)
  }

  private val _pulseDao: Lazy<PulseDao> = lazy {
    PulseDao_Impl(this)
  }

  /**
   * The blood pressure, blood sugar and blood oxygen DAOs are built in the same way, independently
   * of each other; reading one does not create the others.
   */
  private val _bloodPressureDao: Lazy<BloodPressureDao> = lazy {
    BloodPressureDao_Impl(this)
  }

  private val _bloodSugarDao: Lazy<BloodSugarDao> = lazy {
    BloodSugarDao_Impl(this)
  }

  private val _bloodOxygenDao: Lazy<BloodOxygenDao> = lazy {
    BloodOxygenDao_Impl(this)
  }

  /**
   * Returns the delegate the library drives when opening the file: creation on a fresh file, pre-
   * and post-migration hooks, validation of the resulting schema and per-open setup.
   */
  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first argument is the schema version, 5. The first hash string is the same value
    // createAllTables stores in room_master_table, so changing the schema means changing both
    // places together.
    val _openDelegate = object : RoomOpenDelegate(5,
        "e9a9f389f4c4aa83789bb07b51f76a5d", "81a5473cae22aac569eed497d43d5993") {
      // Runs only on a database with no schema yet. Every statement uses IF NOT EXISTS, so a
      // repeated run leaves existing tables and rows untouched. t_data is created before t_info,
      // so the table named in t_info's foreign key already exists.
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img_path` TEXT, `topic` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `pdf_path` TEXT, `excel_path` TEXT, `type` INTEGER NOT NULL, `m_time` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img_path` TEXT, `content` TEXT, `p_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, FOREIGN KEY(`p_id`) REFERENCES `t_data`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_res` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `md5` TEXT, `type` INTEGER NOT NULL, `content` TEXT)")
        // trial and measure_type carry defaults, so an insert that omits them still meets NOT
        // NULL. The default texts false and 'server' must match the defaults given to
        // onValidateSchema character for character, or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pulse_face` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `pulse` REAL NOT NULL, `breath` REAL NOT NULL, `sys` REAL NOT NULL, `dia` REAL NOT NULL, `hrv` REAL NOT NULL, `cardiac_workload` REAL NOT NULL, `mental_stress_index` REAL NOT NULL, `bmi` REAL NOT NULL, `waist_to_height_ratio` REAL NOT NULL, `body_shape_index` REAL NOT NULL, `cardiovascular_disease_risk` REAL NOT NULL, `heart_attack_risk` REAL NOT NULL, `stroke_risk` REAL NOT NULL, `hypertension_risk` REAL NOT NULL, `type_2_diabetes_risk` REAL NOT NULL, `hypercholesterolemia_risk` REAL NOT NULL, `hypertriglyceridemia_risk` REAL NOT NULL, `hemoglobin_a1c_risk` REAL NOT NULL, `fasting_blood_glucose_risk` REAL NOT NULL, `fatty_liver_disease_risk` REAL NOT NULL, `overall_metabolic_health_risk` REAL NOT NULL, `create_time` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `trial` INTEGER NOT NULL DEFAULT false, `measure_type` TEXT NOT NULL DEFAULT 'server')")
        // sdnn, rmssd and stress_index default to 0, so rows written without them are still valid.
        // pulse_list and status have no default and must always be supplied.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pulse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pulse` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, `sdnn` REAL NOT NULL DEFAULT 0, `rmssd` REAL NOT NULL DEFAULT 0, `stress_index` REAL NOT NULL DEFAULT 0, `pulse_list` TEXT NOT NULL, `status` TEXT NOT NULL, `create_time` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `blood_oxygen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value_percent` INTEGER NOT NULL, `status` TEXT NOT NULL, `create_time` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sys` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `status` TEXT NOT NULL, `create_time` INTEGER NOT NULL)")
        // value_mmol defaults to 0 while value_mgdl has no default, so an insert must give mg/dL
        // but may leave out mmol/L.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value_mgdl` INTEGER NOT NULL, `value_mmol` REAL NOT NULL DEFAULT 0, `status` TEXT NOT NULL, `create_time` INTEGER NOT NULL)")
        // Holds the schema identity check value. INSERT OR REPLACE keeps it as a single row with a
        // fixed id, overwritten rather than duplicated on re-creation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9a9f389f4c4aa83789bb07b51f76a5d')")
      }

      // Drops the eight data tables. IF EXISTS lets it run when some are already gone.
      // room_master_table is not dropped here.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `t_data`")
        connection.execSQL("DROP TABLE IF EXISTS `t_info`")
        connection.execSQL("DROP TABLE IF EXISTS `t_res`")
        connection.execSQL("DROP TABLE IF EXISTS `pulse_face`")
        connection.execSQL("DROP TABLE IF EXISTS `pulse`")
        connection.execSQL("DROP TABLE IF EXISTS `blood_oxygen`")
        connection.execSQL("DROP TABLE IF EXISTS `blood_pressure`")
        connection.execSQL("DROP TABLE IF EXISTS `blood_sugar`")
      }

      // Nothing beyond table creation is done for a new database; no rows are seeded.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS sync triggers before any migration step runs. None of the tables created above
      // is declared as an FTS table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No extra work is done after migrations; the next step is validation of the resulting
      // schema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the eight tables in the same order they are created. For each one it builds the
      // expected TableInfo from columns, foreign keys and indices, reads the live table, and
      // returns failure at the first mismatch with both layouts in the message. Later tables are
      // then not checked.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsScanData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag, primary key position (0 if not part
        // of the key), default text and origin. For id: INTEGER, not null, first key column, no
        // default.
        _columnsScanData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nullable TEXT with no default, matching img_path in the CREATE TABLE above; a NOT NULL
        // added to only one of the two makes validation fail.
        _columnsScanData.put("img_path", TableInfo.Column("img_path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScanData.put("topic", TableInfo.Column("topic", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScanData.put("content", TableInfo.Column("content", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScanData.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScanData.put("pdf_path", TableInfo.Column("pdf_path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScanData.put("excel_path", TableInfo.Column("excel_path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScanData.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScanData.put("m_time", TableInfo.Column("m_time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty, so t_data must have no foreign keys and no indices. A live index
        // on t_data would fail this check.
        val _foreignKeysScanData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScanData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScanData: TableInfo = TableInfo("t_data", _columnsScanData, _foreignKeysScanData,
            _indicesScanData)
        // Reads the table's actual columns, foreign keys and indices from the open connection for
        // comparison.
        val _existingScanData: TableInfo = TableInfo.Companion.read(connection, "t_data")
        // A differing column type, nullability, primary key position or default in any column is
        // enough to fail, and the message shows the expected and found layouts.
        if (!_infoScanData.equals(_existingScanData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |t_data(com.cyvatro.scanner.data.database.entity.ScanDataEntity).
              | Expected:
              |${_infoScanData}
              | Found:
              |${_existingScanData}
              """.trimMargin())
        }
        val _columnsDataContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDataContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDataContent.put("img_path", TableInfo.Column("img_path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDataContent.put("content", TableInfo.Column("content", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDataContent.put("p_id", TableInfo.Column("p_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDataContent.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDataContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns. They must match the FOREIGN KEY clause on t_info exactly, CASCADE on
        // delete and NO ACTION on update.
        _foreignKeysDataContent.add(TableInfo.ForeignKey("t_data", "CASCADE", "NO ACTION",
            listOf("p_id"), listOf("id")))
        val _indicesDataContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDataContent: TableInfo = TableInfo("t_info", _columnsDataContent,
            _foreignKeysDataContent, _indicesDataContent)
        val _existingDataContent: TableInfo = TableInfo.Companion.read(connection, "t_info")
        if (!_infoDataContent.equals(_existingDataContent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |t_info(com.cyvatro.scanner.data.database.entity.DataContentEntity).
              | Expected:
              |${_infoDataContent}
              | Found:
              |${_existingDataContent}
              """.trimMargin())
        }
        // t_res has no foreign keys or indices; md5 and content may be null, while type must be
        // present.
        val _columnsResContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsResContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResContent.put("md5", TableInfo.Column("md5", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResContent.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsResContent.put("content", TableInfo.Column("content", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysResContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesResContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoResContent: TableInfo = TableInfo("t_res", _columnsResContent,
            _foreignKeysResContent, _indicesResContent)
        val _existingResContent: TableInfo = TableInfo.Companion.read(connection, "t_res")
        if (!_infoResContent.equals(_existingResContent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |t_res(com.cyvatro.scanner.data.database.entity.ResContentEntity).
              | Expected:
              |${_infoResContent}
              | Found:
              |${_existingResContent}
              """.trimMargin())
        }
        // pulse_face stores real-valued readings and risk scores, all NOT NULL REAL. Only id,
        // create_time, valid and trial are integers, and measure_type is text.
        val _columnsPulseFace: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPulseFace.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("score", TableInfo.Column("score", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("pulse", TableInfo.Column("pulse", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("breath", TableInfo.Column("breath", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("sys", TableInfo.Column("sys", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("dia", TableInfo.Column("dia", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("hrv", TableInfo.Column("hrv", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("cardiac_workload", TableInfo.Column("cardiac_workload", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("mental_stress_index", TableInfo.Column("mental_stress_index",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("bmi", TableInfo.Column("bmi", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("waist_to_height_ratio", TableInfo.Column("waist_to_height_ratio",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("body_shape_index", TableInfo.Column("body_shape_index", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("cardiovascular_disease_risk",
            TableInfo.Column("cardiovascular_disease_risk", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("heart_attack_risk", TableInfo.Column("heart_attack_risk", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("stroke_risk", TableInfo.Column("stroke_risk", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("hypertension_risk", TableInfo.Column("hypertension_risk", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("type_2_diabetes_risk", TableInfo.Column("type_2_diabetes_risk",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("hypercholesterolemia_risk",
            TableInfo.Column("hypercholesterolemia_risk", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("hypertriglyceridemia_risk",
            TableInfo.Column("hypertriglyceridemia_risk", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("hemoglobin_a1c_risk", TableInfo.Column("hemoglobin_a1c_risk", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("fasting_blood_glucose_risk",
            TableInfo.Column("fasting_blood_glucose_risk", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("fatty_liver_disease_risk",
            TableInfo.Column("fatty_liver_disease_risk", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("overall_metabolic_health_risk",
            TableInfo.Column("overall_metabolic_health_risk", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPulseFace.put("valid", TableInfo.Column("valid", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the literal text false, exactly as written in the CREATE
        // TABLE statement.
        _columnsPulseFace.put("trial", TableInfo.Column("trial", "INTEGER", true, 0, "false",
            TableInfo.CREATED_FROM_ENTITY))
        // The quotes are part of the expected default text, so 'server' with quotes matches the
        // DDL while server without them would not.
        _columnsPulseFace.put("measure_type", TableInfo.Column("measure_type", "TEXT", true, 0,
            "'server'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPulseFace: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPulseFace: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPulseFace: TableInfo = TableInfo("pulse_face", _columnsPulseFace,
            _foreignKeysPulseFace, _indicesPulseFace)
        val _existingPulseFace: TableInfo = TableInfo.Companion.read(connection, "pulse_face")
        if (!_infoPulseFace.equals(_existingPulseFace)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pulse_face(com.cyvatro.scanner.data.database.entity.PulseFace).
              | Expected:
              |${_infoPulseFace}
              | Found:
              |${_existingPulseFace}
              """.trimMargin())
        }
        // In pulse, pulse and hrv are INTEGER here, while pulse_face stores its pulse and hrv as
        // REAL; each table is checked against its own types.
        val _columnsPulse: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPulse.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulse.put("pulse", TableInfo.Column("pulse", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulse.put("hrv", TableInfo.Column("hrv", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the text 0, matching DEFAULT 0 in the DDL; rmssd and
        // stress_index follow the same rule.
        _columnsPulse.put("sdnn", TableInfo.Column("sdnn", "REAL", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulse.put("rmssd", TableInfo.Column("rmssd", "REAL", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulse.put("stress_index", TableInfo.Column("stress_index", "REAL", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulse.put("pulse_list", TableInfo.Column("pulse_list", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulse.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPulse.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPulse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPulse: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPulse: TableInfo = TableInfo("pulse", _columnsPulse, _foreignKeysPulse,
            _indicesPulse)
        val _existingPulse: TableInfo = TableInfo.Companion.read(connection, "pulse")
        if (!_infoPulse.equals(_existingPulse)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pulse(com.cyvatro.scanner.data.database.entity.Pulse).
              | Expected:
              |${_infoPulse}
              | Found:
              |${_existingPulse}
              """.trimMargin())
        }
        // blood_oxygen keeps one integer percentage per row with a status text and a creation
        // time.
        val _columnsBloodOxygen: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBloodOxygen.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodOxygen.put("value_percent", TableInfo.Column("value_percent", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodOxygen.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodOxygen.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBloodOxygen: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBloodOxygen: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBloodOxygen: TableInfo = TableInfo("blood_oxygen", _columnsBloodOxygen,
            _foreignKeysBloodOxygen, _indicesBloodOxygen)
        val _existingBloodOxygen: TableInfo = TableInfo.Companion.read(connection, "blood_oxygen")
        if (!_infoBloodOxygen.equals(_existingBloodOxygen)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |blood_oxygen(com.cyvatro.scanner.data.database.entity.BloodOxygen).
              | Expected:
              |${_infoBloodOxygen}
              | Found:
              |${_existingBloodOxygen}
              """.trimMargin())
        }
        // blood_pressure stores sys and dia as INTEGER, unlike the REAL sys and dia columns in
        // pulse_face.
        val _columnsBloodPressure: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBloodPressure.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressure.put("sys", TableInfo.Column("sys", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressure.put("dia", TableInfo.Column("dia", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressure.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodPressure.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBloodPressure: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBloodPressure: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBloodPressure: TableInfo = TableInfo("blood_pressure", _columnsBloodPressure,
            _foreignKeysBloodPressure, _indicesBloodPressure)
        val _existingBloodPressure: TableInfo = TableInfo.Companion.read(connection,
            "blood_pressure")
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |blood_pressure(com.cyvatro.scanner.data.database.entity.BloodPressure).
              | Expected:
              |${_infoBloodPressure}
              | Found:
              |${_existingBloodPressure}
              """.trimMargin())
        }
        val _columnsBloodSugar: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBloodSugar.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodSugar.put("value_mgdl", TableInfo.Column("value_mgdl", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Only value_mmol carries a default here, mirroring the blood_sugar DDL.
        _columnsBloodSugar.put("value_mmol", TableInfo.Column("value_mmol", "REAL", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodSugar.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBloodSugar.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBloodSugar: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBloodSugar: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBloodSugar: TableInfo = TableInfo("blood_sugar", _columnsBloodSugar,
            _foreignKeysBloodSugar, _indicesBloodSugar)
        val _existingBloodSugar: TableInfo = TableInfo.Companion.read(connection, "blood_sugar")
        if (!_infoBloodSugar.equals(_existingBloodSugar)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |blood_sugar(com.cyvatro.scanner.data.database.entity.BloodSugar).
              | Expected:
              |${_infoBloodSugar}
              | Found:
              |${_existingBloodSugar}
              """.trimMargin())
        }
        // Reached only when all eight tables matched; a null message means no error.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Registers all eight tables so that a write to any of them notifies observers of queries
   * reading it. The shadow-table and view maps are empty because no FTS tables or views are
   * declared.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_data", "t_info", "t_res",
        "pulse_face", "pulse", "blood_oxygen", "blood_pressure", "blood_sugar")
  }

  /**
   * Deletes rows from every table listed. The flag is true because t_info has a foreign key to
   * t_data, so deletes run with that constraint taken into account.
   */
  public override fun clearAllTables() {
    performClear(true, "t_data", "t_info", "t_res", "pulse_face", "pulse", "blood_oxygen",
        "blood_pressure", "blood_sugar")
  }

  /**
   * Each DAO maps to an empty list, so none of them needs a type converter; the column types above
   * are all plain INTEGER, REAL or TEXT.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ScanDataDao::class, emptyList())
    _typeConvertersMap.put(DataContentDao::class, emptyList())
    _typeConvertersMap.put(ResContentDao::class, emptyList())
    _typeConvertersMap.put(PulseFaceDao::class, emptyList())
    _typeConvertersMap.put(PulseDao::class, emptyList())
    _typeConvertersMap.put(BloodOxygenDao::class, emptyList())
    _typeConvertersMap.put(BloodPressureDao::class, emptyList())
    _typeConvertersMap.put(BloodSugarDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: this database declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns an empty list, so this class supplies no automatic migration to version 5.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading .value returns the same DAO instance on every call for this database object, creating
   * it on the first call.
   */
  public override fun getScanDataDao(): ScanDataDao = _scanDataDao.value

  public override fun getDataContentDao(): DataContentDao = _dataContentDao.value

  public override fun getResContentDao(): ResContentDao = _resContentDao.value

  public override fun getPulseFaceDao(): PulseFaceDao = _pulseFaceDao.value

  public override fun getPulseDao(): PulseDao = _pulseDao.value

  /**
   * The getters are independent; calling this one does not create the blood sugar or blood oxygen
   * DAOs.
   */
  public override fun getBloodPressureDao(): BloodPressureDao = _bloodPressureDao.value

  public override fun getBloodSugarDao(): BloodSugarDao = _bloodSugarDao.value

  public override fun getBloodOxygenDao(): BloodOxygenDao = _bloodOxygenDao.value

  public companion object {
    public const val INIT_MARKER: Int = 0
  }
}
