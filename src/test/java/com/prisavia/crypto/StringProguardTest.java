/*
 * Checks that StringProguard.decode reverses a local encoder, using mixed ASCII and CJK text so
 * that multi-byte UTF-8 sequences are covered.
 */
package com.prisavia.crypto;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class StringProguardTest {

    /** The inverse of StringProguard.decode: every UTF-8 byte bitwise-NOT, as two hex digits. */
    private static String encode(String plain) {
        StringBuilder sb = new StringBuilder();
        for (byte b : plain.getBytes(StandardCharsets.UTF_8)) {
            // ~b widens to a sign-extended int, so & 0xff keeps the low eight bits; for example
            // 'T' (0x54) becomes "ab".
            sb.append(String.format("%02x", ~b & 0xff));
        }
        return sb.toString();
    }

    @Test
    public void decodesWhatWasEncoded() {
        String plain = "Test-Header 测试";
        assertEquals(plain, StringProguard.decode(encode(plain)));
    }
}
