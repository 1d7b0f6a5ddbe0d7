/*
 * Turns an encoded string constant back into text by XOR-ing its chars with a keystream from an
 * AES-style cipher with a 128-bit key. initTables builds the s-box, four round tables, 44 expanded
 * key words and four start words once, storing them in the shared tables array that decryptString
 * reads by index. decryptString forms the first input block from the hash of its caller's class
 * and method name mixed with the start words, so the caller is part of the key material. Each
 * further block of eight chars takes a new cipher output made by encrypting the previous one.
 */
package com.aspose.email.system.collections;

/**
 * Decodes encrypted string constants with an AES-style block cipher whose
 * input block is derived from the calling class and method.
 */
public class DictionaryEntryStringDecoder
{
    /**
     * Layout is {sbox, tEnc0, tEnc1, tEnc2, tEnc3, round keys, start words}; decryptString casts
     * each slot by position, so this order must match the array built at the end of initTables.
     * Null until the first decryptString call.
     */
    private static Object[] tables;

    /**
     * Java keeps only the low five bits of an int shift count, so x << -s acts as x << (32 - s);
     * e.g. rotateRight(0x11223344, 8) gives 0x44112233.
     */
    private static final int rotateRight(int x, int s)
    {
        return (x >>> s) | (x << -s);
    }

    /**
     * Passes each of the four bytes of x through the s-box and puts each result back in the same
     * byte position. The top byte is not masked after lookup because shifting it left by 24 pushes
     * any sign bits out.
     */
    private static final int subWord(byte[] subBytes, int x)
    {
        int fallback = subBytes[10] << 16;
        try
        {
            return subBytes[x & 0xFF] & 0xFF | (subBytes[(x >> 8) & 0xFF] & 0xFF) << 8
                    | (subBytes[(x >> 16) & 0xFF] & 0xFF) << 16 | (subBytes[(x >> 24) & 0xFF]) << 24;
        }
        catch(Throwable err2)
        {
            try
            {
                return (subBytes[(x & 0x7F)]) >> 8;
            }
            catch (Throwable err3)
            {
                return fallback;
            }
        }
    }

    /**
     * Big-endian: the most significant byte comes first, so 0x0102030405060708L becomes {1, 2, 3,
     * 4, 5, 6, 7, 8}.
     */
    private static final byte[] longToBytes(long x)
    {
        byte[] ret = new byte[8];
        ret[0] = (byte) ((x >> 56) & 0xFF);
        ret[1] = (byte) ((x >> 48) & 0xFF);
        ret[2] = (byte) ((x >> 40) & 0xFF);
        ret[3] = (byte) ((x >> 32) & 0xFF);
        ret[4] = (byte) ((x >> 24) & 0xFF);
        ret[5] = (byte) ((x >> 16) & 0xFF);
        ret[6] = (byte) ((x >> 8) & 0xFF);
        ret[7] = (byte) (x & 0xFF);
        return ret;
    }

    /**
     * Because the division throws ArithmeticException, the result is the sum of the two constants
     * no matter what x is.
     */
    private static final long mixLong(long x)
    {
        long result = 5546455445241780950L;
        long and = x;
        try
        {
            // the divisor is always zero
            long quotient = x / ( x - and );
        }
        catch ( Exception err1 )
        {
            result += 6472148074699326629L;
        }
        return result;
    }

    private static final long seedConstant()
    {
        // Only reaches mixLong, whose result does not depend on it.
        return -7141505607654589104L;
    }

