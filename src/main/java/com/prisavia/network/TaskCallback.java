/*
 * Receives one queued call's controller, then its error or converted result.
 */
package com.prisavia.network;

public abstract class TaskCallback<T> {

    public abstract void onEnqueue(TaskController controller);

    public abstract void onError(Exception e);

    public abstract void onResult(T result);
}
