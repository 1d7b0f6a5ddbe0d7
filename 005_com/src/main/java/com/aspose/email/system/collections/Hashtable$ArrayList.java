/*
 * Recovers strings by XOR with an AES-128 keystream. initTables builds the S-box, four round
 * tables, round constants and an expanded key from a 16-byte key and four seed words, and caches
 * them in cipherTables. decrypt mixes a hash of the calling class and method name into the seed
 * words, then encrypts that state once per eight characters. Each output feeds back as the next
 * input, and each 16-bit half of the resulting words is XORed into one character. XOR is its own
 * inverse, so the same call applies or removes the mask, provided it comes from the same call
 * site.
 */
package com.aspose.email.system.collections;

public class Hashtable$ArrayList
{
	/**
	 * Holds sbox, t0 to t3, W and R in that order; decrypt reads them by the fixed indexes 0 to 6,
	 * so the order built in initTables must stay as it is.
	 */
	private static Object[] cipherTables;

	private static final int rotateRight(int value, int shift)
    {
        // Java masks int shift distances to five bits, so -shift acts as 32 - shift; with shift 8,
        // 0x11223344 becomes 0x44112233.
        return(value >>> shift)| (value << (-shift));
    }

	private static final int subWord(byte[] sbox, int value)
    {
        // Passes each of the four bytes through sbox in its own position; the top byte needs no
        // 0xFF mask because shifting by 24 drops its sign-extension bits.
        return sbox[value & 0xFF] & 0xFF | (sbox[(value >> 8) & 0xFF] & 0xFF) << 8 | (sbox[(value >> 16) & 0xFF] & 0xFF) << 16 | sbox[(value >> 24) & 0xFF] << 24;
    }

	// always yields an empty array
	private static final byte[] toBytes(long v)
    {
        return new byte[]{};
    }

	private static final long mixLong(long h)
    {
        long result = 733076335485563047L;
        try
        {
            // the divisor is always zero
            h = h / (h - h);
        }
        catch (Exception e)
        {
            // Long division by zero throws ArithmeticException, so this runs on every call and the
            // method returns the sum of both literals whatever h is.
            result += 2346139867926300575L;
        }
        return result;
    }

	private static final long seedConstant()
    {
        return 8942075930786224922L;

    }

	// Builds the AES S-box, lookup tables, round constants and expanded key.
	private static final void initTables()
    {
        int i, j, k;

        int t;
        i = j = k = 0;

        // exp[i] will hold 3 to the power i in GF(2^8).
        int[] exp = new int[256];

        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];

        int[] rcon = new int[30];

        long L1 = Long.MAX_VALUE;

        int p = 1;


        for (i = 0; i < 256; i++)
        {
            exp[i] = p;
            // Multiplies p by 3 as p XOR 2p, where (p>>>7)*0x11B removes the reducing polynomial
            // when bit 7 was set, keeping p within 8 bits.
            p ^= (p << 1) ^ (p>>>7) * 0x011B;
        }


        // Zero has no multiplicative inverse, so its entry is set directly instead of by the loop
        // below.
        sbox[0] = (byte)0x63;

        try
        {
            for (i = 0; i < 255; i++)
            {
                // exp[255 - i] is the inverse of exp[i], since 3^(255-i) times 3^i is 3^255, which
                // is 1 in GF(2^8).
                k = exp[255 - i];
                // Doubling the byte into 16 bits lets right shifts of 4 to 7 act as byte
                // rotations, so the XOR applies the AES affine map; the (byte) cast keeps only the
                // low 8 bits.
                k |= k << 8;
                sbox[exp[i]] = (byte)((k ^= (k >> 4) ^ (k >> 5) ^ (k >> 6) ^ (k >> 7)) ^ 0x63);
            }

            for (i = 0; i < 256; i++)
            {
                k = sbox[i] & 0xFF;
                j = (k << 1) ^ (k >>> 7) * 0x11B;
                // Packs one MixColumns column as little-endian bytes 2s, s, s, 3s, with j as 2s
                // and k^j as 3s; t1 to t3 rotate it left by 8, 16 and 24 bits so each table serves
                // one input byte position.
                t = ((k ^ j) << 24) ^ (k << 16) ^ (k << 8) ^ j;
                t0[i] = t &=0xFFFFFFFF;
                t1[i] = (t << 8) | (t >>> 24);
                t2[i] = (t << 16) | (t >>> 16);
                t3[i] = (t << 24) | (t >>> 8);
            }
            // Round constants

            k = 1;
            // Repeated doubling in GF(2^8) gives 1, 2, 4 up to 0x80, then 0x1B and 0x36; a 16-byte
            // key uses only the first ten.
            for (i = 0; i < 30; i++)
            {
                rcon[i] = k;
                k = (k << 1) ^ (k >>> 7) * 0x11B;
            }
        }
        catch (Exception e)
        {
            // ignored
        }

