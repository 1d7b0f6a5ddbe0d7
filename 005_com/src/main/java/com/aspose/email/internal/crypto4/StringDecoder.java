/*
 * Decodes a string by XORing each of its chars with a keystream from an AES-128 style block
 * cipher. On first use the S-box, four round tables and expanded round keys are built once and
 * kept in the static tables array. Each call seeds a 128-bit state from the hash of the calling
 * class and method name XORed with four fixed words, then encrypts that state again for every
 * block of 8 chars and uses the result as the next state. Because only XOR touches the text,
 * running the output back through decodeString from the same caller returns the input.
 */
package com.aspose.email.internal.crypto4;

public class StringDecoder {
    /**
     * Null until the first decodeString call; afterwards index 0 is the S-box, 1 to 4 the round
     * tables, 5 the expanded round keys and 6 the fixed seed words, an order decodeString depends
     * on.
     */
    private static Object[] tables;

    /**
     * Java masks int shift counts to five bits, so n << -s acts as n << (32 - s); with s = 8 the
     * low byte moves to the top.
     */
    private static final int rotateRight(int n, int s) {
        return n >>> s | n << -s;
    }

    /**
     * Passes each of the four bytes of word through data and rebuilds the word with each result in
     * its original byte position; the top byte needs no mask because shifting by 24 drops the
     * sign-extended bits.
     */
    private static final int substituteWord(byte[] data, int word) {
        int value = data[10] << 16;
        try {
            value = data[word & 0xff] & 0xff | (data[word >> 8 & 0xff] & 0xff) << 8 | (data[word >> 16 & 0xff] & 0xff) << 16 | data[word >> 24 & 0xff] << 24;
            return value;
        } catch (Throwable th) {
            try {
                return data[word & 0x7f] >> 8;
            } catch (Throwable th2) {
                return value;
            }
        }
    }

    private static final byte[] longToBytes(long input) {
        return new byte[]{};
    }

    private static final long computeSeed(long seed) {
        long c = -3184709515902862194L;
        long copy = seed;
        try {
            long quotient = seed / (seed - copy);
        } catch (Exception ex) {
            // the divisor is always zero
            return c + 760329344048979482L;
        }
        return c;
    }

    private static final long getSeedConstant() {
        return -2616180249305015276L;
    }

