/*
 * Turns encoded string literals back into text by XORing their chars with a keystream from AES-128
 * encryption built entirely at run time. initTables computes the S-box, four round tables, round
 * constants and an expanded key. It stores them in the shared decryptionTables array, which
 * decodeString fills on first use. decodeString seeds its first block from fixed words mixed with
 * a hash of the calling class and method, so the result depends on where it is called from.
 * Because the operation is a plain XOR, the same call both encodes and decodes.
 */
package org.bouncycastle.pqc.jcajce.provider;

public class RainbowStrings
{
    /**
     * initTables fills this in a fixed order: S-box, T0 to T3, expanded key W, then four starting
     * words; decodeString reads the slots by index 0 to 6, so the order must not change.
     */
    private static Object[] decryptionTables;

    /**
     * Called only with n = 8; on a little-endian word this moves byte 1 into byte 0, the AES
     * RotWord step.
     */
    private static int rotateRight(int x, int n)
    {
         return (x >>> n) | (x << (32 - n));
    }

    // applies the S-box to each byte of the word
    private static int subWord(byte[] s, int x)
    {
        int r = s[10] << 16;
        try
        {
            // Each byte of x indexes the 256-entry S-box; the low three results are masked to
            // 0..255 before shifting so sign extension cannot spill into higher bytes, while the
            // top byte may stay signed because the shift by 24 discards the extension.
            r = (s[x & 0xFF] & 0xFF) | ((s[x >> 8 & 0xFF] & 0xFF) << 8)
                | ((s[x >> 16 & 0xFF] & 0xFF) << 16) | (s[x >> 24 & 0xFF] << 24);
            return r;
        }
        catch (Throwable e)
        {
            try
            {
                return s[x & 0x7F] >> 8;
            }
            catch (Throwable e1)
            {
                return r;
            }
        }
    }

    /**
     * Ignores its argument and returns a zero-length array, so the eight-byte copy in initTables
     * cannot succeed.
     */
    private static byte[] emptyBytes(long value)
    {
        return new byte[]{};
    }

    /**
     * The value only feeds foldLong, whose result does not depend on its argument.
     */
    private static long longConstant()
    {
        return -7380614116066513027L;
    }

    private static long foldLong(long value)
    {
        long r = -3856852883713522766L;
        try
        {
            // always divides by zero
            long quotient = value / (value - value);
        }
        catch (Exception e)
        {
            // Since the division throws ArithmeticException for every input, the result is always
            // the starting value plus this constant.
            r += 714671308814473566L;
        }
        return r;
    }

    /**
     * Runs in four stages: GF(2^8) powers, S-box and round tables, round constants, then a 16-byte
     * key and its expansion into 44 words.
     */
    private static void initTables()
    {
        int[] pow = new int[0x100];
        byte[] s = new byte[0x100];
        int[] T0 = new int[0x100];
        int[] T1 = new int[0x100];
        int[] T2 = new int[0x100];
        int[] T3 = new int[0x100];
        int[] rcon = new int[30];

        // 0x63 is both the affine constant and s[0]; zero has no inverse and no pow entry is zero,
        // so the S-box loop never writes index 0.
        int initCS = 0x63;
        long timeLimit = Long.MAX_VALUE;
        int x = 1;
        for (int i = 0; i < 256; i++)
        {
            pow[i] = x; // powers of 3 in GF(2^8)
            // Multiplies x by 3 modulo 0x11B as x ^ 2x, reducing when bit 7 shifts out. Trace: 1
            // becomes 3, 3 becomes 5, 5 becomes 15; 3 generates the group, so pow[0..254] holds
            // each nonzero value once and pow[255] is 1 again.
            x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x11B);
        }

