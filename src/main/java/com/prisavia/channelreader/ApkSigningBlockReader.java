/*
 * Opens the APK read-only and has PrisaviaApkUtil find its signing block, then splits that block
 * into id-value pairs. Both steps turn the util's SignatureNotFoundException into
 * MissingApkSignatureBlockException with the same message.
 */
package com.prisavia.channelreader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

/**
 * Signing-block access by file, for the Tencent channel (payload id 0x881155ff).
 */
final class ApkSigningBlockReader {
    private ApkSigningBlockReader() {
    }

    static ByteBuffer findApkSigningBlock(File apkFile) throws IOException, MissingApkSignatureBlockException {
        // Closing the channel here is harmless to the caller, because the returned block has
        // already been copied into a heap buffer.
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r");
             FileChannel fileChannel = file.getChannel()) {
            return PrisaviaApkUtil.findApkSigningBlock(fileChannel).getFirst();
        } catch (SignatureNotFoundException e) {
            throw new MissingApkSignatureBlockException(e.getMessage());
        }
    }

    /**
     * Expects the little-endian buffer from findApkSigningBlock. A buffer with another byte order
     * makes the util throw IllegalArgumentException, which passes through unconverted.
     */
    static Map<Integer, ByteBuffer> findIdValues(ByteBuffer apkSigningBlock) throws MissingApkSignatureBlockException {
        try {
            return PrisaviaApkUtil.findIdValues(apkSigningBlock);
        } catch (SignatureNotFoundException e) {
            throw new MissingApkSignatureBlockException(e.getMessage());
        }
    }
}
