/*
 * Recovers a string by XORing each char with a keystream from the AES-128 block cipher run in
 * output-feedback fashion. initTables builds the S-box, the four encryption T-tables and the 44
 * round-key words, and stores them in the static tables array; decrypt calls it when that array is
 * still null. decrypt seeds a 128-bit state from its caller's class-and-method hash mixed with a
 * fixed IV. It re-encrypts that state every 8 chars and takes two 16-bit chars from each of the
 * state's four words. Because XOR undoes itself, the same pass also encrypts.
 */
package com.aspose.email.internal.crypto6;

public class StringDecryptor {
    // S-box, four T-tables, expanded round keys and IV; built on first use
    private static Object[] tables;

    private static final int rotateRight(int value, int distance) {
        // Java keeps only the low five bits of a shift count, so << -distance acts as << (32 -
        // distance); for example, distance 8 gives << 24.
        return value >>> distance | value << -distance;
    }

    private static final int subWord(byte[] sbox, int word) {
        // The top byte is not masked with 0xff because shifting it left by 24 drops the sign bits
        // that a negative byte carries.
        return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                | sbox[word >> 24 & 0xff] << 24;
    }

    // Always empty, so copying it into the key fails
    private static final byte[] seedBytes(long value) {
        return new byte[]{};
    }

    private static final long scramble(long value) {
        long result = -1067280970529152183L;
        try {
            long quotient = value / (value - value);
        } catch (Exception e) {
            result += -1212440888712997643L;
        }
        return result;
    }

    private static final long seed() {
        return -815640278087030490L;
    }

    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        long max = Long.MAX_VALUE;

