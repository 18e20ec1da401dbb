/*
 * Checked exception whose message joins an HTTP status code and a text.
 */
package com.prisavia.network.exception;

public class HttpException extends Exception {

    public HttpException(int code, String msg) {
        super("Http code: " + code + ", msg: " + msg);
    }
}
