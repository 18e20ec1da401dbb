/*
 * Checks that AES in CBC mode with PKCS5 padding round-trips: the ciphertext must differ from the
 * input, and decrypting it with the same key and IV must restore the input exactly.
 */
package com.prisavia.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class AESTest {

    @Test
    public void cbcRoundTrip() throws Exception {
        // Sixteen ASCII characters give 16 bytes, an AES-128 key, and the IV is likewise one
        // 16-byte AES block.
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
        byte[] data = "prisavia aes round trip".getBytes(StandardCharsets.UTF_8);

        byte[] encrypted = AES.encrypt(AES.MODE_CBC, AES.PADDING_PKCS5, key, iv, data);

        assertFalse(Arrays.equals(data, encrypted));
        assertArrayEquals(data, AES.decrypt(AES.MODE_CBC, AES.PADDING_PKCS5, key, iv, encrypted));
    }
}
