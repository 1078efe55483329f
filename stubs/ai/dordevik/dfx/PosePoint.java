// Stand-in for the DFX extraction SDK (ai.dordevik.dfx, a native library no registry serves): called
// members only. There is no extraction engine: the Collector is a plain stand-in for it.
package ai.dordevik.dfx;

import org.opencv.core.Point3;

/** A tracked face point in image pixels. */
public class PosePoint {
    public Point3 point = new Point3();
    public float quality;
    public boolean valid;
}
