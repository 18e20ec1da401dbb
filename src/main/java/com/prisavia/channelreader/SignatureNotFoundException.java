package com.prisavia.channelreader;

/**
 * The APK has no APK Signing Block, or the block is malformed.
 */
public class SignatureNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public SignatureNotFoundException(String message) {
        super(message);
    }
}
