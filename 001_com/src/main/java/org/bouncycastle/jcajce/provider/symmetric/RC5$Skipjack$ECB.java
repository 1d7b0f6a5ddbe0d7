/*
 * Decodes strings at run time by XORing each char with a keystream taken from AES-128 in
 * output-feedback form. F builds the S-box, the four round tables, the round constants and an
 * expanded key once. It stores them, with four seed words, in the static array L. d(Object) runs F
 * when L is null. The first cipher input is the hash of the calling class and method name XORed
 * with the seed words, so the result depends on where d is called from. Each 128-bit block covers
 * eight chars at 16 bits each, and each new block is the encryption of the one before.
 */
package org.bouncycastle.jcajce.provider.symmetric;

public class RC5$Skipjack$ECB
{
    /**
     * Layout: [0] 256-byte S-box, [1..4] round tables T1..T4, [5] 44-word expanded key, [6] four
     * seed words. It is null until F runs.
     */
    private static Object[] L;

    /**
     * Rotates right by n bits, because a negative shift count uses its low five bits, that is
     * 32-n. Example: z(0x11223344, 8) = 0x44112233.
     */
    private static final int z(int x, int n)
    {
        return x >>> n | x << -n;
    }

    private static final int C(byte[] sbox, int x)
    {
        int fallback = sbox[10] << 16;
        try
        {
            // Applies the S-box to each of the four bytes of x. The top byte needs no mask, since
            // its sign bits are shifted out by << 24.
            return sbox[x & 0xff] & 0xff | (sbox[x >> 8 & 0xff] & 0xff) << 8
                | (sbox[x >> 16 & 0xff] & 0xff) << 16 | sbox[x >> 24 & 0xff] << 24;
        }
        catch (Throwable ee)
        {
            try
            {
                return sbox[x & 0x7f] >> 8;
            }
            catch (Throwable ee2)
            {
                return fallback;
            }
        }
    }

    private static final byte[] L(long msg)
    {
        // The argument is ignored and the array has length zero.
        return new byte[0];
    }

    private static final long V(long m)
    {
        long s = 5626919689789483474L;
        try
        {
            // always divides by zero, so the adjustment below is applied
            long quotient = m / (m - m);
        }
        catch (Exception e)
        {
            s += -9137895837350523239L;
        }
        return s;
    }

    private static final long d()
    {
        return -5820347685331107582L;
    }