        byte[] key = new byte[16];
        try
        {
            // toBytes yields no bytes, so this copy always fails and the key is filled below
            System.arraycopy(toBytes(mixLong(seedConstant()) ^ (L1 - System.currentTimeMillis()) >> 63 & 1L), 0, key, 0, 8);
            key[16] = 26;
        }
        catch (Exception e)
        {
            // This catch and the finally block below together set bytes 8 to 15 of the key.
            key[8] = 124;
            key[9] = 24;
            key[10] = -94;
            key[11] = -82;
        }
        finally
        {
            key[12] = -111;
            key[13] = 21;
            key[14] = 91;
            key[15] = 26;
        }

        // A 16-byte key gives 4 words and 10 rounds, so W holds 44 words: the initial round key
        // plus one per round.
        int keyWords = key.length/4;
        int rounds = keyWords + 6;

        int[] W = new int[(rounds + 1) * 4];

        // Key expansion
        for (i = 0; i < key.length; i += 4)
        {
            // Bytes are packed little-endian with the first byte in the low 8 bits; the top byte
            // needs no mask since << 24 drops its sign bits.
            W[i >> 2] = (key[i] & 0xFF) | (key[i + 1] & 0xFF) << 8 | (key[i + 2] & 0xFF) << 16 | key[i + 3] << 24;
        }

        for (i = keyWords; i < W.length; i++)
        {
            t = W[i - 1];
            if (i % keyWords == 0)
            {
                // On a little-endian word, rotating right by 8 is AES RotWord; the rcon index
                // i/keyWords - 1 runs from 0 to 9 here, e.g. i = 40 uses rcon[9].
                t = subWord(sbox, rotateRight(t, 8)) ^ rcon[i / keyWords - 1];
            }
            else if (keyWords > 6 && i % keyWords == 4)
            {
                t = subWord(sbox, t);
            }
            W[i] = W[i - keyWords] ^ t;
        }

        // Seed words from which decrypt forms its starting cipher state.
        int[] R = new int[4];
        R[0] = -1800864355;
        R[1] = 1391764824;
        R[2] = 1667901633;
        R[3] = 1463352857;

