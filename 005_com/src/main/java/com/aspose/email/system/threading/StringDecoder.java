/*
 * Decodes a string by XOR with an AES-128 key stream in output-feedback style. The first call
 * builds the S-box, four lookup tables and the 44-word key schedule, and stores them in a shared
 * array. Each decode starts from a fixed four-word state XORed with a hash of the calling class
 * and method name. It encrypts that state once per eight characters and XORs each 16-bit char with
 * one half-word of the result.
 */
package com.aspose.email.system.threading;

public class StringDecoder 
{
	/**
	 * Holds, in order, the S-box, t0 to t3, the key schedule and the starting state; decode reads
	 * them by these indices.
	 */
	private static Object[] tables = null;

	/**
	 * Bits shifted off the right re-enter at the left, e.g. rotateRight(0x000000FF, 8) gives
	 * 0xFF000000.
	 */
	private static final int rotateRight(int value, int count) {
		return (value >>> count) | (value << (32 - count));
	}
	/**
	 * Passes each of the four bytes of value through the S-box without moving it.
	 */
	private static final int subWord(byte[] s, int value) {
		return (s[value & 255] & 255) | ((s[(value >> 8) & 255] & 255) << 8)
				| ((s[(value >> 16) & 255] & 255) << 16)
				| ((s[(value >> 24) & 255] & 255) << 24);
	}
	private static final byte[] emptyBytes(long seed) {
		return new byte[] {};
	}
	private static final long mixLong(long value) {
		long result = 1755890343960487284L;
		try {
			// always divides by zero, so the offset is always added
			long quotient = value / (value - value);
		} catch (Exception e) {
			result += 2723480631766113874L;
		}
		return result;
	}
	private static final long getSeed() {
		return -3764859580727513166L;
	}
	private static final void initTables() {
		int[] powTable = new int[256];
		byte[] s = new byte[256];
		int[] t0 = new int[256];
		int[] t1 = new int[256];
		int[] t2 = new int[256];
		int[] t3 = new int[256];
		int[] rcon = new int[30];
		long startTime = Long.MAX_VALUE;
		int generator = 1;
		// Each step multiplies generator by 3 in GF(2^8) reduced by 283 (0x11B), so powTable[i] is
		// 3 to the power i.
		for (int i = 0; i < 256; i++) {
			powTable[i] = generator;
			generator ^= (generator << 1) ^ (((generator >>> 7) & 1) * 283);
		}
		s[0] = 0x63;
		try {
			// powTable[255 - i] is the field inverse of powTable[i], and the shifts and XOR with
			// 0x63 apply the AES affine map; zero has no inverse, so s[0] is set before the loop.
			for (int i = 0; i < 255; i++) {
				int a = powTable[255 - i];
				int b = a | (a << 8);
				s[powTable[i]] = (byte) (b ^ (b >> 4) ^ (b >> 5) ^ (b >> 6)
						^ (b >> 7) ^ 0x63);
			}
			for (int i = 0; i < 256; i++) {
				int a = s[i] & 255;

				// b is 2·a in GF(2^8) and a^b is 3·a, so c packs the column (2a, a, a, 3a); the
				// rotated copies serve the other three byte positions.
				int b = (a << 1) ^ (((a >>> 7) & 1) * 283);

				int c = ((a ^ b) << 24) ^ (a << 16) ^ (a << 8) ^ b;
				t0[i] = c;
				t1[i] = rotateRight(c, 24);
				t2[i] = rotateRight(c, 16);
				t3[i] = rotateRight(c, 8);
			}
			generator = 1;
			// Successive doublings 1, 2, 4 … 0x80, 0x1B; the schedule only reads rcon[0] to
			// rcon[9].
			for (int i = 0; i < 30; i++) {
				rcon[i] = generator;
				generator = (generator << 1) ^ (((generator >>> 7) & 1) * 283);
			}
		} catch (Exception e) {
		}
		byte[] key = new byte[16];
		try {
			System.arraycopy(emptyBytes(mixLong(getSeed())
					^ ((startTime - System.currentTimeMillis()) >> 63 & 1)), 0, key, 0, 8);
			key[16] = (byte) 178;
		} catch (Exception e) {
		} finally {
			// The finally block runs whether or not the copy above throws, so bytes 8 to 15 are
			// always set.
			key[8] = (byte) 203;
			key[9] = (byte) 192;
			key[10] = (byte) 136;
			key[11] = (byte) 40;
			key[12] = (byte) 141;
			key[13] = (byte) 130;
			key[14] = (byte) 175;
			key[15] = (byte) 178;
		}
		int rounds = 10;
		// Ten rounds need eleven four-word round keys, 44 words.
		int ks_rows = (rounds + 1) * 4;
		int[] ks = new int[ks_rows];
		try {
			int i = 0;
			int j = 0;
			// Loads the first four words from the key bytes, little-endian.
			for (; i < 4 && j < 16; i++, j += 4)
				ks[(i >> 2) * 4 + i & 3] = (key[j] & 255)
						+ ((key[j + 1] & 255) << 8)
						+ ((key[j + 2] & 255) << 16)
						+ (key[j + 3] << 24);

			// Each word is the word four places back XORed with the previous word; at every
			// multiple of four, that word is first rotated, passed through the S-box and XORed
			// with rcon.
			for (; i < ks_rows; i++) {
				int temp = ks[(i - 1 >> 2) * 4 + (i - 1 & 3)];
				if ((i % 4) == 0)
					temp = subWord(s, rotateRight(temp, 8)) ^ rcon[(i / 4) - 1];
				else if (4 > 6 && i % 4 == 4) {
					temp = subWord(s, temp);
				}
				ks[(i >> 2) * 4 + (i & 3)] = ks[(i - 4 >> 2) * 4 + (i - 4 & 3)]
						^ temp;
			}
		} catch (Exception e) {
		}
		// Starting state for decode, before the caller hash is mixed in.
		int[] iv = { 147525059, 993845957, 815301751, 983000747 };
		tables = new Object[] { s, t0, t1, t2, t3, ks, iv };
	}
	static final String decode(Object encoded) {
		if (tables == null)
			initTables();
		// the key stream depends on the calling class and method
		StackTraceElement[] stack = Thread.currentThread()
				.getStackTrace();
		// stack[0] is getStackTrace and stack[1] is decode, so stack[2] is the calling method;
		// moving a call site to another method changes the output.
		int caller = (stack[2].getClassName() + stack[2]
				.getMethodName()).hashCode();

		int[] cache = (int[])tables[6];
		int k1 = cache[0] ^ caller;
		int k2 = cache[1] ^ caller;
		int k3 = cache[2] ^ caller;
		int k4 = cache[3] ^ caller;
		int[] ks = (int[])tables[5];
		int[] t0 = (int[])tables[1];
		int[] t1 = (int[])tables[2];
		int[] t2 = (int[])tables[3];
		int[] t3 = (int[])tables[4];
		byte[] config = (byte[])tables[0];
		// A non-String argument throws ClassCastException here, outside the try.
		char[] chars = ((String)encoded).toCharArray();
		try {
			int last = chars.length;
			int i = 0;
			for (; i < last;) {
				// encrypt the key state again for every block of eight characters
				if (i % 8 == 0) {
					int k1_new = 0;
					int k1_old;
					int k2_new = 0;
					int k2_old;
					int k3_new = 0;
					int k3_old;
					int k4_new = 0;
					int k4_old;

					// Round-key whitening with ks[0..3] comes before the first round.
					k1_old = k1 ^ ks[0];
					k2_old = k2 ^ ks[1];
					k3_old = k3 ^ ks[2];
					k4_old = k4 ^ ks[3];

					int round;
					// Each pass does two rounds, for round = 4, 12, 20, 28, which makes eight
					// rounds, and leaves round at 36.
					for (round = 4; round < 36; round += 4) {
						k1_new = t0[k1_old & 255]
								^ t1[(k2_old >> 8) & 255]
								^ t2[(k3_old >> 16) & 255]
								^ t3[k4_old >>> 24] ^ ks[round];
						k2_new = t0[k2_old & 255]
								^ t1[(k3_old >> 8) & 255]
								^ t2[(k4_old >> 16) & 255]
								^ t3[k1_old >>> 24] ^ ks[round + 1];
						k3_new = t0[k3_old & 255]
								^ t1[(k4_old >> 8) & 255]
								^ t2[(k1_old >> 16) & 255]
								^ t3[k2_old >>> 24] ^ ks[round + 2];
						k4_new = t0[k4_old & 255]
								^ t1[(k1_old >> 8) & 255]
								^ t2[(k2_old >> 16) & 255]
								^ t3[k3_old >>> 24] ^ ks[round + 3];
						round += 4;
						k1_old = t0[k1_new & 255]
								^ t1[(k2_new >> 8) & 255]
								^ t2[(k3_new >> 16) & 255]
								^ t3[k4_new >>> 24] ^ ks[round];
						k2_old = t0[k2_new & 255]
								^ t1[(k3_new >> 8) & 255]
								^ t2[(k4_new >> 16) & 255]
								^ t3[k1_new >>> 24] ^ ks[round + 1];
						k3_old = t0[k3_new & 255]
								^ t1[(k4_new >> 8) & 255]
								^ t2[(k1_new >> 16) & 255]
								^ t3[k2_new >>> 24] ^ ks[round + 2];
						k4_old = t0[k4_new & 255]
								^ t1[(k1_new >> 8) & 255]
								^ t2[(k2_new >> 16) & 255]
								^ t3[k3_new >>> 24] ^ ks[round + 3];
					}
					// Ninth round, using ks[36..39].
					k1_new = t0[k1_old & 255]
							^ t1[(k2_old >> 8) & 255]
							^ t2[(k3_old >> 16) & 255]
							^ t3[k4_old >>> 24] ^ ks[round];
					k2_new = t0[k2_old & 255]
							^ t1[(k3_old >> 8) & 255]
							^ t2[(k4_old >> 16) & 255]
							^ t3[k1_old >>> 24] ^ ks[round + 1];
					k3_new = t0[k3_old & 255]
							^ t1[(k4_old >> 8) & 255]
							^ t2[(k1_old >> 16) & 255]
							^ t3[k2_old >>> 24] ^ ks[round + 2];
					k4_new = t0[k4_old & 255]
							^ t1[(k1_old >> 8) & 255]
							^ t2[(k2_old >> 16) & 255]
							^ t3[k3_old >>> 24] ^ ks[round + 3];
					round += 4;
					// Final round: S-box lookups with no column mixing, XORed with ks[40..43].
					k1 = (config[k1_new & 255] & 255)
							^ ((config[(k2_new >> 8) & 255] & 255) << 8)
							^ ((config[(k3_new >> 16) & 255] & 255) << 16)
							^ (config[k4_new >>> 24] << 24)
							^ ks[round + 0];
					k2 = (config[k2_new & 255] & 255)
							^ ((config[(k3_new >> 8) & 255] & 255) << 8)
							^ ((config[(k4_new >> 16) & 255] & 255) << 16)
							^ (config[k1_new >>> 24] << 24)
							^ ks[round + 1];
					k3 = (config[k3_new & 255] & 255)
							^ ((config[(k4_new >> 8) & 255] & 255) << 8)
							^ ((config[(k1_new >> 16) & 255] & 255) << 16)
							^ (config[k2_new >>> 24] << 24)
							^ ks[round + 2];
					k4 = (config[k4_new & 255] & 255)
							^ ((config[(k1_new >> 8) & 255] & 255) << 8)
							^ ((config[(k2_new >> 16) & 255] & 255) << 16)
							^ (config[k3_new >>> 24] << 24)
							^ ks[round + 3];
				}
				try {
					// Even positions take the high 16 bits of a word and odd positions the low 16;
					// the char cast drops the rest, e.g. i = 3 uses the low half of k2.
					switch (i % 8) {
						case 0 :
							chars[i] = (char) (chars[i] ^ (k1 >> 16));
							break;
						case 1 :
							chars[i] = (char) (chars[i] ^ k1);
							break;
						case 2 :
							chars[i] = (char) (chars[i] ^ (k2 >> 16));
							break;
						case 3 :
							chars[i] = (char) (chars[i] ^ k2);
							break;
						case 4 :
							chars[i] = (char) (chars[i] ^ (k3 >> 16));
							break;
						case 5 :
							chars[i] = (char) (chars[i] ^ k3);
							break;
						case 6 :
							chars[i] = (char) (chars[i] ^ (k4 >> 16));
							break;
						case 7 :
							chars[i] = (char) (chars[i] ^ k4);
							break;
					}
				} finally {
					i++;
				}
			}
		} catch (Exception e) {
		}
		// An exception inside the loop is swallowed, so whatever has been decoded by then is
		// returned.
		return new String(chars);
	}
}
