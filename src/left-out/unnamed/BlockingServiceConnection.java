/*
 * Passes the IBinder that the service binding delivers over to a thread that waits for it.
 * onServiceConnected puts each delivered binder on the shared queue. awaitBinder works once per
 * instance and takes from that queue with a five-second limit, with the bound flag recording that
 * it has been called.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BlockingServiceConnection implements ServiceConnection {
    /**
     * Picks a switch branch in each method, but in this class every branch does the same thing for
     * any value.
     */
    public final int kind;
    public boolean bound;
    public final LinkedBlockingQueue binders;

    public BlockingServiceConnection(int i) {
        this.kind = i;
        this.bound = false;
        this.binders = new LinkedBlockingQueue();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.kind) {
            case 0:
                // The queue is unbounded, so put never waits for space; if the thread is
                // interrupted, the binder is dropped and the callback simply returns.
                try {
                    this.binders.put(service);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            default:
                try {
                    this.binders.put(service);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // A disconnect changes nothing here: any binder already queued stays there, and bound
        // keeps its value.
        switch (this.kind) {
        }
    }

    public final IBinder awaitBinder() throws InterruptedException {
        switch (this.kind) {
            case 0:
                if (this.bound) {
                    ServiceConnectionChecks.onAlreadyUsed();
                    return null;
                }
                // This is set before polling, so any later call reaches the branch above and
                // returns null, even if this call timed out.
                this.bound = true;
                // Returns null when no binder arrives within 5 seconds.
                return (IBinder) this.binders.poll(5L, TimeUnit.SECONDS);
            default:
                if (this.bound) {
                    ServiceConnectionChecks.onAlreadyUsed();
                    return null;
                }
                this.bound = true;
                return (IBinder) this.binders.poll(5L, TimeUnit.SECONDS);
        }
    }
}
