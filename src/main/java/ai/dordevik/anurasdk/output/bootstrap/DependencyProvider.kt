/*
 * Supplies values or runs no-argument actions, with the branch chosen by the index given at
 * construction. Each call to invoke evaluates its branch again, so constructor branches such as
 * 11, 15, 17 to 20, 23 and 28 return a new object on every call. Branches 12 and 13 compare the
 * upper-cased manufacturer name, and 14 opens a private preferences file. Branch 16 builds a
 * MessageViewModel through the application-scoped AndroidViewModelFactory. Any index outside 0 to
 * 28, negative ones included, refreshes member status.
 */
package ai.dordevik.anurasdk.output.bootstrap

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.manager.NetworkStateManager
import com.cyvatro.kitcommon.utils.DeviceInfo
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.push.MessageViewModel
import com.cyvatro.scanner.app.AppSDKInitializer
import com.cyvatro.scanner.app.ScannerApp
import java.util.ArrayList

/**
 * Providers and no-argument callbacks, selected by [index].
 */
class DependencyProvider(
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            // 0 to 8 are the library's own lambdas (ViewModelLazy, Room's invalidation tracker,
            // SavedStateRegistry, FrameworkSQLiteDatabase), written out with their bodies.
            0 -> CreationExtras.Empty
            1 -> true
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            // Looks up getThreadSession by reflection and makes it accessible. If the lookup fails
            // on this platform, runCatching returns null instead of throwing.
            7 -> runCatching { SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true } }.getOrNull()
            8 -> runCatching {
                // Resolves beginTransaction with this four-parameter signature on the type that
                // getThreadSession returns. As in branch 7, a missing method yields null.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").returnType.getDeclaredMethod(
                    "beginTransaction", Int::class.java, android.database.sqlite.SQLiteTransactionListener::class.java,
                    Int::class.java, android.os.CancellationSignal::class.java
                )
            }.getOrNull()
            9 -> Unit
            10 -> Unit
            11 -> NetworkStateManager()
            // The uppercase call makes the comparison ignore case, so a manufacturer reported as
            // Huawei or huawei both give true.
            12 -> DeviceInfo.manufacturer.uppercase() == "HUAWEI"
            13 -> DeviceInfo.manufacturer.uppercase().let { it == "XIAOMI" || it == "REDMI" }
            14 -> KitCommManager.getContext().getSharedPreferences("sub_discount_count_down", Context.MODE_PRIVATE)
            15 -> ArrayList<Any?>()
            // The !! throws NullPointerException if PayLocalConfig.application has not been set
            // before this branch runs.
            16 -> ViewModelProvider.AndroidViewModelFactory.getInstance(PayLocalConfig.application!!).create(MessageViewModel::class.java)
            17 -> MutableLiveData<Any?>()
            18 -> MutableLiveData<Any?>()
            19 -> MutableLiveData<Any?>()
            20 -> MutableLiveData<Any?>()
            21 -> {
                // The safe call makes this a no-op when no cancel handler is registered. Branches
                // 21 and 22 do the same thing.
                PayHelper.onPayCancel?.invoke()
                Unit
            }
            22 -> {
                PayHelper.onPayCancel?.invoke()
                Unit
            }
            23 -> AppSDKInitializer(ScannerApp.instance)
            24 -> Unit
            25 -> Unit
            26 -> AppSDKInitializer.getIdentifyConfig()
            27 -> Unit
            28 -> ViewModelStore()
            else -> {
                ScannerApp.getPulseFaceViewModel().refreshMemberStatus()
                Unit
            }
        }
    }
}
