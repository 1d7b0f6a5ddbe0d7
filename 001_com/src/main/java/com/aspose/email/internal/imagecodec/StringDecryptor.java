/*
 * Recovers strings from encoded literals by XORing their characters with an AES-128 key stream.
 * initTables builds the S-box, four encryption T-tables, the round constants and an expanded key
 * once, and stores them in the static tables array. decryptString seeds a 128-bit state from a
 * hash of the calling class and method name and encrypts that state every eight characters. It
 * XORs each character with a 16-bit half of the current state, so the output depends on both the
 * input and the call site.
 */
package com.aspose.email.internal.imagecodec;

public class StringDecryptor
{
    /**
     * Filled by initTables: index 0 holds the S-box, 1 to 4 the T-tables, 5 the 44 round-key
     * words, and 6 a four-word mask XORed into the initial state; null until the first
     * decryptString call.
     */
    private static Object[] tables;

    /**
     * Rotates x right by n bits; Java takes int shift counts modulo 32, so x << -n shifts left by
     * 32 - n. For example, rotating 0x12345678 right by 8 gives 0x78123456.
     */
    private final static int rotateRight(int x, int n)
    {
        int original = x;
        int result = n;
        int mixed = result + original >> 24;
        if (0 == 0)
        {
            result = x >>> n | x << -n;
        }
        else
        {
            int counter = 0;
            if (counter == 0)
            {
                counter++;
                result = original + mixed;
            }
        }
        return result;
    }

