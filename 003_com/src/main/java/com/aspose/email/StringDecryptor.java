/*
 * Decodes a string by XORing each character with a keystream made by repeatedly running a 10-round
 * AES-style block encryption over a 128-bit state. The state starts as the hash of the calling
 * class name plus method name, XORed with four fixed words, so the same input decodes differently
 * for different callers. initTables builds the S-box, four round tables, round constants and
 * expanded key once, then stores them in the shared tables array that decrypt reads by position.
 * The nested ZeroKeyDecryptor repeats the same pipeline with its own tables, zero key bytes and
 * zero start words. Each class fills its tables lazily on its first decrypt call.
 */
package com.aspose.email;

/**
 * Decodes strings with an AES-style keystream whose start state depends on the
 * calling class and method name.
 */
public class StringDecryptor {

    /**
     * Holds, in this order, the S-box, the four round tables s0..s3, the 44-word expanded key and
     * the four start-state words; it stays null until initTables runs.
     */
    private static Object[] tables = null;

    /**
     * Java uses only the low five bits of an int shift distance, so -shift acts as 32 - shift; for
     * shift 8 the left shift is by 24.
     */
    private static final int rotateRight(int b, int shift) {
        return (b >>> shift) | (b << -shift);
    }

    /**
     * Builds a word by passing each byte of inOfs through the table, byte 0 to bits 0-7 and so on;
     * the top byte is not masked, but its sign bits shift past bit 31. With a 256-entry table
     * every masked index is in range, so the first return is the one taken.
     */
    private static final int readWord(byte[] input, int inOfs) {
        int b = input[10] << 16;
        try {
            b = ((input[inOfs & 255] & 0xff)) |
                    ((input[(inOfs >> 8) & 255] & 0xff) << 8) |
                    ((input[(inOfs >> 16) & 255] & 0xff) << 16) |
                    ((input[(inOfs >> 24) & 255]) << 24);
            return b;
        }
        catch (Throwable th) {
            try {
                return input[inOfs & 127] >> 8;
            }
            catch (Throwable th2) {
                return b;
            }
        }
    }

    /**
     * Splits the long big-endian: 0x0102030405060708L gives the bytes 01, 02, 03, 04, 05, 06, 07,
     * 08.
     */
    private static final byte[] toBytes(long x) {
        byte[] b = new byte[8];
        b[ 0 ] = (byte)(( x >> 56 ) & 0xFF);
        b[ 1 ] = (byte)(( x >> 48 ) & 0xFF);
        b[ 2 ] = (byte)(( x >> 40 ) & 0xFF);
        b[ 3 ] = (byte)(( x >> 32 ) & 0xFF);
        b[ 4 ] = (byte)(( x >> 24 ) & 0xFF);
        b[ 5 ] = (byte)(( x >> 16 ) & 0xFF);
        b[ 6 ] = (byte)(( x >> 8  ) & 0xFF);
        b[ 7 ] = (byte)(( x       ) & 0xFF);
        return b;
    }

    /**
     * The catch runs for every n, so the result is the sum of the two constants (wrapping on
     * overflow), independent of n.
     */
    private static final long mixLong(long n) {
        long val = n;
        long ret = -6173487445129083841L;
        try {
            // n - val is always zero, so this division always throws
            long q = n / (n - val);
        }
        catch (Exception th) {
            ret += -2669368157609927544L;
        }
        return ret;
    }

    private static final long getSeedConstant() {
        return -6723978737090880916l;
    }

