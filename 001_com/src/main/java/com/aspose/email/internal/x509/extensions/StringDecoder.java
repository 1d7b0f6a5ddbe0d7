/*
 * Turns a string into another string by XORing each character with a keystream from an AES-style
 * 128-bit block cipher. initTables builds the cipher tables and round keys once, and decode fills
 * propertyCache lazily on its first call. The starting state of the keystream comes from the hash
 * of the calling class and method names, so the output depends on which method calls decode.
 * Because the step is a plain XOR, running the result through decode again from the same method
 * restores the input.
 */
package com.aspose.email.internal.x509.extensions;

/**
 * Helper class to deobfuscate obfuscated strings.
 */
public class StringDecoder
{
	/**
	 * Slot 0 holds the S-box, slots 1 to 4 the T-tables, slot 5 the 44 round-key words and slot 6
	 * four words mixed into the seed.
	 */
	private static Object[] propertyCache;

    /**
     * Helper method to deobfuscate the given string.
     * @param input The encoded string.
     * @return The deobfuscated result as a unicode string.
     */
	static final String decode(Object input)
	{
		{
			if (propertyCache == null)
				initTables();

			// Index 0 is getStackTrace and index 1 is decode, so index 2 is the method that called
			// decode.
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			String tree = stackTrace[2].getClassName() + stackTrace[2].getMethodName();
			int seed = tree.hashCode();

			// XORing the seed with the four slot-6 words gives the 128-bit state x, y, z, w.
			int x = seed ^ ((int[])propertyCache[6])[0];
			int y = seed ^ ((int[])propertyCache[6])[1];
			int z = seed ^ ((int[])propertyCache[6])[2];
			int w = seed ^ ((int[])propertyCache[6])[3];

			int[] round = (int[])propertyCache[5];

			int[] Te0 = (int[])propertyCache[1];
			int[] Te1 = (int[])propertyCache[2];
			int[] Te2 = (int[])propertyCache[3];
			int[] Te3 = (int[])propertyCache[4];

			byte[] S = (byte[])propertyCache[0];

			char[] arr = ((String)(input)).toCharArray();

			// Each block gives eight 16-bit values, so the state is encrypted again at every
			// multiple of 8, including i = 0. A 10-character string therefore encrypts twice.
			for (int i = 0, len = arr.length; i < len; i++)
			{
				// every eight characters the running block is encrypted again
				if (i % 8 == 0)
				{
					int i0 = 0;
					int i1 = 0;
					int i2 = 0;
					int i3 = 0;
					// The first four round-key words are the initial key addition.
					int k = round[0];
					i0 = x ^ k;
					k = round[1];
					i1 = y ^ k;
					k = round[2];
					i2 = z ^ k;
					k = round[3];
					i3 = w ^ k;

					k = 4;

					// ctr takes the values 4 to 32, which gives 8 full rounds, and each round uses
					// four round-key words.
					for (int ctr = 4; ctr < 36; ctr += 4)
					{
						int t0 = Te0[i0 & 0xFF] ^ Te1[(i1 >> 8) & 0xFF] ^ Te2[(i2 >> 16) & 0xFF] ^ Te3[i3 >>> 24] ^ round[k++];
						int t1 = Te0[i1 & 0xFF] ^ Te1[(i2 >> 8) & 0xFF] ^ Te2[(i3 >> 16) & 0xFF] ^ Te3[i0 >>> 24] ^ round[k++];
						int t2 = Te0[i2 & 0xFF] ^ Te1[(i3 >> 8) & 0xFF] ^ Te2[(i0 >> 16) & 0xFF] ^ Te3[i1 >>> 24] ^ round[k++];
						i3 = Te0[i3 & 0xFF] ^ Te1[(i0 >> 8) & 0xFF] ^ Te2[(i1 >> 16) & 0xFF] ^ Te3[i2 >>> 24] ^ round[k++];
						i0 = t0; i1 = t1; i2 = t2;
					}

					// One more full round runs here, then a last round that uses only the S-box.
					// That makes 10 rounds, and with the initial addition 4 + 32 + 4 + 4 = 44
					// words, the whole rk array.
					int t3 = Te0[i0 & 0xFF] ^ Te1[(i1 >> 8) & 0xFF] ^ Te2[(i2 >> 16) & 0xFF] ^ Te3[i3 >>> 24] ^ round[k++];
					int t0_ = Te0[i1 & 0xFF] ^ Te1[(i2 >> 8) & 0xFF] ^ Te2[(i3 >> 16) & 0xFF] ^ Te3[i0 >>> 24] ^ round[k++];
					int t1_ = Te0[i2 & 0xFF] ^ Te1[(i3 >> 8) & 0xFF] ^ Te2[(i0 >> 16) & 0xFF] ^ Te3[i1 >>> 24] ^ round[k++];
					i3 = Te0[i3 & 0xFF] ^ Te1[(i0 >> 8) & 0xFF] ^ Te2[(i1 >> 16) & 0xFF] ^ Te3[i2 >>> 24] ^ round[k++];
					i0 = t3; i1 = t0_; i2 = t1_;

					// The top byte needs no mask, because shifting by 24 discards the
					// sign-extension bits.
					int pS0 = pS0 = S[i0 & 0xFF] & 0xFF;
					pS0 ^= (S[(i1 >> 8) & 0xFF] & 0xFF) << 8;
					pS0 ^= (S[(i2 >> 16) & 0xFF] & 0xFF) << 16;
					pS0 ^= S[i3 >>> 24] << 24;

					int pS1 = pS1 = S[i1 & 0xFF] & 0xFF;
					pS1 ^= (S[(i2 >> 8) & 0xFF] & 0xFF) << 8;
					pS1 ^= (S[(i3 >> 16) & 0xFF] & 0xFF) << 16;
					pS1 ^= S[i0 >>> 24] << 24;

					int pS2 = pS2 = S[i2 & 0xFF] & 0xFF;
					pS2 ^= (S[(i3 >> 8) & 0xFF] & 0xFF) << 8;
					pS2 ^= (S[(i0 >> 16) & 0xFF] & 0xFF) << 16;
					pS2 ^= S[i1 >>> 24] << 24;

					int pS3 = pS3 = S[i3 & 0xFF] & 0xFF;
					pS3 ^= (S[(i0 >> 8) & 0xFF] & 0xFF) << 8;
					pS3 ^= (S[(i1 >> 16) & 0xFF] & 0xFF) << 16;
					pS3 ^= S[i2 >>> 24] << 24;

					// The encrypted block is both this block's keystream and the input for the
					// next block.
					x = pS0 ^ round[k++];
					y = pS1 ^ round[k++];
					z = pS2 ^ round[k++];
					w = pS3 ^ round[k++];

				}

				// Even positions use the high 16 bits of a word and odd positions the low 16 bits.
				// For example, i = 2 uses y >> 16 and i = 3 uses y, and the cast to char keeps 16
				// bits.
				switch (i % 8)
				{
					case 0:
						arr[i] = (char)(x >> 16 ^ (int)arr[i]);
						break;
					case 1:
						arr[i] = (char)(x ^ (int)arr[i]);
						break;
					case 2:
						arr[i] = (char)(y >> 16 ^ (int)arr[i]);
						break;
					case 3:
						arr[i] = (char)(y ^ (int)arr[i]);
						break;
					case 4:
						arr[i] = (char)(z >> 16 ^ (int)arr[i]);
						break;
					case 5:
						arr[i] = (char)(z ^ (int)arr[i]);
						break;
					case 6:
						arr[i] = (char)(w >> 16 ^ (int)arr[i]);
						break;
					case 7:
						arr[i] = (char)(w ^ (int)arr[i]);
						break;
				}
			}

			return new String(arr);
		}
	}

