/*
 * Adapts a MediaPipe packet-list callback to an OutputHandler: each list given to process is
 * handed unchanged to the handler's run method.
 */
package ai.dordevik.anurasdk.output.callback;

import com.google.mediapipe.framework.PacketListCallback;
import com.google.mediapipe.solutioncore.OutputHandler;

import java.util.List;

public final class PacketListForwarder implements PacketListCallback {

    public final OutputHandler handler;
    public final int tag;

    public PacketListForwarder(OutputHandler outputHandler, int tag) {
        this.tag = tag;
        this.handler = outputHandler;
    }

    @Override
    public final void process(List list) {
        OutputHandler instance = this.handler;
        instance.run(list);
    }

}
