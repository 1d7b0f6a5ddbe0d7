/*
 * Decodes stored strings by XORing their chars with a keystream from an AES-style block cipher. On
 * first use, initTables builds the S-box, four T-tables, round constants and a 44-word expanded
 * key, then stores them in the shared tables array. decryptString seeds a counter from the hash of
 * its caller's class and method name, encrypts it repeatedly in output-feedback fashion, and
 * spends each 128-bit block on eight chars.
 */
package org.bouncycastle.jcajce.provider.symmetric;

public class RC5$GOST28147$KeyGen
{
    /**
     * Filled once by initTables; decryptString reads entries by position, so the order set there
     * must stay fixed.
     */
    private static Object[] tables;

    /**
     * Java masks shift counts to five bits, so -n acts as 32-n; with n 8 the word is shifted left
     * 24 and right 8.
     */
    private static final int rotateRight(
        int w,
        int n)
    {
        return (w >>> n) | (w << -n);
    }

    /**
     * Replaces each of the four bytes of w through box, keeping each byte in its own position.
     */
    private static final int subWord(
        byte[] box,
        int w)
    {
        return ((box[(w >> 24) & 0xff] & 255) << 24)
            | ((box[(w >> 16) & 0xff] & 255) << 16)
            | ((box[(w >> 8) & 0xff] & 255) << 8)
            | (box[w & 0xff] & 255);
    }

    private static final byte[] longToBytes(
        long v)
    {
        return new byte[]{};
    }

    /**
     * The return value does not depend on v, since both paths start from the same constant.
     */
    private static final long mixLong(long v)
    {
        long m = v;
        long result = -6377162780185729851L;
        try
        {
            long quotient = v / (v - m);
        }
        catch (Exception e)
        {
            // v - m is always zero, so this branch is always taken
            result += 6589242608221512731L;
        }
        return result;
    }

    private static final long constantLong()
    {
        return 4944142558012003427L;
    }

    /**
     * Builds the AES lookup tables and expands a fixed 128-bit key into round keys.
     */
    private static final void initTables()
    {
        // Multiplying c by 3 in GF(2^8) each step, with 0x11b folding bit 8 back, makes ltab[i]
        // equal to 3 raised to i, e.g. 1, 3, 5, 15.
        int i;
        int c = 1;
        int[] ltab = new int[256];
        byte[] ptab = new byte[256];
        int[] ttable0 = new int[256];
        int[] ttable1 = new int[256];
        int[] ttable2 = new int[256];
        int[] ttable3 = new int[256];
        int[] rcon = new int[30];
        long maxLong = Long.MAX_VALUE;
        for (i = 0; i < 256; i++)
        {
            ltab[i] = c;
            c ^= (c << 1) ^ ((c >>> 7) * 0x11b);
        }
        // Zero has no inverse, so its S-box entry is set directly.
        ptab[0] = 0x63;
        try
        {
            for (i = 0; i < 255; i++)
            {
                // As 3^255 is 1, ltab[255 - i] is the inverse of ltab[i].
                c = ltab[255 - i];
                c |= (c << 8);
                // Repeating the byte in bits 8-15 turns the right shifts into byte rotations,
                // giving the affine step of the AES S-box; the byte cast keeps only the low 8
                // bits.
                ptab[ltab[i]] = (byte)(c ^ ((c >> 4) ^ (c >> 5) ^ (c >> 6) ^ (c >> 7)) ^ 0x63);
            }
            for (i = 0; i < 256; i++)
            {
                int j = ptab[i] & 0xff;
                // k is twice j in GF(2^8), so (j ^ k) is three times j.
                int k = (j << 1) ^ ((j >>> 7) * 0x11b);
                ttable0[i] = (((j ^ k) << 24) ^ (j << 16) ^ (j << 8) ^ k) & ~0;
                // Each further table is the previous word rotated left by 8, 16 or 24 bits, so one
                // lookup per byte serves every column position.
                ttable1[i] = (ttable0[i] << 8) | (ttable0[i] >>> -8);
                ttable2[i] = (ttable0[i] << 16) | (ttable0[i] >>> -16);
                ttable3[i] = (ttable0[i] << 24) | (ttable0[i] >>> -24);
            }
            int rcs = 1;
            // Successive doublings in GF(2^8): after 0x80 the reduction gives 0x1b, then 0x36.
            for (i = 0; i < 30; i++)
            {
                rcon[i] = rcs;
                rcs = (rcs << 1) ^ ((rcs >>> 7) * 0x11b);
            }
        }
        catch (Exception e)
        {
        }
        byte[] cookie16 = new byte[16];
        try
        {
            try
            {
                System.arraycopy(longToBytes(mixLong(constantLong()) ^ (((maxLong - System.currentTimeMillis()) >> 63) & 1L)), 0, cookie16, 0, 8);
                cookie16[16] = (byte)0x63;
            }
            catch (Exception e)
            {
                // longToBytes yields no bytes, so the copy fails and these bytes are used
                cookie16[8] = 0;
                cookie16[9] = 0;
                cookie16[10] = 0;
                cookie16[11] = 0;
            }
        }
        finally
        {
            // The finally block sets the last four key bytes whether or not the copy above
            // succeeds.
            cookie16[12] = 0;
            cookie16[13] = 0;
            cookie16[14] = 0;
            cookie16[15] = 0;
        }
        // Four key words give 10 rounds and (10 + 1) * 4 = 44 round-key words.
        int keyLen = 4;
        int nRounds = keyLen + 6;
        int[] rounds = new int[(nRounds + 1) * 4];
        try
        {
            int k = 0;
            for (i = 0; k < 16; i++, k += 4)
            {
                // For i from 0 to 3, i >> 2 is 0, so the index is just i; each word packs four
                // bytes low byte first, e.g. i 2 reads bytes 8 to 11.
                rounds[((i >> 2) * 4 + i) & 3] = (((cookie16[k] & 0xff)) | ((cookie16[k + 1] & 0xff) << 8)
                    | ((cookie16[k + 2] & 0xff) << 16)
                    | ((cookie16[k + 3]) << 24));
            }
        }
        catch (Exception e)
        {
        }
        try
        {
            // Word i is built from words i - 1 and i - 4; the keyLen > 6 branch never runs while
            // keyLen is 4.
            for (i = keyLen; i < (4 * (nRounds + 1)); i++)
            {
                int w = rounds[i - 1];
                if (i % keyLen == 0)
                {
                    // With bytes packed low first, a right rotation by 8 is the AES word rotation;
                    // i 4 uses rcon[0] and i 40 uses rcon[9].
                    w = subWord(ptab, rotateRight(w, 8)) ^ rcon[i / keyLen - 1];
                }
                else if (keyLen > 6 && i % keyLen == 4)
                {
                    w = subWord(ptab, w);
                }
                rounds[i] = rounds[i - keyLen] ^ w;
            }
        }
        catch (Exception e)
        {
        }
        int[] key = new int[4];
        key[0] = 0;
        key[1] = 0;
        key[2] = 0;
        key[3] = 0;
        // Index 0 is the S-box, 1 to 4 the T-tables, 5 the round keys and 6 the key words used in
        // decryptString.
        tables = new Object[]{ptab, ttable0, ttable1, ttable2, ttable3, rounds, key};
    }

