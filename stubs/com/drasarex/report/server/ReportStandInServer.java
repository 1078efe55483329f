// Stand-in for the report server of com.drasarex.report.sdk, which can't be had: a small HTTP
// server on 127.0.0.1 (ephemeral port) that tests point the SDK at (system property
// xh.report.baseUrl). It keeps every request it receives (path and body, so a test can read the
// reported events) and answers as the SDK expects: {"ret":200,...}. The app-status call (/v/v)
// is answered "normal" (type 0) unless a test sets another status; the stand-in never answers
// type 1, which exits the process.
package com.drasarex.report.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ReportStandInServer {

    private final HttpServer server;
    /** Received requests as {path, body}, in arrival order. */
    private final List<String[]> received = new ArrayList<>();
    /** HTTP status answered to event uploads (/adtrack and the events URL); 200 unless set. */
    private volatile int uploadStatus = 200;
    /** The "data" answered to the app-status call. */
    private volatile String appStatusData = "{\"type\":0}";

    private ReportStandInServer(HttpServer server) {
        this.server = server;
    }

    public static ReportStandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        ReportStandInServer stand = new ReportStandInServer(http);
        http.createContext("/", stand::handle);
        http.start();
        return stand;
    }

    /** The base URL to hand to the SDK, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers event uploads with this HTTP status from now on (e.g. 500 for a failing server). */
    public void setUploadStatus(int status) {
        uploadStatus = status;
    }

    /**
     * Answers the app-status call with this type and content from now on (3: status screen).
     * Type 1 (exit the process) is refused.
     */
    public void setAppStatus(int type, String content) {
        if (type == 1) throw new IllegalArgumentException("type 1 exits the process");
        appStatusData = "{\"type\":" + type + ",\"content\":\"" + content.replace("\"", "") + "\"}";
    }

    /** Bodies of the requests received on this path (e.g. "/adtrack", "/v/v"). */
    public synchronized List<String> bodies(String path) {
        List<String> out = new ArrayList<>();
        for (String[] r : received) {
            if (r[0].equals(path)) out.add(r[1]);
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        synchronized (this) {
            received.add(new String[]{path, body});
        }
        int status = 200;
        String answer;
        switch (path) {
            case "/v/v":
                answer = "{\"ret\":200,\"data\":" + appStatusData + "}";
                break;
            case "/einit":
                answer = "{\"ret\":200,\"data\":{\"jkey\":\"0\"}}";
                break;
            case "/ibu":
                answer = "{\"ret\":200,\"data\":{\"result\":1,\"iss\":0}}";
                break;
            case "/abevent":
                answer = "{\"ret\":200,\"data\":{\"cid\":0}}";
                break;
            case "/jinit":
                answer = "{\"ret\":200,\"data\":{\"code\":0}}";
                break;
            default:
                // event uploads: /adtrack and the behavior events URL
                status = uploadStatus;
                answer = "{\"ret\":" + status + "}";
                break;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
