/*
 * Decodes strings with a keystream tied to the calling method. decrypt hashes the caller's class
 * and method name into a four-word state. It runs that state through table-driven rounds and XORs
 * 16-bit slices of the result into the characters, eight characters per refresh. On the first
 * call, initTables builds the S-box, four rotated lookup tables, round constants and a key
 * schedule into keyTables, which decrypt reads by slot. Because the caller's name feeds the state,
 * the same input gives different output from different call sites.
 */
package com.aspose.email.internal.cms;

public class StringCipher 
{
	private static Object[] keyTables;
	
	static final String decrypt(Object key)
	{
		if (keyTables == null)
		{
			initTables();
		}
		
		// Frame 0 is getStackTrace and frame 1 is decrypt, so frame 2 is taken as the caller.
		// Calling decrypt through an extra helper would change the hash and therefore the output.
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		int hashCode = (stackTraceElements[2].getClassName()+stackTraceElements[2].getMethodName()).hashCode();
		
		// Key table
		int[] tseed = (int[])keyTables[6];
		int iv0 = hashCode ^ tseed[0];
		int iv1 = hashCode ^ tseed[1];
		int iv2 = hashCode ^ tseed[2];
		int iv3 = hashCode ^ tseed[3];
		
		// Transform tables
		int round = 0, C0 = 0, C1 = 0, C2 = 0, C3 = 0;
		int[] keys = (int[])keyTables[5];
		int[] table0 = (int[])keyTables[1];
		int[] table1 = (int[])keyTables[2];
		int[] table2 = (int[])keyTables[3];
		int[] table3 = (int[])keyTables[4];
		byte[] sBox = (byte[])keyTables[0];
		
		char[] baseString = ((String)key).toCharArray();
		// Every eighth character, the state is XORed with keys 0 to 3 and pushed through the
		// rounds again. Each block's output is the next block's input, so characters depend on
		// their position.
		for (int i=0; i<baseString.length;++i ) {
			
			if (i%8==0) {
				iv0 ^= keys[0];
				iv1 ^= keys[1];
				iv2 ^= keys[2];
				iv3 ^= keys[3];
				// Each pass does two rounds and uses eight key words. Starting at 4, the loop ends
				// at 36 after eight rounds. One more table round uses keys 36 to 39, and the S-box
				// round uses keys 40 to 43, so all 44 schedule words are used.
				round = 4;
				while (round<36)
				{
					C0 = table0[iv0&0xFF] ^ table1[(iv1>>8)&0xFF] ^ table2[(iv2>>16)&0xFF] ^ table3[(iv3 >>>24)] ^ keys[round];
					C1 = table0[iv1&0xFF] ^ table1[(iv2>>8)&0xFF] ^ table2[(iv3>>16)&0xFF] ^ table3[(iv0 >>>24)] ^ keys[round+1];
					C2 = table0[iv2&0xFF] ^ table1[(iv3>>8)&0xFF] ^ table2[(iv0>>16)&0xFF] ^ table3[(iv1 >>>24)] ^ keys[round+2];
					C3 = table0[iv3&0xFF] ^ table1[(iv0>>8)&0xFF] ^ table2[(iv1>>16)&0xFF] ^ table3[(iv2 >>>24)] ^ keys[round+3];
					round += 4;
					iv0 = table0[C0&0xFF] ^ table1[(C1>>8)&0xFF] ^ table2[(C2>>16)&0xFF] ^ table3[(C3 >>>24)] ^ keys[round];
					iv1 = table0[C1&0xFF] ^ table1[(C2>>8)&0xFF] ^ table2[(C3>>16)&0xFF] ^ table3[(C0 >>>24)] ^ keys[round+1];
					iv2 = table0[C2&0xFF] ^ table1[(C3>>8)&0xFF] ^ table2[(C0>>16)&0xFF] ^ table3[(C1 >>>24)] ^ keys[round+2];
					iv3 = table0[C3&0xFF] ^ table1[(C0>>8)&0xFF] ^ table2[(C1>>16)&0xFF] ^ table3[(C2 >>>24)] ^ keys[round+3];
					round += 4;
				}
				
				C0 = table0[iv0&0xFF] ^ table1[(iv1>>8)&0xFF] ^ table2[(iv2>>16)&0xFF] ^ table3[(iv3 >>>24)] ^ keys[round];
				C1 = table0[iv1&0xFF] ^ table1[(iv2>>8)&0xFF] ^ table2[(iv3>>16)&0xFF] ^ table3[(iv0 >>>24)] ^ keys[round+1];
				C2 = table0[iv2&0xFF] ^ table1[(iv3>>8)&0xFF] ^ table2[(iv0>>16)&0xFF] ^ table3[(iv1 >>>24)] ^ keys[round+2];
				C3 = table0[iv3&0xFF] ^ table1[(iv0>>8)&0xFF] ^ table2[(iv1>>16)&0xFF] ^ table3[(iv2 >>>24)] ^ keys[round+3];
				round += 4;
				
				// The last round uses plain S-box bytes without the mixing tables. The unmasked
				// top byte is harmless because shifting left by 24 drops its sign-extension bits.
				iv0 = (sBox[C0&0xFF]&0xFF) ^ (sBox[(C1>>8)&0xFF]&0xFF)<<8 ^ (sBox[(C2>>16)&0xFF]&0xFF)<<16 ^ (sBox[C3>>>24]<<24) ^ keys[round+0] ;
				iv1 = (sBox[C1&0xFF]&0xFF) ^ (sBox[(C2>>8)&0xFF]&0xFF)<<8 ^ (sBox[(C3>>16)&0xFF]&0xFF)<<16 ^ (sBox[C0>>>24]<<24) ^ keys[round+1] ;
				iv2 = (sBox[C2&0xFF]&0xFF) ^ (sBox[(C3>>8)&0xFF]&0xFF)<<8 ^ (sBox[(C0>>16)&0xFF]&0xFF)<<16 ^ (sBox[C1>>>24]<<24) ^ keys[round+2] ;
				iv3 = (sBox[C3&0xFF]&0xFF) ^ (sBox[(C0>>8)&0xFF]&0xFF)<<8 ^ (sBox[(C1>>16)&0xFF]&0xFF)<<16 ^ (sBox[C2>>>24]<<24) ^ keys[round+3] ;
			}
			
			// Shifting binds tighter than XOR, so case 0 XORs with the top half of iv0, and the
			// char cast keeps 16 bits. For example, i = 3 uses the low 16 bits of iv1.
			switch(i%8) {
			case 0:	
				baseString[i] = (char) (baseString[i] ^ iv0>>16); break;
				
			case 1:
				baseString[i] = (char)(baseString[i] ^ iv0); break;
				
			case 2:
				baseString[i] = (char)(baseString[i]  ^ iv1>>16); break;
				
			case 3:
				baseString[i] = (char)(baseString[i] ^ iv1); break;
				
			case 4:
				baseString[i] = (char)(baseString[i] ^ iv2>>16); break;
				
			case 5:
				baseString[i] = (char)(baseString[i] ^ iv2); break;
				
			case 6:
				baseString[i] = (char)(baseString[i] ^ iv3>>16); break;
				
			case 7:
				baseString[i] = (char)(baseString[i] ^ iv3); break;
			}
		}
		
		return new String(baseString);
	}

	
	/**
	 * Rotates x right by n bits, with n between 1 and 31; the key schedule calls it with 8.
	 */
	private static final int rotateRight(int x, int n) {
		return x >>> n | x << (32 - n);
	}


