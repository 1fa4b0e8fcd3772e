package com.melbeno.app.utils.log.okHttpLog;

/**
 * Where HttpLoggingInterceptorM writes its lines.
 */
public interface LogSink {
    /**
     * Receives each line HttpLoggingInterceptorM writes, one call per line.
     */
    void log(String message);
}
