/*
 * Builds a set of lookup tables on first use and then turns an input string into an output string
 * by XORing each character with a key stream derived from them. initTables fills the shared static
 * array with a 256-entry substitution box, four rotated 32-bit round tables, round constants and
 * expanded round keys, in an AES-style table-driven layout. decrypt calls initTables when that
 * array is still null, seeds a 128-bit state from the hash of its caller's class and method name,
 * and runs that state through the rounds once per eight characters. Each round output yields eight
 * 16-bit values that are XORed onto the characters.
 */
package com.aspose.email;

public class ESearchOptions$MapiMessageParseException
			{
				
				/**
				 * Layout: 0 substitution box, 1 to 4 round tables, 5 expanded round keys, 6 four
				 * words XORed with the caller hash; null until initTables runs.
				 */
				private static Object[] tables;
				
				/**
				 * The left shift uses -n & 31, so n = 8 rotates right by 8 with a left shift of
				 * 24.
				 */
				private static final int rotateRight(int x, int n)
				{
					return (x >>> n) | (x << (-n & 31));
				}
				
				/**
				 * Packs the substitution of each byte of w into a word, lowest byte first; if a
				 * lookup throws, the second attempt uses only the low seven bits, and the initial
				 * value is kept if that also throws.
				 */
				private static final int subWord(byte[] tab, int w)
				{
					int b0 = tab[10] << 16;
					try
					{
						b0 = (tab[0 + (w & 0xFF)] & 0xFF) | ((tab[0 + ((w >> 8) & 0xFF)] & 0xFF) << 8) | ((tab[0 + ((w >> 16) & 0xFF)] & 0xFF) << 16) | ((tab[0 + ((w >> 24) & 0xFF)]) << 24);
					}
					catch (Throwable firstError)
					{
						try
						{
							b0 = (tab[0 + (w & 0x7F)] >> 8);
						}
						catch (Throwable secondError)
						{
							// falls back to the seed value
						}
					}
					
					return b0;
				}
				
				private static final byte[] longToBytes(long l)
				{
					return new byte[]{};
				}
				
				/**
				 * The result does not depend on x, because the catch always adds the second
				 * constant to the first.
				 */
				private static final long mixLong(long x)
				{
					long result = 7545657437162772933L;
					try
					{
						long quotient = x / (x - x);
					}
					catch (Exception e)
					{
						// x - x is zero, so the division always ends up here
						result += -2114319470815113122L;
					}
					return result;
				}
				
				private static final long constantKey()
				{
					return -5479165860982087668L;
				}
				
				private static final void initTables()
				{
					int[] rcon = null;
					int i;
					int[] Te3 = null;
					byte[] SBox = null;
					int[] Te2 = null;
					int[] Te1 = null;
					byte[] key = null;
					int[] rbox = null;
					int[] rek = null;
					int[] Te0 = null;
					// Step 85 multiplies x by 3 in the byte field reduced by 0x11b, so rbox[i] is
					// 3 to the power i: 1, 3, 5, 15 and so on.
					int x = 1;
					int xInv = 1;
					SBox = new byte[256];
					rbox = new int[256];
					Te0 = new int[256];
					Te1 = new int[256];
					Te2 = new int[256];
					Te3 = new int[256];
					rcon = new int[30];
					for (i = 0; i < 256; i++)
					{
						rbox[i] = x;
						x ^= (x << 1) ^ (((x >>> 7) * 0x11b));
					}
					try
					{
						SBox[0] = 0x63;
						for (i = 0; i < 255; i++)
						{
							// Because 3 to the 255th power is 1, rbox[255 - i] is the field
							// inverse of rbox[i], and SBox[0] is set apart since 0 has no inverse.
							xInv = rbox[255 - i];
							// Copying the byte into bits 8 to 15 makes each right shift act as an
							// 8-bit rotation, and the byte cast keeps only the low eight bits.
							xInv |= (xInv << 8);
							SBox[rbox[i]] = (byte) (xInv ^ 0x63 ^ (xInv >> 4) ^ (xInv >> 5) ^ (xInv >> 6) ^ (xInv >> 7));
						}
						for (i = 0; i < 256; i++)
						{
							int s = SBox[i] & 0xFF;
							// s2 is s doubled in the field; for s = 0x63, s2 = 0xC6, s ^ s2 =
							// 0xA5, and w = 0xA56363C6.
							int s_1 = s << 1;
							int s2 = ((s >>> 7) * 0x11b) ^ s_1;
							int w = ((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2;
							Te0[i] = w;
							// Java masks int shift counts to five bits, so >>> -8 is >>> 24 and
							// these lines rotate w left by 8, 16 and 24.
							Te1[i] = (w << 8) | (w >>> -8);
							Te2[i] = (w << 16) | (w >>> -16);
							Te3[i] = (w << 24) | (w >>> -24);
						}
						x = 1;
						// Successive doublings: 1, 2, 4 up to 0x80, after which 0x80 becomes 0x100
						// ^ 0x11b = 0x1b.
						for (i = 0; i < 30; i++)
						{
							rcon[i] = x;
							x = (x << 1) ^ (((x >>> 7) * 0x11b));
						}
					}
					catch (Exception e)
					{
						// table errors are ignored
					}
					
					key = new byte[16];
					try
					{
						System.arraycopy((Object) longToBytes(mixLong(constantKey()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1), 0, (Object) key, 0, 8);
					}
					catch (Exception e)
					{
						// the first eight key bytes stay zero
					}
					key[8] = 0x00;
					key[9] = 0x00;
					key[10] = 0x00;
					key[11] = 0x00;
					key[12] = 0x00;
					key[13] = 0x00;
					key[14] = 0x00;
					key[15] = 0x00;
					
					// Four key words give 10 rounds and (10 + 1) * 4 = 44 round-key words.
					int keySize = 4;
					int rounds = keySize + 6;
					rek = new int[(rounds + 1) * 4];
					try
					{
						int offset = 0;
						int xk = 0;
						// Loads the 16-byte key four bytes per word, lowest byte first, filling
						// words 0 to 3.
						while (((offset < rek.length) && (xk + 4) <= key.length))
						{
							rek[offset++] = ((key[xk++] & 0xFF)) | ((key[xk++] & 0xFF) << 8) | ((key[xk++] & 0xFF) << 16) | ((key[xk++]) << 24);
						}
						
						// (i >> 2) * 4 + (i & 3) equals i, so word i is word i - 4 XOR a form of
						// word i - 1; every fourth word is rotated, substituted and XORed with a
						// round constant.
						int n = (rounds + 1) << 2;
						for (i = keySize; i < n; i++)
						{
							int r1 = rek[(((i - 1) >> 2)) * 4 + ((i - 1) & 3)];
							if (i % keySize == 0)
							{
								r1 = subWord(SBox, rotateRight(r1, 8)) ^ rcon[i / keySize - 1];
							}
							else if (keySize > 6 && i % keySize == 4)
							{
								r1 = subWord(SBox, r1);
							}
							rek[((i >> 2)) * 4 + (i & 3)] = rek[(((i - keySize) >> 2)) * 4 + ((i - keySize) & 3)] ^ r1;
						}
					}
					catch (Exception e)
					{
						// key schedule errors are ignored
					}
					int[] decryptKeys = new int[] {0, 0, 0, 0};
					tables = new Object[] {SBox, Te0, Te1, Te2, Te3, rek, decryptKeys};
				}
				
				static final String decrypt(Object _in)
				{
					String methodName = null;
					int c0 = 0;
					int c1 = 0;
					int d3 = 0;
					int c2 = 0;
					int r = 0;
					int s2 = 0;
					int c3 = 0;
					int s0 = 0;
					int s3 = 0;
					int[] Te0 = null;
					int[] Te1 = null;
					char[] _res = null;
					int _resLen;
					int[] Te3 = null;
					byte[] SBox = null;
					int[] Te2 = null;
					int h = 0;
					int e2 = 0;
					int s1 = 0;
					int e3 = 0;
					int[] decryptKeys = null;
					int d0 = 0;
					int d2 = 0;
					int d1 = 0;
					int[] rek = null;
					int e1 = 0;
					int e0 = 0;
					int i;
					if (tables == null)
					{
						initTables();
					}
					
					{
						// Element 2 is normally the method that called decrypt, so the output
						// depends on the caller's class and method names.
						StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
						methodName = stackTrace[2].getClassName() + stackTrace[2].getMethodName();
					}
					h = methodName.hashCode();
					decryptKeys = (int[]) tables[6];
					s0 = (h ^ decryptKeys[0]);
					s1 = (h ^ decryptKeys[1]);
					s2 = (h ^ decryptKeys[2]);
					s3 = (h ^ decryptKeys[3]);
					rek = (int[]) tables[5];
					Te0 = (int[]) tables[1];
					Te1 = (int[]) tables[2];
					Te2 = (int[]) tables[3];
					Te3 = (int[]) tables[4];
					SBox = (byte[]) tables[0];
					// A non-String argument throws here, before the try, and nothing is returned.
					_res = ((String) _in).toCharArray();
					try
					{
						for (i = 0, _resLen = _res.length; i < _resLen; i++)
						{
							// every eight characters the state is encrypted once more to give a new key stream block
							if ((i & 7) == 0)
							{
								c0 = s0 ^ rek[0];
								c1 = s1 ^ rek[1];
								c2 = s2 ^ rek[2];
								c3 = s3 ^ rek[3];
								// r takes 4, 12, 20, 28, two rounds per pass using rek[r] to rek[r
								// + 7]; r ends at 36, the next round uses words 36 to 39, and the
								// final substitution round uses 40 to 43.
								for (r = 4; r < 36; r += 8)
								{
									d0 = Te0[(c0 & 0xFF)] ^ Te1[((c1 >> 8) & 0xFF)] ^ Te2[((c2 >> 16) & 0xFF)] ^ Te3[((c3 >>> 24))] ^ rek[(r)];
									d1 = Te0[(c1 & 0xFF)] ^ Te1[((c2 >> 8) & 0xFF)] ^ Te2[((c3 >> 16) & 0xFF)] ^ Te3[((c0 >>> 24))] ^ rek[(r) + 1];
									d2 = Te0[(c2 & 0xFF)] ^ Te1[((c3 >> 8) & 0xFF)] ^ Te2[((c0 >> 16) & 0xFF)] ^ Te3[((c1 >>> 24))] ^ rek[(r) + 2];
									d3 = Te0[(c3 & 0xFF)] ^ Te1[((c0 >> 8) & 0xFF)] ^ Te2[((c1 >> 16) & 0xFF)] ^ Te3[((c2 >>> 24))] ^ rek[(r) + 3];
									c0 = Te0[(d0 & 0xFF)] ^ Te1[((d1 >> 8) & 0xFF)] ^ Te2[((d2 >> 16) & 0xFF)] ^ Te3[((d3 >>> 24))] ^ rek[(r) + 4];
									c1 = Te0[(d1 & 0xFF)] ^ Te1[((d2 >> 8) & 0xFF)] ^ Te2[((d3 >> 16) & 0xFF)] ^ Te3[((d0 >>> 24))] ^ rek[(r) + 5];
									c2 = Te0[(d2 & 0xFF)] ^ Te1[((d3 >> 8) & 0xFF)] ^ Te2[((d0 >> 16) & 0xFF)] ^ Te3[((d1 >>> 24))] ^ rek[(r) + 6];
									c3 = Te0[(d3 & 0xFF)] ^ Te1[((d0 >> 8) & 0xFF)] ^ Te2[((d1 >> 16) & 0xFF)] ^ Te3[((d2 >>> 24))] ^ rek[(r) + 7];
								}
								e0 = Te0[(c0 & 0xFF)] ^ Te1[((c1 >> 8) & 0xFF)] ^ Te2[((c2 >> 16) & 0xFF)] ^ Te3[((c3 >>> 24))] ^ rek[(r)];
								e1 = Te0[(c1 & 0xFF)] ^ Te1[((c2 >> 8) & 0xFF)] ^ Te2[((c3 >> 16) & 0xFF)] ^ Te3[((c0 >>> 24))] ^ rek[(r) + 1];
								e2 = Te0[(c2 & 0xFF)] ^ Te1[((c3 >> 8) & 0xFF)] ^ Te2[((c0 >> 16) & 0xFF)] ^ Te3[((c1 >>> 24))] ^ rek[(r) + 2];
								e3 = Te0[(c3 & 0xFF)] ^ Te1[((c0 >> 8) & 0xFF)] ^ Te2[((c1 >> 16) & 0xFF)] ^ Te3[((c2 >>> 24))] ^ rek[(r) + 3];
								r += 4;
								// The last round substitutes bytes without the round tables; sign
								// extension from the byte shifted by 24 falls outside the 32-bit
								// int.
								s0 = ((SBox[(e0 & 0xFF)] & 0xFF)) ^ ((SBox[((e1 >> 8) & 0xFF)] & 0xFF) << 8) ^ ((SBox[((e2 >> 16) & 0xFF)] & 0xFF) << 16) ^ ((SBox[((e3 >>> 24))] << 24) ^ rek[(r) + 0]);
								s1 = ((SBox[(e1 & 0xFF)] & 0xFF)) ^ ((SBox[((e2 >> 8) & 0xFF)] & 0xFF) << 8) ^ ((SBox[((e3 >> 16) & 0xFF)] & 0xFF) << 16) ^ ((SBox[((e0 >>> 24))] << 24) ^ rek[(r) + 1]);
								s2 = ((SBox[(e2 & 0xFF)] & 0xFF)) ^ ((SBox[((e3 >> 8) & 0xFF)] & 0xFF) << 8) ^ ((SBox[((e0 >> 16) & 0xFF)] & 0xFF) << 16) ^ ((SBox[((e1 >>> 24))] << 24) ^ rek[(r) + 2]);
								s3 = ((SBox[(e3 & 0xFF)] & 0xFF)) ^ ((SBox[((e0 >> 8) & 0xFF)] & 0xFF) << 8) ^ ((SBox[((e1 >> 16) & 0xFF)] & 0xFF) << 16) ^ ((SBox[((e2 >>> 24))] << 24) ^ rek[(r) + 3]);
							}
							// Even positions take the high 16 bits of a state word and odd ones
							// the low 16 bits, so i = 5 uses the low half of s2. Applying the same
							// XOR again from the same caller gives back the input.
							switch (i & 7)
							{
								case 0:
									_res[i] = (char) (s0 >> 16 ^ _res[i]);
									break;
								case 1:
									_res[i] = (char) (s0 ^ _res[i]);
									break;
								case 2:
									_res[i] = (char) (s1 >> 16 ^ _res[i]);
									break;
								case 3:
									_res[i] = (char) (s1 ^ _res[i]);
									break;
								case 4:
									_res[i] = (char) (s2 >> 16 ^ _res[i]);
									break;
								case 5:
									_res[i] = (char) (s2 ^ _res[i]);
									break;
								case 6:
									_res[i] = (char) (s3 >> 16 ^ _res[i]);
									break;
								case 7:
									_res[i] = (char) (s3 ^ _res[i]);
									break;
							}
						}
					}
					catch (Exception ex)
					{
						// characters processed so far are kept
					}
					
					// After an exception, characters not yet processed are returned unchanged.
					return new String(_res);
				}
			}
