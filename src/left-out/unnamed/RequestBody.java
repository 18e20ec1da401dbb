/*
 * Abstract request body that subclasses fill with a media type, length and sink writer.
 */
package unnamed;

public abstract class RequestBody {
   public static final int zero;

   static {
      zero = 0;
   }

   public abstract MediaType contentType();

   public abstract long contentLength();

   public abstract void writeTo(BufferedSink sink);

   public boolean isOneShot() {
      return false;
   }
}
