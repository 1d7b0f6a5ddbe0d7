/*
 * Turns an encoded string into text by XORing each character with a keystream from a four-word,
 * ten-round block cipher driven by lookup tables. The first decrypt call runs initTables, which
 * stores the S-box, four round tables, the expanded round keys and a four-word secret in
 * keyTables. decrypt seeds a block from its caller's names, encrypts it, and uses the output for
 * eight characters. It then encrypts that output again for the next eight. The remaining private
 * methods only support the key setup.
 */
package TelroRen;

/** FOR INTERNAL USE ONLY  decrypt() **/
public class GenericMessageItem$Recurrence$Custom
{
	/**
	 * decrypt reads this array by fixed positions (0 S-box, 1 to 4 round tables, 5 round keys, 6
	 * secret), so its order must match initTables.
	 */
	private static Object[] keyTables = null;

	/**
	 * branch is always 0, so only the 32-bit right rotation runs; for example
	 * rotateRight(0x12345678, 8) gives 0x78123456.
	 */
	private final static int rotateRight(int value, int distance) {
		int branch = 0;
		int sum = (distance + value) >> 24;
		if (branch == 0) {
			value = value >>> distance | value << -distance;
		} else {
			value = value + sum;
		}
		return value;
	}

	/**
	 * Passes each of the four bytes of word through the S-box in place. The first attempt returns,
	 * because every index is masked to 0..255 and the table has 256 entries. The top byte needs no
	 * & 0xFF, since shifting left by 24 drops its sign-extended bits.
	 */
	private final static int substituteWord(byte[] sbox, int word) {
		int result = sbox[10] << 16;
		boolean attempted = false;
		Throwable error = null;
		while (true) {
			if (attempted) {
				boolean retried = false;
				Throwable retryError = null;
				while (!retried) {
					try {
						retried = true;
						return sbox[word & 0x7F] >> 8;
					} catch (Throwable retryFailure) {
						retryError = retryFailure;
					}
				}
				return result;
			}
			try {
				attempted = true;
				result = sbox[word & 0xFF] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8
						| (sbox[word >> 16 & 0xFF] & 0xFF) << 16 | sbox[word >> 24 & 0xFF] << 24;
				return result;
			} catch (Throwable failure) {
				error = failure;
			}
		}
	}
	
/**
 * Returns a zero-length array for every input, so the 8-byte System.arraycopy in initTables throws
 * IndexOutOfBoundsException, which that method's catch absorbs.
 */
private final static byte[] longToBytes(long value) {
        return new byte[]{};
    }
	
/**
 * The result is the same for any input: the division throws, the catch starts a second pass, and
 * that pass adds the offset to the starting constant once.
 */
private final static long mixLong(long value) {
		long copy = value;
		long result = 6448367663574652322L;
		long shifted = result + copy >> 24;
		boolean attempted = false;
		Exception error = null;
		while (true) {
			if (attempted) {
				int step = 0;
				if (step == 0) {
					step += 3;
					result += -5141226680446630400L;
				}
				return result;
			}
			try {
				attempted = true;
				// the divisor is always zero, so the handler path adjusts the result
				long quotient = value / (value - copy);
			} catch (Exception failure) {
				error = failure;
				continue;
			}
			return result;
		}
	}
	
private final static long seedConstant() {
		return 4368738706140902537L;
	}
	private final static void initTables(){
		int[] ENCRYPT_KEY = new int[256];
		byte[] SBOX = new byte[256];
		int[] TE0 = new int[256];
		int[] TE1 = new int[256];
		int[] TE2 = new int[256];
		int[] TE3 = new int[256];
		int[] RCON = new int[30];	
		long seedBase = Long.MAX_VALUE;
		int power = 0x01;
		// Steps through the powers of 3 in GF(2^8): power XOR power doubled, reduced by 0x11b when
		// bit 7 was set, so values stay within 0..255. The first values are 1, 3, 5, 15, 17.
		for (int i = 0; i < 256; i++) {
			ENCRYPT_KEY[i] = power;
			power = power ^ (power << 1) ^ ((power >>> 7) * 0x11b);
		}
		SBOX[0x00] = (byte) 0x63;
		boolean tablesBuilt = false;
		Exception tableError = null;
		while (true) {
			if (!tablesBuilt) {
				try {						
					tablesBuilt = true;
					int index = 0;
					do {
						// The exponents of index and 255 - index sum to 255, so this entry is the
						// field inverse of ENCRYPT_KEY[index]. Copying it into bits 8 to 15 makes
						// each right shift act as a byte rotation before the cast keeps the low
						// eight bits.
						int inverse = ENCRYPT_KEY[(255 - index)];
						inverse = inverse | (inverse << 8);
						SBOX[ENCRYPT_KEY[index]] = (byte) (inverse ^ (inverse >> 4) ^ (inverse >> 5) ^ (inverse >> 6) ^ (inverse >> 7) ^ 0x63);
						index++;
					} while (index < 255);
					for (int i = 0; i < 256; i++) {
						int s = SBOX[i] & 0xff;
						// doubled is s times 2 in the field, so column packs 3s, s, s, 2s from the
						// high byte down. TE1 to TE3 are that word rotated left by 8, 16 and 24
						// bits, so a round needs one lookup per byte.
						int doubled = (s << 1) ^ ((s >>> 7) * 0x11b);
						int column = ((s ^ doubled) << 24) | (s << 16) | (s << 8) | doubled;
						column = column & 0xffffffff;
						TE0[i] = column;
						TE1[i] = (column << 8) | (column >>> (32 - 8));
						TE2[i] = (column << 16) | (column >>> (32 - 16));
						TE3[i] = (column << 24) | (column >>> (32 - 24));
					}
					// Key expansion reads RCON[word / 4 - 1] only for word 4, 8 and so on up to
					// 40, so indexes 0 to 9 are used.
					int rcon = 1;
					for (int i = 0; i < 30; i++) {
						RCON[i] = rcon;
						rcon = (rcon << 1) ^ ((rcon >>> 7) * 0x11b);
					}
					break;
				} catch (Exception failure) {
					tableError = failure;
				}
			} else {
				break;
			}
		}
		// KEY
		byte[] mKey = new byte[16];
		boolean copied = false;
		Exception copyError = null;
		try {
			while (true) {
				if (copied) {
					mKey[8] = (byte) 0;
					mKey[9] = (byte) 0;
					mKey[10] = (byte) 0;
					mKey[11] = (byte) 0;
					break;
				}
				try {
					copied = true;
					byte[] bytes = longToBytes(
							mixLong(seedConstant()) ^ ((seedBase - System.currentTimeMillis()) >> 63 & 0x1L));
					System.arraycopy(bytes, 0, mKey, 0, 8);
					mKey[16] = (byte) 0;
					break;
				} catch (Exception failure) {
					copyError = failure;
				}
			}
		} finally {
			mKey[12] = (byte) 0;
			mKey[13] = (byte) 0;
			mKey[14] = (byte) 0;
			mKey[15] = (byte) 0;
		}

		// Expand Key using Rijndael key schedule
		int KeyLength = 4; // number of 32-bit words in a key
		// With 4 key words: 10 rounds, and 11 round keys of 4 words, which is 44 words in KEY.
		int ROUNDS = KeyLength + 6; // number of rounds, depends on length of
									// key
		int[] KEY = new int[(ROUNDS + 1) * 4]; // number of 32-bit words
												// in expanded key
		boolean expanded = false;
		Exception expandError = null;
		while (true) {
			if (!expanded) {
				try {					
					expanded = true;
					int offset = 0;
					int wordIndex = 0;
					// Packs the 16 key bytes little-endian into KEY[0] to KEY[3]; the index (w >>
					// 2) * 4 + (w & 3) reduces to w.
					while (offset < 16) {
						KEY[(wordIndex >> 2) * 4 + (wordIndex & 3)] = (0
								| (((int) mKey[offset + 0]) & 0xFF | (((int) mKey[offset + 1]) & 0xFF) << 8
										| (((int) mKey[offset + 2]) & 0xFF) << 16 | ((int) mKey[offset + 3]) << 24));
						offset += 4;
						wordIndex++;
					}
					int totalWords = ((ROUNDS + 1) << 2);
					int word = KeyLength;
					while (true) {
						if (word < totalWords) {
							int previous = KEY[((word - 1) >> 2) * 4 + ((word - 1) & 3)];
							// Every fourth word is rotated, substituted and XORed with a round
							// constant; for example word 4 uses KEY[3] transformed and RCON[0],
							// while word 5 uses KEY[4] unchanged. The KeyLength > 6 branch never
							// runs with 4.
							if ((word % KeyLength) == 0) {
								previous = substituteWord(SBOX, rotateRight(previous, 8)) ^ RCON[(word / KeyLength) - 1];
							} else if ((KeyLength > 6) && ((word % KeyLength) == 4)) {
								previous = substituteWord(SBOX, previous);
							}
							KEY[(word >> 2) * 4 + (word & 3)] = (KEY[((word - KeyLength) >> 2) * 4
									+ ((word - KeyLength) & 3)] ^ previous);
							word++;
						} else {
							break;
						}
					}
					break;
				}
				catch (Exception failure) {
					expandError = failure;
				}
			} else {				
				break;
			}
		}

		// SECRET
		int[] secret = new int[] { 0, 0, 0, 0 };

		keyTables = new Object[] { SBOX, TE0, TE1, TE2, TE3, KEY, secret };
	}	
	// INTERNAL USE ONLY
	// The keystream depends on the calling class and method name taken from the stack trace.
static final String decrypt(Object encoded) {
			if (keyTables == null) {
				initTables();
			}
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			// Frame 2 is taken as decrypt's caller, after getStackTrace and decrypt itself. All
			// four block words start from this one hash and differ only by secret.
			int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
			int[] secret = (int[]) keyTables[6];
			int block0 = callerHash ^ secret[0];
			int block1 = callerHash ^ secret[1];
			int block2 = callerHash ^ secret[2];
			int block3 = callerHash ^ secret[3];
			int[] roundKeys = (int[]) keyTables[5];
			int[] te0 = (int[]) keyTables[1];
			int[] te1 = (int[]) keyTables[2];
			int[] te2 = (int[]) keyTables[3];
			int[] te3 = (int[]) keyTables[4];
			byte[] sbox = (byte[]) keyTables[0];

			// A non-String argument throws ClassCastException and null throws
			// NullPointerException, before any output is built.
			char[] chars = ((String) encoded).toCharArray();
			
			// If the loop throws, the catch continues, attempted is now true, and the partly
			// transformed chars are returned instead of an exception.
			boolean attempted = false;
			Exception error = null;
			while (true) {
				if (!attempted) {
					try {						
						attempted = true;
						int length = chars.length;
						int index = 0;
						while (index < length) {
							// every 8 characters the block is encrypted again to give the next keystream
							if (index % 8 == 0) {
								// Whitening with keys 0 to 3. The loop runs rounds in pairs with
								// round = 4, 12, 20, 28, using keys 4 to 35, and stops at 36. The
								// steps below use keys 36 to 39 and then 40 to 43, which makes ten
								// rounds.
								int s0 = block0 ^ roundKeys[0];
								int s1 = block1 ^ roundKeys[1];
								int s2 = block2 ^ roundKeys[2];
								int s3 = block3 ^ roundKeys[3];
								int round;
								int nextRound;
								for (round = 4; round < 36; round = nextRound + 4) {
									int t0 = te0[s0 & 0xFF] ^ te1[s1 >> 8 & 0xFF] ^ te2[s2 >> 16 & 0xFF]
											^ te3[s3 >>> 24] ^ roundKeys[round];
									int t1 = te0[s1 & 0xFF] ^ te1[s2 >> 8 & 0xFF] ^ te2[s3 >> 16 & 0xFF]
											^ te3[s0 >>> 24] ^ roundKeys[round + 1];
									int t2 = te0[s2 & 0xFF] ^ te1[s3 >> 8 & 0xFF] ^ te2[s0 >> 16 & 0xFF]
											^ te3[s1 >>> 24] ^ roundKeys[round + 2];
									int t3 = te0[s3 & 0xFF] ^ te1[s0 >> 8 & 0xFF] ^ te2[s1 >> 16 & 0xFF]
											^ te3[s2 >>> 24] ^ roundKeys[round + 3];
									nextRound = round + 4;
									s0 = te0[t0 & 0xFF] ^ te1[t1 >> 8 & 0xFF] ^ te2[t2 >> 16 & 0xFF]
											^ te3[t3 >>> 24] ^ roundKeys[nextRound];
									s1 = te0[t1 & 0xFF] ^ te1[t2 >> 8 & 0xFF] ^ te2[t3 >> 16 & 0xFF]
											^ te3[t0 >>> 24] ^ roundKeys[nextRound + 1];
									s2 = te0[t2 & 0xFF] ^ te1[t3 >> 8 & 0xFF] ^ te2[t0 >> 16 & 0xFF]
											^ te3[t1 >>> 24] ^ roundKeys[nextRound + 2];
									s3 = te0[t3 & 0xFF] ^ te1[t0 >> 8 & 0xFF] ^ te2[t1 >> 16 & 0xFF]
											^ te3[t2 >>> 24] ^ roundKeys[nextRound + 3];
								}
								int t0 = te0[s0 & 0xFF] ^ te1[s1 >> 8 & 0xFF] ^ te2[s2 >> 16 & 0xFF]
										^ te3[s3 >>> 24] ^ roundKeys[round];
								int t1 = te0[s1 & 0xFF] ^ te1[s2 >> 8 & 0xFF] ^ te2[s3 >> 16 & 0xFF]
										^ te3[s0 >>> 24] ^ roundKeys[round + 1];
								int t2 = te0[s2 & 0xFF] ^ te1[s3 >> 8 & 0xFF] ^ te2[s0 >> 16 & 0xFF]
										^ te3[s1 >>> 24] ^ roundKeys[round + 2];
								int t3 = te0[s3 & 0xFF] ^ te1[s0 >> 8 & 0xFF] ^ te2[s1 >> 16 & 0xFF]
										^ te3[s2 >>> 24] ^ roundKeys[round + 3];
								int lastRound = round + 4;
								// The last round uses plain S-box lookups with no column mixing.
								// Its output replaces the block, so each group of eight characters
								// encrypts the previous group's keystream.
								block0 = sbox[t0 & 0xFF] & 0xFF ^ (sbox[t1 >> 8 & 0xFF] & 0xFF) << 8
										^ (sbox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t3 >>> 24] << 24
										^ roundKeys[lastRound + 0];
								block1 = sbox[t1 & 0xFF] & 0xFF ^ (sbox[t2 >> 8 & 0xFF] & 0xFF) << 8
										^ (sbox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t0 >>> 24] << 24
										^ roundKeys[lastRound + 1];
								block2 = sbox[t2 & 0xFF] & 0xFF ^ (sbox[t3 >> 8 & 0xFF] & 0xFF) << 8
										^ (sbox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t1 >>> 24] << 24
										^ roundKeys[lastRound + 2];
								block3 = sbox[t3 & 0xFF] & 0xFF ^ (sbox[t0 >> 8 & 0xFF] & 0xFF) << 8
										^ (sbox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t2 >>> 24] << 24
										^ roundKeys[lastRound + 3];
							}
							boolean applied = false;
							Exception applyError = null;
							// Runs at most once per character: after a caught exception, applied
							// is true, so the character is left as it was and index still
							// advances.
							while (true) {
								if (!applied) {
									try {										
										applied = true;
										// Each block word covers two characters: its high 16 bits
										// go to the even slot and its low 16 bits to the odd one,
										// through the char cast. Index 10 is case 2 of the second
										// group and uses block1 >> 16. XOR makes the same call
										// encode and decode.
										switch (index % 8) {
										case 0:
											chars[index] = (char) (block0 >> 16 ^ chars[index]);
											break;
										case 1:
											chars[index] = (char) (block0 ^ chars[index]);
											break;
										case 2:
											chars[index] = (char) (block1 >> 16 ^ chars[index]);
											break;
										case 3:
											chars[index] = (char) (block1 ^ chars[index]);
											break;
										case 4:
											chars[index] = (char) (block2 >> 16 ^ chars[index]);
											break;
										case 5:
											chars[index] = (char) (block2 ^ chars[index]);
											break;
										case 6:
											chars[index] = (char) (block3 >> 16 ^ chars[index]);
											break;
										case 7:
											chars[index] = (char) (block3 ^ chars[index]);
											break;
										default:
											break;
										}
									} catch (Exception failure) {
										applyError = failure;
										continue;
									}
								}
								index++;
								break;
							}
						}
					} catch (Exception failure) {
						error = failure;
						continue;
					}
				}
				return new String(chars);
			}
		}
}
