package com.melbeno.app.utils.log.okHttpLog;

import com.melbeno.app.utils.logging.Logger;

/**
 * Writes each HTTP log line to the app log under the given tag.
 */
public class HttpLogger implements LogSink {
    private final String tag;

    public HttpLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        // One call for each line the interceptor produces.
        Logger.d(tag, message);
    }
}
