package com.prisavia.auth.dto;

import unnamed.JsonName;

public class LoginResponse {

    @JsonName("authToken")
    private String authToken;

    /**
     * Read from the JSON key "newReg". SMSAuthImpl only logs it.
     */
    @JsonName("newReg")
    private boolean isNewcomer;

    public String getAuthToken() {
        return authToken;
    }

    public boolean isNewcomer() {
        return isNewcomer;
    }
}
