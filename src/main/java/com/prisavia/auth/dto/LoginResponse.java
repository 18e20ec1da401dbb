/*
 * Gson model for the data of a successful SMS login: the auth token and the newReg flag, which is
 * false when absent.
 */
package com.prisavia.auth.dto;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("authToken")
    private String authToken;

    @SerializedName("newReg")
    private boolean isNewcomer;

    public String getAuthToken() {
        return authToken;
    }

    public boolean isNewcomer() {
        return isNewcomer;
    }
}
