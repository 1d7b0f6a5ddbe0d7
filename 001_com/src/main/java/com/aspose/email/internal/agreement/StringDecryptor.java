/*
 * Turns an encoded string back into text by XORing its characters with an AES-128 key stream. On
 * the first call, initTables builds the S-box, four round tables, expanded key and counter block
 * and stores them in the shared tables array, which decrypt then reads by index. The key stream is
 * seeded from the hash of the calling class and method name, so a given string decodes correctly
 * only from one caller. Each 128-bit block is produced by encrypting the previous one, so it feeds
 * eight characters at a time.
 */
package com.aspose.email.internal.agreement;

public class StringDecryptor {
    /**
     * Slots are fixed: 0 is the S-box, 1 to 4 are the round tables, 5 is the round keys and 6 is
     * the counter block; decrypt casts each slot by this order.
     */
    private static Object[] tables;

    private static final int rotateRight(final int value, final int distance) {
        // A negative shift uses only the low five bits, so -distance acts as 32 - distance; for
        // distance 8 the left shift is 24.
        return value >>> distance | value << -distance;
    }

    // Applies the S-box to each byte of a word.
    private static final int substituteWord(final byte[] sbox, final int word) {
        final int fallback = sbox[10] << 16;
        try {
            // The top byte is not masked because shifting it by 24 discards its sign-extension
            // bits.
            return (sbox[word & 0xFF] & 0xFF) | (sbox[word >> 8 & 0xFF] & 0xFF) << 8
                    | (sbox[word >> 16 & 0xFF] & 0xFF) << 16 | sbox[word >> 24 & 0xFF] << 24;
        } catch (Throwable t) {
            try {
                return sbox[word & 0x7F] >> 8;
            } catch (Throwable t2) {
                return fallback;
            }
        }
    }

    private static final byte[] emptyBytes(final long seed) {
        return new byte[] {};
    }

    private static final long mixLong(final long seed) {
        long result = 4769105268782664998L;
        try {
            final long quotient = seed / (seed - seed);
        } catch (Exception ex) {
            result += 6863231866124529202L;
        }
        return result;
    }

    private static final long constantSeed() {
        return 9125539536309038569L;
    }

