/*
 * Runs CameraX for a screen with a live preview and still capture as a lifecycle observer.
 * Construction posts startCameraProvider to the view, which fetches ProcessCameraProvider
 * asynchronously once and calls bindCamera on the main thread. bindCamera groups the preview and
 * capture use cases under the PreviewView's viewport and binds them to the owner saved in
 * onCreate. takePicture writes to a new file and reports the result through PictureSavedCallback
 * on a single background executor, which onDestroy shuts down.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Size

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.cyvatro.scanner.presentation.ui.camera.CameraFileUtils
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureFragmentCallback

import java.util.concurrent.Executors

class CameraManager(
    context: Context,
    val previewView: PreviewView
) : DefaultLifecycleObserver {

    val context: Context = context

    /**
     * Capture results are delivered on this single thread, not on the main thread.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    /**
     * The lens choice drives both the selector in bindCamera and the horizontal mirroring in
     * takePicture.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * This is set in onCreate. bindCamera reads it only inside its try, so a bind before onCreate
     * binds nothing.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * This is assigned in the provider future's listener just before that listener calls
     * bindCamera.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    private var preview: Preview? = null
    var camera: Camera? = null
    var needsProviderInit = true
    var needsRebind = false

    /**
     * Whether the torch was last switched on; the flash button toggles it.
     */
    var torchEnabled = false
    private var imageCapture: ImageCapture? = null

    init {
        // post defers the request to the view's message queue, so it runs after the constructor
        // returns.
        previewView.post(this::startCameraProvider)
    }

    fun takePicture(onTake: () -> Any?, callback: PictureFragmentCallback?) {
        // Nothing happens until bindCamera has created imageCapture.
        val imageCapture = imageCapture ?: return

        // Create time stamped name and output file.
        val name = System.currentTimeMillis().toString()
        // No capture is taken if no output file can be obtained.
        val photoFile = CameraFileUtils.getImageFile(context, name, "ai_scanner") ?: return
        val metadata = ImageCapture.Metadata()
        // Front-camera photos are marked as mirrored so the saved image matches the preview.
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(photoFile)
            .setMetadata(metadata)
            .build()
        // Set up image capture listener, which is triggered after photo has
        // been taken
        val imageSaveCallback = PictureSavedCallback(photoFile, callback)
        imageCapture.takePicture(outputOptions, cameraExecutor, imageSaveCallback)

        // onTake runs right after the request is queued, before the file is saved.
        onTake()
    }

    /**
     * Create and start the CameraProvider.
     */
    fun startCameraProvider() {
        // The flag makes the onResume calls after the first no-ops.
        if (needsProviderInit) {
            try {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                cameraProviderFuture.addListener({
                    cameraProvider = cameraProviderFuture.get()
                    // The preview starts as soon as the provider is there.
                    bindCamera()
                }, ContextCompat.getMainExecutor(context))
            } catch (ignore: Exception) {
            }
            // The flag is cleared even if getInstance threw, so the provider is never requested
            // again.
            needsProviderInit = false
        }
    }

    /**
     * Bind the CameraX provider to the LifecycleOwner. This can only be called once a cameraProvider
     * exists and the lifecycleOwner has been set.
     */
    fun bindCamera() {
        // With no display (view not attached), the whole bind is skipped.
        previewView.display?.apply {
            val rotation = this.rotation
            val provider = cameraProvider
            // Size takes width first, so the preview targets 1080 wide by 1440 high.
            val height = 1080
            val width = 1440

            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

            // The capture use case is built once and kept across rebinds, so its target rotation
            // stays the one current at first bind.
            if (imageCapture == null) {
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetResolution(Size(1600, 1200))
                    .setTargetRotation(rotation)
                    .build()
            }

            try {
                // Unbinding first keeps a rebind from adding use cases on top of the old ones.
                provider.unbindAll()
            } catch (ignored: Exception) {
            }

            preview = Preview.Builder()
                .setTargetResolution(Size(height, width))
                .setTargetRotation(rotation)
                .build()
                .apply { setSurfaceProvider(previewView.surfaceProvider) }

            val viewPort = previewView.viewPort

            // A null viewPort (view not laid out yet) leaves the group null, and then camera
            // becomes null below.
            val useCaseGroup = viewPort?.let {
                androidx.camera.core.UseCaseGroup.Builder()
                    .addUseCase(preview!!)
                    .addUseCase(imageCapture!!)
                    .setViewPort(it)
                    .build()
            }

            try {
                // Bind failures are swallowed; camera stays unchanged when bindToLifecycle throws.
                camera = useCaseGroup?.let {
                    provider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        it
                    )
                }

                camera?.run {
                    // The observer ends with lifecycleOwner; its handler does nothing.
                    cameraInfo.cameraState.observe(lifecycleOwner, this@CameraManager::onUpdateCameraState)
                    needsRebind = false
                }
            } catch (ignored: Exception) {
            }
        }

    }

    private fun onUpdateCameraState(state: CameraState) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This must run before bindCamera for binding to succeed.
        lifecycleOwner = owner
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startCameraProvider()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        needsRebind = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // shut down our background executor
        super.onDestroy(owner)
        // Captures requested after this point have no executor left to run their callbacks.
        cameraExecutor.shutdown()
    }
}

val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

/**
 * Only the first, and only, entry of CAMERA_PERMISSIONS is checked.
 */
fun hasCameraPermission(context: Context) = ContextCompat.checkSelfPermission(
    context, CAMERA_PERMISSIONS[0]
) == PackageManager.PERMISSION_GRANTED
