/*
 * Recovers text by XORing each character of an encoded string with a keystream from a table-driven
 * AES-128 block cipher, so running l again over its own output with the same caller gives back the
 * input. The static array e carries all shared state: the substitution box, four round tables, 44
 * round-key words and four seed words. d fills it and l calls d on first use while e is still
 * null. The first cipher input mixes the seed words with a hash of the calling class and method
 * name, so one input string decodes differently at different call sites. B and J serve d's key
 * expansion, and BufferedEncoder uses l's result as an exception message.
 */
package org.bouncycastle.util.encoders;

public class BufferedEncoder$BufferedDecoder {
   // sbox, four round tables, expanded key and seed words, built lazily
   private static Object[] e;

   // rotates value right by distance bits
   private static final int B(int value, int distance) {
      int junk = 0;
      int original = value;
      int result = distance;
      int mixed = result + original >> 24;
      if (0 == 0) {
         int marker = 3;
         // Java masks shift counts to five bits, so value << -distance shifts left by 32 -
         // distance and the pair forms a right rotation; for distance 8, 0x04030201 becomes
         // 0x01040302.
         result = value >>> distance | value << -distance;
      } else {
         Object placeholder = null;
         int marker = 0;
         if (marker == 0) {
            marker++;
            result = original + mixed;
         } else {
            Object other = null;
         }
      }
      return result;
   }

   // substitutes every byte of word through the sbox
   private static final int J(byte[] sbox, int word) {
      int junk = 0;
      int result = sbox[10] << 16;
      int state = 0;
      Throwable failure = null;
      while (true) {
         // Reached only when the lookup in the try below has thrown.
         if (state != 0) {
            Throwable previous = failure;
            int retry = 0;
            Throwable retryFailure = null;
            while (retry == 0) {
               try {
                  retry = 2;
                  return sbox[word & 0x7f] >> 8;
               } catch (Throwable t) {
                  retryFailure = t;
               }
            }
            Throwable last = retryFailure;
            return result;
         }
         try {
            state = 3;
            // Each byte of word is substituted in its own position; the low three are masked with
            // 0xff because byte lookups sign-extend, while the top byte needs no mask since
            // shifting by 24 drops the extra sign bits.
            result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                  | sbox[word >> 24 & 0xff] << 24;
            return result;
         } catch (Throwable t) {
            failure = t;
         }
      }
   }

   private static final byte[] b(long seed) {
      return new byte[]{};
   }

   // the division by zero always leads to the adjusted constant
   private static final long Y(long seed) {
      int junk = 0;
      long copy = seed;
      long result = 1798989755265004107L;
      long mixed = result + copy >> 24;
      int state = 0;
      Exception failure = null;
      while (true) {
         if (state != 0) {
            Exception previous = failure;
            int marker = 0;
            if (marker == 0) {
               marker += 3;
               result += -8827315130161992943L;
            } else {
               Object placeholder = null;
            }
            return result;
         }
         try {
            state++;
            long quotient = seed / (seed - copy);
         } catch (Exception ex) {
            failure = ex;
            continue;
         }
         return result;
      }
   }

   private static final long M() {
      return -7758511267026389072L;
   }

