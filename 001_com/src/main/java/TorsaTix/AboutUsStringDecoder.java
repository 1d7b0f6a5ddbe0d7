/*
 * Decodes a string by XOR-ing each char with a keystream built from standard AES-128 (S-box, four
 * T-boxes, ten rounds). The tables and expanded key are built once, on the first call to
 * transform, and cached in tables. The first keystream block is derived from a hash of the calling
 * class and method name. Each later block is the encryption of the one before it, so the same
 * input gives different output when called from a different method.
 */
package TorsaTix;

public class AboutUsStringDecoder {

    /**
     * Lazily filled by initTables and read by transform only by index, in this order: sbox,
     * tbox0..tbox3, expanded key, longkey; reordering the array breaks every cast in transform.
     */
    private static Object[] tables;

    /**
     * Rotates by n bits; with n = 8, 0x11223344 becomes 0x44112233, which is the AES RotWord step
     * for words packed low byte first.
     */
    private static final int rotateRight(int x, int n) {
        return (x << (32 - n)) | (x >>> n);
    }

    /**
     * Runs each of the four bytes of x through the S-box; the top byte is not masked because
     * shifting it left by 24 drops its sign-extension bits.
     */
    private static final int subWord(byte[] s, int x) {
        return s[x & 0xff] & 0xff | (s[x >> 8 & 0xff] & 0xff) << 8 | (s[x >> 16 & 0xff] & 0xff) << 16 | s[x >> 24 & 0xff] << 24;
    }

