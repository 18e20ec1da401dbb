/*
 * Shared state for a channel: its config and callback, a lock object, a closed flag, and a vector
 * backed by a 16-slot array.
 */
package unnamed;

public final class ChannelState {

    public final Engine config;

    public final Sink3 callback;

    public final Object lock;

    public final MutableVector buffer;

    public boolean closed;

    public ChannelState(final Engine config, final Sink3 callback) {
        this.config = config;
        this.callback = callback;
        this.lock = new Object();
        this.buffer = new MutableVector(new Slot[16]);
    }
}
