/*
 * Turns a ciphered string back into text by XORing each character with a keystream from AES-128
 * run in output-feedback fashion. The first decrypt call triggers initTables, which builds the
 * S-box, four round tables and the 44-word expanded key and stores them with a starting counter in
 * the shared key array; decrypt then reads slots 0 to 6 of that array. The counter is mixed with a
 * hash of the calling class and method, so one ciphertext yields different text at each call site.
 * Because the masks are applied by XOR, the same routine also enciphers.
 */
package TelroRen;

public class FileType$IPMClassType {
    /**
     * Null until the first decrypt call, then filled once by initTables: slot 0 the S-box, slots 1
     * to 4 the round tables, slot 5 the round keys and slot 6 the initial counter.
     */
    private static Object[] key;

    // Decrypts a string with an AES keystream whose counter is seeded by the calling class and method name.
    static final String decrypt(Object encrypted) {
        if (key == null) {
            initTables();
        }
        // Frame 0 is getStackTrace and frame 1 is decrypt itself, so frame 2 is the caller; moving
        // a call into another method or class changes the keystream, and a JVM that omits frames
        // would shift it.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] counter = (int[]) key[6];
        int block0 = callerHash ^ counter[0];
        int block1 = callerHash ^ counter[1];
        int block2 = callerHash ^ counter[2];
        int block3 = callerHash ^ counter[3];
        int[] roundKeys = (int[]) key[5];
        int[] table0 = (int[]) key[1];
        int[] table1 = (int[]) key[2];
        int[] table2 = (int[]) key[3];
        int[] table3 = (int[]) key[4];
        byte[] sbox = (byte[]) key[0];
        char[] chars = ((String) encrypted).toCharArray();
        try {
            int index = 0;
            int length = chars.length;
            while (index < length) {
                // every 8 characters the counter block is encrypted again
                if (index % 8 == 0) {
                    int t0 = 0;
                    int t1 = 0;
                    int t2 = 0;
                    int t3 = 0;
                    // Initial round-key addition; the loop below then runs two table rounds per
                    // pass, at round 4, 12, 20 and 28, giving eight rounds with keys 4 to 35.
                    int s0 = block0 ^ roundKeys[0];
                    int s1 = block1 ^ roundKeys[1];
                    int s2 = block2 ^ roundKeys[2];
                    int s3 = block3 ^ roundKeys[3];
                    int round = 4;
                    while (round < 36) {
                        t0 = table0[s0 & 255] ^ table1[s1 >> 8 & 255] ^ table2[s2 >> 16 & 255] ^ table3[s3 >>> 24] ^ roundKeys[round];
                        t1 = table0[s1 & 255] ^ table1[s2 >> 8 & 255] ^ table2[s3 >> 16 & 255] ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                        t2 = table0[s2 & 255] ^ table1[s3 >> 8 & 255] ^ table2[s0 >> 16 & 255] ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                        t3 = table0[s3 & 255] ^ table1[s0 >> 8 & 255] ^ table2[s1 >> 16 & 255] ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                        s0 = table0[t0 & 255] ^ table1[t1 >> 8 & 255] ^ table2[t2 >> 16 & 255] ^ table3[t3 >>> 24] ^ roundKeys[round + 4];
                        s1 = table0[t1 & 255] ^ table1[t2 >> 8 & 255] ^ table2[t3 >> 16 & 255] ^ table3[t0 >>> 24] ^ roundKeys[round + 5];
                        s2 = table0[t2 & 255] ^ table1[t3 >> 8 & 255] ^ table2[t0 >> 16 & 255] ^ table3[t1 >>> 24] ^ roundKeys[round + 6];
                        s3 = table0[t3 & 255] ^ table1[t0 >> 8 & 255] ^ table2[t1 >> 16 & 255] ^ table3[t2 >>> 24] ^ roundKeys[round + 7];
                        round += 8;
                    }
                    // Ninth round with keys 36 to 39; the four lines after it are the last round,
                    // which uses the plain S-box without column mixing and keys 40 to 43, so all
                    // 44 expanded words are used.
                    t0 = table0[s0 & 255] ^ table1[s1 >> 8 & 255] ^ table2[s2 >> 16 & 255] ^ table3[s3 >>> 24] ^ roundKeys[round];
                    t1 = table0[s1 & 255] ^ table1[s2 >> 8 & 255] ^ table2[s3 >> 16 & 255] ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                    t2 = table0[s2 & 255] ^ table1[s3 >> 8 & 255] ^ table2[s0 >> 16 & 255] ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                    t3 = table0[s3 & 255] ^ table1[s0 >> 8 & 255] ^ table2[s1 >> 16 & 255] ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                    // The output replaces the counter, so the next 8-character chunk encrypts the
                    // previous keystream block rather than a fresh counter value.
                    block0 = sbox[t0 & 255] & 255 ^ (sbox[t1 >> 8 & 255] & 255) << 8 ^ (sbox[t2 >> 16 & 255] & 255) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[round + 4];
                    block1 = sbox[t1 & 255] & 255 ^ (sbox[t2 >> 8 & 255] & 255) << 8 ^ (sbox[t3 >> 16 & 255] & 255) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[round + 5];
                    block2 = sbox[t2 & 255] & 255 ^ (sbox[t3 >> 8 & 255] & 255) << 8 ^ (sbox[t0 >> 16 & 255] & 255) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[round + 6];
                    block3 = sbox[t3 & 255] & 255 ^ (sbox[t0 >> 8 & 255] & 255) << 8 ^ (sbox[t1 >> 16 & 255] & 255) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[round + 7];
                }
                try {
                    // Each 128-bit block supplies eight 16-bit masks, the high then low half of
                    // each word; for index 11, 11 % 8 is 3, so the low half of block1 is used. The
                    // char cast drops everything above 16 bits, including sign bits from the
                    // shift.
                    switch (index % 8) {
                        case 0: {
                            chars[index] = (char)(block0 >> 16 ^ chars[index]);
                            break;
                        }
                        case 1: {
                            chars[index] = (char)(block0 ^ chars[index]);
                            break;
                        }
                        case 2: {
                            chars[index] = (char)(block1 >> 16 ^ chars[index]);
                            break;
                        }
                        case 3: {
                            chars[index] = (char)(block1 ^ chars[index]);
                            break;
                        }
                        case 4: {
                            chars[index] = (char)(block2 >> 16 ^ chars[index]);
                            break;
                        }
                        case 5: {
                            chars[index] = (char)(block2 ^ chars[index]);
                            break;
                        }
                        case 6: {
                            chars[index] = (char)(block3 >> 16 ^ chars[index]);
                            break;
                        }
                        case 7: {
                            chars[index] = (char)(block3 ^ chars[index]);
                        }
                    }
                }
                catch (Exception e) {
                    // the character is left as it is
                }
                ++index;
            }
        }
        catch (Exception e) {
            // the remaining characters are left as they are
        }
        return new String(chars);
    }

