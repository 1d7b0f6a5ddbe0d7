/*
 * Turns an encoded string back into text by XORing each char with a keystream made by a
 * table-driven AES-style block cipher. On the first call, initTables builds the S-box, four round
 * lookup tables, the expanded key schedule and a starting block, and stores them in the shared
 * static tables array. decrypt mixes into that starting block the hash of the calling class and
 * method names, read from the current stack trace, so the result depends on which method makes the
 * call. Each cipher output block is both the source of the next eight chars and the input for the
 * next block.
 */
package com.aspose.email.internal.codec;

/**
 * Decrypts strings with an AES-based keystream seeded by the calling class and method name.
 */
public class StringDecryptor {
    /**
     * Lazily filled, in order: S-box, the four round tables, key schedule, starting block; decrypt
     * reads them by these positions.
     */
    private static Object[] tables;

    /**
     * A negative shift count works because Java uses only the low five bits of an int shift, so x
     * << -b equals x << (32 - b).
     */
    private static final int rotateRight(int x, int b) {
                return x >>> b | x << -b;
    }

    /**
     * Passes each of the four bytes of a word through the S-box and keeps each byte in its place,
     * as the key schedule needs.
     */
    private static final int subWord(byte[] sbox, int a) {
        try {
                return (sbox[a >> 8 & 0xff] & 0xff) << 8
                        | (sbox[a >> 16 & 0xff] & 0xff) << 16
                        | sbox[a >> 24 & 0xff] << 24 | sbox[a & 0xff] & 0xff;
        } catch (Throwable _ex) {
                try {
                        return sbox[a & 0x7f] >> 8;
                } catch (Throwable _ex2) {
                }
        }
        return sbox[10] << 16;
    }

    private static final byte[] emptyBytes(long s) {
        return new byte[0];
    }

    private static final long mixLong(long s) {
        try {
            return s / (s - s);
        } catch (Exception _ex) {
        }
        return -7782508861932811763L + (-5702069095359862645L);
    }

    private static final long getSeed() {
                return 6636356314002969593L;
    }

