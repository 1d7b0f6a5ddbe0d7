/*
 * Restores readable text by XORing each input char with a key stream drawn from a table-driven
 * AES-128 encryption built inside this class. gen fills _tabs once with the S-box, four round
 * tables, expanded round keys and a four-word mask. decryptString hashes its caller's class and
 * method names into the first block, then re-encrypts that block every eight chars. Because the
 * caller's names feed the key stream, the same input decodes differently in different calling
 * methods, so renaming or moving a call site changes the text it yields.
 */
package View;

/*
 * Decrypts the strings of the calling class. The key stream comes from an AES
 * encryption in output feedback mode whose first block depends on the caller's
 * class and method name.
 */
public class StringDecryptor {

	/**
	 * Holds, in order, the S-box, the four round tables, the round keys and the block mask;
	 * decryptString reads them by index 0 to 6, so the order set at the end of gen must stay the
	 * same.
	 */
	private static Object[] _tabs;


	/**
	 * A left shift by -distance acts as a shift by 32 - distance, so rotateRight(0x11223344, 8)
	 * gives 0x44112233.
	 */
	private static final int rotateRight(int value, int distance) {
		return value >>> distance | value << -distance;
	}


	// applies the S-box to each byte of the word
	private static final int subWord(byte[] sbox, int word) {
		// The top byte needs no mask because shifting it left by 24 pushes its sign-extended bits
		// out of the int.
		return sbox[word & 0xFF] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16
				| sbox[word >> 24 & 0xFF] << 24;
	}


	private static final byte[] seedBytes(long seed) {
		return new byte[]{};
	}

	/**
	 * seed - seed is zero, so the long division always throws ArithmeticException and the result
	 * is always the sum of the two constants, whatever seed is passed.
	 */
	private static final long scrambleSeed(long seed) {
		long result = 4883637063565085346L;
		try {
			long quotient = seed / (seed - seed);
		} catch (Exception e) {
			result += 1193861842305149027L;
		}
		return result;
	}


	private static final long seedConstant() {
		return -7252361192743667243L;
	}

