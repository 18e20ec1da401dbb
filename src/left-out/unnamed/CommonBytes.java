/*
 * Holds shared byte constants and small helpers. The static block builds the empty array and the
 * UTF-8 charset once, when the class loads. Class initialization fails with
 * IllegalArgumentException if pushing a zero limit onto a decoder over the empty array throws.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class CommonBytes {
    public static final byte[] EMPTY;
    public static final Charset UTF8;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY = new byte[0];
        ByteBuffer.wrap(EMPTY);
        ByteArrayDecoder decoder = new ByteArrayDecoder(EMPTY, 0, 0, false);
        try {
            decoder.pushLimit(0);
        } catch (InvalidMessageException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        ThrowHelper.throwNullPointer(str);
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low ones. For example, 0x100000002 gives 1 ^ 2 = 3.
        return (int) ((j >>> 32) ^ j);
    }
}
