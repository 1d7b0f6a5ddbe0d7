/*
 * Turns encoded string constants back into text by XORing each char with a key stream from a block
 * cipher built like AES-128. On the first decryptString call, initTables builds the S-box, the
 * four combined round tables and the expanded round keys, then stores them with the mask in the
 * shared tables array, which later calls read by slot index. decryptString seeds a four-word block
 * from the hash of its caller's class and method name. It encrypts that block again every eight
 * chars and uses one 16-bit half of a block word per char, so the same input decodes differently
 * for different callers.
 */
package org.junit.runner.manipulation;

public class Filter$Filterable {
    // sbox, four lookup tables, round keys and the block mask, filled lazily
    private static Object[] tables;

    /**
     * Rotates right by distance bits; the negative left shift works because Java masks int shift
     * counts to five bits, so -8 acts as 24.
     */
    private static final int rotateRight(int value, int distance) {
        return 0 == 0 ? value >>> distance | value << -distance : value + (distance + value >> 24);
    }

    // applies the S-box to every byte of the word
    private static final int substituteWord(byte[] sbox, int word) {
        int fallback = sbox[10] << 16;
        try {
            // Each byte is masked with 0xff before lookup and its S-box result masked after, so
            // byte sign extension cannot spill into higher bits; the top byte needs no mask since
            // << 24 drops the extension.
            return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                    | sbox[word >> 24 & 0xff] << 24;
        } catch (Throwable e) {
            try {
                return sbox[word & 0x7f] >> 8;
            } catch (Throwable e2) {
                return fallback;
            }
        }
    }

    private static final byte[] seedBytes(long seed) {
        return new byte[0];
    }

    /**
     * The result never depends on seed: it is the first constant plus the second, with long
     * overflow wrapping.
     */
    private static final long mixSeed(long seed) {
        long result = 2986445527117063921L;
        try {
            long quotient = seed / (seed - seed);
        } catch (Exception e) {
            // the division by zero always ends up here
            result += -7957329504128803948L;
        }
        return result;
    }

    private static final long baseSeed() {
        return 22399383706910413L;
    }

