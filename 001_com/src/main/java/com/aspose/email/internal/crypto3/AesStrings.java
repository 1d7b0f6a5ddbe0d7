/*
 * Decodes strings by XORing their chars with an AES-128 keystream. initTables builds the S-box,
 * four T-tables, an expanded key schedule and a starting block, and stores them in the static
 * tables array. decode builds these tables on first use. It then mixes the caller's class and
 * method name into the starting block and encrypts the block again for every 8 chars. Because the
 * step is a plain XOR, running decode on its own output from the same caller gives back the input.
 */
package com.aspose.email.internal.crypto3;

class AesStrings
{
	/**
	 * Seven slots filled by initTables: 0 holds the S-box, 1 to 4 the T-tables, 5 the round keys
	 * and 6 the starting block. The array stays null until the first decode.
	 */
	private static Object[] tables;
	
	private static final int rotateRight(int value, int distance)
	{
		// Java masks int shift counts to five bits, so value << -distance shifts by 32 - distance.
		// For example, distance 8 moves the low byte to the top.
		return value >>> distance | value << -distance;
	}
	
	
	private static final int subWord(byte[] sbox, int word)
	{
		int fallback = sbox[10] << 16;
		try
		{
			// Passes each of the four bytes through the S-box in its own position. The top byte
			// needs no mask because the shift by 24 drops its sign-extended bits.
			return sbox[word & 0xFF] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16 | sbox[word >> 24 & 0xFF] << 24;
		}
		catch (Throwable lookupError)
		{
			try
			{
				return sbox[word & 0x7F] >> 8;
			}
			catch (Throwable retryError)
			{
			}
			return fallback;
		}
	}

	
	private static final byte[] seedBytes(long seed)
	{
		return new byte[0];
	}
	
	
	private static final long mixSeed(long seed)
	{
		long copy = seed;
		long result = -5999918611897316809L;
		try
		{
			long quotient = seed / (seed - copy);
		}
		catch (Exception divideError)
		{
			result += -4824816468466255091L;
		}
		return result;
	}

	
	private static final long baseSeed()
	{
		return 1770052846175178012L;
	}

	
	// Builds the AES-128 tables: S-box, four T-tables, round keys and the initial counter block
	private static final void initTables()
	{
		long maxValue = Long.MAX_VALUE;
		int[] powers = new int[256];
		byte[] sbox = new byte[256];
		int[] table0 = new int[256];
		int[] table1 = new int[256];
		int[] table2 = new int[256];
		int[] table3 = new int[256];
		int[] rcon = new int[30];
		int power = 1;
		// Multiplying by 3 in GF(2^8) is power ^ xtime(power), where 283 (0x11B) cancels bit 8
		// when the top bit shifts out. Since 3 generates the field, powers[n] = 3^n for n from 0
		// to 254, and powers[255] wraps back to 1.
		for (int n = 0; n < 256; n++)
		{
			powers[n] = power;
			power ^= (power << 1 ^ (power >>> 7) * 283);
		}
		// Zero has no inverse, so its entry is set directly to the affine constant 0x63.
		sbox[0] = 99;
		try
		{
			for (int n = 0; n < 255; n++)
			{
				// 3^(255-n) is the multiplicative inverse of 3^n; for n = 0 this reads powers[255]
				// = 1.
				int inverse = powers[(255 - n)];

				// Copying the byte into bits 8-15 turns the right shifts by 4 to 7 into 8-bit left
				// rotations by 4 to 1. For input 1, 0x101 ^ 0x10 ^ 0x8 ^ 0x4 ^ 0x2 = 0x11F, and
				// the low byte 0x1F ^ 0x63 gives 0x7C.
				inverse |= inverse << 8;
				inverse ^= (inverse >> 4 ^ inverse >> 5 ^ inverse >> 6 ^ inverse >> 7);
				sbox[powers[n]] = ((byte)(inverse ^ 0x63));
			}
			for (int n = 0; n < 256; n++)
			{
				int value = sbox[n] & 0xFF;

				// The reduction keeps doubled within 8 bits; for value 0x80, 0x100 ^ 0x11B = 0x1B.
				int doubled = value << 1 ^ (value >>> 7) * 283;

				// One MixColumns column with the state byte in the low position: 2·s in bits 0-7,
				// s in bits 8-23 and 3·s in bits 24-31. Tables 1 to 3 hold this word rotated left
				// by 8, 16 and 24, so each byte position of a round reads its own table.
				int column = ((value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled) & 0xFFFFFFFF;
				table0[n] = column;
				table1[n] = (column << 8 | column >>> -8);
				table2[n] = (column << 16 | column >>> -16);
				table3[n] = (column << 24 | column >>> -24);
			}
			// Repeated doubling gives the round constants 1, 2, 4 up to 0x80, then 0x1B and 0x36.
			// Only the first ten are read by the 128-bit schedule below.
			int roundConstant = 1;
			for (int n = 0; n < 30; n++)
			{
				rcon[n] = roundConstant;
				roundConstant = (roundConstant << 1 ^ (roundConstant >>> 7) * 283);
			}
		}
		catch (Exception tableError)
		{
		}

		// The sixteen key bytes are read below as little-endian words. The finally block zeroes
		// bytes 12-15 however the copy step ends.
		byte[] key = new byte[16];
		try
		{
			try
			{
				System.arraycopy(seedBytes(mixSeed(baseSeed()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
				key[16] = 28;
			}
			catch (Exception copyError)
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
		// Four key words give 10 rounds and (10 + 1) * 4 = 44 schedule words.
		int rounds = keyWords + 6;
		int[] roundKeys = new int[(rounds + 1) * 4];

		try
		{
			int word = 0;
			int offset = 0;
			try
			{
				while (offset < 16)
				{
					// Each word takes the byte at offset as its least significant byte, which
					// matches the little-endian layout of the T-tables.
					roundKeys[(word >> 2) * 4 + word & 3] = (key[offset] & 0xFF | (key[(offset + 1)] & 0xFF) << 8 | (key[(offset + 2)] & 0xFF) << 16 | key[(offset + 3)] << 24);

					offset += 4;word++;
				}
			}
			catch (Exception loadError)
			{
			}
			int total = rounds + 1 << 2;
			for (int j = keyWords; j < total; j++)
			{
				int temp = roundKeys[((j - 1 >> 2) * 4 + (j - 1 & 0x3))];

				// With little-endian words, rotating right by 8 performs the standard byte
				// rotation. The rcon index j / 4 - 1 runs from 0 to 9 as j goes from 4 to 40. The
				// keyWords > 6 branch applies only to 256-bit keys, so it never runs here.
				if (j % keyWords == 0)
				{
					temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[(j / keyWords - 1)];
				}
				else
				{
					if ((keyWords > 6) && (j % keyWords == 4))
					{
						temp = subWord(sbox, temp);
					}
				}
				// Each new word is the word four places back XORed with temp.
				roundKeys[(j >> 2) * 4 + (j & 0x3)] = (roundKeys[((j - keyWords >> 2) * 4 + (j - keyWords & 0x3))] ^ temp);
			}
		}
		catch (Exception scheduleError)
		{
		}

		int[] counter = new int[4];
		counter[0] = -1377811074;
		counter[1] = -869957568;
		counter[2] = 328586958;
		counter[3] = 150244063;

		Object[] tableSet = new Object[7];
		tableSet[0] = sbox;
		tableSet[1] = table0;
		tableSet[2] = table1;
		tableSet[3] = table2;
		tableSet[4] = table3;
		tableSet[5] = roundKeys;
		tableSet[6] = counter;
		tables = tableSet;
	}

	
	// The counter block is seeded from the caller's class and method name and re-encrypted every 8 chars
	static final String decode(Object encoded)
	{
		if (tables == null)
		{
			initTables();
		}
		// Index 0 is getStackTrace and index 1 is decode itself, so index 2 names the method that
		// called decode. The same encoded text therefore gives different output under another
		// caller.
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

		int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

		// The stored block is only read here, so every call starts from the same block.
		int[] counter = (int[])tables[6];
		int s0 = callerHash ^ counter[0];int	s1 = callerHash ^ counter[1];int s2 = callerHash ^ counter[2];int s3 = callerHash ^ counter[3];

		int[] roundKeys = (int[])tables[5];
		int[] table0 = (int[])tables[1];
		int[] table1 = (int[])tables[2];
		int[] table2 = (int[])tables[3];
		int[] table3 = (int[])tables[4];
		byte[] sbox = (byte[])tables[0];

		// A non-String argument fails this cast before any try is entered. An empty string skips
		// the loop and comes back empty.
		char[] chars = ((String)encoded).toCharArray();
		try
		{
			int length = chars.length;
			for (int index = 0; index < length; index++)
			{
				// Each 16-byte block covers 8 chars. Each new block is the encryption of the
				// previous block's output, not of an incremented counter.
				if (index % 8 == 0)
				{
					int a0 = s0 ^ roundKeys[0];
					int a1 = s1 ^ roundKeys[1];
					int a2 = s2 ^ roundKeys[2];
					int a3 = s3 ^ roundKeys[3];

					int round;
					int next;
					// Each pass performs two table rounds. Passes at round 4, 12, 20 and 28 cover
					// rounds 1 to 8 with key words 4-35, and the step after the loop is round 9 at
					// word 36.
					for (round = 4; round < 36; round = next + 4)
					{
						int t0 = table0[(a0 & 0xFF)] ^ table1[(a1 >> 8 & 0xFF)] ^ table2[(a2 >> 16 & 0xFF)] ^ table3[(a3 >>> 24)] ^ roundKeys[round];

						int t1 = table0[(a1 & 0xFF)] ^ table1[(a2 >> 8 & 0xFF)] ^ table2[(a3 >> 16 & 0xFF)] ^ table3[(a0 >>> 24)] ^ roundKeys[(round + 1)];

						int t2 = table0[(a2 & 0xFF)] ^ table1[(a3 >> 8 & 0xFF)] ^ table2[(a0 >> 16 & 0xFF)] ^ table3[(a1 >>> 24)] ^ roundKeys[(round + 2)];

						int t3 = table0[(a3 & 0xFF)] ^ table1[(a0 >> 8 & 0xFF)] ^ table2[(a1 >> 16 & 0xFF)] ^ table3[(a2 >>> 24)] ^ roundKeys[(round + 3)];

						next = round + 4;

						a0 = table0[(t0 & 0xFF)] ^ table1[(t1 >> 8 & 0xFF)] ^ table2[(t2 >> 16 & 0xFF)] ^ table3[(t3 >>> 24)] ^ roundKeys[(next + 0)];

						a1 = table0[(t1 & 0xFF)] ^ table1[(t2 >> 8 & 0xFF)] ^ table2[(t3 >> 16 & 0xFF)] ^ table3[(t0 >>> 24)] ^ roundKeys[(next + 1)];

						a2 = table0[(t2 & 0xFF)] ^ table1[(t3 >> 8 & 0xFF)] ^ table2[(t0 >> 16 & 0xFF)] ^ table3[(t1 >>> 24)] ^ roundKeys[(next + 2)];

						a3 = table0[(t3 & 0xFF)] ^ table1[(t0 >> 8 & 0xFF)] ^ table2[(t1 >> 16 & 0xFF)] ^ table3[(t2 >>> 24)] ^ roundKeys[(next + 3)];
					}
					int t0 = table0[(a0 & 0xFF)] ^ table1[(a1 >> 8 & 0xFF)] ^ table2[(a2 >> 16 & 0xFF)] ^ table3[(a3 >>> 24)] ^ roundKeys[round];

					int t1 = table0[(a1 & 0xFF)] ^ table1[(a2 >> 8 & 0xFF)] ^ table2[(a3 >> 16 & 0xFF)] ^ table3[(a0 >>> 24)] ^ roundKeys[(round + 1)];

					int t2 = table0[(a2 & 0xFF)] ^ table1[(a3 >> 8 & 0xFF)] ^ table2[(a0 >> 16 & 0xFF)] ^ table3[(a1 >>> 24)] ^ roundKeys[(round + 2)];

					int t3 = table0[(a3 & 0xFF)] ^ table1[(a0 >> 8 & 0xFF)] ^ table2[(a1 >> 16 & 0xFF)] ^ table3[(a2 >>> 24)] ^ roundKeys[(round + 3)];

					// The final round has no MixColumns step, so it uses plain S-box lookups and
					// key words 40-43.
					int last = round + 4;
					s0 = (sbox[(t0 & 0xFF)] & 0xFF) ^ ((sbox[(t1 >> 8 & 0xFF)] & 0xFF) << 8) ^ ((sbox[(t2 >> 16 & 0xFF)] & 0xFF) << 16) ^ (sbox[(t3 >>> 24)] << 24) ^ roundKeys[(last + 0)];

					s1 = (sbox[(t1 & 0xFF)] & 0xFF) ^ ((sbox[(t2 >> 8 & 0xFF)] & 0xFF) << 8) ^ ((sbox[(t3 >> 16 & 0xFF)] & 0xFF) << 16) ^ (sbox[(t0 >>> 24)] << 24) ^ roundKeys[(last + 1)];

					s2 = (sbox[(t2 & 0xFF)] & 0xFF) ^ ((sbox[(t3 >> 8 & 0xFF)] & 0xFF) << 8) ^ ((sbox[(t0 >> 16 & 0xFF)] & 0xFF) << 16) ^ (sbox[(t1 >>> 24)] << 24) ^ roundKeys[(last + 2)];

					s3 = (sbox[(t3 & 0xFF)] & 0xFF) ^ ((sbox[(t0 >> 8 & 0xFF)] & 0xFF) << 8) ^ ((sbox[(t1 >> 16 & 0xFF)] & 0xFF) << 16) ^ (sbox[(t2 >>> 24)] << 24) ^ roundKeys[(last + 3)];
				}
				try {
					// Each word yields two chars, high half first, and the char cast keeps only 16
					// bits. For example, index 9 falls in the second block, and 9 % 8 = 1 selects
					// the low half of s0.
					switch (index % 8)
					{
					case 0: 
						chars[index] = ((char)(chars[index] ^ s0 >> 16));break;
					case 1: 
						chars[index] = ((char)(chars[index] ^ s0));break;
					case 2: 
						chars[index] = ((char)(chars[index] ^ s1 >> 16));break;
					case 3: 
						chars[index] = ((char)(chars[index] ^ s1));break;
					case 4: 
						chars[index] = ((char)(chars[index] ^ s2 >> 16));break;
					case 5: 
						chars[index] = ((char)(chars[index] ^ s2));break;
					case 6: 
						chars[index] = ((char)(chars[index] ^ s3 >> 16));break;
					case 7: 
						chars[index] = ((char)(chars[index] ^ s3));break;
					default:
						break;
					}
				}
				catch (Exception xorError)
				{
				}
			}
		}
		catch (Exception decodeError)
		{
		}
		return new String(chars);
	}
}
