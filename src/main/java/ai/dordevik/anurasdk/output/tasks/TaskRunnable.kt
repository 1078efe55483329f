/*
 * Runs one deferred action, chosen by typeIndex, against two untyped references supplied at
 * construction. Each case casts articleRef and attachedData1 to the pair of types that case
 * expects, and a mismatched pair throws ClassCastException out of run(). The cases resume camera
 * setup once a provider future completes, animate or update measurement views, translate
 * measurement errors and states into UI changes, close a video recording and release a waiting
 * thread, report battery level, and forward results to listeners or a launcher. The cases share no
 * state with each other; all state read or written lives on the objects passed in.
 */
package ai.dordevik.anurasdk.output.tasks

import ai.dordevik.anuracream.utils.DisplayUtil
import ai.dordevik.anurasdk.core.result.MeasurementResults
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.output.measureui.UiStateRunnable

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

import com.google.common.util.concurrent.ListenableFuture
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.AiScanVideoHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.adapter.SelfTestQuestionPagerAdapter
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageDialogVM
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageDialogViewAction
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageDialogViewEvent
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageSelectedDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.impl.FunReporter
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager
import com.xhroi.openid.sdk.OaidCallback
import com.xhroi.openid.sdk.OaidHelper
import com.drasarex.report.sdk.ApiRequest

import app.login.LoginPageController
import app.login.WebLauncher

import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * articleRef is usually the object acted on and attachedData1 the payload, although cases 4 and 7
 * swap the roles; typeIndex alone decides which interpretation run() applies.
 */
