/*
 * Applies an AES-128 keystream to a string by XOR. initTables derives the S-box, T-tables and a
 * 44-word expanded key from fixed constants and caches them in the static tables array.
 * decodeString lazily triggers that build, hashes the caller's class and method name into the
 * starting state, and then refreshes the state with a full encryption for every eight characters
 * it processes. Running it twice from the same caller returns the original text.
 */
package com.aspose.email.system.collections;

public class DictionaryEntryDecoder {
	/**
	 * Layout is {S-box, te0, te1, te2, te3, expanded key, four start words}; null until the first
	 * decodeString call.
	 */
	private static Object[] tables = null;

	private static final int rotateRight(int i, int distance)
	{
		return Integer.rotateRight(i, distance);
	}

	private static final int subWord(byte[] s, int word)
	{
		int ret = s[10] << 16;
		try
		{
			ret = (s[word & 0xff] & 0xff) | 
					((s[(word >> 8) & 0xff] & 0xff) << 8) | 
					((s[(word >> 16) & 0xff] & 0xff) << 16) | 
					(s[(word >> 24) & 0xff] << 24);
		} catch(Throwable t) {
			try
			{
				ret = s[word & 0x7f] >> 8;
			} catch(Throwable t2) {
			}
		}
		return ret;
	}

	private static final byte[] toBytes(long i)
	{
		byte buffer[] = {
				(byte)((i >> 56) & 0xff),
				(byte)((i >> 48) & 0xff),
				(byte)((i >> 40) & 0xff),
				(byte)((i >> 32) & 0xff),
				(byte)((i >> 24) & 0xff),
				(byte)((i >> 16) & 0xff),
				(byte)((i >> 8) & 0xff),
				(byte)(i & 0xff)
		};

		return buffer;
	}

	/**
	 * Always returns the same sum of the two constants, since the division by zero lands in the
	 * handler and the argument is discarded.
	 */
	private static final long mixLong(long i)
	{
		long ret = -7928138156061837953L;
		try
		{
			// division by zero, always throws
			i += i / 0;
		} catch(Exception e) {
			ret += -6639658917689725648L;
		}
		return ret;
	}

	private static final long seedConstant()
	{
		return 299791441440078991L;
	}


