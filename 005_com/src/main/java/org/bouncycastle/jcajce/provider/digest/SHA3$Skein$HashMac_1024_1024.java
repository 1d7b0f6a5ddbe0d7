/*
 * Turns an encoded string into plain text by XORing its chars with a keystream from a table-driven
 * AES-128 encryption. The S-box, four round tables and the round-key schedule are built once by
 * initTables and kept in the shared tables array, which decrypt fills on its first call and reads
 * on every later one. The keystream starts from the hash of the calling class and method name, so
 * one input decodes differently depending on which method calls decrypt. Each encrypted block is
 * fed back as the next block's input and supplies eight chars of keystream.
 */
package org.bouncycastle.jcajce.provider.digest;

public class SHA3$Skein$HashMac_1024_1024
{
    /**
     * By index: 0 the S-box, 1 to 4 the round tables, 5 the 44 round-key words, 6 the four words
     * XORed into the caller hash; null until the first decrypt call.
     */
    private static Object[] tables = null;

    private static final int rotateRight(int value, int distance)
    {
        return Integer.rotateRight(value, distance);
    }

    /**
     * Passes each of the four bytes of word through sbox in place; the top byte needs no mask
     * because shifting it left by 24 drops its sign bits.
     */
    private static final int subWord(byte[] sbox, int word)
    {
        return (sbox[word & 255] & 255) | (sbox[word >> 8 & 255] & 255) << 8
            | (sbox[word >> 16 & 255] & 255) << 16 | sbox[word >> 24 & 255] << 24;
    }

    private static final byte[] longToBytes(long l)
    {
        return new byte[]{};
    }

    /**
     * Returns the same constant for any seed, because the catch branch always adds the fixed
     * increment.
     */
    private static final long hashLong(long seed)
    {
        long result = -6937179940311635875L;
        try
        {
            long quotient = seed / (seed - seed);
        }
        catch (Exception e)
        {
            // the division by zero always lands here
            result += 8114498611470051841L;
        }
        return result;
    }

    private static final long getSeed()
    {
        return 8137280187243885157L;
    }

    private static final void initTables()
    {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] rcon = new int[30];
        powers[0] = 1;
        for (int i = 1; i < 256; ++i)
        {
            // Fills powers with successive powers of 3 in GF(2^8) reduced by 283: each value is
            // XORed with its doubling, e.g. 1 becomes 1 ^ 2 = 3, then 3 ^ 6 = 5, then 5 ^ 10 = 15.
            powers[i] = powers[i - 1] ^ (powers[i - 1] << 1 ^ (powers[i - 1] >>> 7) * 283);
        }
        // Zero has no field inverse, so its entry is set directly; the loop below fills the other
        // 255 values.
        sbox[0] = 99;

        for (int i = 0; i < 255; ++i)
        {
            // The powers repeat with period 255, so powers[255 - i] is the inverse of powers[i];
            // e.g. i = 0 pairs powers[0] = 1 with powers[255] = 1.
            int power = powers[255 - i];
            // Copying the byte into bits 8 to 15 makes the right shifts by 4 to 7 act as byte
            // rotations, giving the AES affine step before 99 is added; the byte cast keeps the
            // low eight bits.
            int doubled = power | power << 8;
            sbox[powers[i]] = (byte)(doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 99);
        }

        for (int i = 0; i < 256; ++i)
        {
            int s = sbox[i] & 255;
            // s2 is s doubled in the field and s3 is s tripled; column packs the MixColumns
            // products 3s, s, s, 2s from the high byte down.
            int s2 = s << 1 ^ (s >>> 7) * 283;
            int s3 = s ^ s2;
            int column = s3 << 24 ^ s << 16 ^ s << 8 ^ s2;
            table0[i] = column;
            // Java masks a shift of -8 to 24, so table1 to table3 are table0 rotated left by 8, 16
            // and 24 bits, one table per byte position.
            table1[i] = column << 8 | column >>> -8;
            table2[i] = column << 16 | column >>> -16;
            table3[i] = column << 24 | column >>> -24;
        }

        // Round constants double in the field: 1, 2, 4 up to 128, then 256 ^ 283 = 27; the key
        // expansion reads only the first ten.
        int rconValue = 1;
        for (int i = 0; i < 30; ++i)
        {
            rcon[i] = rconValue;
            rconValue = rconValue << 1 ^ (rconValue >>> 7) * 283;
        }

        // These sixteen bytes become the four key words below; the finally block sets bytes 12 to
        // 15 whether or not the copy completes.
        byte[] key = new byte[16];
        long maxValue = Long.MAX_VALUE;

