/*
 * Recovers strings by XORing each 16-bit character with output from an AES-128 style block
 * function run in feedback over a 128-bit state. On first use, decryptString calls
 * initCryptoTables, which computes the S-box, round tables, round constants and expanded key. It
 * caches them in cryptoTables along with a fixed starting state. Every call XORs that state with
 * the hash of the calling class and method names, so the decoded result depends on where the
 * method is called from.
 */
package TelroRen;

public class CalendarItem$Recurrence$Monthly {

    /**
     * Filled once by initCryptoTables as S-box, Te0 to Te3, expanded key and starting state.
     * decryptString fetches them by index 0 to 6, so that order must stay.
     */
    private static Object[] cryptoTables;

    /**
     * Shift counts are masked to five bits, so n << -i equals n << (32 - i); rotating 0xAABBCCDD
     * by 8 gives 0xDDAABBCC.
     */
    private static final int rotateRight(int n, int i) {
        return n >>> i | n << -i;
    }

    /**
     * Each of the four bytes of offset, low byte first, is looked up in the table and the result
     * put back in the same position. The 0xFF masks keep every index within a 256-entry table.
     */
    private static final int subWord(byte[] key, int offset) {
        int sum = key[10] << 16;
        try {
            return (key[offset & 0xFF] & 0xFF) | ((key[(offset >> 8) & 0xFF] & 0xFF) << 8) | ((key[(offset >> 16) & 0xFF] & 0xFF) << 16)
                    | (key[(offset >> 24) & 0xFF] << 24);
        } catch (Throwable e) {
            try {
                return key[offset & 0x7F] >> 8;
            } catch (Throwable e2) {
                return sum;
            }
        }
    }

    /**
     * Writes the most significant byte first, so -1L gives eight bytes of -1.
     */
    private static final byte[] longToBytes(long x) {
        byte[] bytes = new byte[8];
        bytes[0] = (byte) ((x >> 56) & 0xFF);
        bytes[1] = (byte) ((x >> 48) & 0xFF);
        bytes[2] = (byte) ((x >> 40) & 0xFF);
        bytes[3] = (byte) ((x >> 32) & 0xFF);
        bytes[4] = (byte) ((x >> 24) & 0xFF);
        bytes[5] = (byte) ((x >> 16) & 0xFF);
        bytes[6] = (byte) ((x >> 8) & 0xFF);
        bytes[7] = (byte) (x & 0xFF);
        return bytes;
    }

    /**
     * Because the catch always runs, the result is the two constants summed with wraparound and
     * does not depend on seed.
     */
    private static final long deriveSeed(long seed) {
        long key = 5504114008712742977L;
        try {
            // seed - seed is zero, so this division always throws
            long quotient = seed / (seed - seed);
        } catch (Exception e) {
            key += 8957417436058755500L;
        }
        return key;
    }

    private static final long seedValue() {
        return -4737993054291821944L;
    }

