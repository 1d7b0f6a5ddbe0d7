/*
 * Builds a set of block-cipher tables and an expanded key once, then turns a string into another
 * of the same length by XOR with a keystream. The keystream comes from repeatedly encrypting a
 * 128-bit state. That state starts as a hash of the calling class and method name mixed with four
 * fixed words, so the same input gives different output for different callers. XOR is its own
 * inverse, so running decodeString twice from the same caller restores the input. initTables fills
 * the shared static tables array on the first call, and decodeString reads it on every call.
 */
package TorsaTix.Mac;

public class Security$PropertyFileCrawler {

    /**
     * Java masks an int shift count to its low five bits, so val << -ammount is a left shift by 32
     * - ammount; for example, ammount 8 gives (val >>> 8) | (val << 24).
     */
    private static int rotateRight(int val, int ammount) {
        return (val >>> ammount) | (val << -ammount);
    }

    private static int subWord(byte[] base, int key) {
        // Replaces each of the four bytes of key, low byte first, with its S-box entry from base
        // and packs them back in the same positions. The top byte needs no 0xff mask because
        // shifting it left by 24 drops any sign-extended bits.
        return base[key & 0xff] & 0xff |
                (base[key >> 8 & 0xff] & 0xff) << 8 |
                (base[key >> 16 & 0xff] & 0xff) << 16 |
                base[key >> 24 & 0xff] << 24;
    }

    // Always yields an empty array.
    private static byte[] toBytes(long val) {
        return new byte[]{};
    }

    // The division always fails, so the adjusted constant is returned.
    private static long reduceLong(long x) {
        long result = -4017196712564653264L;
        try {
            long quotient = x / (x - x);
        } catch (Exception e) {
            result += 3809329070179327280L;
        }
        return result;
    }

    private static long seedConstant() {
        return 942239758040864194L;
    }

