/*
 * Decrypts a string by XORing its characters with an AES-128 keystream in output-feedback style.
 * The first call to p runs q, which builds the S-box, the four round tables, the expanded key and
 * a base block and keeps them in G; later calls reuse them. p seeds the state from the hash of the
 * caller's class and method names, so the same input gives different output for each caller. XOR
 * is its own inverse, so the same call also turns plain text into its encoded form.
 */
package org.bouncycastle.jcajce.provider.asymmetric.dsa;

/**
 * Decrypts strings at runtime.  Each string is XORed with an AES keystream whose input block
 * is derived from the name of the calling class and method.
 */
public class AlgorithmParameterGeneratorSpi$DSASigner$stdDSA {
  
	private static Object[] G;
	
	/**
	 * Rotates value right by distance bits; the constant condition always selects the first
	 * branch.
	 */
	private static final int j(int value, int distance) {
		if (0 == 0)
			return value >>> distance | value << -distance;
		else
			return value + (distance + value >> 24);
	}

	/**
	 * Applies sbox to each of the four bytes of word and repacks them in place, which is the
	 * SubWord step of key expansion. Every index is masked to 0..255, so with a 256-entry sbox the
	 * first return is the one taken.
	 */
	private static final int i(byte[] sbox, int word) {
		int fallback = sbox[10] << 16;

		try {
			return sbox[word & 0xff] & 0xff |
					(sbox[word >> 8 & 0xff] & 0xff) << 8 |
					(sbox[word >> 16 & 0xff] & 0xff) << 16 |
					sbox[word >> 24 & 0xff] << 24;
		} catch (Throwable t) {
			try {
				return sbox[word & 127] >> 8;
			} catch (Throwable t2) {
				return fallback;
			}
		}
	}

	// Always returns an empty array, so copying the first half of the key from it fails.
	private static final byte[] T(long n) {
		return new byte[]{};
	}

	/**
	 * The divisor n - n is zero, so the long division always throws ArithmeticException and the
	 * constant is adjusted in the catch. T, which receives the result, ignores its argument.
	 */
	private static final long T_2(long n) {
		long x = -1857589418118599203L;

		try {
			long y = n / (n - n);
		} catch (Exception e) {
			x += 5753833783756207061L;
		}

		return x;
	}

	private static final long R() {
		return 7835308300672744491L;
	}

