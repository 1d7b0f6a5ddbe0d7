/*
 * Builds AES-128 lookup tables and an expanded key once, then uses them to turn an encoded string
 * back into text. The first decrypt call runs initTables, which fills the shared static tables
 * array. decrypt then seeds a 128-bit state from a constant block XORed with a hash of its
 * caller's class and method name. It runs that state repeatedly through ten cipher rounds and XORs
 * each resulting 16-bit half into the characters. Because the step is a plain XOR, running it
 * twice from the same call site gives back the input, and a different call site yields a different
 * keystream.
 */
package ZalsaLix;

public class AesStringDecryptor {

	/**
	 * Slots 0–6 hold the S-box, the four round tables, the 44-word expanded key and the four-word
	 * starting block; null until initTables runs.
	 */
	private static Object[] tables = null;

	private static final int rotateRight( int data, int shift ) {
		// Java masks shift counts to five bits, so -shift acts as 32 - shift. Example:
		// rotateRight(0x11223344, 8) gives 0x44112233.
		return ( data >>> shift | data << -shift );
	}

	/**
	 * Replaces each of the four bytes of word with its S-box entry, keeping byte positions.
	 */
	private static final int subWord( byte[] s, int word ) {
		int f_iRetVal = s[ 10 ] << 16;

		try {
			// The bytes occupy disjoint bit ranges, so adding them equals OR-ing them.
			f_iRetVal = (s[ word & 0xff ] & 0xff);
			f_iRetVal += (s[ word >> 8 & 0xff ] & 0xff) << 8;
			f_iRetVal += (s[ word >> 16 & 0xff ] & 0xff) << 16;
			// The top byte needs no 0xff mask: the sign bits it would add are shifted out by <<
			// 24.
			f_iRetVal += (s[ word >> 24 & 0xff ]) << 24;
		}
		catch( Throwable e ) {
			try {
				f_iRetVal = s[ word & 0x7f ] >> 8;
			}
			catch( Throwable e2 ) {
				// keep the value read from s[ 10 ]
			}
		}
		return f_iRetVal; 
	}

	private static final byte[] emptyBytes(long v) {
		return new byte[] {};
	}

	private static final long mixLong( long v ) {
		long f_iRetVal = -8635797478912694797L;

		try {
			// division by zero, always ends in the catch block
			long f_lProbe = v / ( v - v );
		}
		catch( Exception e ) {
			f_iRetVal += -9082024313955441030L;
		}
		return f_iRetVal;
	}

	private static final long seedConstant() {
		return -6897829572680560041L;
	}

