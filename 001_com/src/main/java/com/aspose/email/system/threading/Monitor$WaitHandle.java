/*
 * Turns an encoded string back into text with a keyed block cipher run as a keystream. On first
 * use, initTables builds a byte substitution box, four rotated column tables, round constants and
 * a 44-word key schedule, and stores them in the shared tables array. decrypt XORs a hash of its
 * caller's class and method name into the seed block and enciphers that block. It then XORs each
 * group of eight characters with the 16-bit halves of the four result words, enciphering the
 * previous result again before each new group. Because the caller's frame feeds the starting
 * block, the same encoded text can decode differently depending on where decrypt is called from.
 */
package com.aspose.email.system.threading;

// Decodes encoded string literals with an AES-style block cipher keyed by the calling class and method.
public class Monitor$WaitHandle
{
    /**
     * Seven entries filled by initTables: 0 is the substitution box, 1 to 4 are the column tables,
     * 5 is the round keys and 6 is the four-word seed. It stays null until the first decrypt call.
     */
    private static Object[] tables;

    /**
     * Rotates the 32-bit value right by distance bits. Java masks int shift counts to their low
     * five bits, so value << -distance is a left shift by 32 - distance. For example, distance 8
     * moves the low byte to the top and every other byte down one place.
     */
    private static final int rotateRight(int value, int distance)
    {
        int spare = 0;
        int original = value;
        int result = distance;
        int mixed = result + original >> 24;
        if (0 == 0)
        {
            int state = 3;
            result = value >>> distance | value << -distance;
        }
        else
        {
            Object dummy = null;
            int state = 0;
            if (state == 0)
            {
                state++;
                result = original + mixed;
            }
            else
            {
                Object otherDummy = null;
            }
        }
        return result;
    }

    /**
     * Passes each of the four bytes of word through sbox and puts them back in the same positions.
     * Every index is masked to 0..255 and sbox has 256 entries, so on normal input the first try
     * returns.
     */
    private static final int subWord(byte[] sbox, int word)
    {
        int spare = 0;
        int result = sbox[10] << 16;
        int attempt = 0;
        Throwable failure = null;
        while (true)
        {
            if (attempt != 0)
            {
                Throwable previous = failure;
                int retry = 0;
                Throwable retryFailure = null;
                while (retry == 0)
                {
                    try
                    {
                        retry = 2;
                        return sbox[word & 0x7f] >> 8;
                    }
                    catch (Throwable retryError)
                    {
                        retryFailure = retryError;
                    }
                }
                Throwable lastFailure = retryFailure;
                return result;
            }
            try
            {
                attempt = 3;
                // The top byte is not masked with 0xff, but shifting it left by 24 pushes its
                // sign-extension bits out of the int, so the result is the same as if it were
                // masked.
                result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                        | sbox[word >> 24 & 0xff] << 24;
                return result;
            }
            catch (Throwable error)
            {
                failure = error;
            }
        }
    }

    private static final byte[] toBytes(long value)
    {
        return new byte[]{};
    }

    /**
     * value - original is zero, so the division throws ArithmeticException. That exception is
     * caught, and the second pass returns the first constant plus the second, whatever the
     * argument was.
     */
    private static final long mixLong(long value)
    {
        int spare = 0;
        long original = value;
        long result = 6843612952142999352L;
        long mixed = result + original >> 24;
        int attempt = 0;
        Exception failure = null;
        while (true)
        {
            if (attempt != 0)
            {
                Exception previous = failure;
                int state = 0;
                if (state == 0)
                {
                    state += 3;
                    result += -3572623377844968067L;
                }
                else
                {
                    Object dummy = null;
                }
                return result;
            }
            try
            {
                attempt++;
                long quotient = value / (value - original);
            }
            catch (Exception error)
            {
                failure = error;
                continue;
            }
            return result;
        }
    }

    private static final long constantKey()
    {
        return 4773914924397957494L;
    }

