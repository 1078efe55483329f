// Stand-in for the DFX cloud's measurement WebSocket (ai.dordevik.anurasdk.network.DeepFXClient),
// which can't be had: a Java-WebSocket server on 127.0.0.1 speaking the SDK's binary frames
// ("<action> " + 10-character request id + JSON; answers: request id + 3-digit status + JSON). It
// accepts a token handed out by DfxStandInServer, creates measurements (504), subscribes (510),
// takes the chunks (506) and, per chunk, pushes (id 0000000523) a result computed from the samples
// the chunks carry: the heart rate from the pulse in the face's mean colour, and its SNR. It can
// compute no other index, so it leaves them out.
package com.cyvatro.standin;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class DfxWebSocketStandIn extends WebSocketServer {

    static final String CHUNK_RESULT_ID = "0000000523";

    /** Samples per measurement id: time (s) and mean red, green and blue. */
    private final Map<String, List<double[]>> samples = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    DfxWebSocketStandIn() {
        super(new InetSocketAddress("127.0.0.1", 0), Collections.singletonList(
                new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("json")))));
        setReuseAddr(true);
    }

    void startServing() throws InterruptedException {
        start();
        // Waits at most ten seconds for onStart; on a timeout it returns anyway, with no error.
        started.await(10, TimeUnit.SECONDS);
    }

    String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // Any connection with a token handed out by DfxStandInServer is accepted without further
        // checks; a missing or unknown one is closed with 4001.
        if (!DfxStandInServer.isToken(handshake.getFieldValue("Authorization"))) {
            conn.close(4001, "INVALID_TOKEN");
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        onMessage(conn, ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.length() < 14) return;
        String action = text.substring(0, 3);
        String requestId = text.substring(4, 14);
        JsonObject body = JsonParser.parseString(text.substring(14)).getAsJsonObject();
        switch (action) {
            case "504": {
                if (!body.has("StudyID") || !DfxStandInServer.STUDY_ID.equals(body.get("StudyID").getAsString())) {
                    answer(conn, requestId, 404, "{\"Code\":\"NOT_FOUND\",\"Message\":\"NOT_FOUND\"}");
                    return;
                }
                String id = UUID.randomUUID().toString();
                samples.put(id, Collections.synchronizedList(new ArrayList<>()));
                answer(conn, requestId, 200, "{\"ID\":\"" + id + "\"}");
                return;
            }
            // Subscribing is only acknowledged: no subscription is kept, and chunk results go to
            // whichever connection sent the chunk.
            case "510":
                answer(conn, requestId, 200, "{}");
                return;
            case "506": {
                String id = body.getAsJsonObject("Params").get("ID").getAsString();
                List<double[]> all = samples.get(id);
                if (all == null) {
                    answer(conn, requestId, 404, "{\"Code\":\"NOT_FOUND\",\"Message\":\"NOT_FOUND\"}");
                    return;
                }
                JsonObject chunk = JsonParser.parseString(new String(Base64.getDecoder().decode(
                        body.get("Payload").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
                int order = chunk.get("chunkNumber").getAsInt();
                JsonArray t = chunk.getAsJsonArray("t"), r = chunk.getAsJsonArray("r"), g = chunk.getAsJsonArray("g"),
                        b = chunk.getAsJsonArray("b");
                for (int i = 0; i < t.size(); i++) {
                    all.add(new double[]{t.get(i).getAsDouble(), r.get(i).getAsDouble(), g.get(i).getAsDouble(),
                            b.get(i).getAsDouble()});
                }
                answer(conn, requestId, 200, "{\"ID\":\"" + id + "\",\"ChunkOrder\":" + order + "}");
                // Each chunk's result is computed from a copy of every sample the measurement has
                // received so far, not just this chunk's.
                double[] hrSnr = PulseSpectrum.heartRate(new ArrayList<>(all));
                String results = hrSnr == null ? "{}"
                        : "{\"HR_BPM\":[" + hrSnr[0] + "],\"SNR\":[" + hrSnr[1] + "]}";
                answer(conn, CHUNK_RESULT_ID, 200, "{\"ID\":\"" + id + "\",\"ChunkOrder\":" + order
                        + ",\"Results\":" + results + "}");
                return;
            }
            default:
                answer(conn, requestId, 400, "{\"Code\":\"UNKNOWN_ACTION\",\"Message\":\"UNKNOWN_ACTION\"}");
        }
    }

    private static void answer(WebSocket conn, String requestId, int status, String json) {
        if (conn.isOpen()) conn.send((requestId + status + json).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }
}