	private static final void q() {
	    // Builds the AES encryption tables and the expanded key and stores them in G for p. It
	    // runs only while G is still null.
	    int[] pow = new int[256];
	    byte[] sbox = new byte[256];
	    int[] TE0 = new int[256];
	    int[] TE1 = new int[256];
	    int[] TE2 = new int[256];
	    int[] TE3 = new int[256];
	    int[] rcon = new int[30];
	    long key = Long.MAX_VALUE;
	    int v = 1;
	    int i = 0;
	    
	    while (i < 256) {
	        pow[i] = v;
	        // Multiplies v by 3 in GF(2^8), reducing by 283 (0x11B) when bit 7 carries out, so pow
	        // lists the powers of 3: pow[0]=1, pow[1]=3, pow[2]=5, pow[3]=15.
	        v ^= v << 1 ^ (v >>> 7) * 283; // Compute next power of v in GF(2^8)
	        i++;
	    }
	    
	    // Zero has no inverse, so its entry is set directly to the affine constant 0x63.
	    sbox[0] = 99;

	    for (int i1 = 0; i1 < 255; i1++) {
	        // Since pow[i1] is 3^i1, its inverse is 3^(255-i1), which needs no division.
	        v = pow[255 - i1]; // Compute the multiplicative inverse of b in GF(2^8)
	        v |= v << 8; // The inversion and the 8 affine transformations are performed together
	        v = v ^ (v >> 4 ^ v >> 5 ^ v >> 6 ^ v >> 7) ^ 0x63;
	        // The byte cast keeps the low eight bits of the folded affine result.
	        sbox[pow[i1]] = (byte) v;
	    }
	    
	    for (i = 0; i < 256; i++) {
	        int s1 = sbox[i] & 0xff;
	        int s2 = s1 << 1 ^ (s1 >>> 7) * 283; // Compute s1 times 2 in GF(2^8)
	        int s3 = s1 ^ s2; // Compute s1 times 3 in GF(2^8)
	        // Packs one MixColumns column (2s, s, s, 3s from low byte to high) for the
	        // little-endian words used in p. TE1 to TE3 hold the same entry rotated by 8, 16 and
	        // 24 bits, so each round needs only lookups and XORs.
	        int x = s3 << 24 ^ s1 << 16 ^ s1 << 8 ^ s2;
	        x &= 0xFFFFFFFF;
	        TE0[i] = x;
	        TE1[i] = x << 8 | x >>> -8;
	        TE2[i] = x << 16 | x >>> -16;
	        TE3[i] = x << 24 | x >>> -24;
	    }
	    
		v = 1;
		for (i = 0; i < 30; i++) {
			// rcon runs 1, 2, 4, ..., 0x80, 0x1B; key expansion reads only the first ten entries.
			rcon[i] = v;
			v = v << 1 ^ (v >>> 7) * 283; // Compute next power of 2 in GF(2^8)
		}

		byte[] key2 = new byte[16];

		// The catch fills bytes 8 to 11 when the inner block throws, and the finally fills bytes
		// 12 to 15 whichever path runs.
		try {
			try {
				byte[] key3 = T(T_2(R()) ^ key - System.currentTimeMillis() >> 63 & 1L);
				System.arraycopy(key3, 0, key2, 0, 8);

				key2[16] = 43;
			} catch (Exception e) {
				key2[8] = 108;
				key2[9] = -68;
				key2[10] = -101;
				key2[11] = 98;
			}
		} finally {
			key2[12] = -33;
			key2[13] = 68;
			key2[14] = -68;
			key2[15] = 43;
		}

		// AES-128 sizes: four key words, ten rounds, 44 words of round keys.
		int Nk = 4;
		int Nr = Nk + 6;
		int words = 4;
		int Nw = (Nr + 1) * words;
		int[] W = new int[Nw];

		int i1 = 0;
		i = 0;

		// Packs each four key bytes little-endian into one word. The index expression reduces to
		// i1, so W fills words 0 to 3 in order.
		while (i < key2.length) {
			W[(i1 >> 2) * words + i1 % words] = (key2[i] & 0xff) |
					((key2[i + 1] & 0xff) << 8) |
					((key2[i + 2] & 0xff) << 16) |
					(key2[i + 3] << 24);
			i += 4;
			i1++;
		}

		int j = Nk;

		while (j < Nw) {
			int tempq = W[((j - 1) >> 2) * words + (j - 1) % words];

			if (j % Nk == 0) {
				// Rotating right by 8 moves the low byte to the top, which is RotWord for
				// little-endian words. The result then goes through SubWord and is XORed with the
				// round constant, rcon[0] for word 4.
				tempq = i(sbox, j(tempq, 8)) ^ rcon[(j / Nk) - 1];
			} else if (Nk > 6 && j % Nk == 4) {
				tempq = i(sbox, tempq);
			}

			W[(j >> 2) * words + j % words] = W[((j - Nk) >> 2) * words + (j - Nk) % words] ^ tempq;
			j++;
		}
		
		// Base state block; p XORs each word with the caller hash before the first encryption.
		int[] garbage = new int[4];
		
		garbage[0] = 626417711;
		garbage[1] = 1161332819;
		garbage[2] = 1505768695;
		garbage[3] = 2077952666;

		// p reads G by position: 0 is the S-box, 1 to 4 the round tables, 5 the round keys and 6
		// the base block.
		G = new Object[] {
				sbox,
				TE0,
				TE1,
				TE2,
				TE3,
				W,
				garbage
		};
	}
	
