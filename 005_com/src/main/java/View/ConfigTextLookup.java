/*
 * Decodes an encoded string by XORing each of its chars with a key stream from a 128-bit AES-style
 * block cipher that is built entirely in this class. initCipherTables derives the S-box, four
 * round tables, the expanded key and the starting counter words, then stores them in the shared
 * cipherTables array. decryptString builds that array on its first call and afterwards only reads
 * it. The first cipher input mixes the counter words with a hash of the calling class and method.
 * Because the last step is a plain XOR, two calls from the same caller give back the original
 * text.
 */
package View;

public class ConfigTextLookup {
    /**
     * Rotates value right by bits. The left shift by -bits works because Java uses only the low
     * five bits of an int shift count, so -8 acts as 24. Example: rotateRight(0x11223344, 8) gives
     * 0x44112233.
     */
    private static final int rotateRight(int value, int bits) {
        if (0==0) {
            return (value >>> bits) | (value << -bits);
        } else {
            int a = value;
            int b = bits;
            int i = (a+b)>>24;
            {
                a += i;
            }
            return a;
        }
    }

    /**
     * Passes each byte of w through sBox and keeps it in the same byte position. The top byte
     * needs no 0xFF mask because shifting it left by 24 pushes its sign-extended bits out of the
     * int.
     */
    private static final int substituteWord(byte[] sBox, int w) {
        if (3!=0) {
            return (sBox[w & 0xff] & 0xFF)
                | ((sBox[(w >> 8) & 0xff] & 0xFF) << 8)
                | ((sBox[(w >> 16) & 0xff] & 0xFF) << 16)
                | (sBox[(w >> 24) & 0xff] << 24);
        } {
            return sBox[w & 0x7f] >> 8;
        }
    }

    private static final byte[] longToBytes(long n) {
        return new byte[]{};
    }

    private static final long mixSeed(long a) {
        long b = a;
        long c = -2976874586097276327L;
        try {
            long d = a / (a - b);
        } catch (Exception e) {
            // the division by zero always lands here
            c += 7453303555317051243L;
        }
        return c;
    }

    private static final long seedConstant() {
        return 3418370676795998789L;
    }

    /**
     * Null until initCipherTables runs. Index 0 is the S-box, 1 to 4 are the round tables, 5 holds
     * the 44 key words and 6 the counter words. decryptString reads the entries by these
     * positions, so their order must not change.
     */
    private static Object[] cipherTables;

