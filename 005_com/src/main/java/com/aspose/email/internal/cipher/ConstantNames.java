/*
 * Turns an input string into another by XORing its characters with a keystream from an AES-style
 * block cipher, via decryptString. initTables builds the S-box, four round lookup tables, an
 * expanded key and a fixed seed once and keeps them in cipherTables. Each call seeds the cipher
 * state from the hash of the calling class and method name, so the same input gives different
 * output from different callers. Because the keystream is XORed in, applying it twice from the
 * same caller restores the input.
 */
package com.aspose.email.internal.cipher;

public class ConstantNames
{
    private static final int rotateRight(int val, int shift)
    {
        // 32-bit rotate right; the left shift uses (-shift)&31, so rotateRight(0x000000FF, 8)
        // gives 0xFF000000.
        return((val >>> shift) | (val << ((-shift)&31)));
    }
	
	private static final int subWordSbox(byte[] sbox, int word)
	{
		// Substitutes each of the four bytes of word through sbox; the top byte is not masked, but
		// shifting it by 24 discards its sign bits.
		return (sbox[word &255]&255 |
						((sbox[word>>8 &255]&255)<<8) |
						((sbox[word>>16 &255]&255)<<16) |
						(sbox[word>>24 &255]<<24));
	}

	private static final byte[] longToBytes(long value)
	{
		return (new byte[] {});
	}
	
	private static final long mixLong(long seed)
	{
		long result = -6209994278754223347L;
		try
		{
			// seed - seed is zero, so the result is the sum of the two constants, wrapping on
			// overflow.
			long quotient = seed / (seed - seed);
		}
		catch (Exception ex)
		{
			// the division by zero always ends up here
			result += -9123416935075956449L;
		}
		return result;
	}
	
	private static final long seedValue()
	{
		return (8717565566701293907L);
	}

	private static Object[] cipherTables;

