/*
 * Builds AES-style lookup tables and a 128-bit key schedule once, then uses them in Z to change a
 * string by XORing its characters with a keystream. E fills the shared array C with the S-box,
 * four round tables, the expanded key and a four-word starting block, and Z calls E on first use
 * while C is null. Z mixes a hash of its caller's class and method name into the starting block,
 * so the output depends on where Z is called from. The helpers b and w serve the key schedule,
 * while n, p and o feed the key bytes.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class ElGamal$GOST$Mappings
{
    /**
     * Holds, in order, the S-box, te0 to te3, the expanded key W and a four-int starting block; it
     * stays null until E runs.
     */
    private static Object[] C;

    /**
     * Rotate right (circular) an int value.
     *
     * @param   value the value to be rotated.
     * @param   distance the distance to rotate by.
     */
    private static final int b(
            int value,
            int distance)
    {
        return (value >>> distance) | (value << -distance);
    }

    /**
     * Replaces each of the four bytes of word with its S-box entry, keeping each byte in its
     * position; the top byte needs no mask because the sign-extended bits are shifted out by the
     * shift of 24.
     */
    private static final int w(
            byte[] sBox,
            int word)
    {
        return (sBox[word & 0xFF] & 0xFF)
                | ((sBox[(word >> 8) & 0xFF] & 0xFF) << 8)
                | ((sBox[(word >> 16) & 0xFF] & 0xFF) << 16)
                | ((sBox[(word >> 24) & 0xFF]) << 24);
    }

    /**
     * Ignores its argument and returns an empty array.
     */
    private static final byte[] o(long value)
    {
        return new byte[]{};
    }

    // The division by zero always fails, so the adjusted constant is returned.
    private static final long p(long value)
    {
        long result = -6255578800397924612L;
        try
        {
            long quotient = value / (value - value);
        }
        catch (Exception e)
        {
            result += 1961223941956726579L;
        }
        return result;
    }

    /**
     * Returns a fixed constant that E passes to p.
     */
    private static final long n()
    {
        return -95560726166981642L;
    }

    private static final void E()
    {
        // Note: This is part of AES encryption. The tables are constructed at runtime.

        int[] powTbl = new int[256];
        byte[] sBox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];

        int i, t;

        // powTbl[i] is 3 to the power i in GF(2^8) modulo 0x11B: t ^ (t << 1) multiplies by 3, and
        // XORing 0x11B when bit 8 is set keeps t below 256, e.g. 1, 3, 5, 15 since 3*3 = 3^6 = 5
        // and 5*3 = 5^10 = 15.
        for (i = 0, t = 1; i < 256; ++i)
        {
            powTbl[i] = t;

            t = t ^ (t << 1) ^ ((t >>> 7) * 0x11B);
        }

        // Zero has no inverse, so its entry is set here and the loop below covers only the 255
        // nonzero bytes.
        sBox[0] = 0x63;

        try
        {
            // powTbl[255 - i] is the inverse of powTbl[i], so each pass writes one S-box entry;
            // doubling t into 16 bits lets the four right shifts act as byte rotations for the
            // affine step before 0x63 is XORed in.
            for (i = 0; i < 255; ++i)
            {
                t = powTbl[255 - i];
                t |= t << 8;
                t ^= (t >> 4) ^ (t >> 5) ^ (t >> 6) ^ (t >> 7);
                sBox[powTbl[i]] = (byte)(t ^ 0x63);
            }

            for (i = 0; i < 256; ++i)
            {
                t = sBox[i] & 0xFF;
                // x is 2*t in GF(2^8) and t ^ x is 3*t, so each te0 entry packs 2s, s, s, 3s from
                // low byte to high; te1 to te3 are te0 rotated left by 8, 16 and 24 bits so a
                // round needs no extra rotations.
                int x = t << 1 ^ ((t >>> 7) * 0x11B);

                int t2 = ((t ^ x) << 24) ^ (t << 16) ^ (t << 8) ^ x;

                te0[i] = t2;
                te1[i] = te0[i] << 8 | te0[i] >>> 24;
                te2[i] = te0[i] << 16 | te0[i] >>> 16;
                te3[i] = te0[i] << 24 | te0[i] >>> 8;
            }
        }
        catch (Exception e)
        {
        }

        t = 1;

        try
        {
            // rcon[i] is 2 to the power i in GF(2^8); for a 16-byte key only the first ten are
            // read.
            for (i = 0; i < 30; ++i)
            {
                rcon[i] = t;

                t = t << 1 ^ ((t >>> 7) * 0x11B);
            }
        }
        catch (Exception e)
        {
        }

        byte[] key = new byte[16];
        try
        {
            // o returns an empty array, so copying 8 bytes from it throws and the catch sets bytes
            // 8 to 11; the finally sets bytes 12 to 15 in every case, and bytes 0 to 7 keep their
            // initial value.
            try
            {
                System.arraycopy(o(p(n()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                key[16] = (byte)0xF6;
            }
            catch (Exception e)
            {
                key[8] = (byte)0xFE;
                key[9] = (byte)0xAC;
                key[10] = (byte)0x80;
                key[11] = 0x06;
            }
        }
        finally
        {
            key[12] = (byte)0x9E;
            key[13] = (byte)0x56;
            key[14] = (byte)0xB3;
            key[15] = (byte)0xF6;
        }

        // A 16-byte key gives KC = 4 words and t4 = 10 rounds, so W holds (10 + 1) * 4 = 44 words.
        int KC = key.length / 4;
        int t4 = KC + 6;
        int[] W = new int[(t4 + 1) * 4];
         try
         {
            i = 0;
            t = 0;
         }
         catch (Exception e)
         {
         }

         // Loads the key four bytes per word, least significant byte first, into W[0] to W[3]; the
         // index (t >> 2) * 4 + (t & 3) is just t.
         while (i < key.length)
         {
             W[(t >> 2) * 4 + (t & 3)] =
                     (key[i] & 0xFF)
                     | ((key[i + 1] & 0xFF) << 8)
                     | ((key[i + 2] & 0xFF) << 16)
                     | ((key[i + 3]) << 24);
             i += 4;
             t++;
         }

         // Each new word is the word KC back XORed with temp; at t = 4, 8, ... 40, temp is rotated
         // by one byte, sent through the S-box and XORed with rcon[t / 4 - 1]. The KC > 6 branch
         // is for longer keys and is not taken with KC = 4.
         while (t < (t4 + 1) << 2)
         {
             int temp = W[((t - 1) >> 2) * 4 + ((t - 1) & 3)];
             if (t % KC == 0)
             {
                 temp = w(sBox, b(temp, 8)) ^ rcon[(t / KC) - 1];
             }
             else if (KC > 6 && t % KC == 4)
             {
                 temp = w(sBox, temp);
             }

             W[(t >> 2) * 4 + (t & 3)] = W[((t - KC) >> 2) * 4 + ((t - KC) & 3)] ^ temp;
             t++;
         }

        // C is set in one assignment only after every table is filled.
        Object[] tmp3 = new Object[7];

        tmp3[0] = sBox;
        tmp3[1] = te0;
        tmp3[2] = te1;
        tmp3[3] = te2;
        tmp3[4] = te3;
        tmp3[5] = W;
        tmp3[6] = new int[]{-7405944, -1182436307, -1798828023, -2117527162};

        C = tmp3;
    }

    static final String Z(Object o)
    {
        // The argument must be a String, or the cast throws ClassCastException.
        String str = (String)o;
        if (C == null)
        {
            E();
        }

        // Frame 0 is getStackTrace and frame 1 is Z, so ste[2] is Z's caller in the usual frame
        // layout; a different calling class or method gives a different seed and keystream.
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        int seed = (ste[2].getClassName() + ste[2].getMethodName()).hashCode();

        int    c0 = seed ^ ((int[])C[6])[0];
        int    c1 = seed ^ ((int[])C[6])[1];
        int    c2 = seed ^ ((int[])C[6])[2];
        int    c3 = seed ^ ((int[])C[6])[3];

        int[] W = (int[])C[5];
        int[] te0 = (int[])C[1];
        int[] te1 = (int[])C[2];
        int[] te2 = (int[])C[3];
        int[] te3 = (int[])C[4];
        byte[] sBox = (byte[])C[0];

        char[] tmp = str.toCharArray();
        try
        {
            for (int i = 0, j = tmp.length; i < j; ++i)
            {
                // Every eight characters the block c0 to c3 is run through ten rounds under W and
                // replaced by the result, so each block feeds the next and yields 128 bits, eight
                // 16-bit chars.
                if (i % 8 == 0)
                {
                    int r;

                    int r0 = 0;
                    int r1 = 0;
                    int r2 = 0;
                    int r3 = 0;

                    int t0   =    c0 ^ W[0];
                    int t1   =    c1 ^ W[1];
                    int t2   =    c2 ^ W[2];
                    int t3   =    c3 ^ W[3];

                    // Each pass does two rounds because r also advances by 4 inside the body;
                    // passes at r = 4, 12, 20 and 28 give eight rounds, the round after the loop
                    // uses W[36] to W[39] and the final S-box round uses W[40] to W[43].
                    for (r = 4; r < 36; r+= 4)
                    {
                        r0    =   te0[t0 & 0xFF] ^ te1[(t1 >> 8) & 0xFF] ^ te2[(t2 >> 16) & 0xFF] ^ te3[(t3 >>> 24)] ^ W[r];
                        r1    =   te0[t1 & 0xFF] ^ te1[(t2 >> 8) & 0xFF] ^ te2[(t3 >> 16) & 0xFF] ^ te3[(t0 >>> 24)] ^ W[r + 1];
                        r2    =   te0[t2 & 0xFF] ^ te1[(t3 >> 8) & 0xFF] ^ te2[(t0 >> 16) & 0xFF] ^ te3[(t1 >>> 24)] ^ W[r + 2];
                        r3    =   te0[t3 & 0xFF] ^ te1[(t0 >> 8) & 0xFF] ^ te2[(t1 >> 16) & 0xFF] ^ te3[(t2 >>> 24)] ^ W[r + 3];

                        r     =   r + 4;

                        t0   =    te0[r0 & 0xFF] ^ te1[(r1 >> 8) & 0xFF] ^ te2[(r2 >> 16) & 0xFF] ^ te3[(r3 >>> 24)] ^ W[r];
                        t1   =    te0[r1 & 0xFF] ^ te1[(r2 >> 8) & 0xFF] ^ te2[(r3 >> 16) & 0xFF] ^ te3[(r0 >>> 24)] ^ W[r + 1];
                        t2   =    te0[r2 & 0xFF] ^ te1[(r3 >> 8) & 0xFF] ^ te2[(r0 >> 16) & 0xFF] ^ te3[(r1 >>> 24)] ^ W[r + 2];
                        t3   =    te0[r3 & 0xFF] ^ te1[(r0 >> 8) & 0xFF] ^ te2[(r1 >> 16) & 0xFF] ^ te3[(r2 >>> 24)] ^ W[r + 3];
                    }

                    r0    =   te0[t0 & 0xFF] ^ te1[(t1 >> 8) & 0xFF] ^ te2[(t2 >> 16) & 0xFF] ^ te3[(t3 >>> 24)] ^ W[r];
                    r1    =   te0[t1 & 0xFF] ^ te1[(t2 >> 8) & 0xFF] ^ te2[(t3 >> 16) & 0xFF] ^ te3[(t0 >>> 24)] ^ W[r + 1];
                    r2    =   te0[t2 & 0xFF] ^ te1[(t3 >> 8) & 0xFF] ^ te2[(t0 >> 16) & 0xFF] ^ te3[(t1 >>> 24)] ^ W[r + 2];
                    r3    =   te0[t3 & 0xFF] ^ te1[(t0 >> 8) & 0xFF] ^ te2[(t1 >> 16) & 0xFF] ^ te3[(t2 >>> 24)] ^ W[r + 3];

                    r     =   r + 4;

                    // The last round uses the S-box alone with no mixing, taking bytes from the
                    // same positions as the te lookups.
                    c0 = (sBox[r0 & 0xFF] & 0xFF)
                            ^ ((sBox[(r1 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(r2 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ ((sBox[r3 >>> 24]) << 24)
                            ^ W[r + 0];

                    c1 = (sBox[r1 & 0xFF] & 0xFF)
                            ^ ((sBox[(r2 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(r3 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ ((sBox[r0 >>> 24]) << 24)
                            ^ W[r + 1];

                    c2 = (sBox[r2 & 0xFF] & 0xFF)
                            ^ ((sBox[(r3 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(r0 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ ((sBox[r1 >>> 24]) << 24)
                            ^ W[r + 2];

                    c3 = (sBox[r3 & 0xFF] & 0xFF)
                            ^ ((sBox[(r0 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(r1 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ ((sBox[r2 >>> 24]) << 24)
                            ^ W[r + 3];
               }

               // Each word gives two chars, high half first: at i = 10, i % 8 is 2, so tmp[10] is
               // XORed with the top 16 bits of c1 from the block made at i = 8.
               switch (i % 8)
               {
                    case 0:
                        tmp[i] ^= (char)(c0 >> 16);
                        break;
                    case 1:
                        tmp[i] ^= (char)(c0);
                        break;
                    case 2:
                        tmp[i] ^= (char)(c1 >> 16);
                        break;
                    case 3:
                        tmp[i] ^= (char)(c1);
                        break;
                    case 4:
                        tmp[i] ^= (char)(c2 >> 16);
                        break;
                    case 5:
                        tmp[i] ^= (char)(c2);
                        break;
                    case 6:
                        tmp[i] ^= (char)(c3 >> 16);
                        break;
                    case 7:
                        tmp[i] ^= (char)(c3);
                        break;
                }

            }
        }
        catch (Exception e)
        {
        }

        // An exception in the loop stops it early, and chars not yet reached are returned
        // unchanged.
        return new String(tmp);
    }
}
