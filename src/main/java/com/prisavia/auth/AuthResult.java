/*
 * Immutable login flag and token passed to AuthCallback.onResult, read through getToken and
 * isLogin.
 */
package com.prisavia.auth;

public class AuthResult {
    final boolean isLogin;
    final String token;

    public AuthResult(boolean isLogin, String token) {
        this.isLogin = isLogin;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