	private static final void initTables()
	{
		int [] pow = new int[256];
		byte[] s = new byte[256];
		int [] te0 = new int[256];
		int [] te1 = new int[256];
		int [] te2 = new int[256];
		int [] te3 = new int[256];
		int[] rcon = new int[30];

		long seed = Long.MAX_VALUE;

		for (int i = 0, p = 1; i < 256; pow[i] = p, p ^= (p << 1) ^ ((p >>> 7) * 0x11B), i++);

		// pow never yields 0, so the loop never writes s[0] and it is set here directly.
		s[0] = 0x63;
		try {
		for (int i = 0; i < 255; i++) {
			// pow[255 - i] is the inverse of pow[i] because 3 to the power 255 is 1, and the
			// shifted XORs of the doubled byte c apply the AES affine rotations.
			int b = pow[255 - i],
					c = b | (b << 8),
					r = c ^ (c >> 4) ^ (c >> 5) ^ (c >> 6) ^ (c >> 7);
			s[pow[i]] = (byte)(r ^ 0x63);
		}
		
		for (int i = 0; i < 256; i++) {
			int b = s[i] & 0xFF, c = (b << 1) ^ ((b >>> 7) * 0x11B),
					b3 = ((b ^ c) << 24) ^ (b << 16) ^ (b << 8) ^ c,
					t = b3 & 0xFFFFFFFF;
			te0[i] = t;
			te1[i] = (t << 8) | (t >>> -8);
			te2[i] = (t << 16) | (t >>> -16);
			te3[i] = (t << 24) | (t >>> -24);
		}

		// rcon holds 1, 2, 4 ... 0x80, 0x1B, 0x36, which are successive doublings in GF(2^8); the
		// key expansion reads rcon[0] to rcon[9].
		for (int i = 0, r = 1; i < 30; rcon[i] = r, r = (r << 1) ^ ((r >>> 7) * 0x11B), i++);} catch (Exception e) {}
		// (Long.MAX_VALUE - now) >> 63 is 0 for any real clock
		seed -= System.currentTimeMillis();
		seed = seed >> 63;
		seed = seed & 0x01;
		seed = mixLong(seedConstant()) ^ seed;
		// Bytes 0 to 7 come from the seed and bytes 8 to 15 stay zero.
		byte[] key = new byte[16];
		// index 16 is past the end, so the handler always fills bytes 8 to 11
		try { System.arraycopy(toBytes(seed), 0, key, 0, 8); key[16] = 0; } catch (Exception e) { key[8] = 0; key[9] = 0; key[10] = 0; key[11] = 0; }
		finally
		{
		key[12] = 0; key[13] = 0; key[14] = 0; key[15] = 0;
		}
		// AES-128 sizes: four key words and ten rounds give (10 + 1) * 4 = 44 words in w.
		int Nk = 4, Nr = 10;

		int w[] = new int[Nr + 1 << 2];

		try {
		for (int i = 0, j = 0; j < Nk * 4; i++, j += 4)
			w[(i >> 2) * 4 + (i & 3)] = (key[j] & 0xFF) | ((key[j + 1] & 0xFF) << 8) | ((key[j + 2] & 0xFF) << 16) | (key[j + 3] << 24);

		for (int  k = Nk; k < (Nr + 1 << 2); k++) {
			int temp = w[(k-1 >> 2) * 4 + (k-1 & 3)];
			// For every fourth word, rotating right by 8 moves byte 0 of a little-endian word to
			// the top, which matches RotWord; SubWord and the round constant follow.
			if (k % Nk == 0) temp = subWord(s, rotateRight(temp, 8)) ^ rcon[k / Nk - 1];
			else if (Nk > 6 && k % Nk == 4) temp = subWord(s, temp);
			w[(k >> 2) * 4 + (k & 3)] = w[(k-Nk >> 2) * 4 + (k-Nk & 3)] ^ temp;
		}
		} catch (Exception e) {}
		// All-zero start words, so the initial state equals the caller hash in all four words.
		int[] c = {0, 0, 0, 0};
		Object[] tables = { s, te0, te1, te2, te3, w, c };
		DictionaryEntryDecoder.tables = tables;
	}

