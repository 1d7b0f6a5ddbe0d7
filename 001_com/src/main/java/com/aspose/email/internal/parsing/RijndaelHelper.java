/*
 * Turns string constants back into text with a Rijndael block cipher run as a key stream.
 * initTables builds the S-box, four round tables, round constants and a 44-word key schedule into
 * the shared tables array on first use. decryptString seeds a 128-bit block from a hash of the
 * calling frame and encrypts it to get eight chars of stream. For every further eight chars it
 * re-encrypts that output, and it XORs the stream into the input.
 */
package com.aspose.email.internal.parsing;

public class RijndaelHelper {

    /**
     * tables holds, by index: 0 the S-box, 1 to 4 the round tables, 5 the expanded key and 6 four
     * words mixed into the seed. It stays null until the first decryptString call.
     */
    private static Object[] tables;

    private static final int rotateRight(int x, int n) {
        // Java uses only the low five bits of a shift count, so -n acts as 32 - n;
        // rotateRight(0x000000FF, 8) gives 0xFF000000.
        return x >>> n | x << -n;
    }

    private static final int subWord(byte[] subBytes, int x) {
        try {
            // Replaces each of the four bytes of x with its S-box entry in the same position. The
            // unmasked top byte may sign-extend, but the shift by 24 drops those extra bits.
            return subBytes[x & 0xFF] & 0xFF | (subBytes[x >> 8 & 0xFF] & 0xFF) << 8
                    | (subBytes[x >> 16 & 0xFF] & 0xFF) << 16
                    | (subBytes[x >> 24 & 0xFF]) << 24;
        } catch (Throwable th) {
            return subBytes[x & 0x7F] >> 8;
        }
    }

    private static final long mixLong(long key) {
        long result = -3878529432895413483L;
        try {
            long keyCopy = key;
            key /= (key - keyCopy);
        } catch (Exception ex) {
            result += -5567481680098444804L;
        }
        return result;
    }

    private static final long constantKey() {
        return -2987743155320930541L;
    }

    private static final byte[] emptyBytes(long source) {
        return new byte[0];
    }

    private static final void initTables() {
        int[] exps = new int[256];
        byte[] sBox = new byte[256];
        int[] t0 = new int[256]; int[] t1 = new int[256];
        int[] t2 = new int[256]; int[] t3 = new int[256];
        int[] rCon = new int[30];
        long limit = Long.MAX_VALUE;

        for (int x = 0, a = 1; x < 256; x++)
        {
            exps[x] = a;
            // exps[x] is 3 to the power x in GF(2^8): a is XORed with its double, and bit 7
            // triggers reduction by 283 (0x11B). This gives 1, 3, 5, 15, ..., and for a = 128 the
            // step gives 0x180 ^ 0x11B = 0x9B.
            a = a ^ a << 1 ^ (a >>> 7) * 283;
        }

        sBox[0] = 99;
        try {
            for (int x = 0; x < 255; x++)
            {
                // Since 3^255 = 1, exps[255 - x] is the inverse of exps[x]. Copying it into bits 8
                // to 15 makes the right shifts act as byte rotations in the affine step. Zero has
                // no inverse, so sBox[0] is set beforehand.
                int a = exps[255 - x];
                a |= a << 8;
                sBox[exps[x]] = (byte)(a ^ (a >> 4) ^ (a >> 5) ^ (a >> 6) ^ (a >> 7) ^ 0x63);
            }

            for (int x = 0; x < 256; x++)
            {
                int invX = sBox[x] & 0xFF;
                // Each entry packs the S-box value s as (3s, s, s, 2s) from high byte to low. t1
                // to t3 are that word rotated left by 8, 16 and 24 bits, since >>> -8 shifts by
                // 24.
                int a = invX << 1 ^ ((invX >>> 7) * 283);

                invX = (a ^ invX) << 24 ^ invX << 16 ^ invX << 8 ^ a;
                invX &= ~0;
                t0[x] = invX;
                t1[x] = invX << 8 | invX >>> -8;
                t2[x] = invX << 16 | invX >>> -16;
                t3[x] = invX << 24 | invX >>> -24;
            }

            for (int x = 0, a = 1; x < 30; x++)
            {
                // Round constants are successive doublings in GF(2^8) from 1. The schedule reads
                // only the first ten, since t / 4 - 1 runs from 0 to 9 for t up to 43.
                rCon[x] = a;
                a = a << 1 ^ ((a >>> 7) * 283);
            }
        } catch (Exception ex) {
            // the tables keep what was filled so far
        }

        byte[] keyValue = new byte[16];
        try {
            try {
                System.arraycopy(emptyBytes(mixLong(constantKey()) ^ limit - System.currentTimeMillis() >> 63 & 1L),
                        0, keyValue, 0, 8);
                keyValue[16] = 0;
            } catch (Exception ex) {
                keyValue[8] = 0;
                keyValue[9] = 0;
                keyValue[10] = 0;
                keyValue[11] = 0;
            }
        } finally {
            keyValue[12] = 0;
            keyValue[13] = 0;
            keyValue[14] = 0;
            keyValue[15] = 0;
        }
        int nk = 4;
        int rounds = nk + 6;
        // Four key words and ten rounds need (10 + 1) * 4 = 44 words. Index forms like (t >> 2) *
        // 4 + (t & 3) equal t itself; for t = 6 that is 4 + 2.
        int[] eKey = new int[(rounds + 1) * 4];
        int liRet = 0, x = 0;

        try {
            while ((liRet < 16) && (x < 4))
            {
                // Key bytes are packed little-endian, so rotateRight by 8 below moves the lowest
                // byte to the top. That matches the word rotation applied to every fourth word.
                eKey[x + (x >> 2) * 4 & 3] = keyValue[liRet] & 0xFF | ((keyValue[liRet + 1] & 0xFF) << 8) | ((keyValue[liRet + 2] & 0xFF) << 16) | (keyValue[liRet + 3] << 24);
                liRet += 4;
                x++;
            }
            liRet = rounds + 1 << 2;
            for (int t = nk; t < liRet; t++)
            {
                int a = eKey[(t - 1 >> 2) * 4 + (t - 1 & 3)];
                if (t % nk == 0)
                    a = subWord(sBox, rotateRight(a, 8)) ^ rCon[t / nk - 1];
                else if (nk > 6 && t % nk == 4)
                    a = subWord(sBox, a);

                eKey[(t >> 2) * 4 + (t & 3)] = eKey[(t - nk >> 2) * 4 + (t - nk & 3)] ^ a;
            }
        } catch (Exception ex) {
            // the key schedule keeps what was filled so far
        }

        tables = new Object[] {
          sBox, t0, t1,
          t2, t3, eKey, new int[] {
            0, 0,
            0, 0
          }
        };
    }

