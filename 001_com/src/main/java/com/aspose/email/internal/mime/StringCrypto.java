/*
 * Maps a string's characters to new characters by XORing each one with a key stream from an
 * AES-style 128-bit block function. initTables builds, once, an S-box, four round tables, a key
 * schedule and a zero seed, and caches them in tables. decrypt seeds its state from the hash of
 * the calling class and method name. It reruns the block function on that state every 8 characters
 * and XORs each character with a 16-bit slice of the current state.
 */
package com.aspose.email.internal.mime;

/**
 * An utility class to manage 'string encryption' passes.
 */
public class StringCrypto
{

	/**
	 * A cache for 'encryption' tables.
	 */
	private static Object[] tables = null;

	/**
	 * Cyclic bit shift.
	 */
	private static final int rotateRight(int val, int count)
	{
		// Java masks int shift counts to five bits, so val << -count equals val << (32 - count);
		// rotateRight(0x12345678, 8) gives 0x78123456.
		return val >>> count | val << -count;
	}

	/**
	 * 'AES' sub word implementation.
	 */
	private static final int subWord(byte[] sBox, int val)
	{
		int fallback = sBox[10] << 16;
		try
		{
			// The low three bytes are masked with 0xff to stop sign extension of signed bytes
			// spilling into higher bytes; the top byte needs no mask because << 24 shifts the
			// extension out.
			return sBox[val & 0xff] & 0xff | (sBox[(val >> 8) & 0xff] & 0xff) << 8 | (sBox[(val >> 16) & 0xff] & 0xff) << 16 | sBox[(val >> 24) & 0xff] << 24;
		}
		catch (Throwable e)
		{
		}
		try
		{
			return sBox[val & 0x7f] >> 8;
		}
		catch (Throwable e)
		{
		}
		return fallback;
	}

	/**
	 * A dummy method which returns an empty 'byte' array.
	 */
	private static final byte[] emptyBytes(long a)
	{
		return new byte[]
			{
			};
	}

	/**
	 * Returns a fixed value: the division below always fails because its divisor is zero.
	 */
	private static final long mixLong(long n)
	{
		long x = n;
		long result = 4700106373913329707L;
		try
		{
			long quotient = n / (n - x);
		}
		catch (Exception e)
		{
			result += -8028142196480252753L;
		}
		return result;
	}

	/**
	 * A constant seed value.
	 */
	private static final long constantSeed()
	{
		return 1575997700982292828L;
	}

