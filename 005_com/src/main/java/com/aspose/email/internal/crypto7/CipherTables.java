/*
 * Lazily builds AES-128 lookup tables and an expanded key, then uses them to turn one string into
 * another by xoring its chars with a keystream. The keystream starts from a hash of the calling
 * class and method name mixed with four fixed words. Each further 16-byte block is the AES
 * encryption of the block before it. initTables fills the static tables array once, and decrypt
 * reads its entries by fixed index. Because the change is a plain xor, passing the result through
 * decrypt again from the same caller gives back the input.
 */
package com.aspose.email.internal.crypto7;

/**
 * Builds AES tables lazily and decodes strings by XOR-ing them with an AES keystream
 * seeded from the calling class and method name.
 */
public class CipherTables {

    /**
     * Built on the first decrypt call and shared by every later call.
     */
    private static Object[] tables;

    /**
     * Returns value rotated right by distance bits; Java masks shift counts to 5 bits, so value <<
     * -distance equals value << (32 - distance), e.g. 0x11223344 rotated by 8 gives 0x44112233.
     */
    private static final int rotateRight(int value, int distance) {
        int spare = 0;
        int original = value;
        int result = distance;
        int mixed = result + original >> 24;
        if (0 == 0) {
            int counter = 3;
            result = value >>> distance | value << -distance;
        } else {
            Object placeholder = null;
            int counter = 0;
            if (counter == 0) {
                counter++;
                result = original + mixed;
            } else {
                Object other = null;
            }
        }
        return result;
    }

    // Substitutes each byte of the word through the S-box.
    private static final int readWord(byte[] data, int offset) {
        int spare = 0;
        int defaultVal = data[10] << 16;
        int done = 0;
        Throwable caught = null;
        while (true) {
            if (done != 0) {
                Throwable savedCaught = caught;
                int localAcc = 0;
                Throwable lastErr = null;
                while (localAcc == 0) {
                    try {
                        localAcc = 2;
                        return data[offset & 0x7f] >> 8;
                    } catch (Throwable t) {
                        lastErr = t;
                    }
                }
                Throwable finalErr = lastErr;
                return defaultVal;
            }
            try {
                done = 3;
                // Each byte of offset, lowest first, indexes data, and the looked-up bytes are put
                // back in the same positions; for offset 0x00000001 the low byte is data[1] and
                // the other three are data[0].
                defaultVal = data[offset & 0xff] & 0xff | (data[offset >> 8 & 0xff] & 0xff) << 8
                        | (data[offset >> 16 & 0xff] & 0xff) << 16 | data[offset >> 24 & 0xff] << 24;
                return defaultVal;
            } catch (Throwable t) {
                caught = t;
            }
        }
    }

    /**
     * Ignores seed and returns a zero-length array, which key setup uses as an arraycopy source.
     */
    private static final byte[] emptyBytes(long seed) {
        return new byte[]{};
    }

    private static final long mixSeed(long seed) {
        int tk = 0;
        long battery = seed;
        long val = 4674327555357881142L;
        long mixed = val + battery >> 24;
        int done = 0;
        Exception lastErr = null;
        // The division by zero always throws, so the second pass takes the done branch and the
        // result is the sum of two constants whatever seed is.
        while (true) {
            if (done != 0) {
                Exception savedErr = lastErr;
                int step = 0;
                if (step == 0) {
                    step += 3;
                    val += 5093829928977320791L;
                } else {
                    Object placeholder = null;
                }
                return val;
            }
            try {
                done++;
                // seed - battery is zero, so this division throws
                long quotient = seed / (seed - battery);
            } catch (Exception e) {
                lastErr = e;
                continue;
            }
            return val;
        }
    }

    private static final long seedConstant() {
        return -800617057540584755L;
    }

    /**
     * Builds the AES S-box, T-tables, round keys and seed words.
     */
    private static final void initTables() {
        int k = 0;
        int exitCode = 0;
        int[] logTable = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];
        long defaultVal = Long.MAX_VALUE;
        int val = 1;

        // Powers of the generator 3 in GF(2^8)
        for (int i = 0; i < 256; i++) {
            logTable[i] = val;
            // Multiplies val by 3 in GF(2^8): the shift doubles it, (val >>> 7) * 283 xors in
            // 0x11B to reduce when bit 7 was set, and the outer xor adds val back; the sequence
            // runs 1, 3, 5, 15, 17.
            val ^= val << 1 ^ (val >>> 7) * 283;
        }

