/*
 * Turns a string into another of the same length by XORing each char with 16 bits of a keystream,
 * so running the same call again on the result, from the same caller, gives back the input.
 * initTables builds the AES-128 S-box, four round tables, a round-key schedule and a fixed IV
 * once, and stores them in the shared tables array. decryptString builds them on its first call,
 * mixes a hash of its caller's class and method name into the IV, and repeatedly AES-encrypts a
 * running 128-bit block; each encrypted block supplies the keystream for the next eight chars.
 */
package com.aspose.email.internal.encoding;

/**
 * Has only static members; all state built between calls lives in tables.
 */
public class StringDecryptor
{
        /**
         * Filled by initTables and read by position in decryptString: 0 is the S-box, 1 to 4 are
         * the round tables, 5 is the key schedule, 6 is the IV.
         */
        private static Object[] tables;

        /**
         * Rotates a 32-bit word right by shift bits, so bits that leave the low end come back in
         * at the high end.
         */
        private static final int rotateRight(int bits, int shift)
        {
                int v = bits;
                int n = shift;

                // Java masks int shift distances to five bits, so a shift by -n acts as 32 - n;
                // for example rotateRight(0x11223344, 8) gives 0x44112233.
                return v >>> shift | v << -n;
        }

        // Passes each byte of the word through the table.
        private static final int loadWord(byte[] bytes, int word)
        {
                // The top byte needs no 0xFF mask because shifting left by 24 pushes its
                // sign-extension bits out of the int.
                return (bytes[word & 0xFF] & 0xFF) | (bytes[word >> 8 & 0xFF] & 0xFF) << 8 | (bytes[word >> 16 & 0xFF] & 0xFF) << 16 | bytes[word >> 24 & 0xFF] << 24;
        }

        // Always empty, so copying eight bytes out of it fails and the first half of the key stays zero.
        private static final byte[] toBytes(long value)
        {
                return new byte[0];
        }

        private static final long computeSeed(long initial)
        {
                long seed = -3885930991731372290L;
                try
                {
                        long quotient = initial / (initial - initial);
                }
                catch (Exception e)
                {
                        // the division by zero above always ends up here
                        seed += 4908127093005262637L;
                }
                // Returns the same value whatever argument is passed, because the zero divisor
                // does not depend on initial.
                return seed;
        }

        private static final long getSeedConstant()
        {
                return 6022130666912497504L;
        }

