package com.prisavia.channelreader;

/**
 * The APK has no APK Signing Block, or the block is malformed (the VasDolly-style reader's error).
 */
public class MissingApkSignatureBlockException extends Exception {
    private static final long serialVersionUID = 1L;

    public MissingApkSignatureBlockException(String message) {
        super(message);
    }
}
