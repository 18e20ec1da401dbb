/*
 * Checks HASH.hashStr against fixed lowercase hex digests of "abc" for MD5, SHA-1 and SHA-256, one
 * input overload each: a string with a charset, a byte array and an input stream.
 */
package com.prisavia.crypto;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HASHTest {

    @Test
    public void knownDigests() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HASH.hashStr(HASH.MD5, "abc", StandardCharsets.UTF_8));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HASH.hashStr(HASH.SHA1, "abc".getBytes(StandardCharsets.UTF_8)));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                HASH.hashStr(HASH.SHA256, new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8))));
    }
}