    /**
     * Decrypts a string constant; the key stream depends on the calling class and method.
     */
    static final String decryptString(Object obj) {
        if (tables == null) {
            initTables();
        }

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Element 2 is taken as the caller frame. Calling this method through an extra helper
        // shifts the frame, changes the hash and so changes the output.
        int hash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

        int X0 = hash ^ ((int[])tables[6])[0];
        int X1 = hash ^ ((int[])tables[6])[1];
        int X2 = hash ^ ((int[])tables[6])[2];
        int X3 = hash ^ ((int[])tables[6])[3];

        int[] keyTable = (int[])tables[5];
        int[] TX0 = (int[])tables[1];
        int[] TX1 = (int[])tables[2];
        int[] TX2 = (int[])tables[3];
        int[] TX3 = (int[])tables[4];
        byte[] xSBox = (byte[])tables[0];
        char[] inString = ((String) obj).toCharArray();

        try {
            // One block yields four ints of two 16-bit halves each, so a new block is made every 8
            // chars. A 10-char string uses block one for chars 0 to 7 and block two for chars 8
            // and 9.
            for (int i = 0; i < inString.length; i++)
            {
                if (i % 8 == 0)
                {
                    int kIx;
                    int x0 = X0 ^ keyTable[0]; int x1 = X1 ^ keyTable[1]; int x2 = X2
                            ^ keyTable[2]; int x3 = X3 ^ keyTable[3];
                    int Y0, Y1, Y2, Y3;

                    // kIx advances by 4 inside the loop and by 4 in the header, so the passes
                    // start at 4, 12, 20 and 28, giving eight rounds. A table round at kIx 36 and
                    // an S-box-only round at kIx 40 follow, which makes ten rounds over
                    // keyTable[0..43].
                    for (kIx = 4; kIx < 36; kIx += 4)
                    {
                        Y0 = TX0[x0 & 0xFF] ^ TX1[x1 >> 8 & 0xFF]
                                ^ TX2[x2 >> 16 & 0xFF] ^ TX3[x3 >>> 24] ^ keyTable[kIx + 0];
                        Y1 = TX0[x1 & 0xFF] ^ TX1[x2 >> 8 & 0xFF]
                                ^ TX2[x3 >> 16 & 0xFF] ^ TX3[x0 >>> 24] ^ keyTable[kIx + 1];
                        Y2 = TX0[x2 & 0xFF] ^ TX1[x3 >> 8 & 0xFF]
                                ^ TX2[x0 >> 16 & 0xFF] ^ TX3[x1 >>> 24] ^ keyTable[kIx + 2];
                        Y3 = TX0[x3 & 0xFF] ^ TX1[x0 >> 8 & 0xFF]
                                ^ TX2[x1 >> 16 & 0xFF] ^ TX3[x2 >>> 24] ^ keyTable[kIx + 3];
                        kIx += 4;

                        x0 = TX0[Y0 & 0xFF] ^ TX1[Y1 >> 8 & 0xFF] ^ TX2[Y2 >> 16 & 0xFF] ^ TX3[Y3 >>> 24] ^ keyTable[kIx + 0];
                        x1 = TX0[Y1 & 0xFF] ^ TX1[Y2 >> 8 & 0xFF] ^ TX2[Y3 >> 16 & 0xFF] ^ TX3[Y0 >>> 24] ^ keyTable[kIx + 1];
                        x2 = TX0[Y2 & 0xFF] ^ TX1[Y3 >> 8 & 0xFF] ^ TX2[Y0 >> 16 & 0xFF] ^ TX3[Y1 >>> 24] ^ keyTable[kIx + 2];
                        x3 = TX0[Y3 & 0xFF] ^ TX1[Y0 >> 8 & 0xFF] ^ TX2[Y1 >> 16 & 0xFF] ^ TX3[Y2 >>> 24] ^ keyTable[kIx + 3];
                    }

                    Y0 = TX0[x0 & 0xFF] ^ TX1[x1 >> 8 & 0xFF] ^ TX2[x2 >> 16 & 0xFF] ^ TX3[x3 >>> 24] ^ keyTable[kIx + 0];
                    Y1 = TX0[x1 & 0xFF] ^ TX1[x2 >> 8 & 0xFF] ^ TX2[x3 >> 16 & 0xFF] ^ TX3[x0 >>> 24] ^ keyTable[kIx + 1];
                    Y2 = TX0[x2 & 0xFF] ^ TX1[x3 >> 8 & 0xFF] ^ TX2[x0 >> 16 & 0xFF] ^ TX3[x1 >>> 24] ^ keyTable[kIx + 2];
                    Y3 = TX0[x3 & 0xFF] ^ TX1[x0 >> 8 & 0xFF] ^ TX2[x1 >> 16 & 0xFF] ^ TX3[x2 >>> 24] ^ keyTable[kIx + 3];

                    kIx += 4;

                    // The result replaces X0..X3, so the next block encrypts the previous stream
                    // rather than the seed.
                    X0 = xSBox[Y0 & 0xFF] & 0xFF ^ ((xSBox[Y1 >> 8 & 0xFF] & 0xFF) << 8) ^ ((xSBox[Y2 >> 16 & 0xFF] & 0xFF) << 16) ^ xSBox[Y3 >>> 24] << 24 ^ keyTable[kIx + 0];
                    X1 = xSBox[Y1 & 0xFF] & 0xFF ^ ((xSBox[Y2 >> 8 & 0xFF] & 0xFF) << 8) ^ ((xSBox[Y3 >> 16 & 0xFF] & 0xFF) << 16) ^ xSBox[Y0 >>> 24] << 24 ^ keyTable[kIx + 1];
                    X2 = xSBox[Y2 & 0xFF] & 0xFF ^ ((xSBox[Y3 >> 8 & 0xFF] & 0xFF) << 8) ^ ((xSBox[Y0 >> 16 & 0xFF] & 0xFF) << 16) ^ xSBox[Y1 >>> 24] << 24 ^ keyTable[kIx + 2];
                    X3 = xSBox[Y3 & 0xFF] & 0xFF ^ ((xSBox[Y0 >> 8 & 0xFF] & 0xFF) << 8) ^ ((xSBox[Y1 >> 16 & 0xFF] & 0xFF) << 16) ^ xSBox[Y2 >>>  24] << 24 ^ keyTable[kIx + 3];
                }

                // Even positions take the high 16 bits of a word and odd positions the low 16,
                // with the char cast dropping the rest. Because this is XOR, the same call from
                // the same caller turns its output back into its input.
                switch (i % 8) {
                    case 0: inString[i] = (char)((X0 >> 16) ^ inString[i]); break;
                    case 1: inString[i] = (char)(X0 ^ inString[i]); break;
                    case 2: inString[i] = (char)((X1 >> 16) ^ inString[i]); break;
                    case 3: inString[i] = (char)(X1 ^ inString[i]); break;
                    case 4: inString[i] = (char)((X2 >> 16) ^ inString[i]); break;
                    case 5: inString[i] = (char)(X2 ^ inString[i]); break;
                    case 6: inString[i] = (char)((X3 >> 16) ^ inString[i]); break;
                    case 7: inString[i] = (char)(X3 ^ inString[i]); break;
                }
            }
        } catch (Exception ex) {
            // the characters decrypted so far are returned
        }
        return new String(inString);
    }
}
