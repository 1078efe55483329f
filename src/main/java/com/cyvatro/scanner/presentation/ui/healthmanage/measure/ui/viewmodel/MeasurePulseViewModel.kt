/*
 * Turns camera frames of a fingertip into heart-rate readings and, once enough readings are
 * accepted, derives heart-rate-variability figures and a stress index and stores them. bindCamera
 * starts a collector on the camera manager's frame flow, and each frame goes through processFrame.
 * processFrame averages the colour of the central region, decides from saturation and brightness
 * whether a finger covers the lens, and feeds a filtered green value to PulseDetector. The first
 * contact launches a once-per-second loop that reads the detector, smooths the rate through
 * recentBpm and publishes it with postValue. After 20 accepted readings computeHrv fills
 * pendingPulse, saveResultAsync stores it once and the camera is released; 120 non-paused ticks
 * end the run through failMeasurement instead.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.viewmodel

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.detector.PulseDetector
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.manager.CameraManager
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.model.HueFilter
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.model.MeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MeasurePulseViewModel : ViewModel() {

    /**
     * Set only by bindCamera; the finishing and failure paths use it, so bindCamera must run
     * before any measurement starts.
     */
    lateinit var cameraManager: CameraManager
    /**
     * The once-per-second sampling loop; it is cancelled on finish, on failure and before a fresh
     * run launches a new one.
     */
    private var measureJob: Job? = null
    /**
     * The collector of camera frames; finishing or failing cancels it, so frames stop until
     * bindCamera runs again.
     */
    private var frameJob: Job? = null

    /**
     * True while the latest frame showed a finger; compareAndSet and getAndSet make each contact
     * and each lift take effect only once.
     */
    private val fingerDetected = AtomicBoolean(false)
    /**
     * Tells a fresh run, which resets state and launches the loop, from a resumed contact after a
     * pause, which only posts DETECTING; resetMeasurement clears it.
     */
    private val detectingStarted = AtomicBoolean(false)

    /**
     * Finger frames since the last lift; samples reach the detector only after 90 of them.
     */
    private var stableFrames: Int = 0
    /**
     * Accepted and rejected per-second readings; both feed updateProgress, and 20 accepted
     * readings end the run.
     */
    private var validBeatCount: Int = 0
    private var invalidBeatCount: Int = 0

    /**
     * Counts loop ticks outside PAUSED; reaching 120 fails the run.
     */
    private var elapsedSeconds: Int = 0

    /**
     * Replaced on each fresh run so that samples and intervals from an earlier run are not reused.
     */
    private var pulseDetector = PulseDetector()
    private var hueFilter = HueFilter()

    /**
     * Rounded accepted BPM values handed to Pulse.fromMeasureResult; computeHrv returns early when
     * it is empty.
     */
    private val bpmSamples = mutableListOf<Int>()

    // 滑动窗口：记录最近6次心率，用于中位数平滑
    private val recentBpm = ArrayDeque<Float>(6)

    // 上一次采纳的心率，用于检测瞬时跳变
    private var lastBpm: Float = 0f

    /** 测量成功后由 computeHrv 写入，供 saveResultAsync 持久化 */
    var pendingPulse: Pulse? = null
        private set

    // 保存过一次后阻止重复写库。
    private var resultSaved = false
    /**
     * Written only by saveResultAsync and readable from outside.
     */
    var saveJob: Job? = null
        private set

    /**
     * Posted true while the detector has no rate and false once a reading is accepted.
     */
    val fingerValid = MutableLiveData(true)
    val bpmText = MutableLiveData("--")
    val measureState = MutableLiveData(MeasureState.NONE)
    val beatCount = MutableLiveData(0)
    /**
     * Fraction from 0 to 1 computed by updateProgress.
     */
    val progress = MutableLiveData(0f)

    fun bindCamera(
        context: FragmentActivity,
        surfaceProvider: Preview.SurfaceProvider
    ) {
        // Each call builds a new CameraManager, replacing the one used by earlier frames.
        cameraManager = CameraManager(activity = context)

        // 订阅 CameraManager 的帧 Flow
        frameJob?.cancel()
        // Any earlier collector is cancelled first so only one processes frames; use closes each
        // ImageProxy after processFrame, including on its early returns.
        frameJob = viewModelScope.launch(Dispatchers.IO) {
            cameraManager.eventFlow.collect { image ->
                image.use { processFrame(image) }
            }
        }

        cameraManager.bindPreview(surfaceProvider)
    }

    /**
     * Runs on the IO collector for every frame: it averages RGB over a grid in the centre, tests
     * for a finger, starts or resumes the run on contact, and pauses it on lift.
     */
    private fun processFrame(image: ImageProxy) {
        // 下采样因子：每隔几行/列采一次，速度提升 N^2 倍
        val SAMPLE_STEP = 4

        // Frames without an image or not in YUV_420_888 are skipped; planes are read in Y, U, V
        // order.
        val imageProxy = image.image ?: return
        if (imageProxy.format != ImageFormat.YUV_420_888) return

        val yPlane = imageProxy.planes[0]
        val uPlane = imageProxy.planes[1]
        val vPlane = imageProxy.planes[2]

        val width = imageProxy.width
        val height = imageProxy.height
        val yRowStride = yPlane.rowStride
        val uvRowStride = uPlane.rowStride
        // The U plane's strides are used for V as well.
        val uvPixelStride = uPlane.pixelStride

        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer

        // 中心区域边界
        val cxStart = width / 4
        // The centre covers the middle half in each direction; a 640x480 frame gives x 160..479
        // and y 120..359, so a step of 4 samples 80 by 60 = 4800 points.
        val cyStart = height / 4
        val cxEnd   = width * 3 / 4
        val cyEnd   = height * 3 / 4

        var sumR = 0.0; var sumG = 0.0; var sumB = 0.0
        var count = 0

        // 下采样遍历：y += STEP, x += STEP，只采中心区域网格点
        var y = cyStart
        while (y < cyEnd) {
            var x = cxStart
            while (x < cxEnd) {
                // The Y plane has a pixel stride of 1 in YUV_420_888, so the column index is x
                // itself; points beyond the buffer are skipped.
                val yIndex = y * yRowStride + x
                if (yIndex >= yBuffer.capacity()) { x += SAMPLE_STEP; continue }

                val Y = yBuffer[yIndex].toInt() and 0xFF
                // Chroma is subsampled 2x2, so row and column are halved, and pixelStride covers
                // both interleaved and planar layouts; V is read at U's index.
                val uvRow = y / 2
                val uvCol = x / 2
                val uIndex = uvRow * uvRowStride + uvCol * uvPixelStride
                if (uIndex >= uBuffer.capacity() || uIndex >= vBuffer.capacity()) { x += SAMPLE_STEP; continue }

                val U = (uBuffer[uIndex].toInt() and 0xFF) - 128
                val V = (vBuffer[uIndex].toInt() and 0xFF) - 128

                // Full-range BT.601 YUV to RGB, each channel clamped to 0..255; for example Y=100
                // and V=60 give R = 100 + 84.1, truncated to 184.
                sumR += (Y + 1.402 * V).toInt().coerceIn(0, 255)
                sumG += (Y - 0.344 * U - 0.714 * V).toInt().coerceIn(0, 255)
                sumB += (Y + 1.772 * U).toInt().coerceIn(0, 255)
                count++
                x += SAMPLE_STEP
            }
            y += SAMPLE_STEP
        }

        // No point fell inside the buffers, so the frame is ignored.
        if (count == 0) return
        val avgR = (sumR / count).toFloat()
        val avgG = (sumG / count).toFloat()
        val avgB = (sumB / count).toFloat()

        // HSV-style value and saturation of the averaged colour, each scaled to 0..1.
        val maxC = maxOf(max(avgR/255f, max(avgG/255f, avgB/255f)))
        val minC = minOf(avgR/255f, min(avgG/255f, avgB/255f))

        val delta = maxC - minC
        val s = if (maxC == 0f) 0f else delta / maxC

        // A finger needs a strongly coloured and bright image; for example averages R=200, G=60,
        // B=50 give value 0.78 and saturation 0.75, so a finger is present.
        val isFingerPresent = s > 0.5f && maxC > 0.5f

        if (isFingerPresent) {
            // Only the first frame of a contact enters; later finger frames skip straight to
            // sampling.
            if (fingerDetected.compareAndSet(false, true)) {
                // getAndSet returns the old value: true means a resumed contact, so the loop keeps
                // running and only the state returns to DETECTING; false means a fresh run.
                if (detectingStarted.getAndSet(true)) {
                    measureState.postValue(MeasureState.DETECTING)
                } else {
                    measureState.postValue(MeasureState.DETECTING)
                    // A fresh run clears every per-run value, including the detector and filter,
                    // before its loop starts.
                    bpmSamples.clear()
                    pulseDetector = PulseDetector()
                    hueFilter = HueFilter()
                    validBeatCount = 0
                    invalidBeatCount = 0
                    elapsedSeconds = 0
                    lastBpm = 0f
                    recentBpm.clear()
                    progress.postValue(0f)

                    // 每秒累加进度，120秒自动结束
                    measureJob?.cancel()
                    measureJob = null
                    // The loop runs on viewModelScope, not the IO collector, and reads the
                    // detector and counters that frame processing writes.
                    measureJob = viewModelScope.launch {
                        // 首次采样前等待 1 秒
                        delay(1000)
                        while (isActive) {
                            // measureState.value reflects a postValue only after it is dispatched
                            // to the main thread, so a state posted on this tick may be seen only
                            // on the next tick.
                            val current = measureState.value
                            if (current == MeasureState.END ||
                                current == MeasureState.GENERATING ||
                                current == MeasureState.FAILED
                            ) break
                            // Paused ticks do not advance elapsedSeconds, so only time with a
                            // finger counts toward the 120-tick limit.
                            if (current == MeasureState.PAUSED) {
                                delay(1000)
                                continue
                            }

                            elapsedSeconds++
                            if (elapsedSeconds >= 120) {
                                failMeasurement()
                                break
                            }
                            // -1 means no rate yet; any other value is treated as seconds per
                            // beat, so 0.8 gives 60 / 0.8 = 75 BPM.
                            val hr = pulseDetector.getHeartRate()

                            val isFingerValid = fingerValid
                            val bpmT = bpmText
                            if (hr == -1f) {
                                bpmT.postValue("--")
                                isFingerValid.postValue(true)
                                // A missing reading counts as rejected only while detecting or
                                // running.
                                if (current == MeasureState.DETECTING || current == MeasureState.RUNNING) {
                                    invalidBeatCount++
                                    updateProgress()
                                }
                                delay(1000)
                                continue
                            }

                            // 放宽硬边界 (25 ~ 220)，为未滤波的原始数据留出一点动态波动空间
                            val rawBpm = 60f / hr

                            val histWindow = recentBpm
                            val optimalDeltaPercent = 1.2F
                            // Out-of-range raw values fall back to the last accepted rate, or 70,
                            // without entering the window; below three window entries a raw value
                            // is taken as is.
                            val planBpm = if (rawBpm < 25f || rawBpm > 220f) {
                                lastBpm.takeIf { it > 0f } ?: 70f // 极值直接截断到上次状态
                            } else if (histWindow.size < 3) {
                                // 前期冷启动（样本不足3个），原样信任接收，保证迅速破冰
                                histWindow.addLast(rawBpm)
                                rawBpm
                            } else {
                                val previous = lastBpm
                                // A jump is a rise of more than 120% over the last accepted rate;
                                // with 70 BPM that means above 154, and 180 is softened to 42 + 72
                                // = 114.
                                val isJump = previous > 0f &&
                                        abs(rawBpm - previous) / previous > optimalDeltaPercent

                                if (isJump) {
                                    // 断崖式跳变时按 60% 上次值 + 40% 当前值软化融合
                                    var softJump = previous * 0.6f + rawBpm * 0.4f
                                    histWindow.addLast(softJump)
                                    // The window keeps at most 6 entries, dropping the oldest
                                    // first.
                                    if (histWindow.size > 6) histWindow.removeFirst()
                                    softJump
                                } else {
                                    // 在合理的波动范围内，直接把新值塞进滑动窗口
                                    histWindow.addLast(rawBpm)
                                    if (histWindow.size > 6) histWindow.removeFirst()
                                    // Average（5次均值）+ Median（中位数）平滑
                                    val last5 = histWindow.toList().takeLast(5)
                                    val v5 = if (last5.size < 2) 0f else {
                                        val mean5 = last5.average().toFloat()
                                        last5.map { (it - mean5).pow(2) }.average().toFloat()
                                    }
                                    if (v5 < 50f) {
                                        rawBpm * 0.7f + (last5.average().toFloat() * 0.3f)
                                    } else {
                                        val sorted = histWindow.toList().sorted()
                                        // An even-sized window averages its two middle entries.
                                        val median = if (sorted.size % 2 == 0)
                                            (sorted[sorted.size / 2] + sorted[sorted.size / 2 - 1]) / 2
                                        else sorted[sorted.size / 2]

                                        val histAvg = histWindow.average().toFloat()
                                        val filteredHistAverage = median * 0.4f + histAvg * 0.4f
                                        rawBpm * 0.2f + filteredHistAverage // 取20%的当前值，80%的历史参考值
                                    }
                                }
                            }

                            // 计算最终系统判定去向：落在医学正常闭区间才灌给心率表
                            // 此时的 plan 已经是：要么是滤波稳定好的正常区，要么是拉回去的合法安全节点
                            val bpmAccepted = planBpm in 35f..200f

                            // Plans within 35..200 are accepted unless the window holds at least 5
                            // entries and the plan moves more than 150% from the last accepted
                            // rate; a fallback plan equals the last rate, or 70, so it is
                            // accepted.
                            val realJump = histWindow.size >= 5 && lastBpm > 0f &&
                                    abs( planBpm - lastBpm )/ lastBpm > 1.5f
                            if (bpmAccepted && realJump) {
                                invalidBeatCount++
                                updateProgress()
                            } else if (bpmAccepted) {
                                // 首次确定采样得状态
                                if (current == MeasureState.DETECTING) {
                                    // The first accepted reading moves DETECTING to RUNNING.
                                    measureState.postValue(MeasureState.RUNNING)
                                }
                                validBeatCount++
                                bpmSamples.add(planBpm.roundToInt())
                                lastBpm = planBpm
                                beatCount.postValue(validBeatCount)
                                bpmT.postValue(planBpm.roundToInt().toString())
                                isFingerValid.postValue(false)
                                updateProgress()

                                // 采满 20 次有效心率后结束测量并生成结果
                                if (validBeatCount >= 20) {
                                    // The loop cancels its own job, but the steps below still run
                                    // because none of them suspends before break.
                                    measureJob?.cancel()
                                    measureJob = null
                                    try {
                                        // computeHrv must run before resetMeasurement, which
                                        // clears the bpmSamples it reads.
                                        computeHrv()
                                    } catch (e: Exception) {
                                        e.toString()
                                    }
                                    if (pendingPulse != null) {
                                        // saveResultAsync takes its snapshot of pendingPulse
                                        // before the reset below.
                                        saveResultAsync()
                                        measureState.postValue(MeasureState.GENERATING)
                                    } else {
                                        failMeasurement()
                                    }
                                    frameJob?.cancel()
                                    // The reset clears detectingStarted and fingerDetected, so a
                                    // later bindCamera starts a fresh run.
                                    resetMeasurement()
                                    // The torch is turned off and every camera use case unbound.
                                    cameraManager.setTorchEnabled(false)
                                    cameraManager.cameraProvider?.unbindAll()
                                    break
                                }
                            } else {
                                invalidBeatCount++
                                updateProgress()
                            }

                            delay(1000)
                        }
                    }
                }
            }
            // Every finger frame, resumed ones included, passes the normalised green average
            // through the filter, so its state stays continuous.
            stableFrames++
            val filteredBpmValue = hueFilter.filter(avgG / 255.0)

            // 丢弃前 90 帧不稳定帧，稳定之后才允许将数据送入心跳检测环
            if (stableFrames > 90) {
                // Samples carry wall-clock time in seconds and are sent only after 90 stable
                // frames.
                pulseDetector.addSample(filteredBpmValue, System.currentTimeMillis() / 1000.0)
            }
        } else {
            // Only the lift itself resets stableFrames and pauses a running or detecting run, so
            // after each new contact 90 frames pass again before sampling resumes.
            if (fingerDetected.getAndSet(false)) {
                stableFrames = 0
                val cur = measureState.value
                if (cur == MeasureState.RUNNING || cur == MeasureState.DETECTING) {
                    measureState.postValue(MeasureState.PAUSED)
                }
            }
        }
    }

    /**
     * Each rejected reading raises both the count and the target, so progress reaches 1 only at 20
     * accepted readings; 10 accepted and 5 rejected give 15 / 25 = 0.6.
     */
    private fun updateProgress() {
        val done = validBeatCount + invalidBeatCount
        val target = 20 + invalidBeatCount
        val p = if (target > 0) done.toFloat() / target else 0f
        progress.postValue(p.coerceIn(0f, 1f))
    }

    // ==================== HRV / 压力测量 ====================

    data class HRVResult(
        val sdnn: Double,       // ms
        val rmssd: Double,      // ms
        val pnn50: Double,      // %
        val lfHfRatio: Double,  // 无单位
        val stressIndex: Double // 0-100%
    )

    /**
     * Stops the loop and the frame collector, resets counters, posts FAILED and releases the
     * camera; when called from the loop, a break follows, and FAILED would also stop it on the
     * next tick.
     */
    private fun failMeasurement(){
        measureJob?.cancel()
        measureJob = null

        frameJob?.cancel()
        resetMeasurement()
        measureState.postValue(MeasureState.FAILED)
        cameraManager.setTorchEnabled(false)
        cameraManager.cameraProvider?.unbindAll()
    }

    /**
     * Cleans the detector's beat intervals in milliseconds in three stages, computes SDNN, RMSSD,
     * pNN50, LF/HF and a stress index, and stores the result in pendingPulse; with no accepted BPM
     * it returns and leaves pendingPulse unchanged.
     */
    private fun computeHrv() {
        if (bpmSamples.isEmpty()) return
        val intervals = pulseDetector.intervalsMs

        // ---- 步骤 1: 预过滤明显的噪声帧 (极窄区间) ----
        // 300ms 对应 200bpm，1500ms 对应 40bpm，超出即排除
        var filteredIntervals = intervals.filter { it in 300L..1500L }

        // ---- 步骤 2: 局部一致性清洗 ----
        if (filteredIntervals.size >= 2) {
            // Each interval is kept only within 20% of the last kept one, and the first is always
            // kept; 800, 900, 1000 all stay, while 1100 after 800 (37.5%) is dropped.
            val cleaned = mutableListOf<Long>()
            cleaned.add(filteredIntervals[0])
            for (i in 1 until filteredIntervals.size) {
                val prev = cleaned.last()
                val cur = filteredIntervals[i]
                val diff = kotlin.math.abs(cur - prev).toDouble() / prev
                if (diff < 0.20) {
                    cleaned.add(cur)
                }
            }
            filteredIntervals = cleaned

            // ---- 步骤 3: 全局中位数判决 ----
            if (filteredIntervals.size >= 2) {
                val sorted = filteredIntervals.sorted()
                // For an even count the upper middle is used; sorted 700, 800, 900, 1000 gives
                // 900.
                val median = sorted[sorted.size / 2]

                // 丢弃偏离全局中位数 25% 以上的值
                filteredIntervals = filteredIntervals.filter { interval ->
                    val diffFromMedian = kotlin.math.abs(interval - median).toDouble() / median
                    diffFromMedian < 0.25
                }
            }
        }

        // With fewer than two intervals every figure is zero, and a Pulse is still built from
        // them.
        val result = if (filteredIntervals.size < 2) {
            // 有效 RR 间期不足时返回全 0 结果
            LogHelper.i("MeasurePulseViewModel", "RR 间期不足，无法计算 HRV")
            HRVResult(0.0, 0.0, 0.0, 0.0, 0.0)
        } else {
            val rrMs = filteredIntervals.map { it.toDouble() }
            // Population standard deviation of the intervals; 800 and 900 ms give mean 850 and
            // SDNN 50.
            val meanRr = rrMs.average()

            // ---- SDNN (ms) ----
            val sdnn = kotlin.math.sqrt(rrMs.map { (it - meanRr).pow(2) }.average())

            // ---- RMSSD (ms) ----
            val successiveDiffsSq = rrMs.indices.toList().dropLast(1).map { i ->
                (rrMs[i + 1] - rrMs[i]).pow(2)
            }
            // For 800 and 900 ms the single difference of 100 gives RMSSD 100, and pNN50 is 1 / 1
            // * 100 = 100%.
            val rmssd = kotlin.math.sqrt(successiveDiffsSq.average())

            // ---- pNN50 (%) ----
            val nn50Count = rrMs.indices.toList().dropLast(1).count { i ->
                kotlin.math.abs(rrMs[i + 1] - rrMs[i]) > 50.0
            }
            val pnn50 = nn50Count.toDouble() / (rrMs.size - 1).toDouble() * 100.0

            // ---- LF/HF via FFT 频谱分析 ----
            val lfHfRatio = when {
                // The spectral ratio needs at least five intervals and otherwise stays 0.
                rrMs.size < 5 -> 0.0
                else -> {
                    val rrSeconds = rrMs.map { it / 1000.0 }
                    // times[i] is the start of interval i, the sum of the earlier intervals; 0.8,
                    // 0.9, 1.0 s give 0, 0.8, 1.7, so totalTime ends at the last interval's start.
                    val times = mutableListOf(0.0)
                    for (i in 1 until rrSeconds.size) {
                        times.add(times[i - 1] + rrSeconds[i - 1])
                    }

                    val totalTime = times.lastOrNull() ?: 0.0
                    if (totalTime <= 0.0) 0.0
                    else {
                        val fsResample = 4.0
                        if (times.size < 2 || times.size != rrSeconds.size) 0.0
                        else {
                            var ttResample =
                                totalTime
                            if (ttResample <= 0.0) 0.0
                            else {
                                // Resampling at 4 Hz over totalTime; 20 s yields 81 points.
                                val numResample = (ttResample * fsResample).toInt() + 1
                                if (numResample <= 2) 0.0
                                else {
                                    var idx = 0
                                    val interpolated =
                                        mutableListOf<Double>()
                                    var t = 0.0
                                    for (k in 0 until numResample) {
                                        // idx moves to the segment holding t, and the interval
                                        // value is interpolated linearly between the two beat
                                        // times around it.
                                        while (idx + 1 < times.size - 1 && t > times[idx + 1]) idx++
                                        if (idx + 1 < times.size) {
                                            val t0 = times[idx]
                                            val rr0 =
                                                rrSeconds[idx]
                                            val t1 = times[idx + 1]
                                            val rr1 = rrSeconds[idx + 1]
                                            val frac =
                                                if (t1 > t0) ((t - t0) / (t1 - t0)).coerceIn(0.0, 1.0) else 0.0
                                            val rrQuery = rr0 + frac * (rr1 - rr0)
                                            interpolated.add(rrQuery)
                                        } else {
                                            interpolated.add(rrSeconds.last())
                                        }
                                        t += 1.0 / fsResample
                                    }

                                    // 插值点不足 16 个时不做频谱分析
                                    if (interpolated.size < 16) 0.0
                                    else {
                                        // 步骤3：去直流分量
                                        val meanRRResample =
                                            interpolated.average()
                                        // Subtracting the mean removes the constant part, which
                                        // would otherwise fill bin 0.
                                        val tachogram = interpolated.map { it - meanRRResample }

                                        // 步骤4：FFT
                                        val n = tachogram.size
                                        // Rounds up to a power of two, for example 81 to 128;
                                        // shorter data is padded with zeros.
                                        val nNextPow2 = run {
                                            var p = 1; while (p < n) p = p shl 1; p
                                        }
                                        val nFft = maxOf(2, nNextPow2)

                                        val re =
                                            if (tachogram.size < nFft)
                                                FloatArray(nFft) { i ->
                                                    if (i < tachogram.size)
                                                        tachogram[i].toFloat() else 0f
                                                } else FloatArray(tachogram.size) {
                                                    tachogram[it].toFloat()
                                                }
                                        val im = FloatArray(nFft)

                                        val log2nfft =
                                            (kotlin.math.log2(nFft.toDouble())).toInt()
                                        for (i in 0 until nFft) {
                                            // Bit-reversal reordering: Integer.reverse flips all
                                            // 32 bits and the shift keeps the top log2(nFft) of
                                            // them; with nFft 8, index 1 (001) swaps with 4 (100).
                                            val j = Integer.reverse(i) ushr (32 - log2nfft)
                                            if (j > i) {
                                                var tmp = re[i]
                                                re[i] = re[j]; re[j] = tmp
                                                tmp = im[i]; im[i] = im[j]; im[j] = tmp
                                            }
                                        }
                                        // Radix-2 butterflies done in place, doubling the block
                                        // size each pass, with twiddle factors exp(-2πik/step).
                                        var step = 2
                                        while (step <= nFft) {
                                            val half = step / 2
                                            val angle = -2.0 * PI / step
                                            for (i in 0 until nFft step step) {
                                                for (k in 0 until half) {
                                                    val cosA =
                                                        cos(angle * k).toFloat()
                                                    val sinA =
                                                        sin(angle * k).toFloat()
                                                    val ur = re[i + k]
                                                    val ui = im[i + k]
                                                    val vr = re[i + k + half] * cosA - im[i + k + half] * sinA
                                                    val vi = re[i + k + half] * sinA + im[i + k + half] * cosA
                                                    re[i + k + half] = ur - vr;
                                                    im[i + k + half] = ui - vi
                                                    re[i + k] = ur + vr; im[i + k] = ui + vi
                                                }
                                            }
                                            step = step shl 1
                                        }

                                        // 步骤5：功率谱
                                        val freqBinNum = nFft / 2 + 1
                                        // One-sided power for bins 0..nFft/2; bin 0 and the
                                        // Nyquist bin use only the real part.
                                        val powerSpectrum =
                                            DoubleArray(freqBinNum)
                                        powerSpectrum[0] =
                                            (re[0] * re[0]).toDouble()
                                        if (nFft / 2 < freqBinNum) powerSpectrum[nFft / 2] =
                                            (re[nFft / 2] * re[nFft / 2]).toDouble()
                                        for (i in 1 until nFft / 2) {
                                            powerSpectrum[i] = (re[i] * re[i] + im[i] * im[i]).toDouble()
                                        }

                                        // 频率分辨率
                                        val resolution = fsResample / nFft

                                        // Sums bins from ceil(low/resolution) up to
                                        // ceil(high/resolution) - 1 and scales by the bin width;
                                        // with 128 points, resolution is 4 / 128 = 0.03125 Hz, so
                                        // LF is bins 2..4 and HF bins 5..12.
                                        fun bandPower(lowHz: Double, highHz: Double): Double {
                                            // Bins from lowHz up to, but not including, highHz are
                                            // summed. At 0.0625 Hz, LF covers bins 1..2 and HF
                                            // covers bins 3..6, so no bin counts in both.
                                            val startBin = max(0, ceil(lowHz / resolution).toInt())
                                            val endBin =
                                                minOf(freqBinNum - 1, ceil(highHz / resolution).toInt() - 1)
                                            if (endBin < startBin) return 0.0
                                            var power = 0.0
                                            for (i in startBin until endBin + 1) power += powerSpectrum[i]
                                            return power * resolution
                                        }

                                        val lf = bandPower(0.04, 0.15)
                                        val hf = bandPower(0.15, 0.40)

                                        when {
                                            // HF power near zero or a non-finite ratio gives 0;
                                            // other ratios are clamped to 0..10000.
                                            hf < 1e-9 -> 0.0
                                            (lf / hf).isNaN() || (lf / hf).isInfinite() -> 0.0
                                            else -> (lf / hf).coerceIn(0.0, 10000.0)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // ---- 压力指数：多因子加权 ----
            val hrvStress = ((1.0 - (sdnn / 100.0)) * 2).coerceIn(0.0, 2.0)
            // Each HRV term maps to 0..2 and is clamped; SDNN 50 and RMSSD 10 each give 1.0, and
            // with LF/HF 0.5 the raw value 0.3 + 0.3 + 0.2 = 0.8 divided by 1.2 gives 66.7%.
            val rmssdStress = ((1.0 - (rmssd / 20.0)) * 2).coerceIn(0.0, 2.0)
            val rawStress = 0.3 * hrvStress + 0.3 * rmssdStress + 0.4 * lfHfRatio
            val normalizedStress = (rawStress / 1.2).coerceIn(0.0, 1.0)
            val stressIndex = normalizedStress * 100.0

            LogHelper.i("MeasurePulseViewModel", "SDNN: %.1f ms, RMSSD: %.1f ms, pNN50: %.1f%%, LF/HF: %.2f".format(sdnn, rmssd, pnn50, lfHfRatio))
            LogHelper.i("MeasurePulseViewModel", "StressLevel: %.2f → stressIndex: %.1f%%".format(rawStress, stressIndex))
            HRVResult(sdnn, rmssd, pnn50, lfHfRatio, stressIndex)
        }

        // SDNN goes in both rounded and as a float; pNN50 and LF/HF are only logged.
        val sdnnInt = result.sdnn.roundToInt()
        pendingPulse = Pulse.fromMeasureResult(
            bpmSamples,
            sdnnInt,
            result.sdnn.toFloat(),
            result.rmssd.toFloat(),
            result.stressIndex.toFloat(),
        )
        LogHelper.i("MeasurePulseViewModel", "measureResult = $pendingPulse")
    }


    /** 重置测量计数与状态 */
    fun resetMeasurement() {
        // Leaves stableFrames, the detector, the filter, measureState, pendingPulse and
        // resultSaved as they are; a fresh run replaces the detector and filter itself.
        validBeatCount = 0
        invalidBeatCount = 0
        elapsedSeconds = 0
        bpmSamples.clear()
        recentBpm.clear()
        lastBpm = 0f
        detectingStarted.set(false)
        fingerDetected.set(false)
    }

    // 已保存或保存任务进行中时不再重复发起保存
    fun saveResultAsync() {
        // resultSaved is never cleared here, so a ViewModel stores at most one result.
        if (resultSaved) return
        if (saveJob?.isActive == true) return
        val snapshot = pendingPulse ?: return
        // NonCancellable detaches the job from viewModelScope, so the write finishes even after
        // the scope is cancelled; the snapshot fixes which Pulse is written.
        saveJob = viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            persistPulse(snapshot)
        }
    }

    private suspend fun persistPulse(pulse: Pulse) {
        // resultSaved is set only after addPulse returns normally, so a failed write leaves it
        // false and a later saveResultAsync may try again.
        if (resultSaved) return
        try {
            HealthManageDataSource.addPulse(pulse)
        } catch (e: Exception) {
            e.toString()
            return
        }

        try {
            resultSaved = true
            // A failure in the refresh or the log does not undo resultSaved.
            HealthAppBridge.healthInstance.loadMeasureData()
            LogHelper.i("MeasurePulseViewModel", "pulse saved bpm=${pulse.pulse} time=${pulse.createTime}")
        } catch (e: Exception) {
            e.toString()
        }
    }
}
