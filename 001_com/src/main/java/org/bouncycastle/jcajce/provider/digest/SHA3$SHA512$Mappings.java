/*
 * Builds AES-style lookup tables and a 128-bit expanded key schedule once, then uses them to turn
 * an encoded string back into text. The caller calls decodeString, which derives a 32-bit value
 * from the calling method's class and method names and mixes it into a four-word state. It runs
 * that state through ten table-driven rounds, feeding each output back in as the next input, and
 * XORs the resulting 16-bit halves into the characters. The static tables array is shared by every
 * call and filled on first use, so the same input yields different text for different call sites.
 */
package org.bouncycastle.jcajce.provider.digest;

public class SHA3$SHA512$Mappings
{

    /**
     * Rotates right by y bits; a negative shift count in Java acts as 32 minus y, so x << -y
     * supplies the wrapped bits.
     */
    private static final int rotateRight(int x, int y) {
        return x >>> y | x << -y;
    }

    /**
     * Holds, by slot: 0 the S-box, 1 to 4 the rotated round tables, 5 the 44-word key schedule,
     * and 6 the four words XORed with the caller hash.
     */
    private static Object[] tables;

    // applies the S-box to each byte of the word
    private static final int subWord(final byte[] s_box, final int x) {
        // The top byte is not masked because shifting it left by 24 pushes any sign-extended bits
        // out of the int.
        return ((((s_box[(x >> 16) & 0xff] ) & 0xff) << 16)
                | (((s_box[(x >> 8) & 0xff] ) & 0xff) << 8)
                | ((s_box[x & 0xff] ) & 0xff)
                | ((s_box[(x >> 24) & 0xff]) << 24));
    }
    
