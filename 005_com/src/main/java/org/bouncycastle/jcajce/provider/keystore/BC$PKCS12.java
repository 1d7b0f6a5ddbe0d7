package org.bouncycastle.jcajce.provider.keystore;

public class BC$PKCS12 {

    private static final int rotateRight(int x, int n) {
        return  (x >>> n) | (x << (32 - n));
    }

    private static final int subWord(byte[] SBOX, int w) {
        int result = SBOX[10] << 16;

        try {
            return (SBOX[w & 0xff] & 0xff) | ((SBOX[w >> 8 & 0xff] & 0xff) << 8)
                    | ((SBOX[w >> 16 & 0xff] & 0xff) << 16) | (SBOX[w >> 24 & 0xff] << 24);
        } catch (Throwable t) {
            try {
                return SBOX[w & 0x7f] >> 8;
            } catch (Throwable t2) {
                return result;
            }
        }
    }

    private static final long keyConstant() {
        return -7798940760807608883L;
    }

    private static final long mixLong(long key) {
        long result = -3163057932615525852L;

        try {
            long quotient = key / (key - key);
        } catch (Exception ex) {
            result += -7871985047366823443L;
        }

        return result;
    }

    private static final byte[] longToBytes(long value) {
        return new byte[]{};
    }

    private static Object[] tables;