    /**
     * XORs the chars with an AES keystream in OFB mode, seeded from the calling class and method name.
     */
    static final String decryptString(
        Object obj)
    {
        // Tables are built lazily on the first decode.
        if (tables == null)
        {
            initTables();
        }
        // On common JVMs frame 0 is getStackTrace and frame 1 this method, so frame 2 is the
        // caller; the same input decodes differently for different callers.
        StackTraceElement ste[] = Thread.currentThread().getStackTrace();
        String steName = ste[2].getClassName() + ste[2].getMethodName();
        int callerHash = steName.hashCode();
        int[] key = (int[])tables[6];
        int c0 = callerHash ^ key[0];
        int c1 = callerHash ^ key[1];
        int c2 = callerHash ^ key[2];
        int c3 = callerHash ^ key[3];

        int[] rounds = (int[])tables[5];
        int[] ttable0 = (int[])tables[1];
        int[] ttable1 = (int[])tables[2];
        int[] ttable2 = (int[])tables[3];
        int[] ttable3 = (int[])tables[4];
        byte[] ptab = (byte[])tables[0];
        // Anything other than a String throws here, outside the try blocks; an empty string
        // returns empty with no block encrypted.
        char[] g = ((String)obj).toCharArray();

        try
        {
            for (int i = 0, len = g.length; i < len; i++)
            {
                // A new 128-bit block is made every eight chars, since each char uses 16 bits.
                if (i % 8 == 0)
                {
                    // Initial whitening uses round keys 0 to 3.
                    int t0 = c0 ^ rounds[0];
                    int t1 = c1 ^ rounds[1];
                    int t2 = c2 ^ rounds[2];
                    int t3 = c3 ^ rounds[3];
                    int r = 4, r0, r1, r2, r3;
                    // Each pass does two rounds with eight key words, so four passes use words 4
                    // to 35 and leave r at 36.
                    while (r < 36)
                    {
                        r0 = ttable0[t0 & 255]
                            ^ ttable1[(t1 >> 8) & 255]
                            ^ ttable2[(t2 >> 16) & 255]
                            ^ ttable3[t3 >>> 24]
                            ^ rounds[r++];
                        r1 = ttable0[t1 & 255]
                            ^ ttable1[(t2 >> 8) & 255]
                            ^ ttable2[(t3 >> 16) & 255]
                            ^ ttable3[t0 >>> 24]
                            ^ rounds[r++];
                        r2 = ttable0[t2 & 255]
                            ^ ttable1[(t3 >> 8) & 255]
                            ^ ttable2[(t0 >> 16) & 255]
                            ^ ttable3[t1 >>> 24]
                            ^ rounds[r++];
                        r3 = ttable0[t3 & 255]
                            ^ ttable1[(t0 >> 8) & 255]
                            ^ ttable2[(t1 >> 16) & 255]
                            ^ ttable3[t2 >>> 24]
                            ^ rounds[r++];
                        t0 = ttable0[r0 & 255]
                            ^ ttable1[(r1 >> 8) & 255]
                            ^ ttable2[(r2 >> 16) & 255]
                            ^ ttable3[r3 >>> 24]
                            ^ rounds[r++];
                        t1 = ttable0[r1 & 255]
                            ^ ttable1[(r2 >> 8) & 255]
                            ^ ttable2[(r3 >> 16) & 255]
                            ^ ttable3[r0 >>> 24]
                            ^ rounds[r++];
                        t2 = ttable0[r2 & 255]
                            ^ ttable1[(r3 >> 8) & 255]
                            ^ ttable2[(r0 >> 16) & 255]
                            ^ ttable3[r1 >>> 24]
                            ^ rounds[r++];
                        t3 = ttable0[r3 & 255]
                            ^ ttable1[(r0 >> 8) & 255]
                            ^ ttable2[(r1 >> 16) & 255]
                            ^ ttable3[r2 >>> 24]
                            ^ rounds[r++];
                    }
                    // The ninth round uses words 36 to 39 and leaves r at 40.
                    r0 = ttable0[t0 & 255]
                        ^ ttable1[(t1 >> 8) & 255]
                        ^ ttable2[(t2 >> 16) & 255]
                        ^ ttable3[t3 >>> 24]
                        ^ rounds[r++];
                    r1 = ttable0[t1 & 255]
                        ^ ttable1[(t2 >> 8) & 255]
                        ^ ttable2[(t3 >> 16) & 255]
                        ^ ttable3[t0 >>> 24]
                        ^ rounds[r++];
                    r2 = ttable0[t2 & 255]
                        ^ ttable1[(t3 >> 8) & 255]
                        ^ ttable2[(t0 >> 16) & 255]
                        ^ ttable3[t1 >>> 24]
                        ^ rounds[r++];
                    r3 = ttable0[t3 & 255]
                        ^ ttable1[(t0 >> 8) & 255]
                        ^ ttable2[(t1 >> 16) & 255]
                        ^ ttable3[t2 >>> 24]
                        ^ rounds[r++];
                    // The last round uses the S-box only, without the column mixing, and keys 40
                    // to 43; its output becomes the next input, giving output feedback.
                    c0 = ptab[r0 & 255] & 255
                        ^ ((ptab[(r1 >> 8) & 255] & 255) << 8)
                        ^ ((ptab[(r2 >> 16) & 255] & 255) << 16)
                        ^ (ptab[r3 >>> 24] << 24)
                        ^ rounds[r];
                    c1 = ptab[r1 & 255] & 255
                        ^ ((ptab[(r2 >> 8) & 255] & 255) << 8)
                        ^ ((ptab[(r3 >> 16) & 255] & 255) << 16)
                        ^ (ptab[r0 >>> 24] << 24)
                        ^ rounds[r + 1];
                    c2 = ptab[r2 & 255] & 255
                        ^ ((ptab[(r3 >> 8) & 255] & 255) << 8)
                        ^ ((ptab[(r0 >> 16) & 255] & 255) << 16)
                        ^ (ptab[r1 >>> 24] << 24)
                        ^ rounds[r + 2];
                    c3 = ptab[r3 & 255] & 255
                        ^ ((ptab[(r0 >> 8) & 255] & 255) << 8)
                        ^ ((ptab[(r1 >> 16) & 255] & 255) << 16)
                        ^ (ptab[r2 >>> 24] << 24)
                        ^ rounds[r + 3];
                }
                try
                {
                    // Even positions take the high 16 bits of a word and odd ones the low 16
                    // through the char cast; e.g. i 9 uses the low half of the second block's c0.
                    switch (i % 8)
                    {
                        case 0: g[i] = (char)(c0 >> 16 ^ g[i]); break;
                        case 1: g[i] = (char)(c0 ^ g[i]); break;
                        case 2: g[i] = (char)(c1 >> 16 ^ g[i]); break;
                        case 3: g[i] = (char)(c1 ^ g[i]); break;
                        case 4: g[i] = (char)(c2 >> 16 ^ g[i]); break;
                        case 5: g[i] = (char)(c2 ^ g[i]); break;
                        case 6: g[i] = (char)(c3 >> 16 ^ g[i]); break;
                        case 7: g[i] = (char)(c3 ^ g[i]); break;
                        default: break;
                    }
                }
                catch (Exception e)
                {
                }
            }
        }
        catch (Exception e)
        {
        }

        // Since the chars are only XORed, running the same caller over the result restores the
        // input.
        return new String(g);
    }
}
