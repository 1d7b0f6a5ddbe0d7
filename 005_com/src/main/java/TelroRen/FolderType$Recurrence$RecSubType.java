/*
 * Decodes strings by XORing their characters with a keystream made by AES-128 encryption. On the
 * first call, expandKey builds an S-box, four round lookup tables, round constants, a 16-byte key
 * and its schedule, plus four seed words, and stores them all in the shared static tables array.
 * Each decryptString call hashes the calling class and method name and XORs that hash into the
 * seed to form a 128-bit state. For every 8 characters the state is encrypted to give the next
 * state, and its 16-bit halves are XORed into those characters. rotateRight, subWord, longToBytes,
 * deriveKey and getKeyConstant are helpers for expandKey's key setup.
 */
package TelroRen;

public class FolderType$Recurrence$RecSubType {
	private static Object[] tables;

	/**
	 * Rotates x right by y bits; the loop body runs once because bool is set before the shift.
	 * Java uses only the low five bits of a shift count, so x << -y shifts left by 32 - y; with y
	 * = 8, 0xAABBCCDD becomes 0xDDAABBCC.
	 */
	private static final int rotateRight(int x, int y) {
		boolean bool = false;
		Exception error = null;
		int scratch;

		for (scratch = x >> 24; !bool; scratch *= scratch) {
			try {
				bool = true;
				x = x >>> y | x << -y;
			} catch (Exception ex) {
				error = ex;
			}
		}

		if (error != null) {
			scratch += x;
		}

		return x;
	}

	/**
	 * Replaces each byte of the word i with its entry in data, byte 0 of i giving byte 0 of the
	 * result and so on. Masking each index with 0xFF keeps lookups inside a 256-entry table, and
	 * the top byte needs no mask because its sign bits are shifted out by << 24.
	 */
	private static final int subWord(byte[] data, int i) {
		boolean bool = false;
		Throwable error = null;
		int result = data[10] << 16;

		while (!bool) {
			try {
				bool = true;
				result = (data[i & 0xFF] & 0xFF) | (data[(i >> 8) & 0xFF] & 0xFF) << 8 | (data[(i >> 16) & 0xFF] & 0xFF) << 16 | (data[(i >> 24) & 0xFF] << 24);
			} catch (Throwable ex) {
				error = ex;
			}
		}

		if (error != null) {
			bool = false;

			while (!bool) {
				try {
					bool = true;
					return data[i & 0x7F] >> 8;
				} catch (Throwable ex2) {
				}
			}
		}

		return result;
	}

	/**
	 * Splits v into eight bytes, most significant first; 0x0102030405060708L gives {1, 2, 3, 4, 5,
	 * 6, 7, 8}.
	 */
	private static final byte[] longToBytes(long v) {
		byte[] result = { (byte) ((v >> 56) & 0xFF), (byte) ((v >> 48) & 0xFF), (byte) ((v >> 40) & 0xFF), (byte) ((v >> 32) & 0xFF), (byte) ((v >> 24) & 0xFF), (byte) ((v >> 16) & 0xFF), (byte) ((v >> 8) & 0xFF), (byte) (v & 0xFF) };

		return result;
	}

	/**
	 * The result never depends on x: the division fails on every call, so the method returns the
	 * sum of the two constants.
	 */
	private static final long deriveKey(long x) {
		boolean flag = false;
		Exception e = null;
		long result = 1235315625839140068L;

		while (!flag) {
			try {
				flag = true;
				// the divisor is always zero, so the catch below always runs
				long temp = x / (x - x);
			} catch (Exception e1) {
				e = e1;
			}
		}

		if (e != null) {
			result += -6592460263577884920L;
		}

		return result;
	}

	private static final long getKeyConstant() {
		return 1009787823261980723L;
	}