        try
        {
            // build the S-box
            s[0x00] = (byte)initCS;
            for (int i = 0; i < 0xFF; i++)
            {
                // pow[0xFF - i] is the inverse of pow[i], since their exponents sum to 255;
                // doubling x0 lets the shifts act as rotations for the AES affine map. Trace for i
                // = 0: inverse 1, x0 = 0x101, the shifts XOR to 0x11F, then XOR 0x63 and the mask
                // give s[1] = 0x7C.
                int x0 = pow[0xFF - i];
                x0 |= x0 << 8;
                s[pow[i]] = (byte)((x0 ^ (x0 >> 4) ^ (x0 >> 5) ^ (x0 >> 6) ^ (x0 >> 7) ^ initCS) & 0xFF);
            }
            int x1;
            // fill tables
            for (int i = 0; i < 256; i++)
            {
                x1 = s[i] & 0xFF;
                int x2 = (x1 << 1) ^ (((x1 >>> 7) & 1) * 0x11B);
                // x2 is 2·x1 and x1 ^ x2 is 3·x1, so the word holds the column 2, 1, 1, 3 from low
                // byte up. Trace for i = 0: s[0] = 0x63, x2 = 0xC6, 3·x1 = 0xA5, T0[0] =
                // 0xA56363C6.
                int x0 = ((x1 ^ x2) << 24) ^ (x1 << 16) ^ (x1 << 8) ^ x2;
                T0[i] = x0; // MixColumns column of the S-box output
                T1[i] = (x0 << 8) | (x0 >>> 24); // x0 rotated left by 8
                T2[i] = (x0 << 16) | (x0 >>> 16); // x0 rotated left by 16
                T3[i] = (x0 << 24) | (x0 >>> 8); // x0 rotated left by 24
            }

            // fill keyschedule round constants
            x1 = 1;
            // Successive doublings give 1, 2, 4 … 0x80, then 0x1B and 0x36; the 16-byte key uses
            // only the first ten of the 30 entries.
            for (int i = 0; i < 30; i++)
            {
                rcon[i] = x1;
                x1 = (x1 << 1) ^ (((x1 >>> 7) & 1) * 0x11B);
            }
        }
        catch (Exception e)
        {
            // ignore
        }

        // aes key schedule
        byte[] key = new byte[2 * 8];

