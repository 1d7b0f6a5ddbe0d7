/*
 * Decodes a string by XORing each character with a keystream made from AES-128 rounds, starting
 * from a state built from the hash of the calling class and method name. initTables() builds the
 * SBox, the four round tables, the expanded round keys and the seed words, and publishes them
 * together in the shared tables array; decrypt() builds them on its first call and reads them by
 * fixed index. Every group of eight characters takes one new block: the four state words are
 * encrypted again and their 16-bit halves give the eight masks, so output depends on the caller
 * and the input.
 */
package com.aspose.email.internal.crypto5;

public class CipherHelper {

    // SBox, round tables, round keys and seed words built by initTables().
    private static Object[] tables;

    /**
     * Rotates right by expressionY bits; with 8, 0x11223344 becomes 0x44112233. Java masks shift
     * counts to five bits, so a count of 0 returns the value unchanged.
     */
    private static final int rotateRight(int expressionX, int expressionY)
    {
        return (expressionX << (32 - expressionY)) | (expressionX >>> expressionY);
    }

    /**
     * Byte positions are kept; the top byte is shifted by 24 without masking, which is harmless
     * because the shift drops every sign-extended bit.
     */
    private static final int subWord(byte[] intSBox, int intX) {
        // Substitute each byte of the word through the SBox, little endian.
        int fallback = intSBox[10] << 16;
        try {
            return (intSBox[intX & 0xFF] & 0xFF) | ((intSBox[(intX >> 8) & 0xFF] & 0xFF) << 8) | ((intSBox[(intX >> 16) & 0xFF] & 0xFF) << 16) | (intSBox[(intX >> 24) & 0xFF] << 24);
        } catch (Throwable ex) {
            try {
                return intSBox[intX & 0x7F] >> 8;
            } catch (Throwable ex2) {
                return fallback;
            }
        }
    }

    /**
     * Ignores its argument and returns a zero-length array.
     */
    private static final byte[] emptyBytes(long longS) {
        return new byte[0];
    }

    /**
     * The result does not depend on intS, since intS - intS is zero for every long value.
     */
    private static final long mixSeed(long intS) {
        long intV = -2547081626631875600L;
        try {
            // Divides by zero, so the offset below is always added.
            long quotient = intS / (intS - intS);
        } catch (Exception ex) {
            intV += 3275278246181091346L;
        }
        return intV;
    }

    private static final long seedConstant() {
        return 7626522910747227566L;
    }

