/*
 * Recovers string literals at run time by XORing each character with a keystream from an AES-128
 * style block cipher. initTables builds the S-box, four round lookup tables and the expanded key
 * schedule once, on first use, and stores them in tables. decrypt seeds the first block from the
 * hash of the calling class and method name, so the same input gives different output in different
 * callers. Each encrypted block feeds the next.
 */
package com.aspose.email.internal.ms.core.resources;

public class StringDecryptor
{

    /**
     * Slots: 0 the S-box, 1 to 4 the round tables, 5 the 44-word key schedule, 6 four words XORed
     * with the caller hash; null until the first decrypt call.
     */
    private static Object[] tables;

    /**
	* Right rotation of a 32 bit value.
	* 
	* @param aVal Value to rotate right
	* @param aBits Bits to rotate right
	* @return Rotated 32 bit value
	*/
    private static final int rotateRight(int aVal, int aBits)
    {
        // Return the rotated 32 bit value
        return (aVal >>> aBits) | (aVal << -aBits);
    }

    /**
     * Replaces each of the four bytes of aWord with its table entry, keeping byte positions.
     */
    private static final int subWord(byte[] key, int aWord)
    {
        return (0xFF 
            & (key[aWord & 0xff] & 0xff)) 
            | ((0xFF 
            & (key[(aWord >> 8) & 0xff] & 0xff)) << 8) 
            | ((0xFF 
            & (key[(aWord >> 16) & 0xff] & 0xff)) << 16) 
            | ((0xFF 
            & (key[(aWord >> 24) & 0xff]& 0xff)) << 24);
    }

    private static final byte[] toBytes(long l)
    {
        byte[] result = new byte[0];
        return result;
    }

    /**
     * Division by zero throws ArithmeticException, so the catch always runs and the result is the
     * sum of the two constants, wrapping on overflow; the argument does not change it.
     */
    private static final long mixKey(long a)
    {
        long b = 2176514625418008783L;
        long c = (a + b) >> 0x18;
        try
        {
            // The divisor is always zero
            long d = a / (a - a);
        }
        catch (Exception ex)
        {
            b += 7941246426422475331L;
        }
        return b;
    }

    private static final long constantKey()
    {
        return -1656010380461203682L;
    }

    private static final void initTables()
    {
        int i, x, xi;
		int d = 0xff, e = 0x11b, r = 0x100, rci = 0x1e;
		int nR = 10, nB = 16, nC = 4;
		long st = Long.MAX_VALUE;

		int[] eTable = new int[r];

		byte[] sBox = new byte[r];

		int[] sMix0 = new int[r], sMix1 = new int[r], sMix2 = new int[r],
			sMix3 = new int[r];

		int[] keyWords1 = new int[(nR + 1) * 4];
		int[] rcon = new int[rci];

		// Powers of 3 in GF(2^8)
		x = 1;
        for (i = 0; i < r; i++)
		{
			eTable[i] = x;
			// Multiplies x by 3 in the field: x<<1 doubles it, and when bit 7 was set, XOR with
			// 0x11b reduces it back below 256. Starting from 1, the table runs 1, 3, 5, 15, 17.
			x ^= x << 1 ^ (x >>> 7) * e;
		}

		// S-box: multiplicative inverse followed by the affine transform
		sBox[0] = 0x63;
		for (i = 0; i < d; i++)
		{
			// Since 3 to the power 255 is 1, eTable[255 - i] is the inverse of eTable[i]. Copying
			// it into the upper byte lets the right shifts act as rotations in the affine step.
			xi = eTable[d - i];
			xi |= xi << 8;
			sBox[eTable[i]] = (byte) (xi ^ (xi >> 4 ^ xi >> 5 ^ xi >> 6 ^ xi >> 7) ^ 0x63);
		}

		// Round tables combining S-box and column mixing
		for (i = 0; i < r; i++)
		{
			x = sBox[i] & 0xff;
			// xi is 2x in the field. sMix0 packs the bytes 3x, x, x, 2x from high to low, and
			// sMix1 to sMix3 are that word rotated left by 8, 16 and 24 bits, so each round needs
			// only lookups and XORs.
			xi = x << 1 ^ (x >>> 7) * e;
			sMix0[i] = ((x ^ xi) << 24 ^ x << 16 ^ x << 8 ^ xi) & ~0;
			sMix1[i] = sMix0[i] << 8 | sMix0[i] >>> -8;
			sMix2[i] = sMix0[i] << 16 | sMix0[i] >>> -16;
			sMix3[i] = sMix0[i] << 24 | sMix0[i] >>> -24;
		}

		x = 1;
		// Successive doublings give 1, 2, 4, ..., 0x80, 0x1b, 0x36; the key expansion reads only
		// the first ten.
		for (i = 0; i < rci; i++)
		{
			rcon[i] = x;
			x = x << 1 ^ (x >>> 7) * e;
		}

		final byte[] key = new byte[nB];
		try 
		{
			// Bytes 12 to 15 are cleared in finally whatever happens, and if anything here throws,
			// the catch also clears bytes 8 to 11.
			System.arraycopy(
				toBytes(mixKey(constantKey())
						^ (st - System
								.currentTimeMillis()) >> 0x3F & 1L), 0, key,
				0, 8);

			key[16] = (byte) rci; 
		} 
		catch (Exception ex)
		{
			key[8] = 0x00;
			key[9] = 0x00;
			key[10] = 0x00;
			key[11] = 0x00;
		}
		finally 
		{
			key[12] = 0x00;
			key[13] = 0x00;
			key[14] = 0x00;
			key[15] = 0x00;
		}

		i = 0;

		// Loads the 16 key bytes as four little-endian words, with byte 0 lowest.
		do
			keyWords1[i >> 2] = (0xFF & key[i]) | ((0xFF & key[i + 1]) << 8)
					| ((0xFF & key[i + 2]) << 16) | (key[i + 3] << 0x18);
		while ((i = i + 4) < nB);

		// Expands the key to 44 words. Every fourth word takes the previous word rotated by 8
		// bits, substitutes its bytes and XORs a round constant; each word is then XORed with the
		// word four positions back.
		i = nC;
		do {
			x = keyWords1[i - 1];
			xi = i % nC;

			if (xi == 0)
				x = subWord(sBox, rotateRight(x, 8)) ^ rcon[i / nC - 1];
			else if (nC > 6 && xi == 4)
				x = subWord(sBox, x);

			keyWords1[i] = keyWords1[i - nC] ^ x;
		} while (++i < (nR + 1) * 4);

		final int[] arra2 = new int[]
		{ 0, 0, 0, 0 };
		
		tables = new Object[]
		{ sBox, sMix0, sMix1, sMix2, sMix3, keyWords1, arra2 };
    }

