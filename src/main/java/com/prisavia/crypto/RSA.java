/*
 * Wraps an RSA Cipher around a public key decoded from X.509 SubjectPublicKeyInfo bytes. Both
 * directions init the same Cipher with that public key before doFinal, and the static forms parse
 * the key again on every call.
 */
package com.prisavia.crypto;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA Encryption and Decryption.
 */
public class RSA {

    private static final String RSA = "RSA";
    private final Cipher cipher;
    private final PublicKey publicKey;

    public RSA(byte[] encodedKey) throws Exception {
        // The bare RSA transformation leaves mode and padding to the provider's defaults.
        cipher = Cipher.getInstance(RSA);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        // Malformed key bytes throw here, so a bad key fails at construction.
        publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
    }

    public static byte[] decrypt(byte[] key, byte[] bytes) throws Exception {
        RSA rsa = new RSA(key);
        return rsa.decrypt(bytes);
    }

    public static byte[] encrypt(byte[] key, byte[] bytes) throws Exception {
        RSA rsa = new RSA(key);
        return rsa.encrypt(bytes);
    }

    public byte[] decrypt(byte[] bytes) throws Exception {
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(bytes);
    }

    public byte[] encrypt(byte[] bytes) throws  Exception {
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(bytes);
    }
}
