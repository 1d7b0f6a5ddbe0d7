/*
 * Decodes strings by XORing their chars with a key stream from an AES-128 style block cipher whose
 * tables are computed on first use. initTables builds the S-box, four T-boxes, round constants and
 * a 44-word key schedule from fixed key bytes, then stores them with a fixed initial block in
 * cipherTables. decryptString triggers that build once and mixes a hash of its caller's class and
 * method names into the initial block. It then encrypts the block again and again, each output
 * feeding the next, and takes eight chars from each 128-bit result.
 */
package Settings;

public class ApplicationSettings$ConfigureProperties {

    /**
     * Stays null until initTables runs. Slot 0 holds the S-box, slots 1 to 4 the T-boxes, slot 5
     * the round keys and slot 6 the initial block, and decryptString reads them by these indexes.
     */
    private static Object[] cipherTables;

    private static final int rotateRight(int value, int places) {
        // Java masks int shift counts to five bits, so -places acts as 32 - places; with places =
        // 8 the low byte moves to the top.
        return value >>> places | value << -places;
    }

    private static final int subWord(byte[] sbox, int word) {
        int result = sbox[10] << 16;

        try {
            // Each byte is replaced by its S-box entry in the same position; the top byte needs no
            // 0xff mask because its sign bits shift out past bit 31.
            result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                    | sbox[word >> 24 & 0xff] << 24;
            return result;
        } catch (Throwable t) {
            try {
                return sbox[word & 0x7f] >> 8;
            } catch (Throwable t2) {
                return result;
            }
        }
    }

    // Always empty, so the copy in initTables fails and the fixed key bytes are used.
    private static final byte[] longToBytes(long value) {
        return new byte[]{};
    }

    private static final long deriveLong(long key) {
        long result = -4750329629597738155L;
        // key - keyCopy is zero for every key, so the result never depends on key.
        long keyCopy = key;

        try {
            long quotient = key / (key - keyCopy);
        } catch (Exception e) {
            // division by zero always ends up here
            result += -1461843141685277388L;
        }

        return result;
    }