        /**
         * Builds the tables and key schedule in place and publishes them only in the last
         * statement, so tables stays null until every array is filled.
         */
        private static final void initTables()
        {
                /* Encryption tables */
                int[] powTbl = new int[256];
                byte[] sbox = new byte[256];
                int[] te0 = new int[256];
                int[] te1 = new int[256];
                int[] te2 = new int[256];
                int[] te3 = new int[256];
            /* Key expansion tables */
                int[] rcon = new int[30];
                long time = 0x7FFFFFFFFFFFFFFFL;

                /* Construct the table used to create the sbox */
                int tmp = 1;

                // Each entry is the previous one times 3 in GF(2^8): tmp ^ (tmp << 1) multiplies,
                // and XORing 0x11B when bit 7 was set reduces the result back below 256.
                for (int i = 0; i < 256; i++)
                {
                        powTbl[i] = tmp;
                        tmp = tmp ^ tmp << 1 ^ (tmp >>> 7) * 0x11B;
                }
                // Zero has no multiplicative inverse, so the loop below never reaches it and its
                // S-box value is set on its own.
                sbox[0] = (byte)0x63;
                try
                {
                        for (int i = 0; i < 255; i++)
                        {
                                // powTbl[255 - i] is the inverse of powTbl[i], since 3^i times
                                // 3^(255-i) is 3^255, which is 1.
                                int t = powTbl[255 - i];
                                t ^= t << 8;
                                // Doubling t into 16 bits makes each right shift act like an 8-bit
                                // rotation, and the byte cast keeps only the low eight bits of the
                                // affine transform.
                                sbox[powTbl[i]] = (byte)(t ^ (t >> 4) ^ (t >> 5) ^ (t >> 6) ^ (t >> 7) ^ 0x63);
                        }
                        for (int i = 0; i < 256; i++)
                        {
                                int t = sbox[i] & 0xFF;
                                tmp = (t << 1) ^ ((t >>> 7) * 0x11B);
                                // The packed bytes, low to high, are 2s, s, s, 3s for s = sbox[i];
                                // for i = 0, s is 0x63, 2s is 0xC6 and 3s is 0xA5, giving te0[0] =
                                // 0xA56363C6.
                                t = (((t ^ tmp) << 24 ^ t << 16 ^ t << 8 ^ tmp) & 0xFFFFFFFF);
                                te0[i] = t;
                                // te1 to te3 are te0 rotated left by 8, 16 and 24 bits, and a
                                // shift of -8 is a shift of 24.
                                te1[i] = t << 8 | t >>> -8;
                                te2[i] = t << 16 | t >>> -16;
                                te3[i] = t << 24 | t >>> -24;
                        }
                        tmp = 1;
                        // Successive powers of 2 in the same field: 1, 2, 4 up to 0x80, then 0x1B
                        // after the reduction.
                        for (int i = 0; i < 30; i++)
                        {
                                rcon[i] = tmp;
                                tmp = (tmp << 1) ^ ((tmp >>> 7) * 0x11B);
                        }
                }
                catch (Exception e)
                {
                }

                /* Key */
                byte[] keyBytes = new byte[16];
                try
                {
                        // Long.MAX_VALUE minus any non-negative clock reading stays positive, so
                        // the bit extracted from it is 0.
                        System.arraycopy(toBytes(computeSeed(getSeedConstant()) ^ ((time - System.currentTimeMillis()) >> 63 & 1L)), 0, keyBytes, 0, 8);
                }
                catch (Exception e)
                {
                }
                keyBytes[8] = (byte)0x53;
                keyBytes[9] = (byte)0x92;
                keyBytes[10] = (byte)0xE7;
                keyBytes[11] = (byte)0xEF;
                keyBytes[12] = (byte)0x58;
                keyBytes[13] = (byte)0x4E;
                keyBytes[14] = (byte)0x3F;
                keyBytes[15] = (byte)0x60;
                // A key of four 32-bit words gives 10 rounds and a schedule of 11 four-word round
                // keys, which is 44 ints.
                int keysize = 4;
                int r, rcon_i, temp;
                int rounds = keysize + 6;
                int[] keyschedule = new int[(rounds + 1) * 4];
                try
                {
                        /* copy keybytes into keyschedule */
                        r = 0;
                        for (int ks = 0; ks < 4 * keysize; r++, ks += 4)
                        {
                                keyschedule[(r >> 2) * 4 + r & 3] = (keyBytes[ks] & 0xFF) | (keyBytes[ks + 1] & 0xFF) << 8 | (keyBytes[ks + 2] & 0xFF) << 16 | keyBytes[ks + 3] << 24;
                        }

                        /* Schedule the rest of the key */
                        r = keysize;
                        rcon_i = 0;
                        // maxr is 44, so words 4 to 43 are derived here from the first four.
                        for (int maxr = (rounds + 1) << 2; r < maxr; )
                        {
                                temp = keyschedule[(r - 1 >> 2) * 4 + (r - 1 & 3)];
                                if ((r % keysize) == 0)
                                {
                                        // Every fourth word is rotated one byte, passed through
                                        // the S-box and XORed with the next round constant; words
                                        // 4, 8 and on up to 40 use ten constants.
                                        temp = loadWord(sbox, rotateRight(temp, 8)) ^ rcon[rcon_i++];
                                }
                                else if ((keysize > 6) && ((r % keysize) == 4))
                                {
                                        temp = loadWord(sbox, temp);
                                }
                                // The index form (r >> 2) * 4 + (r & 3) equals r for any
                                // non-negative r, so this sets word r to word r - 4 XOR temp.
                                keyschedule[(r >> 2) * 4 + (r & 3)] = keyschedule[(r - keysize >> 2) * 4 + (r - keysize & 3)] ^ temp;
                                r++;
                        }
                }
                catch (Exception e)
                {
                }
                int[] decryptor_IV = new int[]{1815035070, 1840183064, 993775814, -639228700};

                tables = new Object[]{sbox, te0, te1, te2, te3, keyschedule, decryptor_IV};
        }

