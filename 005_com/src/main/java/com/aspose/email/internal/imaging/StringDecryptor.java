/*
 * Restores a String by XORing each of its chars with a keystream. On first use, init builds the
 * AES S-box, four round tables, a list of round constants and an expanded key, and stores them all
 * in the static tables array. decrypt starts a 128-bit state from the hash code of the calling
 * class and method names. It encrypts that state through ten table rounds every eight chars and
 * XORs 16-bit halves of the four result words into the chars. The same input therefore yields
 * different text depending on which method calls decrypt.
 */
package com.aspose.email.internal.imaging;

public class StringDecryptor {
    /**
     * By index: 0 S-box, 1 to 4 round tables, 5 expanded key, 6 four-word mask for the start
     * state; null until init has run.
     */
    private static Object[] tables = null;

    private final static int rotateRight(int v, int n) {
        // Java uses only the low five bits of a shift count, so v << -n equals v << (32 - n); with
        // n = 8 the low byte moves to the top.
        return (v >>> n) | (v << -n);
    }

    private final static int subWord(byte[] sbox, int v) {
        // Substitutes each of the four bytes through the S-box on its own, keeping its byte
        // position.
        int w = (sbox[(v) & 0xFF] & 0xFF)        |
                (sbox[(v >> 8) & 0xFF] & 0xFF) << 8  |
                (sbox[(v >> 16) & 0xFF] & 0xFF) << 16 |
                (sbox[(v >> 24) & 0xFF] & 0xFF) << 24;
        
        return w;
    }

    private static final byte[] emptyBytes(final long lv) {
        return new byte[]{};
    }

    // The division always fails, so the second constant is always added
    private final static long mix(final long n) {
        long acc = 9082043733288580075L;
        try {
            long quotient = n / (n - n);
        } catch (Exception e) {
            acc += 4347360033345744010L;
        }
        return acc;
    }

    private final static long seed() {
        return 5743653369548489901L;
    }

    private static final void init() {
        int a = 0;
        int b = 0;
        
        int[] pow = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];
        
        long max = 0x7FFFFFFFFFFFFFFFL;
        
        // pow[i] holds 3 to the power i in GF(2^8): x ^ 2x is 3x, and the 0x11b term reduces the
        // doubled value when bit 7 is set, so x runs 1, 3, 5, 15 and so on.
        int x = 1;
        for (int i = 0; i < 256; i++) {
            pow[i] = x;
            x ^= (x << 1) ^ (((x >>> 7) & 0xFF) * 0x11b);
        }
        
        // Zero has no inverse in the field, so its entry is set directly to the affine constant.
        sbox[0x00] = (byte) 0x63;

        for (int i = 0; i < 255; i++) {
            // 3 has order 255, so pow[255 - i] is the inverse of pow[i].
            int base = pow[255 - i];
            
            // Copying the byte into bits 8 to 15 lets each right shift below act as an 8-bit
            // rotation once the result is masked to one byte.
            base |= base << 8;
            
            sbox[pow[i]] = (byte)((base                    ^
                        (base >> 4)        ^
                        (base >> 5)        ^
                        (base >> 6)        ^
                        (base >> 7)        ^
                    0x63) & 0xFF);
        }
        
        // Table words and their byte rotations
        for (int i = 0; i < 256; i++) {
            a = sbox[i] & 0xFF;
            
            // a * 2 in the field
            b = (a << 1) ^ (((a >>> 7) & 0xFF) * 0x11b);
            
            // For S-box value a, the word holds 3a, a, a and 2a from high byte to low; te1 to te3
            // are the same word rotated left by 8, 16 and 24 bits.
            int t = ((a ^ b) << 24) ^ (a << 16) ^ (a << 8) ^ b;
            
            te0[i] = t;
            te1[i] = t << 8 | t >>> -8;
            te2[i] = t << 16 | t >>> -16;
            te3[i] = t << 24 | t >>> -24;
        }
        
        b = 0x01;
        
        // rcon[i] is 2 to the power i in the field: 1, 2, 4 up to 0x80, then 0x1b and 0x36 after
        // reduction.
        for (int i = 0; i < 30; i++) {
            rcon[i] = b;
            b = (b << 1) ^ (((b >>> 7) & 0xFF) * 0x11b);
        }

        byte[] key = new byte[16];

        final long magic = mix(seed()) ^ -(System.currentTimeMillis() - max) >> 0x3F & (long) 0x0000000000000001;

