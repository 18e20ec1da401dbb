/*
 * Reads one HTTP/2 header block that spans CONTINUATION frames as a single byte stream over a
 * shared buffered source. The public fields carry state across read calls: remaining counts
 * payload bytes left in the current frame, padding is skipped before the next header, and the last
 * frame's flags tell when the block ends. A read either serves payload from the current frame or,
 * once that is used up, parses the next frame header and loops.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameSource implements ByteSource {
   public int length;
   public int flags;
   public int streamId;
   /**
    * Starts at 0, so unless it is set beforehand the first read begins by parsing a frame header.
    */
   public int remaining;
   public int padding;
   public final BufferedByteSource source;

   public FrameSource(BufferedByteSource source) {
      this.source = source;
   }

   /**
    * Closing leaves the underlying source open.
    */
   @Override
   public void close() {
   }

   @Override
   public IoTimeout timeout() {
      return this.source.timeout();
   }

   @Override
   public long read(SinkBuffer sink, long byteCount) {
      try {
         while(true) {
            if (this.remaining == 0) {
               this.source.skip((long)this.padding);
               this.padding = 0;
               // Flag 0x4 is END_HEADERS: once the last consumed frame carried it, the block is
               // over and read reports -1.
               if ((this.flags & 4) != 0) {
                  return -1L;
               }

               int previousStreamId = this.streamId;
               int frameLength = Http2Utils.readMedium(this.source);
               this.remaining = frameLength;
               this.length = frameLength;
               int type = this.source.readByte() & 255;
               this.flags = this.source.readByte() & 255;
               Logger logger = FrameReader.logger;
               if (logger.isLoggable(Level.FINE)) {
                  ByteSequence preface = FrameLogger.preface;
                  logger.fine(FrameLogger.formatHeader(this.streamId, this.length, type, this.flags, true));
               }

               // Masking with Integer.MAX_VALUE clears the reserved top bit of the stream id.
               int nextStreamId = this.source.readInt() & Integer.MAX_VALUE;
               this.streamId = nextStreamId;
               if (type != 9) {
                  throw new IOException("" + type + " != TYPE_CONTINUATION");
               }

               if (this.streamId == previousStreamId) {
                  // A frame on the same stream loops back to read its payload, and a zero-length
                  // one sends the loop straight on to the next header.
                  continue;
               }

               IoErrors.fail("TYPE_CONTINUATION streamId changed");
               return 0L;
            }

            // Each read asks for at most 8192 bytes and never goes past the frame. With remaining
            // 20000 and byteCount 10000 it asks for 8192, which leaves 11808 if all of them
            // arrive.
            long bytesReadLong = this.source.read(sink, Math.min(byteCount, Math.min(8192L, (long)this.remaining)));
            if (bytesReadLong == -1L) {
               return -1L;
            }

            this.remaining -= (int)bytesReadLong;
            return bytesReadLong;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions that the interface method does not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
