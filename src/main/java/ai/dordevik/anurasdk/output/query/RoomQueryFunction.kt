/*
 * Runs one of three database operations on the state object it is given, chosen by caseIndex: case
 * 0 inserts a row through a SupportSQLiteDatabase, case 1 reads all matching rows into a list of
 * Pulse, and any other case reads at most one ResContentEntity. intArg, sql and extra mean
 * something different in each case, so callers must supply values that fit it. The secondary
 * constructor fixes case 2 with the t_res lookup. Both query branches prepare a statement, bind
 * parameters by 1-based index, look up columns by name, and close the statement in finally, even
 * when a lookup or conversion throws.
 */
package ai.dordevik.anurasdk.output.query

import android.content.ContentValues

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.cyvatro.scanner.data.database.dao.PulseDao_Impl
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.data.database.entity.ResContentEntity

class RoomQueryFunction(
    val intArg: Int,
    val caseIndex: Int,
    val sql: String,
    val extra: Any?
) : Function1<Any, Any?> {
    /**
     * The expected type of state depends on the case; passing the wrong one fails with a
     * ClassCastException before any database work starts.
     */
    override fun invoke(state: Any): Any? = when (caseIndex) {
        0 -> {
            // The auto-closing database's insert step: sql names the table, intArg is the
            // conflict algorithm.
            (state as SupportSQLiteDatabase).insert(sql, intArg, extra as ContentValues)
        }

        1 -> {
            // --- 脉搏列表查询 ---
            val impl = extra as PulseDao_Impl
            val connection = state as SQLiteConnection
            val targetType = intArg

            // intArg is bound to parameter 1, so sql must take its filter value at the first
            // placeholder.
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                val _argIndex = 1
                _stmt.bindLong(_argIndex, targetType.toLong())
                // Columns are resolved by name before stepping; if the result lacks any of these
                // nine, getColumnIndexOrThrow throws and finally still closes the statement.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPulse: Int = getColumnIndexOrThrow(_stmt, "pulse")
                val _columnIndexOfHrv: Int = getColumnIndexOrThrow(_stmt, "hrv")
                val _columnIndexOfSdnn: Int = getColumnIndexOrThrow(_stmt, "sdnn")
                val _columnIndexOfRmssd: Int = getColumnIndexOrThrow(_stmt, "rmssd")
                val _columnIndexOfStressIndex: Int = getColumnIndexOrThrow(_stmt, "stress_index")
                val _columnIndexOfPulseList: Int = getColumnIndexOrThrow(_stmt, "pulse_list")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
                val _result: MutableList<Pulse> = ArrayList()
                // step returns false once rows run out, so a query with no matches yields an empty
                // list, not null.
                while (_stmt.step()) {
                    val _item_1: Pulse
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpPulse: Int
                    // Integer columns are read as Long and narrowed; a value beyond Int range
                    // wraps, for example 4294967297 becomes 1.
                    _tmpPulse = _stmt.getLong(_columnIndexOfPulse).toInt()
                    val _tmpHrv: Int
                    _tmpHrv = _stmt.getLong(_columnIndexOfHrv).toInt()
                    val _tmpSdnn: Float
                    // REAL values arrive as Double and are narrowed to Float, losing precision
                    // beyond about seven significant digits.
                    _tmpSdnn = _stmt.getDouble(_columnIndexOfSdnn).toFloat()
                    val _tmpRmssd: Float
                    _tmpRmssd = _stmt.getDouble(_columnIndexOfRmssd).toFloat()
                    val _tmpStressIndex: Float
                    _tmpStressIndex = _stmt.getDouble(_columnIndexOfStressIndex).toFloat()
                    val _tmpPulseList: List<Int>
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPulseList)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPulseList)
                    }
                    val _tmp_1: List<Int>? = impl.intListConverter.parseIntList(_tmp)
                    // A null from the converter throws IllegalStateException, which abandons the
                    // whole list rather than just this row.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                    } else {
                        _tmpPulseList = _tmp_1
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    _item_1 = Pulse(_tmpId,_tmpPulse,_tmpHrv,_tmpSdnn,_tmpRmssd,_tmpStressIndex,_tmpPulseList,_tmpStatus,_tmpCreateTime)
                    _result.add(_item_1)
                }
                // The list is the value of the try block; the close in finally does not change
                // what is returned.
                _result
            } finally {
                _stmt.close()
            }
        }

        else -> {
            // --- 资源内容查询 ---
            val connection = state as SQLiteConnection
            // extra must be a non-null String here; a null md5 fails this cast before any
            // statement is prepared.
            val md5 = extra as String
            val queryType = intArg

            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                // md5 fills placeholder 1 and the type fills placeholder 2, matching "md5 = ? and
                // type = ?" in the secondary constructor's SQL.
                _stmt.bindText(_argIndex, md5)
                _argIndex = 2
                _stmt.bindLong(_argIndex, queryType.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // The md5 column is stored through setImgBase64Md5.
                val _columnIndexOfImgBase64Md5: Int = getColumnIndexOrThrow(_stmt, "md5")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _result: ResContentEntity?
                if (_stmt.step()) {
                    _result = ResContentEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result.setId(_tmpId)
                    val _tmpImgBase64Md5: String?
                    if (_stmt.isNull(_columnIndexOfImgBase64Md5)) {
                        _tmpImgBase64Md5 = null
                    } else {
                        _tmpImgBase64Md5 = _stmt.getText(_columnIndexOfImgBase64Md5)
                    }
                    _result.setImgBase64Md5(_tmpImgBase64Md5)
                    val _tmpType: Int
                    // type is narrowed from Long to Int and wraps in the same way as the pulse
                    // columns.
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    _result.setType(_tmpType)
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    _result.setContent(_tmpContent)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Arguments arrive in the order extra, queryType and are rearranged for the primary
     * constructor, so RoomQueryFunction("abc", 3) gets intArg 3 and caseIndex 2, then binds "abc"
     * and 3.
     */
    constructor(extra: String?, queryType: Int) : this(queryType, 2, "select * from t_res where md5 = ? and type = ?", extra)
}
