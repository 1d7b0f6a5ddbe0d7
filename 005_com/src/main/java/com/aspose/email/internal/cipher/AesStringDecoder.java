/*
 * Decodes strings by XORing each char with a keystream made by AES-128 encryption in
 * output-feedback style. The tables it needs are built on the first decode call and kept in the
 * static cipherTables array. initTables derives the S-box and four T-tables from powers of 3 in
 * GF(2^8), then expands a 16-byte key into 44 round-key words using subWord and rotateRight. It
 * stores these with a four-word seed, which decode mixes with a hash of the calling class and
 * method name. So the same text gives different output for different callers, and because XOR is
 * its own inverse, decoding a result again from the same caller restores the input.
 */
package com.aspose.email.internal.cipher;

public class AesStringDecoder
{
    /**
     * Rotates number right by distance bits. The left shift by -distance works because Java uses
     * only the low five bits of an int shift count, so for distance 8 it shifts by 24;
     * rotateRight(0x11223344, 8) gives 0x44112233.
     */
    private static final int rotateRight(int number, int distance)
    {
        int result;
        int shifted = distance + number >> 24;
        if (0 == 0)
        {
            result = number >>> distance | number << -distance;
        }
        else
        {
            result = number + shifted;
        }
        return result;
    }

    /**
     * Holds seven entries in a fixed order that decode reads by index: 0 the S-box, 1 to 4 the
     * T-tables, 5 the round keys, 6 the seed. It stays null until the first decode call runs
     * initTables.
     */
    private static Object[] cipherTables;

    /**
     * Passes each of the four bytes of number through the table and repacks them in the same byte
     * positions. The low three bytes are masked to 0..255. The top byte keeps its sign, but
     * shifting it left by 24 drops the sign-extension bits.
     */
    private static final int subWord(byte[] table, int number)
    {
        int result = table[10] << 16;
        int attempt = 0;
        while (true)
        {
            if (attempt != 0)
            {
                int retry = 0;
                while (retry == 0)
                {
                    try
                    {
                        retry = 2;
                        return table[number & 0x7f] >> 8;
                    }
                    catch (Throwable ignored)
                    {
                    }
                }
                return result;
            }
            try
            {
                attempt = 3;
                result = table[number & 0xff] & 0xff | (table[number >> 8 & 0xff] & 0xff) << 8 | (table[number >> 16 & 0xff] & 0xff) << 16
                        | table[number >> 24 & 0xff] << 24;
                return result;
            }
            catch (Throwable ignored)
            {
            }
        }
    }

    private static final byte[] toBytes(long iv)
    {
        byte[] bytes = new byte[0];
        return bytes;
    }

    private static final long mixSeed(long seed)
    {
        long copy = seed;
        long temp2 = -1196374741244428796L;
        int attempt = 0;
        while (true)
        {
            if (attempt != 0)
            {
                temp2 += 1347645546448851973L;
                return temp2;
            }
            try
            {
                attempt++;
                // the divisor is always zero, so the adjusted value above is returned
                long quotient = seed / (seed - copy);
            }
            catch (Exception e)
            {
                continue;
            }
            return temp2;
        }
    }

    private static final long defaultSeed()
    {
        return 2839944688586965715L;
    }

