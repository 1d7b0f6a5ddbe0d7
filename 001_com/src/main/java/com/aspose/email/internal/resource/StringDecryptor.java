/*
 * Decodes strings by XORing each character with a keystream produced by AES-128 encryption, using
 * tables built on first use. initTables fills the shared tables array with the S-box, four round
 * tables, the expanded key and an initialization vector. decrypt seeds a four-word state from that
 * vector and a hash of the calling class and method name. It encrypts the state once per eight
 * characters and takes two characters from each state word.
 */
package com.aspose.email.internal.resource;

public class StringDecryptor
{
	/**
	 * Entries 0 to 6 are sbox, Te0 to Te3, the expanded key and the initialization vector, and
	 * decrypt reads them by these fixed indices.
	 */
	private static Object[] tables;

	private static final long seedConstant()
	{
		return -3001232484503974414L;
	}

	private static final long computeSeed(long max)
	{
		long seed = -7320789158996962840L;
		try
		{
			// Always divides by zero, so the handler adjusts the seed
			long quotient = max / (max - max);
		}
		catch (Exception e)
		{
			seed += -4046000835808666614L;
		}
		return seed;
	}
	
	private static final byte[] emptyBytes(long size) {
		return new byte[0];
	}

	/**
	 * Java masks int shift counts to five bits, so x << -distance shifts left by 32 - distance;
	 * for distance 8 that is a left shift of 24.
	 */
	private static final int rotateRight(int x, int distance)
	{
		return (x >>> distance) | (x << -distance);
	}

