/*
 * Wraps one unit of frame work as a Runnable. The work is either passing a SurfaceTexture and its
 * size to an ExternalTextureConverter, or encoding a Bitmap through AiScanVideoHelper. The type
 * code set by the secondary constructors decides, in run(), which cast applies to the untyped
 * converter and frame fields. For encoding, the first frame seen while recording sets up the
 * helper's encoder and muxer. The bitmap is recycled afterwards whether or not it was drawn.
 */
package ai.dordevik.anurasdk.output.frame

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaMuxer
import com.google.mediapipe.components.ExternalTextureConverter
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.AiScanVideoHelper

/**
 * 帧处理任务
 */
class FrameTask private constructor(
    @JvmField val type: Int,
    @JvmField val converter: Any,
    @JvmField val frame: Any,
    @JvmField val width: Int,
    @JvmField val height: Int
) : Runnable {
    
    companion object {
        private const val TYPE_UPDATE_SURFACE = 0
        private const val TYPE_UPDATE_TEXTURE = 1
        private const val TYPE_ENCODE_BITMAP = 2
        private const val TAG = "AiScanVideoHelper"
    }
    
    override fun run() {
        when (type) {
            TYPE_UPDATE_SURFACE -> {
                (converter as ExternalTextureConverter).setSurfaceTexture(frame as SurfaceTexture, width, height)
            }
            TYPE_UPDATE_TEXTURE -> {
                (converter as ExternalTextureConverter).setSurfaceTextureAndAttachToGLContext(frame as SurfaceTexture, width, height)
            }
            else -> {
                val helper = converter as AiScanVideoHelper
                val bitmap = frame as Bitmap
                try {
                    // Frames that arrive while not recording are skipped, but the finally block
                    // still recycles them.
                    if (helper.recording.get()) {
                        if (!helper.encoderConfigured) {
                            // 视频宽高调整为 16 的倍数
                            helper.videoWidth = (width + 15) and 0x7ffffff0
                            helper.videoHeight = (height + 15) and 0x7ffffff0
                            helper.prepareEncoder()
                            
                            // 初始化混合器
                            helper.videoFile?.let { file ->
                                helper.muxer = MediaMuxer(file.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                                helper.muxerStarted = false
                                helper.videoTrackIndex = -1
                            }
                            
                            // This flag is set only after prepareEncoder and muxer creation
                            // succeed, so an exception there leaves it false and the next frame
                            // retries the setup.
                            helper.encoderConfigured = true
                            LogHelper.log(TAG, "Encoder configured: ${helper.videoWidth}x${helper.videoHeight}")
                        }
                        helper.drawFrame(bitmap)
                    }
                } catch (e: Exception) {
                    // 编码失败时丢弃该帧
                    LogHelper.log(TAG, "Frame encode failed: ${android.util.Log.getStackTraceString(e)}")
                } finally {
                    // The task owns the bitmap and recycles it even on failure, so callers must
                    // not use it after creating the task.
                    bitmap.recycle()
                }
            }
        }
    }
    
    /**
     * Callers pass the type code themselves; 0 selects setSurfaceTexture and 1 selects
     * setSurfaceTextureAndAttachToGLContext.
     */
    constructor(converter: ExternalTextureConverter, frame: SurfaceTexture, width: Int, height: Int, type: Int) : this(
        type = type,
        // Typed as Any so the call goes to the primary constructor, not back to this one.
        converter = converter as Any,
        frame = frame as Any,
        width = width,
        height = height
    )
    
    constructor(converter: AiScanVideoHelper, width: Int, height: Int, frame: Bitmap) : this(
        type = TYPE_ENCODE_BITMAP,
        converter = converter,
        frame = frame,
        width = width,
        height = height
    )
}
