/*
 * Decodes strings by XORing each character with a key stream from a table-driven AES-style block
 * cipher, whose S-box, round tables and expanded key are built once and cached in a static array.
 * decryptString seeds a 128-bit block from fixed words mixed with a hash of the calling class and
 * method name. It encrypts that block and uses the result for eight characters before encrypting
 * again. Because the caller feeds the seed, the same input decodes differently from another
 * method, and because XOR undoes itself, one routine both encodes and decodes.
 */
package Logger;

public class LogFile$ErrorLogSettings
{
    /**
     * Set lazily by initTables. decryptString reads slot 0 as the S-box, slots 1 to 4 as the round
     * tables, slot 5 as the round keys and slot 6 as the seed words, so both methods must use this
     * slot order.
     */
    private static Object[] tables;
    
    /**
     * Java masks int shift counts to five bits, so a left shift by -distance is a shift by 32 -
     * distance; distance 8 gives value >>> 8 | value << 24.
     */
    private static final int rotateRight(final int value, final int distance) {
        return value >>> distance | value << -distance;
    }
    
    // Substitutes every byte of the word through the S-box.
    private static final int subWord(final byte[] sbox, final int word) {
        int result = sbox[10] << 16;
        try {
            // Each byte is looked up on its own and returned to its position; the top byte needs
            // no mask because the shift by 24 pushes its sign bits out.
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
    
    private static final byte[] longToBytes(final long x) {
        return new byte[] {};
    }
    
    // The division always fails, so the adjusted value is returned.
    private static final long mixLong(final long x) {
        final long original = x;
        long result = 2101466196440602592L;
        boolean failed = false;
        try {
            long probe = x / (x - original);
        } catch (Exception e) {
            failed = true;
        }
        if (failed) {
            result += -6689813309584442614L;
        }
        return result;
    }
    
    private static final long seedConstant() {
        return 5154003135432211006L;
    }
    
    // Builds the S-box, the round tables and the expanded key used by decryptString.
    private static final void initTables() {
        final int[] powers = new int[256];
        final byte[] sbox = new byte[256];
        final int[] t0 = new int[256];
        final int[] t1 = new int[256];
        final int[] t2 = new int[256];
        final int[] t3 = new int[256];
        final int[] roundConstants = new int[30];
        final long maxValue = Long.MAX_VALUE;
        int x = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = x;
            // Multiplies x by 3 in GF(2^8) as x ^ 2x, and (x >>> 7) * 283 reduces by 0x11B when
            // bit 7 overflows; for x = 0x80, 0x80 ^ 0x100 ^ 0x11B gives 0x9B, so powers[i] holds 3
            // to the power i.
            x ^= x << 1 ^ (x >>> 7) * 283;
        }
        // Zero has no inverse and is never a power of 3, so the loop below never writes sbox[0].
        sbox[0] = 99;
        try {
            for (int i = 0; i < 255; i++) {
                // The inverse of 3^i is 3^(255-i), so value is the field inverse of powers[i].
                // spread repeats it in two bytes so that the right shifts by 4 to 7 act as byte
                // rotations for the affine step with constant 0x63.
                int value = powers[255 - i];
                int spread = value | value << 8;
                sbox[powers[i]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
            }
            for (int i = 0; i < 256; i++) {
                int s = sbox[i] & 0xff;
                // doubled is 2s in GF(2^8). column packs 3s, s, s and 2s from the high byte to the
                // low byte, and t1 to t3 hold it rotated left by 8, 16 and 24 bits, so one lookup
                // per byte does substitution and column mixing together.
                int doubled = s << 1 ^ (s >>> 7) * 283;
                int column = ((s ^ doubled) << 24 ^ s << 16 ^ s << 8 ^ doubled) & ~0;
                t0[i] = column;
                t1[i] = column << 8 | column >>> -8;
                t2[i] = column << 16 | column >>> -16;
                t3[i] = column << 24 | column >>> -24;
            }
            int rcon = 1;
            // Successive doublings give 1, 2, 4 up to 0x80, then 0x1B once 0x100 is reduced; the
            // key expansion reads only the first ten.
            for (int i = 0; i < 30; i++) {
                roundConstants[i] = rcon;
                rcon = rcon << 1 ^ (rcon >>> 7) * 283;
            }
        } catch (Exception e) {
        }
        final byte[] key = new byte[16];
        try {
            try {
                System.arraycopy(longToBytes(mixLong(seedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                key[16] = 62;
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
        // A four-word key gives ten rounds.
        final int keyWords = 4;
        final int rounds = keyWords + 6;
        final int[] roundKeys = new int[(rounds + 1) * 4];
        int wordIndex = 0;
        int byteIndex = 0;
        try {
            try {
                // Key bytes are packed little-endian, so key[0] becomes bits 0 to 7 of the first
                // word, which matches the byte order the lookups in decryptString use.
                while (byteIndex < 16) {
                    roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                            | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                    byteIndex += 4;
                    wordIndex++;
                }
            } catch (Exception e) {
            }
            // The shift binds after the addition, so this is (10 + 1) << 2, which is 44 round-key
            // words.
            final int totalWords = rounds + 1 << 2;
            for (int i = keyWords; i < totalWords; i++) {
                // (i >> 2) * 4 + (i & 3) equals i, so this reads flat word i - 1. Every fourth
                // word is rotated, substituted and mixed with roundConstants[i / 4 - 1]; for
                // example, i = 8 uses 2. Word i is then word i - 4 XOR temp.
                int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                if (i % keyWords == 0) {
                    temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[i / keyWords - 1];
                } else if (keyWords > 6 && i % keyWords == 4) {
                    temp = subWord(sbox, temp);
                }
                roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
            }
        } catch (Exception e) {
        }
        // These fixed words, each XORed with the caller hash, form the starting block of every
        // decode.
        final int[] counterSeed = new int[4];
        counterSeed[0] = 677339659;
        counterSeed[1] = 87297016;
        counterSeed[2] = 1859600568;
        counterSeed[3] = 1677585639;
        final Object[] built = new Object[7];
        built[0] = sbox;
        built[1] = t0;
        built[2] = t1;
        built[3] = t2;
        built[4] = t3;
        built[5] = roundKeys;
        built[6] = counterSeed;
        LogFile$ErrorLogSettings.tables = built;
    }
    
    static final String decryptString(final Object input) {
        if (LogFile$ErrorLogSettings.tables == null) {
            initTables();
        }
        // On common JVMs index 0 is getStackTrace and index 1 is decryptString, so index 2 is the
        // caller. The hash of its class name plus method name is XORed into all four seed words,
        // and moving a call into another method changes the result.
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        final int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        final int[] counterSeed = (int[]) LogFile$ErrorLogSettings.tables[6];
        int s0 = callerHash ^ counterSeed[0];
        int s1 = callerHash ^ counterSeed[1];
        int s2 = callerHash ^ counterSeed[2];
        int s3 = callerHash ^ counterSeed[3];
        final int[] rk = (int[]) LogFile$ErrorLogSettings.tables[5];
        final int[] t0 = (int[]) LogFile$ErrorLogSettings.tables[1];
        final int[] t1 = (int[]) LogFile$ErrorLogSettings.tables[2];
        final int[] t2 = (int[]) LogFile$ErrorLogSettings.tables[3];
        final int[] t3 = (int[]) LogFile$ErrorLogSettings.tables[4];
        final byte[] sbox = (byte[]) LogFile$ErrorLogSettings.tables[0];
        // toCharArray gives a fresh array, so the XOR below changes that copy and leaves the input
        // string as it was.
        final char[] charText = ((String) input).toCharArray();
        try {
            final int len = charText.length;
            for (int i = 0; i < len; i++) {
                if (i % 8 == 0) {
                    // Encrypts the running block to produce key stream for the next 8 characters.
                    int a0 = s0 ^ rk[0];
                    int a1 = s1 ^ rk[1];
                    int a2 = s2 ^ rk[2];
                    int a3 = s3 ^ rk[3];
                    int round;
                    // Each pass does two table rounds, at round 4, 12, 20 and 28, and uses rk[4]
                    // to rk[35]. The round after the loop uses rk[36] to rk[39].
                    for (round = 4; round < 36; round += 8) {
                        final int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ rk[round];
                        final int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ rk[round + 1];
                        final int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ rk[round + 2];
                        final int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ rk[round + 3];
                        final int next = round + 4;
                        a0 = t0[b0 & 0xff] ^ t1[b1 >> 8 & 0xff] ^ t2[b2 >> 16 & 0xff] ^ t3[b3 >>> 24] ^ rk[next];
                        a1 = t0[b1 & 0xff] ^ t1[b2 >> 8 & 0xff] ^ t2[b3 >> 16 & 0xff] ^ t3[b0 >>> 24] ^ rk[next + 1];
                        a2 = t0[b2 & 0xff] ^ t1[b3 >> 8 & 0xff] ^ t2[b0 >> 16 & 0xff] ^ t3[b1 >>> 24] ^ rk[next + 2];
                        a3 = t0[b3 & 0xff] ^ t1[b0 >> 8 & 0xff] ^ t2[b1 >> 16 & 0xff] ^ t3[b2 >>> 24] ^ rk[next + 3];
                    }
                    final int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ rk[round];
                    final int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ rk[round + 1];
                    final int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ rk[round + 2];
                    final int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ rk[round + 3];
                    final int last = round + 4;
                    // The last round uses plain S-box bytes with no column mixing and rk[40] to
                    // rk[43]. Its output replaces s0 to s3, so the next block encrypts this output
                    // and the key stream stays chained.
                    s0 = sbox[b0 & 0xff] & 0xff ^ (sbox[b1 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[b2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b3 >>> 24] << 24 ^ rk[last];
                    s1 = sbox[b1 & 0xff] & 0xff ^ (sbox[b2 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[b3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b0 >>> 24] << 24 ^ rk[last + 1];
                    s2 = sbox[b2 & 0xff] & 0xff ^ (sbox[b3 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[b0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b1 >>> 24] << 24 ^ rk[last + 2];
                    s3 = sbox[b3 & 0xff] & 0xff ^ (sbox[b0 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[b1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b2 >>> 24] << 24 ^ rk[last + 3];
                }
                try {
                    // Each word serves two characters: first its high 16 bits through >> 16, then
                    // its low 16 bits, since the char cast keeps only the low half. For example, i
                    // = 5 uses the low half of s2.
                    switch (i % 8) {
                        case 0:
                            charText[i] = (char) (s0 >> 16 ^ charText[i]);
                            break;
                        case 1:
                            charText[i] = (char) (s0 ^ charText[i]);
                            break;
                        case 2:
                            charText[i] = (char) (s1 >> 16 ^ charText[i]);
                            break;
                        case 3:
                            charText[i] = (char) (s1 ^ charText[i]);
                            break;
                        case 4:
                            charText[i] = (char) (s2 >> 16 ^ charText[i]);
                            break;
                        case 5:
                            charText[i] = (char) (s2 ^ charText[i]);
                            break;
                        case 6:
                            charText[i] = (char) (s3 >> 16 ^ charText[i]);
                            break;
                        case 7:
                            charText[i] = (char) (s3 ^ charText[i]);
                            break;
                        default:
                            break;
                    }
                } catch (Exception ex) {
                }
            }
        } catch (Exception ex) {
        }
        return new String(charText);
    }
}
