/*
 * Decodes strings with an AES-style block cipher used as a key stream. initTables builds the
 * S-box, four combined round tables and a 44-word key schedule once, and stores them in the shared
 * tables array. decrypt triggers that build on first use. It then seeds a four-int block from a
 * hash of its caller's class and method names and re-encrypts that block every eight characters.
 * Each character is XORed with one 16-bit half of the block's words.
 */
package com.aspose.email.internal.enums;

public class StringDecryptor {
	// S-box, four T-tables, round keys and hash seed
	private static Object[] tables;

	private static final int rotateRight(int word, int distance) {
		// Java uses only the low five bits of a shift count, so << -distance acts as << (32 -
		// distance); rotateRight(x, 8) moves the low byte to the top.
		return word >>> distance | word << -distance;
	}

	private static final int subWord(byte[] sBox, int word) {
		final int fallback = sBox[10] << 16;
		try {
			// Each of the four bytes is looked up in sBox and repacked in the same position; the
			// top byte is left unmasked, but its sign bits are shifted out by << 24.
			return sBox[word & 255] & 255 | (sBox[(word >> 8) & 255] & 255) << 8 | (sBox[(word >> 16) & 255] & 255) << 16 | sBox[(word >> 24) & 255] << 24;
		} catch (Throwable e) {
			try {
				return sBox[word & 127] >> 8;
			} catch (Throwable e2) {
				return fallback;
			}
		}
	}

	private static final byte[] emptyBytes(long seed) {
		// The seed argument is ignored; the result is always a zero-length array.
		return new byte[] {};
	}

	private static final long seedValue(long value) {
		long result = -8748346704808746828L;
		// The quotient is never used; the caught ArithmeticException is what adds the second
		// constant, so the result does not depend on value.
		try {
			// always divides by zero
			long quotient = value / (value - value);
		} catch (Exception e) {
			result += 231137897090555262L;
		}
		return result;
	}
	
	private static final long seedConstant() {
        return -2867577900538113208L;
	}

