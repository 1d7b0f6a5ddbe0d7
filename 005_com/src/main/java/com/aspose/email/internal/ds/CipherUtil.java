/*
 * Builds AES-128 lookup tables and an expanded key once, then uses them in decryptString to turn a
 * String into another of the same length by XOR-ing each char with a keystream. The keystream
 * starts from a hash of the calling class and method names, so one input can give different
 * outputs at different call sites. Each group of 8 chars uses one 128-bit block, and the next
 * block is the AES encryption of the previous one. Because only XOR is applied, passing the output
 * through the same call site again gives back the input.
 */
package com.aspose.email.internal.ds;

public class CipherUtil {

    // Static tables, built on first use.
    // tables[0] = byte[] sbox
    // tables[1..4] = int[] te0..te3
    // tables[5] = int[] key schedule
    // tables[6] = int[] nonce masks
    private static Object[] tables;



    // /////////////////////////////////////////////////////
    // Internal helper methods
    // /////////////////////////////////////////////////////

    private static final int rotateRight(final int num, final int count) {
        // Java masks int shift counts to five bits, so shifting left by -count equals shifting
        // left by 32 - count; for count 8 the low byte moves to the top, e.g. 0x11223344 becomes
        // 0x44112233.
        return num >>> count | num << (-count);
    }


    private static final int subWord(final byte[] sbox, final int word) {
        // Looks up each of the four bytes in the S-box. The top byte skips the & 0xff mask because
        // its sign-extended bits are pushed out by the shift of 24.
        int x = sbox[word & 0xff] & 0xff |
            (sbox[(word >> 8) & 0xff] & 0xff) << 8 |
            (sbox[(word >> 16) & 0xff] & 0xff) << 16 |
            sbox[(word >> 24) & 0xff] << 24;
        return (x);
    }

    
    private static final byte[] emptyBytes(final long value) {
        // The argument is ignored; a zero-length array is returned for any value.
        return new byte[] {};
    }

    
    private static final long foldLong(final long baseValue) {
        final long copy = baseValue;
        long result = -3408726517502586037L;

        // The division by zero always throws, so the catch branch decides the result.
        try {
            long quotient = baseValue / (baseValue - copy);
        } catch (final Exception ignored) {
            result += 2312705577056275005L;
        }
        
        // The catch always runs, so the returned value is the same for every baseValue.
        return result;
    }

    
    private static final long seedConstant() {
        return 7451781816209218874L;
    }
   
    
    // /////////////////////////////////////////////////////
    // Encrypt tables initialization
    // /////////////////////////////////////////////////////

