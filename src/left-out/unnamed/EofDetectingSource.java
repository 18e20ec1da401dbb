/*
 * Wraps a response body source so that the first end of data (-1 from the parent read) marks it
 * exhausted and closes it with the normal cause. After that, reads return -1 without reaching the
 * parent.
 */
package unnamed;

public final class EofDetectingSource extends ResponseBodySource {
    public boolean exhausted;

    public EofDetectingSource(BodySource source, CallEvents events) {
        super(source, events);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (byteCount < 0L) {
            IllegalStateLogger.illegalArgument(SharedHelpers.concat("byteCount < 0: ", byteCount));
            return 0L;
        } else if (this.closed) {
            IllegalStateLogger.illegalState("closed");
            return 0L;
        } else if (this.exhausted) {
            return -1L;
        } else {
            long bytesRead = super.read(sink, byteCount);
            if (bytesRead != -1L) {
                return bytesRead;
            }
            this.exhausted = true;
            closeAndEmit(CloseCause.NORMAL);
            return -1L;
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // An exhausted source was already closed with the normal cause by read, so only a close
        // before the end reports the incomplete cause.
        if (!this.exhausted) {
            closeAndEmit(BodySource.INCOMPLETE);
        }
        this.closed = true;
    }
}
