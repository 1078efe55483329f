package ai.dordevik.anurasdk.render.opengl

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/** The surface the camera frames of a measurement are drawn on, with an OpenGL ES 2.0 context. */
class GLSurfaceViewTracker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GLSurfaceView(context, attrs) {
    init {
        setEGLContextClientVersion(2)
    }
}
