/*
 * Turns each CameraX frame into a Bitmap, sends some frames to MediaPipe FaceMesh, and uses the
 * latest mesh result to judge face placement and to extract a quality-weighted mean RGB per frame.
 * onMeshResult stores the landmarks, face bounds and forehead and cheek pixel ROIs in one atomic
 * snapshot, which analyze reads on every frame. From that snapshot evaluateFrame builds a
 * FaceTrackingState covering oval placement, distance, shake and facing direction, and updateState
 * passes it on only when it differs from the previous state. RGB is sampled only when that state
 * reports it is ready to measure. Stability counters are guarded by the analyzer's monitor.
 * onMeshResult ignores results until analyze has recorded a frame size.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.analysis

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.util.Log
import androidx.annotation.OptIn
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.TransformExperimental
import androidx.camera.view.transform.CoordinateTransform
import androidx.camera.view.transform.ImageProxyTransformFactory
import androidx.camera.view.transform.OutputTransform
import com.google.mediapipe.formats.proto.LandmarkProto
import com.google.mediapipe.solutions.facemesh.FaceMesh
import com.google.mediapipe.solutions.facemesh.FaceMeshResult
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FaceTrackingState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.NormalizedBounds
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.ArrayDeque
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.sqrt

/**
 * 脉搏页人脸分析器。
 *
 * 流程：
 * 1) 运行 MediaPipe FaceMesh，拿到人脸矩形与关键点。
 * 2) 基于网格点构建额头、左颊、右颊 ROI。
 * 3) 对 ROI 做清晰度/曝光评分，按加权均值输出 RGB。
 * 4) 将结果映射到视图坐标给 UI 叠加；同时输出关键点几何信息。
 */
@OptIn(TransformExperimental::class)

