/*
 * Turns an encoded string back into text by XORing each char with a keystream from a table-driven
 * AES-128-style block encryption. On first use initTables builds the S-box, four round tables, the
 * expanded round keys and a block seed, and stores them in tables; decrypt reads them by index.
 * The starting block comes from the hash of the calling class and method name, so the same input
 * decodes differently depending on the caller. Each encrypted block supplies eight chars, then
 * becomes the input to the next encryption, in output-feedback style.
 */
package com.aspose.email.internal.buffering;

/**
 * Decodes embedded strings with an AES-style block cipher whose input block is
 * derived from the calling class and method name.
 */
public class StringDecryptor
{

    /**
     * Slot 0 holds the S-box, slots 1 to 4 the round tables, slot 5 the round keys and slot 6 the
     * block seed; it stays null until the first decrypt.
     */
    private static Object[] tables;

    private static final int rotateRight(int value, int distance)
    {
        // Java shifts an int only by the low five bits of the distance, so -distance acts as 32 -
        // distance. For example, rotateRight(0x12345678, 8) gives 0x78123456.
        return value >>> distance | value << -distance;
    }

    private static final int subWord(byte[] sbox, int word)
    {
        // The top byte needs no mask, because shifting the sign-extended byte left by 24 drops
        // every extended bit.
        return sbox[word & 0xFF] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16 | sbox[word >> 24 & 0xFF] << 24;
    }

    private static final byte[] toBytes(long value)
    {
        return new byte[]{};
    }

    private static final long scramble(long value)
    {
        long result = -1008025461332545625L;
        try
        {
            long quotient = value / (value - value);
        }
        catch (Exception ex)
        {
            result += 6240624297275802523L;
        }
        return result;
    }

