/*
 * Builds AES-128 tables once and uses them in output-feedback mode to turn a string into another
 * of the same length, keyed by the calling class and method. On its first use, decrypt calls
 * initTables, which stores the S-box, four round tables, the expanded key and a start block in the
 * shared cipherTables array. decrypt then mixes a hash of the caller into the start block and
 * encrypts it again every eight chars. It XORs each 16-bit half of the result into one char.
 * Because XOR undoes itself, calling decrypt twice from the same method returns the input.
 */
package MibeTor;

/**
 * Decodes the hidden string constants of this package at runtime.
 */
public class EmailProp$ContactsProp
{
	/**
	 * The index order is fixed: 0 is the S-box, 1 to 4 are the round tables, 5 is the expanded key
	 * and 6 is the start block. decrypt casts by these indexes.
	 */
	private static Object[] cipherTables;

	/**
	 * A negative shift count uses only its low five bits, so num << -8 shifts left by 24 and the
	 * whole expression rotates right.
	 */
	private static final int rotateRight(int num, int bits)
	{
		return (num >>> bits) | (num << -bits);
	}

	/*
	 * Substitutes each of the 4 bytes of a word through the S-box.
	 */
	private static final int bytesToWord(byte[] keyBytes, int i)
	{
		// The top byte needs no mask, since shifting it left by 24 drops the sign-extended bits.
		return (
			((keyBytes[i & 0xff] & 0xff)) |
			((keyBytes[(i >> 8) & 0xff] & 0xff) << 8) |
			((keyBytes[(i >> 16) & 0xff] & 0xff) << 16) |
			((keyBytes[(i >> 24) & 0xff]) << 24));
	}

	private static final byte[] longToBytes(long data)
	{
		return new byte[] {};
	}

	/**
	 * The catch block always runs, so the result is the sum of the two constants and data never
	 * changes it.
	 */
	private static final long mixLong(long data)
	{
		long result = -7923117225935776846L;
		try
		{
			// Always divides by zero
			long quotient = data / (data - data);
		}
		catch (final Exception e)
		{
			result += -752052608765383892L;
		}
		return result;
	}

	private static final long seedValue()
	{
		return -1143749584322483610L;
	}