    /**
     * Java masks shift counts to five bits, so value << -distance shifts left by 32 - distance;
     * rotateRight(x, 8) is x >>> 8 | x << 24.
     */
    private static final int rotateRight(int value, int distance) {
        return value >>> distance | value << -distance;
    }

    /**
     * Passes each of the four bytes of word through the S-box and repacks them in place; the top
     * byte needs no & 255 because its sign bits shift out past bit 31.
     */
    private static final int subWord(byte[] sbox, int word) {
        int fallback = sbox[10] << 16;
        try {
            return sbox[word & 255] & 255 | (sbox[word >> 8 & 255] & 255) << 8 | (sbox[word >> 16 & 255] & 255) << 16 | sbox[word >> 24 & 255] << 24;
        }
        catch (Throwable e) {
            try {
                return sbox[word & 127] >> 8;
            }
            catch (Throwable e2) {
                return fallback;
            }
        }
    }

    /**
     * Ignores its argument and returns a zero-length array, so copying 8 bytes out of it at its
     * call site throws IndexOutOfBoundsException.
     */
    private static final byte[] emptyBytes(long l) {
        return new byte[0];
    }

    /**
     * Returns the same value for any input: value - value is zero, so the division throws
     * ArithmeticException and the catch adds its constant.
     */
    private static final long probe(long value) {
        long result = -4744942100861082652L;
        try {
            // always divides by zero
            long quotient = value / (value - value);
        }
        catch (Exception e) {
            result += 7177962175658299448L;
        }
        return result;
    }

    private static final long seed() {
        return -1571118718292645417L;
    }

