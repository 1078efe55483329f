/*
 * Describes one JSON HTTP call and carries it out. A request holds a URL, at most one body (a JSON
 * object or a JSON array, with the other field null) and a listener for the outcome. start()
 * queues an ApiRequestTask on ReportCore.ioExecutor instead of doing network work on the caller's
 * thread. send() opens the connection, writes the body for POST, reads the reply as UTF-8 text,
 * and posts the outcome to the listener on ReportCore.mainHandler. Log output goes through
 * SdkLogger and is built only while ReportCore.isLogEnabled() is true.
 */
package com.drasarex.report.sdk;


import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiRequest {
    public final String url; 
    public final JSONObject jsonBody; 
    public final JSONArray arrayBody; 
    public final ResponseListener listener; 

    /**
     * The array body stays null, so a POST with this request sends the object's JSON text.
     */
    public ApiRequest(String url, JSONObject json, ResponseListener listener) {
        this.url = url;
        this.jsonBody = json;
        this.arrayBody = null;
        this.listener = listener;
    }

    public ApiRequest(String url, JSONArray array, ResponseListener listener) {
        this.url = url;
        this.jsonBody = null;
        this.arrayBody = array;
        this.listener = listener;
    }

   
    /**
     * Returns at once, and the HTTP call itself happens on a thread of ReportCore.ioExecutor.
     */
    public final void start() {
        ReportCore.ioExecutor.execute(new ApiRequestTask(this, 0));
    }

    /**
     * Runs the request synchronously on the calling thread and posts exactly one result to
     * ReportCore.mainHandler. A 200 goes to onResponse, any other status (other 2xx included) to
     * onStatusCode, and any exception to onStatusCode(-1).
     */
    public final void send(String method) {
        // Gathers method, URL, body and outcome into a single message, which is logged once at the
        // end of whichever path is taken.
        StringBuilder logBuilder = new StringBuilder(method).
                append(" ").append(url);

        HttpURLConnection connection = null;
        try {
            URL mURL = new URL(url);
            connection = (HttpURLConnection) mURL.openConnection();
            // Output is enabled only for POST, so other methods never open the output stream or
            // send a body.
            connection.setDoOutput("POST".equals(method));
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(method);
            //最长三十秒超时
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            //增加默认header信息
            Map<String, String> headers = new HashMap<>();
            connection.setRequestProperty("connection", "keep-alive");
            // The identity encodings ask for an uncompressed body, which readString can then
            // decode directly as UTF-8 text.
            connection.setRequestProperty("Content-Encoding", "identity");
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");

            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.connect();

            //发送数据
            if ("POST".equals(method)) {
                // If neither body is set, the POST still opens the output stream and writes an
                // empty string.
                String data = "";
                if (jsonBody != null) {
                    data = jsonBody.toString();
                } else if (arrayBody != null) {
                    data = arrayBody.toString();
                }
                //输出debug
                if (!TextUtils.isEmpty(data)) {
                    logBuilder.append("\nbody = ").append(data);
                }
                try (OutputStream outputStream = connection.getOutputStream();
                     OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8)) {
                    writer.write(data);
                    writer.flush();
                }
            }
            //读取数据
            int error = connection.getResponseCode();
            if (error == 200) {
                String body;
                try (InputStream inputStream = connection.getInputStream()) {
                    body = readString(inputStream);
                }
                //输出debug
                if (ReportCore.isLogEnabled()) {
                    logBuilder.append("\nresponse = ").append(body);
                    SdkLogger.log(logBuilder.toString());
                }
                // Parsing throws for an empty or non-object body and lands in the catch, so a 200
                // carrying invalid JSON reaches the listener as onStatusCode(-1), not onResponse.
                JSONObject response = new JSONObject(body);
                ReportCore.mainHandler.post(() -> listener.onResponse(response));
            } else {
                String errorStr = null;
                // getErrorStream is null when the server sent no error body, hence the check. The
                // text is used only for the log, never passed to the listener.
                try (InputStream inputStream = connection.getErrorStream()) {
                    if (null != inputStream) {
                        errorStr = readString(inputStream);
                    }
                }
                String finalErrorStr = errorStr;
                //输出debug
                if (ReportCore.isLogEnabled()) {
                    logBuilder.append("\nerror = ").append(error);
                    if (!TextUtils.isEmpty(finalErrorStr)) {
                        logBuilder.append("\nerrorMessage = ").append(finalErrorStr);
                    }
                    SdkLogger.log(logBuilder.toString());
                }

                // error is effectively final, which lets the posted lambda capture it.
                ReportCore.mainHandler.post(() -> {
                    listener.onStatusCode(error);
                });
            }
        } catch (Exception throwable) {
            // Any exception in connecting, writing, reading or parsing ends here, and the listener
            // gets -1.
            throwable.printStackTrace();
            //输出debug
            if (ReportCore.isLogEnabled()) {
                logBuilder.append("\nerror = ").append(throwable.getMessage());
                SdkLogger.log(logBuilder.toString());
            }
            ReportCore.mainHandler.post(() -> listener.onStatusCode(-1));
        } finally {
            if (connection != null) {
                // Runs on every path once the listener call has been posted, not after it has run,
                // so listeners never touch the connection.
                connection.disconnect();
            }
        }
    }

    //以UTF-8读取整个流
    private static String readString(InputStream inputStream) throws IOException {
        // Copies in 4096-char chunks until read returns -1. The stream itself is closed by the
        // caller's try-with-resources.
        StringWriter writer = new StringWriter();
        Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        char[] buffer = new char[4096];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, read);
        }
        return writer.toString();
    }
}
