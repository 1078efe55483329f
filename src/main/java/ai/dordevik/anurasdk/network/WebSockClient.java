/*
 * Wraps one java-websocket client at a time behind a small listener interface. connect parses the
 * URL, closes any earlier client and waits for it, then builds and starts a new client whose
 * callbacks forward open, message, close and error events to the current listener. disconnect and
 * send act on whichever client connect last stored. setListener can swap the listener at any time
 * because every callback reads it under the same instance monitor.
 */
package ai.dordevik.anurasdk.network;

import ai.dordevik.anurasdk.utils.AnuLogUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.HandshakeImpl1Server;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.Protocol;

public class WebSockClient {

    private static final String TAG = "anu_webSocketClient";
    private WebSocketClient webSocketClient;
    /**
     * Callbacks read this under the instance monitor and skip dispatch when it is null.
     */
    private Listener listener;

    /**
     * Library events arrive on the library's connection thread, while errors raised inside connect
     * and send are reported on the caller's thread.
     */
    public interface Listener {

        void onWebSocketOpen();
        void onWebSocketClose(int code, String reason, boolean remote);
        void onWebSocketMessage(String message);
        void onWebSocketMessage(ByteBuffer message);
        void onWebSocketError(Exception error);

    }

    public void connect(String webSocketUrl, Map<String, String> headerMap, int connectionTimeout){

        URI webSocketURI = null;

        // A malformed URL is reported and connect returns before touching the current client, so
        // an existing connection stays as it was.
        try {
            webSocketURI = new URI(webSocketUrl);
        } catch (URISyntaxException e) {
            listener.onWebSocketError(e);
            AnuLogUtil.e(e);
            return;
        }catch (WebsocketNotConnectedException e) {
            AnuLogUtil.e(e);
            listener.onWebSocketError(e);
            return;
        }

        // No extensions, a single offered subprotocol named json, and an input buffer limit of
        // Integer.MAX_VALUE so large frames are not rejected by size.
        Draft_6455 draft = new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("json")), Integer.MAX_VALUE);

        if (webSocketClient != null){

            // closeBlocking waits for the close handshake to finish; if the thread is interrupted
            // the wait ends, is only logged, and connect carries on.
            try {
                webSocketClient.closeBlocking();
            } catch (InterruptedException e) {
                AnuLogUtil.d(TAG, "clock blocking error: ", e);
            }

        }

        // Each callback logs where shown, then reads the listener once under WebSockClient's
        // monitor so setListener cannot replace it during delivery.
        WebSocketClient webSocketClientLocal = new WebSocketClient(webSocketURI, draft, headerMap, connectionTimeout) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {

                // The cast is there only to reach the HTTP status for the debug log.
                HandshakeImpl1Server handshakeImpl1Server = (HandshakeImpl1Server) handshakedata;
                AnuLogUtil.d(TAG, "    Http status " + handshakeImpl1Server.getHttpStatus());

                synchronized(WebSockClient.this){
                    Listener webSocketListener = WebSockClient.this.listener;
                    if (webSocketListener != null) {
                        webSocketListener.onWebSocketOpen();
                    }
                }
            }

            @Override
            public void onMessage(String message) {

                synchronized(WebSockClient.this){
                    Listener webSocketListener = WebSockClient.this.listener;
                    if (webSocketListener != null) {
                        webSocketListener.onWebSocketMessage(message);
                    }
                }
            }

            @Override
            public void onMessage(ByteBuffer message) {

                synchronized(WebSockClient.this) {
                    Listener webSocketListener = WebSockClient.this.listener;
                    if (webSocketListener != null) {
                        webSocketListener.onWebSocketMessage(message);
                    }
                }

            }

            @Override
            public void onClose(int code, String reason, boolean remote) {

                AnuLogUtil.w(TAG, String.format(Locale.getDefault(),"Web Socket Closed! Code: %d, Reason: %s, Remote: %b", code, reason, remote));

                synchronized(WebSockClient.this) {
                    Listener webSocketListener = WebSockClient.this.listener;
                    if (webSocketListener != null) {
                        webSocketListener.onWebSocketClose(code, reason, remote);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

                AnuLogUtil.e(TAG, "Web Socket Error! " + e.getMessage());

                synchronized(WebSockClient.this) {
                    Listener webSocketListener = WebSockClient.this.listener;
                    if (webSocketListener != null) {
                        webSocketListener.onWebSocketError(e);
                    }
                }
            }
        };

        // Stored before connect() so that a disconnect or send during the handshake targets the
        // new client.
        webSocketClient = webSocketClientLocal;

        // connect() starts the library's own thread and returns at once; the result comes back
        // through onOpen or onError.
        webSocketClientLocal.connect();
    }

    public void disconnect(){

        try {
            // Copied to a local so a concurrent connect replacing the field cannot change the
            // object between the null check and close().
            WebSocketClient webSocketClientLocal = webSocketClient;

            if (webSocketClientLocal != null) {
                // close() starts the closing handshake without waiting; completion is reported
                // later through onClose.
                webSocketClientLocal.close();
            }
        }catch (NullPointerException e){
            AnuLogUtil.e(e);
        }
    }

    public void send(final byte[] byteArray){
        try {
            // Before any connect the field is null and this throws NullPointerException; a client
            // that is not open throws WebsocketNotConnectedException. Both go to the listener.
            webSocketClient.send(byteArray);
        }catch (WebsocketNotConnectedException e){

            Listener webSocketListener = WebSockClient.this.listener;
            if(webSocketListener != null) {
                webSocketListener.onWebSocketError(e);
            }
        }
        catch (NullPointerException e){

            AnuLogUtil.e(e);
            Listener webSocketListener = WebSockClient.this.listener;
            if(webSocketListener != null) {
                webSocketListener.onWebSocketError(e);
            }

        }
    }

    /**
     * Shares the monitor with the callbacks, so a new listener is seen by the next event and is
     * never swapped while one is being delivered.
     */
    public synchronized void setListener(Listener listener) {

        this.listener = listener;

    }


}