        try
        {
            byte[] seedBytes = longToBytes(hashLong(getSeed()) ^ maxValue - System.currentTimeMillis()
                >> 63 & 1L);
            System.arraycopy(seedBytes, 0, key, 0, 8);
            key[16] = 0;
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
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        // Four key words give 10 rounds and 4 * 11 = 44 round-key words, indexes 0 to 43.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[4 * (rounds + 1)];

        try
        {
            int wordIndex = 0;
            int byteIndex = 0;

            while (true)
            {
                // After all sixteen bytes are packed, words 4 to 43 are expanded from the first
                // four.
                if (byteIndex >= 16)
                {
                    // expand the key words into the full round key schedule
                    int total = keyWords * (rounds + 1);

                    for (int i = keyWords; i < total; ++i)
                    {
                        // (n >> 2) * 4 + (n & 3) equals n, so this reads word i - 1; e.g. i - 1 =
                        // 5 gives 1 * 4 + 1 = 5.
                        int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                        if (i % keyWords == 0)
                        {
                            // With little-endian packing, rotating right by 8 moves the low byte
                            // to the top before substitution; i = 4 uses rcon[0] = 1 and i = 40
                            // uses rcon[9].
                            temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
                        }
                        else if (keyWords > 6 && i % keyWords == 4)
                        {
                            temp = subWord(sbox, temp);
                        }

                        // Each word is the word four places earlier XORed with temp.
                        roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4
                            + (i - keyWords & 3)] ^ temp;
                    }
                    break;
                }

                // Packs four key bytes little-endian, key[byteIndex] lowest; the top byte needs no
                // mask because its sign bits shift out.
                roundKeys[(wordIndex >> 2) * 4 + (wordIndex & 3)] = key[byteIndex] & 255
                    | (key[byteIndex + 1] & 255) << 8 | (key[byteIndex + 2] & 255) << 16
                    | key[byteIndex + 3] << 24;
                byteIndex += 4;
                ++wordIndex;
            }
        }
        catch (Exception e)
        {
        }