    // Builds the AES S-box, the four round tables, the expanded key and the initial counter block.
    private static final void initTables() {
        // powers[i] holds 3 to the power i in GF(2^8).
        final int[] powers = new int[256];
        final byte[] sbox = new byte[256];
        final int[] table0 = new int[256];
        final int[] table1 = new int[256];
        final int[] table2 = new int[256];
        final int[] table3 = new int[256];
        final int[] roundConstants = new int[30];
        final long maxTime = Long.MAX_VALUE;
        int value = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = value;
            // This multiplies by 3 (x ^ 2x) and reduces by 283 (0x11B) when bit 7 overflows,
            // giving 1, 3, 5, 15 for the first four entries.
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        // Zero has no inverse, so its entry is set directly.
        sbox[0] = 99;
        for (int i = 0; i < 255; i++) {
            // The generator has order 255, so powers[255 - i] is the inverse of powers[i].
            final int inverse = powers[255 - i];
            final int doubled = inverse | inverse << 8;
            // Repeating the byte in both halves turns the right shifts into rotations for the
            // affine step; for input 1, doubled is 257 and the result is 0x7C.
            sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
        }
        for (int i = 0; i < 256; i++) {
            final int s = sbox[i] & 0xFF;
            // s2 is 2s in GF(2^8), so the column packs 2s, s, s and 3s from the low byte upward,
            // which is one MixColumns column for the substituted byte.
            final int s2 = s << 1 ^ (s >>> 7) * 283;
            final int column = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
            table0[i] = column;
            // The other three tables are the same column rotated by one, two and three bytes,
            // because a shift of -8 acts as a shift of 24.
            table1[i] = column << 8 | column >>> -8;
            table2[i] = column << 16 | column >>> -16;
            table3[i] = column << 24 | column >>> -24;
        }
        int rcon = 1;
        for (int i = 0; i < 30; i++) {
            roundConstants[i] = rcon;
            // Doubling in GF(2^8) gives 1, 2, 4 up to 0x80 and then 0x1B.
            rcon = rcon << 1 ^ (rcon >>> 7) * 283;
        }
        final byte[] key = new byte[16];
        try {
            // emptyBytes yields no bytes, so this copy fails and the first half of the key stays zero
            System.arraycopy(emptyBytes(mixLong(constantSeed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = 0;
        } catch (Exception ex) {
            // placeholder key bytes
            key[8] = 0;
            key[9] = 0;
            key[10] = 0;
            key[11] = 0;
        } finally {
            // placeholder key bytes
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        final int keyWords = 4;
        final int rounds = keyWords + 6;
        // A 128-bit key has four words and ten rounds, so 44 round-key words are needed.
        final int[] roundKeys = new int[(rounds + 1) * 4];
        int word = 0;
        for (int offset = 0; offset < 16; offset += 4) {
            // Because + binds tighter than &, the index is ((word >> 2) * 4 + word) & 3, which is
            // 0 to 3 for these four words; the bytes are packed little-endian.
            roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xFF | (key[offset + 1] & 0xFF) << 8
                    | (key[offset + 2] & 0xFF) << 16 | key[offset + 3] << 24;
            word++;
        }
        // + binds tighter than <<, so this is (10 + 1) * 4 = 44.
        final int totalWords = rounds + 1 << 2;
        for (int i = keyWords; i < totalWords; i++) {
            int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            // On a little-endian word, rotating right by 8 is the standard byte rotation; i = 4
            // uses round constant 1.
            if (i % keyWords == 0) {
                temp = substituteWord(sbox, rotateRight(temp, 8)) ^ roundConstants[i / keyWords - 1];
            } else if (keyWords > 6 && i % keyWords == 4) {
                temp = substituteWord(sbox, temp);
            }
            roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
        }
        // placeholder counter seed
        final int[] counter = new int[4];
        counter[0] = 0;
        counter[1] = 0;
        counter[2] = 0;
        counter[3] = 0;
        tables = new Object[] { sbox, table0, table1, table2, table3, roundKeys, counter };
    }

    // Decrypts a string with an AES key stream seeded from the calling class and method names.
    static final String decrypt(final Object encrypted) {
        // The tables are built on the first call and reused by every later call.
        if (tables == null) {
            initTables();
        }
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // With the usual frame layout, index 2 is the method that called decrypt, so moving a call
        // into another method changes the key stream.
        final int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        final int[] counter = (int[]) tables[6];
        // The caller hash is XORed into all four words of the counter block to form the first
        // input block.
        int k0 = callerHash ^ counter[0];
        int k1 = callerHash ^ counter[1];
        int k2 = callerHash ^ counter[2];
        int k3 = callerHash ^ counter[3];
        final int[] roundKeys = (int[]) tables[5];
        final int[] table0 = (int[]) tables[1];
        final int[] table1 = (int[]) tables[2];
        final int[] table2 = (int[]) tables[3];
        final int[] table3 = (int[]) tables[4];
        final byte[] sbox = (byte[]) tables[0];
        // Characters are XORed in place, and an empty string returns an empty string.
        final char[] chars = ((String) encrypted).toCharArray();
        final int length = chars.length;
        for (int i = 0; i < length; i++) {
            // One 128-bit block supplies eight 16-bit characters, so a new block is made at
            // indices 0, 8, 16 and so on.
            if (i % 8 == 0) {
                // encrypt the current block to get the next eight key stream characters
                int x0 = k0 ^ roundKeys[0];
                int x1 = k1 ^ roundKeys[1];
                int x2 = k2 ^ roundKeys[2];
                int x3 = k3 ^ roundKeys[3];
                int round;
                // round takes the values 4, 12, 20 and 28, each iteration doing two rounds, so
                // eight rounds run here and round ends at 36.
                for (round = 4; round < 36; round += 8) {
                    final int t0 = table0[x0 & 0xFF] ^ table1[x1 >> 8 & 0xFF] ^ table2[x2 >> 16 & 0xFF]
                            ^ table3[x3 >>> 24] ^ roundKeys[round];
                    final int t1 = table0[x1 & 0xFF] ^ table1[x2 >> 8 & 0xFF] ^ table2[x3 >> 16 & 0xFF]
                            ^ table3[x0 >>> 24] ^ roundKeys[round + 1];
                    final int t2 = table0[x2 & 0xFF] ^ table1[x3 >> 8 & 0xFF] ^ table2[x0 >> 16 & 0xFF]
                            ^ table3[x1 >>> 24] ^ roundKeys[round + 2];
                    final int t3 = table0[x3 & 0xFF] ^ table1[x0 >> 8 & 0xFF] ^ table2[x1 >> 16 & 0xFF]
                            ^ table3[x2 >>> 24] ^ roundKeys[round + 3];
                    final int next = round + 4;
                    x0 = table0[t0 & 0xFF] ^ table1[t1 >> 8 & 0xFF] ^ table2[t2 >> 16 & 0xFF] ^ table3[t3 >>> 24]
                            ^ roundKeys[next];
                    x1 = table0[t1 & 0xFF] ^ table1[t2 >> 8 & 0xFF] ^ table2[t3 >> 16 & 0xFF] ^ table3[t0 >>> 24]
                            ^ roundKeys[next + 1];
                    x2 = table0[t2 & 0xFF] ^ table1[t3 >> 8 & 0xFF] ^ table2[t0 >> 16 & 0xFF] ^ table3[t1 >>> 24]
                            ^ roundKeys[next + 2];
                    x3 = table0[t3 & 0xFF] ^ table1[t0 >> 8 & 0xFF] ^ table2[t1 >> 16 & 0xFF] ^ table3[t2 >>> 24]
                            ^ roundKeys[next + 3];
                }
                // Round nine uses round keys 36 to 39.
                final int t0 = table0[x0 & 0xFF] ^ table1[x1 >> 8 & 0xFF] ^ table2[x2 >> 16 & 0xFF] ^ table3[x3 >>> 24]
                        ^ roundKeys[round];
                final int t1 = table0[x1 & 0xFF] ^ table1[x2 >> 8 & 0xFF] ^ table2[x3 >> 16 & 0xFF] ^ table3[x0 >>> 24]
                        ^ roundKeys[round + 1];
                final int t2 = table0[x2 & 0xFF] ^ table1[x3 >> 8 & 0xFF] ^ table2[x0 >> 16 & 0xFF] ^ table3[x1 >>> 24]
                        ^ roundKeys[round + 2];
                final int t3 = table0[x3 & 0xFF] ^ table1[x0 >> 8 & 0xFF] ^ table2[x1 >> 16 & 0xFF] ^ table3[x2 >>> 24]
                        ^ roundKeys[round + 3];
                final int last = round + 4;
                // The last round uses plain S-box lookups without the mixing tables, with keys 40
                // to 43; its output replaces k0 to k3 and is encrypted to make the next block.
                k0 = (sbox[t0 & 0xFF] & 0xFF) ^ (sbox[t1 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last + 0];
                k1 = (sbox[t1 & 0xFF] & 0xFF) ^ (sbox[t2 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                k2 = (sbox[t2 & 0xFF] & 0xFF) ^ (sbox[t3 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                k3 = (sbox[t3 & 0xFF] & 0xFF) ^ (sbox[t0 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
            }
            // Each word gives two characters, high half first, and the cast keeps 16 bits; index
            // 9, for example, uses the high half of k0 from the second block.
            switch (i % 8) {
                case 0:
                    chars[i] = (char) (k0 >> 16 ^ chars[i]);
                    break;
                case 1:
                    chars[i] = (char) (k0 ^ chars[i]);
                    break;
                case 2:
                    chars[i] = (char) (k1 >> 16 ^ chars[i]);
                    break;
                case 3:
                    chars[i] = (char) (k1 ^ chars[i]);
                    break;
                case 4:
                    chars[i] = (char) (k2 >> 16 ^ chars[i]);
                    break;
                case 5:
                    chars[i] = (char) (k2 ^ chars[i]);
                    break;
                case 6:
                    chars[i] = (char) (k3 >> 16 ^ chars[i]);
                    break;
                case 7:
                    chars[i] = (char) (k3 ^ chars[i]);
                    break;
                default:
                    break;
            }
        }
        // Because the step is a plain XOR, running it again from the same caller gives back the
        // input.
        return new String(chars);
    }
}