class FaceTrackingAnalyzer(
    private val targetBounds: NormalizedBounds,
    private val onResult: (FaceTrackingState) -> Unit,
    private val onRgbExtracted: (Float, Float, Float, Long) -> Unit
) : ImageAnalysis.Analyzer, AutoCloseable {

    // MediaPipe 人脸网格
    var faceMesh: FaceMesh? = null

    // === 状态缓存 ===
    private val targetArea = ((targetBounds.right - targetBounds.left).coerceAtLeast(0f)) * 1f

    // === 稳定性判断 ===
    private var faceStable = false
    /**
     * Run lengths of frames judged inside or outside the oval. With these rules one inside frame
     * sets faceStable, and only three outside frames in a row clear it again.
     */
    private var consecutiveGoodFrames = 0
    private var consecutiveBadFrames = 0

    // === 线程间共享快照 ===
    private val stateSnapshot = AtomicReference(StateSnapshot.empty())

    // === FaceMesh 节流 ===
    private var frameCount: Int = 0
    /**
     * Frames go to FaceMesh when frameCount is a multiple of this value, so with 3 that is frames
     * 3, 6, 9 and so on. A frame is also sent whenever no usable ROI is cached.
     */
    private val meshInterval: Int = 3

    // === 对外状态 ===
    private var lastState: FaceTrackingState = FaceTrackingState.empty()  // 防抖：UI仅在状态真正变化时更新

    // === 对外暴露：朝向 ===
    private var consecutiveAlignedFrames: Int = 0
    /**
     * Run lengths for the facing check: facingForward turns false after three misaligned frames in
     * a row and back to true after two aligned frames. buildIdleState and resetState restore it to
     * true.
     */
    private var consecutiveMisalignedFrames: Int = 0
    var facingForward: Boolean = true

    // === 抖动检测 ===
    private val shakeMonitor = ShakeMonitor()

    // === 坐标转换 ===
    private val transformFactory = ImageProxyTransformFactory().apply {
        // The factory honours the ImageProxy crop rect but not its rotation degrees, so
        // evaluateFrame treats faceRect and the landmarks as unrotated frame coordinates.
        setUsingCropRect(true)
        setUsingRotationDegrees(false)
    }

    /**
     * Set from outside. While it is null, evaluateFrame skips every view-space mapping and falls
     * back to testing the normalized target box. resetState clears it.
     */
    @Volatile
    var outputTransform: OutputTransform? = null

    // 视图坐标系中的目标椭圆外接矩形
    @Volatile
    var targetOvalInView: RectF? = null

    /**
     * Written by analyze on every converted frame and read by onMeshResult to scale normalized
     * landmarks into pixels. While either value is 0, mesh results are discarded.
     */
    @Volatile
    private var frameWidth: Int = 0
    @Volatile
    private var frameHeight: Int = 0

    // 每帧原始 Bitmap 回调
    @Volatile
    var bitmapCallback: ((Bitmap) -> Unit)? = null

    /**
     * FaceMesh 结果快照：由结果回调写入，分析线程读取。
     */
    private data class StateSnapshot(
        val cachedRois: List<FaceRoi>,  // 额头、左颊、右颊。
        val landmarks: List<LandmarkProto.NormalizedLandmark>?,
        val normalizedRect: RectF?, // 比例
        val faceRect: Rect?,
        val faceDetected: Boolean,
        val multipleFacesDetected: Boolean
    ) {
        /**
         * The empty snapshot holds no face and no ROIs. analyze then sees an empty ROI list and
         * sends the next frame to FaceMesh without throttling.
         */
        companion object {
            fun empty() = StateSnapshot(
                cachedRois = emptyList(),
                landmarks = null,
                normalizedRect = null,
                faceRect = null,
                faceDetected = false,
                multipleFacesDetected = false
            )
        }
    }

    /**
     * The rect is in bitmap pixel coordinates, as produced by computeRoiRect.
     */
    private data class FaceRoi(
        val type: RoiType,
        val rect: Rect
    )

    private data class WeightedRgbSample(
        val r: Float,
        val g: Float,
        val b: Float
    )

    /**
     * Channel means and luma are on the 0–255 scale. clippedRatio and darkRatio are fractions of
     * pixelCount.
     */
    private data class RoiSampleStats(
        val meanR: Float,
        val meanG: Float,
        val meanB: Float,
        val meanLuma: Float,
        val lumaStdDev: Float,
        val clippedRatio: Float,
        val darkRatio: Float,
        val pixelCount: Int
    )

    private enum class RoiType {
        FOREHEAD,
        LEFT_CHEEK,
        RIGHT_CHEEK
    }

    /**
     * Holds face-centre positions in normalized coordinates. evaluateFrame keeps only the samples
     * from the last windowMs milliseconds and compares the summed path length per second against
     * threshold.
     */
    private class ShakeMonitor {
        data class Sample(val timestamp: Long, val x: Float, val y: Float)

        val samples = ArrayDeque<Sample>()
        val windowMs = 500L
        val threshold = 0.65f
    }

    /**
     * Per frame: convert to a Bitmap, read the cached mesh snapshot, possibly send the frame to
     * FaceMesh, evaluate the state, and emit RGB. The ImageProxy is closed on every path.
     */
    override fun analyze(imageProxy: ImageProxy) {
        // With no FaceMesh attached, the frame is closed and dropped before any conversion.
        val mesh = faceMesh ?: run {
            imageProxy.close()
            return
        }
        // If conversion fails, the exception is printed, the frame is closed and nothing else runs
        // for it.
        val bitmap: Bitmap = try {
            imageProxy.toBitmap()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: run {
            imageProxy.close()
            return
        }
        // The callback receives the same Bitmap object that is later sent to FaceMesh and sampled.
        // It runs before any face processing, even if later steps throw.
        bitmapCallback?.invoke(bitmap)

        try {
            frameCount++
            val timestampNs = imageProxy.imageInfo.timestamp

            // These must be written before mesh.send, so that onMeshResult can scale landmarks by
            // the size of the most recently analyzed frame.
            frameWidth = bitmap.width
            frameHeight = bitmap.height

            // 读最新一次 FaceMesh 结果
            val snapshot = stateSnapshot.get()
            // The ROIs are copied, and any that do not fit inside the current bitmap are dropped.
            // This keeps the getPixels calls in sampleRgb within the bitmap even if the frame size
            // changed after the ROIs were built.
            val cachedRois = snapshot.cachedRois.map { roi ->
                roi.copy(rect = Rect(roi.rect))
            }.filter {
                val r = it.rect
                r.left >= 0 && r.top >= 0 &&
                        r.right <= bitmap.width && r.bottom <= bitmap.height &&
                        r.width() > 0 && r.height() > 0
            }
            val nativeRect = snapshot.normalizedRect
            val faceRect = snapshot.faceRect
            val landmarks = snapshot.landmarks
            val faceDetected = snapshot.faceDetected

            // === 每 N 帧更新一次 FaceMesh ===
            // 首次或无 ROI 时，不节流直接喂一帧
            if (frameCount % meshInterval == 0 || cachedRois.isEmpty()) {
                // The camera timestamp is in nanoseconds and is passed to FaceMesh in
                // milliseconds.
                mesh.send(bitmap, TimeUnit.NANOSECONDS.toMillis(imageProxy.imageInfo.timestamp))
            }

            // 评估当前帧状态
            var state: FaceTrackingState? = null
            // This is the same lock that resetState and the idle path of onMeshResult take,
            // because all of them change the stability counters, the shake window and lastState.
            synchronized(this) {
            // If a face was detected but normalizedRect is null (landmarks with no width or height
            // spread), neither branch runs. The previous state then stands and no RGB is emitted
            // for this frame.
            if (faceDetected && nativeRect != null && faceRect != null && landmarks != null) {
                state = evaluateFrame(
                    nativeRect,
                    faceRect,
                    landmarks = landmarks,
                    frameW = bitmap.width,
                    frameH = bitmap.height,
                    multipleFaces = snapshot.multipleFacesDetected,
                    imageProxy = imageProxy,
                )
                updateState(state)
            } else if (!faceDetected) {
                updateState(buildIdleState())
            }
            }

            // ROI 平均 RGB：仅在状态满足测量条件时输出。
            // 并且 ROI 是“加权均值”，不是简单的 ROI 均值。
            if (cachedRois.isNotEmpty() && (state?.isReadyToMeasure == true)) {
                val roiSample = sampleRgb(bitmap, cachedRois)
                if (roiSample != null) {
                    onRgbExtracted(
                        roiSample.r,
                        roiSample.g,
                        roiSample.b,
                        timestampNs
                    )
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "人脸处理失败", e)
        } finally {
            imageProxy.close()
        }
    }

// ----------------------------- ROI 采样 -----------------------------

    private fun sampleRgb(
        bitmap: Bitmap,
        cachedRoi: List<FaceRoi>
    ): WeightedRgbSample? {
        // Each ROI contributes its mean colour, weighted by pixel count times quality scores. The
        // result is the weighted average of the ROI means.
        var totalWeight = 0f
        var weightedR = 0f
        var weightedG = 0f
        var weightedB = 0f

        for (roi in cachedRoi) {
            val rect = roi.rect
            val w = rect.width()
            val h = rect.height()
            if (w <= 0 || h <= 0) continue
            val n = w * h
            // Passing stride w fills the array row by row, so it holds exactly w*h pixels of the
            // ROI.
            val pixelArray = IntArray(n)
            bitmap.getPixels(
                pixelArray,
                0,
                w,
                rect.left,
                rect.top,
                w,
                h
            )

            val roiStats = computeRoiStats(pixelArray) ?: continue
            // Each score is 1 inside the comfortable range and falls linearly to 0 at the hard
            // limit. For example, a mean luma of 50 gives (50-25)/(70-25) ≈ 0.56, and a luma std
            // dev of 40 gives (60-40)/(60-26) ≈ 0.59.
            val lumaScore = scoreInRange(roiStats.meanLuma, 70f, 200f, 25f, 245f)
            val textureScore = scoreInRange(roiStats.lumaStdDev, 0f, 26f, 0f, 60f)
            val clippedPenalty = scoreInRange(roiStats.clippedRatio, 0f, 0.08f, 0f, 0.45f)
            val darkPenalty = scoreInRange(roiStats.darkRatio, 0f, 0.08f, 0f, 0.45f)
            // The forehead counts for 0.9 of a cheek's weight when everything else is equal.
            val typeWeight = when (roi.type) {
                RoiType.LEFT_CHEEK, RoiType.RIGHT_CHEEK -> 1.0f
                RoiType.FOREHEAD -> 0.9f
            }
            // The weight grows with pixel count, so larger ROIs dominate. A 40×40 ROI with all
            // scores at 1 weighs 1600 as a cheek and 1440 as the forehead.
            val roiWeight = roiStats.pixelCount *
                    typeWeight *
                    lumaScore *
                    textureScore *
                    clippedPenalty *
                    darkPenalty
            // This drops nearly rejected ROIs. For example, 400 pixels times a combined score of
            // 0.002 gives 0.8, which is skipped.
            if (roiWeight < 1f) continue

            totalWeight += roiWeight
            weightedR += roiStats.meanR * roiWeight
            weightedG += roiStats.meanG * roiWeight
            weightedB += roiStats.meanB * roiWeight
        }

        // If every ROI was skipped, this returns null and analyze emits nothing for the frame.
        if (totalWeight <= 0f) return null
        return WeightedRgbSample(
            r = weightedR / totalWeight,
            g = weightedG / totalWeight,
            b = weightedB / totalWeight
        )
    }

    /**
     * Makes one pass over the pixels to accumulate channel sums, luma sum and luma sum of squares.
     * The standard deviation then comes from E[x²] − E[x]².
     */
    private fun computeRoiStats(pixels: IntArray): RoiSampleStats? {
        val n = pixels.size
        if (n == 0) return null

        var sumR = 0f
        var sumG = 0f
        var sumB = 0f
        var sumLuma = 0f
        var sumLumaSq = 0f
        var clippedCount = 0
        var darkCount = 0

        for (pixel in pixels) {
            val r = Color.red(pixel).toFloat()
            val g = Color.green(pixel).toFloat()
            val b = Color.blue(pixel).toFloat()
            // Luma uses the Rec. 601 weights on 0–255 channel values.
            val luma = 0.299f * r + 0.587f * g + 0.114f * b
            sumR += r
            sumG += g
            sumB += b
            sumLuma += luma
            sumLumaSq += luma * luma
            // A pixel counts as clipped if any single channel reaches 245, and as dark if its luma
            // is 35 or less.
            if (r >= 245f || g >= 245f || b >= 245f) clippedCount++
            if (luma <= 35f) darkCount++
        }

        val meanLuma = sumLuma / n
        val meanLumaSq = sumLumaSq / n
        // Float rounding can make E[x²] − E[x]² slightly negative for flat regions, so it is
        // clamped to 0 before taking the square root.
        val variance = (meanLumaSq - meanLuma * meanLuma).coerceAtLeast(0f)
        val lumaStdDev = sqrt(variance)

        return RoiSampleStats(
            meanR = sumR / n,
            meanG = sumG / n,
            meanB = sumB / n,
            meanLuma = meanLuma,
            lumaStdDev = lumaStdDev,
            clippedRatio = clippedCount.toFloat() / n,
            darkRatio = darkCount.toFloat() / n,
            pixelCount = n
        )
    }

    /**
     * Returns a trapezoid score: 0 outside [hardMin, hardMax], 1 inside [low, high], and linear in
     * between. For example, scoreInRange(0.2, 0, 0.08, 0, 0.45) gives (0.45-0.2)/(0.45-0.08) ≈
     * 0.68.
     */
    private fun scoreInRange(value: Float, low: Float, high: Float, hardMin: Float, hardMax: Float): Float {
        if (value < hardMin || value > hardMax) return 0f
        if (value in low..high) return 1f
        // The 1e-6 floor avoids dividing by zero when low equals hardMin, as in the texture,
        // clipped and dark calls.
        return if (value < low) {
            ((value - hardMin) / (low - hardMin).coerceAtLeast(1e-6f)).coerceIn(0f, 1f)
        } else {
            ((hardMax - value) / (hardMax - high).coerceAtLeast(1e-6f)).coerceIn(0f, 1f)
        }
    }

// ----------------------------- 帧评估 -----------------------------

    private fun isInsideFaceOval(px: Float, py: Float, rect: RectF, expandFactor: Float): Boolean {
        // Tests whether a point lies in the ellipse inscribed in rect. Both semi-axes are scaled
        // by (1 + 2·expandFactor).
        val cx = rect.centerX()
        val cy = rect.centerY()
        // 椭圆半轴长度（基于 rect + expandFactor 浮动）
        val a = rect.width() / 2f * (1f + expandFactor * 2f)   // X 半轴
        val b = rect.height() / 2f * (1f + expandFactor * 2f)  // Y 半轴
        val dx = (px - cx) / a.coerceAtLeast(1e-6f)
        val dy = (py - cy) / b.coerceAtLeast(1e-6f)
        return (dx * dx + dy * dy) <= 1f
    }

    /**
     * 评估当前帧是否满足测量条件，并生成对外可观察的 [FaceTrackingState]。
     *
     * 判定维度：
     * - 归一化矩形面积与目标框面积的占比（用于提示近/远）。
     * - 额头、下巴关键点是否落在目标椭圆（视图坐标优先，归一化目标框兜底）。
     * - 短时间内中心位移速度（抖动检测）。
     * - 鼻尖相对双眼中点的偏移（推断朝向）。
     *
     * 同时包含滞回逻辑，防止“刚好在阈值附近”导致 UI 抖动。
     */
    private fun evaluateFrame(
        normalizedRect: RectF,
        faceRect: Rect,
        imageProxy: ImageProxy,
        frameW: Int,
        frameH: Int,
        multipleFaces: Boolean,
        landmarks: List<LandmarkProto.NormalizedLandmark>
    ): FaceTrackingState {
        // 映射到输出视图坐标系：用 ImageProxy 的裁剪矩阵 + OutputTransform 做映射。
        val currentOutputTransform = outputTransform
        // Maps faceRect from frame pixels to view coordinates through the ImageProxy transform
        // paired with outputTransform. Any exception inside yields null.
        val faceRectInView: RectF? = if (currentOutputTransform != null) {
            val coordinateTransform: OutputTransform =
                transformFactory.getOutputTransform(imageProxy)
            runCatching {
                val srcW = imageProxy.width.toFloat().coerceAtLeast(1f)
                val srcH = imageProxy.height.toFloat().coerceAtLeast(1f)
                // The analyzed bitmap is not rotated, so faceRect, like the landmarks, is already
                // in unrotated frame coordinates and 0 is used here.
                val rotation = 0

                // faceRect 已是未旋转的帧坐标系，与关键点映射一致
                val l = faceRect.left.toFloat()
                val t = faceRect.top.toFloat()
                val r = faceRect.right.toFloat()
                val b = faceRect.bottom.toFloat()
                val corners = floatArrayOf(
                    l, t, r, t, r, b, l, b
                )
                // With rotation fixed at 0, the corners pass through unchanged. The other branches
                // only apply to other rotation values.
                for (i in 0 until 8 step 2) {
                    val px = corners[i]
                    val py = corners[i + 1]
                    val (ux, uy) = when (rotation) {
                        0 -> px to py
                        90 -> py to (srcH - px)
                        180 -> (srcW - px) to (srcH - py)
                        270 -> (srcW - py) to px
                        else -> px to py
                    }
                    corners[i] = ux
                    corners[i + 1] = uy
                }

                // Takes the axis-aligned bounding box of the four corners.
                var minX = Float.POSITIVE_INFINITY
                var maxX = Float.NEGATIVE_INFINITY
                var minY = Float.POSITIVE_INFINITY
                var maxY = Float.NEGATIVE_INFINITY
                for (i in 0 until 8 step 2) {
                    val px = corners[i]
                    val py = corners[i + 1]
                    if (px < minX) minX = px
                    if (px > maxX) maxX = px
                    if (py < minY) minY = py
                    if (py > maxY) maxY = py
                }

                // 坐标非有限值的 Rect 丢弃
                val rectUnrotated = if (!minX.isFinite() || !minY.isFinite() || !maxX.isFinite() || !maxY.isFinite()
                    || abs(minX) > Float.MAX_VALUE || abs(minY) > Float.MAX_VALUE || abs(maxX) > Float.MAX_VALUE || abs(maxY) > Float.MAX_VALUE
                ) {
                    null
                } else RectF(minX, minY, maxX, maxY).apply {
                    // 强制裁剪到源帧范围
                    left = left.coerceIn(0f, srcW)
                    top = top.coerceIn(0f, srcH)
                    right = right.coerceIn(0f, srcW)
                    bottom = bottom.coerceIn(0f, srcH)
                }

                if (rectUnrotated == null) {
                    // 角点无效
                    null
                } else {
                    val dst = RectF(rectUnrotated)
                    // mapRect rewrites dst in place with the bounds of the mapped rectangle.
                    CoordinateTransform(coordinateTransform, currentOutputTransform).mapRect(dst)
                    dst
                }
            }.getOrNull()
        } else {
            null
        }
        var landmarksInView: List<Float>? = null
        // Index 291 is the highest index read here, so a size of at least 292 is required.
        if (landmarks.size > 291 && currentOutputTransform != null) {
            val coordinateTransform: OutputTransform =
                transformFactory.getOutputTransform(imageProxy)
            val transform = CoordinateTransform(coordinateTransform, currentOutputTransform)
            // If any single point fails to map, landmarksInView stays null and the oval test falls
            // back to normalized coordinates.
            val forehead = mapLandmark(landmarks, frameW, frameH, transform, 10)
            val nose = mapLandmark(landmarks, frameW, frameH, transform, 1)
            val chin = mapLandmark(landmarks, frameW, frameH, transform, 152)
            val left = mapLandmark(landmarks, frameW, frameH, transform, 61)
            val right = mapLandmark(landmarks, frameW, frameH, transform, 291)
            if (forehead != null && nose != null && chin != null && left != null && right != null) {
                // Picks whichever of landmarks 61 and 291 lands further right in view coordinates.
                val selectedCheek = if (left.first > right.first) left else right
                // Layout is eight floats, as x,y pairs: landmark 10, landmark 1, landmark 152,
                // then the chosen point from 61 or 291.
                landmarksInView = listOf(
                    forehead.first,
                    forehead.second,
                    nose.first,
                    nose.second,
                    chin.first,
                    chin.second,
                    selectedCheek.first,
                    selectedCheek.second
                )
            }
        }
        val trackingRect = targetOvalInView
        val trackedKeypoints = landmarksInView
        // 有视图坐标下的目标椭圆且关键点映射成功时，在视图坐标中做椭圆检测；否则用归一化目标框椭圆兜底。
        var insideTargetCandidate = if (trackingRect != null && trackedKeypoints != null && trackedKeypoints.size >= 6) {
            // Despite the variable names, entries 0–1 are landmark 10 and entries 4–5 are landmark
            // 152, following the list built above.
            val noseX = trackedKeypoints[0]
            val noseY = trackedKeypoints[1]
            val rightCheekX = trackedKeypoints[4]
            val rightCheekY = trackedKeypoints[5]

            // This is hysteresis: while not stable, both points must be inside the exact oval;
            // once stable, the 8%-larger oval is used, so small drifts do not flip the result.
            val heavyInScore = isInsideFaceOval(noseX, noseY, trackingRect, 0f) &&
                    isInsideFaceOval(rightCheekX, rightCheekY, trackingRect, 0f)
            val heavyOutScore = isInsideFaceOval(noseX, noseY, trackingRect, 0.04f) &&
                    isInsideFaceOval(rightCheekX, rightCheekY, trackingRect, 0.04f)
            if (faceStable) heavyOutScore else heavyInScore
        } else {
            // The fallback tests landmarks 10 and 152 in normalized frame coordinates against the
            // oval derived from targetBounds. It uses the same strict and expanded hysteresis as
            // the view test.
            if (landmarks.size <= 152) {
                false
            } else {
                val nose = landmarks[10]
                val chin = landmarks[152]
                val heavyInScore = isInsideTargetOval(nose.x, nose.y, targetBounds, 0f) &&
                        isInsideTargetOval(chin.x, chin.y, targetBounds, 0f)
                val heavyOutScore = isInsideTargetOval(nose.x, nose.y, targetBounds, 0.04f) &&
                        isInsideTargetOval(chin.x, chin.y, targetBounds, 0.04f)
                if (faceStable) heavyOutScore else heavyInScore
            }
        }

        // Example: a stable face that falls outside for two frames stays stable, and only the
        // third consecutive outside frame clears faceStable.
        if (insideTargetCandidate) {
            consecutiveGoodFrames++
            consecutiveBadFrames = 0
            if (!faceStable && consecutiveGoodFrames >= 1) {
                faceStable = true
            }
        } else {
            consecutiveBadFrames++
            consecutiveGoodFrames = 0
            if (faceStable && consecutiveBadFrames >= 3) {
                faceStable = false
            }
        }

        val insideTarget = faceStable

        // The ratio compares landmark box area to targetArea. For example, a 0.4×0.6 box against a
        // target width of 0.5 gives 0.24/0.5 = 0.48, which is TOO_FAR.
        val sizeRatio = if (targetArea <= 0f) {
            0f
        } else {
            (normalizedRect.width().coerceAtLeast(0f) * normalizedRect.height().coerceAtLeast(0f)) / targetArea
        }
        val distanceStatus = when {
            sizeRatio >= 0.9f -> FaceTrackingState.DistanceStatus.TOO_CLOSE
            sizeRatio <= 0.5f -> FaceTrackingState.DistanceStatus.TOO_FAR
            else -> FaceTrackingState.DistanceStatus.IDEAL
        }

        // Samples are added only on frames where evaluateFrame runs. buildIdleState and resetState
        // empty the window.
        val nowMs = SystemClock.elapsedRealtime()
        val centerX = normalizedRect.centerX()
        val centerY = normalizedRect.centerY()
        shakeMonitor.samples.addLast(ShakeMonitor.Sample(nowMs, centerX, centerY))
        // Drops samples older than windowMs relative to the newest one, so at most about 500 ms of
        // motion is considered.
        while (shakeMonitor.samples.isNotEmpty() && nowMs - shakeMonitor.samples.first().timestamp > shakeMonitor.windowMs) {
            shakeMonitor.samples.removeFirst()
        }
        val isShaking = if (shakeMonitor.samples.size <= 1) {
            false
        } else {
            var dist = 0f
            var last: ShakeMonitor.Sample? = null
            for (sample in shakeMonitor.samples) {
                val prev = last
                if (prev != null) {
                    dist += hypot((sample.x - prev.x).toDouble(), (sample.y - prev.y).toDouble()).toFloat()
                }
                last = sample
            }
            // The duration is floored at 1 ms to avoid dividing by zero. Example: a path of 0.2
            // normalized units over 250 ms is 0.8 per second, which is above 0.65 and so counts as
            // shaking.
            val duration = (shakeMonitor.samples.last().timestamp - shakeMonitor.samples.first().timestamp)
                .coerceAtLeast(1L)
            val speed = dist / (duration / 1000f)
            speed > shakeMonitor.threshold
        }

        var faceFacingForward = true
        // Indices up to 263 are read, so smaller landmark lists skip the facing check and count as
        // aligned.
        if (landmarks.size > 263) {
            // 关键点 33/263 取双眼，关键点 1 取鼻尖
            val lm33 = landmarks[33]
            val lm263 = landmarks[263]
            val lm1 = landmarks[1]

            // landmark 为归一化坐标，裁剪到 0-1
            fun toNormalizedXY(lm: LandmarkProto.NormalizedLandmark): Pair<Float, Float> {
                val xn = lm.x.coerceIn(0f, 1f)
                val yn = lm.y.coerceIn(0f, 1f)
                return xn to yn
            }

            val p33 = toNormalizedXY(lm33)
            val p263 = toNormalizedXY(lm263)
            val p1 = toNormalizedXY(lm1)

            val eyeMidX = (p33.first + p263.first) / 2f
            val eyeMidY = (p33.second + p263.second) / 2f

            // Offsets are normalized by the landmark box size, so the same head turn gives similar
            // skews at different distances.
            val hNorm = normalizedRect.width().coerceAtLeast(1e-6f)
            val vNorm = normalizedRect.height().coerceAtLeast(1e-6f)

            // Faces narrower or shorter than 8% of the frame skip the check. That frame then
            // counts as aligned below.
            if (hNorm >= 0.08f && vNorm >= 0.08f) {
                // 水平最简判定：鼻尖 X 相对双眼中点偏离过大视为非正
                val hSkew = (p1.first - eyeMidX) / hNorm

                // 垂直最简判定：鼻尖相对双眼中点的 Y 不应过高（抬头）或过低（低头）
                val vSkew = (p1.second - eyeMidY) / vNorm
                // Together these three conditions accept vSkew from -0.25 to 0.25, because the abs
                // test also covers values between -0.25 and -0.22.
                val verticalUpOk = vSkew <= 0.25f
                val verticalDownOk = vSkew >= -0.22f
                val verticalOk = verticalUpOk && (verticalDownOk || kotlin.math.abs(vSkew) <= 0.25f)
                // Example: a nose 0.06 right of the eye midpoint on a 0.2-wide face gives hSkew
                // 0.3, which is still aligned. At 0.08 it gives 0.4, which is misaligned.
                val horizontalOk = kotlin.math.abs(hSkew) <= 0.35f
                val candidateForward = horizontalOk && verticalOk

                if (!candidateForward) {
                    consecutiveMisalignedFrames++
                    consecutiveAlignedFrames = 0
                    if (facingForward && consecutiveMisalignedFrames >= 3) {
                        facingForward = false
                    }
                    faceFacingForward = false
                }
            } else {
                // 面部尺寸过小，跳过朝向检查，防止误判
                LogHelper.d(TAG, "isFacingForward: faceSize too small, skip check.")
            }
        } else {
            faceFacingForward = true
        }

        // Any frame not marked misaligned resets the misaligned run, including frames skipped for
        // size or landmark count.
        if (faceFacingForward) {
            consecutiveAlignedFrames++
            consecutiveMisalignedFrames = 0
            if (!facingForward && consecutiveAlignedFrames >= 2) {
                facingForward = true
            }
        }

        // facingForward reports the smoothed field, not this frame's faceFacingForward, so one
        // off-angle frame does not change the output.
        return FaceTrackingState(
            faceDetected = true,
            multipleFacesDetected = multipleFaces,
            insideTarget = insideTarget,
            distanceStatus = distanceStatus,
            isShaking = isShaking,
            facingForward = facingForward,
            faceRect = RectF(normalizedRect),
            viewFaceRect = faceRectInView,
            viewLandmarks = trackedKeypoints
        )
    }

    /**
     * 推送状态到 ViewModel。若与上一次相同则忽略，降低 UI 抖动概率。
     */
    private fun updateState(state: FaceTrackingState) {
        // Relies on FaceTrackingState equality, so an unchanged state never reaches onResult twice
        // in a row.
        if (state == lastState) return
        lastState = state
        onResult(state)
    }

    /**
     * 构造“未检测到人脸”的默认状态，并清理运行中缓存。
     */
    private fun buildIdleState(): FaceTrackingState {
        // Resets all smoothing state, so a returning face must requalify from scratch. Callers
        // hold the analyzer lock.
        shakeMonitor.samples.clear()
        faceStable = false
        consecutiveGoodFrames = 0
        consecutiveBadFrames = 0
        facingForward = true
        consecutiveAlignedFrames = 0
        consecutiveMisalignedFrames = 0
        return FaceTrackingState.empty()
    }

    /**
     * 兜底的椭圆命中测试：基于归一化目标框构造椭圆，支持扩展阈值。
     */
    private fun isInsideTargetOval(
        px: Float,
        py: Float,
        bounds: NormalizedBounds,
        expandFactor: Float
    ): Boolean {
        // The ellipse is centred at y = 0.5 with a vertical semi-axis of 0.5, spanning the full
        // frame height; only its width comes from bounds. Expansion is added directly: bounds
        // 0.2–0.8 with 0.04 give semi-axes of 0.34 and 0.54.
        val cx = (bounds.left + bounds.right) / 2f
        val cy = 0.5f
        val a = ((bounds.right - bounds.left) / 2f + expandFactor).coerceAtLeast(1e-6f)
        val b = (0.5f + expandFactor).coerceAtLeast(1e-6f)

        val dx = (px - cx) / a
        val dy = (py - cy) / b
        return dx * dx + dy * dy <= 1f
    }

    /**
     * 生命周期结束时释放 FaceMesh 资源。
     */
    override fun close() {
        // Releases the FaceMesh instance. The field itself keeps its reference.
        faceMesh?.close()
    }

    /**
     * 供 ViewModel/Activity 调用的重置接口，清掉缓存并通知 UI 回到初始状态。
     */
    fun resetState() = synchronized(this) {
        // Runs under the same lock as frame evaluation, so a reset cannot interleave with an
        // in-flight evaluateFrame.
        shakeMonitor.samples.clear()
        faceStable = false
        consecutiveGoodFrames = 0
        consecutiveBadFrames = 0
        facingForward = true
        consecutiveAlignedFrames = 0
        consecutiveMisalignedFrames = 0
        // The empty snapshot makes the next analyzed frame go to FaceMesh immediately. Clearing
        // outputTransform disables view mapping until it is set again.
        stateSnapshot.set(StateSnapshot.empty())
        updateState(FaceTrackingState.empty())
        outputTransform = null
    }

    companion object {
        const val TAG = "FaceTrackingAnalyzer"

        /**
         * FaceMesh 结果回调：计算人脸矩形、构建 ROI、缓存快照。
         */
        fun onMeshResult(
            analyzer: FaceTrackingAnalyzer,
            result: FaceMeshResult
        ) {
            // Only the first face's landmarks are used; additional faces only set
            // multipleFacesDetected.
            val faces = result.multiFaceLandmarks()
            if (faces.isEmpty()) {
                // No face means both the snapshot and the published state go idle. The state
                // change runs under the analyzer lock because it touches the same counters as
                // analyze.
                analyzer.stateSnapshot.set(StateSnapshot.empty())
                synchronized(analyzer) { analyzer.updateState(analyzer.buildIdleState()) }
                return
            }
            val landmarks = faces[0].landmarkList
            // Lists with 338 or fewer points are treated like no face, because the ROI code below
            // reads index 338.
            if (landmarks.size <= 338) {
                analyzer.stateSnapshot.set(StateSnapshot.empty())
                synchronized(analyzer) { analyzer.updateState(analyzer.buildIdleState()) }
                return
            }
            val frameW = analyzer.frameWidth
            val frameH = analyzer.frameHeight
            // Returning here leaves the previous snapshot in place.
            if (frameW <= 0 || frameH <= 0) {   // 没有即时构建的Bitmap
                return
            }

            // Takes the bounding box of all landmarks in normalized space. Starting from min 1 and
            // max 0, the result collapses to null if the points have no width or height spread.
            var minX = 1f
            var minY = 1f
            var maxX = 0f
            var maxY = 0f
            for (lm in landmarks) {
                val x = lm.x
                val y = lm.y
                if (x < minX) minX = x
                if (x > maxX) maxX = x
                if (y < minY) minY = y
                if (y > maxY) maxY = y
            }
            val normalizedRect = if (minX < maxX && minY < maxY) {
                RectF(minX, minY, maxX, maxY)
            } else {
                null
            }
            val faceRect =
                normalizedRect?.let {
                    // Each edge is clamped to the last pixel, so a box reaching x = 1.0 on a
                    // 640-wide frame ends at 639.
                    Rect(
                        (it.left * frameW).toInt().coerceIn(0, frameW - 1),
                        (it.top * frameH).toInt().coerceIn(0, frameH - 1),
                        (it.right * frameW).toInt().coerceIn(0, frameW - 1),
                        (it.bottom * frameH).toInt().coerceIn(0, frameH - 1)
                    )
                }
            val faceRois = if (landmarks.size <= 338) {
                emptyList()
            } else {
                val mutableList = mutableListOf<FaceRoi>()
                // 额头区域（依赖 10, 109, 338, 152）
                val foreheadRect = if (landmarks.size <= 152) {
                    null
                } else {
                    val anchor10 = landmarks[10]
                    val anchor109 = landmarks[109]
                    val anchor338 = landmarks[338]
                    val anchor152 = landmarks[152]
                    // The forehead ROI is centred on landmark 10. Example: with 200 px between
                    // landmarks 109 and 338 and 250 px between 10 and 152, it is 48×40 px.
                    val faceWidthPx = abs((anchor338.x - anchor109.x) * frameW)
                    val chinTopDistPx = abs((anchor152.y - anchor10.y) * frameH)
                    val foreheadOffsetX = anchor10.x * frameW
                    val foreheadOffsetY = anchor10.y * frameH
                    computeRoiRect(
                        frameW,
                        frameH,
                        foreheadOffsetX,
                        foreheadOffsetY,
                        faceWidthPx * 0.24f,
                        chinTopDistPx * 0.16f
                    )
                }
                foreheadRect?.let {
                    mutableList += FaceRoi(
                        type = RoiType.FOREHEAD,
                        rect = it
                    )
                }
                // 脸颊区域（依赖 33, 61, 1, 263, 291, 109, 338, 10, 152）
                val cheekRoi = if (landmarks.size <= 291) {
                    emptyList()
                } else {
                    val anchor109 = landmarks[109]
                    val anchor338 = landmarks[338]
                    val anchor10 = landmarks[10]
                    val anchor152 = landmarks[152]
                    val anchor1 = landmarks[1]
                    val faceWidthPx = abs((anchor338.x - anchor109.x) * frameW)
                    val chinTopDistPx = abs((anchor152.y - anchor10.y) * frameH)

                    val anchor33 = landmarks[33]
                    val anchor61 = landmarks[61]
                    val anchor263 = landmarks[263]
                    val anchor291 = landmarks[291]
                    val cheekRoiWidth = faceWidthPx * 0.18f
                    val cheekRoiHeight = chinTopDistPx * 0.18f
                    // The left cheek uses landmarks 109, 33, 61 and 1. The ROI size is 18% of the
                    // same face width and height measures used for the forehead.
                    val leftRoi = buildCheekRoi(
                        type = RoiType.LEFT_CHEEK,
                        midEyeAnchor = anchor109,
                        leftEyeAnchor = anchor33,
                        leftMouthAnchor = anchor61,
                        noseAnchor = anchor1,
                        roiWidth = cheekRoiWidth,
                        roiHeight = cheekRoiHeight,
                        frameW = frameW,
                        frameH = frameH
                    )
                    // The right cheek places landmarks 338, 263 and 291 in the same parameter
                    // slots as the left cheek.
                    val rightRoi = buildCheekRoi(
                        type = RoiType.RIGHT_CHEEK,
                        midEyeAnchor = anchor338,
                        leftEyeAnchor = anchor263,
                        leftMouthAnchor = anchor291,
                        noseAnchor = anchor1,
                        roiWidth = cheekRoiWidth,
                        roiHeight = cheekRoiHeight,
                        frameW = frameW,
                        frameH = frameH
                    )
                    val values = listOfNotNull(leftRoi, rightRoi)
                    values
                }

                mutableList += cheekRoi
                mutableList
            }

            // Copies the rects so that the stored snapshot holds its own Rect objects.
            val roiCache = faceRois.map {
                FaceRoi(
                    type = it.type,
                    rect = Rect(it.rect)
                )
            }
            val normalizedRectCopy = normalizedRect?.let { RectF(it) }
            val faceRectCopy = faceRect?.let { Rect(it) }
            // The snapshot is replaced as a whole, so analyze never reads ROIs and landmarks from
            // two different results. The landmark list is stored as received.
            analyzer.stateSnapshot.set(
                StateSnapshot(
                    cachedRois = roiCache,
                    landmarks = landmarks,
                    normalizedRect = normalizedRectCopy,
                    faceRect = faceRectCopy,
                    faceDetected = true,
                    multipleFacesDetected = faces.size > 1
                )
            )
        }

        // 以像素中心点和尺寸（最小 12px）构建矩形 ROI，并裁剪到帧内。
        fun computeRoiRect(
            width: Int,
            height: Int,
            centerX: Float,
            centerY: Float,
            baseWidth: Float,
            baseHeight: Float,
        ): Rect? {
            // Builds a pixel rect from a centre and size, with each side at least 12 px and
            // clamped into the frame. Right and bottom are kept at least one pixel past left and
            // top.
            if (width <= 1 || height <= 1) return null
            // Example: a base width of 8 around x = 100 becomes 12, giving left 94 and right 106.
            val halfWidth = baseWidth.coerceAtLeast(12f) / 2f
            val halfHeight = baseHeight.coerceAtLeast(12f) / 2f
            val left = (centerX - halfWidth).toInt().coerceIn(0, width - 1)
            val top = (centerY - halfHeight).toInt().coerceIn(0, height - 1)
            val right = (centerX + halfWidth).toInt().coerceIn(left + 1, width)
            val bottom = (centerY + halfHeight).toInt().coerceIn(top + 1, height)
            return if (right <= left || bottom <= top) null else Rect(left, top, right, bottom)
        }

// ----------------------------- 坐标换算 -----------------------------

        private fun buildCheekRoi(
            type: RoiType,
            midEyeAnchor: LandmarkProto.NormalizedLandmark,
            leftEyeAnchor: LandmarkProto.NormalizedLandmark,
            leftMouthAnchor: LandmarkProto.NormalizedLandmark,
            noseAnchor: LandmarkProto.NormalizedLandmark,
            roiWidth: Float,
            roiHeight: Float,
            frameW: Int,
            frameH: Int
        ): FaceRoi? {
            // 垂直：眼部锚点到嘴角锚点之间的插值比例
            val verticalOffset = 0.58f
            // 水平：上方锚点到鼻尖之间的插值比例
            val horizontalOffset = 0.42f

            // 归一化坐标下的 ROI 中心
            val horizontalN = midEyeAnchor.x + (noseAnchor.x - midEyeAnchor.x) * horizontalOffset.coerceIn(0f, 1f)
            val verticalN = leftEyeAnchor.y + (leftMouthAnchor.y - leftEyeAnchor.y) * verticalOffset.coerceIn(0f, 1f)

            val centerX = horizontalN * frameW
            val centerY = verticalN * frameH
            val rect = computeRoiRect(frameW, frameH, centerX, centerY, roiWidth, roiHeight) ?: return null
            return FaceRoi(
                type = type,
                rect = rect
            )
        }

        /**
         * 将单个网格点映射到输出视图坐标系。
         */
        private fun mapLandmark(
            landmarks: List<LandmarkProto.NormalizedLandmark>,
            frameW: Int,
            frameH: Int,
            transform: CoordinateTransform,
            index: Int
        ): Pair<Float, Float>? {
            // Clamps the landmark to the 0–1 range and scales it to frame pixels, then maps it in
            // place. Any mapping exception yields null.
            val lm = landmarks[index]
            val values = floatArrayOf(
                lm.x.coerceIn(0f, 1f) * frameW,
                lm.y.coerceIn(0f, 1f) * frameH
            )
            return runCatching {
                transform.mapPoints(values)
                values[0] to values[1]
            }.getOrNull()
        }
    }
}