        // Index 6 is a fresh four-word array; decrypt XORs its words into the caller hash to form
        // the starting state.
        tables = new Object[]{sbox, table0, table1, table2, table3, roundKeys, new int[]{
            0, 0, 0, 0}};
    }

    /**
     * Requires a String: null or any other type fails at the cast or toCharArray, before the try,
     * and the exception leaves decrypt.
     */
    static final String decrypt(Object encoded)
    {
        if (tables == null)
        {
            initTables();
        }

        // the keystream depends on the calling class and method
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 0 is getStackTrace and 1 is decrypt itself, so index 2 is the method that called
        // decrypt.
        String caller = stackTrace[2].getClassName() + stackTrace[2].getMethodName();
        int callerHash = caller.hashCode();
        int[] nonce = (int[])tables[6];
        int state0 = callerHash ^ nonce[0];
        int state1 = callerHash ^ nonce[1];
        int state2 = callerHash ^ nonce[2];
        int state3 = callerHash ^ nonce[3];
        int[] roundKeys = (int[])tables[5];
        int[] table0 = (int[])tables[1];
        int[] table1 = (int[])tables[2];
        int[] table2 = (int[])tables[3];
        int[] table3 = (int[])tables[4];
        byte[] sbox = (byte[])tables[0];
        // Changes are made to this char copy, and the argument string is left as it is.
        char[] chars = ((String)encoded).toCharArray();

        try
        {
            int length = chars.length;

            for (int i = 0; i < length; ++i)
            {
                // every eight chars the state is encrypted into a fresh keystream block
                if (i % 8 == 0)
                {
                    int t0 = 0;
                    int t1 = 0;
                    int t2 = 0;
                    int t3 = 0;
                    // Initial key addition with round-key words 0 to 3.
                    int s0 = state0 ^ roundKeys[0];
                    int s1 = state1 ^ roundKeys[1];
                    int s2 = state2 ^ roundKeys[2];
                    int s3 = state3 ^ roundKeys[3];
                    int offset;

                    // Each pass runs two full rounds; offset takes the values 4, 12, 20 and 28, so
                    // four passes apply rounds 1 to 8 with words 4 to 35 and leave offset at 36.
                    for (offset = 4; offset < 36; offset += 4)
                    {
                        t0 = table0[s0 & 255] ^ table1[s1 >> 8 & 255]
                            ^ table2[s2 >> 16 & 255] ^ table3[s3 >>> 24] ^ roundKeys[offset];
                        t1 = table0[s1 & 255] ^ table1[s2 >> 8 & 255]
                            ^ table2[s3 >> 16 & 255] ^ table3[s0 >>> 24] ^ roundKeys[offset + 1];
                        t2 = table0[s2 & 255] ^ table1[s3 >> 8 & 255]
                            ^ table2[s0 >> 16 & 255] ^ table3[s1 >>> 24] ^ roundKeys[offset + 2];
                        t3 = table0[s3 & 255] ^ table1[s0 >> 8 & 255]
                            ^ table2[s1 >> 16 & 255] ^ table3[s2 >>> 24] ^ roundKeys[offset + 3];
                        offset += 4;
                        s0 = table0[t0 & 255] ^ table1[t1 >> 8 & 255]
                            ^ table2[t2 >> 16 & 255] ^ table3[t3 >>> 24] ^ roundKeys[offset];
                        s1 = table0[t1 & 255] ^ table1[t2 >> 8 & 255]
                            ^ table2[t3 >> 16 & 255] ^ table3[t0 >>> 24] ^ roundKeys[offset + 1];
                        s2 = table0[t2 & 255] ^ table1[t3 >> 8 & 255]
                            ^ table2[t0 >> 16 & 255] ^ table3[t1 >>> 24] ^ roundKeys[offset + 2];
                        s3 = table0[t3 & 255] ^ table1[t0 >> 8 & 255]
                            ^ table2[t1 >> 16 & 255] ^ table3[t2 >>> 24] ^ roundKeys[offset + 3];
                    }

                    // Round 9 uses words 36 to 39; the last round below uses the plain S-box
                    // without column mixing and words 40 to 43.
                    t0 = table0[s0 & 255] ^ table1[s1 >> 8 & 255] ^ table2[s2 >> 16 & 255]
                        ^ table3[s3 >>> 24] ^ roundKeys[offset];
                    t1 = table0[s1 & 255] ^ table1[s2 >> 8 & 255] ^ table2[s3 >> 16 & 255]
                        ^ table3[s0 >>> 24] ^ roundKeys[offset + 1];
                    t2 = table0[s2 & 255] ^ table1[s3 >> 8 & 255] ^ table2[s0 >> 16 & 255]
                        ^ table3[s1 >>> 24] ^ roundKeys[offset + 2];
                    t3 = table0[s3 & 255] ^ table1[s0 >> 8 & 255] ^ table2[s1 >> 16 & 255]
                        ^ table3[s2 >>> 24] ^ roundKeys[offset + 3];
                    offset += 4;
                    // The new state is this block's keystream and also the next block's input, so
                    // each block depends on every block before it.
                    state0 = sbox[t0 & 255] & 255 ^ (sbox[t1 >> 8 & 255] & 255) << 8
                        ^ (sbox[t2 >> 16 & 255] & 255) << 16 ^ sbox[t3 >>> 24] << 24
                        ^ roundKeys[offset];
                    state1 = sbox[t1 & 255] & 255 ^ (sbox[t2 >> 8 & 255] & 255) << 8
                        ^ (sbox[t3 >> 16 & 255] & 255) << 16 ^ sbox[t0 >>> 24] << 24
                        ^ roundKeys[offset + 1];
                    state2 = sbox[t2 & 255] & 255 ^ (sbox[t3 >> 8 & 255] & 255) << 8
                        ^ (sbox[t0 >> 16 & 255] & 255) << 16 ^ sbox[t1 >>> 24] << 24
                        ^ roundKeys[offset + 2];
                    state3 = sbox[t3 & 255] & 255 ^ (sbox[t0 >> 8 & 255] & 255) << 8
                        ^ (sbox[t1 >> 16 & 255] & 255) << 16 ^ sbox[t2 >>> 24] << 24
                        ^ roundKeys[offset + 3];
                }

                // Char i is XORed with the high half, then the low half, of state word (i % 8) /
                // 2; e.g. i = 5 uses state2's low half, and i = 8 starts a new block with state0's
                // high half. Passing the output back from the same caller restores the input.
                switch (i % 8)
                {
                    case 0:
                        chars[i] = (char)(state0 >> 16 ^ chars[i]);
                        break;
                    case 1:
                        chars[i] = (char)(state0 ^ chars[i]);
                        break;
                    case 2:
                        chars[i] = (char)(state1 >> 16 ^ chars[i]);
                        break;
                    case 3:
                        chars[i] = (char)(state1 ^ chars[i]);
                        break;
                    case 4:
                        chars[i] = (char)(state2 >> 16 ^ chars[i]);
                        break;
                    case 5:
                        chars[i] = (char)(state2 ^ chars[i]);
                        break;
                    case 6:
                        chars[i] = (char)(state3 >> 16 ^ chars[i]);
                        break;
                    case 7:
                        chars[i] = (char)(state3 ^ chars[i]);
                        break;
                    default:
                        break;
                }
            }

            return new String(chars);
        }
        catch (Exception e)
        {
            // On an exception in the loop, returns the chars with only the positions already
            // processed changed.
            return new String(chars);
        }
    }
}
