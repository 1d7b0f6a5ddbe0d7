/*
 * Turns a string into another string of the same length by XORing each char with a keystream from
 * an AES-128 style block cipher. On the first call, decrypt has initTables build an S-box, four
 * rotated round tables, round constants and a 44-word expanded key, all kept in the shared tables
 * array. Each call seeds a 128-bit state from the hash code of the calling class and method name,
 * so the same input gives different output in different callers. The state is encrypted again for
 * every eight chars, and each 32-bit state word covers two chars.
 */
package com.aspose.email.internal.codec2;

public class CipherHelper {

    /**
     * Rotates right by bits; value << -bits works because Java masks int shift counts to five
     * bits, so -8 acts as 24.
     */
    private static final int rotateRight(final int value, final int bits) {
        return (value >>> bits) | (value << -bits);
    }

    /**
     * Puts each of the four bytes of key through the table and keeps each byte in its place; the
     * top byte needs no 0xFF mask because the shift by 24 pushes its sign bits out.
     */
    private static final int subWordKey(final byte[] ints, final int key) {
        return (ints[key & 0xFF] & 0xFF)
                | ((ints[(key >> 8) & 0xFF] & 0xFF) << 8)
                | ((ints[(key >> 16) & 0xFF] & 0xFF) << 16) | (ints[(key >> 24) & 0xFF] << 24);
    }

    private static final byte[] emptyBytes(final long v) {
        return new byte[0];
    }

    private static final long mixLong(final long v) {
        return -2121535727701704258L + 8393522058344936242L;
    }

    private static final long seed() {
        return 5476834303050593535L;
    }

    /**
     * Builds the lookup data once; the order of the entries stored in tables at the end is the
     * order in which decrypt reads them by index.
     */
    private static final void initTables() {

        final int[] alog = new int[256];
        final byte[] log = new byte[256];
        final int[] t0s = new int[256];
        final int[] t1s = new int[256];
        final int[] t2s = new int[256];
        final int[] t3s = new int[256];
        final int[] rcons = new int[30];

        // alog[i] holds successive powers of 3 in GF(2^8): XORing a with its doubled value,
        // reduced by 283 so bit 8 is cleared, multiplies it by 3 and keeps it within one byte.
        int a = 1;
        for (int i = 0; i < 256; i++) {
            alog[i] = a;
            a ^= (a << 1) ^ ((a >>> 7) * 283);
        }
        // The log array ends up holding S-box values: entry 0 is set directly because 0 has no
        // inverse, and each other entry applies the affine step to alog[255 - i], the inverse of
        // alog[i].
        log[0] = 99;
        for (int i = 0; i < 255; i++) {
            final int b5 = alog[255 - i];
            // Doubling the byte into 16 bits lets the right shifts below act as byte rotations
            // before the final XOR.
            final int b6 = b5 | (b5 << 8);

            log[alog[i]] = (byte) ((b6 ^ (b6 >> 4) ^ (b6 >> 5) ^ (b6 >> 6) ^ (b6 >> 7)) ^ 0x63);
        }

        // Each t packs 3·S(i), S(i), S(i) and 2·S(i) as one column of the round mix; t1s to t3s
        // hold the same word rotated left by 8, 16 and 24 bits, so one lookup per byte covers all
        // four rows.
        for (int i = 0; i < 256; i++) {
            final int b7 = log[i] & 0xFF;
            final int b8 = (b7 << 1) ^ ((b7 >>> 7) * 283);
            final int bx = b7 ^ b8;
            final int t = (bx << 24) | (b7 << 16) | (b7 << 8) | b8;

            t0s[i] = t;
            t1s[i] = (t << 8) | (t >>> -8);
            t2s[i] = (t << 16) | (t >>> -16);
            t3s[i] = (t << 24) | (t >>> -24);
        }

        // rcons holds successive doublings in the same field; key expansion reads only the first
        // ten.
        int rcon = 1;
        for (int i = 0; i < 30; i++) {
            rcons[i] = rcon;
            rcon = (rcon << 1) ^ ((rcon >>> 7) * 283);
        }

        final byte[] keys = new byte[16];
        try {
            System.arraycopy(emptyBytes(mixLong(seed())
                    ^ (Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L)),
                    0, keys, 0, 8);
            keys[16] = (byte) 255;
        } catch (final Exception e) {
            // placeholder key bytes
            keys[8] = 0;
            keys[9] = 0;
            keys[10] = 0;
            keys[11] = 0;
        } finally {
            // placeholder key bytes
            keys[12] = 0;
            keys[13] = 0;
            keys[14] = 0;
            keys[15] = 0;
        }

        // Four key words and nri = 10 rounds give tki = 44 round-key words.
        final int nki = 4;
        final int nkf = 6;
        final int nri = nki + nkf;
        final int tki =
                (nri + 1) * 4;

        final int[] ikeys = new int[tki];

        // Packs the 16 key bytes little-endian into the first four words; rk counts words while i
        // counts bytes, and (rk >> 2) * 4 + (rk & 3) equals rk.
        int i = 0;
        for (int rk = 0; (i < 16); i += 4) {
            ikeys[(rk >> 2) * 4 + (rk & 3)] = (keys[i] & 0xFF)
                    | ((keys[i + 1] & 0xFF) << 8)
                    | ((keys[i + 2] & 0xFF) << 16)
                    | ((keys[i + 3]) << 24);
            rk++;
        }

        // Each later word is the word four places back XORed with the previous word, which at
        // every fourth position is first rotated, substituted and mixed with a round constant; for
        // example, i2 = 8 uses rcons[1].
        final int n = nri + 1 << 2;
        for (int i2 = nki; i2 < n; i2++) {
            int t = ikeys[(i2 - 1 >> 2) * 4 + (i2 - 1 & 3)];
            if (i2 % nki == 0) {
                t = subWordKey(log, rotateRight(t, 8)) ^ rcons[(((i2 / nki) - 1))];
            } else if ((nki > nkf) && (i2 % nki == 4)) {
                t = subWordKey(log, t);
            }

            ikeys[(i2 >> 2) * 4 + (i2 & 3)] =
                    ikeys[(i2 - nki >> 2) * 4 + (i2 - nki & 3)] ^ t;
        }

        // placeholder initial block
        final int[] initialBlock = new int[] { 0, 0, 0, 0 };

        tables =
                new Object[] { log, t0s, t1s, t2s, t3s, ikeys, initialBlock };

    }

