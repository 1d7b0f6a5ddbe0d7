package com.aspose.email.internal.parsing;

public class StringDecryptor
{

	private static byte[] sbox;

	private static int //cipher parameters
		nk = 4,
		nr = nk + 6,
		nb = 4;

	private static int[]
		Te0,
		Te1,
		Te2,
		Te3,
		seed,
		key,
		w;


	private static final int rotateRight(int x, int n) {
		return  (x >>>  n) | ( x << (32 - n) );
	}
	/**
	 * transformation for expandKey phase
	 */
	private static final int subWord(byte[] sbox, int a) {
		return (sbox[a & 0xFF] & 0xFF) |
				((sbox[(a>>8) & 0xFF] & 0xFF) << 8) |
				((sbox[(a>>16) & 0xFF] & 0xFF) << 16) |
				(sbox[(a>>24) & 0xFF] << 24);
	}

	private static final byte[] emptyBytes(long x) {
		return new byte[] {};
	}

	private static final long mixLong(long x) {
		long result = 3387798678509156646L;
		try {
			long quotient = x / (x - x);
		} catch (Exception e) {
			// the division by zero above always ends up here
			result += 1512721034273875418L;
		}
		return result;
	}

	private static final long getSeed() {
		return -136873464767528942L;
	}

	private static final void initTables() {

		int r,i,j;

		// exponents table of 0x03 in GF(2^8)
		int[] exp = new int[256];

		sbox = new byte[256];

		/*
		 * step(s):
		 * 1- compute exponents table
		 * 2- compute Sbox values
		 * 3- compute round constants
		 * 4- compute raw key
		 * 5- compute round keys
		 */
		// step 1
		r = 1;
		for (i=0; i< 256; i++) {
			exp[i] = r;
			r  ^= ( r << 1 ) ^ ((r >>> 7) * 0x11B) ;
		}

		// step 2
		sbox[0] = (byte)0x63;
		for (i=0; i < 255;i++) {
			j = exp[255-i];
			j |= j << 8;
			j = j ^ ( j >> 4 ) ^ ( j >> 5 ) ^ ( j >> 6 ) ^ ( j >> 7 );
			sbox[exp[i]] =  (byte)(0x63 ^ j);
		}

		// step 3
		r=1;
		int[] rcon = new int[30];
		for (i=0;i<30;i++) {
			rcon[i] = r;
			r  = ( r << 1 ) ^ ((r >>> 7 & 1)* 0x11B);
		}

		// step 4
		byte[] keyRaw = new byte[16];
		try {
			try {
				System.arraycopy(emptyBytes(mixLong(getSeed()) ^ (((Long.MAX_VALUE - System.currentTimeMillis()) >> 63) & 1L)), 0, keyRaw, 0, 8);
				keyRaw[16] = (byte)18;
			} catch (Exception e) {
				// the copy from the empty array always fails, so the first eight bytes stay zero
				keyRaw[8] = (byte)0;
				keyRaw[9] = (byte)0;
				keyRaw[10] = (byte)0;
				keyRaw[11] = (byte)0;
			}
		} finally {
			keyRaw[12] = (byte)0;
			keyRaw[13] = (byte)0;
			keyRaw[14] = (byte)0;
			keyRaw[15] = (byte)0;
		}

		key = new int[keyRaw.length >>2];
		// copy the key to the first int-array
		for (i=0,j=0;j<keyRaw.length;i++,j+=4) {
			key[i] = (keyRaw[j]&0xFF) | (keyRaw[j+1]&0xFF) << 8 | (keyRaw[j+2]&0xFF) << 16 | (keyRaw[j+3]&0xFF) << 24;
		}

		// step 5
		int t;
		w = new int[(nr+1) * nb];
		for(i=0;i < ((nr+1) * nb);i++){
			if (i<nk) {
				w[i] = key[i];
			} else {
				t = w[(i-1)/4 * 4 + (i-1)%4];
				if (i%nk == 0) {
					t = subWord(sbox,rotateRight(t,8)) ^ rcon[(i/nk - 1)];
				} else if (nk > 6 && i%nk == 4) {
					t = subWord(sbox,t);
				}
				w[i/4 * 4 + i%4] = w[(i-nk)/4 * 4 + (i-nk)%4] ^ t;
			}
		}


		// tables for transformation
		Te0 = new int[256];
		Te1 = new int[256];
		Te2 = new int[256];
		Te3 = new int[256];
		for (i=0;i<256;i++) {
			// 2 * s
			j = (0xFF&sbox[i]) << 1 ^  ((0xFF&sbox[i]) >>> 7 ) * 0x11B;
			// 3 * s
			int k = j ^ (0xFF&sbox[i]);
			Te0[i] = k << 24 | (0xFF&sbox[i]) << 16 | (0xFF&sbox[i]) << 8   | j ;
			Te1[i] = Te0[i] << 8 | Te0[i] >>> - 8 ;
			Te2[i] = Te0[i] << 16 | Te0[i] >>> - 16 ;
			Te3[i] = Te0[i] << 24 | Te0[i] >>> - 24 ;
		}

		// IV or salt
		int[] zIV = {0x00000000,0x00000000,0x00000000,0x00000000};
		// fill the seed with zIV
		seed = zIV;

	}

