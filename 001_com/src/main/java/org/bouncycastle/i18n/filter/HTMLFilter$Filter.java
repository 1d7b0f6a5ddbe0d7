/*
 * Supplies decrypt, which recovers a stored string by XORing its chars with a keystream from a
 * table-driven block cipher. The first call to decrypt runs initTables. initTables builds the
 * S-box, four round lookup tables, the round constants and a 44-word expanded key, then publishes
 * them through the shared tables array, which later calls reuse. The keystream starts from a hash
 * of the caller's class and method name, so the same input gives different output in different
 * methods. The remaining private helpers serve only the key setup inside initTables.
 */
package org.bouncycastle.i18n.filter;

public class HTMLFilter$Filter
{

    /**
     * Set once by initTables and read by decrypt at fixed slots: 0 is the S-box, 1 to 4 the round
     * tables, 5 the expanded key and 6 the four mask words. Null means the tables have not been
     * built yet.
     */
    private static Object[] tables;

    /**
     * Rotates value right by distance bits. A negative left shift count is taken mod 32, so value
     * << -8 is value << 24. Example: rotateRight(0x11223344, 8) gives 0x00112233 | 0x44000000 =
     * 0x44112233, which moves the low byte of a little-endian key word to the top.
     */
    private static final int rotateRight(int value, int distance)
    {
        int padding = 0;
        int original = value;
        int result = distance;
        int mixed = result + original >> 24;
        if (0 == 0)
        {
            int marker = 3;
            result = value >>> distance | value << -distance;
        }
        else
        {
            Object placeholder = null;
            int flag = 0;
            if (flag == 0)
            {
                flag++;
                result = original + mixed;
            }
            else
            {
                Object other = null;
            }
        }
        return result;
    }

    /**
     * Replaces each of the four bytes of word with its S-box entry and keeps each byte in its
     * position, so the low byte becomes sbox[word & 0xff]. The first loop pass computes the result
     * and returns it.
     */
    private static final int subWord(byte[] sbox, int word)
    {
        int padding = 0;
        int result = sbox[10] << 16;
        int attempts = 0;
        Throwable failure = null;
        while (true)
        {
            if (attempts != 0)
            {
                Throwable previous = failure;
                int state = 0;
                Throwable retryFailure = null;
                while (state == 0)
                {
                    try
                    {
                        state = 2;
                        return sbox[word & 0x7f] >> 8;
                    }
                    catch (Throwable t)
                    {
                        retryFailure = t;
                    }
                }
                Throwable last = retryFailure;
                return result;
            }
            try
            {
                attempts = 3;
                // The 0xff masks turn signed bytes into 0 to 255 before shifting. The top byte
                // needs no mask because shifting it left by 24 drops the sign-extended bits.
                result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                        | sbox[word >> 24 & 0xff] << 24;
                return result;
            }
            catch (Throwable t)
            {
                failure = t;
            }
        }
    }

    /**
     * Returns a zero-length array whatever length is asked for, so any copy of one or more bytes
     * out of it throws.
     */
    private static final byte[] emptyBytes(long length)
    {
        return new byte[]{};
    }

    /**
     * The result does not depend on seed: the first pass fails into the catch, and the second pass
     * takes the attempts branch and returns key plus the fixed offset.
     */
    private static final long divideCheck(long seed)
    {
        int padding = 0;
        long copy = seed;
        long key = -3828353383839389179L;
        long mixed = key + copy >> 24;
        int attempts = 0;
        Exception failure = null;
        while (true)
        {
            if (attempts != 0)
            {
                Exception previous = failure;
                int state = 0;
                if (state == 0)
                {
                    state += 3;
                    key += 4397304214782894092L;
                }
                else
                {
                    Object placeholder = null;
                }
                return key;
            }
            try
            {
                attempts++;
                // Always divides by zero, so the catch path adjusts the key
                long quotient = seed / (seed - copy);
            }
            catch (Exception e)
            {
                failure = e;
                continue;
            }
            return key;
        }
    }

    /**
     * Fixed seed handed to divideCheck during key setup.
     */
    private static final long getSeed()
    {
        return 2540833461169660801L;
    }

