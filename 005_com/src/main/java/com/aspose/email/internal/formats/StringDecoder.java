/*
 * Decodes string literals by XORing their chars with a key stream from an AES-style block cipher
 * run in output-feedback fashion. initTables builds the S-box, four round lookup tables and 44
 * round-key words and caches them in tables, and decode builds them lazily on first use. The
 * starting block comes from a hash of the caller's class and method names, so the same input
 * decodes differently at different call sites. XOR is its own inverse, so running the same routine
 * at the same call site turns the output back into the input.
 */
package com.aspose.email.internal.formats;

public class StringDecoder {
    /**
     * Holds seven entries in this order: S-box, four round tables, round keys and seed words;
     * decode reads them back by these indexes.
     */
    private static Object[] tables;

    /**
     * Shift counts use only their low five bits, so v << -r is v << (32 - r); for r = 8,
     * 0x11223344 becomes 0x44112233.
     */
    private static final int rotateRight(int v, int r) {
        return v >>> r | v << -r;
    }

    /**
     * Applies the S-box to each of the four bytes of w, low byte first. Every index is masked to
     * 0..255, so with the 256-entry S-box that initTables passes, the first return is the one
     * taken.
     */
    private static final int subWord(byte[] s, int w) {
        int fallback = s[10] << 16;
        try {
            return (s[w & 255] & 255)
                    | ((s[(w >> 8) & 255] & 255) << 8)
                    | ((s[(w >> 16) & 255] & 255) << 16)
                    | (s[(w >> 24) & 255] << 24);
        } catch (Throwable e) {
        }
        try {
            return s[w & 127] >> 8;
        } catch (Throwable e2) {
        }
        return fallback;
    }

    private static final byte[] toBytes(long w) {
        return new byte[]{};
    }

    /**
     * The division always throws, so the return value never depends on value: it is the first
     * constant plus the second.
     */
    private static final long mixSeed(long value) {
        long result = -1319562074442572554L;
        try {
            // always divides by zero
            long quotient = value / (value - value);
        } catch (Exception e) {
            result += 3884568162143308525L;
        }
        return result;
    }

    private static final long seed() {
        return -7013632266927499294L;
    }