	/**
	 * Generates the AES S-box, the lookup tables and the expanded key.
	 */
	private static final void initTables()
	{
		// 0x11B is the AES reduction polynomial; with four key words there are ten rounds.
		final int MOD = 0x11B;
		int keyWords = 4;
		int rounds = keyWords + 6;

		// Used to create sbox
		int[] powTable = new int[256];
		byte[] sbox = new byte[256];

		// Used in encryption rounds
		int[] T = new int[256];
		int[] Tr1 = new int[256];
		int[] Tr2 = new int[256];
		int[] Tr3 = new int[256];

		// Used in key generation
		int[] rcon = new int[30];

		long maxTime = Long.MAX_VALUE;

		// Generate the powers-of-three table for sbox
		int x = 1;
		for (int j = 0; j < 256; j++)
		{
			powTable[j] = x;
			// Multiplies x by 3 in GF(2^8): x << 1 doubles it, the MOD term reduces overflow past
			// bit 7, and the XOR adds the old x, giving 1, 3, 5, 15 and so on.
			x ^= x << 1 ^ (x >>> 7) * MOD;
		}

		// Generate sbox
		sbox[0] = 0x63;
		// Zero has no inverse, which is why sbox[0] is set on its own before this loop.
		for (int j = 0; j < 255; j++)
		{
			// Because 3 generates all 255 nonzero values, powTable[255 - j] is the multiplicative
			// inverse of powTable[j].
			int inverse = powTable[255 - j];
			// Repeating the byte in bits 8 to 15 lets the right shifts act as byte rotations for
			// the affine step; the cast keeps only the low byte.
			int doubled = inverse | inverse << 8;
			sbox[powTable[j]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
		}

		// Generate the round tables
		for (int j = 0; j < 256; j++)
		{
			int ct = sbox[j] & 0xff;
			// binion is 2·s in GF(2^8), so word packs 3·s, s, s and 2·s from the high byte to the
			// low. Tr1 to Tr3 are that word rotated left by 8, 16 and 24 bits.
			int binion = ct << 1 ^ (ct >>> 7) * MOD;
			int word = ((ct ^ binion) << 24 ^ ct << 16 ^ ct << 8 ^ binion) & ~0;
			T[j] = word;
			Tr1[j] = word << 8 | word >>> -8;
			Tr2[j] = word << 16 | word >>> -16;
			Tr3[j] = word << 24 | word >>> -24;
		}

		// Generate round constants
		x = 1;
		for (int k = 0; k < 30; k++)
		{
			rcon[k] = x;
			// Successive doublings give 1, 2, 4 and so on up to 0x80, then 0x1B and 0x36; key
			// expansion reads only the first ten.
			x = x << 1 ^ (x >>> 7) * MOD;
		}

		byte[] keyBytes = new byte[16];
		// The finally block runs whether or not the copy succeeds, so bytes 12 to 15 are always
		// set.
		try
		{
			// longToBytes yields no bytes, so the copy fails and the catch block runs
			System.arraycopy(longToBytes(mixLong(seedValue()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, keyBytes, 0, 8);
			keyBytes[16] = 102;
		}
		catch (final Exception e)
		{
			keyBytes[8] = 0;
			keyBytes[9] = 0;
			keyBytes[10] = 0;
			keyBytes[11] = 0;
		}
		finally
		{
			keyBytes[12] = 0;
			keyBytes[13] = 0;
			keyBytes[14] = 0;
			keyBytes[15] = 0;
		}

		// That is 44 words: four per round plus four for the initial key XOR.
		int[] m_w = new int[(rounds + 1) * 4];

		// Copy the key into the first words of the expanded key
		for (int number33 = 0, number34 = 0; number34 < 16; number33++, number34 += 4)
		{
			// For number33 from 0 to 3 the index reduces to number33, so key bytes 4k to 4k+3 form
			// word k, with the first byte lowest.
			m_w[((number33 >> 2) * 4 + number33) & 3] = (keyBytes[number34] & 0xff)
							| ((keyBytes[number34 + 1] & 0xff) << 8)
							| ((keyBytes[number34 + 2] & 0xff) << 16)
							| (keyBytes[number34 + 3] << 24);
		}

		// Expand the key
		int totalWords = rounds + 1 << 2;
		// (k >> 2) * 4 + (k & 3) equals k, so this is plain AES key expansion over words 4 to 43.
		for (int k = keyWords; k < totalWords; k++)
		{
			int temp = m_w[(k - 1 >> 2) * 4 + (k - 1 & 3)];
			// At every fourth word, the previous word is rotated by one byte, substituted through
			// the S-box and XORed with rcon. Rotating right by 8 moves byte 1 into the low byte.
			if (k % keyWords == 0)
			{
				temp = bytesToWord(sbox, rotateRight(temp, 8)) ^ rcon[k / keyWords - 1];
			}
			else if (keyWords > 6 && k % keyWords == 4)
			{
				temp = bytesToWord(sbox, temp);
			}
			m_w[(k >> 2) * 4 + (k & 3)] = m_w[(k - keyWords >> 2) * 4 + (k - keyWords & 3)] ^ temp;
		}

		// decrypt XORs the caller hash into these four words to form the first block.
		int[] initialBlock = { 0, 0, 0, 0 };

		cipherTables = new Object[] { sbox, T, Tr1, Tr2, Tr3, m_w, initialBlock };
	}

	static final String decrypt(Object codeToDecrypt)
	{
		// The tables are built on the first call and reused by every later call.
		if (null == cipherTables)
		{
			initTables();
		}

		// The calling class and method name are part of the key
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		// Index 2 is the caller when the stack starts with getStackTrace and decrypt. For static
		// field initializers that method is <clinit>, so renaming or moving the calling class
		// changes every output.
		int codeKeyHash = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();

		int[] initialBlock = (int[]) cipherTables[6];
		// The same hash goes into all four words.
		int keyA = codeKeyHash ^ initialBlock[0];
		int keyB = codeKeyHash ^ initialBlock[1];
		int keyC = codeKeyHash ^ initialBlock[2];
		int keyD = codeKeyHash ^ initialBlock[3];

		int[] m_dw = (int[]) cipherTables[5];
		int[] m_dw1 = (int[]) cipherTables[1];
		int[] m_dw2 = (int[]) cipherTables[2];
		int[] m_dw3 = (int[]) cipherTables[3];
		int[] m_dw4 = (int[]) cipherTables[4];
		byte[] m_sbox = (byte[]) cipherTables[0];

		// A null argument throws NullPointerException here, and a non-String argument throws
		// ClassCastException.
		char[] codeChars = ((String) codeToDecrypt).toCharArray();

		int n = codeChars.length;
		for (int x = 0; x < n; x++)
		{
			// Each encrypted block replaces keyA to keyD and becomes the input for the next block,
			// so chars 8 to 15 depend on the block used for chars 0 to 7.
			if (x % 8 == 0)
			{
				// Encrypt the running block to get the keystream for the next 8 chars
				int a0 = keyA ^ m_dw[0];
				int b0 = keyB ^ m_dw[1];
				int c0 = keyC ^ m_dw[2];
				int d0 = keyD ^ m_dw[3];
				int round;
				// The loop runs with round at 4, 12, 20 and 28, doing two rounds each time with
				// key words 4 to 35, and leaves round at 36.
				for (round = 4; round < 36; round += 8)
				{
					int a = m_dw1[a0 & 0xff] ^ m_dw2[(b0 >> 8) & 0xff] ^ m_dw3[(c0 >> 16) & 0xff]
							^ m_dw4[d0 >>> 24] ^ m_dw[round];
					int b = m_dw1[b0 & 0xff] ^ m_dw2[(c0 >> 8) & 0xff] ^ m_dw3[(d0 >> 16) & 0xff]
							^ m_dw4[a0 >>> 24] ^ m_dw[round + 1];
					int c = m_dw1[c0 & 0xff] ^ m_dw2[(d0 >> 8) & 0xff] ^ m_dw3[(a0 >> 16) & 0xff]
							^ m_dw4[b0 >>> 24] ^ m_dw[round + 2];
					int d = m_dw1[d0 & 0xff] ^ m_dw2[(a0 >> 8) & 0xff] ^ m_dw3[(b0 >> 16) & 0xff]
							^ m_dw4[c0 >>> 24] ^ m_dw[round + 3];
					int next = round + 4;
					a0 = m_dw1[a & 0xff] ^ m_dw2[(b >> 8) & 0xff] ^ m_dw3[(c >> 16) & 0xff]
							^ m_dw4[d >>> 24] ^ m_dw[next];
					b0 = m_dw1[b & 0xff] ^ m_dw2[(c >> 8) & 0xff] ^ m_dw3[(d >> 16) & 0xff]
							^ m_dw4[a >>> 24] ^ m_dw[next + 1];
					c0 = m_dw1[c & 0xff] ^ m_dw2[(d >> 8) & 0xff] ^ m_dw3[(a >> 16) & 0xff]
							^ m_dw4[b >>> 24] ^ m_dw[next + 2];
					d0 = m_dw1[d & 0xff] ^ m_dw2[(a >> 8) & 0xff] ^ m_dw3[(b >> 16) & 0xff]
							^ m_dw4[c >>> 24] ^ m_dw[next + 3];
				}
				// This is the ninth round, using key words 36 to 39.
				int a = m_dw1[a0 & 0xff] ^ m_dw2[(b0 >> 8) & 0xff] ^ m_dw3[(c0 >> 16) & 0xff]
						^ m_dw4[d0 >>> 24] ^ m_dw[round];
				int b = m_dw1[b0 & 0xff] ^ m_dw2[(c0 >> 8) & 0xff] ^ m_dw3[(d0 >> 16) & 0xff]
						^ m_dw4[a0 >>> 24] ^ m_dw[round + 1];
				int c = m_dw1[c0 & 0xff] ^ m_dw2[(d0 >> 8) & 0xff] ^ m_dw3[(a0 >> 16) & 0xff]
						^ m_dw4[b0 >>> 24] ^ m_dw[round + 2];
				int d = m_dw1[d0 & 0xff] ^ m_dw2[(a0 >> 8) & 0xff] ^ m_dw3[(b0 >> 16) & 0xff]
						^ m_dw4[c0 >>> 24] ^ m_dw[round + 3];
				// The last round uses the S-box alone, with no column mixing, and key words 40 to
				// 43.
				int last = round + 4;

				// Final round
				keyA = m_sbox[a & 0xff] & 0xff ^ (m_sbox[(b >> 8) & 0xff] & 0xff) << 8
						^ (m_sbox[(c >> 16) & 0xff] & 0xff) << 16 ^ m_sbox[d >>> 24] << 24 ^ m_dw[last + 0];
				keyB = m_sbox[b & 0xff] & 0xff ^ (m_sbox[(c >> 8) & 0xff] & 0xff) << 8
						^ (m_sbox[(d >> 16) & 0xff] & 0xff) << 16 ^ m_sbox[a >>> 24] << 24 ^ m_dw[last + 1];
				keyC = m_sbox[c & 0xff] & 0xff ^ (m_sbox[(d >> 8) & 0xff] & 0xff) << 8
						^ (m_sbox[(a >> 16) & 0xff] & 0xff) << 16 ^ m_sbox[b >>> 24] << 24 ^ m_dw[last + 2];
				keyD = m_sbox[d & 0xff] & 0xff ^ (m_sbox[(a >> 8) & 0xff] & 0xff) << 8
						^ (m_sbox[(b >> 16) & 0xff] & 0xff) << 16 ^ m_sbox[c >>> 24] << 24 ^ m_dw[last + 3];
			}

			// Even offsets take the high 16 bits of a word and odd offsets the low 16, which the
			// char cast keeps. For example, at x = 9 the char takes the low half of keyA from the
			// block made at x = 8.
			switch (x % 8)
			{
				case 0:
					codeChars[x] = (char) ((keyA >> 16) ^ codeChars[x]);
					break;
				case 1:
					codeChars[x] = (char) (keyA ^ codeChars[x]);
					break;
				case 2:
					codeChars[x] = (char) ((keyB >> 16) ^ codeChars[x]);
					break;
				case 3:
					codeChars[x] = (char) (keyB ^ codeChars[x]);
					break;
				case 4:
					codeChars[x] = (char) ((keyC >> 16) ^ codeChars[x]);
					break;
				case 5:
					codeChars[x] = (char) (keyC ^ codeChars[x]);
					break;
				case 6:
					codeChars[x] = (char) ((keyD >> 16) ^ codeChars[x]);
					break;
				case 7:
					codeChars[x] = (char) (keyD ^ codeChars[x]);
					break;
				default:
					break;
			}
		}

		// The result has the same length as the input.
		return (new String(codeChars));
	}

}