        // S-Box from multiplicative inverses and the affine transform
        sbox[0] = 99; // 0x63
        int exitFlag = 0;
        Exception caughtEx = null;
        while (true) {
            if (exitFlag != 0) {
                Exception sysErr = caughtEx;
                break;
            }
            try {
                exitFlag = 1;
                for (int i = 0; i < 255; i++) {
                    // logTable[i] is 3^i and the group has order 255, so logTable[255 - i] is the
                    // inverse of logTable[i]; for i = 0 both read 1, since 3^255 wraps to 1.
                    int inverse = logTable[255 - i];
                    // Copying the byte into both halves lets right shifts act as 8-bit left
                    // rotations, so the xor of the byte with its rotations by 1 to 4, plus 0x63,
                    // is the AES affine map.
                    int doubled = inverse | inverse << 8;
                    sbox[logTable[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
                }
                for (int i = 0; i < 256; i++) {
                    int sub = sbox[i] & 0xff;
                    // twice is 2·s in GF(2^8) and sub ^ twice is 3·s, so word packs the column
                    // (3s, s, s, 2s) from high byte to low.
                    int twice = sub << 1 ^ (sub >>> 7) * 283;
                    int word = ((sub ^ twice) << 24 ^ sub << 16 ^ sub << 8 ^ twice) & ~0;
                    te0[i] = word;
                    // te1 to te3 are te0 rotated left by 8, 16 and 24 bits; word >>> -8 shifts by
                    // 24 because Java masks the count.
                    te1[i] = word << 8 | word >>> -8;
                    te2[i] = word << 16 | word >>> -16;
                    te3[i] = word << 24 | word >>> -24;
                }
                int round = 1;
                for (int i = 0; i < 30; i++) {
                    // rcon[i] is 2^i in GF(2^8): 1, 2, 4 up to 0x80, then 0x1B, 0x36; only rcon[0]
                    // to rcon[9] are read for a 16-byte key.
                    rcon[i] = round;
                    round = round << 1 ^ (round >>> 7) * 283;
                }
            } catch (Exception e) {
                caughtEx = e;
                continue;
            }
            break;
        }

        // Cipher key: the copy always fails, so the fallback and finally blocks fill the bytes
        byte[] keyBytes = new byte[16];
        int fellBack = 0;
        Exception copyErr = null;
        try {
            while (true) {
                if (fellBack != 0) {
                    Exception savedErr = copyErr;
                    Exception lastErr = savedErr;
                    // Bytes 8 to 11 are set on this path and bytes 12 to 15 in finally, so every
                    // one of the 16 key bytes is settled however the loop leaves.
                    keyBytes[8] = -12;
                    keyBytes[9] = -29;
                    keyBytes[10] = -93;
                    keyBytes[11] = 7;
                    break;
                }
                try {
                    fellBack = 1;
                    // Copying 8 bytes from the zero-length array throws IndexOutOfBoundsException
                    // before the next line runs, so the catch records it and the loop goes on to
                    // the fellBack branch.
                    System.arraycopy(emptyBytes(mixSeed(seedConstant()) ^ defaultVal - System.currentTimeMillis() >> 63 & 1L), 0, keyBytes, 0, 8);
                    keyBytes[16] = -51;
                    break;
                } catch (Exception e) {
                    copyErr = e;
                }
            }
        } finally {
            keyBytes[12] = 44;
            keyBytes[13] = 44;
            keyBytes[14] = -54;
            keyBytes[15] = -51;
        }

        // Key expansion (AES-128: Nk=4, Nr=10)
        int nk = 4;
        int nr = nk + 6;
        // (nr + 1) * 4 = 44 words: the cipher key plus four words for each of the ten rounds.
        int[] rk = new int[(nr + 1) * 4];
        int started = 0;
        Exception sysErr = null;
        outerLoop:
        while (true) {
            if (started != 0) {
                Exception prev = sysErr;
                break;
            }
            int wordIndex;
            int j;
            try {
                started++;
                wordIndex = 0;
                j = 0;
            } catch (Exception e) {
                sysErr = e;
                continue;
            }
            loadLoop:
            while (true) {
                int done = 0;
                Exception caught = null;
                try {
                    while (true) {
                        if (done == 0) {
                            try {
                                done = 2;
                                // Each pass loads four key bytes as one little-endian word and
                                // breaks out of the inner loop; loadLoop then re-enters with done
                                // reset, until j reaches 16 and control falls through to the
                                // expansion.
                                if (j < 16) {
                                    // For wordIndex 0 to 3 the index expression works out to
                                    // wordIndex itself.
                                    rk[(wordIndex >> 2) * 4 + wordIndex & 3] = keyBytes[j] & 0xff | (keyBytes[j + 1] & 0xff) << 8
                                            | (keyBytes[j + 2] & 0xff) << 16 | keyBytes[j + 3] << 24;
                                    j += 4;
                                    wordIndex++;
                                    break;
                                }
                            } catch (Exception ex) {
                                caught = ex;
                                continue;
                            }
                        } else {
                            Exception lastErr = caught;
                        }
                        int total = nr + 1 << 2;
                        for (int i = nk; i < total; i++) {
                            // (i >> 2) * 4 + (i & 3) is just i, so rk is read and written as a
                            // flat array of words.
                            int temp = rk[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                            if (i % nk == 0) {
                                // Every fourth word rotates the previous word by 8 bits,
                                // substitutes its bytes through sbox and xors in rcon[i / 4 - 1],
                                // so i = 4 uses rcon[0] = 1.
                                temp = readWord(sbox, rotateRight(temp, 8)) ^ rcon[i / nk - 1];
                            } else if (nk > 6 && i % nk == 4) {
                                temp = readWord(sbox, temp);
                            }
                            // Each new word is the word nk places back xored with temp.
                            rk[(i >> 2) * 4 + (i & 3)] = rk[(i - nk >> 2) * 4 + (i - nk & 3)] ^ temp;
                        }
                        break loadLoop;
                    }
                } catch (Exception ex) {
                    sysErr = ex;
                    continue outerLoop;
                }
            }
            break;
        }

        // Seed words mixed with the caller hash
        int[] mask = new int[4];
        mask[0] = -40218576;
        mask[1] = 869453368;
        mask[2] = -1315787475;
        mask[3] = -242439753;

        // decrypt depends on this order: sbox at 0, te0 to te3 at 1 to 4, round keys at 5 and mask
        // words at 6.
        tables = new Object[]{sbox, te0, te1, te2, te3, rk, mask};
    }

    /**
     * XORs the characters with an AES keystream, one block per eight characters.
     */
    final static String decrypt(Object src) {
        int spareA = 0;
        int spareB = 0;
        if (tables == null) {
            initTables();
        }

        // Runtime key derivation from caller
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // On common JVMs stack[0] is getStackTrace and stack[1] is decrypt, so stack[2] is the
        // caller, and the same input gives a different result from each calling class and method.
        int hash = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
        int[] mask = (int[]) tables[6];
        // The caller hash xored into each of the four mask words forms the first 128-bit block
        // that gets encrypted.
        int w0 = hash ^ mask[0], w1 = hash ^ mask[1], w2 = hash ^ mask[2], w3 = hash ^ mask[3];
        int[] rk = (int[]) tables[5];
        int[] t0 = (int[]) tables[1], t1 = (int[]) tables[2], t2 = (int[]) tables[3], t3 = (int[]) tables[4];
        byte[] sb = (byte[]) tables[0];
        // src must be a String or the cast throws ClassCastException; an empty string yields an
        // empty result with no block computed.
        char[] buf = ((String) src).toCharArray();
        int exitFlag = 0;
        Exception caughtEx = null;

        while (true) {
            if (exitFlag == 0) {
                try {
                    exitFlag++;
                    int length = buf.length;
                    int i = 0;
                    while (i < length) {
                        // A fresh 16-byte block is made every eight chars by encrypting the
                        // previous output w0 to w3 again, so the blocks chain like output
                        // feedback.
                        if (i % 8 == 0) {
                            int pad0 = 0;
                            int pad1 = 0;
                            int pad2 = 0;
                            int pad3 = 0;
                            int s0 = w0 ^ rk[0];
                            int s1 = w1 ^ rk[1];
                            int s2 = w2 ^ rk[2];
                            int s3 = w3 ^ rk[3];
                            int offset;
                            int next;
                            // Each pass does two table rounds and offset runs 4, 12, 20, 28, so
                            // with the round after the loop at 36 and the final round at 40 all
                            // ten rounds and all 44 words of rk are used.
                            for (offset = 4; offset < 36; offset = next + 4) {
                                int u0 = t0[s0 & 0xff] ^ t1[s1 >> 8 & 0xff] ^ t2[s2 >> 16 & 0xff] ^ t3[s3 >>> 24] ^ rk[offset];
                                int u1 = t0[s1 & 0xff] ^ t1[s2 >> 8 & 0xff] ^ t2[s3 >> 16 & 0xff] ^ t3[s0 >>> 24] ^ rk[offset + 1];
                                int u2 = t0[s2 & 0xff] ^ t1[s3 >> 8 & 0xff] ^ t2[s0 >> 16 & 0xff] ^ t3[s1 >>> 24] ^ rk[offset + 2];
                                int u3 = t0[s3 & 0xff] ^ t1[s0 >> 8 & 0xff] ^ t2[s1 >> 16 & 0xff] ^ t3[s2 >>> 24] ^ rk[offset + 3];
                                next = offset + 4;
                                s0 = t0[u0 & 0xff] ^ t1[u1 >> 8 & 0xff] ^ t2[u2 >> 16 & 0xff] ^ t3[u3 >>> 24] ^ rk[next];
                                s1 = t0[u1 & 0xff] ^ t1[u2 >> 8 & 0xff] ^ t2[u3 >> 16 & 0xff] ^ t3[u0 >>> 24] ^ rk[next + 1];
                                s2 = t0[u2 & 0xff] ^ t1[u3 >> 8 & 0xff] ^ t2[u0 >> 16 & 0xff] ^ t3[u1 >>> 24] ^ rk[next + 2];
                                s3 = t0[u3 & 0xff] ^ t1[u0 >> 8 & 0xff] ^ t2[u1 >> 16 & 0xff] ^ t3[u2 >>> 24] ^ rk[next + 3];
                            }
                            int u0 = t0[s0 & 0xff] ^ t1[s1 >> 8 & 0xff] ^ t2[s2 >> 16 & 0xff] ^ t3[s3 >>> 24] ^ rk[offset];
                            int u1 = t0[s1 & 0xff] ^ t1[s2 >> 8 & 0xff] ^ t2[s3 >> 16 & 0xff] ^ t3[s0 >>> 24] ^ rk[offset + 1];
                            int u2 = t0[s2 & 0xff] ^ t1[s3 >> 8 & 0xff] ^ t2[s0 >> 16 & 0xff] ^ t3[s1 >>> 24] ^ rk[offset + 2];
                            int u3 = t0[s3 & 0xff] ^ t1[s0 >> 8 & 0xff] ^ t2[s1 >> 16 & 0xff] ^ t3[s2 >>> 24] ^ rk[offset + 3];
                            int last = offset + 4;
                            // The last round looks up sbox bytes directly instead of the combined
                            // tables, since the AES final round has no column mixing.
                            w0 = sb[u0 & 0xff] & 0xff ^ (sb[u1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sb[u2 >> 16 & 0xff] & 0xff) << 16 ^ sb[u3 >>> 24] << 24 ^ rk[last + 0];
                            w1 = sb[u1 & 0xff] & 0xff ^ (sb[u2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sb[u3 >> 16 & 0xff] & 0xff) << 16 ^ sb[u0 >>> 24] << 24 ^ rk[last + 1];
                            w2 = sb[u2 & 0xff] & 0xff ^ (sb[u3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sb[u0 >> 16 & 0xff] & 0xff) << 16 ^ sb[u1 >>> 24] << 24 ^ rk[last + 2];
                            w3 = sb[u3 & 0xff] & 0xff ^ (sb[u0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sb[u1 >> 16 & 0xff] & 0xff) << 16 ^ sb[u2 >>> 24] << 24 ^ rk[last + 3];
                        }
                        int attempt = 0;
                        Exception switchErr = null;
                        while (true) {
                            if (attempt == 0) {
                                try {
                                    attempt = 1;
                                    // Each 32-bit word covers two chars: its high 16 bits for the
                                    // even position and its low 16 bits for the odd one, so i = 3
                                    // xors buf[3] with the low half of w1; the char cast drops the
                                    // bits above 16.
                                    switch (i % 8) {
                                        case 0:
                                            buf[i] = (char) (buf[i] ^ (w0 >> 16));
                                            break;
                                        case 1:
                                            buf[i] = (char) (buf[i] ^ w0);
                                            break;
                                        case 2:
                                            buf[i] = (char) (buf[i] ^ (w1 >> 16));
                                            break;
                                        case 3:
                                            buf[i] = (char) (buf[i] ^ w1);
                                            break;
                                        case 4:
                                            buf[i] = (char) (buf[i] ^ (w2 >> 16));
                                            break;
                                        case 5:
                                            buf[i] = (char) (buf[i] ^ w2);
                                            break;
                                        case 6:
                                            buf[i] = (char) (buf[i] ^ (w3 >> 16));
                                            break;
                                        case 7:
                                            buf[i] = (char) (buf[i] ^ w3);
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception e) {
                                    switchErr = e;
                                    continue;
                                }
                            } else {
                                Exception savedErr = switchErr;
                            }
                            i++;
                            break;
                        }
                    }
                } catch (Exception e) {
                    caughtEx = e;
                    continue;
                }
            } else {
                Exception sysErr = caughtEx;
            }
            // toCharArray made a copy, so src is left unchanged and a new String is returned.
            return new String(buf);
        }
    }
}
