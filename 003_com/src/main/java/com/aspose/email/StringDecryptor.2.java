package com.aspose.email;

public class StringDecryptor {
    private static Object[] tables;

    /**
     * This method returns rotate right for given bits.
     */
    private static final int rotateRight(int value, int steps) {
        return value >>> steps | value << -steps;
    }

    /**
     * This method returns int from 4 bytes.
     */
    private static final int subWord(byte[] bytes, int index) {
        return bytes[index & 0xFF] & 0xFF | (bytes[index >> 8 & 0xFF] & 0xFF) << 8 | (bytes[index >> 16 & 0xFF] & 0xFF) << 16 | bytes[index >> 24 & 0xFF] << 24;
    }

    private static final byte[] toBytes(long value) {
        return new byte[] {};
    }

    private static final long mix(long value) {
        long result = -5400610877865690583L;
        try {
            // value - value is zero, so the division always throws
            long quotient = value / (value - value);
        } catch (Exception e) {
            result += 845195698860980032L;
        }
        return result;
    }

    private static final long seed() {
        return 5627883677988492629L;
    }

    /**
     * This method initializes tables for later decryption.
     */
    private static final void initTables() {
        int[] powerTable = new int[256];
        byte[] sBox = new byte[256];
        int[] rCon = new int[30];

        for (int i = 0, value = 1; i < 256; i++) {
            powerTable[i] = value;
            value ^= (value << 1) ^ (value >>> 7) * 0x11B;
        }

        sBox[0] = (byte) 0x63;
        for (int exponent = 0; exponent < 255; exponent++) {
            int inverse = powerTable[255 - exponent];
            int affine = inverse | (inverse << 8);
            int transform = affine ^ (affine >> 4) ^ (affine >> 5) ^ (affine >> 6) ^ (affine >> 7);
            sBox[powerTable[exponent]] = (byte) (transform ^ 0x63);
        }

        int[] T0 = new int[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];
        for (int i = 0; i < 256; i++) {
            int value = sBox[i] & 0xFF;
            int double_value = value << 1 ^ (value >>> 7) * 0x11B;
            int T1T0 = (((value ^ double_value) << 24) ^ (value << 16) ^ (value << 8) ^ double_value) & 0xFFFFFFFF;

            T0[i] = T1T0;
            T1[i] = T1T0 << 8 | T1T0 >>> -8;
            T2[i] = T1T0 << 16 | T1T0 >>> -16;
            T3[i] = T1T0 << 24 | T1T0 >>> -24;
        }

        int exponent = 1;
        for (int i = 0; i < 30; i++) {
            rCon[i] = exponent;
            exponent = exponent << 1 ^ (exponent >>> 7) * 0x11B;
        }

        // toBytes yields no bytes, so the copy throws and the catch block runs
        byte[] keySeed = new byte[16];
        try {
            System.arraycopy(toBytes(mix(seed()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, keySeed, 0, 8);
            keySeed[16] = 0x00;
        } catch (Exception e) {
            keySeed[8] = 0x00;
            keySeed[9] = 0x00;
            keySeed[10] = 0x00;
            keySeed[11] = 0x00;
        } finally {
            keySeed[12] = 0x00;
            keySeed[13] = 0x00;
            keySeed[14] = 0x00;
            keySeed[15] = 0x00;
        }

        int keySize = 4;
        int keySize2 = (keySize + 6) + 1;
        int[] rKeys = new int[keySize2 * 4];
        for (int i = 0, byteIndex = 0; byteIndex < 16; byteIndex += 4) {
            rKeys[(i >> 2) * 4 + i & 3] =
                    keySeed[byteIndex] & 0xFF |
                            (keySeed[byteIndex + 1] & 0xFF) << 8 |
                            (keySeed[byteIndex + 2] & 0xFF) << 16 |
                            keySeed[byteIndex + 3] << 24;
            i++;
        }

        int count = keySize2 << 2;
        for (int i = keySize; i < count; i++) {
            int value = rKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];

            if (i % keySize == 0)
                value = subWord(sBox, rotateRight(value, 8)) ^ rCon[i / keySize - 1];
            else if ((keySize > 6) && (i % keySize == 4))
                value = subWord(sBox, value);

            rKeys[(i >> 2) * 4 + (i & 3)] = rKeys[(i - keySize >> 2) * 4 + (i - keySize & 3)] ^ value;
        }

        tables = new Object[]
                {sBox, T0, T1, T2, T3, rKeys,
                        new int[]
                                {0,
                                        0,
                                        0,
                                        0
                                }
                };
    }

    static final String decrypt(Object cipherObject) {
        if (tables == null)
            initTables();

        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int hashCode = (elements[2].getClassName() + elements[2].getMethodName()).hashCode();
        int[] bmx = (int[]) tables[6];

        int t0 = hashCode ^ bmx[0];
        int t1 = hashCode ^ bmx[1];
        int t2 = hashCode ^ bmx[2];
        int t3 = hashCode ^ bmx[3];

        int[] rKeys = (int[]) tables[5];
        int[] T0 = (int[]) tables[1];
        int[] T1 = (int[]) tables[2];
        int[] T2 = (int[]) tables[3];
        int[] T3 = (int[]) tables[4];
        byte[] sBox = (byte[]) tables[0];

        char[] cipherTextBytes = ((String) cipherObject).toCharArray();

        for (int i = 0, length = cipherTextBytes.length; i < length; i++) {
            if (i % 8 == 0) {
                int t0T0 = t0 ^ rKeys[0];
                int t0T1 = t1 ^ rKeys[1];
                int t0T2 = t2 ^ rKeys[2];
                int t0T3 = t3 ^ rKeys[3];
                int t1T0;
                int t1T1;
                int t1T2;
                int t1T3;

                int y;
                for (y = 4; y < 36; y += 4) {
                    t1T0 = T0[t0T0 & 0xFF] ^ T1[t0T1 >> 8 & 0xFF] ^ T2[t0T2 >> 16 & 0xFF] ^ T3[t0T3 >>> 24] ^ rKeys[y];
                    t1T1 = T0[t0T1 & 0xFF] ^ T1[t0T2 >> 8 & 0xFF] ^ T2[t0T3 >> 16 & 0xFF] ^ T3[t0T0 >>> 24] ^ rKeys[y + 1];
                    t1T2 = T0[t0T2 & 0xFF] ^ T1[t0T3 >> 8 & 0xFF] ^ T2[t0T0 >> 16 & 0xFF] ^ T3[t0T1 >>> 24] ^ rKeys[y + 2];
                    t1T3 = T0[t0T3 & 0xFF] ^ T1[t0T0 >> 8 & 0xFF] ^ T2[t0T1 >> 16 & 0xFF] ^ T3[t0T2 >>> 24] ^ rKeys[y + 3];
                    y += 4;

                    t0T0 = T0[t1T0 & 0xFF] ^ T1[t1T1 >> 8 & 0xFF] ^ T2[t1T2 >> 16 & 0xFF] ^ T3[t1T3 >>> 24] ^ rKeys[y];
                    t0T1 = T0[t1T1 & 0xFF] ^ T1[t1T2 >> 8 & 0xFF] ^ T2[t1T3 >> 16 & 0xFF] ^ T3[t1T0 >>> 24] ^ rKeys[y + 1];
                    t0T2 = T0[t1T2 & 0xFF] ^ T1[t1T3 >> 8 & 0xFF] ^ T2[t1T0 >> 16 & 0xFF] ^ T3[t1T1 >>> 24] ^ rKeys[y + 2];
                    t0T3 = T0[t1T3 & 0xFF] ^ T1[t1T0 >> 8 & 0xFF] ^ T2[t1T1 >> 16 & 0xFF] ^ T3[t1T2 >>> 24] ^ rKeys[y + 3];
                }

                t1T0 = T0[t0T0 & 0xFF] ^ T1[t0T1 >> 8 & 0xFF] ^ T2[t0T2 >> 16 & 0xFF] ^ T3[t0T3 >>> 24] ^ rKeys[y];
                t1T1 = T0[t0T1 & 0xFF] ^ T1[t0T2 >> 8 & 0xFF] ^ T2[t0T3 >> 16 & 0xFF] ^ T3[t0T0 >>> 24] ^ rKeys[y + 1];
                t1T2 = T0[t0T2 & 0xFF] ^ T1[t0T3 >> 8 & 0xFF] ^ T2[t0T0 >> 16 & 0xFF] ^ T3[t0T1 >>> 24] ^ rKeys[y + 2];
                t1T3 = T0[t0T3 & 0xFF] ^ T1[t0T0 >> 8 & 0xFF] ^ T2[t0T1 >> 16 & 0xFF] ^ T3[t0T2 >>> 24] ^ rKeys[y + 3];
                y += 4;

                t0 = (sBox[t1T0 & 0xFF] & 0xFF ^
                        (sBox[t1T1 >> 8 & 0xFF] & 0xFF) << 8 ^
                        (sBox[t1T2 >> 16 & 0xFF] & 0xFF) << 16 ^
                        sBox[t1T3 >>> 24] << 24) ^
                        rKeys[y + 0];

                t1 = (sBox[t1T1 & 0xFF] & 0xFF ^
                        (sBox[t1T2 >> 8 & 0xFF] & 0xFF) << 8 ^
                        (sBox[t1T3 >> 16 & 0xFF] & 0xFF) << 16 ^
                        sBox[t1T0 >>> 24] << 24) ^
                        rKeys[y + 1];

                t2 = (sBox[t1T2 & 0xFF] & 0xFF ^
                        (sBox[t1T3 >> 8 & 0xFF] & 0xFF) << 8 ^
                        (sBox[t1T0 >> 16 & 0xFF] & 0xFF) << 16 ^
                        sBox[t1T1 >>> 24] << 24) ^
                        rKeys[y + 2];

                t3 = (sBox[t1T3 & 0xFF] & 0xFF ^
                        (sBox[t1T0 >> 8 & 0xFF] & 0xFF) << 8 ^
                        (sBox[t1T1 >> 16 & 0xFF] & 0xFF) << 16 ^
                        sBox[t1T2 >>> 24] << 24) ^
                        rKeys[y + 3];
            }

            switch (i % 8) {
                case 0:
                    cipherTextBytes[i] ^= (t0 >> 16);
                    break;
                case 1:
                    cipherTextBytes[i] ^= t0;
                    break;
                case 2:
                    cipherTextBytes[i] ^= (t1 >> 16);
                    break;
                case 3:
                    cipherTextBytes[i] ^= t1;
                    break;
                case 4:
                    cipherTextBytes[i] ^= (t2 >> 16);
                    break;
                case 5:
                    cipherTextBytes[i] ^= t2;
                    break;
                case 6:
                    cipherTextBytes[i] ^= (t3 >> 16);
                    break;
                case 7:
                    cipherTextBytes[i] ^= t3;
                    break;
            }
        }

        return new String(cipherTextBytes);
    }
}