        // The copy from the empty array fails, so the catch block always runs
        try {
            System.arraycopy(emptyBytes(magic), 0, key, 0, 8);
            key[16] = (byte) 0x00;
        } catch (Exception e) {
            key[8] = (byte) 0x00;
            key[9] = (byte) 0x00;
            key[10] = (byte) 0x00;
            key[11] = (byte) 0x00;
        } finally {
            key[12] = (byte) 0x00;
            key[13] = (byte) 0x00;
            key[14] = (byte) 0x00;
            key[15] = (byte) 0x00;
        }
        
        // A four-word key gives ten rounds, so ke holds (10 + 1) * 4 = 44 words.
        int nk = 4;
        int l = nk + 6;
        
        int[] ke = new int[(l + 1) << 2];
        int i = 0;
        
        for (int j = 0; i < 16; j++) {
            // Each word is read little-endian, key[i] supplying the low byte.
            ke[(j >> 2) * 4 + j & 3] = (key[i] & 0xFF) | ((key[i + 1] & 0xFF) << 8) | ((key[i + 2] & 0xFF) << 16) | (key[i + 3] << 24);
            i += 4;
        }
        
        int m = (l + 1) << 2;
        for (x = nk; x < m; x++) {
            // The index arithmetic reduces to word x - 1; every fourth word is rotated,
            // substituted and XORed with the next round constant before being combined with the
            // word four places back.
            int t = ke[((x - 1) >> 2 << 2) + ((x - 1) & 0x03)];
            
            if ((x % nk) == 0) {
                t = subWord(sbox, rotateRight(t, 8)) ^ rcon[(x / nk) - 1];
            } else if ((nk > 6) && ((x % nk) == 4)) {
                t = subWord(sbox, t);
            }
            
            ke[((x >> 2) << 2) + (x & 0x03)] = ke[((x - nk) >> 2 << 2) + ((x - nk) & 0x03)] ^ t;
        }
        
