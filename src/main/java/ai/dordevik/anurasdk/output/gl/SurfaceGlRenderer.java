/*
 * Owns the GL objects for one surface. setupProgram compiles a texture program and a solid-colour
 * line program, creates the frame texture on unit 5 and uploads the full-screen quad into two
 * vertex buffers. onDrawFrame binds the texture that setupProgram created. Each draw clears to
 * transparent, takes the shared render state from BaseGlRenderer, sets the viewport, re-uploads
 * the current frame's pixels and then calls the base render(). Colour order and the face oval are
 * fixed into the fragment shader when it is built.
 */
package ai.dordevik.anurasdk.output.gl;

import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.anurasdk.utils.BufferUtils;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The OpenGL ES 2.0 render made by Render.createGL20Render: it uploads each frame's 4-byte pixels
 * (in the order of the video format's color format) to a texture drawn over the frame viewport,
 * then BaseGlRenderer draws the features on top. With renderFaceMask the texture is only drawn
 * inside the face oval (the ellipse inscribed in the frame), so the overlay shows around it.
 */
public final class SurfaceGlRenderer extends BaseGlRenderer {

    /**
     * Positions pass through as clip-space coordinates, with no matrix.
     */
    private static final String TEXTURE_VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";

    private static final String LINE_VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "}\n";

    /**
     * Every line fragment gets the single uColor uniform.
     */
    private static final String LINE_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform vec4 uColor;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = uColor;\n"
                    + "}\n";

    // Full-screen quad as a triangle strip, and texture coordinates flipped vertically because
    // the frame's first row is its top while GL's origin is bottom-left.
    private static final float[] QUAD_VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] QUAD_TEX_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    public final VideoFormat videoFormat;
    public final boolean renderFaceMask;

    public int textureProgram;
    public int texturePositionHandle;
    public int textureCoordHandle;
    /**
     * These stay -1 until setupProgram generates real buffer names.
     */
    public final int[] vertexBufferIds = {-1};
    public final int[] texCoordBufferIds = {-1};
    public boolean textureAttribsBound;

    public int lineProgram;
    public int linePositionHandle;
    public int lineColorHandle;
    /**
     * The line colour defaults to opaque white.
     */
    public float colorRed = 1.0f;
    public float colorGreen = 1.0f;
    public float colorBlue = 1.0f;
    public float colorAlpha = 1.0f;
    public float histogramLineWidth = 4.0f;

    public final ArrayList<FloatBuffer> histogramBuffers = new ArrayList<>();
    public final ArrayList<FloatBuffer> regionBuffers = new ArrayList<>();
    public final ArrayList<FloatBuffer> centerBuffers = new ArrayList<>();
    public FloatBuffer lineBuffer;

    public SurfaceGlRenderer(VideoFormat videoFormat, boolean renderFaceMask) {
        this.videoFormat = videoFormat;
        this.renderFaceMask = renderFaceMask;
    }

    private String textureFragmentShader() {
        // BGRA pixels are uploaded as RGBA, so red and blue are swapped back when sampled.
        String swizzle = videoFormat != null && videoFormat.getColorFormat() == VideoFormat.ColorFormat.BGRA ? ".bgra" : "";
        // The mask scales texture coordinates so the frame edges sit at ±1, then drops fragments
        // whose squared distance exceeds 1. At (0.5, 0.9), d is (0, 0.8) and 0.64 is kept. At
        // (0.9, 0.9), d is (0.8, 0.8) and 1.28 is drawn as transparent black.
        String mask = renderFaceMask
                ? "  vec2 d = (vTexCoord - vec2(0.5)) / 0.5;\n  if (dot(d, d) > 1.0) { gl_FragColor = vec4(0.0); return; }\n"
                : "";
        return "precision mediump float;\n"
                + "varying vec2 vTexCoord;\n"
                + "uniform sampler2D uTexture;\n"
                + "void main() {\n"
                + mask
                + "  gl_FragColor = texture2D(uTexture, vTexCoord)" + swizzle + ";\n"
                + "}\n";
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile is only logged; the shader id is still returned and attached.
        if (compiled[0] == 0) {
            AnuLogUtil.d("SurfaceGlRenderer", "Shader compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        return program;
    }

    @Override
    public void setupProgram() {
        textureProgram = createProgram(TEXTURE_VERTEX_SHADER, textureFragmentShader());
        texturePositionHandle = GLES20.glGetAttribLocation(textureProgram, "aPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(textureProgram, "aTexCoord");
        // glUniform1i applies to the program in use, so the sampler is set right after
        // glUseProgram.
        GLES20.glUseProgram(textureProgram);
        // BaseGlRenderer binds the frame texture on unit 5.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(textureProgram, "uTexture"), 5);

        lineProgram = createProgram(LINE_VERTEX_SHADER, LINE_FRAGMENT_SHADER);
        linePositionHandle = GLES20.glGetAttribLocation(lineProgram, "aPosition");
        lineColorHandle = GLES20.glGetUniformLocation(lineProgram, "uColor");
        GLES20.glUseProgram(0);

        GLES20.glGenTextures(1, textureId, 0);
        // Unit 5 is made active first so the new texture binds there, matching the sampler.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp-to-edge and non-mipmap filters keep non-power-of-two frame sizes such as 640x480
        // complete in OpenGL ES 2.0; otherwise sampling returns black.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glGenBuffers(1, vertexBufferIds, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferIds[0]);
        // Sizes are in bytes, four per float, so eight floats take 32.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, QUAD_VERTICES.length * 4,
                BufferUtils.getNativeOrderBuffer(QUAD_VERTICES, null), GLES20.GL_STATIC_DRAW);
        GLES20.glGenBuffers(1, texCoordBufferIds, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, texCoordBufferIds[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, QUAD_TEX_COORDS.length * 4,
                BufferUtils.getNativeOrderBuffer(QUAD_TEX_COORDS, null), GLES20.GL_STATIC_DRAW);
        // The array buffer is unbound so later attribute pointers given without a buffer are not
        // read as offsets into it.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        // The programs and buffers are new, so the texture attributes are bound again.
        textureAttribsBound = false;
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        // The surface is cleared to transparent on every draw, so a missing frame leaves it empty
        // rather than showing the last image.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The state is read once so every check and use below sees the same object.
        GlRenderState renderState = state;
        if (renderState == null || renderState.currentFrame == null) {
            return;
        }
        renderState.updateViewport();
        GLES20.glViewport(renderState.viewportX, renderState.viewportY, renderState.viewportWidth, renderState.viewportHeight);
        byte[] pixels = renderState.pixelData;
        // The texture is re-specified with the full frame on each draw, so a change of frame size
        // needs no other step. The pixel array must hold at least width x height x 4 bytes.
        if (pixels != null && renderState.frameWidth > 0 && renderState.frameHeight > 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            // BGRA bytes are uploaded as RGBA unchanged; the fragment shader's swizzle puts the
            // channels back.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, renderState.frameWidth, renderState.frameHeight,
                    0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(pixels));
        }
        render();
    }
}