	// Applies the S-box to each byte of the word.
	private static final int subWord(byte[] sBox, int w) {

		// The starting value is returned only if both lookups throw. With a 256-byte table, every
		// masked index from 0 to 255 is in range.
		int sw = sBox[10] << 16;
		try{
			sw = sBox[(w >> 24) & 0xFF] << 24 | (sBox[(w >> 16) & 0xFF] & 0xFF) << 16
			| (sBox[(w >> 8) & 0xFF] & 0xFF) << 8 | sBox[w & 0xFF] & 0xFF;
			return sw;
		}
		catch(Throwable e){
			try{
				return sBox[w & 0x7F] >> 8;
			}
			catch(Throwable e2){
				return sw;
			}
		}
	}
	
	// Always yields an empty array, so copying it into the key fails.
	private static final byte[] longToBytes(long x) {
		return new byte[0];
	}
	
	/**
	 * seed minus seed is zero, so the long division always throws ArithmeticException. The catch
	 * then adds the second constant, so the result does not depend on seed.
	 */
	private static final long mixSeed(long seed) {
		long a1 = 6437516320791342148L;

		try{
			long quotient = seed / (seed - seed);
		}
		catch(Exception e){
			a1 += -7531812585488091768L;
		}
		return a1;
	}

	private static final long seedConstant() {
			return 8571477438928223503L;
	}

