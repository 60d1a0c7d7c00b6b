package com.zallador.talsec.security;

import java.nio.charset.StandardCharsets;

public abstract class o extends f {

    public static final class a_2 {

    }

    protected o() {
        super(null);
    }

    static {
        byte[] data = new byte[]{};
        byte[] key = new byte[]{};

        // Whole 4-byte words: the little-endian data word (with a fixed offset) is XORed with the key word.
        int wordEnd = data.length - data.length % 4;
        for (int pos = 0; pos < wordEnd; pos += 4) {
            int keyWord = (key[pos + 3] << 24) | (key[pos + 2] & 0xff) << 16
                    | (key[pos + 1] & 0xff) << 8 | key[pos] & 0xff;
            int dataWord = (data[pos + 3] << 24) + 1651633572 + ((data[pos + 2] & 0xff) << 16)
                    + (data[pos] & 0xff) + ((data[pos + 1] & 0xff) << 8);
            int result = keyWord ^ dataWord;
            data[pos] = (byte) result;
            data[pos + 1] = (byte) (result >>> 8);
            data[pos + 2] = (byte) (result >>> 16);
            data[pos + 3] = (byte) (result >>> 24);
        }

        // Remaining bytes: plain XOR with the key byte at the same position.
        for (int rest = data.length % 4; rest >= 1; rest--) {
            data[data.length - rest] = (byte) (data[data.length - rest] ^ key[data.length - rest]);
        }

        new String(data, StandardCharsets.UTF_8).intern();
    }

}