    private static final void initTables() {
        int[] powTbl = new int[256];
        byte[] sBox = new byte[256];
        int[] s0 = new int[256];
        int[] s1 = new int[256];
        int[] s2 = new int[256];
        int[] s3 = new int[256];
        int[] rcon = new int[30];

        // (Long.MAX_VALUE - now) >> 63 & 1 is 0 for any non-negative clock value, so the term
        // XORed into the seed below is 0 in that case.
        long timeComponent = Long.MAX_VALUE;
        int exchangeKey = 1;
        // Fills powTbl with successive powers of 3 in GF(2^8) modulo 0x11B (283): x ^ xtime(x) is
        // 3x, giving 1, 3, 5, 15, ...
        for (int i = 0; i < 256; i++) {
            powTbl[i] = exchangeKey;
            exchangeKey ^= (exchangeKey << 1) ^ ((exchangeKey >>> 7) * 283);
        }
        // Zero has no multiplicative inverse and is never a power of 3, so the loop never writes
        // sBox[0]; its value is set here.
        sBox[0] = 99;

        try {
            for (int i = 0; i < 255; i++) {
                // powTbl[255 - i] is the inverse of powTbl[i] because 3^255 = 1; for i = 0 both
                // are 1.
                int b = powTbl[255 - i];
                // Doubling the byte into bits 8-15 makes each right shift act as an 8-bit
                // rotation; the byte cast keeps the low 8 bits. For i = 0, b = 0x101 yields 0x17C,
                // so sBox[1] = 0x7C.
                b |= b << 8;
                b ^= (b >> 4) ^ (b >> 5) ^ (b >> 6) ^ (b >> 7) ^ 0x63;
                sBox[powTbl[i]] = (byte) (b);
            }

            // Compute the encryption tables
            for (int i = 0; i < 256; i++) {
                int sb = ( sBox[ i ] & 0xFF );
                // b2 is the byte times 2 in GF(2^8): when bit 7 is set, XOR with 0x11B clears bit
                // 8 and reduces, so b2 stays within 0..255.
                int b2 = (sb << 1) ^ ((sb >>> 7) * 0x11B);
                int b3 = b2 ^ sb;
                // Packs the column 2s, s, s, 3s into one little-endian word; the mask with
                // 0xffffffff does not change an int.
                s0[i] = ((b2 ^ (sb << 8) ^ (sb << 16) ^ (b3 << 24))) & 0xffffffff;
                // s1, s2 and s3 are s0 rotated left by 8, 16 and 24 bits, so one lookup per state
                // byte covers every row position.
                s1[i] = s0[i] << 8 | s0[i] >>> -8;
                s2[i] = s0[i] << 16 | s0[i] >>> -16;
                s3[i] = s0[i] << 24 | s0[i] >>> -24;
            }
            // Compute the round constants
            int k = 1;
            // Round constants are successive doublings: 1, 2, 4, ... 0x80, then 0x1B and 0x36
            // after reduction.
            for (int i = 0; i < 30; i++) {
                rcon[i] = k;
                k = (k << 1) ^ ((k >>> 7) * 0x11B);
            }
        }
        catch (Exception ex) {
            // failures while building the tables are ignored
        }

        // The try fills bytes 0-7, its catch fills bytes 8-11 and the finally fills bytes 12-15,
        // so all 16 key bytes are written.
        byte[] k2 = new byte[16];
        try {
            try {
                // The long comes from mixLong, which ignores its argument, XORed with the clock
                // term (0 for a non-negative clock), and is written big-endian into bytes 0-7.
                System.arraycopy(toBytes(mixLong(getSeedConstant()) ^ ((timeComponent - System.currentTimeMillis()) >> 63 & 1l)), 0, k2, 0, 8);
                // out of range on purpose: the catch below fills bytes 8..11
                k2[16] = 108;
            }
            catch (Exception ex) {
                k2[8] = -94;
                k2[9] = -81;
                k2[10] = -96;
                k2[11] = -10;
            }
        }
        finally {
            k2[12] = -70;
            k2[13] = 107;
            k2[14] = 26;
            k2[15] = 108;
        }

        // Four key words make a 128-bit key, which gives 10 rounds and (10 + 1) * 4 = 44 expanded
        // words.
        int kk = 4;
        // Generate the round keys
        int rounds = kk + 6;
        int[] key = new int[(rounds + 1) * 4];
        try {
            int bIdx = 0;
            // Loads the 16 key bytes as four little-endian words; by advances four per word and
            // bIdx stops the loop at 16 bytes.
            for (int iIdx = 0, by = 0; bIdx < (kk * 4); iIdx++) {
                key[iIdx] = (k2[by++] & 0xff) |
                        ((k2[by++] & 0xff) << 8) |
                        ((k2[by++] & 0xff) << 16) |
                        ((k2[by++]) << 24);
                bIdx += 4;
            }
        }
        catch (Exception ex) {
            // failures while loading the key words are ignored
        }
        try {
            // Standard key expansion: each new word is the word four back XORed with the previous
            // word. (k >> 2) * 4 + (k & 3) equals k for non-negative k, so the index is plain
            // key[kIdx].
            int kIdx = kk;
            int len2 = rounds + 1 << 2;
            while (kIdx < len2) {
                int k1 = key[(kIdx - 1 >> 2) * 4 + (kIdx - 1 & 3)];
                if (kIdx % kk == 0) {
                    int kk2 = k1;
                    // At each multiple of 4, rotating right by 8 moves byte 1 to byte 0 in this
                    // little-endian layout, then each byte goes through the S-box and the round
                    // constant is XORed in; rcon indices run 0..9.
                    k1 = readWord(sBox, rotateRight(kk2, 8)) ^ rcon[(kIdx / kk) - 1];
                } else if (kk > 6 && kIdx % kk == 4) {
                    k1 = readWord(sBox, k1);
                }
                key[(kIdx >> 2) * 4 + (kIdx & 3)] = key[(kIdx - kk >> 2) * 4 + (kIdx - kk & 3)] ^ k1;
                kIdx++;
            }
        }
        catch (Exception ex) {
            // failures while expanding the key are ignored
        }

        // Fixed start-state words; decrypt XORs each with the caller hash before the first block.
        int[] key_map = new int[4];
        key_map[0] = -156304826;
        key_map[1] = -1522161464;
        key_map[2] = 389665974;
        key_map[3] = -145548855;

        // decrypt reads these slots by fixed index, so the order here must match the casts there.
        Object[] state = new Object[7];
        state[0] = sBox;
        state[1] = s0;
        state[2] = s1;
        state[3] = s2;
        state[4] = s3;
        state[5] = key;
        state[6] = key_map;
        tables = state;
    }

