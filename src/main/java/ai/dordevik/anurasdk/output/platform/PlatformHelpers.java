/*
 * Static one-call wrappers over newer Android platform APIs. Each method forwards its arguments
 * and adds at most a fixed value: a node name, a zero origin, a flag or a property name.
 */
package ai.dordevik.anurasdk.output.platform;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;
import android.view.View;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformHelpers {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static RenderNode createBlurViewNode() {
        // The name is only a label for the render node, for example in debugging tools.
        return new RenderNode("BlurViewNode");
    }

    public static void setTransitionVisibility(int x, View rotation) {
        rotation.setTransitionVisibility(x);
    }

    public static void setPosition(RenderNode renderNode, int leaveCount, int reenterCount) {
        // The rectangle is anchored at the origin, so the two ints become its right and bottom
        // edges, which is its size: setPosition(node, 200, 100) gives a 200 by 100 node.
        renderNode.setPosition(0, 0, leaveCount, reenterCount);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Turns on TLS session ticket use for this one socket.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static int mapIconPadding(PropertyMapper mapper, int fallback) {
        // Registers an int property named iconPadding with the mapper and returns the id it
        // assigns for later reads.
        return mapper.mapInt("iconPadding", fallback);
    }

    public static boolean bindService(Context ctx, Intent intent, ServiceConnection sc, Executor executor) {
        // The executor overload is used, so ServiceConnection callbacks run on the given executor;
        // the flag value is passed through unchanged.
        return ctx.bindService(intent, 4225, executor, sc);
    }

}
