/*
 * Turns a string into another of the same length by XOR with a key stream from an AES-style block
 * cipher. initTables builds the S-box, four round tables and the expanded key once, into the
 * shared tables array. decrypt builds them on first call, then seeds its state from the hash of
 * its caller's class and method names. As a result, the same input gives different output in
 * different callers. Each block encryption feeds back as the next state and covers eight chars.
 */
package com.aspose.email.system.exceptions;

public class StringCipher
{
	private static Object[] tables;

	/*
	 * Rotates a word right by s bits
	 */
	private static final int rotateRight(int w, int s)
	{
		return s == 0 ? w : (w >>> s) | (w << (32 - s));
	}

	/*
	 * Applies the S-box to each byte of a word
	 */
	private static final int subWord(byte[] S, int w)
	{
		// S must have at least eleven entries for this line. The catch branches below run only if
		// S has fewer than 256 entries, and initTables always builds 256.
		int fallback = S[10] << 16;
		try
		{
			// Each lookup is masked with 0xff before shifting so a negative byte cannot spill into
			// higher bytes. The top byte needs no mask, because its shift drops the sign bits.
			return (S[(w & 0xff)] & 0xff) | ((S[((w >> 8) & 0xff)] & 0xff) << 8)
			       | ((S[((w >> 16) & 0xff)] & 0xff) << 16) | (S[((w >> 24) & 0xff)] << 24);
		}
		catch (Throwable e)
		{
			try
			{
				return S[w & 0x7f] >> 8;
			}
			catch (Throwable e2)
			{
				return fallback;
			}
		}
	}

	/*
	 * Always yields an empty array
	 */
	private static final byte[] longToBytes(long x)
	{
		return new byte[]
		               {
		               };
	}

	/*
	 * The division by zero always throws, so the adjusted constant is returned
	 */
	private static final long mixSeed(long x)
	{
		long y = -1623492804470338397L;
		try
		{
			long quotient = x / (x - x);
		}
		catch (java.lang.Exception e)
		{
			y += 1054592059847032586L;
		}
		return y;
	}

	/*
	 * Supplies a constant value to mixSeed()
	 */
	private static final long seedConstant()
	{
		return -3848996153299223671L;
	}

