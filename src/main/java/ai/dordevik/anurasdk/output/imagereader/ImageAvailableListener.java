/*
 * Turns each image from a Camera2 ImageReader into an RGBA or BGRA frame for the Camera2Adapter's
 * listener, keeping all working state in the adapter's fields. On each callback it takes the
 * latest image, updates a frame count and the frame-rate report, and works out mirroring and
 * rotation. It then prepares the YUV bytes with them, converts them into the adapter's reusable
 * frame buffer and passes both the YUV and the converted frame to the registered listeners. The
 * VideoFormat given at construction picks the conversion.
 */
package ai.dordevik.anurasdk.output.imagereader;

import ai.dordevik.anurasdk.camera.CameraAdapterEnhancement;
import ai.dordevik.anurasdk.camera.CameraAdapterListener;
import ai.dordevik.anurasdk.camera.OnYuvAvailableListener;
import ai.dordevik.anurasdk.camera.internal.Camera2Adapter;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.anurasdk.utils.AnuraYUVUtil;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.view.WindowManager;

import java.nio.ByteBuffer;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2Adapter adapter;
    public final VideoFormat format;

    public ImageAvailableListener(Camera2Adapter adapter, VideoFormat videoFormat) {
        this.adapter = adapter;
        this.format = videoFormat;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Camera2Adapter adapter = this.adapter;
        VideoFormat format = this.format;
        // Throws NullPointerException at once if the adapter is null, before any image is taken.
        adapter.getClass();
        try {
            // acquireLatestImage skips older queued images; on IllegalStateException the image is
            // cleared, so the rest of the method does nothing.
            adapter.currentImage = imageReader.acquireLatestImage();
        } catch (IllegalStateException e) {
            AnuLogUtil.e("d", "Error Acquiring latest image.", e);
            adapter.currentImage = null;
        }
        Image image = adapter.currentImage;
        if (image != null) {
            // Counts the images taken so far; together with the first timestamp it gives the
            // average rate below.
            adapter.lastFrameTimestamp++;
            long timestamp = image.getTimestamp();
            // A negative value means no first timestamp exists yet, so the first image sets the
            // start of the rate window.
            if (adapter.lastExposureNs < 0) {
                adapter.lastExposureNs = timestamp;
            }
            CameraAdapterListener listener = adapter.listener;
            if (listener != null) {
                long lastExposureNs2 = adapter.lastExposureNs;
                long elapsedNs = timestamp - lastExposureNs2;
                // The rate is count × 1e9 / elapsed ns; for example, the 31st image arriving
                // 1,000,000,000 ns after the first gives 31.0. Equal timestamps skip the report,
                // which covers the first image and avoids a division by zero.
                if (lastExposureNs2 != timestamp) {
                    listener.onFrameRateEvent((((float) adapter.lastFrameTimestamp) * 1.0E9f) / ((float) elapsedNs));
                }
                System.currentTimeMillis();
                int iso = adapter.cameraFlip;
                // cameraFlip -1 means decide from facing, mirroring only when cameraFacing is 0; 1
                // forces mirroring and any other value turns it off.
                boolean mirror = iso != -1 ? iso == 1 : adapter.cameraFacing == 0;
                int iso2 = adapter.cameraRotation;
                // A negative cameraRotation asks for an automatic angle, computed once from the
                // display and the sensor and then kept in cachedIso.
                if (iso2 < 0) {
                    if (adapter.cachedIso < 0) {
                        int displayRotation = ((WindowManager) adapter.core.getContext().getSystemService("window"))
                                .getDefaultDisplay().getRotation();
                        int displayDegrees;
                        // Maps display rotation codes 1, 2 and 3 to degrees; 0 and any other value
                        // give 0.
                        if (displayRotation == 1) {
                            displayDegrees = 90;
                        } else if (displayRotation == 2) {
                            displayDegrees = 180;
                        } else if (displayRotation == 3) {
                            displayDegrees = 270;
                        } else {
                            displayDegrees = 0;
                        }
                        int sensorOrientation = 0;
                        try {
                            sensorOrientation = adapter.cameraManager.getCameraCharacteristics(adapter.cameraId)
                                    .get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
                        } catch (CameraAccessException e) {
                            // If the characteristics can't be read, the sensor angle stays 0 and
                            // is still cached.
                            AnuLogUtil.e("d", e);
                        }
                        // Front-facing cameras compensate for the mirror effect.
                        adapter.cachedIso = adapter.cameraFacing == 0
                                ? (360 - (sensorOrientation + displayDegrees) % 360) % 360
                                : (sensorOrientation - displayDegrees + 360) % 360;
                    }
                    // Example: cameraFacing 0, sensor 270 and display 90 give (360 - 360 % 360) %
                    // 360 = 0; another facing, sensor 90 and display 0 give (90 - 0 + 360) % 360 =
                    // 90.
                    iso2 = adapter.cachedIso;
                }
                int width = adapter.currentImage.getWidth();
                int height = adapter.currentImage.getHeight();
                // A quarter turn swaps the output sides, so a 640x480 image becomes 480x640.
                if (iso2 == 90 || iso2 == 270) {
                    width = adapter.currentImage.getHeight();
                    height = adapter.currentImage.getWidth();
                }
                // Four bytes per pixel; the buffer is allocated only on the first frame and reused
                // afterwards, so its size comes from the first frame's dimensions.
                if (adapter.frameBuffer == null) {
                    adapter.frameBuffer = ByteBuffer.allocate(width * height * 4);
                }
                byte[] preHandleYUV420 = adapter.yuvUtil.preHandleYUV420(adapter.currentImage, mirror, iso2);
                // BGRA output with a YUV source, and non-BGRA output with a non-YUV source, use
                // yuv420ToBGRA; the other two combinations use yuv420ToRGBA.
                if (format.getColorFormat() == VideoFormat.ColorFormat.BGRA) {
                    if (format.getSrcYUVFormat() == VideoFormat.YUVFormat.YUV) {
                        AnuraYUVUtil.yuv420ToBGRA(preHandleYUV420, adapter.frameBuffer.array(), width, height, false, 0);
                    } else {
                        AnuraYUVUtil.yuv420ToRGBA(preHandleYUV420, adapter.frameBuffer.array(), width, height, false, 0);
                    }
                } else {
                    if (format.getSrcYUVFormat() == VideoFormat.YUVFormat.YUV) {
                        AnuraYUVUtil.yuv420ToRGBA(preHandleYUV420, adapter.frameBuffer.array(), width, height, false, 0);
                    } else {
                        AnuraYUVUtil.yuv420ToBGRA(preHandleYUV420, adapter.frameBuffer.array(), width, height, false, 0);
                    }
                }
                // Optional YUV consumers get the prepared bytes, the output size and the image
                // timestamp before the converted frame is sent.
                OnYuvAvailableListener onYuvAvailableListener = adapter.yuvListener;
                if (onYuvAvailableListener != null) {
                    onYuvAvailableListener.onYuvAvailable(preHandleYUV420, width, height, adapter.currentImage.getTimestamp());
                }
                CameraAdapterEnhancement cameraAdapterEnhancement = adapter.enhancement;
                if (cameraAdapterEnhancement != null) {
                    cameraAdapterEnhancement.onYuvAvailable(preHandleYUV420, width, height, adapter.currentImage.getTimestamp());
                }
                // The same frameBuffer is refilled on the next image, so a listener that keeps it
                // sees later content.
                adapter.listener.onVideoFrameCaptured(adapter.frameBuffer, width, height, adapter.currentImage.getTimestamp());
                return;
            }
            // With no listener set, the image is closed at once and nothing else is done.
            adapter.currentImage.close();
        }
    }
}