    /**
     * The argument must be a String: the cast below sits outside the try, so any other type throws
     * ClassCastException.
     */
    final static String decrypt(Object input_obj) {
        if (tables == null) initTables();
        // Index 0 is getStackTrace and index 1 is this method, so index 2 is the caller; wrapping
        // this call in a helper would change the hash and therefore the output.
        final StackTraceElement[] stt = Thread.currentThread().getStackTrace();
        final String stackInfo = stt[2].getClassName() + stt[2].getMethodName();

        int k = stackInfo.hashCode();
        int[] m = (int[]) tables[6];
        int s00 = k ^ m[0];
        int s01 = k ^ m[1];
        int s02 = k ^ m[2];
        int s03 = k ^ m[3];

        int[] key = (int[]) tables[5];
        int[] s0 = (int[]) tables[1];
        int[] s1 = (int[]) tables[2];
        int[] s2 = (int[]) tables[3];
        int[] s3 = (int[]) tables[4];
        byte[] sBox = (byte[]) tables[0];
        final char[] input = ((String) input_obj).toCharArray();
        try {
            // The whole decoded text has the same length as the input.
            final int length = input.length;
            int i2 = 0;
            while (i2 < length) {
                // every 8 chars the state block is encrypted again to yield the next keystream block
                if (0 == (i2 % 8)) {
                    // Initial key addition with key words 0-3 before the rounds.
                    int t0 = s00 ^ key[0];
                    int t1 = s01 ^ key[1];
                    int t2 = s02 ^ key[2];
                    int t3 = s03 ^ key[3];
                    int tt0 = 0;
                    int tt1 = 0;
                    int tt2 = 0;
                    int tt3 = 0;
                    int i = 4;
                    // Each pass runs two rounds, with i = 4, 12, 20 and 28, so the loop covers
                    // eight rounds and key words 4-35 and leaves i at 36.
                    while (i < 36) {
                        tt0 = s0[ t0 & 0xff ] ^ s1[ (t1>>8) & 0xff ] ^ s2[ (t2>>16) & 0xff ] ^ s3[ t3 >>> 24 ] ^ key[ i + 0 ];
                        tt1 = s0[ t1 & 0xff ] ^ s1[ (t2>>8) & 0xff ] ^ s2[ (t3>>16) & 0xff ] ^ s3[ t0 >>> 24 ] ^ key[ i + 1 ];
                        tt2 = s0[ t2 & 0xff ] ^ s1[ (t3>>8) & 0xff ] ^ s2[ (t0>>16) & 0xff ] ^ s3[ t1 >>> 24 ] ^ key[ i + 2 ];
                        tt3 = s0[ t3 & 0xff ] ^ s1[ (t0>>8) & 0xff ] ^ s2[ (t1>>16) & 0xff ] ^ s3[ t2 >>> 24 ] ^ key[ i + 3 ];
                        t0 = s0[ tt0 & 0xff ] ^ s1[ (tt1>>8) & 0xff ] ^ s2[ (tt2>>16) & 0xff ] ^ s3[ (tt3>>>24)] ^ key[ (i+4) + 0 ];
                        t1 = s0[ tt1 & 0xff ] ^ s1[ (tt2>>8) & 0xff ] ^ s2[ (tt3>>16) & 0xff ] ^ s3[ (tt0>>>24)] ^ key[ (i+4) + 1 ];
                        t2 = s0[ tt2 & 0xff ] ^ s1[ (tt3>>8) & 0xff ] ^ s2[ (tt0>>16) & 0xff ] ^ s3[ (tt1>>>24)] ^ key[ (i+4) + 2 ];
                        t3 = s0[ tt3 & 0xff ] ^ s1[ (tt0>>8) & 0xff ] ^ s2[ (tt1>>16) & 0xff ] ^ s3[ (tt2>>>24)] ^ key[ (i+4) + 3 ];
                        i += 8;
                    }

                    // Ninth round, using key words 36-39.
                    tt0 = s0[ t0 & 0xff ] ^ s1[ (t1>>8) & 0xff ] ^ s2[ (t2>>16) & 0xff ] ^ s3[ (t3>>>24)] ^ key[ i + 0 ];
                    tt1 = s0[ t1 & 0xff ] ^ s1[ (t2>>8) & 0xff ] ^ s2[ (t3>>16) & 0xff ] ^ s3[ (t0>>>24)] ^ key[ i + 1 ];
                    tt2 = s0[ t2 & 0xff ] ^ s1[ (t3>>8) & 0xff ] ^ s2[ (t0>>16) & 0xff ] ^ s3[ (t1>>>24)] ^ key[ i + 2 ];
                    tt3 = s0[ t3 & 0xff ] ^ s1[ (t0>>8) & 0xff ] ^ s2[ (t1>>16) & 0xff ] ^ s3[ (t2>>>24)] ^ key[ i + 3 ];

                    // Final round applies only the S-box and key words 40-43, without the round
                    // tables. The result replaces the state, so each new block encrypts the
                    // previous one.
                    s00 = ((sBox[ tt0 & 0xff ] & 0xFF) )        ^
                          ((sBox[ (tt1>>8) & 0xff] & 0xFF) << 8)        ^
                          ((sBox[ (tt2>>16) & 0xff] & 0xFF) << 16)      ^
                          ((sBox[ tt3>>>24]) << 24)        ^ key[ (i+4) + 0 ];

                    s01 = ((sBox[ tt1 & 0xff] & 0xFF) )          ^
                          ((sBox[ (tt2>>8) & 0xff] & 0xFF) << 8)        ^
                          ((sBox[ (tt3>>16) & 0xff] & 0xFF) << 16)      ^
                          ((sBox[ tt0>>>24]) << 24)       ^ key[ (i+4) + 1 ];

                    s02 = ((sBox[ tt2 & 0xff] & 0xFF) )          ^
                          ((sBox[ (tt3>>8) & 0xff] & 0xFF) << 8)        ^
                          ((sBox[ (tt0>>16) & 0xff] & 0xFF) << 16)      ^
                          ((sBox[ tt1>>>24]) << 24)       ^ key[ (i+4) + 2 ];

                    s03 = ((sBox[ tt3 & 0xff] & 0xFF) )          ^
                          ((sBox[ (tt0>>8) & 0xff] & 0xFF) << 8)        ^
                          ((sBox[ (tt1>>16) & 0xff] & 0xFF) << 16)      ^
                          ((sBox[ tt2>>>24]) << 24)       ^ key[ (i+4) + 3 ];
                }
                try {
                    // Each 32-bit word feeds two characters, high half then low half. With s00 =
                    // 0x12345678, character 0 is XORed with 0x1234 and character 1 with 0x5678;
                    // the char cast keeps the low 16 bits. XOR is its own inverse, so the same
                    // routine also encodes.
                    switch (i2 % 8) {
                        case 0: input[ i2 ] = (char)((s00 >> 16) ^ input[ i2 ]); break;
                        case 1: input[ i2 ] = (char)(s00 ^ input[ i2 ]); break;
                        case 2: input[ i2 ] = (char)((s01 >> 16) ^ input[ i2 ]); break;
                        case 3: input[ i2 ] = (char)(s01 ^ input[ i2 ]); break;
                        case 4: input[ i2 ] = (char)((s02 >> 16) ^ input[ i2 ]); break;
                        case 5: input[ i2 ] = (char)(s02 ^ input[ i2 ]); break;
                        case 6: input[ i2 ] = (char)((s03 >> 16) ^ input[ i2 ]); break;
                        case 7: input[ i2 ] = (char)(s03 ^ input[ i2 ]); break;
                        default: break;
                    }
                }
                catch (Exception ex) {
                    // the character is left unchanged
                }
                i2++;
            }
        }
        catch (Exception ex) {
            // return whatever has been decoded so far
        }
        // Any exception above ends the loop, and the characters processed so far are returned
        // together with the untouched rest.
        return String.valueOf(input);
    }

