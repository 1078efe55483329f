package ai.dordevik.anurasdk.render;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.output.gl.SurfaceGlRenderer;

import android.util.Pair;

import org.opencv.core.Mat;
import org.opencv.core.Point;

import java.util.List;
import java.util.Map;

/**
 * Draws the camera frames of a measurement and, on request, the face regions, their histograms and
 * the face points. Face regions are keyed by (face id, region id).
 */
public interface Render extends AutoCloseable {

    /** Told about each frame the render is given. */
    interface UpdateFrameListener {
        void onUpdateFrame(AnuraVideoFrame frame);
    }

    /**
     * An OpenGL ES 2.0 render for frames in [videoFormat], to set on a GLSurfaceView; with
     * [renderFaceMask] it leaves the area outside the face oval to the overlay.
     */
    static Render createGL20Render(VideoFormat videoFormat, boolean renderFaceMask) {
        return new SurfaceGlRenderer(videoFormat, renderFaceMask);
    }

    @Override
    void close();

    void render();

    void setUpdateFrameListener(UpdateFrameListener listener);

    void showFacePoints(boolean shouldShow);

    void showFeatureRegion(boolean shouldShow);

    void showHistograms(boolean shouldShow);

    void showImageFrame(boolean shouldShow);

    void showLineFromRegionToHist(boolean shouldShow);

    void updateFrame(AnuraVideoFrame frame);

    void updateHistograms(Map<Pair<String, String>, Mat> regionToMatsMap);

    void updateRegionCenter(Map<Pair<String, String>, Point> regionCenterMap);

    void updateRegions(Map<Pair<String, String>, List<Point>> regionFpMap);
}