    static final String decrypt(Object input) {
        if (tables == null) {
            initTables();
        }

        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        int clientHash = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();

        int k0 = clientHash ^ ((int[]) tables[6])[0];
        int k1 = clientHash ^ ((int[]) tables[6])[1];
        int k2 = clientHash ^ ((int[]) tables[6])[2];
        int k3 = clientHash ^ ((int[]) tables[6])[3];

        int[] klen = (int[]) tables[5];
        int[] T0 = (int[]) tables[1];
        int[] T1 = (int[]) tables[2];
        int[] T2 = (int[]) tables[3];
        int[] T3 = (int[]) tables[4];
        byte[] SBOX = (byte[]) tables[0];

        char[] chars = ((String) input).toCharArray();

        try {
            for (int i = 0; i < chars.length; i++) {
                if (i % 8 == 0) {
                    // encrypt the state k0..k3 to get the key stream for the next 8 chars
                    int x0 = k0 ^ klen[0];
                    int x1 = k1 ^ klen[1];
                    int x2 = k2 ^ klen[2];
                    int x3 = k3 ^ klen[3];
                    int r;
                    for (r = 4; r < 36; r += 8) {
                        int z0 = T0[x0 & 0xff] ^ T1[(x1 >> 8) & 0xff] ^ T2[(x2 >> 16) & 0xff] ^ T3[x3 >>> 24] ^ klen[r];
                        int z1 = T0[x1 & 0xff] ^ T1[(x2 >> 8) & 0xff] ^ T2[(x3 >> 16) & 0xff] ^ T3[x0 >>> 24] ^ klen[r + 1];
                        int z2 = T0[x2 & 0xff] ^ T1[(x3 >> 8) & 0xff] ^ T2[(x0 >> 16) & 0xff] ^ T3[x1 >>> 24] ^ klen[r + 2];
                        int z3 = T0[x3 & 0xff] ^ T1[(x0 >> 8) & 0xff] ^ T2[(x1 >> 16) & 0xff] ^ T3[x2 >>> 24] ^ klen[r + 3];

                        x0 = T0[z0 & 0xff] ^ T1[(z1 >> 8) & 0xff] ^ T2[(z2 >> 16) & 0xff] ^ T3[z3 >>> 24] ^ klen[r + 4];
                        x1 = T0[z1 & 0xff] ^ T1[(z2 >> 8) & 0xff] ^ T2[(z3 >> 16) & 0xff] ^ T3[z0 >>> 24] ^ klen[r + 5];
                        x2 = T0[z2 & 0xff] ^ T1[(z3 >> 8) & 0xff] ^ T2[(z0 >> 16) & 0xff] ^ T3[z1 >>> 24] ^ klen[r + 6];
                        x3 = T0[z3 & 0xff] ^ T1[(z0 >> 8) & 0xff] ^ T2[(z1 >> 16) & 0xff] ^ T3[z2 >>> 24] ^ klen[r + 7];
                    }

                    int z0 = T0[x0 & 0xff] ^ T1[(x1 >> 8) & 0xff] ^ T2[(x2 >> 16) & 0xff] ^ T3[x3 >>> 24] ^ klen[r];
                    int z1 = T0[x1 & 0xff] ^ T1[(x2 >> 8) & 0xff] ^ T2[(x3 >> 16) & 0xff] ^ T3[x0 >>> 24] ^ klen[r + 1];
                    int z2 = T0[x2 & 0xff] ^ T1[(x3 >> 8) & 0xff] ^ T2[(x0 >> 16) & 0xff] ^ T3[x1 >>> 24] ^ klen[r + 2];
                    int z3 = T0[x3 & 0xff] ^ T1[(x0 >> 8) & 0xff] ^ T2[(x1 >> 16) & 0xff] ^ T3[x2 >>> 24] ^ klen[r + 3];
                    r += 4;

                    k0 = (SBOX[z0 & 0xff] & 0xff) ^ ((SBOX[(z1 >> 8) & 0xff] & 0xff) << 8)
                            ^ ((SBOX[(z2 >> 16) & 0xff] & 0xff) << 16) ^ (SBOX[z3 >>> 24] << 24) ^ klen[r];
                    k1 = (SBOX[z1 & 0xff] & 0xff) ^ ((SBOX[(z2 >> 8) & 0xff] & 0xff) << 8)
                            ^ ((SBOX[(z3 >> 16) & 0xff] & 0xff) << 16) ^ (SBOX[z0 >>> 24] << 24) ^ klen[r + 1];
                    k2 = (SBOX[z2 & 0xff] & 0xff) ^ ((SBOX[(z3 >> 8) & 0xff] & 0xff) << 8)
                            ^ ((SBOX[(z0 >> 16) & 0xff] & 0xff) << 16) ^ (SBOX[z1 >>> 24] << 24) ^ klen[r + 2];
                    k3 = (SBOX[z3 & 0xff] & 0xff) ^ ((SBOX[(z0 >> 8) & 0xff] & 0xff) << 8)
                            ^ ((SBOX[(z1 >> 16) & 0xff] & 0xff) << 16) ^ (SBOX[z2 >>> 24] << 24) ^ klen[r + 3];
                }


                switch (i % 8) {
                    case 0: {
                        chars[i] ^= (char) (k0 >> 16);
                        break;
                    }
                    case 1: {
                        chars[i] ^= (char) k0;
                        break;
                    }
                    case 2: {
                        chars[i] ^= (char) (k1 >> 16);
                        break;
                    }
                    case 3: {
                        chars[i] ^= (char) k1;
                        break;
                    }
                    case 4: {
                        chars[i] ^= (char) (k2 >> 16);
                        break;
                    }
                    case 5: {
                        chars[i] ^= (char) k2;
                        break;
                    }
                    case 6: {
                        chars[i] ^= (char) (k3 >> 16);
                        break;
                    }
                    case 7: {
                        chars[i] ^= (char) k3;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            // keep what has been decoded so far
        }

        return new String(chars);
    }

    private static final void initTables() {
        // init expkey
        int[] expkey = new int[256];
        int x = 1;
        for (int i = 0; i < 256; i++) {
            expkey[i] = x;
            x = x ^ (((x << 1) & 0xff) ^ (((x >>> 7) & 0xff) * 0x1b));
        }

        // init sbox
        byte[] SBOX = new byte[256];
        SBOX[0] = 0x63;
        for (int i = 0; i < 255; i++) {
            int m = expkey[255 - i]; // multinv
            m = m | (m << 8);
            m ^= (m >> 4) ^ (m >> 5) ^ (m >> 6) ^ (m >> 7);
            m ^= 0x63;
            SBOX[expkey[i]] = (byte) m;
        }

        // init T-boxes
        int[] T0 = new int[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];

        for (int i = 0; i < 256; i++) {
            int s = SBOX[i] & 0xff;
            int s2 = (s << 1) ^ ((s >>> 7) * 0x11b);

            int col = ((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2;
            col &= 0xffffffff;
            T0[i] = col;
            T1[i] = (col << 8) | (col >>> 24);
            T2[i] = (col << 16) | (col >>> 16);
            T3[i] = (col << 24) | (col >>> 8);
        }

        // init Round Constants
        int rcon = 1;
        int[] klen = new int[10 * 3];
        for (int i = 0; i < klen.length; i++) {
            klen[i] = rcon;
            rcon = (rcon << 1) ^ ((rcon >>> 7) * 0x11b);
        }

        int Nk = 4;
        int ROUNDS = Nk + 6; // 10
        int[] roundKey = new int[(ROUNDS+1)*4];
        byte[] key = new byte[Nk*4];
        // longToBytes yields no bytes, so the copy fails and the fixed bytes below make up the key
        try {
            long c = keyConstant();
            System.arraycopy(longToBytes(mixLong(c) ^ (Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L)), 0, key, 0, 8);
            key[16] = (byte) 0xcd;
        } catch (Exception ex) {
            key[8] = (byte) 0x93;
            key[9] = (byte) 0xc4;
            key[10] = (byte) 0x98;
            key[11] = (byte) 0xb2;
        } finally {
            key[12] = (byte) 0xd7;
            key[13] = (byte) 0xbf;
            key[14] = (byte) 0x6d;
            key[15] = (byte) 0xcd;
        }

        // key expansion
        for (int i = 0, j = 0; i < Nk; i++, j += 4) {
            roundKey[i] = (key[j] & 0xff) | ((key[j + 1] & 0xff) << 8) |
                    ((key[j + 2] & 0xff) << 16) | (key[j + 3] << 24);
        }
        for (int i = Nk; i < (ROUNDS + 1) << 2; i++) { // (ROUNDS + 1) * 4
            int temp = roundKey[i - 1];
            if (i % Nk == 0) {
                temp = rotateRight(temp, 8);
                temp = subWord(SBOX, temp);
                temp ^= klen[(i / Nk) - 1];
            } else if (Nk > 6 && i % Nk == 4) {
                temp = subWord(SBOX, temp);
            }
            roundKey[i] = roundKey[i - Nk] ^ temp;
        }

        // initial state, mixed with the caller's hash in decrypt
        int[] randomKey = new int[4];
        randomKey[0] = 105311919;
        randomKey[1] = 148838734;
        randomKey[2] = 949335574;
        randomKey[3] = -2116688696;

        tables = new Object[7];
        tables[0] = SBOX;
        tables[1] = T0;
        tables[2] = T1;
        tables[3] = T2;
        tables[4] = T3;
        tables[5] = roundKey;
        tables[6] = randomKey;
    }
}
