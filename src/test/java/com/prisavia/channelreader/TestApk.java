/*
 * Writes APK-shaped files for the channel reader tests. put and comment collect id-value pairs and
 * comment bytes. write then builds a one-entry zip in memory, splices the signing block in front
 * of its central directory, rewrites the end record's directory offset and comment length, and
 * saves the file. An empty map adds no block, so the same class also makes plain APKs.
 */
package com.prisavia.channelreader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds a small APK-shaped zip: one entry, then optionally an APK Signing Block holding the given
 * id-value pairs (placed before the central directory, whose offset is moved to match), and
 * optionally an archive comment.
 */
final class TestApk {
    /**
     * Ids under which the channel payloads are stored in the signing block.
     */
    static final int WALLE_CHANNEL_ID = 0x71777777;
    static final int VASDOLLY_CHANNEL_ID = 0x881155ff;

    /**
     * LinkedHashMap keeps pairs in put order, so the block lists them as they were added; putting
     * an id again keeps its first position and takes the last value.
     */
    private final Map<Integer, byte[]> idValues = new LinkedHashMap<>();
    /**
     * Empty by default, which writes a comment length of 0.
     */
    private byte[] comment = new byte[0];

    TestApk put(int id, String value) {
        idValues.put(id, value.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    TestApk comment(byte[] comment) {
        this.comment = comment;
        return this;
    }

    /** VasDolly's v1 layout: channel | uint16 length (LE) | "ltlovezh". */
    static byte[] vasDollyComment(String channel) {
        byte[] bytes = channel.getBytes(StandardCharsets.UTF_8);
        // The size is channel bytes + 2 for the length + 8 for the magic; for example,
        // "tencent_v1" gives 10 + 2 + 8 = 20 bytes.
        return ByteBuffer.allocate(bytes.length + 2 + 8).order(ByteOrder.LITTLE_ENDIAN)
                .put(bytes).putShort((short) bytes.length)
                .put("ltlovezh".getBytes(StandardCharsets.UTF_8)).array();
    }

    File write(File file) throws IOException {
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex\n035".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        byte[] zip = zipBytes.toByteArray();
        // No archive comment is set on the ZipOutputStream, so the end record is exactly the last
        // 22 bytes.
        int eocd = zip.length - 22; // written without a comment
        ByteBuffer eocdView = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 16 of the end record holds the start offset of the central directory.
        int centralDir = eocdView.getInt(eocd + 16);
        byte[] block = signingBlock();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The output order is entries, signing block, central directory, end record, comment.
        out.write(zip, 0, centralDir);
        out.write(block);
        out.write(zip, centralDir, eocd - centralDir);
        ByteBuffer record = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN).put(zip, eocd, 22);
        // The directory now starts block.length bytes later; with no block, the offset is
        // unchanged.
        record.putInt(16, centralDir + block.length);
        // Offset 20 holds the comment length as a 16-bit field matching the bytes appended after
        // it.
        record.putShort(20, (short) comment.length);
        out.write(record.array());
        out.write(comment);
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    private byte[] signingBlock() {
        if (idValues.isEmpty()) {
            return new byte[0];
        }
        int pairsSize = 0;
        for (byte[] value : idValues.values()) {
            pairsSize += 8 + 4 + value.length;
        }
        // Each pair is an 8-byte length, a 4-byte id and the value, hence 8 + 4 + length. The size
        // adds the trailing 8-byte size copy and the 16-byte magic, but not the leading size
        // field. For example, one 7-byte value gives pairs 19, size 43 and a 51-byte buffer.
        long size = pairsSize + 8 + 16; // everything after the leading size field
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size);
        for (Map.Entry<Integer, byte[]> pair : idValues.entrySet()) {
            // The pair length counts the id and the value: 4 + value length.
            block.putLong(4 + pair.getValue().length).putInt(pair.getKey()).put(pair.getValue());
        }
        // The size is written a second time, just before the 16-byte magic that ends the block.
        block.putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        return block.array();
    }
}