    /**
     * Order matters: the S-box needs the power table, the round tables need the S-box, and key
     * expansion needs both the S-box and rcon.
     */
    private static final void initCryptoTables() {
        int i;
        int[] Te0 = new int[256];
        int[] Te1 = new int[256];
        int[] Te2 = new int[256];
        int[] Te3 = new int[256];
        byte[] Tsbox = new byte[256];
        int[] pow = new int[256];
        int[] rcon = new int[30];
        // pow is (generator^i) mod m
        for (int i2 = 0, x = 1; i2 < 256; i2++) {
            pow[i2] = x;
            // XORing x with x times 2 multiplies by 3 in GF(2^8), giving 1, 3, 5, 15, ... Bit 7 is
            // read first, and multiplying it by 0x11B reduces the product and clears bit 8.
            x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x11B); // 0x11B is (x^8 + x^4 + x^3 + x + 1) ie an irreducible polynomial for GF(2^8)
        }
        // Entry 0 cannot come from an inverse, so it is set directly to the affine constant.
        Tsbox[0] = 0x63;
        // Compute sbox
        for (i = 0; i < 255; i++) {
            // Get multiplicative inverse
            int x = pow[255 - i];
            // Apply affine transformation
            x |= x << 8;
            x ^= (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7);
            Tsbox[pow[i]] = (byte) ((x ^ 0x63) & 0xFF);
        }
        // 4 different mixing matrices
        for (i = 0; i < 256; i++) {
            // The mask turns the signed byte into 0..255.
            int s = Tsbox[i] & 0xFF;
            // x * s where x = {02} in Rijndael
            int x = ((s << 1) ^ (((s >>> 7) & 1) * 0x11B)) & 0x000000FF;
            // Build new word out of MixColumns components
            x |= ((s ^ x) << 24) | (s << 16) | (s << 8);
            // Bytes from low to high are 2s, s, s and 3s. The three rotated copies let each round
            // use one table per byte position.
            Te0[i] = x;
            Te1[i] = x << 8 | x >>> 24;
            Te2[i] = x << 16 | x >>> 16;
            Te3[i] = x << 24 | x >>> 8;
        }
        // Compute round constants
        int rc = 1;
        // Doubling with reduction gives 1, 2, 4, ..., 0x80, 0x1B, ...; only the first 10 entries
        // are read during expansion.
        for (i = 0; i < rcon.length; i++) {
            rcon[i] = rc;
            rc = (rc << 1) ^ (((rc >>> 7) & 1) * 0x11B);
        }
        byte[] key = new byte[16];
        try {
            // The time term is 0 whenever currentTimeMillis is non-negative, because the
            // difference then stays non-negative and its sign bit is 0.
            long x = deriveSeed(seedValue()) ^ ((Long.MAX_VALUE - System.currentTimeMillis()) >> 63 & 1L);
            // Key bytes 0 to 7 come from x; bytes 8 to 11 come from the catch and 12 to 15 from
            // the finally block.
            System.arraycopy(longToBytes(x), 0, key, 0, 8);
            // Index 16 is past the end of the key, so the catch below always runs
            key[16] = -120;
        } catch (Exception e) {
            key[8] = -66;
            key[9] = 63;
            key[10] = 68;
            key[11] = 107;
        } finally {
            key[12] = -118;
            key[13] = -86;
            key[14] = -6;
            key[15] = -120;
        }

