/*
 * Produces a key stream of 16 bits per character and XORs it into a string, so running
 * decryptString again on its output from the same caller restores the input. initTables builds the
 * substitution box, four rotated lookup tables and an expanded key schedule, and stores them in
 * the shared static tables array; decryptString builds them on first use. Each call seeds a
 * 128-bit block from the hash of the calling class and method name XORed with INITIAL_BLOCK. It
 * then encrypts that block through ten table-driven rounds and feeds each output back in as the
 * next input, using one block per eight characters.
 */
package Control;

public class Converter$HomeWindowController
{
    // Placeholder key bytes
    private static final byte[] KEY_BYTES = new byte[16];

    // Placeholder initial block words
    private static final int[] INITIAL_BLOCK = { 0, 0, 0, 0 };

    // S-box, four lookup tables, round keys and initial block
    private static Object[] tables;

    /**
     * Java takes a negative shift count modulo 32, so value << -distance equals value << (32 -
     * distance); with distance 8 the low byte moves to the top.
     */
    private static final int rotateRight(int value, int distance) {
        return value >>> distance | value << -distance;
    }

    /**
     * Passes each byte of the word through the S-box in place, byte 0 being the lowest; the top
     * byte needs no mask because shifting it left by 24 discards the sign-extended bits.
     */
    private static final int subWord(byte[] sBox, int word) {
        return sBox[word & 0xff] & 0xff
                | (sBox[word >> 8 & 0xff] & 0xff) << 8
                | (sBox[word >> 16 & 0xff] & 0xff) << 16
                | sBox[word >> 24 & 0xff] << 24;
    }

    /**
     * Returns a new empty array whatever the argument is.
     */
    private static final byte[] toByteArray(long value) {
        return new byte[] {};
    }

    /**
     * The result is the sum of the two constants, wrapping as long arithmetic does; the seed only
     * feeds the division.
     */
    private static final long computeSeed(long seed) {
        long result = -3836956516666985181L;
        try {
            // Divides by zero, so the catch block always runs
            long quotient = seed / (seed - seed);
        } catch (Exception e) {
            result += -7572768046013441353L;
        }
        return result;
    }

    private static final long seedConstant() {
        return 1615490366629278869L;
    }

    /**
     * Fills every array locally and assigns tables only at the end, after all arrays are complete.
     */
    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sBox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxValue = Long.MAX_VALUE;