	/**
	 * Initializes and caches a range of 'AES-like' tables used in 'encryption' purposes.
	 */
	private static final void initTables()
	{
		byte[] sBox = new byte[256];
		// 0x11b is the AES field polynomial; adding (x >>> 7) * a to x << 1 reduces only when bit
		// 7 was set, keeping x within 0..255.
		int a = 0x11b;
		int x = 1;

		int[] t0 = new int[256];
		int[] t1 = new int[256];
		int[] t2 = new int[256];
		int[] t3 = new int[256];
		int[] s = new int[256];
		int[] rcon = new int[30];
		long a1 = Long.MAX_VALUE, a2 = 1L, a3 = 8L;
		// powers of 3 in GF(2^8)
		for (int i = 0; i < 256; i++)
		{
			s[i] = x;
			// x becomes x * 3 in GF(2^8); for x = 0x80, x << 1 is 0x100, XOR 0x11b gives 0x1b, and
			// 0x80 ^ 0x1b is 0x9b.
			x ^= (x << 1) ^ (((x >>> 7)) * a);
		}
		// 0 is a special case since it has no inverse
		sBox[0] = 0x63;
		try
		{
			// compute 'Sbox': s[255 - i] is the inverse of s[i]
			for (int i = 0; i < 255; i++)
			{
				int y = s[255 - i];
				// Doubling the byte into 16 bits makes the right shifts by 4, 5, 6 and 7 act as
				// 8-bit rotations, giving the AES affine transform once the byte cast keeps the
				// low 8 bits.
				y |= y << 8;
				sBox[s[i]] = (byte)(y ^ ((y >> 4) ^ (y >> 5) ^ (y >> 6) ^ (y >> 7)) ^ 0x63);
			}

			// compute tables
			for (int i = 0; i < 256; ++i)
			{
				x = sBox[i] & 0xff;
				int xi = (x << 1) ^ (((x >>> 7)) * a);
				// Packs 3x, x, x and 2x (xi) into one word, the MixColumns column for that S-box
				// output.
				int word = ((x ^ xi) << 24 ^ x << 16 ^ x << 8 ^ xi) & 0xffffffff;
				t0[i] = word;
				// t1, t2 and t3 are t0 rotated left by 8, 16 and 24 bits, one table per input byte
				// position.
				t1[i] = word << 8 | word >>> -8;
				t2[i] = word << 16 | word >>> -16;
				t3[i] = word << 24 | word >>> -24;
			}

			// compute rcon
			x = 1;
			for (int i = 0; i < 30; ++i)
			{
				// rcon holds successive powers of 2 in GF(2^8): 1, 2, 4, ..., 0x80, 0x1b, 0x36; a
				// 16-byte key uses the first ten.
				rcon[i] = x;
				x = (x << 1) ^ (((x >>> 7)) * a);
			}
		}
		catch (Exception e)
		{
		}

		byte[] keyBytes = new byte[16];
		try
		{
			try
			{
				long val = mixLong(constantSeed()) ^ ((a1 - System.currentTimeMillis()) >> 63 & a2);
				// the source array is empty, so the copy fails and the fixed bytes below are used
				System.arraycopy(emptyBytes(val), 0, keyBytes, 0, (int)(a3));
				keyBytes[16] = 0;
			}
			catch (Exception ex)
			{
				keyBytes[8] = 0;
				keyBytes[9] = 0;
				keyBytes[10] = 0;
				keyBytes[11] = 0;
			}
		}
		finally
		{
			keyBytes[12] = 0;
			keyBytes[13] = 0;
			keyBytes[14] = 0;
			keyBytes[15] = 0;
		}
		// Four key words give 10 rounds and a 44-word schedule, 4 words per round key plus the
		// initial one.
		int nk = 4;
		int nRounds = nk + 6;
		int[] keySchedule = new int[(nRounds + 1) * 4];
		try
		{
			try
			{
				for (int i = 0, i2 = 0; i2 < nk * 4; i++, i2 += 4)
				{
					// Precedence makes the index ((i >> 2) * 4 + i) & 3, which is i for i = 0..3,
					// so words 0 to 3 are filled little-endian from keyBytes.
					keySchedule[(i >> 2) * 4 + i & 3] = (keyBytes[i2] & 0xff) | ((keyBytes[i2 + 1] & 0xff) << 8) | ((keyBytes[i2 + 2] & 0xff) << 16) | (keyBytes[i2 + 3] << 24);
				}
			}
			catch (Exception ex)
			{
			}
			for (int j = nk, len = (nRounds + 1) * 4; j < len; j++)
			{
				x = keySchedule[(j - 1 >> 2) * 4 + (j - 1 & 3)];
				if ((j % nk) == 0)
				{
					// For j = 4, word 4 = word 0 ^ subWord(rotateRight(word 3, 8)) ^ rcon[0];
					// rotating right by 8 moves the low byte to the top, matching RotWord for
					// little-endian words.
					x = subWord(sBox, rotateRight(x, 8)) ^ rcon[(j / nk) - 1];

				}
				else
				{
					if (nk > 6 && j % nk == 4)
					{
						x = subWord(sBox, x);

					}
				}
				keySchedule[(j >> 2) * 4 + (j & 3)] = keySchedule[(j - nk >> 2) * 4 + (j - nk & 3)] ^ x;
			}
		}
		catch (Exception ex)
		{
		}
		int[] tSeed = new int[]
			{ 0, 0, 0, 0 };
		// decrypt reads entries by position (0 sBox, 1 to 4 round tables, 5 key schedule, 6 seed),
		// so this order must be kept.
		tables = new Object[]
			{ sBox, t0, t1, t2, t3, keySchedule, tSeed };
	}

