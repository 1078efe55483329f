// Stand-in for the app's service (NetworkApi, the identify/scan service), which can't be had: a
// StandInHttpServer that the app's Retrofit client is pointed at through the system property
// service.baseUrl. Its routes are registered by the route classes beside it, one per part of the app.
package com.cyvatro.standin;

import java.io.IOException;

public final class ServiceStandInServer extends StandInHttpServer {

    private ServiceStandInServer() throws IOException {
        super();
    }

    public static ServiceStandInServer start() throws IOException {
        ServiceStandInServer server = new ServiceStandInServer();
        server.startServing();
        return server;
    }
}
