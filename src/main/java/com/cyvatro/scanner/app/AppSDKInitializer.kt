package com.cyvatro.scanner.app

import ai.dordevik.anurasdk.output.bootstrap.DependencyProvider
import ai.dordevik.anurasdk.output.startup.ReportAction
import ai.dordevik.anurasdk.output.startup.StartupTask
import android.app.Application
import com.base.subscribe.InitListener
import com.base.subscribe.SubConfig
import com.base.subscribe.SubInitManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.jy.nethelper.OkHttpClientHelper
import com.jy.nethelper.data.Params
import device.io.DeviceIdProvider

/**
 * Starts the third-party SDKs of the app (report, pay, login) from ScannerApp.onCreate and keeps
 * the small app-wide state that goes with them (identify config, Baidu OCR token).
 */
class AppSDKInitializer(val application: Application) {

    private val identifyConfig = lazy(StartupTask(this, 0))

    /** Baidu OCR access token, cached for the process once fetched. */
    var ocrAccessToken: String = ""

    private var sdksStarted = false

    fun getIdentifyConfig(): AIIdentifyConfig? = identifyConfig.value as AIIdentifyConfig?

    /**
     * Hands the application to the SDK helpers and starts the report and pay SDKs, once per
     * process (the start screen calls this again after the privacy agreement).
     */
    fun initSdks() {
        // PayLocalConfig reads the cached user (and its VIP state) through the application.
        PayLocalConfig.application = application
        PhoneLoginHelper.application = application
        OkHttpClientHelper.application = application
        OkHttpClientHelper.params = Params(DeviceIdProvider.getTK(application))
        // Pay and login events go to the app's analytics (event, key, value, channel).
        PayHelper.payEventListener = { event, key, value, type ->
            ReportAction().invoke(event.toString(), key.toString(), value.toString(), type as? Int ?: 2)
        }
        if (sdksStarted) return
        sdksStarted = true
        SubInitManager.init(
            application,
            SubConfig(versionCode = VERSION_CODE),
            object : InitListener {}
        )
    }

    companion object {
        private val instance = lazy(DependencyProvider(23))

        @JvmStatic
        fun getInstance(): AppSDKInitializer = instance.value as AppSDKInitializer

        fun getIdentifyConfig(): AIIdentifyConfig? = getInstance().getIdentifyConfig()

        /** The app's version code (1.1.3), as the common request parameters carry it. */
        const val VERSION_CODE = 100014
    }
}
