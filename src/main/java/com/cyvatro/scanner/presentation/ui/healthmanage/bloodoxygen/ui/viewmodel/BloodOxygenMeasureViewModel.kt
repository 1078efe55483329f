/*
 * Estimates blood oxygen saturation and pulse from camera frames of a fingertip. A collector on
 * the IO dispatcher takes each ImageProxy from the camera manager's event flow, averages the
 * centre of the YUV frame into normalized RGB, and tests whether it looks like a finger. While a
 * finger is present, the first contact starts a 20-second timer, and after 90 frames the green
 * channel feeds the pulse detector while red against blue or green gives an AC/DC ratio, which is
 * turned into a median SpO2. Lifting the finger resets every filter and pauses the timer. At 20
 * counted seconds stopMeasure publishes the median or a failure, releases the camera and saves the
 * result once.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.viewmodel

import android.graphics.ImageFormat
import androidx.activity.ComponentActivity
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.model.BloodOxygenMeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.processor.BloodOxygenProcessor
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.processor.BloodOxygenReading
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.detector.PulseDetector
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.manager.CameraManager
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.model.HueFilter
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthManageSaver
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * startCamera must run before frames arrive; once stopMeasure sets stopped, nothing here clears
 * it, so every later frame is ignored.
 */
class BloodOxygenMeasureViewModel : ViewModel() {

    /**
     * Assigned only in startCamera, which is why stopMeasure checks isInitialized before touching
     * it.
     */
    lateinit var cameraManager: CameraManager

    // ========== 状态标志 ==========
    private val measuring = AtomicBoolean(false)
    /**
     * Counts skin-coloured frames since the finger was last placed; it is reset to 0 when the
     * finger lifts and when measurement stops, and it gates signal processing at 90.
     */
    var frameCount = 0

    // ========== 信号处理组件 ==========
    private val processor = BloodOxygenProcessor()
    private val pulseDetector = PulseDetector()
    private val hueFilter = HueFilter()

    // ========== LiveData ==========
    val spo2Text = MutableLiveData<String>("--")
    val heartRateText = MutableLiveData<String>("--")
    /**
     * Posted with the reading's confidence (0 to 1), not with the SpO2 number.
     */
    val spo2Value = MutableLiveData<Double>(0.0)
    val measureState = MutableLiveData<BloodOxygenMeasureState>(BloodOxygenMeasureState.NONE)
    val elapsedSeconds = MutableLiveData<Int>(0)

    /**
     * Per-second timer coroutine started on the first finger contact.
     */
    var measureJob: Job? = null
    /**
     * Separates the first contact, which starts the timer, from a later re-contact, which only
     * resumes RUNNING.
     */
    private val started = AtomicBoolean(false)
    private var stopped = false
    var measuredSpo2: Int? = null
        private set
    var measureTimeMillis: Long = 0L
        private set
    /**
     * Set only after a successful save, so a failed save can be tried again.
     */
    private var resultSaved = false
    private var saveJob: Job? = null
    private var frameJob: Job? = null

    // ========== 生命周期 ==========

    fun startCamera(context: FragmentActivity, surfaceProvider: Preview.SurfaceProvider) {
        cameraManager = CameraManager(context)

        // Cancelling any earlier collector keeps a repeated call from processing each frame twice.
        frameJob?.cancel()
        frameJob = viewModelScope.launch(Dispatchers.IO) {
            cameraManager.eventFlow.collect { imageProxy ->
                imageProxy.use {
                    // Locking on processor serializes frames with the stopped check in
                    // stopMeasure.
                    synchronized(processor) { processFrame(it) }
                }
            }
        }

        // 在主线程拿到 CameraProvider 后绑定预览
        val manager = cameraManager
        val activity: ComponentActivity = manager.activity
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(activity)
        // Binding waits until the provider future completes and then runs on the main thread.
        cameraProviderFuture.addListener(
            { manager.bindCamera(cameraProviderFuture.get(), surfaceProvider) },
            ContextCompat.getMainExecutor(activity)
        )
    }

    // ========== 每帧处理 ==========

