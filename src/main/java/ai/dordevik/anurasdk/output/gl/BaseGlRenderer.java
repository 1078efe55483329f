/*
 * Turns face-analysis results into OpenGL ES 2.0 draw calls on a GLSurfaceView. onSurfaceChanged
 * creates a GlRenderState sized to the surface and runs setupProgram, and until then every update
 * method returns without storing anything. updateRegions, updateRegionCenter and updateHistograms
 * convert pixel positions into GL coordinates from -1 to 1 and keep them in that shared state, and
 * render then draws the enabled layers from it in a fixed order. updateRegionCenter has to run
 * before updateHistograms so that the connecting lines and dots use current centers. The drawing
 * methods read programs, attribute handles and buffer caches from SurfaceGlRenderer, so render
 * expects the concrete renderer to be one.
 */
package ai.dordevik.anurasdk.output.gl;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.render.Render;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.anurasdk.utils.BufferUtils;
import ai.dordevik.anurasdk.utils.internal.ColorHistogramUtils;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Pair;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.opencv.core.Mat;
import org.opencv.core.Point;

/**
 * The implementation of Gl renderer used for rendering features into surface view. This class
 * manages the main workflow of drawing video frame pixel data and supplementary features (e.g. face
 * regions, histograms, etc.) to OpenGl buffer. The note: the OpenGl's origin is in the left-bottom,
 * but Android's origin is the left-top. Please be aware of these differences when drawing the pixels
 * onto the screen.
 */
public abstract class BaseGlRenderer implements GLSurfaceView.Renderer, Render {

    // Scale factor applied to the display size
    public double scale = 1.0;
    /**
     * Null until the first onSurfaceChanged and replaced on each later one, so outlines, centers
     * and histograms gathered for the old surface are dropped with it.
     */
    public GlRenderState state;
    /**
     * One-element array starting at -1; drawTexture binds textureId[0] on texture unit 5.
     */
    public final int[] textureId = {-1};
    /**
     * Layer switches read by render on every call; by default only the video frame is drawn.
     */
    public boolean imageFrameEnabled = true;
    public boolean featureRegionEnabled = false;
    public boolean facePointsEnabled = false;
    public boolean histogramsEnabled = false;
    public boolean lineFromRegionEnabled = false;
    /**
     * Notified synchronously from updateFrame on the caller's thread; close sets it to null.
     */
    public UpdateFrameListener frameListener;

    /**
     * Drops the listener and the state's pixel data but keeps state, so later updateFrame calls
     * still store frames without notifying anyone.
     */
    @Override
    public void close() {
        frameListener = null;
        if (state != null) {
            state.close();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // The viewport starts as the full surface while the scaled size applies scale, for example
        // 1080 by 1920 with scale 0.5 gives 540 by 960.
        state = new GlRenderState(width, height, scale);
        // Runs again on every size change, after the new state exists, in addition to the call
        // from onSurfaceCreated.
        setupProgram();
        AnuLogUtil.d("c", "GLCore is created");
    }

    @Override
    public final void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // On a fresh context this runs before onSurfaceChanged, so state may still be null while
        // setupProgram executes here.
        setupProgram();
    }

    @Override
    public final void render() {
        // Render video frame and additional features
        if (imageFrameEnabled) {
            // The video frame goes first so every overlay lands on top of it; the order of the
            // five checks is the stacking order.
            drawTexture();
        }

        if (featureRegionEnabled) {
            drawRegions();
        }

        if (lineFromRegionEnabled) {
            drawLineFromRegionToHist();
        }

        if (histogramsEnabled) {
            drawHistograms();
        }

        if (facePointsEnabled) {
            drawFacePoints();
        }
    }

    @Override
    public final void setUpdateFrameListener(UpdateFrameListener uFrameListener) {
        this.frameListener = uFrameListener;
    }

    @Override
    public final void showFacePoints(boolean shouldShow) {
        this.facePointsEnabled = shouldShow;
    }

