/*
 * Base for an HTTP/1 response body source that reads from the codec's buffered source and wraps
 * that source's timeout in its own forwarding timeout. When a read fails, it calls closeAndEmit,
 * which moves the codec from phase 5 to phase 6, detaches the timeout and hands non-empty trailers
 * to the client's cookie store.
 */
package unnamed;

import java.io.IOException;

public abstract class ResponseBodySource implements ByteSource {
   public final RequestUrl source;
   public boolean closed;
   public final Http1Codec state;
   public final ForwardingIoTimeout buffer;

   public ResponseBodySource(Http1Codec state, RequestUrl source) {
      if(source == null) {
         throw new NullPointerException();
      } else {
         this.state = state;
         this.source = source;
         this.buffer = new ForwardingIoTimeout(((BufferedByteSource)state.streams.source).delegate.timeout());
      }
   }

   @Override
   public final IoTimeout timeout() {
      return this.buffer;
   }

   @Override
   public long read(SegmentBuffer sink, long byteCount) throws IOException {
      if(sink == null) {
         throw new NullPointerException();
      } else {
         try {
            long bytesRead = ((BufferedByteSource)this.state.streams.source).read(sink, byteCount);
            return bytesRead;
         } catch (IOException e) {
            // A failed read marks the carrier as accepting no new exchanges and closes with empty
            // trailers before rethrowing.
            this.state.carrier.noNewExchanges();
            this.closeAndEmit(Http1Codec.EMPTY_TRAILERS);
            throw e;
         }
      }
   }

   public final void closeAndEmit(HeaderList trailers) {
      if(trailers == null) {
         throw new NullPointerException();
      } else {
         Http1Codec codec = this.state;
         int phase = codec.phase;
         // In phase 6 a second call does nothing; any phase other than 5 or 6 throws.
         if(phase != 6) {
            if(phase != 5) {
               throw new IllegalStateException("state: " + this.state.phase);
            }

            // Setting IoTimeout.NONE as the delegate before clearing the old delegate's deadline
            // and timeout detaches this body from the shared timeout.
            ForwardingIoTimeout timeout = this.buffer;
            IoTimeout previous = timeout.delegate;
            timeout.delegate = IoTimeout.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            codec.phase = 6;
            if(trailers.size() > 0) {
               HttpClient client = codec.client;
               if(client != null) {
                  CookieStore cookieJar = client.cookieJar;
                  if(cookieJar != null) {
                     HeaderUtils.receiveHeaders(cookieJar, this.source, trailers);
                  }
               }
            }
         }

      }
   }
}