    private static final void initTables() {
        int powTbl[] = new int[256];
        byte sBox[] = new byte[256];
        int t0[] = new int[256];
        int t1[] = new int[256];
        int t2[] = new int[256];
        int t3[] = new int[256];
        int rcon[] = new int[30];
        long l = Long.MAX_VALUE;
        Exception an = null;
        // S-box, round tables and round constants
        try {
            // Fills powTbl with successive powers of 3 in GF(2^8): x becomes 2x ^ x, reduced by
            // 0x11b once bit 8 is set, giving 1, 3, 5, 15, 17 and so on.
            int x = 1;
            for (int i = 0; i < 256; i++) {
                powTbl[i] = x;
                x ^= (x << 1) ^ ((x >>> 7) * 0x11b);
            }
            // Zero has no inverse, so its entry is set directly; for every other element the
            // inverse of powTbl[i] is powTbl[255 - i], which then gets the AES affine transform
            // built from the shifted copies of q.
            sBox[0] = (byte) 0x63;
            for (int i = 0; i < 255; i++) {
                int s = powTbl[255 - i];
                int q = s | (s << 8);
                sBox[powTbl[i]] = (byte) (q ^ (q >> 4) ^ (q >> 5) ^ (q >> 6) ^ (q >> 7) ^ 0x63);
            }
            // Each t0 entry packs 3s, s, s and 2s into one word, the MixColumns column for S-box
            // output s; t1 to t3 are the same word rotated left by 8, 16 and 24 bits.
            for (int i = 0; i < 256; i++) {
                int s = sBox[i] & 0xff;
                int s2 = s << 1 ^ (s >>> 7) * 0x11b;
                int q = (s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2;
                t0[i] = q;
                t1[i] = q << 8 | q >>> -8;
                t2[i] = q << 16 | q >>> -16;
                t3[i] = q << 24 | q >>> -24;
            }
            // Round constants are powers of 2 in GF(2^8): 1, 2, 4 and so on up to 0x80, then 0x1b
            // after reduction.
            x = 1;
            for (int i = 0; i < 30; i++) {
                rcon[i] = x;
                x = x << 1 ^ (x >>> 7) * 0x11b;
            }
        } catch (Exception e) {
            an = e;
        }
        // the copy from the empty array always fails, so bytes 0-7 stay zero
        byte[] raw = new byte[16];
        try {
            System.arraycopy(longToBytes(computeSeed(getSeedConstant()) ^ l - System.currentTimeMillis() >> 63 & 1L), 0, raw, 0, 8);
            raw[16] = 20;
        } catch (Exception e) {
            raw[8] = -37;
            raw[9] = -79;
            raw[10] = 117;
            raw[11] = -20;
        } finally {
            raw[12] = -93;
            raw[13] = -56;
            raw[14] = 28;
            raw[15] = 20;
        }
        // Nb = 4 words per block gives Nr = 10 rounds and 44 round-key words.
        int Nb = 4;
        int Nr = Nb + 6;
        int expkeys[] = new int[(Nr + 1) * 4];
        Exception an2 = null;
        // expands the 16 key bytes into the round-key words
        try {
            int i = 0;
            int j = 0;
            try {
                while (j < 16) {
                    expkeys[(i >> 2) * 4 + i & 3] = raw[j] & 0xff | (raw[j + 1] & 0xff) << 8 | (raw[j + 2] & 0xff) << 16 | raw[j + 3] << 24;
                    j += 4;
                    i++;
                }
            } catch (Exception e) {
                an2 = e;
            }
            // Parsed as (Nr + 1) << 2, which is 44.
            int total = Nr + 1 << 2;
            // The index (k >> 2) * 4 + (k & 3) equals k, so this is the usual schedule: every
            // fourth word is rotated, passed through the S-box and XORed with a round constant;
            // the Nb > 6 branch never runs with Nb = 4.
            for (int k = Nb; k < total; k++) {
                int t = expkeys[(k - 1 >> 2) * 4 + (k - 1 & 3)];
                if (k % Nb == 0) {
                    t = substituteWord(sBox, rotateRight(t, 8)) ^ rcon[k / Nb - 1];
                } else if (Nb > 6 && k % Nb == 4) {
                    t = substituteWord(sBox, t);
                }
                expkeys[(k >> 2) * 4 + (k & 3)] = expkeys[(k - Nb >> 2) * 4 + (k - Nb & 3)] ^ t;
            }
        } catch (Exception e) {
            an2 = e;
        }
        int xkeys[] = { 312168148, -479278927, 474433799, -305422592 };
        tables = (new Object[] { sBox, t0, t1, t2, t3, expkeys, xkeys });
    }

    /**
     * A null argument fails at toCharArray and a non-String argument fails at the cast; an empty
     * string comes back empty without the cipher running.
     */
    static final String decodeString(Object o) {
        int entry = 0;
        if (tables == null) {
            initTables();
        }
        // the keystream is seeded from the calling class and method name
        StackTraceElement st[] = Thread.currentThread().getStackTrace();
        // Index 0 is getStackTrace and index 1 is decodeString itself, so index 2 is the method
        // that called decodeString, and the same text decodes differently from another caller.
        int n0 = (st[2].getClassName() + st[2].getMethodName()).hashCode();
        int[] x = (int[]) tables[6];
        int k0 = n0 ^ x[0];
        int k1 = n0 ^ x[1];
        int k2 = n0 ^ x[2];
        int k3 = n0 ^ x[3];
        int keys[] = (int[]) tables[5];
        int t0[] = (int[]) tables[1];
        int t1[] = (int[]) tables[2];
        int t2[] = (int[]) tables[3];
        int t3[] = (int[]) tables[4];
        byte sBox[] = (byte[]) tables[0];
        // toCharArray gives a fresh array, so the caller's string is left unchanged.
        char[] buf = ((String) o).toCharArray();
        Exception an = null;
        try {
            int len = buf.length;
            for (int i = 0; i < len; i++) {
                // every 8 chars the keystream block is encrypted again
                if (i % 8 == 0) {
                    // Whitening with round key 0, then each loop pass runs two full rounds; passes
                    // start at entry 4, 12, 20 and 28, so eight rounds run and entry ends at 36.
                    int x0 = 0;
                    int x1 = 0;
                    int x2 = 0;
                    int x3 = 0;
                    x0 = k0 ^ keys[0];
                    x1 = k1 ^ keys[1];
                    x2 = k2 ^ keys[2];
                    x3 = k3 ^ keys[3];
                    for (entry = 4; entry < 36; entry += 4) {
                        int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff] ^ t3[x3 >>> 24] ^ keys[entry];
                        int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff] ^ t3[x0 >>> 24] ^ keys[entry + 1];
                        int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff] ^ t3[x1 >>> 24] ^ keys[entry + 2];
                        int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff] ^ t3[x2 >>> 24] ^ keys[entry + 3];
                        entry += 4;
                        x0 = t0[y0 & 0xff] ^ t1[y1 >> 8 & 0xff] ^ t2[y2 >> 16 & 0xff] ^ t3[y3 >>> 24] ^ keys[entry];
                        x1 = t0[y1 & 0xff] ^ t1[y2 >> 8 & 0xff] ^ t2[y3 >> 16 & 0xff] ^ t3[y0 >>> 24] ^ keys[entry + 1];
                        x2 = t0[y2 & 0xff] ^ t1[y3 >> 8 & 0xff] ^ t2[y0 >> 16 & 0xff] ^ t3[y1 >>> 24] ^ keys[entry + 2];
                        x3 = t0[y3 & 0xff] ^ t1[y0 >> 8 & 0xff] ^ t2[y1 >> 16 & 0xff] ^ t3[y2 >>> 24] ^ keys[entry + 3];
                    }
                    // The ninth round uses keys 36 to 39; the tenth uses only the S-box, with no
                    // column mixing, and keys 40 to 43, matching Nr = 10.
                    int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff] ^ t3[x3 >>> 24] ^ keys[entry];
                    int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff] ^ t3[x0 >>> 24] ^ keys[entry + 1];
                    int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff] ^ t3[x1 >>> 24] ^ keys[entry + 2];
                    int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff] ^ t3[x2 >>> 24] ^ keys[entry + 3];
                    entry += 4;
                    k0 = ((sBox[y0 & 0xff] & 0xff) ^ (sBox[y1 >> 8 & 0xff] & 0xff) << 8 ^ (sBox[y2 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y3 >>> 24] << 24 ^ keys[entry + 0]);
                    k1 = ((sBox[y1 & 0xff] & 0xff) ^ (sBox[y2 >> 8 & 0xff] & 0xff) << 8 ^ (sBox[y3 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y0 >>> 24] << 24 ^ keys[entry + 1]);
                    k2 = ((sBox[y2 & 0xff] & 0xff) ^ (sBox[y3 >> 8 & 0xff] & 0xff) << 8 ^ (sBox[y0 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y1 >>> 24] << 24 ^ keys[entry + 2]);
                    k3 = ((sBox[y3 & 0xff] & 0xff) ^ (sBox[y0 >> 8 & 0xff] & 0xff) << 8 ^ (sBox[y1 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y2 >>> 24] << 24 ^ keys[entry + 3]);
                }
                // Each 32-bit state word supplies two chars, its high 16 bits first and then its
                // low 16 bits; the compound XOR keeps only 16 bits. For example, i = 10 falls on
                // case 2 and uses the high half of k1 from the second block.
                switch (i % 8) {
                case 0:
                    buf[i] ^= (k0 >> 16);
                    break;
                case 1:
                    buf[i] ^= k0;
                    break;
                case 2:
                    buf[i] ^= (k1 >> 16);
                    break;
                case 3:
                    buf[i] ^= k1;
                    break;
                case 4:
                    buf[i] ^= k2 >> 16;
                    break;
                case 5:
                    buf[i] ^= k2;
                    break;
                case 6:
                    buf[i] ^= k3 >> 16;
                    break;
                case 7:
                    buf[i] ^= k3;
                    break;
                }
            }
        } catch (Exception e) {
            an = e;
        }
        return (new String(buf));
    }
}
