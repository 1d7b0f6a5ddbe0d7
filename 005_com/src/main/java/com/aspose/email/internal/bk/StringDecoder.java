/*
 * Turns a coded string back into text by XORing its chars with a key stream from an AES-style
 * block cipher. On the first decryptString call, the shared static tables array is filled once
 * with the S-box, four round lookup tables, the expanded key words and a four-word start block.
 * Each call mixes the hash of the calling class and method name into the start block, so the same
 * input gives different text depending on where it is called from. Every 8 chars the block is
 * encrypted again, and its four words supply the 16-bit masks.
 */
package com.aspose.email.internal.bk;

public class StringDecoder
{

    private static final long seedValue()
    {
        return 7439014039471296122L;
    }

    private static final long computeSeed(long v)
    {
        long s = v;
        long result = 5197635957430612509L;

        try
        {
            // v - s is zero, so the division always throws
            long z = v / (v - s);
        }
        catch (Exception e)
        {
            result += 2325700899024778647L;
        }

        return result;
    }

    private static final byte[] emptyBytes(long s)
    {
        return (new byte[] { });
    }

    /**
     * Rotates n right by d bits; n << -d relies on Java masking shift counts to five bits, so for
     * d = 8 the left shift is by 24.
     */
    private static int rotateRight(int n, int d) {
        return ((n >>> d) | (n << -d));
    }

    /**
     * Passes each of the four bytes of n through the table s and puts each result back in the same
     * byte position, e.g. the low byte of the result is s[n & 255].
     */
    private static int subWord(byte[] s, int n) {
        int i = (((((int)s[n & 255] & 255)) | ((((int)s[(n >> 8) & 255] & 255)) << 8) |
                ((((int)s[(n >> 16) & 255] & 255)) << 16)) | (((int)s[(n >> 24) & 255] & 255)) << 24);
        return i;
    }

    /**
     * Builds every table and the expanded key in locals and assigns the static tables field only
     * at the end. decryptString reads the array by fixed index: 0 is the S-box, 1 to 4 are the
     * round tables, 5 is the key words and 6 is the start block.
     */
    private static void initTables()
    {
        byte[] sbox;
        byte[] keyBytes;

        int[] alog = new int[256];
        sbox = new byte[256];
        int[] T0 = new int[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];
        int[] rcon = new int[30];
        long max = Long.MAX_VALUE;

        /* Powers of 0x03 in GF(2^8) */
        int x = 1;
        // Fills alog with successive powers of 3 in GF(2^8): x ^ (x << 1) is x times 3, and 0x11b
        // reduces values that overflow 8 bits. The first powers are 1, 3, 5, 15, 17.
        for (int i = 0; i < 256; i++)
        {
            alog[i] = x;
            x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x11b);
        }