    // Builds the AES tables and the expanded key used by d(Object).
    private static final void F()
    {
        // alog[i] is 3 to the power i in the AES field, reduced by 0x11B. For example alog[1]=3,
        // alog[2]=3^6=5, alog[3]=5^10=15.
        int[] alog = new int[256];
        byte[] sbox = new byte[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];
        int[] T4 = new int[256];
        int[] rcon = new int[30];
        int x;
        x = 1;
        for (int i = 0; i < 256; i++)
        {
            alog[i] = x;
            x = x ^ (x << 1) ^ (x >>> 7) * 0x11B;
        }
        // Zero has no inverse, and the loop below fills only the 255 entries indexed by nonzero
        // alog values.
        sbox[0] = 0x63;
        try
        {
            for (int i = 0; i < 0xFF; i++)
            {
                // alog[255-i] is the inverse of alog[i], because 3 has order 255. Copying x into
                // bits 8-15 lets the right shifts below act as byte rotations for the affine step.
                x = alog[0xFF - i];
                x |= x << 8;
                x ^= x >> 4 ^ x >> 5 ^ x >> 6 ^ x >> 7;
                x ^= 0x63;
                sbox[alog[i]] = (byte)x;
            }
            for (int i = 0; i < 256; i++)
            {
                x = sbox[i] & 0xff;
                // x0 is 2·S(i) in the field. When bit 7 of x is set, 0x11B clears the carry into
                // bit 8, so x0 stays below 256.
                int x0 = x << 1 ^ (x >>> 7) * 0x11B;
                // Little-endian bytes, from low to high, are 2·S, S, S, 3·S. T2 to T4 below are
                // this word rotated left by 8, 16 and 24 bits.
                x = (x0 ^ x) << 24 ^ x << 16 ^ x << 8 ^ x0;
                x &= 0xffffffff;
                T1[i] = x;
                T2[i] = x << 8 | x >>> -8;
                T3[i] = x << 16 | x >>> -16;
                T4[i] = x << 24 | x >>> -24;
            }
            x = 1;
            for (int i = 0; i < 30; i++)
            {
                // Successive doublings give 1, 2, 4 … 0x80, 0x1B, 0x36. Key expansion reads only
                // rcon[0..9].
                rcon[i] = x;
                x = x << 1 ^ (x >>> 7) * 0x11B;
            }
        }
        catch (Exception e)
        {}

        byte[] key = new byte[16];
        try
        {
            // L returns an empty array, so copying 8 bytes from it always throws and the catch
            // runs. Bytes 0-7 keep their zero start values, the catch sets 8-11, and finally sets
            // 12-15.
            System.arraycopy(L(V(d()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = 2;
        }
        catch (Exception e)
        {
            key[8] = (byte)-81;
            key[9] = 57;
            key[10] = (byte)248;
            key[11] = (byte)158;
        }
        finally
        {
            key[12] = 0x22;
            key[13] = (byte)146;
            key[14] = (byte)129;
            key[15] = 0x2;
        }

        int[] keyCipher;
        int keyLen = 4;
        int nb = 4;

        // A 4-word key gives 10 rounds and (10+1)*4 = 44 expanded words, which is the Ke[0..43]
        // read in d.
        int ROUNDS = keyLen + 6;
        keyCipher = new int[(ROUNDS + 1) * nb];
        try
        {
            int index;
            for(int i = index = 0; i < key.length; index++, i+=nb)
            {
                // (index >> 2) * nb + (index & 3) equals index, so word w holds key bytes 4w to
                // 4w+3, with the low byte first.
                keyCipher[(index >> 2) * nb + (index & 3)] = key[i] & 0xff |
                    (key[i + 1] & 0xff) << 8 | (key[i + 2] & 0xff) << 16 | key[i + 3] << 24;
            }

            for (int i = keyLen; i < nb * (ROUNDS + 1); i += 1)
            {
                int temp = keyCipher[(i - 1 >> 2) * nb + ((i - 1) & 3)];
                if ((i % keyLen) == 0)
                {
                    // Rotating right by 8 in these little-endian words matches the AES RotWord
                    // step. For example, i=4 uses rcon[0] and i=40 uses rcon[9].
                    temp = C(sbox, z(temp, 8)) ^ rcon[i / keyLen - 1];
                }
                else if ((keyLen > 6) && ((i % keyLen) == 4))
                {
                    temp = C(sbox, temp);
                }
                // Each new word is the word four places back XORed with temp.
                keyCipher[(i >> 2) * nb + (i & 3)] = keyCipher[(i - keyLen >> 2) * nb + ((i - keyLen) & 3)] ^ temp;
            }
        }
        catch (Exception e)
        {}

        int[] hashValues = new int[4];
        // These seed words are XORed with the caller's name hash to form the first cipher input.
        hashValues[0] = 1617787571;
        hashValues[1] = -114371163;
        hashValues[2] = 31863703;
        hashValues[3] = 133311386;

        Object[] tables = new Object[7];
        tables[0] = sbox;
        tables[1] = T1;
        tables[2] = T2;
        tables[3] = T3;
        tables[4] = T4;
        tables[5] = keyCipher;
        tables[6] = hashValues;
        L = tables;
    }

    // Decodes the given string with an AES keystream seeded by the calling class and method name.
    static final String d(Object e)
    {
        if (L == null)
        {
            F();
        }

        // Frame 2 is the method that called d, after getStackTrace and d itself. Moving a call
        // into another method or class, or from a constructor named <init> into a helper, changes
        // the keystream and so the output.
        String k = Thread.currentThread().getStackTrace()[2].getClassName() + Thread.currentThread().getStackTrace()[2].getMethodName();
        int hash = k.hashCode();

        int[] hashValues = (int[])L[6];
        int t0 = hash ^ hashValues[0];
        int t1 = hash ^ hashValues[1];
        int t2 = hash ^ hashValues[2];
        int t3 = hash ^ hashValues[3];

        int[] Ke = (int[])L[5];

        int[] T1 = (int[])L[1];
        int[] T2 = (int[])L[2];
        int[] T3 = (int[])L[3];
        int[] T4 = (int[])L[4];
        byte[] sbox = (byte[])L[0];

        // e must be a String or the cast throws. toCharArray gives a copy, so e is left unchanged.
        char[] c = ((String)e).toCharArray();
        try
        {
            for(int i = 0, len = c.length; i < len; i++)
            {       
                // A new keystream block is made before chars 0, 8, 16 and so on. It encrypts the
                // previous block's output, which is still held in t0..t3.
                if ((i % 8) == 0)
                {
                    int a0, a1, a2, a3;
                    a0 = a1 = a2 = a3 = 0;
        
                    // Initial round-key addition. Nine table rounds then follow.
                    t0 ^= Ke[0];
                    t1 ^= Ke[1];
                    t2 ^= Ke[2];
                    t3 ^= Ke[3];
        
                    /* round 1: */
                    a0 = T1[t0 & 0xff] ^ T2[t1 >> 8 & 0xff] ^ T3[t2 >> 16 & 0xff] ^ T4[t3 >>> 24] ^ Ke[4];
                    a1 = T1[t1 & 0xff] ^ T2[t2 >> 8 & 0xff] ^ T3[t3 >> 16 & 0xff] ^ T4[t0 >>> 24] ^ Ke[5];
                    a2 = T1[t2 & 0xff] ^ T2[t3 >> 8 & 0xff] ^ T3[t0 >> 16 & 0xff] ^ T4[t1 >>> 24] ^ Ke[6];
                    a3 = T1[t3 & 0xff] ^ T2[t0 >> 8 & 0xff] ^ T3[t1 >> 16 & 0xff] ^ T4[t2 >>> 24] ^ Ke[7];
        
                    /* round 2: */
                    t0 = T1[a0 & 0xff] ^ T2[a1 >> 8 & 0xff] ^ T3[a2 >> 16 & 0xff] ^ T4[a3 >>> 24] ^ Ke[8];
                    t1 = T1[a1 & 0xff] ^ T2[a2 >> 8 & 0xff] ^ T3[a3 >> 16 & 0xff] ^ T4[a0 >>> 24] ^ Ke[9];
                    t2 = T1[a2 & 0xff] ^ T2[a3 >> 8 & 0xff] ^ T3[a0 >> 16 & 0xff] ^ T4[a1 >>> 24] ^ Ke[10];
                    t3 = T1[a3 & 0xff] ^ T2[a0 >> 8 & 0xff] ^ T3[a1 >> 16 & 0xff] ^ T4[a2 >>> 24] ^ Ke[11];
        
                    /* round 3: */
                    a0 = T1[t0 & 0xff] ^ T2[t1 >> 8 & 0xff] ^ T3[t2 >> 16 & 0xff] ^ T4[t3 >>> 24] ^ Ke[12];
                    a1 = T1[t1 & 0xff] ^ T2[t2 >> 8 & 0xff] ^ T3[t3 >> 16 & 0xff] ^ T4[t0 >>> 24] ^ Ke[13];
                    a2 = T1[t2 & 0xff] ^ T2[t3 >> 8 & 0xff] ^ T3[t0 >> 16 & 0xff] ^ T4[t1 >>> 24] ^ Ke[14];
                    a3 = T1[t3 & 0xff] ^ T2[t0 >> 8 & 0xff] ^ T3[t1 >> 16 & 0xff] ^ T4[t2 >>> 24] ^ Ke[15];
        
                    /* round 4: */
                    t0 = T1[a0 & 0xff] ^ T2[a1 >> 8 & 0xff] ^ T3[a2 >> 16 & 0xff] ^ T4[a3 >>> 24] ^ Ke[16];
                    t1 = T1[a1 & 0xff] ^ T2[a2 >> 8 & 0xff] ^ T3[a3 >> 16 & 0xff] ^ T4[a0 >>> 24] ^ Ke[17];
                    t2 = T1[a2 & 0xff] ^ T2[a3 >> 8 & 0xff] ^ T3[a0 >> 16 & 0xff] ^ T4[a1 >>> 24] ^ Ke[18];
                    t3 = T1[a3 & 0xff] ^ T2[a0 >> 8 & 0xff] ^ T3[a1 >> 16 & 0xff] ^ T4[a2 >>> 24] ^ Ke[19];
        
                    /* round 5: */
                    a0 = T1[t0 & 0xff] ^ T2[t1 >> 8 & 0xff] ^ T3[t2 >> 16 & 0xff] ^ T4[t3 >>> 24] ^ Ke[20];
                    a1 = T1[t1 & 0xff] ^ T2[t2 >> 8 & 0xff] ^ T3[t3 >> 16 & 0xff] ^ T4[t0 >>> 24] ^ Ke[21];
                    a2 = T1[t2 & 0xff] ^ T2[t3 >> 8 & 0xff] ^ T3[t0 >> 16 & 0xff] ^ T4[t1 >>> 24] ^ Ke[22];
                    a3 = T1[t3 & 0xff] ^ T2[t0 >> 8 & 0xff] ^ T3[t1 >> 16 & 0xff] ^ T4[t2 >>> 24] ^ Ke[23];
        
                    /* round 6: */
                    t0 = T1[a0 & 0xff] ^ T2[a1 >> 8 & 0xff] ^ T3[a2 >> 16 & 0xff] ^ T4[a3 >>> 24] ^ Ke[24];
                    t1 = T1[a1 & 0xff] ^ T2[a2 >> 8 & 0xff] ^ T3[a3 >> 16 & 0xff] ^ T4[a0 >>> 24] ^ Ke[25];
                    t2 = T1[a2 & 0xff] ^ T2[a3 >> 8 & 0xff] ^ T3[a0 >> 16 & 0xff] ^ T4[a1 >>> 24] ^ Ke[26];
                    t3 = T1[a3 & 0xff] ^ T2[a0 >> 8 & 0xff] ^ T3[a1 >> 16 & 0xff] ^ T4[a2 >>> 24] ^ Ke[27];
        
                    /* round 7: */
                    a0 = T1[t0 & 0xff] ^ T2[t1 >> 8 & 0xff] ^ T3[t2 >> 16 & 0xff] ^ T4[t3 >>> 24] ^ Ke[28];
                    a1 = T1[t1 & 0xff] ^ T2[t2 >> 8 & 0xff] ^ T3[t3 >> 16 & 0xff] ^ T4[t0 >>> 24] ^ Ke[29];
                    a2 = T1[t2 & 0xff] ^ T2[t3 >> 8 & 0xff] ^ T3[t0 >> 16 & 0xff] ^ T4[t1 >>> 24] ^ Ke[30];
                    a3 = T1[t3 & 0xff] ^ T2[t0 >> 8 & 0xff] ^ T3[t1 >> 16 & 0xff] ^ T4[t2 >>> 24] ^ Ke[31];
        
                    /* round 8: */
                    t0 = T1[a0 & 0xff] ^ T2[a1 >> 8 & 0xff] ^ T3[a2 >> 16 & 0xff] ^ T4[a3 >>> 24] ^ Ke[32];
                    t1 = T1[a1 & 0xff] ^ T2[a2 >> 8 & 0xff] ^ T3[a3 >> 16 & 0xff] ^ T4[a0 >>> 24] ^ Ke[33];
                    t2 = T1[a2 & 0xff] ^ T2[a3 >> 8 & 0xff] ^ T3[a0 >> 16 & 0xff] ^ T4[a1 >>> 24] ^ Ke[34];
                    t3 = T1[a3 & 0xff] ^ T2[a0 >> 8 & 0xff] ^ T3[a1 >> 16 & 0xff] ^ T4[a2 >>> 24] ^ Ke[35];
        
                    /* round 9: */
                    a0 = T1[t0 & 0xff] ^ T2[t1 >> 8 & 0xff] ^ T3[t2 >> 16 & 0xff] ^ T4[t3 >>> 24] ^ Ke[36];
                    a1 = T1[t1 & 0xff] ^ T2[t2 >> 8 & 0xff] ^ T3[t3 >> 16 & 0xff] ^ T4[t0 >>> 24] ^ Ke[37];
                    a2 = T1[t2 & 0xff] ^ T2[t3 >> 8 & 0xff] ^ T3[t0 >> 16 & 0xff] ^ T4[t1 >>> 24] ^ Ke[38];
                    a3 = T1[t3 & 0xff] ^ T2[t0 >> 8 & 0xff] ^ T3[t1 >> 16 & 0xff] ^ T4[t2 >>> 24] ^ Ke[39];
        
                    /* final round: */
                    t0 = (sbox[a0 & 0xff] & 0xff) ^ ((sbox[a1 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[a2 >> 16 & 0xff] & 0xff) << 16) ^ (sbox[a3 >>> 24] << 24) ^ Ke[40];
                    t1 = (sbox[a1 & 0xff] & 0xff) ^ ((sbox[a2 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[a3 >> 16 & 0xff] & 0xff) << 16) ^ (sbox[a0 >>> 24] << 24) ^ Ke[41];
                    t2 = (sbox[a2 & 0xff] & 0xff) ^ ((sbox[a3 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[a0 >> 16 & 0xff] & 0xff) << 16) ^ (sbox[a1 >>> 24] << 24) ^ Ke[42];
                    t3 = (sbox[a3 & 0xff] & 0xff) ^ ((sbox[a0 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[a1 >> 16 & 0xff] & 0xff) << 16) ^ (sbox[a2 >>> 24] << 24) ^ Ke[43];
                }
                try
                {
                    // Char i uses word i%8/2 of the block, high 16 bits first and then low. For
                    // example, i=5 takes the low half of t2 and i=6 takes t3>>16. The char cast
                    // keeps only 16 bits.
                    switch(i % 8)
                    {
                    case 0: c[i] = (char)(c[i] ^ (t0 >> 16)); break;
                    case 1: c[i] = (char)(c[i] ^ (t0)); break;
                    case 2: c[i] = (char)(c[i] ^ (t1 >> 16)); break;
                    case 3: c[i] = (char)(c[i] ^ (t1)); break;
                    case 4: c[i] = (char)(c[i] ^ (t2 >> 16)); break;
                    case 5: c[i] = (char)(c[i] ^ (t2)); break;
                    case 6: c[i] = (char)(c[i] ^ (t3 >> 16)); break;
                    case 7: c[i] = (char)(c[i] ^ (t3)); break;
                    }
                }
                catch (Exception ee)
                {}
            }
        } 
        catch (Exception g)
        {}
        // XOR is its own inverse, so running d twice from the same caller returns the original
        // text.
        return new String(c);
    }
}
