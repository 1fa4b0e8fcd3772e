package com.melbeno.app.moudle.http.config;

/**
 * A failed request: the server's msg and code (the envelope's code, or the HTTP status), or a
 * transport failure put into words.
 */
public class ApiException extends RuntimeException {
    /**
     * -1 for failures that never got a server answer.
     */
    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
