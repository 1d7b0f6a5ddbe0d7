/*
 * Builds a set of lookup tables and a 44-word expanded key, once, and keeps them in the static
 * tables array. decodeString uses them to turn a string into another of the same length by XOR
 * with a key stream. It calls initTables when tables is null and seeds its state from the hash of
 * the calling frame's class and method names. It refreshes that state with a table-driven block
 * transform every eight characters. The other private methods feed initTables.
 */
package com.aspose.email.internal.blocktypes;

public class AesCipher
{
	/**
	 * Holds sbox, t0, t1, t2, t3, key and a four-word mask, in that order; decodeString reads them
	 * by positions 0 to 6, so the order of the array built in initTables must not change.
	 */
	private static Object[] tables = null;

	private static final int rotateRight(int x, int count)
	{
		// The left shift by -count uses only the low five bits of -count, so for count 8 it shifts
		// left by 24, giving a right rotation.
		return x >>> count | x << -count;
	}

	private static final int subWord(byte[] sbox, int x)
	{
		int value = sbox[10] << 16;
		try
		{
			// Assembles the result from the sbox entries of x's four bytes, low byte first; the
			// top entry is not masked, but the shift by 24 drops its sign bits.
			value = ((sbox[x & 0xFF] & 0xFF | (sbox[x >> 8 & 0xFF] & 0xFF) << 8) | (sbox[x >> 16 & 0xFF] & 0xFF) << 16) | sbox[x >> 24 & 0xFF] << 24;
			return value;
		}
		catch (Throwable e)
		{
			try
			{
				return sbox[x & 0x7F] >> 8;
			}
			catch (Throwable inner)
			{
				return value;
			}
		}
	}

	private static final byte[] toBytes(long x)
	{
		return new byte[] {};
	}

	private static final long mixLong(long x)
	{
		long copy = x;
		long result = 5934935649615668526L;
		try
		{
			// The divisor is always zero, so the catch block always runs.
			long quotient = x / (x - copy);
		}
		catch (Exception exp)
		{
			result += -4028185394438733275L;
		}
		// The result does not depend on x: it is the sum of the two constants.
		return result;
	}

	private static final long getSeed()
	{
		return 3298818351189095294L;
	}