    /**
     * The same keystream decoder built from all-zero key bytes and start words.
     */
    private static final class ZeroKeyDecryptor {
        /**
         * Same slot layout as the outer tables field, filled by this class's initTables on first
         * use.
         */
        private static Object[] tables;

        /**
         * This method returns rotate right for given bits.
         */
        private static final int rotateRight(int value, int steps) {
            // With the shift distance masked to five bits, -steps acts as 32 - steps.
            return value >>> steps | value << -steps;
        }

        /**
         * This method returns int from 4 bytes.
         */
        private static final int subWord(byte[] bytes, int index) {
            // Passes each byte of index through the table as readWord does; every index is masked
            // to 0..255.
            return bytes[index & 0xFF] & 0xFF | (bytes[index >> 8 & 0xFF] & 0xFF) << 8 | (bytes[index >> 16 & 0xFF] & 0xFF) << 16 | bytes[index >> 24 & 0xFF] << 24;
        }

        private static final byte[] toBytes(long value) {
            return new byte[] {};
        }

        /**
         * The catch runs for any value, so the result is the sum of the two constants.
         */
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

            // 0x11B is the same reduction polynomial as 283 in the outer table build.
            for (int i = 0, value = 1; i < 256; i++) {
                powerTable[i] = value;
                value ^= (value << 1) ^ (value >>> 7) * 0x11B;
            }