        // Each step multiplies by 3 in the byte field: power << 1 with a conditional XOR of 283
        // doubles it, and XORing the old value adds one more copy; starting at 1 the sequence runs
        // 1, 3, 5, 15, 17.
        int power = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }

        // Zero is set directly because it has no inverse; for any other value, powers[255 - i] is
        // the inverse of powers[i] because their exponents sum to 255, and the shifts by 4 to 7 of
        // the doubled-up byte mix its bits before 0x63 is added.
        sBox[0] = 99;
        for (int i = 0; i < 255; i++) {
            int inverse = powers[255 - i];
            int spread = inverse | inverse << 8;
            sBox[powers[i]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
        }

        // Each entry packs 2v, v, v and 3v (v ^ doubled) from the low byte upward; table1 to
        // table3 hold the same word rotated left by 8, 16 and 24 bits, so the rounds index one
        // byte per table without rotating at run time.
        for (int i = 0; i < 256; i++) {
            int value = sBox[i] & 0xff;
            int doubled = value << 1 ^ (value >>> 7) * 283;
            int word = ((value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled) & ~0;
            table0[i] = word;
            table1[i] = word << 8 | word >>> -8;
            table2[i] = word << 16 | word >>> -16;
            table3[i] = word << 24 | word >>> -24;
        }

        // Doubling in the same field gives 1, 2, 4 up to 128, then 27 after the reduction; the
        // 4-word schedule reads only the first ten entries.
        int roundConstant = 1;
        for (int i = 0; i < 30; i++) {
            roundConstants[i] = roundConstant;
            roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
        }

        byte[] key = new byte[16];
        try {
            // toByteArray yields an empty array, so the copy fails and the catch block fills bytes 8 to 11
            System.arraycopy(toByteArray(computeSeed(seedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L),
                    0, key, 0, 8);
            key[16] = KEY_BYTES[15];
        } catch (Exception e) {
            System.arraycopy(KEY_BYTES, 8, key, 8, 4);
        } finally {
            // Runs on every path, so bytes 12 to 15 always come from KEY_BYTES.
            System.arraycopy(KEY_BYTES, 12, key, 12, 4);
        }

        // Four key words give ten rounds and a schedule of (10 + 1) * 4 = 44 words.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int word = 0;
        // Packs the 16 key bytes little-endian into words 0 to 3; for these values the index
        // evaluates as ((word >> 2) * 4 + word) & 3, which equals word.
        for (int offset = 0; offset < 16; offset += 4) {
            roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                    | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
            word++;
        }

        int totalWords = rounds + 1 << 2;
        // Fills words 4 to 43: each is the word four places back XOR temp. At every fourth word,
        // temp is first rotated by a byte, substituted, and XORed with the next round constant;
        // word 8, for example, uses roundConstants[1].
        for (int i = keyWords; i < totalWords; i++) {
            int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            if (i % keyWords == 0) {
                temp = subWord(sBox, rotateRight(temp, 8)) ^ roundConstants[i / keyWords - 1];
            } else if (keyWords > 6 && i % keyWords == 4) {
                temp = subWord(sBox, temp);
            }
            roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
        }

        // A fresh copy of INITIAL_BLOCK is kept at index 6 of tables, where decryptString reads
        // it.
        int[] initialBlock = new int[4];
        System.arraycopy(INITIAL_BLOCK, 0, initialBlock, 0, 4);

        // The index order is relied on by decryptString: S-box at 0, round tables at 1 to 4,
        // schedule at 5 and initial block at 6.
        tables = new Object[] { sBox, table0, table1, table2, table3, roundKeys, initialBlock };
    }

    // Decrypts a string with a key stream bound to the calling class and method
    static final String decryptString(Object encrypted)
    {
        if (tables == null)
        {
            initTables();
        }
        // On common JVMs, element 0 is getStackTrace and 1 is this method, so element 2 is the
        // caller; the same input therefore yields different output for different callers.
        StackTraceElement[] stackTrace = Thread
            .currentThread().getStackTrace();
        int hashCode = (stackTrace[2].getClassName() +
            stackTrace[2].getMethodName()).hashCode();
        int[] initialBlock = (int[]) tables[6];
        int block0 = hashCode ^ initialBlock[0];
        int block1 = hashCode ^ initialBlock[1];
        int block2 = hashCode ^ initialBlock[2];
        int block3 = hashCode ^ initialBlock[3];
        int[] roundKeys = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sBox = (byte[]) tables[0];
        // Assumes a String argument; the characters are changed in place in this copy.
        char[] chars = ((String) encrypted).toCharArray();
        int length = chars.length;
        for (int index = 0; index < length; index++)
        {
            // A new block is made every eight characters because each of its four words supplies
            // two 16-bit masks; for 20 characters, blocks are made at indexes 0, 8 and 16.
            if (index % 8 == 0)
            {
                int state0 = block0 ^ roundKeys[0];
                int state1 = block1 ^ roundKeys[1];
                int state2 = block2 ^ roundKeys[2];
                int state3 = block3 ^ roundKeys[3];
                int round;
                int nextRound;
                // Each pass runs two rounds, into temp and back into state, so round takes 4, 12,
                // 20 and 28; eight rounds use keys 4 to 35, and round ends at 36.
                for (round = 4; round < 36; round = nextRound + 4)
                {
                    int temp0 = table0[state0 & 0xff] ^ table1[state1 >> 8 & 0xff] ^
                        table2[state2 >> 16 & 0xff] ^ table3[state3 >>> 24] ^ roundKeys[round];

                    int temp1 = table0[state1 & 0xff] ^ table1[state2 >> 8 & 0xff] ^
                        table2[state3 >> 16 & 0xff] ^ table3[state0 >>> 24] ^ roundKeys[round + 1];

                    int temp2 = table0[state2 & 0xff] ^ table1[state3 >> 8 & 0xff] ^
                        table2[state0 >> 16 & 0xff] ^ table3[state1 >>> 24] ^ roundKeys[round + 2];

                    int temp3 = table0[state3 & 0xff] ^ table1[state0 >> 8 & 0xff] ^
                        table2[state1 >> 16 & 0xff] ^ table3[state2 >>> 24] ^ roundKeys[round + 3];

                    nextRound = round + 4;
                    state0 = table0[temp0 & 0xff] ^ table1[temp1 >> 8 & 0xff] ^
                        table2[temp2 >> 16 & 0xff] ^ table3[temp3 >>> 24] ^ roundKeys[nextRound];

                    state1 = table0[temp1 & 0xff] ^ table1[temp2 >> 8 & 0xff] ^
                        table2[temp3 >> 16 & 0xff] ^ table3[temp0 >>> 24] ^ roundKeys[nextRound + 1];

                    state2 = table0[temp2 & 0xff] ^ table1[temp3 >> 8 & 0xff] ^
                        table2[temp0 >> 16 & 0xff] ^ table3[temp1 >>> 24] ^ roundKeys[nextRound + 2];

                    state3 = table0[temp3 & 0xff] ^ table1[temp0 >> 8 & 0xff] ^
                        table2[temp1 >> 16 & 0xff] ^ table3[temp2 >>> 24] ^ roundKeys[nextRound + 3];
                }
                // The ninth round uses keys 36 to 39 and leaves its result in temp.
                int temp0 = table0[state0 & 0xff] ^ table1[state1 >> 8 & 0xff] ^
                    table2[state2 >> 16 & 0xff] ^ table3[state3 >>> 24] ^ roundKeys[round];

                int temp1 = table0[state1 & 0xff] ^ table1[state2 >> 8 & 0xff] ^
                    table2[state3 >> 16 & 0xff] ^ table3[state0 >>> 24] ^ roundKeys[round + 1];

                int temp2 = table0[state2 & 0xff] ^ table1[state3 >> 8 & 0xff] ^
                    table2[state0 >> 16 & 0xff] ^ table3[state1 >>> 24] ^ roundKeys[round + 2];

                int temp3 = table0[state3 & 0xff] ^ table1[state0 >> 8 & 0xff] ^
                    table2[state1 >> 16 & 0xff] ^ table3[state2 >>> 24] ^ roundKeys[round + 3];

                // The last round skips the table mix by reading the S-box directly and adds keys
                // 40 to 43; the result replaces block0 to block3, so the next block encrypts this
                // one.
                int lastRound = round + 4;
                block0 = sBox[temp0 & 0xff] & 0xff ^ (sBox[temp1 >> 8 & 0xff] & 0xff) << 8
                    ^ (sBox[temp2 >> 16 & 0xff] & 0xff) << 16 ^ sBox[temp3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
                block1 = sBox[temp1 & 0xff] & 0xff ^ (sBox[temp2 >> 8 & 0xff] & 0xff) << 8
                    ^ (sBox[temp3 >> 16 & 0xff] & 0xff) << 16 ^ sBox[temp0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
                block2 = sBox[temp2 & 0xff] & 0xff ^ (sBox[temp3 >> 8 & 0xff] & 0xff) << 8
                    ^ (sBox[temp0 >> 16 & 0xff] & 0xff) << 16 ^ sBox[temp1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
                block3 = sBox[temp3 & 0xff] & 0xff ^ (sBox[temp0 >> 8 & 0xff] & 0xff) << 8
                    ^ (sBox[temp1 >> 16 & 0xff] & 0xff) << 16 ^ sBox[temp2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
            }
            // Even positions take the high 16 bits of a word and odd positions the low 16, the
            // char cast dropping the rest; index 3, for example, uses the low half of block1.
            switch (index % 8)
            {
            case 0:
                chars[index] = ((char)((block0 >> 16) ^ chars[index]));
                break;
            case 1:
                chars[index] = ((char)(block0 ^ chars[index]));
                break;
            case 2:
                chars[index] = ((char)((block1 >> 16) ^ chars[index]));
                break;
            case 3:
                chars[index] = ((char)(block1 ^ chars[index]));
                break;
            case 4:
                chars[index] = ((char)((block2 >> 16) ^ chars[index]));
                break;
            case 5:
                chars[index] = ((char)(block2 ^ chars[index]));
                break;
            case 6:
                chars[index] = ((char)((block3 >> 16) ^ chars[index]));
                break;
            case 7:
                chars[index] = ((char)(block3 ^ chars[index]));
                break;
            default:
                break;
            }
        }
        return new String(chars);
    }
}
