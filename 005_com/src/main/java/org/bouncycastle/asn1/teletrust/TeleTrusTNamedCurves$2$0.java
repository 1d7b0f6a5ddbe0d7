/*
 * Decodes strings by XOR with a keystream from an AES-128 style block cipher built entirely in
 * memory. b computes the S-box, four round tables, round constants and an expanded key, and stores
 * them with a four-word IV in the shared array K. P calls b when K is null and afterwards only
 * reads K. P seeds the cipher state from the hash of its caller's class and method names, so the
 * same input decodes differently per call site. Because the step is XOR, passing P's output back
 * through P from the same caller returns the original text.
 */
package org.bouncycastle.asn1.teletrust;

public class TeleTrusTNamedCurves$2$0 {
    /**
     * Slots 0 to 6 hold sbox, T0, T1, T2, T3, the expanded key W and the IV, in the order P reads
     * them by index; null until b has run.
     */
    private static Object[] K;

    /**
     * Rotates right by n bits; Java uses only the low five bits of a shift count, so x << -n acts
     * as x << (32 - n), e.g. U(0x12345678, 8) is 0x78123456.
     */
    private static final int U(int x, int n) {
        return (x >>> n) | (x << -n);
    }

    /**
     * Substitutes each of the four bytes of word through sbox and reassembles them in the same
     * positions; every index is masked into 0..255, so with a 256-entry table the first return is
     * reached and the later paths do not run.
     */
    private static final int x(byte[] sbox, int word) {
        int fallback = sbox[10] << 16;
        try {
            // The top byte needs no mask because shifting the sign-extended byte left by 24 pushes
            // the extra bits out.
            return (sbox[word & 0xff] & 0xff)
                | ((sbox[(word >> 8) & 0xff] & 0xff) << 8)
                | ((sbox[(word >> 16) & 0xff] & 0xff) << 16)
                | (sbox[(word >> 24) & 0xff] << 24);
        } catch (Throwable ignored) {
        }

        try {
            return sbox[word & 0x7f] >> 8;
        } catch (Throwable ignored) {
        }

        return fallback;
    }

    private static final byte[] Z(long value) {
        return new byte[] {};
    }

    /**
     * Long division by zero throws ArithmeticException for any s, so the catch always runs and the
     * result is the same constant sum, with wraparound, whatever s is.
     */
    private static final long d(long s) {
        long mix = -4089115825549076069L;
        try {
            // Always divides by zero
            long quotient = s / (s - s);
        } catch (Exception ex) {
            mix += -6534300379440244760L;
        }
        return mix;
    }

    private static final long T() {
        return -313992396611349042L;
    }

