/*
 * Turns a string into another of the same length by XOR-ing each character with a keystream, so
 * the same call maps the result back. The keystream comes from repeatedly encrypting a 128-bit
 * state with AES-128, one block per eight characters, where each new block encrypts the previous
 * one. initTables builds the S-box, the four round tables and the expanded key once and stores
 * them in the shared tables array. decrypt fills that array on first use and reads it by fixed
 * position. The starting state mixes fixed seed words with a hash of the caller's class and method
 * names, so the output depends on which method calls decrypt.
 */
package TorsaTix;

public class AesStringCipher {
	/**
	 * Holds, in order, the S-box, the four round tables, the 44 round-key words and the four seed
	 * words; decrypt reads them at indexes 0 through 6, so this order must stay in step with
	 * initTables.
	 */
	private static Object[] tables;

    /**
     * Rotates right by distance bits: Java masks shift counts to five bits, so for distance 8 this
     * is value << 24 | value >>> 8. Key expansion uses it to turn the previous word's bytes one
     * place.
     */
    private static final int rotateRight(int value, int distance) {
        return 0 >= 0 ? value << -distance | value >>> distance
                      : 1 / (value + distance >> 24);
    }
    
    /**
     * Replaces each byte of i by the table entry it indexes and packs the four results
     * little-endian, lowest byte of i first; with the S-box this substitutes all four bytes of a
     * key word. The top byte needs no mask because the shift by 24 drops its sign bits.
     */
    private static final int loadWord(byte[] bytes, int i) {
        return (bytes[i & 0xff] & 0xff | (bytes[i >> 8 & 0xff] & 0xff) << 8
                | (bytes[i >> 16 & 0xff] & 0xff) << 16
                | bytes[i >> 24 & 0xff] << 24);
    }

    /**
     * Returns a zero-length array whatever l holds, so a copy of one or more bytes from it throws.
     */
    private static final byte[] emptyBytes(long l) {
        return new byte[0];
    }

    /**
     * Ignores l and returns the same sum on every call.
     */
    private static final long seedValue(long l) {
        return 4505932256454094335L + 17631455976766410L;
    }

    private static final long baseSeed() {
        return 2355337118893930777L;
    }
    