class TaskRunnable(
    @JvmField val articleRef: Any?,
    @JvmField val attachedData1: Any?,
    @JvmField val typeIndex: Int
) : Runnable {
    override fun run() {
        // Only indices 1 through 17 have their own branch, so 0, negatives and anything above 17
        // all fall to the final else and are treated as a login launch.
        when (typeIndex) {
            // Type 0 was the Honor ads-identifier SDK's own service-connection callback, which
            // works on that SDK's private state; it is left to the SDK.

            1 -> {
                // The future is read with get(), which blocks until the provider is ready; if
                // get() or either cast inside the try throws, the exception is logged and
                // bindCameraUseCases is never called.
                val fragment = articleRef as BloodPressureSugarScanFragment
                val future = attachedData1 as ListenableFuture<*>
                try {
                    fragment.cameraProvider = future.get() as ProcessCameraProvider
                    fragment.bindCameraUseCases()
                } catch (e: Exception) {
                    Log.e("BloodPressureSugarScan", "Camera provider or binding failed", e)
                }
            }

            2 -> {
                val fragment = articleRef as BloodPressureSugarScanFragment
                val measureType = attachedData1 as BloodPressureSugarScanFragment.MeasureType
                // Forwards the measure type together with a fixed true flag; the flag's effect
                // lives in moveMeasureStrip.
                fragment.moveMeasureStrip(measureType, true)
            }

            3 -> {
                val container = articleRef as FrameLayout
                val target = attachedData1 as FrameLayout
                val height = container.height
                // Shrink the target and move it up once both views have been laid out
                if (height > 0 && target.width > 0) {
                    // Example: a 200×300 target pivots at (100, 120), and with a 1000-pixel
                    // container the target moves up by 170 pixels while scaling to 40%.
                    target.pivotX = target.width * 0.5f
                    target.pivotY = target.height * 0.4f
                    // Cancelling first stops a running animation from continuing alongside the new
                    // one.
                    target.animate().cancel()
                    target.animate().scaleX(0.4f).scaleY(0.4f).translationY(height * -0.17f).setDuration(280L)
                        .start()
                }
            }

            4 -> {
                val lp = articleRef as AnuraError
                val httpe = attachedData1 as RealFrontCameraMeasureFragment
                // Stays empty unless one of the two Core cases below sets it, so other Core errors
                // change no prompt but still stop the measurement UI.
                var errMsg = ""
                LogHelper.i("RealFrontCameraMeasureFragment", "handleMeasurementError:" + lp)
                with(httpe)
                {
                    // The measurement id is cleared for every error before any message is chosen.
                    measurementId = null
                    // Network errors are reported as an event in addition to the user-facing
                    // handling below.
                    if (lp is AnuraError.Network) {
                        BaseReporter.reportEvent("event_measure_error", mapOf("error" to lp.toString()))
                    }
                    if (lp is AnuraError.Core) {
                        when (lp as AnuraError.Core)
                        {
                            AnuraError.Core.FACE_TRACKER_ERROR -> {errMsg = getString(2131951883)}
                            AnuraError.Core.CAMERA_NOT_SUPPORTED -> {errMsg = getString(2131951869)}
                            else -> {}
                        }
                        // A blank message skips both the view refresh and the prompt update.
                        if (errMsg.isNotBlank())
                        {
                            // Stop the timer
                            refreshMeasurementView()

                            // Show the measurement error message to the user
                            measurementView.setPromptMsg(errMsg)
                        }
                    } else
                    {
                        // Reached for every non-Core error; Network values not listed, and any
                        // other error kind, get the generic failure.
                        when (lp)
                        {
                            AnuraError.Network.LICENSE_EXPIRED -> {
                                // License expiry is the only case shown as a Toast rather than
                                // through showFailure.
                                Toast.makeText(requireActivity(), resources.getString(2131951882), Toast.LENGTH_LONG).show()}
                            AnuraError.Network.LOW_SNR -> {showFailure(2131951881)}
                            AnuraError.Network.DFX_VALIDATION_ERROR, AnuraError.Network.LICENSE_TOKEN_EXPIRED, AnuraError.Network.LICENSE_TOKEN_INVALID -> {showFailure(2131951879)}
                            AnuraError.Network.DFX_GENERAL_ERROR, AnuraError.Network.DFX_DISCONNECTED_ERROR, AnuraError.Network.DFX_REQUEST_TIMEOUT -> {showFailure(2131951882)}
                            // Show a generic error message to the user
                            else -> { showFailure(2131951880) }
                        }
                    }

                    // Runs on every path through this case, whether or not a message was shown.
                    stopMeasurementUi()
                }
            }

            5 -> {
                val fragment = articleRef as RealFrontCameraMeasureFragment
                // The Ref wrapper holds a variable shared with the code that posted this task, so
                // the prompt uses whatever element holds when run() executes, which may be null.
                val handRegister = attachedData1 as Ref.ObjectRef<*>
                if (fragment.networkAvailable) {
                    fragment.measurementView.setPromptMsg(handRegister.element as String?)
                }
            }

            6 -> {
                val testFragment = articleRef as RealFrontCameraMeasureFragment
                val measure_state = attachedData1 as MeasurementState
                with(testFragment) {
                    // While offline, the four pre-measurement states show a failure and return
                    // without recording measurementState, so the same state arriving again is
                    // processed again.
                    if (!networkAvailable && (measure_state == MeasurementState.Idle || measure_state == MeasurementState.Extracting || measure_state == MeasurementState.Hold || measure_state == MeasurementState.ReadyToMeasure)) {
                        showFailure(2131951876)
                    } else if (measurementState != measure_state) {
                        // measurementActive is true only for Analyzing and false for every other
                        // state that passes the check.
                        measurementActive = measure_state == MeasurementState.Analyzing
                        when (measure_state) {
                            MeasurementState.Off -> {
                                measurementId = null
                                refreshMeasurementView()
                            }

                            // Does nothing visible, but the state is still recorded below.
                            MeasurementState.Calibrating -> {}
                            MeasurementState.Locked -> {
                                measurementId = null
                                refreshMeasurementView()
                            }

                            MeasurementState.Idle -> {
                                refreshMeasurementView()
                                measurementView.setPromptMsg(resources.getString(2131951886))
                            }

                            MeasurementState.Extracting -> {
                                refreshMeasurementView()
                                DisplayUtil.maximizeScreenBrightness(requireActivity())
                                // show histogram only if show_histograms was set to true on initialization
                                measurementView.tracker.showHistograms(measurementUIConfig.showHistograms)
                            }

                            MeasurementState.Hold -> {
                                // Hold and Analyzing hand further UI work to UiStateRunnable on
                                // the activity's UI thread, using the codes 6 and 7.
                                requireActivity().runOnUiThread(UiStateRunnable(this, 6))
                            }

                            MeasurementState.ReadyToMeasure -> {
                                measurementStartCountdown.start()
                                measurementView.setPromptMsg(resources.getString(2131951885))
                            }

                            MeasurementState.Measuring -> {
                                measurementView.showHeartRate(true)
                                measurementView.setHeartRate("--")
                                measurementView.setPromptMsg("")
                            }

                            MeasurementState.Analyzing -> {
                                DisplayUtil.resumeScreenBrightness(requireActivity())
                                refreshMeasurementView()
                                // The measure count is incremented here, once per transition into
                                // Analyzing.
                                MeasureLimitManager.addMeasureTimes()
                                requireActivity().runOnUiThread(UiStateRunnable(this, 7))
                            }

                            MeasurementState.Complete -> {
                                stopMeasurementUi()
                            }

                            MeasurementState.Failure -> {
                                measurementId = null
                                stopMeasurementUi()
                            }
                        }
                        // The new state is stored only after its branch has run, so code called
                        // above still sees the previous state.
                        measurementState = measure_state
                    }
                }
            }

            7 -> {
                val actionData = articleRef as MeasurementResults
                val fragment = attachedData1 as RealFrontCameraMeasureFragment
                // A NaN heart rate shows the same "--" placeholder used when measuring starts.
                if (!actionData.heartRate.isNaN()) {
                    // "%.0f" rounds to a whole number, so 72.6 becomes "73".
                    val heartRate = String.format("%.0f", actionData.heartRate)
                    fragment.measurementView.setHeartRate(heartRate)
                } else {
                    fragment.measurementView.setHeartRate("--")
                }
            }

            8 -> {
                val helper = articleRef as AiScanVideoHelper
                val latch = attachedData1 as CountDownLatch
                // Stays -1 when there is no output file, which the size check below treats as
                // empty.
                var size = -1L
                try {
                    // The encoder is flushed only if it is still recording and has produced at
                    // least one frame.
                    if (helper.isRecording && helper.frameCount > 0L) {
                        helper.drainEncoder(true)
                    }
                } catch (e: Exception) {
                    // a failed flush is ignored; the recording is still closed below
                } finally {
                    // Runs even when the flush throws, so the encoder is always released and the
                    // latch always counted down.
                    val file = helper.outputFile
                    if (file != null && file.exists()) {
                        size = file.length()
                    }
                    // The size is read before the encoder is released, and any deletion happens
                    // after the release.
                    helper.releaseEncoder()
                    // drop empty recordings
                    if (size <= 0L) {
                        helper.outputFile?.delete()
                    }
                    LogHelper.i("AiScanVideoHelper", "Recording stopped (frames=" + helper.frameCount + ", fileSize=" + size + ")")
                    // Counting down last releases a thread waiting on the latch only after the
                    // file has been kept or deleted.
                    latch.countDown()
                }
            }

            9 -> {
                val fragment = articleRef as RppgFrontCameraMeasureFragment
                val future = attachedData1 as ListenableFuture<*>
                try {
                    fragment.cameraProvider = future.get() as ProcessCameraProvider
                    fragment.startCamera()
                } catch (e: Exception) {
                    fragment.showCameraError()
                }
            }

            10 -> {
                val holder = articleRef as SelfTestQuestionPagerAdapter.QuestionViewHolder
                // A null position is passed through unchanged to updateSelection.
                val position = attachedData1 as Int?
                holder.optionAdapter.updateSelection(position)
            }

            11 -> {
                val viewModel = articleRef as LanguageDialogVM
                @Suppress("UNCHECKED_CAST")
                val recentList = attachedData1 as List<Nothing>
                viewModel.eventFlow.value = LanguageDialogViewEvent.ShowRecentListEvent(recentList)
            }

            12 -> {
                val fragment = articleRef as LanguageSelectedDialog
                val text = attachedData1 as String
                // If the dialog has no view model yet, the safe call drops the search text.
                val viewModel = fragment.viewModel as LanguageDialogVM?
                viewModel?.onViewAction(LanguageDialogViewAction.SearchAction(text))
            }

            13 -> {
                val ref = articleRef as Context
                val reporter = attachedData1 as FunReporter
                val properties = HashMap<String, String>()
                val manager = ref.getSystemService(BatteryManager::class.java) as BatteryManager
                var battery = 0

                try {
                    // A non-positive reading is treated as unavailable and triggers the fallback
                    // below.
                    battery =
                        manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

                    if (battery <= 0) {
                        // fall back to the sticky battery broadcast
                        val batteryStatus =
                            ref.applicationContext.registerReceiver(
                                null,
                                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                            )

                        // Multiplying before dividing keeps integer precision: level 3 on scale 4
                        // gives 300 / 4 = 75, whereas 3 / 4 would be 0. A null broadcast throws
                        // here and is caught, leaving battery at its earlier value.
                        battery = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 /
                            batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 1)
                    }
                } catch (e: Exception) {
                    if (ReporterHelper.logEnabled) e.printStackTrace()
                }

                // Reported as a percentage string such as "75%".
                properties["battery"] = "$battery%"
                reporter.onEvent(ref, "battery_inf", properties)
            }

            14 -> {
                val ref = articleRef as CameraManager
                val future = attachedData1 as ListenableFuture<*>
                try {
                    val provider = future.get() as ProcessCameraProvider
                    ref.cameraProvider = provider
                    // -1 marks a lens that has not been chosen yet; an already chosen lens is
                    // kept.
                    if (ref.lensFacing == -1) {
                        // prefer the front camera, fall back to the back one
                        var lensFacing = CameraSelector.LENS_FACING_FRONT
                        if (!provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                            // Reads the same provider just stored on ref above.
                            if (!ref.cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                                // This throw is caught just below, which ends the branch
                                // without calling bindCamera().
                                throw IllegalStateException("Back and front camera are unavailable")
                            }
                            lensFacing = CameraSelector.LENS_FACING_BACK
                        }
                        ref.lensFacing = lensFacing
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("CameraManager", "Camera provider or lens selection failed", e)
                    // Returning here skips binding whenever the provider or the lens choice
                    // failed.
                    return
                }

                // Binding runs in its own try, and only once the provider and lens are set.
                try {
                    ref.bindCamera()
                } catch (e: java.lang.Exception) {
                    Log.e("CameraManager", "Camera binding failed", e)
                }
            }

            15 -> {
                val ref = articleRef as Context
                val bulk = attachedData1 as OaidCallback
                // Passes the context and callback straight through, so the result reaches the
                // caller only through that callback.
                OaidHelper.fetchOaid(ref, bulk)
            }

            16 -> {
                val ref = articleRef as ApiRequest
                val data = attachedData1 as JSONObject
                // Delivers the JSON payload to the request's listener on whatever thread runs this
                // task.
                ref.listener.onResponse(data)
            }

            17 -> {
                val ref = articleRef as ApiRequest
                // The exception is only cast, not inspected, so the listener always receives
                // status code 0.
                attachedData1 as Exception
                ref.listener.onStatusCode(0)
            }

            else -> {
                val ref = articleRef as LoginPageController
                val param = attachedData1 as Bundle
                // Launches with the controller's activity and the bundle exactly as supplied.
                WebLauncher.launch(ref.activity, param)
            }
        }
    }
}