    private static final void initTables() {
        // exps aliases i2w, so both names refer to one array holding successive powers of 3 in
        // GF(2^8); the 0x11b term clears bit 8 whenever doubling overflows, keeping each value
        // below 256.
        int[] i2w = new int[256], exps = i2w;
        int exp = 1;
        for (int i = 0; i < exps.length; i++) {
            i2w[i] = exp;
            exp = exp ^ (exp << 1) ^ ((exp >>> 7) * 0x11b);
        }
        byte[] sbox = new byte[256];
        // Zero has no multiplicative inverse, so its entry is set directly; the loop stops at 254
        // because entry 255 repeats entry 0 (both are 1).
        sbox[0] = 0x63;
        for (int i = 0; i < exps.length - 1; i++) {
            // exps[255 - i] is the inverse of exps[i]; duplicating it into bits 8-15 makes the
            // right shifts act as byte rotations for the affine step. For i = 0: e = 0x101, the
            // XORs give 0x11f, then ^0x63 gives 0x7c in the low byte, so sbox[1] = 0x7c.
            int e = exps[255 - i];
            e |= e << 8;
            sbox[i2w[i]] = (byte) (e ^ (e >> 4) ^ (e >> 5) ^ (e >> 6) ^ (e >> 7) ^ 0x63);
        }
        int[] tbox0 = new int[256], tbox1 = new int[256], tbox2 = new int[256], tbox3 = new int[256];
        for (int i = 0; i < tbox0.length; i++) {
            int s = sbox[i] & 0xff;
            int s2 = (s << 1) ^ ((s >>> 7) * 0x11b);
            int s3 = s ^ s2;
            // Packs one MixColumns column from low byte to high: 2·s, s, s, 3·s. tbox1..3 are the
            // same word rotated left by 8, 16 and 24 bits, since a shift of -8 is taken as 24.
            int ss = s3 << 24 ^ s << 16 ^ s << 8 ^ s2;
            tbox0[i] = ss;
            tbox1[i] = ss << 8 | ss >>> -8;
            tbox2[i] = ss << 16 | ss >>> -16;
            tbox3[i] = ss << 24 | ss >>> -24;
        }
        int rcon = 1;
        int[] rconw = new int[30];
        for (int i = 0; i < rconw.length; i++) {
            rconw[i] = rcon;
            // Successive doublings in GF(2^8): 1, 2, 4, ... 0x80, then 0x1b; with nk = 4 only the
            // first ten entries are read.
            rcon = (rcon << 1) ^ ((rcon >>> 7) * 0x11b);
        }
        // the first eight key bytes stay zero; the rest are placeholder values
        byte[] init_key = new byte[16];
        init_key[8] = 0x00;
        init_key[9] = 0x00;
        init_key[10] = 0x00;
        init_key[11] = 0x00;
        init_key[12] = 0x00;
        init_key[13] = 0x00;
        init_key[14] = 0x00;
        init_key[15] = 0x00;
        int nk = 4;
        int nr = nk + 6;
        // nr = 10 rounds need 11 round keys of 4 words each, so 44 words.
        int[] key = new int[4 * (nr + 1)];
        for (int i = 0, j = 0; j < init_key.length; i++, j += 4) {
            // The index expression reduces to i; the key bytes are packed into words low byte
            // first.
            key[((i >> 2) * 4) + (i & 3)] = init_key[j] & 0xff | (init_key[j + 1] & 0xff) << 8 | (init_key[j + 2] & 0xff) << 16 | init_key[j + 3] << 24;
        }
        // Each new word XORs the word nk places back with the previous word, which at every nk-th
        // position is first rotated, substituted and XORed with the round constant.
        for (int i = nk; i < (4 * (nr + 1)); i++) {
            int s = key[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
            if ((i % nk) == 0) {
                s = subWord(sbox, rotateRight(s, 8)) ^ rconw[(i / nk) - 1];
            } else if ((nk > 6) && ((i % nk) == 4)) {
                s = subWord(sbox, s);
            }
            int w = key[((i - nk) >> 2) * 4 + ((i - nk) & 3)];
            key[((i >> 2) * 4) + (i & 3)] = s ^ w;
        }
        // placeholder values
        int[] longkey = new int[4];
        // Each of these words is XORed with the caller hash in transform to form the first block.
        longkey[0] = 0x00000000;
        longkey[1] = 0x00000000;
        longkey[2] = 0x00000000;
        longkey[3] = 0x00000000;

        tables = new Object[]{sbox, tbox0, tbox1, tbox2, tbox3, key, longkey};
    }

    static final String transform(Object o) {

        // This check and the assignment in initTables are not guarded by a lock.
        if (tables == null) {
            initTables();
        }
        // ste[2] is taken as the frame that called transform, so renaming or moving the calling
        // method changes the key.
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        String ss = ste[2].getClassName() + ste[2].getMethodName();
        int k = ss.hashCode();
        int[] lkey = (int[]) tables[6];
        // All four words of the starting block come from the same 32-bit hash.
        int k0 = k ^ lkey[0];
        int k1 = k ^ lkey[1];
        int k2 = k ^ lkey[2];
        int k3 = k ^ lkey[3];
        int s0, s1, s2, s3;
        int t0, t1, t2, t3;

        int[] key = (int[]) tables[5];
        int[] tbox0 = (int[]) tables[1], tbox1 = (int[]) tables[2], tbox2 = (int[]) tables[3], tbox3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        // A non-String argument throws ClassCastException; null throws NullPointerException.
        char[] so = ((String) o).toCharArray();
        for (int i = 0; i < so.length; i++) {
            // Each char takes 16 bits of keystream, so one 128-bit block covers 8 chars.
            if (i % 8 == 0) {
                // the next keystream block is the encryption of the previous one
                s0 = k0 ^ key[0];
                s1 = k1 ^ key[1];
                s2 = k2 ^ key[2];
                s3 = k3 ^ key[3];

                int r = 4;

                // With 44 key words the loop runs for r = 4, 12, 20 and 28, two rounds each
                // (rounds 1-8), and leaves r = 36.
                while (r < (key.length - 8)) {
                    // Each T-box lookup combines SubBytes, ShiftRows (bytes drawn from successive
                    // columns) and MixColumns in one step.
                    t0 = tbox0[s0 & 0xff] ^ tbox1[(s1 >> 8) & 0xff] ^ tbox2[(s2 >> 16) & 0xff] ^ tbox3[s3 >>> 24] ^ key[r];
                    t1 = tbox0[s1 & 0xff] ^ tbox1[(s2 >> 8) & 0xff] ^ tbox2[(s3 >> 16) & 0xff] ^ tbox3[s0 >>> 24] ^ key[r + 1];
                    t2 = tbox0[s2 & 0xff] ^ tbox1[(s3 >> 8) & 0xff] ^ tbox2[(s0 >> 16) & 0xff] ^ tbox3[s1 >>> 24] ^ key[r + 2];
                    t3 = tbox0[s3 & 0xff] ^ tbox1[(s0 >> 8) & 0xff] ^ tbox2[(s1 >> 16) & 0xff] ^ tbox3[s2 >>> 24] ^ key[r + 3];
                    r += 4;
                    s0 = tbox0[t0 & 0xff] ^ tbox1[(t1 >> 8) & 0xff] ^ tbox2[(t2 >> 16) & 0xff] ^ tbox3[t3 >>> 24] ^ key[r];
                    s1 = tbox0[t1 & 0xff] ^ tbox1[(t2 >> 8) & 0xff] ^ tbox2[(t3 >> 16) & 0xff] ^ tbox3[t0 >>> 24] ^ key[r + 1];
                    s2 = tbox0[t2 & 0xff] ^ tbox1[(t3 >> 8) & 0xff] ^ tbox2[(t0 >> 16) & 0xff] ^ tbox3[t1 >>> 24] ^ key[r + 2];
                    s3 = tbox0[t3 & 0xff] ^ tbox1[(t0 >> 8) & 0xff] ^ tbox2[(t1 >> 16) & 0xff] ^ tbox3[t2 >>> 24] ^ key[r + 3];
                    r += 4;
                }

                // Round 9 uses key[36..39], leaving r = 40 for the last round.
                t0 = tbox0[s0 & 0xff] ^ tbox1[(s1 >> 8) & 0xff] ^ tbox2[(s2 >> 16) & 0xff] ^ tbox3[s3 >>> 24] ^ key[r];
                t1 = tbox0[s1 & 0xff] ^ tbox1[(s2 >> 8) & 0xff] ^ tbox2[(s3 >> 16) & 0xff] ^ tbox3[s0 >>> 24] ^ key[r + 1];
                t2 = tbox0[s2 & 0xff] ^ tbox1[(s3 >> 8) & 0xff] ^ tbox2[(s0 >> 16) & 0xff] ^ tbox3[s1 >>> 24] ^ key[r + 2];
                t3 = tbox0[s3 & 0xff] ^ tbox1[(s0 >> 8) & 0xff] ^ tbox2[(s1 >> 16) & 0xff] ^ tbox3[s2 >>> 24] ^ key[r + 3];
                r += 4;

                // The last round skips MixColumns, so it uses the plain S-box bytes with
                // key[40..43].
                k0 = (sbox[t0 & 0xff] & 0xff) ^ (sbox[(t1 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t2 >> 16) & 0xff] & 0xff) << 16 ^ (sbox[t3 >>> 24] & 0xff) << 24 ^ key[r];
                k1 = (sbox[t1 & 0xff] & 0xff) ^ (sbox[(t2 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t3 >> 16) & 0xff] & 0xff) << 16 ^ (sbox[t0 >>> 24] & 0xff) << 24 ^ key[r + 1];
                k2 = (sbox[t2 & 0xff] & 0xff) ^ (sbox[(t3 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t0 >> 16) & 0xff] & 0xff) << 16 ^ (sbox[t1 >>> 24] & 0xff) << 24 ^ key[r + 2];
                k3 = (sbox[t3 & 0xff] & 0xff) ^ (sbox[(t0 >> 8) & 0xff] & 0xff) << 8 ^ (sbox[(t1 >> 16) & 0xff] & 0xff) << 16 ^ (sbox[t2 >>> 24] & 0xff) << 24 ^ key[r + 3];

            }
            // Even positions take the high 16 bits of a word and odd positions the low 16; ^=
            // narrows to char. Because this is XOR, calling transform again from the same method
            // restores the input.
            switch (i % 8) {
                case 0:
                    so[i] ^= k0 >> 16;
                    break;
                case 1:
                    so[i] ^= k0;
                    break;
                case 2:
                    so[i] ^= k1 >> 16;
                    break;
                case 3:
                    so[i] ^= k1;
                    break;
                case 4:
                    so[i] ^= k2 >> 16;
                    break;
                case 5:
                    so[i] ^= k2;
                    break;
                case 6:
                    so[i] ^= k3 >> 16;
                    break;
                case 7:
                    so[i] ^= k3;
                    break;
            }
        }
        return new String(so);
    }
}
