/*
 * Runs one deferred job per instance, with the mode choosing the job and the type that target is
 * cast to. A target of the wrong type throws a ClassCastException. The jobs are navigation from
 * the startup screen, sensor listener teardown, camera preview setup, temp photo cleanup, rounding
 * a bottom sheet's top corners, dismissing a dialog, runDeferred calls on payment classes, a
 * toast, conversion-tracking setup, and, for any other mode, a retry load.
 */
package ai.dordevik.anurasdk.output.tasks2

import ai.dordevik.anurasdk.output.interpolation.BDConvertParamProvider
import ai.dordevik.anurasdk.output.tasks.TaskRunnable
import android.graphics.Outline
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.cyvatro.kitcommon.ktx.dpToPxFloat
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.presentation.ui.camera.CameraFileUtils
import com.cyvatro.scanner.presentation.ui.splash.StartupActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.impl.FunReporter
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeScanMenuBottomSheet
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.tools.pay.PayClient
import com.tools.pay.platform.PaySilentRedirectActivity
import com.tools.pay.utils.ToastUtils
import com.drasarex.report.sdk.AppLogLoader
import com.drasarex.report.sdk.ReportCore
import com.drasarex.report.sdk.RetryScheduler
import com.drasarex.report.sdk.SdkLogger
import java.io.File

/**
 * target is nullable, but only mode 3 accepts null. Every other mode casts it to a non-null type
 * and throws on null.
 */
class BackgroundTask(
    private val target: Any?,
    private val mode: Int,
) : Runnable {
    override fun run() {
        // Holds the cleanup result for mode 3's log. It stays false when target is null, when the
        // directory equals "-1", or when deletion throws.
        var z1 = false
        when (mode) {
            0 -> {
                LogHelper.log(
                    "StartupActivity",
                    "\u5ef6\u8fdf\u65f6\u95f4\u5230\uff0c\u81ea\u52a8\u8df3\u8f6c\u5230\u9996\u9875"
                )
                (target as StartupActivity).navigateToHome()
            }

            1 -> {
                val report = (target as FunReporter)
                // Does nothing when sensorHelper is null. The listener is unregistered before
                // shakeListener is cleared, and a null sensorManager throws.
                report.sensorHelper?.let { sensor ->
                    sensor.sensorManager!!.unregisterListener(sensor)
                    sensor.shakeListener = null
                }
            }

            2 -> {
                val cameraManager = (target as CameraManager)
                // Both preview settings are applied before the camera provider is requested.
                cameraManager.previewView.implementationMode =
                    PreviewView.ImplementationMode.COMPATIBLE
                cameraManager.previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
                try {
                    val context = cameraManager.context
                    val instance = ProcessCameraProvider.getInstance(context)
                    // The listener runs on the main thread once the provider future completes. If
                    // requesting the provider throws, the exception is caught and no listener is
                    // registered.
                    instance.addListener(
                        TaskRunnable(
                            cameraManager,
                            instance,
                            14
                        ), ContextCompat.getMainExecutor(context)
                    )
                } catch (_: Exception) {
                }
            }

            3 -> {
                var home = target as HomeActivity?
                if (home != null) {
                    val cameraTempDir = AppConfig.getCameraTempDir()
                    // A directory value of "-1" skips deletion, and the log then reports false.
                    if (!TextUtils.equals("-1", cameraTempDir)) {
                        try {
                            z1 = CameraFileUtils.deleteRecursively(File(cameraTempDir))
                        } catch (_: Exception) {
                        }
                    }
                }
                // Logs on every path, including when target is null.
                LogHelper.log("HomeActivity", "\u6e05\u7406\u4e34\u65f6\u62cd\u7167\u7f13\u5b58\u6587\u4ef6\u662f\u5426\u6210\u529f = $z1")
            }

            4 -> {
                val home = target as HomeScanMenuBottomSheet
                // The corner radius is 24dp converted to pixels for this context.
                val i = 24.dpToPxFloat(home.requireContext())
                // binding!! throws if the sheet's views are gone when this runs.
                home.binding!!.contentFrame.let { view ->
                    view.clipToOutline = true
                    view.outlineProvider = object : ViewOutlineProvider() {
                        // At a density of 3, i is 72 px, so the outline runs 72 px below the view.
                        // The rounded bottom corners then fall outside the clip.
                        override fun getOutline(v: View, outline: Outline) {
                            // Extend the rect past the bottom edge so only the top corners are rounded
                            outline.setRoundRect(0, 0, v.width, v.height + i.toInt(), i)
                        }
                    }
                }
            }

            5 -> {
                (target as LoadingDialog).dismiss()
            }

            6 -> {
                PayClient.runDeferred(target as PayClient)
            }

            7 -> {
                PaySilentRedirectActivity.runDeferred(target as PaySilentRedirectActivity)
            }

            8 -> {
                // target must be a CharSequence.
                ToastUtils.show(target as CharSequence)
            }

            9 -> {
                var appLoader = target as AppLogLoader
                // These two checks only log the reason for skipping and do not return, so the
                // combined condition below is what actually guards initialization.
                if (!AppLogLoader.bdConvertAvailable) {
                    SdkLogger.logAll(
                        "AppLogLoader.startBDConvert",
                        "BDConvert not implementation. ignore"
                    )
                }
                val xHReportConfig = ReportCore.config
                // A missing config is logged the same way as a disabled one.
                if (xHReportConfig == null || (!xHReportConfig.bdConvertEnabled)) {
                    SdkLogger.logAll(
                        "AppLogLoader.startBDConvert",
                        "AppLog and BDConvert not enable. ignore"
                    )
                }
                if (AppLogLoader.bdConvertAvailable && xHReportConfig != null && xHReportConfig.bdConvertEnabled) {
                    val bDConvertConfig = BDConvertConfig()
                    bDConvertConfig.autoSendLaunchEvent = true
                    bDConvertConfig.enableLog = ReportCore.isLogEnabled()
                    bDConvertConfig.playSessionEnable = true
                    bDConvertConfig.enableOAID = true
                    val extraInfo = ReportCore.extraInfo
                    // Each custom callback is set only when its source string is non-empty.
                    // Otherwise the config keeps its default for that value.
                    if (!TextUtils.isEmpty(extraInfo)) {
                        bDConvertConfig.setCustomOaidCallback(BDConvertParamProvider(extraInfo, 1))
                    }
                    val value = ReportCore.getPrivacyProvider().policyText
                    if (!TextUtils.isEmpty(value)) {
                        bDConvertConfig.setCustomAndroidIDCallback(BDConvertParamProvider(value, 2))
                    }
                    // Initialization finishes before the "bda_init" event is reported, so the
                    // event is sent only after init has returned.
                    BDConvert.init(ReportCore.app, bDConvertConfig)
                    ReportCore.reportEvent("bda_init", null, true)
                    SdkLogger.log("AppLogLoader.startBDConvert \u521d\u59cb\u5316\u5de8\u91cf\u5546\u4e1a\u5316sdk\u7ed3\u675f")
                }
            }

            else -> {
                (target as RetryScheduler).loadRetry(true)
            }
        }
    }
}
