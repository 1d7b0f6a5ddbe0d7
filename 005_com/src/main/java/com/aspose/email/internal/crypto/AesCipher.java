/*
 * Builds AES lookup tables and a 128-bit key schedule once, then uses them to run an
 * output-feedback keystream over strings. decryptString calls initTables only while the static
 * tables array is null, and initTables stores the S-box, four T-tables, the 44-word key schedule
 * and a four-word start vector there at fixed indexes. The starting state comes from a hash of the
 * calling class and method names. Each enciphered block supplies eight 16-bit values that are
 * XORed into eight characters, and the block is then fed back as the next input.
 */
package com.aspose.email.internal.crypto;

public class AesCipher
{
	/**
	 * Java masks the shift count of i << -j to its low five bits, so for j = 8 the left shift is
	 * 24 and 0x12345678 becomes 0x78123456.
	 */
	private static final int rotateRight(int i, int j)
	{
		return i >>> j | i << -j;
	}
	
	/**
	 * The normal path passes each of the four bytes of i through the table and keeps each byte in
	 * its position, as the key expansion needs; each index is masked to 0..255.
	 */
	private static final int subWord(byte[] bArray, int i)
	{
		int fallback = bArray[10] << 16;
		try
		{
			return bArray[i & 0xFF] & 0xFF | (bArray[i >> 8 & 0xFF] & 0xFF) << 8 | (bArray[i >> 16 & 0xFF] & 0xFF) << 16 | bArray[i >> 24 & 0xFF] << 24;
		}
		catch (Throwable e)
		{
			try
			{
				return bArray[i & 0x7F] >> 8;
			}
			catch (Throwable e2)
			{
				return fallback;
			}
		}
	}
	private static final byte[] longToBytes(long l)
	{
		byte[] ret = new byte[0]; 
		return ret;
	}
	private static final long safeDivide(long l)
	{
		long result = 4435054581942756744L;
		try
		{
			// The divisor is always zero
			long quotient = l / (l - l);
		}
		catch (Exception e)
		{
			result += -886247234023061753L;
		}
		return result;
	}
	private static final long getKeySeed()
	{
		return 5585015717807656752L;
	}
	/**
	 * decryptString reads the result only by index, so the order of result[0..6] must stay fixed:
	 * S-box, te0 to te3, key schedule, start vector.
	 */
	private static final void initTables()
	{
		final int POW_SIZE = 0x100;
		int[] pow = new int[POW_SIZE];
		final int SBOX_SIZE = 0x100;
		byte[] sbox = new byte[SBOX_SIZE]; 
		final int T_SIZE = 0x100;
		int[] te0 = new int[T_SIZE];
		int[] te1 = new int[T_SIZE];
		int[] te2 = new int[T_SIZE];
		int[] te3 = new int[T_SIZE];
		final int RCON_SIZE = 0x1E;
		int[] rcon = new int[RCON_SIZE];
		long h = Long.MAX_VALUE;
		int i = 1;
		int i4 = 0;
		// pow[k] is 3 to the power k in GF(2^8): i is XORed with its double, and 0x11B is XORed in
		// when bit 7 shifts out; pow[0] = 1, pow[1] = 3, pow[2] = 5.
		while (i4 < POW_SIZE)
		{
			pow[i4] = i;
			i ^= (i << 1) ^ (i >>> 7) * 0x11B;
			i4++;
		}
		sbox[0] = 0x63;
		try
		{
			// Because 3 has order 255, pow[255 - i4] is the multiplicative inverse of pow[i4].
			// Copying it into the upper byte makes the right shifts act as rotations for the
			// affine step, and 0x63 is then XORed in; zero has no inverse, so sbox[0] is set
			// above.
			for (i4 = 0; i4 < 255; i4++)
			{
				int sb = pow[255 - i4];
				sb = sb | sb << 8;
				sb ^= sb >> 4 ^ sb >> 5 ^ sb >> 6 ^ sb >> 7;
				sbox[pow[i4]] = (byte)(sb ^ 0x63);
			}
			// Here i is 2s and sb ^ i is 3s, so each entry packs one MixColumns column for S-box
			// byte s; te1 to te3 are te0 rotated left by 8, 16 and 24 bits, so a round needs only
			// lookups and XORs.
			for (i4 = 0; i4 < POW_SIZE; i4++)
			{
				int sb = sbox[i4] & 0xFF;
				i = (sb << 1) ^ (sb >>> 7) * 0x11B;
				int tb = (sb ^ i) << 24 | sb << 16 | sb << 8 | i;
				te0[i4] = tb;
				te1[i4] = tb << 8 | tb >>> 24;
				te2[i4] = tb << 16 | tb >>> 16;
				te3[i4] = tb << 24 | tb >>> 8;
			}
			i = 1;
			// rcon doubles in GF(2^8): 1, 2, 4, ..., 0x80, then 0x1B after reduction; the
			// expansion below reads only the first ten.
			for (i4 = 0; i4 < RCON_SIZE; i4++)
			{
				rcon[i4] = i;
				i = (i << 1) ^ (i >>> 7) * 0x11B;
			}
		}
		catch (Exception e)
		{
		}

		final int KEY_SIZE = 0x10;
		byte[] key = new byte[KEY_SIZE];
		try
		{
			try
			{
				final int shiftValue = 63;
				byte[] longBytes = longToBytes(safeDivide(getKeySeed()) ^ (h - System.currentTimeMillis() >> shiftValue & 1L));
				System.arraycopy(longBytes, 0, key, 0, 8);
				key[16] = 48;
			}
			catch (Exception e)
			{
				key[8] = 0;
				key[9] = 0;
				key[10] = 0;
				key[11] = 0;
			}
		}
		finally
		{
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}
		// keySize counts 32-bit words, so round is 10 and the schedule holds (10 + 1) * 4 = 44
		// words: the initial round key plus one four-word key per round.
		final int keySize = 4;
		final int round = keySize + 6;
		int[] keySchedule = new int[(round + 1) * 4];
		try
		{
			int word = 0;
			int offset = 0;
			try
			{
				// Packs the 16 key bytes four at a time into little-endian words.
				while (offset < KEY_SIZE)
				{
					keySchedule[(word >> 2) * 4 + word & 3] = key[offset] 
                                         & 0xFF | (key[offset + 1] & 0xFF) << 8 
                                         | (key[offset + 2] & 0xFF) << 16 
                                         | key[offset + 3] << 24;
					offset += 4;
					word++;
				}
			}
			catch (Exception e)
			{
			}
			int total = round + 1 << 2;
			// The index (i >> 2) * 4 + (i & 3) equals i. Word i is word i - 4 XORed with word i -
			// 1, and at every fourth word that word is first rotated, substituted and XORed with a
			// round constant; for example, i = 8 uses rcon[1]. Because keySize is 4, the keySize >
			// 6 branch is never taken.
			for (i = keySize; i < total; i++)
			{
				int r = keySchedule[(i - 1 >> 2) * 4 + (i - 1 & 3)];
				if ((i % keySize) == 0)
				{
					r = subWord(sbox, rotateRight(r, 8)) ^ rcon[i / keySize - 1];
				}
				else if ((keySize > 6) && (i % keySize == 4))
				{
					r = subWord(sbox, r);
				}
				keySchedule[(i >> 2) * 4 + (i & 3)] = keySchedule[(i - keySize >> 2) * 4 + (i - keySize & 3)] ^ r;
			}
		}
		catch (Exception e)
		{
		}
		// With an all-zero start vector, each of the four state words in decryptString begins as
		// the caller hash itself.
		int[] rvec = new int[4];
		rvec[0] = 0;
		rvec[1] = 0;
		rvec[2] = 0;
		rvec[3] = 0;
		final int TABLE_SIZE = 7;
		Object[] result = new Object[TABLE_SIZE];
		result[0] = sbox;
		result[1] = te0;
		result[2] = te1;
		result[3] = te2;
		result[4] = te3;
		result[5] = keySchedule;
		result[6] = rvec;
		tables = result;
	}
	/**
	 * XORs every character of obj, which must be a String, with a 16-bit keystream value; XOR
	 * undoes itself, so passing the output through again from the same caller restores the input.
	 * An empty string comes back empty without enciphering any block.
	 */
	static final String decryptString(Object obj)
	{
		if (tables == null)
		{
			initTables();
		}
		// The key stream depends on the calling class and method
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Frame 0 is getStackTrace and frame 1 is this method, so frame 2 is normally the caller.
		final int hash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
		int[] rvec = (int[]) tables[6];
		int eKey0 = hash ^ rvec[0];
		int eKey1 = hash ^ rvec[1];
		int eKey2 = hash ^ rvec[2];
		int eKey3 = hash ^ rvec[3];
		int[] keySchedule = (int[]) tables[5];
		int[] te0 = (int[]) tables[1];
		int[] te1 = (int[]) tables[2];
		int[] te2 = (int[]) tables[3];
		int[] te3 = (int[]) tables[4];
		byte[] sbox = (byte[]) tables[0];
		char[] chArray = ((String) obj).toCharArray();
		try
		{
			int length = chArray.length;
			for (int i = 0; i < length; i++)
			{
				if (i % 8 == 0)
				{
					// Encrypt the running state to get the key stream for the next eight characters
					int s0 = eKey0 ^ keySchedule[0];
					int s1 = eKey1 ^ keySchedule[1];
					int s2 = eKey2 ^ keySchedule[2];
					int s3 = eKey3 ^ keySchedule[3];
					int rd;
					// Each pass runs two T-table rounds, with round keys rd..rd+3 and rd+4..rd+7,
					// so rd = 4, 12, 20 and 28 give eight rounds and leave rd = 36 for the ninth
					// round below.
					for (rd = 4; rd < 36; rd += 8)
					{
						int v0 = te0[s0 & 0xFF] ^ te1[s1 >> 8 & 0xFF] ^ te2[s2 >> 16 & 0xFF] ^ te3[s3 >>> 24] ^ keySchedule[rd];
						int v1 = te0[s1 & 0xFF] ^ te1[s2 >> 8 & 0xFF] ^ te2[s3 >> 16 & 0xFF] ^ te3[s0 >>> 24] ^ keySchedule[rd + 1];
						int v2 = te0[s2 & 0xFF] ^ te1[s3 >> 8 & 0xFF] ^ te2[s0 >> 16 & 0xFF] ^ te3[s1 >>> 24] ^ keySchedule[rd + 2];
						int v3 = te0[s3 & 0xFF] ^ te1[s0 >> 8 & 0xFF] ^ te2[s1 >> 16 & 0xFF] ^ te3[s2 >>> 24] ^ keySchedule[rd + 3];
						s0 = te0[v0 & 0xFF] ^ te1[v1 >> 8 & 0xFF] ^ te2[v2 >> 16 & 0xFF] ^ te3[v3 >>> 24] ^ keySchedule[rd + 4];
						s1 = te0[v1 & 0xFF] ^ te1[v2 >> 8 & 0xFF] ^ te2[v3 >> 16 & 0xFF] ^ te3[v0 >>> 24] ^ keySchedule[rd + 5];
						s2 = te0[v2 & 0xFF] ^ te1[v3 >> 8 & 0xFF] ^ te2[v0 >> 16 & 0xFF] ^ te3[v1 >>> 24] ^ keySchedule[rd + 6];
						s3 = te0[v3 & 0xFF] ^ te1[v0 >> 8 & 0xFF] ^ te2[v1 >> 16 & 0xFF] ^ te3[v2 >>> 24] ^ keySchedule[rd + 7];
					}
					int t0 = te0[s0 & 0xFF] ^ te1[s1 >> 8 & 0xFF] ^ te2[s2 >> 16 & 0xFF] ^ te3[s3 >>> 24] ^ keySchedule[rd];
					int t1 = te0[s1 & 0xFF] ^ te1[s2 >> 8 & 0xFF] ^ te2[s3 >> 16 & 0xFF] ^ te3[s0 >>> 24] ^ keySchedule[rd + 1];
					int t2 = te0[s2 & 0xFF] ^ te1[s3 >> 8 & 0xFF] ^ te2[s0 >> 16 & 0xFF] ^ te3[s1 >>> 24] ^ keySchedule[rd + 2];
					int t3 = te0[s3 & 0xFF] ^ te1[s0 >> 8 & 0xFF] ^ te2[s1 >> 16 & 0xFF] ^ te3[s2 >>> 24] ^ keySchedule[rd + 3];
					rd += 4;
					// The last round uses the S-box alone, without the column mix, with round-key
					// words 40 to 43; its output replaces the state, so each block feeds the next.
					eKey0 = sbox[t0 & 0xFF] & 0xFF ^ (sbox[t1 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t3 >>> 24] << 24 ^ keySchedule[rd];
					eKey1 = sbox[t1 & 0xFF] & 0xFF ^ (sbox[t2 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t0 >>> 24] << 24 ^ keySchedule[rd + 1];
					eKey2 = sbox[t2 & 0xFF] & 0xFF ^ (sbox[t3 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t1 >>> 24] << 24 ^ keySchedule[rd + 2];
					eKey3 = sbox[t3 & 0xFF] & 0xFF ^ (sbox[t0 >> 8 & 0xFF] & 0xFF) << 8 ^ (sbox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[t2 >>> 24] << 24 ^ keySchedule[rd + 3];
				}
				try
				{
					// Each state word yields two characters, first its high 16 bits and then its
					// low 16, because the char cast keeps only 16 bits; for example, i = 5 uses
					// the low half of eKey2, and i = 8 starts a new block.
					switch (i % 8)
					{
						case 0:
							chArray[i] = (char)(eKey0 >> 16 ^ chArray[i]);
							break;
						case 1:
							chArray[i] = (char)(eKey0 ^ chArray[i]);
							break;
						case 2:
							chArray[i] = (char)(eKey1 >> 16 ^ chArray[i]);
							break;
						case 3:
							chArray[i] = (char)(eKey1 ^ chArray[i]);
							break;
						case 4:
							chArray[i] = (char)(eKey2 >> 16 ^ chArray[i]);
							break;
						case 5:
							chArray[i] = (char)(eKey2 ^ chArray[i]);
							break;
						case 6:
							chArray[i] = (char)(eKey3 >> 16 ^ chArray[i]);
							break;
						case 7:
							chArray[i] = (char)(eKey3 ^ chArray[i]);
							break;
						default:
							break;
					}
				}
				catch (Exception e)
				{
				}
			}
		}
		catch (Exception exc)
		{
		}
		return new String(chArray);
	}
	private static Object[] tables;
}
