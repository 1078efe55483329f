/*
 * Initializes the subscription module: `init` stores the application, configuration and listener,
 * hands the application to the pay and login modules, and registers a default-network callback. It
 * then sets up the reporting SDK, followed by the payment SDK. The reporting setup sends a start
 * event and a series of device-environment events, such as debug, USB, root, emulator,
 * accessibility and VPN signals. Emulator checks are scored through `checkEmulatorTask`. Callbacks
 * from the reporting SDK go back to the stored listener. `init` must run first, because
 * `application` and `subConfig` are `lateinit`, and only some getters guard against them being
 * unset.
 */
package com.base.subscribe

import ai.dordevik.anurasdk.output.dialog3.OaidListener
import ai.dordevik.anurasdk.output.interpolation.CallbackDispatcher
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import app.subscribe.sub.AppHolder
import app.subscribe.sub.AppLogger
import app.subscribe.sub.NetworkMonitorHolder
import com.base.subscribe.bean.HonorInitConfig
import com.base.subscribe.manager.SkuDataHolder
import com.callaren.phonelogin.PhoneLoginHelper
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.sp.BaseSharedPrefs
import com.tools.pay.Env
import com.tools.pay.PayConfig
import com.tools.pay.PaySdk
import com.tools.pay.PlatformPollConfig
import com.tools.pay.UIBridge
import com.tools.pay.platform.initHonor
import com.tools.pay.platform.setHonorSandBoxTest
import com.xhroi.openid.sdk.XHOpenIDSdk
import com.drasarex.report.sdk.AccessibilityUtil
import com.drasarex.report.sdk.ConfigStore
import com.drasarex.report.sdk.HeartbeatReporter
import com.drasarex.report.sdk.NetworkUtils
import com.drasarex.report.sdk.PrivacyProvider
import com.drasarex.report.sdk.ProcessChecker
import com.drasarex.report.sdk.PromotionPlan
import com.drasarex.report.sdk.ReportCore
import com.drasarex.report.sdk.RootDetector
import com.drasarex.report.sdk.SdkLogger
import com.drasarex.report.sdk.SystemUtils
import com.drasarex.report.sdk.XHReportCallback
import com.drasarex.report.sdk.XHReportConfig
import java.io.BufferedReader
import java.io.FileReader
import java.util.Locale
import org.json.JSONObject

/**
 * 封装一下直接供外部调用
 */
@Keep
object SubInitManager {

    /**
     * Assigned only in `init`. Reading it earlier throws, which is why `appContext` checks
     * `isInitialized` first.
     */
    internal lateinit var application: Application
    /**
     * Set by `init`. The report callback reaches it through null-safe calls, so events that arrive
     * while it is null are dropped.
     */
    var initListener: InitListener? = null
    internal lateinit var subConfig: SubConfig
    /**
     * `init` overwrites this with its argument, so a call without a provider resets it to null.
     */
    var privacyProvider: PrivacyProvider? = null
    private var TAG = "SubInitManager"
    /**
     * Copied from `config.isDebug` on each `init`; callers outside this object can only read it.
     */
    var isDeBug: Boolean = false
        private set

    /**
     * Reads and writes go straight to `subConfig` without an `isInitialized` check, so using this
     * before `init` throws.
     */
    var isForceLoginPay: Boolean
        get() = subConfig.isForceLoginPay
        set(value) {subConfig.isForceLoginPay = value}

    /** The VIP service agreement page ("" before init). */
    val vipServiceUrl: String
        get() = if (this::subConfig.isInitialized) subConfig.vipServiceUrl else ""

    /** The auto-renewal protocol page ("" before init). */
    val renewalProtocolUrl: String
        get() = if (this::subConfig.isInitialized) subConfig.renewalProtocolUrl else ""

    /**
     * The application context, or null before init.
     */
    val appContext: Context?
        get() = if (this::application.isInitialized) application.applicationContext else null


