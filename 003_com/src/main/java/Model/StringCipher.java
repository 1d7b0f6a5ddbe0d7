/*
 * Decrypts protected string literals with an AES-128 style block cipher used as a key-stream
 * generator. On first use decrypt calls initTables, which builds the S-box, four round tables, the
 * expanded round keys and four seed words into the shared static tables array. decrypt mixes the
 * seed words with a hash of the calling class and method name to form a starting block. It then
 * XORs each eight-character stretch of the input with sixteen-bit halves of a freshly encrypted
 * block. Because XOR undoes itself, calling decrypt again from the same caller on its output gives
 * back the input.
 */
package Model;

/**
 * Builds AES-style lookup tables and decrypts protected string literals.
 * The key stream depends on the class and method name of the caller.
 */
public class StringCipher {
	/**
	 * Slot 0 holds the S-box, slots 1 to 4 the round tables, slot 5 the round keys and slot 6 the
	 * seed words. decrypt reads these slots by fixed index, so initTables must fill them in the
	 * same order.
	 */
	private static Object[] tables;

	/**
	 * Rotates value right by distance bits. The condition is always true, so the first branch sets
	 * the result. Example: rotating 0x12345678 by 8 gives 0x78123456.
	 */
	private static final int rotateRight(int value, int distance) {
		int spare = 0;
		int copy = value;
		int result = distance;
		int shifted = result + copy >> 24;
		if (0 == 0) {
			int step = 3;
			result = value >>> distance | value << -distance;
		} else {
			Object nothing = null;
			int step = 0;
			if (step == 0) {
				step++;
				result = copy + shifted;
			} else {
				Object other = null;
			}
		}
		return result;
	}

	/**
	 * Passes each of the four bytes of word through the S-box and packs the results back into the
	 * same byte positions, as key expansion needs. Every index is masked to 0..255, so with the
	 * 256-entry table from initTables the first try returns.
	 */
	private static final int subWord(byte[] sbox, int word) {
		int spare = 0;
		int result = sbox[10] << 16;
		int attempt = 0;
		Throwable error = null;
		while (true) {
			if (attempt != 0) {
				Throwable pending = error;
				int retry = 0;
				Throwable retryError = null;
				while (retry == 0) {
					try {
						retry = 2;
						return sbox[word & 0x7f] >> 8;
					} catch (Throwable caught) {
						retryError = caught;
					}
				}
				Throwable ignored = retryError;
				return result;
			}
			try {
				attempt = 3;
				result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
						| sbox[word >> 24 & 0xff] << 24;
				return result;
			} catch (Throwable caught) {
				error = caught;
			}
		}
	}

	private static final byte[] toBytes(long value) {
		return new byte[]{};
	}

	/**
	 * The catch is always reached, so the result is the sum of the two constants and does not
	 * depend on value.
	 */
	private static final long scramble(long value) {
		int spare = 0;
		long copy = value;
		long result = -6078506930348811969L;
		long shifted = result + copy >> 24;
		int attempt = 0;
		Exception error = null;
		while (true) {
			if (attempt != 0) {
				Exception ignored = error;
				int step = 0;
				if (step == 0) {
					step += 3;
					result += -3403806420925239462L;
				} else {
					Object nothing = null;
				}
				return result;
			}
			try {
				attempt++;
				// divides by zero, so the branch above always runs
				long quotient = value / (value - copy);
			} catch (Exception caught) {
				error = caught;
				continue;
			}
			return result;
		}
	}

	private static final long seed() {
		return -3544912282071683046L;
	}

