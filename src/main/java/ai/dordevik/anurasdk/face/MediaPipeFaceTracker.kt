/*
 * Runs a MediaPipe face mesh on incoming video frames and reports the first detected face to a
 * listener. open builds the mesh and registers a result callback; it must run before track, which
 * otherwise returns ERROR. track copies each frame into a reused bitmap on a one-at-a-time IO
 * coroutine and sends it with an uptime timestamp. The callback turns the landmarks into a Face
 * with eye and iris centroids and a bounding box, then calls onFacePointsTracked and onFaceEvents.
 * videoFormat, written in track and read in the callback, is used to drop results whose image size
 * differs.
 */
package ai.dordevik.anurasdk.face

import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.face.mediapipe.solutions.FaceMesh
import ai.dordevik.anurasdk.utils.AnuLogUtil
import ai.dordevik.dfx.Face
import ai.dordevik.dfx.PosePoint

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Size

import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmark
import com.google.mediapipe.solutions.facemesh.FaceMeshOptions

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.opencv.core.Point3

class MediaPipeFaceTracker constructor(private val context: Context): FaceTrackerAdapter {
    companion object {
        // Averages the given landmarks into a single point in pixel coordinates.
        fun computeLandmarkCentroid(landmarkIndices: Array<Int>, landmarks: List<NormalizedLandmark>, size: Size): PosePoint {
            // Sums the landmark coordinates scaled to pixels, then divides by the count. For
            // example, x values 0.2 and 0.4 on a width of 100 give x = 30. z keeps Point3's
            // default. An empty index array gives NaN, and an index past the list end throws.
            val point = Point3()
            val centroid = PosePoint()
            centroid.quality = 1.0f
            centroid.valid = true
            for (landmarkIdx in landmarkIndices) {
                point.x += landmarks[landmarkIdx].x.toDouble() * size.width
                point.y += landmarks[landmarkIdx].y.toDouble() * size.height
            }
            point.x /= landmarkIndices.size
            point.y /= landmarkIndices.size
            centroid.point = point
            return centroid
        }
    }

    /**
     * The result callback reads this field each time, so once close clears it, later results
     * notify nobody.
     */
    var listener: FaceTrackerAdapterListener? = null

    /**
     * Stays null until the first track call; while it is null, every non-empty result takes the
     * size-mismatch branch.
     */
    var videoFormat: VideoFormat? = null

    private var cachedBitmap: Bitmap? = null

    private var faceMesh: FaceMesh? = null

    private val inferenceTimeList by lazy { mutableListOf<Long>() }

    /**
     * Replaced with a new object on every result, never mutated in place across frames.
     */
    var face = Face()
    /**
     * limitedParallelism(1) lets only one copy-and-send job run at a time, so two jobs never write
     * the shared bitmap together.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + Job())

    init {
        face.poseValid = false
    }

    /**
     * Does nothing; the whole frame is always copied and sent.
     */
    override fun setTrackingRegion(x: Int, y: Int, width: Int, height: Int) {
    }

    /**
     * Recycles the bitmap and closes the mesh; the coroutine scope is left as is.
     */
    override fun close() {
        cachedBitmap?.recycle()
        cachedBitmap = null
        faceMesh?.close()
        listener = null
    }