    /**
     * 初始化埋点sdk
     */
    private fun initFunReport(isDebug: Boolean, versionCode: Int, oaid: String? = null) {
        // Reads the configuration stored by `init`, so `subConfig` and `application` must already
        // be assigned when this runs.
        val config = subConfig
        val token: String = config.baseTk
        AppLogger.log(TAG, "token = {$token}")
        // The builder only gathers the app key, debug flag, auto-report flag, privacy provider and
        // OAID. Those values are copied field by field into `config1` below.
        val configBuilder = XHReportConfig.Builder()
        configBuilder.appKey = token
        configBuilder.debugMode = isDebug
        configBuilder.autoReport = true
        // The tags list stays empty when it is handed to `config1`.
        val tags = arrayListOf<Any>()
        val privacyProvider = privacyProvider
        privacyProvider?.let {
            configBuilder.privacyProvider = it
        }
        // When no OAID is passed, the builder's oaid keeps whatever default it has, and that
        // default is what `config1` receives.
        oaid?.let {
            configBuilder.oaid = it
        }
        // config1 copies the builder's fields and fixes the rest: null process suffix, no channel
        // or extra data, heartbeat on. The token is the report app key (the "tk" parameter).
        val config1 = XHReportConfig()
        config1.appKey = configBuilder.appKey
        config1.processSuffix = null
        // `handleAppStatus` always answers false and extra server config is ignored. A promotion
        // plan goes to the listener, and identifying a paid user calls `onPaidUserIdentified` and
        // then `initAntiFraud`, in that order.
        config1.callback = object : XHReportCallback {
            override fun handleAppStatus(jsonObject: JSONObject): Boolean {
                return false
            }

            override fun onExtraConfigLoad(svrConfig: String?) {
            }

            override fun onPromotionPlanLoaded(plan: PromotionPlan) {
                initListener?.onPromotionPlanLoaded(plan)
            }

            override fun onPaidUserIdentified() {
                initListener?.onPaidUserIdentified()
                initListener?.initAntiFraud()
            }
        }
        config1.tags = tags
        config1.debugMode = configBuilder.debugMode
        config1.autoReport = configBuilder.autoReport
        config1.channel = null
        config1.privacyProvider = configBuilder.privacyProvider
        config1.extraData = null
        config1.autoHeartbeat = true
        config1.oaid = configBuilder.oaid
        // A report server URL from the set-up sends every report request there; without one
        // ReportCore uses its system properties or built-in hosts.
        config.reportBaseUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            config1.baseUrl = url
            config1.reportHost = url
            config1.serverUrl = url
            // The events URL is the same base with a trailing slash, so a base of "host" gives
            // "host/".
            config1.eventsUrl = "$url/"
        }
        // In a process that ProcessChecker rejects for a null process suffix, nothing below runs and
        // initialized stays false. A later call from an accepted process can still initialize.
        if (!application.let {
                ProcessChecker.isCurrentProcess(it, config1.processSuffix)
            }) {
            return
        }
        // The check and the set happen under one lock on the `ReportCore` class, so two concurrent
        // calls cannot both pass. The flag is set before any of the work below, so if a later step
        // throws, the flag stays true and further calls are ignored.
        synchronized(ReportCore::class.java) {
            if (ReportCore.initialized) {
                SdkLogger.log("SdkCore init ignored, already initialized")
                return
            }
            ReportCore.initialized = true
        }
        // Later steps read `ReportCore.app` for the context, the battery receiver, accessibility
        // and settings queries, so it is assigned here before them.
        ReportCore.app = application
        ReportCore.config = config1
        val manufacturer = Build.MANUFACTURER
        SdkLogger.log("queryAttribution Build.MANUFACTURER = $manufacturer")
        val eventInfo: HashMap<String?, Any?> = HashMap()
        // The match ignores case, so a manufacturer of "HUAWEI" or "Huawei" both take this branch;
        // other devices send an empty `xh_alive` payload.
        if (manufacturer.equals("huawei", ignoreCase = true)) {
            val huaweiAttribution: HashMap<String?, Any?> = HashMap()
            val context: Context = ReportCore.app
            val contentResolver: ContentResolver = context.contentResolver
            val selectionArgs = arrayOf(context.packageName)
            try {
                // Passes the package name as the only selection argument, with no selection,
                // projection or sort order.
                val cursor = contentResolver.query(
                    Uri.parse("content://com.huawei.appmarket.commondata/item/5"),
                    null, null, selectionArgs, null
                )

                if (cursor != null) {
                    cursor.use {
                        SdkLogger.log("HuaweiAttribution query success.")
                        it.moveToFirst()
                        // Reads columns 1 to 5 by position; column 0 is not used.
                        if (it.columnCount > 4) {
                            val enterAgTime = it.getString(1)
                            val installTime = it.getString(2)
                            val downloadTime = it.getString(3)
                            val trackId = it.getString(4)
                            val referrer = it.getString(5)
                            SdkLogger.logAll(
                                "HuaweiAttribution enterAgTime =", enterAgTime,
                                ", installTime =", installTime,
                                ", downloadTime =", downloadTime,
                                ", trackId =", trackId,
                                ", referrer =", referrer
                            )
                            // The map is filled only after every column has been read, so an
                            // exception while reading leaves it empty.
                            huaweiAttribution["enterAgTime"] = enterAgTime
                            huaweiAttribution["installTime"] = installTime
                            huaweiAttribution["downloadTime"] = downloadTime
                            huaweiAttribution["referrer"] = referrer
                            huaweiAttribution["trackId"] = trackId
                        } else {
                            SdkLogger.log("HuaweiAttribution query success, but not support.")
                        }
                    }
                } else {
                    SdkLogger.log("HuaweiAttribution query failed. cursor = null")
                }
            } catch (e: java.lang.Exception) {
                SdkLogger.logAll("HuaweiAttribution query failed. exception =", Log.getStackTraceString(e))
            }
            // A non-empty result is sent as its own event, with true as the third argument, and is
            // also merged into the `xh_alive` payload below.
            if (!huaweiAttribution.isEmpty()) {
                ReportCore.reportEvent("huawei_attribution", huaweiAttribution, true)
            }
            eventInfo.putAll(huaweiAttribution)
        }

