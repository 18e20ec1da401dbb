package com.prisavia.crypto;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * A simple hash calculations, which is a wrapper of standard java class {@link  MessageDigest}.
 */
public class HASH {

    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA-1";
    public static final String SHA256 = "SHA-256";

    private static final String[] HEX = new String[]{"0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "a", "b", "c", "d", "e", "f"
    };

    /**
     * Hash the contents of a file.
     *
     * @param digestName name of the hash algorithm.
     * @param file       the wrapper of hash content.
     * @return hashed raw bytes.
     * @throws Exception returns an exception when invalid arguments are specified.
     */
    public static byte[] hash(String digestName, File file) throws Exception {
        try (InputStream is = Files.newInputStream(file.toPath())) {
            return hash(digestName, is);
        }
    }

    public static String hashStr(String algorithm, byte[] bytes) throws Exception {
        byte[] digest = hash(algorithm, bytes);
        return toHex(digest);
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte message : digest) {
            sb.append(HEX[(message & 0xf0) >>> 4]).append(HEX[message & 0x0f]);
        }
        return sb.toString();
    }

    public static String hashStr(String algorithm, String str, Charset charset) throws Exception {
        return toHex(hash(algorithm, str, charset));
    }

    public static String hashStr(String algorithm, File file) throws Exception {
        return toHex(hash(algorithm, file));
    }

    public static String hashStr(String algorithm, InputStream is) throws Exception {
        return toHex(hash(algorithm, is));
    }

    public static byte[] hash(String algorithm, String str, Charset charset) throws Exception {
        return hash(algorithm, str.getBytes(charset));
    }

    public static byte[] hash(String digestName, byte[] someone) throws Exception {
        MessageDigest instance = MessageDigest.getInstance(digestName);
        return instance.digest(someone);

    }

    /**
     * Hash the contents of a file stream.
     *
     * @param digestName name of the hash algorithm.
     * @param inputStream the wrapper of hash content.
     * @return hashed raw bytes.
     * @throws Exception returns an exception when invalid arguments are specified.
     */
    public static byte[] hash(String digestName, InputStream inputStream) throws Exception {
        MessageDigest instance = MessageDigest.getInstance(digestName);
        byte[] buf = new byte[1024];
        int len;
        while ((len = inputStream.read(buf)) != -1) {
            instance.update(buf, 0, len);
        }
        return instance.digest();
    }
}
