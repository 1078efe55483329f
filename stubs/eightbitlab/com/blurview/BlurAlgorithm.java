// Stand-in for eightbitlab.com.blurview (BlurView library, not served by a registry): the blur
// algorithm type that BlurView.setupWith takes.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
