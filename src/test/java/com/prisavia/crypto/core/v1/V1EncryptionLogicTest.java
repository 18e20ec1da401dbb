/*
 * Pins down the V1 scheme: V1EncryptionLogic.encrypt must give exactly AES-ECB with PKCS5 padding
 * under a key equal to the MD5 of the app key followed by the decimal timestamp, and decrypt must
 * reverse it.
 */
package com.prisavia.crypto.core.v1;

import static org.junit.Assert.assertArrayEquals;

import com.prisavia.crypto.AES;
import com.prisavia.crypto.HASH;
import com.prisavia.crypto.core.CryptoConfig;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class V1EncryptionLogicTest {

    /**
     * A minimal enabled config with a fixed app key and the V1 version string.
     */
    private static final CryptoConfig CONFIG = new CryptoConfig() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public String getAppKey() {
            return "app-key";
        }

        @Override
        public String getVersion() {
            return V1EncryptionLogic.VERSION;
        }
    };

    @Test
    public void aesEcbWithMd5OfAppKeyAndTimestamp() throws Exception {
        long timestamp = 1700000000123L;
        byte[] data = "{\"a\":1}".getBytes(StandardCharsets.UTF_8);
        V1EncryptionLogic logic = new V1EncryptionLogic();

        byte[] encrypted = logic.encrypt(data, CONFIG, timestamp);

        // Concatenation gives "app-key1700000000123", and its 16-byte MD5 is an AES-128 key; ECB
        // takes no IV, hence null below.
        byte[] key = HASH.hash(HASH.MD5, "app-key" + timestamp, StandardCharsets.UTF_8);
        assertArrayEquals(AES.encrypt(AES.MODE_ECB, AES.PADDING_PKCS5, key, null, data), encrypted);
        assertArrayEquals(data, logic.decrypt(encrypted, CONFIG, timestamp));
    }
}
