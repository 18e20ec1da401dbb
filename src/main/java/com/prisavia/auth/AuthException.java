/*
 * Checked error carrying a local code, such as the network, parameter or server constants of
 * PrisaviaAuth, plus the server's own code and message when a response arrived.
 */
package com.prisavia.auth;

public class AuthException extends Exception {
    public final int code;
    public final String message;
    public final int serverCode;
    public final String serverMessage;

    public AuthException(int code, String message) {
        // Without a server reply, serverCode becomes -1 and serverMessage an empty string.
        this(code, message, -1, "");
    }

    public AuthException(int code, String message, int serverCode, String serverMessage) {
        super(message);
        this.code = code;
        this.message = message;
        this.serverCode = serverCode;
        this.serverMessage = serverMessage;
    }

    @Override
    public String toString() {
        return "AuthException{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", serverCode=" + serverCode +
                ", serverMessage='" + serverMessage + '\'' +
                '}';
    }
}
