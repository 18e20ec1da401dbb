/*
 * Streams bytes from a content-resolver URI as a BaseDataSource. open resolves an
 * AssetFileDescriptor, skips to the requested position and works out how many bytes remain. read
 * hands out at most that many bytes and counts them down, and close releases the stream and the
 * descriptor. The uri, descriptor, stream, bytesRemaining and opened fields carry state between
 * these calls, so open must run before read.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseDataSource {
   public final ContentResolver contentResolver;
   public Uri uri;
   public AssetFileDescriptor assetFileDescriptor;
   public FileInputStream fileInputStream;
   /**
    * Bytes still allowed to be read, or -1 when the length is unknown; a value of 0 makes read
    * report end of input.
    */
   public long bytesRemaining;
   /**
    * Set once open succeeds, so that close calls transferEnded only to match a transferStarted
    * call.
    */
   public boolean opened;

   public ContentDataSource(Context context) {
      super(false);
      this.contentResolver = context.getContentResolver();
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final long open(DataSpec dataSpec) throws DataSourceException {
      try {
         Uri normalizedUri = dataSpec.uri.normalizeScheme();
         this.uri = normalizedUri;
         this.p();
         boolean isContent = "content".equals(normalizedUri.getScheme());
         ContentResolver resolver = this.contentResolver;
         AssetFileDescriptor descriptor;
         // Content URIs are opened as a typed descriptor for any MIME type, with a flag asking for
         // the original media format; other schemes get a plain read-mode descriptor.
         if(isContent) {
            Bundle extras = new Bundle();
            extras.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
            descriptor = resolver.openTypedAssetFileDescriptor(normalizedUri, "*/*", extras);
         } else {
            descriptor = resolver.openAssetFileDescriptor(normalizedUri, "r");
         }

         this.assetFileDescriptor = descriptor;
         if(descriptor == null) {
            String uriString = String.valueOf(normalizedUri);
            StringBuilder message = new StringBuilder(uriString.length() + 36);
            message.append("Could not open file descriptor for: ");
            message.append(uriString);
            // This IOException is caught below and rethrown as a DataSourceException with code
            // 2000.
            throw new IOException(message.toString());
         } else {
            long assetLength = descriptor.getLength();
            FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
            this.fileInputStream = stream;
            // A declared length of -1 means unknown; otherwise a start position past the end fails
            // with code 2008, e.g. position 1200 in a 1000-byte asset.
            if(assetLength != -1L && dataSpec.position > assetLength) {
               throw new DataSourceException((Throwable)null, 2008);
            } else {
               long startOffset = descriptor.getStartOffset();
               // The descriptor can start partway into the file, so the skip covers startOffset
               // plus the position and startOffset is subtracted again; e.g. startOffset 100 and
               // position 50 skip 150, and if only 120 bytes are skipped then 20 differs from 50
               // and open fails with 2008.
               long skipped = stream.skip(startOffset + dataSpec.position) - startOffset;
               if(skipped != dataSpec.position) {
                  throw new DataSourceException((Throwable)null, 2008);
               } else {
                  // With no declared length, the channel size minus the channel position gives
                  // what is left; a size of 0 is treated as unknown rather than empty.
                  if(assetLength == -1L) {
                     FileChannel channel = stream.getChannel();
                     long channelSize = channel.size();
                     if(channelSize == 0L) {
                        this.bytesRemaining = -1L;
                     } else {
                        this.bytesRemaining = channelSize - channel.position();
                        if(this.bytesRemaining < 0L) {
                           throw new DataSourceException((Throwable)null, 2008);
                        }
                     }
                  } else {
                     this.bytesRemaining = assetLength - skipped;
                     if(this.bytesRemaining < 0L) {
                        throw new DataSourceException((Throwable)null, 2008);
                     }
                  }

                  // A requested length caps the count: 800 bytes available with 300 requested
                  // gives 300, and an unknown count takes the requested length.
                  long length = dataSpec.length;
                  if(length != -1L) {
                     long remaining = this.bytesRemaining;
                     if(remaining == -1L) {
                        this.bytesRemaining = length;
                     } else {
                        this.bytesRemaining = Math.min(remaining, length);
                     }
                  }

                  this.opened = true;
                  this.transferStarted(dataSpec);
                  // Returns the requested length if one was given, otherwise the computed count,
                  // which may be -1.
                  return length != -1L?length:this.bytesRemaining;
               }
            }
         }
      } catch (DataSourceException e) {
         throw e;
      } catch (FileNotFoundException e) {
         throw new DataSourceException(e, 2005);
      } catch (IOException e) {
         throw new DataSourceException(e, 2000);
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
      if(length == 0) {
         return 0;
      } else {
         long remaining = this.bytesRemaining;
         if(remaining == 0L) {
            return -1;
         } else {
            // Clamps the request so reads stop at the end of the range; -1 means no clamp.
            if(remaining != -1L) {
               length = (int)Math.min(remaining, (long)length);
            }

            int bytesRead;
            try {
               bytesRead = MediaUtil.sdkInt;
               bytesRead = this.fileInputStream.read(buffer, offset, length);
            } catch (IOException e) {
               throw new DataSourceException(e, 2000);
            }

            if(bytesRead == -1) {
               return -1;
            } else {
               remaining = this.bytesRemaining;
               if(remaining != -1L) {
                  this.bytesRemaining = remaining - (long)bytesRead;
               }

               this.bytesTransferred(bytesRead);
               return bytesRead;
            }
         }
      }
   }

   @Override
   public final void close() throws DataSourceException {
      this.uri = null;
      try {
         // The nested finally blocks clear the stream field, close the descriptor and run
         // transferEnded even when an earlier close throws.
         FileInputStream stream = this.fileInputStream;
         if(stream != null) {
            stream.close();
         }
      } catch (IOException e) {
         throw new DataSourceException(e, 2000);
      } finally {
         this.fileInputStream = null;
         try {
            AssetFileDescriptor descriptor = this.assetFileDescriptor;
            if(descriptor != null) {
               descriptor.close();
            }
         } catch (IOException e) {
            throw new DataSourceException(e, 2000);
         } finally {
            this.assetFileDescriptor = null;
            if(this.opened) {
               this.opened = false;
               this.transferEnded();
            }
         }
      }
   }
}
