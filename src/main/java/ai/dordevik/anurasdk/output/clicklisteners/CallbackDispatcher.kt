/*
 * Runs many different one-argument callbacks through one class. The constructor fixes two captured
 * values and a case number, and each numbered case casts the values it uses, and the argument, to
 * the types it expects, so a caller with mismatched types fails with a ClassCastException. Cases 1
 * to 9 do database work on the SQLiteConnection passed as the argument: single-row inserts, a list
 * upsert, and two queries that read their rows into new lists and close their statement in a
 * finally block. Cases 10 to 16 react to UI events such as dialog buttons, option picks, watermark
 * edits and setting clicks. Case 17 is a predicate whose state lives in the shared boolean
 * reference passed as first.
 */
package ai.dordevik.anurasdk.output.clicklisteners

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.base.subscribe.UserManager
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.pay.login.LoginManager
import com.cyvatro.pay.push.NotificationPermissionActivity
import com.cyvatro.pay.push.NotificationPermissionUtils
import com.cyvatro.pay.report.PayReporter
import com.cyvatro.pay.ui.LogoutDialog
import com.cyvatro.pay.utils.NetworkUtil
import com.cyvatro.scanner.data.database.converter.IntListConverter
import com.cyvatro.scanner.data.database.dao.BloodOxygenDao_Impl
import com.cyvatro.scanner.data.database.dao.BloodPressureDao_Impl
import com.cyvatro.scanner.data.database.dao.BloodSugarDao_Impl
import com.cyvatro.scanner.data.database.dao.PulseDao_Impl
import com.cyvatro.scanner.data.database.dao.PulseFaceDao_Impl
import com.cyvatro.scanner.data.database.dao.ResContentDao_Impl
import com.cyvatro.scanner.data.database.dao.ScanDataDao_Impl
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.data.database.entity.ResContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.data.database.entity.ScanDataWithCount
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkerConfig
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.adapter.SelfTestQuestionPagerAdapter
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsView
import com.cyvatro.scanner.presentation.ui.settings.SettingFragmentView
import com.cyvatro.scanner.presentation.ui.settings.LoginCallback
import com.cyvatro.scanner.presentation.ui.settings.SettingItemsSupplier
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback shared by several call sites; [caseIndex] selects the behaviour
 * and [first] / [second] carry the captured values.
 */
