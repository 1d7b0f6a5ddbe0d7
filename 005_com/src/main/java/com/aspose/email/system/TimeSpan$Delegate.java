/*
 * Builds AES lookup tables once and uses them to turn a scrambled string literal back into text.
 * initTables computes the S-box, four encryption T-tables and round constants over GF(2^8) modulo
 * 0x11B. It then expands a 16-byte key into 44 round-key words for ten rounds and stores
 * everything in the static tables array. decryptString fills tables on first use and seeds a
 * four-word block from the hash of its caller's class and method names. It encrypts that block and
 * XORs the output into the characters, encrypting the previous output again every eight
 * characters, so applying it twice from one call site restores the input.
 */
package com.aspose.email.system;

public class TimeSpan$Delegate {
	/**
	 * Rotates a 32-bit word right by distance bits. The key schedule calls it with 8, which for
	 * little-endian packed words moves the lowest byte to the top, matching the AES RotWord step.
	 */
	private static final int rotateRight(int value, int distance) {
		int unusedCounter = 0;
		int valueCopy = value;
		int result = distance;
		int mixed = result + valueCopy >> 24;
		// the else branch is a decoy and never runs
		if (0 == 0) {
			int unusedMarker = 3;
			// Java keeps only the low five bits of a shift count, so value << -distance shifts
			// left by 32 - distance. With distance 8 that is a left shift of 24, and the OR
			// completes the right rotation.
			result = value >>> distance | value << -distance;
		} else {
			Object unusedObject = null;
			int pass = 0;
			if (pass == 0) {
				pass++;
				result = valueCopy + mixed;
			} else {
				Object otherObject = null;
			}
		}
		return result;
	}

