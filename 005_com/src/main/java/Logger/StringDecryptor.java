/*
 * Decrypts strings with AES-128 used as a keystream generator. On first use, initTables builds the
 * S-box, four round tables and round constants, and expands a 16-byte key into 44 round-key words,
 * all kept in tables. decrypt starts from a block derived from its caller's name and encrypts it
 * again for every eight chars. It XORs the resulting words into the text, so the same caller gets
 * the same keystream and applying it twice restores the input.
 */
package Logger;

@SuppressWarnings("all")
public class StringDecryptor {
	private static Object[] tables;

	/**
	 * Java uses only the low five bits of a shift count, so a << -b equals a << (32 - b). For b =
	 * 8 this gives a >>> 8 | a << 24.
	 */
	private static final int rotateRight(int a, int b) {
		return a >>> b | a << -b;
	}

	/**
	 * Substitutes each of the four bytes of the word on its own. The top byte needs no mask
	 * because shifting by 24 drops its sign bits.
	 */
	private static final int subWord(byte[] sbox, int a) {
		int fallback = sbox[10] << 16;
		try {
			return sbox[a & 0xff] & 0xff | (sbox[a >> 8 & 0xff] & 0xff) << 8 | (sbox[a >> 16 & 0xff] & 0xff) << 16
					| sbox[a >> 24 & 0xff] << 24;
		} catch (Throwable t) {
			try {
				return sbox[a & 0x7f] >> 8;
			} catch (Throwable t2) {
				return fallback;
			}
		}
	}

	private static final byte[] longToBytes(long l) {
		return new byte[]{};
	}

	private static final long mixLong(long v) {
		long result = 8152644733116438100L;
		try {
			long quotient = v / (v - v);
		} catch (Exception e) {
			// the divisor is always zero, so this branch always runs
			result += -2867551529419453304L;
		}
		return result;
	}

	private static final long seedConstant() {
		return -830829714781780629L;
	}

