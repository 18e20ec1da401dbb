/*
 * Binds to a service once, passes the binder to a callback and then unbinds. A successful
 * connection calls the callback and unbinds straight away, so the binder is only good inside that
 * callback. A disconnect also unbinds. If bindService returns false or throws, the connection is
 * unbound and onBindFailed is called instead.
 */
package com.prisavia.oaid.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BindServiseUtil {

    public interface BindServiceCallback {
        void onServiceConnected(IBinder binder);

        void onBindFailed(Exception e);
    }

    public static void bind(Context context, Intent intent, BindServiceCallback callback) {

        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The callback runs to completion before the unbind on the next line.
                callback.onServiceConnected(binder);
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                context.unbindService(this);
            }
        };

        try {
            boolean res = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (!res) {
                // The connection is released even when the bind is refused, before the failure is
                // reported.
                context.unbindService(serviceConnection);
                callback.onBindFailed(new Exception("Service binding failed"));
            }
        } catch (Exception e) {
            context.unbindService(serviceConnection);
            callback.onBindFailed(e);
        }
    }
}