    private static final void initTables()
    {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxTime = Long.MAX_VALUE;
        int value = 1;
        for (int i = 0; i < 256; i++)
        {
            powers[i] = value;
            // Multiplies value by 3 in GF(2^8): value << 1 doubles it, and (value >>> 7) * 283
            // removes the reduction polynomial 0x11B when bit 7 was set. So powers[i] is 3^i,
            // giving 1, 3, 5, 15, 17 and so on.
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        // Zero has no multiplicative inverse, so its entry is set directly to the affine constant
        // 0x63.
        sbox[0] = 99;
        try
        {
            for (int i = 0; i < 255; i++)
            {
                // Because 3 has order 255, powers[255 - i] is the inverse of powers[i]. The byte
                // is copied into bits 8..15 so that shifting right by 4..7 rotates the low byte
                // left by 4..1 bits, which is the AES affine step; the byte cast keeps only that
                // low byte.
                int inverse = powers[255 - i];
                int doubled = inverse | inverse << 8;
                sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }
            for (int i = 0; i < 256; i++)
            {
                int s = sbox[i] & 0xff;
                int s2 = s << 1 ^ (s >>> 7) * 283;
                // Each word packs one MixColumns column for S-box output s: byte 0 is 2·s, bytes 1
                // and 2 are s, and byte 3 is 3·s. table1 to table3 are the same word rotated left
                // by 8, 16 and 24 bits, so one lookup per byte covers SubBytes, ShiftRows and
                // MixColumns.
                int word = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
                table0[i] = word;
                table1[i] = word << 8 | word >>> -8;
                table2[i] = word << 16 | word >>> -16;
                table3[i] = word << 24 | word >>> -24;
            }
            int rcon = 1;
            // Round constants are successive doublings in GF(2^8): 1, 2, 4 up to 0x80, then 0x1B.
            // The expansion below reads only the first ten, indexes 0 to 9.
            for (int i = 0; i < 30; i++)
            {
                roundConstants[i] = rcon;
                rcon = rcon << 1 ^ (rcon >>> 7) * 283;
            }
        }
        catch (Exception ignored)
        {
        }

        byte[] key = new byte[16];
        try
        {
            try
            {
                // toBytes yields an empty array, so the copy fails and the fixed bytes below are used
                System.arraycopy(toBytes(mixSeed(defaultSeed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                key[16] = -45;
            }
            catch (Exception e)
            {
                key[8] = 39;
                key[9] = 105;
                key[10] = -126;
                key[11] = -91;
            }
        }
        finally
        {
            // The finally block sets the last four key bytes whether or not the copy above threw.
            key[12] = -56;
            key[13] = -5;
            key[14] = -62;
            key[15] = -45;
        }

        // For AES-128, four key words give ten rounds and 11 × 4 = 44 round-key words.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int wordIndex = 0;
        int byteIndex = 0;
        try
        {
            while (true)
            {
                try
                {
                    // The first four round-key words are the key bytes read in little-endian
                    // order, four bytes per word. When byteIndex reaches 16, control falls through
                    // to the expansion, which runs once and then breaks out of the loop.
                    if (byteIndex < 16)
                    {
                        roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                        byteIndex += 4;
                        wordIndex++;
                        continue;
                    }
                }
                catch (Exception ignored)
                {
                }
                int total = rounds + 1 << 2;
                for (int i = keyWords; i < total; i++)
                {
                    int t = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                    // Every fourth word is rotated, passed through the S-box and XORed with a
                    // round constant. The second branch never runs, because keyWords is 4. Each
                    // new word is the word four places back XORed with t; the index (i >> 2) * 4 +
                    // (i & 3) equals i.
                    if (i % keyWords == 0)
                    {
                        t = subWord(sbox, rotateRight(t, 8)) ^ roundConstants[i / keyWords - 1];
                    }
                    else if (keyWords > 6 && i % keyWords == 4)
                    {
                        t = subWord(sbox, t);
                    }
                    roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ t;
                }
                break;
            }
        }
        catch (Exception ignored)
        {
        }

        // Fixed starting block for the feedback chain. decode XORs each word with the caller hash
        // before the first encryption.
        int[] seed = new int[4];
        seed[0] = -1008059133;
        seed[1] = 1355626680;
        seed[2] = 632967577;
        seed[3] = 1275966136;
        Object[] tables = new Object[7];
        tables[0] = sbox;
        tables[1] = table0;
        tables[2] = table1;
        tables[3] = table2;
        tables[4] = table3;
        tables[5] = roundKeys;
        tables[6] = seed;
        cipherTables = tables;
    }

    /**
     * input must be a String, or the cast throws ClassCastException outside the try. An empty
     * string returns an empty string without running the cipher.
     */
    static final String decode(Object input)
    {
        if (cipherTables == null)
        {
            initTables();
        }

        // On common JVMs, index 2 is the frame that called decode, after getStackTrace and decode
        // itself. Moving this call into a helper would shift the frame and change the keystream.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // the calling class and method seed the keystream
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] seed = (int[]) cipherTables[6];
        int s0 = callerHash ^ seed[0];
        int s1 = callerHash ^ seed[1];
        int s2 = callerHash ^ seed[2];
        int s3 = callerHash ^ seed[3];
        int[] roundKeys = (int[]) cipherTables[5];
        int[] table0 = (int[]) cipherTables[1];
        int[] table1 = (int[]) cipherTables[2];
        int[] table2 = (int[]) cipherTables[3];
        int[] table3 = (int[]) cipherTables[4];
        byte[] sbox = (byte[]) cipherTables[0];
        char[] chars = ((String) input).toCharArray();
        try
        {
            int length = chars.length;
            int index = 0;
            while (index < length)
            {
                if (index % 8 == 0)
                {
                    // encrypt the running block to get the next eight keystream chars
                    int x0 = s0 ^ roundKeys[0];
                    int x1 = s1 ^ roundKeys[1];
                    int x2 = s2 ^ roundKeys[2];
                    int x3 = s3 ^ roundKeys[3];
                    int round;
                    int next;
                    // Each pass does two AES rounds, and round moves by 8: it runs at 4, 12, 20
                    // and 28, giving eight rounds. The loop leaves round at 36, so the ninth round
                    // below uses words 36..39 and the final round uses 40..43, the last of the 44.
                    for (round = 4; round < 36; round = next + 4)
                    {
                        int y0 = table0[x0 & 0xff] ^ table1[x1 >> 8 & 0xff] ^ table2[x2 >> 16 & 0xff]
                                ^ table3[x3 >>> 24] ^ roundKeys[round];
                        int y1 = table0[x1 & 0xff] ^ table1[x2 >> 8 & 0xff] ^ table2[x3 >> 16 & 0xff]
                                ^ table3[x0 >>> 24] ^ roundKeys[round + 1];
                        int y2 = table0[x2 & 0xff] ^ table1[x3 >> 8 & 0xff] ^ table2[x0 >> 16 & 0xff]
                                ^ table3[x1 >>> 24] ^ roundKeys[round + 2];
                        int y3 = table0[x3 & 0xff] ^ table1[x0 >> 8 & 0xff] ^ table2[x1 >> 16 & 0xff]
                                ^ table3[x2 >>> 24] ^ roundKeys[round + 3];
                        next = round + 4;
                        x0 = table0[y0 & 0xff] ^ table1[y1 >> 8 & 0xff] ^ table2[y2 >> 16 & 0xff] ^ table3[y3 >>> 24]
                                ^ roundKeys[next];
                        x1 = table0[y1 & 0xff] ^ table1[y2 >> 8 & 0xff] ^ table2[y3 >> 16 & 0xff] ^ table3[y0 >>> 24]
                                ^ roundKeys[next + 1];
                        x2 = table0[y2 & 0xff] ^ table1[y3 >> 8 & 0xff] ^ table2[y0 >> 16 & 0xff] ^ table3[y1 >>> 24]
                                ^ roundKeys[next + 2];
                        x3 = table0[y3 & 0xff] ^ table1[y0 >> 8 & 0xff] ^ table2[y1 >> 16 & 0xff] ^ table3[y2 >>> 24]
                                ^ roundKeys[next + 3];
                    }
                    int y0 = table0[x0 & 0xff] ^ table1[x1 >> 8 & 0xff] ^ table2[x2 >> 16 & 0xff] ^ table3[x3 >>> 24]
                            ^ roundKeys[round];
                    int y1 = table0[x1 & 0xff] ^ table1[x2 >> 8 & 0xff] ^ table2[x3 >> 16 & 0xff] ^ table3[x0 >>> 24]
                            ^ roundKeys[round + 1];
                    int y2 = table0[x2 & 0xff] ^ table1[x3 >> 8 & 0xff] ^ table2[x0 >> 16 & 0xff] ^ table3[x1 >>> 24]
                            ^ roundKeys[round + 2];
                    int y3 = table0[x3 & 0xff] ^ table1[x0 >> 8 & 0xff] ^ table2[x1 >> 16 & 0xff] ^ table3[x2 >>> 24]
                            ^ roundKeys[round + 3];
                    int last = round + 4;
                    // The final round has no MixColumns, so plain S-box lookups replace the
                    // T-tables. The result overwrites s0..s3 and becomes the input block for the
                    // next group of eight chars.
                    s0 = sbox[y0 & 0xff] & 0xff ^ (sbox[y1 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[y2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y3 >>> 24] << 24 ^ roundKeys[last + 0];
                    s1 = sbox[y1 & 0xff] & 0xff ^ (sbox[y2 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[y3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y0 >>> 24] << 24 ^ roundKeys[last + 1];
                    s2 = sbox[y2 & 0xff] & 0xff ^ (sbox[y3 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[y0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y1 >>> 24] << 24 ^ roundKeys[last + 2];
                    s3 = sbox[y3 & 0xff] & 0xff ^ (sbox[y0 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[y1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y2 >>> 24] << 24 ^ roundKeys[last + 3];
                }
                try
                {
                    // Each 32-bit state word supplies two chars, high 16 bits first and then low.
                    // The char cast keeps only the low 16 bits of the XOR. For example, index 9
                    // uses the low half of s0 from the block encrypted at index 8.
                    switch (index % 8)
                    {
                        case 0:
                            chars[index] = (char) (s0 >> 16 ^ chars[index]);
                            break;
                        case 1:
                            chars[index] = (char) (s0 ^ chars[index]);
                            break;
                        case 2:
                            chars[index] = (char) (s1 >> 16 ^ chars[index]);
                            break;
                        case 3:
                            chars[index] = (char) (s1 ^ chars[index]);
                            break;
                        case 4:
                            chars[index] = (char) (s2 >> 16 ^ chars[index]);
                            break;
                        case 5:
                            chars[index] = (char) (s2 ^ chars[index]);
                            break;
                        case 6:
                            chars[index] = (char) (s3 >> 16 ^ chars[index]);
                            break;
                        case 7:
                            chars[index] = (char) (s3 ^ chars[index]);
                            break;
                        default:
                            break;
                    }
                }
                catch (Exception ignored)
                {
                }
                index++;
            }
        }
        catch (Exception ignored)
        {
        }
        // chars was changed in place, so the result has the same length as the input.
        return new String(chars);
    }
}