	/**
	 * Applies the S-box to each of the four bytes of word independently, the AES SubWord step used
	 * by the key schedule.
	 */
	private static final int subWord(byte[] sbox, int word) {
		int unusedCounter = 0;
		int result = sbox[10] << 16;
		int attempted = 0;
		Throwable failure = null;
		while (true) {
			if (attempted != 0) {
				Throwable lastFailure = failure;
				int retried = 0;
				Throwable retryFailure = null;
				while (retried == 0) {
					try {
						retried = 2;
						return sbox[word & 0x7f] >> 8;
					} catch (Throwable t) {
						retryFailure = t;
					}
				}
				Throwable lastRetryFailure = retryFailure;
				return result;
			}
			try {
				attempted = 3;
				// The top byte needs no 0xff mask, because shifting the sign-extended byte left by
				// 24 pushes every extra sign bit out of the int.
				result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8
						| (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
				return result;
			} catch (Throwable t) {
				failure = t;
			}
		}
	}

	private static final byte[] emptyBytes(long l) {
		return new byte[0];
	}

	// the division by zero always throws, so the adjusted constant is returned
	private static final long probeDivision(long seed) {
		int unusedCounter = 0;
		long seedCopy = seed;
		long result = -7388814184652664258L;
		long mixed = result + seedCopy >> 24;
		int attempted = 0;
		Exception failure = null;
		while (true) {
			if (attempted != 0) {
				Exception lastFailure = failure;
				int pass = 0;
				if (pass == 0) {
					pass += 3;
					result += -1722841461679214643L;
				} else {
					Object unusedObject = null;
				}
				return result;
			}
			try {
				attempted++;
				long quotient = seed / (seed - seedCopy);
			} catch (Exception e) {
				failure = e;
				continue;
			}
			return result;
		}
	}

	private static final long magicLong() {
		return 4369491128308088137L;
	}

	/**
	 * Produces the shared tables array: slot 0 is the S-box, slots 1 to 4 the T-tables, slot 5 the
	 * round keys and slot 6 a four-word mask XORed into the seed.
	 */
	private static final void initTables() {
		int unusedCounter = 0;
		int unusedIndex = 0;
		int[] expTable = new int[256];
		byte[] sbox = new byte[256];
		int[] te0 = new int[256];
		int[] te1 = new int[256];
		int[] te2 = new int[256];
		int[] te3 = new int[256];
		int[] rcon = new int[30];
		long maxTime = Long.MAX_VALUE;
		int element = 1;
		// Lists powers of 3 in GF(2^8). Each step XORs the element with its doubling, and (element
		// >>> 7) * 283 clears bit 8, reducing modulo 0x11B; the sequence starts 1, 3, 5, 15, 17.
		for (int i = 0; i < 256; i++) {
			expTable[i] = element;
			element ^= element << 1 ^ (element >>> 7) * 283;
		}
		sbox[0] = 99;
		int built = 0;
		Exception buildFailure = null;
		while (true) {
			if (built != 0) {
				Exception lastBuildFailure = buildFailure;
				break;
			}
			try {
				built = 1;
				// Since 3 has order 255, expTable[255 - i] is the inverse of expTable[i]. The
				// inverse is doubled into 16 bits so the right shifts act as 8-bit rotations,
				// giving the AES affine map; for i = 0 both entries are 1 and sbox[1] becomes
				// 0x7c, while zero has no inverse and keeps 0x63.
				for (int i = 0; i < 255; i++) {
					int inverse = expTable[255 - i];
					int doubled = inverse | inverse << 8;
					sbox[expTable[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
				}
				for (int i = 0; i < 256; i++) {
					int s = sbox[i] & 0xff;
					// s2 is s times 2 in the field and s ^ s2 is s times 3, so column packs 2s, s,
					// s, 3s from the low byte up, one MixColumns column for input byte s.
					int s2 = s << 1 ^ (s >>> 7) * 283;
					int column = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
					te0[i] = column;
					// te1 to te3 are te0 rotated left by 8, 16 and 24 bits, with negative shift
					// counts again meaning 32 minus the count.
					te1[i] = column << 8 | column >>> -8;
					te2[i] = column << 16 | column >>> -16;
					te3[i] = column << 24 | column >>> -24;
				}
				int roundConstant = 1;
				// Round constants are successive doublings in the field: 1, 2, 4 up to 0x80, then
				// 0x1b and 0x36. The key schedule reads only entries 0 to 9.
				for (int i = 0; i < 30; i++) {
					rcon[i] = roundConstant;
					roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
				}
			} catch (Exception e) {
				buildFailure = e;
				continue;
			}
			break;
		}

		// the copy always fails, so the key bytes come from the fallback and finally blocks
		final byte[] key = new byte[16];
		int copied = 0;
		Exception copyFailure = null;
		try {
			while (true) {
				if (copied != 0) {
					Exception lastCopyFailure = copyFailure;
					Exception reportedFailure = lastCopyFailure;
					key[8] = 0;
					key[9] = 0;
					key[10] = 0;
					key[11] = 0;
					break;
				}
				try {
					copied = 1;
					System.arraycopy(emptyBytes(probeDivision(magicLong()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L),
							0, key, 0, 8);
					key[16] = 73;
					break;
				} catch (Exception e) {
					copyFailure = e;
				}
			}
		} finally {
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}

		// Four key words give 10 rounds and (10 + 1) * 4 = 44 round-key words.
		int keyWords = 4;
		int rounds = keyWords + 6;
		int[] expandedKey = new int[(rounds + 1) * 4];
		int expanded = 0;
		Exception expandFailure = null;
		outer: while (true) {
			if (expanded != 0) {
				Exception lastExpandFailure = expandFailure;
				break;
			}
			int word;
			int offset;
			try {
				expanded++;
				word = 0;
				offset = 0;
			} catch (Exception e) {
				expandFailure = e;
				continue;
			}
			inner: while (true) {
				int step = 0;
				Exception stepFailure = null;
				try {
					while (true) {
						if (step == 0) {
							try {
								step = 2;
								if (offset < 16) {
									// Packs four key bytes little-endian, first byte lowest; for
									// word 0 to 3 the index expression equals word, so the loads
									// fill slots 0 to 3.
									expandedKey[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
											| (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
									offset += 4;
									word++;
									break;
								}
							} catch (Exception e) {
								stepFailure = e;
								continue;
							}
						} else {
							Exception lastStepFailure = stepFailure;
						}
						int totalWords = rounds + 1 << 2;
						// AES-128 schedule: each word is the word four back XOR the previous word.
						// At every fourth index the previous word is first rotated, passed through
						// the S-box and XORed with rcon[i / 4 - 1], so i = 4 uses rcon[0] = 1.
						for (int i = keyWords; i < totalWords; i++) {
							int temp = expandedKey[(i - 1 >> 2) * 4 + (i - 1 & 3)];
							if (i % keyWords == 0) {
								temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
							} else if (keyWords > 6 && i % keyWords == 4) {
								temp = subWord(sbox, temp);
							}
							expandedKey[(i >> 2) * 4 + (i & 3)] = expandedKey[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
						}
						break inner;
					}
				} catch (Exception e) {
					expandFailure = e;
					continue outer;
				}
			}
			break;
		}
		int[] xorKey = new int[] { 0, 0, 0, 0 };

		tables = new Object[] { sbox, te0, te1, te2, te3, expandedKey, xorKey };
	}

	/**
	 * Null until initTables runs; decryptString tests it on every call and builds it on first use.
	 */
	private static Object[] tables;

	// Decodes an obfuscated literal; the key stream is seeded from the calling class and method.
	static final String decryptString(Object obj) {
		int unusedCounter = 0;
		int unusedIndex = 0;
		if (tables == null)
			initTables();
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		// On typical JVMs entry 0 is getStackTrace and entry 1 is this method, so entry 2 names
		// the caller. Calling from a different method changes the seed and therefore the decoded
		// text.
		int k = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
		int[] key = (int[]) tables[6];
		int k1 = k ^ key[0];
		int k2 = k ^ key[1];
		int k3 = k ^ key[2];
		int k4 = k ^ key[3];
		int[] expKey = (int[]) tables[5];
		int[] te0 = (int[]) tables[1];
		int[] te1 = (int[]) tables[2];
		int[] te2 = (int[]) tables[3];
		int[] te3 = (int[]) tables[4];
		byte[] sbox = (byte[]) tables[0];
		// toCharArray returns a new array, so decoding in place leaves the argument string
		// unchanged; a non-String argument fails the cast.
		char[] chars = ((String) obj).toCharArray();
		int decoded = 0;
		Exception failure = null;
		while (true) {
			if (decoded == 0) {
				try {
					decoded++;
					int length = chars.length;
					int index = 0;
					while (index < length) {
						// every 8 characters the counter block is encrypted again
						if (index % 8 == 0) {
							int spare0 = 0;
							int spare1 = 0;
							int spare2 = 0;
							int spare3 = 0;
							int s0 = k1 ^ expKey[0];
							int s1 = k2 ^ expKey[1];
							int s2 = k3 ^ expKey[2];
							int s3 = k4 ^ expKey[3];
							int round;
							int nextRound;
							// Each iteration performs two table rounds, with keys at round and
							// round + 4. round takes 4, 12, 20 and 28, giving eight rounds and
							// leaving round at 36 for the ninth round below.
							for (round = 4; round < 36; round = nextRound + 4) {
								int t0 = te0[s0 & 0xff] ^ te1[s1 >> 8 & 0xff] ^ te2[s2 >> 16 & 0xff]
										^ te3[s3 >>> 24] ^ expKey[round];
								int t1 = te0[s1 & 0xff] ^ te1[s2 >> 8 & 0xff] ^ te2[s3 >> 16 & 0xff]
										^ te3[s0 >>> 24] ^ expKey[round + 1];
								int t2 = te0[s2 & 0xff] ^ te1[s3 >> 8 & 0xff] ^ te2[s0 >> 16 & 0xff]
										^ te3[s1 >>> 24] ^ expKey[round + 2];
								int t3 = te0[s3 & 0xff] ^ te1[s0 >> 8 & 0xff] ^ te2[s1 >> 16 & 0xff]
										^ te3[s2 >>> 24] ^ expKey[round + 3];
								nextRound = round + 4;
								s0 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24]
										^ expKey[nextRound];
								s1 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24]
										^ expKey[nextRound + 1];
								s2 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24]
										^ expKey[nextRound + 2];
								s3 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24]
										^ expKey[nextRound + 3];
							}
							int t0 = te0[s0 & 0xff] ^ te1[s1 >> 8 & 0xff] ^ te2[s2 >> 16 & 0xff] ^ te3[s3 >>> 24]
									^ expKey[round];
							int t1 = te0[s1 & 0xff] ^ te1[s2 >> 8 & 0xff] ^ te2[s3 >> 16 & 0xff] ^ te3[s0 >>> 24]
									^ expKey[round + 1];
							int t2 = te0[s2 & 0xff] ^ te1[s3 >> 8 & 0xff] ^ te2[s0 >> 16 & 0xff] ^ te3[s1 >>> 24]
									^ expKey[round + 2];
							int t3 = te0[s3 & 0xff] ^ te1[s0 >> 8 & 0xff] ^ te2[s1 >> 16 & 0xff] ^ te3[s2 >>> 24]
									^ expKey[round + 3];
							int lastRound = round + 4;
							// The final round uses the S-box alone, without MixColumns, and words
							// 40 to 43. The output replaces k1 to k4, so the next eight characters
							// use the encryption of this output, as in output feedback mode.
							k1 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ expKey[lastRound + 0];
							k2 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ expKey[lastRound + 1];
							k3 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ expKey[lastRound + 2];
							k4 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
									^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ expKey[lastRound + 3];
						}
						int switched = 0;
						Exception switchFailure = null;
						while (true) {
							if (switched == 0) {
								try {
									switched = 1;
									// Each output word covers two characters, high 16 bits first
									// and then low 16 bits, and the char cast keeps only 16 bits.
									// For index 9 the case is 1, which uses the low half of k1
									// from the second block.
									switch (index % 8) {
									case 0:
										chars[index] = (char) (k1 >> 16 ^ chars[index]);
										break;
									case 1:
										chars[index] = (char) (k1 ^ chars[index]);
										break;
									case 2:
										chars[index] = (char) (k2 >> 16 ^ chars[index]);
										break;
									case 3:
										chars[index] = (char) (k2 ^ chars[index]);
										break;
									case 4:
										chars[index] = (char) (k3 >> 16 ^ chars[index]);
										break;
									case 5:
										chars[index] = (char) (k3 ^ chars[index]);
										break;
									case 6:
										chars[index] = (char) (k4 >> 16 ^ chars[index]);
										break;
									case 7:
										chars[index] = (char) (k4 ^ chars[index]);
										break;
									default:
										break;
									}
								} catch (Exception e) {
									switchFailure = e;
									continue;
								}
							} else {
								Exception lastSwitchFailure = switchFailure;
							}
							index++;
							break;
						}
					}
				} catch (Exception e) {
					failure = e;
					continue;
				}
			} else {
				Exception lastFailure = failure;
			}
			return new String(chars);
		}
	}
}
