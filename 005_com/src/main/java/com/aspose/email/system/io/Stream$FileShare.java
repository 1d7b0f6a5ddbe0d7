/*
 * Produces XOR keystreams from an AES-128-style block cipher, built from tables computed at first
 * use, to turn encoded string literals back into text. initTables builds the S-box, four round
 * tables, the round constants and 44 expanded key words, and stores them in allocBlocks;
 * decryptString builds them on its first call, then reads them on every call. Each call seeds the
 * cipher state with the hash of its caller's class and method name and re-encrypts that state once
 * per 8 characters. v returns its argument untouched.
 */
package com.aspose.email.system.io;

// Decrypts the library's obfuscated string literals.
public class Stream$FileShare {
	/**
	 * Null until the first decryptString call; then slot 0 holds the S-box, slots 1 to 4 the round
	 * tables, slot 5 the 44 round-key words and slot 6 the four words XORed with the caller hash.
	 */
	private static Object[] allocBlocks;

	// Rotates the bits of value right by shift.
 	private static final int floatToIntBits(int value, int shift)
 	{
 		return (value >>> shift) | (value << (-shift));
 	}
 	/**
 	 * Returns an empty array whatever the argument.
 	 */
 	private static final byte[] seedBytes(long l)
 	{
		return new byte[]{};
 	}
 	/**
 	 * value - value is 0, so the long division always throws ArithmeticException and the catch
 	 * adds the second constant to k before it is returned.
 	 */
 	private static final long scrambleSeed(long value)
 	{
 		long k = -7054438410585346619L;
 		try
 		{
 			long quotient = value / (value - value);
 		}
 		catch (Exception e)
 		{
 			k += -1804391912875448440L;
 		}
 		return k;
 	}
 	private static final long doubleToLongBits()
 	{
 		return 3986152540701554737L;
 	}
	// Builds the S-box and round tables and expands the key.
 	private static final void initTables()
 	{
		long maxTime = Long.MAX_VALUE;

		// powers[i] holds 3 raised to i in GF(2^8), so every nonzero byte appears once in slots 0
		// to 254.
		int[] powers = new int[256];

		int rcon[] = new int[30];

		byte SBox[] = new byte[0xff + 1];

		int Te0[] = new int[0xff + 1], Te1[] = new int[0xff + 1], Te2[] = new int[0xff + 1],
				Te3[] = new int[0xff + 1];


		int Nb = 4, i, step = 1, bit, primeBit;

		// powers of 3 in GF(2^8)
		bit = 1;
		for (i = 0; i < 256; i++) {
			powers[i] = bit;
			// Multiplies by 3: bit ^ (bit << 1), reducing by 283 (0x11B) when bit 7 was set; for
			// example 1 gives 3, then 3 ^ 6 gives 5.
			bit ^= bit << 1 ^ (bit >>> 7) * 283;
		}

		// Zero has no multiplicative inverse, so its entry is set straight to the affine constant
		// 0x63.
		SBox[0] = 99;

		for (i = 0; i < 255; i++) {
			// Since 3^255 = 1, powers[255 - i] is the inverse of powers[i].
			int inverse = powers[255 - i];
			// Doubling the byte into 16 bits makes each right shift act as an 8-bit rotation; the
			// byte cast keeps only the low 8 bits.
			primeBit = inverse | inverse << 8;
			SBox[powers[i]] = (byte) (primeBit ^ (primeBit >> 4 ^ primeBit >> 5 ^ primeBit >> 6 ^ primeBit >> 7) ^ 0x63);
		}

		for (i = 0; i < 256; i++) {
			bit = SBox[i] & 0xff;
			// ibit is 2·s in GF(2^8); itmp packs 3s, s, s and 2s, one MixColumns column for S-box
			// output s.
			int ibit = bit << 1 ^ (bit >>> 7) * 283;
			int itmp = ((bit ^ ibit) << 24 ^ bit << 16 ^ bit << 8 ^ ibit) & ~0;
			Te0[i] = itmp;
			// Java masks shift counts to 5 bits, so >>> -8 shifts by 24, and Te1, Te2 and Te3 are
			// Te0 rotated left by 8, 16 and 24 bits.
			Te1[i] = itmp << 8 | itmp >>> -8;
			Te2[i] = itmp << 16 | itmp >>> -16;
			Te3[i] = itmp << 24 | itmp >>> -24;
		}

		int temp = 1;
		// Successive doublings 1, 2, 4, …, 0x80, 0x1B; expanding 44 key words reads only rcon[0]
		// to rcon[9].
		for (i = 0; i < rcon.length; i++) {
			rcon[i] = temp;
			temp = (temp << 1) ^ ((temp >>> 7) * 0x11b);
			temp &= 0x000000ff;
		}

		byte[] keyBytes = new byte[16];
		try
		{
			try
			{
				// seedBytes returns an empty array, so this copy of 8 bytes throws and the catch
				// runs; the finally block runs either way.
				System.arraycopy(seedBytes(scrambleSeed(doubleToLongBits()) ^ maxTime - System.currentTimeMillis() >> 63 & 0x0001L), 0, keyBytes, 0, 8);
				keyBytes[16] = 0x00;
			}
			catch (Exception e)
			{
				keyBytes[8] = 0x00;
				keyBytes[9] = 0x00;
				keyBytes[10] = 0x00;
				keyBytes[11] = 0x00;
			}
		}
		finally
		{
			keyBytes[12] = 0x00;
			keyBytes[13] = 0x00;
			keyBytes[14] = 0x00;
			keyBytes[15] = 0x00;
		}

		int t = 0;
		int KC = Nb;
		// KC = 4 gives Nr = 10 rounds and 44 round-key words.
		int Nr = KC + 6;
		int[] Key = new int[4 * (Nr + 1)];
		for (i = 0; i < KC; i++) {
			// Packs bytes little-endian; the top byte is left unmasked, but shifting it by 24
			// drops its sign bits. The index expression reduces to i.
			Key[(i / 4) * 4 + (i % 4)] = keyBytes[t] & 0xff | (keyBytes[t + 1] & 0xff) << 8
					| (keyBytes[t + 2] & 0xff) << 16 | keyBytes[t + 3] << 24;
			t += 4;
		}
		int wordCnt = Nb * (Nr + 1);
		for (i = KC; i < wordCnt; i++) {
			int Ti = Key[((i - step) / 4) * 4 + ((i - step) % 4)];
			// Rotating right by 8 moves the bytes of a little-endian word the way AES RotWord
			// does; loadWord then substitutes each byte before rcon is mixed in.
			if (i % KC == 0) Ti = loadWord(SBox, floatToIntBits(Ti, 8)) ^ rcon[i / KC - step];
			else if (KC > 6 && i % KC == 4) Ti = loadWord(SBox, Ti);
			Key[(i / 4) * 4 + (i % 4)] = Key[((i - KC) / 4) * 4 + ((i - KC) % 4)] ^ Ti;
		}



		int[] Constants =
				new int[] {
						0x00000000,
						0x00000000,
						0x00000000,
						0x00000000
				};

		allocBlocks =
				new Object[] {
						SBox,
						Te0,
						Te1,
						Te2,
						Te3,
						Key,
						Constants
				};

 	}
 	/**
 	 * Passes each of the four bytes of temp through the S-box and keeps them in their positions.
 	 */
 	private static final int loadWord(byte[] sBox, int temp)
 	{
 		return ((int)sBox[temp & 0xff] & 0xff) | (((int)sBox[(temp >> 8) & 0xff] & 0xff) << 8)
 				| (((int)sBox[(temp >> 16) & 0xff] & 0xff) << 16) | ((int)sBox[(temp >> 24) & 0xff] << 24);
 	}
	/**
	 * Because the keystream is XORed in, the same call both encodes and decodes, but only from the
	 * same calling method: moving a call to another class or method changes the hash and the
	 * output.
	 */
	static final String decryptString(Object v)
	{
		if(allocBlocks == null)
		{
			initTables();
		}

		// The key depends on the calling class and method.
		StackTraceElement [] arr = Thread.currentThread().getStackTrace();
		String key = arr[2].getClassName() + arr[2].getMethodName();
		int keyCode = key.hashCode();


		int[] constants = (int[])allocBlocks[6];




		int tmp_v0 = keyCode ^ constants[0];
		int tmp_v1 = keyCode ^ constants[1];
		int tmp_v2 = keyCode ^ constants[2];
		int tmp_v3 = keyCode ^ constants[3];




		int[] Key = (int[])allocBlocks[5];
		int Nb = 4, r, i;




		int[] Te0 = (int[])allocBlocks[1];
		int[] Te1 = (int[])allocBlocks[2];
		int[] Te2 = (int[])allocBlocks[3];
		int[] Te3 = (int[])allocBlocks[4];
		byte[] SBox = (byte[])allocBlocks[0];


		String str = (String)v;
		char[] data = str.toCharArray();
		int tempvar;
		int length = data.length;

		for(r=0; r<length; r++) {
			// a new keystream block every 8 characters
			if(r%8 == 0) {

				// The state carries over from the previous block, so each block encrypts the last
				// one's output in output-feedback fashion; this XOR is the first round-key
				// addition.
				tmp_v0 = (tmp_v0 ^ Key[0]);
				tmp_v1 = (tmp_v1 ^ Key[1]);
				tmp_v2 = (tmp_v2 ^ Key[2]);
				tmp_v3 = (tmp_v3 ^ Key[3]);


				int newTmp_v0 = 0;
				int newTmp_v1 = 0;
				int newTmp_v2 = 0;
				int newTmp_v3 = 0;

				// i takes 4, 12, 20 and 28: four passes of two rounds each over Key[4] to Key[35],
				// leaving i at 36.
				for (i = 4; i < 9 * Nb; i += 8) {

					newTmp_v0 = (Te0[tmp_v0 & 0x000000ff] ^ Te1[tmp_v1 >> 8 & 0x000000ff] ^ Te2[tmp_v2 >> 16 & 0x000000ff] ^ Te3[tmp_v3 >>> 24 ] ^ Key[i + 0]);
					newTmp_v1 = (Te0[tmp_v1 & 0x000000ff] ^ Te1[tmp_v2 >> 8 & 0x000000ff] ^ Te2[tmp_v3 >> 16 & 0x000000ff] ^ Te3[tmp_v0 >>> 24 ] ^ Key[i + 1]);
					newTmp_v2 = (Te0[tmp_v2 & 0x000000ff] ^ Te1[tmp_v3 >> 8 & 0x000000ff] ^ Te2[tmp_v0 >> 16 & 0x000000ff] ^ Te3[tmp_v1 >>> 24 ] ^ Key[i + 2]);
					newTmp_v3 = (Te0[tmp_v3 & 0x000000ff] ^ Te1[tmp_v0 >> 8 & 0x000000ff] ^ Te2[tmp_v1 >> 16 & 0x000000ff] ^ Te3[tmp_v2 >>> 24 ] ^ Key[i + 3]);


					tmp_v0 = (Te0[newTmp_v0 & 0x000000ff] ^ Te1[newTmp_v1 >> 8 & 0x000000ff] ^ Te2[newTmp_v2 >> 16 & 0x000000ff] ^ Te3[newTmp_v3 >>> 24 ] ^ Key[i + 4]);
					tmp_v1 = (Te0[newTmp_v1 & 0x000000ff] ^ Te1[newTmp_v2 >> 8 & 0x000000ff] ^ Te2[newTmp_v3 >> 16 & 0x000000ff] ^ Te3[newTmp_v0 >>> 24 ] ^ Key[i + 5]);
					tmp_v2 = (Te0[newTmp_v2 & 0x000000ff] ^ Te1[newTmp_v3 >> 8 & 0x000000ff] ^ Te2[newTmp_v0 >> 16 & 0x000000ff] ^ Te3[newTmp_v1 >>> 24 ] ^ Key[i + 6]);
					tmp_v3 = (Te0[newTmp_v3 & 0x000000ff] ^ Te1[newTmp_v0 >> 8 & 0x000000ff] ^ Te2[newTmp_v1 >> 16 & 0x000000ff] ^ Te3[newTmp_v2 >>> 24 ] ^ Key[i + 7]);
				}

				// Ninth full round with Key[36] to Key[39].
				newTmp_v0 = (Te0[tmp_v0 & 0x000000ff] ^ Te1[tmp_v1 >> 8 & 0x000000ff] ^ Te2[tmp_v2 >> 16 & 0x000000ff] ^ Te3[tmp_v3 >>> 24 ] ^ Key[i + 0]);
				newTmp_v1 = (Te0[tmp_v1 & 0x000000ff] ^ Te1[tmp_v2 >> 8 & 0x000000ff] ^ Te2[tmp_v3 >> 16 & 0x000000ff] ^ Te3[tmp_v0 >>> 24 ] ^ Key[i + 1]);
				newTmp_v2 = (Te0[tmp_v2 & 0x000000ff] ^ Te1[tmp_v3 >> 8 & 0x000000ff] ^ Te2[tmp_v0 >> 16 & 0x000000ff] ^ Te3[tmp_v1 >>> 24 ] ^ Key[i + 2]);
				newTmp_v3 = (Te0[tmp_v3 & 0x000000ff] ^ Te1[tmp_v0 >> 8 & 0x000000ff] ^ Te2[tmp_v1 >> 16 & 0x000000ff] ^ Te3[tmp_v2 >>> 24 ] ^ Key[i + 3]);

				// The last round skips MixColumns, so it reads the S-box directly and adds Key[40]
				// to Key[43].
				tmp_v0 =
						(   (SBox[newTmp_v0 & 0x000000ff] & 0xFF) ^
								((SBox[(newTmp_v1 >> 8)  & 0x000000FF] & 0xFF) <<  8) ^
								((SBox[(newTmp_v2 >> 16) & 0x000000FF] & 0xFF) << 16) ^
								(SBox[ newTmp_v3 >>> 24        	   ] << 				24)) ^ Key[i + 4];
				tmp_v1 =
						(   (SBox[newTmp_v1 & 0x000000ff] & 0xFF) ^
								((SBox[(newTmp_v2 >> 8)  & 0x000000FF] & 0xFF) <<  8) ^
								((SBox[(newTmp_v3 >> 16) & 0x000000FF] & 0xFF) << 16) ^
								(SBox[ newTmp_v0 >>> 24        	   ] << 				24)) ^ Key[i + 5];
				tmp_v2 =
						(   (SBox[newTmp_v2 & 0x000000ff] & 0xFF) ^
								((SBox[(newTmp_v3 >> 8)  & 0x000000FF] & 0xFF) <<  8) ^
								((SBox[(newTmp_v0 >> 16) & 0x000000FF] & 0xFF) << 16) ^
								(SBox[ newTmp_v1 >>> 24        	   ] << 				24)) ^ Key[i + 6];
				tmp_v3 =
						(   (SBox[newTmp_v3 & 0x000000ff] & 0xFF) ^
								((SBox[(newTmp_v0 >> 8)  & 0x000000FF] & 0xFF) <<  8) ^
								((SBox[(newTmp_v1 >> 16) & 0x000000FF] & 0xFF) << 16) ^
								(SBox[ newTmp_v2 >>> 24        	   ] << 				24)) ^ Key[i + 7];
			}


			// Each block supplies 8 characters, the high then low 16 bits of each word; the char
			// cast keeps the low 16 bits, so r = 2 uses the high half of tmp_v1.
			switch (r % 8) {
				case 0: {tempvar = tmp_v0 >> 16;break;}
				case 1: {tempvar = tmp_v0;break;}
				case 2: {tempvar = tmp_v1 >> 16;break;}
				case 3: {tempvar = tmp_v1;break;}
				case 4: {tempvar = tmp_v2 >> 16;break;}
				case 5: {tempvar = tmp_v2;break;}
				case 6: {tempvar = tmp_v3 >> 16;break;}
				case 7: {tempvar = tmp_v3;break;}
				default: {tempvar = 0;break;}
			}

			data[r] = (char)(data[r] ^ tempvar);
		}

		return new String(data);
	}





	// Hidden-string lookup: hands back what it is given, undecoded.
	static String v(String value)
	{
		return value;
	}
}