    /**
     * Fills tables: exponent table, then S-box, then round tables, then round constants, then key
     * expansion; each step reads the previous step's arrays.
     */
    private static final void initTables() {
        // sBox
        final int[] alog = new int[256];

        int tmp = 1;
        for (int i = 0; i < 256; i++) {
            // alog[i] holds 3 to the power i in the field, e.g. alog[1] = 3 and alog[2] = 5; it
            // cycles with period 255.
            alog[i] = tmp;
            tmp = tmp ^ (tmp << 1) ^ ((tmp >>> 7) * 0x11B); // multiply by 3 mod x^8+x^4+x^3+x+1
        }
        
        final byte[] s_box = new byte[256];

        // calc sBox 
        s_box[0] = 0x63;
                
        for (int i = 0; i < 255; i++) {
            // alog[255 - i] is the multiplicative inverse of alog[i], since 3^255 equals 1. Zero
            // has no inverse, so it is set separately above.
            int x = alog[255 - i]; 
            // Copying the byte into bits 8 to 15 makes the right shifts below behave as rotations
            // of the low byte, and the byte cast keeps only that byte.
            x |= x << 8;
            x ^= (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7);
            x ^= 0x63;
            // The loop covers i from 0 to 254, and alog over that range visits each nonzero byte
            // once, so every S-box entry is written.
            s_box[alog[i]] = (byte) x;
        }

        // calc tables
        final int[] t1 = new int[256];
        final int[] t2 = new int[256];
        final int[] t3 = new int[256];
        final int[] t4 = new int[256];

        for (int i = 0; i < 256; i++) {
            int x = s_box[i] & 0xff;
            // x2 is x times 2 in the field; when bit 7 is set, subtracting 0x11B clears the
            // overflow bit 8.
            int x2 = x << 1 ^ (x >>> 7) * 0x11B;

            int x3 = x ^ x2;
            // Packs the column 2x, x, x, 3x from low byte to high byte.
            int w = (x3 << 24) ^ (x << 16) ^ (x << 8) ^ x2;

            t1[i] = w &= 0xFFFFFFFF;
            // The three further tables are the same word rotated left by 8, 16 and 24 bits, so a
            // round can index each input byte through its own table.
            t2[i] = w << 8 | w >>> -8;
            t3[i] = w << 16 | w >>> -16;
            t4[i] = w << 24 | w >>> -24; 
        }
        
        int ROUNDS, keyBits;

        ROUNDS = 10;
        keyBits = 128;
        
        final int _rcon[] = new int[30];

        int r = 1;
        for (int i = 0 ; i < 30 ; i++) {
            // Round constants are successive powers of 2 in the field: 1, 2, 4, and so on up to
            // 0x80, then 0x1B.
            _rcon[i] = r;
            r = r << 1 ^ (r >>> 7) * 0x11B; // x = x * 2 mod m(x)
        }
    
        
        // user key: bytes 0..7 stay zero, bytes 8..15 are placeholder values
        final byte k[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        
        // key to ints
        final int KC = keyBits >> 5;
        
        // Gives 44 words: 11 round keys of four words each for 10 rounds.
        final int W[] = new int[(ROUNDS + 1) << 2];

        int t = 0;
        for (int i = 0; i < KC << 2;) {
            // Packs four key bytes little-endian into one word; the index expression reduces to t.
            W[((t >> 2) << 2) + (t & 3)] = k[i++] & 0xff | (k[i++] & 0xff) << 8 | (k[i++] & 0xff) << 16 | k[i++] << 24;
            t++;
        }

       
        // expand the key
        for (int i = KC; i < (ROUNDS + 1) << 2; i++) {
            int temp = W[(((i - 1) >> 2) << 2) + ((i - 1) & 3)];
            // With KC = 4, every fourth word is rotated, substituted and XORed with a round
            // constant, e.g. i = 4 uses W[3] and _rcon[0] = 1. The KC > 6 branch is never taken
            // for a 128-bit key.
            if ((i % KC) == 0) {
                temp = subWord(s_box, rotateRight(temp, 8)) ^ _rcon[(i / KC) - 1];
            } else if (KC > 6 && i % KC == 4) {
                temp = subWord(s_box, temp);
            }
            W[(((i >> 2) << 2)) + (i & 3)] = W[(((i - KC >> 2) << 2) + ((i - KC) & 3))] ^ temp;
        }
        
        // words mixed with the caller hash; placeholder values
        tables = new Object[] {s_box, t1, t2, t3, t4, W, new int[] { 0, 0, 0, 0 },};
    }
    
    /**
     * Throws ClassCastException for a non-String argument and NullPointerException for null; the
     * output has the same length as the input.
     */
    static final String decodeString(final Object encoded)
    {
    	if (tables == null) {
    		initTables();
    	}
    	
        // Index 2 is taken as the method that called decodeString, because entries 0 and 1 are
        // getStackTrace and decodeString itself.
        final StackTraceElement[] stack = Thread.currentThread()
                                                     .getStackTrace();
        final int schedule = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
       
        // key to ints
        int k0 = schedule ^ ((int[]) tables[6])[0],
            k1 = schedule ^ ((int[]) tables[6])[1],
            k2 = schedule ^ ((int[]) tables[6])[2],
            k3 = schedule ^ ((int[]) tables[6])[3];

        final int[] W = (int[]) tables[5], 
                    t1 = (int[]) tables[1],
                    t2 = (int[]) tables[2],
                    t3 = (int[]) tables[3],
                    t4 = (int[]) tables[4];
        
        
        final byte[] s_box = (byte[]) tables[0];
        
        final char[] bytes = ((String) encoded).toCharArray();
        final int len = bytes.length;
        for (int i = 0; i < len; i++) {
            // Each block gives four ints, which is eight 16-bit values, so a new block is made
            // before characters 0, 8, 16, and so on.
            if (i % 8 == 0) {
                // encrypt the previous key stream block to get the next one
                int s0 = k0 ^ W[0];
                int s1 = k1 ^ W[1];
                int s2 = k2 ^ W[2];
                int s3 = k3 ^ W[3];
                int i_ = 4;

                // Nine table rounds read W[4] to W[39]; the final S-box-only round below reads
                // W[40] to W[43], leaving i_ at 44.
                for (int r = 1; r < 10; r++) {
                    int n0 = t1[s0 & 0xff] ^ t2[(s1 >> 8) & 0xff] ^ t3[(s2 >> 16) & 0xff] ^ t4[(s3 >>> 24)] ^ W[i_++];
                    int n1 = t1[s1 & 0xff] ^ t2[(s2 >> 8) & 0xff] ^ t3[(s3 >> 16) & 0xff] ^ t4[(s0 >>> 24)] ^ W[i_++];
                    int n2 = t1[s2 & 0xff] ^ t2[(s3 >> 8) & 0xff] ^ t3[(s0 >> 16) & 0xff] ^ t4[(s1 >>> 24)] ^ W[i_++];
                    int n3 = t1[s3 & 0xff] ^ t2[(s0 >> 8) & 0xff] ^ t3[(s1 >> 16) & 0xff] ^ t4[(s2 >>> 24)] ^ W[i_++];
                    s0 = n0;
                    s1 = n1;
                    s2 = n2;
                    s3 = n3;
                }

                // The new key stream words also become the input to the next block, so each block
                // depends on all blocks before it.
                k0 = (s_box[s0 & 0xff] & 0xff)
                     ^ ((s_box[(s1 >> 8) & 0xff]) & 0xff) << 8
                     ^ ((s_box[(s2 >> 16) & 0xff]) & 0xff) << 16
                     ^ (s_box[(s3 >>> 24)]) << 24
                     ^ W[i_++];

                k1 = (s_box[s1 & 0xff] & 0xff)
                     ^ ((s_box[(s2 >> 8) & 0xff]) & 0xff) << 8
                     ^ ((s_box[(s3 >> 16) & 0xff]) & 0xff) << 16
                     ^ (s_box[(s0 >>> 24)]) << 24
                     ^ W[i_++];

                k2 = (s_box[s2 & 0xff] & 0xff)
                     ^ ((s_box[(s3 >> 8) & 0xff]) & 0xff) << 8
                     ^ ((s_box[(s0 >> 16) & 0xff]) & 0xff) << 16
                     ^ (s_box[(s1 >>> 24)]) << 24
                     ^ W[i_++];

                k3 = (s_box[s3 & 0xff] & 0xff)
                     ^ ((s_box[(s0 >> 8) & 0xff]) & 0xff) << 8
                     ^ ((s_box[(s1 >> 16) & 0xff]) & 0xff) << 16
                     ^ (s_box[s2 >>> 24]) << 24
                     ^ W[i_++];
            }
            
            // Even positions take the high half and odd positions the low half of k0 to k3 in
            // turn. For example, i = 10 gives 2, so it uses the high 16 bits of k1 from the second
            // block.
            switch (i % 8) {
                case 0:
                    bytes[i] ^= (char)(k0 >> 16);
                    break;
             
                case 1:
                    bytes[i] ^= (char)k0;
                    break;
                    
                case 2:
                    bytes[i] ^= (char)(k1 >> 16);
                    break;
                case 3:
                    bytes[i] ^= (char)k1;
                    break;
                case 4:
                    bytes[i] ^= (char)(k2 >> 16);
                    break;
                case 5:
                    bytes[i] ^= (char)k2;
                    break;
                case 6:
                    bytes[i] ^= (char)(k3 >> 16);
                    break;
                case 7:
                    bytes[i] ^= (char)k3;
                    break;
            }
        }
        
        return new String(bytes);
    }
}
