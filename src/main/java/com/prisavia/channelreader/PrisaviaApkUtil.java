package com.prisavia.channelreader;

import java.io.EOFException;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block that sits between the last zip entry and the central directory:
 * <pre>
 * uint64  size of the block, not counting this field
 * pairs   repeated: uint64 length, uint32 id, (length - 4) bytes of value
 * uint64  size of the block (same as above)
 * 16      magic "APK Sig Block 42"
 * </pre>
 * All numbers are little endian.
 */
final class PrisaviaApkUtil {
    /**
     * Id of the channel payload (a JSON object) in the signing block.
     */
    static final int APK_CHANNEL_BLOCK_ID = 0x71777777;

    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int APK_SIG_BLOCK_MIN_SIZE = 32;

    private static final int ZIP_EOCD_REC_MIN_SIZE = 22;
    private static final int ZIP_EOCD_REC_SIG = 0x06054b50;
    private static final int ZIP_EOCD_CENTRAL_DIR_OFFSET_FIELD_OFFSET = 16;
    private static final int ZIP_EOCD_COMMENT_LENGTH_FIELD_OFFSET = 20;
    private static final int UINT16_MAX_VALUE = 0xffff;

    private PrisaviaApkUtil() {
    }

    /**
     * Position of the End of Central Directory record. The record ends the file and its comment
     * is variable length, so candidates are tried from the end backwards until the signature
     * matches and the stored comment length fills exactly the rest of the file.
     */
    static long findEocdOffset(FileChannel fileChannel) throws IOException {
        long archiveSize = fileChannel.size();
        if (archiveSize < ZIP_EOCD_REC_MIN_SIZE) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        long maxCommentLength = Math.min(archiveSize - ZIP_EOCD_REC_MIN_SIZE, UINT16_MAX_VALUE);
        long emptyCommentEocdOffset = archiveSize - ZIP_EOCD_REC_MIN_SIZE;
        for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
            long eocdOffset = emptyCommentEocdOffset - commentLength;
            ByteBuffer record = read(fileChannel, eocdOffset, ZIP_EOCD_REC_MIN_SIZE);
            if (record.getInt(0) == ZIP_EOCD_REC_SIG
                    && (record.getShort(ZIP_EOCD_COMMENT_LENGTH_FIELD_OFFSET) & UINT16_MAX_VALUE) == commentLength) {
                return eocdOffset;
            }
        }
        throw new IOException("ZIP End of Central Directory (EOCD) record not found");
    }

    /**
     * The archive comment, empty when there is none.
     */
    static byte[] readComment(FileChannel fileChannel) throws IOException {
        long eocdOffset = findEocdOffset(fileChannel);
        int commentLength = (int) (fileChannel.size() - eocdOffset - ZIP_EOCD_REC_MIN_SIZE);
        ByteBuffer comment = read(fileChannel, eocdOffset + ZIP_EOCD_REC_MIN_SIZE, commentLength);
        return comment.array();
    }

    static long findCentralDirStartOffset(FileChannel fileChannel) throws IOException {
        long eocdOffset = findEocdOffset(fileChannel);
        ByteBuffer offset = read(fileChannel, eocdOffset + ZIP_EOCD_CENTRAL_DIR_OFFSET_FIELD_OFFSET, 4);
        return offset.getInt(0) & 0xffffffffL;
    }

    /**
     * The whole signing block (little endian, position 0) and its offset in the file.
     */
    static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel fileChannel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirStartOffset(fileChannel);
        if (centralDirOffset < APK_SIG_BLOCK_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for APK Signing Block. ZIP Central Directory offset: "
                    + centralDirOffset);
        }
        ByteBuffer footer = read(fileChannel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = read(fileChannel, blockOffset, totalSize);
        long sizeInHeader = block.getLong(0);
        if (sizeInHeader != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: "
                    + sizeInHeader + " vs " + sizeInFooter);
        }
        return Pair.of(block, blockOffset);
    }

    /**
     * Every id-value pair of the block, in file order. Each value is a slice of the block.
     */
    static Map<Integer, ByteBuffer> findIdValues(ByteBuffer apkSigningBlock) throws SignatureNotFoundException {
        if (apkSigningBlock.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        ByteBuffer pairs = slice(apkSigningBlock, 8, apkSigningBlock.capacity() - 24);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        int entryCount = 0;
        while (pairs.hasRemaining()) {
            entryCount++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of APK Signing Block entry #"
                        + entryCount);
            }
            long length = pairs.getLong();
            if (length < 4 || length > Integer.MAX_VALUE) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount
                        + " size out of range: " + length);
            }
            int nextEntryPos = pairs.position() + (int) length;
            if (length > pairs.remaining()) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: "
                        + length + ", available: " + pairs.remaining());
            }
            int id = pairs.getInt();
            idValues.put(id, slice(pairs, pairs.position(), nextEntryPos));
            pairs.position(nextEntryPos);
        }
        return idValues;
    }

    /**
     * Bytes [start, end) of the buffer's content as a new little-endian buffer sharing its array.
     */
    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        if (start < 0 || end < start || end > source.capacity()) {
            throw new BufferUnderflowException();
        }
        int originalLimit = source.limit();
        int originalPosition = source.position();
        try {
            source.position(0);
            source.limit(end);
            source.position(start);
            ByteBuffer result = source.slice();
            result.order(source.order());
            return result;
        } finally {
            source.position(0);
            source.limit(originalLimit);
            source.position(originalPosition);
        }
    }

    private static ByteBuffer read(FileChannel fileChannel, long position, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (fileChannel.read(buffer, position + buffer.position()) < 0) {
                throw new EOFException("Unexpected end of APK at " + (position + buffer.position()));
            }
        }
        buffer.flip();
        return buffer;
    }
}
