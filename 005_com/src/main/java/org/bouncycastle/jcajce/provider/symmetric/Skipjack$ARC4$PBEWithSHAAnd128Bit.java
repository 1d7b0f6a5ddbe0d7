/*
 * Builds AES-style tables once, on first use, and keeps them in a static array. decodeString uses
 * them to turn an encoded string back into text. The first call to decodeString runs initTables,
 * which makes the S-box, four packed round tables, the round constants, an expanded round-key
 * array and a fixed IV. decodeString then starts a 128-bit state from the calling class and method
 * XOR the IV. It encrypts that state once for every eight chars and XORs each char with sixteen
 * bits of the result. The same input therefore decodes differently when it is called from a
 * different method.
 */
package org.bouncycastle.jcajce.provider.symmetric;

public class Skipjack$ARC4$PBEWithSHAAnd128Bit
{
    /**
     * Holds SBox, T0, T1, T2, T3, rk and iv at indices 0 to 6, which decodeString reads by
     * position; it stays null until the first decodeString call.
     */
    private static Object[] tables;

    private final static int rotateRight(int n, int r)
    {
        // Java uses only the low five bits of a shift count, so n << -r is n << (32 - r); for
        // example, rotateRight(0x000000FF, 8) gives 0xFF000000.
        return n >>> r | n << -r;
    }

    private final static int substituteWord(byte[] SBox, int w)
    {
        // This start value is returned only if both lookups below throw.
        int rv = SBox[10] << 16;
        try
        {
            // Looks up each byte of w in SBox and keeps the byte order; the top byte needs no &
            // 0xFF because shifting left by 24 pushes the sign-extended bits out of the int.
            rv = (SBox[w & 0xFF] & 0xFF)
                    | (SBox[(w >> 8) & 0xFF] & 0xFF) << 8
                    | (SBox[(w >> 16) & 0xFF] & 0xFF) << 16
                    | (SBox[(w >> 24) & 0xFF] << 24);
            return rv;
        }
        catch (Throwable t)
        {
            try
            {
                // The fallback masks the index to 0..127, and shifting a sign-extended byte right
                // by 8 leaves only 0 or -1.
                return SBox[w & 0x7F] >> 8;
            }
            catch (Throwable t2)
            {
                return rv;
            }
        }
    }

    // always empty, so copying eight bytes out of it fails
    private static final byte[] longToBytes(final long n)
    {
        return new byte[]{
        };
    }

    private static final long mixLong(long tag)
    {
        long rv = 4993773286456207945L;
        try
        {
            // divides by zero, so the increment below always applies
            long quotient = tag / (tag - tag);
        }
        catch (Exception e)
        {
            // The sum is larger than Long.MAX_VALUE and wraps to a negative long, so the result
            // never depends on tag.
            rv += 9222897023299744877L;
        }
        return rv;
    }

    private static final long seedValue()
    {
        return 787737606736710169L;
    }

