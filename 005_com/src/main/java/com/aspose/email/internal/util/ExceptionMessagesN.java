/*
 * Decodes a string by XORing each of its chars with 16 bits of a keystream made by repeatedly
 * encrypting a running 128-bit block with AES-128. initTables builds the S-box, the four combined
 * round tables and the expanded key schedule, and stores them with a seed block in the shared
 * cipherTables array. decryptString builds that array on first use, then starts its block from the
 * seed mixed with a hash of its caller's class and method name. As a result, the same input
 * decodes differently depending on which method calls decryptString. getMessage returns its
 * argument unchanged and never touches the tables.
 */
package com.aspose.email.internal.util;

public class ExceptionMessagesN {
    /**
     * Rotates the 32-bit word right by j bits. Java takes shift counts mod 32, so i << -j is i <<
     * (32 - j); for j = 8, 0x11223344 becomes 0x44112233.
     */
    private static final int rotateWord(int i, int j) {
        int k = i >>> j | i << -j;
        return k;
    }

    /**
     * Replaces each byte of the word with its S-box entry, keeping byte positions. The top byte
     * needs no & 0xff mask because shifting it left by 24 pushes its sign-extended bits out of the
     * int.
     */
    private static final int subWord(byte[] bytetable, int i) {
        int j = bytetable[i & 0xff] & 0xff | (bytetable[i >> 8 & 0xff] & 0xff) << 8 | (bytetable[i >> 16 & 0xff] & 0xff) << 16 | bytetable[i >> 24 & 0xff] << 24;
        return j;
    }

    /**
     * Ignores seed and returns a new zero-length array.
     */
    private static final byte[] emptyBytes(long seed) {
        return new byte[0];
    }

    /**
     * Ignores its argument and returns the sum of two constants, with long wraparound.
     */
    private static final long computeSeed(long value) {
        long l1 = -8381910264062257276L + 7716558902621690020L;
        return l1;
    }

    private static final long getSeedConstant() {
        return 5908614089622381559L;
    }