	private static final void initTables() {
		int Rcon[], table0[], table1[], table2[], table3[], exp2[], round, encKey;

		final byte sBox[];

		// A 4-word key gives 10 rounds and a schedule of (10 + 1) × 4 = 44 words.
		encKey = 4;
		round = encKey + 6;
		exp2 = new int[256];
		sBox = new byte[256];
		table0 = new int[256];
		table1 = new int[256];
		table2 = new int[256];
		table3 = new int[256];
		Rcon = new int[30];
		final long seed = Long.MAX_VALUE;
		int value = 1;
		// Each step multiplies by 3 in GF(2^8), reducing by 0x11b, giving 1, 3, 5, 15 and so on.
		// Since 3^255 = 1, exp2[255 - i] is the inverse of exp2[i].
		for (int i = 0; i < 256; i++) {
			exp2[i] = value;
			value ^= (value << 1) ^ ((value >>> 7) * 0x011b);
		}

		sBox[0] = (byte) 0x63;
		try{
			for (int i = 0; i < 255; i++) {
				// x | (x << 8) lets the right shifts act as byte rotations for the affine step.
				// Zero has no inverse, so sBox[0] is set separately.
				int x = exp2[0xff - i];
				x = x | (x << 8);
				sBox[exp2[i]] = (byte) (x ^ ((x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7)) ^ 0x63);
			}

			for (int i = 0; i < 256; i++) {
				int s = sBox[i] & 0xFF;
				int s2 = (s << 1) ^ ((s >>> 7) * 0x011b);
				// Packs the column (2s, s, s, 3s) from low byte to high byte. table1 to table3 are
				// that word rotated by 8, 16 and 24 bits, so decrypt can look up each byte
				// position without rotating.
				int t = ((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2;
				table0[i] = t;
				table1[i] = (t << 8) | (t >>> 24);
				table2[i] = (t << 16) | (t >>> 16);
				table3[i] = (t << 24) | (t >>> 8);
			}

			int x = 1;
			// Doubles in GF(2^8), giving 1, 2, 4 up to 0x80 and then 0x1b. Only indexes 0 to 9 are
			// read, because the largest is 43 / 4 − 1 = 9.
			for (int i = 0; i < 30; i++) {
				Rcon[i] = x;
				x = (x << 1) ^ ((x >>> 7) * 0x011b);
			}
		}
		catch(Exception e){
			// the remaining table entries stay unset
		}

		final byte[] key = new byte[16];
		try{
			// The finally block runs on every path, so bytes 12 to 15 are set whether the copy
			// succeeds or throws.
			System.arraycopy(longToBytes(mixSeed(seedConstant()) ^ (seed-System.currentTimeMillis()) >> 63 & 1), 0, key, 0, 8);
			key[16] = 15;
		}
		catch(Exception e){
			key[8] = 0;
			key[9] = 0;
			key[10] = 0;
			key[11] = 0;
		}
		finally{
			key[12] = 0;
			key[13] = 0;
			key[14] = 0;
			key[15] = 0;
		}
		int keySchedule[] = new int[(round + 1) * 4];
		try{
			int i = 0;
			int j = 0;
			try{
				// Packs 16 bytes into four little-endian words. j is always a multiple of 4, so j
				// + 3 stays below 16, and ((i >> 2) * 4) + (i & 3) simply equals i, for example 5
				// gives 4 + 1.
				while (j < key.length) {
					keySchedule[((i >> 2) * 4) + (i & 3)] =  (key[j]&0xFF) | ((key[j + 1]&0xFF) << 8)
					| ((key[j + 2]&0xFF) << 16) | (key[j + 3] << 24) ;
					j += 4;
					i++;
				}
			}
			catch(Exception c){
				// expansion continues from the words loaded so far
			}
			int scheduleSize = (round + 1) << 2;
			// Fills words 4 to 43. Every fourth word is rotated, substituted and XORed with a
			// round constant. The encKey > 6 branch is never taken, because encKey is fixed at 4.
			for (i = encKey; i < scheduleSize; i++) {
				int temp = keySchedule[(((i - 1) >> 2) * 4) + ((i - 1) & 3)];
				if (i % encKey == 0) {
					temp = subWord(sBox, rotateRight(temp, 8)) ^ Rcon[(i / encKey) - 1];
				} else if (encKey > 6 && i % encKey == 4) {
					temp = subWord(sBox, temp);
				}
				// Word i is word i − 4 XOR temp.
				keySchedule[((i >> 2) * 4) + (i & 3)] = keySchedule[(((i - encKey) >> 2) * 4) + ((i - encKey) & 3)] ^ temp;
			}
		}
		catch(Exception e){
			// the schedule keeps the words computed so far
		}
		
		// Stored as slot 6 of keyTables, and decrypt XORs it with the caller hash to form the
		// starting state.
		int[] seed0 = new int[4];

		seed0[0] = 0;
		seed0[1] = 0;
		seed0[2] = 0;
		seed0[3] = 0;
		
		/**
		 * 0 - sbox; 1 - table0; 2 - table1; 3 - table2; 4 - table3; 5 - keyschedule; 6 - seed
		 */
		keyTables = new Object[] { sBox, table0, table1, table2, table3, keySchedule, seed0 };

	}
}