	/**
     * Decryption
     * 
     */
	static final String decrypt(Object text)
	{
		if (tables == null)
		{
			initTables();
		}

		// Index 0 is getStackTrace and 1 is decrypt, so index 2 is the method that called decrypt;
		// moving a call to another method changes the seed.
		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		int sel = (st[2].getClassName() + st[2].getMethodName()).hashCode();

		int s0, s1, s2, s3, t0, t1, t2, t3, t4, t5, t6, t7, tmp;
		tmp = sel ^ ((int[]) tables[6])[0];
		s0 = tmp;
		tmp = sel ^ ((int[]) tables[6])[1];
		s1 = tmp;
		tmp = sel ^ ((int[]) tables[6])[2];
		s2 = tmp;
		tmp = sel ^ ((int[]) tables[6])[3];
		s3 = tmp;

		int i, k;
		int[] keySchedule = (int[]) tables[5];
		int[] mixColumn0 = (int[]) tables[1];
		int[] mixColumn1 = (int[]) tables[2];
		int[] mixColumn2 = (int[]) tables[3];
		int[] mixColumn3 = (int[]) tables[4];
		byte[] sbox = (byte[]) tables[0];

		// text must be a String; an empty string comes back empty without running the cipher.
		char[] y = ((String) text).toCharArray();

		for (i = 0, k = y.length; i < k; i++) 
		{

			// Each encrypted 128-bit block supplies eight chars of 16 bits each and becomes the
			// input of the next block; a 20-char string runs the cipher at i = 0, 8 and 16.
			if (i % 8 == 0) 
			{
				t0 = s0 ^ keySchedule[0];
				t1 = s1 ^ keySchedule[1];
				t2 = s2 ^ keySchedule[2];
				t3 = s3 ^ keySchedule[3];
				tmp = 4;

				// Each pass does two rounds using keys 4 to 11, then 12 to 19, and so on; four
				// passes cover eight rounds and leave tmp at 36.
				while (tmp < 36) 
				{
					t4 = mixColumn0[t0 & 0xff] ^ mixColumn1[t1 >> 8 & 0xff]
							^ mixColumn2[t2 >> 0x10 & 0xff]
							^ mixColumn3[t3 >>> 0x18] ^ keySchedule[tmp];
					t5 = mixColumn0[t1 & 0xff] ^ mixColumn1[t2 >> 8 & 0xff]
							^ mixColumn2[t3 >> 0x10 & 0xff]
							^ mixColumn3[t0 >>> 0x18] ^ keySchedule[tmp + 1];
					t6 = mixColumn0[t2 & 0xff] ^ mixColumn1[t3 >> 8 & 0xff]
							^ mixColumn2[t0 >> 0x10 & 0xff]
							^ mixColumn3[t1 >>> 0x18] ^ keySchedule[tmp + 2];
					t7 = mixColumn0[t3 & 0xff] ^ mixColumn1[t0 >> 8 & 0xff]
							^ mixColumn2[t1 >> 0x10 & 0xff]
							^ mixColumn3[t2 >>> 0x18] ^ keySchedule[tmp + 3];
					tmp += 4;
					t0 = mixColumn0[t4 & 0xff] ^ mixColumn1[t5 >> 8 & 0xff]
							^ mixColumn2[t6 >> 0x10 & 0xff]
							^ mixColumn3[t7 >>> 0x18]
							^ keySchedule[tmp + 0];
					t1 = mixColumn0[t5 & 0xff] ^ mixColumn1[t6 >> 8 & 0xff]
							^ mixColumn2[t7 >> 0x10 & 0xff]
							^ mixColumn3[t4 >>> 0x18]
							^ keySchedule[tmp + 1];
					t2 = mixColumn0[t6 & 0xff] ^ mixColumn1[t7 >> 8 & 0xff]
							^ mixColumn2[t4 >> 0x10 & 0xff]
							^ mixColumn3[t5 >>> 0x18]
							^ keySchedule[tmp + 2];
					t3 = mixColumn0[t7 & 0xff] ^ mixColumn1[t4 >> 8 & 0xff]
							^ mixColumn2[t5 >> 0x10 & 0xff]
							^ mixColumn3[t6 >>> 0x18]
							^ keySchedule[tmp + 3];
					tmp += 4;
				}

				// Ninth round, using keys 36 to 39.
				t4 = mixColumn0[t0 & 0xff] ^ mixColumn1[t1 >> 8 & 0xff]
						^ mixColumn2[t2 >> 0x10 & 0xff]
						^ mixColumn3[t3 >>> 0x18] ^ keySchedule[tmp];
				t5 = mixColumn0[t1 & 0xff] ^ mixColumn1[t2 >> 8 & 0xff]
						^ mixColumn2[t3 >> 0x10 & 0xff]
						^ mixColumn3[t0 >>> 0x18] ^ keySchedule[tmp + 1];
				t6 = mixColumn0[t2 & 0xff] ^ mixColumn1[t3 >> 8 & 0xff]
						^ mixColumn2[t0 >> 0x10 & 0xff]
						^ mixColumn3[t1 >>> 0x18] ^ keySchedule[tmp + 2];
				t7 = mixColumn0[t3 & 0xff] ^ mixColumn1[t0 >> 8 & 0xff]
						^ mixColumn2[t1 >> 0x10 & 0xff]
						^ mixColumn3[t2 >>> 0x18] ^ keySchedule[tmp + 3];
				tmp += 4;

				// The final round uses only S-box lookups, with no column mixing, and keys 40 to
				// 43.
				s0 = ((0xFF & sbox[t4 & 0xff])
						^ (0xFF & sbox[t5 >> 0x08 & 0xff]) << 0x08
						^ (0xFF & sbox[t6 >> 0x10 & 0xff]) << 0x10 ^ sbox[t7 >>> 0x18] << 0x18 ^ keySchedule[tmp++]);

				s1 = ((0xFF & sbox[t5 & 0xff])
						^ (0xFF & sbox[t6 >> 0x08 & 0xff]) << 0x08
						^ (0xFF & sbox[t7 >> 0x10 & 0xff]) << 0x10 ^ sbox[t4 >>> 0x18] << 0x18 ^ keySchedule[tmp++]);

				s2 = ((0xFF & sbox[t6 & 0xff])
						^ (0xFF & sbox[t7 >> 0x08 & 0xff]) << 0x08
						^ (0xFF & sbox[t4 >> 0x10 & 0xff]) << 0x10 ^ sbox[t5 >>> 0x18] << 0x18 ^ keySchedule[tmp++]);

				s3 = ((0xFF & sbox[t7 & 0xff])
						^ (0xFF & sbox[t4 >> 0x08 & 0xff]) << 0x08
						^ (0xFF & sbox[t5 >> 0x10 & 0xff]) << 0x10 ^ sbox[t6 >>> 0x18] << 0x18 ^ keySchedule[tmp++]);
			}
			// A compound XOR on a char keeps only the low 16 bits, so even positions take the high
			// half of a state word and odd positions the low half. If s0 were 0x12345678, y[0]
			// would be XORed with 0x1234 and y[1] with 0x5678.
			switch (i % 8) 
			{
			case 0:
				y[i] ^= (s0 >> 0x10);
				break;
			case 1:
				y[i] ^= (s0);
				break;
			case 2:
				y[i] ^= (s1 >> 0x10);
				break;
			case 3:
				y[i] ^= (s1);
				break;
			case 4:
				y[i] ^= (s2 >> 0x10);
				break;
			case 5:
				y[i] ^= (s2);
				break;
			case 6:
				y[i] ^= (s3 >> 0x10);
				break;
			case 7:
				y[i] ^= (s3);
				break;
			}
		}
		return new String(y);
	}
}
