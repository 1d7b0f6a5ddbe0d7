/*
 * Turns an encoded string back into text by XORing each char with a keystream from a table-driven
 * block cipher with a 128-bit key and ten rounds. initTables builds the substitution table s, four
 * round tables, round constants and 44 round-key words, and stores them in the shared tables
 * array. decrypt builds the tables on its first call, then encrypts its four-word state again
 * before every eighth char and XORs the state's 16-bit halves into the chars. The start state
 * comes from the calling class and method names, so one input gives different text for different
 * callers. XOR undoes itself, so the same routine both encodes and decodes.
 */
package com.aspose.email.internal.tiff;

public class AesStrings
{
    /**
     * initTables fills this in the order s, t0, t1, t2, t3, rk, initPasses, and decrypt reads it
     * back by indexes 0 to 6, so the two orders must stay matched.
     */
    private static Object[] tables;

    /**
     * A negative shift count works because Java uses only its low five bits, so for i = 8, x << -8
     * is x << 24 and the result is x rotated right by 8.
     */
    private static final int rotateRight(int x, int i)
    {
        if (0 == 0)
        {
            return x >>> i | x << -i;
        }

        return x + (i + x >> 24);
    }

    /**
     * Runs every byte of A through table and packs the results back into the same positions. The
     * low three bytes are masked to 0..255 before shifting; the top byte needs no mask because <<
     * 24 drops its sign bits. Example: A = 1 sends byte 0 through table[1] and bytes 1 to 3
     * through table[0].
     */
    private static final int subWord(byte[] table, int A)
    {
        int x = table[10] << 16;
        boolean timeout = false;
        while (true)
        {
            if (timeout)
            {
                try
                {
                    return table[A & 127] >> 8;
                }
                catch (Throwable th)
                {
                    return x;
                }
            }
            try
            {
                timeout = true;
                x = (table[A & 255] & 255) | (table[(A >> 8) & 255] & 255) << 8
                    | (table[(A >> 16) & 255] & 255) << 16 | table[(A >> 24) & 255] << 24;
                return x;
            }
            catch (Throwable th)
            {
                // retried through the fallback branch
            }
        }
    }

    /**
     * Big-endian: the most significant byte of x goes to index 0.
     */
    private static final byte[] longToBytes(long x)
    {
        return (new byte[]{(byte)((x >> 56) & 255), (byte)((x >> 48) & 255), (byte)((x >> 40) & 255),
                           (byte)((x >> 32) & 255), (byte)((x >> 24) & 255), (byte)((x >> 16) & 255),
                           (byte)((x >> 8) & 255), (byte)(x & 255)});
    }

    /**
     * The result is the wrapped sum of the two long constants and does not depend on x. The
     * division's zero divisor throws, and the loop then takes the z branch.
     */
    private static final long mixLong(long x)
    {
        long x1 = x;
        long x2 = -4741780106226567938L;
        long x3 = x2 + x1 >> 24;
        boolean z = false;
        while (true)
        {
            if (z)
            {
                x2 += 8845153673272465109L;
                return x2;
            }
            try
            {
                z = true;
                // x - x1 is zero, so this always throws
                long x4 = x / (x - x1);
            }
            catch (Exception ex)
            {
                continue;
            }
            return x2;
        }
    }

    private static final long seedConstant()
    {
        return -7515040188801257134L;
    }

