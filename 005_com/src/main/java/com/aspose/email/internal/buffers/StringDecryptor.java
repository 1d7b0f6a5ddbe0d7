/*
 * Turns a string into another of the same length by XOR-ing each char with a keystream from an
 * AES-style block cipher. On the first decryptString call, initTables builds the substitution
 * table, four round lookup tables and an expanded key, and stores them in the shared tables array.
 * The starting key state is the hash of the calling class and method name, so the same input gives
 * different output depending on where it is called from. Every eight chars the key state is
 * enciphered again, and its eight 16-bit halves are XOR-ed onto the chars in turn.
 */
package com.aspose.email.internal.buffers;

public class StringDecryptor {
	/**
	 * Layout: 0 is the substitution table, 1 to 4 are the round tables, 5 is the expanded key and
	 * 6 holds four words XOR-ed with the caller hash.
	 */
	private static Object[] tables;

	private static final int rotateRight(final int value, final int rotation) {
		// Java uses only the low five bits of an int shift count, so with rotation 8 the left
		// shift is by 24 and the value rotates right by 8. For example 0x11223344 becomes
		// 0x44112233.
		return (value << (-rotation)) | (value >>> rotation);
	}

	private static final int subWord(byte[] sbox, final int value) {
		// Each of the four bytes is replaced through sbox in place. The top byte needs no mask,
		// because shifting left by 24 discards its sign bits.
		return (sbox[value & 0xFF] & 0xFF) | ((sbox[(value >> 8) & 0xFF] & 0xFF) << 8)
				| ((sbox[(value >> 16) & 0xFF] & 0xFF) << 16) | (sbox[(value >> 24) & 0xFF] << 24);
	}

	private static final byte[] emptyBytes(long seed) {
		return new byte[] {};
	}

	private static final long mixLong(long x) {
		// The result does not depend on x
		return -5069934123593758466L + -7388345437459099195L;
	}

	private static final long seedConstant() {
		return 8367822104444509733L;
	}

