package com.melbeno.app.moudle.common.network.websocket.client;

import com.melbeno.app.http.client.ConnectionListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens a WebSocket through OkHttp and reports its opening, each text message, its close or a
 * failed connect to the listener.
 */
public class WebSocketClient {

    /**
     * Eager singleton; every connection shares one OkHttpClient and so its thread and connection
     * pools.
     */
    private static final WebSocketClient instance = new WebSocketClient();

    private final OkHttpClient client = new OkHttpClient();

    public static WebSocketClient getInstance() {
        return instance;
    }

    /**
     * Each call opens a new socket without closing an earlier one; a malformed url makes
     * Request.Builder.url throw IllegalArgumentException.
     */
    public void connect(String url, ConnectionListener listener) {
        client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            // OkHttp runs these callbacks on its own threads, not the main thread.
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                listener.onOpen();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onMessage(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // The server's close is answered, which then ends in onClosed.
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                listener.onClose();
            }

            // Also called when an already open socket breaks; onClosed never follows a failure.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                listener.onConnectFailed();
            }
        });
    }
}