    /**
     * Fills only local arrays and assigns tables once at the end, so a reader sees tables either
     * null or complete.
     */
    private static final void initTables() {

// Powers of the generator 3 in GF(2^8), from which the AES SBox is built.

        int[] log = new int[256];
        byte[] sBox = new byte[256];
        int temp = 1;

        // temp ^= 2*temp, reduced by 0x11B when bit 7 is set, multiplies by 3, so log[i] holds
        // 3^i: 1, 3, 5, 15, 17 and so on.
        for (int i = 0; i < 256; i++) {
            log[i] = temp;
            temp ^= (temp << 1) ^ (((temp >>> 7) * 0x11B));
        }

        // Zero has no inverse, so its entry is set directly to the affine constant.
        sBox[0] = 0x63;

        // 3^(255-i) is the inverse of 3^i; copying it into bits 8 to 15 makes each right shift act
        // as an 8-bit rotation, and the byte cast keeps the low eight bits.
        for (int i = 0; i < 256 - 1; i++) {
            temp = log[255 - i];
            temp |= (temp << 8);
            sBox[log[i]] = (byte) ((temp ^ (temp >> 4) ^ (temp >> 5) ^ (temp >> 6) ^ (temp >> 7) ^ 0x63));
        }

/*
Precompute some tables for table-driven implementation.
These tables are derived using the precomputed SBox (inverse not needed).
Te1, Te2 and Te3 are rotated versions of Te0.
*/

        int[] Te0 = new int[256];
        int[] Te1 = new int[256];
        int[] Te2 = new int[256];
        int[] Te3 = new int[256];
        int[] RCon = new int[30];

        int a1, a3;
        // Each Te0 entry packs the column (3s, s, s, 2s) for byte s, with 3s in the top byte and
        // 2s in the low byte; Te1 to Te3 rotate it left by 8, 16 and 24 bits so each byte position
        // has its own table.
        for (int i = 0; i < 256; i++) {
            temp = sBox[i] & 0xFF;
            a1 = ((temp << 1) ^ (((temp >>> 7) * 0x11B)));// MUL(temp, 2)
            a3 = (temp ^ a1);// MUL(temp, 3)
            Te0[i] = (a3 << 24) ^ (temp << 16) ^ (temp << 8) ^ a1;
            Te1[i] = (Te0[i] << 8) | (Te0[i] >>> 24);
            Te2[i] = (Te0[i] << 16) | (Te0[i] >>> 16);
            Te3[i] = (Te0[i] << 24) | (Te0[i] >>> 8);
        }

        // RCon holds powers of 2 in GF(2^8): 1, 2, 4, up to 0x80, then 0x1B, 0x36; key expansion
        // reads only the first ten.
        temp = 1;
        for (int i = 0; i < 30; i++) {
            RCon[i] = temp;
            temp = ((temp << 1) ^ (((temp >>> 7) * 0x11B)));
        }

// Build the 128-bit cipher key.

        byte[] key = new byte[16];
        long validityLimit = Long.MAX_VALUE;

        try {
            // emptyBytes() returns no bytes, so this copy always fails.
            System.arraycopy(emptyBytes(mixSeed(seedConstant()) ^ (validityLimit - System.currentTimeMillis()) >> 63 & 1L), 0, key, 0, 8);
            key[16] = (byte) 0;
        } catch (Exception ex) {
            key[8] = (byte) 0;
            key[9] = (byte) 0;
            key[10] = (byte) 0;
            key[11] = (byte) 0;
        } finally {
            // finally runs whether or not the copy throws, so bytes 12 to 15 are written on every
            // path.
            key[12] = (byte) 0;
            key[13] = (byte) 0;
            key[14] = (byte) 0;
            key[15] = (byte) 0;
        }

// Expand the key into the round keys (AES-128).

        int Nk = 4;
        // Nr is 10 rounds, so RK holds 44 words: four for the initial key addition and four per
        // round.
        int Nr = Nk + 6;
        int[] RK = new int[(Nr + 1) * 4];

        // Packs bytes little endian, key[j] being the low byte; the index parses as ((i >> 2) * 4
        // + i) & 3, which equals i for i from 0 to 3.
        for (int i = 0, j = 0; j < 16; j += 4, i++) {
            RK[(i >> 2) * 4 + i & 3] = key[j] & 0xFF | (key[j + 1] & 0xFF) << 8 | (key[j + 2] & 0xFF) << 16 | key[j + 3] << 24;
        }

        // Evaluates to (Nr + 1) << 2 = 44, since + binds tighter than <<.
        int words = Nr + 1 << 2;
        for (int i = Nk; i < words; i++) {
            int word = RK[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            // Every fourth word is rotated, substituted and XORed with a round constant; with
            // little-endian packing, rotating right by 8 moves the first byte to the top, as the
            // standard word rotation does. The Nk > 6 branch cannot run while Nk is 4.
            if (i % Nk == 0) {
                word = subWord(sBox, rotateRight(word, 8)) ^ RCon[i / Nk - 1];
            } else if (Nk > 6 && i % Nk == 4) {
                word = subWord(sBox, word);
            }
            // Word i is word i - Nk XORed with the adjusted previous word; both index expressions
            // reduce to i and i - Nk.
            RK[(i >> 2) * 4 + (i & 3)] = RK[(i - Nk >> 2) * 4 + (i - Nk & 3)] ^ word;
        }

// Seed words that are mixed with the caller's hash to form the initial state.

        int[] seed = new int[4];
        seed[0] = 0;
        seed[1] = 0;
        seed[2] = 0;
        seed[3] = 0;

        // decrypt() relies on this order: 0 SBox, 1 to 4 Te0 to Te3, 5 round keys, 6 seed words.
        tables = new Object[] { sBox, Te0, Te1, Te2, Te3, RK, seed };
    }

    static final String decrypt(Object data) {
        if (tables == null)
            initTables();

// The calling class and method select the keystream.

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String search = stackTrace[2].getClassName() + stackTrace[2].getMethodName();
        int callerHash = search.hashCode();

        int[] seed = (int[]) tables[6];
        int s0 = callerHash ^ seed[0];
        int s1 = callerHash ^ seed[1];
        int s2 = callerHash ^ seed[2];
        int s3 = callerHash ^ seed[3];

        int[] RK = (int[]) tables[5];

        int[] Te0 = (int[]) tables[1];
        int[] Te1 = (int[]) tables[2];
        int[] Te2 = (int[]) tables[3];
        int[] Te3 = (int[]) tables[4];

        byte[] SBox = (byte[]) tables[0];

        // data must be a String; null or another type throws here, outside the try.
        char[] string = ((String) data).toCharArray();
        int stringPtr = 0;
        int Round;
        int t0, t1, t2, t3, a0, a1, a2, a3;

        try {
            while (stringPtr < string.length) {
                // Positions 0, 8, 16 and so on refresh the state; the new s0 to s3 give the masks
                // and are also the next block's input, so the stream is never reset within a call.
                if (stringPtr % 8 == 0) {
                    // Encrypt the state again to get the next eight characters of keystream.
                    t0 = s0 ^ RK[0];
                    t1 = s1 ^ RK[1];
                    t2 = s2 ^ RK[2];
                    t3 = s3 ^ RK[3];

                    a0 = 0;
                    a1 = 0;
                    a2 = 0;
                    a3 = 0;

                    Round = 4;
                    // Round starts at 4 because RK[0] to RK[3] were already added; each pass does
                    // two rounds with eight keys, so four passes do rounds 1 to 8 and leave Round
                    // at 36.
                    for (;Round < 36; ) {
                        a0 = (Te0[(t0) & 0xFF] ^ Te1[(t1 >> 8) & 0xFF] ^ Te2[(t2 >> 16) & 0xFF] ^ Te3[(t3 >>> 24)] ^ RK[Round++]);
                        a1 = (Te0[(t1) & 0xFF] ^ Te1[(t2 >> 8) & 0xFF] ^ Te2[(t3 >> 16) & 0xFF] ^ Te3[(t0 >>> 24)] ^ RK[Round++]);
                        a2 = (Te0[(t2) & 0xFF] ^ Te1[(t3 >> 8) & 0xFF] ^ Te2[(t0 >> 16) & 0xFF] ^ Te3[(t1 >>> 24)] ^ RK[Round++]);
                        a3 = (Te0[(t3) & 0xFF] ^ Te1[(t0 >> 8) & 0xFF] ^ Te2[(t1 >> 16) & 0xFF] ^ Te3[(t2 >>> 24)] ^ RK[Round++]);
                        t0 = (Te0[(a0) & 0xFF] ^ Te1[(a1 >> 8) & 0xFF] ^ Te2[(a2 >> 16) & 0xFF] ^ Te3[(a3 >>> 24)] ^ RK[Round++]);
                        t1 = (Te0[(a1) & 0xFF] ^ Te1[(a2 >> 8) & 0xFF] ^ Te2[(a3 >> 16) & 0xFF] ^ Te3[(a0 >>> 24)] ^ RK[Round++]);
                        t2 = (Te0[(a2) & 0xFF] ^ Te1[(a3 >> 8) & 0xFF] ^ Te2[(a0 >> 16) & 0xFF] ^ Te3[(a1 >>> 24)] ^ RK[Round++]);
                        t3 = (Te0[(a3) & 0xFF] ^ Te1[(a0 >> 8) & 0xFF] ^ Te2[(a1 >> 16) & 0xFF] ^ Te3[(a2 >>> 24)] ^ RK[Round++]);
                    }

                    // Round 9, with RK[36] to RK[39].
                    a0 = (Te0[(t0) & 0xFF] ^ Te1[(t1 >> 8) & 0xFF] ^ Te2[(t2 >> 16) & 0xFF] ^ Te3[(t3 >>> 24)] ^ RK[Round++]);
                    a1 = (Te0[(t1) & 0xFF] ^ Te1[(t2 >> 8) & 0xFF] ^ Te2[(t3 >> 16) & 0xFF] ^ Te3[(t0 >>> 24)] ^ RK[Round++]);
                    a2 = (Te0[(t2) & 0xFF] ^ Te1[(t3 >> 8) & 0xFF] ^ Te2[(t0 >> 16) & 0xFF] ^ Te3[(t1 >>> 24)] ^ RK[Round++]);
                    a3 = (Te0[(t3) & 0xFF] ^ Te1[(t0 >> 8) & 0xFF] ^ Te2[(t1 >> 16) & 0xFF] ^ Te3[(t2 >>> 24)] ^ RK[Round++]);

// The final AES computation round:

                    s0 = (((SBox[(a0) & 0xFF] & 0xFF)) ^ (((SBox[(a1 >> 8) & 0xFF] & 0xFF)) << 8) ^ (((SBox[(a2 >> 16) & 0xFF] & 0xFF)) << 16) ^ (SBox[(a3 >>> 24)] << 24) ^ RK[Round++]);
                    // The last round, here and for s0 above, skips the column mixing, so plain
                    // SBox bytes replace the Te tables, with RK[40] to RK[43].
                    s1 = (((SBox[(a1) & 0xFF] & 0xFF)) ^ (((SBox[(a2 >> 8) & 0xFF] & 0xFF)) << 8) ^ (((SBox[(a3 >> 16) & 0xFF] & 0xFF)) << 16) ^ (SBox[(a0 >>> 24)] << 24) ^ RK[Round++]);
                    s2 = (((SBox[(a2) & 0xFF] & 0xFF)) ^ (((SBox[(a3 >> 8) & 0xFF] & 0xFF)) << 8) ^ (((SBox[(a0 >> 16) & 0xFF] & 0xFF)) << 16) ^ (SBox[(a1 >>> 24)] << 24) ^ RK[Round++]);
                    s3 = (((SBox[(a3) & 0xFF] & 0xFF)) ^ (((SBox[(a0 >> 8) & 0xFF] & 0xFF)) << 8) ^ (((SBox[(a1 >> 16) & 0xFF] & 0xFF)) << 16) ^ (SBox[(a2 >>> 24)] << 24) ^ RK[Round]);
                }
                // Even positions take the high 16 bits of a state word and odd positions the low
                // 16; position 11, with 11 % 8 = 3, uses the low half of s1.
                switch (stringPtr % 8) {
                    case 0:
                        string[stringPtr] = (char) (string[stringPtr] ^ (s0 >> 16));
                        break;
                    case 1:
                        string[stringPtr] ^= (char) (s0);
                        break;
                    case 2:
                        string[stringPtr] ^= (char) (s1 >> 16);
                        break;
                    case 3:
                        string[stringPtr] ^= (char) (s1);
                        break;
                    case 4:
                        string[stringPtr] ^= (char) (s2 >> 16);
                        break;
                    case 5:
                        string[stringPtr] ^= (char) (s2);
                        break;
                    case 6:
                        string[stringPtr] ^= (char) (s3 >> 16);
                        break;
                    case 7:
                        string[stringPtr] ^= (char) (s3);
                        break;
                }
                stringPtr++;
            }
        } catch (Exception ex) {
            // Keep the characters decoded so far.
        }

        // Works in place, so applying the same mask twice restores the text; an empty input skips
        // the loop and returns an empty string.
        return new String(string);
    }
}
