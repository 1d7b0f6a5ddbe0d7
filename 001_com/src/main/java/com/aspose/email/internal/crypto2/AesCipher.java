package com.aspose.email.internal.crypto2;

public class AesCipher {
    private final static int rotateRight(int n, int b)
    {
        if (0 == 0) {
            int b2 = 3;

        }

        if (0 == 0) {
            return n >>> b | n << -b;
        }

        return n;
    }

    private final static int loadWord(byte[] b, int i)
    {
        int r = b[10] << 16;
        boolean exceptionCaught = false;

        while (true)
        {
            if (exceptionCaught)
            {
                try
                {
                    return b[i & 0X7F] >> 8;
                }
                catch (Throwable th3)
                {
                    return r;
                }
            }
            try
            {
                exceptionCaught = true;

                r = (((b[i & 0XFF] & 0XFF)) |
                        (((b[(i >> 8) & 0XFF] & 0XFF)) << 8) |
                        (((b[(i >> 16) & 0XFF] & 0XFF)) << 16) |
                        (b[(i >> 24) & 0XFF]) << (int) (24));
                return r;
            }
            catch (Throwable th1)
            {
            }
        }
    }

    private final static byte[] emptyBytes(long j)
    {
        return new byte[]{};
    }

    private final static long computeLong(long j) {
        boolean exceptionCaught = false;
        long original = j;
        long j2 = -5689742288410086653L;
        long shifted = j2 + original >> 24;

        while (true) {
            if (exceptionCaught) {
                j2 += -2081322496194573222L;
                return j2;
            }
            try {
                exceptionCaught = true;
                // the divisor is always zero
                long quotient = j / (j - original);
            } catch (Exception th) {
                continue;
            }
            return j2;
        }
    }

    private final static long constantLong() {
        return -5626155712323340736L;
    }

    private static Object[] tables; //0:SBOX, 1:TE0, 2:TE1, 3:TE2, 4:TE3, 5:ROUND KEYS, 6:SEED

    private final static void initTables() {
        final int[] EX = new int[256];
        byte[] S = new byte[256];
        int[] TE0 = new int[256];
        int[] TE1 = new int[256];
        int[] TE2 = new int[256];
        int[] TE3 = new int[256];
        int[] round_const = new int[30];
        long keySeed = Long.MAX_VALUE;
        int EX0i = 1;

        //Generate the powers of 3 (x)
        for (Integer x = 0; x < 256; x++) {
            EX[x] = EX0i;

            EX0i ^= (EX0i << 1) ^ ((EX0i >>> 7) * 0x11b);
        }


        S[0] = 0x63;


        try {
            for (int S0i = 0; S0i < 0xff; S0i++) {
                int S0j = EX[0xff - S0i];
                S0j |= S0j << 8;
                S[EX[S0i]] = (byte) ((S0j ^ (S0j >> 4) ^ (S0j >> 5) ^ (S0j >> 6) ^ (S0j >> 7) ^ 0x63));
            }

            for (int i = 0; i < 0x100; i++) {

                int S1i = S[i] & 0xFF;

                int S0j = (S1i << 1) ^ ((S1i >>> 7) * 0x11b);

                int SS = ((S1i ^ S0j) << 24 ^ S1i << 16 ^ S1i << 8 ^ S0j) & ~0;
                TE0[i] = SS;
                TE1[i] = SS << 8 | SS >>> -8;
                TE2[i] = SS << 16 | SS >>> -16;
                TE3[i] = SS << 24 | SS >>> -24;
            }

            int rc = 1;
            for (int i = 0; i < 30; i++) {

                round_const[i] = rc;

                rc = rc << 1 ^ ((rc >>> 7) * 0x11b);
            }
        } catch (Exception th2) {
        }

        byte[] ENC_KEY = new byte[16];

        // copying from the empty seed always fails, so bytes 0..7 stay zero
        try {
            try {
                byte[] seed = emptyBytes(computeLong(constantLong()) ^ (keySeed - System.currentTimeMillis()) >> (63) & 1);

                System.arraycopy(seed, 0, ENC_KEY, 0, 8);

                ENC_KEY[16] = 64;
            } catch (Exception th3) {
                ENC_KEY[8] = (byte) 177;
                ENC_KEY[9] = (byte) 235;
                ENC_KEY[10] = (byte) 225;
                ENC_KEY[11] = 48;
            }
        } finally {
            ENC_KEY[12] = 51;
            ENC_KEY[13] = (byte) 238;
            ENC_KEY[14] = (byte) 182;
            ENC_KEY[15] = 64;
        }

        int ROUNDS = 4 + 6;
        int[] ENC = new int[(ROUNDS + 1) * 4];

        try {
            int i = 0;
            int j = 0;

            try {
                while (j < 16) {
                    ENC[(i >> 2) * 4 + (i & 3)] = ENC_KEY[j] & 0xFF | (ENC_KEY[j + 1] & 0xFF) << 8 | (ENC_KEY[j + 2] & 0xFF) << 16 | ENC_KEY[j + 3] << 24;
                    j += 4;
                    i++;
                }
            } catch (Exception th4) {
            }

            int j2 = ((ROUNDS + 1) << 2);
            for (int i2 = 4; i2 < j2; i2++) {
                int t = ENC[((i2 - 1) >> 2) * 4 + ((i2 - 1) & 3)];
                if (i2 % 4 == 0) {

                    t = loadWord(S, rotateRight(t, 8)) ^ round_const[i2 / 4 - 1];
                } else {
                    if (4 > 6) {
                        if (i2 % 4 == 4) {

                            t = loadWord(S, t);
                        }
                    }
                }
                ENC[(i2 >> 2) * 4 + (i2 & 3)] = ENC[((i2 - 4) >> 2) * 4 + ((i2 - 4) & 3)] ^ t;

            }
        } catch (Exception th5) {
        }

        int[] seed2 = new int[4];
        seed2[0] = -1097239943;
        seed2[1] = 755521437;
        seed2[2] = -1949295157;
        seed2[3] = -909513143;
        tables = new Object[]{S, TE0, TE1, TE2, TE3, ENC, seed2};
    }