    // Built on the first decryptString call
    private static final void initCipherTables() {
        int i, j, k;
        final int[] pow = new int[256];
        final byte[] sBox = new byte[256];
        final int[] encTable0 = new int[256];
        final int[] encTable1 = new int[256];
        final int[] encTable2 = new int[256];
        final int[] encTable3 = new int[256];
        final int[] rcon = new int[30];
        final int expBits0 = 8;
        final int expSize0 = 256;
        final long seed = Long.MAX_VALUE;
        int N;
        // some tables are calculated from logs
        int offset = 1;
        // Fills pow with successive powers of 3 in GF(2^8): offset ^ (offset << 1) multiplies by
        // 3, and 0x11b reduces the result when bit 7 was set. Trace: 1, 3, 5 (3 ^ 6), 15 (5 ^ 10).
        // After 255 steps the sequence is back at 1.
        for (i = 0; i < expSize0; i++) {
            pow[i] = offset;
            offset ^= (offset << 1) ^ ((offset >>> (expBits0 - 1)) * 0x11b);
        }
        // some are calculated from the sbox
        int c = 0x63;
        int P1,P2;
        try{
            // pow[j] * pow[255 - j] = 3^255 = 1, so k is the inverse of pow[j]. Doubling k into P1
            // makes each right shift act as an 8-bit rotation. Trace for j = 0: k = 1, P1 = 257,
            // P2 = 16 ^ 8 ^ 4 ^ 2 = 30, 257 ^ 30 = 0x11F, and low byte 0x1F ^ 0x63 = 0x7C goes to
            // sBox[1].
            for (j = 0; j < 255; j++) {
                k = pow[255 - j];
                P1 = k | (k << 8);
                P2 = (P1 >> 4) ^ (P1 >> 5) ^ (P1 >> 6) ^ (P1 >> 7);
                sBox[pow[j]] = (byte)((P1 ^ P2) ^ 0x63);
            }
            sBox[0] = (byte)0x63;
        }catch(Exception e){
            // ignored
        }
        // Packs each S-box value N as the little-endian column 2N, N, N, 3N. Example for i = 0: N
        // = 0x63, N1 = 0xC6, N2 = 0xA5, N3 = 0xA56363C6.
        for (i = 0; i < 256; i++) {
            N = (sBox[i] & 0xff);
            int N1 = (N << 1) ^ ((N >>> 7) * 283);
            int N2 = (N ^ N1);
            int N3 = (N2 << 24) ^ (N << 16) ^ (N << 8) ^ N1;
            int N5 = N3 & -1;
            int N6 = (N3 << 8) | (N3 >>> -8);
            int N7 = (N3 << 16) | (N3 >>> -16);
            int N8 = (N3 << 24) | (N3 >>> -24);
            encTable0[i] = N5;
            encTable1[i] = N6;
            encTable2[i] = N7;
            encTable3[i] = N8;
        }
        // calculate the round constants
        c = 1;
        // Each step doubles c in GF(2^8), giving 1, 2, 4, ... 0x80, then 0x1b. The key schedule
        // reads only indexes 0 to 9.
        for (i = 0; i < 30; i++) {
            rcon[i] = c;
            c = (c << 1) ^ ((c >>> 7) * 283);
        }
        // finish key intialization
        int[] subkeys;
        byte[] key = new byte[8 * 2];
        try{
            // the copy from the empty array always fails, so the catch fills bytes 8 to 11
            System.arraycopy(longToBytes(mixSeed(seedConstant()) ^ seed - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = (byte)0x45;
        }catch(Exception e){
            key[8] = (byte)0x2f;
            key[9] = (byte)0x70;
            key[10] = (byte)0x7e;
            key[11] = (byte)0x04;
        }finally{
            key[12] = (byte)0xed;
            key[13] = (byte)0x09;
            key[14] = (byte)0x82;
            key[15] = (byte)0x45;
        }
        int keyBits = 128;
        int keySize = (keyBits >> 3);
        int BLOCK_SIZE = 16;
        final int N0 = BLOCK_SIZE >> 2;
        final int N5 = N0 + 6;
        // A 16-byte key gives four key words (N0) and ten rounds (N5), so subkeys holds (10 + 1) *
        // 4 = 44 words, one four-word key for each round plus the initial one.
        subkeys = new int[(N5+1) << 2];
        for (i = 0, k = 0; i < keySize; k++, i += 4) {
            subkeys[k] = (key[i] & 0xff)
                | ((key[i + 1] & 0xff) << 8)
                | ((key[i + 2] & 0xff) << 16)
                | (key[i + 3] << 24);
        }
        // Each new word is the word N0 places back XORed with the previous word. At every fourth
        // index the previous word is first rotated, substituted and XORed with the next rcon
        // value.
        for (i = N0; i < ((N5+1) << 2); i++) {
            k = subkeys[i - 1];
            if (i % N0 == 0) {
                k = substituteWord(sBox, rotateRight(k, 8));
                k = k ^ rcon[i / N0 - 1];
            } else if (N0 > 6 && i % N0 == 4) {
                k = substituteWord(sBox, k);
            }
            subkeys[i] = subkeys[i - N0] ^ k;
        }
        final int[] xctr = new int[]{
            -944281712, 1344232216, 2017340205, -1224478088};
        cipherTables = new Object[]{ sBox, encTable0, encTable1, encTable2, encTable3, subkeys, xctr };
    }
    /**
     * The cast and the toCharArray call come before the try block, so a null or non-String obj
     * throws out of this method instead of being caught.
     */
    static final String decryptString(Object obj) {
        if (cipherTables == null) initCipherTables();
        // the key stream depends on the calling class and method
        final StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
        int h = stackTraceElement.getClassName().concat(stackTraceElement.getMethodName()).hashCode();
        int[] ctr = (int[])cipherTables[6];
        int t0 = h ^ ctr[0];
        int t1 = h ^ ctr[1];
        int t2 = h ^ ctr[2];
        int t3 = h ^ ctr[3];
        int[] subkeys = (int[])cipherTables[5];
        int[] encTable0 = (int[])cipherTables[1];
        int[] encTable1 = (int[])cipherTables[2];
        int[] encTable2 = (int[])cipherTables[3];
        int[] encTable3 = (int[])cipherTables[4];
        byte[] sBox = (byte[])cipherTables[0];
        char[] chars = ((String) obj).toCharArray();
        int BLOCK_SIZE = 8;
        int aBlockSizeOffset = 0;
        int x0;
        int x1;
        int x2;
        int x3;
        int m;
        int y0;
        int y1;
        int y2;
        int y3;
        try {
            for (m=0; m<chars.length; m++) {
                if (m % BLOCK_SIZE == 0) {
                    aBlockSizeOffset = 0;
                    x0 = t0 ^ subkeys[aBlockSizeOffset];
                    x1 = t1 ^ subkeys[aBlockSizeOffset + 1];
                    x2 = t2 ^ subkeys[aBlockSizeOffset + 2];
                    x3 = t3 ^ subkeys[aBlockSizeOffset + 3];
                    aBlockSizeOffset += 4;
                    // Each pass does two table rounds with eight subkeys. Starting at offset 4,
                    // the loop runs four times, covering rounds 1 to 8 and leaving the offset at
                    // 36.
                    while (aBlockSizeOffset < 36) {
                        y0 = encTable0[x0 & 0xff]
                            ^ encTable1[(x1 >> 8) & 0xff]
                            ^ encTable2[(x2 >> 16) & 0xff]
                            ^ encTable3[x3 >>> 24] ^ subkeys[aBlockSizeOffset];
                        y1 = encTable0[x1 & 0xff]
                            ^ encTable1[(x2 >> 8) & 0xff]
                            ^ encTable2[(x3 >> 16) & 0xff]
                            ^ encTable3[x0 >>> 24] ^ subkeys[aBlockSizeOffset + 1];
                        y2 = encTable0[x2 & 0xff]
                            ^ encTable1[(x3 >> 8) & 0xff]
                            ^ encTable2[(x0 >> 16) & 0xff]
                            ^ encTable3[x1 >>> 24] ^ subkeys[aBlockSizeOffset + 2];
                        y3 = encTable0[x3 & 0xff]
                            ^ encTable1[(x0 >> 8) & 0xff]
                            ^ encTable2[(x1 >> 16) & 0xff]
                            ^ encTable3[x2 >>> 24] ^ subkeys[aBlockSizeOffset + 3];
                        x0 = encTable0[y0 & 0xff]
                            ^ encTable1[(y1 >> 8) & 0xff]
                            ^ encTable2[(y2 >> 16) & 0xff]
                            ^ encTable3[y3 >>> 24] ^ subkeys[aBlockSizeOffset + 4];
                        x1 = encTable0[y1 & 0xff]
                            ^ encTable1[(y2 >> 8) & 0xff]
                            ^ encTable2[(y3 >> 16) & 0xff]
                            ^ encTable3[y0 >>> 24] ^ subkeys[aBlockSizeOffset + 5];
                        x2 = encTable0[y2 & 0xff]
                            ^ encTable1[(y3 >> 8) & 0xff]
                            ^ encTable2[(y0 >> 16) & 0xff]
                            ^ encTable3[y1 >>> 24] ^ subkeys[aBlockSizeOffset + 6];
                        x3 = encTable0[y3 & 0xff]
                            ^ encTable1[(y0 >> 8) & 0xff]
                            ^ encTable2[(y1 >> 16) & 0xff]
                            ^ encTable3[y2 >>> 24] ^ subkeys[aBlockSizeOffset + 7];
                        aBlockSizeOffset += 8;
                    }
                    y0 = encTable0[x0 & 0xff]
                        ^ encTable1[(x1 >> 8) & 0xff]
                        ^ encTable2[(x2 >> 16) & 0xff]
                        ^ encTable3[x3 >>> 24] ^ subkeys[aBlockSizeOffset];
                    y1 = encTable0[x1 & 0xff]
                        ^ encTable1[(x2 >> 8) & 0xff]
                        ^ encTable2[(x3 >> 16) & 0xff]
                        ^ encTable3[x0 >>> 24] ^ subkeys[aBlockSizeOffset + 1];
                    y2 = encTable0[x2 & 0xff]
                        ^ encTable1[(x3 >> 8) & 0xff]
                        ^ encTable2[(x0 >> 16) & 0xff]
                        ^ encTable3[x1 >>> 24] ^ subkeys[aBlockSizeOffset + 2];
                    y3 = encTable0[x3 & 0xff]
                        ^ encTable1[(x0 >> 8) & 0xff]
                        ^ encTable2[(x1 >> 16) & 0xff]
                        ^ encTable3[x2 >>> 24] ^ subkeys[aBlockSizeOffset + 3];
                    // The last round uses the plain S-box with no column mixing, plus subkeys 40
                    // to 43, the final words of the schedule.
                    x0 = (sBox[y0 & 0xff] & 0xFF) ^
                        ((sBox[(y1 >> 8) & 0xff] & 0xFF) << 8)
                        ^ ((sBox[(y2 >> 16) & 0xff] & 0xFF) << 16)
                        ^ (sBox[y3 >>> 24] << 24)
                        ^ subkeys[aBlockSizeOffset + 4];
                    x1 = (sBox[y1 & 0xff] & 0xFF) ^
                        ((sBox[(y2 >> 8) & 0xff] & 0xFF) << 8)
                        ^ ((sBox[(y3 >> 16) & 0xff] & 0xFF) << 16)
                        ^ (sBox[y0 >>> 24] << 24)
                        ^ subkeys[aBlockSizeOffset + 5];
                    x2 = (sBox[y2 & 0xff] & 0xFF) ^
                        ((sBox[(y3 >> 8) & 0xff] & 0xFF) << 8)
                        ^ ((sBox[(y0 >> 16) & 0xff] & 0xFF) << 16)
                        ^ (sBox[y1 >>> 24] << 24)
                        ^ subkeys[aBlockSizeOffset + 6];
                    x3 = (sBox[y3 & 0xff] & 0xFF) ^
                        ((sBox[(y0 >> 8) & 0xff] & 0xFF) << 8)
                        ^ ((sBox[(y1 >> 16) & 0xff] & 0xFF) << 16)
                        ^ (sBox[y2 >>> 24] << 24)
                        ^ subkeys[aBlockSizeOffset + 7];
                    // The block output becomes the next block's input, so each group of 8 chars
                    // uses a fresh key stream.
                    t0 = x0;
                    t1 = x1;
                    t2 = x2;
                    t3 = x3;
                }
                try {
                    // Even positions take the high 16 bits of a word and odd positions the low 16
                    // bits, because the char cast keeps only the low 16 bits. Example: m = 5 uses
                    // the low half of t2, and m = 8 starts a new block.
                    switch (m%BLOCK_SIZE) {
                    case 0:
                        chars[m] = (char) (t0 >> 16 ^ chars[m]); break;
                    case 1:
                        chars[m] = (char) (t0 ^ chars[m]); break;
                    case 2:
                        chars[m] = (char) (t1 >> 16 ^ chars[m]); break;
                    case 3:
                        chars[m] = (char) (t1 ^ chars[m]); break;
                    case 4:
                        chars[m] = (char) (t2 >> 16 ^ chars[m]); break;
                    case 5:
                        chars[m] = (char) (t2 ^ chars[m]); break;
                    case 6:
                        chars[m] = (char) (t3 >> 16 ^ chars[m]); break;
                    case 7:
                        chars[m] = (char) (t3 ^ chars[m]); break;
                    };
                } catch (Exception e) {
                    // skip this character
                }
            }
        } catch (Exception e) {
            // return what has been decoded so far
        }
        return new String(chars);
    }
}