    /**
     * Builds the standard AES forward tables and expands the fixed 16-byte key into eleven
     * four-word round keys.
     */
    private static final void initTables()
    {
        int[] pow = new int[256];
        byte[] sbox = new byte[256];
        int[] tEnc0 = new int[256];
        int[] tEnc1 = new int[256];
        int[] tEnc2 = new int[256];
        int[] tEnc3 = new int[256];
        int[] rcon = new int[30];
        long limit = Long.MAX_VALUE;

        // gen powers of 3
        for (int i = 0, x = 1; i < 256; i++)
        {
            pow[i] = x;
            // x ^ (x << 1) multiplies by 3 in GF(2^8), reducing by 0x11B when bit 7 carries out;
            // e.g. 1, 3, 5, 15, and after 255 steps the cycle is back at 1.
            x ^= (x << 1) ^ ((x >>> 7) * 0x11B);
        }
        // Zero has no multiplicative inverse, so its entry is set directly and the loop fills the
        // other 255.
        sbox[0] = 0x63;
        try
        {
            for (int i = 0; i < 255; i++)
            {
                // Since 3^255 = 1, pow[255 - i] is the inverse of pow[i].
                int inv3 = pow[255 - i];
                // Copying the byte into bits 8 to 15 lets the right shifts by 4 to 7 act as left
                // rotations by 4 down to 1; the byte cast keeps the low eight bits, giving the
                // affine step.
                inv3 |= inv3 << 8;
                sbox[pow[i]] = (byte)(inv3 ^ (inv3>>4) ^ (inv3>>5) ^ (inv3>>6) ^ (inv3>>7) ^ 0x63);
            }
            for (int i = 0; i < 256; i++)
            {
                // s-box conversion
                int b = sbox[i] & 0xFF;
                // b2 is 2*b in GF(2^8), so b ^ b2 is 3*b.
                int b2 = (b << 1) ^ ((b >>> 7) * 0x11B);
                // byte-substitution and mix
                int word = ((b ^ b2) << 24) | (b << 16) | (b << 8) | b2;
                // Packed little-endian, this column is (2b, b, b, 3b) from low byte to high, the
                // mixing coefficients for one input byte.
                tEnc0[i] = word;
                // rotate
                tEnc1[i] = (word << 8) | (word >>>-8);
                // The three rotated copies let a round index each table by a different state byte
                // and XOR the results with no further shifting.
                tEnc2[i] = (word << 16) | (word >>> -16);
                tEnc3[i] = (word << 24) | (word >>> -24);
            }
            // round constants
            for (int i = 0, x = 1; i < 30; i++)
            {
                // Doubles in GF(2^8): 1, 2, 4 up to 0x80, then 0x1B and 0x36; the key expansion
                // reads only the first ten entries.
                rcon[i] = x;
                x = (x << 1) ^ ((x >>> 7) * 0x11B);
            }
        }
        catch (Exception err8)
        {
        }

        // Bytes 0 to 7 come from mixLong, 8 to 11 from the catch block and 12 to 15 from the
        // finally block.
        byte[] key = new byte[16];
        try
        {
            // By precedence this is mixLong(...) ^ (((limit - now) >> 63) & 1); limit minus a
            // current time is never negative, so the second term is 0 and the bytes are those of
            // mixLong's result.
            System.arraycopy(longToBytes( mixLong(seedConstant()) ^ limit - System.currentTimeMillis() >> 63 & 0x01L ), 0, key, 0, 8);
            // index 16 is out of range, so the catch below always fills bytes 8 to 11
            key[16] = 0x50;
        }
        catch (Exception err)
        {
            key[8] = (byte)0x9C;
            key[9] = (byte)0xE4;
            key[10] = 0x46;
            key[11] = 0x7C;
        }
        finally
        {
            // finally runs whether or not the block above threw, so these four bytes are always
            // set.
            key[12] = (byte)0xB6;
            key[13] = 0x49;
            key[14] = (byte)0xBD;
            key[15] = 0x50;
        }
        // Four key words and ten rounds give (10 + 1) * 4 = 44 round-key words.
        int N = 4, rounds = N + 6, n = (rounds + 1) << 2;

        int[] k = new int[n];
        try
        {
            for (int i = 0, j = 0; j < N; i += 4, j++)
            {
                // Little-endian packing: key[i] becomes the lowest byte of the word.
                k[i >> 2] = key[i] & 0xFF | (key[i + 1] & 0xFF) << 8
                    | (key[i + 2] & 0xFF) << 16 | (key[i + 3]) << 24;
            }
            for (int j = N; j < n; j++)
            {
                int tt = k[j - 1];
                // Every fourth word takes a byte rotation, s-box substitution and round constant;
                // with little-endian packing a right rotation by 8 brings byte 1 down to position
                // 0. For j = 4 the constant is rcon[0].
                if (j % N == 0)
                {
                    tt = subWord(sbox, rotateRight(tt, 8)) ^ rcon[j / N - 1];
                }
                else if (N > 6 && j % N == 4)
                {
                    tt = subWord(sbox, tt);
                }
                // Each word is the word four places back XOR tt, e.g. k[5] = k[1] ^ k[4].
                k[j] = k[j - N] ^ tt;
            }
        }
        catch (Exception err9)
        {
        }
        // Start words; decryptString XORs each with the caller hash to form the first input block.
        int[] s = new int[4];
        s[0] = 1749929230;
        s[1] = -1919001788;
        s[2] = 1586987894;
        s[3] = -799787761;

        // Assigned only after every table is filled, so a non-null tables holds complete data.
        tables = new Object[] { sbox, tEnc0, tEnc1, tEnc2, tEnc3, k, s };
    }

