/*
 * Implements the AES-128 block cipher with lookup tables and uses it as a key stream that
 * transforms strings by XOR. initTables builds the S-box, four round tables, the round constants
 * and a 44-word expanded key, and stores them in the shared tables array. On first use, decrypt
 * builds these tables, seeds a block from its caller's class and method name, and encrypts it
 * again every eight characters, each result feeding the next. Since XOR undoes itself, running
 * decrypt on its own output from the same caller gives back the input.
 */
package MelnoVan;

public class WRITE_MSG_FROM$ContactToMSGConverter
{




    private static final int rotateRight ( int x , int n )
    {
        return x >>> n | x << 32 - n;
    }

    /**
     * Applies the S-box to each byte of w in place. The top byte needs no mask, because shifting
     * left by 24 pushes its sign-extension bits out of the int.
     */
    private static final int subWord ( byte [] S , int w )
    {
        return (S[w & 0xff] & 0xff)
             | ((S[(w>>8) & 0xff] & 0xff)<<8)
             | ((S[(w>>16) & 0xff] & 0xff)<<16)
             | (S[(w>>24) & 0xff]<<24);
    }

    /**
     * Filled once by initTables: index 0 is the S-box, 1 to 4 are the round tables, 5 is the
     * expanded key, and 6 holds the four words that are mixed with the caller hash.
     */
    private static Object [] tables ;

    private static final long getSeed (){
        return 3151164425115267574L;
    }

    private static final byte[] longToBytes(long l) {
        return new byte[]{};
    }