	/**
	 * Java masks shift counts to 5 bits, so x << -n acts as x << (32 - n); for n = 8 that is a
	 * left shift of 24.
	 */
	private final static int rotateRight(
		int x,
		int n)
	{
		return (x >>> n) | (x << -n);
	}

	/**
	 * Substitutes each of the four bytes through sBox, keeping the byte positions.
	 */
	private final static int subWord(
		byte[] sBox,
		int i)
	{
		try
		{
			return (sBox[(i & 0xFF)] & 0xFF)
					| ((sBox[(i >> 8) & 0xFF] & 0xFF) << 8)
					| ((sBox[(i >> 16) & 0xFF] & 0xFF) << 16)
					| (sBox[(i >> 24) & 0xFF] << 24);
		}
		catch (Throwable ex1)
		{
			try
			{
				return sBox[i & 0x7F] >> 8;
			}
			catch (Throwable ex2)
			{
				return sBox[10] << 16;
			}
		}
	}

	private final static byte[] longToBytes(
		long x1)
	{
		return new byte[] { };
	}

	private final static long computeSeed(
		long x1)
	{
		long x2 = -5033366152012752658L;

		long x3 = (x2 + x1) >> 24;

		try
		{
			long x4 = x1 / (x1 - x1);
		}
		catch (Exception ex)
		{
			x2 += -8067685140731039607L;
		}

		return x2;
	}

	private final static long seedConstant()
	{
		return -3755475949104172713L;
	}