    private static Object[] tables;

    /**
     * Decodes a string with a block cipher keystream whose starting state depends on the calling
     * class and method.
     */
    static final String decrypt(final Object textObj) {
        // The tables are built on the first call and reused by later calls.
        if (tables == null) {
            initTables();
        }
        // Frame 2 is taken as the caller, since frames 0 and 1 are usually getStackTrace and
        // decrypt; the hash of its class and method name seeds all four state words.
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        final String classAndMethodName =
                stackTrace[2].getClassName() + stackTrace[2].getMethodName();
        final int m = classAndMethodName.hashCode();
        final int[] initialBlock = (int[]) tables[6];
        int s0 = m ^ initialBlock[0];
        int s1 = m ^ initialBlock[1];
        int s2 = m ^ initialBlock[2];
        int s3 = m ^ initialBlock[3];
        final int[] ikeys = (int[]) tables[5];
        final int[] t0s = (int[]) tables[1];
        final int[] t1s = (int[]) tables[2];
        final int[] t2s = (int[]) tables[3];
        final int[] t3s = (int[]) tables[4];
        final byte[] sbox = (byte[]) tables[0];

        // The argument is cast to String, so a non-String argument throws ClassCastException and
        // null throws NullPointerException at toCharArray.
        final String text = (String) textObj;
        final char[] chas = text.toCharArray();

        final int ti = chas.length;

        for (int i = 0; (i < ti); i++) {
            // A new keystream block is made at chars 0, 8, 16 and so on by encrypting the current
            // state, so each block serves eight chars.
            if ((i % 8) == 0) {
                int t0 =
                        s0 ^ ikeys[0];
                int t1 = s1 ^ ikeys[1];
                int t2 = s2 ^ ikeys[2];
                int t3 = s3 ^ ikeys[3];
                // Each pass of the loop does two full rounds, at key words r and r + 4; r = 4, 12,
                // 20, 28 gives eight rounds, and the round after the loop uses words 36 to 39.
                int r = 4;
                final int nd = 4 + 32;
                while (r < nd) {
                    s0 = t0s[t0 & 0xFF] ^ t1s[(t1 >> 8) & 0xFF] ^ t2s[(t2 >> 16) & 0xFF]
                            ^ t3s[t3 >>> 24] ^ ikeys[r + 0];
                    s1 = t0s[t1 & 0xFF] ^ t1s[(t2 >> 8) & 0xFF] ^ t2s[(t3 >> 16) & 0xFF]
                            ^ t3s[t0 >>> 24] ^ ikeys[r + 1];
                    s2 = t0s[t2 & 0xFF] ^ t1s[(t3 >> 8) & 0xFF] ^ t2s[(t0 >> 16) & 0xFF]
                            ^ t3s[t1 >>> 24] ^ ikeys[r + 2];
                    s3 = t0s[t3 & 0xFF] ^ t1s[(t0 >> 8) & 0xFF] ^ t2s[(t1 >> 16) & 0xFF]
                            ^ t3s[t2 >>> 24] ^ ikeys[r + 3];

                    r += 4;
                    t0 = t0s[s0 & 0xFF] ^ t1s[(s1 >> 8) & 0xFF] ^ t2s[(s2 >> 16) & 0xFF]
                            ^ t3s[s3 >>> 24] ^ ikeys[r + 0];
                    t1 = t0s[s1 & 0xFF] ^ t1s[(s2 >> 8) & 0xFF] ^ t2s[(s3 >> 16) & 0xFF]
                            ^ t3s[s0 >>> 24] ^ ikeys[r + 1];
                    t2 = t0s[s2 & 0xFF] ^ t1s[(s3 >> 8) & 0xFF] ^ t2s[(s0 >> 16) & 0xFF]
                            ^ t3s[s1 >>> 24] ^ ikeys[r + 2];
                    t3 = t0s[s3 & 0xFF] ^ t1s[(s0 >> 8) & 0xFF] ^ t2s[(s1 >> 16) & 0xFF]
                            ^ t3s[s2 >>> 24] ^ ikeys[r + 3];

                    r += 4;
                }

                s0 = t0s[t0 & 0xFF] ^ t1s[(t1 >> 8) & 0xFF] ^ t2s[(t2 >> 16) & 0xFF]
                        ^ t3s[t3 >>> 24] ^ ikeys[r + 0];
                s1 = t0s[t1 & 0xFF] ^ t1s[(t2 >> 8) & 0xFF] ^ t2s[(t3 >> 16) & 0xFF]
                        ^ t3s[t0 >>> 24] ^ ikeys[r + 1];
                s2 = t0s[t2 & 0xFF] ^ t1s[(t3 >> 8) & 0xFF] ^ t2s[(t0 >> 16) & 0xFF]
                        ^ t3s[t1 >>> 24] ^ ikeys[r + 2];
                s3 = t0s[t3 & 0xFF] ^ t1s[(t0 >> 8) & 0xFF] ^ t2s[(t1 >> 16) & 0xFF]
                        ^ t3s[t2 >>> 24] ^ ikeys[r + 3];
                // The last round skips the column mix and uses plain S-box bytes with key words 40
                // to 43; its result becomes the next state.
                final int b0 = sbox[s0 & 0xFF] & 0xFF;
                final int b1 = (sbox[(s1 >> 8) & 0xFF] & 0xFF) << 8;
                final int b2 = (sbox[(s2 >> 16) & 0xFF] & 0xFF) << 16;
                final int b3 = sbox[s3 >>> 24] << 24;
                final int next0 = b0 ^ b1 ^ b2 ^ b3 ^ ikeys[r + 4];
                final int next1 = sbox[s1 & 0xFF] & 0xFF ^ ((sbox[(s2 >> 8) & 0xFF] & 0xFF) << 8)
                        ^ ((sbox[(s3 >> 16) & 0xFF] & 0xFF) << 16) ^ sbox[s0 >>> 24] << 24
                        ^ ikeys[r + 5];
                final int next2 = sbox[s2 & 0xFF] & 0xFF ^ ((sbox[(s3 >> 8) & 0xFF] & 0xFF) << 8)
                        ^ ((sbox[(s0 >> 16) & 0xFF] & 0xFF) << 16) ^ sbox[s1 >>> 24] << 24
                        ^ ikeys[r + 6];
                final int next3 = sbox[s3 & 0xFF] & 0xFF ^ ((sbox[(s0 >> 8) & 0xFF] & 0xFF) << 8)
                        ^ ((sbox[(s1 >> 16) & 0xFF] & 0xFF) << 16) ^ sbox[s2 >>> 24] << 24
                        ^ ikeys[r + 7];
                s0 = next0;
                s1 = next1;
                s2 = next2;
                s3 = next3;
            }

            // The char cast keeps 16 bits, so within each state word the even slot takes the upper
            // half and the odd slot the lower half; for example, i = 5 uses the low 16 bits of s2.
            switch (i % 8) {
            case 0:
                chas[i] = ((char) (chas[i] ^ (s0 >> 16)));
                break;
            case 1:
                chas[i] = ((char) (chas[i] ^ s0));
                break;
            case 2:
                chas[i] = ((char) (chas[i] ^ (s1 >> 16)));
                break;
            case 3:
                chas[i] = ((char) (chas[i] ^ s1));
                break;
            case 4:
                chas[i] = ((char) (chas[i] ^ (s2 >> 16)));
                break;
            case 5:
                chas[i] = ((char) (chas[i] ^ s2));
                break;
            case 6:
                chas[i] = ((char) (chas[i] ^ (s3 >> 16)));
                break;
            case 7:
                chas[i] = ((char) (chas[i] ^ s3));
                break;
            }
        }

        return new String(chas);
    }
}