    private fun processFrame(imageProxy: ImageProxy) {
        if (stopped) return
        val image = imageProxy.image ?: return
        // Only YUV_420_888 is handled, with planes 0, 1 and 2 read as Y, U and V.
        if (image.format != ImageFormat.YUV_420_888) return

        // ---- 1. YUV → RGB 转换 ----
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]

        val width = image.width
        val height = image.height
        val rowStrideY = yPlane.rowStride
        val rowStrideUV = uPlane.rowStride
        val pixelStrideUV = uPlane.pixelStride

        val yData = yPlane.buffer
        val uData = uPlane.buffer
        val vData = vPlane.buffer

        // Every 4th pixel of every 4th row in the central half of the frame is sampled; for
        // 640x480 that is x 160..479 and rows 120..359, giving 80 x 60 = 4800 samples.
        val colorStep = 4  // 像素采样步长
        val xStart = width / 4
        val yStart = height / 4
        val xEnd = width * 3 / 4
        val yEnd = height * 3 / 4

        var sumR = 0.0
        var sumG = 0.0
        var sumB = 0.0
        var sampleCount = 0

        var colorRow = yStart
        while (colorRow < yEnd) {
            var x = xStart
            while (x < xEnd) {
                // The luma index treats the Y pixel stride as 1.
                val yIndex = colorRow * rowStrideY + x
                // An index past the buffer end skips the pixel instead of throwing.
                if (yIndex >= yData.capacity()) { x += colorStep; continue }
                val yVal = yData.get(yIndex).toInt() and 0xFF

                // Chroma is subsampled by 2 in both axes, and U and V are read at the same index
                // using the U plane's strides; at x=160 and row 120, with pixel stride 2 and row
                // stride 640, that gives 80*2 + 60*640 = 38560.
                val uvIndex = (x / 2 * pixelStrideUV) + (colorRow / 2 * rowStrideUV)
                if (uvIndex >= uData.capacity() || uvIndex >= vData.capacity()) { x += colorStep; continue }
                val uVal = (uData.get(uvIndex).toInt() and 0xFF) - 128
                val vVal = (vData.get(uvIndex).toInt() and 0xFF) - 128

                // BT.601-style YUV to RGB conversion, with each channel clamped to 0..255 before
                // it is summed.
                sumR += (yVal + 1.402 * vVal).toInt().coerceIn(0, 255).toDouble()
                sumG += (yVal - 0.344 * uVal - 0.714 * vVal).toInt().coerceIn(0, 255).toDouble()
                sumB += (yVal + 1.772 * uVal).toInt().coerceIn(0, 255).toDouble()
                sampleCount++
                x += colorStep
            }
            colorRow += colorStep
        }

        if (sampleCount == 0) return

        // 归一化到 0.0~1.0
        val rNorm = ((sumR / sampleCount).toFloat()) / 255.0
        val gNorm = ((sumG / sampleCount).toFloat()) / 255.0
        val bNorm = ((sumB / sampleCount).toFloat()) / 255.0

        // ---- 2. 手指检测（基于红光主导性 + 饱和度/亮度过滤） ----
        val isLikelySkin = isSkinColor(rNorm, gNorm, bNorm)

        val processor = processor
        val state = measureState

