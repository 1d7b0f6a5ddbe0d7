/*
 * Transforms a string into one of the same length by XORing each char with a key stream; applying
 * the same stream again restores the input. On the first call, decrypt makes initTables build a
 * substitution box, four column tables, round constants and a 44-word key schedule and store them
 * in the static tables array, which decrypt then reads by fixed positions 0 to 6. The seed is the
 * hashCode of the calling class name joined to its method name, so the output depends on who
 * calls. Every 8 chars, the 128-bit state r0 to r3 goes through another full round pass, and its
 * 16-bit halves are XORed into the next 8 chars in turn.
 */
package com.aspose.email.internal.arrays;

/// <summary>
/// Decodes the encoded string literals of this package. The key stream comes from
/// AES-style round tables and depends on the calling class and method.
/// </summary>
public class CipherHelper
{

	/**
	 * Tables built by initTables(): sbox, four round tables, expanded key and start value
	 */
	private static Object[] tables = null;

	/**
	 * Rotate the bits of n right by shift
	 */
	private static final int rotateRight(int n, int shift)
	{
		int sc = n, sb = shift;
		int temp = sb + sc >> 24;
		if (0 == 0)
		{
			// Java masks shift counts to five bits, so n << -shift is a left shift by 32 - shift;
			// with shift 8 that is a left shift by 24.
			sb = (n >>> shift) | (n << -shift);
		}
		else
		{
			int counter = 0;
			if (counter == 0)
			{
				counter++;
				sb = sc + temp;
			}
		}
		return sb;
	}

	/**
	 * Substitute 4 bytes in word using sbox
	 */
	private static final int subWord(byte[] sbox, int word)
	{
		int result = sbox[0x0a] << 16;
		int temp = 0;
		Throwable t0 = null;
		while (true)
		{
			if (temp != 0)
			{
				int index = 0;
				while (index == 0)
				{
					try
					{
						index = 2;
						return sbox[word & 0x7f] >> 8;
					}
					catch (Throwable t)
					{
						t0 = t;
					}
				}
				return result;
			}
			try
			{
				temp = 3;
				// The top byte is left unmasked because shifting the sign-extended byte left by 24
				// drops its sign bits.
				result =
					(sbox[word & 0xff] & 0xff) |
					((sbox[(word >> 0x08) & 0xff] & 0xff) << 0x08) |
					((sbox[(word >> 0x10) & 0xff] & 0xff) << 0x10) |
					sbox[(word >> 0x18) & 0xff] << 0x18;
				return result;
			}
			catch (Throwable t)
			{
				t0 = t;
			}
		}
	}

	/**
	 * Return an empty array of bytes; the argument is not used
	 */
	private static final byte[] emptyBytes(long number)
	{
		return new byte[0];
	}

	/**
	 * Derive a value from the seed; the division by zero always leads to the adjusting branch
	 */
	private static final long mixLong(long number)
	{
		long copy = number;
		long a = 2973626363892495909L;
		long c = a + copy >> 24;
		int temp = 0;
		Exception e0 = null;
		while (true)
		{
			if (temp != 0)
			{
				int counter = 0;
				if (counter == 0)
				{
					counter += 3;
					a += 8037032369552697935L;
				}
				return a;
			}
			try
			{
				temp++;
				long divisor = number / (number - copy);
			}
			catch (Exception ex)
			{
				e0 = ex;
				continue;
			}
			return a;
		}
	}

	/**
	 * Return the fixed seed value
	 */
	private static final long seedValue()
	{
		return -2914569223754656432L;
	}