    @Override
    public final void showFeatureRegion(boolean shouldShow) {
        this.featureRegionEnabled = shouldShow;
    }

    @Override
    public final void showHistograms(boolean shouldShow) {
        this.histogramsEnabled = shouldShow;
    }

    @Override
    public final void showImageFrame(boolean shouldShow) {
        this.imageFrameEnabled = shouldShow;
    }

    @Override
    public final void showLineFromRegionToHist(boolean shouldShow) {
        this.lineFromRegionEnabled = shouldShow;
    }

    /**
     * Stores the newly captured frame and notifies the update frame listener.
     *
     * @param frame The newly captured frame
     */
    @Override
    public final void updateFrame(AnuraVideoFrame frame) {
        // Frames arriving before onSurfaceChanged are dropped and the listener is not told about
        // them.
        if (state != null) {
            state.currentFrame = frame;
            // Pixel data is kept in state next to the frame; close clears only this field.
            state.pixelData = frame.getPixelData();
            if (frameListener != null) {
                frameListener.onUpdateFrame(frame);
            }
        }
    }

    /**
     * Converts the histograms of the facial regions into GL vertices.
     *
     * @param regionToMatsMap A map between a facial region and the histogram for that region
     */
    @Override
    public final void updateHistograms(Map<Pair<String, String>, Mat> regionToMatsMap) {
        if (state != null) {
            final CopyOnWriteArrayList<float[]> circles = state.circles;
            final CopyOnWriteArrayList<float[]> bins = state.histogramBins;

            // A null map empties both lists, so bars and center dots vanish on the next render;
            // facePointCoords and regionCenters are left as they are.
            if (regionToMatsMap == null) {
                //Clean the histograms and circles from the last frame
                bins.clear();
                circles.clear();
                return;
            }

            // Allocate buffer to hold the bin values (32 bins, each a line of two 2D points)
            if (bins.size() < regionToMatsMap.size()) {
                for (int i = bins.size(); i < regionToMatsMap.size(); ++i) {
                    bins.add(i, new float[128]);
                }
            }

            // Allocate buffer to hold the circle coordinates
            final int CIRCLE_VERTEX_NUM = 30;
            if (circles.size() < regionToMatsMap.size()) {
                for (int i = circles.size(); i < regionToMatsMap.size(); ++i) {
                    circles.add(i, new float[CIRCLE_VERTEX_NUM * 2]);
                }
            }

            // Sized once as regions × 2 endpoints × 2 coordinates, for example 4 regions → 16
            // floats. It is reallocated only when a later map holds more regions.
            if (state.facePointCoords == null || state.facePointCoords.length < regionToMatsMap.size() * 2 * 2) {
                // Allocate buffer to hold the start points and end points of the line
                state.facePointCoords = new float[regionToMatsMap.size() * 2 * 2];
            }

            // Position in the map's iteration order; it picks the list slots and, through index %
            // 4, the quadrant, so a fifth region shares the top-left spot with the first.
            int index = 0;
            for (Pair<String, String> region : regionToMatsMap.keySet()) {
                float[] bin = ColorHistogramUtils.normalizeBin(regionToMatsMap.get(region));

                // Need to convert pixel units to GL coordinates system
                float baseX = state.originX;
                float baseY = state.originY;
                float scaleX = state.scaledWidth;
                float scaleY = state.scaledHeight;

                // With originX 100, originY 200, cellSize 80 and padding 10, indices 0 to 3 get
                // base points (60,120), (120,120), (60,285) and (120,285) in pixels from the top
                // left.
                if (index % 4 == 0) {
                    // Top left
                    baseX = state.originX - state.cellSize / 2;
                    baseY = state.originY - state.cellSize;
                }

                if (index % 4 == 1) {
                    // Top right
                    baseX = state.cellSize / 4 + state.originX;
                    baseY = state.originY - state.cellSize;
                }

                if (index % 4 == 2) {
                    // Bottom left
                    baseX = state.originX - state.cellSize / 2;
                    baseY = state.cellSize + state.originY + state.padding / 2;
                }

                if (index % 4 == 3) {
                    // Bottom right
                    baseX = state.cellSize / 4 + state.originX;
                    baseY = state.padding / 2 + (state.originY + state.cellSize);
                }

                float[] vertex = bins.get(index);
                // Guards the division in SPACING_GL; while viewportWidth is zero the bin array
                // keeps the values written earlier.
                if (state.viewportWidth > 0) {
                    final float MAX_VALUE = 10.0f;
                    // Bar height in GL units works out to value * 2 / MAX_VALUE, so a bin of 1.0
                    // rises 0.2 and a bin of 10 spans the full height of 2.
                    final float HISTOGRAM_SCALE = scaleY / MAX_VALUE;
                    // Spacing in pixels converted to GL width: spacing 2 on a 1000-pixel viewport
                    // gives 0.004 between bars.
                    final float SPACING_GL = state.spacing * 1.0f / state.viewportWidth * 2.0f;
                    // Pixel x to GL x against scaledWidth: baseX 60 with scaledWidth 600 gives
                    // -0.8.
                    float x = (float) (baseX * 2.0 / scaleX - 1.0);
                    for (int i = 0; i < 32; i++) {
                        float value = bin[i];
                        // The normalized bin must hold at least 32 values; values at or below 0.01
                        // are raised so every bin keeps a visible bar of at least 0.002 GL units.
                        if (value <= 0.01f) {
                            value = 0.01f;
                        }
                        // Both endpoints share x; the base is baseY turned into GL y, and the top
                        // adds the bar height, which points up the screen because GL y grows
                        // upward.
                        vertex[i * 4] = x;
                        vertex[i * 4 + 1] = GlRenderState.toGlCoord(baseY, scaleY);
                        vertex[i * 4 + 2] = x;
                        vertex[i * 4 + 3] = value * HISTOGRAM_SCALE / scaleY * 2.0f + GlRenderState.toGlCoord(baseY, scaleY);
                        x += SPACING_GL;
                    }
                }

                // Start of the connecting line, half the padding right of baseX, still in pixels
                // of the scaled surface.
                float x = state.padding / 2 + baseX;
                final float CENTER_SIZE = 0.01f;
                final byte X = 0;
                final byte Y = 1;
                float centerX = 0.0f;
                float centerY = 0.0f;

                // The histogram end is mapped against the scaled surface size, while the region
                // end and circle use the frame size because centers are in frame pixels.
                float glWidth = (float) state.scaledWidth;
                float glHeight = (float) state.scaledHeight;
                HashMap<Pair<String, String>, Point> regionCenters = state.regionCenters;
                // Regions without a stored center get a line with both ends at the GL origin and
                // keep whatever their circle array held before.
                if (regionCenters.containsKey(region)) {
                    Point center = regionCenters.get(region);
                    float[] points = state.facePointCoords;

                    // Each region owns four floats, start x, start y, end x, end y, so index 1
                    // writes slots 4 to 7.
                    points[index * 4 + 0 * 2 + X] = (float) (x * 2.0 / glWidth - 1.0);
                    points[index * 4 + 0 * 2 + Y] = GlRenderState.toGlCoord(baseY, glHeight);
                    // A center at x 320 in a 640-pixel frame maps to 0, the middle of the view.
                    points[index * 4 + 1 * 2 + X] = (float) (center.x * 2.0 / state.frameWidth - 1.0);
                    points[index * 4 + 1 * 2 + Y] = GlRenderState.toGlCoord(center.y, state.frameHeight);

                    float[] circleCenters = circles.get(index);
                    centerX = (float) center.x;
                    centerY = (float) center.y;
                    centerX = (float) (centerX * 2.0 / (float) state.frameWidth - 1.0);
                    centerY = GlRenderState.toGlCoord(centerY, (float) state.frameHeight);

                    int circleIndex = 0;
                    // Use triangle fan as the circle
                    circleCenters[circleIndex++] = centerX;
                    circleCenters[circleIndex++] = centerY;

                    for (int i = 0; i < CIRCLE_VERTEX_NUM - 1; ++i) {
                        // i runs from 0 to 28 in steps of 2π/28, so the first and last rim points
                        // coincide at angles 0 and 2π and close the fan.
                        double radian = (float) ((float) i / (CIRCLE_VERTEX_NUM - 2) * 2.0f * Math.PI);
                        // CENTER_SIZE is a radius in GL units on both axes, so on a non-square
                        // viewport the dot is stretched along the longer side.
                        float xx = (float) (Math.cos(radian) * CENTER_SIZE + centerX);
                        float yy = (float) (Math.sin(radian) * CENTER_SIZE + centerY);
                        circleCenters[circleIndex++] = xx;
                        circleCenters[circleIndex++] = yy;
                    }
                } else {
                    state.facePointCoords[index * 4 + 0 * 2 + X] = 0;
                    state.facePointCoords[index * 4 + 0 * 2 + Y] = 0;
                    state.facePointCoords[index * 4 + 1 * 2 + X] = 0;
                    state.facePointCoords[index * 4 + 1 * 2 + Y] = 0;
                }

                index++;
            }
        }
    }

