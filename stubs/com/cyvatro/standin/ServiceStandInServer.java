// Stand-in for the app's service (NetworkApi, the identify/scan service), which can't be had: a
// StandInHttpServer that the app's Retrofit client is pointed at through the system property
// service.baseUrl. Its routes are registered by the route classes beside it, one per part of the app.
package com.cyvatro.standin;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceStandInServer extends StandInHttpServer {

    /** Lifetime of the access tokens it hands out, in seconds. */
    public static final long TOKEN_SECONDS = 3600;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private ServiceStandInServer() throws IOException {
        super();
    }

    public static ServiceStandInServer start() throws IOException {
        ServiceStandInServer server = new ServiceStandInServer();
        server.route("/api/identify/token", request -> {
            String token = UUID.randomUUID().toString();
            server.tokens.add(token);
            return Answer.json(200, "{\"isSuccess\":true,\"result\":{\"token\":\"" + token
                    + "\",\"expiresTime\":" + TOKEN_SECONDS + "}}");
        });
        ScanRoutes.register(server);
        IdentifyRoutes.register(server);
        server.startServing();
        return server;
    }

    /** Whether this token was handed out by the token call. */
    public boolean isToken(String token) {
        return token != null && tokens.contains(token);
    }
}
