/*
 * Decodes strings at run time by XORing their chars with a keystream from an AES-style block
 * cipher run in output-feedback mode. On the first decrypt call, initTables builds the S-box, four
 * T-tables, a fixed 16-byte key expanded to 44 round-key words and a 4-word IV, and stores them in
 * the shared tables array. decrypt mixes a hash of its caller's class and method name into the IV,
 * so the output depends on where it is called from.
 */
package org.bouncycastle.jcajce.provider.symmetric;

public class GOST28147$Shacal2$CBC
{

    /**
     * Stays null until the first decrypt call fills it. decrypt reads entries by fixed index 0 to
     * 6, so the order set in initTables must not change.
     */
    private static Object[] tables;

    private static final int rotateRight(int x, int n) {
        return (x >>> n) | (x << (32 - n));
    }

    /**
     * Passes each of the four bytes of w through s and puts them back in their positions. The top
     * byte needs no mask, because shifting left by 24 drops its sign-extended bits.
     */
    private static final int substituteWord(final byte[] s, final int w) {
        return (s[w & 0xff] & 0xff)
                | ((s[(w >> 8) & 0xff] & 0xff) << 8)
                | ((s[(w >> 16) & 0xff] & 0xff) << 16)
                | (s[(w >> 24) & 0xff] << 24);
    }

    private static final byte[] longToBytes(final long data) {
        return new byte[] {};
    }

    /**
     * Returns the same value for every x, since the catch always adds its constant and x only
     * feeds the throwing division.
     */
    private static final long mixLong(final long x) {
        long z = -1995476895150779931L;
        try {
            // dividing by zero always lands in the catch block
            long quotient = x / (x - x);
        } catch (Exception e) {
            z += -2358117261521111953L;
        }
        return z;
    }

    private static final long getSeedConstant() {
        return 3052743517727680162L;
    }

    private static final void initTables() {

        int exp = 1;

        final int[] exponentation = new int[256];
        final byte[] sBox = new byte[256];
        int x, y, sb;
        final int[] t0 = new int[256];
        final int[] t1 = new int[256];
        final int[] t2 = new int[256];
        final int[] t3 = new int[256];
        final int[] rcon = new int[30];

        for (int i = 0; i < 256; i++) {
            exponentation[i] = exp;
            // Multiplies exp by 3 in GF(2^8) by adding exp shifted left and reducing by 0x11b when
            // bit 7 was set, so 1 becomes 3, then 5, then 15. Index 255 wraps back to 1.
            exp = exp ^ (exp << 1) ^ ((exp >>> 7) * 0x11b);
        }
        // Zero has no inverse, so its entry is set directly to the affine constant.
        sBox[0] = 0x63;

        for (int i = 0; i < 255; i++) {
            // exponentation[255 - i] is the multiplicative inverse of exponentation[i]. Copying x
            // into the upper byte makes the right shifts act as byte rotations before the constant
            // is added, and the byte cast keeps the low 8 bits.
            x = exponentation[255 - i];
            x |= (x << 8);
            sBox[exponentation[i]] = (byte) (x ^ (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7) ^ 0x63);
        }
        for (int i = 0; i < 256; i++) {
            sb = sBox[i] & 0xff;
            x = sb << 1 ^ (sb >>> 7) * 0x11b;
            // Packs, low byte first, 2·s, s, s and 3·s, where x is s doubled in GF(2^8) and sb ^ x
            // is 3·s. t1 to t3 hold the same word rotated left by 8, 16 and 24 bits, so one lookup
            // per byte position covers the column mix.
            y = (sb ^ x) << 24 | sb << 16 | sb << 8 | x;
            y &= 0xffffffff;
            t0[i] = y;
            t1[i] = (y << 8) | (y >>> 24);
            t2[i] = (y << 16) | (y >>> 16);
            t3[i] = (y << 24) | (y >>> 8);
        }

        // Holds successive powers of 2 in GF(2^8), starting at 1. The key expansion below reads
        // only the first ten.
        int rconpointer = 0;
        int rconpow8 = 1;
        while (rconpointer < 30) {
            rcon[rconpointer++] = rconpow8;
            rconpow8 = rconpow8 << 1 ^ (rconpow8 >>> 7) * 0x11b;
        }
        int tt;
        final int Nk = 4;
        // Nk is the key length in words and Nb holds the round count of 10, so w needs 11 round
        // keys of 4 words each, 44 words in all.
        final int Nb = 6 + 4;
        final int[] w = new int[(Nb + 1) * 4];

        // Bytes 12 to 15 always come from the finally block, and while the copy fails, bytes 0 to
        // 7 keep their default zero.
        final byte[] keybytes = new byte[16];
        try {
            // the source array is empty, so the copy fails and the catch block fills bytes 8 to 11
            System.arraycopy(
                longToBytes(
                              mixLong(getSeedConstant()) ^ (Long.MAX_VALUE - System.currentTimeMillis()) >> 63 & 1L
                           ), 0, keybytes, 0, 8);
            keybytes[16] = (byte) 162;
        } catch (Exception e) {
            keybytes[8] = (byte) 42;
            keybytes[9] = (byte) 93;
            keybytes[10] = (byte) 134;
            keybytes[11] = (byte) 14;
        } finally {
            keybytes[12] = (byte) 36;
            keybytes[13] = (byte) 136;
            keybytes[14] = (byte) 230;
            keybytes[15] = (byte) 162;
        }
        int tempInt = 0;

        int i = 0;
        // Consumes four bytes per pass, so the 16 key bytes give the first Nk = 4 words, w[0] to
        // w[3].
        while (i < keybytes.length) {
                    w[tempInt++] = keybytes[i++] & 0xff | (keybytes[i++] & 0xff) << 8 |
                        (keybytes[i++] & 0xff) << 16 | (keybytes[i++] << 24);             //Encoding the keybytes to a 32 bits int (little endian)
        }

        // At every fourth word, the previous word is rotated (a right rotation by 8 in this
        // little-endian packing), byte-substituted and XORed with rcon; for example, i = 8 uses
        // rcon[1] = 2. Every new word is the result XORed with the word four places back.
        for (i = Nk; i < (Nb + 1) * 4; i++) {
            tt = w[i - 1];
            if (i % Nk == 0)
                tt = substituteWord(sBox, rotateRight(tt, 8)) ^ rcon[(i / Nk) - 1];
            else if (Nk > 6 && i % Nk == 4)
                tt = substituteWord(sBox, tt);
            w[i] = w[i - Nk] ^ tt;
        }
        // Fixed IV words, which decrypt XORs with the caller hash before use.
        int[] iv = new int[] {1803102593, -1685662473, -1314254990, -1028092857};
        tables = new Object[] {
            sBox,     // substition box
            t0,       // precalculated T-Boxes
            t1,
            t2,
            t3,
            w,        // the expanded key
            iv,       // the initial vector
        };
    }

