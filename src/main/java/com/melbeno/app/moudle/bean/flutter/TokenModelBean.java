package com.melbeno.app.moudle.bean.flutter;

import com.melbeno.app.moudle.bean.LoginData;

/**
 * The login token handed to Flutter: the oauth token's access_token plus its type, lifetime,
 * scope and refresh token, under the same JSON keys.
 */
public class TokenModelBean extends LoginData {

    /**
     * Snake-case names match the reply's keys; Gson also fills the inherited access_token, since
     * it includes superclass fields.
     */
    private String token_type;
    /**
     * Seconds, as OAuth 2.0 defines expires_in: 7200 means two hours.
     */
    private int expires_in;
    private String scope;
    private String refresh_token;

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
