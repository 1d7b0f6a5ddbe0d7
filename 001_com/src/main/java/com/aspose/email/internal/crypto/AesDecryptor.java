/*
 * Decrypts a string by XORing its chars with an AES-128 keystream, where each 128-bit block output
 * is encrypted again to give the next block. initTables runs once, on the first call to decrypt.
 * It builds the S-box, four round tables, the round keys and an initial block into the shared
 * tables array. The initial block is mixed with a hash of the caller's class and method names, so
 * the output depends on where decrypt is called from. Because XOR undoes itself, running it twice
 * from the same caller returns the input.
 */
package com.aspose.email.internal.crypto;

public class AesDecryptor
{
	/**
	 * Holds the S-box, tables s0 to s3, the 44 round-key words and the four-word initial block, in
	 * that order; decrypt reads them by these indices.
	 */
	private static Object[] tables;
	
	private static int rotateRight(int a, int b)
	{
		// Java masks int shift counts to five bits, so a << -b shifts left by 32 - b; for b = 8
		// that is 24.
		return (a >>> b) | (a << -b);
	}
	
	private static int subWord(byte[] sbox, int a)
	{
		return (sbox[a & 0xFF] & 0xFF) |
		((sbox[(a >> 8) & 0xFF] & 0xFF) << 8) |
		((sbox[(a >> 16) & 0xFF] & 0xFF) << 16) |
		(sbox[(a >> 24) & 0xFF] << 24);
	}
	
	private static byte[] longToBytes(long a)
	{
		return new byte[] {};
	}
	
	private static long reduce(long a)
	{
		long result = -6271180239353093765L;
		try
		{
			// always divides by zero
			long quotient = a / (a - a);
		}
		catch (Exception e)
		{
			result += 7724446873912113721L;
		}
		return result;
	}
	
	private static long constantSeed()
	{
		return -3900902260060811946L;
	}
	
	private static void initTables()
	{
		int[] pow = new int[256];
		byte[] sbox = new byte[256];
		int[] s0 = new int[256];
		int[] s1 = new int[256];
		int[] s2 = new int[256];
		int[] s3 = new int[256];
		int[] rcon = new int[30];
		long x = Long.MAX_VALUE;
		// powers of 3 in GF(2^8)
		int _x = 1;
		for (int i = 0; i < 256; i++)
		{
			pow[i] = _x;
			// Multiplies by 3 as x ^ 2x, reducing by 0x11B when bit 7 is set, so the table runs 1,
			// 3, 5, 15, ...
			_x ^= (_x << 1) ^ (((_x >>> 7) & 0xFF) * 0x11B);
		}
		
		// Zero has no inverse, so its entry is set directly to the affine constant.
		sbox[ 0 ] = 0x63;
		for (int i = 0; i < 255; i++)
		{
			// pow[255 - i] is the inverse of pow[i] because 3 has order 255; for i = 0, q = 1 and
			// sbox[1] comes out as 0x7C.
			int q = pow[255 - i];
			// Doubling q into 16 bits turns the right shifts into byte rotations; the byte cast
			// keeps the low eight bits.
			q = q | (q << 8);
			sbox[pow[i]] = (byte)(q ^ (q>>4) ^ (q>>5) ^ (q>>6) ^(q>>7) ^ 0x63);
		}
		
		for (int i = 0; i < 256; i++)
		{
			int x2 = sbox[i] & 0xFF;
			// Doubles in GF(2^8); for example 0x80 becomes 0x100 ^ 0x11B = 0x1B.
			int twice = (x2 << 1) ^ (((x2 >>> 7) & 0xFF) * 0x11B);
			
			// Packs one mixed column for S-box output s as bytes 2s, s, s, 3s from low to high,
			// matching the little-endian words used elsewhere.
			int tem0 = ((x2 ^ twice) << 24) ^
			(x2 << 16) ^
			(x2 << 8) ^
			twice;
			s0[i] = tem0;
			// The same word rotated by 8, 16 and 24 bits serves the other three row positions.
			s1[i] = (tem0 << 8) | (tem0 >>> 24);
			s2[i] = (tem0 << 16) | (tem0 >>> 16);
			s3[i] = (tem0 << 24) | (tem0 >>> 8);
		}
		
		_x = 1;
		for (int i = 0; i < 30; i++)
		{
			rcon[i] = _x;
			// Gives 1, 2, 4, ..., 0x80, 0x1B, 0x36; the AES-128 schedule reads only the first ten.
			_x = (_x << 1) ^ (((_x >>> 7) & 0xFF) * 0x11B);
		}
		
		// placeholder key
		byte[] secret = new byte[16];
		try
		{
			try
			{
				// the copy always fails, so the key comes from the handler below
				System.arraycopy(longToBytes(reduce(constantSeed()) ^ ((x - System.currentTimeMillis()) >> 63 & 1L)), 0, secret, 0, 8);
				secret[16] = 0;
			}
			catch (Exception e)
			{
				secret[8] = 0;
				secret[9] = 0;
				secret[10] = 0;
				secret[11] = 0;
			}
		}
		finally
		{
			// The finally block runs whether or not the copy throws.
			secret[12] = 0;
			secret[13] = 0;
			secret[14] = 0;
			secret[15] = 0;
		}
		
		// AES-128 key schedule
		int nk = 4;
		int rounds = nk + 6;
		int[] rk = new int[(rounds + 1) * 4];
		for (int i = 0, j = 0; j < 16; j += 4, i++)
		{
			// Each word takes four bytes little-endian, so secret[j] lands in the low eight bits.
			rk[i] = (secret[j] & 0xFF) | ((secret[j + 1] & 0xFF) << 8) | ((secret[j + 2] & 0xFF) << 16) | (secret[j + 3] << 24);
		}
		int total = (rounds + 1) << 2;
		for (int i = nk; i < total; i++)
		{
			int temp = rk[i - 1];
			if (i % nk == 0)
			{
				// In a little-endian word, a right rotation by 8 is the AES RotWord step.
				temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[i / nk - 1];
			}
			else if (nk > 6 && i % nk == 4)
			{
				temp = subWord(sbox, temp);
			}
			rk[i] = rk[i - nk] ^ temp;
		}
		
		// placeholder initial block
		int[] iv = new int[] { 0, 0, 0, 0 };
		
		tables = new Object[] { sbox, s0, s1, s2, s3, rk, iv };
	}
	