        // Sent exactly once for each successful initialization, since it is reached only after the
        // `initialized` flag has been claimed.
        ReportCore.reportEvent("xh_alive", eventInfo, false)

        // Records when `xh_alive` was sent, in milliseconds, under a fixed key in the
        // `ConfigStore` preferences.
        ConfigStore.getPrefs()
            .edit()
            .putLong(
                "key_event_time_xh_alive",
                System.currentTimeMillis()
            )
            .apply()
        // Infix `and` binds tighter than `!=`, so this tests `(flags and FLAG_DEBUGGABLE) != 0`,
        // which is true for a debuggable build.
        if (0 != ReportCore.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            ReportCore.reportEvent("xh_is_db_mode", null, false)
        }
        if (Debug.isDebuggerConnected()) {
            ReportCore.reportEvent("xh_is_debugger_cond", null, false)
        }
        // Registering a null receiver for this sticky broadcast returns the last battery intent
        // without subscribing; the result can be null.
        val battery = ReportCore.app.registerReceiver(
            null as BroadcastReceiver?,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        // Only a USB connection counts. AC, wireless or a missing extra (which defaults to -1)
        // send nothing.
        if (null != battery && BatteryManager.BATTERY_PLUGGED_USB == battery.getIntExtra(
                BatteryManager.EXTRA_PLUGGED,
                -1
            )
        ) {
            ReportCore.reportEvent("xh_is_plugged_usb", null, false)
        }

        if (RootDetector.isRooted()) {
            ReportCore.reportEvent("xh_is_root", null, false)
        }
        // Throws on purpose to capture the current call stack. All of the remaining checks run
        // inside the catch block.
        try {
            throw java.lang.Exception("gg")
        } catch (e: java.lang.Exception) {
            val stackTraceElements = e.stackTrace
            for (st in stackTraceElements) {
                // Reports once if any frame's class name contains the Xposed bridge class, then
                // stops scanning.
                if (st.className.contains("de.robv.android.xposed.XposedBridge")) {
                    ReportCore.reportEvent("xh_is_xposed_ext", null, false)
                    break
                }
            }
            val context: Context = ReportCore.app ?: throw IllegalArgumentException("context must not be null")
            val stackTrace = SystemUtils.TASKS
            var emuRiskFound = false
            var emuSusCnt = 0
            // This expects SystemUtils.TASKS to hold at least ten entries, each a
            // CallbackDispatcher. A result of 1 reports the emulator event at once and skips the
            // feature count. Each 0 adds one suspicious point, and a 2 adds none.
            for (i in 0..9) {
                // Each slot supplies a mode number, which `checkEmulatorTask` maps to a single
                // device check.
                val result = checkEmulatorTask((stackTrace[i] as CallbackDispatcher).mode)
                if (result == 1) {
                    ReportCore.reportEvent("xh_is_emulator", null, false)
                    emuRiskFound = true
                    break
                }
                if (result == 0) {
                    emuSusCnt++
                }
            }
            // Worked example: three checks return 0 and seven return 2, giving a count of 3. If
            // the device also lacks a camera flash, the count is 4, which is over 3, so
            // `xh_is_emulator` is sent. With no missing features the count stays at 3, so
            // `xh_maybe_emulator` is sent with `suspectCount` 3.
            if (!emuRiskFound) {
                // 缺少的硬件特性（闪光灯、相机、蓝牙）计入可疑项
                var missingFeatureCnt = 0
                try {
                    val packageManager = context.packageManager
                    missingFeatureCnt = if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) 1 else 0
                    if (!packageManager.hasSystemFeature("android.hardware.camera")) {
                        missingFeatureCnt++
                    }
                    if (!packageManager.hasSystemFeature("android.hardware.bluetooth")) {
                        missingFeatureCnt++
                    }
                } catch (e1: Throwable) {
                    e1.printStackTrace()
                    missingFeatureCnt = 0
                }
                emuSusCnt += missingFeatureCnt
                if (emuSusCnt > 3) {
                    ReportCore.reportEvent("xh_is_emulator", null, false)
                } else {
                    val emuSuspiciousParam = HashMap<String?, Any?>(1)
                    emuSuspiciousParam["suspectCount"] = emuSusCnt
                    ReportCore.reportEvent("xh_maybe_emulator", emuSuspiciousParam, false)
                }
            }
            // The enabled services are joined with a trailing comma: "a" and "b" become "a,b,".
            // The `StringBuilder` itself is placed in `acb_ss`.
            val services = AccessibilityUtil.getEnabledServices(ReportCore.app)
            if (!services.isEmpty()) {
                val eventParam = HashMap<String?, Any?>()
                val sb = StringBuilder()
                for (s in services) {
                    sb.append(s).append(",")
                }
                eventParam["acb_ss"] = sb
                ReportCore.reportEvent("xh_is_acb_enabled", eventParam, false)
            }
            // Two separate VPN signals are checked: a tunnel network interface sends `xh_is_vpn2`,
            // and a VPN transport on the context sends `xh_is_vpn`. Both can fire together.
            if (NetworkUtils.hasTunnelInterface()) {
                ReportCore.reportEvent("xh_is_vpn2", null, false)
            }
            if (NetworkUtils.hasVpnTransport(ReportCore.app)) {
                ReportCore.reportEvent("xh_is_vpn", null, false)
            }
            // Stays 0 when the setting is missing or the read throws, so no developer-mode event
            // is sent in those cases.
            var isDeveloperMode = 0
            try {
                isDeveloperMode = Settings.Secure.getInt(
                    ReportCore.app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                )
            } catch (e1: Throwable) {
                e1.printStackTrace()
            }
            if (0 != isDeveloperMode) {
                ReportCore.reportEvent("xh_is_development_enabled", null, false)
            }
            if (ReportCore.isAdbEnabled()) {
                ReportCore.reportEvent("xh_is_adb_enabled", null, false)
            }
            HeartbeatReporter.sendDailyHeartbeat()
            // A missing OAID becomes "". In that case the OAID is requested from `XHOpenIDSdk`
            // with `OaidListener(1)`, and `onInitialized` is not called here. When an OAID was
            // passed in, `onInitialized` runs immediately.
            ReportCore.extraInfo = config1.oaid ?: ""
            if(TextUtils.isEmpty(ReportCore.extraInfo)){
                XHOpenIDSdk.getOaid(application,OaidListener(1))
            }else{
                Log.d("XHReportSdk", "初始化传入oaid=${ReportCore.extraInfo}")
                ReportCore.onInitialized()
            }

        }


    }


    /**
     * 模拟器特征检查
     * 1表示命中模拟器特征,0表示取值为空或可疑,2表示未命中.
     */
    private fun checkEmulatorTask(mode: Int): Int {
        // Each mode reads one device value, mostly lowercased through `toLowerCaseSafe`; an empty
        // value returns 0. Modes map as follows: 15 is hardware, 16 build flavor, 17 model, 18
        // manufacturer, 19 board, 20 board platform, 21 baseband, 22 fingerprint and 23 product.
        // Any other mode reads `/proc/self/cgroup`.
        when (mode) {
            18 -> {
                val manu = SystemUtils.toLowerCaseSafe(Build.MANUFACTURER)
                if (TextUtils.isEmpty(manu)) return 0
                // A manufacturer containing either "genymotion" or "netease" returns 1; any other
                // non-empty value returns 2.
                if (!manu!!.contains("genymotion") && !manu!!.contains("netease")) {
                    return 2
                }
                return 1
            }

            17 -> {
                val board = SystemUtils.toLowerCaseSafe(Build.MODEL)
                if (TextUtils.isEmpty(board)) return 0
                if (board!!.contains("google_sdk") || board!!.contains("emulator") || board!!.contains("android sdk built for x86") || board!!.contains(
                        "sdk_gphone"
                    )
                ) {
                    return 1
                }
                return 2
            }

            16 -> {
                val board = SystemUtils.toLowerCaseSafe(SystemUtils.getSystemProperty("ro.build.flavor"))
                if (TextUtils.isEmpty(board)) {
                    return 0
                }
                if (board!!.contains("vbox") || board!!.contains("sdk_gphone")) {
                    return 1
                }
                return 2
            }

            15 -> {
                    // Falls back to the `ro.hardware` property only when `Build.HARDWARE` is
                    // empty; if both are empty, the result is 0.
                    var board = SystemUtils.toLowerCaseSafe(Build.HARDWARE)
                    if (TextUtils.isEmpty(board)) {
                        board = SystemUtils.toLowerCaseSafe(SystemUtils.getSystemProperty("ro.hardware"))
                    }
                    if (TextUtils.isEmpty(board)) {
                        return 0
                    }
                    // Unlike the other modes, this needs an exact match: "ranchu" returns 1, but
                    // "ranchu64" returns 2.
                    when (board) {
                        "vbox86",
                        "ttvm",
                        "vbox",
                        "android_x86",
                        "ranchu",
                        "goldfish",
                        "cancro",
                        "nox",
                        "intel" -> return 1

                        else -> return 2
                    }
                }


            19 -> {
                val board = SystemUtils.toLowerCaseSafe(Build.BOARD)
                if (TextUtils.isEmpty(board)) return 0
                if (board!!.contains("goldfish") || board!!.contains("ranchu") || board!!.contains("vbox")) {
                    return 1
                }
                return 2
            }

            20 -> {
                val board = SystemUtils.toLowerCaseSafe(SystemUtils.getSystemProperty("ro.board.platform"))
                if (TextUtils.isEmpty(board)) return 0
                if (board!!.contains("goldfish") || board!!.contains("ranchu")) {
                    return 1
                }
                return 2
            }

            21 -> {
                val board = SystemUtils.getSystemProperty("gsm.version.baseband")
                if (TextUtils.isEmpty(board)) return 0
                if (board!!.contains("1.0.0.0")) {
                    return 1
                }
                return 2
            }

            22 -> {
                val fin = SystemUtils.toLowerCaseSafe(Build.FINGERPRINT)
                if (TextUtils.isEmpty(fin)) return 0
                if (fin!!.contains("generic")
                    || fin!!.contains("unknown")
                    || fin!!.contains("emulator")
                    || fin!!.contains("sdk_gphone")
                    || fin!!.contains("vbox")
                ) {
                    return 1
                }
                return 2
            }

            23 -> {
                val product = SystemUtils.toLowerCaseSafe(Build.PRODUCT)
                if (TextUtils.isEmpty(product)) return 0
                // Besides substring matches, a product exactly equal to "sdk" or starting with
                // "sdk_" counts. For example, "sdk_x86" returns 1.
                if (product!!.contains("google_sdk") || product!!.contains("sdk_gphone") || product!!.contains("vbox86p") || product!!.contains(
                        "emulator"
                    ) || product!!.contains("simulator") || product!!.equals("sdk") || product!!.startsWith("sdk_")
                ) {
                    return 1
                }
                return 2
            }

            else -> {
                // This branch never returns 1. An unreadable or empty file gives 0, a file
                // mentioning docker or lxc gives 0, and anything else gives 2.
                val file = "/proc/self/cgroup"
                var value: String? = null
                try {
                    FileReader(file).use { reader ->
                        BufferedReader(reader).use { bufferedReader ->
                            val stringBuilder = StringBuilder()
                            var line: String?
                            while (bufferedReader.readLine().also {
                                    line = it
                                } != null) {
                                stringBuilder.append(line).append('\n')
                            }
                            // A file with no lines leaves `value` null, which produces the 0
                            // result below.
                            if (stringBuilder.isNotEmpty()) {
                                value = stringBuilder.toString()
                            }
                        }
                    }
                } catch (e: Exception) {
                    value = null
                }
                if (TextUtils.isEmpty(value)) return 0
                // `toString` turns the smart-cast-free nullable into a plain string; it is
                // lowercased with a fixed locale so the substring tests are not affected by the
                // device language.
                value = value.toString().lowercase(Locale.US)
                if (value.contains("docker") || value.contains("lxc")) {
                    return 0
                }
                return 2
            }

        }
    }


    private fun initPaySdk(
        env: Env,
        isDebug: Boolean,
        honorInitConfig: HonorInitConfig? = null,
        oaidString: String? = null,
        platformPollConfigs : List<PlatformPollConfig> = listOf(),
        uiBridge: UIBridge? = null
    ) {

        // `PayConfig` combines the arguments with `subConfig`'s push config, and passes `baseTk`
        // as the Huawei app id. `PaySdk` is initialized before any Honor-specific step.
        PaySdk.init(
            application,
            PayConfig(
                isDebug,
                env,
                uiBridge = uiBridge,
                pushConfig = subConfig.pushConfig,
                huaweiEnvAppId = subConfig.baseTk,
                oaid = oaidString,
                platformPollConfigs = platformPollConfigs
            )
        )

        // Honor setup runs only when `PaySdkManager` reports Honor pay support and a Honor
        // configuration was supplied. Otherwise only the general pay SDK is initialized.
        if (!PaySdkManager.isSupportHonorPay()
            ){
          return
        }
        if (honorInitConfig != null){
            PaySdk.initHonor(appId = honorInitConfig.appId, cpId = honorInitConfig.cpId, callback = honorInitConfig.callback)
            // The Honor sandbox is switched on exactly when the debug flag is set.
            PaySdk.setHonorSandBoxTest(isDebug)
        }

    }

    /**
     * 初始化sdk
     */
    fun init(
        app: Application, config: SubConfig, initListener: InitListener,privacyProvider: PrivacyProvider? = null
    ) {
        // The fields must be stored before `initFunReport` and `initPaySdk` run, because both read
        // `application` and `subConfig`.
        this.application = app
        this.subConfig = config
        this.privacyProvider = privacyProvider
        isDeBug = config.isDebug
        if (config.isDebug){
            AppLogger.log(TAG,"配置项参数 config->$config")
        }
        AppHolder.application = application
        // The pay and login modules read the application for their preferences and resources.
        PayLocalConfig.application = app
        BaseSharedPrefs.application = app
        PhoneLoginHelper.application = app
        this.initListener = initListener
        // The callback is registered only when the holder already has one. If
        // `connectivityManager` is null, the safe call skips registration.
        val networkMonitor = NetworkMonitorHolder.getInstance()
        val networkCallback = networkMonitor.networkCallback
        if (networkCallback != null) {
            networkMonitor.connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        }
        // Reporting is set up before payment. Both take the same OAID from `subConfig`.
        initFunReport(subConfig.isDebug, subConfig.versionCode, subConfig.oaid)
        initPaySdk(subConfig.env, subConfig.isDebug, subConfig.honorInitConfig, subConfig.oaid,
            subConfig.platformPollConfigs
            ,uiBridge = subConfig.uiBridge
        )
        // These listener hooks are called unconditionally after setup. `initAntiFraud` and
        // `onPaidUserIdentified` can therefore run here and again when the report callback
        // identifies a paid user.
        initListener.initOaId()
        initListener.initAntiFraud()
        initListener.onPaidUserIdentified()
    }

    /**
     * Forwards the flag to `SkuDataHolder` and keeps no copy here.
     */
    fun setAllowExternalEmpty(allow: Boolean) {
        SkuDataHolder.setAllowExternalEmpty(allow)
    }

}
