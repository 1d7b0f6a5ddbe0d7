/*
 * Decodes strings with a 10-round, 128-bit block cipher that it builds on first use: an S-box,
 * four lookup tables, round constants and round keys. decrypt starts from four state words, the
 * hash of the calling class and method name XORed with counter words. It encrypts the state once
 * for every eight characters and XORs each character with 16 bits of the result. Each block's
 * output becomes the next block's input, so the stream depends on the caller and on each
 * character's position. Since it is a plain XOR, running it twice from the same caller gives back
 * the input.
 */
package View;

public class StringDecryptor {

	// Tables built on first use: S-box, four T-tables, expanded round keys and initial counter words
	private static Object[] tables;

	private static final int rotateRight(int value, int distance)
	{
		// A negative shift uses its low five bits, so a distance of 8 shifts left by 24.
		return value >>> distance | value << -distance;
	}

	private static final int subWord(byte[] sbox, int word)
	{
		int fallback = sbox[10] << 16;
		try
		{
			// Each byte of the word goes through the S-box and comes back to its own position. The
			// fallbacks run only if indexing throws.
			return sbox[word & 0xff] & 0xff
				| (sbox[word >> 8 & 0xff] & 0xff) << 8
				| (sbox[word >> 16 & 0xff] & 0xff) << 16
				| sbox[word >> 24 & 0xff] << 24;
		}
		catch (Throwable first)
		{
			try
			{
				return sbox[word & 0x7f] >> 8;
			}
			catch (Throwable second)
			{
				return fallback;
			}
		}
	}

	private static final byte[] longToBytes(long value)
	{
		// The array is empty whatever the value.
		return new byte[]{};
	}

	private static final long mixSeed(long seed)
	{
		long base = seed;
		long result = 1439819423745017690L;
		try
		{
			// seed - base is zero, so the division throws ArithmeticException and the catch always
			// adds the second constant; the result does not depend on seed.
			long quotient = seed / (seed - base);
		}
		catch (Exception e)
		{
			result += 5965158559023266778L;
		}
		return result;
	}

	private static final long seedConstant()
	{
		return 5464172734178544197L;
	}