	// Builds the S-box, the round tables, the round constants and the expanded key.
	private static final void initTables()
	{
		int[] exp = new int[256];
		byte[] sbox = new byte[256];
		int[] t0 = new int[256];
		int[] t1 = new int[256];
		int[] t2 = new int[256];
		int[] t3 = new int[256];
		int[] rcon = new int[30];
		long maxTime = Long.MAX_VALUE;
		int t = 1;
		for (int i = 0; i < exp.length; i++)
		{
			exp[i] = t;
			// Each step XORs t with t shifted left once, and the 283 term clears bit 8 when bit 7
			// was set, so t stays in 0..255; e.g. 1 becomes 3, then 5.
			t ^= t << 1 ^ (t >>> 7) * 283;
		}
		// Index 0 is set directly because the loop fills only indices that appear in exp.
		sbox[0] = 99;
		try
		{
			for (int i = 0; i < 255; i++)
			{
				t = exp[255 - i];
				// Doubling the byte into bits 8..15 lets the right shifts below act as rotations
				// of the low byte.
				t = t | t << 8;

				sbox[exp[i]] = (byte)(t ^ (t >> 4 ^ t >> 5 ^ t >> 6 ^ t >> 7) ^ 99);
			}
			for (int i = 0; i < 256; i++)
			{
				int x = sbox[i] & 0xFF;
				// s1 is x doubled with the same 283 fold, so t packs x^s1, x, x and s1 from high
				// byte to low; e.g. x=1 gives 0x03010102.
				int s1 = x << 1 ^ (x >>> 7) * 283;
				t = ((x ^ s1) << 24 ^ x << 16 ^ x << 8 ^ s1) & 0xFFFFFFFF;
				t0[i] = t;
				// t1..t3 are t rotated left by 8, 16 and 24 bits, so each byte position of the
				// state has its own table.
				t1[i] = (t << 8 | t >>> -8);
				t2[i] = (t << 16 | t >>> -16);
				t3[i] = (t << 24 | t >>> -24);
			}
			t = 1;

			for (int i = 0; i < 30; i++)
			{
				rcon[i] = t;
				// rcon doubles with the fold: 1, 2, 4, … 128, then 256^283 = 27.
				t = t << 1 ^ (t >>> 7) * 283;
			}
		}
		catch (Exception e) {  }

		byte[] srcKey = new byte[16];
		try
		{
			try
			{
				System.arraycopy(toBytes(mixLong(getSeed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, srcKey, 0, 8);
				srcKey[16] = 126;
			}
			catch (Exception e)
			{
				srcKey[8] = 0;
				srcKey[9] = 0;
				srcKey[10] = 0;
				srcKey[11] = 0;
			}
		}
		finally
		{
			// The finally block zeroes bytes 12 to 15 whatever happened in the try block.
			srcKey[12] = 0;
			srcKey[13] = 0;
			srcKey[14] = 0;
			srcKey[15] = 0;
		}

		int n = 4;
		int nr = 6 + n;
		// nr is 10, so key holds (10+1)*4 = 44 words, and decodeString reads up to key[43].
		int[] key = new int[(nr + 1) * 4];
		int j;
		try
		{
			int i = 0;
			for (j = 0; i < 16; j++)
			{
				key[(j >> 2) * 4 + j & 3] = (srcKey[i] & 0xFF | (srcKey[(i + 1)] & 0xFF) << 8 | (srcKey[(i + 2)] & 0xFF) << 16 | srcKey[(i + 3)] << 24);i += 4;
			}
		}
		catch (Exception e) {  }
		try
		{
			// Each new word XORs the word n back with t, which is the previous word, rotated,
			// substituted and mixed with rcon[j/4-1] at multiples of 4 (j=4 uses rcon[0]=1); the n
			// > 6 branch never runs because n is 4.
			for (j = n; j < nr + 1 << 2; j++)
			{
				t = key[((j - 1 >> 2) * 4 + (j - 1 & 3))];
				if (j % n == 0)
				{
					t = subWord(sbox, rotateRight(t, 8)) ^ rcon[(j / n - 1)];
				}
				else if ((n > 6) && (j % n == 4))
				{
					t = subWord(sbox, t);
				}
				key[(j >> 2) * 4 + (j & 0x3)] = (key[((j - n >> 2) * 4 + (j - n & 0x3))] ^ t);
			}
		}
		catch (Exception e) {  }

		int[] uuid = { 0, 0, 0, 0 };
		tables = new Object[] { sbox, t0, t1, t2, t3, key, uuid };
	}

	// XORs the characters with a key stream seeded from the calling class and method name.
	static final String decodeString(Object value)
	{
		int keyCode = 0;
		if (tables == null) {
			initTables();
		}
		// The frame at index 2 is taken as the caller, so the same input gives different output
		// from different call sites.
		StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
		keyCode = stacks[2].getClassName().concat(stacks[2].getMethodName()).hashCode();
		int s0 = keyCode ^ ((int[])tables[6])[0];
		int s1 = keyCode ^ ((int[])tables[6])[1];
		int s2 = keyCode ^ ((int[])tables[6])[2];
		int s3 = keyCode ^ ((int[])tables[6])[3];
		int[] key = (int[])tables[5];
		int[] t0 = (int[])tables[1];
		int[] t1 = (int[])tables[2];
		int[] t2 = (int[])tables[3];
		int[] t3 = (int[])tables[4];
		byte[] sbox = (byte[])tables[0];
		// A non-String value throws ClassCastException, and null throws NullPointerException here,
		// before the try blocks.
		char[] result = ((String)value).toCharArray();
		try
		{
			int limit = result.length;
			for (int i = 0; i < limit; i++)
			{
				// Each block of eight characters encrypts the previous block's state, so
				// characters must be processed in order.
				if (i % 8 == 0)
				{
					int t0r = 0;
					int t1r = 0;
					int t2r = 0;
					int t3r = 0;
					// After XOR with key[0..3], the loop runs for count 4, 12, 20 and 28, two
					// table rounds each, using key[4] to key[35].
					int s0r = s0 ^ key[0];
					int s1r = s1 ^ key[1];
					int s2r = s2 ^ key[2];
					int s3r = s3 ^ key[3];
					for (int count = 4; count < 36; count += 8)
					{
						t0r = t0[(s0r & 0xFF)] ^ t1[(s1r >> 8 & 0xFF)] ^ t2[(s2r >> 16 & 0xFF)] ^ t3[(s3r >>> 24)] ^ key[(count + 0)];

						t1r = t0[(s1r & 0xFF)] ^ t1[(s2r >> 8 & 0xFF)] ^ t2[(s3r >> 16 & 0xFF)] ^ t3[(s0r >>> 24)] ^ key[(count + 1)];

						t2r = t0[(s2r & 0xFF)] ^ t1[(s3r >> 8 & 0xFF)] ^ t2[(s0r >> 16 & 0xFF)] ^ t3[(s1r >>> 24)] ^ key[(count + 2)];

						t3r = t0[(s3r & 0xFF)] ^ t1[(s0r >> 8 & 0xFF)] ^ t2[(s1r >> 16 & 0xFF)] ^ t3[(s2r >>> 24)] ^ key[(count + 3)];

						s0r = t0[(t0r & 0xFF)] ^ t1[(t1r >> 8 & 0xFF)] ^ t2[(t2r >> 16 & 0xFF)] ^ t3[(t3r >>> 24)] ^ key[(count + 4)];

						s1r = t0[(t1r & 0xFF)] ^ t1[(t2r >> 8 & 0xFF)] ^ t2[(t3r >> 16 & 0xFF)] ^ t3[(t0r >>> 24)] ^ key[(count + 5)];

						s2r = t0[(t2r & 0xFF)] ^ t1[(t3r >> 8 & 0xFF)] ^ t2[(t0r >> 16 & 0xFF)] ^ t3[(t1r >>> 24)] ^ key[(count + 6)];

						s3r = t0[(t3r & 0xFF)] ^ t1[(t0r >> 8 & 0xFF)] ^ t2[(t1r >> 16 & 0xFF)] ^ t3[(t2r >>> 24)] ^ key[(count + 7)];
					}
					t0r = t0[(s0r & 0xFF)] ^ t1[(s1r >> 8 & 0xFF)] ^ t2[(s2r >> 16 & 0xFF)] ^ t3[(s3r >>> 24)] ^ key[(36 + 0)];

					t1r = t0[(s1r & 0xFF)] ^ t1[(s2r >> 8 & 0xFF)] ^ t2[(s3r >> 16 & 0xFF)] ^ t3[(s0r >>> 24)] ^ key[(36 + 1)];

					t2r = t0[(s2r & 0xFF)] ^ t1[(s3r >> 8 & 0xFF)] ^ t2[(s0r >> 16 & 0xFF)] ^ t3[(s1r >>> 24)] ^ key[(36 + 2)];

					t3r = t0[(s3r & 0xFF)] ^ t1[(s0r >> 8 & 0xFF)] ^ t2[(s1r >> 16 & 0xFF)] ^ t3[(s2r >>> 24)] ^ key[(36 + 3)];

					// The last round uses sbox alone, with bytes taken diagonally as in the table
					// rounds, then key[40..43]; its output is the state for this block and the
					// next.
					s0 = sbox[(t0r & 0xFF)] & 0xFF;

					s1 = sbox[(t1r & 0xFF)] & 0xFF;

					s2 = sbox[(t2r & 0xFF)] & 0xFF;

					s3 = sbox[(t3r & 0xFF)] & 0xFF;

					s0 ^= (sbox[(t1r >> 8 & 0xFF)] & 0xFF) << 8;

					s1 ^= (sbox[(t2r >> 8 & 0xFF)] & 0xFF) << 8;

					s2 ^= (sbox[(t3r >> 8 & 0xFF)] & 0xFF) << 8;

					s3 ^= (sbox[(t0r >> 8 & 0xFF)] & 0xFF) << 8;

					s0 ^= (sbox[(t2r >> 16 & 0xFF)] & 0xFF) << 16;

					s1 ^= (sbox[(t3r >> 16 & 0xFF)] & 0xFF) << 16;

					s2 ^= (sbox[(t0r >> 16 & 0xFF)] & 0xFF) << 16;

					s3 ^= (sbox[(t1r >> 16 & 0xFF)] & 0xFF) << 16;

					s0 ^= sbox[(t3r >>> 24)] << 24;

					s1 ^= sbox[(t0r >>> 24)] << 24;

					s2 ^= sbox[(t1r >>> 24)] << 24;

					s3 ^= sbox[(t2r >>> 24)] << 24;

					s0 ^= key[40];

					s1 ^= key[41];

					s2 ^= key[42];

					s3 ^= key[43];
				}
				try
				{
					// Even positions take the high 16 bits of a state word and odd positions the
					// low 16; e.g. index 5 uses the low half of s2.
					switch (i % 8)
					{
						case 0:
							result[i] = (char)((char)(s0 >> 16) ^ result[i]);
							break;
						case 1:
							result[i] = (char)((char)(s0) ^ result[i]);
							break;
						case 2:
							result[i] = (char)((char)(s1 >> 16) ^ result[i]);
							break;
						case 3:
							result[i] = (char)((char)(s1) ^ result[i]);
							break;
						case 4:
							result[i] = (char)((char)(s2 >> 16) ^ result[i]);
							break;
						case 5:
							result[i] = (char)((char)(s2) ^ result[i]);
							break;
						case 6:
							result[i] = (char)((char)(s3 >> 16) ^ result[i]);
							break;
						case 7:
							result[i] = (char)((char)(s3) ^ result[i]);
							break;
					}


				}
				catch (Exception e) {  }
			}
		}
		catch (Exception e) {  }

		return new String(result);
	}
}