	private static final void initTables() {
		final int Nb = 4;
		final int Nk = Nb;
		// These are the AES-128 parameters (4 key words, 10 rounds), so the key schedule produces
		// (10 + 1) * 4 = 44 words.
		final int Nr = Nk + 6;

		int[] aesExpTable = new int[256];
		byte[] aesSbox = new byte[256];
		int[] aesTable0 = new int[256];
		int[] aesTable1 = new int[256];
		int[] aesTable2 = new int[256];
		int[] aesTable3 = new int[256];
		int[] aesRcon = new int[30];

		{ // Init
			long f_LongInit = 0x7FFFFFFFFFFFFFFFL;
			int i;
			int j;
			int k;

			j = 1;
			i = 0;
			while( i < 256 ) {
				aesExpTable[ i ] = j;
				// j ^ (2·j) is multiplication by 3 in GF(2^8) modulo 0x11b, and XOR-ing 0x11b when
				// bit 7 was set keeps j below 256, so entry i holds 3^i.
				j ^= ( ( j << 1 ) ^ ( ( j >>> 7 ) * 0x11b ) );
				i++;
			}
			// Zero has no multiplicative inverse, so its S-box entry is the affine constant alone.
			aesSbox[ 0 ] = 0x63;
			Throwable f_objEx = null;

			try {
				i = 0;
				while( i < 255 ) {
					// exp[255 - i] is 3^(255-i), the inverse of exp[i] = 3^i because 3^255 = 1.
					k = aesExpTable[ 255 - i ];
					// Duplicating k into the upper byte lets the right shifts act as byte
					// rotations; XOR of those rotations plus 0x63 is the AES affine transform, and
					// the byte cast drops the spill.
					int s = k | ( k << 8 );
					s ^= ((s >> 4) ^ (s >> 5) ^ (s >> 6) ^ (s >> 7));
					aesSbox[ aesExpTable[i] ] = (byte) (s ^ 0x63);
					i++;
				}

				i = 0;
				do {
					k = aesSbox[ i ] & 0xff;
					int m = (k << 1) ^ ((k >>> 7) * 0x11b);
					// Packs the column (2k, k, k, 3k) with 2k in the low byte, folding SubBytes
					// and MixColumns for one input byte; the & ~0 leaves n unchanged.
					int n = ((k ^ m) << 24 | k << 16 | k << 8 | m) & ~0;
					aesTable0[i] = n;
					// Tables 1–3 are the same word rotated left by 8, 16 and 24 bits, one per byte
					// position in a column.
					aesTable1[i] = n << 8 | n >>> -8;
					aesTable2[i] = n << 16 | n >>> -16;
					aesTable3[i] = n << 24 | n >>> -24;
					i++;
				}
				while( i < 256 );

				j = 1;
				i = -30 + 30;
				while( i < 30 ) {
					aesRcon[i] = j;
					// Round constants are successive doublings in GF(2^8): 1, 2, 4, …, 0x80, then
					// 0x1b, 0x36.
					j = (j << 1) ^ ( ( j >>> 7 ) * 0x11b  );
					i++;
				}
			}
			catch( Exception e ) {
				f_objEx = null;
			}

			byte[] test = new byte[16];

			try {
				// System.arraycopy of 8 elements from a zero-length array throws
				// IndexOutOfBoundsException, so the catch block sets bytes 8–11 and finally sets
				// bytes 12–15.
				System.arraycopy( emptyBytes( mixLong( seedConstant() ) ^ f_LongInit - System.currentTimeMillis() >> 63 & 1L ), 0, test, 0, 8 );
				test[16] = 87; // 0x57
			}
			catch( Exception e ) {
				test[8] = -96;
				test[9] = 69;
				test[10] = -4;
				test[11] = -116;
			}
			finally {
				test[12] = -57;
				test[13] = 48;
				test[14] = -46;
				test[15] = 87;
			}

			{
				byte[] key = test;

				int keywords[] = new int[(Nr + 1)*4];
				
				// The key index steps by 4 bytes, so only words 0–3 are loaded from key, each
				// little-endian; ((i >> 2) * 4) + (i & 3) equals i.
				for( int f_iIndex = 0, f_iKeyIndex = 0; f_iIndex < (Nr + 1) * 4; f_iIndex++, f_iKeyIndex += 1 + 3 ) {
					if( f_iKeyIndex < (4 << 2) ) {
						keywords[ ((f_iIndex >> 2) * 4) + (f_iIndex & 3) ] =  (key[ f_iKeyIndex ] & 0xFF)  | ((((key[f_iKeyIndex + 1] & 0xFF)) << 8)| ((key[f_iKeyIndex + 2] & 0xFF)) << 16 |  key[f_iKeyIndex + 3] << 24 );
					} else {
						k = keywords[(((f_iIndex - 1) >> 2) *  4) + ( (f_iIndex - 1) & 3) ];
						if ((f_iIndex % Nk) == 0) {
							// On every fourth word, rotateRight by 8 is RotWord for little-endian
							// words, followed by SubWord and the round constant; word 4 uses
							// aesRcon[0] = 1.
							k = subWord(aesSbox, rotateRight(k, 8)) ^ aesRcon[(f_iIndex / Nk) - 1];
						} else if (((Nk > 6) && ((f_iIndex % Nk) == 4))) {
							k = subWord(aesSbox, k);
						}
						// Each new word XORs the word Nk positions earlier with the transformed
						// previous word.
						keywords[(f_iIndex >> 2) * 4 + (f_iIndex & 3)] = (keywords[((f_iIndex - Nk) >> 2) * 4 + ((f_iIndex - Nk) & 3)]) ^ k;
					}
				}


			int[] objTmp = new int[4];
			objTmp[ 0 ]  = -1371897304;
			objTmp[ 1 ]  = -376310410;
			objTmp[ 2 ]  = -1664169591;
			objTmp[ 3 ]  = -1749991870;

			Object[] objT = new Object[7];
				/* 0x0 */	objT[0] = aesSbox;
				/* 0x1 */	objT[1] = aesTable0;
				/* 0x2 */	objT[2] = aesTable1;
				/* 0x3 */	objT[3] = aesTable2;
				/* 0x4 */	objT[4] = aesTable3;
				/* 0x5 */	objT[5] = keywords;
				/* 0x6 */	objT[6] = objTmp;
			tables = objT;
			}
		}
	}

