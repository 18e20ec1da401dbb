/*
 * Turns a hex string back into text by parsing each two-character pair, bit-inverting it into one
 * byte and decoding the bytes as UTF-8.
 */
package com.prisavia.crypto;

import java.nio.charset.StandardCharsets;

/**
 * String Decode Utilities.
 */
public class StringProguard {

    public static String decode(String protect) {
        byte[] bts = protect.getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[bts.length / 2];
        for (int i = 0; i < bts.length; i += 2) {
            String hex = new String(bts, i, 2);
            byte value = (byte) ~Integer.parseInt(hex, 16);
            result[i / 2] = value;
        }
        return new String(result, StandardCharsets.UTF_8);
    }

}