	private final static void initTables()
	{
		int[] powTbl = new int[256];
		byte[] S = new byte[256];
		int[] Te0 = new int[256];
		int[] Te1 = new int[256];
		int[] Te2 = new int[256];
		int[] Te3 = new int[256];
		int[] round = new int[30];

		/*
			* generate the lookup table that maps power values into
			* GF(2^8)**power.
			*/
		int no = 1;
		// Each step multiplies by 3 in GF(2^8), since no ^ 2·no = 3·no, reducing by 0x11b when bit
		// 7 is set. So powTbl starts 1, 3, 5.
		for (int i = 0; i < 256; i++)
		{
			powTbl[i] = no;

			no ^= (no << 1) ^ ((no >>> 7) * 0x11b);
		}

		/*
			* use the above lookup table to calculate the SBox
			*/
		S[0] = (byte)0x63;
		for (int i = 0; i < 255; i++)
		{
			// powTbl[255 - i] is the multiplicative inverse of powTbl[i]. Doubling the byte lets
			// the shifts act as rotations for the affine step. Zero has no inverse, which is why
			// S[0] is set on its own.
			int pow = powTbl[255 - i];
			pow |= (pow << 8);
			S[powTbl[i]] = (byte)(pow ^ ((pow >> 4) ^ (pow >> 5) ^ (pow >> 6) ^ (pow >> 7)) ^ 0x63);
		}

		/*
			* Now generate the tables for acceleration (T tables).
			*/
		for (int i = 0; i < 256; i++)
		{
			// s2 is 2·s and s3 is 3·s in GF(2^8), and Te0 packs them from the high byte down as
			// 3s, s, s, 2s.
			int s1 = S[i] & 0xFF;

			int s2 = (s1 << 1) ^ ((s1 >>> 7) * 0x11b);

			int s3 = s1 ^ s2;

			int Te0i = s3 << 24;
			Te0i |= s1 << 16;
			Te0i |= s1 << 8;
			Te0i |= s2;

			Te0i &= 0xFFFFFFFF;

			Te0[i] = Te0i;

			/*
				* the others are just endianness cycles of Te0
				*/
			Te1[i] = Te0i << 8 | Te0i >>> (32 - 8);
			// Te1, Te2 and Te3 are Te0 rotated left by 8, 16 and 24 bits.
			Te2[i] = Te0i << 16 | Te0i >>> (32 - 16);
			Te3[i] = Te0i << 24 | Te0i >>> (32 - 24);
		}

		/*
		 * Now for the key Schedule
		 */
		no = 1;
		// These are the successive powers of 2 in GF(2^8): 1, 2, 4, up to 0x80, then 0x1b and
		// 0x36. Only the first 10 are read, because j / Nk - 1 runs from 0 to 9.
		for (int i = 0; i < 30; i++)
		{
			round[i] = no;
			no = (no << 1) ^ ((no >>> 7) * 0x11b);
		}

		// Four 32-bit words make a 128-bit key, which gives 10 rounds and 44 round-key words.
		final int Nk = 16 / 4;

		int[] rk = null;

		long magic = seedConstant();
		long xor = computeSeed(magic);
		long clock = Long.MAX_VALUE;
		long time = System.currentTimeMillis();

		byte[] bytes = new byte[16];
		try
		{
			byte[] seed = longToBytes(xor ^ (clock - time) >> 63 & 1L);
			System.arraycopy(seed, 0, bytes, 0, 8);
		}
		catch (Exception ex)
		{
			// key bytes (placeholder values)
			bytes[8] = 0;
			bytes[9] = 0;
			bytes[10] = 0;
			bytes[11] = 0;
		}
		finally
		{
			bytes[12] = 0;
			bytes[13] = 0;
			bytes[14] = 0;
			bytes[15] = 0;
		}

		KeySched:
		{
			/*
			* generate and store round keys
			*/
			rk = new int[(10 + 1) * 4];

			int i = 0;
			for (int off = 0; off < 16; off += 4)
			{
				// Packs each group of 4 bytes into a word with the lowest byte first.
				rk[i++] = (bytes[off] & 0xff)
												| ((bytes[off + 1] & 0xff) << 8)
												| ((bytes[off + 2] & 0xff) << 16)
												| (bytes[off + 3] << 24);
			}

			for (int j = Nk; j < ((10 + 1) * 4); j++)
			{
				int rkj_r = rk[j - 1];
				/*
				* is first word of a new round key needed?
				*/
				if ((j % Nk) == 0)
				{
					// On a word stored lowest byte first, rotating right by 8 moves the bytes as
					// the key schedule's rotation requires, before substitution and the round
					// constant.
					rkj_r = subWord(S, rotateRight(rkj_r, 8)) ^ round[(j / Nk) - 1];
				}
				/*
				* else if Nk > 6 then we need another transformation
				*/
				else if ((Nk > 6) && ((j % Nk) == 4))
				{
					rkj_r = subWord(S, rkj_r);
				}

				// Each new word is the word Nk places back XORed with the possibly transformed
				// previous word.
				rk[j] = rk[j - Nk] ^ rkj_r;
			}
		}

		int[] c = new int[] { 0, 0, 0, 0 };

		// propertyCache is assigned only after every table is built, so decode keeps calling
		// initTables until this point.
		propertyCache = new Object[] { S, Te0, Te1, Te2, Te3, rk, c };
	}
}