    private static final void initTables() {

        // Magic numbers computation
        final int[] exp = new int[256];
        final byte[] sbox = new byte[256];
        final int[] t0 = new int[256]; // Encryption table
        final int[] t1 = new int[256]; // Encryption table
        final int[] t2 = new int[256]; // Encryption table
        final int[] t3 = new int[256]; // Encryption table
        final int[] rcon = new int[30];

        // Key bytes; the copy from the empty array always fails, so bytes 0..7 stay zero.
        final byte[] seedBytes = new byte[16];
        try {
            // Copying 8 bytes from a zero-length array throws IndexOutOfBoundsException, so the
            // next line is never reached; the catch and finally blocks still run.
            System.arraycopy(emptyBytes(foldLong(seedConstant()) ^ ((Long.MAX_VALUE - System.currentTimeMillis()) >> 63 & 1L)), 0, seedBytes, 0, 8);
            
            seedBytes[16] = 0;
        } catch (final Exception ignored) {
            seedBytes[8] = 0;
            seedBytes[9] = 0;
            seedBytes[10] = 0;
            seedBytes[11] = 0;
        } finally {
            seedBytes[12] = 0;
            seedBytes[13] = 0;
            seedBytes[14] = 0;
            seedBytes[15] = 0;
        }

        int value = 1;

        // Compute exponent table
        // exp[d] == g^d // g is generator
        int d;

        // Each step multiplies by 3 in GF(2^8): value ^ (value << 1) adds x times value, and when
        // bit 7 was set the 0x11b term clears bit 8 so value stays in 0..255; e.g. 0x80 becomes
        // 0x80 ^ 0x100 ^ 0x11b = 0x9b.
        for (d = 0; d < 256; d++) {
            exp[d] = value;
            value = value ^ (value << 1) ^ (((value >>> 7) & 1) * 0x11b);
        }

        // Zero has no inverse and never occurs in exp, so its entry is set directly.
        sbox[0] = 0x63;

        for (d = 0; d < 255; d++) {
            // exp[255 - d] is the multiplicative inverse of exp[d] because the powers of 3 repeat
            // every 255 steps.
            value = exp[255 - d];
            // Copying the byte into bits 8..15 makes the right shifts act as 8-bit rotations; the
            // byte cast then keeps only the low 8 bits of the affine transform.
            value |= value << 8;
            sbox[exp[d]] =
                (byte) (
                    value ^
                    (value >> 4) ^
                    (value >> 5) ^
                    (value >> 6) ^
                    (value >> 7) ^ 0x63);
        }

        // Compute word-sized tables
        for (d = 0; d < 256; d++) {
            final int s = sbox[d] & 0xff;
            final int s2 = ((s << 1) ^ (((s >>> 7) & 1) * 0x11b));
            // Packs the column (2s, s, s, 3s) from the low byte up; e.g. s = 0x63 gives s2 = 0xc6,
            // s ^ s2 = 0xa5 and x = 0xa56363c6.
            int x = (((s ^ s2) << 24) | (s << 16) | (s << 8) | s2) & -1;
            t0[d] = x;
            // t1, t2 and t3 are t0 rotated left by 8, 16 and 24 bits; x >>> -8 works as x >>> 24
            // because shift counts are taken modulo 32.
            t1[d] = (x << 8) | (x >>> -8);
            t2[d] = (x << 16) | (x >>> -16);
            t3[d] = (x << 24) | (x >>> -24);
        }

        // Compute initial rcon
        d = 1;
        // Successive doublings in GF(2^8): 1, 2, 4, ..., 0x80, 0x1b, 0x36, and so on; the
        // expansion below reads only indexes 0..9, for j = 4, 8, ..., 40.
        for (int k = 0; k < 30; ) {
            rcon[k] = d;
            d = (d << 1) ^ (((d >>> 7) & 1) * 0x11b);
            k++;
        }

        // Compute the key schedule (k0)
        final int keySchLen = 16;
        // 128-bit key: four 32-bit words
        final int keySchLenFourBytes = 4;
        // The number of rounds
        final int keySchNumberOfRounds = keySchLenFourBytes + 6;
        // 11 round keys of four words each, 44 ints: one for the initial key addition and one per
        // round.
        final int[] k0 =
            new int[(keySchNumberOfRounds + 1) * 4];

        // Load the key bytes as little-endian words
        int j = 0;
        for (d = 0; j < keySchLen; j += 4) {
            // The index expression reduces to d, so words 0..3 take key bytes 0..3, 4..7, 8..11
            // and 12..15 with the first byte lowest.
            k0[d / (keySchLenFourBytes) * 4 + d % 4] = (seedBytes[j] & 0xff) |
                ((seedBytes[j + 1] & 0xff) << 8) |
                ((seedBytes[j + 2] & 0xff) << 16) |
                (seedBytes[j + 3] << 24);
            d++;
        }

        // Expand the remaining words
        for (j = keySchLenFourBytes; j < (keySchNumberOfRounds + 1) << 2; j++) {
            // offset always equals j.
            final int offset = (j / 4) * 4 + (j % 4);
            int x = k0[offset - 1];

            if (j % keySchLenFourBytes == 0) {
                // On little-endian words, rotateRight by 8 brings the second byte down to the
                // lowest position, which gives the byte rotation of the standard key expansion.
                x =
                    subWord(sbox, rotateRight(x, 8)) ^
                    rcon[j / (keySchLenFourBytes) - 1];
            } else if (keySchLenFourBytes > 6 &&
                j % keySchLenFourBytes == 4) {
                x = subWord(sbox, x);
            }

            // Each new word depends on the word four places back and on the word just written, so
            // k0 has to be filled strictly in order.
            k0[offset] = k0[offset - keySchLenFourBytes] ^ x;
        }

        // Masks combined with the nonce
        final int[] xor = new int[] {
            0,
            0,
            0,
            0
        };

        // Gather static tables
        tables = new Object[] {
            sbox,
            t0,
            t1,
            t2,
            t3,
            k0,
            xor
        };
    }