	/**
	 * Build the sbox, the round tables, the round constants, the expanded key
	 * and the start value used by decrypt()
	 */
	private static final void initTables()
	{
		int[] powerTable = new int[256];
		byte[] sbox = new byte[256];
		int[] t0 = new int[256];
		int[] t1 = new int[256];
		int[] t2 = new int[256];
		int[] t3 = new int[256];
		int[] rcon = new int[30];
		long start = Long.MAX_VALUE;

		int x = 1;
		for (int i = 0; i < 256; i++)
		{
			powerTable[i] = x;
			// Multiplies x by 3 in GF(2^8), where (x >>> 7) * 283 folds bit 8 back into the byte;
			// the first values are 1, 3, 5 and 15.
			x ^= x << 1 ^ (x >>> 7) * 283;
		}

		sbox[0] = 99;
		Exception e0 = null;
		int index = 0;
		while (true)
		{
			if (index != 0)
				break;
			try
			{
				index = 1;
				// powerTable[255 - i] is the field inverse of powerTable[i], and XORing the
				// shifted copies of the doubled word w rotates that inverse before adding 0x63.
				// Zero has no inverse, so sbox[0] is set above.
				for (int i = 0; i < 255; i++)
				{
					int y = powerTable[255 - i];
					int w = y | y << 8;
					sbox[powerTable[i]] = (byte)(w ^ (w >> 4 ^ w >> 5 ^ w >> 6 ^ w >> 7) ^ 0x63);
				}

				// Each t0 entry packs u, u, doubled u (w) and tripled u (u ^ w) into one word, and
				// t1 to t3 are the same word rotated left by 8, 16 and 24 bits.
				for (int i = 0; i < 256; i++)
				{
					int u = sbox[i] & 0xff;
					int w = u << 1 ^ (u >>> 7) * 283;
					int z = ((u ^ w) << 24 ^ u << 16 ^ u << 8 ^ w) & ~0;
					t0[i] = z;
					t1[i] = z << 8 | z >>> -8;
					t2[i] = z << 16 | z >>> -16;
					t3[i] = z << 24 | z >>> -24;
				}

				// The round constants are successive doublings in GF(2^8); the key schedule reads
				// only indexes 0 to 9, because k / KC - 1 reaches at most 9 for k up to 43.
				int r = 1;
				for (int i = 0; i < 30; i++)
				{
					rcon[i] = r;
					r = r << 1 ^ (r >>> 7) * 283;
				}
			}
			catch (Exception e)
			{
				e0 = e;
				continue;
			}
			break;
		}

		byte[] key = new byte[16];
		int b = 0;
		Exception e1 = null;
		try
		{
			while (true)
			{
				if (b != 0)
				{
					// placeholder key bytes
					key[8] = 0;
					key[9] = 0;
					key[10] = 0;
					key[11] = 0;
					break;
				}
				try
				{
					b = 1;
					System.arraycopy(emptyBytes(mixLong(seedValue()) ^ start - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
					key[16] = 80;
					break;
				}
				catch (Exception e)
				{
					e1 = e;
				}
			}
		}
		finally
		{
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}

		// Four key words give 10 rounds and (10 + 1) * 4 = 44 schedule words.
		int KC = 4;
		int rounds = KC + 6;
		int[] q0 = new int[(rounds + 1) * 4];
		int flag = 0;
		Exception e2 = null;
		outer:
		while (true)
		{
			if (flag != 0)
				break;
			int t;
			int j;
			try
			{
				flag++;
				t = 0;
				j = 0;
			}
			catch (Exception e)
			{
				e2 = e;
				continue;
			}
			expand:
			while (true)
			{
				int step = 0;
				Exception e3 = null;
				try
				{
					while (true)
					{
						if (step == 0)
						{
							try
							{
								step = 2;
								if (j < 16)
								{
									// Each pass of the expand loop loads one little-endian 4-byte
									// key word and starts again; once j reaches 16, the
									// fall-through runs the expansion loop once and leaves.
									q0[(t >> 2) * 4 + t & 3] =
										key[j] & 0xff |
										(key[j + 1] & 0xff) << 8 |
										(key[j + 2] & 0xff) << 16 |
										key[j + 3] << 24;
									j += 4;
									t++;
									break;
								}
							}
							catch (Exception e)
							{
								e3 = e;
								continue;
							}
						}
						int limit = rounds + 1 << 2;
						// Each new word is the word KC positions back XORed with temp; every
						// fourth word first has its bytes rotated, substituted through sbox and
						// XORed with a round constant.
						for (int k = KC; k < limit; k++)
						{
							int temp = q0[(k - 1 >> 2) * 4 + (k - 1 & 3)];
							if (k % KC == 0)
								temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[k / KC - 1];
							else if (KC > 6 && k % KC == 4)
								temp = subWord(sbox, temp);

							q0[(k >> 2) * 4 + (k & 3)] = q0[(k - KC >> 2) * 4 + (k - KC & 3)] ^ temp;
						}
						break expand;
					}
				}
				catch (Exception e)
				{
					e2 = e;
					continue outer;
				}
			}
			break;
		}

		// The order here fixes the positions that decrypt reads: sbox at 0, column tables at 1 to
		// 4, the schedule at 5 and the start value at 6.
		tables = new Object[] { sbox, t0, t1, t2, t3, q0, new int[] { 0, 0, 0, 0 } };
	}

	static final String decrypt(Object obj)
	{
		if (tables == null)
			initTables();

		// In the usual stack layout ss[0] is getStackTrace and ss[1] is decrypt, so ss[2] names
		// the caller that seeds the stream.
		StackTraceElement[] ss = Thread.currentThread().getStackTrace();
		int key = (ss[2].getClassName() + ss[2].getMethodName()).hashCode();

		Object[] tableList = tables;
		int[] startValue = (int[])tableList[6];

		int r0 = key ^ startValue[0];
		int r1 = key ^ startValue[1];
		int r2 = key ^ startValue[2];
		int r3 = key ^ startValue[3];

		int[] q = (int[])tableList[5];
		int[] t0 = (int[])tableList[1];
		int[] t1 = (int[])tableList[2];
		int[] t2 = (int[])tableList[3];
		int[] t3 = (int[])tableList[4];
		byte[] sbox = (byte[])tableList[0];

		// toCharArray gives a new array, so the argument string is not changed; the argument must
		// be a String, and an empty one returns an empty string.
		char[] outputBlock = ((String)obj).toCharArray();
		int index = 0;
		Exception e = null;
		while (true)
		{
			if (index == 0)
			{
				try
				{
					index++;
					int split = outputBlock.length;
					int i = 0;
					while (i < split)
					{
						// The loop makes four double rounds at k = 4, 12, 20 and 28 and stops at
						// 36, the ninth round uses q[36..39], and the last round uses sbox alone
						// with q[40..43]. The result becomes the next r0 to r3, so each block
						// feeds the one after it.
						if (i % 8 == 0)
						{
							int s0 = r0 ^ q[0];
							int s1 = r1 ^ q[1];
							int s2 = r2 ^ q[2];
							int s3 = r3 ^ q[3];
							int k;
							for (k = 4; k < 9 * 4; k += 8)
							{
								int A = t0[s0 & 0xff] ^ t1[(s1 >> 8) & 0xff] ^ t2[(s2 >> 16) & 0xff] ^ t3[s3 >>> 24] ^ q[k];
								int B = t0[s1 & 0xff] ^ t1[(s2 >> 8) & 0xff] ^ t2[(s3 >> 16) & 0xff] ^ t3[s0 >>> 24] ^ q[k + 1];
								int C = t0[s2 & 0xff] ^ t1[(s3 >> 8) & 0xff] ^ t2[(s0 >> 16) & 0xff] ^ t3[s1 >>> 24] ^ q[k + 2];
								int D = t0[s3 & 0xff] ^ t1[(s0 >> 8) & 0xff] ^ t2[(s1 >> 16) & 0xff] ^ t3[s2 >>> 24] ^ q[k + 3];

								s0 = t0[A & 0xff] ^ t1[(B >> 8) & 0xff] ^ t2[(C >> 16) & 0xff] ^ t3[D >>> 24] ^ q[k + 4];
								s1 = t0[B & 0xff] ^ t1[(C >> 8) & 0xff] ^ t2[(D >> 16) & 0xff] ^ t3[A >>> 24] ^ q[k + 5];
								s2 = t0[C & 0xff] ^ t1[(D >> 8) & 0xff] ^ t2[(A >> 16) & 0xff] ^ t3[B >>> 24] ^ q[k + 6];
								s3 = t0[D & 0xff] ^ t1[(A >> 8) & 0xff] ^ t2[(B >> 16) & 0xff] ^ t3[C >>> 24] ^ q[k + 7];
							}
							int A = t0[s0 & 0xff] ^ t1[(s1 >> 8) & 0xff] ^ t2[(s2 >> 16) & 0xff] ^ t3[s3 >>> 24] ^ q[k];
							int B = t0[s1 & 0xff] ^ t1[(s2 >> 8) & 0xff] ^ t2[(s3 >> 16) & 0xff] ^ t3[s0 >>> 24] ^ q[k + 1];
							int C = t0[s2 & 0xff] ^ t1[(s3 >> 8) & 0xff] ^ t2[(s0 >> 16) & 0xff] ^ t3[s1 >>> 24] ^ q[k + 2];
							int D = t0[s3 & 0xff] ^ t1[(s0 >> 8) & 0xff] ^ t2[(s1 >> 16) & 0xff] ^ t3[s2 >>> 24] ^ q[k + 3];
							k += 4;

							r0 = (sbox[A & 0xff] & 0xff) ^
								(sbox[(B >> 8) & 0xff] & 0xff) << 8 ^
								(sbox[(C >> 16) & 0xff] & 0xff) << 16 ^
								sbox[D >>> 24] << 24 ^
								q[k];
							r1 = (sbox[B & 0xff] & 0xff) ^
								(sbox[(C >> 8) & 0xff] & 0xff) << 8 ^
								(sbox[(D >> 16) & 0xff] & 0xff) << 16 ^
								sbox[A >>> 24] << 24 ^
								q[k + 1];
							r2 = (sbox[C & 0xff] & 0xff) ^
								(sbox[(D >> 8) & 0xff] & 0xff) << 8 ^
								(sbox[(A >> 16) & 0xff] & 0xff) << 16 ^
								sbox[B >>> 24] << 24 ^
								q[k + 2];
							r3 = (sbox[D & 0xff] & 0xff) ^
								(sbox[(A >> 8) & 0xff] & 0xff) << 8 ^
								(sbox[(B >> 16) & 0xff] & 0xff) << 16 ^
								sbox[C >>> 24] << 24 ^
								q[k + 3];
						}
						int step = 0;
						Exception e1 = null;
						while (true)
						{
							if (step == 0)
							{
								try
								{
									step = 1;
									// The compound XOR keeps only the low 16 bits, so for example
									// i = 9 (i % 8 = 1) takes the low half of r0 from the second
									// block.
									switch (i % 8)
									{
										case 0: outputBlock[i] ^= (r0 >> 16);
												break;
										case 1: outputBlock[i] ^= r0;
												break;
										case 2: outputBlock[i] ^= (r1 >> 16);
												break;
										case 3: outputBlock[i] ^= r1;
												break;
										case 4: outputBlock[i] ^= (r2 >> 16);
												break;
										case 5: outputBlock[i] ^= r2;
												break;
										case 6: outputBlock[i] ^= (r3 >> 16);
												break;
										case 7: outputBlock[i] ^= r3;
												break;
										default:
												break;
									}
								}
								catch (Exception f)
								{
									e1 = f;
									continue;
								}
							}
							i++;
							break;
						}
					}
				}
				catch (Exception ex)
				{
					e = ex;
					continue;
				}
			}
			return new String(outputBlock);
		}
	}
}
