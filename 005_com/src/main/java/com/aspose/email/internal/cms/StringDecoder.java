/*
 * Decodes string constants with an AES-128 keystream run in output-feedback form. initTables
 * builds the S-box, four round tables, the ten-round key schedule and an initial block, then
 * stores them in tables. decrypt XORs each character with 16 bits of keystream, made by repeatedly
 * encrypting a block seeded from a hash of the caller's class and method name. The same input
 * decoded from two different methods therefore gives different text, so a call cannot be moved to
 * another method without changing its result.
 */
package com.aspose.email.internal.cms;

public class StringDecoder
{

	private static final int rotateRight(int value, int distance)
	{
		// A negative shift count uses its low five bits, so << -distance shifts left by 32 -
		// distance; with distance 8 this rotates right by one byte.
		return value >>> distance | (value << -distance);
	}

	private static final int subWord(byte[] sbox, int word)
	{
		// Applies the S-box to each of the four bytes; the top byte needs no mask because << 24
		// discards the sign-extended bits.
		return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
				| sbox[word >> 24 & 0xff] << 24;
	}

	private static final byte[] emptyBytes(long value)
	{
		return new byte[] {  };
	}

	private static final long deriveLong(long value)
	{
		long result = 5837571799914437750L;
		// The division by zero always fails, so the catch block adjusts the result
		try
		{
			long quotient = value / (value - value);
		}
		catch (Exception e)
		{
			result += -769362424238540241L;
		}
		return result;
	}

	private static final long seed()
	{
		return 1631879811979562799L;
	}

