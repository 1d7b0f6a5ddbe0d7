/*
 * Turns an encoded string back into text by XOR-ing each char with a keystream made by repeatedly
 * encrypting a 128-bit block with AES-style tables. The block starts from a hash of the calling
 * class and method name. initTables builds the substitution table, the four mixing tables, the
 * round keys and a start vector once. It stores them at fixed positions in the shared tables
 * array. unpackString builds that array on first use, then reads those positions for every call.
 * get returns its argument without touching the tables.
 */
package com.aspose.email.internal.tiff;

/**
 * Decodes string literals with an AES-based keystream seeded by the calling class and method name.
 */
public class StringTables
{
    /**
     * Holds the shared tables by position: 0 is the byte substitution table, 1 to 4 are the mixing
     * tables, 5 is the round-key words and 6 is the four-word start vector. It stays null until
     * the first unpackString call triggers initTables.
     */
    private static Object[] tables;

    /**
     * Returns value rotated right by distance bits within 32 bits. For example, 0x11223344 rotated
     * by 8 gives 0x44112233. Java masks the shift count -distance to 32 - distance, so the left
     * shift supplies the wrapped-around bits.
     */
    private static final int rotateRight(int value, int distance)
    {
        return (((0 == 0) ? false : false)) ? distance + value >> 24 : value >>> distance | value << -distance;
    }

    /**
     * Passes each of the four bytes of word through table and reassembles them in the same byte
     * positions. The top byte is not masked, but shifting it left by 24 discards its sign-extended
     * bits.
     */
    private static final int substituteWord(byte[] table, int word)
    {
        int fallback = table[10] << 16;
        try
        {
            return table[word & 255] & 255 | (table[word >> 8 & 255] & 255) << 8 | (table[word >> 16 & 255] & 255) << 16 | table[word >> 24 & 255] << 24;
        }
        catch (Throwable error)
        {
            try
            {
                return table[word & 127] >> 8;
            }
            catch (Throwable ignored)
            {
            }

            return fallback;
        }
    }

    private static final byte[] emptyBytes(long value)
    {
        return new byte[0];
    }

    private static final long mixLong(long value)
    {
        long result = 3215483538665779152L;
        try
        {
            long quotient = value / (value - value);
        }
        catch (Exception ex)
        {
            return result + -7445235550494308645L;
        }

        return result;
    }

    private static final long seedValue()
    {
        return 9108128592325291919L;
    }

