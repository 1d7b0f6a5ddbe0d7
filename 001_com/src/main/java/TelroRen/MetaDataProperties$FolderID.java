/*
 * Turns an encoded string back into text, or text into its encoded form, by XORing it with an
 * AES-128 keystream. convert builds the tables once through initTables, seeds the cipher state
 * from the calling class and method name, and encrypts that state again for every 8 characters.
 * The static tables array carries the S-box, four round tables, 44 round-key words and a zero mask
 * from initTables to convert. XOR is its own inverse, so the same call encodes and decodes, but
 * only when made from the same class and method.
 */
package TelroRen;

public class MetaDataProperties$FolderID
{
    /**
     * Filled once by initTables: index 0 is the S-box, 1 to 4 the round tables, 5 the round keys
     * and 6 a four-word mask of zeros.
     */
    private static Object[] tables;

    private static final int rotateRight(int value, int distance)
    {
        // Java masks shift counts to five bits, so shifting left by -distance shifts by 32 -
        // distance; with distance 8 the low byte moves to the top.
        return value >>> distance | value << -distance;
    }

    /**
     * Passes each of the four bytes of a word through the S-box, keeping byte positions; key
     * expansion uses it.
     */
    private static final int subWord(byte[] sbox, int word)
    {
        int fallback = sbox[10] << 16;
        try
        {
            return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16 |
                sbox[word >> 24 & 0xff] << 24;
        }
        catch (Throwable t)
        {
            try
            {
                return sbox[word & 0x7f] >> 8;
            }
            catch (Throwable t2)
            {
                return fallback;
            }
        }
    }

    private static final byte[] longToBytes(long n)
    {
        // Big-endian: the most significant byte of n lands at index 0.
        return new byte[]
        {
            (byte) ((n >> 56) & 255), (byte) ((n >> 48) & 255), (byte) ((n >> 40) & 255), (byte) ((n >> 32) & 255),
            (byte) ((n >> 24) & 255), (byte) ((n >> 16) & 255), (byte) ((n >> 8) & 255), (byte) (n & 255)
        };
    }

    private static final long deriveSeed(long value)
    {
        long result = 2340618314301104883L;
        try
        {
            // divides by zero, so the adjustment below always applies
            long quotient = value / (value - value);
        }
        catch (Exception e)
        {
            result += -2619581670115373317L;
        }
        return result;
    }

    private static final long seedConstant()
    {
        return -349991650323495514L;
    }