    // Builds the AES S-box, lookup tables and expanded key used by decrypt.
    private static final void initTables() {
        // powers[i] holds 3 to the power i in GF(2^8): XORing power with its double multiplies by
        // 3, and (power >>> 7) * 283 reduces the bit that overflows past 8 bits.
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long max = Long.MAX_VALUE;
        int power = 1;
        int index = 0;
        while (index < 256) {
            powers[index] = power;
            power ^= (power << 1 ^ (power >>> 7) * 283);
            ++index;
        }
        // Zero has no multiplicative inverse, so its entry is set directly; the loop fills the
        // other 255.
        sbox[0] = 99;
        try {
            index = 0;
            while (index < 255) {
                // 3^index times 3^(255-index) is 3^255 = 1, so this is the inverse of
                // powers[index]. Doubling the byte into 16 bits lets the right shifts by 4 to 7
                // act as 8-bit left rotations by 4 to 1 for the affine step.
                int inverse = powers[255 - index];
                inverse = inverse | inverse << 8;
                sbox[powers[index]] = (byte)(inverse ^ (inverse >> 4 ^ inverse >> 5 ^ inverse >> 6 ^ inverse >> 7) ^ 99);
                ++index;
            }
            index = 0;
            while (index < 256) {
                // Each column packs 2s in the low byte, s in the next two and 3s in the top byte;
                // the other tables are its left rotations by 8, 16 and 24 bits, so decrypt does
                // substitution and column mixing with four lookups per word.
                int substituted = sbox[index] & 255;
                int doubled = substituted << 1 ^ (substituted >>> 7) * 283;
                int column = ((substituted ^ doubled) << 24 ^ substituted << 16 ^ substituted << 8 ^ doubled) & -1;
                table0[index] = column;
                table1[index] = column << 8 | column >>> -8;
                table2[index] = column << 16 | column >>> -16;
                table3[index] = column << 24 | column >>> -24;
                ++index;
            }
            int roundConstant = 1;
            index = 0;
            // Successive doublings from 1; a 128-bit key reads only the first ten, at positions 4,
            // 8 and so on up to 40.
            while (index < 30) {
                roundConstants[index] = roundConstant;
                roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
                ++index;
            }
        }
        catch (Exception e) {
            // tables stay partly filled
        }
        byte[] keyBytes = new byte[16];
        try {
            try {
                // emptyBytes makes the copy throw before keyBytes[16] is reached, so the catch
                // always fills bytes 8 to 11 and the finally always fills 12 to 15; the time-based
                // argument has no effect.
                System.arraycopy(emptyBytes(probe(seed()) ^ max - System.currentTimeMillis() >> 63 & 1L), 0, keyBytes, 0, 8);
                keyBytes[16] = -41;
            }
            catch (Exception e) {
                keyBytes[8] = -22;
                keyBytes[9] = 50;
                keyBytes[10] = 67;
                keyBytes[11] = -39;
            }
        }
        finally {
            keyBytes[12] = -112;
            keyBytes[13] = 51;
            keyBytes[14] = 41;
            keyBytes[15] = -41;
        }
        // Four 32-bit key words give AES-128: ten rounds and 44 round-key words.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        try {
            int word = 0;
            int offset = 0;
            while (offset < 16) {
                // Bytes pack little-endian, and (word >> 2) * 4 + (word & 3) is just word, so
                // these fill indices 0 to 3.
                roundKeys[(word >> 2) * 4 + (word & 3)] = keyBytes[offset] & 255 | (keyBytes[offset + 1] & 255) << 8 | (keyBytes[offset + 2] & 255) << 16 | keyBytes[offset + 3] << 24;
                offset += 4;
                ++word;
            }
            int position = keyWords;
            int total = rounds + 1 << 2;
            while (position < total) {
                int previous = roundKeys[(position - 1 >> 2) * 4 + (position - 1 & 3)];
                // Every fourth word takes the previous one rotated a byte, substituted and XORed
                // with the next round constant; with keyWords fixed at 4 the keyWords > 6 branch
                // is never taken.
                if (position % keyWords == 0) {
                    previous = subWord(sbox, rotateRight(previous, 8)) ^ roundConstants[position / keyWords - 1];
                } else if (keyWords > 6 && position % keyWords == 4) {
                    previous = subWord(sbox, previous);
                }
                roundKeys[(position >> 2) * 4 + (position & 3)] = roundKeys[(position - keyWords >> 2) * 4 + (position - keyWords & 3)] ^ previous;
                ++position;
            }
        }
        catch (Exception e) {
            // expansion stops at the failing word
        }
        // Built locally and published last, so decrypt never reads a half-filled key array;
        // concurrent first calls may each build the tables, with the same contents.
        Object[] tables = new Object[7];
        tables[0] = sbox;
        tables[1] = table0;
        tables[2] = table1;
        tables[3] = table2;
        tables[4] = table3;
        tables[5] = roundKeys;
        tables[6] = new int[]{1699107128, 282446984, 576811454, 13445586};
        key = tables;
    }
}