    /**
     * Exceptions from building the mesh are logged and returned as FACE_TRACKER_ERROR; Errors are
     * rethrown.
     */
    override fun open(listener: FaceTrackerAdapterListener): AnuraError {
        AnuLogUtil.d("MediaPipeFaceTrackerAdapter", "face tracker open")
        this.listener = listener
        try {
            faceMesh = FaceMesh(
                context,
                FaceMeshOptions.builder()
                    .setRunOnGpu(true)
                    .setMaxNumFaces(1)
                    .setRefineLandmarks(true)
                    .setMinTrackingConfidence(0.1f)
                    .setStaticImageMode(false)
                    .build()
            )
            faceMesh!!.setResultListener { result ->
                if (result.multiFaceLandmarks().isEmpty()) {
                    face = Face()
                    face.poseValid = false
                    face.events = 0
                    face.poseId = 0
                    this.listener?.onFaceEvents(0, Date().time)
                } else if (result.image().width != videoFormat?.width || result.image().height != videoFormat?.height) {
                    AnuLogUtil.e(
                        "MediaPipeFaceTrackerAdapter",
                        "Mismatched video format: result.width:${result.image().width}, result.height:${result.image().height}, format.width:${videoFormat?.width}, format.height:${videoFormat?.height}"
                    )
                    face = Face()
                    this.listener?.onFaceEvents(0, Date().time)
                } else {
                    // Only the first face is read, matching setMaxNumFaces(1).
                    val landmarks: List<NormalizedLandmark> =
                        result.multiFaceLandmarks()[0].landmarkList
                    val size = Size(result.image().width, result.image().height)
                    // Each eye and iris point is the centroid of a fixed set of landmark indices.
                    val leftIris = computeLandmarkCentroid(
                        arrayOf(474, 475, 476, 477),
                        landmarks,
                        size
                    )
                    val rightIris = computeLandmarkCentroid(
                        arrayOf(469, 470, 471, 472),
                        landmarks,
                        size
                    )
                    val leftEye = computeLandmarkCentroid(
                        arrayOf(263, 249, 390, 373, 374, 380, 381, 382, 362, 466, 388, 387, 386, 385, 384, 398),
                        landmarks,
                        size
                    )
                    val rightEye = computeLandmarkCentroid(
                        arrayOf(33, 7, 163, 144, 145, 153, 154, 155, 133, 246, 161, 160, 159, 158, 157, 173),
                        landmarks,
                        size
                    )

                    face = Face()
                    face.poseId = 0
                    face.leftEye = leftEye
                    face.rightEye = rightEye
                    face.leftIris = leftIris
                    face.rightIris = rightIris
                    // The box spans the min and max normalized coordinates in pixels. For example,
                    // x from 0.25 to 0.75 at width 640 gives origin 160 and width 320.
                    face.box.origin.x = landmarks.minOf { it.x } * size.width.toDouble()
                    face.box.origin.y = landmarks.minOf { it.y } * size.height.toDouble()
                    face.box.size.height = landmarks.maxOf { it.y } * size.height - face.box.origin.y
                    face.box.size.width = landmarks.maxOf { it.x } * size.width - face.box.origin.x
                    face.poseValid = true
                    // A constant; it is not taken from the mesh result.
                    face.confidence = 0.63
                    // These points are not computed here and are set to empty PosePoints.
                    face.mouthCorner = PosePoint()
                    face.noseTip = PosePoint()
                    face.chinTip = PosePoint()
                    this.listener?.onFacePointsTracked(mapOf(face.id to face))
                    this.listener?.onFaceEvents(
                        FaceTrackerEvent.FACE_TRACKED.value,
                        Date().time
                    )
                }
            }
        } catch (throwable: Throwable) {
            if (throwable is Exception) {
                AnuLogUtil.e("MediaPipeFaceTrackerAdapter","Error setting up FaceMesh", throwable)
                return AnuraError.Core.FACE_TRACKER_ERROR
            } else {
                throw throwable
            }
        }
        return AnuraError.Core.OK
    }

    /**
     * Returns OK as soon as the work is queued; tracking results arrive later through the result
     * callback.
     */
    override fun track(frame: AnuraVideoFrame, attributes: Array<String?>): AnuraError {
        if (frame.pixelData.isEmpty()) {
            AnuLogUtil.e("MediaPipeFaceTrackerAdapter","Frame doesn't have image, face is not recognized.")
            return AnuraError.Core.ERROR
        }
        if (faceMesh == null) {
            return AnuraError.Core.ERROR
        }
        val img = frame.videoFormat
        val cachedImg = cachedBitmap
        // Reuse the cached bitmap unless the frame size changed.
        if (cachedImg == null || cachedImg.width != img.width || cachedImg.height != img.height) {
            this.cachedBitmap = Bitmap.createBitmap(img.width, img.height, Bitmap.Config.ARGB_8888)
        }
        val bitmap = cachedBitmap!!
        // The frame is read after track returns, so it is retained here and released in the
        // finally block whether or not the copy succeeds.
        frame.retain()
        videoFormat = frame.videoFormat
        scope.launch {
            frame.apply {
                try {
                    // copyPixelsFromBuffer reads from the buffer's current position, so the buffer
                    // is rewound to start at the first pixel.
                    pixelBuffer.rewind()
                    bitmap.copyPixelsFromBuffer(pixelBuffer)
                } catch (e: Exception) {
                    AnuLogUtil.e("MediaPipeFaceTrackerAdapter","Error when copying frame pixels", e)
                    return@launch
                } finally {
                    frame.release()
                }
                // uptimeMillis never goes backwards, so successive sends carry non-decreasing
                // timestamps.
                val timeStamp = SystemClock.uptimeMillis()
                try {
                    // Send failures are only logged, because track has already returned OK.
                    faceMesh!!.send(bitmap, timeStamp)
                } catch (e: Exception) {
                    AnuLogUtil.e("MediaPipeFaceTrackerAdapter","Error when sending image to faceMesh", e)
                }
            }
        }
        return AnuraError.Core.OK
    }

    /**
     * Does nothing; queued jobs still run.
     */
    override fun stopTrack() {
    }
}
