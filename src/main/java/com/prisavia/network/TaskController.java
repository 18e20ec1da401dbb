/*
 * Lets a caller cancel a queued call and check its state.
 */
package com.prisavia.network;

public interface TaskController {

    void cancel();

    boolean isCanceled();

    boolean isExecuted();

}