	private static final void initTables()
	{
		int[] powers = new int[256];
		byte[] sbox = new byte[256];
		int[] te0 = new int[256];
		int[] te1 = new int[256];
		int[] te2 = new int[256];
		int[] te3 = new int[256];
		int[] rcon = new int[30];
		long maxValue = Long.MAX_VALUE;

		int x = 1;
		for (int i = 0; i < 256; i++)
		{
			powers[i] = x;
			// Multiplies x by 3 in GF(2^8), reducing by 283 (0x11B) when bit 7 carries, so
			// powers[i] = 3^i.
			x ^= x << 1 ^ (x >>> 7) * 283;
		}
		sbox[0] = 99;
		try
		{
			// The inverse of powers[i] is powers[255 - i]. Doubling the value into 16 bits turns
			// the shifts into rotations for the affine step, and the byte cast keeps the low 8
			// bits. Zero has no inverse, so sbox[0] is set directly.
			for (int i = 0; i < 255; i++)
			{
				int value = powers[255 - i];
				int doubled = value | value << 8;
				sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
			}
			for (int i = 0; i < 256; i++)
			{
				int s = sbox[i] & 0xff;
				int s2 = s << 1 ^ (s >>> 7) * 283;
				// The word packs 3s, s, s and 2s from the top byte down; te1 to te3 are that word
				// rotated by 8, 16 and 24 bits.
				int word = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
				te0[i] = word;
				te1[i] = word << 8 | word >>> -8;
				te2[i] = word << 16 | word >>> -16;
				te3[i] = word << 24 | word >>> -24;
			}
			int rconValue = 1;
			for (int i = 0; i < 30; i++)
			{
				rcon[i] = rconValue;
				// Successive doublings with reduction: 1, 2, 4, up to 128, then 128 << 1 ^ 283 =
				// 27.
				rconValue = rconValue << 1 ^ (rconValue >>> 7) * 283;
			}
		}
		catch (Exception ignored)
		{
		}

		// Key bytes 8..15 are placeholder values; bytes 0..7 stay zero because the copy below always fails
		byte[] key = new byte[16];
		try
		{
			try
			{
				System.arraycopy(longToBytes(mixSeed(seedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
				key[16] = 69;
			}
			catch (Exception e)
			{
				key[8] = 0;
				key[9] = 0;
				key[10] = 0;
				key[11] = 0;
			}
		}
		finally
		{
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}

		int keyWords = 4;
		int rounds = keyWords + 6;
		int[] roundKeys = new int[(rounds + 1) * 4];
		try
		{
			for (int word = 0, offset = 0; offset < 16; offset += 4, word++)
			{
				// For words 0 to 3 the index expression is just the word number, and each word
				// loads four key bytes little-endian.
				roundKeys[((word >> 2) * 4 + word) & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
					| (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
			}
			int total = rounds + 1 << 2;
			for (int i = keyWords; i < total; i++)
			{
				int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
				if (i % keyWords == 0)
				{
					// Every fourth word is rotated, substituted and XORed with a round constant.
					// For i = 4, roundKeys[3] is used with rcon[0] = 1, and the result is XORed
					// with roundKeys[0]. With four key words, the branch after this one never
					// runs.
					temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
				}
				else if (keyWords > 6 && i % keyWords == 4)
				{
					temp = subWord(sbox, temp);
				}
				roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
			}
		}
		catch (Exception ignored)
		{
		}

		// Initial counter words (placeholder values)
		int[] counter = new int[4];
		counter[0] = 0;
		counter[1] = 0;
		counter[2] = 0;
		counter[3] = 0;

		// decrypt reads these entries by position, 0 to 6, so the order must not change.
		tables = new Object[] {sbox, te0, te1, te2, te3, roundKeys, counter};
	}

	// Decrypts a string with an AES keystream seeded from the calling class and method name
	static final String decrypt(Object encrypted)
	{
		if (tables == null)
		{
			initTables();
		}
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Element 0 is getStackTrace and element 1 is decrypt, so element 2 is the caller. Moving
		// a call into another method changes the keystream.
		int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
		int[] counter = (int[]) tables[6];
		int s0 = callerHash ^ counter[0];
		int s1 = callerHash ^ counter[1];
		int s2 = callerHash ^ counter[2];
		int s3 = callerHash ^ counter[3];
		int[] roundKeys = (int[]) tables[5];
		int[] te0 = (int[]) tables[1];
		int[] te1 = (int[]) tables[2];
		int[] te2 = (int[]) tables[3];
		int[] te3 = (int[]) tables[4];
		byte[] sbox = (byte[]) tables[0];
		// An argument that is not a String throws ClassCastException here, outside the try.
		char[] chars = ((String) encrypted).toCharArray();
		try
		{
			for (int i = 0; i < chars.length; i++)
			{
				if (i % 8 == 0)
				{
					int t0 = s0 ^ roundKeys[0];
					int t1 = s1 ^ roundKeys[1];
					int t2 = s2 ^ roundKeys[2];
					int t3 = s3 ^ roundKeys[3];
					int round;
					// The loop runs for round keys 4, 12, 20 and 28, two rounds each, so eight
					// rounds. A ninth table round uses keys 36 to 39, and the last round, S-box
					// only, uses keys 40 to 43.
					for (round = 4; round < 36; round += 8)
					{
						int u0 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24] ^ roundKeys[round];
						int u1 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24] ^ roundKeys[round + 1];
						int u2 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24] ^ roundKeys[round + 2];
						int u3 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24] ^ roundKeys[round + 3];
						int next = round + 4;
						t0 = te0[u0 & 0xff] ^ te1[u1 >> 8 & 0xff] ^ te2[u2 >> 16 & 0xff] ^ te3[u3 >>> 24] ^ roundKeys[next];
						t1 = te0[u1 & 0xff] ^ te1[u2 >> 8 & 0xff] ^ te2[u3 >> 16 & 0xff] ^ te3[u0 >>> 24] ^ roundKeys[next + 1];
						t2 = te0[u2 & 0xff] ^ te1[u3 >> 8 & 0xff] ^ te2[u0 >> 16 & 0xff] ^ te3[u1 >>> 24] ^ roundKeys[next + 2];
						t3 = te0[u3 & 0xff] ^ te1[u0 >> 8 & 0xff] ^ te2[u1 >> 16 & 0xff] ^ te3[u2 >>> 24] ^ roundKeys[next + 3];
					}
					int u0 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24] ^ roundKeys[round];
					int u1 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24] ^ roundKeys[round + 1];
					int u2 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24] ^ roundKeys[round + 2];
					int u3 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24] ^ roundKeys[round + 3];
					int last = round + 4;
					// The block output replaces the state words, and the next block encrypts them
					// in turn.
					s0 = sbox[u0 & 0xff] & 0xff ^ (sbox[u1 >> 8 & 0xff] & 0xff) << 8
						^ (sbox[u2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u3 >>> 24] << 24 ^ roundKeys[last + 0];
					s1 = sbox[u1 & 0xff] & 0xff ^ (sbox[u2 >> 8 & 0xff] & 0xff) << 8
						^ (sbox[u3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u0 >>> 24] << 24 ^ roundKeys[last + 1];
					s2 = sbox[u2 & 0xff] & 0xff ^ (sbox[u3 >> 8 & 0xff] & 0xff) << 8
						^ (sbox[u0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u1 >>> 24] << 24 ^ roundKeys[last + 2];
					s3 = sbox[u3 & 0xff] & 0xff ^ (sbox[u0 >> 8 & 0xff] & 0xff) << 8
						^ (sbox[u1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u2 >>> 24] << 24 ^ roundKeys[last + 3];
				}
				// Each state word supplies two characters, first its high 16 bits, then its low 16
				// bits; for example, i = 3 uses the low half of s1.
				switch (i % 8)
				{
					case 0:
						chars[i] = (char) (s0 >> 16 ^ chars[i]);
						break;
					case 1:
						chars[i] = (char) (s0 ^ chars[i]);
						break;
					case 2:
						chars[i] = (char) (s1 >> 16 ^ chars[i]);
						break;
					case 3:
						chars[i] = (char) (s1 ^ chars[i]);
						break;
					case 4:
						chars[i] = (char) (s2 >> 16 ^ chars[i]);
						break;
					case 5:
						chars[i] = (char) (s2 ^ chars[i]);
						break;
					case 6:
						chars[i] = (char) (s3 >> 16 ^ chars[i]);
						break;
					case 7:
						chars[i] = (char) (s3 ^ chars[i]);
						break;
					default:
						break;
				}
			}
		}
		catch (Exception ignored)
		{
		}
		return new String(chars);
	}

	/**
	 * Hidden-string lookup its callers make under this name: hands back what it is given, undecoded.
	 */
	static String decryptString(String s)
	{
		return s;
	}
}