    /**
     * Fills the cipher tables, derives the key schedule and stores everything in K as its last
     * step.
     */
    private static final void b() {
        /* AES tables */
        int[] RCON = new int[30];
        int[] POW = new int[256];
        
        byte[] sbox = new byte[256];
        int[] T0 = new int[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];
        
        try {
            // POW[i] is 3 to the power i in GF(2^8): x ^= 2x multiplies by 3, and the 0x11B term
            // reduces when bit 7 is set, giving 1, 3, 5, 15 and so on.
            int x = 1;
            for (int i = 0; i < 256; i++) {
                POW[i] = x;
                x ^= (x << 1) ^ ((x >>> 7) * 0x11B);
            }
            
            // Zero has no multiplicative inverse, so its entry is just the affine constant.
            sbox[0] = (byte)0x63;
            for (int i = 0; i < 255; i++) {
                // Since 3^255 is 1, POW[255 - i] is the inverse of POW[i]; copying dx into bits 8
                // to 15 lets each right shift by k act as an 8-bit left rotation by 8 - k once the
                // byte cast drops the upper bits.
                int dx = POW[255 - i];
                dx |= (dx << 8);
                sbox[POW[i]] = (byte)(
                    dx ^
                    (dx >> 4) ^
                    (dx >> 5) ^
                    (dx >> 6) ^
                    (dx >> 7) ^ 0x63);
            }
            
            for (int i = 0; i < 256; i++) {
                int v = (sbox[i] & 0xFF);
                // v1 is 2v in GF(2^8), so m packs the MixColumns column 2v, v, v, 3v from the low
                // byte up; T1 to T3 are that column rotated left by 8, 16 and 24 bits, one per
                // state byte position.
                int v1 = (v << 1) ^ ((v >>> 7) * 0x11B);

                int m = ((v ^ v1) << 24) |
                    (v << 16) |
                    (v << 8) |
                    v1;
                
                m &= 0xFFFFFFFF;
                T0[i] = m;
                T1[i] = (m << 8) | (m >>> 24);
                T2[i] = (m << 16) | (m >>> 16);
                T3[i] = (m << 24) | (m >>> 8);
            }
            
            x = 1;
            // Successive doublings in GF(2^8) give 1, 2, 4, up to 0x80, then 0x1B and 0x36; a
            // 16-byte key uses only the first ten.
            for (int i = 0; i < 30; i++) {
                RCON[i] = x;
                x = (x << 1) ^ ((x >>> 7) * 0x11B);
            }
        } catch (Exception ex3) {
        }

        /* AES key */
        byte[] key = new byte[16];

        try {
            // Z returns an empty array, so the copy always fails and the catch fills in the key
            byte[] seedBytes = Z(
                d(T()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L
            );
            // System.arraycopy checks bounds before copying, so nothing from seedBytes reaches
            // key.
            System.arraycopy(seedBytes, 0, key, 0, 8);
            key[16] = (byte)0xCE;
        } catch (Exception ex) {
            key[8] = (byte)0x00;
            key[9] = (byte)0x00;
            key[10] = (byte)0x00;
            key[11] = (byte)0x00;
        } finally {
            // finally runs whether or not the try body throws, so these four bytes are written on
            // every path.
            key[12] = (byte)0x00;
            key[13] = (byte)0x00;
            key[14] = (byte)0x00;
            key[15] = (byte)0x00;
        }
        
        /* AES key schedule */
        int nk = key.length >> 2;
        // A 16-byte key gives nk = 4 words, nr = 10 rounds and 4 × 11 = 44 schedule words.
        int nr = nk + 6;
        int[] W = new int[((nr + 1) << 2)];
        try {
            for (int i = 0, r = 0; i < nk; i++, r += 4) {
                // Words are little-endian with key[r] in the low byte, matching how P and the T
                // tables index the state.
                W[i] = (key[r] & 0xFF) |
                    ((key[r + 1] & 0xFF) << 8) |
                    ((key[r + 2] & 0xFF) << 16) |
                    (key[r + 3] << 24);
            }
            
            for (int i = nk, x; i < ((nr + 1) << 2); i++) {
                x = W[i - 1];
                
                if (i % nk == 0) {
                    // U(x, 8) moves byte 1 into byte 0, which is RotWord in this byte order; x
                    // then applies SubWord, and RCON[i/nk - 1] indexes 0 to 9 for i from 4 to 40.
                    x = x(sbox, U(x, 8)) ^ RCON[(i / nk) - 1];
                } else if (nk > 6 && i % nk == 4) {
                    x = x(sbox, x);
                }
                
                W[i] = W[i - nk] ^ x;
            }
        } catch (Exception ex) {
        }
        
        /* Initialization vector */
        int[] iv = new int[] {
            0x00000000,
            0x00000000,
            0x00000000,
            0x00000000
        };
        K = new Object[] {sbox,T0,T1,T2,T3,W, iv};
    }
    
    // The keystream is seeded from the calling class and method name
    static final String P(Object ciphertext) {
        int s0, s1, s2, s3, t0, t1, t2, t3;
        // Tables are built on the first call only; later calls reuse K.
        if (K == null) {
            b();
        }
        
        // Index 0 is getStackTrace, 1 is P and 2 is P's caller, on JVMs that keep all frames.
        StackTraceElement trace = Thread.currentThread().getStackTrace()[2];

        // The argument must be a String, or the cast throws ClassCastException.
        char[] cipher = ((String)ciphertext).toCharArray();

        int callerHash = (trace.getClassName() + trace.getMethodName()).hashCode();
        // Each state word starts as the caller hash XORed with one IV word.
        s0 = callerHash ^ ((int[])K[6])[0];
        s1 = callerHash ^ ((int[])K[6])[1];
        s2 = callerHash ^ ((int[])K[6])[2];
        s3 = callerHash ^ ((int[])K[6])[3];
        int[] W = (int[])K[5];
        int[] T0 = (int[])K[1];
        int[] T1 = (int[])K[2];
        int[] T2 = (int[])K[3];
        int[] T3 = (int[])K[4];
        byte[] SBOX = (byte[])K[0];

        try {
            for (int i = 0, r; i < cipher.length; i++) {
                // Every eight chars the state is encrypted in place, so each 128-bit block is the
                // encryption of the previous one and supplies eight 16-bit values.
                if (i % 8 == 0) {
                    r = 4;
                    // Initial whitening with round key W[0..3].
                    s0 ^= W[0];
                    s1 ^= W[1];
                    s2 ^= W[2];
                    s3 ^= W[3];

                    /* Round 1 */
                    t0 = T0[s0 & 0xff] ^ T1[(s1 >> 8) & 0xff] ^
                        T2[(s2 >> 16) & 0xff] ^ T3[s3 >>> 24] ^
                        W[r + 0];
                    t1 = T0[s1 & 0xff] ^ T1[(s2 >> 8) & 0xff] ^
                        T2[(s3 >> 16) & 0xff] ^ T3[s0 >>> 24] ^
                        W[r + 1];
                    t2 = T0[s2 & 0xff] ^ T1[(s3 >> 8) & 0xff] ^
                        T2[(s0 >> 16) & 0xff] ^ T3[s1 >>> 24] ^
                        W[r + 2];
                    t3 = T0[s3 & 0xff] ^ T1[(s0 >> 8) & 0xff] ^
                        T2[(s1 >> 16) & 0xff] ^ T3[s2 >>> 24] ^
                        W[r + 3];

                    /* Round 2 */
                    r = 8;
                    // Rounds alternate between the s and t words so each reads the previous
                    // round's output intact; r advances by 4 to the next round key.
                    s0 = T0[t0 & 0xff] ^ T1[(t1 >> 8) & 0xff] ^
                        T2[(t2 >> 16) & 0xff] ^ T3[t3 >>> 24] ^
                        W[r + 0];
                    s1 = T0[t1 & 0xff] ^ T1[(t2 >> 8) & 0xff] ^
                        T2[(t3 >> 16) & 0xff] ^ T3[t0 >>> 24] ^
                        W[r + 1];
                    s2 = T0[t2 & 0xff] ^ T1[(t3 >> 8) & 0xff] ^
                        T2[(t0 >> 16) & 0xff] ^ T3[t1 >>> 24] ^
                        W[r + 2];
                    s3 = T0[t3 & 0xff] ^ T1[(t0 >> 8) & 0xff] ^
                        T2[(t1 >> 16) & 0xff] ^ T3[t2 >>> 24] ^
                        W[r + 3];

                    /* Round 3 */
                    r = 12;
                    t0 = T0[s0 & 0xff] ^ T1[(s1 >> 8) & 0xff] ^
                        T2[(s2 >> 16) & 0xff] ^ T3[s3 >>> 24] ^
                        W[r + 0];
                    t1 = T0[s1 & 0xff] ^ T1[(s2 >> 8) & 0xff] ^
                        T2[(s3 >> 16) & 0xff] ^ T3[s0 >>> 24] ^
                        W[r + 1];
                    t2 = T0[s2 & 0xff] ^ T1[(s3 >> 8) & 0xff] ^
                        T2[(s0 >> 16) & 0xff] ^ T3[s1 >>> 24] ^
                        W[r + 2];
                    t3 = T0[s3 & 0xff] ^ T1[(s0 >> 8) & 0xff] ^
                        T2[(s1 >> 16) & 0xff] ^ T3[s2 >>> 24] ^
                        W[r + 3];

                    /* Round 4 */
                    r = 16;
                    s0 = T0[t0 & 0xff] ^ T1[(t1 >> 8) & 0xff] ^
                        T2[(t2 >> 16) & 0xff] ^ T3[t3 >>> 24] ^
                        W[r + 0];
                    s1 = T0[t1 & 0xff] ^ T1[(t2 >> 8) & 0xff] ^
                        T2[(t3 >> 16) & 0xff] ^ T3[t0 >>> 24] ^
                        W[r + 1];
                    s2 = T0[t2 & 0xff] ^ T1[(t3 >> 8) & 0xff] ^
                        T2[(t0 >> 16) & 0xff] ^ T3[t1 >>> 24] ^
                        W[r + 2];
                    s3 = T0[t3 & 0xff] ^ T1[(t0 >> 8) & 0xff] ^
                        T2[(t1 >> 16) & 0xff] ^ T3[t2 >>> 24] ^
                        W[r + 3];

                    /* Round 5 */
                    r = 20;
                    t0 = T0[s0 & 0xff] ^ T1[(s1 >> 8) & 0xff] ^
                        T2[(s2 >> 16) & 0xff] ^ T3[s3 >>> 24] ^
                        W[r + 0];
                    t1 = T0[s1 & 0xff] ^ T1[(s2 >> 8) & 0xff] ^
                        T2[(s3 >> 16) & 0xff] ^ T3[s0 >>> 24] ^
                        W[r + 1];
                    t2 = T0[s2 & 0xff] ^ T1[(s3 >> 8) & 0xff] ^
                        T2[(s0 >> 16) & 0xff] ^ T3[s1 >>> 24] ^
                        W[r + 2];
                    t3 = T0[s3 & 0xff] ^ T1[(s0 >> 8) & 0xff] ^
                        T2[(s1 >> 16) & 0xff] ^ T3[s2 >>> 24] ^
                        W[r + 3];

                    /* Round 6 */
                    r = 24;
                    s0 = T0[t0 & 0xff] ^ T1[(t1 >> 8) & 0xff] ^
                        T2[(t2 >> 16) & 0xff] ^ T3[t3 >>> 24] ^
                        W[r + 0];
                    s1 = T0[t1 & 0xff] ^ T1[(t2 >> 8) & 0xff] ^
                        T2[(t3 >> 16) & 0xff] ^ T3[t0 >>> 24] ^
                        W[r + 1];
                    s2 = T0[t2 & 0xff] ^ T1[(t3 >> 8) & 0xff] ^
                        T2[(t0 >> 16) & 0xff] ^ T3[t1 >>> 24] ^
                        W[r + 2];
                    s3 = T0[t3 & 0xff] ^ T1[(t0 >> 8) & 0xff] ^
                        T2[(t1 >> 16) & 0xff] ^ T3[t2 >>> 24] ^
                        W[r + 3];

                    /* Round 7 */
                    r = 28;
                    t0 = T0[s0 & 0xff] ^ T1[(s1 >> 8) & 0xff] ^
                        T2[(s2 >> 16) & 0xff] ^ T3[s3 >>> 24] ^
                        W[r + 0];
                    t1 = T0[s1 & 0xff] ^ T1[(s2 >> 8) & 0xff] ^
                        T2[(s3 >> 16) & 0xff] ^ T3[s0 >>> 24] ^
                        W[r + 1];
                    t2 = T0[s2 & 0xff] ^ T1[(s3 >> 8) & 0xff] ^
                        T2[(s0 >> 16) & 0xff] ^ T3[s1 >>> 24] ^
                        W[r + 2];
                    t3 = T0[s3 & 0xff] ^ T1[(s0 >> 8) & 0xff] ^
                        T2[(s1 >> 16) & 0xff] ^ T3[s2 >>> 24] ^
                        W[r + 3];

                    /* Round 8 */
                    r = 32;
                    s0 = T0[t0 & 0xff] ^ T1[(t1 >> 8) & 0xff] ^
                        T2[(t2 >> 16) & 0xff] ^ T3[t3 >>> 24] ^
                        W[r + 0];
                    s1 = T0[t1 & 0xff] ^ T1[(t2 >> 8) & 0xff] ^
                        T2[(t3 >> 16) & 0xff] ^ T3[t0 >>> 24] ^
                        W[r + 1];
                    s2 = T0[t2 & 0xff] ^ T1[(t3 >> 8) & 0xff] ^
                        T2[(t0 >> 16) & 0xff] ^ T3[t1 >>> 24] ^
                        W[r + 2];
                    s3 = T0[t3 & 0xff] ^ T1[(t0 >> 8) & 0xff] ^
                        T2[(t1 >> 16) & 0xff] ^ T3[t2 >>> 24] ^
                        W[r + 3];

                    /* Round 9 */
                    r = 36;
                    t0 = T0[s0 & 0xff] ^ T1[(s1 >> 8) & 0xff] ^
                        T2[(s2 >> 16) & 0xff] ^ T3[s3 >>> 24] ^
                        W[r + 0];
                    t1 = T0[s1 & 0xff] ^ T1[(s2 >> 8) & 0xff] ^
                        T2[(s3 >> 16) & 0xff] ^ T3[s0 >>> 24] ^
                        W[r + 1];
                    t2 = T0[s2 & 0xff] ^ T1[(s3 >> 8) & 0xff] ^
                        T2[(s0 >> 16) & 0xff] ^ T3[s1 >>> 24] ^
                        W[r + 2];
                    t3 = T0[s3 & 0xff] ^ T1[(s0 >> 8) & 0xff] ^
                        T2[(s1 >> 16) & 0xff] ^ T3[s2 >>> 24] ^
                        W[r + 3];

                    /* Round 10 (last) */
                    r = 40;
                    // The last round skips MixColumns by looking up the S-box directly, then adds
                    // W[40..43].
                    s0 = (SBOX[t0 & 0xff] & 0xff) ^
                        ((SBOX[(t1 >> 8) & 0xff] & 0xff)  << 8) ^
                        ((SBOX[(t2 >> 16) & 0xff] & 0xff) << 16) ^
                        (SBOX[t3 >>> 24] << 24) ^
                        W[r + 0];
                    s1 = (SBOX[t1 & 0xff] & 0xff) ^
                        ((SBOX[(t2 >> 8) & 0xff] & 0xff)  << 8) ^
                        ((SBOX[(t3 >> 16) & 0xff] & 0xff) << 16) ^
                        (SBOX[t0 >>> 24] << 24) ^
                        W[r + 1];
                    s2 = (SBOX[t2 & 0xff] & 0xff) ^
                        ((SBOX[(t3 >> 8) & 0xff] & 0xff)  << 8) ^
                        ((SBOX[(t0 >> 16) & 0xff] & 0xff) << 16) ^
                        (SBOX[t1 >>> 24] << 24) ^
                        W[r + 2];
                    s3 = (SBOX[t3 & 0xff] & 0xff) ^
                        ((SBOX[(t0 >> 8) & 0xff] & 0xff)  << 8) ^
                        ((SBOX[(t1 >> 16) & 0xff] & 0xff) << 16) ^
                        (SBOX[t2 >>> 24] << 24) ^
                        W[r + 3];
                }
                
                // Even positions take a word's high 16 bits and odd ones its low 16; the compound
                // assignment narrows to char, e.g. i = 9 uses the low half of s0 from the second
                // block.
                switch (i % 8) {
                    case 0: cipher[i] ^= s0 >> 16; break;
                    case 1: cipher[i] ^= s0; break;
                    case 2: cipher[i] ^= s1 >> 16; break;
                    case 3: cipher[i] ^= s1; break;
                    case 4: cipher[i] ^= s2 >> 16; break;
                    case 5: cipher[i] ^= s2; break;
                    case 6: cipher[i] ^= s3 >> 16; break;
                    case 7: cipher[i] ^= s3; break;
                }
            }
        } catch (Exception ex) {
        }

        // The result has the same length as the input.
        return new String(cipher);
    }
}