        int x = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = x;
            // Multiplies x by 3 in GF(2^8), where (x >>> 7) * 283 reduces by 0x11B when bit 8 is
            // set, so powers holds 1, 3, 5, 15 and so on.
            x ^= x << 1 ^ (x >>> 7) * 283;
        }

        sbox[0] = 99;
        for (int i = 0; i < 255; i++) {
            // The powers cycle with period 255, so powers[255 - i] is the inverse of powers[i].
            // Zero has no inverse, which is why sbox[0] is set separately above.
            int inverse = powers[255 - i];
            int doubled = inverse | inverse << 8;
            // Duplicating the byte into 16 bits lets the right shifts by 4 to 7 act as 8-bit
            // rotations, giving the AES affine transform.
            sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
        }
        for (int i = 0; i < 256; i++) {
            int s = sbox[i] & 0xff;
            int s2 = s << 1 ^ (s >>> 7) * 283;
            // Packs the MixColumns column 2s, s, s, 3s from the low byte upward. t1 to t3 hold
            // this word rotated by 8, 16 and 24 bits, one table for each row position.
            int t = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
            t0[i] = t;
            t1[i] = t << 8 | t >>> -8;
            t2[i] = t << 16 | t >>> -16;
            t3[i] = t << 24 | t >>> -24;
        }
        int r = 1;
        for (int i = 0; i < 30; i++) {
            rcon[i] = r;
            // rcon[n] is 2 to the power n in GF(2^8), which gives the round constants 1, 2, 4 and
            // so on.
            r = r << 1 ^ (r >>> 7) * 283;
        }

        byte[] key = new byte[16];
        try {
            try {
                System.arraycopy(seedBytes(scramble(seed()) ^ max - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                // index 16 is out of range, so the catch branch always runs
                key[16] = 38;
            } catch (Exception e) {
                key[8] = -12;
                key[9] = -82;
                key[10] = 67;
                key[11] = 125;
            }
        } finally {
            // Bytes 12 to 15 are set whether or not the inner try completes.
            key[12] = 16;
            key[13] = 31;
            key[14] = 41;
            key[15] = 38;
        }

        int keyWords = 4;
        // Four key words give ten rounds and 44 round-key words, stored four per round.
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int word = 0;
        for (int offset = 0; offset < 16; offset += 4) {
            // Loads the key bytes as little-endian words; for word 0 to 3 the index expression
            // reduces to word.
            roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                    | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
            word++;
        }
        int total = rounds + 1 << 2;
        for (int i = keyWords; i < total; i++) {
            int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            if (i % keyWords == 0) {
                // Every fourth word gets RotWord, which is a right rotation by 8 on a
                // little-endian word, then SubWord and the round constant. The keyWords > 6 branch
                // cannot run with four key words.
                temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
            } else if (keyWords > 6 && i % keyWords == 4) {
                temp = subWord(sbox, temp);
            }
            roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
        }

        int[] iv = new int[4];
        iv[0] = 849000317;
        iv[1] = -334620811;
        iv[2] = -1766570743;
        iv[3] = 89059038;
        // decrypt reads these slots by index: 0 is the S-box, 1 to 4 are the T-tables, 5 holds the
        // round keys and 6 the IV.
        tables = new Object[]{sbox, t0, t1, t2, t3, roundKeys, iv};
    }

    /**
     * Returns a new String of the input's length, so an empty input gives an empty result. A
     * non-String argument fails with ClassCastException.
     */
    static final String decrypt(Object encrypted) {
        if (tables == null) {
            initTables();
        }

        // The caller's class and method name seed the keystream
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // On a JVM that reports every frame, frame 0 is getStackTrace and frame 1 is decrypt, so
        // frame 2 is the caller. As a result, the same input decrypts differently in different
        // methods.
        int hash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] iv = (int[]) tables[6];
        int s0 = hash ^ iv[0];
        int s1 = hash ^ iv[1];
        int s2 = hash ^ iv[2];
        int s3 = hash ^ iv[3];
        int[] w = (int[]) tables[5];
        int[] t0 = (int[]) tables[1];
        int[] t1 = (int[]) tables[2];
        int[] t2 = (int[]) tables[3];
        int[] t3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        char[] chars = ((String) encrypted).toCharArray();

        int length = chars.length;
        for (int i = 0; i < length; i++) {
            if (i % 8 == 0) {
                // Encrypt the state block to get the next 8 keystream chars
                int a0 = s0 ^ w[0];
                int a1 = s1 ^ w[1];
                int a2 = s2 ^ w[2];
                int a3 = s3 ^ w[3];
                int k = 4;
                // Each pass applies two rounds. k takes the values 4, 12, 20 and 28, so eight
                // rounds run and the loop ends with k at 36.
                while (k < 36) {
                    int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ w[k];
                    int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ w[k + 1];
                    int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ w[k + 2];
                    int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ w[k + 3];
                    k += 4;
                    a0 = t0[b0 & 0xff] ^ t1[b1 >> 8 & 0xff] ^ t2[b2 >> 16 & 0xff] ^ t3[b3 >>> 24] ^ w[k];
                    a1 = t0[b1 & 0xff] ^ t1[b2 >> 8 & 0xff] ^ t2[b3 >> 16 & 0xff] ^ t3[b0 >>> 24] ^ w[k + 1];
                    a2 = t0[b2 & 0xff] ^ t1[b3 >> 8 & 0xff] ^ t2[b0 >> 16 & 0xff] ^ t3[b1 >>> 24] ^ w[k + 2];
                    a3 = t0[b3 & 0xff] ^ t1[b0 >> 8 & 0xff] ^ t2[b1 >> 16 & 0xff] ^ t3[b2 >>> 24] ^ w[k + 3];
                    k += 4;
                }
                // This is the ninth round, using keys 36 to 39. The last round uses the plain
                // S-box without MixColumns, with keys 40 to 43.
                int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ w[k];
                int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ w[k + 1];
                int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ w[k + 2];
                int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ w[k + 3];
                int last = k + 4;
                // The ciphertext replaces the state, so each block encrypts the one before it.
                s0 = sbox[b0 & 0xff] & 0xff ^ (sbox[b1 >> 8 & 0xff] & 0xff) << 8
                        ^ (sbox[b2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b3 >>> 24] << 24 ^ w[last + 0];
                s1 = sbox[b1 & 0xff] & 0xff ^ (sbox[b2 >> 8 & 0xff] & 0xff) << 8
                        ^ (sbox[b3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b0 >>> 24] << 24 ^ w[last + 1];
                s2 = sbox[b2 & 0xff] & 0xff ^ (sbox[b3 >> 8 & 0xff] & 0xff) << 8
                        ^ (sbox[b0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b1 >>> 24] << 24 ^ w[last + 2];
                s3 = sbox[b3 & 0xff] & 0xff ^ (sbox[b0 >> 8 & 0xff] & 0xff) << 8
                        ^ (sbox[b1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b2 >>> 24] << 24 ^ w[last + 3];
            }
            switch (i % 8) {
                case 0:
                    // Even positions take a word's high 16 bits and odd positions take its low 16
                    // bits. For example, chars[9] uses the low half of s0 from the second block.
                    chars[i] = (char) (s0 >> 16 ^ chars[i]);
                    break;
                case 1:
                    chars[i] = (char) (s0 ^ chars[i]);
                    break;
                case 2:
                    chars[i] = (char) (s1 >> 16 ^ chars[i]);
                    break;
                case 3:
                    chars[i] = (char) (s1 ^ chars[i]);
                    break;
                case 4:
                    chars[i] = (char) (s2 >> 16 ^ chars[i]);
                    break;
                case 5:
                    chars[i] = (char) (s2 ^ chars[i]);
                    break;
                case 6:
                    chars[i] = (char) (s3 >> 16 ^ chars[i]);
                    break;
                case 7:
                    chars[i] = (char) (s3 ^ chars[i]);
                    break;
                default:
                    break;
            }
        }
        return new String(chars);
    }
}