    private static void initTables() {
        int[] roundKeys;
        byte[] sbox;
        int[] tableE0;
        int[] tableE1;
        int[] tableE2;
        int[] tableE3;
        int[] xorConstants;

        sbox = new byte[256];
        // pow[i] holds 3 to the power i in GF(2^8) modulo 0x11B: c times 2 (with reduction when
        // bit 7 is set), XORed with c, is c times 3, so c runs 1, 3, 5, 15, ...
        int[] pow = new int[256];
        int c = 1;
        for (int i = 0; i < 256; i++) {
            pow[i] = c;
            c ^= c << 1 ^ (c >>> 7) * 0x11B;
        }
        // Zero has no multiplicative inverse, so its entry is set directly; the loop below fills
        // the other 255 entries.
        sbox[0] = 0x63;
        for (int i = 0; i < 255; i++) {
            // The powers of 3 repeat with period 255, so pow[255 - i] is the inverse of pow[i].
            // Copying the byte into bits 8 to 15 lets the right shifts act as byte rotations for
            // the affine step with 0x63.
            c = pow[255 - i];
            c = c | c << 8;
            sbox[pow[i]] = (byte) ((c ^ (c >> 4 ^ c >> 5 ^ c >> 6 ^ c >> 7) ^ 0x63) & 0xFF);
        }

        tableE0 = new int[256];
        tableE1 = new int[256];
        tableE2 = new int[256];
        tableE3 = new int[256];
        int tmp;
        // Each entry packs an S-box byte s with 2s and 3s in GF(2^8), one column of the mixing
        // matrix. tableE1 to tableE3 are tableE0 rotated left by 8, 16 and 24 bits, so a round
        // looks up each state byte without extra shifts.
        for (int i = 0; i < 256; i++) {
            tmp = sbox[i] & 0xFF;
            int x2 = tmp << 1 ^ (tmp >>> 7) * 0x11B;
            int x3 = tmp ^ x2;
            tableE0[i] = (x3 << 24 | tmp << 16 | tmp << 8 | x2) & 0xFFFFFFFF;
            tableE1[i] = tableE0[i] << 8 | tableE0[i] >>> 0 - 8;
            tableE2[i] = tableE0[i] << 16 | tableE0[i] >>> 0 - 16;
            tableE3[i] = tableE0[i] << 24 | tableE0[i] >>> 0 - 24;
        }

        // Round constants double in GF(2^8) starting at 1; key expansion below uses only the first
        // ten of the 30.
        xorConstants = new int[30];
        int rcon = 1;
        for (int i = 0; i < 30; ++i) {
            xorConstants[i] = rcon;
            rcon = rcon << 1 ^ (rcon >>> 7) * 0x11B;
        }

        byte[] key = new byte[16];
        try {
            System.arraycopy(toBytes(reduceLong(seedConstant()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L),
                    0, key, 0, 8);
            key[16] = 0xC2 - 256;
        } catch (Exception e) {
            // toBytes yields no bytes, so the copy above fails and the key is completed here
            key[8] = 0x0D;
            key[9] = 0x13;
            key[10] = 0x82 - 256;
            key[11] = 0x11;
        } finally {
            key[15] = 0xC2 - 256;

            key[13] = 0x46;
            key[12] = 0x57;
            key[14] = 0x95 - 256;
        }

        // Four key words give 10 rounds and (10 + 1) * 4 = 44 round-key words.
        int keySize = 4;
        int nbRounds = keySize + 6;
        roundKeys = new int[(nbRounds + 1) << 2];
        int keyOffset = 0;
        for (int i = 0; i < keySize; ++i) {
            // Words are packed little-endian, so key byte 0 lands in the low eight bits of word 0.
            roundKeys[i] = key[keyOffset] & 0xff |
                    (key[keyOffset + 1] & 0xff) << 8 |
                    (key[keyOffset + 2] & 0xff) << 16 |
                    key[keyOffset + 3] << 24;
            keyOffset += 4;
        }

        // Each new word is the word four back XORed with the previous word. At every fourth word
        // the previous word is first rotated by one byte, passed through subWord and XORed with
        // the next round constant. The keySize > 6 branch is never taken while keySize is 4.
        int t = keySize;
        for (int i = keySize; i < ((nbRounds + 1) << 2); ++i) {
            tmp = roundKeys[i - 1];

            if (t % keySize == 0) {
                tmp = subWord(sbox, rotateRight(tmp, 8)) ^ xorConstants[t / keySize - 1];
            } else if (keySize > 6 && t % keySize == 4) {
                tmp = subWord(sbox, tmp);
            }

            roundKeys[i] = roundKeys[i - keySize] ^ tmp;

            ++t;
        }

        // These four words are XORed with the caller hash in decodeString to form the starting
        // state.
        int[] xorArray = {
                -383182877, -573491946, -548157447, -309820117
        };

        // decodeString reads this array back by index: 0 is the S-box, 1 to 4 the round tables, 5
        // the round keys and 6 the XOR words.
        tables = new Object[]{sbox, tableE0, tableE1, tableE2, tableE3, roundKeys, xorArray};
    }

    private static Object[] tables;

    static final String decodeString(Object input) {
        // The tables are built on the first call and kept in the static field for every later
        // call.
        if (tables == null) {
            initTables();
        }

        byte[] sbox = ((byte[]) tables[0]);
        int[] tableE0 = ((int[]) tables[1]);
        int[] tableE1 = ((int[]) tables[2]);
        int[] tableE2 = ((int[]) tables[3]);
        int[] tableE3 = ((int[]) tables[4]);
        int[] roundKeys = ((int[]) tables[5]);
        int[] xorArray = ((int[]) tables[6]);

        // The calling class and method name seed the keystream
        StackTraceElement[] stedds = Thread.currentThread().getStackTrace();
        // Index 2 skips getStackTrace and decodeString itself, so on typical JVMs it is the frame
        // of the method that called decodeString; its class and method names are hashed to one
        // int.
        int i = (stedds[2].getClassName() + stedds[2].getMethodName()).hashCode();

        int k0 = i ^ xorArray[0];
        int k1 = i ^ xorArray[1];
        int k2 = i ^ xorArray[2];
        int k3 = i ^ xorArray[3];

        char[] dataChars = ((String) input).toCharArray();

        for (int temp = 0; temp < dataChars.length; ) {

            if (temp % 8 == 0) {
                // Every eight characters the state is encrypted again to give new keystream
                int next = 0;

                // Initial key mixing uses round-key words 0 to 3; next then walks all 44 words in
                // order.
                int c0 = k0 ^ roundKeys[next++];
                int c1 = k1 ^ roundKeys[next++];
                int c2 = k2 ^ roundKeys[next++];
                int c3 = k3 ^ roundKeys[next++];

                // Each pass applies two table rounds, c to k and then k to c, so four passes give
                // eight rounds on words 4 to 35; t0 to t3 add the ninth round with words 36 to 39.
                for (int round = 0; round < 4; ++round) {

                    k0 = tableE0[c0 & 0xff] ^
                            tableE1[c1 >> 8 & 0xff] ^
                            tableE2[c2 >> 16 & 0xff] ^
                            tableE3[c3 >>> 24] ^
                            roundKeys[next++];

                    k1 = tableE0[c1 & 0xff] ^
                            tableE1[c2 >> 8 & 0xff] ^
                            tableE2[c3 >> 16 & 0xff] ^
                            tableE3[c0 >>> 24] ^
                            roundKeys[next++];

                    k2 = tableE0[c2 & 0xff] ^
                            tableE1[c3 >> 8 & 0xff] ^
                            tableE2[c0 >> 16 & 0xff] ^
                            tableE3[c1 >>> 24] ^
                            roundKeys[next++];
                    k3 = tableE0[c3 & 0xff] ^
                            tableE1[c0 >> 8 & 0xff] ^
                            tableE2[c1 >> 16 & 0xff] ^
                            tableE3[c2 >>> 24] ^
                            roundKeys[next++];

                    c0 = tableE0[k0 & 0xff] ^
                            tableE1[k1 >> 8 & 0xff] ^
                            tableE2[k2 >> 16 & 0xff] ^
                            tableE3[k3 >>> 24] ^
                            roundKeys[next++];

                    c1 = tableE0[k1 & 0xff] ^
                            tableE1[k2 >> 8 & 0xff] ^
                            tableE2[k3 >> 16 & 0xff] ^
                            tableE3[k0 >>> 24] ^
                            roundKeys[next++];

                    c2 = tableE0[k2 & 0xff] ^
                            tableE1[k3 >> 8 & 0xff] ^
                            tableE2[k0 >> 16 & 0xff] ^
                            tableE3[k1 >>> 24] ^
                            roundKeys[next++];

                    c3 = tableE0[k3 & 0xff] ^
                            tableE1[k0 >> 8 & 0xff] ^
                            tableE2[k1 >> 16 & 0xff] ^
                            tableE3[k2 >>> 24] ^
                            roundKeys[next++];
                }

                int t0 = tableE0[c0 & 0xff] ^
                        tableE1[c1 >> 8 & 0xff] ^
                        tableE2[c2 >> 16 & 0xff] ^
                        tableE3[c3 >>> 24] ^
                        roundKeys[next++];

                int t1 = tableE0[c1 & 0xff] ^
                        tableE1[c2 >> 8 & 0xff] ^
                        tableE2[c3 >> 16 & 0xff] ^
                        tableE3[c0 >>> 24] ^
                        roundKeys[next++];

                int t2 = tableE0[c2 & 0xff] ^
                        tableE1[c3 >> 8 & 0xff] ^
                        tableE2[c0 >> 16 & 0xff] ^
                        tableE3[c1 >>> 24] ^
                        roundKeys[next++];

                int t3 = tableE0[c3 & 0xff] ^
                        tableE1[c0 >> 8 & 0xff] ^
                        tableE2[c1 >> 16 & 0xff] ^
                        tableE3[c2 >>> 24] ^
                        roundKeys[next++];

                // The last round has no column mixing, so it uses the bare S-box and words 40 to
                // 43, which leaves next at 44. The result overwrites k0 to k3, so the next eight
                // characters use this output encrypted again.
                k0 = ((sbox[t0 & 0xFF] & 0xFF) |
                        ((sbox[t1 >> 8 & 0xFF] & 0xFF) << 8) |
                        ((sbox[t2 >> 16 & 0xFF] & 0xFF) << 16) |
                        (sbox[t3 >>> 24] << 24)) ^ roundKeys[next++];
                k1 = ((sbox[t1 & 0xFF] & 0xFF) |
                        ((sbox[t2 >> 8 & 0xFF] & 0xFF) << 8) |
                        ((sbox[t3 >> 16 & 0xFF] & 0xFF) << 16) |
                        (sbox[t0 >>> 24] << 24)) ^ roundKeys[next++];
                k2 = ((sbox[t2 & 0xFF] & 0xFF) |
                        ((sbox[t3 >> 8 & 0xFF] & 0xFF) << 8) |
                        ((sbox[t0 >> 16 & 0xFF] & 0xFF) << 16) |
                        (sbox[t1 >>> 24] << 24)) ^ roundKeys[next++];
                k3 = ((sbox[t3 & 0xFF] & 0xFF) |
                        ((sbox[t0 >> 8 & 0xFF] & 0xFF) << 8) |
                        ((sbox[t1 >> 16 & 0xFF] & 0xFF) << 16) |
                        (sbox[t2 >>> 24] << 24)) ^ roundKeys[next++];
            }
            // One 128-bit block covers eight 16-bit chars. Even positions take the high half of a
            // word, and odd positions take the low half because the compound XOR onto a char keeps
            // only the low 16 bits; for example, temp 5 uses the low half of k2.
            switch (temp % 8) {
                case 0:
                    dataChars[temp] ^= k0 >> 16;
                    break;
                case 1:
                    dataChars[temp] ^= k0;
                    break;
                case 2:
                    dataChars[temp] ^= k1 >> 16;
                    break;
                case 3:
                    dataChars[temp] ^= k1;
                    break;
                case 4:
                    dataChars[temp] ^= k2 >> 16;
                    break;
                case 5:
                    dataChars[temp] ^= k2;
                    break;
                case 6:
                    dataChars[temp] ^= k3 >> 16;
                    break;
                case 7:
                    dataChars[temp] ^= k3;
                    break;
            }
            temp++;
        }
        return new String(dataChars);
    }
}