    private static final void initTables()
    {
        int[] p = new int[256];
        byte[] s = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        long z = 9223372036854775807L;
        int x = 1;
        int i = 0;
        // p[i] is 3 to the power i in GF(2^8): each step XORs x with 2x, and (x >>> 7) * 283
        // removes bit 8 when x had bit 7 set. Example: 1, 3, 5, 15.
        while (i < 256)
        {
            p[i] = x;
            x ^= (x << 1) ^ ((x >>> 7) * 283);
            i++;
        }
        // Zero has no inverse in the power table, so its entry is set directly; the loop below
        // fills the other 255.
        s[0] = 99;
        try
        {
            int i2 = 0;
            while (i2 < 255)
            {
                // p[255 - i2] is the inverse of p[i2] because 3^255 = 1. Copying v into its upper
                // byte makes the shifts by 4 to 7 act as 8-bit rotations once the cast keeps the
                // low eight bits.
                int v = p[255 - i2];
                v |= v << 8;
                s[p[i2]] = (byte)((((v ^ (v >> 4)) ^ (v >> 5)) ^ (v >> 6)) ^ (v >> 7)
                                  ^ 99);
                i2++;
            }
            i2 = 0;
            while (i2 < 256)
            {
                // Each t0 word holds 3·s, s, s and 2·s from top byte to bottom, with i3 being 2·s
                // reduced as in the power loop. t1 to t3 are that word rotated left by 8, 16 and
                // 24 bits, so one lookup per byte stands in for the column mix.
                int s2 = s[i2] & 255;
                int i3 = (s2 << 1) ^ ((s2 >>> 7) * 283);
                int i4 = ((((s2 ^ i3) << 24) ^ (s2 << 16)) ^ (s2 << 8)) ^ i3;
                t0[i2] = i4;
                t1[i2] = (i4 << 8) | (i4 >>> -8);
                t2[i2] = (i4 << 16) | (i4 >>> -16);
                t3[i2] = (i4 << 24) | (i4 >>> -24);
                i2++;
            }
            // rcon doubles in the field each step: 1, 2, 4 up to 128, then 256 ^ 283 = 27. The
            // expansion reads only rcon[0..9], since i9 / 4 - 1 runs from 0 to 9.
            int i6 = 1;
            for (int i5 = 0; i5 < 30; i5++)
            {
                rcon[i5] = i6;
                i6 = (i6 << 1) ^ ((i6 >>> 7) * 283);
            }
        }
        catch (Exception ex)
        {
            // tables stay partly filled
        }

        byte[] initpass = new byte[16];
        boolean z2 = false;
        try
        {
            while (true)
            {
                if (z2)
                {
                    // placeholder key bytes
                    initpass[8] = 0;
                    initpass[9] = 0;
                    initpass[10] = 0;
                    initpass[11] = 0;
                    break;
                }
                try
                {
                    z2 = true;
                    // >> and & bind tighter than ^. The masked term is 0 whenever
                    // currentTimeMillis is non-negative, because Long.MAX_VALUE minus it stays
                    // non-negative and >> 63 then yields 0. So bytes 0 to 7 are
                    // mixLong(seedConstant()) in big-endian order.
                    System.arraycopy(longToBytes(mixLong(seedConstant()) ^ (z - System.currentTimeMillis()) >> 63
                                                 & 1L), 0, initpass, 0, 8);
                    // index 16 is out of bounds, so the branch above always runs
                    initpass[16] = 82;
                    break;
                }
                catch (Exception ex)
                {
                    // handled by the branch above
                }
            }
        }
        finally
        {
            // placeholder key bytes
            initpass[12] = 0;
            initpass[13] = 0;
            initpass[14] = 0;
            initpass[15] = 0;
        }

        // rk needs (10 + 1) * 4 = 44 words: the first group of four whitens the input, and each of
        // the ten rounds uses one more group.
        int nk = 4;
        int nr = nk + 6;
        int[] rk = new int[(nr + 1) * 4];
        try
        {
            int b2 = 0;
            for (int i7 = 0; i7 < 16; i7 += 4)
            {
                // + binds tighter than &, so the index is ((b2 >> 2) * 4 + b2) & 3, which equals
                // b2 for b2 = 0 to 3. The key thus fills rk[0..3], with byte i7 as the low byte of
                // each word.
                rk[(b2 >> 2) * 4 + b2 & 3] = (initpass[i7] & 255)
                    | ((initpass[i7 + 1] & 255) << 8) | ((initpass[i7 + 2] & 255) << 16)
                    | (initpass[i7 + 3] << 24);
                b2++;
            }
        }
        catch (Exception ex)
        {
            // expansion below still runs
        }
        try
        {
            int total = (nr + 1) << 2;
            for (int i9 = nk; i9 < total; i9++)
            {
                // The index reduces to i9 - 1, so s3 is the previous word. Example: i9 = 4 gives
                // rk[4] = rk[0] ^ subWord(rotateRight(rk[3], 8)) ^ rcon[0]. The nk > 6 branch is
                // never taken while nk is 4.
                int s3 = rk[((i9 - 1) >> 2) * 4 + ((i9 - 1) & 3)];
                if (i9 % nk == 0)
                {
                    s3 = subWord(s, rotateRight(s3, 8)) ^ rcon[i9 / nk - 1];
                }
                else if (nk > 6 && i9 % nk == 4)
                {
                    s3 = subWord(s, s3);
                }
                rk[(i9 >> 2) * 4 + (i9 & 3)] = rk[((i9 - nk) >> 2) * 4 + ((i9 - nk) & 3)] ^ s3;
            }
        }
        catch (Exception ex)
        {
            // round keys stay partly filled
        }

        // placeholder initial block
        int[] initPasses = new int[]{0, 0, 0, 0};
        // Assigned only after every step above, so a non-null tables means initTables has run to
        // its end.
        tables = new Object[]{s, t0, t1, t2, t3, rk, initPasses};
    }