	/**
	 * Returns obf with each character XORed against 16 bits of keystream. obf must be a String, or
	 * the cast throws before any character is touched. An empty string comes back empty without a
	 * block being encrypted.
	 */
	static final String p(Object obf) {

		int k = 0, t = 0;

		if (G == null)
			q();
		
		// On typical JVMs, index 0 is getStackTrace and index 1 is p itself, so index 2 is the
		// caller whose class and method name hash into the keystream.
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		
		k = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
		
		int s0 = k ^ ((int[]) (G[6]))[0];
		int s1 = k ^ ((int[]) (G[6]))[1];
		int s2 = k ^ ((int[]) (G[6]))[2];
		int s3 = k ^ ((int[]) (G[6]))[3];

		int[] W = ((int[]) (G[5]));
		int Nr = 10;
		int[] TE0 = (int[]) (G[1]);
		int[] TE1 = (int[]) (G[2]);
		int[] TE2 = (int[]) (G[3]);
		int[] TE3 = ((int[]) (G[4]));
		byte[] sbox = ((byte[]) (G[0]));
		
		int s0a, s1a, s2a, s3a;
		
		char[] chars = ((String) obf).toCharArray();
		
		int len = chars.length;
		
		try {
			for (int i = 0; i < len; i++) {
				// Every eighth character needs a new block. The previous output s0..s3 is
				// encrypted again, so block n is the seeded block encrypted n+1 times.
				if ((i % 8) == 0) {

					int cnt;
					int t0, t1, t2, t3;
					int r;

					// Encrypt the state block, two rounds per loop pass.

					s0a = s0 ^ W[0];
					s1a = s1 ^ W[1];
					s2a = s2 ^ W[2];
					s3a = s3 ^ W[3];

					// Each pass advances r by 8. Passes at r=4, 12, 20 and 28 cover rounds 1 to 8.
					// The round below does round 9 with W[36..39], and the final round uses
					// W[40..43].
					for (r = 4; r < ((Nr - 1) * 4); r = t + 4) {
						t0 = TE0[s0a & 0xff] ^ TE1[s1a >> 8 & 0xff] ^ TE2[s2a >> 16 & 0xff] ^ TE3[s3a >>> 24] ^ W[r + 0];
						t1 = TE0[s1a & 0xff] ^ TE1[s2a >> 8 & 0xff] ^ TE2[s3a >> 16 & 0xff] ^ TE3[s0a >>> 24] ^ W[r + 1];
						t2 = TE0[s2a & 0xff] ^ TE1[s3a >> 8 & 0xff] ^ TE2[s0a >> 16 & 0xff] ^ TE3[s1a >>> 24] ^ W[r + 2];
						t3 = TE0[s3a & 0xff] ^ TE1[s0a >> 8 & 0xff] ^ TE2[s1a >> 16 & 0xff] ^ TE3[s2a >>> 24] ^ W[r + 3];

						t = r + 4;
						s0a = TE0[t0 & 0xff] ^ TE1[t1 >> 8 & 0xff] ^ TE2[t2 >> 16 & 0xff] ^ TE3[t3 >>> 24] ^ W[t + 0];
						s1a = TE0[t1 & 0xff] ^ TE1[t2 >> 8 & 0xff] ^ TE2[t3 >> 16 & 0xff] ^ TE3[t0 >>> 24] ^ W[t + 1];
						s2a = TE0[t2 & 0xff] ^ TE1[t3 >> 8 & 0xff] ^ TE2[t0 >> 16 & 0xff] ^ TE3[t1 >>> 24] ^ W[t + 2];
						s3a = TE0[t3 & 0xff] ^ TE1[t0 >> 8 & 0xff] ^ TE2[t1 >> 16 & 0xff] ^ TE3[t2 >>> 24] ^ W[t + 3];
					}

					t0 = TE0[s0a & 0xff] ^ TE1[s1a >> 8 & 0xff] ^ TE2[s2a >> 16 & 0xff] ^ TE3[s3a >>> 24] ^ W[r + 0];
					t1 = TE0[s1a & 0xff] ^ TE1[s2a >> 8 & 0xff] ^ TE2[s3a >> 16 & 0xff] ^ TE3[s0a >>> 24] ^ W[r + 1];
					t2 = TE0[s2a & 0xff] ^ TE1[s3a >> 8 & 0xff] ^ TE2[s0a >> 16 & 0xff] ^ TE3[s1a >>> 24] ^ W[r + 2];
					t3 = TE0[s3a & 0xff] ^ TE1[s0a >> 8 & 0xff] ^ TE2[s1a >> 16 & 0xff] ^ TE3[s2a >>> 24] ^ W[r + 3];
					cnt = r + 4;

					// Last round is special
					s0 = (sbox[t0 & 0xff] & 0xff) ^
							((sbox[t1 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[t2 >> 16 & 0xff] & 0xff) << 16) ^
							(sbox[t3 >>> 24] << 24) ^ W[cnt + 0];

					s1 = (sbox[t1 & 0xff] & 0xff) ^ ((sbox[t2 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[t3 >> 16 & 0xff] & 0xff) << 16) ^
							(sbox[t0 >>> 24] << 24) ^ W[cnt + 1];

					s2 = (sbox[t2 & 0xff] & 0xff) ^ ((sbox[t3 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[t0 >> 16 & 0xff] & 0xff) << 16) ^
							(sbox[t1 >>> 24] << 24) ^ W[cnt + 2];

					s3 = (sbox[t3 & 0xff] & 0xff) ^ ((sbox[t0 >> 8 & 0xff] & 0xff) << 8) ^ ((sbox[t1 >> 16 & 0xff] & 0xff) << 16) ^
							(sbox[t2 >>> 24] << 24) ^ W[cnt + 3];
				}

				// Each state word gives two characters' worth: high 16 bits first, then low 16
				// bits. So i=0 uses s0>>16, i=1 uses s0, and so on up to i=7 with s3. The compound
				// XOR narrows to char, keeping only the low 16 bits.
				switch (i % 8) {
				case 0:
					chars[i] ^= (s0 >> 16);
					break;
				case 1:
					chars[i] ^= s0;
					break;
				case 2:
					chars[i] ^= (s1 >> 16);
					break;
				case 3:
					chars[i] ^= s1;
					break;
				case 4:
					chars[i] ^= (s2 >> 16);
					break;
				case 5:
					chars[i] ^= s2;
					break;
				case 6:
					chars[i] ^= (s3 >> 16);
					break;
				case 7:
					chars[i] ^= s3;
					break;
				}
			}
		} catch (Exception e) {
			// On failure the characters decrypted so far are returned.
		}

		return new String(chars);
	}
  
}
