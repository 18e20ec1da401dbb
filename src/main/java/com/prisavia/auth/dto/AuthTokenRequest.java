package com.prisavia.auth.dto;

import com.prisavia.auth.AuthTokenManager;

import unnamed.JsonName;

/**
 * Adds the token that is current when this object is built. A later refresh does not change it.
 */
public class AuthTokenRequest extends AppKeyRequest {

    @JsonName("authToken")
    private final String authToken;

    public AuthTokenRequest() {
        this.authToken = AuthTokenManager.getInstance().getToken();
    }
}