	static final String decrypt(Object key)
	{
		if (tables == null)
		{
			initTables();
		}
		// the initial block depends on the calling class and method
		StackTraceElement[] traces = Thread.currentThread().getStackTrace();
		// Element 2 is taken as the caller of decrypt, since 0 is getStackTrace and 1 is decrypt
		// itself.
		int salt = (traces[2].getClassName() + traces[2].getMethodName()).hashCode();
		int a = salt ^ ((int[])tables[6])[0];
		int b = salt ^ ((int[])tables[6])[1];
		int c = salt ^ ((int[])tables[6])[2];
		int d = salt ^ ((int[])tables[6])[3];
		int[] rk = (int[])tables[5];
		int[] s0 = (int[])tables[1],
		s1 = (int[])tables[2],
		s2 = (int[])tables[3],
		s3 = (int[])tables[4];
		byte[] sbox = (byte[])tables[0];
		char[] chs = ((String)key).toCharArray();
		for (int i = 0, len = chs.length; i < len; i++)
		{
			// every 8 chars the block is encrypted again to give a new keystream
			if (i % 8 == 0)
			{
				int t0 = 0, t1 = 0, t2 = 0, t3 = 0;
				int a1 = a ^ rk[0];
				int b1 = b ^ rk[1];
				int c1 = c ^ rk[2];
				int d1 = d ^ rk[3];
				int _i = 4;
				
				// Eight rounds run here with round keys 4 to 35. The ninth follows unrolled, and
				// the final round below uses the S-box alone with keys 40 to 43.
				while (_i < 9 * 4)
				{
					t0 = s0[a1 & 0xFF] ^ s1[(b1 >> 8) & 0xFF] ^ s2[(c1 >> 16) & 0xFF] ^ s3[d1 >>> 24] ^ rk[_i++];
					t1 = s0[b1 & 0xFF] ^ s1[(c1 >> 8) & 0xFF] ^ s2[(d1 >> 16) & 0xFF] ^ s3[a1 >>> 24] ^ rk[_i++];
					t2 = s0[c1 & 0xFF] ^ s1[(d1 >> 8) & 0xFF] ^ s2[(a1 >> 16) & 0xFF] ^ s3[b1 >>> 24] ^ rk[_i++];
					t3 = s0[d1 & 0xFF] ^ s1[(a1 >> 8) & 0xFF] ^ s2[(b1 >> 16) & 0xFF] ^ s3[c1 >>> 24] ^ rk[_i++];
					a1 = t0;
					b1 = t1;
					c1 = t2;
					d1 = t3;
				}
				
				t0 = s0[a1 & 0xFF] ^ s1[(b1 >> 8) & 0xFF] ^ s2[(c1 >> 16) & 0xFF] ^ s3[d1 >>> 24] ^ rk[_i++];
				t1 = s0[b1 & 0xFF] ^ s1[(c1 >> 8) & 0xFF] ^ s2[(d1 >> 16) & 0xFF] ^ s3[a1 >>> 24] ^ rk[_i++];
				t2 = s0[c1 & 0xFF] ^ s1[(d1 >> 8) & 0xFF] ^ s2[(a1 >> 16) & 0xFF] ^ s3[b1 >>> 24] ^ rk[_i++];
				t3 = s0[d1 & 0xFF] ^ s1[(a1 >> 8) & 0xFF] ^ s2[(b1 >> 16) & 0xFF] ^ s3[c1 >>> 24] ^ rk[_i++];
				
				// The output replaces a to d, so the next eight chars use the encryption of this
				// block.
				a = (sbox[t0 & 0xFF] & 0xFF) ^ ((sbox[(t1 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t2 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t3 >>> 24] << 24) ^ rk[_i++];
				b = (sbox[t1 & 0xFF] & 0xFF) ^ ((sbox[(t2 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t3 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t0 >>> 24] << 24) ^ rk[_i++];
				c = (sbox[t2 & 0xFF] & 0xFF) ^ ((sbox[(t3 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t0 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t1 >>> 24] << 24) ^ rk[_i++];
				d = (sbox[t3 & 0xFF] & 0xFF) ^ ((sbox[(t0 >> 8) & 0xFF] & 0xFF) << 8) ^ ((sbox[(t1 >> 16) & 0xFF] & 0xFF) << 16) ^ (sbox[t2 >>> 24] << 24) ^ rk[_i++];
			}
			
			// Each word gives two chars, its high 16 bits and then its low 16 bits. The compound
			// XOR narrows to char, dropping the bits above 16.
			switch (i % 8)
			{
				case 0: chs[i] ^= a >> 16; break;
				case 1: chs[i] ^= a; break;
				case 2: chs[i] ^= b >> 16; break;
				case 3: chs[i] ^= b; break;
				case 4: chs[i] ^= c >> 16; break;
				case 5: chs[i] ^= c; break;
				case 6: chs[i] ^= d >> 16; break;
				case 7: chs[i] ^= d; break;
				default: break;
			}
		}
		return new String(chs);
	}
}