    // Builds the S-box, lookup tables and round keys used by decode.
    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        long limit = Long.MAX_VALUE;
        int value = 1;
        // powers[i] holds 3 to the power i in GF(2^8) reduced by 283 (0x11B). value ^ 2·value is
        // 3·value, and multiplying by 283 clears bit 8 when value had its top bit set; for example
        // 1 → 3 → 5 → 15.
        for (int i = 0; i < 256; i++) {
            powers[i] = value;
            value ^= (value << 1) ^ ((value >>> 7) * 283);
        }
        // Zero has no inverse, so its S-box entry is the affine constant alone.
        sbox[0] = 99;
        for (int i = 0; i < 255; i++) {
            // powers cycles with period 255, so powers[255 - i] is the multiplicative inverse of
            // powers[i].
            int inverse = powers[255 - i];
            int doubled = inverse | (inverse << 8);
            // Holding the byte twice in doubled makes each right shift by 4..7 act as a left
            // rotation by 4..1 on the low byte. These are XORed with the affine constant 99, and
            // the cast keeps the low eight bits.
            sbox[powers[i]] = (byte) (doubled ^ ((doubled >> 4) ^ (doubled >> 5) ^ (doubled >> 6) ^ (doubled >> 7)) ^ 99);
        }
        for (int i = 0; i < 256; i++) {
            int entry = sbox[i] & 255;
            // entry2 is 2·entry in GF(2^8) and entry ^ entry2 is 3·entry. column packs 2s, s, s,
            // 3s from the low byte to the high byte, which is one column of the mix step.
            int entry2 = (entry << 1) ^ ((entry >>> 7) * 283);
            int column = (((entry ^ entry2) << 24) ^ (entry << 16) ^ (entry << 8) ^ entry2) & -1;
            t0[i] = column;
            // t1..t3 are column rotated left by 8, 16 and 24 bits, since an unsigned shift count
            // of -8 means 24.
            t1[i] = (column << 8) | (column >>> -8);
            t2[i] = (column << 16) | (column >>> -16);
            t3[i] = (column << 24) | (column >>> -24);
        }
        int roundConstant = 1;
        // rcon holds successive doublings 1, 2, 4, ... in GF(2^8); a four-word key reads only
        // indexes 0 to 9.
        for (int i = 0; i < 30; i++) {
            rcon[i] = roundConstant;
            roundConstant = (roundConstant << 1) ^ ((roundConstant >>> 7) * 283);
        }
        byte[] key = new byte[16];
        try {
            // By Java precedence the expression groups as mixSeed(seed()) ^ (((limit - now) >> 63)
            // & 1L). For any time at or after the epoch, limit - now is positive, so the time term
            // is 0.
            System.arraycopy(StringDecoder.toBytes(StringDecoder.mixSeed(StringDecoder.seed())
                            ^ limit - System.currentTimeMillis() >> 63 & 1L),
                    0, key, 0, 8);
            key[16] = -30;
        } catch (Exception e) {
            // key bytes
            key[8] = 0;
            key[9] = 0;
            key[10] = 0;
            key[11] = 0;
        } finally {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        // Four key words give ten rounds and (10 + 1) * 4 = 44 round-key words.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) << 2];
        try {
            int word = 0;
            int offset = 0;
            while (offset < 16) {
                // ((word >> 2) << 2) + (word & 3) is just word. Each key word is read
                // little-endian, with key[offset] as its lowest byte.
                roundKeys[((word >> 2) << 2) + (word & 3)] = (key[offset] & 255) | ((key[offset + 1] & 255) << 8) | ((key[offset + 2] & 255) << 16) | (key[offset + 3] << 24);
                offset += 4;
                word++;
            }
            int total = (rounds + 1) << 2;
            int index = keyWords;
            while (index < total) {
                int temp = roundKeys[((index - 1) >> 2 << 2) + ((index - 1) & 3)];
                int remainder = index % keyWords;
                if (remainder == 0) {
                    // With little-endian words, the standard rotation of a key word's bytes is a
                    // right rotation by 8 bits. rcon is indexed by index / 4 - 1, so words 4, 8,
                    // ..., 40 use rcon[0..9].
                    temp = StringDecoder.subWord(sbox, StringDecoder.rotateRight(temp, 8)) ^ rcon[(index / keyWords) - 1];
                } else if (keyWords > 6 && remainder == 4) {
                    temp = StringDecoder.subWord(sbox, temp);
                }
                // Each new word is the word four places back XORed with temp.
                roundKeys[((index >> 2) << 2) + (index & 3)] = roundKeys[(((index - keyWords) >> 2) << 2) + ((index - keyWords) & 3)] ^ temp;
                index++;
            }
        } catch (Exception e4) {
        }
        // decode XORs these with the caller hash to form the first input block.
        int[] seedWords = new int[]{0, 0, 0, 0};
        Object[] built = new Object[7];
        built[0] = sbox;
        built[1] = t0;
        built[2] = t1;
        built[3] = t2;
        built[4] = t3;
        built[5] = roundKeys;
        built[6] = seedWords;
        tables = built;
    }

