package com.prisavia.ntp.strings;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
  private static final Object decoderLock;

  static {
    decoderLock = new Object();
  }

  /** XORs the data in place with the repeating key and returns it as UTF-8 text. */
  public static String decode(byte[] data, byte[] key) {
    int dataLen = data.length;
    int keyLen = key.length;

    int keyIndex = 0;
    for (int i = 0; i < dataLen; i++) {
      if (keyIndex >= keyLen) {
        keyIndex = 0;
      }
      data[i] = (byte) (data[i] ^ key[keyIndex++]);
    }
    return new String(data, StandardCharsets.UTF_8);
  }
}
