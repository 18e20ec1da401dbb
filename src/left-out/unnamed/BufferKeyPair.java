/*
 * Pairs a ByteBuffer with a Long offset and compares pairs by value. Two pairs are equal only when
 * both buffers and both offsets are equal, and hashCode combines the two parts the same way.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferKeyPair {
    public final ByteBuffer buffer;
    public final Long offset;

    public BufferKeyPair(ByteBuffer byteBuffer, Long offset) {
        this.buffer = byteBuffer;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BufferKeyPair.class != obj.getClass()) {
            return false;
        }
        BufferKeyPair bufferKeyPair = (BufferKeyPair) obj;
        // ByteBuffer equality and hash depend on the buffer's remaining content. Moving its
        // position or changing its bytes therefore changes how this pair compares and hashes.
        if (this.buffer.equals(bufferKeyPair.buffer) && this.offset.equals(bufferKeyPair.offset)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a buffer hash of 1 and an offset hash of 2 give 2 + (1 + 31) * 31 = 994.
        return this.offset.hashCode() + ((this.buffer.hashCode() + 31) * 31);
    }

    @Override
    public final String toString() {
        return "first = " + this.buffer + " , second = " + this.offset;
    }
}
