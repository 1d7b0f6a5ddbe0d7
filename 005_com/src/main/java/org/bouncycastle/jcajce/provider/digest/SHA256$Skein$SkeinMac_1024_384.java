package org.bouncycastle.jcajce.provider.digest;

/**
 * <summary>
 * Decodes encrypted strings. The tables and round keys of an
 * AES-128 style cipher are built once; its output, seeded from a
 * mask and the calling class and method names, is XORed into the
 * characters, eight characters per cipher block.
 * </summary>
 */

public class SHA256$Skein$SkeinMac_1024_384
{
    /**
     * <summary>
     * Rotate right the bits of a 32-bit integer
     * n a total of m places.
     * </summary>
     * <param name = "n">
     * The integer to rotate.
     * </param>
     * <param name = "m">
     * The number of places to rotate the integer.
     * </param>
     * <returns>
     * The integer n rotated right the number of
     * places specified by m.
     * </returns>
     */
    private static final int D(int n, int m)
    {
        return (n << (32 - m)) | (n >>> m);
    }

    /**
     * <summary>
     * Substitutes each of the four bytes of the word
     * offset through the table a. If the table is too
     * short, a[offset & 0x7F] >> 8 is returned instead,
     * and failing that a[10] << 16.
     * </summary>
     * <param name = "a">
     * The substitution table.
     * </param>
     * <param name = "offset">
     * The word whose bytes are substituted.
     * </param>
     * <returns>
     * The substituted word.
     * </returns>
     */
    private static final int D(byte[] a, int offset)
    {
        int fallback = a[10] << 16;
        try
        {
            return (a[offset & 0xFF] & 0xFF) | ((a[(offset >> 8) & 0xFF] & 0xFF) << 8) | ((a[(offset >> 16) & 0xFF] & 0xFF) << 16) |
                    (a[(offset >> 24) & 0xFF] << 24);
        }
        catch (Throwable e)
        {
            try
            {
                return a[offset & 0x7F] >> 8;
            }
            catch (Throwable e2)
            {
                return fallback;
            }
        }
    }

    /**
     * <summary>
     * Ignores n and returns an empty array.
     * </summary>
     */
    private static final byte[] m(long n)
    {
        return new byte[0];
    }

    /**
     * <summary>
     * Returns a fixed value: the division by zero
     * always fails and the offset is added.
     * </summary>
     */
    private static final long v(long n)
    {
        long result = 342875953737304179L;
        try
        {
            long quotient = n / (n - n);
        }
        catch (Exception e)
        {
            result += 8683583414860423330L;
        }
        return result;
    }

    private static final long I()
    {
        return 2225392743755495761L;
    }

    /**
     * <summary>
     * S-box, T-tables, round keys and mask, built by N().
     * </summary>
     */

    private static Object[] y;