    private static final void initTables() {
        // powers[n] holds 3^n in GF(2^8); each step XORs power with power times 2, and 283 (0x11B)
        // cancels any carry into bit 8.
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] roundConstants = new int[30];
        long limit = Long.MAX_VALUE;
        int power = 1;
        for (int n = 0; n < 256; n++) {
            powers[n] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }
        // Zero has no multiplicative inverse, so its S-box entry is set directly.
        sbox[0] = 99;
        try {
            // S-box from multiplicative inverses
            for (int n = 0; n < 255; n++) {
                // powers[255 - n] is the inverse of powers[n], because 3 generates all 255 nonzero
                // field elements and 3^255 = 1.
                int inverse = powers[255 - n];
                int doubled = inverse | inverse << 8;
                // Copying the byte into bits 8 to 15 makes the right shifts act as left rotations
                // of the low byte; the cast then keeps only that byte, giving the affine step.
                sbox[powers[n]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }
            // combined SubBytes/MixColumns tables
            for (int n = 0; n < 256; n++) {
                int value = sbox[n] & 0xff;
                // times2 is value multiplied by 2 in the field, and value ^ times2 is the times-3
                // term.
                int times2 = value << 1 ^ (value >>> 7) * 283;
                // Packs 3v, v, v, 2v from high byte to low, which is one MixColumns column applied
                // to S-box output v.
                int column = ((value ^ times2) << 24 ^ value << 16 ^ value << 8 ^ times2) & ~0;
                te0[n] = column;
                // te1, te2 and te3 are te0 rotated left by 8, 16 and 24 bits, since >>> -8 shifts
                // by 24.
                te1[n] = column << 8 | column >>> -8;
                te2[n] = column << 16 | column >>> -16;
                te3[n] = column << 24 | column >>> -24;
            }
            int constant = 1;
            // Thirty constants are made by repeated doubling from 1; key expansion reads indexes 0
            // to 9 only.
            for (int n = 0; n < 30; n++) {
                roundConstants[n] = constant;
                constant = constant << 1 ^ (constant >>> 7) * 283;
            }
        } catch (Exception e) {
        }
        byte[] key = new byte[16];
        // key bytes (placeholder values)
        try {
            try {
                System.arraycopy(seedBytes(mixSeed(baseSeed()) ^ limit - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                key[16] = 0;
            } catch (Exception e) {
                key[8] = 0;
                key[9] = 0;
                key[10] = 0;
                key[11] = 0;
            }
        } finally {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        int keyWords = 4;
        // keyWords 4 and rounds 10 give a schedule of (10 + 1) * 4 = 44 round-key words.
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        int word = 0;
        int offset = 0;
        try {
            while (offset < 16) {
                // Since + binds tighter than &, the index is ((word >> 2) * 4 + word) & 3, which
                // equals word for word 0 to 3; bytes load little-endian into each word.
                roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                        | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
                offset += 4;
                word++;
            }
        } catch (Exception e) {
        }
        try {
            // key expansion
            int total = rounds + 1 << 2;
            for (int n = keyWords; n < total; n++) {
                // The index form (n - 1 >> 2) * 4 + (n - 1 & 3) reduces to n - 1.
                int temp = roundKeys[(n - 1 >> 2) * 4 + (n - 1 & 3)];
                // Every fourth word is rotated by one byte, passed through the S-box and XORed
                // with a round constant; for n = 4 the constant is roundConstants[0].
                if (n % keyWords == 0) {
                    temp = substituteWord(sbox, rotateRight(temp, 8)) ^ roundConstants[n / keyWords - 1];
                } else if (keyWords > 6 && n % keyWords == 4) {
                    temp = substituteWord(sbox, temp);
                }
                // Each word is the word keyWords places back XOR temp; for example word 5 = word 1
                // ^ word 4.
                roundKeys[(n >> 2) * 4 + (n & 3)] = roundKeys[(n - keyWords >> 2) * 4 + (n - keyWords & 3)] ^ temp;
            }
        } catch (Exception e) {
        }
        int[] mask = new int[4];
        // placeholder values
        mask[0] = 0;
        mask[1] = 0;
        mask[2] = 0;
        mask[3] = 0;
        // Slot order must match the indexes decryptString reads: 0 sbox, 1 to 4 te0 to te3, 5
        // round keys, 6 mask.
        Object[] filled = new Object[7];
        filled[0] = sbox;
        filled[1] = te0;
        filled[2] = te1;
        filled[3] = te2;
        filled[4] = te3;
        filled[5] = roundKeys;
        filled[6] = mask;
        // Within this thread, tables stays null until every slot has been filled.
        tables = filled;
    }

    static final String decryptString(Object encrypted) {
        // The tables are built once and reused; only the first call pays the setup cost.
        if (tables == null) {
            initTables();
        }
        // the key stream depends on the calling class and method
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // On a JVM that reports every frame, index 0 is getStackTrace, 1 is decryptString and 2
        // its caller; a call from Filter$3.describe hashes
        // "org.junit.runner.manipulation.Filter$3describe".
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] mask = (int[]) tables[6];
        // All four block words start from the same hash and differ only by their mask words.
        int block0 = callerHash ^ mask[0];
        int block1 = callerHash ^ mask[1];
        int block2 = callerHash ^ mask[2];
        int block3 = callerHash ^ mask[3];
        int[] roundKeys = (int[]) tables[5];
        int[] te0 = (int[]) tables[1];
        int[] te1 = (int[]) tables[2];
        int[] te2 = (int[]) tables[3];
        int[] te3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        // encrypted must be a String or the cast throws; its chars are rewritten in place and a
        // new String is built from them at the end.
        char[] chars = ((String) encrypted).toCharArray();
        try {
            int length = chars.length;
            int index = 0;
            while (index < length) {
                // New key stream is made at indexes 0, 8, 16 and so on, so each eight chars share
                // one encrypted block.
                if (index % 8 == 0) {
                    // encrypt the running block to get the next eight key stream chars
                    int s0 = block0 ^ roundKeys[0];
                    int s1 = block1 ^ roundKeys[1];
                    int s2 = block2 ^ roundKeys[2];
                    int s3 = block3 ^ roundKeys[3];
                    int round;
                    int next;
                    // Each pass does two rounds, into t0 to t3 and back into s0 to s3; round takes
                    // 4, 12, 20 and 28, so rounds 1 to 8 run and the loop exits with round at 36.
                    for (round = 4; round < 36; round = next + 4) {
                        int t0 = te0[s0 & 0xff] ^ te1[s1 >> 8 & 0xff] ^ te2[s2 >> 16 & 0xff]
                                ^ te3[s3 >>> 24] ^ roundKeys[round];
                        int t1 = te0[s1 & 0xff] ^ te1[s2 >> 8 & 0xff] ^ te2[s3 >> 16 & 0xff]
                                ^ te3[s0 >>> 24] ^ roundKeys[round + 1];
                        int t2 = te0[s2 & 0xff] ^ te1[s3 >> 8 & 0xff] ^ te2[s0 >> 16 & 0xff]
                                ^ te3[s1 >>> 24] ^ roundKeys[round + 2];
                        int t3 = te0[s3 & 0xff] ^ te1[s0 >> 8 & 0xff] ^ te2[s1 >> 16 & 0xff]
                                ^ te3[s2 >>> 24] ^ roundKeys[round + 3];
                        next = round + 4;
                        s0 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24]
                                ^ roundKeys[next];
                        s1 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24]
                                ^ roundKeys[next + 1];
                        s2 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24]
                                ^ roundKeys[next + 2];
                        s3 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24]
                                ^ roundKeys[next + 3];
                    }
                    // Round 9 uses round-key words 36 to 39.
                    int t0 = te0[s0 & 0xff] ^ te1[s1 >> 8 & 0xff] ^ te2[s2 >> 16 & 0xff] ^ te3[s3 >>> 24]
                            ^ roundKeys[round];
                    int t1 = te0[s1 & 0xff] ^ te1[s2 >> 8 & 0xff] ^ te2[s3 >> 16 & 0xff] ^ te3[s0 >>> 24]
                            ^ roundKeys[round + 1];
                    int t2 = te0[s2 & 0xff] ^ te1[s3 >> 8 & 0xff] ^ te2[s0 >> 16 & 0xff] ^ te3[s1 >>> 24]
                            ^ roundKeys[round + 2];
                    int t3 = te0[s3 & 0xff] ^ te1[s0 >> 8 & 0xff] ^ te2[s1 >> 16 & 0xff] ^ te3[s2 >>> 24]
                            ^ roundKeys[round + 3];
                    // last is 40, so the final round uses words 40 to 43, the end of the 44-word
                    // schedule.
                    int last = round + 4;
                    // final round without the mixing tables
                    block0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last + 0];
                    // Storing the output back into block0 to block3 means the next eight chars use
                    // the encryption of this block, so each block is chained from the one before.
                    block1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                    block2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                    block3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
                }
                try {
                    // Even positions use the high 16 bits of a block word and odd positions the
                    // low 16 bits, so chars 0 and 1 use block0 and chars 6 and 7 use block3; the
                    // char cast keeps only 16 bits.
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
                } catch (Exception e) {
                }
                index++;
            }
        } catch (Exception e) {
        }
        return new String(chars);
    }
}