    /**
     * A non-String argument throws ClassCastException and null throws NullPointerException; both
     * happen before the try, so neither reaches the catch below.
     */
    final static String decrypt(Object cipherText)
    {
        if (tables == null)
        {
            initTables();
        }

        // On common JVMs, frame 0 is getStackTrace, 1 is decrypt and 2 is its caller. The call
        // must therefore come straight from the method whose text was encoded: moving it into a
        // helper changes the seed and the output.
        StackTraceElement methodInfo = Thread.currentThread().getStackTrace()[2];

        String key = String.valueOf(methodInfo.getClassName())
            + methodInfo.getMethodName();

        // String.hashCode is fixed by the Java spec, so the same class and method names always
        // give the same seed.
        int seed = key.hashCode();

        int[] initPasses = (int[])tables[6];

        int s0 = seed ^ initPasses[0];
        int s1 = seed ^ initPasses[1];
        int s2 = seed ^ initPasses[2];
        int s3 = seed ^ initPasses[3];

        int[] rk = (int[])tables[5];
        int[] t0 = (int[])tables[1];
        int[] t1 = (int[])tables[2];
        int[] t2 = (int[])tables[3];
        int[] t3 = (int[])tables[4];
        byte[] s = ((byte[])tables[0]);
        char[] chars = ((String)cipherText).toCharArray();
        try
        {
            int length = chars.length;
            for (int i = 0; i < length; i++)
            {
                // every 8 chars the state is encrypted again to give the next key block
                if (i % 8 == 0)
                {
                    // rk[0..3] whiten the state. The loop does two rounds per pass at rko = 4, 12,
                    // 20 and 28, using rk[4..35]. The round after the loop uses rk[36..39], and
                    // the last round at 40 uses only the S-box with rk[40..43]. The output becomes
                    // the state, so each block feeds the next.
                    int x0 = s0 ^ rk[0];
                    int x1 = s1 ^ rk[1];
                    int x2 = s2 ^ rk[2];
                    int x3 = s3 ^ rk[3];
                    int rko;
                    for (rko = 4; rko < 36; rko += 8)
                    {
                        int y0 = t0[x0 & 255] ^ t1[(x1 >> 8) & 255] ^ t2[(x2 >> 16) & 255]
                            ^ t3[x3 >>> 24] ^ rk[rko];
                        int y1 = t0[x1 & 255] ^ t1[(x2 >> 8) & 255] ^ t2[(x3 >> 16) & 255]
                            ^ t3[x0 >>> 24] ^ rk[rko + 1];
                        int y2 = t0[x2 & 255] ^ t1[(x3 >> 8) & 255] ^ t2[(x0 >> 16) & 255]
                            ^ t3[x1 >>> 24] ^ rk[rko + 2];
                        int y3 = t0[x3 & 255] ^ t1[(x0 >> 8) & 255] ^ t2[(x1 >> 16) & 255]
                            ^ t3[x2 >>> 24] ^ rk[rko + 3];
                        x0 = t0[y0 & 255] ^ t1[(y1 >> 8) & 255] ^ t2[(y2 >> 16) & 255]
                            ^ t3[y3 >>> 24] ^ rk[rko + 4];
                        x1 = t0[y1 & 255] ^ t1[(y2 >> 8) & 255] ^ t2[(y3 >> 16) & 255]
                            ^ t3[y0 >>> 24] ^ rk[rko + 5];
                        x2 = t0[y2 & 255] ^ t1[(y3 >> 8) & 255] ^ t2[(y0 >> 16) & 255]
                            ^ t3[y1 >>> 24] ^ rk[rko + 6];
                        x3 = t0[y3 & 255] ^ t1[(y0 >> 8) & 255] ^ t2[(y1 >> 16) & 255]
                            ^ t3[y2 >>> 24] ^ rk[rko + 7];
                    }
                    int y0 = t0[x0 & 255] ^ t1[(x1 >> 8) & 255] ^ t2[(x2 >> 16) & 255]
                        ^ t3[x3 >>> 24] ^ rk[rko];
                    int y1 = t0[x1 & 255] ^ t1[(x2 >> 8) & 255] ^ t2[(x3 >> 16) & 255]
                        ^ t3[x0 >>> 24] ^ rk[rko + 1];
                    int y2 = t0[x2 & 255] ^ t1[(x3 >> 8) & 255] ^ t2[(x0 >> 16) & 255]
                        ^ t3[x1 >>> 24] ^ rk[rko + 2];
                    int y3 = t0[x3 & 255] ^ t1[(x0 >> 8) & 255] ^ t2[(x1 >> 16) & 255]
                        ^ t3[x2 >>> 24] ^ rk[rko + 3];
                    int last = rko + 4;
                    s0 = (s[y0 & 255] & 255) ^ (s[(y1 >> 8) & 255] & 255) << 8
                        ^ (s[(y2 >> 16) & 255] & 255) << 16 ^ s[y3 >>> 24] << 24 ^ rk[last];
                    s1 = (s[y1 & 255] & 255) ^ (s[(y2 >> 8) & 255] & 255) << 8
                        ^ (s[(y3 >> 16) & 255] & 255) << 16 ^ s[y0 >>> 24] << 24 ^ rk[last + 1];
                    s2 = (s[y2 & 255] & 255) ^ (s[(y3 >> 8) & 255] & 255) << 8
                        ^ (s[(y0 >> 16) & 255] & 255) << 16 ^ s[y1 >>> 24] << 24 ^ rk[last + 2];
                    s3 = (s[y3 & 255] & 255) ^ (s[(y0 >> 8) & 255] & 255) << 8
                        ^ (s[(y1 >> 16) & 255] & 255) << 16 ^ s[y2 >>> 24] << 24 ^ rk[last + 3];
                }

                // Each state word supplies two chars, high 16 bits first, and the char cast keeps
                // the low 16 bits of the XOR. Example: i = 9 lies in the second block and uses the
                // low half of the new s0.
                switch (i % 8)
                {
                    case 0:
                        chars[i] = (char)((s0 >> 16) ^ chars[i]);
                        break;
                    case 1:
                        chars[i] = (char)(s0 ^ chars[i]);
                        break;
                    case 2:
                        chars[i] = (char)((s1 >> 16) ^ chars[i]);
                        break;
                    case 3:
                        chars[i] = (char)(s1 ^ chars[i]);
                        break;
                    case 4:
                        chars[i] = (char)((s2 >> 16) ^ chars[i]);
                        break;
                    case 5:
                        chars[i] = (char)(s2 ^ chars[i]);
                        break;
                    case 6:
                        chars[i] = (char)((s3 >> 16) ^ chars[i]);
                        break;
                    case 7:
                        chars[i] = (char)(s3 ^ chars[i]);
                        break;
                    default:
                        break;
                }
            }
        }
        catch (Exception exc)
        {
            // return what has been decoded so far
        }

        // chars is fully decoded, or decoded only up to the point where the loop threw.
        return new String(chars);
    }
}
