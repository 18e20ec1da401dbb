/*
 * Writes SegmentBuffer bytes to a socket's output stream. Each blocking call (write, flush and the
 * close steps) runs between enter and exit of a SocketIoTimeout built on the same socket. If exit
 * reports the timeout, the result becomes the timeout exception. write drains segments from the
 * head and hands each emptied one to SegmentRecycler. close coordinates with another user of the
 * socket through bit flags in socketState.closeFlags.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements DataSink {
    public final SocketState socketState;
    public final OutputStream outputStream;
    public final SocketIoTimeout timeout;

    /**
     * The output stream is fetched once, here. An IOException from getOutputStream propagates from
     * the constructor.
     */
    public SocketSink(SocketState socketState) throws IOException {
        this.socketState = socketState;
        Socket socket = (Socket) socketState.socket;
        outputStream = socket.getOutputStream();
        this.timeout = new SocketIoTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream out = this.outputStream;
            SocketState state = this.socketState;
            SocketIoTimeout timeout = this.timeout;
            timeout.enter();
            alreadyClosed: {
                outputUnavailable: {
                    try {
                        try {
                            AtomicInteger flags = (AtomicInteger) state.closeFlags;
                            Socket socket = (Socket) state.socket;
                            // Marks the sink side closed; bit 1 set by the source side means both are closed
                            while (true) {
                                int current = flags.get();
                                int next;
                                // If bit 0 is already set, this side has closed before, so nothing
                                // more is done. Otherwise bit 0 is set by compare-and-set,
                                // retrying if another thread changed the flags first.
                                if ((current & 1) != 0) {
                                    next = 0;
                                } else {
                                    next = current | 1;
                                    if (!flags.compareAndSet(current, next)) {
                                        continue;
                                    }
                                }
                                if (next != 0) {
                                    // For example, flags 0 become 1 and only the output is shut
                                    // down, leaving the socket open for the other side. Flags 2
                                    // become 3 and the whole socket is closed.
                                    if (next != 3) {
                                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                            out.flush();
                                            try {
                                                socket.shutdownOutput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                out.close();
                                                break;
                                            }
                                        }
                                        // Reached when the socket is already closed or its output
                                        // already shut down. On this path and the already-closed
                                        // path, exit's result is not checked, so no timeout
                                        // exception is raised.
                                        break outputUnavailable;
                                    }
                                    socket.close();
                                    break;
                                }
                                break alreadyClosed;
                            }
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                }
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (Throwable thrown) {
            // Any Throwable, checked IOException included, leaves through sneakyThrow, since these
            // overrides declare no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return timeout;
    }

    @Override
    public final void flush() {
        try {
            AsyncIoTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) socketState.socket + ")";
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        try {
            // byteCount is checked against source.size before anything is written.
            RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                SocketIoTimeout timeout = this.timeout;
                // Checked once per segment, so a reached timeout stops the loop between writes.
                timeout.throwIfReached();
                BufferSegment head = source.head;
                // At most one segment is written per pass. For example, byteCount 100 with 60
                // readable bytes in the head writes 60 and recycles the head, then writes 40 from
                // the next segment.
                int count = (int) Math.min(byteCount, head.limit - head.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(head.data, head.pos, count);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                int newPos = head.pos += count;
                long written = count;
                byteCount -= written;
                source.size -= written;
                if (newPos == head.limit) {
                    // source.head moves to what pop returns before the drained segment is
                    // recycled.
                    source.head = head.pop();
                    SegmentRecycler.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. Callers write
        // throw sneakyThrow(e) only so the compiler sees the path end.
        throw (T) thrown;
    }
}
