/*
 * Runs app-wide setup only in the process whose name equals the package name: it publishes itself
 * as the static instance, then sets up the common kit context, network callback, toasts, rest
 * client, reporters, SDKs and the pay-helper user hook in that order. The companion reaches the
 * two lazy view models through that instance, so its getters work only after this setup.
 */
package com.cyvatro.scanner.app

import ai.dordevik.anurasdk.output.startup.ViewModelProviderFunction
import ai.dordevik.anurasdk.output.bootstrap.DependencyProvider
import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import com.hjq.toast.Toaster
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.manager.NetworkStateManager
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.app.viewmodel.PulseFaceViewModel
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.impl.PulseRestClient
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.viewmodel.RealMeasureViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReportConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.utils.getProcessName
import com.cyvatro.scanner.presentation.viewmodel.identify.base.utils.readProcessCmdline
import com.cyvatro.scanner.utils.helper.cp.OkContext
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ScannerApp : Hilt_ScannerApp() {

    companion object {
        @JvmField
        var sdkReady: Boolean = false

        @JvmField
        var reportReady: Boolean = false

        /**
         * JvmName keeps this getter from clashing with getInstance() on the JVM; reading it before
         * onCreate sets it, or in any other process, throws UninitializedPropertyAccessException.
         */
        @get:JvmName("instanceRef")
        lateinit var instance: Application

        fun getInstance(): Application = instance

        /**
         * Casts the static instance back to ScannerApp and reads its lazy property, so the view
         * model is built on the first call and the same one is returned afterwards.
         */
        fun getRealMeasureViewModel(): RealMeasureViewModel {
            val application: Application = instance
            return (application as ScannerApp).realMeasureViewModel.value as RealMeasureViewModel
        }

        fun getPulseFaceViewModel(): PulseFaceViewModel {
            val application: Application = instance
            return (application as ScannerApp).pulseFaceViewModel.value as PulseFaceViewModel
        }

        /** Property forms of the two getters above. */
        val realMeasureViewModel: RealMeasureViewModel
            /**
             * JvmName is needed because this property's default getter would have the same JVM
             * name and signature as getRealMeasureViewModel().
             */
            @JvmName("realMeasureViewModelRef") get() = getRealMeasureViewModel()

        val pulseFaceViewModel: PulseFaceViewModel
            @JvmName("pulseFaceViewModelRef") get() = getPulseFaceViewModel()
    }

    val realMeasureViewModel = lazy(ViewModelProviderFunction(this, 0))

    val pulseFaceViewModel = lazy(ViewModelProviderFunction(this, 1))

    @JvmField
    val lazyPayHelper = lazy(DependencyProvider(28))

    override fun onCreate() {
        super.onCreate()

        val packageName = applicationContext.packageName
        val context = applicationContext
        // Starts empty so that if both lookups fail or throw, the equality check below fails and
        // all setup is skipped.
        var processName: String? = ""
        try {
            processName = getProcessName(context)
            if (TextUtils.isEmpty(processName)) {
                processName = readProcessCmdline()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // 仅在主进程中初始化
        if (packageName == processName?.trim()) {
            // Assigned first, so anything below that reads ScannerApp.instance finds it set.
            instance = this

            KitCommManager.application = this
            KitCommManager.appContext = applicationContext
            val networkStateManager: NetworkStateManager = NetworkStateManager.instance
            val networkCallback = networkStateManager.networkCallback
            // Registration is skipped when either the callback or the connectivity manager is
            // null.
            if (networkCallback != null) {
                networkStateManager.connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            }
            Toaster.init(this)
            // Toasts sit at the bottom with a vertical offset of 120 dp converted to pixels.
            Toaster.setGravity(Gravity.BOTTOM, 0, DimensionUtil.dpToPx(120))

            PulseRestClient.obtainInstance().replaceObject()

            val appSDKInitializer = AppSDKInitializer.getInstance()
            var str = appSDKInitializer.getIdentifyConfig()?.getReportKey()
            // A missing report key becomes an empty string so ReportConfig always receives a
            // non-null key.
            if (str == null) {
                str = ""
            }
            val reportConfig = ReportConfig(
                str,
                DependencyProvider(25)
            )
            val application: Application = appSDKInitializer.application
            // These fields are set before the loop so each reporter's init runs with the config
            // already in place; null entries in reporters are skipped.
            ReporterHelper.context = application
            ReporterHelper.reportConfig = reportConfig
            ReporterHelper.logEnabled = false

            for (reporter in ReporterHelper.reporters) {
                if (reporter != null) {
                    val reporterContext = OkContext.getInstance().context
                    reporter.init(reporterContext)
                }
            }

            appSDKInitializer.initSdks()
            PayHelper.onUserUpdated = { DependencyProvider(29).invoke() }
        }
    }
}
