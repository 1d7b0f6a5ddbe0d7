/*
 * Recovers strings by XORing them with a keystream from an AES-style block cipher with ten rounds.
 * initTables fills the shared cipherTables array once, and decrypt builds it on first use before
 * reading its slots by fixed index. The keystream starts from the hash of the caller's class and
 * method name, so one input can give a different result at each call site. Because the step is a
 * plain XOR, applying decrypt twice from the same site returns the original text.
 */
package com.aspose.email.system.exceptions;

public class StringCipher$InvalidOperationException
{
	/**
	 * Slots 0 to 6 hold the S-box, table0 to table3, the round keys and the four-word mask, in the
	 * order decrypt reads them.
	 */
	private static Object[] cipherTables;
	/**
	 * Java masks shift counts to five bits, so shifting left by -distance equals shifting left by
	 * 32 - distance.
	 */
	private static final int rotateRight(final int value, final int distance) {
		return value << -distance | value >>> distance;
	}
	/**
	 * Passes each byte of the word through the S-box; the top byte needs no mask because shifting
	 * it by 24 drops the sign extension.
	 */
	private static final int subWord(final byte[] sbox, final int word) {
		return sbox[word >> 24 & 0xFF] << 24 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16 | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word & 0xFF] & 0xFF);
	}
	private static final byte[] toBytes(final long value) {
		return new byte[] {};
	}
	private static final long computeSeed(final long value) {
		long seed = 6430933604818717981L;
		try {
			// the divisor is always zero, so the catch block always runs
			final long quotient = value / (value - value);
		} catch (final java.lang.Exception e) {
			seed += -8398922906767933947L;
		}
		return seed;
	}
	private static final long seedConstant() {
		return -5398113363119268836L;
	}
	private static final void initTables() {
		final int size = 256;
		final int[] powers = new int[size];
		int value = 1;
		final byte[] sbox = new byte[size];
		for (int index = 0; index < size; ++index) {
			powers[index] = value;
			// Multiplies value by 3 in GF(2^8): value is XORed with its double, and 283 folds back
			// any bit shifted past eight, so powers[i] is 3 to the power i.
			value ^= (value << 1) ^ ((value >>> 7) * 283);
		}
		sbox[0] = 99;
		for (int index = 0; index < 255; ++index) {
			// powers[255 - i] is the multiplicative inverse of powers[i], since 3 to the power 255
			// is 1.
			value = powers[255 - index];
			// Copying the byte into the next eight bits lets the right shifts below act as
			// eight-bit rotations before the affine step with 99.
			value |= value << 8;
			sbox[powers[index]] = (byte)(value ^ (value >> 4) ^ (value >> 5) ^ (value >> 6) ^ (value >> 7) ^ 99);
		}
		final int[] table0 = new int[size];
		final int[] table1 = new int[size];
		final int[] table2 = new int[size];
		final int[] table3 = new int[size];
		for (int index = 0; index < size; ++index) {
			value = (sbox[index] & 0xFF);
			final int doubled = value << 1 ^ ((value >>> 7) * 283);
			// Each entry packs one column of the mixing step, with 3s in the top byte, s in the
			// middle two and 2s in the low byte.
			final int entry = ((value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled) & ~0;
			table0[index] = entry;
			// A shift count of -8 is masked to 24, so each table holds the previous table's entry
			// rotated by one more byte.
			table1[index] = (entry << 8 | entry >>> -8);
			table2[index] = (entry << 16 | entry >>> -16);
			table3[index] = (entry << 24 | entry >>> -24);
		}
		final int[] roundConstants = new int[30];
		for (int rcon = 1, index = 0; index < 30; ++index) {
			roundConstants[index] = rcon;
			// Doubles rcon in GF(2^8); the key schedule reads only the first ten of these thirty
			// values.
			rcon = (rcon << 1) ^ ((rcon >>> 7) * 283);
		}
		final byte[] key = new byte[16];
		final byte[] bytes = toBytes(computeSeed(seedConstant()) ^ (Long.MAX_VALUE - System.currentTimeMillis()) >> 63 & 1L);
		System.arraycopy(bytes, 0, key, 0, bytes.length);
		key[8] = 0;
		key[9] = 0;
		key[10] = 0;
		key[11] = 0;
		key[12] = 0;
		key[13] = 0;
		key[14] = 0;
		key[15] = 0;
		// A 16-byte key gives 10 rounds and 44 round-key words.
		final int rounds = key.length / 4 + 6;
		final int[] roundKeys = new int[(rounds + 1) * 4];
		for (int offset = 0, word = 0; offset < key.length; offset += 4) {
			roundKeys[(word >> 2) * 4 + word & 0x3] = (key[offset] & 0xFF | (key[offset + 1] & 0xFF) << 8 | (key[offset + 2] & 0xFF) << 16 | key[offset + 3] << 24);
			++word;
		}
		for (int keyWords = key.length / 4, totalWords = roundKeys.length, index = keyWords; index < totalWords; ++index) {
			int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 0x3)];
			if (index % keyWords == 0) {
				temp = (subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[index / keyWords - 1]);
			}
			else if (keyWords > 6 && index % keyWords == 4) {
				temp = subWord(sbox, temp);
			}
			// Each new word is the word keyWords positions back XORed with temp, so words must be
			// filled in increasing index order.
			roundKeys[(index >> 2) * 4 + (index & 0x3)] = (roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 0x3)] ^ temp);
		}
		final int[] mask = { 0, 0, 0, 0 };
		cipherTables = new Object[] { sbox, table0, table1, table2, table3, roundKeys, mask };
	}
	static final String decrypt(final Object text) {
		if (cipherTables == null) {
			initTables();
		}
		// the calling class and method select the keystream
		final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Index 0 is getStackTrace and index 1 is decrypt, so index 2 is the caller; moving a call
		// into another method changes the keystream.
		final String caller = stackTrace[2].getClassName() + stackTrace[2].getMethodName();
		final int hash = caller.hashCode();
		final int[] mask = (int[])cipherTables[6];
		int block0 = hash ^ mask[0];
		int block1 = hash ^ mask[1];
		int block2 = hash ^ mask[2];
		int block3 = hash ^ mask[3];
		final int[] roundKeys = (int[])cipherTables[5];
		final int[] table0 = (int[])cipherTables[1];
		final int[] table1 = (int[])cipherTables[2];
		final int[] table2 = (int[])cipherTables[3];
		final int[] table3 = (int[])cipherTables[4];
		final byte[] sbox = (byte[])cipherTables[0];
		final char[] chars = ((String)text).toCharArray();
		for (int index = 0, length = chars.length; index < length; ++index) {
			// One 128-bit block yields eight 16-bit characters, so the block is encrypted again at
			// indexes 0, 8, 16 and so on.
			if (index % 8 == 0) {
				// encrypt the block again for the next eight characters
				int state0 = block0 ^ roundKeys[0];
				int state1 = block1 ^ roundKeys[1];
				int state2 = block2 ^ roundKeys[2];
				int state3 = block3 ^ roundKeys[3];
				int round;
				// Each pass does two rounds, so round takes the values 4, 12, 20 and 28; that
				// gives eight rounds and leaves round at 36 for the ninth.
				for (round = 4; round < 36; round += 8) {
					final int mid0 = table0[state0 & 0xFF] ^ table1[state1 >> 8 & 0xFF] ^ table2[state2 >> 16 & 0xFF] ^ table3[state3 >>> 24] ^ roundKeys[round];
					final int mid1 = table0[state1 & 0xFF] ^ table1[state2 >> 8 & 0xFF] ^ table2[state3 >> 16 & 0xFF] ^ table3[state0 >>> 24] ^ roundKeys[round + 1];
					final int mid2 = table0[state2 & 0xFF] ^ table1[state3 >> 8 & 0xFF] ^ table2[state0 >> 16 & 0xFF] ^ table3[state1 >>> 24] ^ roundKeys[round + 2];
					final int mid3 = table0[state3 & 0xFF] ^ table1[state0 >> 8 & 0xFF] ^ table2[state1 >> 16 & 0xFF] ^ table3[state2 >>> 24] ^ roundKeys[round + 3];
					state0 = (table0[mid0 & 0xFF] ^ table1[mid1 >> 8 & 0xFF] ^ table2[mid2 >> 16 & 0xFF] ^ table3[mid3 >>> 24] ^ roundKeys[round + 4]);
					state1 = (table0[mid1 & 0xFF] ^ table1[mid2 >> 8 & 0xFF] ^ table2[mid3 >> 16 & 0xFF] ^ table3[mid0 >>> 24] ^ roundKeys[round + 5]);
					state2 = (table0[mid2 & 0xFF] ^ table1[mid3 >> 8 & 0xFF] ^ table2[mid0 >> 16 & 0xFF] ^ table3[mid1 >>> 24] ^ roundKeys[round + 6]);
					state3 = (table0[mid3 & 0xFF] ^ table1[mid0 >> 8 & 0xFF] ^ table2[mid1 >> 16 & 0xFF] ^ table3[mid2 >>> 24] ^ roundKeys[round + 7]);
				}
				final int last0 = table0[state0 & 0xFF] ^ table1[state1 >> 8 & 0xFF] ^ table2[state2 >> 16 & 0xFF] ^ table3[state3 >>> 24] ^ roundKeys[round];
				final int last1 = table0[state1 & 0xFF] ^ table1[state2 >> 8 & 0xFF] ^ table2[state3 >> 16 & 0xFF] ^ table3[state0 >>> 24] ^ roundKeys[round + 1];
				final int last2 = table0[state2 & 0xFF] ^ table1[state3 >> 8 & 0xFF] ^ table2[state0 >> 16 & 0xFF] ^ table3[state1 >>> 24] ^ roundKeys[round + 2];
				final int last3 = table0[state3 & 0xFF] ^ table1[state0 >> 8 & 0xFF] ^ table2[state1 >> 16 & 0xFF] ^ table3[state2 >>> 24] ^ roundKeys[round + 3];
				// The final round uses only the S-box, without the mixing tables, and adds round
				// keys 40 to 43.
				block0 = ((sbox[last0 & 0xFF] & 0xFF) ^ (sbox[last1 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[last2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[last3 >>> 24] << 24 ^ roundKeys[round + 4]);
				block1 = ((sbox[last1 & 0xFF] & 0xFF) ^ (sbox[last2 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[last3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[last0 >>> 24] << 24 ^ roundKeys[round + 5]);
				block2 = ((sbox[last2 & 0xFF] & 0xFF) ^ (sbox[last3 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[last0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[last1 >>> 24] << 24 ^ roundKeys[round + 6]);
				block3 = ((sbox[last3 & 0xFF] & 0xFF) ^ (sbox[last0 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[last1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[last2 >>> 24] << 24 ^ roundKeys[round + 7]);
			}
			switch (index % 8) {
				case 0: {
					// Each block word gives two characters, high 16 bits first and then low 16
					// bits; the cast keeps only the low 16 bits of the XOR.
					chars[index] = (char)(block0 >> 16 ^ chars[index]);
					break;
				}
				case 1: {
					chars[index] = (char)(block0 ^ chars[index]);
					break;
				}
				case 2: {
					chars[index] = (char)(block1 >> 16 ^ chars[index]);
					break;
				}
				case 3: {
					chars[index] = (char)(block1 ^ chars[index]);
					break;
				}
				case 4: {
					chars[index] = (char)(block2 >> 16 ^ chars[index]);
					break;
				}
				case 5: {
					chars[index] = (char)(block2 ^ chars[index]);
					break;
				}
				case 6: {
					chars[index] = (char)(block3 >> 16 ^ chars[index]);
					break;
				}
				case 7: {
					chars[index] = (char)(block3 ^ chars[index]);
					continue;
				}
			}
		}
		return new String(chars);
	}
}
