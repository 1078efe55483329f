// Stand-in for the DFX extraction SDK (ai.dordevik.dfx, a native library no registry serves): called
// members only. There is no extraction engine: the Collector is a plain stand-in for it.
package ai.dordevik.dfx;

import org.opencv.core.Rect;

import java.util.HashMap;

/** A face found in a frame, with its box and named points. */
public class Face {
    public static class Point2 {
        public double x;
        public double y;
    }

    public static class Size2 {
        public double width;
        public double height;
    }

    public static class Box {
        public final Point2 origin = new Point2();
        public final Size2 size = new Size2();
    }

    public String id = "";
    public int poseId;
    public boolean poseValid;
    public int events;
    public double confidence;
    public final Box box = new Box();
    public Rect faceRect = new Rect();
    public HashMap<String, PosePoint> posePoints = new HashMap<>();
    public PosePoint leftEye = new PosePoint();
    public PosePoint rightEye = new PosePoint();
    public PosePoint leftIris = new PosePoint();
    public PosePoint rightIris = new PosePoint();
    public PosePoint mouthCorner = new PosePoint();
    public PosePoint noseTip = new PosePoint();
    public PosePoint chinTip = new PosePoint();
}