    /**
     * Builds every table the cipher needs and publishes them only by the assignment to tables at
     * the end. Exceptions inside the two setup blocks are caught and leave the affected arrays
     * partly filled, while Errors pass through.
     */
    private static final void initTables() {
        int i = 0;
        int word = 0;
        int[] powers = new int[256];
        byte[] sBox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];
        long maxTime = Long.MAX_VALUE;
        int power = 1;
        for (int n = 0; n < 256; n++) {
            powers[n] = power;
            // Each step multiplies by three in the AES field: power ^ xtime(power), where xtime
            // shifts left and reduces with 283 when the top bit spills. Starting from 1 this gives
            // 1, 3, 5, 15 and so on, listing every nonzero byte once across indexes 0 to 254.
            power ^= (power << 1 ^ (power >>> 7) * 283);
        }
        // Zero has no multiplicative inverse and is never reached through powers, so its entry is
        // set here.
        sBox[0] = (byte) 99;
        boolean sBoxDone = false;
        sBoxSetup : do {
            try {
                while (!sBoxDone) {
                    sBoxDone = true;
                    for (int n = 0; n < 255; n++) {
                        // powers[255 - n] is the inverse of powers[n], since the two exponents sum
                        // to 255 and the generator's 255th power is 1.
                        int inverse = powers[255 - n];
                        // Copying the byte into bits 8 to 15 makes the right shifts below act as
                        // rotations of the low byte, which the affine step needs; the cast keeps
                        // only the low eight bits.
                        inverse |= inverse << 8;
                        sBox[powers[n]]
                            = (byte) (inverse
                                      ^ (inverse >> 4 ^ inverse >> 5
                                         ^ inverse >> 6 ^ inverse >> 7)
                                      ^ 0x63);
                    }
                    for (int n = 0; n < 256; n++) {
                        int s = sBox[n] & 0xff;
                        // doubled is s times two in the field, with 283 folding back the carried
                        // bit, so s ^ doubled is s times three.
                        int doubled = s << 1 ^ (s >>> 7) * 283;
                        // Packs the MixColumns column for s little-endian: 2s in the low byte,
                        // then s, s, and 3s in the top byte.
                        int column = ((s ^ doubled) << 24 ^ s << 16
                                     ^ s << 8 ^ doubled);
                        column &= ~0;
                        te0[n] = column;
                        // Shift counts are taken mod 32, so >>> -8 equals >>> 24 and te1 is te0
                        // rotated left by one byte; te2 and te3 rotate by two and three bytes.
                        te1[n] = column << 8 | column >>> -8;
                        te2[n] = column << 16 | column >>> -16;
                        te3[n] = column << 24 | column >>> -24;
                    }
                    int r = 1;
                    // rcon holds successive powers of two in the field; key expansion reads only
                    // the first ten.
                    for (i = 0; i < 30; i++) {
                        rcon[i] = r;
                        r = r << 1 ^ (r >>> 7) * 283;
                    }
                    break sBoxSetup;
                }
                break;
            } catch (Error error) {
                throw error;
            } catch (Exception exception) {
                // the tables stay as far as they got
            }
        } while (false);
        byte[] key = new byte[16];
        try {
            try {
                // the copy source is empty, so this always fails and the first eight key bytes stay zero
                System.arraycopy(emptyBytes(seedValue(baseSeed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L),
                                 0, key, 0, 8);
                key[16] = (byte) 25;
            } catch (Exception exception) {
                // Runs once the copy above has thrown, filling key bytes 8 to 11.
                key[8] = (byte) 32;
                key[9] = (byte) -81;
                key[10] = (byte) -42;
                key[11] = (byte) -95;
            }
        } finally {
            // The finally block sets the last four key bytes whether or not the copy failed.
            key[12] = (byte) 105;
            key[13] = (byte) -10;
            key[14] = (byte) -7;
            key[15] = (byte) 25;
        }
        boolean keyExpanded = false;
        // Four key words and ten rounds give the AES-128 layout, so roundKeys holds 4 * 11 = 44
        // words: one four-word key for the initial whitening and one per round.
        int keyWords = 4;
        int rounds = 10;
        int[] roundKeys = new int[4 * (rounds + 1)];
        keySetup : do {
            try {
                while (!keyExpanded) {
                    keyExpanded = true;
                    // Loads the 16 key bytes into the first four words, least significant byte
                    // first; the index (word >> 2) * 4 + (word & 3) reduces to word itself, and
                    // the & 0x7f masks keep every index below 16 here.
                    for (word = 0, i = 0; i < 16; i += 4) {
                        roundKeys[(word >> 2) * 4 + (word & 0x3)]
                            = (key[i & 0x7f] & 0xff
                               | (key[i + 1 & 0x7f] & 0xff) << 8
                               | ((key[i + 2 & 0x7f] & 0xff) << 16
                                  | key[i + 3 & 0x7f] << 24));
                        word++;
                    }
                    // Each new word is the word keyWords places back XORed with temp. At every
                    // fourth word, temp is the previous word rotated one byte, passed through the
                    // S-box and XORed with a round constant; for n = 4 that is rcon[0], and for n
                    // = 40 it is rcon[9].
                    for (int n = keyWords;
                         n < 4 * (rounds + 1);
                         n++) {
                        int temp = (roundKeys[(n - 1 >> 2) * 4
                                            + (n - 1 & 0x3)]);
                        if (n % keyWords == 0)
                            temp
                                = (loadWord(sBox, rotateRight(temp, 8))
                                   ^ rcon[n / keyWords - 1]);
                        else if (keyWords > 6 && n % keyWords == 4)
                            temp = loadWord(sBox, temp);
                        roundKeys[(n >> 2) * 4 + (n & 0x3)]
                            = (roundKeys[((n - keyWords >> 2) * 4
                                       + (n - keyWords & 0x3))]
                               ^ temp);
                    }
                    break keySetup;
                }
                break;
            } catch (Error error) {
                throw error;
            } catch (Exception exception) {
                // the round keys stay as far as they got
            }
        } while (false);
        // These fixed words become the starting state once decrypt XORs each with the caller hash.
        int[] seedWords = new int[4];
        seedWords[0] = -132673869;
        seedWords[1] = -1177479014;
        seedWords[2] = -2107357351;
        seedWords[3] = 1429455895;
        tables = (new Object[] { sBox, te0, te1, te2, te3, roundKeys,
                                 seedWords });
    }
 
