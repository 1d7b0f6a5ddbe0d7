/*
 * Decodes strings by XORing their characters with an AES-128 keystream. initTables builds the
 * S-box, round tables, expanded key and seed words once and stores them in tables. decrypt seeds a
 * 128-bit block from its caller's identity and encrypts it repeatedly, each output serving eight
 * 16-bit characters and feeding the next encryption. Because XOR undoes itself, the same call both
 * encodes and decodes.
 */
package org.bouncycastle.pqc.jcajce.provider;

public class ProviderStringTables
{
    /**
     * Null until the first decrypt. Once built it holds, in order: the S-box, four round tables,
     * 44 round-key words and four seed words; decrypt reads them by position, so the order must
     * not change.
     */
    private static Object[] tables;
    
    private static final int rotateRight(final int value, final int distance) {
        // Java masks shift distances to five bits, so << -distance shifts left by 32 - distance;
        // with distance 8, 0x11223344 becomes 0x44112233.
        return value >>> distance | value << -distance;
    }
    
    private static final int subWord(final byte[] sbox, final int word) {
        // Substitutes each byte in place; the top byte needs no mask because shifting its
        // sign-extended value left by 24 drops the extra bits.
        return (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word & 0xFF] & 0xFF) | (sbox[word >> 16 & 0xFF] & 0xFF) << 16 | sbox[word >> 24 & 0xFF] << 24;
    }
    
    // Yields no bytes, so the first eight key bytes stay zero.
    private static final byte[] toBytes(final long value) {
        return new byte[] {};
    }
    
    // The input does not affect the result.
    private static final long scramble(final long value) {
        return 697518367692247261L + -5486882683023672406L;
    }
    
    private static final long seedValue() {
        return 347153546700364438L;
    }
    
    private static final void initTables() {
        final int[] powers = new int[256];
        final int[] table3 = new int[256];
        final int[] table2 = new int[256];
        final byte[] sbox = new byte[256];
        final int[] table1 = new int[256];
        final int[] table0 = new int[256];
        final int[] rcon = new int[30];
        long currentTimeMillis = Long.MAX_VALUE;
        int power = 1;
        for (int i = 0; i < 256; ++i) {
            powers[i] = power;
            // Multiplies by 3 in GF(2^8) modulo 283 (0x11B): the shift doubles, the 283 term
            // clears bit 8 and reduces, and XOR adds the old value. The series runs 1, 3, 5, 15,
            // 17.
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        sbox[0] = 99;
        try {
            for (int j = 0; j < 255; ++j) {
                // powers[255 - j] is the inverse of powers[j], since 3 to the 255th power is 1.
                final int inverse = powers[255 - j];
                final int wide = inverse | inverse << 8;
                // Repeating the byte above itself makes the shifts by 4 to 7 act as rotations
                // within the low byte. For input 1 the XORs give 0x1F, then 0x7C after 0x63, so
                // sbox[1] = 0x7C.
                sbox[powers[j]] = (byte)((wide ^ wide >> 4 ^ wide >> 5 ^ wide >> 6 ^ wide >> 7 ^ 0x63) & 0xFF);
            }
            for (int k = 0; k < 256; ++k) {
                final int s = sbox[k] & 0xFF;
                final int doubled = s << 1 ^ (s >>> 7) * 283;
                // Packs 2s, s, s, 3s from the low byte up; the other tables are this word rotated
                // left by 8, 16 and 24 bits, one per byte position.
                final int column = (s ^ doubled) << 24 ^ s << 16 ^ s << 8 ^ doubled;
                table3[k] = (column << 24 | column >>> 8);
                table2[k] = (column << 16 | column >>> 16);
                table1[k] = (column << 8 | column >>> 24);
                table0[k] = column;
            }
            // Expanding 44 key words reads only the first ten constants.
            for (int rc = 1, index = 0; index < 30; ++index) {
                rcon[index] = rc;
                rc = (rc << 1 ^ (rc >>> 7) * 283);
            }
        }
        finally {
            final byte[] key = new byte[16];
            final byte[] bytes = toBytes(scramble(seedValue()) ^ currentTimeMillis - System.currentTimeMillis() >> 63 & 0x1L);
            System.arraycopy(bytes, 0, key, 0, bytes.length);
            key[8] = 4;
            key[9] = -47;
            key[10] = 86;
            key[11] = 79;
            key[12] = -71;
            key[13] = -105;
            key[14] = -102;
            key[15] = -106;
            final int keyLength = 4;
            final int rounds = keyLength + 6;
            // Four key words give ten rounds and (10 + 1) * 4 = 44 round-key words.
            final int[] roundKeys = new int[(rounds + 1) * 4];
            for (int word = 0, index = 0; index < 16; ++word, index += 4) {
                // Loads key bytes little-endian; the index expression equals word.
                roundKeys[(word >> 2) * 4 + (word & 0x3)] = ((key[index] & 0xFF) | (key[index + 1] & 0xFF) << 8 | (key[index + 2] & 0xFF) << 16 | key[index + 3] << 24);
            }
            // Each word is the word four back XOR the previous one. At every fourth word the
            // previous word is first rotated, substituted and XORed with a round constant;
            // rotateRight by 8 moves a little-endian word's first byte to the end.
            for (int totalWords = (rounds + 1) << 2, word = keyLength; word < totalWords; ++word) {
                int temp = roundKeys[(word - 1 >> 2) * 4 + (word - 1 & 0x3)];
                if (word % keyLength == 0) {
                    temp = (subWord(sbox, rotateRight(temp, 8)) ^ rcon[word / keyLength - 1]);
                }
                else if (keyLength > 6 && word % keyLength == 4) {
                    temp = subWord(sbox, temp);
                }
                roundKeys[(word >> 2) * 4 + (word & 0x3)] = (roundKeys[(word - keyLength >> 2) * 4 + (word - keyLength & 0x3)] ^ temp);
            }
            ProviderStringTables.tables = new Object[] { sbox, table0, table1, table2, table3, roundKeys, new int[] { 1560105795, 548004047, -105097805, -1227779448 } };
        }
    }
    
    static final String decrypt(final Object o) {
        if (ProviderStringTables.tables == null) {
            initTables();
        }
        // The keystream is seeded from the calling class and method.
        final StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
        // The hash covers class and method name together, so the same text called from a different
        // method gives a different result.
        final int hashCode = (stackTraceElement.getClassName() + stackTraceElement.getMethodName()).hashCode();
        final int[] seeds = (int[]) ProviderStringTables.tables[6];
        int block0 = hashCode ^ seeds[0];
        int block1 = hashCode ^ seeds[1];
        int block2 = hashCode ^ seeds[2];
        int block3 = hashCode ^ seeds[3];
        final int[] roundKeys = (int[]) ProviderStringTables.tables[5];
        final int[] table0 = (int[]) ProviderStringTables.tables[1];
        final int[] table1 = (int[]) ProviderStringTables.tables[2];
        final int[] table2 = (int[]) ProviderStringTables.tables[3];
        final int[] table3 = (int[]) ProviderStringTables.tables[4];
        final byte[] sbox = (byte[]) ProviderStringTables.tables[0];
        final char[] charArray = ((String)o).toCharArray();
        for (int length = charArray.length, i = 0; i < length; ++i) {
            // Every eighth character needs a fresh 128-bit block, made by encrypting the previous
            // block in place.
            if (i % 8 == 0) {
                int s0 = block0 ^ roundKeys[0];
                int s1 = block1 ^ roundKeys[1];
                int s2 = block2 ^ roundKeys[2];
                int s3 = block3 ^ roundKeys[3];
                int keyIndex = 4;
                // Each pass does two rounds, with keyIndex going 4, 12, 20, 28, 36, giving rounds
                // one to eight.
                while (keyIndex < 36) {
                    final int t0 = table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF] ^ table3[s3 >>> 24] ^ roundKeys[keyIndex];
                    final int t1 = table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF] ^ table3[s0 >>> 24] ^ roundKeys[keyIndex + 1];
                    final int t2 = table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF] ^ table3[s1 >>> 24] ^ roundKeys[keyIndex + 2];
                    final int t3 = table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF] ^ table3[s2 >>> 24] ^ roundKeys[keyIndex + 3];
                    keyIndex += 4;
                    s0 = (table0[t0 & 0xFF] ^ table1[t1 >> 8 & 0xFF] ^ table2[t2 >> 16 & 0xFF] ^ table3[t3 >>> 24] ^ roundKeys[keyIndex]);
                    s1 = (table0[t1 & 0xFF] ^ table1[t2 >> 8 & 0xFF] ^ table2[t3 >> 16 & 0xFF] ^ table3[t0 >>> 24] ^ roundKeys[keyIndex + 1]);
                    s2 = (table0[t2 & 0xFF] ^ table1[t3 >> 8 & 0xFF] ^ table2[t0 >> 16 & 0xFF] ^ table3[t1 >>> 24] ^ roundKeys[keyIndex + 2]);
                    s3 = (table0[t3 & 0xFF] ^ table1[t0 >> 8 & 0xFF] ^ table2[t1 >> 16 & 0xFF] ^ table3[t2 >>> 24] ^ roundKeys[keyIndex + 3]);
                    keyIndex += 4;
                }
                // Ninth round with keys 36 to 39; the last round uses the S-box only, with keys 40
                // to 43.
                final int t0 = table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF] ^ table3[s3 >>> 24] ^ roundKeys[keyIndex];
                final int t1 = table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF] ^ table3[s0 >>> 24] ^ roundKeys[keyIndex + 1];
                final int t2 = table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF] ^ table3[s1 >>> 24] ^ roundKeys[keyIndex + 2];
                final int t3 = table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF] ^ table3[s2 >>> 24] ^ roundKeys[keyIndex + 3];
                final int lastKey = keyIndex + 4;
                block0 = ((sbox[t0 & 0xFF] & 0xFF) ^ (sbox[t1 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[lastKey + 0]);
                block1 = ((sbox[t1 & 0xFF] & 0xFF) ^ (sbox[t2 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[lastKey + 1]);
                block2 = ((sbox[t2 & 0xFF] & 0xFF) ^ (sbox[t3 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[lastKey + 2]);
                block3 = ((sbox[t3 & 0xFF] & 0xFF) ^ (sbox[t0 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[lastKey + 3]);
            }
            // Even positions take a block word's upper 16 bits and odd ones its lower 16; the char
            // cast drops sign bits. For i = 9 the mask is block0's low half after the second
            // encryption.
            switch (i % 8) {
                case 0: {
                    final int mask = block0 >> 16;
                    final int index = i;
                    charArray[index] ^= (char)mask;
                    break;
                }
                case 1: {
                    final char[] chars = charArray;
                    final int mask = block0;
                    final int index = i;
                    chars[index] ^= (char)mask;
                    break;
                }
                case 2: {
                    final int mask = block1 >> 16;
                    final int index = i;
                    charArray[index] ^= (char)mask;
                    break;
                }
                case 3: {
                    final char[] chars = charArray;
                    final int mask = block1;
                    final int index = i;
                    chars[index] ^= (char)mask;
                    break;
                }
                case 4: {
                    final int mask = block2 >> 16;
                    final int index = i;
                    charArray[index] ^= (char)mask;
                    break;
                }
                case 5: {
                    final char[] chars = charArray;
                    final int mask = block2;
                    final int index = i;
                    chars[index] ^= (char)mask;
                    break;
                }
                case 6: {
                    final int mask = block3 >> 16;
                    final int index = i;
                    charArray[index] ^= (char)mask;
                    break;
                }
                case 7: {
                    final char[] chars = charArray;
                    final int mask = block3;
                    final int index = i;
                    chars[index] ^= (char)mask;
                    break;
                }
            }
        }
        return new String(charArray);
    }
}