	/*
	 * Builds the S-box, the round tables and the expanded key
	 */
	private static final void initTables()
	{
		int[] logTable = new int[256];
		byte[] S = new byte[256];
		int[][] T = new int[4][256];
		int[] pow = new int[30];

		int r = 1;
		for (int i = 0; i < 256; i++)
		{
			logTable[i] = r;
			// Multiplies r by 3 in GF(2^8). r<<1 doubles it, the (r>>>7)*0x11b term reduces by the
			// field polynomial when bit 8 is set, and the XOR with r adds the original. So
			// logTable[i] holds 3 to the power i.
			r ^= (r << 1) ^ ((r >>> 7) * 0x11b);
		}

		/*
		 * Calculate the S[] array
		 */
		S[0] = (byte) 0x63;
		for (int i = 0; i < 255; i++)
		{
			// Since 3 to the power 255 is 1, logTable[255 - i] is the inverse of logTable[i]. Zero
			// has no inverse, which is why S[0] is set apart.
			int j = logTable[255 - i];
			// Doubling the byte into 16 bits lets the right shifts act as 8-bit rotations. The
			// (byte) cast keeps only the low 8 bits.
			j |= j << 8;
			S[logTable[i]] = (byte)(0x63 ^ (j ^ (j >> 4) ^ (j >> 5) ^ (j >> 6) ^ (j >> 7)));
		}

		/*
		 * Calculate the T[][] array
		 */
		for (int i = 0; i < 256; i++)
		{
			int s = S[i] & 0xff;
			// Doubles s in GF(2^8), as in the loop above. s ^ s2 is then 3 times s.
			int s2 = s << 1 ^ (s >>> 7) * 0x11b;
			int w = (s ^ s2) << 24 | (s << 16) | (s << 8) | s2;
			T[0][i] = w;
			// The other three tables hold the same word rotated by 8, 16 and 24 bits.
			T[1][i] = w << 8 | w >>> (32 - 8);
			T[2][i] = w << 16 | w >>> (32 - 16);
			T[3][i] = w << 24 | w >>> (32 - 24);
		}

		/*
		 * Calculate the pow[] array
		 */
		int x = 1;

		// Successive powers of 2 in the field serve as the key expansion's round constants.
		for (int i = 0; i < 30; i++)
		{
			pow[i] = x;
			x = x << 1 ^ (x >>> 7) * 0x11b;
		}

		// The copy from the empty array throws, so the catch branch fills the key
		byte[] keyVector = new byte[0x10];
		try
		{
			try
			{
				System.arraycopy(longToBytes(mixSeed(seedConstant()) ^ (((Long.MAX_VALUE - System.currentTimeMillis()) >> 63) & 1L)), 0, keyVector, 0, 8);
				keyVector[16] = -119;
			}
			catch (java.lang.Exception e)
			{
				keyVector[8] = 0;
				keyVector[9] = 0;
				keyVector[10] = 0;
				keyVector[11] = 0;
			}
		}
		finally
		{
			keyVector[12] = 0;
			keyVector[13] = 0;
			keyVector[14] = 0;
			keyVector[15] = 0;
		}

		// Key expansion
		int Nk = 4;
		int Nr = Nk + 6;
		int[] W = new int[(Nr + 1) << 2];
		// Packs each four key bytes little-endian into one word. The index expression reduces to
		// j, so W[0..3] hold the 16 key bytes.
		for (int i = 0, j = 0; i < (8 * 2); i += 4, j++)
		{
			W[((j >> 2) << 2) + (j & 3)] = ((int) keyVector[i] & 0xff) | (((int) keyVector[i + 1] & 0xff) << 8) | (((int) keyVector[i + 2] & 0xff) << 16)
			                               | (((int) keyVector[i + 3]) << 24);
		}
		// Fills W to 44 words, (10 + 1) * 4, giving eleven round keys. Every fourth word mixes in
		// the rotated, substituted previous word and a pow[] constant.
		for (int i = Nk; i < (Nr + 1) << 2; i++)
		{
			int temp = W[(((i - 1) >> 2) << 2) | ((i - 1) & 3)];
			if (i % Nk == 0)
			{
				temp = subWord(S, rotateRight(temp, 8)) ^ pow[i / Nk - 1];
			}
			else if (Nk > 6 && i % Nk == 4)
			{
				temp = subWord(S, temp);
			}
			W[(i >> 2 << 2) | (i & 3)] = W[(((i - Nk) >> 2) << 2) | ((i - Nk) & 3)] ^ temp;
		}

		int[] V = new int[] { 0, 0, 0, 0 };

		tables = new Object[] { S, T[0], T[1], T[2], T[3], W, V };
	}