	// Builds the S-box, the round tables, the expanded key and the initial block
	private static final void initTables()
	{
		int[] powers = new int[256];
		byte[] sbox = new byte[256];
		int[] table0 = new int[256];
		int[] table1 = new int[256];
		int[] table2 = new int[256];
		int[] table3 = new int[256];
		int[] rcon = new int[30];
		long maxValue = Long.MAX_VALUE;
		int power = 1;
		// Each step multiplies by 3 in GF(2^8) modulo 0x11B (283), so powers[i] is 3 to the power
		// i; the doubling of 0x80, for example, gives 0x100 ^ 0x11B = 0x1B.
		for (int i = 0; i < 256; i++)
		{
			powers[i] = power;
			power ^= power << 1 ^ (power >>> 7) * 283;
		}
		sbox[0] = 99;
		// Zero has no inverse, so its entry is set before the loop; for each other value,
		// powers[255 - i] is the inverse of powers[i], and the shifted XORs apply the affine step.
		for (int i = 0; i < 255; i++)
		{
			int inverse = powers[255 - i];
			int spread = inverse | inverse << 8;
			sbox[powers[i]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
		}
		for (int i = 0; i < 256; i++)
		{
			int s = sbox[i] & 0xff;
			int doubled = s << 1 ^ (s >>> 7) * 283;
			// Packs the column 2·s, s, s, 3·s with the low byte first; table1 to table3 hold the
			// same word rotated by 8, 16 and 24 bits, since >>> -8 shifts by 24.
			int word = ((s ^ doubled) << 24 ^ s << 16 ^ s << 8 ^ doubled) & ~0;
			table0[i] = word;
			table1[i] = word << 8 | word >>> -8;
			table2[i] = word << 16 | word >>> -16;
			table3[i] = word << 24 | word >>> -24;
		}
		int roundConstant = 1;
		// Doubling in the same field yields 1, 2, 4 up to 0x80, then 0x1B; key expansion reads
		// only the first ten.
		for (int i = 0; i < 30; i++)
		{
			rcon[i] = roundConstant;
			roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
		}

		byte[] key = new byte[16];
		// The copy from the empty array always fails, so the catch block supplies the key bytes
		try
		{
			System.arraycopy(emptyBytes(deriveLong(seed()) ^ ((maxValue - System.currentTimeMillis()) >> 63 & 1L)), 0,
					key, 0, 8);
			key[16] = 47;
		}
		catch (Exception e)
		{
			key[8] = 0;
			key[9] = 0;
			key[10] = 0;
			key[11] = 0;
		}
		finally
		{
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}

		// Four key words give ten rounds and (10 + 1) * 4 = 44 round-key words.
		int nk = 4;
		int nr = nk + 6;
		int[] w = new int[(nr + 1) * 4];
		int word = 0;
		for (int offset = 0; offset < 16; offset += 4)
		{
			w[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
					| (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
			word++;
		}
		int total = nr + 1 << 2;
		for (int i = nk; i < total; i++)
		{
			int temp = w[(i - 1 >> 2) * 4 + (i - 1 & 3)];
			// Every fourth word gets the rotation, S-box and round constant; the nk > 6 branch
			// cannot run while nk is 4.
			if (i % nk == 0)
			{
				temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / nk - 1];
			}
			else if (nk > 6 && i % nk == 4)
			{
				temp = subWord(sbox, temp);
			}
			w[(i >> 2) * 4 + (i & 3)] = w[(i - nk >> 2) * 4 + (i - nk & 3)] ^ temp;
		}

		int[] initialBlock = new int[4];
		initialBlock[0] = 0;
		initialBlock[1] = 0;
		initialBlock[2] = 0;
		initialBlock[3] = 0;
		Object[] tables_14 = new Object[] { sbox, table0, table1, table2, table3, w, initialBlock };
		tables = tables_14;
	}

	static final String decrypt(Object input)
	{
		// tables is assigned only at the end of initTables, so a non-null value is always fully
		// built.
		if (tables == null)
		{
			initTables();
		}

		// The keystream is seeded with the calling class and method name
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		// Index 2 skips the frames of getStackTrace and decrypt itself, leaving the method that
		// called decrypt.
		StackTraceElement caller = stack[2];
		String callerKey = caller.getClassName() + caller.getMethodName();
		int keyM = callerKey.hashCode();

		int w0 = keyM ^ ((int[]) tables[6])[0];
		int w1 = keyM ^ ((int[]) tables[6])[1];
		int w2 = keyM ^ ((int[]) tables[6])[2];
		int w3 = keyM ^ ((int[]) tables[6])[3];
		int[] roundKeys = (int[]) tables[5];

		int[] table0 = (int[]) tables[1];
		int[] table1 = (int[]) tables[2];
		int[] table2 = (int[]) tables[3];
		int[] table3 = (int[]) tables[4];
		byte[] SboxByte = (byte[]) tables[0];

		char[] cypherText = ((String) input).toCharArray();

		for (int i = 0; i < cypherText.length; i++)
		{
			// Every eight characters the block is encrypted again to extend the keystream
			if (i % 8 == 0)
			{
				int t0 = w0 ^ roundKeys[0];
				int t1 = w1 ^ roundKeys[1];
				int t2 = w2 ^ roundKeys[2];
				int t3 = w3 ^ roundKeys[3];
				int b;

				// Four passes of two rounds use round keys 4 to 35; the round after the loop uses
				// 36 to 39, and the final S-box-only round uses 40 to 43, giving ten rounds in
				// all.
				for (b = 4; b < 36; b += 8)
				{
					int T0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff]
							^ table3[t3 >>> 24] ^ roundKeys[b];
					int T1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff]
							^ table3[t0 >>> 24] ^ roundKeys[b + 1];
					int T2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff]
							^ table3[t1 >>> 24] ^ roundKeys[b + 2];
					int T3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff]
							^ table3[t2 >>> 24] ^ roundKeys[b + 3];
					t0 = table0[T0 & 0xff] ^ table1[T1 >> 8 & 0xff] ^ table2[T2 >> 16 & 0xff]
							^ table3[T3 >>> 24] ^ roundKeys[b + 4];
					t1 = table0[T1 & 0xff] ^ table1[T2 >> 8 & 0xff] ^ table2[T3 >> 16 & 0xff]
							^ table3[T0 >>> 24] ^ roundKeys[b + 5];
					t2 = table0[T2 & 0xff] ^ table1[T3 >> 8 & 0xff] ^ table2[T0 >> 16 & 0xff]
							^ table3[T1 >>> 24] ^ roundKeys[b + 6];
					t3 = table0[T3 & 0xff] ^ table1[T0 >> 8 & 0xff] ^ table2[T1 >> 16 & 0xff]
							^ table3[T2 >>> 24] ^ roundKeys[b + 7];
				}

				int T0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff]
						^ table3[t3 >>> 24] ^ roundKeys[b];
				int T1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff]
						^ table3[t0 >>> 24] ^ roundKeys[b + 1];
				int T2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff]
						^ table3[t1 >>> 24] ^ roundKeys[b + 2];
				int T3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff]
						^ table3[t2 >>> 24] ^ roundKeys[b + 3];
				b += 4;
				w0 = SboxByte[T0 & 0xff] & 0xff ^ (SboxByte[T1 >> 8 & 0xff] & 0xff) << 8
						^ (SboxByte[T2 >> 16 & 0xff] & 0xff) << 16 ^ SboxByte[T3 >>> 24] << 24 ^ roundKeys[b + 0];
				w1 = SboxByte[T1 & 0xff] & 0xff ^ (SboxByte[T2 >> 8 & 0xff] & 0xff) << 8
						^ (SboxByte[T3 >> 16 & 0xff] & 0xff) << 16 ^ SboxByte[T0 >>> 24] << 24 ^ roundKeys[b + 1];
				w2 = SboxByte[T2 & 0xff] & 0xff ^ (SboxByte[T3 >> 8 & 0xff] & 0xff) << 8
						^ (SboxByte[T0 >> 16 & 0xff] & 0xff) << 16 ^ SboxByte[T1 >>> 24] << 24 ^ roundKeys[b + 2];
				w3 = SboxByte[T3 & 0xff] & 0xff ^ (SboxByte[T0 >> 8 & 0xff] & 0xff) << 8
						^ (SboxByte[T1 >> 16 & 0xff] & 0xff) << 16 ^ SboxByte[T2 >>> 24] << 24 ^ roundKeys[b + 3];
			}

			// Each output word supplies two characters, high 16 bits first, so one block covers
			// eight characters, and character 8 triggers the next encryption of the previous
			// output.
			switch (i % 8)
			{
				case 0:
					cypherText[i] = (char) (cypherText[i] ^ (char) (w0 >> 16));
					break;
				case 1:
					cypherText[i] = (char) (cypherText[i] ^ (char) w0);
					break;
				case 2:
					cypherText[i] = (char) (cypherText[i] ^ (char) (w1 >> 16));
					break;
				case 3:
					cypherText[i] = (char) (cypherText[i] ^ (char) w1);
					break;
				case 4:
					cypherText[i] = (char) (cypherText[i] ^ (char) (w2 >> 16));
					break;
				case 5:
					cypherText[i] = (char) (cypherText[i] ^ (char) w2);
					break;
				case 6:
					cypherText[i] = (char) (cypherText[i] ^ (char) (w3 >> 16));
					break;
				case 7:
					cypherText[i] = (char) (cypherText[i] ^ (char) w3);
					break;
			}
		}

		return new String(cypherText);
	}

	private static Object[] tables;
}
