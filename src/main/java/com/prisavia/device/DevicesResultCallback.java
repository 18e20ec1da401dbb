/*
 * Receives either a result of type T or the exception that kept it from being produced.
 */
package com.prisavia.device;

public interface DevicesResultCallback<T> {
    void onResult(T result);

    void onError(Exception e);
}