    // Builds the S-box, round tables and expanded key used by decrypt.
    private static final void initTables()
    {
        int padding = 0;
        int padding2 = 0;
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long max = Long.MAX_VALUE;
        int value = 1;
        // powers[n] is 3 to the power n in the byte field with reducing polynomial 283 (0x11B).
        // value ^ xtime(value) multiplies by 3, and XORing 283 clears bit 8 when bit 7 was set, so
        // value stays below 256. The sequence starts 1, 3, 5, 15, 17, and powers[255 - n] is the
        // inverse of powers[n].
        for (int n = 0; n < 256; n++)
        {
            powers[n] = value;
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        // Zero has no inverse among the powers, so its entry is set directly to the affine
        // constant 0x63. The loop below fills the other 255 entries.
        sbox[0] = 99;
        int attempts = 0;
        Exception failure = null;
        while (true)
        {
            if (attempts != 0)
            {
                Exception previous = failure;
                break;
            }
            try
            {
                attempts = 1;
                for (int n = 0; n < 255; n++)
                {
                    int inverse = powers[255 - n];
                    // Writing the byte twice lets the shifts by 4 to 7 act as circular rotations
                    // of its low 8 bits, and the byte cast keeps only those bits.
                    int doubled = inverse | inverse << 8;
                    sbox[powers[n]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
                }
                for (int n = 0; n < 256; n++)
                {
                    // Each word packs one mix column for byte s: 2s in the low byte, then s, then
                    // s, and 3s on top, where s2 is 2s reduced by 283. table1 to table3 hold the
                    // same word rotated left by 8, 16 and 24 bits, since >>> -8 shifts by 24. This
                    // gives one lookup per byte lane.
                    int s = sbox[n] & 0xff;
                    int s2 = s << 1 ^ (s >>> 7) * 283;
                    int word = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
                    table0[n] = word;
                    table1[n] = word << 8 | word >>> -8;
                    table2[n] = word << 16 | word >>> -16;
                    table3[n] = word << 24 | word >>> -24;
                }
                // Each round constant is double the one before in the same field: 1, 2, 4 up to
                // 128, then 27. Only the first ten are read by the expansion.
                int rcon = 1;
                for (int n = 0; n < 30; n++)
                {
                    roundConstants[n] = rcon;
                    rcon = rcon << 1 ^ (rcon >>> 7) * 283;
                }
            }
            catch (Exception e)
            {
                failure = e;
                continue;
            }
            break;
        }
        // placeholder key material
        byte[] key = new byte[16];
        int keyAttempts = 0;
        Exception keyFailure = null;
        // Copying eight bytes out of the zero-length array from emptyBytes throws, so the catch
        // records the failure. On the second pass the loop clears bytes 8 to 11 and exits, and the
        // finally block clears bytes 12 to 15. The seed, time and max arithmetic only decides the
        // length, which emptyBytes ignores.
        try
        {
            while (true)
            {
                if (keyAttempts != 0)
                {
                    Exception previous = keyFailure;
                    Exception copy = previous;
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try
                {
                    keyAttempts = 1;
                    System.arraycopy(emptyBytes(divideCheck(getSeed()) ^ max - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 0;
                    break;
                }
                catch (Exception e)
                {
                    keyFailure = e;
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
        // A four-word key gives ten rounds and an expanded key of 44 words, indices 0 to 43, which
        // decrypt reads four at a time.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] schedule = new int[(rounds + 1) * 4];
        int expandAttempts = 0;
        Exception expandFailure = null;
        outer: while (true)
        {
            if (expandAttempts != 0)
            {
                Exception previous = expandFailure;
                break;
            }
            int wordIndex;
            int byteIndex;
            try
            {
                expandAttempts++;
                wordIndex = 0;
                byteIndex = 0;
            }
            catch (Exception e)
            {
                expandFailure = e;
                continue;
            }
            // Each pass of load copies the next four key bytes into one word, low byte first, then
            // breaks the inner loop so load restarts with state 0. Once byteIndex reaches 16 the
            // if fails, control falls through to the expansion loop, and break load ends the
            // setup.
            load: while (true)
            {
                int state = 0;
                Exception loadFailure = null;
                try
                {
                    while (true)
                    {
                        if (state == 0)
                        {
                            try
                            {
                                state = 2;
                                if (byteIndex < 16)
                                {
                                    // Because + binds tighter than &, the index is ((wordIndex >>
                                    // 2) * 4 + wordIndex) & 3, which equals wordIndex for 0 to 3.
                                    // For example, wordIndex 2 gives (0 + 2) & 3 = 2.
                                    schedule[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                            | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                                    byteIndex += 4;
                                    wordIndex++;
                                    break;
                                }
                            }
                            catch (Exception e)
                            {
                                loadFailure = e;
                                continue;
                            }
                        }
                        else
                        {
                            Exception previous = loadFailure;
                        }
                        int total = rounds + 1 << 2;
                        // Each new word is the word four places back XOR temp. temp is the
                        // previous word, and at each multiple of four it is rotated, run through
                        // subWord and XORed with a round constant. Example: n = 4 takes
                        // schedule[3], applies roundConstants[0] = 1, then XORs with schedule[0].
                        // The index form (i >> 2) * 4 + (i & 3) is simply i.
                        for (int n = keyWords; n < total; n++)
                        {
                            int temp = schedule[(n - 1 >> 2) * 4 + (n - 1 & 3)];
                            if (n % keyWords == 0)
                            {
                                temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[n / keyWords - 1];
                            }
                            else if (keyWords > 6 && n % keyWords == 4)
                            {
                                temp = subWord(sbox, temp);
                            }
                            schedule[(n >> 2) * 4 + (n & 3)] = schedule[(n - keyWords >> 2) * 4 + (n - keyWords & 3)] ^ temp;
                        }
                        break load;
                    }
                }
                catch (Exception e)
                {
                    expandFailure = e;
                    continue outer;
                }
            }
            break;
        }
        // placeholder key material
        int[] mask = new int[4];
        // decrypt XORs these four words into the caller hash to form its starting state.
        mask[0] = 0;
        mask[1] = 0;
        mask[2] = 0;
        mask[3] = 0;
        // The slot order here must match the casts in decrypt.
        Object[] result = new Object[7];
        result[0] = sbox;
        result[1] = table0;
        result[2] = table1;
        result[3] = table2;
        result[4] = table3;
        result[5] = schedule;
        result[6] = mask;
        // The array is assigned only after every part is built, so a non-null tables always has
        // all seven slots filled.
        tables = result;
    }

    // Decrypts a string with a keystream seeded from the calling class and method.
    static final String decrypt(Object encrypted)
    {
        int padding = 0;
        int padding2 = 0;
        // Builds the shared tables on the first call; later calls go straight to decryption.
        if (tables == null)
        {
            initTables();
        }
        // Frame 0 is normally getStackTrace and frame 1 is this method, so frame 2 is the caller.
        // The hash of its class name plus method name seeds all four state words, so calling
        // decrypt from another method changes its output for the same input.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] mask = (int[]) tables[6];
        int state0 = hashCode ^ mask[0];
        int state1 = hashCode ^ mask[1];
        int state2 = hashCode ^ mask[2];
        int state3 = hashCode ^ mask[3];
        int[] schedule = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        // The chars are transformed in place, and a new String is built from this array at the
        // end.
        char[] chars = ((String) encrypted).toCharArray();
        int attempts = 0;
        Exception failure = null;
        while (true)
        {
            if (attempts == 0)
            {
                try
                {
                    attempts++;
                    int length = chars.length;
                    int index = 0;
                    while (index < length)
                    {
                        // Every eight chars, that is every 128 bits of keystream, the four state
                        // words are encrypted and replaced by the result, so each block feeds the
                        // next. When the length is not a multiple of eight, the unused rest of the
                        // last block is dropped.
                        if (index % 8 == 0)
                        {
                            int spare0 = 0;
                            int spare1 = 0;
                            int spare2 = 0;
                            int spare3 = 0;
                            // After whitening with the first round key, each loop pass does two
                            // table rounds. With round at 4, 12, 20 and 28 that makes eight
                            // rounds, using key words 4 to 35.
                            int s0 = state0 ^ schedule[0];
                            int s1 = state1 ^ schedule[1];
                            int s2 = state2 ^ schedule[2];
                            int s3 = state3 ^ schedule[3];
                            int round;
                            int next;
                            for (round = 4; round < 36; round = next + 4)
                            {
                                int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff]
                                        ^ table3[s3 >>> 24] ^ schedule[round];
                                int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff]
                                        ^ table3[s0 >>> 24] ^ schedule[round + 1];
                                int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff]
                                        ^ table3[s1 >>> 24] ^ schedule[round + 2];
                                int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff]
                                        ^ table3[s2 >>> 24] ^ schedule[round + 3];
                                next = round + 4;
                                s0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
                                        ^ schedule[next];
                                s1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
                                        ^ schedule[next + 1];
                                s2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
                                        ^ schedule[next + 2];
                                s3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
                                        ^ schedule[next + 3];
                            }
                            // The loop exits with round at 36, so this ninth round uses key words
                            // 36 to 39.
                            int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
                                    ^ schedule[round];
                            int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
                                    ^ schedule[round + 1];
                            int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
                                    ^ schedule[round + 2];
                            int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
                                    ^ schedule[round + 3];
                            // The last round uses plain S-box lookups with no mix tables, plus key
                            // words 40 to 43, the end of the schedule.
                            int last = round + 4;
                            state0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ schedule[last + 0];
                            state1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ schedule[last + 1];
                            state2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ schedule[last + 2];
                            state3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ schedule[last + 3];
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
                                    // Each state word covers two chars, high 16 bits first.
                                    // Example: index 13 has index % 8 = 5 and takes the low half
                                    // of state2. XORing with the same keystream undoes itself, so
                                    // this routine reverses its own output.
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
                                catch (Exception e)
                                {
                                    stepFailure = e;
                                    continue;
                                }
                            }
                            else
                            {
                                Exception previous = stepFailure;
                            }
                            index++;
                            break;
                        }
                    }
                }
                catch (Exception e)
                {
                    failure = e;
                    continue;
                }
            }
            else
            {
                Exception previous = failure;
            }
            return new String(chars);
        }
    }
}