	private static final void gen() {
		int[] powers = new int[256];
		byte[] sbox = new byte[256];
		int[] table0 = new int[256];
		int[] table1 = new int[256];
		int[] table2 = new int[256];
		int[] table3 = new int[256];
		int[] rcon = new int[30];
		long seed = Long.MAX_VALUE;

		// powers of 3 in GF(2^8)
		int value = 1;
		for (int i = 0; i < 256; i++) {
			powers[i] = value;
			// Multiplies by 3 as value*2 xor value, reducing by 283, the AES field polynomial,
			// when bit 7 was set; the sequence starts 1, 3, 5, 15.
			value ^= value << 1 ^ (value >>> 7) * 283;
		}

		// S-box
		sbox[0] = 99;
		for (int i = 0; i < 255; i++) {
			// Since 3 to the power 255 is 1, powers[255 - i] is the multiplicative inverse of
			// powers[i]; the rotated xors and 0x63 then apply the AES affine step.
			int inverse = powers[255 - i];
			int doubled = inverse | inverse << 8;
			sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
		}

		// round lookup tables
		for (int i = 0; i < 256; i++) {
			int substituted = sbox[i] & 0xFF;
			int times2 = substituted << 1 ^ (substituted >>> 7) * 283;
			// Packs the column 3s, s, s, 2s from high byte to low; tables 1 to 3 hold the same
			// column rotated left by 8, 16 and 24 bits.
			int column = (substituted ^ times2) << 24 ^ substituted << 16 ^ substituted << 8 ^ times2;
			table0[i] = column;
			table1[i] = column << 8 | column >>> 24;
			table2[i] = column << 16 | column >>> 16;
			table3[i] = column << 24 | column >>> 8;
		}

		// round constants
		int roundConstant = 1;
		for (int i = 0; i < 30; i++) {
			rcon[i] = roundConstant;
			roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
		}

		byte[] keyBytes = new byte[16];
		try {
			// Subtraction binds before the shift, so for any positive clock value Long.MAX_VALUE -
			// millis stays positive and the xor adds 0.
			System.arraycopy(seedBytes(scrambleSeed(seedConstant()) ^ (seed - System.currentTimeMillis() >> 63 & 1L)), 0, keyBytes, 0, 8);
			keyBytes[16] = -43;
		} catch (Exception e) {
			keyBytes[8] = 0;
			keyBytes[9] = 0;
			keyBytes[10] = 0;
			keyBytes[11] = 0;
		} finally {
			// Bytes 12 to 15 are cleared here whatever the try does, and the catch clears 8 to 11
			// whenever the try throws.
			keyBytes[12] = 0;
			keyBytes[13] = 0;
			keyBytes[14] = 0;
			keyBytes[15] = 0;
		}

		// key expansion
		int keyWords = 4;
		// Ten rounds for a 128-bit key, so roundKeys holds 44 words.
		int rounds = keyWords + 6;
		int[] roundKeys = new int[(rounds + 1) * 4];
		int wordIndex = 0;
		for (int offset = 0; offset < 16; offset += 4) {
			roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = keyBytes[offset] & 0xFF | (keyBytes[offset + 1] & 0xFF) << 8
					| (keyBytes[offset + 2] & 0xFF) << 16 | keyBytes[offset + 3] << 24;
			wordIndex++;
		}
		int totalWords = rounds + 1 << 2;
		for (int i = keyWords; i < totalWords; i++) {
			int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
			if (i % keyWords == 0) {
				// Every fourth word is rotated by a byte, substituted and xored with rcon; for i
				// from 4 to 40 the rcon index runs 0 to 9, well inside the 30 entries.
				temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
			} else if (keyWords > 6 && i % keyWords == 4) {
				temp = subWord(sbox, temp);
			}
			roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
		}

		// These four words, each xored with the caller hash, form the first block that
		// decryptString encrypts.
		int[] blockMask = new int[4];
		blockMask[0] = -992992112;
		blockMask[1] = 953502444;
		blockMask[2] = -533900771;
		blockMask[3] = -396223061;
		_tabs = new Object[]{ sbox, table0, table1, table2, table3, roundKeys, blockMask };
	}
	static final String decryptString(Object encryptedText) {
		// The tables are built on a call that finds _tabs null and reused by later calls.
		if (_tabs == null) gen();
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Index 0 is getStackTrace and 1 is this method, so index 2 is the method that called
		// decryptString.
		int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
		int[] blockMask = (int[]) _tabs[6];
		int block0 = callerHash ^ blockMask[0];
		int block1 = callerHash ^ blockMask[1];
		int block2 = callerHash ^ blockMask[2];
		int block3 = callerHash ^ blockMask[3];
		int[] roundKeys = (int[]) _tabs[5];
		int[] table0 = (int[]) _tabs[1];
		int[] table1 = (int[]) _tabs[2];
		int[] table2 = (int[]) _tabs[3];
		int[] table3 = (int[]) _tabs[4];
		byte[] sbox = (byte[]) _tabs[0];
		// A non-String argument fails this cast; the result always has exactly as many chars as
		// the input.
		char[] chars = ((String) encryptedText).toCharArray();
		for (int i = 0, length = chars.length; i < length; i++) {
			// every 8 characters the block is encrypted again to give the next key stream
			if (i % 8 == 0) {
				int x0 = block0 ^ roundKeys[0];
				int x1 = block1 ^ roundKeys[1];
				int x2 = block2 ^ roundKeys[2];
				int x3 = block3 ^ roundKeys[3];
				int round;
				// The loop runs with round at 4, 12, 20 and 28, doing two full rounds per pass,
				// and exits at 36; the lines below then do round nine with words 36 to 39 and a
				// last S-box-only round with words 40 to 43.
				for (round = 4; round < 36; round += 8) {
					int y0 = table0[x0 & 0xFF] ^ table1[x1 >> 8 & 0xFF] ^ table2[x2 >> 16 & 0xFF] ^ table3[x3 >>> 24]
							^ roundKeys[round];
					int y1 = table0[x1 & 0xFF] ^ table1[x2 >> 8 & 0xFF] ^ table2[x3 >> 16 & 0xFF] ^ table3[x0 >>> 24]
							^ roundKeys[round + 1];
					int y2 = table0[x2 & 0xFF] ^ table1[x3 >> 8 & 0xFF] ^ table2[x0 >> 16 & 0xFF] ^ table3[x1 >>> 24]
							^ roundKeys[round + 2];
					int y3 = table0[x3 & 0xFF] ^ table1[x0 >> 8 & 0xFF] ^ table2[x1 >> 16 & 0xFF] ^ table3[x2 >>> 24]
							^ roundKeys[round + 3];
					x0 = table0[y0 & 0xFF] ^ table1[y1 >> 8 & 0xFF] ^ table2[y2 >> 16 & 0xFF] ^ table3[y3 >>> 24]
							^ roundKeys[round + 4];
					x1 = table0[y1 & 0xFF] ^ table1[y2 >> 8 & 0xFF] ^ table2[y3 >> 16 & 0xFF] ^ table3[y0 >>> 24]
							^ roundKeys[round + 5];
					x2 = table0[y2 & 0xFF] ^ table1[y3 >> 8 & 0xFF] ^ table2[y0 >> 16 & 0xFF] ^ table3[y1 >>> 24]
							^ roundKeys[round + 6];
					x3 = table0[y3 & 0xFF] ^ table1[y0 >> 8 & 0xFF] ^ table2[y1 >> 16 & 0xFF] ^ table3[y2 >>> 24]
							^ roundKeys[round + 7];
				}
				int y0 = table0[x0 & 0xFF] ^ table1[x1 >> 8 & 0xFF] ^ table2[x2 >> 16 & 0xFF] ^ table3[x3 >>> 24]
						^ roundKeys[round];
				int y1 = table0[x1 & 0xFF] ^ table1[x2 >> 8 & 0xFF] ^ table2[x3 >> 16 & 0xFF] ^ table3[x0 >>> 24]
						^ roundKeys[round + 1];
				int y2 = table0[x2 & 0xFF] ^ table1[x3 >> 8 & 0xFF] ^ table2[x0 >> 16 & 0xFF] ^ table3[x1 >>> 24]
						^ roundKeys[round + 2];
				int y3 = table0[x3 & 0xFF] ^ table1[x0 >> 8 & 0xFF] ^ table2[x1 >> 16 & 0xFF] ^ table3[x2 >>> 24]
						^ roundKeys[round + 3];
				int lastRound = round + 4;
				block0 = sbox[y0 & 0xFF] & 0xFF ^ (sbox[y1 >> 8 & 0xFF] & 0xFF) << 8
						^ (sbox[y2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[y3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
				block1 = sbox[y1 & 0xFF] & 0xFF ^ (sbox[y2 >> 8 & 0xFF] & 0xFF) << 8
						^ (sbox[y3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[y0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
				block2 = sbox[y2 & 0xFF] & 0xFF ^ (sbox[y3 >> 8 & 0xFF] & 0xFF) << 8
						^ (sbox[y0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[y1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
				block3 = sbox[y3 & 0xFF] & 0xFF ^ (sbox[y0 >> 8 & 0xFF] & 0xFF) << 8
						^ (sbox[y1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[y2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
			}
			// Each block word supplies two chars, its high 16 bits at even positions and its low
			// 16 bits, kept by the char cast, at odd ones; for i = 9, i % 8 is 1, so the low half
			// of the second key stream block's block0 is used.
			switch (i % 8) {
			case 0: {
				chars[i] = (char) (block0 >> 16 ^ chars[i]);
				break;
			}
			case 1: {
				chars[i] = (char) (block0 ^ chars[i]);
				break;
			}
			case 2: {
				chars[i] = (char) (block1 >> 16 ^ chars[i]);
				break;
			}
			case 3: {
				chars[i] = (char) (block1 ^ chars[i]);
				break;
			}
			case 4: {
				chars[i] = (char) (block2 >> 16 ^ chars[i]);
				break;
			}
			case 5: {
				chars[i] = (char) (block2 ^ chars[i]);
				break;
			}
			case 6: {
				chars[i] = (char) (block3 >> 16 ^ chars[i]);
				break;
			}
			case 7: {
				chars[i] = (char) (block3 ^ chars[i]);
				break;
			}
			default:
				break;
			}
		}
		return new String(chars);
	}
}
