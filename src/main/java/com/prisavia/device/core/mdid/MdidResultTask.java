/*
 * Runnable that performs one SDK initialization on the executor for MdidInfoImpl. Type 0 runs the
 * VAID initialization. Every other value, including the 1 used for AAID, runs the AAID one, and
 * the owner reports through the stored callback.
 */
package com.prisavia.device.core.mdid;

import android.content.Context;

import com.prisavia.device.DevicesResultCallback;

public final class MdidResultTask implements Runnable {
    public final int type;
    public final MdidInfoImpl owner;
    public final Context context;
    public final DevicesResultCallback callback;

    public MdidResultTask(MdidInfoImpl owner, Context context, DevicesResultCallback callback, int type) {
        this.type = type;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                this.owner.runVaidInit(this.context, this.callback);
                return;
            }
            default: {
                this.owner.runAaidInit(this.context, this.callback);
            }
        }
    }
}
