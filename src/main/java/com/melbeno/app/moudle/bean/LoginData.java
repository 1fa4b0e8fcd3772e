package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * The token that appuser/oauth/token answers with; the field keeps the JSON key access_token.
 */
public class LoginData implements Serializable {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