    private static final long seed()
    {
        return -1286710400005966406L;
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

        // powers of 3 in GF(2^8)
        int power = 1;
        for (int i = 0; i < 256; i++)
        {
            powers[i] = power;
            // Multiplies by 3 in GF(2^8) as x ^ 2x. (power >>> 7) is 0 or 1, so 283 clears bit 8
            // only when doubling overflows: 0x80 gives 0x80 ^ 0x100 ^ 0x11B = 0x9B.
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // Zero has no inverse, so its entry is set directly to the affine constant.
        sbox[0] = 99;
        for (int i = 0; i < 255; i++)
        {
            // Since 3^255 = 1, powers[255 - i] is the inverse of powers[i]. Repeating the byte in
            // spread turns the right shifts into byte rotations for the affine step.
            int inverse = powers[255 - i];
            int spread = inverse | inverse << 8;
            sbox[powers[i]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
        }
        for (int i = 0; i < 256; i++)
        {
            int value = sbox[i] & 0xFF;
            int doubled = value << 1 ^ (value >>> 7) * 283;
            // Packs the mixing column as bytes 2s, s, s, 3s from low to high. table1 to table3 are
            // left rotations of it by 8, 16 and 24 bits, so each byte lane of the state uses its
            // own table.
            int word = (value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled;
            table0[i] = word;
            table1[i] = word << 8 | word >>> -8;
            table2[i] = word << 16 | word >>> -16;
            table3[i] = word << 24 | word >>> -24;
        }
        int roundConstant = 1;
        // Successive doublings in the field; key expansion reads only the first ten, since word /
        // 4 - 1 runs from 0 to 9.
        for (int i = 0; i < 30; i++)
        {
            roundConstants[i] = roundConstant;
            roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
        }

        byte[] key = new byte[16];
        try
        {
            System.arraycopy(toBytes(scramble(seed()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = -70;
        }
        catch (Exception ex)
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

        int keyWords = 4;
        // A four-word key gives 10 rounds and (10 + 1) * 4 = 44 round-key words.
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        for (int word = 0, offset = 0; offset < 16; word++, offset += 4)
        {
            roundKeys[word] = key[offset] & 0xFF | (key[offset + 1] & 0xFF) << 8 | (key[offset + 2] & 0xFF) << 16 | key[offset + 3] << 24;
        }
        int totalWords = rounds + 1 << 2;
        for (int word = keyWords; word < totalWords; word++)
        {
            int temp = roundKeys[word - 1];
            // With keyWords fixed at 4, the keyWords > 6 branch is never taken.
            if (word % keyWords == 0)
            {
                temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[word / keyWords - 1];
            }
            else if (keyWords > 6 && word % keyWords == 4)
            {
                temp = subWord(sbox, temp);
            }
            roundKeys[word] = roundKeys[word - keyWords] ^ temp;
        }

        int[] blockSeed = new int[] { 0, 0, 0, 0 };

        tables = new Object[] { sbox, table0, table1, table2, table3, roundKeys, blockSeed };
    }

    static final String decrypt(Object o)
    {
        if (tables == null)
        {
            initTables();
        }

        StackTraceElement[] substrings = Thread.currentThread().getStackTrace();
        // Element 2 of the trace is taken as the method that called decrypt, so moving a call into
        // another method or class changes the keystream.
        int serialNumber = (substrings[2].getClassName() + substrings[2].getMethodName()).hashCode();
        int[] blockSeed = (int[]) StringDecryptor.tables[6];
        int block0 = serialNumber ^ blockSeed[0];
        int block1 = serialNumber ^ blockSeed[1];
        int block2 = serialNumber ^ blockSeed[2];
        int block3 = serialNumber ^ blockSeed[3];
        int[] roundKeys = (int[]) StringDecryptor.tables[5];
        int[] table0 = (int[]) StringDecryptor.tables[1];
        int[] table1 = (int[]) StringDecryptor.tables[2];
        int[] table2 = (int[]) StringDecryptor.tables[3];
        int[] table3 = (int[]) StringDecryptor.tables[4];
        byte[] sbox = (byte[]) StringDecryptor.tables[0];

        char[] input = ((String) o).toCharArray();
        int length = input.length;
        for (int i = 0; i < length; ++i)
        {
            // A new block is encrypted every eight chars; each 32-bit word gives two chars, high
            // half first.
            if (i % 8 == 0)
            {
                // encrypt the current block to get the next eight key characters
                int s0 = block0 ^ roundKeys[0];
                int s1 = block1 ^ roundKeys[1];
                int s2 = block2 ^ roundKeys[2];
                int s3 = block3 ^ roundKeys[3];
                int lastIndex = 4;

                // Each pass does two rounds, with lastIndex at 4, 12, 20 and 28, which makes eight
                // rounds. The ninth round uses keys 36 to 39, and the final round below uses keys
                // 40 to 43, the last of the 44.
                while (lastIndex < 36)
                {
                    int t0 = table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF] ^ table3[s3 >>> 24] ^ roundKeys[lastIndex];
                    int t1 = table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF] ^ table3[s0 >>> 24] ^ roundKeys[lastIndex + 1];
                    int t2 = table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF] ^ table3[s1 >>> 24] ^ roundKeys[lastIndex + 2];
                    int t3 = table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF] ^ table3[s2 >>> 24] ^ roundKeys[lastIndex + 3];

                    s0 = table0[t0 & 0xFF] ^ table1[t1 >> 8 & 0xFF] ^ table2[t2 >> 16 & 0xFF] ^ table3[t3 >>> 24] ^ roundKeys[lastIndex + 4];
                    s1 = table0[t1 & 0xFF] ^ table1[t2 >> 8 & 0xFF] ^ table2[t3 >> 16 & 0xFF] ^ table3[t0 >>> 24] ^ roundKeys[lastIndex + 5];
                    s2 = table0[t2 & 0xFF] ^ table1[t3 >> 8 & 0xFF] ^ table2[t0 >> 16 & 0xFF] ^ table3[t1 >>> 24] ^ roundKeys[lastIndex + 6];
                    s3 = table0[t3 & 0xFF] ^ table1[t0 >> 8 & 0xFF] ^ table2[t1 >> 16 & 0xFF] ^ table3[t2 >>> 24] ^ roundKeys[lastIndex + 7];

                    lastIndex += 8;
                }
                int t0 = table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF] ^ table3[s3 >>> 24] ^ roundKeys[lastIndex];
                int t1 = table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF] ^ table3[s0 >>> 24] ^ roundKeys[lastIndex + 1];
                int t2 = table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF] ^ table3[s1 >>> 24] ^ roundKeys[lastIndex + 2];
                int t3 = table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF] ^ table3[s2 >>> 24] ^ roundKeys[lastIndex + 3];
                int finalIndex = lastIndex + 4;
                // The final round substitutes through the S-box alone, with no mixing tables.
                block0 = sbox[t0 & 0xFF] & 0xFF ^ (sbox[t1 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[finalIndex];
                block1 = sbox[t1 & 0xFF] & 0xFF ^ (sbox[t2 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[finalIndex + 1];
                block2 = sbox[t2 & 0xFF] & 0xFF ^ (sbox[t3 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[finalIndex + 2];
                block3 = sbox[t3 & 0xFF] & 0xFF ^ (sbox[t0 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[finalIndex + 3];
            }
            switch (i % 8)
            {
                case 0:
                {
                    // The char cast keeps the low 16 bits, so shifting by 16 picks the high half
                    // of the word.
                    input[i] ^= (char) (block0 >> 16);
                    break;
                }
                case 1:
                {
                    input[i] ^= (char) block0;
                    break;
                }
                case 2:
                {
                    input[i] ^= (char) (block1 >> 16);
                    break;
                }
                case 3:
                {
                    input[i] ^= (char) block1;
                    break;
                }
                case 4:
                {
                    input[i] ^= (char) (block2 >> 16);
                    break;
                }
                case 5:
                {
                    input[i] ^= (char) block2;
                    break;
                }
                case 6:
                {
                    input[i] ^= (char) (block3 >> 16);
                    break;
                }
                case 7:
                {
                    input[i] ^= (char) block3;
                    break;
                }
            }
        }

        // Because only XOR is applied, running decrypt again on the result from the same caller
        // gives back the original string.
        return new String(input);
    }
}