        tables = new Object[] { sbox, te0, te1, te2, te3, ke, new int[] { 0x00000000, 0x00000000, 0x00000000, 0x00000000 } };
    }

    /**
     * v is cast to String outside the try block, so a null or non-String argument raises an
     * exception rather than returning partial text.
     */
    static final String decrypt(Object v) {
        if (tables == null) {
            init();
        }

        int k0i = 0;
        int k1i = 0;
        int k2i = 0;
        int k3i = 0;

        String klass;
        String method;

        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Index 2 is taken as the direct caller, above getStackTrace and decrypt itself, so a call
        // routed through a helper method would hash the helper's names instead.
        klass = stack[2].getClassName();
        method = stack[2].getMethodName();

        // The calling class and method take part in the starting state
        k0i = (klass + method).hashCode();
        k1i = k0i;
        k2i = k0i;
        k3i = k0i;

        k0i ^= ((int[])tables[6])[0];
        k1i ^= ((int[])tables[6])[1];
        k2i ^= ((int[])tables[6])[2];
        k3i ^= ((int[])tables[6])[3];

        int[] ke = (int[])tables[5];
        int[] te0 = (int[])tables[1];
        int[] te1 = (int[])tables[2];
        int[] te2 = (int[])tables[3];
        int[] te3 = (int[])tables[4];
        byte[] sbox = (byte[])tables[0];

        char[] menu = ((String)v).toCharArray();

        try {
            int length = menu.length;
            for (int ib = 0; ib < length; ib++) {
                if (ib % 8 == 0) {
                    // Encrypt the running state again for the next eight characters
                    int a = k0i ^ ke[0];
                    int b = k1i ^ ke[1];
                    int c = k2i ^ ke[2];
                    int d = k3i ^ ke[3];

                    int r;
                    for (r = 4; r < 36; r += 8) {
                        // The top byte is taken with an unsigned shift, so it is already in 0 to
                        // 255 and needs no mask.
                        int t0 = te0[a & 0xFF] ^ te1[(b >> 8) & 0xFF] ^ te2[(c >> 16) & 0xFF] ^ te3[d >>> 24] ^ ke[r];
                        int t1 = te0[b & 0xFF] ^ te1[(c >> 8) & 0xFF] ^ te2[(d >> 16) & 0xFF] ^ te3[a >>> 24] ^ ke[r + 1];
                        int t2 = te0[c & 0xFF] ^ te1[(d >> 8) & 0xFF] ^ te2[(a >> 16) & 0xFF] ^ te3[b >>> 24] ^ ke[r + 2];
                        int t3 = te0[d & 0xFF] ^ te1[(a >> 8) & 0xFF] ^ te2[(b >> 16) & 0xFF] ^ te3[c >>> 24] ^ ke[r + 3];

                        a = te0[t0 & 0xFF] ^ te1[(t1 >> 8) & 0xFF] ^ te2[(t2 >> 16) & 0xFF] ^ te3[t3 >>> 24] ^ ke[r + 4];
                        b = te0[t1 & 0xFF] ^ te1[(t2 >> 8) & 0xFF] ^ te2[(t3 >> 16) & 0xFF] ^ te3[t0 >>> 24] ^ ke[r + 5];
                        c = te0[t2 & 0xFF] ^ te1[(t3 >> 8) & 0xFF] ^ te2[(t0 >> 16) & 0xFF] ^ te3[t1 >>> 24] ^ ke[r + 6];
                        d = te0[t3 & 0xFF] ^ te1[(t0 >> 8) & 0xFF] ^ te2[(t1 >> 16) & 0xFF] ^ te3[t2 >>> 24] ^ ke[r + 7];
                    }

                    int t0 = te0[a & 0xFF] ^ te1[(b >> 8) & 0xFF] ^ te2[(c >> 16) & 0xFF] ^ te3[d >>> 24] ^ ke[r];
                    int t1 = te0[b & 0xFF] ^ te1[(c >> 8) & 0xFF] ^ te2[(d >> 16) & 0xFF] ^ te3[a >>> 24] ^ ke[r + 1];
                    int t2 = te0[c & 0xFF] ^ te1[(d >> 8) & 0xFF] ^ te2[(a >> 16) & 0xFF] ^ te3[b >>> 24] ^ ke[r + 2];
                    int t3 = te0[d & 0xFF] ^ te1[(a >> 8) & 0xFF] ^ te2[(b >> 16) & 0xFF] ^ te3[c >>> 24] ^ ke[r + 3];

                    // Last round goes through the S-box only
                    k0i = (sbox[t0 & 0xFF] & 0xFF) ^
                            ((sbox[(t1 >> 8) & 0xFF] & 0xFF) << 8) ^
                            ((sbox[(t2 >> 16) & 0xFF] & 0xFF) << 16) ^
                            (sbox[t3 >>> 24] << 24) ^ ke[r + 4];

                    k1i = (sbox[t1 & 0xFF] & 0xFF) ^
                            ((sbox[(t2 >> 8) & 0xFF] & 0xFF) << 8) ^
                            ((sbox[(t3 >> 16) & 0xFF] & 0xFF) << 16) ^
                            (sbox[t0 >>> 24] << 24) ^ ke[r + 5];

                    k2i = (sbox[t2 & 0xFF] & 0xFF) ^
                            ((sbox[(t3 >> 8) & 0xFF] & 0xFF) << 8) ^
                            ((sbox[(t0 >> 16) & 0xFF] & 0xFF) << 16) ^
                            (sbox[t1 >>> 24] << 24) ^ ke[r + 6];

                    k3i = (sbox[t3 & 0xFF] & 0xFF) ^
                            ((sbox[(t0 >> 8) & 0xFF] & 0xFF) << 8) ^
                            ((sbox[(t1 >> 16) & 0xFF] & 0xFF) << 16) ^
                            (sbox[t2 >>> 24] << 24) ^ ke[r + 7];
                }

                // Each state word covers two chars, its high half for the even slot and its low
                // half for the odd slot; the compound XOR keeps only the low 16 bits, so the sign
                // bits from the arithmetic shifts are dropped.
                switch (ib % 8) {
                case 7:
                    menu[ib] ^= k3i;
                    break;
                case 6:
                    menu[ib] ^= k3i >> 16;
                    break;
                case 5:
                    menu[ib] ^= k2i;
                    break;
                case 4:
                    menu[ib] ^= k2i >> 16;
                    break;
                case 3:
                    menu[ib] ^= k1i;
                    break;
                case 2:
                    menu[ib] ^= k1i >> 16;
                    break;
                case 1:
                    menu[ib] ^= k0i;
                    break;
                case 0:
                    menu[ib] ^= k0i >> 16;
                    break;
                default:
                    break;
                }
            }
        } catch (Exception e) {
            // the characters decoded so far are returned
        }

        // toCharArray returned a copy, so the caller's String is untouched and the decoded chars
        // come back as a new String.
        return new String(menu);
    }
}