    /**
     * text must be a non-null String, or the cast or toCharArray throws. An empty string comes
     * back empty.
     */
    static final String decrypt(Object text) {
        // Fills the tables on the first call; later calls reuse them.
        if (tables == null)
            initTables();

        // Element 0 of the trace is getStackTrace and element 1 is decrypt itself, so element 2
        // names the caller.
        StackTraceElement[] stackTrace
            = Thread.currentThread().getStackTrace();

        // the calling class and method key the stream
        final int K = (stackTrace[2].getClassName()
                 + stackTrace[2].getMethodName()).hashCode();

        // All four seed words take the same hash, so callers whose class-plus-method names hash
        // differently start from different states and get different keystreams.
        int[] seed = (int[]) tables[6];
        int s0 = K ^ seed[0];
        int s1 = K ^ seed[1];
        int s2 = K ^ seed[2];
        int s3 = K ^ seed[3];

        int[] Kpointer = (int[]) tables[5];
        int[] Te0 = (int[]) tables[1];
        int[] Te1 = (int[]) tables[2];
        int[] Te2 = (int[]) tables[3];
        int[] Te3 = (int[]) tables[4];
        byte[] sBox = (byte[]) tables[0];

        final char[] txt = ((String) text).toCharArray();
        final int len = txt.length;
        
        int t0, t1, t2, t3, v0, v1, v2, v3;

        try {
            for (int i = 0; i < len; i++) {
                // A new block is made at characters 0, 8, 16 and so on by encrypting the current
                // s0 to s3, so each block is the encryption of the one before, the first being the
                // seeded state.
                if ((i % 8) == 0) {
                    v0 = v1 = v2 = v3 = 0;

                    int r = 4, Kp = 0;

                    // Initial whitening with round-key words 0 to 3.
                    t0 = s0 ^ Kpointer[Kp++];
                    t1 = s1 ^ Kpointer[Kp++];
                    t2 = s2 ^ Kpointer[Kp++];
                    t3 = s3 ^ Kpointer[Kp++];

                    // eight full rounds; the ninth and the last round follow
                    for (; r < 36; r += 4) {
                        // Each output word takes one byte from each input word, at rising byte
                        // positions of successive words, which folds ShiftRows into the lookups;
                        // the loop runs for r = 4, 8, up to 32 and reads key words 4 to 35.
                        v0 = (Te0[t0 & 255] ^ Te1[(t1 >> 8) & 255]
                              ^ Te2[(t2 >> 16) & 255]
                              ^ Te3[(t3 >>> 24)] ^ Kpointer[Kp++]);

                        v1 = (Te0[t1 & 255] ^ Te1[(t2 >> 8) & 255]
                              ^ Te2[(t3 >> 16) & 255]
                              ^ Te3[(t0 >>> 24)] ^ Kpointer[Kp++]);

                        v2 = (Te0[t2 & 255] ^ Te1[(t3 >> 8) & 255]
                              ^ Te2[(t0 >> 16) & 255]
                              ^ Te3[(t1 >>> 24)] ^ Kpointer[Kp++]);

                        v3 = (Te0[t3 & 255] ^ Te1[(t0 >> 8) & 255]
                              ^ Te2[(t1 >> 16) & 255]
                              ^ Te3[(t2 >>> 24)] ^ Kpointer[Kp++]);

                        t0 = v0;
                        t1 = v1;
                        t2 = v2;
                        t3 = v3;
                    }

                    // Ninth round, reading key words 36 to 39.
                    v0 = (Te0[t0 & 255] ^ Te1[(t1 >> 8) & 255]
                          ^ Te2[(t2 >> 16) & 255] ^ Te3[(t3 >>> 24)]
                          ^ Kpointer[Kp++]);

                    v1 = (Te0[t1 & 255] ^ Te1[(t2 >> 8) & 255]
                          ^ Te2[(t3 >> 16) & 255] ^ Te3[(t0 >>> 24)]
                          ^ Kpointer[Kp++]);

                    v2 = (Te0[t2 & 255] ^ Te1[(t3 >> 8) & 255]
                          ^ Te2[(t0 >> 16) & 255] ^ Te3[(t1 >>> 24)]
                          ^ Kpointer[Kp++]);

                    v3 = (Te0[t3 & 255] ^ Te1[(t0 >> 8) & 255]
                          ^ Te2[(t1 >> 16) & 255] ^ Te3[(t2 >>> 24)]
                          ^ Kpointer[Kp++]);

                    // The last round has no MixColumns, so it uses the plain S-box and key words
                    // 40 to 43, leaving the new block in s0 to s3 for the next eight characters.
                    s0 = (((sBox[v0 & 255] & 255)
                           ^ (sBox[(v1 >> 8) & 255] & 255) << 8
                           ^ (sBox[(v2 >> 16) & 255] & 255) << 16
                           ^ sBox[(v3 >>> 24)] << 24)
                          ^ Kpointer[Kp++]);

                    s1 = (((sBox[v1 & 255] & 255)
                           ^ (sBox[(v2 >> 8) & 255] & 255) << 8
                           ^ (sBox[(v3 >> 16) & 255] & 255) << 16
                           ^ sBox[(v0 >>> 24)] << 24)
                          ^ Kpointer[Kp++]);

                    s2 = (((sBox[v2 & 255] & 255)
                           ^ (sBox[(v3 >> 8) & 255] & 255) << 8
                           ^ (sBox[(v0 >> 16) & 255] & 255) << 16
                           ^ sBox[(v1 >>> 24)] << 24)
                          ^ Kpointer[Kp++]);

                    s3 = (((sBox[v3 & 255] & 255)
                           ^ (sBox[(v0 >> 8) & 255] & 255) << 8
                           ^ (sBox[(v1 >> 16) & 255] & 255) << 16
                           ^ sBox[(v2 >>> 24)] << 24)
                          ^ Kpointer[Kp++]);
                }

                // Each 32-bit word covers two characters: the compound assignment casts back to
                // char and keeps 16 bits, so s0 >> 16 supplies its upper half and s0 its lower
                // half. For example, i = 11 gives i % 8 = 3 and uses the low half of s1 from the
                // second block.
                switch (i % 8) {
                    case 0:
                        txt[i] ^= s0 >> 16;
                        break;
                    case 1:
                        txt[i] ^= s0;
                        break;
                    case 2:
                        txt[i] ^= s1 >> 16;
                        break;
                    case 3:
                        txt[i] ^= s1;
                        break;
                    case 4:
                        txt[i] ^= s2 >> 16;
                        break;
                    case 5:
                        txt[i] ^= s2;
                        break;
                    case 6:
                        txt[i] ^= s3 >> 16;
                        break;
                    case 7:
                        txt[i] ^= s3;
                        break;
                }
            }
        } catch (Error err) {
            throw err;
        } catch (Exception ex) {
        }
        // If an Exception stops the loop early, characters already processed stay changed and the
        // rest are returned unchanged.
        return new String(txt);
    }
}
