package com.prisavia.channelreader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads the channel kept in the zip archive comment, for APKs signed with v1 only:
 * <pre>
 * channel bytes (UTF-8) | uint16 channel length (little endian) | magic "ltlovezh"
 * </pre>
 */
final class ZipCommentReader {
    private static final byte[] MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final int LENGTH_FIELD_SIZE = 2;

    private ZipCommentReader() {
    }

    static String readChannel(File apkFile) throws IOException {
        byte[] comment = readComment(apkFile);
        int magicStart = comment.length - MAGIC.length;
        if (magicStart < LENGTH_FIELD_SIZE
                || !Arrays.equals(Arrays.copyOfRange(comment, magicStart, comment.length), MAGIC)) {
            throw new IOException("zip comment magic not found");
        }
        int lengthStart = magicStart - LENGTH_FIELD_SIZE;
        int length = (comment[lengthStart] & 0xff) | ((comment[lengthStart + 1] & 0xff) << 8);
        if (length <= 0 || length > lengthStart) {
            throw new IOException("zip comment channel length out of range: " + length);
        }
        return new String(comment, lengthStart - length, length, StandardCharsets.UTF_8);
    }

    /**
     * The raw archive comment, empty when there is none.
     */
    static byte[] readComment(File apkFile) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r");
             FileChannel fileChannel = file.getChannel()) {
            return PrisaviaApkUtil.readComment(fileChannel);
        }
    }
}
