/*
 * Callback interface for a stream's open, message, closing, closed and failure events, each call
 * carrying an int index, the source and its data.
 */
package unnamed;

import java.io.IOException;

public interface StreamListener {
   void onOpen(int index, StreamSource source, StreamData data);

   void onMessage(int index, StreamSource source, LoadEvent event, StreamData data);

   void onClosing(int index, StreamSource source, LoadEvent event, StreamData data);

   void onClosed(int index, StreamSource source, LoadEvent event, StreamData data);

   void onFailure(int index, StreamSource source, LoadEvent event, StreamData data, IOException error, boolean flag);
}