	/**
	 * Initializes the tables on first use and decrypts a 'string' resource; the key stream depends on the calling class and method.
	 */
	static final String decrypt(Object ntHandle)
	{
		int a;
		if (tables == null)
		{
			StringCrypto.initTables();
		}
		// Element 0 is getStackTrace and 1 is decrypt, so 2 is the caller; moving a call to
		// another method or class changes the key stream for the same input.
		StackTraceElement curFrame = Thread.currentThread().getStackTrace()[2];
		a = (curFrame.getClassName() + curFrame.getMethodName()).hashCode();
		int[] tSeed = (int[])tables[6];
		int s0 = a ^ tSeed[0], s1 = a ^ tSeed[1], s2 = a ^ tSeed[2], s3 = a ^ tSeed[3];

		int[] keySchedule = (int[])tables[5], t0 = (int[])tables[1], t1 = (int[])tables[2], t2 = (int[])tables[3], t3 = (int[])tables[4];
		byte[] sBox = (byte[])tables[0];

		// The argument must be a String; anything else throws ClassCastException before the loop.
		char[] source = ((String)ntHandle).toCharArray();
		try
		{
			for (int i = 0, len = source.length; i < len; i++)
			{
				// One 128-bit block covers eight 16-bit chars. The block output replaces the
				// state, so each block encrypts the previous one, as in output-feedback mode.
				if ((i % 8) == 0)
				{
					// initial keyschedule(round==0) xor
					int t0s = s0 ^ keySchedule[0];
					int t1s = s1 ^ keySchedule[1];
					int t2s = s2 ^ keySchedule[2];
					int t3s = s3 ^ keySchedule[3];
					int r;
					// intermediate rounds table lookup, two rounds per pass
					for (r = 4; r < 36; r += 8)
					{
						int u0 = t0[t0s & 0xff] ^ t1[(t1s >> 8) & 0xff] ^ t2[(t2s >> 16) & 0xff] ^ t3[t3s >>> 24] ^ keySchedule[r + 0];
						int u1 = t0[t1s & 0xff] ^ t1[(t2s >> 8) & 0xff] ^ t2[(t3s >> 16) & 0xff] ^ t3[t0s >>> 24] ^ keySchedule[r + 1];
						int u2 = t0[t2s & 0xff] ^ t1[(t3s >> 8) & 0xff] ^ t2[(t0s >> 16) & 0xff] ^ t3[t1s >>> 24] ^ keySchedule[r + 2];
						int u3 = t0[t3s & 0xff] ^ t1[(t0s >> 8) & 0xff] ^ t2[(t1s >> 16) & 0xff] ^ t3[t2s >>> 24] ^ keySchedule[r + 3];
						t0s = t0[u0 & 0xff] ^ t1[(u1 >> 8) & 0xff] ^ t2[(u2 >> 16) & 0xff] ^ t3[u3 >>> 24] ^ keySchedule[r + 4];
						t1s = t0[u1 & 0xff] ^ t1[(u2 >> 8) & 0xff] ^ t2[(u3 >> 16) & 0xff] ^ t3[u0 >>> 24] ^ keySchedule[r + 5];
						t2s = t0[u2 & 0xff] ^ t1[(u3 >> 8) & 0xff] ^ t2[(u0 >> 16) & 0xff] ^ t3[u1 >>> 24] ^ keySchedule[r + 6];
						t3s = t0[u3 & 0xff] ^ t1[(u0 >> 8) & 0xff] ^ t2[(u1 >> 16) & 0xff] ^ t3[u2 >>> 24] ^ keySchedule[r + 7];
					}
					// last table lookup round
					int u0 = t0[t0s & 0xff] ^ t1[(t1s >> 8) & 0xff] ^ t2[(t2s >> 16) & 0xff] ^ t3[t3s >>> 24] ^ keySchedule[r + 0];
					int u1 = t0[t1s & 0xff] ^ t1[(t2s >> 8) & 0xff] ^ t2[(t3s >> 16) & 0xff] ^ t3[t0s >>> 24] ^ keySchedule[r + 1];
					int u2 = t0[t2s & 0xff] ^ t1[(t3s >> 8) & 0xff] ^ t2[(t0s >> 16) & 0xff] ^ t3[t1s >>> 24] ^ keySchedule[r + 2];
					int u3 = t0[t3s & 0xff] ^ t1[(t0s >> 8) & 0xff] ^ t2[(t1s >> 16) & 0xff] ^ t3[t2s >>> 24] ^ keySchedule[r + 3];

					// final round; the result becomes the new state
					s0 = ((sBox[u0 & 0xff] & 0xff) ^ ((sBox[(u1 >> 8) & 0xff] & 0xff) << 8) ^ ((sBox[(u2 >> 16) & 0xff] & 0xff) << 16) ^ (sBox[u3 >>> 24] << 24)) ^ keySchedule[r + 4];
					s1 = ((sBox[u1 & 0xff] & 0xff) ^ ((sBox[(u2 >> 8) & 0xff] & 0xff) << 8) ^ ((sBox[(u3 >> 16) & 0xff] & 0xff) << 16) ^ (sBox[u0 >>> 24] << 24)) ^ keySchedule[r + 5];
					s2 = ((sBox[u2 & 0xff] & 0xff) ^ ((sBox[(u3 >> 8) & 0xff] & 0xff) << 8) ^ ((sBox[(u0 >> 16) & 0xff] & 0xff) << 16) ^ (sBox[u1 >>> 24] << 24)) ^ keySchedule[r + 6];
					s3 = ((sBox[u3 & 0xff] & 0xff) ^ ((sBox[(u0 >> 8) & 0xff] & 0xff) << 8) ^ ((sBox[(u1 >> 16) & 0xff] & 0xff) << 16) ^ (sBox[u2 >>> 24] << 24)) ^ keySchedule[r + 7];
				}
				try
				{
					// Each state word feeds two chars, the high 16 bits for the even index and the
					// low 16 for the odd one; for i = 5, the low half of s2 is used. The compound
					// XOR casts back to char, dropping higher bits.
					switch (i % 8)
					{
						case 0:
							source[i] ^= s0 >> 16;
							break;
						case 1:
							source[i] ^= s0;
							break;
						case 2:
							source[i] ^= s1 >> 16;
							break;
						case 3:
							source[i] ^= s1;
							break;
						case 4:
							source[i] ^= s2 >> 16;
							break;
						case 5:
							source[i] ^= s2;
							break;
						case 6:
							source[i] ^= s3 >> 16;
							break;
						case 7:
							source[i] ^= s3;
							break;
					}
				}
				catch (Exception ex)
				{
				}
			}
		}
		catch (Exception ex)
		{
		}
		// XOR is its own inverse, so the same caller applying decrypt to the output gets the
		// original characters back; the length never changes.
		return new String(source);
	}
}