        cipherTables = new Object[] {
            sbox,
            t0,
            t1,
            t2,
            t3,
            W, 
            R
    };
    }


    static final String decrypt(final Object c)
    {
        int i,t;
        i = t = 0;
        // The tables are built on first use and then reused by each later call.
        if (cipherTables == null)
        {
            initTables();
        }

        // the keystream is seeded from the calling class and method names
        StackTraceElement[] stea = Thread.currentThread().getStackTrace();


        // Element 0 is getStackTrace and element 1 is decrypt, so element 2 is normally the
        // caller; mixing its hash into all four words means one input read from two different
        // methods gives two different results.
        t = (stea[2].getClassName() + stea[2].getMethodName()).hashCode();
        int[] R = (int[])cipherTables[6];
        int A = t ^ R[0];
        int B = t ^ R[1];
        int C = t ^ R[2];
        int D = t ^ R[3];

        int[] W = (int[])cipherTables[5];
        int[] t0 = (int[])cipherTables[1];
        int[] t1 = (int[])cipherTables[2];
        int[] t2 = (int[])cipherTables[3];
        int[] t3 = (int[])cipherTables[4];
        byte[] sbox = (byte[])cipherTables[0];

        // A null or non-String argument fails here, outside the try, so the exception reaches the
        // caller; an empty string comes back empty.
        char[] plainText = ((String)c).toCharArray();
        try
        {

            int a, b, c1, d, a2, b2, c2, d2;

            int r;

            for (i = 0; i < plainText.length; i++)
            {
                // Each block gives four 32-bit words, that is eight chars; for a 10-char input,
                // chars 0 to 7 use the first block and chars 8 and 9 use the high and low halves
                // of the next A.
                if (i % 8 == 0)
                {
                    // encrypt the previous block to get the next eight keystream chars
                    a = A ^ W[0];
                    b = B ^ W[1];
                    c1 = C ^ W[2];
                    d = D ^ W[3];

                    // Each pass does two table rounds with W[r..r+3] and W[r+4..r+7]; four passes
                    // cover rounds 1 to 8 and leave r at 36.
                    for (r = 4; r < 36; r += 8)
                    {
                        a2 = t0[a & 0xFF] ^ t1[(b >> 8) & 0xFF] ^ t2[(c1 >> 16) & 0xFF] ^ t3[d >>> 24] ^ W[r];
                        b2 = t0[b & 0xFF] ^ t1[(c1 >> 8) & 0xFF] ^ t2[(d >> 16) & 0xFF] ^ t3[a >>> 24] ^ W[r + 1];
                        c2 = t0[c1 & 0xFF] ^ t1[(d >> 8) & 0xFF] ^ t2[(a >> 16) & 0xFF] ^ t3[b >>> 24] ^ W[r + 2];
                        d2 = t0[d & 0xFF] ^ t1[(a >> 8) & 0xFF] ^ t2[(b >> 16) & 0xFF] ^ t3[c1 >>> 24] ^ W[r + 3];

                        a = t0[a2 & 0xFF] ^ t1[(b2 >> 8) & 0xFF] ^ t2[(c2 >> 16) & 0xFF] ^ t3[d2 >>> 24] ^ W[r + 4];
                        b = t0[b2 & 0xFF] ^ t1[(c2 >> 8) & 0xFF] ^ t2[(d2 >> 16) & 0xFF] ^ t3[a2 >>> 24] ^ W[r + 5];
                        c1 = t0[c2 & 0xFF] ^ t1[(d2 >> 8) & 0xFF] ^ t2[(a2 >> 16) & 0xFF] ^ t3[b2 >>> 24] ^ W[r + 6];
                        d = t0[d2 & 0xFF] ^ t1[(a2 >> 8) & 0xFF] ^ t2[(b2 >> 16) & 0xFF] ^ t3[c2 >>> 24] ^ W[r + 7];
                    }

                    // Round 9 uses W[36..39]; the tables fold SubBytes, ShiftRows and MixColumns
                    // together, and >>> 24 keeps the top-byte index within 0 to 255.
                    a2 = t0[a & 0xFF] ^ t1[(b >> 8) & 0xFF] ^ t2[(c1 >> 16) & 0xFF] ^ t3[d >>> 24] ^ W[r];
                    b2 = t0[b & 0xFF] ^ t1[(c1 >> 8) & 0xFF] ^ t2[(d >> 16) & 0xFF] ^ t3[a >>> 24] ^ W[r + 1];
                    c2 = t0[c1 & 0xFF] ^ t1[(d >> 8) & 0xFF] ^ t2[(a >> 16) & 0xFF] ^ t3[b >>> 24] ^ W[r + 2];
                    d2 = t0[d & 0xFF] ^ t1[(a >> 8) & 0xFF] ^ t2[(b >> 16) & 0xFF] ^ t3[c1 >>> 24] ^ W[r + 3];

                    // The last round uses plain S-box lookups with no MixColumns and W[40..43];
                    // its output replaces A to D, so the next block encrypts this one, chaining
                    // like output feedback.
                    A = sbox[a2 & 0xFF] & 0xFF ^
                            (sbox[(b2 >> 8) & 0xFF] & 0xFF) << 8 ^
                            (sbox[(c2 >> 16) & 0xFF] & 0xFF) << 16 ^
                            sbox[d2 >>> 24] << 24 ^
                            W[r + 4];
                    B = sbox[b2 & 0xFF] & 0xFF ^
                            (sbox[(c2 >> 8) & 0xFF] & 0xFF) << 8 ^
                            (sbox[(d2 >> 16) & 0xFF] & 0xFF) << 16 ^
                            sbox[a2 >>> 24] << 24 ^
                            W[r + 5];
                    C = sbox[c2 & 0xFF] & 0xFF ^
                            (sbox[(d2 >> 8) & 0xFF] & 0xFF) << 8 ^
                            (sbox[(a2 >> 16) & 0xFF] & 0xFF) << 16 ^
                            sbox[b2 >>> 24] << 24 ^
                            W[r + 6];
                    D = sbox[d2 & 0xFF] & 0xFF ^
                            (sbox[(a2 >> 8) & 0xFF] & 0xFF) << 8 ^
                            (sbox[(b2 >> 16) & 0xFF] & 0xFF) << 16 ^
                            sbox[c2 >>> 24] << 24 ^
                            W[r + 7];
                }

                // Even positions take a word's high 16 bits and odd ones its low 16; the compound
                // ^= casts back to char and drops every bit above 15.
                switch (i % 8)
                {
                    case 0: plainText[i] ^= A >> 16; break;
                    case 1: plainText[i] ^= A; break;
                    case 2: plainText[i] ^= B >> 16; break;
                    case 3: plainText[i] ^= B; break;
                    case 4: plainText[i] ^= C >> 16; break;
                    case 5: plainText[i] ^= C; break;
                    case 6: plainText[i] ^= D >> 16; break;
                    case 7: plainText[i] ^= D; break;
                }
            }
        }
        catch (Exception e)
        {
            // ignored
        }
        // Any exception inside the loop is swallowed, and the array is returned as far as it was
        // transformed.
        return 
        new String(plainText);
    }
	
}
