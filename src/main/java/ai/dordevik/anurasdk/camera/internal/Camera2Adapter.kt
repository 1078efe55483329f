/*
 * Drives one Android Camera2 device as a CameraAdapter. open picks a camera id, derives ISO,
 * exposure and frame-rate limits from its characteristics, creates a YUV ImageReader and opens the
 * device on its own HandlerThread. start builds a preview request and a capture session, and stop
 * and close tear them down. Progress is kept in the state field: open waits for 1, start for 2 and
 * close for 4, each through stateWaiter, which setState updates. The exposure, ISO, white-balance
 * and colour-gain setters all edit the one shared requestBuilder and resubmit it as the repeating
 * request, so open must come before start, and start must succeed before any setter works.
 */
package ai.dordevik.anurasdk.camera.internal

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.camera.CameraAdapterEnhancement
import ai.dordevik.anurasdk.camera.CameraAdapterListener
import ai.dordevik.anurasdk.camera.OnYuvAvailableListener
import ai.dordevik.anurasdk.config.CameraConfiguration
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.output.calibration.CameraInfoProvider
import ai.dordevik.anurasdk.output.sync.ValueWaiter
import ai.dordevik.anurasdk.output.imagereader.ImageAvailableListener
import ai.dordevik.anurasdk.utils.AnuLogUtil
import ai.dordevik.anurasdk.utils.AnuraYUVUtil

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.RggbChannelVector
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.view.Surface

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects

/**
 * Holds both hardware limits and caller-facing values; -1 in iso, exposureDuration and
 * frameDuration, and Int.MIN_VALUE in aeCompensation, mark a value as not yet known.
 */
class Camera2Adapter : CameraAdapter {
    /**
     * close closes it if present, waits for state 4, then clears it; start force-unwraps it, so
     * start needs a device here.
     */
    @JvmField
    var cameraDevice: CameraDevice? = null

    /**
     * The requested id before open; open overwrites it with the id actually chosen, or with null
     * when none was found, and writes that back into configuration.
     */
    @JvmField
    var cameraId: String? = null

    // The rear or front camera of Android phone
    @JvmField
    var cameraFacing = 0

    // The level of device capability
    @JvmField
    var hardwareLevel = 0
    /**
     * Saved by open; setISOAndExposureDuration falls back to its frequency for a frame duration
     * when none is known.
     */
    @JvmField
    var videoFormat: VideoFormat? = null

    // Ranges in hardware
    @JvmField
    var isoRange: Range<Int>? = null
    /**
     * Nanoseconds. Like isoRange it is computed in open only while null, as the hardware range
     * narrowed to the configured limits, so later opens keep the first result.
     */
    @JvmField
    var exposureRange: Range<Long>? = null
    /**
     * Re-read from characteristics on every open; a null or 0..0 range makes setAECompensation
     * refuse.
     */
    @JvmField
    var aeCompensationRange: Range<Int>? = null

    // Ranges used by upper layer
    @JvmField
    var exposureDuration: Long = 0
    /**
     * Starts at -1 in both constructors; setISOAndExposureDuration refuses to run while this or
     * exposureDuration is still -1.
     */
    @JvmField
    var iso: Int
    /**
     * Nanoseconds per frame; while it is -1, setISOAndExposureDuration derives a frame duration
     * from videoFormat.frequency instead.
     */
    @JvmField
    var frameDuration: Long
    /**
     * Compared with the requested step in setAECompensation, so an unchanged value is not
     * resubmitted.
     */
    @JvmField
    var aeCompensation: Int

    // FPS setup
    @JvmField
    var fpsRangePicker: FpsRangePicker? = null
    /**
     * Chosen once together with fpsRangePicker; open fails with CAMERA_NOT_SUPPORTED while it is
     * null.
     */
    @JvmField
    var targetFpsRange: Range<Int>? = null

    /**
     * -1 unless the configuration-based constructor or adjustCameraFlip sets it; nothing in this
     * class reads it.
     */
    @JvmField
    var cameraFlip = -1
    /**
     * -1 unless the configuration-based constructor or adjustCameraRotate sets it; nothing in this
     * class reads it.
     */
    @JvmField
    var cameraRotation = -1

    // State
    @Volatile
    @JvmField
    var state: Int

    // Camera device manipulators
    @JvmField
    var cameraManager: CameraManager? = null
    /**
     * Created in open; checkAndSetRequest reads capture-request keys through its cameraManager, so
     * that method needs open first.
     */
    @JvmField
    var cameraInfoProvider: CameraInfoProvider? = null
    /**
     * Runs on backgroundThread's looper; openCamera, createCaptureSession and every
     * setRepeatingRequest deliver their callbacks here, while ImageReader frames go to
     * workerHandler.
     */
    @JvmField
    var cameraHandler: Handler? = null
    @JvmField
    var captureSession: CameraCaptureSession? = null
    /**
     * Created by start from TEMPLATE_PREVIEW. Every setter mutates it in place and rebuilds it, so
     * earlier settings such as AE lock carry into later requests.
     */
    @JvmField
    var requestBuilder: CaptureRequest.Builder? = null
    /**
     * Both callbacks hold this adapter and are created once, so the same instances serve every
     * open and start.
     */
    @JvmField
    val cameraStateCallback = CameraStateCallback(this)
    @JvmField
    val captureCallbackHandler = PreviewCaptureCallback(this)