    /**
     * The method is called when a face region is updated.
     *
     * @param regionCenterMap a map of a facial region and the coordinates of its center position
     */
    @Override
    public final void updateRegionCenter(Map<Pair<String, String>, Point> regionCenterMap) {
        // putAll merges, so a region missing from a later map keeps its old center until a null
        // map clears them all.
        if (state != null) {
            HashMap<Pair<String, String>, Point> regionCenters = state.regionCenters;
            if (regionCenterMap != null) {
                regionCenters.putAll(regionCenterMap);
            } else {
                regionCenters.clear();
            }
        }
    }

    /**
     * The method is called when a face region is updated.
     *
     * @param regionFpMap a map of a facial region and the corresponding set of feature points
     */
    @Override
    public final void updateRegions(Map<Pair<String, String>, List<Point>> regionFpMap) {
        if (state != null) {
            final CopyOnWriteArrayList<float[]> regions = state.regionOutlines;
            if (regionFpMap != null) {
                // Outlines are rebuilt from scratch for each non-null map; a render iterating at
                // the same time works on a snapshot and may see the list empty or partly filled.
                regions.clear();
                for (List<Point> region : regionFpMap.values()) {
                    // X, Y, and Z
                    float[] points = new float[region.size() * 3];
                    final byte X = 0;
                    final byte Y = 1;
                    final byte Z = 2;
                    int index = 0;
                    for (Point p : region) {
                        // Frame pixels to GL: with a 640 by 480 frame, point (160,120) becomes
                        // (-0.5, 0.5).
                        points[index * 3 + X] = (float) (p.x * 2.0 / state.frameWidth - 1.0);
                        points[index * 3 + Y] = GlRenderState.toGlCoord(p.y, state.frameHeight);
                        points[index * 3 + Z] = 0;
                        index++;
                    }

                    regions.add(points);
                }
            } else {
                regions.clear();
            }
        }
    }

