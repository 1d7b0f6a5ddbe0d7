/*
 * Builds AES-128 lookup tables and a round-key schedule once, caches them in the static tables
 * array, and uses them in decryptString to transform a string by XORing each char with a key
 * stream. The key stream comes from repeatedly encrypting a four-word state with AES. That state
 * starts as a hash of the calling class and method name XORed with four fixed words, and each
 * encrypted block becomes the next state. decryptString calls initTables lazily on first use, and
 * the other helper methods are all called from initTables.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class DSTU4145$DH {

    /**
     * Filled by initTables: index 0 holds the S-box, 1 to 4 the T-tables, 5 the 44 round-key words
     * and 6 the four fixed key words.
     */
    private static Object[] tables;

    /**
     * Rotates right by n bits; for n = 8, 0x11223344 becomes 0x44112233.
     */
    private static final int rotateRight(int a, int n)
    {
        return (a << 32 - n | a >>> n);
    }

    /**
     * Each byte of a goes through the S-box separately; the top byte needs no mask because
     * shifting left by 24 pushes its sign-extension bits out.
     */
    private static final int subWord(byte sbox[], int a)
    {
        return (((sbox[a & 0xFF] & 0xFF)) |
                ((sbox[a >> 8 & 0xFF] & 0xFF) << 8) |
                ((sbox[a >> 16 & 0xFF] & 0xFF) << 16) |
                ((sbox[a >> 24 & 0xFF]) << 24)
        );
    }

    private static final byte[] longToBytes(long a){
        return new byte[]{};
    }

    private static final long mixLong(long a){
        long result = 2906757236299992568L;
        try{
            // always divides by zero
            long quotient = a / (a - a);
        }catch(Exception e){
            result += -4285561492844210923L;
        }
        return result;
    }

    private static final long seedValue(){
        return -6929336593857072759L;
    }

    /**
     * Builds the GF(2^8) power table, the S-box and the T-tables, then expands a 16-byte key into
     * round keys.
     */
    private static final void initTables () {
        int[] Te0 = new int[256],
              Te1 = new int[256],
              Te2 = new int[256],
              Te3 = new int[256],
              RCON = new int[30];
        long timeLimit = Long.MAX_VALUE;

        int b = 1;
        int[] pow = new int[256];
        byte[] inverse = new byte[256];

        // powers of 3 in GF(2^8)
        for (int i = 0; i < 256; i++) {
            pow[i] = b;
            // Multiplies b by 3 as b ^ 2b, reducing by 0x11b when bit 7 is set; for example 0x80
            // gives 0x80 ^ 0x100 ^ 0x11b = 0x9b.
            b ^= (b<<1) ^ (((b>>>7)&1) * 0x11b);
        }
        // Zero has no multiplicative inverse, so its entry is set directly to the affine constant.
        inverse[0] = (byte) 0x63;

        // AES S-box from inverses and the affine transform
        for (int i = 0; i < 255; i++) {
            // pow[255-i] is the inverse of pow[i] because 3 has order 255 in this field.
            b = pow[255-i];
            // Copying the byte into bits 8 to 15 lets the right shifts below act as 8-bit left
            // rotations.
            b |= b << 8;
            inverse[pow[i]] = (byte) ((b ^ (b>>4) ^ (b>>5) ^ (b>>6) ^ (b>>7) ^ 0x63) & 0xFF);
        }

        int tmp = 0;
        for (int i = 0; i < 256; i++) {
            int s = inverse[i] & 0xFF;
            // s2 is 2s in GF(2^8), so s^s2 is 3s.
            int s2 = ((s << 1) ^ (((s>>>7)&1) * 0x11b)) & 0xff;
            // Te0 packs the MixColumns column (3s, s, s, 2s) from the top byte down; Te1 to Te3
            // are its left rotations by 8, 16 and 24 bits.
            Te0[i] = tmp = ((s^s2)<<24) | (s<<16) | (s<<8) | s2;
            Te1[i] = tmp<<8 | tmp>>>(32-8);
            Te2[i] = tmp<<16 | tmp>>>(32-16);
            Te3[i] = tmp<<24 | tmp>>>(32-24);
        }

        int rcon = 1;
        for (int i = 0; i < 30; i++) {
            RCON[i] = rcon;
            // Doubles rcon in GF(2^8), so the sequence runs 1, 2, 4, ..., 0x80, 0x1b, 0x36.
            rcon = rcon << 1 ^ (rcon >>> 7) * 0x11b;
        }

        int key_len = 0x10;
        byte[] key_bytes = new byte[key_len];
        try {
            // timeLimit is Long.MAX_VALUE, so the difference stays positive, its sign bit shifted
            // down is 0, and the XOR leaves mixLong(seedValue()) unchanged.
            System.arraycopy(longToBytes(mixLong(seedValue()) ^ timeLimit - System.currentTimeMillis() >> 63 & 1L), 0, key_bytes, 0, 8);
            key_bytes[16] = (byte) -119;
        } catch (Exception e) {
            key_bytes[8] = (byte) -97;
            key_bytes[9] = (byte) -42;
            key_bytes[10] = (byte) 13;
            key_bytes[11] = (byte) 20;
        } finally{
            // Bytes 12 to 15 are set in finally, so they are written whichever way the try block
            // ends.
            key_bytes[12] = (byte) -62;
            key_bytes[13] = (byte) 8;
            key_bytes[14] = (byte) -79;
            key_bytes[15] = (byte) -119;
        }

        // GENERATE ROUNDKEYS ....
        int b_len;
        // A 16-byte key gives b_len = 4 words and (6 + 4 + 1) * 4 = 44 words, which are the 11
        // round keys of AES-128.
        int[] w = new int [ (((6 + (b_len = key_len >> 2)) + 1) << 2)];

        for (int j=0, i=0; i < 0x10;j++) {
            // Packs key bytes little-endian, so byte 0 becomes the lowest byte of w[0].
            w[j] = (key_bytes[i++] & 0xFF) | ((key_bytes[i++] & 0xFF) << 8)
                    | ((key_bytes[i++] & 0xFF) << 16) | (key_bytes[i++] << 24);
        }

        int tmp2;
        for (int i=b_len; i<w.length; i++) {
            tmp2 = w[i-1];
            // Every fourth word gets rotated, substituted and XORed with a round constant; for
            // example, i = 4 uses RCON[0] = 1. The b_len > 6 branch can't run with b_len fixed at
            // 4.
            if(i%b_len==0){
                tmp2 = subWord(inverse, rotateRight(tmp2, 8)) ^ RCON[i / b_len - 1];
            }else if(b_len>6&&i%b_len==4){
                tmp2 = subWord(inverse, tmp2);
            }
            w[i] = w[i - b_len] ^ tmp2;
        }

        // These words are XORed with the caller hash in decryptString to form the starting state.
        int[] KEY = new int[4];
        KEY[0]=1448644092;
        KEY[1]=1485787508;
        KEY[2]=2060268435;
        KEY[3]=1493087435;

        tables = new Object[]{
            inverse,    // 0 S-box
            Te0,        // 1
            Te1,
            Te2,
            Te3,
            w,          // 5 round keys
            KEY         // 6
        };
    }

    /**
     * row must be a String or the cast throws ClassCastException. Applying this method twice from
     * the same caller gives back the input, and the same input gives different output for
     * different callers.
     */
    static final String decryptString( final Object row) {
        if (tables == null) {
            // initTables always builds the same contents, so a second run by a racing thread only
            // replaces the tables with equal ones.
            initTables();
        }
        // the key stream depends on the calling class and method
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Index 0 is getStackTrace and index 1 is this method, so index 2 is the caller.
        final int sk = (elements[2].getClassName()+elements[2].getMethodName()).hashCode();
        final int[] KEY = (int[]) tables[6];
        int s0 = sk ^ KEY[0],
            s1 = sk ^ KEY[1],
            s2 = sk ^ KEY[2],
            s3 = sk ^ KEY[3];
        final int[] RKEYS = (int[]) tables[5],
                    t0 = (int[]) tables[1],
                    t1 = (int[]) tables[2],
                    t2 = (int[]) tables[3],
                    t3 = (int[]) tables[4];
        final byte SBOX[] = (byte[]) tables[0];
        // toCharArray returns a new array, so row itself is not changed.
        final char v[] = ((String)row).toCharArray();
        for (int i = 0, n = v.length; i < n; i++) {
            // A new block is made at chars 0, 8, 16 and so on, and each block gives eight 16-bit
            // values; a 10-char string uses two blocks.
            if (i % 8 == 0) {
                // encrypt the state with AES-128 to get the next 8 key stream chars
                int c0 = s0 ^ RKEYS[0];
                int c1 = s1 ^ RKEYS[1];
                int c2 = s2 ^ RKEYS[2];
                int c3 = s3 ^ RKEYS[3];
                int RK;
                int d0, d1, d2, d3;
                // Each pass does two full rounds; RK = 4, 12, 20, 28 covers rounds 1 to 8 and
                // leaves RK = 36 for round 9 below.
                for (RK = 4; RK < 36; RK += 8) {
                    // Column i takes byte 0 of ci, byte 1 of c(i+1), and so on, which folds
                    // ShiftRows into the T-table lookups.
                    d0 = t0[c0 & 0xFF] ^ t1[c1 >> 8 & 0xFF] ^ t2[c2 >> 16 & 0xFF] ^ t3[c3 >>> 24] ^ RKEYS[RK];
                    d1 = t0[c1 & 0xFF] ^ t1[c2 >> 8 & 0xFF] ^ t2[c3 >> 16 & 0xFF] ^ t3[c0 >>> 24] ^ RKEYS[RK + 1];
                    d2 = t0[c2 & 0xFF] ^ t1[c3 >> 8 & 0xFF] ^ t2[c0 >> 16 & 0xFF] ^ t3[c1 >>> 24] ^ RKEYS[RK + 2];
                    d3 = t0[c3 & 0xFF] ^ t1[c0 >> 8 & 0xFF] ^ t2[c1 >> 16 & 0xFF] ^ t3[c2 >>> 24] ^ RKEYS[RK + 3];
                    c0 = t0[d0 & 0xFF] ^ t1[d1 >> 8 & 0xFF] ^ t2[d2 >> 16 & 0xFF] ^ t3[d3 >>> 24] ^ RKEYS[RK + 4];
                    c1 = t0[d1 & 0xFF] ^ t1[d2 >> 8 & 0xFF] ^ t2[d3 >> 16 & 0xFF] ^ t3[d0 >>> 24] ^ RKEYS[RK + 5];
                    c2 = t0[d2 & 0xFF] ^ t1[d3 >> 8 & 0xFF] ^ t2[d0 >> 16 & 0xFF] ^ t3[d1 >>> 24] ^ RKEYS[RK + 6];
                    c3 = t0[d3 & 0xFF] ^ t1[d0 >> 8 & 0xFF] ^ t2[d1 >> 16 & 0xFF] ^ t3[d2 >>> 24] ^ RKEYS[RK + 7];
                }
                d0 = t0[c0 & 0xFF] ^ t1[c1 >> 8 & 0xFF] ^ t2[c2 >> 16 & 0xFF] ^ t3[c3 >>> 24] ^ RKEYS[RK];
                d1 = t0[c1 & 0xFF] ^ t1[c2 >> 8 & 0xFF] ^ t2[c3 >> 16 & 0xFF] ^ t3[c0 >>> 24] ^ RKEYS[RK + 1];
                d2 = t0[c2 & 0xFF] ^ t1[c3 >> 8 & 0xFF] ^ t2[c0 >> 16 & 0xFF] ^ t3[c1 >>> 24] ^ RKEYS[RK + 2];
                d3 = t0[c3 & 0xFF] ^ t1[c0 >> 8 & 0xFF] ^ t2[c1 >> 16 & 0xFF] ^ t3[c2 >>> 24] ^ RKEYS[RK + 3];
                // RK becomes 40, so the final round uses words 40 to 43, the last of the 44.
                RK += 4;
                // final round without MixColumns
                s0 = SBOX[d0 & 0xFF] & 0xFF ^ (SBOX[d1 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (SBOX[d2 >> 16 & 0xFF] & 0xFF) << 16 ^ SBOX[d3 >>> 24] << 24 ^ RKEYS[RK];
                s1 = SBOX[d1 & 0xFF] & 0xFF ^ (SBOX[d2 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (SBOX[d3 >> 16 & 0xFF] & 0xFF) << 16 ^ SBOX[d0 >>> 24] << 24 ^ RKEYS[RK + 1];
                s2 = SBOX[d2 & 0xFF] & 0xFF ^ (SBOX[d3 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (SBOX[d0 >> 16 & 0xFF] & 0xFF) << 16 ^ SBOX[d1 >>> 24] << 24 ^ RKEYS[RK + 2];
                s3 = SBOX[d3 & 0xFF] & 0xFF ^ (SBOX[d0 >> 8 & 0xFF] & 0xFF) << 8
                        ^ (SBOX[d1 >> 16 & 0xFF] & 0xFF) << 16 ^ SBOX[d2 >>> 24] << 24 ^ RKEYS[RK + 3];
            }
            // Even positions use the high 16 bits of a state word and odd positions the low 16
            // bits, and the char cast keeps only 16 bits; for example, i = 3 XORs with the low
            // half of s1.
            switch (i % 8)
            {
                case 0: v[i] = (char) ((s0 >> 16) ^ v[i]);break;
                case 1: v[i] = (char) (s0 ^ v[i]);break;
                case 2: v[i] = (char) ((s1 >> 16) ^ v[i]);break;
                case 3: v[i] = (char) (s1 ^ v[i]);break;
                case 4: v[i] = (char) ((s2 >> 16) ^ v[i]);break;
                case 5: v[i] = (char) (s2 ^ v[i]);break;
                case 6: v[i] = (char) ((s3 >> 16) ^ v[i]);break;
                case 7: v[i] = (char) (s3 ^ v[i]); break;
                default: break;
            }
        }

        // An empty input gives an empty string without computing any block.
        return new String(v);
    }
}