    // Target surface
    @JvmField
    val previewSurface: Surface?
    @JvmField
    var imageReader: ImageReader? = null

    // Threading
    @JvmField
    var backgroundThread: HandlerThread? = null
    /**
     * The handler given to the first constructor, or else core.cameraWorker; it receives
     * ImageReader callbacks, and close clears all its pending messages.
     */
    @JvmField
    val workerHandler: Handler

    // Listeners
    @JvmField
    var listener: CameraAdapterListener? = null
    @JvmField
    var yuvListener: OnYuvAvailableListener? = null
    @JvmField
    var enhancement: CameraAdapterEnhancement? = null

    // Frame
    @JvmField
    var currentImage: Image? = null
    @JvmField
    var frameBuffer: ByteBuffer? = null
    @JvmField
    var lastFrameTimestamp: Long = 0
    /**
     * A new instance is made on each open and closed at the start of close.
     */
    @JvmField
    var yuvUtil: AnuraYUVUtil? = null

    // Core ref.
    @JvmField
    var core: Core? = null
    /**
     * Non-null copy of the core: close nulls core, and open restores it from here, so the adapter
     * can be opened again after close.
     */
    private val ownerCore: Core

    // Color mitigation
    @JvmField
    var rgbGains: RggbChannelVector = RggbChannelVector(1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * All-ones gains; resetISOAndExposureDuration points rgbGains at this same instance.
     */
    @JvmField
    var unityRgbGains = RggbChannelVector(1.0f, 1.0f, 1.0f, 1.0f)

    /**
     * False here; setColorCorrectionGains refuses until it becomes true.
     */
    @JvmField
    var rgbGainsSupported = false

    @JvmField
    var lastExposureNs = -1L
    /**
     * Characteristics of the camera that open inspected last. setIfAvailable and
     * getSupportedWhiteBalanceModes force-unwrap it, so they need open first.
     */
    @JvmField
    var characteristics: CameraCharacteristics? = null

    // Auto exposure compensation steps.
    @JvmField
    var aeExposureCompensationSteps = -1000

    /**
     * Reset to -1 by close.
     */
    @JvmField
    var cachedIso = -1

    // The adapter owns its configuration
    @JvmField
    val configuration: CameraConfiguration

    // State waiter
    @JvmField
    val stateWaiter: ValueWaiter

    /**
     * Publishes the value to stateWaiter.current before taking its lock, then notifies waiters
     * only when the new value equals the one they expect. For example, close waiting for 4 is
     * woken by setState(4) but not by setState(2). The listener hears every change, after the
     * notify.
     */
    fun setState(newState: Int) {
        this.state = newState

        // Wake up whoever waits for this state
        stateWaiter.current = newState
        synchronized(stateWaiter.lock) {
            if (stateWaiter.expected == newState) {
                (stateWaiter.lock as java.lang.Object).notifyAll()
            }
        }
        if (listener != null) {
            listener!!.onStateChange(newState)
        }
    }

    /**
     * @param cameraId Device specific camera id string
     */
    constructor(cameraId: String?, core: Core, surface: Surface?, handler: Handler?) {
        // For id "1" this yields {"CameraAdapter": {"CAMERA_ID": "1"}} as configuration content; a
        // null id passes null content to CameraConfiguration.
        val content = cameraId?.let {
            "{\n" +
                    "   \"CameraAdapter\": {\n" +
                    "    \"CAMERA_ID\": \"${it}\"\n" +
                    "    } \n" +
                    "} \n"
        }
        this.configuration = CameraConfiguration(core.context, content)
        this.core = core
        ownerCore = core
        // Falls back to the core's worker when no handler is given.
        workerHandler = handler ?: core.cameraWorker
        stateWaiter = ValueWaiter()
        previewSurface = surface
        // Read back from configuration rather than taken from the argument, so the configuration
        // decides the id that open will look for.
        this.cameraId = configuration.getRuntimeParameterString(CameraConfiguration.RuntimeKey.CAMERA_ID)
        this.state = 0
        iso = -1
        exposureDuration = -1
        frameDuration = -1
        aeCompensation = Int.MIN_VALUE
    }

    /**
     * Unlike the id-based constructor, this one also reads flip, rotation and AE compensation
     * steps from the configuration.
     */
    constructor(configuration: CameraConfiguration, core: Core, surface: Surface?) {
        this.configuration = configuration
        this.core = core
        ownerCore = core
        workerHandler = core.cameraWorker
        stateWaiter = ValueWaiter()
        previewSurface = surface
        cameraId = configuration.getRuntimeParameterString(CameraConfiguration.RuntimeKey.CAMERA_ID)
        cameraFlip = configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.CAMERA_FLIP)
        cameraRotation = configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.CAMERA_ROTATION)
        aeExposureCompensationSteps = configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.AE_EXPOSURE_COMPENSATION_STEPS)
        state = 0
        iso = -1
        exposureDuration = -1
        frameDuration = -1
        aeCompensation = Int.MIN_VALUE
    }

    /**
     * Sets a request key only if the camera lists it in availableCaptureRequestKeys, which is
     * queried afresh on each call. If that query throws CameraAccessException the list stays empty
     * and the key is skipped with a warning. Errors from set are logged, not thrown, so callers go
     * on to resubmit the request.
     */
    fun checkAndSetRequest(key: CaptureRequest.Key<*>, value: Any) {
        var availableCaptureRequestKeys = emptyList<CaptureRequest.Key<*>>()
        try {
            availableCaptureRequestKeys = cameraInfoProvider!!.cameraManager!!.getCameraCharacteristics(cameraId!!).availableCaptureRequestKeys
        } catch (e: CameraAccessException) {
            AnuLogUtil.e("a", e)
        }
        if (availableCaptureRequestKeys.contains(key)) {
            AnuLogUtil.d(TAG, "checkAndSetCaptureRequest: key:" + key.name + "value: " + value.toString())
            try {
                // The cast drops the key's type parameter so that a value typed Any can be passed.
                requestBuilder!!.set(key as CaptureRequest.Key<Any?>, value)
            } catch (e: Exception) {
                e.printStackTrace()
                AnuLogUtil.w(TAG, "checkAndSetCaptureRequest exception! Key:" + key.name + ", exception:" + e.message)
            }
        } else {
            AnuLogUtil.w(TAG, "fail to set key:" + key.name + "value: " + value.toString())
        }
    }

    /**
     * Uses preferredMode when the characteristic lists it, otherwise the first listed mode,
     * otherwise sets nothing. For example, supported [0, 1] with preferred 2 sets 0. It only edits
     * the builder, and the caller must resubmit the request.
     */
    fun setIfAvailable(characteristicsKey: CameraCharacteristics.Key<IntArray>, requestKey: CaptureRequest.Key<Int>, preferredMode: Int) {
        AnuLogUtil.d(TAG, "setIfAvailable: key:" + characteristicsKey.name + " | preferredMode: " + preferredMode)
        val supportedModes = characteristics!!.get(characteristicsKey)
        val targetMode = when {
            supportedModes?.contains(preferredMode) == true -> preferredMode
            supportedModes?.isNotEmpty() == true -> supportedModes[0]
            else -> -1
        }
        AnuLogUtil.d(TAG, "setIfAvailable: key:" + characteristicsKey.name + " | preferredMode: " + preferredMode)
        // -1 marks that no mode is usable; an absent or empty list leads here.
        if (targetMode != -1) {
            AnuLogUtil.d(TAG, "setIfAvailable: key:" + characteristicsKey.name + " | preferredMode: " + preferredMode)
            requestBuilder!!.set(requestKey, targetMode)
        } else {
            AnuLogUtil.w(TAG, "key:" + characteristicsKey.name + " not support! | preferredMode: " + preferredMode)
        }
    }

    override fun adjustCameraFlip(flip: Int) {
        cameraFlip = flip
    }

    override fun adjustCameraRotate(rotation: Int) {
        cameraRotation = rotation
    }

    /**
     * Fails if state is already 4. Otherwise it releases in order: the device (waiting for state
     * 4), the background thread and handler, the image reader, and then the references.
     */
    override fun close(): AnuraError {
        if (state == 4) {
            AnuLogUtil.e(TAG, "Camera $cameraId is already closed.")
            return AnuraError.Core.ERROR
        }
        yuvUtil?.close()
        AnuLogUtil.d(TAG, "Camera: $cameraId is closing...")
        cameraDevice?.let {
            it.close()
            // Waiting the state changed by the callback
            stateWaiter.awaitValue(4)
            cameraDevice = null
        }

        try {
            if (backgroundThread != null) {
                backgroundThread!!.quitSafely()
                // join returns only after the thread has finished, so no camera callback runs on
                // it after the handler is dropped.
                backgroundThread!!.join()
                backgroundThread = null
            }
            // A null handler throws here; the catch below logs it and close still goes on to
            // finish.
            cameraHandler!!.removeCallbacksAndMessages(null)
            cameraHandler = null
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "Thread: " + backgroundThread?.name + "on error: " + e.message, e)
        }
        AnuLogUtil.d(TAG, "Camera : $cameraId is closed with its thread shutdown")
        imageReader?.also {
            // Detached first so that the reader stops posting frames to workerHandler.
            it.setOnImageAvailableListener(null, null)
            it.close()
            imageReader = null
        }
        cachedIso = -1
        frameBuffer = null
        // open restores core from ownerCore.
        core = null
        listener = null
        // Drops frame work still queued on the worker.
        workerHandler.removeCallbacksAndMessages(null)
        return AnuraError.Core.OK
    }

    override fun getAECompensation(): Int {
        return aeCompensation
    }

    override fun getCameraFacing(): Int {
        return cameraFacing
    }

    /**
     * Reads from the current builder, so it reflects the preview template and this adapter's
     * setters, not the device's capture results; it returns null before start.
     */
    override fun getCaptureRequestValue(key: CaptureRequest.Key<*>): Any? {
        if (requestBuilder == null) {
            AnuLogUtil.e(TAG, "Preview request builder is null, cannot get value for key: " + key.name)
            return null
        }
        val value = requestBuilder!!.get(key)
        if (value == null) {
            AnuLogUtil.w(TAG, "Capture request value for key: " + key.name + " is null")
        }
        return value
    }

    override fun getConfiguration(): CameraConfiguration {
        return configuration
    }

    override fun getCurrentImage(): Image? {
        return currentImage
    }

    override fun getExposureDuration(): Long {
        return exposureDuration
    }

    override fun getISO(): Int {
        return iso
    }

    override fun getISORange(): Range<Int>? {
        return isoRange
    }

    override fun getRGBGains(): RggbChannelVector? {
        return rgbGains
    }

    /**
     * Translates the camera's AWB constants into the names setWhiteBalanceMode accepts. Unknown
     * constants are logged and skipped, and an absent characteristic gives null rather than an
     * empty list.
     */
    override fun getSupportedWhiteBalanceModes(): List<String>? {
        val supportedModes = characteristics!!.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES) ?: return null
        val supportedWBModes: MutableList<String> = ArrayList()
        for (supportedModeNumber in supportedModes) {
            val supportedModeString =
                    when (supportedModeNumber) {
                        CameraMetadata.CONTROL_AWB_MODE_OFF -> {
                            "manual"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_AUTO -> {
                            "auto"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT -> {
                            "incandescent"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT -> {
                            "fluorescent"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_WARM_FLUORESCENT -> {
                            "warm-fluorescent"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT -> {
                            "daylight"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT -> {
                            "cloudy-daylight"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_TWILIGHT -> {
                            "twilight"
                        }
                        CameraMetadata.CONTROL_AWB_MODE_SHADE -> {
                            "shade"
                        }
                        else -> {
                            AnuLogUtil.w(TAG, "unknown white balance: $supportedModeNumber")
                            null
                        }
                    }
            supportedModeString?.let { supportedWBModes.add(it) }
        }
        return supportedWBModes
    }

    /**
     * Valid only while previewing (state 2). Sets or clears AE lock and resubmits the repeating
     * request with the same callback and handler as the other setters.
     */
    override fun lockExposure(locked: Boolean): AnuraError {
        if (state != 2) {
            AnuLogUtil.e(TAG, "Can not ${if (locked) "lock" else "unlock"} exposure in wrong state: $state")
            return AnuraError.Core.ERROR
        }
        // If the camera does not list CONTROL_AE_LOCK, the request is resubmitted unchanged and OK
        // is still returned.
        checkAndSetRequest(CaptureRequest.CONTROL_AE_LOCK, locked)
        try {
            captureSession!!.setRepeatingRequest(requestBuilder!!.build(), captureCallbackHandler, cameraHandler)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "Can not ${if (locked) "lock" else "unlock"} exposure: ${e.message}", e)
            return AnuraError.Core.ERROR
        }
        return AnuraError.Core.OK
    }

    /**
     * Does nothing and always reports OK.
     */
    override fun lockFocus(locked: Boolean): AnuraError {
        return AnuraError.Core.OK
    }

    /**
     * Same pattern as lockExposure, applied to AWB lock.
     */
    override fun lockWhiteBalance(locked: Boolean): AnuraError {
        if (state != 2) {
            AnuLogUtil.e(TAG, "Can not ${if (locked) "lock" else "unlock"} white balance in wrong state: $state")
            return AnuraError.Core.ERROR
        }
        checkAndSetRequest(CaptureRequest.CONTROL_AWB_LOCK, locked)
        try {
            captureSession!!.setRepeatingRequest(requestBuilder!!.build(), captureCallbackHandler, cameraHandler)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "Can not ${if (locked) "lock" else "unlock"} white balance: ${e.message}", e)
            return AnuraError.Core.ERROR
        }
        return AnuraError.Core.OK
    }

    /**
     * Allowed from the initial state 0 or after close (4). Sets up the thread, handler, camera
     * choice, ranges and reader, then opens the device asynchronously and blocks until state 1.
     */
    override fun open(videoFormat: VideoFormat, listener: CameraAdapterListener?): AnuraError {
        if (state != 0 && state != 4) {
            AnuLogUtil.e(TAG, "Camera $cameraId is already opened")
            return AnuraError.Core.ERROR
        }
        this.videoFormat = videoFormat
        this.listener = listener
        yuvUtil = AnuraYUVUtil()
        AnuLogUtil.d(TAG, "openInternal")

        // Camera callbacks get their own thread; if they were posted to the thread now blocking in
        // awaitValue, that wait could not be satisfied.
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread?.start()
        cameraHandler = Handler((backgroundThread as HandlerThread).looper)
        core = ownerCore
        cameraInfoProvider = CameraInfoProvider(core!!.context)
        cameraInfoProvider!!.cameraInfos

        // Pick the camera matching the requested id, or else the configured facing.
        // Without a match the last inspected camera is used.
        val cameraManager = core!!.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        this.cameraManager = cameraManager
        val requestedId = cameraId
        var foundId: String? = null
        try {
            // With a requested id, the facing is taken from the matching camera. Without one, the
            // loop stops at the first camera whose facing equals cameraFacing, which starts at 0.
            for (id in cameraManager.getCameraIdList()) {
                foundId = id
                val characteristics =
                        Objects.requireNonNull(cameraManager.getCameraCharacteristics(id))
                this.characteristics = characteristics
                val deviceLevel: Int = Objects.requireNonNull<Int>(
                        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL))
                val deviceFacing: Int = Objects.requireNonNull<Int>(
                        this.characteristics!!.get(CameraCharacteristics.LENS_FACING))
                if (requestedId != null) {
                    if (requestedId.equals(id, ignoreCase = true)) {
                        hardwareLevel = deviceLevel
                        cameraFacing = deviceFacing
                        break
                    }
                } else if (cameraFacing == deviceFacing) {
                    hardwareLevel = deviceLevel
                    break
                }
            }
        } catch (e: CameraAccessException) {
            AnuLogUtil.e(TAG, e)
        } catch (e: NullPointerException) {
            AnuLogUtil.e(TAG, e)
        }
        cameraId = foundId
        configuration.setRuntimeParameter(CameraConfiguration.RuntimeKey.CAMERA_ID, cameraId)
        AnuLogUtil.d(TAG, "Best fit camera id is: $cameraId len facing: $cameraFacing device level: $hardwareLevel")
        // An empty id list leaves cameraId null and ends here.
        if (cameraId == null || characteristics == null) {
            AnuLogUtil.e(TAG, "Failed to find camera!")
            releaseOpenResources()
            return AnuraError.Core.ERROR
        }

        val frequency = videoFormat.frequency
        AnuLogUtil.d(TAG, "setupRanges: targetFps:$frequency")
        // Example: a hardware range of 50..3200 with MIN_ISO 100 and MAX_ISO 1600 gives 100..1600.
        if (isoRange == null) {
            val hardwareIsoRange = characteristics!!.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
            isoRange = hardwareIsoRange
            if (hardwareIsoRange != null) {
                AnuLogUtil.d(TAG, "Hardware ISO max: " + hardwareIsoRange.upper + " - min: " + hardwareIsoRange.lower)
                // Narrow the hardware range to the configured limits
                isoRange = Range(
                        Math.max(hardwareIsoRange.lower, configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.MIN_ISO)),
                        Math.min(hardwareIsoRange.upper, configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.MAX_ISO)))
                AnuLogUtil.d(TAG, "ISO max: " + isoRange!!.upper + " - min: " + isoRange!!.lower)
            }
        }
        // The same narrowing is done in nanoseconds, with the configured Int limits widened to
        // Long.
        if (exposureRange == null) {
            val hardwareExposureRange = characteristics!!.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)
            exposureRange = hardwareExposureRange
            if (hardwareExposureRange != null) {
                AnuLogUtil.d(TAG, "Hardware Exposure max: " + hardwareExposureRange.upper + " - min: " + hardwareExposureRange.lower)
                exposureRange = Range(
                        Math.max(hardwareExposureRange.lower,
                                configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.MIN_EXPOSURE_TIME).toLong()),
                        Math.min(hardwareExposureRange.upper,
                                configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.MAX_EXPOSURE_TIME).toLong()))
                AnuLogUtil.d(TAG, "Exposure max: " + exposureRange!!.upper + " - min: " + exposureRange!!.lower)
            }
        }
        aeCompensationRange = characteristics!!.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
        // The step is read only for the log line below.
        val aeCompensationStep = characteristics!!.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)
        if (aeCompensationRange != null) {
            AnuLogUtil.d(TAG, "Hardware AE compensation max: " + aeCompensationRange!!.upper + " - min: "
                    + aeCompensationRange!!.lower + " with step: " + aeCompensationStep!!.toFloat())
        }
        // Built once per adapter from the camera's AE target FPS ranges, the configured minimum
        // frame rate (with 25 passed as the default) and videoFormat.frequency; the picker's
        // indexOfFpsRangesListItemProvided selects the target.
        if (fpsRangePicker == null) {
            val availableFpsRanges = characteristics!!.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
            val minFrameRate = configuration.getRuntimeParameterInt(CameraConfiguration.RuntimeKey.CAMERA_FRAME_RATE_MIN, 25)
            val fpsRanges = ArrayList<FpsRangePicker.CameraFpsRange>()
            for (range in availableFpsRanges!!) {
                fpsRanges.add(FpsRangePicker.CameraFpsRange(range.lower, range.upper))
            }
            val picker = FpsRangePicker(fpsRanges, minFrameRate, frequency)
            fpsRangePicker = picker
            AnuLogUtil.d("FpsPicker", "getTargetFpsRange: fpsRangesList:" + Arrays.toString(picker.fpsRangesList))
            AnuLogUtil.d("FpsPicker", "getTargetFpsRange: indexOfFpsRangesListItemProvided:" + picker.indexOfFpsRangesListItemProvided)
            // An empty list yields null, which the check below turns into CAMERA_NOT_SUPPORTED.
            val selectedRange = if (picker.fpsRangesList.isEmpty()) null else picker.fpsRangesList[picker.indexOfFpsRangesListItemProvided]
            targetFpsRange = selectedRange?.let { Range(it.lower, it.upper) }
            AnuLogUtil.d(TAG, "setupRanges: targetFpsRange:$targetFpsRange")
        }
        if (targetFpsRange == null) {
            AnuLogUtil.e(TAG, "Failed to find a valid fps range.")
            releaseOpenResources()
            return AnuraError.Core.CAMERA_NOT_SUPPORTED
        }

        // The YUV reader uses the requested resolution
        imageReader = ImageReader.newInstance(videoFormat.width, videoFormat.height, ImageFormat.YUV_420_888, 2)
        // The reader holds at most 2 images at once, and its frames are handled on workerHandler,
        // not on the camera thread.
        imageReader!!.setOnImageAvailableListener(ImageAvailableListener(this, videoFormat), workerHandler)
        try {
            // openCamera returns at once; the outcome arrives through cameraStateCallback on
            // cameraHandler.
            cameraManager.openCamera(cameraId!!, cameraStateCallback, cameraHandler)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, e.message ?: "", e)
            releaseOpenResources()
            return AnuraError.Core.ERROR
        }
        // A failed wait returns WARNING and leaves the thread and reader in place; close releases
        // them.
        if (!stateWaiter.awaitValue(1)) {
            AnuLogUtil.w(TAG, "The camera may not be opened!")
            return AnuraError.Core.WARNING
        }
        return AnuraError.Core.OK
    }

    /**
     * Returns control, AWB and AE to automatic modes where the camera supports them, and points
     * rgbGains back at unity; AE lock is left as it was set before.
     */
    override fun resetISOAndExposureDuration(): AnuraError {
        if (state != 2) {
            AnuLogUtil.e(TAG, "Can't set exposure and ISO in wrong state: $state")
            return AnuraError.Core.ERROR
        }
        rgbGains = unityRgbGains
        setIfAvailable(CameraCharacteristics.CONTROL_AVAILABLE_MODES, CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        setIfAvailable(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO)
        setIfAvailable(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
        try {
            captureSession!!.setRepeatingRequest(requestBuilder!!.build(), captureCallbackHandler, cameraHandler)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "Can not set exposure and ISO: ${e.message}", e)
            return AnuraError.Core.ERROR
        }
        return AnuraError.Core.OK
    }

    /**
     * Keeps AE mode on, locks AE and writes the clamped step. For example, a range of -12..12 with
     * a request of 20 sends 12. The unclamped request is what gets compared with aeCompensation.
     */
    override fun setAECompensation(compensation: Int): AnuraError {
        if (state != 2) {
            AnuLogUtil.e(TAG, "Can't set exposure duration in wrong state: $state")
            return AnuraError.Core.ERROR
        }
        // aeCompensation keeps its initial Int.MIN_VALUE (-1 is a real step) until a value is
        // known. A range of 0..0 means the camera offers no compensation.
        if (aeCompensation == Int.MIN_VALUE || aeCompensationRange == null || aeCompensationRange == Range(0, 0)) {
            AnuLogUtil.e(TAG, "Hardware is not able to set AE compensation!")
            return AnuraError.Core.ERROR
        }
        if (compensation == aeCompensation) {
            return AnuraError.Core.OK
        }
        setIfAvailable(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
        checkAndSetRequest(CaptureRequest.CONTROL_AE_LOCK, true)
        checkAndSetRequest(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, aeCompensationRange!!.clamp(compensation))
        try {
            captureSession!!.setRepeatingRequest(requestBuilder!!.build(), captureCallbackHandler, cameraHandler)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "Can not set AE compensation: ${e.message}", e)
            return AnuraError.Core.ERROR
        }
        return AnuraError.Core.OK
    }

    /**
     * Applies manual white-balance gains by setting AE lock, AWB off, transform-matrix colour
     * correction, and then the gains. The rgbGains field is not updated here.
     */
    override fun setColorCorrectionGains(red: Float, greenEven: Float, greenOdd: Float, blue: Float): AnuraError {
        if (state != 2) {
            AnuLogUtil.e(TAG, "Can't set exposure duration in wrong state: $state")
            return AnuraError.Core.ERROR
        }
        // Hardware is able to set color shading gain.
        if (!rgbGainsSupported) {
            AnuLogUtil.e(TAG, "Hardware is not able to set RGB gains!")
            return AnuraError.Core.ERROR
        }
        AnuLogUtil.d(TAG, " setColorCorrectionGains: red=" + red + ", greenEven=" + greenEven
                + ", greenOdd=" + greenOdd + ", blue=" + blue)
        val gains = RggbChannelVector(red, greenEven, greenOdd, blue)
        checkAndSetRequest(CaptureRequest.CONTROL_AE_LOCK, true)
        checkAndSetRequest(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF)
        checkAndSetRequest(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX)
        checkAndSetRequest(CaptureRequest.COLOR_CORRECTION_GAINS, gains)
        try {
            captureSession!!.setRepeatingRequest(requestBuilder!!.build(), captureCallbackHandler, cameraHandler)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "Can not set color correction: ${e.message}", e)
            return AnuraError.Core.ERROR
        }
        return AnuraError.Core.OK
    }

    override fun setEnhancementInterface(enhancement: CameraAdapterEnhancement) {
        this.enhancement = enhancement
    }

    /**
     * Clamps both values into the narrowed ranges before use. For example, an ISO range of
     * 100..1600 with 4000 requested sends 1600. A pair equal to the current values returns OK
     * without resubmitting.
     */
    override fun setISOAndExposureDuration(expectedIso: Int, expectedExposureTime: Long): AnuraError {
        if (state != 2) {
            AnuLogUtil.e(TAG, "Can't set exposure duration in wrong state: $state")
            return AnuraError.Core.ERROR
        }
        if (iso == -1 || exposureDuration == -1L) {
            AnuLogUtil.e(TAG, "Hardware is not able to set ISO or exposure time!")
            return AnuraError.Core.ERROR
        }
        if (expectedIso == iso && expectedExposureTime == exposureDuration) {
            return AnuraError.Core.OK
        }
        var newIso = expectedIso
        var newExposureDuration = expectedExposureTime
        isoRange?.also {
            if (newIso < it.lower) {
                // Set with the supported min ISO
                newIso = it.lower
            } else if (newIso > it.upper) {
                // Set with the supported max ISO
                newIso = it.upper
            }
        }

        exposureRange?.also {
            if (newExposureDuration < it.lower) {
                // Set with the supported min exposure time
                newExposureDuration = it.lower
            } else if (newExposureDuration > it.upper) {
                // Set with the supported max exposure time
                newExposureDuration = it.upper
            }
        } ?: AnuLogUtil.w(TAG, "Can't get device exposure duration range.")
        // AE is locked and switched off so that the manual sensor values in this request take
        // effect.
        checkAndSetRequest(CaptureRequest.CONTROL_AE_LOCK, true)
        setIfAvailable(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF)
        AnuLogUtil.d(TAG, "setISOAndExposureDuration : newIso: " + newIso + ", newExposureDuration: " + newExposureDuration + ", capturedFrameDuration: " + frameDuration)
        requestBuilder!!.set(CaptureRequest.SENSOR_SENSITIVITY, newIso)

        // A second cap applies after the range clamp: 300000000 ns inside a range reaching
        // 500000000 still sends MAX_EXPOSURE_TIME.
        requestBuilder!!.set(CaptureRequest.SENSOR_EXPOSURE_TIME, Math.min(newExposureDuration, MAX_EXPOSURE_TIME))
        // Fix the frame duration while exposure is changing.
        requestBuilder!!.set(CaptureRequest.SENSOR_FRAME_DURATION, if (frameDuration == -1L) {
            // At 30 fps this is 1000000000 / 30 = 33333333 ns, using integer division.
            1000000000L / videoFormat!!.frequency
        } else {
            frameDuration
        })
        try {
            captureSession!!.setRepeatingRequest(requestBuilder!!.build(), captureCallbackHandler, cameraHandler)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "Can not set ISO or exposure time: ${e.message}", e)
            return AnuraError.Core.ERROR
        }
        return AnuraError.Core.OK
    }

    override fun setOnYuvAvailableListener(listener: OnYuvAvailableListener) {
        yuvListener = listener
    }

    /**
     * Needs the builder and session made by start. Unlike the other setters it checks no state and
     * returns nothing, so failures reach only the log.
     */
    override fun setWhiteBalanceMode(newMode: String) {
        AnuLogUtil.d(TAG, "try to setting white balance: $newMode")
        // Accepts the names produced by getSupportedWhiteBalanceModes. Any other name is ignored.
        val newModeNumber = when (newMode) {
            "manual" -> {
                CameraMetadata.CONTROL_AWB_MODE_OFF
            }
            "auto" -> {
                CameraMetadata.CONTROL_AWB_MODE_AUTO
            }
            "incandescent" -> {
                CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT
            }
            "fluorescent" -> {
                CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT
            }
            "warm-fluorescent" -> {
                CameraMetadata.CONTROL_AWB_MODE_WARM_FLUORESCENT
            }
            "daylight" -> {
                CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT
            }
            "cloudy-daylight" -> {
                CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT
            }
            "twilight" -> {
                CameraMetadata.CONTROL_AWB_MODE_TWILIGHT
            }
            "shade" -> {
                CameraMetadata.CONTROL_AWB_MODE_SHADE
            }
            else -> {
                AnuLogUtil.w(TAG, "unknown white balance: $newMode")
                return
            }
        }
        // Check whether the newMode value is already set
        if (requestBuilder!!.get(CaptureRequest.CONTROL_AWB_MODE) != null && requestBuilder!!.get(CaptureRequest.CONTROL_AWB_MODE) == newModeNumber) {
            return
        }
        AnuLogUtil.d(TAG, "set white balance to newMode: $newModeNumber")
        requestBuilder!!.set(CaptureRequest.CONTROL_AWB_MODE, newModeNumber)
        try {
            captureSession!!.setRepeatingRequest(requestBuilder!!.build(), captureCallbackHandler, cameraHandler)
        } catch (e: Exception) {
            e.printStackTrace()
            AnuLogUtil.e(TAG, "Can not set white balance mode: $newMode")
        }
    }

    /**
     * Requires state 1. Builds a preview request targeting the optional preview surface and the
     * reader surface, then creates a session over the same surfaces and blocks until state 2.
     */
    override fun start(): AnuraError {
        if (state != 1) {
            AnuLogUtil.e(TAG, "Camera $cameraId is not opened yet.")
            return AnuraError.Core.ERROR
        }
        AnuLogUtil.d(TAG, "start")
        AnuLogUtil.d(TAG, "startCameraPreviewSession")
        try {
            requestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        } catch (e: CameraAccessException) {
            AnuLogUtil.e(TAG, e)
            return AnuraError.Core.ERROR
        } catch (e: NullPointerException) {
            AnuLogUtil.e(TAG, e)
            return AnuraError.Core.ERROR
        }
        try {
            previewSurface?.also {
                requestBuilder!!.addTarget(it)
            }
            requestBuilder!!.addTarget(imageReader!!.surface)
            // Camera2 requires every target of a request to be an output of the session, so this
            // list mirrors the targets added above.
            val surfaceList: MutableList<Surface> = ArrayList()
            previewSurface?.also {
                surfaceList.add(it)
            }
            surfaceList.add(imageReader!!.surface)
            cameraDevice!!.createCaptureSession(surfaceList, CaptureSessionStateCallback(this), cameraHandler)
        } catch (e: CameraAccessException) {
            AnuLogUtil.e(TAG, e)
            return AnuraError.Core.ERROR
        } catch (e: NullPointerException) {
            AnuLogUtil.e(TAG, e)
            return AnuraError.Core.ERROR
        }

        // Wait till the updated event set.
        return if (stateWaiter.awaitValue(2)) AnuraError.Core.OK else AnuraError.Core.ERROR
    }

    /**
     * Aborts in-flight captures, then closes the session. The state is not changed here, and the
     * device stays open until close.
     */
    override fun stop(): AnuraError {
        if (state != 2) {
            AnuLogUtil.e(TAG, "Camera $cameraId is not in previewing state but $state")
            return AnuraError.Core.ERROR
        }
        try {
            if (captureSession != null) {
                captureSession!!.abortCaptures()
                captureSession!!.close()
                captureSession = null
            }
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, e)
            return AnuraError.Core.ERROR
        }
        return AnuraError.Core.OK
    }

    /**
     * Undoes open's partial setup on its failure paths; unlike close, it does not join the thread,
     * touch the device or clear listener and core.
     */
    private fun releaseOpenResources() {
        backgroundThread?.quitSafely()
        backgroundThread = null
        cameraHandler = null
        imageReader?.close()
        imageReader = null
    }

    companion object {
        private const val TAG = "d"

        // Maximum exposure time is 200ms
        private const val MAX_EXPOSURE_TIME = 200000000L
    }
}