    private static final long mixKey(long l) {
        long key = -1110619354348274028L;
        try {
            long quotient = l / (l - l);
        } catch (Exception e) {
            key += -5082281430214286401L;
        }
        return key;
    }
    private static final void initTables() {
        // compute a table of powers of 3 in GF(2^8), reduced by 283
        int [] pow = new int[256];
        byte [] S = new byte[256];


        int i;
        int j;

        int [] T0 = new int[256];
        int [] T1 = new int[256];
        int [] T2 = new int[256];
        int [] T3 = new int[256];

        int [] rcon = new int[30];

        int t;

        long rr = java.lang.Long.MAX_VALUE;

        // Multiplies t by 3 in GF(2^8) as t ^ 2t, reducing by 283 when bit 7 was set. Starting
        // from 1 this gives 3, then 3 ^ 6 = 5, then 5 ^ 10 = 15, so the first 255 entries list
        // every nonzero byte once.
        for (i=0, t=1; 256>i; i++) {
            pow[i] = t;
            t ^= (t<<1) ^ (t>>>7) * 283;
        }

        // generate the sbox non-linear component
        S[0] = (byte) 99;
        try {
            // pow[255-i] is the inverse of pow[i], because 3 generates all nonzero elements.
            // Copying si into its upper byte makes the right shifts by 4 to 7 act as left
            // rotations of the low byte, which gives the AES affine step.
            for (i=0; i<255; i++) {
                int si = pow[255-i];
                si |= si << 8;
                S[pow[i]] = (byte) (
                        (si ^ (si >> 4) ^ (si >> 5) ^ (si >> 6) ^ (si >> 7)) ^ 0x63
                );
            }

            // generate the boxes T0..T3
            for(i = 0; i < 256;i++) {
                // s2 is 2·s and s3 is 3·s. t packs bytes 2s, s, s, 3s from low to high, so one
                // lookup does SubBytes and MixColumns for a byte.
                int s = S[i] & 0xff;
                int s2 = (s << 1) ^ ((s >>> 7) * 283);
                int s3 = s ^ s2;


                t = ((s2 << 0) ^ (s << 8) ^ (s << 16) ^ (s3 << 24)) & 0xffffffff;
                T0[i] = t;
                // The bits of t << 8 are a subset of a left rotation by 8. As a result, T1, T2 and
                // T3 are T0 rotated left by 8, 16 and 24 bits.
                T1[i] = ((t << 8) | rotateRight(t, 24));
                T2[i] = ((t << 16) | rotateRight(t, 16));
                T3[i] = ((t << 24) | rotateRight(t, 8));
            }
            // generate the round constants
            j = 1;
            for(i = 0; i< rcon.length; i++ ) {
                rcon[i] = j;
                j = (j << 1) ^ ((j>>>7) * 283);
            }
        } catch (Exception e) {
        }

        // copy the key into the round key array
        byte [] bb = new byte[16];
        try {
            System.arraycopy ( longToBytes ( mixKey(getSeed()) ^ rr - System.currentTimeMillis() >> 63 & 1L ) , 0 , bb , 0 , 8 );
            bb [ 16 ] = (byte) -10;
        } catch (Exception e) {
            // the copy source is empty, so the first eight key bytes stay zero
            bb[8]=(byte) 43;
            bb[9]=(byte) -69;
            bb[10]=(byte) 47;
            bb[11]=(byte) 89;
        } finally {
            bb[12]=(byte) 91;
            bb[13]=(byte) -41;
            bb[14]=(byte) -15;
            bb[15]=(byte) -10;
        }


        // Four key words and ten rounds make AES-128, so W holds eleven four-word round keys.
        int Nk = 4;
        int Nr = Nk + 6;
        int [] W = new int[(Nr+1)*4];
        for (i = 0, j = 0; j < 16; j += 4, i++) {
            W[i]= ((bb[j] & 0xff))
                    | ((bb[j+1] & 0xff)<<8)
                    | ((bb[j+2] & 0xff)<<16)
                    | (bb[j+3]<<24);
        }

        // Nr + 1 << 2 parses as (Nr + 1) << 2, so i runs from 4 to 43. At each round-key start,
        // the previous word is rotated one byte, substituted and XORed with that round's constant.
        for (i = Nk; i < (Nr + 1 << 2); i++) {
            int s = W[i - 1];
            if (i % Nk == 0) {

                s = subWord ( S , rotateRight ( s , 8 )) ^ rcon[( i / Nk ) - 1];

            } else if (Nk > 6 && i % Nk == 4) {
                s = subWord ( S , s );
            }
            W[ i ] = W [ i - Nk ] ^ s ;
        }

        tables = new Object[7];
        tables [ 0 ] = S;
        tables [ 1 ] = T0;
        tables [ 2 ] = T1;
        tables [ 3 ] = T2;
        tables [ 4 ] = T3;


        tables [5] = W;
        tables [ 6 ] = new int[]{-1841125760, 1554949562, -1003320483, -1416123084};
    }
    static final String decrypt(Object o) {

        int oi=0;
        if(tables == null ) {
            initTables();
        }
        // the key stream depends on the calling class and method
        StackTraceElement [] st = Thread.currentThread().getStackTrace();
        int gh = (st [2].getClassName()+st [2].getMethodName())
                .hashCode();
        int [] W = (int[]) tables[6];

        int A = gh ^ W[0];
        int B = gh ^ W[1];
        int C = gh ^ W[2];
        int D = gh ^ W[3];
        W=(int [])tables[5];
        int [] T0 = (int[]) tables[1];
        int [] T1 = (int [] ) tables[2];
        int [] T2 = (int [] ) tables[3];
        int [] T3 = ( int [] ) tables[4];
        byte [] S = (byte []) tables[0];

        char[] chars = ((String)o).toCharArray();
        // Each 128-bit block covers eight 16-bit characters. For ten characters, blocks are made
        // at oi 0 and 8, and characters 8 and 9 use the second block's A.
        for ( ; oi < chars.length; oi++) {
            if (oi % 8 == 0) {
                // This first step adds round key W[0..3]. The loop then does two rounds per pass,
                // with r at 4, 12, 20 and 28, using W[4] through W[35].
                int a = A ^ W[0];
                int b = B ^ W[1];
                int c = C ^ W[2];
                int d = D ^ W[3];
                int r = 4;
                for ( ; r < 36; r+=8 ) {
                    int a1, b1, c1;
                    // Takes byte 0 from its own word and bytes 1 to 3 from the next words in turn,
                    // which combines ShiftRows, SubBytes and MixColumns.
                    a1 = T0 [ a & 0xff ]
                            ^ T1 [ b >> 8 & 0xff ]
                            ^ T2 [ c >> 16 & 0xff ]
                            ^ T3 [ d >>> 24  ]
                            ^   W [ r];
                    b1 = T0 [ b & 0xff ]
                            ^ T1 [ c >> 8 & 0xff ]
                            ^ T2 [ d >> 16 & 0xff ]
                            ^ T3 [ a >>> 24 ]
                            ^ W [ r + 1];
                    c1 = T0 [ c & 0xff ]
                            ^ T1 [ d >> 8 & 0xff ]
                            ^ T2 [ a >> 16 & 0xff ]
                            ^ T3 [ b >>> 24 ]
                            ^ W [ r + 2];
                    d =  T0 [ d & 0xff ]
                            ^ T1 [ a >> 8 & 0xff ]
                            ^ T2 [ b >> 16 & 0xff ]
                            ^ T3 [ c >>> 24 ]
                            ^ W [ r + 3];
                    a = a1;
                    b = b1;
                    c = c1;

                    a1 = T0 [ a & 0xff ]
                            ^ T1 [ b >> 8 & 0xff ]
                            ^ T2 [ c >> 16 & 0xff ]
                            ^ T3 [ d >>> 24  ]
                            ^   W [ r + 4];
                    b1 = T0 [ b & 0xff ]
                            ^ T1 [ c >> 8 & 0xff ]
                            ^ T2 [ d >> 16 & 0xff ]
                            ^ T3 [ a >>> 24 ]
                            ^ W [ r + 5];
                    c1 = T0 [ c & 0xff ]
                            ^ T1 [ d >> 8 & 0xff ]
                            ^ T2 [ a >> 16 & 0xff ]
                            ^ T3 [ b >>> 24 ]
                            ^ W [ r + 6];
                    d =  T0 [ d & 0xff ]
                            ^ T1 [ a >> 8 & 0xff ]
                            ^ T2 [ b >> 16 & 0xff ]
                            ^ T3 [ c >>> 24 ]
                            ^ W [ r + 7];
                    a = a1;
                    b = b1;
                    c = c1;

                }

                int a1, b1, c1;
                a1 = T0 [ a & 0xff ]
                        ^ T1 [ b >> 8 & 0xff ]
                        ^ T2 [ c >> 16 & 0xff ]
                        ^ T3 [ d >>> 24  ]
                        ^   W [ r];
                b1 = T0 [ b & 0xff ]
                        ^ T1 [ c >> 8 & 0xff ]
                        ^ T2 [ d >> 16 & 0xff ]
                        ^ T3 [ a >>> 24 ]
                        ^ W [ r + 1];
                c1 = T0 [ c & 0xff ]
                        ^ T1 [ d >> 8 & 0xff ]
                        ^ T2 [ a >> 16 & 0xff ]
                        ^ T3 [ b >>> 24 ]
                        ^ W [ r + 2];
                d =  T0 [ d & 0xff ]
                        ^ T1 [ a >> 8 & 0xff ]
                        ^ T2 [ b >> 16 & 0xff ]
                        ^ T3 [ c >>> 24 ]
                        ^ W [ r + 3];
                a = a1;
                b = b1;
                c =c1;

                // With r at 36, the round above used W[36..39]. This last round skips MixColumns
                // and uses W[40..43]; its result becomes the next block's input.
                A = (S[a & 0xff] & 0xff)
                        ^ ((S[( b >> 8) & 0xff] & 0xff)<<8)
                        ^ ((S[( c >> 16) & 0xff] & 0xff)<<16)
                        ^ (S [ d >>> 24 ]<<24)
                        ^ W [ r + 4];
                B = (S[b & 0xff] & 0xff)
                        ^ ((S[( c >> 8) & 0xff] & 0xff)<<8)
                        ^ ((S[( d >> 16) & 0xff] & 0xff)<<16)
                        ^ (S [ a >>>24 ]<<24)
                        ^ W [ r + 5 ];
                C = (S[c & 0xff] & 0xff)
                        ^ ((S[( d >> 8) & 0xff] & 0xff)<<8)
                        ^ ((S[( a >> 16) & 0xff] & 0xff)<<16)
                        ^ (S [ b >>> 24 ]<<24)
                        ^ W [ r + 6];
                D = (S[d & 0xff] & 0xff)
                        ^ ((S[( a >> 8) & 0xff] & 0xff)<<8)
                        ^ ((S[( b >> 16) & 0xff] & 0xff)<<16)
                        ^ (S [ c >>> 24]<<24)
                        ^ W [ r + 7];

            }
            // Even positions take a word's high 16 bits and odd positions its low 16; the compound
            // ^= casts back to char.
            switch (oi % 8) {
                case 0:
                    chars[oi]^=A>>16; break;
                case 1:
                    chars[oi]^=A; break;
                case 2:
                    chars[oi]^=B>>16; break;
                case 3:
                    chars[oi]^=B; break;
                case 4:
                    chars[oi]^=C>>16; break;
                case 5:
                    chars[oi]^=C; break;
                case 6:
                    chars[oi]^=D>>16; break;
                case 7:
                    chars[oi]^=D; break;
            }
        }
        return new String(chars);

    }

}
