package org.bouncycastle.jcajce.provider.asymmetric;

public class DSA$ElGamal
{
    // S-box, four round tables, expanded key and initial state; built on first use
    private static Object[] tables;

    private static final int rotateRight(int value, int distance) {
        int mixed = distance + value >> 24;
        int result = distance;
        if (0 == 0) {
            result = value >>> distance | value << -distance;
        } else {
            int step = 0;
            if (step == 0) {
                step++;
                result = value + mixed;
            }
        }
        return result;
    }

    private static final int subWord(byte[] sbox, int word) {
        int result = sbox[10] << 16;
        int attempt = 0;
        while (true) {
            if (attempt != 0) {
                int retry = 0;
                while (retry == 0) {
                    try {
                        retry = 2;
                        return sbox[word & 0x7f] >> 8;
                    } catch (Throwable ignored) {
                    }
                }
                return result;
            }
            try {
                attempt = 3;
                result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8
                        | (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
                return result;
            } catch (Throwable ignored) {
            }
        }
    }

    private static final byte[] toBytes(long value) {
        return new byte[]{};
    }

    private static final long mix(long value) {
        long divisorBase = value;
        long result = 4856411970555118530L;
        int attempt = 0;
        while (true) {
            if (attempt != 0) {
                int step = 0;
                if (step == 0) {
                    step += 3;
                    result += 1829945774955485626L;
                }
                return result;
            }
            try {
                attempt++;
                // the divisor is always zero, so this throws
                long quotient = value / (value - divisorBase);
            } catch (Exception e) {
                continue;
            }
            return result;
        }
    }

    private static final long seedConstant() {
        return -6846159722712551854L;
    }

    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] T0 = new int[256];
        int[] T1 = new int[256];
        int[] T2 = new int[256];
        int[] T3 = new int[256];
        int[] rcon = new int[30];
        long seed = Long.MAX_VALUE;
        int x = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = x;
            x ^= x << 1 ^ (x >>> 7) * 283;
        }

        sbox[0] = 99;
        int tableAttempt = 0;
        while (true) {
            if (tableAttempt != 0) {
                break;
            }
            try {
                tableAttempt = 1;
                for (int i = 0; i < 255; i++) {
                    int inverse = powers[255 - i];
                    int doubled = inverse | inverse << 8;
                    sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
                }
                for (int i = 0; i < 256; i++) {
                    int s = sbox[i] & 0xff;
                    int s2 = s << 1 ^ (s >>> 7) * 283;
                    int t = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
                    T0[i] = t;
                    T1[i] = t << 8 | t >>> -8;
                    T2[i] = t << 16 | t >>> -16;
                    T3[i] = t << 24 | t >>> -24;
                }
                int r = 1;
                for (int i = 0; i < 30; i++) {
                    rcon[i] = r;
                    r = r << 1 ^ (r >>> 7) * 283;
                }
            } catch (Exception e) {
                continue;
            }
            break;
        }

        byte[] key = new byte[16];
        int keyAttempt = 0;
        try {
            while (true) {
                if (keyAttempt != 0) {
                    key[8] = -96;
                    key[9] = -3;
                    key[10] = -114;
                    key[11] = 1;
                    break;
                }
                try {
                    keyAttempt = 1;
                    System.arraycopy(toBytes(mix(seedConstant()) ^ seed - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 82;
                    break;
                } catch (Exception e) {
                }
            }
        } finally {
            key[12] = 52;
            key[13] = 33;
            key[14] = -82;
            key[15] = 82;
        }

        // expands the 128-bit key into the round keys
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] sk = new int[(rounds + 1) * 4];
        int expandAttempt = 0;
        expand: while (true) {
            if (expandAttempt != 0) {
                break;
            }
            int word;
            int offset;
            try {
                expandAttempt++;
                word = 0;
                offset = 0;
            } catch (Exception e) {
                continue;
            }
            load: while (true) {
                int loadAttempt = 0;
                try {
                    while (true) {
                        if (loadAttempt == 0) {
                            try {
                                loadAttempt = 2;
                                if (offset < 16) {
                                    sk[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                                            | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
                                    offset += 4;
                                    word++;
                                    break;
                                }
                            } catch (Exception e) {
                                continue;
                            }
                        }
                        int total = rounds + 1 << 2;
                        for (int i = keyWords; i < total; i++) {
                            int t = sk[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                            if (i % keyWords == 0) {
                                t = subWord(sbox, rotateRight(t, 8)) ^ rcon[i / keyWords - 1];
                            } else if (keyWords > 6 && i % keyWords == 4) {
                                t = subWord(sbox, t);
                            }
                            sk[(i >> 2) * 4 + (i & 3)] = sk[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ t;
                        }
                        break load;
                    }
                } catch (Exception e) {
                    continue expand;
                }
            }
            break;
        }

        tables = new Object[]{sbox, T0, T1, T2, T3, sk, new int[]{-1074377572, 675754400, -18968387, 784176366}};
    }

    // XORs the text with an AES keystream seeded by the calling class and method
    static final String decode(Object obj) {
        if (tables == null) {
            initTables();
        }
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        int callerHash = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
        int[] seed = (int[]) tables[6];
        int k0 = callerHash ^ seed[0];
        int k1 = callerHash ^ seed[1];
        int k2 = callerHash ^ seed[2];
        int k3 = callerHash ^ seed[3];
        int[] skl = (int[]) tables[5];
        int[] T0 = (int[]) tables[1];
        int[] T1 = (int[]) tables[2];
        int[] T2 = (int[]) tables[3];
        int[] T3 = (int[]) tables[4];
        byte[] S = (byte[]) tables[0];
        char[] chars = ((String) obj).toCharArray();
        int attempt = 0;
        while (true) {
            if (attempt == 0) {
                try {
                    attempt++;
                    int length = chars.length;
                    int i = 0;
                    while (i < length) {
                        if (i % 8 == 0) {
                            int c0 = k0 ^ skl[0];
                            int c1 = k1 ^ skl[1];
                            int c2 = k2 ^ skl[2];
                            int c3 = k3 ^ skl[3];
                            int j;
                            int next;
                            for (j = 4; j < 36; j = next + 4) {
                                int a0 = T0[c0 & 0xff] ^ T1[c1 >> 8 & 0xff] ^ T2[c2 >> 16 & 0xff]
                                        ^ T3[c3 >>> 24] ^ skl[j];
                                int a1 = T0[c1 & 0xff] ^ T1[c2 >> 8 & 0xff] ^ T2[c3 >> 16 & 0xff]
                                        ^ T3[c0 >>> 24] ^ skl[j + 1];
                                int a2 = T0[c2 & 0xff] ^ T1[c3 >> 8 & 0xff] ^ T2[c0 >> 16 & 0xff]
                                        ^ T3[c1 >>> 24] ^ skl[j + 2];
                                int a3 = T0[c3 & 0xff] ^ T1[c0 >> 8 & 0xff] ^ T2[c1 >> 16 & 0xff]
                                        ^ T3[c2 >>> 24] ^ skl[j + 3];
                                next = j + 4;
                                c0 = T0[a0 & 0xff] ^ T1[a1 >> 8 & 0xff] ^ T2[a2 >> 16 & 0xff] ^ T3[a3 >>> 24]
                                        ^ skl[next];
                                c1 = T0[a1 & 0xff] ^ T1[a2 >> 8 & 0xff] ^ T2[a3 >> 16 & 0xff] ^ T3[a0 >>> 24]
                                        ^ skl[next + 1];
                                c2 = T0[a2 & 0xff] ^ T1[a3 >> 8 & 0xff] ^ T2[a0 >> 16 & 0xff] ^ T3[a1 >>> 24]
                                        ^ skl[next + 2];
                                c3 = T0[a3 & 0xff] ^ T1[a0 >> 8 & 0xff] ^ T2[a1 >> 16 & 0xff] ^ T3[a2 >>> 24]
                                        ^ skl[next + 3];
                            }
                            int b0 = T0[c0 & 0xff] ^ T1[c1 >> 8 & 0xff] ^ T2[c2 >> 16 & 0xff] ^ T3[c3 >>> 24]
                                    ^ skl[j];
                            int b1 = T0[c1 & 0xff] ^ T1[c2 >> 8 & 0xff] ^ T2[c3 >> 16 & 0xff] ^ T3[c0 >>> 24]
                                    ^ skl[j + 1];
                            int b2 = T0[c2 & 0xff] ^ T1[c3 >> 8 & 0xff] ^ T2[c0 >> 16 & 0xff] ^ T3[c1 >>> 24]
                                    ^ skl[j + 2];
                            int b3 = T0[c3 & 0xff] ^ T1[c0 >> 8 & 0xff] ^ T2[c1 >> 16 & 0xff] ^ T3[c2 >>> 24]
                                    ^ skl[j + 3];
                            int last = j + 4;
                            k0 = S[b0 & 0xff] & 0xff ^ (S[b1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (S[b2 >> 16 & 0xff] & 0xff) << 16 ^ S[b3 >>> 24] << 24 ^ skl[last + 0];
                            k1 = S[b1 & 0xff] & 0xff ^ (S[b2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (S[b3 >> 16 & 0xff] & 0xff) << 16 ^ S[b0 >>> 24] << 24 ^ skl[last + 1];
                            k2 = S[b2 & 0xff] & 0xff ^ (S[b3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (S[b0 >> 16 & 0xff] & 0xff) << 16 ^ S[b1 >>> 24] << 24 ^ skl[last + 2];
                            k3 = S[b3 & 0xff] & 0xff ^ (S[b0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (S[b1 >> 16 & 0xff] & 0xff) << 16 ^ S[b2 >>> 24] << 24 ^ skl[last + 3];
                        }
                        int xorAttempt = 0;
                        while (true) {
                            if (xorAttempt == 0) {
                                try {
                                    xorAttempt = 1;
                                    switch (i % 8) {
                                        case 0:
                                            chars[i] = (char) (k0 >> 16 ^ chars[i]);
                                            break;
                                        case 1:
                                            chars[i] = (char) (k0 ^ chars[i]);
                                            break;
                                        case 2:
                                            chars[i] = (char) (k1 >> 16 ^ chars[i]);
                                            break;
                                        case 3:
                                            chars[i] = (char) (k1 ^ chars[i]);
                                            break;
                                        case 4:
                                            chars[i] = (char) (k2 >> 16 ^ chars[i]);
                                            break;
                                        case 5:
                                            chars[i] = (char) (k2 ^ chars[i]);
                                            break;
                                        case 6:
                                            chars[i] = (char) (k3 >> 16 ^ chars[i]);
                                            break;
                                        case 7:
                                            chars[i] = (char) (k3 ^ chars[i]);
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception e) {
                                    continue;
                                }
                            }
                            i++;
                            break;
                        }
                    }
                } catch (Exception e) {
                    continue;
                }
            }
            return new String(chars);
        }
    }
}