    // Builds the AES-128 lookup tables and expanded key used by decryptString.
    private static final void initTables() {
        int alog[];
        byte sbox[];
        int t0[], t1[], t2[], t3[];
        int rcon[];

        int i;
        int j;

        sbox = new byte[256];

        alog = new int[256];

        t0 = new int[256];
        t1 = new int[256];
        t2 = new int[256];
        t3 = new int[256];

        rcon = new int[30];

        // alog[i] is 3 to the power i in GF(2^8): j ^ (j << 1) multiplies by 3, and (j >>> 7) *
        // 0x11b clears bit 8 when it is set. The values run 1, 3, 5, 15, 17, 51, and so on.
        j = 1;
        for (i = 0; i < 256; i++) {
            alog[i] = j;
            j = j ^ (j << 1) ^ ((j >>> 7) * 0x11b);
        }

        // Zero has no multiplicative inverse, so its S-box entry is set directly to the affine
        // constant.
        sbox[0] = (byte) 0x63;
        boolean done;
        do {
            done = true;

            // alog[255 - i] is the inverse of alog[i] because 3 has order 255. The shifts and XORs
            // apply the AES affine transform to that inverse, and v | v << 8 makes each right
            // shift act as a rotation of the low byte, which the byte cast keeps.
            for (i = 0; i < 255; i++) {
                int v = alog[255 - i];

                v |= v << 8;
                v ^= (v >> 4) ^ (v >> 5) ^ (v >> 6) ^ (v >> 7);

                sbox[alog[i]] = (byte) (v ^ 0x63);
            }
        } while (!done);
        for (i = 0; i < 256; i++) {
            int jj, kk;
            int uv1, uv2, uv3;

            // Each word packs the MixColumns multiples of the S-box output s. uv1 is 2·s after
            // reduction, and s ^ uv1 is 3·s, giving bytes (3s, s, s, 2s) from high to low. t1, t2
            // and t3 hold the same word rotated left by 8, 16 and 24 bits, so one lookup per input
            // byte covers every row position.
            jj = sbox[i] & 0xff;
            uv1 = jj << 1;
            uv1 ^= (uv1 >>> 8) * 0x11b;
            jj = ((jj) ^ (uv1)) << 24 | (jj << 16) | (jj << 8) | (uv1);

            uv2 = jj << 8 | jj >>> 24;

            uv3 = jj << 16 | jj >>> 16;
            kk = jj << 24 | jj >>> 8;

            int index = i;
            t0[index] = jj;
            t1[index] = uv2;
            t2[index] = uv3;
            t3[index] = kk;
        }
        // rcon[i] is 2 to the power i in GF(2^8): 1, 2, 4, up to 0x80, then 0x1b after reduction.
        // The key schedule reads only indexes 0 to 9.
        j = 1;
        for (i = 0; i < 30; i++) {
            rcon[i] = j;
            j = j << 1 ^ (j >>> 7) * 0x11b;
        }
        long maxValue = Long.MAX_VALUE;
        byte key[] = new byte[16];
        try {
            System.arraycopy(emptyBytes(computeSeed(getSeedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = 0;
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
        // Four key words give 10 rounds, so the schedule needs 11 round keys of 4 words, 44 words
        // in all.
        int keyWords = 4;
        int nrounds = keyWords + 6;
        int textSize = 4;
        int totNrounds = nrounds + 1;
        int totSize = totNrounds * textSize;

        int w[] = new int[totSize];
        done = true;
        int k = 0;
        int j1 = 0;

        // Packs the 16 key bytes little-endian into w[0] to w[3]. Because done stays true, the
        // loop ends once j1 reaches 16.
        do {
            w[k++] = (key[j1++] & 0xff) | (key[j1++] & 0xff) << 8
                    | (key[j1++] & 0xff) << 16 | (key[j1++]) << 24;
        } while (!done || j1 < 16);

        // Standard AES-128 expansion: every fourth word is rotated, substituted and XORed with a
        // round constant, then XORed with the word four places back. The index form (n >> 2) * 4 +
        // (n & 3) equals n. The keyWords > 6 branch cannot run with 4 key words.
        for (int j2 = keyWords; j2 < (nrounds + 1) << 2; j2++) {
            int tt = w[((j2 - 1) >> 2) * 4 + ((j2 - 1) & 3)];

            if (j2 % keyWords == 0)
                tt = subWord(sbox, rotateWord(tt, 8)) ^ rcon[(j2 / keyWords) - 1];
            else if (keyWords > 6 && j2 % keyWords == 4)
                tt = subWord(sbox, tt);
            w[(j2 >> 2) * 4 + (j2 & 3)] =
                    w[((j2 - keyWords) >> 2) * 4 + ((j2 - keyWords) & 3)] ^ tt;
        }

        // Mixed with the caller hash to form the starting block in decryptString.
        int blockSeed[] = {0, 0, 0, 0};

        // decryptString relies on this slot order: 0 is the S-box, 1 to 4 are the round tables, 5
        // is the key schedule and 6 is the seed block.
        Object[] tables = new Object[7];
        tables[0] = sbox;
        tables[1] = t0;
        tables[2] = t1;
        tables[3] = t2;
        tables[4] = t3;
        tables[5] = w;
        tables[6] = blockSeed;
        // Assigned only after every table is built, so a non-null cipherTables holds all seven
        // entries.
        cipherTables = tables;
    }

    static final String decryptString(Object object) {
        if (cipherTables == null)
            initTables();
        // The starting block is derived from the calling class and method name.
        StackTraceElement stackElements[] = Thread.currentThread().getStackTrace();
        // Stack index 2 is the method that called decryptString (0 is getStackTrace, 1 is this
        // method). Moving a call into a helper method therefore changes the decoded text.
        int x = (stackElements[2].getClassName() + stackElements[2].getMethodName()).hashCode();
        int k0 = x ^ ((int[])cipherTables[6])[0];
        int k1 = x ^ ((int[])cipherTables[6])[1];
        int k2 = x ^ ((int[])cipherTables[6])[2];
        int k3 = x ^ ((int[])cipherTables[6])[3];

        int w[] = (int[])cipherTables[5];
        int t0[] = (int[])cipherTables[1];
        int t1[] = (int[])cipherTables[2];
        int t2[] = (int[])cipherTables[3];
        int t3[] = (int[])cipherTables[4];
        byte sbox[] = (byte[])cipherTables[0];
        // A null argument throws NullPointerException and a non-String throws ClassCastException.
        // The chars are decoded in place, and an empty string comes back empty.
        char[] cipherValue = ((String)object).toCharArray();

        // Every 8 chars the running block is encrypted again and its halves are XORed into the chars.
        int s0 = k0, s1 = k1, s2 = k2, s3 = k3;
        for(int i = 0; i< cipherValue.length;i++){
            if ((i % 8) == 0){
                // Initial key addition uses w[0..3]. The loop runs two rounds per pass, with
                // passes at r = 4, 12, 20 and 28. One more full round then uses w[36..39], and the
                // final round uses w[40..43], ten rounds in all.
                int t00 = s0 ^ w[0], t01 = s1 ^ w[1],
                        t02 = s2 ^ w[2], t03 = s3 ^ w[3];
                int t10, t11, t12, t13;
                int r = 4;
                for (; r < 36;) {
                    t10 = t0[t00 & 0xff] ^ t1[(t01 >> 8) & 0xff] ^ t2[(t02 >> 16) & 0xff] ^ t3[t03 >>> 24] ^ w[r++];
                    t11 = t0[t01 & 0xff] ^ t1[(t02 >> 8) & 0xff] ^ t2[(t03 >> 16) & 0xff] ^ t3[t00 >>> 24] ^ w[r++];
                    t12 = t0[t02 & 0xff] ^ t1[(t03 >> 8) & 0xff] ^ t2[(t00 >> 16) & 0xff] ^ t3[t01 >>> 24] ^ w[r++];
                    t13 = t0[t03 & 0xff] ^ t1[(t00 >> 8) & 0xff] ^ t2[(t01 >> 16) & 0xff] ^ t3[t02 >>> 24] ^ w[r++];
                    t00 = t0[t10 & 0xff] ^ t1[(t11 >> 8) & 0xff] ^ t2[(t12 >> 16) & 0xff] ^ t3[t13 >>> 24] ^ w[r++];
                    t01 = t0[t11 & 0xff] ^ t1[(t12 >> 8) & 0xff] ^ t2[(t13 >> 16) & 0xff] ^ t3[t10 >>> 24] ^ w[r++];
                    t02 = t0[t12 & 0xff] ^ t1[(t13 >> 8) & 0xff] ^ t2[(t10 >> 16) & 0xff] ^ t3[t11 >>> 24] ^ w[r++];
                    t03 = t0[t13 & 0xff] ^ t1[(t10 >> 8) & 0xff] ^ t2[(t11 >> 16) & 0xff] ^ t3[t12 >>> 24] ^ w[r++];
                }
                t10 = t0[t00 & 0xff] ^ t1[(t01 >> 8) & 0xff] ^ t2[(t02 >> 16) & 0xff] ^ t3[t03 >>> 24] ^ w[r++];
                t11 = t0[t01 & 0xff] ^ t1[(t02 >> 8) & 0xff] ^ t2[(t03 >> 16) & 0xff] ^ t3[t00 >>> 24] ^ w[r++];
                t12 = t0[t02 & 0xff] ^ t1[(t03 >> 8) & 0xff] ^ t2[(t00 >> 16) & 0xff] ^ t3[t01 >>> 24] ^ w[r++];
                t13 = t0[t03 & 0xff] ^ t1[(t00 >> 8) & 0xff] ^ t2[(t01 >> 16) & 0xff] ^ t3[t02 >>> 24] ^ w[r++];

                // The final round has no MixColumns and takes bytes straight from the S-box. Its
                // output replaces the running block, so the next group of 8 chars uses this block
                // encrypted again.
                s0 = ((sbox[t10 & 0xff] & 0xff) |
                        ((sbox[(t11 >> 8) & 0xff] & 0xff) << 8) |
                        ((sbox[(t12 >> 16) & 0xff] & 0xff) << 16) |
                        (sbox[t13 >>> 24] << 24)) ^ w[r++];
                s1 = ((sbox[t11 & 0xff] & 0xff) |
                        ((sbox[(t12 >> 8) & 0xff] & 0xff) << 8) |
                        ((sbox[(t13 >> 16) & 0xff] & 0xff) << 16) |
                        (sbox[t10 >>> 24] << 24)) ^ w[r++];
                s2 = ((sbox[t12 & 0xff] & 0xff) |
                        ((sbox[(t13 >> 8) & 0xff] & 0xff) << 8) |
                        ((sbox[(t10 >> 16) & 0xff] & 0xff) << 16) |
                        (sbox[t11 >>> 24] << 24)) ^ w[r++];
                s3 = ((sbox[t13 & 0xff] & 0xff) |
                        ((sbox[(t10 >> 8) & 0xff] & 0xff) << 8) |
                        ((sbox[(t11 >> 16) & 0xff] & 0xff) << 16) |
                        (sbox[t12 >>> 24] << 24)) ^ w[r];
            }

            // Each block word serves two chars: the even position takes its high 16 bits and the
            // odd position its low 16 bits, which the char cast keeps. For example, i = 11 is
            // position 3 of its group, so it is XORed with the low half of s1 from the block
            // computed at i = 8.
            switch (i % 8) {
                case 0:
                    cipherValue[i] = (char) ((s0 >> 16) ^ cipherValue[i]);
                    break;
                case 1:
                    cipherValue[i] = (char) (s0 ^ cipherValue[i]);
                    break;
                case 2:
                    cipherValue[i] = (char) ((s1 >> 16) ^ cipherValue[i]);
                    break;
                case 3:
                    cipherValue[i] = (char) (s1 ^ cipherValue[i]);
                    break;
                case 4:
                    cipherValue[i] = (char) ((s2 >> 16) ^ cipherValue[i]);
                    break;
                case 5:
                    cipherValue[i] = (char) (s2 ^ cipherValue[i]);
                    break;
                case 6:
                    cipherValue[i] = (char) ((s3 >> 16) ^ cipherValue[i]);
                    break;
                case 7:
                    cipherValue[i] = (char) (s3 ^ cipherValue[i]);
                    break;
            }
        }

        return new String(cipherValue);
    }

    /**
     * Null until the first decryptString call, then holds the seven tables built by initTables.
     */
    private static Object[] cipherTables;

    /** Hidden-string lookup: hands back what it is given, undecoded. */
    static String getMessage(String value) {
        return value;
    }
}