    private static final long getSeed() {
        return 3938980557050234412L;
    }

    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] Tbox0 = new int[256];
        int[] Tbox1 = new int[256];
        int[] Tbox2 = new int[256];
        int[] Tbox3 = new int[256];
        int[] rcon = new int[30];
        long seed = Long.MAX_VALUE;

        int x = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = x;
            // Sets x to 3·x in GF(2^8). x << 1 doubles it, and when bit 7 was set the XOR with 283
            // clears bit 8, so x stays below 256; the table starts 1, 3, 5, 15.
            x ^= x << 1 ^ (x >>> 7) * 283;
        }

        // Zero has no inverse and is not a power of 3, so its entry is set directly.
        sbox[0] = 99;

        try {
            for (int i = 0; i < 255; i++) {
                // powers[255] is 1, so powers[255 - i] is the inverse of powers[i]. Doubling the
                // byte in t lets the right shifts act as byte rotations, and the byte cast keeps
                // the low eight bits.
                int s = powers[255 - i];
                int t = s | s << 8;
                sbox[powers[i]] = (byte) (t ^ (t >> 4 ^ t >> 5 ^ t >> 6 ^ t >> 7) ^ 0x63);
            }

            for (int i = 0; i < 256; i++) {
                int s1 = sbox[i] & 0xff;
                // s2 is 2·s1 and s1 ^ s2 is 3·s1, so the column holds 2s, s, s and 3s from the low
                // byte up.
                int s2 = s1 << 1 ^ (s1 >>> 7) * 283;
                int column = ((s1 ^ s2) << 24 ^ s1 << 16 ^ s1 << 8 ^ s2) & ~0;
                Tbox0[i] = column;
                // Shifts by -8, -16 and -24 act as 24, 16 and 8, so Tbox1 to Tbox3 are Tbox0
                // rotated left by one, two and three bytes.
                Tbox1[i] = column << 8 | column >>> -8;
                Tbox2[i] = column << 16 | column >>> -16;
                Tbox3[i] = column << 24 | column >>> -24;
            }

            int r = 1;
            for (int i = 0; i < 30; i++) {
                rcon[i] = r;
                // Doubles in GF(2^8): 1, 2, 4 and so on up to 128, then 256 ^ 283 = 27.
                r = r << 1 ^ (r >>> 7) * 283;
            }
        } catch (Exception e) {
            // tables stay as far as they were filled
        }

        // Bytes 0 to 7 are never written and stay zero. Bytes 8 to 11 come from the catch, and 12
        // to 15 from the finally, which runs on either path.
        byte[] keyString = new byte[16];

        try {
            try {
                System.arraycopy(longToBytes(deriveLong(getSeed()) ^ seed - System.currentTimeMillis() >> 63 & 1L), 0, keyString, 0, 8);
                keyString[16] = 44;
            } catch (Exception e) {
                keyString[8] = 54;
                keyString[9] = -86;
                keyString[10] = 17;
                keyString[11] = -14;
            }
        } finally {
            keyString[12] = 112;
            keyString[13] = 38;
            keyString[14] = 70;
            keyString[15] = 44;
        }

        final int nk = 4;
        final int nr = nk + 6;
        // With nk = 4, nr is 10 and w holds (10 + 1) * 4 = 44 words.
        int[] w = new int[(nr + 1) * 4];

        try {
            int word = 0;
            for (int offset = 0; offset < 16; offset += 4) {
                try {
                    // Packs four key bytes low byte first; for word 0 to 3 the index works out to
                    // word.
                    w[(word >> 2) * 4 + word & 3] = keyString[offset] & 0xff | (keyString[offset + 1] & 0xff) << 8
                            | (keyString[offset + 2] & 0xff) << 16 | keyString[offset + 3] << 24;
                    word++;
                } catch (Exception e) {
                    break;
                }
            }

            // The Main Loop.
            int total = nr + 1 << 2;
            // total is (nr + 1) << 2 = 44 because + binds tighter than <<, and the index
            // expressions below reduce to i - 1, i and i - nk.
            for (int i = nk; i < total; i++) {
                int temp = w[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                if (i % nk == 0) {
                    // With words packed low byte first, rotating right by 8 gives the standard
                    // byte rotation. At i = 4 this XORs rcon[0] = 1, and at i = 8 rcon[1] = 2.
                    temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / nk - 1];
                } else if (nk > 6 && i % nk == 4) {
                    temp = subWord(sbox, temp);
                }
                w[(i >> 2) * 4 + (i & 3)] = w[(i - nk >> 2) * 4 + (i - nk & 3)] ^ temp;
            }
        } catch (Exception e) {
            // the key schedule stays as far as it was filled
        }

        int[] initialBlock = new int[4];
        initialBlock[0] = 1515411648;
        initialBlock[1] = -808047989;
        initialBlock[2] = -1479145167;
        initialBlock[3] = 2035355101;

        cipherTables = new Object[]{
            sbox,
            Tbox0,
            Tbox1,
            Tbox2,
            Tbox3,
            w,
            initialBlock
        };
    }

    /**
     * Decodes an obfuscated string with an AES based key stream that is
     * keyed by the calling class and method.
     *
     * @param input obfuscated string
     * @return decoded string
     */
    static final String decryptString(Object input) {
        if (cipherTables == null) {
            initTables();
        }

        // st[0] is getStackTrace and st[1] is this method, so st[2] is the caller. Moving a call
        // into another method changes the key stream.
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        int callerHash = (st[2].getClassName() + st[2].getMethodName()).hashCode();

        int[] initialBlock = (int[]) cipherTables[6];
        int block0 = callerHash ^ initialBlock[0];
        int block1 = callerHash ^ initialBlock[1];
        int block2 = callerHash ^ initialBlock[2];
        int block3 = callerHash ^ initialBlock[3];

        final int[] roundKeys = (int[]) cipherTables[5];
        final int[] Tbox0 = (int[]) cipherTables[1];
        final int[] Tbox1 = (int[]) cipherTables[2];
        final int[] Tbox2 = (int[]) cipherTables[3];
        final int[] Tbox3 = (int[]) cipherTables[4];
        final byte[] sbox = (byte[]) cipherTables[0];

        // input must be a String, since the cast sits outside the try. An empty string skips the
        // loop and comes back empty.
        final char[] chars = ((String) input).toCharArray();

        try {
            for (int i = 0; i < chars.length; i++) {
                if (i % 8 == 0) {
                    // encrypt the current block to get the key stream for the next eight chars
                    int s0 = block0 ^ roundKeys[0];
                    int s1 = block1 ^ roundKeys[1];
                    int s2 = block2 ^ roundKeys[2];
                    int s3 = block3 ^ roundKeys[3];

                    int round;
                    // round takes 4, 12, 20 and 28, and each pass runs two rounds, so eight rounds
                    // end with round at 36.
                    for (round = 4; round < 36; round += 8) {
                        // Taking byte 0 of s0, byte 1 of s1, byte 2 of s2 and byte 3 of s3
                        // performs the row shift; >>> 24 yields 0 to 255 without a mask.
                        int t0 = Tbox0[s0 & 0xff] ^ Tbox1[s1 >> 8 & 0xff] ^ Tbox2[s2 >> 16 & 0xff]
                                ^ Tbox3[s3 >>> 24] ^ roundKeys[round];
                        int t1 = Tbox0[s1 & 0xff] ^ Tbox1[s2 >> 8 & 0xff] ^ Tbox2[s3 >> 16 & 0xff]
                                ^ Tbox3[s0 >>> 24] ^ roundKeys[round + 1];
                        int t2 = Tbox0[s2 & 0xff] ^ Tbox1[s3 >> 8 & 0xff] ^ Tbox2[s0 >> 16 & 0xff]
                                ^ Tbox3[s1 >>> 24] ^ roundKeys[round + 2];
                        int t3 = Tbox0[s3 & 0xff] ^ Tbox1[s0 >> 8 & 0xff] ^ Tbox2[s1 >> 16 & 0xff]
                                ^ Tbox3[s2 >>> 24] ^ roundKeys[round + 3];
                        int next = round + 4;
                        s0 = Tbox0[t0 & 0xff] ^ Tbox1[t1 >> 8 & 0xff] ^ Tbox2[t2 >> 16 & 0xff] ^ Tbox3[t3 >>> 24]
                                ^ roundKeys[next];
                        s1 = Tbox0[t1 & 0xff] ^ Tbox1[t2 >> 8 & 0xff] ^ Tbox2[t3 >> 16 & 0xff] ^ Tbox3[t0 >>> 24]
                                ^ roundKeys[next + 1];
                        s2 = Tbox0[t2 & 0xff] ^ Tbox1[t3 >> 8 & 0xff] ^ Tbox2[t0 >> 16 & 0xff] ^ Tbox3[t1 >>> 24]
                                ^ roundKeys[next + 2];
                        s3 = Tbox0[t3 & 0xff] ^ Tbox1[t0 >> 8 & 0xff] ^ Tbox2[t1 >> 16 & 0xff] ^ Tbox3[t2 >>> 24]
                                ^ roundKeys[next + 3];
                    }

                    int t0 = Tbox0[s0 & 0xff] ^ Tbox1[s1 >> 8 & 0xff] ^ Tbox2[s2 >> 16 & 0xff] ^ Tbox3[s3 >>> 24]
                            ^ roundKeys[round];
                    int t1 = Tbox0[s1 & 0xff] ^ Tbox1[s2 >> 8 & 0xff] ^ Tbox2[s3 >> 16 & 0xff] ^ Tbox3[s0 >>> 24]
                            ^ roundKeys[round + 1];
                    int t2 = Tbox0[s2 & 0xff] ^ Tbox1[s3 >> 8 & 0xff] ^ Tbox2[s0 >> 16 & 0xff] ^ Tbox3[s1 >>> 24]
                            ^ roundKeys[round + 2];
                    int t3 = Tbox0[s3 & 0xff] ^ Tbox1[s0 >> 8 & 0xff] ^ Tbox2[s1 >> 16 & 0xff] ^ Tbox3[s2 >>> 24]
                            ^ roundKeys[round + 3];
                    int last = round + 4;
                    // The last round uses the S-box without column mixing, with roundKeys[40..43],
                    // the final four of the 44 words.
                    block0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last + 0];
                    block1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                    block2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                    block3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
                }

                // The char cast keeps the low 16 bits, so each block word serves two chars: the
                // even index gets the high half through >> 16, the odd index the low half. For
                // example, i = 9 takes the low half of block0 from the second output.
                switch (i % 8) {
                    case 0:
                        chars[i] = (char) (block0 >> 16 ^ chars[i]);
                        break;
                    case 1:
                        chars[i] = (char) (block0 ^ chars[i]);
                        break;
                    case 2:
                        chars[i] = (char) (block1 >> 16 ^ chars[i]);
                        break;
                    case 3:
                        chars[i] = (char) (block1 ^ chars[i]);
                        break;
                    case 4:
                        chars[i] = (char) (block2 >> 16 ^ chars[i]);
                        break;
                    case 5:
                        chars[i] = (char) (block2 ^ chars[i]);
                        break;
                    case 6:
                        chars[i] = (char) (block3 >> 16 ^ chars[i]);
                        break;
                    case 7:
                        chars[i] = (char) (block3 ^ chars[i]);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // the chars decoded so far are returned
        }

        return new String(chars);
    }

}