    /**
     * Passes each of the four bytes of word through the S-box and keeps byte positions; because
     * sbox[0] is 99 (0x63), a zero word becomes 0x63636363.
     */
    private final static int subWord(byte[] sbox, int word)
    {
        int result = sbox[10] << 16;
        boolean attempted = false;
        while (true)
        {
            if (attempted)
            {
                boolean retried = false;
                while (!retried)
                {
                    try
                    {
                        retried = true;
                        return sbox[word & 0x7f] >> 8;
                    }
                    catch (Throwable throwable)
                    {
                    }
                }
                return result;
            }
            try
            {
                attempted = true;
                result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8
                        | (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
                return result;
            }
            catch (Throwable throwable)
            {
            }
        }
    }

    private final static byte[] emptyBytes(long currTime)
    {
        return new byte[]{};
    }

    private final static long hashLong(long value)
    {
        long original = value;
        long result = -539111417807533872L;
        boolean attempted = false;
        while (true)
        {
            if (attempted)
            {
                result += -894564085282261462L;
                return result;
            }
            try
            {
                attempted = true;
                // always divides by zero
                long quotient = value / (value - original);
            }
            catch (Exception exception)
            {
                continue;
            }
            return result;
        }
    }

    private final static long getSeed()
    {
        return -7254260806395016495L;
    }

    private final static void initTables()
    {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxTime = Long.MAX_VALUE;
        int power = 1;
        // Powers of 3 in GF(2^8): multiplying by 3 is x XOR xtime(x), and 283 (0x11B) reduces
        // results that pass 8 bits, so the sequence runs 1, 3, 5, 15 and onward.
        for (int index = 0; index < 256; index++)
        {
            powers[index] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // Zero has no inverse and never appears among the powers, so its S-box entry is set
        // directly.
        sbox[0] = 99;
        boolean attempted = false;
        while (true)
        {
            if (attempted)
                break;
            try
            {
                attempted = true;
                for (int index = 0; index < 255; index++)
                {
                    // For the element 3^index, the inverse is 3^(255 - index).
                    int inverse = powers[255 - index];
                    // Repeating the byte in bits 8 to 15 makes each right shift act as a left
                    // rotation of the low byte, which gives the AES affine transform before the
                    // XOR with 0x63; the byte cast keeps the low eight bits.
                    int doubled = inverse | inverse << 8;
                    sbox[powers[index]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
                }
                for (int index = 0; index < 256; index++)
                {
                    int s = sbox[index] & 0xff;
                    // s2 is s multiplied by 2 in the field, with 283 reducing any overflow.
                    int s2 = s << 1 ^ (s >>> 7) * 283;
                    // Packs 3·s, s, s and 2·s from the high byte down; the & ~0 leaves the value
                    // unchanged.
                    int column = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
                    table0[index] = column;
                    // The other three tables hold the column rotated left by 8, 16 and 24 bits,
                    // since >>> -8 shifts by 24.
                    table1[index] = column << 8 | column >>> -8;
                    table2[index] = column << 16 | column >>> -16;
                    table3[index] = column << 24 | column >>> -24;
                }
                int rcon = 1;
                for (int index = 0; index < 30; index++)
                {
                    // Successive doublings: 1, 2, 4 up to 0x80, then 0x1B and 0x36; a 44-word
                    // schedule uses only the first ten.
                    roundConstants[index] = rcon;
                    rcon = rcon << 1 ^ (rcon >>> 7) * 283;
                }
            }
            catch (Exception exception)
            {
                continue;
            }
            break;
        }
        byte[] key = new byte[16];
        boolean keyAttempted = false;
        try
        {
            while (true)
            {
                if (keyAttempted)
                {
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try
                {
                    keyAttempted = true;
                    System.arraycopy(emptyBytes(hashLong(getSeed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 0;
                    break;
                }
                catch (Exception exception)
                {
                }
            }
        }
        finally
        {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        // Four key words give AES-128, with ten rounds and 44 round-key words.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        boolean expandAttempted = false;
        expand:
        while (true)
        {
            if (expandAttempted)
                break;
            int wordIndex;
            int byteIndex;
            try
            {
                expandAttempted = true;
                wordIndex = 0;
                byteIndex = 0;
            }
            catch (Exception exception)
            {
                continue;
            }
            load:
            while (true)
            {
                boolean loadAttempted = false;
                try
                {
                    while (true)
                    {
                        if (!loadAttempted)
                        {
                            try
                            {
                                loadAttempted = true;
                                if (byteIndex < 16)
                                {
                                    roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                            | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                                    byteIndex += 4;
                                    wordIndex++;
                                    break;
                                }
                            }
                            catch (Exception exception)
                            {
                                continue;
                            }
                        }
                        // total is (10 + 1) * 4 = 44 words.
                        int total = rounds + 1 << 2;
                        for (int index = keyWords; index < total; index++)
                        {
                            int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
                            if (index % keyWords == 0)
                            {
                                // Every fourth word is rotated by one byte, substituted and XORed
                                // with a round constant; word 4 uses constant 1 and word 8
                                // constant 2.
                                temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[index / keyWords - 1];
                            }
                            else if (keyWords > 6 && index % keyWords == 4)
                            {
                                // Applies only to keys longer than six words, so it is never taken
                                // with four.
                                temp = subWord(sbox, temp);
                            }
                            // Each new word is the word four places back XORed with temp.
                            roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
                        }
                        break load;
                    }
                }
                catch (Exception exception)
                {
                    continue expand;
                }
            }
            break;
        }
        int[] mask = new int[4];
        mask[0] = 0;
        mask[1] = 0;
        mask[2] = 0;
        mask[3] = 0;
        Object[] result = new Object[7];
        result[0] = sbox;
        result[1] = table0;
        result[2] = table1;
        result[3] = table2;
        result[4] = table3;
        result[5] = roundKeys;
        result[6] = mask;
        tables = result;
    }

    static final String decryptString(Object value)
    {
        // The tables are built on the first call.
        if (tables == null)
            initTables();
        // the key stream depends on the calling class and method
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Element 0 of the trace is getStackTrace and element 1 this method, so element 2 is the
        // caller; the same literal gives a different result when it is passed from another method.
        int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] mask = (int[]) tables[6];
        // All four state words start from the same hash, each XORed with its own mask word.
        int state0 = hashCode ^ mask[0];
        int state1 = hashCode ^ mask[1];
        int state2 = hashCode ^ mask[2];
        int state3 = hashCode ^ mask[3];
        int[] roundKeys = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        char[] chars = ((String) value).toCharArray();
        boolean attempted = false;
        while (true)
        {
            if (!attempted)
            {
                try
                {
                    attempted = true;
                    int length = chars.length;
                    int index = 0;
                    while (index < length)
                    {
                        // A new 16-byte key-stream block is made every eight characters, because
                        // each character uses 16 bits of it.
                        if (index % 8 == 0)
                        {
                            // Initial round-key addition with words 0 to 3.
                            int s0 = state0 ^ roundKeys[0];
                            int s1 = state1 ^ roundKeys[1];
                            int s2 = state2 ^ roundKeys[2];
                            int s3 = state3 ^ roundKeys[3];
                            int round;
                            int next;
                            // Each pass does two full rounds, keyed at round and round + 4; the
                            // passes at 4, 12, 20 and 28 cover rounds one to eight and leave round
                            // at 36.
                            for (round = 4; round < 36; round = next + 4)
                            {
                                int u0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff]
                                        ^ table3[s3 >>> 24] ^ roundKeys[round];
                                int u1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff]
                                        ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                                int u2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff]
                                        ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                                int u3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff]
                                        ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                                next = round + 4;
                                s0 = table0[u0 & 0xff] ^ table1[u1 >> 8 & 0xff] ^ table2[u2 >> 16 & 0xff] ^ table3[u3 >>> 24]
                                        ^ roundKeys[next];
                                s1 = table0[u1 & 0xff] ^ table1[u2 >> 8 & 0xff] ^ table2[u3 >> 16 & 0xff] ^ table3[u0 >>> 24]
                                        ^ roundKeys[next + 1];
                                s2 = table0[u2 & 0xff] ^ table1[u3 >> 8 & 0xff] ^ table2[u0 >> 16 & 0xff] ^ table3[u1 >>> 24]
                                        ^ roundKeys[next + 2];
                                s3 = table0[u3 & 0xff] ^ table1[u0 >> 8 & 0xff] ^ table2[u1 >> 16 & 0xff] ^ table3[u2 >>> 24]
                                        ^ roundKeys[next + 3];
                            }
                            // Ninth full round, with words 36 to 39.
                            int u0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
                                    ^ roundKeys[round];
                            int u1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
                                    ^ roundKeys[round + 1];
                            int u2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
                                    ^ roundKeys[round + 2];
                            int u3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
                                    ^ roundKeys[round + 3];
                            int last = round + 4;
                            // The last round uses the S-box alone, without column mixing, and
                            // words 40 to 43. The cipher output replaces the state, so each block
                            // is the encryption of the previous one (output feedback).
                            state0 = sbox[u0 & 0xff] & 0xff ^ (sbox[u1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[u2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u3 >>> 24] << 24 ^ roundKeys[last + 0];
                            state1 = sbox[u1 & 0xff] & 0xff ^ (sbox[u2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[u3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u0 >>> 24] << 24 ^ roundKeys[last + 1];
                            state2 = sbox[u2 & 0xff] & 0xff ^ (sbox[u3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[u0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u1 >>> 24] << 24 ^ roundKeys[last + 2];
                            state3 = sbox[u3 & 0xff] & 0xff ^ (sbox[u0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[u1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u2 >>> 24] << 24 ^ roundKeys[last + 3];
                        }
                        boolean stepAttempted = false;
                        while (true)
                        {
                            if (!stepAttempted)
                            {
                                try
                                {
                                    stepAttempted = true;
                                    // Even positions take the high 16 bits and odd positions the
                                    // low 16 bits of state word index % 8 / 2; for index 3 that is
                                    // the low half of state1. Because XOR undoes itself, the same
                                    // call site turns an encoded string back.
                                    switch (index % 8)
                                    {
                                        case 0:
                                            chars[index] = (char) (state0 >> 16 ^ chars[index]);
                                            break;
                                        case 1:
                                            chars[index] = (char) (state0 ^ chars[index]);
                                            break;
                                        case 2:
                                            chars[index] = (char) (state1 >> 16 ^ chars[index]);
                                            break;
                                        case 3:
                                            chars[index] = (char) (state1 ^ chars[index]);
                                            break;
                                        case 4:
                                            chars[index] = (char) (state2 >> 16 ^ chars[index]);
                                            break;
                                        case 5:
                                            chars[index] = (char) (state2 ^ chars[index]);
                                            break;
                                        case 6:
                                            chars[index] = (char) (state3 >> 16 ^ chars[index]);
                                            break;
                                        case 7:
                                            chars[index] = (char) (state3 ^ chars[index]);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                catch (Exception exception)
                                {
                                    continue;
                                }
                            }
                            index++;
                            break;
                        }
                    }
                }
                catch (Exception exception)
                {
                    continue;
                }
            }
            // toCharArray returned a copy, so the argument string is left unchanged.
            return new String(chars);
        }
    }
}
