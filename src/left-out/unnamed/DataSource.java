/*
 * Declares a closeable reader that fills a SegmentBuffer and exposes its IoTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface DataSource extends Closeable {
    IoTimeout timeout();

    long read(SegmentBuffer sink, long byteCount);
}
