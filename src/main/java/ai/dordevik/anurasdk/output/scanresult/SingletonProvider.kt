/*
 * Returns a placeholder or starting value for the given index. Depending on the index, that value
 * is Unit, the "setting_pref" SharedPreferences, a new preference wrapper, an AIIdentifyConfig, an
 * empty list, or an empty MutableLiveData. Callers get Any? back and cast it to whatever their
 * case produces.
 */
package ai.dordevik.anurasdk.output.scanresult

import androidx.lifecycle.MutableLiveData
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AllLanguageSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AppConfigSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.TextTranslatorLanguageSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.network.NetworkService
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropFragment
import com.cyvatro.scanner.utils.helper.cp.OkContext
import dagger.hilt.android.EntryPointAccessors

/**
 * Supplies no-op actions and initial values, selected by [caseIndex].
 */
class SingletonProvider(
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // These twelve indices serve as do-nothing callbacks; for example, the confirm action
            // of ScanResultProvider's rename dialog uses case 0.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> Unit

            12 -> {
                val preferencesLazy =
                    SettingPreference.preferencesLazy
                // Mode 0 is Context.MODE_PRIVATE, and the preferences are looked up by name
                // through KitCommManager.context.
                KitCommManager.context.getSharedPreferences(
                    "setting_pref",
                    0
                )
            }

            13 -> AllLanguageSp()

            14 -> AppConfigSp()

            15 -> TextTranslatorLanguageSp()

            16 -> {
                val retrofitLazy =
                    NetworkService.retrofitLazy
                // The config is obtained through Hilt's entry point, using the context held by
                // OkContext.getInstance(), and getConfig() is called on it.
                EntryPointAccessors.fromApplication(
                    OkContext.getInstance().context,
                    AIIdentifyConfig.AIIdentifyConfigEntryPoint::class.java
                ).getConfig()
            }

            17 -> {
                val reportersLazy =
                    ReporterHelper.reporters
                // A new empty list is returned on each call.
                ArrayList<Any>()
            }

            18 ->
                AIIdentifyConfig.getInstance(
                    ScannerApp.instance
                )

            // Each call returns a new MutableLiveData with no value set. The else branch does the
            // same, so any negative index, or any index above 26, also gets an empty
            // MutableLiveData.
            19, 20, 21, 22, 23, 24, 25 -> MutableLiveData<Any>()

            26 -> {
                val defaultValue =
                    CropFragment.DEFAULT_VALUE
                Unit
            }

            else -> MutableLiveData<Any>()
        }
    }
}