        /**
         * Throws ClassCastException if self is not a String; a fault during the keystream loop is
         * swallowed, and the chars changed up to that point are returned.
         */
        static final String decryptString(Object self)
        {
                if (tables == null)
                {
                        initTables();
                }

                /* Keystream from AES-encrypting the running block, seeded by the caller's name */
                int i, d0, d1, d2, d3, a0, a1, a2, a3, t0, t1, t2, t3;

                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                // Index 0 of the trace is getStackTrace and index 1 is this method, so index 2 is
                // the caller; moving a call into another method or class changes the keystream and
                // the output.
                int initVector = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
                int[] iv = ((int[])tables[6]);
                int iv0 = (initVector ^ iv[0]);
                int iv1 = (initVector ^ iv[1]);
                int iv2 = (initVector ^ iv[2]);
                int iv3 = (initVector ^ iv[3]);

                int[] e_keyschedule = ((int[])tables[5]);
                int[] e_te0 = ((int[])tables[1]);
                int[] e_te1 = ((int[])tables[2]);
                int[] e_te2 = ((int[])tables[3]);
                int[] e_te3 = ((int[])tables[4]);
                byte[] l_sbox = ((byte[])tables[0]);
                // toCharArray returns a new array, so the caller's String is never changed.
                char[] encrypted = ((String)self).toCharArray();
                d0 = iv0;
                d1 = iv1;
                d2 = iv2;
                d3 = iv3;
                try
                {
                        for (int off = 0, len = encrypted.length; off < len; off++)
                        {
                                // One 128-bit block yields eight 16-bit values, so a new block is
                                // encrypted at offsets 0, 8, 16 and so on; a 10-char string uses
                                // two blocks, the second being the encryption of the first.
                                int mod_off = off % 8;
                                if (mod_off == 0)
                                {
                                        int r = 4;

                                        // Round-key words 0 to 3 are XORed in before the first
                                        // round.
                                        t0 = d0 ^ e_keyschedule[0];
                                        t1 = d1 ^ e_keyschedule[0 + 1];
                                        t2 = d2 ^ e_keyschedule[0 + 2];
                                        t3 = d3 ^ e_keyschedule[0 + 3];
                                        // Runs for r = 4, 12, 20 and 28, two rounds each, which
                                        // with the round after the loop at r = 36 makes nine table
                                        // rounds.
                                        for (; r < 36; r += 8)
                                        {
                                                a0 = e_te0[t0 & 0xFF] ^ e_te1[(t1 >> 8) & 0xFF] ^ e_te2[(t2 >> 16) & 0xFF] ^ e_te3[t3 >>> 24] ^ e_keyschedule[r];
                                                a1 = e_te0[t1 & 0xFF] ^ e_te1[(t2 >> 8) & 0xFF] ^ e_te2[(t3 >> 16) & 0xFF] ^ e_te3[t0 >>> 24] ^ e_keyschedule[r + 1];
                                                a2 = e_te0[t2 & 0xFF] ^ e_te1[(t3 >> 8) & 0xFF] ^ e_te2[(t0 >> 16) & 0xFF] ^ e_te3[t1 >>> 24] ^ e_keyschedule[r + 2];
                                                a3 = e_te0[t3 & 0xFF] ^ e_te1[(t0 >> 8) & 0xFF] ^ e_te2[(t1 >> 16) & 0xFF] ^ e_te3[t2 >>> 24] ^ e_keyschedule[r + 3];
                                                t0 = e_te0[a0 & 0xFF] ^ e_te1[(a1 >> 8) & 0xFF] ^ e_te2[(a2 >> 16) & 0xFF] ^ e_te3[a3 >>> 24] ^ e_keyschedule[r + 4];
                                                t1 = e_te0[a1 & 0xFF] ^ e_te1[(a2 >> 8) & 0xFF] ^ e_te2[(a3 >> 16) & 0xFF] ^ e_te3[a0 >>> 24] ^ e_keyschedule[r + 5];
                                                t2 = e_te0[a2 & 0xFF] ^ e_te1[(a3 >> 8) & 0xFF] ^ e_te2[(a0 >> 16) & 0xFF] ^ e_te3[a1 >>> 24] ^ e_keyschedule[r + 6];
                                                t3 = e_te0[a3 & 0xFF] ^ e_te1[(a0 >> 8) & 0xFF] ^ e_te2[(a1 >> 16) & 0xFF] ^ e_te3[a2 >>> 24] ^ e_keyschedule[r + 7];
                                        }
                                        a0 = e_te0[t0 & 0xFF] ^ e_te1[(t1 >> 8) & 0xFF] ^ e_te2[(t2 >> 16) & 0xFF] ^ e_te3[t3 >>> 24] ^ e_keyschedule[r];
                                        a1 = e_te0[t1 & 0xFF] ^ e_te1[(t2 >> 8) & 0xFF] ^ e_te2[(t3 >> 16) & 0xFF] ^ e_te3[t0 >>> 24] ^ e_keyschedule[r + 1];
                                        a2 = e_te0[t2 & 0xFF] ^ e_te1[(t3 >> 8) & 0xFF] ^ e_te2[(t0 >> 16) & 0xFF] ^ e_te3[t1 >>> 24] ^ e_keyschedule[r + 2];
                                        a3 = e_te0[t3 & 0xFF] ^ e_te1[(t0 >> 8) & 0xFF] ^ e_te2[(t1 >> 16) & 0xFF] ^ e_te3[t2 >>> 24] ^ e_keyschedule[r + 3];
                                        // the final round uses the S-box directly instead of a further set of tables
                                        r += 4;
                                        // d0 to d3 are both this block's keystream and the input
                                        // to the next block's encryption.
                                        d0 = (l_sbox[a0 & 0xFF] & 0xFF) ^ ((l_sbox[(a1 >> 8) & 0xFF] & 0xFF) << 8) ^ ((l_sbox[(a2 >> 16) & 0xFF] & 0xFF) << 16) ^ (l_sbox[a3 >>> 24] << 24) ^ e_keyschedule[r];
                                        d1 = (l_sbox[a1 & 0xFF] & 0xFF) ^ ((l_sbox[(a2 >> 8) & 0xFF] & 0xFF) << 8) ^ ((l_sbox[(a3 >> 16) & 0xFF] & 0xFF) << 16) ^ (l_sbox[a0 >>> 24] << 24) ^ e_keyschedule[r + 1];
                                        d2 = (l_sbox[a2 & 0xFF] & 0xFF) ^ ((l_sbox[(a3 >> 8) & 0xFF] & 0xFF) << 8) ^ ((l_sbox[(a0 >> 16) & 0xFF] & 0xFF) << 16) ^ (l_sbox[a1 >>> 24] << 24) ^ e_keyschedule[r + 2];
                                        d3 = (l_sbox[a3 & 0xFF] & 0xFF) ^ ((l_sbox[(a0 >> 8) & 0xFF] & 0xFF) << 8) ^ ((l_sbox[(a1 >> 16) & 0xFF] & 0xFF) << 16) ^ (l_sbox[a2 >>> 24] << 24) ^ e_keyschedule[r + 3];
                                }

                                switch (mod_off)
                                {
                                        case 0:
                                                // Even offsets take the high 16 bits of a word and
                                                // odd offsets the low 16 bits, because the char cast
                                                // below keeps only the low 16 bits.
                                                i = d0 >> 16;
                                                break;
                                        case 1:
                                                i = d0;
                                                break;
                                        case 2:
                                                i = d1 >> 16;
                                                break;
                                        case 3:
                                                i = d1;
                                                break;
                                        case 4:
                                                i = d2 >> 16;
                                                break;
                                        case 5:
                                                i = d2;
                                                break;
                                        case 6:
                                                i = d3 >> 16;
                                                break;
                                        case 7:
                                                i = d3;
                                                break;
                                        default:
                                                continue;
                                }
                                // XOR is its own inverse, so the same keystream applied twice
                                // restores the char.
                                encrypted[off] ^= (char)i;
                        }
                }
                catch (Exception e)
                {
                }
                return new String(encrypted);
        }
}