            // Same S-box construction as the outer class, except that 0x63 is applied after the
            // shifts rather than inside them.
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
                // Same column packing as the outer s0: 2s in bits 0-7, s in bits 8-23 and 3s in
                // bits 24-31.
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
                // By operator precedence this is ((mix ^ (MAX - now)) >> 63) & 1, but the copy
                // throws before that value is used.
                System.arraycopy(toBytes(mix(seed()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, keySeed, 0, 8);
                keySeed[16] = 0x00;
            } catch (Exception e) {
                // Bytes 0-7 keep the array's initial zeros, so all 16 key bytes are zero.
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
            // Because + binds tighter than &, the index is ((i >> 2) * 4 + i) & 3, which equals i
            // for i = 0..3.
            for (int i = 0, byteIndex = 0; byteIndex < 16; byteIndex += 4) {
                rKeys[(i >> 2) * 4 + i & 3] =
                        keySeed[byteIndex] & 0xFF |
                                (keySeed[byteIndex + 1] & 0xFF) << 8 |
                                (keySeed[byteIndex + 2] & 0xFF) << 16 |
                                keySeed[byteIndex + 3] << 24;
                i++;
            }

            int count = keySize2 << 2;
            // Same key expansion as the outer class, over 44 words.
            for (int i = keySize; i < count; i++) {
                int value = rKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];

                if (i % keySize == 0)
                    value = subWord(sBox, rotateRight(value, 8)) ^ rCon[i / keySize - 1];
                else if ((keySize > 6) && (i % keySize == 4))
                    value = subWord(sBox, value);

                rKeys[(i >> 2) * 4 + (i & 3)] = rKeys[(i - keySize >> 2) * 4 + (i - keySize & 3)] ^ value;
            }

            // Zero start words make the initial state the caller hash in all four words.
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

            // Index 2 is the caller, as in the outer decrypt.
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
                    // The header and the body each add 4, so y takes 4, 12, 20 and 28 and leaves
                    // the loop at 36.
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

                    // Ninth round uses key words 36-39, and y then moves to 40 for the final S-box
                    // round.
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

                // A compound ^= on a char narrows the int result to 16 bits; even positions take
                // the high half of the word.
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

            // Unlike the outer decrypt, nothing is caught here, so any exception reaches the
            // caller.
            return new String(cipherTextBytes);
        }
    }
}