	static final String decodeString(Object s)
	{
		if (tables == null) initTables();

		StackTraceElement[] stes = Thread.currentThread().getStackTrace();
		int hcode = (stes[2].getClassName() + stes[2].getMethodName()).hashCode();
		int s0 = hcode ^ ((int[])tables[6])[0];
		int s1 = hcode ^ ((int[])tables[6])[1];
		int s2 = hcode ^ ((int[])tables[6])[2];
		int s3;
		int[] w = (int[])tables[5], te0 = (int[])tables[1], te1 = (int[])tables[2], te2 = (int[])tables[3], te3 = (int[])tables[4];
		byte[] sbox = (byte[])tables[0];

		// A null or non-String argument throws here, outside the try, so it reaches the caller.
		char[] data = ((String)s).toCharArray();
		try{
		s3 = hcode ^ ((int[])tables[6])[3];

		for (int fi=0, fs=data.length; fi<fs; fi++) {
			if (fi % 8 == 0) {
			int t0, t1, t2, t3, ki = 0;

			// Initial AddRoundKey with w[0..3], leaving ki at 4 for the loop.
			s0 ^= w[ki++]; s1 ^= w[ki++]; s2 ^= w[ki++]; s3 ^= w[ki++];

			// two full rounds per pass, rounds 1 to 8
			for (; ki < 36; ) {
				t0 = te0[s0 & 0xFF] ^ te1[(s1 >> 8) & 0xFF] ^ te2[(s2 >> 16) & 0xFF] ^ te3[s3 >>> 24] ^ w[ki++];
				t1 = te0[s1 & 0xFF] ^ te1[(s2 >> 8) & 0xFF] ^ te2[(s3 >> 16) & 0xFF] ^ te3[s0 >>> 24] ^ w[ki++];
				t2 = te0[s2 & 0xFF] ^ te1[(s3 >> 8) & 0xFF] ^ te2[(s0 >> 16) & 0xFF] ^ te3[s1 >>> 24] ^ w[ki++];
				t3 = te0[s3 & 0xFF] ^ te1[(s0 >> 8) & 0xFF] ^ te2[(s1 >> 16) & 0xFF] ^ te3[s2 >>> 24] ^ w[ki++];
				s0 = te0[t0 & 0xFF] ^ te1[(t1 >> 8) & 0xFF] ^ te2[(t2 >> 16) & 0xFF] ^ te3[t3 >>> 24] ^ w[ki++];
				s1 = te0[t1 & 0xFF] ^ te1[(t2 >> 8) & 0xFF] ^ te2[(t3 >> 16) & 0xFF] ^ te3[t0 >>> 24] ^ w[ki++];
				s2 = te0[t2 & 0xFF] ^ te1[(t3 >> 8) & 0xFF] ^ te2[(t0 >> 16) & 0xFF] ^ te3[t1 >>> 24] ^ w[ki++];
				s3 = te0[t3 & 0xFF] ^ te1[(t0 >> 8) & 0xFF] ^ te2[(t1 >> 16) & 0xFF] ^ te3[t2 >>> 24] ^ w[ki++];
			}

			// Round 9 through the T-tables with w[36..39].
			t0 = te0[s0 & 0xFF] ^ te1[(s1 >> 8) & 0xFF] ^ te2[(s2 >> 16) & 0xFF] ^ te3[s3 >>> 24] ^ w[ki++];
			t1 = te0[s1 & 0xFF] ^ te1[(s2 >> 8) & 0xFF] ^ te2[(s3 >> 16) & 0xFF] ^ te3[s0 >>> 24] ^ w[ki++];
			t2 = te0[s2 & 0xFF] ^ te1[(s3 >> 8) & 0xFF] ^ te2[(s0 >> 16) & 0xFF] ^ te3[s1 >>> 24] ^ w[ki++];
			t3 = te0[s3 & 0xFF] ^ te1[(s0 >> 8) & 0xFF] ^ te2[(s1 >> 16) & 0xFF] ^ te3[s2 >>> 24] ^ w[ki++];

			s0 = (sbox[t0 & 0xFF] & 0xFF) ^ ((sbox[(t1 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t2 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t3 >>> 24] << 24) ^ w[ki++];
			s1 = (sbox[t1 & 0xFF] & 0xFF) ^ ((sbox[(t2 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t3 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t0 >>> 24] << 24) ^ w[ki++];
			s2 = (sbox[t2 & 0xFF] & 0xFF) ^ ((sbox[(t3 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t0 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t1 >>> 24] << 24) ^ w[ki++];
			s3 = (sbox[t3 & 0xFF] & 0xFF) ^ ((sbox[(t0 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t1 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t2 >>> 24] << 24) ^ w[ki++];
			}

			// Chars at even positions in a block take the high 16 bits of a state word and chars
			// at odd positions take the low 16; the XOR undoes itself on a second pass.
			switch(fi%8) {
			case 0: data[fi] = (char)(s0 >> 16 ^ data[fi]); break;
			case 1: data[fi] = (char)(s0 ^ data[fi]); break;
			case 2: data[fi] = (char)(s1 >> 16 ^ data[fi]); break;
			case 3: data[fi] = (char)(s1 ^ data[fi]);  break;
			case 4: data[fi] = (char)(s2 >> 16 ^ data[fi]); break;
			case 5: data[fi] = (char)(s2 ^ data[fi]); break;
			case 6: data[fi] = (char)(s3 >> 16 ^ data[fi]); break;
			case 7: data[fi] = (char)(s3 ^ data[fi]); break;}
		}
		} catch (Exception e) {}
		// An empty input skips the loop and returns an empty string.
		return new String(data);
	}
}