	/**
	 * Builds every lookup structure in local arrays and assigns them to tables only at the end, so
	 * tables stays null until all seven slots are filled.
	 */
	private static final void initTables() {
		int spare = 0;
		int spareCount = 0;
		int[] powers = new int[256];
		byte[] sbox = new byte[256];
		int[] table0 = new int[256];
		int[] table1 = new int[256];
		int[] table2 = new int[256];
		int[] table3 = new int[256];
		int[] roundConstants = new int[30];
		long maxValue = Long.MAX_VALUE;
		int power = 1;
		// powers[i] is 3 to the power i in GF(2^8) reduced by 283 (0x11B). power << 1 with the
		// conditional reduction doubles it, and the outer XOR adds the original. Example sequence:
		// 1, 3, 5, 15, 17.
		for (int index = 0; index < 256; index++) {
			powers[index] = power;
			power ^= power << 1 ^ (power >>> 7) * 283;
		}
		// Zero has no multiplicative inverse, so its entry is set directly to the affine constant
		// 0x63.
		sbox[0] = 99;
		int tablesDone = 0;
		Exception tablesError = null;
		while (true) {
			if (tablesDone != 0) {
				Exception ignored = tablesError;
				break;
			}
			try {
				tablesDone = 1;
				// Because 3 has order 255, powers[255 - index] is the inverse of powers[index].
				// The shifts of the doubled copy act as byte rotations for the AES affine
				// transform, and the result is then XORed with 0x63. This loop covers every
				// nonzero byte exactly once.
				for (int index = 0; index < 255; index++) {
					int inverse = powers[255 - index];
					int doubled = inverse | inverse << 8;
					sbox[powers[index]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
				}
				// Each column packs the MixColumns multiples 3v, v, v and 2v of the S-box output
				// v, where times2 is v doubled with reduction. Example: v = 0x80 gives times2 =
				// 0x100 ^ 0x11B = 0x1B. table1 to table3 hold the column rotated left by 8, 16 and
				// 24 bits. Java takes a negative shift count modulo 32, so >>> -8 acts as >>> 24.
				for (int index = 0; index < 256; index++) {
					int value = sbox[index] & 0xff;
					int times2 = value << 1 ^ (value >>> 7) * 283;
					int column = ((value ^ times2) << 24 ^ value << 16 ^ value << 8 ^ times2) & ~0;
					table0[index] = column;
					table1[index] = column << 8 | column >>> -8;
					table2[index] = column << 16 | column >>> -16;
					table3[index] = column << 24 | column >>> -24;
				}
				int roundConstant = 1;
				// The round constants are successive doublings: 1, 2, 4, ..., 0x80, and then 0x80
				// doubles to 0x1B. Key expansion reads only the first ten of the thirty.
				for (int index = 0; index < 30; index++) {
					roundConstants[index] = roundConstant;
					roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
				}
			} catch (Exception caught) {
				tablesError = caught;
				continue;
			}
			break;
		}
		byte[] key = new byte[16];
		int keyDone = 0;
		Exception keyError = null;
		try {
			while (true) {
				if (keyDone != 0) {
					Exception pending = keyError;
					Exception ignored = pending;
					// This is reached only after an exception in the attempt below, and it fills
					// key bytes 8 to 11.
					key[8] = -50;
					key[9] = -51;
					key[10] = -15;
					key[11] = 15;
					break;
				}
				try {
					keyDone = 1;
					System.arraycopy(toBytes(scramble(seed()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
					key[16] = 26;
					break;
				} catch (Exception caught) {
					keyError = caught;
				}
			}
		} finally {
			// The finally block sets key bytes 12 to 15 however the loop above exits.
			key[12] = -85;
			key[13] = 50;
			key[14] = -80;
			key[15] = 26;
		}
		// Four key words give ten rounds and (10 + 1) * 4 = 44 round-key words. decrypt indexes
		// these words from 0 up to 43.
		int keyWords = 4;
		int rounds = keyWords + 6;
		int[] roundKeys = new int[(rounds + 1) * 4];
		int expansionStarted = 0;
		Exception expansionError = null;
		expansion: while (true) {
			if (expansionStarted != 0) {
				Exception ignored = expansionError;
				break;
			}
			int wordIndex;
			int byteIndex;
			try {
				expansionStarted++;
				wordIndex = 0;
				byteIndex = 0;
			} catch (Exception caught) {
				expansionError = caught;
				continue;
			}
			loading: while (true) {
				int step = 0;
				Exception stepError = null;
				try {
					while (true) {
						if (step == 0) {
							try {
								step = 2;
								// Loads the key four bytes per pass as little-endian words and
								// leaves the inner loop after each word. Once byteIndex reaches
								// 16, control falls through to the expansion loop.
								if (byteIndex < 16) {
									roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
											| (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
									byteIndex += 4;
									wordIndex++;
									break;
								}
							} catch (Exception caught) {
								stepError = caught;
								continue;
							}
						} else {
							Exception ignored = stepError;
						}
						int totalWords = rounds + 1 << 2;
						// Each new word is the word four places back XORed with temp. For every
						// fourth word, temp is first rotated by 8 bits, substituted and XORed with
						// a round constant, so word 4 uses roundConstants[0] and word 40 uses
						// roundConstants[9]. The keyWords > 6 branch never runs with four key
						// words.
						for (int word = keyWords; word < totalWords; word++) {
							int temp = roundKeys[(word - 1 >> 2) * 4 + (word - 1 & 3)];
							if (word % keyWords == 0) {
								temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[word / keyWords - 1];
							} else if (keyWords > 6 && word % keyWords == 4) {
								temp = subWord(sbox, temp);
							}
							roundKeys[(word >> 2) * 4 + (word & 3)] = roundKeys[(word - keyWords >> 2) * 4 + (word - keyWords & 3)] ^ temp;
						}
						break loading;
					}
				} catch (Exception caught) {
					expansionError = caught;
					continue expansion;
				}
			}
			break;
		}
		// These fixed words form the starting block of the key stream once decrypt XORs them with
		// the caller hash.
		int[] seedWords = new int[4];
		seedWords[0] = -2021928060;
		seedWords[1] = 159346599;
		seedWords[2] = -1532699949;
		seedWords[3] = 673133329;
		Object[] built = new Object[7];
		built[0] = sbox;
		built[1] = table0;
		built[2] = table1;
		built[3] = table2;
		built[4] = table3;
		built[5] = roundKeys;
		built[6] = seedWords;
		tables = built;
	}

	/**
	 * Returns the input with each character XORed against the key stream for the calling method,
	 * and an empty string returns empty. A null argument throws NullPointerException at
	 * toCharArray, and a non-String argument throws ClassCastException at the cast.
	 */
	static final String decrypt(Object encrypted) {
		int spare = 0;
		int spareCount = 0;
		if (tables == null) {
			initTables();
		}
		// Element 0 is getStackTrace and element 1 is decrypt, so element 2 is the caller. Moving
		// a protected literal into another method or class therefore changes what it decrypts to.
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
		int[] seedWords = (int[]) tables[6];
		int state0 = hashCode ^ seedWords[0];
		int state1 = hashCode ^ seedWords[1];
		int state2 = hashCode ^ seedWords[2];
		int state3 = hashCode ^ seedWords[3];
		int[] roundKeys = (int[]) tables[5];
		int[] table0 = (int[]) tables[1];
		int[] table1 = (int[]) tables[2];
		int[] table2 = (int[]) tables[3];
		int[] table3 = (int[]) tables[4];
		byte[] sbox = (byte[]) tables[0];
		char[] chars = ((String) encrypted).toCharArray();
		int started = 0;
		Exception error = null;
		while (true) {
			if (started == 0) {
				try {
					started++;
					int length = chars.length;
					int position = 0;
					while (position < length) {
						// a new key stream block every 8 characters
						if (position % 8 == 0) {
							int scratch0 = 0;
							int scratch1 = 0;
							int scratch2 = 0;
							int scratch3 = 0;
							// Encrypts the state as one AES block. The block is first XORed with
							// round keys 0 to 3, then each loop pass runs two table rounds using
							// keys 4 to 35. One more table round uses keys 36 to 39, and a final
							// S-box round without MixColumns uses keys 40 to 43, giving ten rounds
							// in all.
							int s0 = state0 ^ roundKeys[0];
							int s1 = state1 ^ roundKeys[1];
							int s2 = state2 ^ roundKeys[2];
							int s3 = state3 ^ roundKeys[3];
							int round;
							int nextRound;
							// round takes the values 4, 12, 20 and 28, and the loop ends with
							// round equal to 36.
							for (round = 4; round < 36; round = nextRound + 4) {
								int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff]
										^ table3[s3 >>> 24] ^ roundKeys[round];
								int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff]
										^ table3[s0 >>> 24] ^ roundKeys[round + 1];
								int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff]
										^ table3[s1 >>> 24] ^ roundKeys[round + 2];
								int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff]
										^ table3[s2 >>> 24] ^ roundKeys[round + 3];
								nextRound = round + 4;
								s0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
										^ roundKeys[nextRound];
								s1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
										^ roundKeys[nextRound + 1];
								s2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
										^ roundKeys[nextRound + 2];
								s3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
										^ roundKeys[nextRound + 3];
							}
							int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
									^ roundKeys[round];
							int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
									^ roundKeys[round + 1];
							int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
									^ roundKeys[round + 2];
							int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
									^ roundKeys[round + 3];
							int lastRound = round + 4;
							// The cipher output replaces the state, so each new block encrypts the
							// one before it and the stream depends on every earlier block.
							state0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
							state1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
							state2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
							state3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
						}
						int handled = 0;
						Exception xorError = null;
						while (true) {
							if (handled == 0) {
								try {
									handled = 1;
									// Each 32-bit state word supplies two characters: an even
									// position takes its high 16 bits and an odd one its low 16
									// bits, cut to char. Example: position 13 gives 13 % 8 = 5,
									// which uses the low half of state2 from the block made at
									// position 8.
									switch (position % 8) {
										case 0:
											chars[position] = (char) (state0 >> 16 ^ chars[position]);
											break;
										case 1:
											chars[position] = (char) (state0 ^ chars[position]);
											break;
										case 2:
											chars[position] = (char) (state1 >> 16 ^ chars[position]);
											break;
										case 3:
											chars[position] = (char) (state1 ^ chars[position]);
											break;
										case 4:
											chars[position] = (char) (state2 >> 16 ^ chars[position]);
											break;
										case 5:
											chars[position] = (char) (state2 ^ chars[position]);
											break;
										case 6:
											chars[position] = (char) (state3 >> 16 ^ chars[position]);
											break;
										case 7:
											chars[position] = (char) (state3 ^ chars[position]);
											break;
										default:
											break;
									}
								} catch (Exception xorCaught) {
									xorError = xorCaught;
									continue;
								}
							} else {
								Exception ignoredXor = xorError;
							}
							position++;
							break;
						}
					}
				} catch (Exception caught) {
					error = caught;
					continue;
				}
			} else {
				Exception ignored = error;
			}
			// Builds the result from the modified char copy, and the input string itself stays
			// unchanged.
			return new String(chars);
		}
	}
}