    private final static void initTables()
    {
        int[] ALOGTABLE = new int[256];
        byte[] SBox = new byte[256];
        int[] T0 = new int[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];
        int[] rcon = new int[30];
        long max = Long.MAX_VALUE;

        int j = 1;
        // Each step multiplies j by 3 in GF(2^8), reduced by 0x11B, so ALOGTABLE[i] is 3 to the
        // power i: 1, 3, 5, 15 and so on.
        for (int i = 0; i < 256; i++)
        {
            ALOGTABLE[i] = j;
            j ^= j << 1 ^ (j >>> 7) * 0x11B;
        }
        // Zero has no multiplicative inverse, so its entry is set directly; the loop fills every
        // other index.
        SBox[0] = 0x63;

        try
        {
            for (int i = 0; i < 255; i++)
            {
                // Because 3^255 is 1, ALOGTABLE[255 - i] is the inverse of ALOGTABLE[i].
                int x = ALOGTABLE[255 - i];
                // The byte is copied into bits 8 to 15 so that the right shifts act as 8-bit
                // rotations in the affine step; the byte cast keeps the low eight bits.
                x |= x << 8;
                SBox[ALOGTABLE[i]] = (byte) (x ^ ((x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7)) ^ 0x63);
            }

            /* fill in packed tables */
            for (int i = 0; i < 256; i++)
            {
                int s = SBox[i] & 0xFF;
                // s2 is 2 times s in GF(2^8).
                int s2 = s << 1 ^ (s >>> 7) * 0x11B;
                // w packs s2, s, s and 3s from the low byte to the high byte; & ~0 leaves it
                // unchanged.
                int w = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
                T0[i] = w;
                // A right shift by -8 is a shift by 24, so T1 to T3 are w rotated left by 8, 16
                // and 24 bits.
                T1[i] = w << 8 | w >>> -8;
                T2[i] = w << 16 | w >>> -16;
                T3[i] = w << 24 | w >>> -24;
            }

            /* Calculate round constants */
            int r = 1;
            for (int i = 0; i < 30; i++)
            {
                // The constants are successive doublings in GF(2^8): 1, 2, 4 up to 0x80, then
                // 0x1B, 0x36. With nk of 4, only the first ten are read.
                rcon[i] = r;
                r = r << 1 ^ (r >>> 7) * 0x11B;
            }
        }
        catch (Exception e)
        {
            // tables stay as far as they were filled
        }

        byte[] key = new byte[16];
        try
        {
            // The shifts bind before &, and & binds before ^, so the argument is mixLong(...) XOR
            // bit 63 of max minus the current time. The arraycopy throws, and control goes to the
            // catch block.
            System.arraycopy(longToBytes(mixLong(seedValue()) ^ max - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = 25;
        }
        catch (Exception e)
        {
            key[8] = 0;
            key[9] = 0;
            key[10] = 0;
            key[11] = 0;
        }
        finally
        {
            // finally clears bytes 12 to 15 whether or not the copy succeeded.
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        int nk = 4;
        int rounds = nk + 6;
        // (10 + 1) * 4 = 44 words: four for the initial key XOR and four for each of the ten
        // rounds.
        int[] rk = new int[(rounds + 1) * 4];
        int keyWords = 0;
        try
        {
            /* copy the key into the round key array, 32 bit little endian */
            try
            {
                for (int offset = 0; offset < 16; offset += 4)
                {
                    // Packs four key bytes into one word, least significant first; the top byte
                    // needs no mask because of the shift by 24.
                    rk[(keyWords >> 2) * 4 + keyWords & 3] = key[offset] & 0xFF | (key[offset + 1] & 0xFF) << 8
                            | (key[offset + 2] & 0xFF) << 16 | key[offset + 3] << 24;
                    keyWords++;
                }
            }
            catch (Exception e)
            {
                // a failed copy still proceeds to the expansion
            }

            /* while not enough round key material calculated calculate new values */
            int k = rounds + 1 << 2;
            // k is (rounds + 1) << 2 = 44, because + binds tighter than <<; the loop fills words 4
            // to 43.
            for (int i = nk; i < k; i++)
            {
                int sourceWord = rk[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                // Every fourth word is rotated, put through the S-box and XORed with a round
                // constant; for example, i = 4 uses rcon[0] = 1.
                if (i % nk == 0)
                {
                    sourceWord = substituteWord(SBox, rotateRight(sourceWord, 8)) ^ rcon[i / nk - 1];
                }
                else if (nk > 6 && i % nk == 4)
                {
                    // This branch applies only to keys longer than six words; with nk fixed at 4
                    // it is not taken.
                    sourceWord = substituteWord(SBox, sourceWord);
                }
                // (i >> 2) * 4 + (i & 3) equals i, so each word is the word four places back XOR
                // sourceWord.
                rk[(i >> 2) * 4 + (i & 3)] = rk[(i - nk >> 2) * 4 + (i - nk & 3)] ^ sourceWord;
            }
        }
        catch (Exception e)
        {
            // expansion stops at the first failure
        }

        // These fixed words are XORed with the caller hash to form the starting state.
        int[] iv = new int[4];
        iv[0] = -1946053932;
        iv[1] = -553448386;
        iv[2] = 1380124718;
        iv[3] = -2085598944;

        // The order must match the indices that decodeString reads.
        tables = new Object[]{ SBox, T0, T1, T2, T3, rk, iv };
    }

    static final String decodeString(Object enc)
    {
        // The tables are built on the first call and reused by every later call.
        if (tables == null)
        {
            initTables();
        }

        // the calling class and method select the key stream
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 0 is getStackTrace and index 1 is decodeString, so index 2 is the method that
        // called it; the hash of that class and method name seeds all four state words.
        int clsAndMethodInt = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

        int[] iv = (int[]) tables[6];
        int s0 = clsAndMethodInt ^ iv[0];
        int s1 = clsAndMethodInt ^ iv[1];
        int s2 = clsAndMethodInt ^ iv[2];
        int s3 = clsAndMethodInt ^ iv[3];

        int[] rk = (int[]) tables[5];
        int[] T0 = (int[]) tables[1];
        int[] T1 = (int[]) tables[2];
        int[] T2 = (int[]) tables[3];
        int[] T3 = (int[]) tables[4];
        byte[] SBox = (byte[]) tables[0];

        // A non-String argument throws ClassCastException here, before any try block.
        char[] c = ((String) enc).toCharArray();

        try
        {
            for (int i = 0, length = c.length; i < length; ++i)
            {
                // The 128-bit state covers eight 16-bit chars, so it is encrypted again every
                // eight chars. The output replaces the state, so each block chains from the one
                // before it.
                if ((i % 8) == 0)
                {
                    /* encrypt the state block, giving key stream for the next eight chars */
                    int a0 = s0 ^ rk[0];
                    int a1 = s1 ^ rk[1];
                    int a2 = s2 ^ rk[2];
                    int a3 = s3 ^ rk[3];
                    int r;
                    // r takes the values 4, 12, 20 and 28, giving eight rounds. One more full
                    // round and the final S-box round follow, ten in all, and the last round reads
                    // rk[40..43].
                    for (r = 4; r < 36; r += 8)
                    {
                        // The unsigned shift >>> 24 already gives an index from 0 to 255, so T3
                        // needs no mask.
                        int b0 = T0[a0 & 0xFF] ^ T1[(a1 >> 8) & 0xFF] ^ T2[(a2 >> 16) & 0xFF] ^ T3[a3 >>> 24] ^ rk[r];
                        int b1 = T0[a1 & 0xFF] ^ T1[(a2 >> 8) & 0xFF] ^ T2[(a3 >> 16) & 0xFF] ^ T3[a0 >>> 24] ^ rk[r + 1];
                        int b2 = T0[a2 & 0xFF] ^ T1[(a3 >> 8) & 0xFF] ^ T2[(a0 >> 16) & 0xFF] ^ T3[a1 >>> 24] ^ rk[r + 2];
                        int b3 = T0[a3 & 0xFF] ^ T1[(a0 >> 8) & 0xFF] ^ T2[(a1 >> 16) & 0xFF] ^ T3[a2 >>> 24] ^ rk[r + 3];

                        a0 = T0[b0 & 0xFF] ^ T1[(b1 >> 8) & 0xFF] ^ T2[(b2 >> 16) & 0xFF] ^ T3[b3 >>> 24] ^ rk[r + 4];
                        a1 = T0[b1 & 0xFF] ^ T1[(b2 >> 8) & 0xFF] ^ T2[(b3 >> 16) & 0xFF] ^ T3[b0 >>> 24] ^ rk[r + 5];
                        a2 = T0[b2 & 0xFF] ^ T1[(b3 >> 8) & 0xFF] ^ T2[(b0 >> 16) & 0xFF] ^ T3[b1 >>> 24] ^ rk[r + 6];
                        a3 = T0[b3 & 0xFF] ^ T1[(b0 >> 8) & 0xFF] ^ T2[(b1 >> 16) & 0xFF] ^ T3[b2 >>> 24] ^ rk[r + 7];
                    }

                    int b0 = T0[a0 & 0xFF] ^ T1[(a1 >> 8) & 0xFF] ^ T2[(a2 >> 16) & 0xFF] ^ T3[a3 >>> 24] ^ rk[r];
                    int b1 = T0[a1 & 0xFF] ^ T1[(a2 >> 8) & 0xFF] ^ T2[(a3 >> 16) & 0xFF] ^ T3[a0 >>> 24] ^ rk[r + 1];
                    int b2 = T0[a2 & 0xFF] ^ T1[(a3 >> 8) & 0xFF] ^ T2[(a0 >> 16) & 0xFF] ^ T3[a1 >>> 24] ^ rk[r + 2];
                    int b3 = T0[a3 & 0xFF] ^ T1[(a0 >> 8) & 0xFF] ^ T2[(a1 >> 16) & 0xFF] ^ T3[a2 >>> 24] ^ rk[r + 3];
                    int last = r + 4;

                    // The final round uses bare S-box lookups, with no packed tables.
                    s0 = (SBox[b0 & 0xFF] & 0xFF) ^ (SBox[(b1 >> 8) & 0xFF] & 0xFF) << 8
                            ^ (SBox[(b2 >> 16) & 0xFF] & 0xFF) << 16 ^ SBox[b3 >>> 24] << 24 ^ rk[last];
                    s1 = (SBox[b1 & 0xFF] & 0xFF) ^ (SBox[(b2 >> 8) & 0xFF] & 0xFF) << 8
                            ^ (SBox[(b3 >> 16) & 0xFF] & 0xFF) << 16 ^ SBox[b0 >>> 24] << 24 ^ rk[last + 1];
                    s2 = (SBox[b2 & 0xFF] & 0xFF) ^ (SBox[(b3 >> 8) & 0xFF] & 0xFF) << 8
                            ^ (SBox[(b0 >> 16) & 0xFF] & 0xFF) << 16 ^ SBox[b1 >>> 24] << 24 ^ rk[last + 2];
                    s3 = (SBox[b3 & 0xFF] & 0xFF) ^ (SBox[(b0 >> 8) & 0xFF] & 0xFF) << 8
                            ^ (SBox[(b1 >> 16) & 0xFF] & 0xFF) << 16 ^ SBox[b2 >>> 24] << 24 ^ rk[last + 3];
                }

                try
                {
                    // Even positions use the high sixteen bits of a state word and odd positions
                    // the low sixteen; for example, i = 3 uses the low half of s1. XOR undoes
                    // itself, so applying it again restores the input.
                    switch (i % 8)
                    {
                        case 0:
                            c[i] = (char) (s0 >> 16 ^ c[i]);
                            break;
                        case 1:
                            c[i] = (char) (s0 ^ c[i]);
                            break;
                        case 2:
                            c[i] = (char) (s1 >> 16 ^ c[i]);
                            break;
                        case 3:
                            c[i] = (char) (s1 ^ c[i]);
                            break;
                        case 4:
                            c[i] = (char) (s2 >> 16 ^ c[i]);
                            break;
                        case 5:
                            c[i] = (char) (s2 ^ c[i]);
                            break;
                        case 6:
                            c[i] = (char) (s3 >> 16 ^ c[i]);
                            break;
                        case 7:
                            c[i] = (char) (s3 ^ c[i]);
                            break;
                        // i is never negative, so i % 8 is always 0 to 7 and this branch is never
                        // reached.
                        default:
                            break;
                    }
                }
                catch (Exception e)
                {
                    // the char is left as it was
                }
            }
        }
        catch (Exception e)
        {
            // return what has been decoded so far
        }

        // An empty input returns an empty string without encrypting anything; after a failure, the
        // chars decoded so far are returned.
        return new String(c);
    }
}