class CallbackDispatcher(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * The value of the chosen branch is what invoke returns: the insert cases return whatever
     * their adapter call returns, and the query cases return the list they built.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            val context = first as Context
            val activity = second as NotificationPermissionActivity
            (arg as Dialog)
            val DEFAULT_FLAG = NotificationPermissionActivity.DEFAULT_FLAG
            // The settings screen is opened from the captured context first, and the permission
            // activity is finished only after that call returns. The dialog argument is cast but
            // not otherwise read, so a non-Dialog argument still throws.
            NotificationPermissionUtils.openSettings(context)
            activity.finish()
            false
        }

        1 -> {
            val dao = first as BloodOxygenDao_Impl
            val oxygen = second as BloodOxygen
            // The entity captured at construction is written through the connection supplied at
            // call time, so one dispatcher can be run against whichever connection the caller
            // holds.
            dao.__insertAdapterOfBloodOxygen.insert(arg as SQLiteConnection, oxygen)
        }

        2 -> {
            val dao = first as BloodPressureDao_Impl
            val pressure = second as BloodPressure
            dao.__insertAdapterOfBloodPressure.insert(arg as SQLiteConnection, pressure)
        }

        3 -> {
            val dao = first as BloodSugarDao_Impl
            val sugar = second as BloodSugar
            dao.__insertAdapterOfBloodSugar.insert(arg as SQLiteConnection, sugar)
        }

        4 -> {
            val sql = first as String
            val dao = second as PulseDao_Impl
            // The statement is closed in the finally block, so it is released even when a column
            // lookup or a row conversion below throws.
            val _stmt = (arg as SQLiteConnection).prepare(sql)
            try {
                // Column indices are looked up by name once, before any row is read.
                // getColumnIndexOrThrow throws if any of these nine names is missing from the
                // result, so a query with a different projection fails before the loop starts.
                val _columnIndexOfId =
                    getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPulse =
                    getColumnIndexOrThrow(_stmt, "pulse")
                val _columnIndexOfHrv =
                    getColumnIndexOrThrow(_stmt, "hrv")
                val _columnIndexOfSdnn =
                    getColumnIndexOrThrow(_stmt, "sdnn")
                val _columnIndexOfRmssd =
                    getColumnIndexOrThrow(_stmt, "rmssd")
                val _columnIndexOfStressIndex =
                    getColumnIndexOrThrow(_stmt, "stress_index")
                val _columnIndexOfPulseList =
                    getColumnIndexOrThrow(_stmt, "pulse_list")
                val _columnIndexOfStatus =
                    getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfCreateTime =
                    getColumnIndexOrThrow(_stmt, "create_time")
                val _result = mutableListOf<Pulse>()
                while (_stmt.step()) {
                    val _item: Pulse
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpPulse: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits when a stored value is outside the Int range.
                    _tmpPulse = _stmt.getLong(_columnIndexOfPulse).toInt()
                    val _tmpHrv: Int
                    _tmpHrv = _stmt.getLong(_columnIndexOfHrv).toInt()
                    val _tmpSdnn: Float
                    // REAL columns are read as Double and narrowed to Float, which loses precision
                    // beyond about seven significant digits.
                    _tmpSdnn = _stmt.getDouble(_columnIndexOfSdnn).toFloat()
                    val _tmpRmssd: Float
                    _tmpRmssd = _stmt.getDouble(_columnIndexOfRmssd).toFloat()
                    val _tmpStressIndex: Float
                    _tmpStressIndex = _stmt.getDouble(_columnIndexOfStressIndex).toFloat()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfPulseList)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfPulseList)
                    }
                    val _tmpPulseList: List<Int>
                    // A SQL NULL in pulse_list reaches parseIntList as null. If the parser returns
                    // null, error throws an IllegalStateException, which aborts the whole query
                    // while the finally block still closes the statement.
                    _tmpPulseList = IntListConverter().parseIntList(_tmp)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
                    _item = Pulse(
                        _tmpId, _tmpPulse, _tmpHrv, _tmpSdnn, _tmpRmssd,
                        _tmpStressIndex,
                        _tmpPulseList, _tmpStatus, _tmpCreateTime
                    )
                    _result.add(_item)
                }
                // If no rows match, the result is an empty list, not null.
                _result
            } finally {
                _stmt.close()
            }
        }

        5 -> {
            val dao = first as PulseDao_Impl
            val pulse = second as Pulse
            dao.__insertAdapterOfPulse.insert(arg as SQLiteConnection, pulse)
        }

        6 -> {
            val dao = first as PulseFaceDao_Impl
            val face = second as PulseFace
            dao.__insertAdapterOfPulseFace.insert(arg as SQLiteConnection, face)
        }

        7 -> {
            val dao = first as ResContentDao_Impl
            val entity = second as ResContentEntity
            dao.__insertAdapterOfResContentEntity.insertAndReturnId(arg as SQLiteConnection, entity)
        }

        8 -> {
            val sql = first as String
            val scanType = second as String
            val _stmt = (arg as SQLiteConnection).prepare(sql)
            try {
                // SQLite parameters are numbered from 1, but columns below are read by position
                // from 0 to 6. The query's select list must therefore be in the order id, image
                // path, topic, type, time, modify time, count.
                _stmt.bindText(1, scanType)
                val _result = mutableListOf<ScanDataWithCount>()
                while (_stmt.step()) {
                    val _item: ScanDataWithCount
                    _item = ScanDataWithCount()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(0)
                    _item.id = _tmpId
                    // Only the image path and topic columns are checked for NULL. The remaining
                    // columns are read directly as numbers.
                    val _tmpImgPath: String?
                    if (_stmt.isNull(1)) {
                        _tmpImgPath = null
                    } else {
                        _tmpImgPath = _stmt.getText(1)
                    }
                    _item.imgPath = _tmpImgPath
                    val _tmpTopic: String?
                    if (_stmt.isNull(2)) {
                        _tmpTopic = null
                    } else {
                        _tmpTopic = _stmt.getText(2)
                    }
                    _item.topic = _tmpTopic
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(3).toInt()
                    _item.type = _tmpType
                    val _tmpTime: Long
                    _tmpTime = _stmt.getLong(4)
                    _item.time = _tmpTime
                    val _tmpModifyTime: Long
                    _tmpModifyTime = _stmt.getLong(5)
                    _item.modifyTime = _tmpModifyTime
                    val _tmpCount: Int
                    // The count column is narrowed from Long to Int in the same way as the type
                    // column.
                    _tmpCount = _stmt.getLong(6).toInt()
                    _item.count = _tmpCount
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        9 -> {
            val dao = first as ScanDataDao_Impl
            val items = second as List<ScanDataEntity>
            // The whole list goes to the upsertion adapter in one call on the given connection.
            // The explicit Unit means the caller gets no value back.
            dao.__upsertionAdapterOfScanDataEntity.upsert(arg as SQLiteConnection, items)
            Unit
        }

        10 -> {
            val holder = first as SelfTestQuestionPagerAdapter.QuestionViewHolder
            val adapter = second as SelfTestQuestionPagerAdapter
            val selectedIndex = arg as Int
            // NO_POSITION means the holder is no longer bound to an item. In that case the tap is
            // dropped, and neither the option list nor the pager adapter changes.
            if (holder.boundPosition != RecyclerView.NO_POSITION) {
                // The inner option list is redrawn first, and then the pager adapter is told which
                // page and which option were chosen. For example, a tap on option 1 in the holder
                // at position 2 calls onOptionSelected(2, 1).
                holder.optionAdapter.updateSelection(selectedIndex)
                adapter.onOptionSelected(holder.boundPosition, selectedIndex)
            }
            Unit
        }

        11 -> {
            val dialog = first as EditWatermarkDialog
            val view = second as CardsActivityView
            val config = arg as ScannerWaterMarkerConfig
            LogHelper.log(dialog.TAG, "onRightClick")
            // The watermark flag is turned on before the drawable gets the new config. The !!
            // throws a NullPointerException if the adapter has no watermark drawable, and in that
            // case nothing after this line runs.
            view.mAdapter.useWaterMark = true
            view.mAdapter.watermarkDrawable!!.updateConfig(config)
            view.waterMarkConfig = config
            // Every row is rebound so that each one redraws with the updated watermark.
            view.mAdapter.notifyDataSetChanged()
            view.updateApplyButtonText()
            Unit
        }

        12 -> {
            val dialog = first as EditWatermarkDialog
            val view = second as IdCardActivityView
            val config = arg as ScannerWaterMarkerConfig
            LogHelper.log(dialog.TAG, "onRightClick")
            // The title is refreshed before the new config is applied, then the watermark view is
            // shown with it.
            view.waterMarkEnabled = true
            view.updateTitle()
            // If the view has no watermark drawable, the config update is skipped, but the config
            // is still stored and the visibility is still refreshed.
            view.waterMarkDrawable?.updateConfig(config)
            view.waterMarkConfig = config
            view.updateWaterMarkVisibility()
            Unit
        }

        13 -> {
            val data = first as ScanTextTableManager.TextData
            val adapter = second as ScanMultiResultView.ScanMultiResultAdapter
            (arg as View)
            // Each click flips the item's full-screen flag, so two clicks restore the original
            // layout. All rows are then rebound.
            data.textShowAllScreen = !data.textShowAllScreen
            adapter.notifyDataSetChanged()
        }

        14 -> {
            val view = first as SelectionsView
            // Only the view and the clicked string are used. The second captured value is not read
            // in this case.
            SelectionsView.handleBottomItemClick(view, arg as String)
        }

        15 -> {
            val view = first as SettingFragmentView
            val dialog = second as ConfirmDialog
            (arg as Dialog)
            // The pending flag is recorded on the view before the settings screen opens. The
            // context comes from the confirm dialog, not from the dialog passed as the argument.
            view.notifyPermissionPending = true
            val context = dialog.context
            NotificationPermissionUtils.openSettings(context)
            false
        }

        16 -> {
            val view = first as SettingFragmentView
            (arg as View)
            LogHelper.log("SettingFragmentView", "mViewBing?.clPersonInfo")
            // A logged-in user gets a logout confirmation. Confirming it runs the logout supplier
            // built for this view.
            if (UserManager.isLogin()) {
                LogHelper.log("SettingFragmentView", " isLogin true")
                val dialog =
                    LogoutDialog(view.fragment.requireActivity(), R.style.PayCustomDialog)
                dialog.setConfirmFinishCallback { SettingItemsSupplier.LogoutSupplier(view).invoke() }
                dialog.show()
            } else {
                LogHelper.log("SettingFragmentView", " goto login")
                // The login-toast flag is set before the network check, so it stays set even
                // when login is never attempted.
                view.loginToastPending = true
                val context = view.fragment.requireContext()
                // Without a network connection, no login is started: a failure code is reported
                // and a short toast is shown instead.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    PayReporter.reportFailure("-1_net_err")
                    Toast.makeText(context, R.string.pay_net_err, Toast.LENGTH_SHORT).show()
                } else {
                    LogHelper.log("SettingFragmentView", "login ")
                    // The login result is handled by a LoginCallback that holds both the context
                    // and this view.
                    LoginManager.login(
                        view.fragment.requireActivity(),
                        LoginCallback(context, view)
                    )
                }
            }
            Unit
        }

        // the standard library's minus() on sequences: drops the first element equal to second
        17 -> {
            val removed = first as Ref.BooleanRef
            // Only the first argument equal to second, compared with ==, returns false, and the
            // flag then stays set. For example, with second = 3 and the arguments 1, 3, 3, the
            // results are true, false, true.
            if (!removed.element && arg == second) {
                removed.element = true
                false
            } else {
                true
            }
        }

        else -> {
            // This branch handles every caseIndex other than 0 to 17, including negatives. It was
            // the cancellation lambda of kotlinx's internal HandlerContext, which no caller selects.
            Unit
        }
    }
}
