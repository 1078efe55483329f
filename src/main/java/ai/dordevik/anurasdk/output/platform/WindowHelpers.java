/*
 * Static wrappers that each forward a single call to an Android camera, window, rendering or
 * content API, or perform one cast.
 */
package ai.dordevik.anurasdk.output.platform;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class WindowHelpers {
    /**
     * Arguments pass in order to the MultiResolutionStreamInfo constructor.
     */
    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int width, int depth, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, depth, physicalCameraId);
    }

    public static OutcomeReceiver asOutcomeReceiver(Object outcome) {
        // Unchecked cast: an argument of another type throws ClassCastException, while null passes
        // through.
        return (OutcomeReceiver) outcome;
    }

    // 1 = RoundedCorner.POSITION_TOP_RIGHT
    public static RoundedCorner getTopRightCorner(WindowInsets corner) {
        // The result is null when the display has no rounded corner at that position.
        return corner.getRoundedCorner(1);
    }

    public static void noOp() {
    }

    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setFlags(ContentInfo.Builder builder, int key) {
        // setFlags replaces the builder's flags instead of adding to them.
        builder.setFlags(key);
    }

    public static void setSource(ContentInfo.Builder builder, int mode) {
        builder.setSource(mode);
    }

    // 0 = RoundedCorner.POSITION_TOP_LEFT
    public static RoundedCorner getTopLeftCorner(WindowInsets corner) {
        // The result is null when that corner is not rounded.
        return corner.getRoundedCorner(0);
    }

}
