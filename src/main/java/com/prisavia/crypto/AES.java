/*
 * Wraps a javax.crypto AES Cipher built from a caller-chosen mode and padding, with the key and
 * optional IV fixed in the constructor. Each encrypt or decrypt call re-initializes the same
 * Cipher in its direction before doFinal, so one instance can alternate between the two. The
 * static helpers build a new instance for every call.
 */
package com.prisavia.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Simple AES Support.
 */
public class AES {

    private static final String AES = "AES";
    public static final String MODE_ECB = "ECB";
    public static final String MODE_CBC = "CBC";
    public static final String MODE_CTR = "CTR";
    public static final String MODE_CTS = "CTS";
    public static final String MODE_CFB = "CFB";
    public static final String MODE_GCM = "GCM";
    public static final String MODE_CCM = "CCM";
    public static final String MODE_PCBC = "PCBC";
    public static final String MODE_OFB = "OFB";
    public static final String MODE_NONE = "NONE";

    public static final String PADDING_NO = "NoPadding";
    public static final String PADDING_PKCS5 = "PKCS5Padding";
    public static final String PADDING_PKCS7 = "PKCS7Padding";
    public static final String PADDING_PKCS1 = "PKCS1Padding";
    public static final String PADDING_ANSIX923 = "ANSIX923Padding";
    public static final String PADDING_ISO10126 = "ISO10126Padding";
    public static final String PADDING_ZERO = "ZeroBytePadding";
    public static final String PADDING_OAEP = "OAEPPadding";

    private final Cipher cipher;
    private final IvParameterSpec ivParameterSpec;
    private final SecretKeySpec secretKeySpec;

    public byte[] decrypt(byte[] content) throws Exception {
        // Init runs on each call because the shared Cipher may last have been set up for the other
        // direction.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(content);
    }

    public byte[] encrypt(byte[] content) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] bytes = cipher.doFinal(content);
        return bytes;
    }

    public AES(String mode, String padding, byte[] seed, byte[] iv) throws Exception {
        // The transformation is AES/mode/padding, e.g. MODE_CBC with PADDING_PKCS5 gives
        // AES/CBC/PKCS5Padding; an unsupported combination makes getInstance throw.
        cipher = Cipher.getInstance(AES + "/" + mode + "/" + padding);
        // A null iv leaves the spec null, and init is then called without IV parameters.
        ivParameterSpec = null == iv ? null : new IvParameterSpec(iv);
        // The seed bytes are the raw key, so their length picks the AES key size; init rejects
        // lengths other than 16, 24 or 32.
        secretKeySpec = new SecretKeySpec(seed, AES);
    }

    public static byte[] decrypt(String mode, String padding, byte[] seed, byte[] iv, byte[] data) throws Exception {
        AES aes = new AES(mode, padding, seed, iv);
        return aes.decrypt(data);
    }

    /** Encrypt data with the AES cipher mode and padding mode.
     * @param mode AES cipher mode.
     * @param padding padding mode.
     * @param seed aes seed.
     * @param iv aes iv.
     * @param data data to encrypt.
     * @return encrypted data.
     * @throws Exception if error occurs.
     */
    public static byte[] encrypt(String mode, String padding, byte[] seed, byte[] iv, byte[] data) throws Exception {
        AES aes = new AES(mode, padding, seed, iv);
        return aes.encrypt(data);
    }
    
    
}
