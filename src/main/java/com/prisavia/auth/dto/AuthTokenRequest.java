/*
 * Adds the current token from AuthTokenManager, captured once at construction, to the app-key
 * request body as authToken.
 */
package com.prisavia.auth.dto;

import com.prisavia.auth.AuthTokenManager;

import com.google.gson.annotations.SerializedName;

public class AuthTokenRequest extends AppKeyRequest {

    @SerializedName("authToken")
    private final String authToken;

    public AuthTokenRequest() {
        this.authToken = AuthTokenManager.getInstance().getToken();
    }
}