    /**
     * <summary>
     * Initializes the various tables used by the
     * Rijndael cipher.
     * </summary>
     */
    private static final void N()
    {
        int[] e = new int[256];
        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
  
        sbox [ 0] = ( byte ) 0x63;

        // Powers of the generator 3 in GF(2^8).
        int power = 1;
        for ( int m = 0; m < 256; m ++) 
        {
            e[ m ] = power;
            power ^= ( power << 1 ) ^ (( power >>> 7 ) * 0x11b );
        }

        for ( int i = 0; i < 255; i ++) 
        {
            int ei = e [255-i ];
        
            int mergeVal1 = ( ei << 8 ) | ei ;
        
            int shifted4 = mergeVal1 ^ ( mergeVal1 >> 4 ) ;  
        
            int shifted5 = shifted4 ^ ( mergeVal1 >> 5 ) ;
            
            int shifted6 = shifted5 ^ ( mergeVal1 >> 6 ) ;
        
            int affine = shifted6 ^ ( mergeVal1 >> 7 );
            
        
            sbox [ e[ i ] ] = ( byte ) (( affine ^ 0x63 ) );
        }
        
        for ( int i = 0; i < 256; i ++)
        {
            int j = sbox [ i ] & 0xff;
            
            int _2j = ( j << 1 ) ^ (( j >>> ( 8 - 1 )) * 0x11b );
        
            int mergeVal2 = _2j ^ j ;
            
            int mergeVal3 = ( mergeVal2 << 24 ) ^ ( j << 16 ) ^ ( j << 8 ) ^ _2j ;
        
            t0 [ i ] = mergeVal3 ;
        
            t1 [ i ] = ( mergeVal3 << 8 ) | ( mergeVal3 >>> ( 32 - (8)) ) ;
        
            t2 [ i ] = ( mergeVal3 << 16 ) | ( mergeVal3 >>> ( 32 - 16 )) ;
        
            t3 [ i ] = ( mergeVal3 << 24 ) | ( mergeVal3 >>> ( 32 - (24)) ) ;
        }

        int rc = 1;

        for (int r = 0; r < 30; r++)
        {
            rcon[r] = rc;
            int doubled = (rc << 1);
            rc = doubled ^ ((( rc >>> 7 )) * 0x11b );
        }
        
        // Cipher key. The copy always fails on the empty array,
        // so the first eight bytes stay zero.
        byte[] longKey = new byte[16];

        try
        {
            System.arraycopy(m(v(I()) ^ ((Long.MAX_VALUE - System.currentTimeMillis()) >> 63) & 1L), 0, longKey, 0, 8);
            longKey[16] = 0x51;
        }
        catch (Exception e2)
        {
            longKey[8] = 0x00;
            longKey[9] = 0x00;
            longKey[10] = 0x00;
            longKey[11] = 0x00;
        }
        finally
        {
            longKey[12] = 0x00;
            longKey[13] = 0x00;
            longKey[14] = 0x00;
            longKey[15] = 0x00;
        }



        // Expand the cipher key into the round keys.
        int word = 0;
        int KC = longKey.length >> 2;
        int RoundKeyCount = (1 + KC + 6);
        int[] RoundKey = new int[RoundKeyCount << 2];

        // Copy the cipher key into the first four words.
        int offset = 0;
        int i = 0;
        while (offset < KC * 4)
        {
            RoundKey[(i >> 2) * 4 + i & 3] = (longKey[offset] & 0xFF) | ((longKey[offset + 1] & 0xFF) << 8) |
                ((longKey[offset + 2] & 0xFF) << 16) | ((longKey[offset + 3]) << 24);
            offset += 4;
            i += 1;
        }

        // Generate the rest of the round key table.
        int RC = RoundKeyCount << 2;
        for (word = KC; word < RC; word++)
        {
            int temporary = RoundKey[((word - 1) >> 2) * 4 + ((word - 1) & 3)];

            if ((word % KC) == 0)
            {
                int rotTemp = D(temporary, 8);
                int subTemp = D(sbox, rotTemp);
                int rConInd = word / KC;
                int rConVal = rcon[rConInd - 1];
                temporary = subTemp ^ rConVal;
            }
            else if ((KC > 6) && ((word % KC) == 4))
            {
                temporary = D(sbox, temporary);
            }

            int rKInd1 = (((word - KC) >> 2) * 4) + ((word - KC) & 3);
            int rKInd2 = ((word >> 2) * 4 + (word & 3));

            RoundKey[rKInd2] = RoundKey[rKInd1] ^ temporary;
        }
        
        int[] mask = new int[] { 0, 0, 0, 0 };
        
        y = new Object[] { sbox, t0, t1, t2, t3, RoundKey, mask };
    }