    // The key stream is seeded from the calling class and method name.
    static final String decode(Object s) {
        if (tables == null) {
            initTables();
        }
        // Index 2 is taken as the caller of decode, past getStackTrace at 0 and decode at 1.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int hash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] seedWords = (int[]) tables[6];
        int w0 = hash ^ seedWords[0];
        int w1 = hash ^ seedWords[1];
        int w2 = hash ^ seedWords[2];
        int w3 = hash ^ seedWords[3];
        int[] roundKeys = (int[]) tables[5];
        int[] t0 = (int[]) tables[1];
        int[] t1 = (int[]) tables[2];
        int[] t2 = (int[]) tables[3];
        int[] t3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        // A null s throws NullPointerException here and a non-String throws ClassCastException;
        // both happen outside the try.
        char[] chars = ((String) s).toCharArray();
        try {
            int length = chars.length;
            int i = 0;
            while (i < length) {
                // One 128-bit block yields eight 16-bit chars, so a new block is made at i = 0, 8,
                // 16 and so on, each one the encryption of the previous output.
                if (i % 8 == 0) {
                    // encrypt the previous block to get the next eight key stream chars
                    int x0 = w0 ^ roundKeys[0];
                    int x1 = w1 ^ roundKeys[1];
                    int x2 = w2 ^ roundKeys[2];
                    int x3 = w3 ^ roundKeys[3];
                    int round = 4;
                    while (round < 36) {
                        int y0 = (((t0[x0 & 255] ^ t1[(x1 >> 8) & 255]) ^ t2[(x2 >> 16) & 255]) ^ t3[x3 >>> 24]) ^ roundKeys[round];
                        int y1 = (((t0[x1 & 255] ^ t1[(x2 >> 8) & 255]) ^ t2[(x3 >> 16) & 255]) ^ t3[x0 >>> 24]) ^ roundKeys[round + 1];
                        int y2 = (((t0[x2 & 255] ^ t1[(x3 >> 8) & 255]) ^ t2[(x0 >> 16) & 255]) ^ t3[x1 >>> 24]) ^ roundKeys[round + 2];
                        int y3 = (((t0[x3 & 255] ^ t1[(x0 >> 8) & 255]) ^ t2[(x1 >> 16) & 255]) ^ t3[x2 >>> 24]) ^ roundKeys[round + 3];
                        int next = round + 4;
                        x0 = (((t0[y0 & 255] ^ t1[(y1 >> 8) & 255]) ^ t2[(y2 >> 16) & 255]) ^ t3[y3 >>> 24]) ^ roundKeys[next];
                        x1 = (((t0[y1 & 255] ^ t1[(y2 >> 8) & 255]) ^ t2[(y3 >> 16) & 255]) ^ t3[y0 >>> 24]) ^ roundKeys[next + 1];
                        x2 = (((t0[y2 & 255] ^ t1[(y3 >> 8) & 255]) ^ t2[(y0 >> 16) & 255]) ^ t3[y1 >>> 24]) ^ roundKeys[next + 2];
                        x3 = (((t0[y3 & 255] ^ t1[(y0 >> 8) & 255]) ^ t2[(y1 >> 16) & 255]) ^ t3[y2 >>> 24]) ^ roundKeys[next + 3];
                        round = next + 4;
                    }
                    // The ninth full round uses keys 36..39. The last round uses the S-box alone,
                    // with no column mix, and adds keys 40..43, making ten rounds in all.
                    int y0 = (((t0[x0 & 255] ^ t1[(x1 >> 8) & 255]) ^ t2[(x2 >> 16) & 255]) ^ t3[x3 >>> 24]) ^ roundKeys[round];
                    int y1 = (((t0[x1 & 255] ^ t1[(x2 >> 8) & 255]) ^ t2[(x3 >> 16) & 255]) ^ t3[x0 >>> 24]) ^ roundKeys[round + 1];
                    int y2 = (((t0[x2 & 255] ^ t1[(x3 >> 8) & 255]) ^ t2[(x0 >> 16) & 255]) ^ t3[x1 >>> 24]) ^ roundKeys[round + 2];
                    int y3 = (((t0[x3 & 255] ^ t1[(x0 >> 8) & 255]) ^ t2[(x1 >> 16) & 255]) ^ t3[x2 >>> 24]) ^ roundKeys[round + 3];
                    int last = round + 4;
                    w0 = ((((sbox[y0 & 255] & 255) ^ ((sbox[(y1 >> 8) & 255] & 255) << 8)) ^ ((sbox[(y2 >> 16) & 255] & 255) << 16)) ^ (sbox[y3 >>> 24] << 24)) ^ roundKeys[last + 0];
                    w1 = ((((sbox[y1 & 255] & 255) ^ ((sbox[(y2 >> 8) & 255] & 255) << 8)) ^ ((sbox[(y3 >> 16) & 255] & 255) << 16)) ^ (sbox[y0 >>> 24] << 24)) ^ roundKeys[last + 1];
                    w2 = ((((sbox[y2 & 255] & 255) ^ ((sbox[(y3 >> 8) & 255] & 255) << 8)) ^ ((sbox[(y0 >> 16) & 255] & 255) << 16)) ^ (sbox[y1 >>> 24] << 24)) ^ roundKeys[last + 2];
                    w3 = ((((sbox[y3 & 255] & 255) ^ ((sbox[(y0 >> 8) & 255] & 255) << 8)) ^ ((sbox[(y1 >> 16) & 255] & 255) << 16)) ^ (sbox[y2 >>> 24] << 24)) ^ roundKeys[last + 3];
                }
                // Each word supplies two chars: its high 16 bits go to the even slot and its low
                // 16 bits to the odd one, since the char cast drops the rest. For example, i = 5
                // takes the low half of w2.
                switch (i % 8) {
                    case 0:
                        chars[i] = (char) ((w0 >> 16) ^ chars[i]);
                        break;
                    case 1:
                        chars[i] = (char) (w0 ^ chars[i]);
                        break;
                    case 2:
                        chars[i] = (char) ((w1 >> 16) ^ chars[i]);
                        break;
                    case 3:
                        chars[i] = (char) (w1 ^ chars[i]);
                        break;
                    case 4:
                        chars[i] = (char) ((w2 >> 16) ^ chars[i]);
                        break;
                    case 5:
                        chars[i] = (char) (w2 ^ chars[i]);
                        break;
                    case 6:
                        chars[i] = (char) ((w3 >> 16) ^ chars[i]);
                        break;
                    case 7:
                        chars[i] = (char) (w3 ^ chars[i]);
                        break;
                }
                i++;
            }
        } catch (Exception e) {
        }
        // The result has the same length as s, with each char XORed in place.
        return new String(chars);
    }
}