	/**
	 * Substitutes each byte in its own position; the top byte needs no mask because shifting left
	 * by 24 drops its sign-extension bits.
	 */
	private static final int substituteWord(byte[] sbox, int word)
	{
		return (sbox[(word & 0xFF)] & 0xFF)
				| ((sbox[((word >> 8) & 0xFF)] & 0xFF) << 8)
				| ((sbox[((word >> 16) & 0xFF)] & 0xFF) << 16)
				| (sbox[((word >> 24) & 0xFF)] << 24);
	}
	/**
	 * Initializes static AES resources like the
	 * substitution table (SBox), the key expansion and
	 * initialization vector.
	 */
	private static final void initTables()
	{
		int i, j;
		int beta, omega, b;

		//=======================================================
		// Create a table of the powers of 3 over GF(2^8)
		//=======================================================
		int[] logTable = new int[256];    // 3^i
		byte[] sbox = new byte[256];    // sbox substitution

		// Te tables
		int[] Te0 = new int[256];
		int[] Te1 = new int[256];
		int[] Te2 = new int[256];
		int[] Te3 = new int[256];

		int[] rcon = new int[30];    // key expansion

		// 1: create the table of powers
		for (b = 1, i = 0; i < 256; i++)
		{
			// The update below triples b; for example, b = 0x80 becomes 0x80 ^ 0x100 ^ 0x11B =
			// 0x9B.
			logTable[i] = b;

			// multiply by 3, applying the irreducible polynomial 0x11B
			// to keep the value within a byte
			b ^= b << 1 ^ (b >>> 7) * 0x011B;
		}

		// 2: apply transformation
		sbox[0] = 0x63;    // zero has no inverse

		for (i = 0; i < 255; i++)
		{
			// logTable[255 - i] is the multiplicative inverse of logTable[i]
			b = logTable[0xff - i];

			// Affine transformation of the inverse
			beta = b | (b << 8);
			omega = beta ^ (beta >> 4) ^ (beta >> 5) ^ (beta >> 6) ^ (beta >> 7);
			sbox[logTable[i]] = (byte)(omega ^ 0x63);
		}

		// 3: build the encryption round tables

		for (i = 0; i < 256; i++)
		{
			// Masking undoes the byte's sign extension, and omega is the S-box value doubled in
			// GF(2^8), so MDS packs 3s, s, s and 2s from the high byte to the low byte.
			beta = 0xFF & sbox[i];
			omega = beta << 1 ^ (beta >>> 7) * 0x011B;

			int MDS = ((beta ^ omega) << 24) ^ (beta << 16) ^ (beta << 8) ^ omega;

			Te0[i] = MDS;
			// Te1 to Te3 are Te0 rotated left by 8, 16 and 24 bits, one table for each byte lane
			// of a column.
			Te1[i] = (MDS << 8) | (MDS >>> 24); 
			Te2[i] = (MDS << 16) | (MDS >>> 16);
			Te3[i] = (MDS << 24) | (MDS >>> 8);
		}

		// Create the key expansion round constants
		b = 1;

		for (i = 0; i < 30; i++)
		{
			rcon[i] = b;
			b = b << 1 ^ (b >>> 7) * 0x11b; // irreducible polynomial
		}

		// 128 bit AES key
		int AES_BLOCK_SIZE = 16;
		int round_limit = 10;

		byte[] key = new byte[16];
		int offSet = 0;
		int byteSize = 8;

		try
		{
			// The source array is empty, so the copy always fails
			System.arraycopy(
					emptyBytes(computeSeed(seedConstant()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L),
					offSet, key, offSet, byteSize);
		}
		catch (Exception e)
		{
			key[8] = (byte)0x00;
			key[9] = (byte)0x00;
			key[10] = (byte)0x00;
			key[11] = (byte)0x00;
		}
		finally
		{
			key[12] = (byte)0x00;
			key[13] = (byte)0x00;
			key[14] = (byte)0x00;
			key[15] = (byte)0x00;
		}

		// 3: Key size and expansion size	
		int bitSize = 8;
		// A 16-byte key gives keySize 4 words, and ten rounds give expansionSize 4 * 11 = 44
		// words: one four-word round key per round plus the initial one.
		int keySize = (key.length * bitSize) / 32;
		int expansionSize = 4 * (round_limit + 1);

		int[] expansion = new int[expansionSize];

		// Packs four key bytes per word, little-endian; with keySize 4 the index (j >> 2) * 4 + (j
		// & 3) equals j, which fills words 0 to 3.
		for (j = 0, i = 0; i < AES_BLOCK_SIZE; j++)
		{
			expansion[(j >> 2) * keySize + (j & 3)] =
					(key[i++] & 0xFF) | ((key[i++] & 0xFF) << 8) | ((key[i++] & 0xFF) << 16)
							| (key[i++] << 24);
		}

		// Expand the key
		for (i = keySize; i < expansionSize; i++)
		{
			// Each new word is the word keySize places back XORed with b; the keySize > 6 branch
			// is for longer keys and does not run when keySize is 4.
			b = expansion[(i - 1 >> 2) * keySize + (i - 1 & 3)];

			if (i % keySize == 0)
			{
				// On these little-endian words, rotating right by 8 bits moves each byte down one
				// position before the substitution and the round constant are applied.
				b =
						substituteWord(sbox, rotateRight(b, bitSize))
								^ rcon[i / keySize - 1];
			}
			else if (keySize > 6 && i % keySize == 4)
				b = substituteWord(sbox, b);

			expansion[(i >> 2) * keySize + (i & 3)] =
					expansion[(i - keySize >> 2) * keySize + (i - keySize & 3)] ^ b;
		}

		// Set initialization vector 
		int[] ivt = new int[4];

		ivt[0] = 0;
		ivt[1] = 0;
		ivt[2] = 0;
		ivt[3] = 0;

		int idx = 0;

		Object[] filled = new Object[7];

		filled[idx++] = sbox;
		filled[idx++] = Te0;
		filled[idx++] = Te1;
		filled[idx++] = Te2;
		filled[idx++] = Te3;
		filled[idx++] = expansion;
		filled[idx++] = ivt;

		tables = filled;
	}

	final static String decrypt(Object o)
	{
		if (tables == null) {
			initTables();
		}

		// Under the usual stack layout, index 0 is getStackTrace and index 1 is decrypt, so index
		// 2 is the calling method. Moving a call to another class or method changes the key and
		// therefore the decoded text.
		StackTraceElement stackTraceElements[] = Thread.currentThread().getStackTrace();
		String key = stackTraceElements[2].getClassName() + stackTraceElements[2].getMethodName();

		int magic = key.hashCode();
    
		// The call-site hash is XORed into every initialization vector word to form the starting
		// state.
		int result0 = magic ^ ((int[])tables[6])[0];
		int result1 = magic ^ ((int[])tables[6])[1];
		int result2 = magic ^ ((int[])tables[6])[2];
		int result3 = magic ^ ((int[])tables[6])[3];
		int mixer0 = 0, mixer1 = 0, mixer2 = 0, mixer3 = 0;

		int[] rk = (int[])tables[5];
		int[] Te0 = (int[])tables[1];
		int[] Te1 = (int[])tables[2];
		int[] Te2 = (int[])tables[3];
		int[] Te3 = (int[])tables[4];
		byte[] sbox = (byte[])tables[0];
		// The argument must be a String: anything else fails this cast, and null throws
		// NullPointerException.
		char[] ch = ((String)o).toCharArray(); 

		int n = ch.length;

		int i = 0;
				
		while(i < n) {
			// Every eight characters the running state is encrypted once more
			if ((i % 8) == 0) 
			{
				int rkIdx = 0;

				mixer0 = (result0 ^ rk[rkIdx++]);
				mixer1 = (result1 ^ rk[rkIdx++]);
				mixer2 = (result2 ^ rk[rkIdx++]);
				mixer3 = (result3 ^ rk[rkIdx++]);
					   
				// Each pass runs two table rounds over words 4 to 35. One more round then uses
				// words 36 to 39, and the final S-box round uses 40 to 43, for ten rounds in all.
				while(rkIdx < 36) 
				{
					result0 = Te0[mixer0 & 0xFF] ^ Te1[(mixer1 >> 8) & 0xFF] ^ Te2[(mixer2 >> 16) & 0xFF] ^ Te3[mixer3 >>> 24] ^ rk[rkIdx++];
					result1 = Te0[mixer1 & 0xFF] ^ Te1[(mixer2 >> 8) & 0xFF] ^ Te2[(mixer3 >> 16) & 0xFF] ^ Te3[mixer0 >>> 24] ^ rk[rkIdx++];
					result2 = Te0[mixer2 & 0xFF] ^ Te1[(mixer3 >> 8) & 0xFF] ^ Te2[(mixer0 >> 16) & 0xFF] ^ Te3[mixer1 >>> 24] ^ rk[rkIdx++];
					result3 = Te0[mixer3 & 0xFF] ^ Te1[(mixer0 >> 8) & 0xFF] ^ Te2[(mixer1 >> 16) & 0xFF] ^ Te3[mixer2 >>> 24] ^ rk[rkIdx++];
					
					mixer0 = Te0[result0 & 0xFF] ^ Te1[(result1 >> 8) & 0xFF] ^ Te2[(result2 >> 16) & 0xFF] ^ Te3[result3 >>> 24] ^ rk[rkIdx++];
					mixer1 = Te0[result1 & 0xFF] ^ Te1[(result2 >> 8) & 0xFF] ^ Te2[(result3 >> 16) & 0xFF] ^ Te3[result0 >>> 24] ^ rk[rkIdx++];
					mixer2 = Te0[result2 & 0xFF] ^ Te1[(result3 >> 8) & 0xFF] ^ Te2[(result0 >> 16) & 0xFF] ^ Te3[result1 >>> 24] ^ rk[rkIdx++];
					mixer3 = Te0[result3 & 0xFF] ^ Te1[(result0 >> 8) & 0xFF] ^ Te2[(result1 >> 16) & 0xFF] ^ Te3[result2 >>> 24] ^ rk[rkIdx++];
				}
					
				result0 = Te0[mixer0 & 0xFF] ^ Te1[(mixer1 >> 8) & 0xFF] ^ Te2[(mixer2 >> 16) & 0xFF] ^ Te3[mixer3 >>> 24] ^ rk[rkIdx++];
				result1 = Te0[mixer1 & 0xFF] ^ Te1[(mixer2 >> 8) & 0xFF] ^ Te2[(mixer3 >> 16) & 0xFF] ^ Te3[mixer0 >>> 24] ^ rk[rkIdx++];
				result2 = Te0[mixer2 & 0xFF] ^ Te1[(mixer3 >> 8) & 0xFF] ^ Te2[(mixer0 >> 16) & 0xFF] ^ Te3[mixer1 >>> 24] ^ rk[rkIdx++];
				result3 = Te0[mixer3 & 0xFF] ^ Te1[(mixer0 >> 8) & 0xFF] ^ Te2[(mixer1 >> 16) & 0xFF] ^ Te3[mixer2 >>> 24] ^ rk[rkIdx++];
			      
				// Last Round is special for AES
				mixer0 = sbox[result0 & 0xFF] &0xFF ^ (sbox[(result1 >> 8) & 0xFF]&0xFF) << 8 ^ (sbox[(result2 >> 16) & 0xFF]&0xFF) << 16 ^ sbox[result3 >>> 24] << 24 ^ rk[rkIdx + 0];
				mixer1 = sbox[result1 & 0xFF] &0xFF ^ (sbox[(result2 >> 8) & 0xFF]&0xFF) << 8 ^ (sbox[(result3 >> 16) & 0xFF]&0xFF) << 16 ^ sbox[result0 >>> 24] << 24 ^ rk[rkIdx + 1];
				mixer2 = sbox[result2 & 0xFF] &0xFF ^ (sbox[(result3 >> 8) & 0xFF]&0xFF) << 8 ^ (sbox[(result0 >> 16) & 0xFF]&0xFF) << 16 ^ sbox[result1 >>> 24] << 24 ^ rk[rkIdx + 2];
				mixer3 = sbox[result3 & 0xFF] &0xFF ^ (sbox[(result0 >> 8) & 0xFF]&0xFF) << 8 ^ (sbox[(result1 >> 16) & 0xFF]&0xFF) << 16 ^ sbox[result2 >>> 24] << 24 ^ rk[rkIdx + 3];

				// The ciphertext becomes the next state, so each eight-character block uses the
				// encryption of the previous block's output.
				result0 = mixer0;
				result1 = mixer1;
				result2 = mixer2;
				result3 = mixer3;
			}
					
			// Character i uses word (i % 8) / 2: its high half for even i and its low half for odd
			// i, since the char cast keeps 16 bits. For example, i = 5 takes the low half of
			// result2.
			switch(i%8) {
			case 0: {
				ch[i]=(char)(((result0>>16)^(int)ch[i]));
				break;
			}
			case 1: {
				ch[i]=(char)(((result0)^(int)ch[i]));
				break;
			}
			case 2: {
				ch[i]=(char)(((result1>>16)^(int)ch[i]));
				break;
			}
			case 3: {
				ch[i]=(char)(((result1)^(int)ch[i]));
				break;
			}
			case 4: {
				ch[i]=(char)(((result2>>16)^(int)ch[i]));
				break;
			}
			case 5: {
				ch[i]=(char)(((result2)^(int)ch[i]));
				break;
			}
			case 6: {
				ch[i]=(char)(((result3>>16)^(int)ch[i]));
				break;
			}
			case 7: {
				ch[i]=(char)(((result3)^(int)ch[i]));
				break;
			}
			default:
				break;
			}
			i++;
		}
		// Applying the same keystream again restores the input, so encoding and decoding are the
		// same operation for a given call site.
		return new String(ch);
	}
}
