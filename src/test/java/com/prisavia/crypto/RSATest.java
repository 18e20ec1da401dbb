/*
 * Checks that RSA.encrypt and RSA.decrypt, given only the encoded public key of a freshly
 * generated 2048-bit pair, interoperate with a JDK Cipher that holds the matching private key, in
 * both directions.
 */
package com.prisavia.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;

public class RSATest {

    @Test
    public void publicKeyPairsWithPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] publicKey = pair.getPublic().getEncoded();
        byte[] data = "prisavia rsa".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("RSA");

        // Data encrypted under the public key must open with the private key.
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertArrayEquals(data, cipher.doFinal(RSA.encrypt(publicKey, data)));

        // The reverse direction: output made with the private key must open with the public key
        // alone.
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
        assertArrayEquals(data, RSA.decrypt(publicKey, cipher.doFinal(data)));
    }
}