    /**
     * Builds every table from GF(2^8) arithmetic rather than stored constants; convert calls it on
     * first use.
     */
    private static final void initTables()
    {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        long limit = Long.MAX_VALUE;
        /* Powers of 3 in GF(2^8)  */
        int x = 1;
        for (int k = 0; k < 256; k++)
        {
            powers[k] = x;
            // Multiplies x by 3 as x ^ 2x, and the 283 (0x11B) term clears bit 8 when x had its
            // top bit set; from 1 the powers run 1, 3, 5, 15.
            x ^= x << 1 ^ (x >>> 7) * 283;
        }
        /* Generate the S-box  */
        sbox[0] = 99;
        for (int k = 0; k < 255; k++)
        {
            // Since 3 has order 255, 3^(255-k) is the inverse of 3^k; zero has no inverse, which
            // is why sbox[0] is set to 99 first.
            int inverse = powers[255 - k];
            // Doubling the byte into 16 bits makes the right shifts act as 8-bit rotations; for
            // input 1, v ^ shifts gives 0x011F, XOR 0x63 leaves 0x7C after the cast, the AES S-box
            // value.
            int v = inverse | inverse << 8;
            sbox[powers[k]] = (byte) (v ^ (v >> 4 ^ v >> 5 ^ v >> 6 ^ v >> 7) ^ 0x63);
        }
        /* Generate the encryption tables  */
        for (int k = 0; k < 256; k++)
        {
            int s = sbox[k] & 0xff;
            int s2 = s << 1 ^ (s >>> 7) * 283;
            // Bytes from low to high are 2s, s, s, 3s, one MixColumns column; t1 to t3 hold the
            // word rotated left by 8, 16 and 24 bits, one table per input byte position.
            int t = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
            t0[k] = t;
            t1[k] = t << 8 | t >>> -8;
            t2[k] = t << 16 | t >>> -16;
            t3[k] = t << 24 | t >>> -24;
        }
        /* Round constants  */
        int r = 1;
        for (int k = 0; k < 30; k++)
        {
            rcon[k] = r;
            // Doubling wraps through the polynomial: after 128 comes 256 ^ 283 = 27.
            r = r << 1 ^ (r >>> 7) * 283;
        }
        /* Build the key  */
        byte[] key = new byte[16];
        try
        {
            try
            {
                // Precedence groups this as seed ^ (((limit - now) >> 63) & 1); for any clock
                // reading from zero up the difference stays positive, the term is 0, and the first
                // eight key bytes are the seed's bytes.
                System.arraycopy(longToBytes(deriveSeed(seedConstant()) ^ limit - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                // index 16 is past the end, so this always throws
                key[16] = 0;
            }
            catch (Exception e)
            {
                // Bytes 8 to 15 end as zero on every path, so the key depends only on the eight
                // seed bytes.
                key[8] = 0;
                key[9] = 0;
                key[10] = 0;
                key[11] = 0;
            }
        }
        finally
        {
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        /* Expand the key into the round keys  */
        int nk = 4;
        int nr = nk + 6;
        int[] w = new int[(nr + 1) * 4];
        int word = 0;
        for (int k = 0; k < 16; k += 4)
        {
            // Packs key bytes little-endian; + binds tighter than &, so for word 0 to 3 the index
            // is just word.
            w[(word >> 2) * 4 + word & 3] = key[k] & 0xff | (key[k + 1] & 0xff) << 8 | (key[k + 2] & 0xff) << 16 | key[k + 3] << 24;
            word++;
        }
        // 11 round keys of four words, 44 in all, for the 10 rounds of AES-128.
        int total = nr + 1 << 2;
        for (int k = nk; k < total; k++)
        {
            int t = w[(k - 1 >> 2) * 4 + (k - 1 & 3)];
            if (k % nk == 0)
            {
                // Every fourth word gets a byte rotation, S-box substitution and round constant;
                // with nk fixed at 4 the next branch is never taken.
                t = subWord(sbox, rotateRight(t, 8)) ^ rcon[k / nk - 1];
            }
            else if (nk > 6 && k % nk == 4)
            {
                t = subWord(sbox, t);
            }
            // Sets w[k] = w[k - 4] ^ t; both index expressions reduce to k and k - 4.
            w[(k >> 2) * 4 + (k & 3)] = w[(k - nk >> 2) * 4 + (k - nk & 3)] ^ t;
        }
        tables = new Object[]
        {
            (sbox),
            (t0),
            (t1),
            (t2),
            (t3),
            (w),
            new int[]{0, 0, 0, 0}
        };
    }

    /**
     * Returns sre with each character XORed against the keystream; sre must be a String, and an
     * empty string comes back empty without running the cipher.
     */
    static final String convert(final Object sre)
    {
        if (tables == null) initTables();
        final StackTraceElement[] h =
            Thread.currentThread().getStackTrace();
        /* The state is seeded from the calling class and method  */
        final int e = (h[2].getClassName() + h[2].getMethodName()).hashCode();
        // The mask is all zeros, so all four state words start equal to the caller hash.
        final int[] mask = (int[]) tables[6];
        int k0 = e ^ mask[0];
        int k1 = e ^ mask[1];
        int k2 = e ^ mask[2];
        int k3 = e ^ mask[3];
        final int[] w = (int[]) tables[5];
        int[] t0 = (int[]) tables[1];
        int[] t1 = (int[]) tables[2];
        int[] t2 = (int[]) tables[3];
        int[] t3 = (int[]) tables[4];
        byte[] sb = (byte[]) tables[0];
        final char[] b = ((String) sre).toCharArray();
        for (int i = 0, len = b.length; i < len; i++)
        {
            /* Every 8 characters the state block is run through the cipher again  */
            if (i % 8 == 0)
            {
                // The previous block's output is encrypted again (output feedback), so character i
                // depends on every block up to i / 8.
                int a0 = k0 ^ w[0];
                int a1 = k1 ^ w[1];
                int a2 = k2 ^ w[2];
                int a3 = k3 ^ w[3];
                int round;
                int next;
                // Each pass does two rounds, with keys at round and round + 4; passes start at 4,
                // 12, 20 and 28, giving eight rounds after the first key XOR.
                for (round = 4; round < 36; round = next + 4)
                {
                    int c0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ w[round];
                    int c1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ w[round + 1];
                    int c2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ w[round + 2];
                    int c3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ w[round + 3];
                    next = round + 4;
                    a0 = t0[c0 & 0xff] ^ t1[c1 >> 8 & 0xff] ^ t2[c2 >> 16 & 0xff] ^ t3[c3 >>> 24] ^ w[next];
                    a1 = t0[c1 & 0xff] ^ t1[c2 >> 8 & 0xff] ^ t2[c3 >> 16 & 0xff] ^ t3[c0 >>> 24] ^ w[next + 1];
                    a2 = t0[c2 & 0xff] ^ t1[c3 >> 8 & 0xff] ^ t2[c0 >> 16 & 0xff] ^ t3[c1 >>> 24] ^ w[next + 2];
                    a3 = t0[c3 & 0xff] ^ t1[c0 >> 8 & 0xff] ^ t2[c1 >> 16 & 0xff] ^ t3[c2 >>> 24] ^ w[next + 3];
                }
                // The ninth round uses w[36..39]; the last round below skips the mix tables,
                // substituting through sb and adding w[40..43].
                int c0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ w[round];
                int c1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ w[round + 1];
                int c2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ w[round + 2];
                int c3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ w[round + 3];
                int last = round + 4;
                k0 = sb[c0 & 0xff] & 0xff ^ (sb[c1 >> 8 & 0xff] & 0xff) << 8 ^
                    (sb[c2 >> 16 & 0xff] & 0xff) << 16 ^ sb[c3 >>> 24] << 24 ^ w[last];
                k1 = sb[c1 & 0xff] & 0xff ^ (sb[c2 >> 8 & 0xff] & 0xff) << 8 ^
                    (sb[c3 >> 16 & 0xff] & 0xff) << 16 ^ sb[c0 >>> 24] << 24 ^ w[last + 1];
                k2 = sb[c2 & 0xff] & 0xff ^ (sb[c3 >> 8 & 0xff] & 0xff) << 8 ^
                    (sb[c0 >> 16 & 0xff] & 0xff) << 16 ^ sb[c1 >>> 24] << 24 ^ w[last + 2];
                k3 = sb[c3 & 0xff] & 0xff ^ (sb[c0 >> 8 & 0xff] & 0xff) << 8 ^
                    (sb[c1 >> 16 & 0xff] & 0xff) << 16 ^ sb[c2 >>> 24] << 24 ^ w[last + 3];
            }
            // Even positions take a word's high 16 bits, odd ones its low 16, and the char store
            // drops the rest; i = 9 is case 1, the low half of k0 from the second block.
            switch (i % 8)
            {
                case 0:
                    b[i] ^= k0 >> 16;
                    break;
                case 1:
                    b[i] ^= k0;
                    break;
                case 2:
                    b[i] ^= k1 >> 16;
                    break;
                case 3:
                    b[i] ^= k1;
                    break;
                case 4:
                    b[i] ^= k2 >> 16;
                    break;
                case 5:
                    b[i] ^= k2;
                    break;
                case 6:
                    b[i] ^= k3 >> 16;
                    break;
                case 7:
                    b[i] ^= k3;
                    break;
                default:
                    break;
            }
        }
        return new String(b);
    }
}