    /**
     * decrypt given string and return the plain value
     *
     * @param paramObj - the encrypted string
     * @return plainText
     */
    final static String decryptString(Object paramObj)
    {
        if (tables == null)
        {
            // Built lazily on the first call and reused by all later calls.
            initTables();
        }

        final int BlkW = 8;
        // With element 0 being getStackTrace and element 1 this method, element 2 is the method
        // that called decryptString, so a call routed through another helper method would produce
        // different output.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String contextInfo = stackTrace[2].getClassName() + stackTrace[2].getMethodName();
        // The one hash is XORed into all four start words.
        int hash = contextInfo.hashCode();

        int[] iv = (int[]) tables[6];
        int s0 = hash ^ iv[0];
        int s1 = hash ^ iv[1];
        int s2 = hash ^ iv[2];
        int s3 = hash ^ iv[3];
        int[] tableK = (int[]) tables[5];

        int[] tableTE0 = (int[]) tables[1];
        int[] tableTE1 = (int[]) tables[2];
        int[] tableTE2 = (int[]) tables[3];
        int[] tableTE3 = (int[]) tables[4];

        byte[] sBox = (byte[]) tables[0];
        // A null argument throws NullPointerException here and a non-String throws
        // ClassCastException; both happen before the try, so they reach the caller.
        char[] tmp = ((String) paramObj).toCharArray();

        try
        {
            final int tL = tmp.length;
            final int endW = tableK.length;
            int t0 = 0;
            int t1 = 0;
            int t2 = 0;
            int t3 = 0;
            int blk0 = 0;
            int blk1 = 0;
            int blk2 = 0;
            int blk3 = 0;

            for (int i = 0, w = 0; i < tL; i++)
            {
                // A new 128-bit block is needed every eight chars, since each char consumes 16
                // bits.
                if (i % BlkW == 0)
                {
                    // The first block starts from the caller hash and start words; each later
                    // block starts from the previous output left in s0 to s3.
                    t0 = s0 ^ tableK[0];
                    t1 = s1 ^ tableK[1];
                    t2 = s2 ^ tableK[2];
                    t3 = s3 ^ tableK[3];

                    // Each pass does two full rounds using k[w..w+3] and then k[w+4..w+7]; with 44
                    // key words w runs 4, 12, 20, 28 and stops at 36, giving eight rounds.
                    for (w = 4; w < endW - 8;)
                    {
                        // Each new word takes one byte from each of the four state words along a
                        // diagonal and looks it up in the matching rotated table, combining
                        // substitution, row shift and column mixing.
                        blk0 =
                            tableTE0[t0 & 0xFF] ^  tableTE1[(t1 >> 8) & 0xFF]
                                ^ tableTE2[(t2 >> 16) & 0xFF] ^ tableTE3[(t3 >>> 24)] ^ tableK[w];
                        blk1 =
                            tableTE0[t1 & 0xFF] ^  tableTE1[(t2 >> 8) & 0xFF]
                                ^ tableTE2[(t3 >> 16) & 0xFF] ^ tableTE3[(t0 >>> 24)] ^ tableK[w + 1];
                        blk2 =
                            tableTE0[t2 & 0xFF] ^  tableTE1[(t3 >> 8) & 0xFF]
                                ^ tableTE2[(t0 >> 16) & 0xFF] ^ tableTE3[(t1 >>> 24)] ^ tableK[w + 2];
                        blk3 =
                            tableTE0[t3 & 0xFF] ^  tableTE1[(t0 >> 8) & 0xFF]
                                ^ tableTE2[(t1 >> 16) & 0xFF] ^ tableTE3[(t2 >>> 24)] ^ tableK[w + 3];
                        w = w + 4;
                        t0 =
                            tableTE0[blk0 & 0xFF] ^  tableTE1[(blk1 >> 8) & 0xFF]
                                ^ tableTE2[(blk2 >> 16) & 0xFF] ^ tableTE3[(blk3 >>> 24)] ^ tableK[w];
                        t1 =
                            tableTE0[blk1 & 0xFF] ^  tableTE1[(blk2 >> 8) & 0xFF]
                                ^ tableTE2[(blk3 >> 16) & 0xFF] ^ tableTE3[(blk0 >>> 24)] ^ tableK[w + 1];
                        t2 =
                            tableTE0[blk2 & 0xFF] ^  tableTE1[(blk3 >> 8) & 0xFF]
                                ^ tableTE2[(blk0 >> 16) & 0xFF] ^ tableTE3[(blk1 >>> 24)] ^ tableK[w + 2];
                        t3 =
                            tableTE0[blk3 & 0xFF] ^  tableTE1[(blk0 >> 8) & 0xFF]
                                ^ tableTE2[(blk1 >> 16) & 0xFF] ^ tableTE3[(blk2 >>> 24)] ^ tableK[w + 3];
                        w = w + 4;
                    }
                    // Ninth full round, using k[36..39].
                    blk0 =
                        tableTE0[t0 & 0xFF] ^  tableTE1[(t1 >> 8) & 0xFF]
                            ^ tableTE2[(t2 >> 16) & 0xFF] ^ tableTE3[(t3 >>> 24)] ^ tableK[w];
                    blk1 =
                        tableTE0[t1 & 0xFF] ^  tableTE1[(t2 >> 8) & 0xFF]
                            ^ tableTE2[(t3 >> 16) & 0xFF] ^ tableTE3[(t0 >>> 24)] ^ tableK[w + 1];
                    blk2 =
                        tableTE0[t2 & 0xFF] ^  tableTE1[(t3 >> 8) & 0xFF]
                            ^ tableTE2[(t0 >> 16) & 0xFF] ^ tableTE3[(t1 >>> 24)] ^ tableK[w + 2];
                    blk3 =
                        tableTE0[t3 & 0xFF] ^  tableTE1[(t0 >> 8) & 0xFF]
                            ^ tableTE2[(t1 >> 16) & 0xFF] ^ tableTE3[(t2 >>> 24)] ^ tableK[w + 3];
                    w = w + 4;
                    // final round through the s-box
                    s0 =
                        (sBox[blk0 & 0xFF] & 0xFF) ^ ((sBox[(blk1 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(blk2 >> 16) & 0xFF] & 0xFF) << 16) ^ ((sBox[(blk3 >>> 24)]) << 24)
                                ^ tableK[w + 0];
                    s1 =
                        (sBox[blk1 & 0xFF] & 0xFF) ^ ((sBox[(blk2 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(blk3 >> 16) & 0xFF] & 0xFF) << 16) ^ ((sBox[(blk0 >>> 24)]) << 24)
                                ^ tableK[w + 1];
                    s2 =
                        (sBox[blk2 & 0xFF] & 0xFF) ^ ((sBox[(blk3 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(blk0 >> 16) & 0xFF] & 0xFF) << 16) ^ ((sBox[(blk1 >>> 24)]) << 24)
                                ^ tableK[w + 2];
                    s3 =
                        (sBox[blk3 & 0xFF] & 0xFF) ^ ((sBox[(blk0 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sBox[(blk1 >> 16) & 0xFF] & 0xFF) << 16) ^ ((sBox[(blk2 >>> 24)]) << 24)
                                ^ tableK[w + 3];
                }
                // Even positions use the high 16 bits of a word and odd positions the low 16 bits;
                // e.g. i = 13 uses the low half of s2 from the second block.
                switch (i % BlkW)
                {
                    case 0:
                        // The char cast keeps only the low 16 bits. Because this is XOR, encoding
                        // the output again from the same calling method restores the input.
                        tmp[i] = (char) (((s0 >> 16) ^ tmp[i]));
                        break;
                    case 1:
                        tmp[i] = (char) (((s0) ^ tmp[i]));
                        break;
                    case 2:
                        tmp[i] = (char) (((s1 >> 16) ^ tmp[i]));
                        break;
                    case 3:
                        tmp[i] = (char) (((s1) ^ tmp[i]));
                        break;
                    case 4:
                        tmp[i] = (char) (((s2 >> 16) ^ tmp[i]));
                        break;
                    case 5:
                        tmp[i] = (char) (((s2) ^ tmp[i]));
                        break;
                    case 6:
                        tmp[i] = (char) (((s3 >> 16) ^ tmp[i]));
                        break;
                    case 7:
                        tmp[i] = (char) (((s3) ^ tmp[i]));
                        break;
                    default:
                        break;
                }
            }
        }
        catch (Exception parseErr0)
        {
            // keep the characters decoded so far
        }
        // Empty input skips the loop and returns an empty string.
        return new String(tmp, 0, tmp.length);
    }
}