    private static final void initTables() {
        // exp[i] ends up holding 3 to the power i in the 256-element field used by AES, with 283
        // as its reduction polynomial; multiplying by 2 and XORing the old value multiplies by 3.
        int[] exp = new int[256];
        int x = 1;
        for (int i = 0; i < 256; i++) {
                exp[i] = x;
                x ^= (x << 1 ^ (x >>> 7) * 283);
        }
        byte[] sboxb = new byte[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] t4 = new int[256];
        int[] rcon = new int[30];
        sboxb[0] = 99;
        try {
                // Since exp[255 - i] is the field inverse of exp[i], each S-box entry is the
                // affine transform of the inverse of its index, and 0, which has no inverse, is
                // set separately.
                for (int i = 0; i < 255; i++) {
                        final int xx = exp[255 - i];
                        int xx2 = xx | xx << 8;
                        xx2 ^= (xx2 >> 4 ^ xx2 >> 5 ^ xx2 >> 6 ^ xx2 >> 7);
                        sboxb[exp[i]] = (byte) (xx2 ^ 99);
                }
                for (int i = 0; i < 256; i++) {
                        final int si = sboxb[i] & 0xff;
                        final int si2 = si << 1 ^ (si >>> 7) * 283;
                        // Packs one mixing column for S-box value si (2*si, si, si and 3*si) into
                        // a word, and t2 to t4 hold the same word rotated by 8, 16 and 24 bits, so
                        // one round needs only four lookups per output word.
                        final int x2 = (si ^ si2) << 24 ^ si << 16 ^ si << 8 ^ si2;
                        t1[i] = (x2 & 0xffffffff);
                        t2[i] = (x2 << 8 | x2 >>> -8);
                        t3[i] = (x2 << 16 | x2 >>> -16);
                        t4[i] = (x2 << 24 | x2 >>> -24);
                }
                int r = 1;
                // Round constants are successive doublings in the field, starting from 1.
                for (int i = 0; i < 30; i++) {
                        rcon[i] = r;
                        r = r << 1 ^ (r >>> 7) * 283;
                }
        } catch (Exception e) {
        }
        byte[] key = new byte[16];
        try {
                System.arraycopy(
                        emptyBytes(mixLong(getSeed()) ^ (Long.MAX_VALUE - System
                                .currentTimeMillis()) >> 63 & 1L), 0,
                        key, 0, 8);
                                        key[16] = -7;
        } catch (Exception e) {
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
        // With four key words, ten rounds follow, and the schedule holds 4 words per round plus
        // the first, 44 in total.
        final int nk = 4;
        final int nr = nk + 6;
        final int[] w = new int[(nr + 1) * 4];
        try {
                int u = 0, i = 0;
                // Packs the sixteen key bytes into four little-endian words; the index (i >> 2) *
                // 4 + (i & 3) reduces to i.
                for (; u < 16; i++) {
                        w[(i >> 2) * 4 + (i & 3)] = (key[u] & 0xff)
                                | (key[u + 1] & 0xff) << 8
                                | (key[u + 2] & 0xff) << 16
                                | key[u + 3] << 24;
                        u = u + 4;
                }
                // Each new word is the word four back XORed with the previous word; at every
                // fourth word that previous word is first rotated by one byte, passed through the
                // S-box and XORed with the next round constant.
                for (i = nk, u = (nr + 1) << 2; i < u; i++) {
                        int t = w[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                        if (i % nk == 0) {
                                t = subWord(sboxb, rotateRight(t, 8))
                                        ^ rcon[(i / nk) - 1];
                        } else if (nk > 6 && i % nk == 4) {
                                t = subWord(sboxb, t);
                        }
                        w[(i >> 2) * 4 + (i & 3)] = w[(i - nk >> 2) * 4
                                + (i - nk & 3)]
                                ^ t;
                }
        } catch (Exception e) {
        }
        final int[] sec = new int[] { 0, 0, 0,
                0 };
        tables = new Object[] { sboxb, t1, t2, t3, t4, w, sec };
    }

    /**
     * The argument must be a String, or the cast below throws ClassCastException; its chars are
     * decoded in a copy, so the argument is not changed.
     */
    final static String decrypt(Object s) {
        if (tables == null)
                initTables();
        // Index 2 is read as the immediate caller, after getStackTrace itself and decrypt, so a
        // call through a different method gives a different seed and a different result.
        final StackTraceElement[] trace = Thread.currentThread()
                .getStackTrace();
        int seed = (trace[2].getClassName() + trace[2].getMethodName())
                .hashCode();
        // The starting block is each word of the stored block XORed with the caller hash.
        final int[] sec = (int[]) tables[6];
        int s0 = seed ^ sec[0];
        int s1 = seed ^ sec[1];
        int s2 = seed ^ sec[2];
        int s3 = seed ^ sec[3];
        final int[] w = (int[]) tables[5];
        final int nb = 4;
        final int nk = 4;
        final int nr = nk + 6;
        int t0 = 0;
        int t1 = 0;
        int t2 = 0;
        int t3 = 0;
        int s01 = 0;
        int s11 = 0;
        int s21 = 0;
        final int[] tt1 = (int[]) tables[1];
        final int[] tt2 = (int[]) tables[2];
        final int[] tt3 = (int[]) tables[3];
        final int[] t4 = (int[]) tables[4];
        final byte[] sbox = (byte[]) tables[0];
        final char[] arr = ((String) s).toCharArray();
        try {
                for (int i = 0, ii = arr.length; i < ii; i++) {
                        // Every eighth char needs a fresh output block: the current state is
                        // encrypted and the result replaces it, so block n depends on every block
                        // before it.
                        if (i % 8 == 0) {
                                // The first round key is XORed in before any rounds.
                                t0 = s0 ^ w[0 * nb + 0];
                                t1 = s1 ^ w[0 * nb + 1];
                                t2 = s2 ^ w[0 * nb + 2];
                                t3 = s3 ^ w[0 * nb + 3];
                                // two rounds per iteration
                                for (int r = 1; r < nr - 1; r++) {
                                        s01 = tt1[t0 & 0xff]
                                                ^ tt2[t1 >> 8 & 0xff]
                                                ^ tt3[t2 >> 16 & 0xff]
                                                ^ t4[t3 >>> 24]
                                                ^ w[r * nb + 0];
                                        s11 = tt1[t1 & 0xff]
                                                ^ tt2[t2 >> 8 & 0xff]
                                                ^ tt3[t3 >> 16 & 0xff]
                                                ^ t4[t0 >>> 24]
                                                ^ w[r * nb + 1];
                                        s21 = tt1[t2 & 0xff]
                                                ^ tt2[t3 >> 8 & 0xff]
                                                ^ tt3[t0 >> 16 & 0xff]
                                                ^ t4[t1 >>> 24]
                                                ^ w[r * nb + 2];
                                        t3 = tt1[t3 & 0xff]
                                                ^ tt2[t0 >> 8 & 0xff]
                                                ^ tt3[t1 >> 16 & 0xff]
                                                ^ t4[t2 >>> 24]
                                                ^ w[r * nb + 3];
                                        t0 = tt1[s01 & 0xff]
                                                ^ tt2[s11 >> 8 & 0xff]
                                                ^ tt3[s21 >> 16 & 0xff]
                                                ^ t4[t3 >>> 24]
                                                ^ w[(r + 1) * nb + 0];
                                        t1 = tt1[s11 & 0xff]
                                                ^ tt2[s21 >> 8 & 0xff]
                                                ^ tt3[t3 >> 16 & 0xff]
                                                ^ t4[s01 >>> 24]
                                                ^ w[(r + 1) * nb + 1];
                                        t2 = tt1[s21 & 0xff]
                                                ^ tt2[t3 >> 8 & 0xff]
                                                ^ tt3[s01 >> 16 & 0xff]
                                                ^ t4[s11 >>> 24]
                                                ^ w[(r + 1) * nb + 2];
                                        t3 = tt1[t3 & 0xff]
                                                ^ tt2[s01 >> 8 & 0xff]
                                                ^ tt3[s11 >> 16 & 0xff]
                                                ^ t4[s21 >>> 24]
                                                ^ w[(r + 1) * nb + 3];
                                        // This step plus the loop's own r++ moves r forward by two
                                        // per pass.
                                        r++;
                                }
                                s01 = tt1[t0 & 0xff] ^ tt2[t1 >> 8 & 0xff]
                                        ^ tt3[t2 >> 16 & 0xff] ^ t4[t3 >>> 24]
                                        ^ w[(nr - 1) * nb + 0];
                                s11 = tt1[t1 & 0xff] ^ tt2[t2 >> 8 & 0xff]
                                        ^ tt3[t3 >> 16 & 0xff] ^ t4[t0 >>> 24]
                                        ^ w[(nr - 1) * nb + 1];
                                s21 = tt1[t2 & 0xff] ^ tt2[t3 >> 8 & 0xff]
                                        ^ tt3[t0 >> 16 & 0xff] ^ t4[t1 >>> 24]
                                        ^ w[(nr - 1) * nb + 2];
                                t3 = tt1[t3 & 0xff] ^ tt2[t0 >> 8 & 0xff]
                                        ^ tt3[t1 >> 16 & 0xff] ^ t4[t2 >>> 24]
                                        ^ w[(nr - 1) * nb + 3];
                                // The last round skips the mixing tables and takes S-box bytes
                                // directly, then adds the final round key w[40] to w[43].
                                s0 = (sbox[s01 & 0xff] & 0xff)
                                        ^ (sbox[s11 >> 8 & 0xff] & 0xff) << 8
                                        ^ (sbox[s21 >> 16 & 0xff] & 0xff) << 16
                                        ^ sbox[t3 >>> 24] << 24
                                        ^ w[nr * nb + 0];
                                s1 = (sbox[s11 & 0xff] & 0xff)
                                        ^ (sbox[s21 >> 8 & 0xff] & 0xff) << 8
                                        ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16
                                        ^ sbox[s01 >>> 24] << 24
                                        ^ w[nr * nb + 1];
                                s2 = (sbox[s21 & 0xff] & 0xff)
                                        ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                                        ^ (sbox[s01 >> 16 & 0xff] & 0xff) << 16
                                        ^ sbox[s11 >>> 24] << 24
                                        ^ w[nr * nb + 2];
                                s3 = (sbox[t3 & 0xff] & 0xff)
                                        ^ (sbox[s01 >> 8 & 0xff] & 0xff) << 8
                                        ^ (sbox[s11 >> 16 & 0xff] & 0xff) << 16
                                        ^ sbox[s21 >>> 24] << 24
                                        ^ w[nr * nb + 3];
                        }
                        try {
                                // A block gives eight 16-bit values, the high then the low half of
                                // each of its four words; the (char) cast keeps only the low 16
                                // bits after the shift.
                                switch (i % 8) {
                                case 0:
                                        arr[i] = (char) (arr[i] ^ (s0 >> 16));
                                        break;
                                case 1:
                                        arr[i] = (char) (arr[i] ^ s0);
                                        break;
                                case 2:
                                        arr[i] = (char) (arr[i] ^ (s1 >> 16));
                                        break;
                                case 3:
                                        arr[i] = (char) (arr[i] ^ s1);
                                        break;
                                case 4:
                                        arr[i] = (char) (arr[i] ^ (s2 >> 16));
                                        break;
                                case 5:
                                        arr[i] = (char) (arr[i] ^ s2);
                                        break;
                                case 6:
                                        arr[i] = (char) (arr[i] ^ (s3 >> 16));
                                        break;
                                case 7:
                                        arr[i] = (char) (arr[i] ^ s3);
                                        break;
                                }
                        } catch (Exception ex) {
                        }
                }
        } catch (Exception e) {
        }
        // A new String is built from the decoded copy of the chars.
        return new String(arr);
    }
}
