/*
 * Encrypts and decrypts bodies with AES/ECB/PKCS5Padding under a per-message key: the MD5 of the
 * app key joined with the decimal timestamp, whose 16 bytes make an AES-128 key. The Cipher is
 * created lazily and reused. Both methods are synchronized, so one call's init and doFinal cannot
 * interleave with another's.
 */
package com.prisavia.crypto.core.v1;

import com.prisavia.crypto.HASH;
import com.prisavia.crypto.core.CryptoConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * V1 Encryption Logic.
 */
public class V1EncryptionLogic {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static final String VERSION = "v1";

    private Cipher cipher;

    private byte[] generateKey(CryptoConfig config, long timestamp) throws Exception {
        // E.g. app key k and timestamp 1000 hash the string k1000, so both sides need the same
        // timestamp.
        String key = config.getAppKey() + timestamp;
        return HASH.hash(HASH.MD5, key, StandardCharsets.UTF_8);
    }

    public synchronized byte[] decrypt(byte[] data, CryptoConfig config, long timestamp) throws Exception {
        if (null == cipher) {
            cipher = Cipher.getInstance(TRANSFORMATION);
        }
        byte[] key = generateKey(config, timestamp);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    public synchronized byte[] encrypt(byte[] data, CryptoConfig config, long timestamp) throws Exception {
        if (null == cipher) {
            cipher = Cipher.getInstance(TRANSFORMATION);
        }
        byte[] key = generateKey(config, timestamp);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