	/**
	 * The cast and toCharArray run outside the try, so a null or non-String argument throws; an
	 * empty string comes back empty.
	 */
	static final String decrypt( Object _x ) {
		if ( tables == null ) {
			initTables();
		}

		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Index 2 is taken as the direct caller (0 is getStackTrace, 1 this method), so the
		// caller's class and method name pick the keystream.
		final int hashCode = ( stackTrace[ 2 ].getClassName() + stackTrace[ 2 ].getMethodName() ).hashCode();

		int s0 = ( ( ( int[] ) tables[ 0x6 ] )[ 0 ] ) ^ hashCode;
		int s1 = ( ( ( int[] ) tables[ 0x6 ] )[ 1 ] ) ^ hashCode;
		int s2 = ( ( ( int[] ) tables[ 0x6 ] )[ 2 ] ) ^ hashCode;
		int s3 = ( ( ( int[] ) tables[ 0x6 ] )[ 3 ] ) ^ hashCode;

		int[] Cipher_w = ( int[] )tables[ 5 ];

		// These are the forward tables (coefficients 2, 1, 1, 3) built in initTables, so the block
		// step runs encryption; since its output is only XORed into the text, that serves both
		// directions.
		final int[] Td0 = ( int[] )tables[ 1 ];
		final int[] Td1 = ( int[] )tables[ 2 ];
		final int[] Td2 = ( int[] )tables[ 3 ];
		final int[] Td3 = ( int[] )tables[ 4 ];

		final byte[] aesSbox = ( byte[] )tables[ 0 ];
		int Nb = 4;

		{ // invert
			final char[] ctext = ( ( String ) _x ).toCharArray();
			{ // init
				final int len = ctext.length;
				int Nr = Nb + 6;
				int na, nb, nc, nd;
				int sa, sb, sc, sd;
				int rnd;
				// Now do the decrypt or encrypt on each item.
				int[] w = Cipher_w;
				Object f_objEx = null;

				try {
					for( int offset = 0; offset < len; offset++ ) {

						// A fresh 16-byte block is computed every 8 characters, since each block
						// yields eight 16-bit values.
						if( offset % 8 == 0 ) {
							// get the four values
							na = s0 ^ w[0];
							nb = s1 ^ w[1];
							nc = s2 ^ w[2];
							nd = s3 ^ w[3];

							{ // til Finalround
								rnd = 4;
								// Each pass does two full rounds with eight key words: rnd goes 4,
								// 12, 20, 28 and stops at 36, giving eight rounds, and the four
								// lines after the loop give the ninth.
								while(rnd < (Nr - 1) * Nb) {
									// Byte n of output column j comes from input column j + n, the
									// ShiftRows pattern for little-endian columns.
									sa = Td0[ na & 0xff ] ^ Td1[ ( nb >> 8 ) & 0xff ] ^ Td2[(nc >> 16) & 0xff] ^ Td3[ nd >>> 24 ] ^ w[rnd++];
									sb = Td0[ nb & 0xff ] ^ Td1[ ( nc >> 8 ) & 0xff ] ^ Td2[(nd >> 16) & 0xff] ^ Td3[ na >>> 24 ] ^ w[rnd++];
									sc = Td0[ nc & 0xff ] ^ Td1[ ( nd >> 8 ) & 0xff ] ^ Td2[(na >> 16) & 0xff] ^ Td3[ nb >>> 24 ] ^ w[rnd++];
									sd = Td0[ nd & 0xff ] ^ Td1[ ( na >> 8 ) & 0xff ] ^ Td2[(nb >> 16) & 0xff] ^ Td3[ nc >>> 24 ] ^ w[rnd++];
					
									na = Td0[ sa & 0xff ] ^ Td1[ ( sb >> 8 ) & 0xff ] ^ Td2[(sc >> 16) & 0xff] ^ Td3[ sd >>> 24 ] ^ w[rnd++];
									nb = Td0[ sb & 0xff ] ^ Td1[ ( sc >> 8 ) & 0xff ] ^ Td2[(sd >> 16) & 0xff] ^ Td3[ sa >>> 24 ] ^ w[rnd++];
									nc = Td0[ sc & 0xff ] ^ Td1[ ( sd >> 8 ) & 0xff ] ^ Td2[(sa >> 16) & 0xff] ^ Td3[ sb >>> 24 ] ^ w[rnd++];
									nd = Td0[ sd & 0xff ] ^ Td1[ ( sa >> 8 ) & 0xff ] ^ Td2[(sb >> 16) & 0xff] ^ Td3[ sc >>> 24 ] ^ w[rnd++];
								}

								sa = Td0[ na & 0xff ] ^ Td1[ ( nb >> 8 ) & 0xff ] ^ Td2[(nc >> 16) & 0xff] ^ Td3[ nd >>> 24 ] ^ w[rnd++];
								sb = Td0[ nb & 0xff ] ^ Td1[ ( nc >> 8 ) & 0xff ] ^ Td2[(nd >> 16) & 0xff] ^ Td3[ na >>> 24 ] ^ w[rnd++];
								sc = Td0[ nc & 0xff ] ^ Td1[ ( nd >> 8 ) & 0xff ] ^ Td2[(na >> 16) & 0xff] ^ Td3[ nb >>> 24 ] ^ w[rnd++];
								sd = Td0[ nd & 0xff ] ^ Td1[ ( na >> 8 ) & 0xff ] ^ Td2[(nb >> 16) & 0xff] ^ Td3[ nc >>> 24 ] ^ w[rnd++];
							} // Finalround

							// final round: S-box lookup and last round key
							s0 =  ( ( aesSbox[ sa & 0xff ] & 0xff ) 
							| (aesSbox[ (sb >> 8) &  0xff ] & 0xff ) << 8
							| (aesSbox[ (sc >> 16) & 0xff ] & 0xff ) << 16
							| aesSbox[ sd >>> 24 ] << 24
							) ^ w[rnd++];

							// Each output word replaces the state, so the next block encrypts this
							// block's output, chaining the keystream as in OFB mode.
							s1 =  ( ( aesSbox[ sb & 0xff ] & 0xff ) 
							| (aesSbox[ (sc >> 8) &  0xff ] & 0xff ) << 8
							| (aesSbox[ (sd >> 16) & 0xff ] & 0xff ) << 16
							| aesSbox[ sa >>> 24 ] << 24
							) ^ w[rnd++];

							s2 =  ( ( aesSbox[ sc & 0xff ] & 0xff ) 
							| (aesSbox[ (sd >> 8) &  0xff ] & 0xff ) << 8
							| (aesSbox[ (sa >> 16) & 0xff ] & 0xff ) << 16
							| aesSbox[ sb >>> 24 ] << 24
							) ^ w[rnd++];

							s3 =  ( ( aesSbox[ sd & 0xff ] & 0xff ) 
							| (aesSbox[ (sa >> 8) &  0xff ] & 0xff ) << 8
							| (aesSbox[ (sb >> 16) & 0xff ] & 0xff ) << 16
							| aesSbox[ sc >>> 24 ] << 24
							) ^ w[rnd++];
						}

						// Even offsets take the high 16 bits of a word and odd offsets the low 16
						// bits kept by the char cast. Example: offset 9 is position 1 of the
						// second block, so it XORs with the low half of that block's s0.
						switch( offset % 8 ) {
							case 0:
								ctext[ offset ] = (char)((s0 >> 16)^ctext[ offset ]);
								break;
							case 1:
								ctext[ offset ] = (char)(s0^ctext[ offset ]);
								break;
							case 2:
								ctext[ offset ] = (char)((s1 >> 16)^ctext[ offset ]);
								break;
							case 3:
								ctext[ offset ] = (char)(s1^ctext[ offset ]);
								break;
							case 4:
								ctext[ offset ] = (char)((s2 >> 16)^ctext[ offset ]);
								break;
							case 5:
								ctext[ offset ] = (char)(s2^ctext[ offset ]);
								break;
							case 6:
								ctext[ offset ] = (char)((s3 >> 16)^ctext[ offset ]);
								break;
							case 7:
								ctext[ offset ] = (char)(s3^ctext[ offset ]);
								break;
						}
					}
				}
				catch( Exception e ) {
					f_objEx = null;
				}
			} // init

			return new String( ctext );
		} // invert
	}
}
