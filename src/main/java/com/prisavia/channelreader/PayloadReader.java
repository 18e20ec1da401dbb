/*
 * Reads a payload from an APK's signing block by integer id. getAll opens the file read-only,
 * finds the signing block through PrisaviaApkUtil and builds its id-to-value map. get takes one
 * entry from that map and copies out its readable bytes, and getString decodes those bytes as
 * UTF-8. An I/O error, a missing signing block or an absent id each comes back as null instead of
 * an exception.
 */
package com.prisavia.channelreader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * 根据 payload id 从 apk 签名块中读取相应的数据
 */
public final class PayloadReader {
    private PayloadReader() {
    }

    public static byte[] get(File archiveFile, int id) {
        Map<Integer, ByteBuffer> all = getAll(archiveFile);
        if (all == null) return null;
        ByteBuffer byteBuffer = all.get(id);
        if (byteBuffer == null) return null;

        return getBytes(byteBuffer);
    }

    /**
     * Stays null when an IOException or SignatureNotFoundException is caught, so get returns null.
     */
    private static Map<Integer, ByteBuffer> getAll(File archiveFile) {
        Map<Integer, ByteBuffer> pairs = null;
        RandomAccessFile sourceFile = null;
        FileChannel fileChannel = null;
        try {
            sourceFile = new RandomAccessFile(archiveFile, "r");
            fileChannel = sourceFile.getChannel();
            ByteBuffer apkSigningBlockBuffer = (ByteBuffer) PrisaviaApkUtil.findApkSigningBlock(fileChannel).getFirst();
            // 包括了 pair(signature id, signature value)
            pairs = PrisaviaApkUtil.findIdValues(apkSigningBlockBuffer);
        } catch (IOException ignore) {

        } catch (SignatureNotFoundException ignore) {
        } finally {
            // The channel and the file are closed in separate try blocks, so a failing first close
            // still lets the second run.
            try {
                if (fileChannel != null) {
                    fileChannel.close();
                }
            } catch (IOException ignore) {

            }
            try {
                if (sourceFile != null) {
                    sourceFile.close();
                }
            } catch (IOException ignore) {
            }
        }
        return pairs;
    }

    /**
     * Copies from arrayOffset+position to arrayOffset+limit, so a buffer sharing a larger array
     * gives only its own bytes.
     */
    private static byte[] getBytes(ByteBuffer buffer) {
        byte[] array = buffer.array();
        return Arrays.copyOfRange(
                array, buffer.arrayOffset() + buffer.position(), buffer.arrayOffset() + buffer.limit());
    }

    public static String getString(File archiveFile, int id) {
        byte[] payloadBytes = get(archiveFile, id);
        if (payloadBytes == null) return null;
        String payload = null;
        // If decoding fails, the trace is printed and null is returned.
        try {
            payload = new String(payloadBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return payload;
    }
}