    static final String h(Object obj)
    {
        if (y == null)
        {
            N();
        }


        StackTraceElement[] stElements = Thread.currentThread().getStackTrace();
        String callingClass = stElements[2].getClassName();
        String callingMethod = stElements[2].getMethodName();
        int hash = (callingClass + callingMethod).hashCode();

        int msk0 = hash ^ ((int[]) y[6])[0];
        int msk1 = hash ^ ((int[]) y[6])[1];
        int msk2 = hash ^ ((int[]) y[6])[2];
        int msk3 = hash ^ ((int[]) y[6])[3];


        int[] RK = (int[]) y[5];
        int[] T0 = (int[]) y[1];
        int[] T1 = (int[]) y[2];
        int[] T2 = (int[]) y[3];
        int[] T3 = (int[]) y[4];
        byte[] Sbox = (byte[]) y[0];

        char[] arr = ((String) obj).toCharArray();

        int col0, col1, col2, col3, r, tmp0, tmp1, tmp2, tmp3;
        col0 = msk0;
        col1 = msk1;
        col2 = msk2;
        col3 = msk3;

        for (int i = 0, n = arr.length; i < n; i++)
        {
            if (i % 8 == 0)
            {
                r = 4;

                col0 ^= RK[0];
                col1 ^= RK[1];
                col2 ^= RK[2];
                col3 ^= RK[3];

                while (r < 36)
                {
                    tmp0 = T0[col0 & 0xFF] ^ T1[(col1 >> 8) & 0xFF] ^ T2[(col2 >> 16) & 0xFF] ^ T3[col3 >>> 24] ^ RK[r++];
                    tmp1 = T0[col1 & 0xFF] ^ T1[(col2 >> 8) & 0xFF] ^ T2[(col3 >> 16) & 0xFF] ^ T3[col0 >>> 24] ^ RK[r++];
                    tmp2 = T0[col2 & 0xFF] ^ T1[(col3 >> 8) & 0xFF] ^ T2[(col0 >> 16) & 0xFF] ^ T3[col1 >>> 24] ^ RK[r++];
                    tmp3 = T0[col3 & 0xFF] ^ T1[(col0 >> 8) & 0xFF] ^ T2[(col1 >> 16) & 0xFF] ^ T3[col2 >>> 24] ^ RK[r++];

                    col0 = T0[tmp0 & 0xFF] ^ T1[(tmp1 >> 8) & 0xFF] ^ T2[(tmp2 >> 16) & 0xFF] ^ T3[tmp3 >>> 24] ^ RK[r++];
                    col1 = T0[tmp1 & 0xFF] ^ T1[(tmp2 >> 8) & 0xFF] ^ T2[(tmp3 >> 16) & 0xFF] ^ T3[tmp0 >>> 24] ^ RK[r++];
                    col2 = T0[tmp2 & 0xFF] ^ T1[(tmp3 >> 8) & 0xFF] ^ T2[(tmp0 >> 16) & 0xFF] ^ T3[tmp1 >>> 24] ^ RK[r++];
                    col3 = T0[tmp3 & 0xFF] ^ T1[(tmp0 >> 8) & 0xFF] ^ T2[(tmp1 >> 16) & 0xFF] ^ T3[tmp2 >>> 24] ^ RK[r++];
                }

                tmp0 = T0[col0 & 0xFF] ^ T1[(col1 >> 8) & 0xFF] ^ T2[(col2 >> 16) & 0xFF] ^ T3[col3 >>> 24] ^ RK[r++];
                tmp1 = T0[col1 & 0xFF] ^ T1[(col2 >> 8) & 0xFF] ^ T2[(col3 >> 16) & 0xFF] ^ T3[col0 >>> 24] ^ RK[r++];
                tmp2 = T0[col2 & 0xFF] ^ T1[(col3 >> 8) & 0xFF] ^ T2[(col0 >> 16) & 0xFF] ^ T3[col1 >>> 24] ^ RK[r++];
                tmp3 = T0[col3 & 0xFF] ^ T1[(col0 >> 8) & 0xFF] ^ T2[(col1 >> 16) & 0xFF] ^ T3[col2 >>> 24] ^ RK[r++];

                col0 = ((Sbox[tmp0 & 0xFF] & 0xFF) ^
                        ((Sbox[(tmp1 >> 8) & 0xFF] & 0xFF) << 8) ^
                        ((Sbox[(tmp2 >> 16) & 0xFF] & 0xFF) << 16) ^
                        (Sbox[tmp3 >>> 24] << 24) ^ RK[r++]);

                col1 = ((Sbox[tmp1 & 0xFF] & 0xFF) ^
                        ((Sbox[(tmp2 >> 8) & 0xFF] & 0xFF) << 8) ^
                        ((Sbox[(tmp3 >> 16) & 0xFF] & 0xFF) << 16) ^
                        (Sbox[tmp0 >>> 24] << 24) ^ RK[r++]);

                col2 = ((Sbox[tmp2 & 0xFF] & 0xFF) ^
                        ((Sbox[(tmp3 >> 8) & 0xFF] & 0xFF) << 8) ^
                        ((Sbox[(tmp0 >> 16) & 0xFF] & 0xFF) << 16) ^
                        (Sbox[tmp1 >>> 24] << 24) ^ RK[r++]);

                col3 = ((Sbox[tmp3 & 0xFF] & 0xFF) ^
                        ((Sbox[(tmp0 >> 8) & 0xFF] & 0xFF) << 8) ^
                        ((Sbox[(tmp1 >> 16) & 0xFF] & 0xFF) << 16) ^
                        (Sbox[tmp2 >>> 24] << 24) ^ RK[r++]);
            }
            switch (i % 8)
            {
                case 0:
                    arr[i] ^= col0 >> 16;
                    break;
                case 1:
                    arr[i] ^= col0;
                    break;
                case 2:
                    arr[i] ^= col1 >> 16;
                    break;
                case 3:
                    arr[i] ^= col1;
                    break;
                case 4:
                    arr[i] ^= col2 >> 16;
                    break;
                case 5:
                    arr[i] ^= col2;
                    break;
                case 6:
                    arr[i] ^= col3 >> 16;
                    break;
                case 7:
                    arr[i] ^= col3;
                    break;
            }
        }

        return new String(arr);
    }

}