        try
        {
            // Whatever the argument, emptyBytes yields no bytes, so arraycopy throws at once; the
            // catch then sets bytes 8 to 11, finally sets 12 to 15, and bytes 0 to 7 are never
            // written.
            System.arraycopy(emptyBytes(foldLong(longConstant()) ^ timeLimit - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
            key[16] = 0x7d;
        }
        catch (Exception e)
        {
            key[8] = (byte)0x99;
            key[9] = (byte)0x92;
            key[10] = (byte)0xca;
            key[11] = (byte)0x90;
        }
        finally
        {
            key[12] = (byte)0xcb;
            key[13] = (byte)0x9f;
            key[14] = 0x2f;
            key[15] = 0x7d;
        }

        int keyLength = key.length;

        // A 16-byte key gives nk = 4 and 10 rounds, so W holds 44 words: the initial round key
        // plus four words per round.
        int rounds = (keyLength / 4) + 6;
        int[] W = new int[4 * (rounds + 1)];
        l4:
        do
        {
            try
            {
                // load the key bytes as little-endian words
                for (int i = 0; i < key.length; i += 4)
                {
                    // Little-endian packing matches the round tables, where byte 0 of a word is
                    // its low byte.
                    W[i >> 2] = (key[i] & 0xFF) | ((key[i + 1] & 0xFF) << 8) | ((key[i + 2] & 0xFF) << 16) | (key[i + 3] << 24);
                }

            }
            catch (Exception e)
            {
                // ignore
            }

            int nk = keyLength / 4;
            try
            {
                int i, base_i;
                for (i = nk, base_i = 0; i < 4 * (rounds + 1); i++)
                {
                    int temp = W[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
                    if (i % nk == 0)
                    {
                        // At each multiple of nk the previous word is rotated, substituted and
                        // XORed with rcon[i/nk - 1]; for i from 4 to 40 that index runs 0 to 9.
                        temp = subWord(s, rotateRight(temp, 8)) ^ rcon[(i / nk) - 1];
                    }
                    else
                    {
                        // Applies only to keys longer than six words; with nk = 4 this branch is
                        // never taken.
                        if (nk > 6 && i % nk == 4)
                        {
                            temp = subWord(s, temp);
                        }
                    }
                    // The index expressions reduce to i and base_i; base_i starts at 0 and rises
                    // with i, so it always equals i - nk, giving W[i] = W[i - nk] ^ temp.
                    W[(i >> 2) * 4 + (i & 3)] = W[((base_i) >> 2) * 4 + ((base_i) & 3)] ^ temp;
                    base_i++;
                }
            }
            catch (Exception e)
            {
                // ignore
            }
            break l4;
        }
        while (true);

        // Starting block for decodeString, which XORs each word with the caller hash before the
        // first encryption.
        int[] intArray = new int[4];
        intArray[0] = -769938857;
        intArray[1] = 1593205803;
        intArray[2] = -35312604;
        intArray[3] = 126697087;

        decryptionTables = new Object[]{
            s, T0, T1, T2, T3, W, intArray
        };
    }

    /**
     * key must be a String despite the Object type; another type makes the cast throw
     * ClassCastException and null fails at toCharArray, both outside the try.
     */
    static final String decodeString(Object key)
    {
        if (decryptionTables == null)
        {
            initTables();
        }

        // the keystream depends on the calling class and method
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 2 is taken as the caller, with index 0 being getStackTrace and index 1 this
        // method; moving or renaming a calling method or class changes what the same encoded text
        // decodes to.
        int v0 = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int v1 = ((int[])decryptionTables[6])[0] ^ v0;
        int v2 = ((int[])decryptionTables[6])[1] ^ v0;
        int v3 = ((int[])decryptionTables[6])[2] ^ v0;
        int v4 = ((int[])decryptionTables[6])[3] ^ v0;

        int[] W = (int[])decryptionTables[5];
        int[] T0 = (int[])decryptionTables[1];
        int[] T1 = (int[])decryptionTables[2];
        int[] T2 = (int[])decryptionTables[3];
        int[] T3 = (int[])decryptionTables[4];
        byte[] s = (byte[])decryptionTables[0];
        char[] chars = ((String)key).toCharArray();
        l3:
        do
        {
            try
            {
                int mc = chars.length;
                for (int i = 0; i < mc; i++)
                {
                    // Each encryption yields 128 bits, enough for eight 16-bit chars, so a new
                    // block is made at i = 0, 8, 16 and so on.
                    if (i % 8 == 0)
                    {
                        // encrypt the counter block for the next 8 chars
                        int t0 = v1 ^ W[0];
                        int t1 = v2 ^ W[1];
                        int t2 = v3 ^ W[2];
                        int t3 = v4 ^ W[3];
                        // r points at round key 1; each pass consumes two round keys, so four
                        // passes cover rounds 1 to 8 and leave r at 36.
                        int r = 4;

                        // two rounds per pass
                        while (r < 36)
                        {
                            // Output word j takes byte k from input word (j + k) mod 4 through
                            // table Tk, doing ShiftRows, SubBytes and MixColumns with one lookup
                            // per byte.
                            int a0 = T0[t0 & 0xFF] ^ T1[(t1 >> 8) & 0xFF] ^ T2[(t2 >> 16) & 0xFF] ^ T3[t3 >>> 24] ^ W[r];
                            int a1 = T0[t1 & 0xFF] ^ T1[(t2 >> 8) & 0xFF] ^ T2[(t3 >> 16) & 0xFF] ^ T3[t0 >>> 24] ^ W[r + 1];
                            int a2 = T0[t2 & 0xFF] ^ T1[(t3 >> 8) & 0xFF] ^ T2[(t0 >> 16) & 0xFF] ^ T3[t1 >>> 24] ^ W[r + 2];
                            int a3 = T0[t3 & 0xFF] ^ T1[(t0 >> 8) & 0xFF] ^ T2[(t1 >> 16) & 0xFF] ^ T3[t2 >>> 24] ^ W[r + 3];
                            r += 4;
                            t0 = T0[a0 & 0xFF] ^ T1[(a1 >> 8) & 0xFF] ^ T2[(a2 >> 16) & 0xFF] ^ T3[a3 >>> 24] ^ W[r];
                            t1 = T0[a1 & 0xFF] ^ T1[(a2 >> 8) & 0xFF] ^ T2[(a3 >> 16) & 0xFF] ^ T3[a0 >>> 24] ^ W[r + 1];
                            t2 = T0[a2 & 0xFF] ^ T1[(a3 >> 8) & 0xFF] ^ T2[(a0 >> 16) & 0xFF] ^ T3[a1 >>> 24] ^ W[r + 2];
                            t3 = T0[a3 & 0xFF] ^ T1[(a0 >> 8) & 0xFF] ^ T2[(a1 >> 16) & 0xFF] ^ T3[a2 >>> 24] ^ W[r + 3];
                            r += 4;
                        }

                        // Round 9 uses W[36..39] and leaves r at 40, so the final round reads the
                        // last four of the 44 words.
                        int e0 = T0[t0 & 0xFF] ^ T1[(t1 >> 8) & 0xFF] ^ T2[(t2 >> 16) & 0xFF] ^ T3[t3 >>> 24] ^ W[r];
                        int e1 = T0[t1 & 0xFF] ^ T1[(t2 >> 8) & 0xFF] ^ T2[(t3 >> 16) & 0xFF] ^ T3[t0 >>> 24] ^ W[r + 1];
                        int e2 = T0[t2 & 0xFF] ^ T1[(t3 >> 8) & 0xFF] ^ T2[(t0 >> 16) & 0xFF] ^ T3[t1 >>> 24] ^ W[r + 2];
                        int e3 = T0[t3 & 0xFF] ^ T1[(t0 >> 8) & 0xFF] ^ T2[(t1 >> 16) & 0xFF] ^ T3[t2 >>> 24] ^ W[r + 3];
                        r += 4;

                        // last round is special
                        v1 = (s[e0 & 0xFF] & 0xff) ^ ((s[(e1 >> 8) & 0xFF] & 0xff) << 8) ^ ((s[(e2 >> 16) & 0xFF] & 0xff) << 16)
                            ^ (s[e3 >>> 24] << 24) ^ W[r];
                        // The final round uses the bare S-box without MixColumns; its outputs
                        // overwrite v1 to v4 and become the next block's input, so each block
                        // encrypts the previous block's result.
                        v2 = (s[e1 & 0xFF] & 0xff) ^ ((s[(e2 >> 8) & 0xFF] & 0xff) << 8) ^ ((s[(e3 >> 16) & 0xFF] & 0xff) << 16)
                            ^ (s[e0 >>> 24] << 24) ^ W[r + 1];
                        v3 = (s[e2 & 0xFF] & 0xff) ^ ((s[(e3 >> 8) & 0xFF] & 0xff) << 8) ^ ((s[(e0 >> 16) & 0xFF] & 0xff) << 16)
                            ^ (s[e1 >>> 24] << 24) ^ W[r + 2];
                        v4 = (s[e3 & 0xFF] & 0xff) ^ ((s[(e0 >> 8) & 0xFF] & 0xff) << 8) ^ ((s[(e1 >> 16) & 0xFF] & 0xff) << 16)
                            ^ (s[e2 >>> 24] << 24) ^ W[r + 3];
                    }

                    // Each word supplies two chars, high half first: chars 0 and 1 of a block take
                    // the top and bottom 16 bits of v1, and so on through v4.
                    switch (i % 8)
                    {
                    case 0:
                        chars[i] ^= (char)(v1 >> 16);
                        break;
                    case 1:
                        chars[i] ^= (char)v1;
                        break;
                    case 2:
                        chars[i] ^= (char)(v2 >> 16);
                        break;
                    case 3:
                        chars[i] ^= (char)v2;
                        break;
                    case 4:
                        chars[i] ^= (char)(v3 >> 16);
                        break;
                    case 5:
                        chars[i] ^= (char)v3;
                        break;
                    case 6:
                        chars[i] ^= (char)(v4 >> 16);
                        break;
                    case 7:
                        chars[i] ^= (char)v4;
                        break;
                    default:
                        break; // this will never execute
                    }
                }

            }
            catch (Exception e)
            {
                // ignore
            }
            break l3;
        }
        while (true);

        // toCharArray returned a fresh array, so the caller's string is left unchanged.
        return new String(chars);
    }
}