    // /////////////////////////////////////////////////////
    // Decryption
    // /////////////////////////////////////////////////////

    final static String decryptString(final Object input) {
        // Declared outside the loops because its value after the round loop (36) selects the round
        // keys of the last two rounds.
        int parts0 = 0;
        // Tables are built on the first call, and every later call reuses them.
        if (tables == null) {
        	initTables();	
        }

        // get caller method and class name as nonce value
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        
        // Frame 0 is normally getStackTrace and frame 1 this method, so frame 2 names the caller;
        // moving a call into another method or class changes the nonce and therefore the output.
        final int nonce = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

        
        // The nonce XOR-ed with each mask word forms the first 128-bit block, one word each in
        // k1..k4.
        int k1 = nonce ^ ((int[]) tables[6])[0] ;
        int k2 = nonce ^ ((int[]) tables[6])[1] ;
        int k3 = nonce ^ ((int[]) tables[6])[2] ;
        int k4 = nonce ^ ((int[]) tables[6])[3] ;
        
        
        final int[] k0 = (int[]) tables[5];
        final int[] t0 = (int[]) tables[1];
        final int[] t1 = (int[]) tables[2];
        final int[] t2 = (int[]) tables[3];
        final int[] t3 = (int[]) tables[4];
        final byte[] sbox = (byte[]) tables[0];
        // Any non-String input throws ClassCastException, and null fails in toCharArray; an empty
        // string still builds the tables and returns an empty string.
        final char[] chars = ((String) input).toCharArray();

        int offset = 0;
        // every 8 chars are masked with a new block: the previous block encrypted with AES-128
        while (offset < chars.length) {
            // A new block is computed before chars 0, 8, 16 and so on; the chars in between reuse
            // the current block.
            if (0 == offset % 8) {
                // Initial key addition with round key k0[0..3].
                int c0 = k1 ^ k0[0];
                int c1 = k2 ^ k0[1];
                int c2 = k3 ^ k0[2];
                int c3 = k4 ^ k0[3];

            	// Each pass does two rounds, first x from c and then c from x, using round keys
            	// parts0..parts0+7; passes at 4, 12, 20 and 28 give rounds 1 to 8 and leave parts0
            	// at 36.
            	for (parts0 = 4; parts0 < 36; parts0 += 8) {
                    // Each output word takes byte 0 of one state word and bytes 1, 2 and 3 of the
                    // next three in turn, so the four tables apply the row shift and the column
                    // mix together.
                    int x0 = t0[c0 & 0xff] ^
                        t1[(c1 >> 8) & 0xff] ^
                        t2[(c2 >> 16) & 0xff] ^
                        t3[c3 >>> 24] ^
                        k0[parts0];
                    int x1 = t0[c1 & 0xff] ^
                        t1[(c2 >> 8) & 0xff] ^
                        t2[(c3 >> 16) & 0xff] ^
                        t3[c0 >>> 24] ^
                        k0[parts0 + 1];
                    int x2 = t0[c2 & 0xff] ^
                        t1[(c3 >> 8) & 0xff] ^
                        t2[(c0 >> 16) & 0xff] ^
                        t3[c1 >>> 24] ^
                        k0[parts0 + 2];
                    int x3 = t0[c3 & 0xff] ^
                        t1[(c0 >> 8) & 0xff] ^
                        t2[(c1 >> 16) & 0xff] ^
                        t3[c2 >>> 24] ^
                        k0[parts0 + 3];

                    c0 = t0[x0 & 0xff] ^
                        t1[x1 >> 8 & 0xff] ^
                        t2[x2 >> 16 & 0xff] ^
                        t3[x3 >>> 24] ^
                        k0[parts0 + 4];
                    c1 = t0[x1 & 0xff] ^
                        t1[x2 >> 8 & 0xff] ^
                        t2[x3 >> 16 & 0xff] ^
                        t3[x0 >>> 24] ^
                        k0[parts0 + 5];
                    c2 = t0[x2 & 0xff] ^
                        t1[x3 >> 8 & 0xff] ^
                        t2[x0 >> 16 & 0xff] ^
                        t3[x1 >>> 24] ^
                        k0[parts0 + 6];
                    c3 = t0[x3 & 0xff] ^
                        t1[x0 >> 8 & 0xff] ^
                        t2[x1 >> 16 & 0xff] ^
                        t3[x2 >>> 24] ^ 
                        k0[parts0 + 7];
                }

                // last full round
                int x0 = t0[c0 & 0xff] ^
                    t1[(c1 >> 8) & 0xff] ^
                    t2[(c2 >> 16) & 0xff] ^
                    t3[c3 >>> 24] ^
                    k0[parts0];
                int x1 = t0[c1 & 0xff] ^
                    t1[(c2 >> 8) & 0xff] ^
                    t2[(c3 >> 16) & 0xff] ^
                    t3[c0 >>> 24] ^
                    k0[parts0 + 1];
                int x2 = t0[c2 & 0xff] ^
                    t1[(c3 >> 8) & 0xff] ^
                    t2[(c0 >> 16) & 0xff] ^
                    t3[c1 >>> 24] ^
                    k0[parts0 + 2];
                int x3 = t0[c3 & 0xff] ^
                    t1[(c0 >> 8) & 0xff] ^
                    t2[(c1 >> 16) & 0xff] ^
                    t3[c2 >>> 24] ^
                    k0[parts0 + 3];

                // parts0 becomes 40, which points at the last round key, k0[40..43].
                parts0 = parts0 + 4;

                // final round without mixing
                k1 = (sbox[(x0 & 0xff)] & 0xff) ^
                    ((sbox[(x1 >> 8) & 0xff] & 0xff) << 8) ^
                    ((sbox[(x2 >> 16) & 0xff] & 0xff) << 16) ^
                    sbox[(x3 >>> 24)] << 24 ^ k0[parts0 + 0];
                k2 = (sbox[(x1 & 0xff)] & 0xff) ^
                    ((sbox[(x2 >> 8) & 0xff] & 0xff) << 8) ^
                    ((sbox[(x3 >> 16) & 0xff] & 0xff) << 16) ^
                    sbox[(x0 >>> 24)] << 24 ^ k0[parts0 + 1];
                k3 = (sbox[(x2 & 0xff)] & 0xff) ^
                    ((sbox[(x3 >> 8) & 0xff] & 0xff) << 8) ^
                    ((sbox[(x0 >> 16) & 0xff] & 0xff) << 16) ^
                    sbox[(x1 >>> 24)] << 24 ^ k0[parts0 + 2];
                k4 = (sbox[(x3 & 0xff)] & 0xff) ^
                    ((sbox[(x0 >> 8) & 0xff] & 0xff) << 8) ^
                    ((sbox[(x1 >> 16) & 0xff] & 0xff) << 16) ^
                    sbox[(x2 >>> 24)] << 24 ^ k0[parts0 + 3];
            }
            
            // The encrypted block now in k1..k4 also seeds the next group of 8 chars. Offsets 0..7
            // use the high then the low 16 bits of k1, k2, k3 and k4; the char cast keeps 16 bits,
            // so the sign extension of >> 16 has no effect. E.g. with k1 = 0x12345678, chars 0 and
            // 1 are XOR-ed with 0x1234 and 0x5678.
            switch (offset % 8) {
                case 0:
                    chars[offset] = (char) (chars[offset] ^ (k1 >> 16));
                    break;
                case 1:
                    chars[offset] = (char) (chars[offset] ^ k1);
                    break;
                case 2:
                    chars[offset] = (char) (chars[offset] ^ (k2 >> 16));
                    break;
                case 3:
                    chars[offset] = (char) (chars[offset] ^ k2);
                    break;
                case 4:
                    chars[offset] = (char) (chars[offset] ^ (k3 >> 16));
                    break;
                case 5:
                    chars[offset] = (char) (chars[offset] ^ k3);
                    break;
                case 6:
                    chars[offset] = (char) (chars[offset] ^ (k4 >> 16));
                    break;
                case 7:
                    chars[offset] = (char) (chars[offset] ^ k4);
                    break;
                default:
                    break;
            }
            
            offset++;
        }
        
        // toCharArray returned a new array, which was changed in place; the input string keeps its
        // value.
        return new String(chars);
    }
}