	private static final void initTables() {
		// Build the substitution table, the round tables and the expanded key
		int[] exps = new int[256];
		byte[] sbox = new byte[256];
		int[] table0 = new int[256];
		int[] table1 = new int[256];
		int[] table2 = new int[256];
		int[] table3 = new int[256];
		int[] rc = new int[30];
		// Generation of substitution table
		for (int index = 0, value = 1; index < 256; ++index) {
			// Powers of 3 in GF(2^8)
			exps[index] = value;
			// Multiplies value by 3 in GF(2^8), that is value XOR twice value, reduced by 0x11B
			// when bit 7 is set. Starting from 1 this gives 1, 3, 5, 15 and so on.
			value ^= (value << 1) ^ (((value >>> 7) & 1) * ((1 << 8) | (1 << 4) | (1 << 3) | (1 << 1) | (1 << 0)));
		}
		sbox[0] = 0x63;
		for (int i = 0; i < 255; ++i) {
			// Because 3 has order 255, exps[255 - i] is the inverse of exps[i]. Doubling xsd into
			// 16 bits makes the right shifts act as byte rotations in the affine step. Zero has no
			// inverse, so sbox[0] is set separately.
			int xsd = exps[0xff - i];
			xsd |= xsd << 8;
			sbox[exps[i]] = (byte) ((xsd ^ (xsd >> 4) ^ (xsd >> 5) ^ (xsd >> 6) ^ (xsd >> 7) ^ 0x63) & 0xFF);
		}
		for (int kk = 0; kk < 256; kk++) {
			int sval = sbox[kk] & 0xFF;
			int v2 = sval << 1;
			v2 ^= ((sval >>> 7) & 1) * ((1 << 8) | (1 << 4) | (1 << 3) | (1 << 1) | (1 << 0));
			int v4 = v2 ^ sval;
			// Packs 2s, s, s and 3s into one word, low byte first. The next three tables hold the
			// same word rotated left by 8, 16 and 24 bits, so a round needs four lookups per
			// column.
			int v8 = (v4 << 24) ^ (sval << 16) ^ (sval << 8) ^ v2;
			v8 &= 0xFFFFFFFF;
			int v8hi = v8 << 8;
			int v8lo = v8 >>> 24;
			v8hi |= v8lo;
			int v8hi2 = v8hi << 8;
			int v8lo2 = v8 >>> 16;
			v8hi2 |= v8lo2;
			int v8hi3 = v8hi2 << 8;
			int v8lo3 = v8 >>> 8;
			v8hi3 |= v8lo3;
			table0[kk] = v8;
			table1[kk] = v8hi;
			table2[kk] = v8hi2;
			table3[kk] = v8hi3;
		}
		int r = 1;
		for (int ii = 0; ii < 30; ii++) {
			// Successive doublings give 1, 2, 4, ..., 0x80, 0x1B. Key expansion reads only the
			// first ten.
			rc[ii] = r;
			r = r << 1 ^ (((r >>> 7) & 1) * ((1 << 8) | (1 << 4) | (1 << 3) | (1 << 1) | (1 << 0)));
		}
		byte[] key = new byte[16];
		try {
			try {
				// emptyBytes yields an empty array, so this copy fails and the first eight bytes stay zero
				System.arraycopy(emptyBytes(mixLong(seedConstant()) ^ (Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L)), 0, key, 0, 8);
				key[16] = 37;
			} catch (Exception ex) {
				key[8] = 0;
				key[9] = 0;
				key[10] = 0;
				key[11] = 0;
			}
		} finally {
			// The finally block runs on either path, so bytes 12 to 15 are set whichever branch
			// was taken above.
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}
		// Key expansion
		int nk = key.length >> 2;
		int[] w = new int[4 * (nk + 6 + 1)];
		for (int i = 0, ndx = 0; i < 16; i += 4, ++ndx)
			w[ndx] = (key[i] & 0xFF) | ((key[i + 1] & 0xFF) << 8) | ((key[i + 2] & 0xFF) << 16)
					| (key[i + 3] << 24);
		for (int i = nk; i < w.length; ++i) {
			// The index expression reduces to i - 1, and the target below reduces to w[i] = w[i -
			// nk] ^ temp. Every fourth word is rotated, substituted and mixed with a round
			// constant. The nk > 6 branch cannot occur with nk of 4.
			int temp = w[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
			if ((i % nk) == 0)
				temp = subWord(sbox, rotateRight(temp, 8)) ^ rc[(i / nk) - 1];
			else if (nk > 6 && (i % nk) == 4)
				temp = subWord(sbox, temp);
			w[(i >> 2) * 4 + (i & 3)] = w[((i - nk) >> 2) * 4 + ((i - nk) & 3)] ^ temp;
		}
		tables = new Object[] { sbox, table0, table1, table2, table3, w, new int[] { 0x00000000,
				0x00000000, 0x00000000, 0x00000000, } };
	}

	static final String decryptString(Object input) {
		if (tables == null)
			initTables();
		// Key state derived from the calling class and method
		StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
		// Element 2 is taken as the caller of decryptString, so moving a call into another method
		// or class changes the result.
		int hashCode = stackElements[2].getClassName().concat(stackElements[2].getMethodName()).hashCode();
		// XOR the caller hash with the fixed key words
		int w0 = hashCode ^ ((int[])tables[6])[0];
		int w1 = hashCode ^ ((int[])tables[6])[1];
		int w2 = hashCode ^ ((int[])tables[6])[2];
		int w3 = hashCode ^ ((int[])tables[6])[3];
		// Get expanded key and table
		int[] w = (int[])tables[5];
		int[] table0 = (int[])tables[1];
		int[] table1 = (int[])tables[2];
		int[] table2 = (int[])tables[3];
		int[] table3 = (int[])tables[4];
		byte[] sbox = (byte[])tables[0];
		// Decrypt stream
		char[] chars = ((String) input).toCharArray();
		for (int pos = 0, length = chars.length; pos < length; ++pos) {
			// Encrypt the key state once per eight chars
			if ((pos % 8) == 0) {
				int ndx = 0;
				int a0, a1, a2, a3, b0, b1, b2, b3;
				a0 = w0 ^ w[ndx++];
				a1 = w1 ^ w[ndx++];
				a2 = w2 ^ w[ndx++];
				a3 = w3 ^ w[ndx++];
				int nr = 10;
				int rnd;
				// Each pass does two rounds. rnd takes the values 4, 12, 20 and 28, so w[4..35]
				// covers rounds 1 to 8, the code after the loop does round 9 with w[36..39], and
				// the last round uses w[40..43].
				for (rnd = 4; rnd < 4 * (nr - 1); rnd += 4) {
					b0 = (table0[a0 & 0xFF] ^ table1[(a1 >> 8) & 0xFF] ^ table2[(a2 >> 16) & 0xFF]
							^ table3[a3 >>> 24] ^ w[rnd]);
					b1 = (table0[a1 & 0xFF] ^ table1[(a2 >> 8) & 0xFF] ^ table2[(a3 >> 16) & 0xFF]
							^ table3[a0 >>> 24] ^ w[rnd + 1]);
					b2 = (table0[a2 & 0xFF] ^ table1[(a3 >> 8) & 0xFF] ^ table2[(a0 >> 16) & 0xFF]
							^ table3[a1 >>> 24] ^ w[rnd + 2]);
					b3 = (table0[a3 & 0xFF] ^ table1[(a0 >> 8) & 0xFF] ^ table2[(a1 >> 16) & 0xFF]
							^ table3[a2 >>> 24] ^ w[rnd + 3]);
					rnd += 4;
					a0 = (table0[b0 & 0xFF] ^ table1[(b1 >> 8) & 0xFF] ^ table2[(b2 >> 16) & 0xFF]
							^ table3[b3 >>> 24] ^ w[rnd]);
					a1 = (table0[b1 & 0xFF] ^ table1[(b2 >> 8) & 0xFF] ^ table2[(b3 >> 16) & 0xFF]
							^ table3[b0 >>> 24] ^ w[rnd + 1]);
					a2 = (table0[b2 & 0xFF] ^ table1[(b3 >> 8) & 0xFF] ^ table2[(b0 >> 16) & 0xFF]
							^ table3[b1 >>> 24] ^ w[rnd + 2]);
					a3 = (table0[b3 & 0xFF] ^ table1[(b0 >> 8) & 0xFF] ^ table2[(b1 >> 16) & 0xFF]
							^ table3[b2 >>> 24] ^ w[rnd + 3]);
				}
				b0 = (table0[a0 & 0xFF] ^ table1[(a1 >> 8) & 0xFF] ^ table2[(a2 >> 16) & 0xFF] ^ table3[a3 >>> 24]
						^ w[rnd]);
				b1 = (table0[a1 & 0xFF] ^ table1[(a2 >> 8) & 0xFF] ^ table2[(a3 >> 16) & 0xFF] ^ table3[a0 >>> 24]
						^ w[rnd + 1]);
				b2 = (table0[a2 & 0xFF] ^ table1[(a3 >> 8) & 0xFF] ^ table2[(a0 >> 16) & 0xFF] ^ table3[a1 >>> 24]
						^ w[rnd + 2]);
				b3 = (table0[a3 & 0xFF] ^ table1[(a0 >> 8) & 0xFF] ^ table2[(a1 >> 16) & 0xFF] ^ table3[a2 >>> 24]
						^ w[rnd + 3]);
				rnd += 4;
				// The last round applies sbox without column mixing, and its output becomes the
				// key state for the next eight chars.
				w0 = (sbox[b0 & 0xFF] & 0xFF) ^ ((sbox[(b1 >> 8) & 0xFF] & 0xFF) << 8)
						^ ((sbox[(b2 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[b3 >>> 24] << 24) ^ w[rnd];
				w1 = (sbox[b1 & 0xFF] & 0xFF) ^ ((sbox[(b2 >> 8) & 0xFF] & 0xFF) << 8)
						^ ((sbox[(b3 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[b0 >>> 24] << 24) ^ w[rnd + 1];
				w2 = (sbox[b2 & 0xFF] & 0xFF) ^ ((sbox[(b3 >> 8) & 0xFF] & 0xFF) << 8)
						^ ((sbox[(b0 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[b1 >>> 24] << 24) ^ w[rnd + 2];
				w3 = (sbox[b3 & 0xFF] & 0xFF) ^ ((sbox[(b0 >> 8) & 0xFF] & 0xFF) << 8)
						^ ((sbox[(b1 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[b2 >>> 24] << 24) ^ w[rnd + 3];
			}
			// Decrypt char
			switch (pos % 8) {
			case 0:
				chars[pos] ^= (char) (w0 >> 16);
				break;
			case 1:
				chars[pos] ^= (char) w0;
				break;
			case 2:
				chars[pos] ^= (char) (w1 >> 16);
				break;
			case 3:
				chars[pos] ^= (char) w1;
				break;
			case 4:
				chars[pos] ^= (char) (w2 >> 16);
				break;
			case 5:
				chars[pos] ^= (char) w2;
				break;
			case 6:
				chars[pos] ^= (char) (w3 >> 16);
				break;
			case 7:
				chars[pos] ^= (char) w3;
				break;
			}
		}
		return new String(chars);
	}
}