    static final String decrypt(Object _data) {
        int y0, y1, y2, y3;
        int x0, x1, x2, x3;
        int r;
        final int shalEnc = 32;
        // Builds the tables lazily on the first call; all later calls share them.
        if (tables == null) {
            initTables();
        }
        // Takes index 2 of the trace as the caller's frame. The hash of its class and method names
        // keys the IV, so a different caller yields a different keystream.
        final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        final int diff = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
        int out0 = diff ^ ((int[]) tables[6])[0],
            out1 = diff ^ ((int[]) tables[6])[1],
            out2 = diff ^ ((int[]) tables[6])[2],
            out3 = diff ^ ((int[]) tables[6])[3];
        final int[] w = (int[]) tables[5];
        final int[] t0 = (int[]) tables[1];
        final int[] t1 = (int[]) tables[2];
        final int[] t2 = (int[]) tables[3];
        final int[] t3 = (int[]) tables[4];
        final byte[] s = (byte[]) tables[0];
        final char[] data = ((String) _data).toCharArray();
        for (int i = 0, length = data.length; i < length; i++) {
            // Every 8 chars use up 128 bits of keystream, so the four out words are encrypted
            // again, and each block's output feeds the next one.
            if (i % 8 == 0) {
                int k = 0;
                // Initial whitening with round-key words 0 to 3.
                x0 = out0 ^ w[k++];
                x1 = out1 ^ w[k++];
                x2 = out2 ^ w[k++];
                x3 = out3 ^ w[k++];
                // r is stepped twice per pass (here and inside the loop), so the loop runs for r =
                // 4, 12, 20 and 28: four passes of two rounds each, reading w[4] to w[35].
                for (r = 4; r < shalEnc; r += 4) {
                    y0 = t0[x0 & 0xff] ^ t1[(x1 >> 8) & 0xff] ^ t2[(x2 >> 16) & 0xff] ^ t3[x3 >>> 24] ^ w[k++];
                    y1 = t0[x1 & 0xff] ^ t1[(x2 >> 8) & 0xff] ^ t2[(x3 >> 16) & 0xff] ^ t3[x0 >>> 24] ^ w[k++];
                    y2 = t0[x2 & 0xff] ^ t1[(x3 >> 8) & 0xff] ^ t2[(x0 >> 16) & 0xff] ^ t3[x1 >>> 24] ^ w[k++];
                    y3 = t0[x3 & 0xff] ^ t1[(x0 >> 8) & 0xff] ^ t2[(x1 >> 16) & 0xff] ^ t3[x2 >>> 24] ^ w[k++];
                    r += 4;
                    x0 = t0[y0 & 0xff] ^ t1[(y1 >> 8) & 0xff] ^ t2[(y2 >> 16) & 0xff] ^ t3[y3 >>> 24] ^ w[k++];
                    x1 = t0[y1 & 0xff] ^ t1[(y2 >> 8) & 0xff] ^ t2[(y3 >> 16) & 0xff] ^ t3[y0 >>> 24] ^ w[k++];
                    x2 = t0[y2 & 0xff] ^ t1[(y3 >> 8) & 0xff] ^ t2[(y0 >> 16) & 0xff] ^ t3[y1 >>> 24] ^ w[k++];
                    x3 = t0[y3 & 0xff] ^ t1[(y0 >> 8) & 0xff] ^ t2[(y1 >> 16) & 0xff] ^ t3[y2 >>> 24] ^ w[k++];
                }
                // The ninth full round uses w[36] to w[39].
                y0 = t0[x0 & 0xff] ^ t1[(x1 >> 8) & 0xff] ^ t2[(x2 >> 16) & 0xff] ^ t3[x3 >>> 24] ^ w[k++];
                y1 = t0[x1 & 0xff] ^ t1[(x2 >> 8) & 0xff] ^ t2[(x3 >> 16) & 0xff] ^ t3[x0 >>> 24] ^ w[k++];
                y2 = t0[x2 & 0xff] ^ t1[(x3 >> 8) & 0xff] ^ t2[(x0 >> 16) & 0xff] ^ t3[x1 >>> 24] ^ w[k++];
                y3 = t0[x3 & 0xff] ^ t1[(x0 >> 8) & 0xff] ^ t2[(x1 >> 16) & 0xff] ^ t3[x2 >>> 24] ^ w[k++];
                // The last round uses the plain S-box without the column mix, plus w[40] to w[43].
                // k therefore ends at 44, exactly the length of w.
                out0 = (s[y0 & 0xff] & 0xff) ^ ((s[(y1 >> 8) & 0xff] & 0xff) << 8) ^ ((s[(y2 >> 16) & 0xff] & 0xff) << 16) ^ (s[y3 >>> 24] << 24) ^ w[k++];
                out1 = (s[y1 & 0xff] & 0xff) ^ ((s[(y2 >> 8) & 0xff] & 0xff) << 8) ^ ((s[(y3 >> 16) & 0xff] & 0xff) << 16) ^ (s[y0 >>> 24] << 24) ^ w[k++];
                out2 = (s[y2 & 0xff] & 0xff) ^ ((s[(y3 >> 8) & 0xff] & 0xff) << 8) ^ ((s[(y0 >> 16) & 0xff] & 0xff) << 16) ^ (s[y1 >>> 24] << 24) ^ w[k++];
                out3 = (s[y3 & 0xff] & 0xff) ^ ((s[(y0 >> 8) & 0xff] & 0xff) << 8) ^ ((s[(y1 >> 16) & 0xff] & 0xff) << 16) ^ (s[y2 >>> 24] << 24) ^ w[k++];
            }
            // Each 32-bit out word covers two chars. Even positions take its high 16 bits and odd
            // ones its low 16, because the compound XOR narrows to char; for i = 5, the char is
            // XORed with the low half of out2.
            switch (i % 8) {
                case 0:
                    data[i] ^= out0 >> 16;
                    break;
                case 1:
                    data[i] ^= out0;
                    break;
                case 2:
                    data[i] ^= out1 >> 16;
                    break;
                case 3:
                    data[i] ^= out1;
                    break;
                case 4:
                    data[i] ^= out2 >> 16;
                    break;
                case 5:
                    data[i] ^= out2;
                    break;
                case 6:
                    data[i] ^= out3 >> 16;
                    break;
                case 7:
                    data[i] ^= out3;
                    break;
            }
        }
        // XOR is its own inverse, so calling from the same caller with the same text reverses the
        // mapping.
        return new String(data);
    }
}
