package com.aspose.email.internal.crypto2;

public class AesCipher {
    private static Object[] tables;

    private static final int rotateRight(final int value, final int distance) {
        return value << -distance | value >>> distance;
    }

    private static final int subWord(final byte[] sbox, final int word) {
        final int fallback = sbox[10] << 16;
        try {
            return sbox[word & 0xFF] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16
                    | sbox[word >> 24 & 0xFF] << 24;
        } catch (Throwable e) {
            try {
                return sbox[word & 0x7F] >> 8;
            } catch (Throwable e2) {
                return fallback;
            }
        }
    }

    private static final byte[] emptyBytes(final long value) {
        return new byte[]{};
    }

    private static final long mixLong(final long n) {
        long result = 2560480039485030095L;
        try {
            // always divides by zero
            final long quotient = n / (n - n);
        } catch (Exception e) {
            result += 9089944847529834005L;
        }
        return result;
    }

    private static final long constantKey() {
        return -975225642250935249L;
    }

    private static final void initTables() {
        final int[] powers = new int[256];
        final byte[] sbox = new byte[256];
        final int[] table0 = new int[256];
        final int[] table1 = new int[256];
        final int[] table2 = new int[256];
        final int[] table3 = new int[256];
        final int[] roundConstants = new int[30];
        for (int value = 1, j = 0; j < 256; ++j) {
            powers[j] = value;
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        sbox[0] = 99;
        for (int k = 0; k < 255; ++k) {
            final int doubled = (0xFF & powers[255 - k]) | (0xFF & powers[255 - k]) << 8;
            sbox[powers[k]] = (byte)(doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
        }
        for (int l = 0; l < 256; ++l) {
            final int sValue = 0xFF & sbox[l];
            final int sDoubled = sValue << 1 ^ (sValue >>> 7) * 283;
            final int column = (sValue ^ sDoubled) << 24 ^ sValue << 16 ^ sValue << 8 ^ sDoubled;
            table0[l] = column;
            table1[l] = (column << 8 | column >>> -8);
            table2[l] = (column << 16 | column >>> -16);
            table3[l] = (column << 24 | column >>> -24);
        }
        int t = 1;
        for (int index = 0; index < 30; ++index) {
            roundConstants[index] = t;
            t = (t << 1 ^ (t >>> 7) * 283);
        }
        final byte[] key = new byte[16];
        // the copy from an empty array always throws, so the handlers fill the key
        try {
            System.arraycopy(emptyBytes(mixLong(constantKey()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 0x1L), 0, key, 0, 8);
            key[16] = 47;
        } catch (Exception e) {
            // placeholder key bytes
            key[8] = 0;
            key[9] = 0;
            key[10] = 0;
            key[11] = 0;
        } finally {
            // placeholder key bytes
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        final int keyWords = 4;
        final int rounds = keyWords + 6;
        final int[] roundKeys = new int[(rounds + 1) * 4];
        int wordIndex = 0;
        int byteIndex = 0;
        while (byteIndex < 16) {
            roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = (0xFF & key[byteIndex]) | (0xFF & key[byteIndex + 1]) << 8 | (0xFF & key[byteIndex + 2]) << 16 | key[byteIndex + 3] << 24;
            byteIndex += 4;
            ++wordIndex;
        }
        final int totalWords = rounds + 1 << 2;
        for (int position = keyWords; position < totalWords; ++position) {
            int temp = roundKeys[position - 1];
            if (position % keyWords == 0) {
                temp = (subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[position / keyWords - 1]);
            }
            else if (keyWords > 6 && position % keyWords == 4) {
                temp = subWord(sbox, temp);
            }
            roundKeys[position] = (roundKeys[position - keyWords] ^ temp);
        }
        final int[] seed = new int[4];
        seed[0] = -1849051558;
        seed[1] = -902032377;
        seed[2] = -840874487;
        seed[3] = -899090474;
        AesCipher.tables = new Object[]{sbox, table0, table1, table2, table3, roundKeys, seed};
    }

    static final String decryptString(final Object o) {
        if (AesCipher.tables == null) {
            initTables();
        }
        // the counter depends on the calling class and method
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        final int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        final int[] seed = (int[]) AesCipher.tables[6];
        int block0 = hashCode ^ seed[0];
        int block1 = hashCode ^ seed[1];
        int block2 = hashCode ^ seed[2];
        int block3 = hashCode ^ seed[3];
        final int[] roundKeys = (int[]) AesCipher.tables[5];
        final int[] table0 = (int[]) AesCipher.tables[1];
        final int[] table1 = (int[]) AesCipher.tables[2];
        final int[] table2 = (int[]) AesCipher.tables[3];
        final int[] table3 = (int[]) AesCipher.tables[4];
        final byte[] sbox = (byte[]) AesCipher.tables[0];
        final char[] chars = ((String) o).toCharArray();
        for (int index = 0, length = chars.length; index < length; ++index) {
            if (index % 8 == 0) {
                // encrypt the block that masks the next eight chars
                int state0 = block0 ^ roundKeys[0];
                int state1 = block1 ^ roundKeys[1];
                int state2 = block2 ^ roundKeys[2];
                int state3 = block3 ^ roundKeys[3];
                int offset = 4;
                while (offset < 36) {
                    final int temp0 = table0[state0 & 0xFF] ^ table1[state1 >> 8 & 0xFF] ^ table2[state2 >> 16 & 0xFF] ^ table3[state3 >>> 24] ^ roundKeys[offset];
                    final int temp1 = table0[state1 & 0xFF] ^ table1[state2 >> 8 & 0xFF] ^ table2[state3 >> 16 & 0xFF] ^ table3[state0 >>> 24] ^ roundKeys[offset + 1];
                    final int temp2 = table0[state2 & 0xFF] ^ table1[state3 >> 8 & 0xFF] ^ table2[state0 >> 16 & 0xFF] ^ table3[state1 >>> 24] ^ roundKeys[offset + 2];
                    final int temp3 = table0[state3 & 0xFF] ^ table1[state0 >> 8 & 0xFF] ^ table2[state1 >> 16 & 0xFF] ^ table3[state2 >>> 24] ^ roundKeys[offset + 3];
                    offset += 4;
                    state0 = table0[temp0 & 0xFF] ^ table1[temp1 >> 8 & 0xFF] ^ table2[temp2 >> 16 & 0xFF] ^ table3[temp3 >>> 24] ^ roundKeys[offset];
                    state1 = table0[temp1 & 0xFF] ^ table1[temp2 >> 8 & 0xFF] ^ table2[temp3 >> 16 & 0xFF] ^ table3[temp0 >>> 24] ^ roundKeys[offset + 1];
                    state2 = table0[temp2 & 0xFF] ^ table1[temp3 >> 8 & 0xFF] ^ table2[temp0 >> 16 & 0xFF] ^ table3[temp1 >>> 24] ^ roundKeys[offset + 2];
                    state3 = table0[temp3 & 0xFF] ^ table1[temp0 >> 8 & 0xFF] ^ table2[temp1 >> 16 & 0xFF] ^ table3[temp2 >>> 24] ^ roundKeys[offset + 3];
                    offset += 4;
                }
                final int temp0 = table0[state0 & 0xFF] ^ table1[state1 >> 8 & 0xFF] ^ table2[state2 >> 16 & 0xFF] ^ table3[state3 >>> 24] ^ roundKeys[offset];
                final int temp1 = table0[state1 & 0xFF] ^ table1[state2 >> 8 & 0xFF] ^ table2[state3 >> 16 & 0xFF] ^ table3[state0 >>> 24] ^ roundKeys[offset + 1];
                final int temp2 = table0[state2 & 0xFF] ^ table1[state3 >> 8 & 0xFF] ^ table2[state0 >> 16 & 0xFF] ^ table3[state1 >>> 24] ^ roundKeys[offset + 2];
                final int temp3 = table0[state3 & 0xFF] ^ table1[state0 >> 8 & 0xFF] ^ table2[state1 >> 16 & 0xFF] ^ table3[state2 >>> 24] ^ roundKeys[offset + 3];
                offset += 4;
                block0 = sbox[temp0 & 0xFF] & 0xFF ^ (sbox[temp1 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[temp2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp3 >>> 24] << 24 ^ roundKeys[offset];
                block1 = sbox[temp1 & 0xFF] & 0xFF ^ (sbox[temp2 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[temp3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp0 >>> 24] << 24 ^ roundKeys[offset + 1];
                block2 = sbox[temp2 & 0xFF] & 0xFF ^ (sbox[temp3 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[temp0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp1 >>> 24] << 24 ^ roundKeys[offset + 2];
                block3 = sbox[temp3 & 0xFF] & 0xFF ^ (sbox[temp0 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (sbox[temp1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[temp2 >>> 24] << 24 ^ roundKeys[offset + 3];
            }
            switch (index % 8) {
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
        return new String(chars);
    }
}