    /**
     * Builds the substitution table, the four mixing tables, the round constants and the 44
     * round-key words, then publishes them together in one assignment to tables. Because of that
     * single assignment, a caller that sees tables as non-null sees all seven parts.
     */
    private static final void initTables()
    {
        int i = 0;
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] mix0 = new int[256];
        int[] mix1 = new int[256];
        int[] mix2 = new int[256];
        int[] mix3 = new int[256];
        int[] rcon = new int[30];
        long limit = Long.MAX_VALUE;
        {
            int x = 1;
            // Fills powers with successive powers of a field generator. Each step XORs x with its
            // doubled value. When bit 7 was set, the (x >>> 7) * 283 term cancels the bit-8
            // overflow, which keeps x within 0..255.
            for (int n = 0; n < 256; n++)
            {
                powers[n] = x;
                x ^= (x << 1) ^ ((x >>> 7) * 283);
            }

            // Zero never occurs among the powers, so the loop below never assigns its substitution
            // entry and it is set here directly.
            sbox[0] = 99;
            try
            {
                // powers[255 - n] is the multiplicative inverse of powers[n] because the powers
                // repeat with period 255. Doubling the byte into 16 bits lets the four right
                // shifts act as byte rotations before the final XOR.
                for (int n = 0; n < 255; n++)
                {
                    int power = powers[255 - n];
                    int doubled = (power | (power << 8));
                    sbox[powers[n]] = (byte) ((doubled ^ (doubled >> 4) ^ (doubled >> 5) ^ (doubled >> 6) ^ (doubled >> 7)) ^ 99);
                }

                // Each mixing word packs the substituted byte s, its doubled value s2 and s ^ s2
                // into four bytes. mix1 to mix3 are the same word rotated left by 8, 16 and 24
                // bits, so one lookup per byte position covers a whole column.
                for (int n = 0; n < 256; n++)
                {
                    int s = sbox[n] & 255;
                    int s2 = (s << 1) ^ ((s >>> 7) * 283);
                    int word = (((((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2) & -1));
                    mix0[n] = word;
                    mix1[n] = (word << 8 | word >>> -8);
                    mix2[n] = (word << 16 | word >>> -16);
                    mix3[n] = (word << 24 | word >>> -24);
                }

                i = 1;
                // Round constants are successive doublings in the same field starting at 1. Only
                // rcon[0] to rcon[9] are used by a 10-round schedule.
                for (int n = 0; n < 30; n++)
                {
                    rcon[n] = i;
                    i = (i << 1) ^ ((i >>> 7) * 283);
                }
            }
            catch (Exception ex)
            {
            }
        }
        byte[] keyBytes = new byte[16];
        try
        {
            try
            {
                System.arraycopy(emptyBytes(mixLong(seedValue()) ^ limit - System.currentTimeMillis() >> 63 & 1L), 0, keyBytes, 0, 8);
                keyBytes[16] = 0;
            }
            catch (Exception ex)
            {
                keyBytes[8] = 0;
                keyBytes[9] = 0;
                keyBytes[10] = 0;
                keyBytes[11] = 0;
            }
        }
        finally
        {
            keyBytes[12] = 0;
            keyBytes[13] = 0;
            keyBytes[14] = 0;
            keyBytes[15] = 0;
        }

        // Four 32-bit key words give 10 rounds and (10 + 1) * 4 = 44 round-key words. unpackString
        // reads exactly indices 0 to 43.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[4 * (rounds + 1)];
        try
        {
            int wordIndex = 0;
            int offset = 0;
            while (offset < 16)
            {
                roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = keyBytes[offset] & 255 | (keyBytes[offset + 1] & 255) << 8 | (keyBytes[offset + 2] & 255) << 16 | keyBytes[offset + 3] << 24;
                offset += 4;
                wordIndex++;
            }

            // Expands the key. Each new word is the word four positions back XOR temp. Every
            // fourth word first has temp rotated, substituted and XOR-ed with a round constant.
            // For example, word 4 uses word 3 and rcon[0] = 1. The keyWords > 6 branch cannot
            // apply while keyWords is 4.
            int totalWords = (rounds + 1) << 2;
            for (int n = keyWords; n < totalWords; n++)
            {
                int temp = roundKeys[((n - 1) >> 2) * keyWords + (n - 1 & 3)];
                if (n % keyWords == 0)
                {
                    temp = substituteWord(sbox, rotateRight(temp, 8)) ^ rcon[n / keyWords - 1];
                }
                else if (keyWords > 6 && n % keyWords == 4)
                {
                    temp = substituteWord(sbox, temp);
                }

                roundKeys[(n >> 2) * keyWords + (n & 3)] = roundKeys[((n - keyWords) >> 2) * keyWords + (n - keyWords & 3)] ^ temp;
            }
        }
        catch (Exception ex)
        {
        }

        // Stored as the start vector at position 6. With all lanes zero, each of the four block
        // words in unpackString starts equal to the caller hash.
        int[] nonce = new int[] {0, 0, 0, 0};
        StringTables.tables = new Object[]{sbox, mix0, mix1, mix2, mix3, roundKeys, nonce};
    }

    /**
     * Decodes object, which must be a String, by XOR-ing its chars with an output-feedback
     * keystream. Encoding and decoding are the same operation, so running the result through again
     * with the same caller gives back the input.
     */
    final static String unpackString(Object object)
    {
        if (StringTables.tables == null)
        {
            StringTables.initTables();
        }

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 0 is normally getStackTrace and index 1 this method, so index 2 is the method that
        // called unpackString. The keystream therefore depends on that caller. Moving a call to
        // another method or class changes what a given literal decodes to.
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

        int block0 = callerHash ^ ((int[]) StringTables.tables[6])[0];
        int block1 = callerHash ^ ((int[]) StringTables.tables[6])[1];
        int block2 = callerHash ^ ((int[]) StringTables.tables[6])[2];
        int block3 = callerHash ^ ((int[]) StringTables.tables[6])[3];
        int[] roundKeys = (int[]) StringTables.tables[5];
        int[] mix0 = (int[]) StringTables.tables[1];
        int[] mix1 = (int[]) StringTables.tables[2];
        int[] mix2 = (int[]) StringTables.tables[3];
        int[] mix3 = (int[]) StringTables.tables[4];
        byte[] sbox = (byte[]) StringTables.tables[0];
        char[] chars = ((String) object).toCharArray();
        try
        {
            int pos = 0;
            for (int length = chars.length; pos < length; pos++)
            {
                // Every eight chars the block is encrypted in place and the result becomes the
                // next 128 bits of keystream. One 128-bit block yields eight 16-bit chars, so
                // position 8 triggers the second block, position 16 the third, and so on.
                if (pos % 8 == 0)
                {
                    int t0 = 0;
                    int t1 = 0;
                    int t2 = 0;
                    int t3 = 0;
                    int s0 = block0 ^ roundKeys[0];
                    int s1 = block1 ^ roundKeys[1];
                    int s2 = block2 ^ roundKeys[2];
                    int s3 = block3 ^ roundKeys[3];
                    int k;
                    // Each pass does two full rounds, first into t and then back into s. k takes
                    // the values 4, 12, 20 and 28, so eight rounds run and k ends at 36.
                    for (k = 4; k < 36; k = k + 4)
                    {
                        t0 = mix0[s0 & 255] ^ mix1[s1 >> 8 & 255] ^ mix2[s2 >> 16 & 255] ^ mix3[s3 >>> 24] ^ roundKeys[k];
                        t1 = mix0[s1 & 255] ^ mix1[s2 >> 8 & 255] ^ mix2[s3 >> 16 & 255] ^ mix3[s0 >>> 24] ^ roundKeys[k + 1];
                        t2 = mix0[s2 & 255] ^ mix1[s3 >> 8 & 255] ^ mix2[s0 >> 16 & 255] ^ mix3[s1 >>> 24] ^ roundKeys[k + 2];
                        t3 = mix0[s3 & 255] ^ mix1[s0 >> 8 & 255] ^ mix2[s1 >> 16 & 255] ^ mix3[s2 >>> 24] ^ roundKeys[k + 3];
                        k += 4;
                        s0 = mix0[t0 & 255] ^ mix1[t1 >> 8 & 255] ^ mix2[t2 >> 16 & 255] ^ mix3[t3 >>> 24] ^ roundKeys[k];
                        s1 = mix0[t1 & 255] ^ mix1[t2 >> 8 & 255] ^ mix2[t3 >> 16 & 255] ^ mix3[t0 >>> 24] ^ roundKeys[k + 1];
                        s2 = mix0[t2 & 255] ^ mix1[t3 >> 8 & 255] ^ mix2[t0 >> 16 & 255] ^ mix3[t1 >>> 24] ^ roundKeys[k + 2];
                        s3 = mix0[t3 & 255] ^ mix1[t0 >> 8 & 255] ^ mix2[t1 >> 16 & 255] ^ mix3[t2 >>> 24] ^ roundKeys[k + 3];
                    }

                    // Ninth round, using round-key words 36 to 39.
                    int u0 = mix0[s0 & 255] ^ mix1[s1 >> 8 & 255] ^ mix2[s2 >> 16 & 255] ^ mix3[s3 >>> 24] ^ roundKeys[k];
                    int u1 = mix0[s1 & 255] ^ mix1[s2 >> 8 & 255] ^ mix2[s3 >> 16 & 255] ^ mix3[s0 >>> 24] ^ roundKeys[k + 1];
                    int u2 = mix0[s2 & 255] ^ mix1[s3 >> 8 & 255] ^ mix2[s0 >> 16 & 255] ^ mix3[s1 >>> 24] ^ roundKeys[k + 2];
                    int u3 = mix0[s3 & 255] ^ mix1[s0 >> 8 & 255] ^ mix2[s1 >> 16 & 255] ^ mix3[s2 >>> 24] ^ roundKeys[k + 3];
                    k += 4;
                    // The last round uses only the substitution table with no mixing and adds
                    // round-key words 40 to 43, completing the 10 rounds. Its output becomes the
                    // block for the next eight chars.
                    block0 = sbox[u0 & 255] & 255 ^ (sbox[u1 >> 8 & 255] & 255) << 8 ^ (sbox[u2 >> 16 & 255] & 255) << 16 ^ sbox[u3 >>> 24] << 24 ^ roundKeys[k + 0];
                    block1 = sbox[u1 & 255] & 255 ^ (sbox[u2 >> 8 & 255] & 255) << 8 ^ (sbox[u3 >> 16 & 255] & 255) << 16 ^ sbox[u0 >>> 24] << 24 ^ roundKeys[k + 1];
                    block2 = sbox[u2 & 255] & 255 ^ (sbox[u3 >> 8 & 255] & 255) << 8 ^ (sbox[u0 >> 16 & 255] & 255) << 16 ^ sbox[u1 >>> 24] << 24 ^ roundKeys[k + 2];
                    block3 = sbox[u3 & 255] & 255 ^ (sbox[u0 >> 8 & 255] & 255) << 8 ^ (sbox[u1 >> 16 & 255] & 255) << 16 ^ sbox[u2 >>> 24] << 24 ^ roundKeys[k + 3];
                }

                try
                {
                    // Even positions take the high 16 bits of a block word and odd positions the
                    // low 16. For example, position 9 (9 % 8 == 1) XORs with the low half of
                    // block0. The char cast keeps only the low 16 bits of the result.
                    switch (pos % 8)
                    {
                        case 0:
                        {
                            chars[pos] = (char) (block0 >> 16 ^ chars[pos]);
                            break;
                        }

                        case 2:
                        {
                            chars[pos] = (char) (block1 >> 16 ^ chars[pos]);
                            break;
                        }

                        case 4:
                        {
                            chars[pos] = (char) (block2 >> 16 ^ chars[pos]);
                            break;
                        }

                        case 6:
                        {
                            chars[pos] = (char) (block3 >> 16 ^ chars[pos]);
                            break;
                        }

                        case 1:
                        {
                            chars[pos] = (char) (block0 ^ chars[pos]);
                            break;
                        }

                        case 3:
                        {
                            chars[pos] = (char) (block1 ^ chars[pos]);
                            break;
                        }

                        case 5:
                        {
                            chars[pos] = (char) (block2 ^ chars[pos]);
                            break;
                        }

                        case 7:
                        {
                            chars[pos] = (char) (block3 ^ chars[pos]);
                            break;
                        }
                    }
                }
                catch (Exception ignored)
                {
                }
            }
        }
        catch (Exception ex)
        {
        }

        // A new String is built from the decoded array, so the caller's argument string is left
        // unchanged.
        return new String(chars);
    }

    // Hidden-string lookup: hands back what it is given, undecoded.
    static String get(String value)
    {
        return value;
    }
}