	static final String decrypt(Object obj)
	{
		// Later calls reuse the stored tables.
		if (tables == null)
			initTables();
		// Frame 0 is usually getStackTrace and frame 1 decrypt itself, so frame 2 is the caller.
		// Calling through a helper changes the key and the result.
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// The key depends on the calling class and method
		int key = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

		int[] V = (int[]) tables[6];
		int k0 = key ^ V[0], k1 = key ^ V[1], k2 = key ^ V[2], k3 = key ^ V[3];

		int[] w = (int[]) tables[5];
		int[] t0 = (int[]) tables[1];
		int[] t1 = (int[]) tables[2];
		int[] t2 = (int[]) tables[3];
		int[] t3 = (int[]) tables[4];
		byte[] S = (byte[]) tables[0];
		// A non-String argument throws ClassCastException here.
		char[] text = ((String) obj).toCharArray();

		for (int j = 0; j < text.length; j++)
		{
			// Once per eight chars, the state is encrypted, and the result is both the key stream
			// and the next state.
			if (j % 8 == 0)
			{
				// Encrypt the running state to get the key stream for the next eight chars
				int t4, t5, t6, t7;

				int s0 = k0 ^ w[0];
				int s1 = k1 ^ w[1];
				int s2 = k2 ^ w[2];
				int s3 = k3 ^ w[3];

				int round;
				// Each pass applies two rounds with round keys w[round..round+7]. Passes at 4, 12,
				// 20 and 28 give eight rounds, and the four lines after the loop add a ninth with
				// round equal to 36.
				for (round = 4; round < 36; round += 8)
				{
					t4 = t0[s0 & 255] ^ t1[(s1 >> 8) & 255] ^ t2[(s2 >> 16) & 255]
					         ^ t3[s3 >>> 24] ^ w[round];
					t5 = t0[s1 & 255] ^ t1[(s2 >> 8) & 255] ^ t2[(s3 >> 16) & 255]
					         ^ t3[s0 >>> 24] ^ w[round + 1];
					t6 = t0[s2 & 255] ^ t1[(s3 >> 8) & 255] ^ t2[(s0 >> 16) & 255]
					         ^ t3[s1 >>> 24] ^ w[round + 2];
					t7 = t0[s3 & 255] ^ t1[(s0 >> 8) & 255] ^ t2[(s1 >> 16) & 255]
					         ^ t3[s2 >>> 24] ^ w[round + 3];
					s0 = t0[t4 & 255] ^ t1[(t5 >> 8) & 255] ^ t2[(t6 >> 16) & 255]
					         ^ t3[t7 >>> 24] ^ w[round + 4];
					s1 = t0[t5 & 255] ^ t1[(t6 >> 8) & 255] ^ t2[(t7 >> 16) & 255]
					         ^ t3[t4 >>> 24] ^ w[round + 5];
					s2 = t0[t6 & 255] ^ t1[(t7 >> 8) & 255] ^ t2[(t4 >> 16) & 255]
					         ^ t3[t5 >>> 24] ^ w[round + 6];
					s3 = t0[t7 & 255] ^ t1[(t4 >> 8) & 255] ^ t2[(t5 >> 16) & 255]
					         ^ t3[t6 >>> 24] ^ w[round + 7];
				}

				t4 = t0[s0 & 255] ^ t1[(s1 >> 8) & 255] ^ t2[(s2 >> 16) & 255]
				         ^ t3[s3 >>> 24] ^ w[round];
				t5 = t0[s1 & 255] ^ t1[(s2 >> 8) & 255] ^ t2[(s3 >> 16) & 255]
				         ^ t3[s0 >>> 24] ^ w[round + 1];
				t6 = t0[s2 & 255] ^ t1[(s3 >> 8) & 255] ^ t2[(s0 >> 16) & 255]
				         ^ t3[s1 >>> 24] ^ w[round + 2];
				t7 = t0[s3 & 255] ^ t1[(s0 >> 8) & 255] ^ t2[(s1 >> 16) & 255]
				         ^ t3[s2 >>> 24] ^ w[round + 3];

				/*
				 * Final round
				 */
				int last = round + 4;
				// The last round uses S alone, without the round tables, and finishes with round
				// key w[40..43].
				k0 = (S[t4 & 255] & 255) ^ ((S[(t5 >> 8) & 255] & 255) << 8)
					    ^ ((S[(t6 >> 16) & 255] & 255) << 16) ^ (S[t7 >>> 24] << 24)
					    ^ w[last];
				k1 = (S[t5 & 255] & 255) ^ ((S[(t6 >> 8) & 255] & 255) << 8)
					    ^ ((S[(t7 >> 16) & 255] & 255) << 16) ^ (S[t4 >>> 24] << 24)
					    ^ w[last + 1];
				k2 = (S[t6 & 255] & 255) ^ ((S[(t7 >> 8) & 255] & 255) << 8)
					    ^ ((S[(t4 >> 16) & 255] & 255) << 16) ^ (S[t5 >>> 24] << 24)
					    ^ w[last + 2];
				k3 = (S[t7 & 255] & 255) ^ ((S[(t4 >> 8) & 255] & 255) << 8)
					    ^ ((S[(t5 >> 16) & 255] & 255) << 16) ^ (S[t6 >>> 24] << 24)
					    ^ w[last + 3];
			}
			// Char j takes the high 16 bits of word (j % 8) / 2 when j is even and the low 16 bits
			// when it is odd; the (char) cast drops the rest. For example, j = 5 uses the low half
			// of k2.
			switch (j % 8)
			{
			case 0:
					{
						text[j] = (char)((k0 >> 16) ^ text[j]);
						break;
					}
			case 1:
					{
						text[j] = (char)(k0 ^ text[j]);
						break;
					}
			case 2:
					{
						text[j] = (char)((k1 >> 16) ^ text[j]);
						break;
					}
					case 3:
					{
						text[j] = (char)(k1 ^ text[j]);
						break;
					}
					case 4:
					{
						text[j] = (char)((k2 >> 16) ^ text[j]);
						break;
					}
					case 5:
					{
						text[j] = (char)(k2 ^ text[j]);
						break;
					}
			case 6:
					{
						text[j] = (char)((k3 >> 16) ^ text[j]);
						break;
					}
					case 7:
					{
						text[j] = (char)(k3 ^ text[j]);
						break;
					}
			}
		}
		// Being an XOR, running the output through again from the same caller restores the input.
		// Empty input gives an empty string.
		return new String(text);
	}
}