    /**
     * Fills every lookup array in order: powers, substitution box, column tables, round constants,
     * key bytes and key schedule. It assigns tables only after all of them are complete.
     */
    private static final void initTables()
    {
        int spare = 0;
        int otherSpare = 0;
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxValue = Long.MAX_VALUE;
        // powers[i] is 3 raised to i in the 256-element field: power ^ (power << 1 ^ reduction)
        // multiplies by 3, and 283 cancels bit 8 when bit 7 was set. The sequence starts 1, 3, 5,
        // 15.
        int power = 1;
        for (int i = 0; i < 256; i++)
        {
            powers[i] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // Zero has no inverse in the field, so its entry is set directly; the loop below fills the
        // other 255 entries.
        sbox[0] = 99;
        int attempt = 0;
        Exception failure = null;
        while (true)
        {
            if (attempt != 0)
            {
                Exception previous = failure;
                break;
            }
            try
            {
                attempt = 1;
                // The powers repeat every 255 steps, so powers[255 - i] is the inverse of
                // powers[i]. Copying that inverse into bits 8 to 15 makes the right shifts by 4 to
                // 7 act as left rotations of the byte, and the (byte) cast keeps the low eight
                // bits.
                for (int i = 0; i < 255; i++)
                {
                    int inverse = powers[255 - i];
                    int doubled = inverse | inverse << 8;
                    sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
                }
                // Each column word holds the substituted byte times 3 in the top byte, times 1 in
                // the two middle bytes and times 2 in the low byte. table1 to table3 are that word
                // rotated left by 8, 16 and 24 bits; an unsigned shift by -8 is a shift by 24. As
                // a result, one lookup per byte does a full round's byte mixing.
                for (int i = 0; i < 256; i++)
                {
                    int substituted = sbox[i] & 0xff;
                    int times2 = substituted << 1 ^ (substituted >>> 7) * 283;
                    int column = ((substituted ^ times2) << 24 ^ substituted << 16 ^ substituted << 8 ^ times2) & ~0;
                    table0[i] = column;
                    table1[i] = column << 8 | column >>> -8;
                    table2[i] = column << 16 | column >>> -16;
                    table3[i] = column << 24 | column >>> -24;
                }
                // Successive doublings of 1 in the same field give 1, 2, 4, ..., 128 and then 27
                // after reduction. With four key words, the schedule reads only entries 0 to 9.
                int roundConstant = 1;
                for (int i = 0; i < 30; i++)
                {
                    roundConstants[i] = roundConstant;
                    roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
                }
            }
            catch (Exception error)
            {
                failure = error;
                continue;
            }
            break;
        }
        // key material
        byte[] key = new byte[16];
        int keyAttempt = 0;
        Exception keyFailure = null;
        try
        {
            while (true)
            {
                // This branch is reached only after the try below threw. It clears bytes 8 to 11
                // and leaves the loop.
                if (keyAttempt != 0)
                {
                    Exception previous = keyFailure;
                    Exception last = previous;
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try
                {
                    keyAttempt = 1;
                    // Bytes 0 to 7 are meant to come from toBytes. Any exception raised in this
                    // block is caught, and the loop then takes its second pass.
                    System.arraycopy(toBytes(mixLong(constantKey()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 0;
                    break;
                }
                catch (Exception error)
                {
                    keyFailure = error;
                }
            }
        }
        finally
        {
            // The finally clears bytes 12 to 15 however the loop above ended.
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        // Four key words give 4 + 6 = 10 rounds and (10 + 1) * 4 = 44 round-key words, which is
        // exactly the range 0..43 that decrypt reads.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int expandAttempt = 0;
        Exception expandFailure = null;
        outer:
        while (true)
        {
            if (expandAttempt != 0)
            {
                Exception previous = expandFailure;
                break;
            }
            int word;
            int offset;
            try
            {
                expandAttempt++;
                word = 0;
                offset = 0;
            }
            catch (Exception error)
            {
                expandFailure = error;
                continue;
            }
            // Each pass of this loop loads one key word and breaks back here. Once offset reaches
            // 16, control falls through to the expansion, which runs once and then leaves both
            // loops.
            inner:
            while (true)
            {
                int step = 0;
                Exception stepFailure = null;
                try
                {
                    while (true)
                    {
                        if (step == 0)
                        {
                            try
                            {
                                step = 2;
                                if (offset < 16)
                                {
                                    // + binds tighter than &, so the index is ((word >> 2) * 4 +
                                    // word) & 3, which for words 0 to 3 equals word. The bytes are
                                    // packed little-endian, and the unmasked top byte loses its
                                    // sign bits in the << 24.
                                    roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                                            | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
                                    offset += 4;
                                    word++;
                                    break;
                                }
                            }
                            catch (Exception stepError)
                            {
                                stepFailure = stepError;
                                continue;
                            }
                        }
                        else
                        {
                            Exception previousStep = stepFailure;
                        }
                        // key schedule expansion
                        int totalWords = rounds + 1 << 2;
                        // Each new word is the word four places back XOR the previous word. At
                        // every multiple of four, the previous word is first rotated right by 8
                        // (moving each byte down one place and the low byte to the top),
                        // substituted, and XORed with the next round constant. For example, index
                        // 4 uses roundKeys[3], constant 1 and roundKeys[0].
                        for (int index = keyWords; index < totalWords; index++)
                        {
                            int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
                            if (index % keyWords == 0)
                            {
                                temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[index / keyWords - 1];
                            }
                            else if (keyWords > 6 && index % keyWords == 4)
                            {
                                temp = subWord(sbox, temp);
                            }
                            roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
                        }
                        break inner;
                    }
                }
                catch (Exception error)
                {
                    expandFailure = error;
                    continue outer;
                }
            }
            break;
        }
        // With every seed word zero, the first block decrypt enciphers is the caller hash repeated
        // in all four words.
        int[] seed = new int[4];
        seed[0] = 0;
        seed[1] = 0;
        seed[2] = 0;
        seed[3] = 0;
        Object[] result = new Object[7];
        result[0] = sbox;
        result[1] = table0;
        result[2] = table1;
        result[3] = table2;
        result[4] = table3;
        result[5] = roundKeys;
        result[6] = seed;
        tables = result;
    }

    static final String decrypt(Object encrypted)
    {
        int spare = 0;
        int otherSpare = 0;
        // The first call builds the shared tables; later calls reuse them as they are.
        if (tables == null)
        {
            initTables();
        }
        // Element 0 of getStackTrace is normally getStackTrace itself and element 1 is this
        // method, so frames[2] is the code that called decrypt. Its class name plus method name,
        // hashed, is XORed into each seed word.
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        int callerHash = (frames[2].getClassName() + frames[2].getMethodName()).hashCode();
        int[] seed = (int[]) tables[6];
        int block0 = callerHash ^ seed[0];
        int block1 = callerHash ^ seed[1];
        int block2 = callerHash ^ seed[2];
        int block3 = callerHash ^ seed[3];
        int[] roundKeys = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        // The cast throws ClassCastException for anything but a String. The characters are decoded
        // in place in this array, and a new String is built from it at the end.
        char[] chars = ((String) encrypted).toCharArray();
        int attempt = 0;
        Exception failure = null;
        while (true)
        {
            if (attempt == 0)
            {
                try
                {
                    attempt++;
                    int length = chars.length;
                    int index = 0;
                    while (index < length)
                    {
                        // every 8 chars, encrypt the running block to get a fresh keystream
                        if (index % 8 == 0)
                        {
                            int spare0 = 0;
                            int spare1 = 0;
                            int spare2 = 0;
                            int spare3 = 0;
                            // The initial key XOR uses round keys 0 to 3. Each loop pass then runs
                            // two table rounds: t from s with keys round..round+3, then s from t
                            // with keys round+4..round+7. So round takes the values 4, 12, 20 and
                            // 28 and exits at 36 after eight rounds.
                            int s0 = block0 ^ roundKeys[0];
                            int s1 = block1 ^ roundKeys[1];
                            int s2 = block2 ^ roundKeys[2];
                            int s3 = block3 ^ roundKeys[3];
                            int round;
                            int next;
                            for (round = 4; round < 36; round = next + 4)
                            {
                                // Output word k takes byte 0 from word k, byte 1 from word k+1,
                                // byte 2 from word k+2 and byte 3 from word k+3, modulo 4. The
                                // unsigned >>> 24 keeps the top-byte index within 0..255.
                                int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff]
                                        ^ table3[s3 >>> 24] ^ roundKeys[round];
                                int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff]
                                        ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                                int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff]
                                        ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                                int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff]
                                        ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                                next = round + 4;
                                s0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
                                        ^ roundKeys[next];
                                s1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
                                        ^ roundKeys[next + 1];
                                s2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
                                        ^ roundKeys[next + 2];
                                s3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
                                        ^ roundKeys[next + 3];
                            }
                            // After the loop, a ninth table round uses keys 36 to 39.
                            int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
                                    ^ roundKeys[round];
                            int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
                                    ^ roundKeys[round + 1];
                            int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
                                    ^ roundKeys[round + 2];
                            int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
                                    ^ roundKeys[round + 3];
                            // The last round goes through sbox alone, with no column mixing, and
                            // uses keys 40 to 43. Its output replaces the block, so the next group
                            // of eight characters uses the encipherment of this one.
                            int last = round + 4;
                            block0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last + 0];
                            block1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                            block2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                            block3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
                        }
                        int step = 0;
                        Exception stepFailure = null;
                        while (true)
                        {
                            if (step == 0)
                            {
                                try
                                {
                                    step = 1;
                                    // Positions 0 and 1 of each group take the high and low 16
                                    // bits of block0, positions 2 and 3 those of block1, and so
                                    // on; the (char) cast keeps the low 16 bits of the XOR. For
                                    // example, index 9 is position 1 of the second group and gets
                                    // the low half of block0 as enciphered at index 8.
                                    switch (index % 8)
                                    {
                                        case 0:
                                            chars[index] = (char) (block0 >> 16 ^ chars[index]);
                                            break;
                                        case 1:
                                            chars[index] = (char) (block0 ^ chars[index]);
                                            break;
                                        case 2:
                                            chars[index] = (char) (block1 >> 16 ^ chars[index]);
                                            break;
                                        case 3:
                                            chars[index] = (char) (block1 ^ chars[index]);
                                            break;
                                        case 4:
                                            chars[index] = (char) (block2 >> 16 ^ chars[index]);
                                            break;
                                        case 5:
                                            chars[index] = (char) (block2 ^ chars[index]);
                                            break;
                                        case 6:
                                            chars[index] = (char) (block3 >> 16 ^ chars[index]);
                                            break;
                                        case 7:
                                            chars[index] = (char) (block3 ^ chars[index]);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                catch (Exception stepError)
                                {
                                    stepFailure = stepError;
                                    continue;
                                }
                            }
                            else
                            {
                                Exception previousStep = stepFailure;
                            }
                            index++;
                            break;
                        }
                    }
                }
                catch (Exception error)
                {
                    failure = error;
                    continue;
                }
            }
            else
            {
                // If decoding threw partway, the second pass skips decoding and returns the
                // characters as far as they had been changed.
                Exception previous = failure;
            }
            return new String(chars);
        }
    }

    /** Hidden-string lookup as its callers name it: hands back the text it is given. */
    static String decode(String value)
    {
        return value;
    }
}