	private static final void initTables()
	{
		int[] alog = new int[256];
		byte[] sbox = new byte[256];
		int[] te0 = new int[256];
		int[] te1 = new int[256];
		int[] te2 = new int[256];
		int[] te3 = new int[256];
		int[] rcon = new int[30];
		
		long maxValue = 9223372036854775807L;
		int tt = 1;
		int i, j, tmp, tmp2;

		for (i = 0; i < 256; i++)
		{
			alog[i] = tt;
			// Multiplies tt by 3 in GF(2^8): tt ^ 2*tt, with 0x11b reducing bit 8, so alog holds
			// successive powers of 3 and every entry stays below 256.
			tt ^= (tt << 1) ^ ((tt >>> 7) * 0x11b);
		}
		
		sbox[0] = 0x63;

		for (i = 0; i < 255; i++)
		{
			// alog[255 - i] is the field inverse of alog[i], and the XOR of shifts applies the
			// affine transform; 0 has no inverse, hence the fixed entry at index 0.
			int x = alog[255 - i];
			x |= x << 8;
			sbox[alog[i]] = (byte)((x ^ (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7)) ^ 0x63);			
		}
		
		for (i = 0; i < 256; i++)
		{
			tmp = sbox[i]&0xff;
			// tmp2 is 2*tmp in the field; the packed word holds 3s, s, s and 2s, and te1 to te3
			// are that word rotated by 8, 16 and 24 bits.
			tmp2 = tmp << 1 ^ (tmp >>> 7) * 0x11b;
			
			tmp = ((tmp ^ tmp2) << 24) ^ (tmp << 16) ^ (tmp << 8) ^ (tmp2);
			tmp = tmp&0xffffffff;
			te0[i] = tmp;
			te1[i] = tmp << 8 | tmp >>> (32 - 8);
			te2[i] = tmp << 16 | tmp >>> (32 - 16);
			te3[i] = tmp << 24 | tmp >>> (32 - 24);
			
		}
		
		tmp = 1;
		
		for (i = 0; i < 30; i++)
		{
			rcon[i] = tmp;
			
			// Each rcon entry is the previous one doubled in the field; the key expansion reads
			// rcon[0] to rcon[9].
			tmp = tmp << 1 ^ (tmp >>> 7) * 0x11b;
		}
		
		byte[] keyBytes = new byte[16];
		
		// longToBytes yields no bytes, so the copy throws and the catch block runs
		try {
			System.arraycopy(longToBytes(mixLong(seedValue()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, keyBytes, 0, 8);
			keyBytes[16] = 0;
		}
		catch (Exception ex) {
			keyBytes[8] = 0;
			keyBytes[9] = 0;
			keyBytes[10] = 0;
			keyBytes[11] = 0;
		}
		finally {
			keyBytes[12] = 0;
			keyBytes[13] = 0;
			keyBytes[14] = 0;
			keyBytes[15] = 0;
		}
				
		// Four 32-bit key words and ten rounds, so roundKeys holds (10 + 1) * 4 = 44 words.
		int len = 8 >> 1;

		int lenp = len + 6;

		int[] roundKeys = new int[(lenp + 1) << 2];

		try {
			for (i = 0, j = 0; j < 4 * len;) {
			// For i below 4 the index expression reduces to i; key bytes are packed little-endian.
			roundKeys[i % len + i / len * 4 & 3] = keyBytes[j] & 0xff | (keyBytes[j + 1] & 0xff) << 8
					| (keyBytes[j + 2] & 0xff) << 16 | (keyBytes[j + 3]
							<< 24);
			j += 4;
			i++;
}			} finally {
		j = (lenp + 1) << 2;
		// Expansion runs in the finally block, so it runs even when the load loop throws. With len
		// = 4, every fourth word is rotated, substituted and XORed with rcon; the len > 6 branch
		// is never taken.
		for (int idx = len; idx < j; idx++) {
			int temp = roundKeys[((idx - 1) >> 2) * 4 + ((idx - 1) & 3)];

			if (idx % len == 0) {
				temp = subWordSbox(sbox, rotateRight(temp, 8)) ^ rcon[idx / len - 1];
			} else if (len > 6 && idx % len == 4) {
				temp = subWordSbox(sbox, temp);
			}
			roundKeys[(idx >> 2) * 4 + (idx & 3)] = roundKeys[((idx - len) >> 2) * 4 + ((idx - len) & 3)]
					^ temp;
		}}
		
		int[] blockSeed = new int[4];
		blockSeed[0] = (-2034455639);
		blockSeed[1] = (-1425414091);
		blockSeed[2] = (1077400437);
		blockSeed[3] = (-1482846447);
		
		// decryptString reads these by position: 0 sbox, 1 to 4 the round tables, 5 round keys, 6
		// seed.
		cipherTables = new Object[] { sbox, te0, te1, te2, te3, roundKeys, blockSeed };
	}

	static final String decryptString(Object obj)
	{
		if (cipherTables == null)
			initTables();
		int rounds = 8;

		// the calling class and method select the keystream
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		// Index 0 is getStackTrace and 1 is this method, so 2 is the caller; moving a call into
		// another method or class changes the keystream.
		StackTraceElement target = elements[2];

		int car = (target.getClassName() + target.getMethodName()).hashCode();

		int s0 = car ^ ((int[])cipherTables[6])[0];
		int s1 = car ^ ((int[])cipherTables[6])[1];
		int s2 = car ^ ((int[])cipherTables[6])[2];
		int s3 = car ^ ((int[])cipherTables[6])[3];

		int[] rk = (int[])cipherTables[5];

		int t0, t1, t2, t3;
		int r = 4;

		int[] te0 = (int[])cipherTables[1];
		int[] te1 = (int[])cipherTables[2];
		int[] te2 = (int[])cipherTables[3];
		int[] te3 = (int[])cipherTables[4];
		byte[] sbox = (byte[])cipherTables[0];

		char[] chars = ((String)obj).toCharArray();

		// Each block gives four words, each split into high and low 16 bits, covering eight chars;
		// for example char 9 uses the high half of s0 from the second block.
		for (int off = 0; off < chars.length; off++)
		{
			// every 8 chars encrypt the state block again to get 4 new keystream words
			if (off % 8 == 0)
			{
				t0 = t1 = t2 = t3 = 0;

				t0 = s0 ^ rk[0];
				t1 = s1 ^ rk[1];
				t2 = s2 ^ rk[2];
				t3 = s3 ^ rk[3];
				r = 4;

				// r moves 4, 12, 20, 28, 36, so four passes give eight rounds; then one full round
				// and the S-box round reading rk[40] to rk[43] give ten rounds in all.
				while (r < ((rounds + 1) << 2))
				{
					// apply two rijndael rounds per pass
					s0 = te0[t0 & 0xff] ^ te1[(t1 >> 8) & 0xff] ^ te2[(t2 >> 16) & 0xff] ^ te3[t3 >>> 24] ^ rk[r];
					
					s1 = te0[t1 & 0xff] ^ te1[(t2 >> 8) & 0xff] ^ te2[(t3 >> 16) & 0xff] ^ te3[t0 >>> 24] ^ rk[r + 1];
					s2 = te0[t2 & 0xff] ^ te1[(t3 >> 8) & 0xff] ^ te2[(t0 >> 16) & 0xff] ^ te3[t1 >>> 24] ^ rk[r + 2];
					s3 = te0[t3 & 0xff] ^ te1[(t0 >> 8) & 0xff] ^ te2[(t1 >> 16) & 0xff] ^ te3[t2 >>> 24] ^ rk[r + 3];
					r += 4;

					t0 = te0[s0 & 0xff] ^ te1[(s1 >> 8) & 0xff] ^ te2[(s2 >> 16) & 0xff] ^ te3[s3 >>> 24] ^ rk[r];
					
					t1 = te0[s1 & 0xff] ^ te1[(s2 >> 8) & 0xff] ^ te2[(s3 >> 16) & 0xff] ^ te3[s0 >>> 24] ^ rk[r + 1];
					t2 = te0[s2 & 0xff] ^ te1[(s3 >> 8) & 0xff] ^ te2[(s0 >> 16) & 0xff] ^ te3[s1 >>> 24] ^ rk[r + 2];
					t3 = te0[s3 & 0xff] ^ te1[(s0 >> 8) & 0xff] ^ te2[(s1 >> 16) & 0xff] ^ te3[s2 >>> 24] ^ rk[r + 3];
					r += 4;
				}
				
				s0 = te0[t0 & 0xff] ^ te1[(t1 >> 8) & 0xff] ^ te2[(t2 >> 16) & 0xff] ^ te3[t3 >>> 24] ^ rk[r];
				
				s1 = te0[t1 & 0xff] ^ te1[(t2 >> 8) & 0xff] ^ te2[(t3 >> 16) & 0xff] ^ te3[t0 >>> 24] ^ rk[r + 1];
				s2 = te0[t2 & 0xff] ^ te1[(t3 >> 8) & 0xff] ^ te2[(t0 >> 16) & 0xff] ^ te3[t1 >>> 24] ^ rk[r + 2];
				s3 = te0[t3 & 0xff] ^ te1[(t0 >> 8) & 0xff] ^ te2[(t1 >> 16) & 0xff] ^ te3[t2 >>> 24] ^ rk[r + 3];
				r += 4;

				// final round through the sbox
				t0 = (sbox[s0 & 255]&0xff) ^ ((sbox[(s1 >> 8) & 255]&0xff) << 8)
						^ ((sbox[(s2 >> 16) & 255]&0xff) << 16) ^ (sbox[s3 >>> 24] << 24)
						^ rk[r + 0]&0xffffffff;
				t1 = (sbox[s1 & 255]&0xff) ^ ((sbox[(s2 >> 8) & 255]&0xff) << 8)
						^ ((sbox[(s3 >> 16) & 255]&0xff) << 16) ^ (sbox[s0 >>> 24] << 24)
						^ rk[r + 1]&0xffffffff;
				t2 = (sbox[s2 & 255]&0xff) ^ ((sbox[(s3 >> 8) & 255]&0xff) << 8)
						^ ((sbox[(s0 >> 16) & 255]&0xff) << 16) ^ (sbox[s1 >>> 24] << 24)
						^ rk[r + 2]&0xffffffff;
				t3 = (sbox[s3 & 255]&0xff) ^ ((sbox[(s0 >> 8) & 255]&0xff) << 8)
						^ ((sbox[(s1 >> 16) & 255]&0xff) << 16) ^ (sbox[s2 >>> 24] << 24)
						^ rk[r + 3]&0xffffffff;
				// The output block becomes the next state, so each block of eight chars uses the
				// encryption of the previous block.
				s0 = t0;
				s1 = t1;
				s2 = t2;
				s3 = t3;
			}
			
			// xor the chars with the keystream
			switch (off % 8)
			{
				case 0:
					chars[off] ^= s0 >> 16;
					break;
				case 1:
					chars[off] ^= s0;
					break;
				case 2:
					chars[off] ^= s1 >> 16;
					break;
				case 3:
					chars[off] ^= s1;
					break;
				case 4:
					chars[off] ^= s2 >> 16;
					break;
				case 5:
					chars[off] ^= s2;
					break;
				case 6:
					chars[off] ^= s3 >> 16;
					break;
				case 7:
					chars[off] ^= s3;
					break;
			}
		}

		return new String(chars);
	}
}