	private static final void initTables() {
		int[] powx = new int[256];
		byte[] sbox = new byte[256];
		int[] te0 = new int[256];
		int[] te1 = new int[256];
		int[] te2 = new int[256];
		int[] te3 = new int[256];
		int[] rcon = new int[30];
		long maxValue = Long.MAX_VALUE;
		// Fills powx[i] with 3 to the power i in the AES field: x << 1 is reduced by 283 once bit
		// 7 was set, and XOR with x adds the original. This gives 1, 3, 5, 15, 17 and so on.
		for (int i = 0, x = 1; i < 256; i++) {
			powx[i] = x;
			x ^= x << 1 ^ (x >>> 7) * 283;
		}
		sbox[0] = 99;
		try {
			// The inverse of powx[i] is powx[255 - i], so the AES affine map is applied to every
			// non-zero inverse. sbox[0] is set apart because zero has no inverse.
			for (int i = 0; i < 255; i++) {
				int s = powx[255 - i];
				s = s | s << 8;
				sbox[powx[i]] = (byte) (s ^ (s >> 4 ^ s >> 5 ^ s >> 6 ^ s >> 7) ^ 0x63);
			}
			// Each entry packs the S-box byte times 2, 1, 1 and 3 from low byte to high (x2 is the
			// doubled byte, x ^ x2 the tripled one). te1 to te3 are that word rotated left by 8,
			// 16 and 24, so a round needs only lookups and XORs.
			for (int i = 0; i < 256; i++) {
				int x = sbox[i] & 0xff;
				int x2 = x << 1 ^ (x >>> 7) * 283;
				int t = ((x ^ x2) << 24 ^ x << 16 ^ x << 8 ^ x2) & ~0;
				te0[i] = t;
				te1[i] = t << 8 | t >>> -8;
				te2[i] = t << 16 | t >>> -16;
				te3[i] = t << 24 | t >>> -24;
			}
			for (int i = 0, x = 1; i < 30; i++) {
				rcon[i] = x;
				x = x << 1 ^ (x >>> 7) * 283;
			}
		} catch (Exception e) {
		}
		byte[] seed = new byte[16];
		try {
			try {
				System.arraycopy(longToBytes(mixLong(seedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L),
						0, seed, 0, 8);
				seed[16] = 107;
			} catch (Exception e) {
				seed[8] = -12;
				seed[9] = 120;
				seed[10] = 76;
				seed[11] = -58;
			}
		} finally {
			seed[12] = -67;
			seed[13] = -105;
			seed[14] = -59;
			seed[15] = 107;
		}
		// Four key words and ten rounds need (10 + 1) * 4 = 44 round-key words.
		final int nK = 4;
		final int nRounds = nK + 6;
		final int[] W = new int[(nRounds + 1) * 4];
		try {
			for (int word = 0, offset = 0; offset < 16; offset += 4, word++) {
				W[(word >> 2) * 4 + word & 3] = seed[offset] & 0xff | (seed[offset + 1] & 0xff) << 8
						| (seed[offset + 2] & 0xff) << 16 | seed[offset + 3] << 24;
			}
			int total = nRounds + 1 << 2;
			for (int t2 = nK; t2 < total; t2++) {
				int temp = W[(t2 - 1 >> 2) * 4 + (t2 - 1 & 3)];
				// Every fourth word is rotated by a byte, substituted and XORed with a round
				// constant, and then XORed with the word four places back. For example, W[4] =
				// W[0] ^ subWord(rotateRight(W[3], 8)) ^ rcon[0].
				if (t2 % nK == 0) {
					temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[t2 / nK - 1];
				} else if (nK > 6 && t2 % nK == 4) {
					temp = subWord(sbox, temp);
				}
				W[(t2 >> 2) * 4 + (t2 & 3)] = W[(t2 - nK >> 2) * 4 + (t2 - nK & 3)] ^ temp;
			}
		} catch (Exception e) {
		}
		tables = new Object[]{sbox, te0, te1, te2, te3, W,
				new int[]{-1438754454, -2092042158, -2120996097, -1532177930}
		};
	}

	static final String decrypt(Object string) {
		if (tables == null)
			initTables();
		// ste[2] is the direct caller of decrypt, so moving a call into another method or class
		// changes the hash and with it the output.
		StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		// the calling class and method name select the keystream
		int hashCode = (ste[2].getClassName() + ste[2].getMethodName()).hashCode();
		final int[] iv = (int[]) tables[6];
		int C0 = hashCode ^ iv[0];
		int C1 = hashCode ^ iv[1];
		int C2 = hashCode ^ iv[2];
		int C3 = hashCode ^ iv[3];
		final int[] W = (int[]) tables[5];
		int[] ints = (int[]) tables[1];
		int[] tp1 = (int[]) tables[2];
		int[] tp2 = (int[]) tables[3];
		int[] tp3 = (int[]) tables[4];
		final byte[] sbox = (byte[]) tables[0];
		// A non-String argument fails this cast before the try and the exception reaches the
		// caller. The array is XORed in place and becomes the result.
		final char[] thatC = ((String) string).toCharArray();
		try {
			int length = thatC.length;
			for (int i = 0; i < length; i++) {
				if (i % 8 == 0) {
					// encrypt the previous block to get the next eight keystream chars
					int S0 = C0 ^ W[0];
					int S1 = C1 ^ W[1];
					int S2 = C2 ^ W[2];
					int S3 = C3 ^ W[3];
					int tt;
					// Each pass runs two rounds with W[tt..tt+3] and W[tt+4..tt+7]. With tt = 4,
					// 12, 20 and 28 these are rounds 1 to 8, and the loop exits with tt = 36.
					for (tt = 4; tt < 36; tt += 8) {
						int T0 = ints[S0 & 0xff] ^ tp1[S1 >> 8 & 0xff] ^ tp2[S2 >> 16 & 0xff] ^ tp3[S3 >>> 24] ^ W[tt];
						int T1 = ints[S1 & 0xff] ^ tp1[S2 >> 8 & 0xff] ^ tp2[S3 >> 16 & 0xff] ^ tp3[S0 >>> 24]
								^ W[tt + 1];
						int T2 = ints[S2 & 0xff] ^ tp1[S3 >> 8 & 0xff] ^ tp2[S0 >> 16 & 0xff] ^ tp3[S1 >>> 24]
								^ W[tt + 2];
						int T3 = ints[S3 & 0xff] ^ tp1[S0 >> 8 & 0xff] ^ tp2[S1 >> 16 & 0xff] ^ tp3[S2 >>> 24]
								^ W[tt + 3];
						int next = tt + 4;
						S0 = ints[T0 & 0xff] ^ tp1[T1 >> 8 & 0xff] ^ tp2[T2 >> 16 & 0xff] ^ tp3[T3 >>> 24] ^ W[next];
						S1 = ints[T1 & 0xff] ^ tp1[T2 >> 8 & 0xff] ^ tp2[T3 >> 16 & 0xff] ^ tp3[T0 >>> 24] ^ W[next + 1];
						S2 = ints[T2 & 0xff] ^ tp1[T3 >> 8 & 0xff] ^ tp2[T0 >> 16 & 0xff] ^ tp3[T1 >>> 24] ^ W[next + 2];
						S3 = ints[T3 & 0xff] ^ tp1[T0 >> 8 & 0xff] ^ tp2[T1 >> 16 & 0xff] ^ tp3[T2 >>> 24] ^ W[next + 3];
					}
					// Round 9 uses W[36..39]. The last round uses plain S-box bytes and W[40..43],
					// and its output becomes both the keystream and the next block.
					int T0 = ints[S0 & 0xff] ^ tp1[S1 >> 8 & 0xff] ^ tp2[S2 >> 16 & 0xff] ^ tp3[S3 >>> 24] ^ W[tt];
					int T1 = ints[S1 & 0xff] ^ tp1[S2 >> 8 & 0xff] ^ tp2[S3 >> 16 & 0xff] ^ tp3[S0 >>> 24] ^ W[tt + 1];
					int T2 = ints[S2 & 0xff] ^ tp1[S3 >> 8 & 0xff] ^ tp2[S0 >> 16 & 0xff] ^ tp3[S1 >>> 24] ^ W[tt + 2];
					int T3 = ints[S3 & 0xff] ^ tp1[S0 >> 8 & 0xff] ^ tp2[S1 >> 16 & 0xff] ^ tp3[S2 >>> 24] ^ W[tt + 3];
					int last = tt + 4;
					C0 = sbox[T0 & 0xff] & 0xff ^ (sbox[T1 >> 8 & 0xff] & 0xff) << 8
							^ (sbox[T2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[T3 >>> 24] << 24 ^ W[last + 0];
					C1 = sbox[T1 & 0xff] & 0xff ^ (sbox[T2 >> 8 & 0xff] & 0xff) << 8
							^ (sbox[T3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[T0 >>> 24] << 24 ^ W[last + 1];
					C2 = sbox[T2 & 0xff] & 0xff ^ (sbox[T3 >> 8 & 0xff] & 0xff) << 8
							^ (sbox[T0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[T1 >>> 24] << 24 ^ W[last + 2];
					C3 = sbox[T3 & 0xff] & 0xff ^ (sbox[T0 >> 8 & 0xff] & 0xff) << 8
							^ (sbox[T1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[T2 >>> 24] << 24 ^ W[last + 3];
				}
				try {
					// Each word covers two chars, high 16 bits first. For i = 5, i % 8 is 5, so
					// the low half of C2 is used, and the (char) cast keeps 16 bits.
					switch (i % 8) {
						case 0:
							thatC[i] = (char) (C0 >> 16 ^ thatC[i]);
							break;
						case 1:
							thatC[i] = (char) (C0 ^ thatC[i]);
							break;
						case 2:
							thatC[i] = (char) (C1 >> 16 ^ thatC[i]);
							break;
						case 3:
							thatC[i] = (char) (C1 ^ thatC[i]);
							break;
						case 4:
							thatC[i] = (char) (C2 >> 16 ^ thatC[i]);
							break;
						case 5:
							thatC[i] = (char) (C2 ^ thatC[i]);
							break;
						case 6:
							thatC[i] = (char) (C3 >> 16 ^ thatC[i]);
							break;
						case 7:
							thatC[i] = (char) (C3 ^ thatC[i]);
							break;
						default:
							break;
					}
				} catch (Exception exc) {
				}
			}
		} catch (Exception exc) {
		}
		return new String(thatC);
	}
}