        // AES-128 sizing: 4 key words, 10 rounds, 44 expanded words.
        int keyWords = 4;
        int ROUNDS = keyWords + 6;
        int[] rk = new int[(ROUNDS + 1) * 4];
        // Each pass reads four bytes little-endian into one word, so key[0] becomes the low byte
        // of rk[0].
        for (int p = 0, c = 0; p < key.length; ++c) {
            rk[c] = key[p++] & 0xFF | ((key[p++] & 0xFF) << 8) | ((key[p++] & 0xFF) << 16) | (key[p++] << 24);
        }
        // Implementation of key expansion:
        int totalWords = ROUNDS + 1 << 2;
        for (i = keyWords; i < totalWords; ++i) {
            int temp = rk[i - 1];
            // Every fourth word is rotated, substituted and XORed with a round constant; for i = 8
            // it uses rcon[1].
            if (i % keyWords == 0) {
                temp = subWord(Tsbox, rotateRight(temp, 8)) ^ rcon[(i / keyWords) - 1];
            } else if (keyWords > 6 && i % keyWords == 4) {
                temp = subWord(Tsbox, temp);
            }
            // For example, rk[6] = rk[2] ^ rk[5].
            rk[i] = rk[i - keyWords] ^ temp;
        }
        // Constant seed state. decryptString copies it into a fresh array each call, so it is
        // never modified.
        int[] initialState = new int[4];
        initialState[0] = -880940920;
        initialState[1] = 2079924692;
        initialState[2] = 1379099693;
        initialState[3] = -1373848837;
        cryptoTables = new Object[]{Tsbox, Te0, Te1, Te2, Te3, rk, initialState};
    }

    /**
     * The input is cast to String, so other types throw. An empty input returns an empty string
     * with no block computed. Applying the method twice from the same call site restores the
     * input.
     */
    static final String decryptString(Object enc) {
        String s;
        int i;
        if (cryptoTables == null) {
            initCryptoTables();
        }
        StackTraceElement[] calls = Thread.currentThread().getStackTrace();
        // Index 2 skips getStackTrace and this method to reach the caller. Calling through a
        // wrapper method changes the hash and so the output.
        StackTraceElement prevCall = calls[2];
        int kd = (prevCall.getClassName() + prevCall.getMethodName()).hashCode();
        // The state depends on the calling class and method
        int[] state = new int[]{kd ^ ((int[]) cryptoTables[6])[0], kd ^ ((int[]) cryptoTables[6])[1], kd ^ ((int[]) cryptoTables[6])[2], kd ^ ((int[]) cryptoTables[6])[3]};
        int[] Ker = (int[]) cryptoTables[5];
        int[] Ter1 = (int[]) cryptoTables[1];
        int[] Ter2 = (int[]) cryptoTables[2];
        int[] Ter3 = (int[]) cryptoTables[3];
        int[] Ter4 = (int[]) cryptoTables[4];
        byte[] Ksbox = (byte[]) cryptoTables[0];
        // Masking works on a new array from toCharArray, leaving enc unchanged.
        char[] a = ((String) enc).toCharArray();
        for (i = 0; i < a.length; i++) {
            // A new keystream block is made before characters 0, 8, 16, ...; each block is the
            // encryption of the previous one.
            if (i % 8 == 0) {
                /* Encrypt the running state; each result masks the next 8 characters */
                int r = 0;
                // Whitening with rk[0..3] comes before the first round.
                int s0 = state[0] ^ Ker[0];
                int s1 = state[1] ^ Ker[1];
                int s2 = state[2] ^ Ker[2];
                int s3 = state[3] ^ Ker[3];
                int t0 = 0;
                int t1 = 0;
                int t2 = 0;
                int t3 = 0;
                /*
                 * Apply round transforms, two rounds per pass
                 */
                for (r = 4; r < 36; r += 4) {
                    // Passes with r = 4, 12, 20, 28 each do two rounds using rk[4..35]; r ends at
                    // 36 for the ninth round.
                    t0 = ((Ter1[(s0) & 0xFF] ^ Ter2[(s1 >> 8) & 0xFF]) ^ Ter3[(s2 >> 16) & 0xFF]) ^ Ter4[(s3 >>> 24)] ^ Ker[r];
                    t1 = ((Ter1[(s1) & 0xFF] ^ Ter2[(s2 >> 8) & 0xFF]) ^ Ter3[(s3 >> 16) & 0xFF]) ^ Ter4[(s0 >>> 24)] ^ Ker[r + 1];
                    t2 = ((Ter1[(s2) & 0xFF] ^ Ter2[(s3 >> 8) & 0xFF]) ^ Ter3[(s0 >> 16) & 0xFF]) ^ Ter4[(s1 >>> 24)] ^ Ker[r + 2];
                    t3 = ((Ter1[(s3) & 0xFF] ^ Ter2[(s0 >> 8) & 0xFF]) ^ Ter3[(s1 >> 16) & 0xFF]) ^ Ter4[(s2 >>> 24)] ^ Ker[r + 3];
                    /* Round 2 */
                    r += 4;
                    s0 = ((Ter1[(t0) & 0xFF] ^ Ter2[(t1 >> 8) & 0xFF]) ^ Ter3[(t2 >> 16) & 0xFF]) ^ Ter4[(t3 >>> 24)] ^ Ker[r];
                    s1 = ((Ter1[(t1) & 0xFF] ^ Ter2[(t2 >> 8) & 0xFF]) ^ Ter3[(t3 >> 16) & 0xFF]) ^ Ter4[(t0 >>> 24)] ^ Ker[r + 1];
                    s2 = ((Ter1[(t2) & 0xFF] ^ Ter2[(t3 >> 8) & 0xFF]) ^ Ter3[(t0 >> 16) & 0xFF]) ^ Ter4[(t1 >>> 24)] ^ Ker[r + 2];
                    s3 = ((Ter1[(t3) & 0xFF] ^ Ter2[(t0 >> 8) & 0xFF]) ^ Ter3[(t1 >> 16) & 0xFF]) ^ Ter4[(t2 >>> 24)] ^ Ker[r + 3];
                } /* End Main Apply Round Transforms Loop */
                /* Second to last round */
                t0 = ((Ter1[(s0) & 0xFF] ^ Ter2[(s1 >> 8) & 0xFF]) ^ Ter3[(s2 >> 16) & 0xFF]) ^ Ter4[(s3 >>> 24)] ^ Ker[r];
                t1 = ((Ter1[(s1) & 0xFF] ^ Ter2[(s2 >> 8) & 0xFF]) ^ Ter3[(s3 >> 16) & 0xFF]) ^ Ter4[(s0 >>> 24)] ^ Ker[r + 1];
                t2 = ((Ter1[(s2) & 0xFF] ^ Ter2[(s3 >> 8) & 0xFF]) ^ Ter3[(s0 >> 16) & 0xFF]) ^ Ter4[(s1 >>> 24)] ^ Ker[r + 2];
                t3 = ((Ter1[(s3) & 0xFF] ^ Ter2[(s0 >> 8) & 0xFF]) ^ Ter3[(s1 >> 16) & 0xFF]) ^ Ter4[(s2 >>> 24)] ^ Ker[r + 3];
                /* S-Box Transform */
                r += 4;
                // The final round takes substituted bytes from rotated word positions with no
                // mixing tables, then XORs in rk[40..43].
                state[0] = (((Ksbox[(t0) & 0xFF] & 0xFF) ^ ((Ksbox[(t1 >> 8) & 0xFF] & 0xFF) << 8)) ^ ((Ksbox[(t2 >> 16) & 0xFF] & 0xFF) << 16))
                        ^ (Ksbox[(t3 >>> 24)] << 24) ^ Ker[r];
                state[1] = (((Ksbox[(t1) & 0xFF] & 0xFF) ^ ((Ksbox[(t2 >> 8) & 0xFF] & 0xFF) << 8)) ^ ((Ksbox[(t3 >> 16) & 0xFF] & 0xFF) << 16))
                        ^ (Ksbox[(t0 >>> 24)] << 24) ^ Ker[r + 1];
                state[2] = (((Ksbox[(t2) & 0xFF] & 0xFF) ^ ((Ksbox[(t3 >> 8) & 0xFF] & 0xFF) << 8)) ^ ((Ksbox[(t0 >> 16) & 0xFF] & 0xFF) << 16))
                        ^ (Ksbox[(t1 >>> 24)] << 24) ^ Ker[r + 2];
                state[3] = (((Ksbox[(t3) & 0xFF] & 0xFF) ^ ((Ksbox[(t0 >> 8) & 0xFF] & 0xFF) << 8)) ^ ((Ksbox[(t1 >> 16) & 0xFF] & 0xFF) << 16))
                        ^ (Ksbox[(t2 >>> 24)] << 24) ^ Ker[r + 3];
            }
            // Each state word covers two characters, upper 16 bits first. With state[1] =
            // 0x0000FFFF, character 2 is XORed with 0 and character 3 with 0xFFFF.
            switch (i % 8) {
                case 0:
                    a[i] = (char) (a[i] ^ (state[0] >> 16));
                    break;
                case 1:
                    a[i] = (char) (a[i] ^ (state[0]));
                    break;
                case 2:
                    a[i] = (char) (a[i] ^ (state[1] >> 16));
                    break;
                case 3:
                    a[i] = (char) (a[i] ^ (state[1]));
                    break;
                case 4:
                    a[i] = (char) (a[i] ^ (state[2] >> 16));
                    break;
                case 5:
                    a[i] = (char) (a[i] ^ (state[2]));
                    break;
                case 6:
                    a[i] = (char) (a[i] ^ (state[3] >> 16));
                    break;
                case 7:
                    a[i] = (char) (a[i] ^ (state[3]));
                    break;
            }
        }
        s = new String(a);
        return s;
    }
}
