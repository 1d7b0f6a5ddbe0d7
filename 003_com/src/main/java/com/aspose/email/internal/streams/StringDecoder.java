/*
 * Turns an encoded string back into characters by XORing each char with a key stream. The key
 * stream comes from lookup tables and round keys that initTables builds once and caches in the
 * static tables array. decode builds them lazily on its first call. The starting block is a hash
 * of the class and method name of whoever called decode, so the result depends on the call site.
 * Every eight characters the block is transformed again to give eight more key-stream chars.
 */
package com.aspose.email.internal.streams;

/**
 * Decodes encoded string literals with a key stream derived from the calling class and method.
 */
public class StringDecoder
{
	/**
	 * Holds S at index 0, enc0 to enc3 at 1 to 4, roundKeys at 5 and seedMask at 6; decode casts
	 * by position, so this order must match.
	 */
	private static Object[] tables;

	/**
	 * Java uses only the low five bits of an int shift count, so shifting left by -r is the same
	 * as shifting left by 32 - r; with r = 8 the low byte moves to the top.
	 */
	private final static int rotateRight(int n, int r)
	{
		return n >>> r | n << -r;
	}

	/**
	 * Looks up each of idx's four bytes in data and packs the results back into an int in the same
	 * byte positions; if both lookups throw, it returns the value built from data[10].
	 */
	private final static int tryStr(byte[] data, int idx)
	{
		int fallback = data[10] << 16;
		try
		{
			return (data[(idx & 0xff)] & 0xff)
					| ((data[((idx >> 8) & 0xff)] & 0xff) << 8)
					| ((data[((idx >> 16) & 0xff)] & 0xff) << 16)
					| ((data[((idx >> 24) & 0xff)] << 24));
		}
		catch (Throwable e1)
		{
		}

		try
		{
			return (data[(idx & 0x7f)] >> 8);
		}
		catch (Throwable e3)
		{
		}
		return fallback;
	}

	private final static byte[] toBytes(long x)
	{
		return new byte[] {};
	}

	private final static long mix(long x)
	{
		long val = -8440113376599836791L;
		try
		{
			x = (x / (x - x));
		}
		catch (Exception e3)
		{
			val += 2422127988732791716L;
		}
		return val;
	}

	private final static long seed()
	{
		return 3768629287755148303L;
	}