    final static String decryptString(Object string) {

        if (tables == null) {
            initTables();
        }

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();

        // the keystream depends on the calling class and method
        int seed = (trace[2].getClassName() + trace[2].getMethodName()).hashCode();

        int[] SEED = (int[]) tables[6];

        int s0 = seed ^ SEED[0], s1 = seed ^ SEED[1], s2 = seed ^ SEED[2], s3 = seed ^ SEED[3];

        int[] ENC = (int[]) tables[5];
        int[] TE0 = (int[]) tables[1], TE1 = (int[]) tables[2], TE2 = (int[]) tables[3], TE3 = (int[]) tables[4];
        byte[] S = (byte[]) tables[0];

        char[] strChars = ((String) string).toCharArray();

        boolean exceptionCaught = false;

        while (true) {

            if (!exceptionCaught) {
                try {
                    exceptionCaught = true;
                    int length = strChars.length;
                    int strIndex = 0;

                    while (strIndex < length) {
                        // every 8 chars the state is encrypted again to give the next keystream block
                        if (strIndex % 8 == 0) {
                            int t0 = 0, t1 = 0, t2 = 0, t3 = 0;

                            int r = 0;

                            //START ENCRYPT

                            t0 = s0 ^ ENC[0];
                            t1 = s1 ^ ENC[1];
                            t2 = s2 ^ ENC[2];
                            t3 = s3 ^ ENC[3];

                            //ENC_ROUNDS

                            for (r = 4; r < 36; r += 4) {
                                int u0 = TE0[t0 & 0xFF] ^ TE1[(t1 >> 8) & 0xFF] ^ TE2[(t2 >> 16) & 0xFF] ^ TE3[(t3 >>> 24) & 0xFF] ^ ENC[r];
                                int u1 = TE0[t1 & 0xFF] ^ TE1[(t2 >> 8) & 0xFF] ^ TE2[(t3 >> 16) & 0xFF] ^ TE3[(t0 >>> 24) & 0xFF] ^ ENC[r + 1];
                                int u2 = TE0[t2 & 0xFF] ^ TE1[(t3 >> 8) & 0xFF] ^ TE2[(t0 >> 16) & 0xFF] ^ TE3[(t1 >>> 24) & 0xFF] ^ ENC[r + 2];
                                int u3 = TE0[t3 & 0xFF] ^ TE1[(t0 >> 8) & 0xFF] ^ TE2[(t1 >> 16) & 0xFF] ^ TE3[(t2 >>> 24) & 0xFF] ^ ENC[r + 3];
                                r += 4;

                                t0 = TE0[u0 & 0xFF] ^ TE1[(u1 >> 8) & 0xFF] ^ TE2[(u2 >> 16) & 0xFF] ^ TE3[(u3 >>> 24) & 0xFF] ^ ENC[r];
                                t1 = TE0[u1 & 0xFF] ^ TE1[(u2 >> 8) & 0xFF] ^ TE2[(u3 >> 16) & 0xFF] ^ TE3[(u0 >>> 24) & 0xFF] ^ ENC[r + 1];
                                t2 = TE0[u2 & 0xFF] ^ TE1[(u3 >> 8) & 0xFF] ^ TE2[(u0 >> 16) & 0xFF] ^ TE3[(u1 >>> 24) & 0xFF] ^ ENC[r + 2];
                                t3 = TE0[u3 & 0xFF] ^ TE1[(u0 >> 8) & 0xFF] ^ TE2[(u1 >> 16) & 0xFF] ^ TE3[(u2 >>> 24) & 0xFF] ^ ENC[r + 3];
                            }

                            int u0 = TE0[t0 & 0xFF] ^ TE1[(t1 >> 8) & 0xFF] ^ TE2[(t2 >> 16) & 0xFF] ^ TE3[(t3 >>> 24) & 0xFF] ^ ENC[r];
                            int u1 = TE0[t1 & 0xFF] ^ TE1[(t2 >> 8) & 0xFF] ^ TE2[(t3 >> 16) & 0xFF] ^ TE3[(t0 >>> 24) & 0xFF] ^ ENC[r + 1];
                            int u2 = TE0[t2 & 0xFF] ^ TE1[(t3 >> 8) & 0xFF] ^ TE2[(t0 >> 16) & 0xFF] ^ TE3[(t1 >>> 24) & 0xFF] ^ ENC[r + 2];
                            int u3 = TE0[t3 & 0xFF] ^ TE1[(t0 >> 8) & 0xFF] ^ TE2[(t1 >> 16) & 0xFF] ^ TE3[(t2 >>> 24) & 0xFF] ^ ENC[r + 3];
                            r += 4;

                            //LAST_ENC_ROUNDS

                            s0 = (S[u0 & 0xFF] & 0xFF) ^ ((S[(u1 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u2 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u3 >>> 24) & 0xFF] << 24) ^ ENC[r + 0];
                            s1 = (S[u1 & 0xFF] & 0xFF) ^ ((S[(u2 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u3 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u0 >>> 24) & 0xFF] << 24) ^ ENC[r + 1];
                            s2 = (S[u2 & 0xFF] & 0xFF) ^ ((S[(u3 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u0 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u1 >>> 24) & 0xFF] << 24) ^ ENC[r + 2];
                            s3 = (S[u3 & 0xFF] & 0xFF) ^ ((S[(u0 >> 8) & 0xFF] & 0xFF) << 8) ^ ((S[(u1 >> 16) & 0xFF] & 0xFF) << 16) ^ (S[(u2 >>> 24) & 0xFF] << 24) ^ ENC[r + 3];

                            //END ENCRYPT


                        }

                        boolean exceptionCaught3 = false;

                        while (true) {
                            if (!exceptionCaught3) {
                                try {
                                    exceptionCaught3 = true;

                                    switch (strIndex % 8) {
                                        case 0:
                                            strChars[strIndex] = (char) ((s0 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 1:
                                            strChars[strIndex] = (char) ((s0) ^ strChars[strIndex]);
                                            break;
                                        case 2:
                                            strChars[strIndex] = (char) ((s1 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 3:
                                            strChars[strIndex] = (char) ((s1) ^ strChars[strIndex]);
                                            break;
                                        case 4:
                                            strChars[strIndex] = (char) ((s2 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 5:
                                            strChars[strIndex] = (char) ((s2) ^ strChars[strIndex]);
                                            break;
                                        case 6:
                                            strChars[strIndex] = (char) ((s3 >> 16) ^ strChars[strIndex]);
                                            break;
                                        case 7:
                                            strChars[strIndex] = (char) ((s3) ^ strChars[strIndex]);
                                            break;
                                        default:
                                            break;
                                    }

                                } catch (Exception th3) {
                                    continue;
                                }
                            }
                            strIndex++;
                            break;
                        }
                    }
                } catch (Exception th2) {
                    continue;
                }
            }
            return new String(strChars);
        }
    }



	private static final int subWord(final byte[] sbox, final int word) {
        final int fallback = sbox[10] << 16;
        try {
            return sbox[word & 0xFF] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16
                    | sbox[word >> 24 & 0xFF] << 24;
        } catch (Throwable e) {
            try {
                return sbox[word & 0x7F] >> 8;
            } catch (Throwable e2) {
                return fallback;
            }
        }
    }

	private static final long mixLong(final long n) {
        long result = 2560480039485030095L;
        try {
            // always divides by zero
            final long quotient = n / (n - n);
        } catch (Exception e) {
            result += 9089944847529834005L;
        }
        return result;
    }

	private static final long constantKey() {
        return -975225642250935249L;
    }
}