	/**
	 * Builds the lookup tables and key schedule that decryptString reads, and publishes them
	 * together in tables as its last step.
	 */
	private static final void expandKey() {
		boolean bool = false;
		int i = 0;
		long l = Long.MAX_VALUE;
		boolean done = false;
		Exception e = null;
		int v = 1;
		int[] table = new int[256];
		byte[] fbox = new byte[256];
		int[] t0 = new int[256];
		int[] t1 = new int[256];
		int[] t2 = new int[256];
		int[] t3 = new int[256];
		int[] rcon = new int[30];

		// table[i] becomes 3 to the power i in GF(2^8) with modulus 0x11b: v ^ xtime(v) multiplies
		// by 3, and (v >>> 7) * 0x11b clears bit 8 on overflow, so v stays in 0..255. The sequence
		// starts 1, 3, 5, 15.
		while (i < 256) {
			table[i] = v;
			v ^= (v << 1) ^ (v >>> 7) * 0x11b;
			i++;
		}

		fbox[0] = 0x63;
		// Because table[255 - i] is the inverse of table[i], each entry is the AES affine
		// transform of the inverse, which gives the AES S-box; zero has no inverse and keeps the
		// 0x63 set above. Copying b into the next byte lets the right shifts act as rotations
		// before the byte cast.
		while (!bool) {
			for (i = 0; i < 255; i++) {
				int b = table[255 - i];
				b |= b << 8;
				fbox[table[i]] = (byte) (b ^ (b >> 4) ^ (b >> 5) ^ (b >> 6) ^ (b >> 7) ^ 0x63);
			}
			bool = true;
		}

		i = 0;

		// Each t0 word packs the products 2x, x, x, 3x of the S-box output, from low byte to high.
		// t1, t2 and t3 are that word rotated left by 8, 16 and 24 bits, so a round needs one
		// lookup per state byte.
		while (i < 256) {
			int x = fbox[i] & 0xFF;
			int x2 = x << 1 ^ (x >>> 7) * 0x11b;
			int x3 = x2 ^ x;
			int w = ((x3 << 24) ^ (x << 16) ^ (x << 8) ^ (x2)) & 0xFFFFFFFF;
			t0[i] = w;
			t1[i] = ((w << 8) | (w >>> 24));
			t2[i] = ((w << 16) | (w >>> 16));
			t3[i] = ((w << 24) | (w >>> 8));
			i++;
		}

		i = 0;
		v = 1;
		// Successive doublings in the same field: 1, 2, 4 up to 0x80, then 0x1b, 0x36. The key
		// schedule below reads only the first ten.
		while (i < 30) {
			rcon[i] = v;
			v = (v << 1) ^ (v >>> 7) * 0x11b;
			i++;
		}

		bool = false;

		byte[] keyBytes = null;

		try {
			while (!bool) {
				// Only the first eight key bytes come from this value. Long.MAX_VALUE minus a
				// positive current time stays positive, so shifting it right by 63 and masking
				// with 1 gives 0, and the XOR leaves deriveKey's result unchanged.
				keyBytes = new byte[16];
				bool = true;
				System.arraycopy(longToBytes(deriveKey(getKeyConstant()) ^ l - System.currentTimeMillis() >> 63 & 1L), 0, keyBytes, 0, 8);
			}

			done = false;

			while (!done) {
				try {
					done = true;
					// index 16 is out of range, so the catch below always runs
					keyBytes[16] = '3';
				} catch (Exception ex) {
					e = ex;
				}
			}

			// Bytes 8 to 11 are set on this exception path and bytes 12 to 15 in the finally
			// block, so all sixteen are set before the schedule is built.
			if (e != null) {
				keyBytes[8] = 14;
				keyBytes[9] = 3;
				keyBytes[10] = 124;
				keyBytes[11] = -84;
			}
		} finally {
			keyBytes[12] = -40;
			keyBytes[13] = 11;
			keyBytes[14] = -104;
			keyBytes[15] = 51;
		}

		// AES-128 sizes: four key words and ten rounds need 44 schedule words. For non-negative j
		// the index (j >> 2) * 4 + j % 4 equals j.
		int NK = 4;
		int NR = NK + 6;
		int keyWords = (NR + 1) * 4;
		int[] keyExpanded = new int[keyWords];
		i = 0;
		int j = 0;

		bool = false;
		e = null;

		while (!bool) {
			try {
				bool = true;
				// The first four words take the key bytes in little-endian order, matching how
				// decryptString reads bytes out of state words.
				while (i < 16) {
					keyExpanded[(j >> 2) * 4 + j % 4] = (keyBytes[i] & 0xff) | ((keyBytes[i + 1] & 0xff) << 8) | ((keyBytes[i + 2] & 0xff) << 16) | (keyBytes[i + 3] << 24);
					i += 4;
					j++;
				}

				int origLength = keyWords;
				int ptr, temp;

				for (j = NK; j < origLength; j++) {
					ptr = j - 1;
					temp = keyExpanded[(ptr >> 2) * 4 + ptr % 4];
					// Every fourth word gets the rotate, S-box and round-constant step; the NK > 6
					// branch is never taken with NK = 4.
					if (j % NK == 0) {
						temp = rotateRight(temp, 8);
						temp = subWord(fbox, temp) ^ rcon[(j / NK) - 1];
					} else if (NK > 6 && j % NK == 4) {
						temp = subWord(fbox, temp);
					}

					keyExpanded[(j >> 2) * 4 + j % 4] = keyExpanded[((j - NK) >> 2) * 4 + (j - NK) % 4] ^ temp;
				}
			} catch (Exception ex) {
				e = ex;
			}
		}

		// Fixed words that decryptString XORs with the caller's hash to form its starting state.
		int[] seed = new int[4];

		seed[0] = 2023463345;
		seed[1] = 1724216065;
		seed[2] = -390490315;
		seed[3] = -1911061781;

		// decryptString reads these by position, so this order must match its casts.
		tables = new Object[] { fbox, t0, t1, t2, t3, keyExpanded, seed };
	}