        /* Make S-box */
        sbox[0] = 0x63;
        try
        {
            for (int i = 0, log, s; i < 255; i++)
            {
                // Because 3 to the power 255 is 1, alog[255 - i] is the multiplicative inverse of
                // alog[i]; the loop covers the 255 nonzero values, and sbox[0] is set before it.
                log = alog[255 - i];    /* inverse */
                s = log | (log << 8);   /* affine transform */
                s ^= (s >> 4) ^ (s >> 5) ^ (s >> 6) ^ (s >> 7);
                sbox[alog[i]] = (byte) ((s ^ 0x63) & 0xff);
            }

            /* Make T tables */
            for (int i = 0, s; i < 256; i++)
            {
                s = sbox[i] & 0xff;
                // s2 is 2 times s in GF(2^8), with the same 0x11b reduction used for alog.
                int s2 = (s << 1) ^ (((s >>> 7) & 1) * 0x11b);
                /* T0[x] = S[x].[03 01 01 02]; */
                T0[i] = (((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2) & 0xffffffff;
                // T1 to T3 are T0 rotated left by 8, 16 and 24 bits, so each column position of a
                // round takes a single lookup.
                T1[i] = (T0[i] << 8) | (T0[i] >>> 24);
                T2[i] = (T0[i] << 16) | (T0[i] >>> 16);
                T3[i] = (T0[i] << 24) | (T0[i] >>> 8);
            }
            /* Make round constants */
            for (int i = 0, r = 1; i < 30; i++)
            {
                // rcon holds successive powers of 2 in GF(2^8) (1, 2, 4, 8, ...); key expansion
                // uses one per multiple of keyLength.
                rcon[i] = r;
                r = (r << 1) ^ (((r >>> 7) & 1) * 0x11b);
            }

        }
        catch (Exception ex)
        {
        }

        keyBytes = new byte[16];
        int keysize = 128;
        // For a 128-bit key, keyLength is 4 words and numRounds is 10, so keyWords holds (10 + 1)
        // * 4 = 44 words.
        int keyLength = keysize >> 5;
        int numRounds = (keysize >> 5) + 6;
        int[] keyWords = new int[(numRounds + 1) << 2];

        long diff = max - System.currentTimeMillis();

        try
        {
            System.arraycopy(emptyBytes(computeSeed(seedValue()) ^ (diff >> 63 & 1L)), 0, keyBytes, 0, 8);
            keyBytes[16] = 122;
        }
        catch (Exception exception)
        {
            keyBytes[0x08] = 0x00;
            keyBytes[0x09] = 0x00;
            keyBytes[0x0A] = 0x00;
            keyBytes[0x0B] = 0x00;
        }
        finally
        {
            keyBytes[0x0C] = 0x00;
            keyBytes[0x0D] = 0x00;
            keyBytes[0x0E] = 0x00;
            keyBytes[0x0F] = 0x00;
        }

        int i, k;
        // Packs the 16 key bytes into 4 little-endian words; the four i++ inside the body move i
        // on, so the loop header has no increment.
        for (i = 0, k = keysize >> 3; i < k; )
        {
            keyWords[i >> 2] =
                ((((int)keyBytes[i++] & 255)) | ((((int)keyBytes[i++] & 255)) << 8) |
                        ((((int)keyBytes[i++] & 255)) << 16)) | (((int)keyBytes[i++] & 255)) << 24;
        }

        int[] mask = new int[4];
        mask[0] = 0x00000000;
        mask[1] = 0x00000000;
        mask[2] = 0x00000000;
        mask[3] = 0x00000000;

        k = (numRounds + 1) << 2;

        // Each new word is the word keyLength places back XORed with n, the previous word. The
        // index (i - 1 >> 2) * 4 + (i - 1 & 3) is simply i - 1.
        for (i = keyLength; i < k; i++)
        {
            int n = keyWords[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            int mod = i % keyLength;
            if (mod == 0)
            {
                // At each multiple of keyLength the previous word is rotated, passed through the
                // S-box and mixed with a round constant; for i = 4 that is rcon[4 / 4 - 1] =
                // rcon[0].
                n = subWord(sbox, rotateRight(n, 8)) ^ rcon[(i / keyLength) - 1];
            }
            else
            {
                if ((keyLength > 6) && (mod == 4))
                {
                    n = subWord(sbox, n);
                }
            }

            keyWords[(i >> 2) * 4 + (i & 3)] = keyWords[(i - keyLength >> 2) * 4 + (i - keyLength & 3)] ^ n;
        }

        Object[] tableObject = new Object[] {
            sbox,
            T0,
            T1,
            T2,
            T3,
            keyWords,
            mask
        };

       tables = tableObject;

    }

    private static Object[] tables;

    static final String decryptString(Object ag)
    {

        // The tables are built on the first call and reused by every later call.
        if (tables == null)
        {
             initTables();
        }

        // Index 0 is getStackTrace and 1 is decryptString, so index 2 is its caller; moving a call
        // into another method changes the hash and so the decoded text.
        StackTraceElement[] stackElem = Thread.currentThread().getStackTrace();

        String classMethodName = stackElem[2].getClassName() + stackElem[2].getMethodName();

        int iv = classMethodName.hashCode();

        int t0, t1, t2, t3;
        char[] charArray;
        byte[] Se;
        int[] Te0, Te1, Te2, Te3;
        int[] WorkingKey;

        // Each word of the start block is XORed with the same caller hash.
        t0 = ((int[]) tables[6])[0] ^ iv;
        t1 = ((int[]) tables[6])[1] ^ iv;
        t2 = ((int[]) tables[6])[2] ^ iv;
        t3 = ((int[]) tables[6])[3] ^ iv;

        WorkingKey = (int[]) tables[5];
        Te0 = (int[]) tables[1];
        Te1 = (int[]) tables[2];
        Te2 = (int[]) tables[3];
        Te3 = (int[]) tables[4];
        Se = (byte[]) tables[0];

        // ag must be a String, or the cast throws ClassCastException; for an empty string the loop
        // never runs and an empty string is returned.
        charArray = ((String) ag).toCharArray();

        for (int j = 0; j < charArray.length; j++)
        {
            // At j = 0, 8, 16 and so on, the previous output block t0..t3 is encrypted again to
            // make the next block, so each block depends on the one before it.
            if ((j % 8) == 0)
            {
                /* Encrypt the state to get the key stream for the next 8 chars */
                int V0 = t0 ^ WorkingKey[0];
                int V1 = t1 ^ WorkingKey[1];
                int V2 = t2 ^ WorkingKey[2];
                int V3 = t3 ^ WorkingKey[3];
                int u0, u1, u2, u3;
                int k;

                // k takes the values 4, 12, 20 and 28, two rounds per pass, giving eight rounds
                // with key words 4 to 35. k leaves the loop at 36 for the ninth round (words 36 to
                // 39), and the S-box round uses 40 to 43, the last of the 44 words.
                for (k = 4; k < 36; k += 8)
                {
                    u0 = Te0[V0 & 255] ^ Te1[(V1 >> 8) & 255] ^ Te2[(V2 >> 16) & 255] ^ Te3[V3 >>> 24] ^ WorkingKey[k];
                    u1 = Te0[V1 & 255] ^ Te1[(V2 >> 8) & 255] ^ Te2[(V3 >> 16) & 255] ^ Te3[V0 >>> 24] ^ WorkingKey[k + 1];
                    u2 = Te0[V2 & 255] ^ Te1[(V3 >> 8) & 255] ^ Te2[(V0 >> 16) & 255] ^ Te3[V1 >>> 24] ^ WorkingKey[k + 2];
                    u3 = Te0[V3 & 255] ^ Te1[(V0 >> 8) & 255] ^ Te2[(V1 >> 16) & 255] ^ Te3[V2 >>> 24] ^ WorkingKey[k + 3];
                    V0 = Te0[u0 & 255] ^ Te1[(u1 >> 8) & 255] ^ Te2[(u2 >> 16) & 255] ^ Te3[u3 >>> 24] ^ WorkingKey[k + 4];
                    V1 = Te0[u1 & 255] ^ Te1[(u2 >> 8) & 255] ^ Te2[(u3 >> 16) & 255] ^ Te3[u0 >>> 24] ^ WorkingKey[k + 5];
                    V2 = Te0[u2 & 255] ^ Te1[(u3 >> 8) & 255] ^ Te2[(u0 >> 16) & 255] ^ Te3[u1 >>> 24] ^ WorkingKey[k + 6];
                    V3 = Te0[u3 & 255] ^ Te1[(u0 >> 8) & 255] ^ Te2[(u1 >> 16) & 255] ^ Te3[u2 >>> 24] ^ WorkingKey[k + 7];
                }

                u0 = Te0[V0 & 255] ^ Te1[(V1 >> 8) & 255] ^ Te2[(V2 >> 16) & 255] ^ Te3[V3 >>> 24] ^ WorkingKey[k];
                u1 = Te0[V1 & 255] ^ Te1[(V2 >> 8) & 255] ^ Te2[(V3 >> 16) & 255] ^ Te3[V0 >>> 24] ^ WorkingKey[k + 1];
                u2 = Te0[V2 & 255] ^ Te1[(V3 >> 8) & 255] ^ Te2[(V0 >> 16) & 255] ^ Te3[V1 >>> 24] ^ WorkingKey[k + 2];
                u3 = Te0[V3 & 255] ^ Te1[(V0 >> 8) & 255] ^ Te2[(V1 >> 16) & 255] ^ Te3[V2 >>> 24] ^ WorkingKey[k + 3];

                // the final round uses the S-box only
                t0 = (((int) Se[u0 & 255] & 255)) ^
                        ((((int) Se[(u1 >> 8) & 255] & 255)) << 8) ^
                        ((((int) Se[(u2 >> 16) & 255] & 255)) << 16) ^
                        ((int) Se[u3 >>> 24] << 24) ^
                        WorkingKey[k + 4];
                t1 = (((int) Se[u1 & 255] & 255)) ^
                        ((((int) Se[(u2 >> 8) & 255] & 255)) << 8) ^
                        ((((int) Se[(u3 >> 16) & 255] & 255)) << 16) ^
                        ((int) Se[u0 >>> 24] << 24) ^
                        WorkingKey[k + 5];
                t2 = (((int) Se[u2 & 255] & 255)) ^
                        ((((int) Se[(u3 >> 8) & 255] & 255)) << 8) ^
                        ((((int) Se[(u0 >> 16) & 255] & 255)) << 16) ^
                        ((int) Se[u1 >>> 24] << 24) ^
                        WorkingKey[k + 6];
                t3 = (((int) Se[u3 & 255] & 255)) ^
                        ((((int) Se[(u0 >> 8) & 255] & 255)) << 8) ^
                        ((((int) Se[(u1 >> 16) & 255] & 255)) << 16) ^
                        ((int) Se[u2 >>> 24] << 24) ^
                        WorkingKey[k + 7];
            }

            // XOR each char with one half of a state word
            switch (j % 8)
            {
                // Even positions XOR with the high 16 bits of a word and odd positions with the
                // low 16 bits, since the char cast keeps only those; 8 chars use all 128 bits of
                // the block.
                case 0:
                    charArray[j] = (char) (charArray[j] ^ (t0 >> 16));
                    break;
                case 1:
                    charArray[j] = (char) (charArray[j] ^ t0);
                    break;
                case 2:
                    charArray[j] = (char) (charArray[j] ^ (t1 >> 16));
                    break;
                case 3:
                    charArray[j] = (char) (charArray[j] ^ t1);
                    break;
                case 4:
                    charArray[j] = (char) (charArray[j] ^ (t2 >> 16));
                    break;
                case 5:
                    charArray[j] = (char) (charArray[j] ^ t2);
                    break;
                case 6:
                    charArray[j] = (char) (charArray[j] ^ (t3 >> 16));
                    break;
                case 7:
                    charArray[j] = (char) (charArray[j] ^ t3);
                    break;
                default:
                    break;
            }
        }

        // The decoded chars go into a new String; the argument itself is not changed.
        return new String(charArray);
    }

}