    /**
     * This is the main method to draw texture
     */
    private void drawTexture() {
        // The program, attribute handles, buffers and texture name all live on SurfaceGlRenderer.
        SurfaceGlRenderer renderer = (SurfaceGlRenderer) this;
        GLES20.glUseProgram(renderer.textureProgram);
        // The vertex attributes are bound only once
        if (!renderer.textureAttribsBound) {
            GLES20.glEnableVertexAttribArray(renderer.texturePositionHandle);
            GLES20.glEnableVertexAttribArray(renderer.textureCoordHandle);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, renderer.vertexBufferIds[0]);
            // A stride of 8 bytes is two floats per vertex; attribute state persists in the
            // context, so later frames only bind the program and texture.
            GLES20.glVertexAttribPointer(renderer.texturePositionHandle, 2, GLES20.GL_FLOAT, false, 8, 0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, renderer.texCoordBufferIds[0]);
            GLES20.glVertexAttribPointer(renderer.textureCoordHandle, 2, GLES20.GL_FLOAT, false, 8, 0);
            renderer.textureAttribsBound = true;
        }
        // Binds the frame texture on unit 5 and draws the full quad as a four-vertex triangle
        // strip.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderer.textureId[0]);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void drawFacePoints() {
        SurfaceGlRenderer renderer = (SurfaceGlRenderer) this;
        GLES20.glLineWidth(4.0f);
        GLES20.glUseProgram(renderer.lineProgram);
        GLES20.glEnableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUniform4f(renderer.lineColorHandle, 1.0f, 0.0f, 0.0f, renderer.colorAlpha);
        GLES20.glDisableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUseProgram(0);
    }

    /**
     * This is the main method to draw histograms
     */
    private void drawHistograms() {
        SurfaceGlRenderer renderer = (SurfaceGlRenderer) this;
        GLES20.glLineWidth(4.0f);
        GLES20.glUseProgram(renderer.lineProgram);
        GLES20.glEnableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUniform4f(renderer.lineColorHandle, renderer.colorRed, renderer.colorGreen, renderer.colorBlue, renderer.colorAlpha);
        GLES20.glLineWidth(renderer.histogramLineWidth);
        int index = 0;
        // The CopyOnWriteArrayList iterator works on a snapshot, so updateHistograms can change
        // the list meanwhile without breaking this loop.
        for (float[] histogram : Collections.unmodifiableList(renderer.state.histogramBins)) {
            ArrayList buffers = renderer.histogramBuffers;
            FloatBuffer buffer;
            // One FloatBuffer per list position is cached in histogramBuffers; a position seen for
            // the first time gets a new buffer, later frames hand the cached one back to
            // BufferUtils.
            if (buffers.size() <= index) {
                buffer = BufferUtils.getNativeOrderBuffer(histogram, null);
                buffers.add(buffer);
                AnuLogUtil.d("a", "Allocate histogram buffer " + index);
            } else {
                buffer = BufferUtils.getNativeOrderBuffer(histogram, (FloatBuffer) buffers.get(index));
            }
            index++;
            GLES20.glVertexAttribPointer(renderer.linePositionHandle, 2, GLES20.GL_FLOAT, false, 0, buffer);
            // A 128-float bin array holds 64 two-component vertices, which GL_LINES pairs into 32
            // bars; the index array is simply 0 to 63 and is rebuilt every frame.
            int vertexCount = histogram.length / 2;
            short[] indices = new short[vertexCount];
            for (int i = 0; i < vertexCount; i++) {
                indices[i] = (short) i;
            }
            GLES20.glDrawElements(GLES20.GL_LINES, vertexCount, GLES20.GL_UNSIGNED_SHORT, BufferUtils.getNativeOrderBuffer(indices));
        }
        GLES20.glDisableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUseProgram(0);
    }

    /**
     * This is the main method to draw regions
     */
    private void drawRegions() {
        SurfaceGlRenderer renderer = (SurfaceGlRenderer) this;
        GLES20.glLineWidth(5.0f);
        GLES20.glUseProgram(renderer.lineProgram);
        GLES20.glEnableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUniform4f(renderer.lineColorHandle, 1.0f, 1.0f, 1.0f, 1.0f);
        int index = 0;
        for (float[] outline : Collections.unmodifiableList(renderer.state.regionOutlines)) {
            ArrayList buffers = renderer.regionBuffers;
            FloatBuffer buffer;
            if (buffers.size() <= index) {
                buffer = BufferUtils.getNativeOrderBuffer(outline, null);
                buffers.add(buffer);
                AnuLogUtil.d("a", "Allocate region buffer " + index);
            } else {
                buffer = BufferUtils.getNativeOrderBuffer(outline, (FloatBuffer) buffers.get(index));
            }
            index++;
            GLES20.glVertexAttribPointer(renderer.linePositionHandle, 3, GLES20.GL_FLOAT, false, 0, buffer);
            // Three floats per vertex as written by updateRegions; GL_LINE_LOOP joins the last
            // point back to the first, closing each outline.
            int vertexCount = outline.length / 3;
            short[] indices = new short[vertexCount];
            for (int i = 0; i < vertexCount; i++) {
                indices[i] = (short) i;
            }
            GLES20.glDrawElements(GLES20.GL_LINE_LOOP, vertexCount, GLES20.GL_UNSIGNED_SHORT, BufferUtils.getNativeOrderBuffer(indices));
        }
        GLES20.glDisableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUseProgram(0);
    }

    /**
     * This is the main method to draw the line connecting the regions with the histograms
     */
    private void drawLineFromRegionToHist() {
        SurfaceGlRenderer renderer = (SurfaceGlRenderer) this;
        GLES20.glLineWidth(4.0f);
        GLES20.glUseProgram(renderer.lineProgram);
        GLES20.glEnableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUniform4f(renderer.lineColorHandle, renderer.colorRed, renderer.colorGreen, renderer.colorBlue, renderer.colorAlpha);
        float[] lineCoords = renderer.state.facePointCoords;
        // Null until updateHistograms has run once; until then both lines and dots are skipped.
        if (lineCoords != null) {
            FloatBuffer lineBuffer = renderer.lineBuffer;
            if (lineBuffer == null) {
                renderer.lineBuffer = BufferUtils.getNativeOrderBuffer(lineCoords, null);
            } else {
                renderer.lineBuffer = BufferUtils.getNativeOrderBuffer(lineCoords, lineBuffer);
            }
            GLES20.glVertexAttribPointer(renderer.linePositionHandle, 2, GLES20.GL_FLOAT, false, 0, renderer.lineBuffer);
            // Two vertices per region, drawn as separate GL_LINES from histogram base to region
            // center; four regions give 8 vertices.
            int vertexCount = renderer.state.facePointCoords.length / 2;
            short[] indices = new short[vertexCount];
            for (int i = 0; i < vertexCount; i++) {
                indices[i] = (short) i;
            }
            GLES20.glDrawElements(GLES20.GL_LINES, vertexCount, GLES20.GL_UNSIGNED_SHORT, BufferUtils.getNativeOrderBuffer(indices));
            int index = 0;
            for (float[] circle : Collections.unmodifiableList(renderer.state.circles)) {
                ArrayList buffers = renderer.centerBuffers;
                FloatBuffer buffer;
                if (buffers.size() <= index) {
                    buffer = BufferUtils.getNativeOrderBuffer(circle, null);
                    buffers.add(buffer);
                    AnuLogUtil.d("a", "Allocate center buffer " + index);
                } else {
                    buffer = BufferUtils.getNativeOrderBuffer(circle, (FloatBuffer) buffers.get(index));
                }
                index++;
                GLES20.glVertexAttribPointer(renderer.linePositionHandle, 2, GLES20.GL_FLOAT, false, 0, buffer);
                // 30 matches CIRCLE_VERTEX_NUM in updateHistograms: the center plus 29 rim points,
                // filled in the same colour as the lines.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 30);
            }
        }
        GLES20.glDisableVertexAttribArray(renderer.linePositionHandle);
        GLES20.glUseProgram(0);
    }

    /**
     * Override this method for a specific render which will handle initial program setup.
     */
    public abstract void setupProgram();
}