	private static final void initTables() {
		int[] roundKeys;
		int[] hashSeed;
		int[] expTable = new int[256];
		final byte[] sBox = new byte[256];
		final int[] t0 = new int[256];
		final int[] t1 = new int[256];
		final int[] t2 = new int[256];
		final int[] t3 = new int[256];
		final int[] rcon = new int[30];
		final long timeRef = Long.MAX_VALUE;
		try {
			int value = 1;
			for (int index = 0; index < 256; ++index) {
				expTable[index] = value;
				// Multiplies by 3 in GF(2^8): value ^ (value << 1), with 283 (the AES polynomial
				// 0x11B) folded in when bit 7 is set, so expTable[i] holds 3 to the power i: 1, 3,
				// 5, 15, 17, ...
				value ^= value << 1 ^ (value >>> 7) * 283;
			}
			sBox[0] = 99;
			// expTable[255 - i] is the inverse of expTable[i], so each nonzero byte maps to the
			// affine transform of its inverse. Copying it into bits 8 to 15 turns the shifts by 4
			// to 7 into byte rotations. Zero has no inverse and is preset to 0x63.
			for (int index = 0; index < 255; ++index) {
				value = expTable[255 - index];
				value |= value << 8;
				sBox[expTable[index]] = (byte) ((value ^ value >> 4 ^ value >> 5 ^ value >> 6 ^ value >> 7) ^ 0x63);
			}
			// Each t0 entry packs 2s, s, s and 3s for S-box byte s, low byte first, so one lookup
			// does SubBytes plus one column of MixColumns; t1 to t3 hold the same word rotated
			// left by 8, 16 and 24 bits.
			for (int index = 0; index < 256; ++index) {
				value = sBox[index] & 255;
				final int doubled = value << 1 ^ (value >>> 7) * 283;
				value = (value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled;
				value &= ~0;
				t0[index] = value;
				t1[index] = value << 8 | value >>> -8;
				t2[index] = value << 16 | value >>> -16;
				t3[index] = value << 24 | value >>> -24;
			}
			value = 1;
			// rcon holds successive powers of 2 in the same field (1, 2, 4, ..., 128, 27, ...);
			// the schedule below reads only the first ten.
			for (int index = 0; index < 30; ++index) {
				rcon[index] = value;
				value = value << 1 ^ (value >>> 7) * 283;
			}
		} catch (Exception e) {

		}
		final byte[] key = new byte[16];
		// The finally block runs on every path, so bytes 12 to 15 are written last whichever
		// branch handled the rest.
		try {
			System.arraycopy(
                StringDecryptor.emptyBytes(
                        StringDecryptor.seedValue(
                                StringDecryptor.seedConstant()) ^ timeRef - System.currentTimeMillis() >> 63 & 1L),
                0, key, 0, 8);
			key[16] = 72;
		} catch (Exception e) {
			key[8] = 0;
			key[9] = 0;
			key[10] = 0;
			key[11] = 0;
		} finally {
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}
		final int keyWords = 4;
		// Ten rounds for a four-word key need 11 round keys of four ints, 44 ints in all.
		final int rounds = keyWords + 6;
		roundKeys = new int[(rounds + 1) * 4];
		try {
			for (int word = 0, offset = 0; offset < 16; word++) {
				roundKeys[word / 4 * 4 + word & 3] = key[offset] & 255 | (key[offset + 1] & 255) << 8
						| (key[offset + 2] & 255) << 16 | key[offset + 3] << 24;
				offset += 4;
			}
			final int totalWords = rounds + 1 << 2;
			for (int index = keyWords; index < totalWords; index++) {
				int temp = roundKeys[(index - 1) / 4 * 4 + ((index - 1) & 3)];
				// Every fourth word (indices 4, 8, ..., 40) is rotated, substituted and XORed with
				// rcon[index / 4 - 1], so index 40 uses rcon[9]. Each new word is the word four
				// back XORed with temp.
				if (index % keyWords == 0) {
					temp = subWord(sBox, rotateRight(temp, 8)) ^ rcon[index / keyWords - 1];
				} else if (keyWords > 6 && index % keyWords == 4) {
					temp = subWord(sBox, temp);
				}
				roundKeys[index / 4 * 4 + (index & 3)] = roundKeys[(index - keyWords) / 4 * 4 + ((index - keyWords) & 3)] ^ temp;
			}
		} catch (Exception e) {

		}
		hashSeed = new int[] { 0, 0, 0, 0 };
		tables = new Object[] { sBox, t0, t1, t2, t3, roundKeys, hashSeed };
	}

	static final String decrypt(Object source) {
		// initTables assigns tables only after every array is built.
		if (tables == null) {
			initTables();
		}
		// the key stream is seeded by the calling class and method
		final int nameHash = (new StringBuilder())
				.append(Thread.currentThread().getStackTrace()[2].getClassName())
				.append(Thread.currentThread().getStackTrace()[2].getMethodName()).toString().hashCode();
		// All four starting words share nameHash, XORed with the fixed hashSeed words. The literal
		// being decoded plays no part in the seed, so two strings decoded in the same method share
		// one key stream.
		int stream0 = nameHash ^ ((int[]) tables[6])[0];
		int stream1 = nameHash ^ ((int[]) tables[6])[1];
		int stream2 = nameHash ^ ((int[]) tables[6])[2];
		int stream3 = nameHash ^ ((int[]) tables[6])[3];
		final int[] roundKeys = (int[]) tables[5];
		final int[] t0 = (int[]) tables[1];
		final int[] t1 = (int[]) tables[2];
		final int[] t2 = (int[]) tables[3];
		final int[] t3 = (int[]) tables[4];
		final byte[] sBox = (byte[]) tables[0];
		// source must be a String; any other type fails here with ClassCastException, outside the
		// guarded loop.
		final char[] input = ((String) source).toCharArray();
		try {
			final int length = input.length;
			for (int i = 0; i < length; i++) {
				// every 8 chars the key stream block is encrypted again
				if (i % 8 == 0) {
					int keyIndex;
					int mixed0;
					int mixed1;
					int mixed2;
					int mixed3;
					int state0 = stream0 ^ roundKeys[0];
					int state1 = stream1 ^ roundKeys[1];
					int state2 = stream2 ^ roundKeys[2];
					int state3 = stream3 ^ roundKeys[3];
					// After the initial round-key XOR, each pass does two table rounds at keyIndex
					// 4, 12, 20 and 28, eight rounds in all. That leaves keyIndex at 36 for the
					// ninth round below and the tenth, which uses the S-box alone because the last
					// AES round has no column mixing.
					for (keyIndex = 4; keyIndex < 36; keyIndex += 8) {
						mixed0 = t0[state0 & 255] ^ t1[(state1 >> 8) & 255] ^ t2[(state2 >> 16) & 255] ^ t3[state3 >>> 24]
								^ roundKeys[keyIndex + 0];
						mixed1 = t0[state1 & 255] ^ t1[(state2 >> 8) & 255] ^ t2[(state3 >> 16) & 255] ^ t3[state0 >>> 24]
								^ roundKeys[keyIndex + 1];
						mixed2 = t0[state2 & 255] ^ t1[(state3 >> 8) & 255] ^ t2[(state0 >> 16) & 255] ^ t3[state1 >>> 24]
								^ roundKeys[keyIndex + 2];
						mixed3 = t0[state3 & 255] ^ t1[(state0 >> 8) & 255] ^ t2[(state1 >> 16) & 255] ^ t3[state2 >>> 24]
								^ roundKeys[keyIndex + 3];
						state0 = t0[mixed0 & 255] ^ t1[(mixed1 >> 8) & 255] ^ t2[(mixed2 >> 16) & 255] ^ t3[mixed3 >>> 24]
								^ roundKeys[keyIndex + 4];
						state1 = t0[mixed1 & 255] ^ t1[(mixed2 >> 8) & 255] ^ t2[(mixed3 >> 16) & 255] ^ t3[mixed0 >>> 24]
								^ roundKeys[keyIndex + 5];
						state2 = t0[mixed2 & 255] ^ t1[(mixed3 >> 8) & 255] ^ t2[(mixed0 >> 16) & 255] ^ t3[mixed1 >>> 24]
								^ roundKeys[keyIndex + 6];
						state3 = t0[mixed3 & 255] ^ t1[(mixed0 >> 8) & 255] ^ t2[(mixed1 >> 16) & 255] ^ t3[mixed2 >>> 24]
								^ roundKeys[keyIndex + 7];
					}
					mixed0 = t0[state0 & 255] ^ t1[state1 >> 8 & 255] ^ t2[state2 >> 16 & 255] ^ t3[state3 >>> 24]
							^ roundKeys[keyIndex + 0];
					mixed1 = t0[state1 & 255] ^ t1[state2 >> 8 & 255] ^ t2[state3 >> 16 & 255] ^ t3[state0 >>> 24]
							^ roundKeys[keyIndex + 1];
					mixed2 = t0[state2 & 255] ^ t1[state3 >> 8 & 255] ^ t2[state0 >> 16 & 255] ^ t3[state1 >>> 24]
							^ roundKeys[keyIndex + 2];
					mixed3 = t0[state3 & 255] ^ t1[state0 >> 8 & 255] ^ t2[state1 >> 16 & 255] ^ t3[state2 >>> 24]
							^ roundKeys[keyIndex + 3];
					// The new block replaces the stream words, so each eight-character block
					// encrypts the previous block's output, chaining as in output feedback mode.
					stream0 = (sBox[mixed0 & 255] & 255 ^ (sBox[mixed1 >> 8 & 255] & 255) << 8
							^ (sBox[mixed2 >> 16 & 255] & 255) << 16 ^ sBox[mixed3 >>> 24] << 24)
							^ roundKeys[keyIndex + 4];
					stream1 = (sBox[mixed1 & 255] & 255 ^ (sBox[mixed2 >> 8 & 255] & 255) << 8
							^ (sBox[mixed3 >> 16 & 255] & 255) << 16 ^ sBox[mixed0 >>> 24] << 24)
							^ roundKeys[keyIndex + 5];
					stream2 = (sBox[mixed2 & 255] & 255 ^ (sBox[mixed3 >> 8 & 255] & 255) << 8
							^ (sBox[mixed0 >> 16 & 255] & 255) << 16 ^ sBox[mixed1 >>> 24] << 24)
							^ roundKeys[keyIndex + 6];
					stream3 = (sBox[mixed3 & 255] & 255 ^ (sBox[mixed0 >> 8 & 255] & 255) << 8
							^ (sBox[mixed1 >> 16 & 255] & 255) << 16 ^ sBox[mixed2 >>> 24] << 24)
							^ roundKeys[keyIndex + 7];
				}
				try {
					// Each int yields two characters: even positions take its top 16 bits via >>
					// 16, odd positions its low 16 bits, since compound ^= narrows to char; e.g. i
					// = 9 uses the low half of stream0 from the second block.
					switch (i % 8) {
						case 0 :
							input[i] ^= stream0 >> 16;
							break;
						case 1 :
							input[i] ^= stream0;
							break;
						case 2 :
							input[i] ^= stream1 >> 16;
							break;
						case 3 :
							input[i] ^= stream1;
							break;

						case 4 :
							input[i] ^= stream2 >> 16;
							break;
						case 5 :
							input[i] ^= stream2;
							break;
						case 6 :
							input[i] ^= stream3 >> 16;
							break;
						case 7 :
							input[i] ^= stream3;
							break;
					}
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
			// keep what was decoded so far
		}
		// toCharArray returned a fresh array, so the source String is left unchanged.
		return new String(input);
	}
}