	/**
	 * Returns the input decoded for the calling method, so the same input gives a different result
	 * when called from a different class or method. Only XOR is applied, so running it again on
	 * its own output from the same caller restores the input. An empty string comes back empty.
	 */
	static final String decryptString(Object o) {
		boolean bool = false;

		if (tables == null) {
			expandKey();
		}

		// Index 2 is taken as the caller, one frame past getStackTrace and this method.
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		int callerHash = (elements[2].getClassName() + elements[2].getMethodName()).hashCode();

		int[] seed = (int[]) tables[6];

		int state0 = callerHash ^ seed[0];
		int state1 = callerHash ^ seed[1];
		int state2 = callerHash ^ seed[2];
		int state3 = callerHash ^ seed[3];

		int i;
		int[] keyExpanded = (int[]) tables[5];
		int t1, t2, t3, t0;
		int so, s0, s1, s2, s3;
		int[] ct0 = (int[]) tables[1];
		int[] ct1 = (int[]) tables[2];
		int[] ct2 = (int[]) tables[3];
		int[] ct3 = (int[]) tables[4];
		byte[] fbox = (byte[]) tables[0];

		// o must be a String; the characters are decoded in place in this array copy.
		char[] d = ((String) o).toCharArray();
		bool = false;
		Exception e = null;
		// decrypt pieces one by one
		while (!bool) {
			try {
				int len = d.length;
				for (int j = 0; j < len; ++j) {
					if (j % 8 == 0) { // each block is a set of 8 characters
						s0 = state0 ^ keyExpanded[0];
						s1 = state1 ^ keyExpanded[1];
						s2 = state2 ^ keyExpanded[2];
						s3 = state3 ^ keyExpanded[3];

						// so stays 0, so round keys are read from word 4 up; each pass of the loop
						// does two table rounds, four passes in all.
						so = 0;
						i = 4;
						// AES rounds over the previous state give the keystream for the next 8 characters
						while (i < 36) {
							t0 = ct0[s0 & 0xFF] ^ ct1[(s1 >> 8) & 0xFF] ^ ct2[(s2 >> 16) & 0xFF] ^ ct3[s3 >>> 24] ^ keyExpanded[so + i];
							t1 = ct0[s1 & 0xFF] ^ ct1[(s2 >> 8) & 0xFF] ^ ct2[(s3 >> 16) & 0xFF] ^ ct3[s0 >>> 24] ^ keyExpanded[so + i + 1];
							t2 = ct0[s2 & 0xFF] ^ ct1[(s3 >> 8) & 0xFF] ^ ct2[(s0 >> 16) & 0xFF] ^ ct3[s1 >>> 24] ^ keyExpanded[so + i + 2];
							t3 = ct0[s3 & 0xFF] ^ ct1[(s0 >> 8) & 0xFF] ^ ct2[(s1 >> 16) & 0xFF] ^ ct3[s2 >>> 24] ^ keyExpanded[so + i + 3];
							i += 4;

							s0 = ct0[t0 & 0xFF] ^ ct1[(t1 >> 8) & 0xFF] ^ ct2[(t2 >> 16) & 0xFF] ^ ct3[t3 >>> 24] ^ keyExpanded[so + i];
							s1 = ct0[t1 & 0xFF] ^ ct1[(t2 >> 8) & 0xFF] ^ ct2[(t3 >> 16) & 0xFF] ^ ct3[t0 >>> 24] ^ keyExpanded[so + i + 1];
							s2 = ct0[t2 & 0xFF] ^ ct1[(t3 >> 8) & 0xFF] ^ ct2[(t0 >> 16) & 0xFF] ^ ct3[t1 >>> 24] ^ keyExpanded[so + i + 2];
							s3 = ct0[t3 & 0xFF] ^ ct1[(t0 >> 8) & 0xFF] ^ ct2[(t1 >> 16) & 0xFF] ^ ct3[t2 >>> 24] ^ keyExpanded[so + i + 3];
							i += 4;
						}

						// Ninth table round, then a final round using fbox alone with schedule
						// words 40 to 43; together with the XOR of words 0 to 3 this is one
						// ten-round encryption. Its output is both this block's keystream and the
						// input for the next block.
						t0 = ct0[s0 & 0xFF] ^ ct1[(s1 >> 8) & 0xFF] ^ ct2[(s2 >> 16) & 0xFF] ^ ct3[s3 >>> 24] ^ keyExpanded[so + i];
						t1 = ct0[s1 & 0xFF] ^ ct1[(s2 >> 8) & 0xFF] ^ ct2[(s3 >> 16) & 0xFF] ^ ct3[s0 >>> 24] ^ keyExpanded[so + i + 1];
						t2 = ct0[s2 & 0xFF] ^ ct1[(s3 >> 8) & 0xFF] ^ ct2[(s0 >> 16) & 0xFF] ^ ct3[s1 >>> 24] ^ keyExpanded[so + i + 2];
						t3 = ct0[s3 & 0xFF] ^ ct1[(s0 >> 8) & 0xFF] ^ ct2[(s1 >> 16) & 0xFF] ^ ct3[s2 >>> 24] ^ keyExpanded[so + i + 3];
						i += 4;

						state0 = (fbox[t0 & 0xFF] & 0xFF) ^ ((fbox[(t1 >> 8) & 0xFF] & 0xFF) << 8) ^ ((fbox[(t2 >> 16) & 0xFF] & 0xFF) << 16) ^ ((fbox[t3 >>> 24] & 0xFF) << 24) ^ keyExpanded[so + i + 0];
						state1 = (fbox[t1 & 0xFF] & 0xFF) ^ ((fbox[(t2 >> 8) & 0xFF] & 0xFF) << 8) ^ ((fbox[(t3 >> 16) & 0xFF] & 0xFF) << 16) ^ ((fbox[t0 >>> 24] & 0xFF) << 24) ^ keyExpanded[so + i + 1];
						state2 = (fbox[t2 & 0xFF] & 0xFF) ^ ((fbox[(t3 >> 8) & 0xFF] & 0xFF) << 8) ^ ((fbox[(t0 >> 16) & 0xFF] & 0xFF) << 16) ^ ((fbox[t1 >>> 24] & 0xFF) << 24) ^ keyExpanded[so + i + 2];
						state3 = (fbox[t3 & 0xFF] & 0xFF) ^ ((fbox[(t0 >> 8) & 0xFF] & 0xFF) << 8) ^ ((fbox[(t1 >> 16) & 0xFF] & 0xFF) << 16) ^ ((fbox[t2 >>> 24] & 0xFF) << 24) ^ keyExpanded[so + i + 3];

					}

					bool = false;

					while (!bool) {
						try {
							bool = true;
							// Each state word covers two characters, high 16 bits first, and the
							// char cast drops the rest. With state0 = 0x12345678, position 0 is
							// XORed with 0x1234 and position 1 with 0x5678.
							switch (j % 8) {
							case 0:
								d[j] = (char) ((state0 >> 16) ^ d[j]);
								break;
							case 1:
								d[j] = (char) (state0 ^ d[j]);
								break;
							case 2:
								d[j] = (char) ((state1 >> 16) ^ d[j]);
								break;
							case 3:
								d[j] = (char) (state1 ^ d[j]);
								break;
							case 4:
								d[j] = (char) ((state2 >> 16) ^ d[j]);
								break;
							case 5:
								d[j] = (char) (state2 ^ d[j]);
								break;
							case 6:
								d[j] = (char) ((state3 >> 16) ^ d[j]);
								break;
							case 7:
								d[j] = (char) (state3 ^ d[j]);
								break;
							}
						} catch (Exception ex) {
							e = ex;
						}
					}

				}
				bool = true;
			} catch (Exception ex) {
				// An exception ends the loop, and the characters are returned decoded only as far
				// as the loop reached.
				e = ex;
				bool = true;
			}
		}

		return new String(d);
	}
}
