package ai.dordevik.anurasdk.output.bootstrap

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.TriggerBasedInvalidationTracker
import androidx.savedstate.internal.SavedStateRegistryImpl
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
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

    /**
     * Factory indices build a new object on each call, so 17 to 20 each return a separate
     * MutableLiveData.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> ViewModelLazy.I()
            1 -> TriggerBasedInvalidationTracker.II()
            2 -> TriggerBasedInvalidationTracker.I()
            3 -> TriggerBasedInvalidationTracker.l1()
            4 -> TriggerBasedInvalidationTracker.Il()
            5 -> TriggerBasedInvalidationTracker.l()
            6 -> SavedStateRegistryImpl.l()
            7 -> FrameworkSQLiteDatabase.Il()
            8 -> FrameworkSQLiteDatabase.I()
            // Indices 9, 10, 24, 25 and 27 do nothing and return Unit.
            9 -> Unit
            10 -> Unit
            11 -> NetworkStateManager()
            // Uppercasing makes the manufacturer check case-insensitive.
            12 -> DeviceInfo.manufacturer.uppercase() == "HUAWEI"
            // Redmi devices count together with Xiaomi.
            13 -> DeviceInfo.manufacturer.uppercase().let { it == "XIAOMI" || it == "REDMI" }
            14 -> KitCommManager.getContext().getSharedPreferences("sub_discount_count_down", Context.MODE_PRIVATE)
            15 -> ArrayList<Any?>()
            // PayLocalConfig.application must be set before this call, or !! throws.
            16 -> ViewModelProvider.AndroidViewModelFactory.getInstance(PayLocalConfig.application!!).create(MessageViewModel::class.java)
            17 -> MutableLiveData<Any?>()
            18 -> MutableLiveData<Any?>()
            19 -> MutableLiveData<Any?>()
            20 -> MutableLiveData<Any?>()
            21 -> {
                // The callback is optional; when it is null, nothing happens.
                PayHelper.onDismiss?.invoke()
                Unit
            }
            22 -> {
                PayHelper.onPayClose?.invoke()
                Unit
            }
            23 -> AppSDKInitializer(ScannerApp.instance)
            24 -> Unit
            25 -> Unit
            26 -> AppSDKInitializer.getIdentifyConfig()
            27 -> Unit
            28 -> ViewModelStore()
            else -> {
                ScannerApp.pulseFaceViewModel.cancelPulseFace()
                Unit
            }
        }
    }
}