        if (isLikelySkin) {
            // Succeeds only on the transition from no finger to finger, so this block runs once
            // per placement.
            if (measuring.compareAndSet(false, true)) {
                // A previous value of true means a resume after a pause, so no new timer is
                // started.
                if (started.getAndSet(true)) {
                    state.postValue(BloodOxygenMeasureState.RUNNING)
                } else {
                    state.postValue(BloodOxygenMeasureState.RUNNING)
                    elapsedSeconds.postValue(0)
                    measureJob?.cancel()
                    measureJob?.cancel()
                    // Runs on viewModelScope's main dispatcher; the count rises only in RUNNING,
                    // holds in PAUSED and ends in any other state, so 20 RUNNING ticks trigger
                    // stopMeasure.
                    measureJob = viewModelScope.launch {
                        if (!isActive) return@launch
                        delay(1000L)
                        var seconds = 0
                        while (isActive) {
                            val currentState = measureState.value
                            if (currentState != BloodOxygenMeasureState.RUNNING && currentState != BloodOxygenMeasureState.PAUSED) {
                                break
                            }
                            if (currentState != BloodOxygenMeasureState.PAUSED) {
                                seconds++
                                elapsedSeconds.postValue(seconds)
                                if (seconds >= 20) {
                                    stopMeasure()
                                    break
                                }
                            }
                            if (!isActive) {
                                break
                            }
                            delay(1000L)
                        }
                    }
                }
            }
            // Only skin frames advance the count.
            frameCount++

            // ---- 3. 信号处理 ----
            // HueFilter: 绿光通道滤波
            val filteredGreen = hueFilter.filter(gNorm)
            // PulseDetector: 心率检测（前 90 帧不送入）
            if (frameCount > 90) {
                // Samples are timestamped in seconds.
                pulseDetector.addSample(
                    filteredGreen,
                    System.currentTimeMillis() / 1000.0
                )
            }
            // SpO₂ 计算（R/G/B 三通道 AC/DC）
            if (frameCount > 90) {
                val reading: BloodOxygenReading? = run {
                    // Non-finite or near-black red input produces no reading.
                    if (!rNorm.isFinite() || !gNorm.isFinite() || !bNorm.isFinite() || rNorm <= 0.005) {
                        return@run null
                    }
                    processor.processedFrames++
                    // DC 分量：首帧直接取值，之后做指数平滑
                    if (!processor.dcInitialized) {
                        // The first accepted frame seeds the DC levels directly.
                        processor.redDc = rNorm
                        processor.greenDc = gNorm
                        processor.blueDc = bNorm
                        processor.dcInitialized = true
                    } else {
                        val alpha = processor.dcAlpha
                        // Exponential smoothing, dc += alpha * (x - dc); with alpha 0.1, dc 0.60
                        // and a sample of 0.70, dc becomes 0.61.
                        processor.redDc = (rNorm - processor.redDc) * alpha + processor.redDc
                        processor.greenDc = (gNorm - processor.greenDc) * alpha + processor.greenDc
                        processor.blueDc = (bNorm - processor.blueDc) * alpha + processor.blueDc
                    }
                    // AC 分量：当前值减去 DC，保留固定窗口
                    val redAc = processor.redAc
                    // Each AC sample is the deviation from the just-updated DC level.
                    redAc.addLast(rNorm - processor.redDc)
                    val greenAc = processor.greenAc
                    greenAc.addLast(gNorm - processor.greenDc)
                    val blueAc = processor.blueAc
                    blueAc.addLast(bNorm - processor.blueDc)
                    val windowSize = processor.windowSize
                    // Trimming keeps each window at windowSize entries or fewer.
                    if (redAc.size > windowSize) {
                        redAc.removeFirst()
                    }
                    if (greenAc.size > windowSize) {
                        greenAc.removeFirst()
                    }
                    if (blueAc.size > windowSize) {
                        blueAc.removeFirst()
                    }
                    // Readings wait for warmupFrames accepted frames and a full red window;
                    // processedFrames counts only from frame 91 on.
                    if (processor.processedFrames < processor.warmupFrames || redAc.size < windowSize ||
                        processor.redDc <= 0.005
                    ) {
                        return@run null
                    }
                    val rmsRed = BloodOxygenProcessor.rms(redAc)
                    val rmsGreen = BloodOxygenProcessor.rms(greenAc)
                    val rmsBlue = BloodOxygenProcessor.rms(blueAc)
                    // A flat red signal gives no usable ratio.
                    if (rmsRed <= 1e-9) return@run null

                    // 蓝通道信号足够时用 R/B，否则退回 R/G
                    val blueDc = processor.blueDc
                    // Blue is used only when its DC level and AC energy clear these thresholds.
                    val useBlue = blueDc > 0.03 && rmsBlue > 1e-7
                    val redRatio: Double
                    val otherRatio: Double
                    if (useBlue) {
                        // Each channel's perfusion is AC rms over DC, and ratio divides red by the
                        // other channel; red 0.01/0.6 = 0.0167 against green 0.02/0.4 = 0.05 gives
                        // 0.333.
                        redRatio = rmsRed / processor.redDc
                        otherRatio = rmsBlue / blueDc
                    } else {
                        val greenDc = processor.greenDc
                        if (!(greenDc > 0.005) || !(rmsGreen > 1e-9)) {
                            return@run null
                        }
                        redRatio = rmsRed / processor.redDc
                        otherRatio = rmsGreen / greenDc
                    }
                    val ratio = redRatio / otherRatio
                    // Ratios outside the open range 0.01 to 10 are discarded before they reach any
                    // history.
                    if (!ratio.isFinite() || ratio <= 0.01 || ratio >= 10.0) return@run null

                    // Logs every 30th accepted ratio.
                    if (++processor.logCounter % 30 == 0) {
                        val message = ("frame=${processor.processedFrames}" +
                            " R_dc=%.4f G_dc=%.4f B_dc=%.4f | AC_rms R=%.6f G=%.6f B=%.6f | ratio=%.3f useBlue=%s")
                            .format(
                                processor.redDc, processor.greenDc, processor.blueDc,
                                rmsRed, rmsGreen, rmsBlue,
                                ratio, if (useBlue) "Y" else "N"
                            )
                        LogHelper.i("BloodOxygenProcessor", message)
                    }

                    val ratioHistory = processor.ratioHistory
                    ratioHistory.addLast(ratio)
                    if (ratioHistory.size > processor.ratioHistorySize) {
                        ratioHistory.removeFirst()
                    }

                    // SpO₂ = 截距 - 斜率 * ratio，限制在 70~100
                    val slopeTerm: Double
                    val intercept: Double
                    if (useBlue) {
                        slopeTerm = processor.blueSlope * ratio
                        intercept = processor.blueIntercept
                    } else {
                        // Green fallback line: 104 - 18 * 0.333 is about 98.0, while a ratio of 2
                        // gives 68, which is clamped to 70.
                        slopeTerm = 18.0 * ratio
                        intercept = 104.0
                    }
                    val spo2History = processor.spo2History
                    spo2History.addLast(max(70.0, min(100.0, intercept - slopeTerm)))
                    if (spo2History.size > processor.spo2HistorySize) {
                        spo2History.removeFirst()
                    }

                    // 置信度：最近 10 个 ratio 的变异系数越小越高
                    val confidence = if (ratioHistory.size < 5) {
                        0.0
                    } else {
                        val recent = ratioHistory.toList().takeLast(10)
                        val mean = recent.average()
                        var sumSquares = 0.0
                        for (value in recent) {
                            val diff = value - mean
                            sumSquares += diff * diff
                        }
                        max(0.0, min(1.0, 1.0 - sqrt(sumSquares / recent.size) / (abs(mean) + 1e-08) * 3.0))
                    }

                    val sorted = spo2History.toList().sorted()
                    // The median takes the upper middle for even sizes ([96,97,98,99] gives 98),
                    // and rint rounds halves to even (96.5 gives 96, 97.5 gives 98).
                    BloodOxygenReading(Math.rint(sorted[sorted.size / 2]).toInt(), confidence, ratio)
                }
                // A null reading leaves the previously shown values unchanged.
                reading?.let { result ->
                    spo2Value.postValue(result.confidence)
                    spo2Text.postValue(result.spo2.toString())
                }
            }

            // ---- 4. 心率 ----
            val hr = pulseDetector.getHeartRate()
            if (hr > 0f) {
                // The detector's value is used as a beat period in seconds: 0.8 gives 60 / 0.8 =
                // 75 bpm, and results outside 40..200 are not shown.
                val bpm = (60.0 / hr).roundToInt()
                if (bpm in 40..200) heartRateText.postValue(bpm.toString())
            }
        } else {
            // Only the first non-skin frame after measuring triggers the reset.
            if (measuring.getAndSet(false)) {
                // 手指移开 → 重置
                frameCount = 0
                hueFilter.reset()
                pulseDetector.reset()
                processor.reset()
                // Only RUNNING becomes PAUSED; the timer loop stays alive but stops counting.
                if (state.value == BloodOxygenMeasureState.RUNNING) {
                    state.postValue(BloodOxygenMeasureState.PAUSED)
                }
            }
        }
    }

    /**
     * 手指/皮肤检测。
     *
     * 使用归一化的 [r, g, b] 值（0-1范围）。
     *
     * 判断逻辑：
     *   1. 红光必须显著大于绿光和蓝光
     *   2. 红光足够亮且红蓝色差足够大
     *   3. 饱和度和亮度足够高
     */
    private fun isSkinColor(r: Double, g: Double, b: Double): Boolean {
        // 条件 1: 红通道显著主导
        if (r <= g * 1.08) return false
        // Example: r 0.7, g 0.3, b 0.2 passes both dominance checks, since 0.7 > 0.324 and 0.7 >
        // 0.27.
        if (r <= b * 1.35) return false

        // 条件 2: 红通道足够亮且色差足够
        if (r - b <= 0.08) return false
        // The same example passes here as well, with r - b = 0.5 and r = 0.7.
        if (r <= 0.45) return false

        // 条件 3: 饱和度与亮度检查
        val rf = (r * 255).toFloat() / 255f
        val gf = (g * 255).toFloat() / 255f
        val bf = (b * 255).toFloat() / 255f
        val maxChannel = maxOf(rf, maxOf(gf, bf))
        val minChannel = minOf(rf, minOf(gf, bf))
        // HSV-style saturation; for the example, (0.7 - 0.2) / 0.7 = 0.714, and a max of 0.7
        // clears both 0.55 limits.
        val saturation = if (maxChannel == 0f) 0f else (maxChannel - minChannel) / maxChannel
        return saturation > 0.55f && maxChannel > 0.55f
    }

    // ========== 测量控制 ==========

    fun stopMeasure() {
        // The check and set share the frame lock, so only the first caller continues, and only
        // after any frame in progress has finished.
        synchronized(processor) {
            if (stopped) return
            stopped = true
        }
        measureJob?.cancel()
        measureJob = null

        val spo2History = processor.spo2History
        // An empty history means no frame ever produced a reading, so the result is FAILED.
        val median: Int? = if (spo2History.isEmpty()) {
            null
        } else {
            val sorted = spo2History.toList().sorted()
            Math.rint(sorted[sorted.size / 2]).toInt()
        }
        val finalSpo2 = median

        if (finalSpo2 != null) {
            val boundedSpo2 = finalSpo2.coerceIn(70, 100)
            measuredSpo2 = boundedSpo2
            measureTimeMillis = System.currentTimeMillis()
            spo2Text.postValue(boundedSpo2.toString())
            // Called after measuredSpo2 and measureTimeMillis are set, because it reads both.
            saveMeasureResult()
            measureState.postValue(BloodOxygenMeasureState.END)
            LogHelper.i("BloodOxygenMeasureVM", "测量完成: SpO₂=$boundedSpo2%")
        } else {
            measuredSpo2 = null
            measureState.postValue(BloodOxygenMeasureState.FAILED)
            LogHelper.i("BloodOxygenMeasureVM", "测量失败: 稳定读数不足")
        }

        // 重置测量状态
        frameCount = 0
        started.set(false)
        measuring.set(false)

        // Torch and camera are released only if startCamera ran.
        if (::cameraManager.isInitialized) {
            cameraManager.setTorchEnabled(false)
            cameraManager.cameraProvider?.unbindAll()
        }
    }

    fun saveMeasureResult() {
        // Skips the call when the result is already saved or a save is still in flight.
        if (resultSaved || saveJob?.isActive == true) return
        val spo2 = measuredSpo2 ?: return
        val testTime = measureTimeMillis

        // NonCancellable keeps the save running even if viewModelScope is cancelled when the view
        // model is cleared.
        saveJob = viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            if (resultSaved) return@launch
            try {
                HealthManageSaver.saveBloodOxygen(
                    BloodOxygen(
                        valuePercent = spo2,
                        createTime = testTime
                    )
                )
                resultSaved = true
                LogHelper.i("BloodOxygenMeasureVM", "blood oxygen saved spo2=$spo2 time=$testTime")
            } catch (e: Exception) {
                // The failure is only logged; resultSaved stays false, so a later call can try
                // again.
                LogHelper.e("BloodOxygenMeasureVM", e.toString())
            }
        }
    }

    /**
     * Starts a save if one is needed, waits for any save in flight, and then reports whether the
     * result is stored.
     */
    suspend fun saveMeasureResultAndJoin(): Boolean {
        saveMeasureResult()
        saveJob?.join()
        return resultSaved
    }
}