   // builds the AES tables and expands the key
   private static final void d() {
      int junk = 0;
      int junkCount = 0;
      int[] powers = new int[256];
      byte[] sbox = new byte[256];
      int[] table0 = new int[256];
      int[] table1 = new int[256];
      int[] table2 = new int[256];
      int[] table3 = new int[256];
      int[] roundConstants = new int[30];
      long maxValue = Long.MAX_VALUE;
      // powers[i] becomes 3 to the power i in GF(2^8): each step XORs power with its doubling, and
      // doubling reduces by the AES polynomial 283 (0x11B) when bit 7 is set, giving 1, 3, 5, 15,
      // 17 and so on.
      int power = 1;
      for (int index = 0; index < 256; index++) {
         powers[index] = power;
         power ^= power << 1 ^ (power >>> 7) * 283;
      }
      // Zero has no multiplicative inverse, so its entry is set directly to 0x63 (99), the affine
      // constant applied to zero.
      sbox[0] = 99;
      int tablesState = 0;
      Exception tablesFailure = null;
      while (true) {
         if (tablesState != 0) {
            Exception previous = tablesFailure;
            break;
         }
         try {
            tablesState = 1;
            for (int index = 0; index < 255; index++) {
               // powers[255 - index] is the inverse of powers[index] because the powers of 3
               // repeat with period 255, so powers[255] is 1 again.
               int inverse = powers[255 - index];
               // Repeating the byte in bits 8 to 15 lets the right shifts by 4 to 7 act as left
               // rotations by 4 to 1 inside the low byte. Example: for index 0 the element is 1
               // and its inverse is 1, so doubled is 0x101; XOR with 0x10, 0x08, 0x04 and 0x02
               // gives 0x11F, XOR 0x63 gives 0x17C, and the byte cast leaves 0x7C as sbox[1].
               int doubled = inverse | inverse << 8;
               sbox[powers[index]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }
            for (int index = 0; index < 256; index++) {
               int value = sbox[index] & 0xff;
               int twice = value << 1 ^ (value >>> 7) * 283;
               // Packs the substituted byte s multiplied by the column (2,1,1,3), little-endian:
               // byte 0 is 2s, bytes 1 and 2 are s, byte 3 is 3s. table1 to table3 hold the same
               // word rotated left by 8, 16 and 24 bits (>>> -8 means >>> 24), so one lookup per
               // state byte covers SubBytes and MixColumns.
               int column = ((value ^ twice) << 24 ^ value << 16 ^ value << 8 ^ twice) & ~0;
               table0[index] = column;
               table1[index] = column << 8 | column >>> -8;
               table2[index] = column << 16 | column >>> -16;
               table3[index] = column << 24 | column >>> -24;
            }
            // Round constants double in GF(2^8): 1, 2, 4 up to 0x80, then 0x1B and 0x36; key
            // expansion reads only the first ten.
            int rcon = 1;
            for (int index = 0; index < 30; index++) {
               roundConstants[index] = rcon;
               rcon = rcon << 1 ^ (rcon >>> 7) * 283;
            }
         } catch (Exception ex) {
            tablesFailure = ex;
            continue;
         }
         break;
      }
      byte[] key = new byte[16];
      int keyState = 0;
      Exception keyFailure = null;
      try {
         while (true) {
            if (keyState != 0) {
               Exception previous = keyFailure;
               Exception again = previous;
               // Taken on the pass after the try below throws; it writes key bytes 8 to 11 and
               // leaves the loop.
               key[8] = -108;
               key[9] = 84;
               key[10] = 59;
               key[11] = 27;
               break;
            }
            try {
               keyState = 1;
               System.arraycopy(b(Y(M()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
               key[16] = -80;
               break;
            } catch (Exception ex) {
               keyFailure = ex;
            }
         }
      } finally {
         // The finally block writes key bytes 12 to 15 on every exit from the loop, whether the
         // try threw or not.
         key[12] = -25;
         key[13] = 6;
         key[14] = -73;
         key[15] = -80;
      }
      // AES-128 shape: 4 key words give 10 rounds and (10 + 1) * 4 = 44 round-key words, which is
      // the highest index l reads, roundKeys[43].
      int keyWords = 4;
      int rounds = keyWords + 6;
      int[] roundKeys = new int[(rounds + 1) * 4];
      int expandState = 0;
      Exception expandFailure = null;
      outer: while (true) {
         if (expandState != 0) {
            Exception previous = expandFailure;
            break;
         }
         int wordIndex;
         int byteIndex;
         try {
            expandState++;
            wordIndex = 0;
            byteIndex = 0;
         } catch (Exception ex) {
            expandFailure = ex;
            continue;
         }
         load: while (true) {
            int loadState = 0;
            Exception loadFailure = null;
            try {
               while (true) {
                  if (loadState == 0) {
                     try {
                        loadState = 2;
                        // Each pass packs four key bytes little-endian, byte 0 lowest, then breaks
                        // back into the load loop; once byteIndex reaches 16 control falls through
                        // to the expansion below.
                        if (byteIndex < 16) {
                           roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                 | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                           byteIndex += 4;
                           wordIndex++;
                           break;
                        }
                     } catch (Exception ex) {
                        loadFailure = ex;
                        continue;
                     }
                  } else {
                     Exception previousLoad = loadFailure;
                  }
                  // totalWords is (10 + 1) << 2 = 44; since (i >> 2) * 4 + (i & 3) equals i, words
                  // are stored in plain order.
                  int totalWords = rounds + 1 << 2;
                  for (int index = keyWords; index < totalWords; index++) {
                     int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
                     // Every fourth word gets RotWord, SubWord and a round constant. For index 4,
                     // word 3 is rotated right 8 bits (a byte rotation in little-endian packing),
                     // substituted through J, XORed with roundConstants[0] = 1 and then with word
                     // 0. The keyWords > 6 branch is not taken while keyWords is 4.
                     if (index % keyWords == 0) {
                        temp = J(sbox, B(temp, 8)) ^ roundConstants[index / keyWords - 1];
                     } else if (keyWords > 6 && index % keyWords == 4) {
                        temp = J(sbox, temp);
                     }
                     roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
                  }
                  break load;
               }
            } catch (Exception ex) {
               expandFailure = ex;
               continue outer;
            }
         }
         break;
      }
      // Fixed words that l XORs with the caller hash to form the first cipher input.
      int[] seedWords = new int[4];
      seedWords[0] = -1747074596;
      seedWords[1] = -221248327;
      seedWords[2] = 1860313618;
      seedWords[3] = -231804598;
      // Slot layout read by l: 0 the sbox, 1 to 4 the round tables, 5 the round keys, 6 the seed
      // words; e is assigned only after every slot is filled.
      Object[] built = new Object[7];
      built[0] = sbox;
      built[1] = table0;
      built[2] = table1;
      built[3] = table2;
      built[4] = table3;
      built[5] = roundKeys;
      built[6] = seedWords;
      BufferedEncoder$BufferedDecoder.e = built;
   }

   // XORs the text with an AES keystream seeded by the calling class and method name
   static final String l(Object encoded) {
      int junk = 0;
      int junkCount = 0;
      // d runs only while e is null; after that, every call reuses the same tables and round keys.
      if (BufferedEncoder$BufferedDecoder.e == null) {
         d();
      }
      // On the usual JVM stack layout, element 0 is getStackTrace and element 1 is l itself, so
      // element 2 names the method that called l; its class name joined with its method name is
      // hashed with String.hashCode.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
      int[] seedWords = (int[]) BufferedEncoder$BufferedDecoder.e[6];
      // The same hash is XORed into all four seed words, giving the 128-bit block that is
      // encrypted to produce the first eight keystream characters.
      int s0 = hashCode ^ seedWords[0];
      int s1 = hashCode ^ seedWords[1];
      int s2 = hashCode ^ seedWords[2];
      int s3 = hashCode ^ seedWords[3];
      int[] roundKeys = (int[]) BufferedEncoder$BufferedDecoder.e[5];
      int[] table0 = (int[]) BufferedEncoder$BufferedDecoder.e[1];
      int[] table1 = (int[]) BufferedEncoder$BufferedDecoder.e[2];
      int[] table2 = (int[]) BufferedEncoder$BufferedDecoder.e[3];
      int[] table3 = (int[]) BufferedEncoder$BufferedDecoder.e[4];
      byte[] sbox = (byte[]) BufferedEncoder$BufferedDecoder.e[0];
      // The argument is cast to String and copied to a char array that is changed in place; an
      // empty string skips the loop and comes back empty.
      char[] chars = ((String) encoded).toCharArray();
      int outerState = 0;
      Exception outerFailure = null;
      while (true) {
         if (outerState == 0) {
            try {
               outerState++;
               int length = chars.length;
               int index = 0;
               while (index < length) {
                  // A fresh block is made at every multiple of eight characters by encrypting the
                  // previous output s0..s3, so block k + 1 is the cipher of block k (output
                  // feedback).
                  if (index % 8 == 0) {
                     int spare0 = 0;
                     int spare1 = 0;
                     int spare2 = 0;
                     int spare3 = 0;
                     // Initial AddRoundKey with round-key words 0 to 3.
                     int a0 = s0 ^ roundKeys[0];
                     int a1 = s1 ^ roundKeys[1];
                     int a2 = s2 ^ roundKeys[2];
                     int a3 = s3 ^ roundKeys[3];
                     int round;
                     int next;
                     // Each iteration runs two full rounds, keyed at round and round + 4; round
                     // takes 4, 12, 20 and 28, covering rounds 1 to 8 with keys 4 to 35, and is
                     // left at 36.
                     for (round = 4; round < 36; round = next + 4) {
                        // Byte i of the new column comes from column (i + k) mod 4 of the old
                        // state, which performs ShiftRows while the tables perform SubBytes and
                        // MixColumns.
                        int t0 = table0[a0 & 0xff] ^ table1[a1 >> 8 & 0xff] ^ table2[a2 >> 16 & 0xff]
                              ^ table3[a3 >>> 24] ^ roundKeys[round];
                        int t1 = table0[a1 & 0xff] ^ table1[a2 >> 8 & 0xff] ^ table2[a3 >> 16 & 0xff]
                              ^ table3[a0 >>> 24] ^ roundKeys[round + 1];
                        int t2 = table0[a2 & 0xff] ^ table1[a3 >> 8 & 0xff] ^ table2[a0 >> 16 & 0xff]
                              ^ table3[a1 >>> 24] ^ roundKeys[round + 2];
                        int t3 = table0[a3 & 0xff] ^ table1[a0 >> 8 & 0xff] ^ table2[a1 >> 16 & 0xff]
                              ^ table3[a2 >>> 24] ^ roundKeys[round + 3];
                        next = round + 4;
                        a0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
                              ^ roundKeys[next];
                        a1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
                              ^ roundKeys[next + 1];
                        a2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
                              ^ roundKeys[next + 2];
                        a3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
                              ^ roundKeys[next + 3];
                     }
                     // Ninth round, keyed with words 36 to 39.
                     int t0 = table0[a0 & 0xff] ^ table1[a1 >> 8 & 0xff] ^ table2[a2 >> 16 & 0xff] ^ table3[a3 >>> 24]
                           ^ roundKeys[round];
                     int t1 = table0[a1 & 0xff] ^ table1[a2 >> 8 & 0xff] ^ table2[a3 >> 16 & 0xff] ^ table3[a0 >>> 24]
                           ^ roundKeys[round + 1];
                     int t2 = table0[a2 & 0xff] ^ table1[a3 >> 8 & 0xff] ^ table2[a0 >> 16 & 0xff] ^ table3[a1 >>> 24]
                           ^ roundKeys[round + 2];
                     int t3 = table0[a3 & 0xff] ^ table1[a0 >> 8 & 0xff] ^ table2[a1 >> 16 & 0xff] ^ table3[a2 >>> 24]
                           ^ roundKeys[round + 3];
                     // The tenth round uses the sbox alone, because the final AES round has no
                     // MixColumns, and keys 40 to 43 (last is 40); its result replaces s0..s3 and
                     // seeds the next block.
                     int last = round + 4;
                     s0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last + 0];
                     s1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                     s2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                     s3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
                  }
                  int charState = 0;
                  Exception charFailure = null;
                  while (true) {
                     if (charState == 0) {
                        try {
                           charState = 1;
                           // Each 32-bit word yields two characters, high half first. For index 9,
                           // 9 % 8 is 1, so the low 16 bits of s0 from the second block are XORed
                           // into chars[9]; the char cast drops everything above 16 bits.
                           switch (index % 8) {
                              case 0:
                                 chars[index] = (char) (s0 >> 16 ^ chars[index]);
                                 break;
                              case 1:
                                 chars[index] = (char) (s0 ^ chars[index]);
                                 break;
                              case 2:
                                 chars[index] = (char) (s1 >> 16 ^ chars[index]);
                                 break;
                              case 3:
                                 chars[index] = (char) (s1 ^ chars[index]);
                                 break;
                              case 4:
                                 chars[index] = (char) (s2 >> 16 ^ chars[index]);
                                 break;
                              case 5:
                                 chars[index] = (char) (s2 ^ chars[index]);
                                 break;
                              case 6:
                                 chars[index] = (char) (s3 >> 16 ^ chars[index]);
                                 break;
                              case 7:
                                 chars[index] = (char) (s3 ^ chars[index]);
                                 break;
                              default:
                                 break;
                           }
                        } catch (Exception ex) {
                           charFailure = ex;
                           continue;
                        }
                     } else {
                        Exception previousChar = charFailure;
                     }
                     // index advances once per character; a pass whose switch threw still gets
                     // here through the else branch.
                     index++;
                     break;
                  }
               }
            } catch (Exception ex) {
               // If the pass throws, the next iteration takes the else branch and returns the
               // characters as changed so far.
               outerFailure = ex;
               continue;
            }
         } else {
            Exception previous = outerFailure;
         }
         // Builds the result from the array the loop changed in place.
         return new String(chars);
      }
   }
}