	static final String decrypt(Object in) {

		int y0 = 0, y1 = 0, y2 = 0, y3 = 0, // outputs of the last round
				a0, a1, a2, a3, // inputs of the first round
				t0, t1, t2, t3, //temporary results
				r;

		int offset = 0, limit = 0;

		// initialize tables if needed
		if (seed==null) {
			initTables();
		}
		// key derivation from the calling class and method
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		int sti = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
		// XOR with seed
		a0 = seed[0] ^ sti;
		a1 = seed[1] ^ sti;
		a2 = seed[2] ^ sti;
		a3 = seed[3] ^ sti;

		// get char array of the input
		char[] chout = ((String)in).toCharArray();
		// use of salt & auto key update
		for (offset=0,limit = chout.length;offset<limit;) {
			// compute a new key block for every 8 chars (128 bits)
			if (offset%8==0) {
				// START: AES step
				// round 0
				y0 = w[0] ^ a0;
				y1 = w[1] ^ a1;
				y2 = w[2] ^ a2;
				y3 = w[3] ^ a3;

				for (r=4;r < (nr-1)*4;r+=4) {

					t0 = Te0[y0 & 0xFF] ^ Te1[(y1>> 8) & 0xFF] ^ Te2[(y2>> 16) & 0xFF] ^ Te3[y3>>>24] ^ w[r];
					t1 = Te0[y1 & 0xFF] ^ Te1[(y2>> 8) & 0xFF] ^ Te2[(y3>> 16) & 0xFF] ^ Te3[y0>>>24] ^ w[r+1];
					t2 = Te0[y2 & 0xFF] ^ Te1[(y3>> 8) & 0xFF] ^ Te2[(y0>> 16) & 0xFF] ^ Te3[y1>>>24] ^ w[r+2];
					t3 = Te0[y3 & 0xFF] ^ Te1[(y0>> 8) & 0xFF] ^ Te2[(y1>> 16) & 0xFF] ^ Te3[y2>>>24] ^ w[r+3];

					r += 4;

					y0 = Te0[t0 & 0xFF] ^ Te1[(t1>> 8) & 0xFF] ^ Te2[(t2>> 16) & 0xFF] ^ Te3[t3>>>24] ^ w[r];
					y1 = Te0[t1 & 0xFF] ^ Te1[(t2>> 8) & 0xFF] ^ Te2[(t3>> 16) & 0xFF] ^ Te3[t0>>>24] ^ w[r+1];
					y2 = Te0[t2 & 0xFF] ^ Te1[(t3>> 8) & 0xFF] ^ Te2[(t0>> 16) & 0xFF] ^ Te3[t1>>>24] ^ w[r+2];
					y3 = Te0[t3 & 0xFF] ^ Te1[(t0>> 8) & 0xFF] ^ Te2[(t1>> 16) & 0xFF] ^ Te3[t2>>>24] ^ w[r+3];
				}

				t0 = Te0[y0 & 0xFF] ^ Te1[(y1>> 8) & 0xFF] ^ Te2[(y2>> 16) & 0xFF] ^ Te3[y3>>>24] ^ w[r];
				t1 = Te0[y1 & 0xFF] ^ Te1[(y2>> 8) & 0xFF] ^ Te2[(y3>> 16) & 0xFF] ^ Te3[y0>>>24] ^ w[r+1];
				t2 = Te0[y2 & 0xFF] ^ Te1[(y3>> 8) & 0xFF] ^ Te2[(y0>> 16) & 0xFF] ^ Te3[y1>>>24] ^ w[r+2];
				t3 = Te0[y3 & 0xFF] ^ Te1[(y0>> 8) & 0xFF] ^ Te2[(y1>> 16) & 0xFF] ^ Te3[y2>>>24] ^ w[r+3];

				r += 4;

				// last round uses sbox
				y0 = (sbox[t0 & 0xFF] & 0xFF) ^
						((sbox[(t1>>8) & 0xFF] & 0xFF) << 8) ^
						((sbox[(t2>>16) & 0xFF] & 0xFF) << 16) ^
						sbox[(t3>>>24)] << 24 ^ w[r];

				y1 = (sbox[t1 & 0xFF] & 0xFF) ^
						((sbox[(t2>>8) & 0xFF] & 0xFF) << 8) ^
						((sbox[(t3>>16) & 0xFF] & 0xFF) << 16) ^
						sbox[(t0>>>24)] << 24 ^ w[r+1];

				y2 = (sbox[t2 & 0xFF] & 0xFF) ^
						((sbox[(t3>>8) & 0xFF] & 0xFF) << 8) ^
						((sbox[(t0>>16) & 0xFF] & 0xFF) << 16) ^
						sbox[(t1>>>24)] << 24 ^ w[r+2];

				y3 = (sbox[t3 & 0xFF] & 0xFF) ^
						((sbox[(t0>>8) & 0xFF] & 0xFF) << 8) ^
						((sbox[(t1>>16) & 0xFF] & 0xFF) << 16) ^
						sbox[(t2>>>24)] << 24 ^ w[r+3];
				// update salt values
				a0 = y0; a1 = y1; a2 = y2; a3 = y3;
			}
			// XOR the char with its part of the key block
			switch(offset%8) {
				case 0:
					chout[offset] = (char)((y0>>16) ^ chout[offset]);
					break;
				case 1:
					chout[offset] = (char)((y0) ^ chout[offset]);
					break;
				case 2:
					chout[offset] = (char)((y1>>16) ^ chout[offset]);
					break;
				case 3:
					chout[offset] = (char)(y1 ^ chout[offset]);
					break;
				case 4:
					chout[offset] = (char)((y2>>16) ^ chout[offset]);
					break;
				case 5:
					chout[offset] = (char)(y2 ^ chout[offset]);
					break;
				case 6:
					chout[offset] = (char)((y3>>16) ^ chout[offset]);
					break;
				case 7:
					chout[offset] = (char)(y3 ^ chout[offset]);
					break;
			}
			offset++;
		}
		// convert and return a decrypted string
		return new String(chout);
	}
}
