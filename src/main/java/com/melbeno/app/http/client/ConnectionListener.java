/*
 * Receives a connection's open, message, close and failed-connect events.
 */
package com.melbeno.app.http.client;

public interface ConnectionListener {
    public void onOpen();

    public void onMessage(String message);

    public void onClose();

    public void onConnectFailed();
}
