// Stand-in for the DFX cloud's REST API (ai.dordevik.anurasdk.network.RestClient, paths of
// DeepAffexDataSpec), which can't be had: a StandInHttpServer that refuses every device licence
// (the app's tokens come from its backend's token route, registerDevice), and gives the study file
// to a holder of a token handed out. The app is
// pointed at it through the system properties dfx.restBaseUrl and dfx.wsServer (its measurement
// WebSocket, DfxWebSocketStandIn).
package com.cyvatro.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class DfxStandInServer extends StandInHttpServer {

    /** The one study this service knows. */
    public static final String STUDY_ID = "face-vitals-study";
    /** Its study file: the chunk layout the extraction works to. */
    static final String STUDY_FILE = "{\"study\":\"" + STUDY_ID + "\",\"chunks\":6,\"chunkSeconds\":5}";

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    private final DfxWebSocketStandIn webSocket = new DfxWebSocketStandIn();

    private DfxStandInServer() throws IOException {
        super();
    }

    /** The measurement WebSocket's address. */
    public String wsUrl() {
        return webSocket.url();
    }

    @Override
    public void stop() {
        super.stop();
        try {
            webSocket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Registers a device and answers its tokens (the app backend's token route). */
    public static String registerDevice(String name) {
        String token = "dfx-" + UUID.randomUUID();
        TOKENS.add(token);
        return "{\"DeviceID\":\"" + UUID.nameUUIDFromBytes(String.valueOf(name).getBytes(StandardCharsets.UTF_8))
                + "\",\"Token\":\"" + token + "\",\"RefreshToken\":\"" + UUID.randomUUID() + "\"}";
    }

    /** Whether this token was handed out here; an "Authorization" value may carry "Bearer ". */
    public static boolean isToken(String authorization) {
        if (authorization == null) return false;
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        return TOKENS.contains(token);
    }

    public static DfxStandInServer start() throws IOException {
        DfxStandInServer s = new DfxStandInServer();
        s.route("/status", r -> Answer.json(200, "{\"StatusID\":\"ACTIVE\"}"));
        // a stand-in for a licence check: it refuses every licence
        s.route("/organizations/licenses", r -> Answer.json(403,
                "{\"Code\":\"LICENSE_REFUSED\",\"Message\":\"LICENSE_REFUSED\"}"));
        s.route("/auths/verify", r -> isToken(r.header("Authorization"))
                ? Answer.json(200, "{\"ActiveLicense\":true}") : invalidToken());
        s.route("/studies/sdkconfig", r -> {
            if (!isToken(r.header("Authorization"))) return invalidToken();
            if (!STUDY_ID.equals(MeasuringRoutes.field(r.bodyText(), "StudyID"))) {
                return Answer.json(404, "{\"Code\":\"NOT_FOUND\",\"Message\":\"NOT_FOUND\"}");
            }
            return Answer.json(200, "{\"Data\":\"" + Base64.getEncoder().encodeToString(
                    STUDY_FILE.getBytes(StandardCharsets.UTF_8)) + "\"}");
        });
        s.startServing();
        try {
            s.webSocket.startServing();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return s;
    }

    private static Answer invalidToken() {
        return Answer.json(401, "{\"Code\":\"INVALID_TOKEN\",\"Message\":\"INVALID_TOKEN\"}");
    }
}