	private static void initTables()
	{
		int[] exp = null;
		byte[] S = null;
		int[] enc0 = null;

		int[] enc1 = null, enc2 = null, enc3 = null;
		int[] keys = null;
		byte[] key = null;
		int[] roundKeys = null;
		long maxTime = Long.MAX_VALUE;
		int i = 0;
		int A;
		int t;

		exp = new int[256];
		S = new byte[256];
		enc0 = new int[256];
		enc1 = new int[256];
		enc2 = new int[256];
		enc3 = new int[256];
		keys = new int[30];

		// Fills exp with 256 values; each one comes from the previous value by a shift and a
		// conditional XOR.
		for (i = 0, A = 1; i < 256; i++)
		{
			exp[i] = A;
			A ^= A << 1 ^ (A >>> 7) * 0x11b;
		}

		S[0] = 0x63;
		try
		{
			// Fills S at positions taken from exp, using a folded, shifted copy of exp[255 - i];
			// S[0] was set separately above.
			for (i = 0; i < 255; i++)
			{
				t = exp[255 - i];
				t |= t << 8;
				S[exp[i]] = (byte) (t ^ (t >> 4 ^ t >> 5 ^ t >> 6 ^ t >> 7) ^ 0x63);
			}

			for (i = 0; i < 256; i++)
			{
				A = S[i] & 0xff;
				int u = A << 1 ^ (A >>> 7) * 0x11b;
				t = ((A ^ u) << 24 ^ A << 16 ^ A << 8 ^ u) & ~0;
				enc0[i] = t;
				// enc1, enc2 and enc3 are enc0 rotated left by 8, 16 and 24 bits (shift counts -8,
				// -16 and -24 act as 24, 16 and 8), giving one table for each byte position.
				enc1[i] = (t << 8) | (t >>> -8);
				enc2[i] = (t << 16) | (t >>> -16);
				enc3[i] = (t << 24) | (t >>> -24);
			}

			// Fills keys with successive values from the same shift-and-XOR step; one is used for
			// every Nk-th expanded word.
			for (i = 0, t = 1; i < 30; i++)
			{
				keys[i] = t;
				t = (t << 1) ^ ((t >>> 7) * 0x11b);
			}
		}
		catch (Exception e)
		{
		}

		key = new byte[16];
		try
		{
			try
			{
				System.arraycopy(toBytes(mix(seed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
				key[16] = 0x00;
			}
			catch (Exception e)
			{
				key[8] = 0x00;
				key[9] = 0x00;
				key[10] = 0x00;
				key[11] = 0x00;
			}
		}
		finally
		{
			key[12] = 0x00;
			key[13] = 0x00;
			key[14] = 0x00;
			key[15] = 0x00;
		}

		// With Nk = 4, Nr is 10, and roundKeys holds (10 + 1) * 4 = 44 ints.
		int Nk = 4;
		int Nr = Nk + 6;
		roundKeys = new int[(Nr + 1) * 4];
		try
		{
			for (int w = 0, j = 0; j < 16; j += 4, w++)
			{
				roundKeys[(w >> 2) * 4 + w & 3] = key[j] & 0xff | (key[j + 1] & 0xff) << 8 | (key[j + 2] & 0xff) << 16 | key[j + 3] << 24;
			}

			int total = Nr + 1 << 2;
			// Each new word is the word Nk positions back XORed with t; when i is a multiple of
			// Nk, t is first rotated, passed through S and XORed with a keys entry.
			for (i = Nk; i < total; i++)
			{
				t = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
				if (i % Nk == 0)
				{
					t = tryStr(S, rotateRight(t, 8)) ^ keys[i / Nk - 1];
				}
				else if (Nk > 6 && i % Nk == 4)
				{
					t = tryStr(S, t);
				}
				roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - Nk >> 2) * 4 + (i - Nk & 3)] ^ t;
			}
		}
		catch (Exception e)
		{
		}

		// Its four words are XORed with the call-site hash to form the four starting block words.
		int[] seedMask = new int[]
		{ 0, 0, 0, 0 };
		tables = new Object[7];
		tables[0] = S;
		tables[1] = enc0;
		tables[2] = enc1;
		tables[3] = enc2;
		tables[4] = enc3;
		tables[5] = roundKeys;
		tables[6] = seedMask;

	}

	final static String decode(Object o)
	{
		int[] roundKeys, seedMask, enc0, enc1, enc2, enc3;
		byte[] S;
		char[] v;

		if (tables == null)
			initTables();

		StackTraceElement[] u = Thread.currentThread().getStackTrace();
		// Frame 0 is getStackTrace and frame 1 is decode, so frame 2 is the caller; moving a call
		// to another method changes the key stream.
		int hash = (u[2].getClassName() + u[2].getMethodName()).hashCode();

		seedMask = (int[]) tables[6];

		int block0 = hash ^ seedMask[0];
		int block1 = hash ^ seedMask[1];
		int block2 = hash ^ seedMask[2];
		int block3 = hash ^ seedMask[3];

		roundKeys = (int[]) tables[5];
		enc0 = (int[]) tables[1];
		enc1 = (int[]) tables[2];
		enc2 = (int[]) tables[3];
		enc3 = (int[]) tables[4];
		S = ((byte[]) tables[0]);

		v = ((String) o).toCharArray();

		try
		{
			for (int n = 0, nn = v.length; n < nn; n++)
			{
				// every 8 characters the block is encrypted again to extend the key stream
				if (n % 8 == 0)
				{
					// One initial XOR with roundKeys 0 to 3, then the loop runs j = 4, 12, 20 and
					// 28, applying two table rounds each, for eight in all. One more table round
					// follows at j = 36 and a final S-only round at 40, so the last index read is
					// 43, the end of the 44-word array.
					int s0 = block0 ^ roundKeys[0];
					int s1 = block1 ^ roundKeys[1];
					int s2 = block2 ^ roundKeys[2];
					int s3 = block3 ^ roundKeys[3];

					int j;
					for (j = 4; j < 36; j += 8)
					{
						int t0 = enc0[s0 & 0xff] ^ enc1[s1 >> 8 & 0xff] ^ enc2[s2 >> 16 & 0xff] ^ enc3[s3 >>> 24] ^ roundKeys[j];
						int t1 = enc0[s1 & 0xff] ^ enc1[s2 >> 8 & 0xff] ^ enc2[s3 >> 16 & 0xff] ^ enc3[s0 >>> 24] ^ roundKeys[j + 1];
						int t2 = enc0[s2 & 0xff] ^ enc1[s3 >> 8 & 0xff] ^ enc2[s0 >> 16 & 0xff] ^ enc3[s1 >>> 24] ^ roundKeys[j + 2];
						int t3 = enc0[s3 & 0xff] ^ enc1[s0 >> 8 & 0xff] ^ enc2[s1 >> 16 & 0xff] ^ enc3[s2 >>> 24] ^ roundKeys[j + 3];

						s0 = enc0[t0 & 0xff] ^ enc1[t1 >> 8 & 0xff] ^ enc2[t2 >> 16 & 0xff] ^ enc3[t3 >>> 24] ^ roundKeys[j + 4];
						s1 = enc0[t1 & 0xff] ^ enc1[t2 >> 8 & 0xff] ^ enc2[t3 >> 16 & 0xff] ^ enc3[t0 >>> 24] ^ roundKeys[j + 5];
						s2 = enc0[t2 & 0xff] ^ enc1[t3 >> 8 & 0xff] ^ enc2[t0 >> 16 & 0xff] ^ enc3[t1 >>> 24] ^ roundKeys[j + 6];
						s3 = enc0[t3 & 0xff] ^ enc1[t0 >> 8 & 0xff] ^ enc2[t1 >> 16 & 0xff] ^ enc3[t2 >>> 24] ^ roundKeys[j + 7];
					}

					int t0 = enc0[s0 & 0xff] ^ enc1[s1 >> 8 & 0xff] ^ enc2[s2 >> 16 & 0xff] ^ enc3[s3 >>> 24] ^ roundKeys[j];
					int t1 = enc0[s1 & 0xff] ^ enc1[s2 >> 8 & 0xff] ^ enc2[s3 >> 16 & 0xff] ^ enc3[s0 >>> 24] ^ roundKeys[j + 1];
					int t2 = enc0[s2 & 0xff] ^ enc1[s3 >> 8 & 0xff] ^ enc2[s0 >> 16 & 0xff] ^ enc3[s1 >>> 24] ^ roundKeys[j + 2];
					int t3 = enc0[s3 & 0xff] ^ enc1[s0 >> 8 & 0xff] ^ enc2[s1 >> 16 & 0xff] ^ enc3[s2 >>> 24] ^ roundKeys[j + 3];

					int last = j + 4;
					block0 = S[t0 & 0xff] & 0xff ^ (S[t1 >> 8 & 0xff] & 0xff) << 8
							^ (S[t2 >> 16 & 0xff] & 0xff) << 16 ^ S[t3 >>> 24] << 24 ^ roundKeys[last + 0];
					block1 = S[t1 & 0xff] & 0xff ^ (S[t2 >> 8 & 0xff] & 0xff) << 8
							^ (S[t3 >> 16 & 0xff] & 0xff) << 16 ^ S[t0 >>> 24] << 24 ^ roundKeys[last + 1];
					block2 = S[t2 & 0xff] & 0xff ^ (S[t3 >> 8 & 0xff] & 0xff) << 8
							^ (S[t0 >> 16 & 0xff] & 0xff) << 16 ^ S[t1 >>> 24] << 24 ^ roundKeys[last + 2];
					block3 = S[t3 & 0xff] & 0xff ^ (S[t0 >> 8 & 0xff] & 0xff) << 8
							^ (S[t1 >> 16 & 0xff] & 0xff) << 16 ^ S[t2 >>> 24] << 24 ^ roundKeys[last + 3];
				}

				// Each block word supplies two chars: its upper 16 bits for the even position and
				// its lower 16 bits for the odd one; for example, n = 3 uses the low half of
				// block1. The char cast keeps only the low 16 bits.
				switch (n % 8)
				{
				case 0:
					v[n] = (char) (v[n] ^ (block0 >> 16));
					break;
				case 2:
					v[n] = (char) (v[n] ^ (block1 >> 16));
					break;
				case 4:
					v[n] = (char) (v[n] ^ (block2 >> 16));
					break;
				case 6:
					v[n] = (char) (v[n] ^ (block3 >> 16));
					break;
				case 1:
					v[n] = (char) (v[n] ^ (block0));
					break;
				case 3:
					v[n] = (char) (v[n] ^ (block1));
					break;
				case 5:
					v[n] = (char) (v[n] ^ (block2));
					break;
				case 7:
					v[n] = (char) (v[n] ^ (block3));
					break;
				default:
					break;
				}
			}
		}
		catch (Exception e)
		{
		}

		// Any exception during decoding is swallowed, and the chars processed so far, plus the
		// rest left as they were, are returned.
		return new String(v);
	}
}
