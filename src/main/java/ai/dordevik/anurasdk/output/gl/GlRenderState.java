package ai.dordevik.anurasdk.output.gl;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.anurasdk.utils.ImageUtils;

import android.util.Pair;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opencv.core.Point;

/**
 * The class serves as an intermediate data holder for OpenGl rendering to keep the values alive (e.g. video frame pixels,
 * a set of points, etc).
 */
public final class GlRenderState implements AutoCloseable {
    public final HashMap<Pair<String, String>, Point> regionCenters;
    public final CopyOnWriteArrayList<float[]> regionOutlines;
    public final CopyOnWriteArrayList<float[]> histogramBins;
    public final CopyOnWriteArrayList<float[]> circles;
    public final int scaledWidth;
    public final int scaledHeight;
    public float padding;
    public int spacing = 2;
    public final double scale;
    // Derived data based on video frame size.
    public AnuraVideoFrame currentFrame;
    public byte[] pixelData;
    public float[] facePointCoords;
    public float cellSize;
    public float originX;
    public float originY;
    public int viewportX;
    public int viewportY;
    public int viewportWidth;
    public int viewportHeight;
    public int frameWidth;
    public int frameHeight;

    public GlRenderState(int width, int height, double scale) {
        // Truncated to int, so 1081 × 0.5 gives 540. The viewport keeps the unscaled size until
        // updateViewport replaces it.
        this.scaledWidth = (int) (width * scale);
        this.scaledHeight = (int) (height * scale);
        this.viewportWidth = width;
        this.viewportHeight = height;
        this.scale = scale;
        // -1 never equals a real frame size, so the first updateViewport always computes a
        // viewport.
        this.frameWidth = -1;
        this.frameHeight = -1;

        this.regionCenters = new HashMap<>();
        this.regionOutlines = new CopyOnWriteArrayList<>();
        this.histogramBins = new CopyOnWriteArrayList<>();
        this.circles = new CopyOnWriteArrayList<>();
    }

    /**
     * Converts a vertical Android coordinate (origin at the top) to a GL coordinate (origin at the bottom).
     */
    public static float toGlCoord(double p, double size) {
        // p = 0 (top) maps to 1.0, p = size / 2 to 0.0, and p = size (bottom) to -1.0.
        return (float) (1.0 - p * 2.0 / size);
    }

    @Override
    public final void close() {
        AnuLogUtil.d("d", "Closing opengl resources...");
        // Only the pixel reference is released. Lists and maps stay populated until the state is
        // replaced.
        pixelData = null;
    }

    /**
     * Updates the viewport if frame was changed
     *
     * @return true if viewport was updated
     */
    public final boolean updateViewport() {
        // Check to see if we need to resize the viewport
        if (this.currentFrame == null) {
            return false; // Nothing can be done
        }
        // Check if frame was changed
        int imageWidth = this.currentFrame.getVideoFormat().getWidth();
        int imageHeight = this.currentFrame.getVideoFormat().getHeight();
        // Recomputed only when the frame dimensions change, not on every frame.
        if (this.frameWidth == imageWidth && this.frameHeight == imageHeight) {
            return false;
        }
        this.frameWidth = imageWidth;
        this.frameHeight = imageHeight;
        // See if we have a scaling factor
        boolean shouldScale = scale != 1.0;
        AnuLogUtil.d(
                "d",
                "GL display width: "
                        + scaledWidth
                        + " display height: "
                        + scaledHeight
                        + " image width: "
                        + imageWidth
                        + " image height: "
                        + imageHeight);

        ImageUtils.ViewPort viewport =
                ImageUtils.getImageViewPort(
                        scaledWidth, scaledHeight, imageWidth, imageHeight, shouldScale);
        viewportWidth = viewport.viewportWidth;
        viewportHeight = viewport.viewportHeight;
        viewportX = viewport.viewportX;
        viewportY = viewport.viewportY;
        return true;
    }
}
