// Stand-in for the app's own backend (RequestUtils, paths under /api/fit/...), which can't be had:
// a StandInHttpServer that the app is pointed at through the system property app.api.baseUrl. It
// answers in the app's envelope {"ret":200,"serverTime":..,"result":..}. Its routes are registered
// by the route classes beside it, one per part of the app.
package com.cyvatro.standin;

import java.io.IOException;

public final class AppBackendStandInServer extends StandInHttpServer {

    private AppBackendStandInServer() throws IOException {
        super();
    }

    public static AppBackendStandInServer start() throws IOException {
        AppBackendStandInServer server = new AppBackendStandInServer();
        UserRoutes.register(server);
        MeasuringRoutes.register(server);
        BloodOcrRoutes.register(server);
        server.startServing();
        return server;
    }

    /** The app's envelope around a result (JSON text, or null). */
    public static Answer envelope(int ret, String resultJson) {
        return Answer.json(200, "{\"ret\":" + ret + ",\"serverTime\":" + System.currentTimeMillis()
                + ",\"result\":" + (resultJson == null ? "null" : resultJson) + "}");
    }
}
