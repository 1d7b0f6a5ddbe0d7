/*
 * Turns an encoded string back into text by XORing each character with a keystream from a
 * table-driven AES-style block cipher of ten rounds. On its first call, decryptString fills the
 * shared tables field through initTables. It then seeds a four-word block from the hash of its
 * caller's class and method names, so the output depends on where it is called from. initTables
 * builds the S-box, four lookup tables and round constants, then expands a 16-byte key into 44
 * round-key words with rotateRight and subWord. Each group of eight characters uses one newly
 * encrypted block, and that result is encrypted again for the next group.
 */
package Control;

/*
 * Decodes string constants; the key depends on the calling class and method name.
 */
public class HomeWindowController$HomeWindowController {
   /**
    * Filled by initTables and read by index in decryptString: 0 is the S-box, 1 to 4 are the four
    * round lookup tables, 5 holds the 44 round-key words and 6 the four seed words. It stays null
    * until the first decryptString call.
    */
   private static Object[] tables;

   /**
    * Rotates a 32-bit value right by distance bits, as the key schedule calls it with distance 8.
    */
   private static final int rotateRight(int value, int distance) {
      int unusedValue = 0;
      int original = value;
      int result = distance;
      int mixed = result + original >> 24;
      if (0 == 0) {
         int counter = 3;
         // Java masks int shift counts to five bits, so value << -distance shifts left by 32 -
         // distance; for distance 8, 0x000000AB becomes 0xAB000000.
         result = value >>> distance | value << -distance;
      } else {
         Object unusedObject = null;
         int counter = 0;
         if (counter == 0) {
            counter++;
            result = original + mixed;
         } else {
            Object otherObject = null;
         }
      }
      return result;
   }

   /**
    * Replaces each of the four bytes of word with its S-box entry while keeping each byte in its
    * position.
    */
   private static final int subWord(byte[] sbox, int word) {
      int unusedValue = 0;
      int result = sbox[10] << 16;
      int state = 0;
      Throwable error = null;
      while (true) {
         if (state != 0) {
            Throwable lastError = error;
            int innerState = 0;
            Throwable innerError = null;
            while (innerState == 0) {
               try {
                  innerState = 2;
                  return sbox[word & 0x7f] >> 8;
               } catch (Throwable caught) {
                  innerError = caught;
               }
            }
            Throwable lastInnerError = innerError;
            return result;
         }
         try {
            state = 3;
            // Each index is masked to 0..255 so the sign-extended shifts of a negative word stay
            // in range; the top byte needs no & 0xff because << 24 pushes its sign-extension bits
            // out.
            result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                  | sbox[word >> 24 & 0xff] << 24;
            return result;
         } catch (Throwable caught) {
            error = caught;
         }
      }
   }

   private static final byte[] toBytes(long value) {
      return new byte[]{};
   }

   /**
    * original is a copy of seed, so the divisor seed - original is zero and the long division
    * throws ArithmeticException; the catch sets state, and the next pass adds the second constant
    * to result and returns it, so the return value does not depend on seed.
    */
   private static final long mixLong(long seed) {
      int unusedValue = 0;
      long original = seed;
      long result = 1063213436491816960L;
      long mixed = result + original >> 24;
      int state = 0;
      Exception error = null;
      while (true) {
         if (state != 0) {
            Exception lastError = error;
            int counter = 0;
            if (counter == 0) {
               counter += 3;
               result += 1597116120715955457L;
            } else {
               Object unusedObject = null;
            }
            return result;
         }
         try {
            state++;
            long quotient = seed / (seed - original);
         } catch (Exception caught) {
            error = caught;
            continue;
         }
         return result;
      }
   }

   private static final long constantKey() {
      return -7801823113700435473L;
   }

   /**
    * Derives every structure decryptString needs and assigns tables only once all seven parts are
    * built.
    */
   private static final void initTables() {
      int unusedFirst = 0;
      int unusedSecond = 0;
      int[] powers = new int[256];
      byte[] sbox = new byte[256];
      int[] table0 = new int[256];
      int[] table1 = new int[256];
      int[] table2 = new int[256];
      int[] table3 = new int[256];
      int[] roundConstants = new int[30];
      long maxValue = Long.MAX_VALUE;
      int power = 1;
      // powers[i] holds 3 to the power i in GF(2^8): power ^ xtime(power) multiplies by 3, and XOR
      // with 283 when bit 7 was set clears bit 8. Example: 1, 3, 5, 15, 17. The sequence repeats
      // every 255 steps, so powers[255] is 1 again.
      for (int index = 0; index < 256; index++) {
         powers[index] = power;
         power ^= power << 1 ^ (power >>> 7) * 283;
      }
      // Zero has no multiplicative inverse, so its S-box entry is set directly rather than in the
      // loop below.
      sbox[0] = 99;
      int state = 0;
      Exception error = null;
      while (true) {
         if (state != 0) {
            Exception lastError = error;
            break;
         }
         try {
            state = 1;
            // powers[255 - i] is the inverse of powers[i] because their exponents add to 255.
            // Copying the byte into bits 8 to 15 lets the right shifts by 4 to 7 act as 8-bit
            // rotations, and the byte cast keeps only the low eight bits.
            for (int index = 0; index < 255; index++) {
               int inverse = powers[255 - index];
               int doubled = inverse | inverse << 8;
               sbox[powers[index]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }
            // Each entry packs one mixed column for S-box output s: 2·s in the low byte, s in the
            // middle two, 3·s (value ^ times2) in the top byte. The other three tables hold the
            // same word rotated left by 8, 16 and 24 bits, because >>> -8 shifts by 24 after Java
            // masks the count.
            for (int index = 0; index < 256; index++) {
               int value = sbox[index] & 0xff;
               int times2 = value << 1 ^ (value >>> 7) * 283;
               int column = ((value ^ times2) << 24 ^ value << 16 ^ value << 8 ^ times2) & ~0;
               table0[index] = column;
               table1[index] = column << 8 | column >>> -8;
               table2[index] = column << 16 | column >>> -16;
               table3[index] = column << 24 | column >>> -24;
            }
            int constant = 1;
            // Successive doublings in GF(2^8): 1, 2, 4, up to 128, then 27 after reduction. With a
            // four-word key the schedule reads them at index / 4 - 1 for index 4, 8, up to 40,
            // which gives entries 0 to 9.
            for (int index = 0; index < 30; index++) {
               roundConstants[index] = constant;
               constant = constant << 1 ^ (constant >>> 7) * 283;
            }
         } catch (Exception caught) {
            error = caught;
            continue;
         }
         break;
      }
      // key bytes
      byte[] key = new byte[16];
      int keyState = 0;
      Exception keyError = null;
      // Bytes 12 to 15 are zeroed in the finally block on every path. Any exception while the
      // first eight bytes are copied sends the loop to the branch that zeroes bytes 8 to 11.
      try {
         while (true) {
            if (keyState != 0) {
               Exception lastError = keyError;
               Exception sameError = lastError;
               key[8] = 0;
               key[9] = 0;
               key[10] = 0;
               key[11] = 0;
               break;
            }
            try {
               keyState = 1;
               System.arraycopy(toBytes(mixLong(constantKey()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
               key[16] = 0;
               break;
            } catch (Exception caught) {
               keyError = caught;
            }
         }
      } finally {
         key[12] = 0;
         key[13] = 0;
         key[14] = 0;
         key[15] = 0;
      }
      // A four-word key gives 4 + 6 = 10 rounds and (10 + 1) * 4 = 44 round-key words;
      // decryptString reads indices 0 to 43.
      int keyWords = 4;
      int rounds = keyWords + 6;
      int[] roundKeys = new int[(rounds + 1) * 4];
      int scheduleState = 0;
      Exception scheduleError = null;
      schedule: while (true) {
         if (scheduleState != 0) {
            Exception lastError = scheduleError;
            break;
         }
         int wordIndex;
         int byteIndex;
         try {
            scheduleState++;
            wordIndex = 0;
            byteIndex = 0;
         } catch (Exception caught) {
            scheduleError = caught;
            continue;
         }
         load: while (true) {
            int loadState = 0;
            Exception loadError = null;
            try {
               while (true) {
                  if (loadState == 0) {
                     try {
                        loadState = 2;
                        // Each pass packs four key bytes little-endian into one word, then breaks
                        // out and restarts the load loop. Once byteIndex reaches 16, control falls
                        // through to the expansion, and break load ends the loading.
                        if (byteIndex < 16) {
                           // The top byte needs no mask because << 24 drops its sign-extension
                           // bits.
                           roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                 | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                           byteIndex += 4;
                           wordIndex++;
                           break;
                        }
                     } catch (Exception caught) {
                        loadError = caught;
                        continue;
                     }
                  } else {
                     Exception lastLoadError = loadError;
                  }
                  int total = rounds + 1 << 2;
                  // Words 4 to 43 are expanded in place: each is the word four places back XORed
                  // with temp, the previous word. At every fourth index, temp is first rotated,
                  // substituted and mixed with a round constant; index 8 uses roundConstants[1],
                  // which is 2. (i >> 2) * 4 + (i & 3) equals i, so the array is a flat word list.
                  for (int index = keyWords; index < total; index++) {
                     int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
                     if (index % keyWords == 0) {
                        temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[index / keyWords - 1];
                     } else if (keyWords > 6 && index % keyWords == 4) {
                        temp = subWord(sbox, temp);
                     }
                     roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
                  }
                  break load;
               }
            } catch (Exception caught) {
               scheduleError = caught;
               continue schedule;
            }
         }
         break;
      }
      // XORed with the caller hash in decryptString to form the first block.
      int[] seedWords = new int[4];
      seedWords[0] = 0;
      seedWords[1] = 0;
      seedWords[2] = 0;
      seedWords[3] = 0;
      Object[] built = new Object[7];
      built[0] = sbox;
      built[1] = table0;
      built[2] = table1;
      built[3] = table2;
      built[4] = table3;
      built[5] = roundKeys;
      built[6] = seedWords;
      tables = built;
   }

   /**
    * Expects a String. A null or non-String input fails before the try, so the exception reaches
    * the caller. Decoding happens in place on the char array that toCharArray returns.
    */
   static final String decryptString(Object input) {
      int unusedFirst = 0;
      int unusedSecond = 0;
      if (tables == null) {
         initTables();
      }
      // Element 0 is getStackTrace and element 1 is this method, so element 2 is the caller.
      // Renaming that class or method, or moving a call into another method, changes the hash and
      // every decoded character.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
      int[] seedWords = (int[]) tables[6];
      int block0 = hashCode ^ seedWords[0];
      int block1 = hashCode ^ seedWords[1];
      int block2 = hashCode ^ seedWords[2];
      int block3 = hashCode ^ seedWords[3];
      int[] roundKeys = (int[]) tables[5];
      int[] table0 = (int[]) tables[1];
      int[] table1 = (int[]) tables[2];
      int[] table2 = (int[]) tables[3];
      int[] table3 = (int[]) tables[4];
      byte[] sbox = (byte[]) tables[0];
      char[] chars = ((String) input).toCharArray();
      int state = 0;
      Exception error = null;
      while (true) {
         if (state == 0) {
            try {
               state++;
               int length = chars.length;
               int position = 0;
               // A new block is encrypted at positions 0, 8, 16 and so on. Each block supplies
               // eight 16-bit halves, so a 10-character input uses two blocks.
               while (position < length) {
                  if (position % 8 == 0) {
                     int spareFirst = 0;
                     int spareSecond = 0;
                     int spareThird = 0;
                     int spareFourth = 0;
                     int col0 = block0 ^ roundKeys[0];
                     int col1 = block1 ^ roundKeys[1];
                     int col2 = block2 ^ roundKeys[2];
                     int col3 = block3 ^ roundKeys[3];
                     int round;
                     int nextRound;
                     // Each iteration performs two table rounds, so round takes 4, 12, 20 and 28
                     // and the loop uses keys 4 to 35. The round at 36 and the final S-box round
                     // at 40 bring the total to ten after the initial XOR with keys 0 to 3.
                     for (round = 4; round < 36; round = nextRound + 4) {
                        int next0 = table0[col0 & 0xff] ^ table1[col1 >> 8 & 0xff] ^ table2[col2 >> 16 & 0xff]
                              ^ table3[col3 >>> 24] ^ roundKeys[round];
                        int next1 = table0[col1 & 0xff] ^ table1[col2 >> 8 & 0xff] ^ table2[col3 >> 16 & 0xff]
                              ^ table3[col0 >>> 24] ^ roundKeys[round + 1];
                        int next2 = table0[col2 & 0xff] ^ table1[col3 >> 8 & 0xff] ^ table2[col0 >> 16 & 0xff]
                              ^ table3[col1 >>> 24] ^ roundKeys[round + 2];
                        int next3 = table0[col3 & 0xff] ^ table1[col0 >> 8 & 0xff] ^ table2[col1 >> 16 & 0xff]
                              ^ table3[col2 >>> 24] ^ roundKeys[round + 3];
                        nextRound = round + 4;
                        col0 = table0[next0 & 0xff] ^ table1[next1 >> 8 & 0xff] ^ table2[next2 >> 16 & 0xff] ^ table3[next3 >>> 24]
                              ^ roundKeys[nextRound];
                        col1 = table0[next1 & 0xff] ^ table1[next2 >> 8 & 0xff] ^ table2[next3 >> 16 & 0xff] ^ table3[next0 >>> 24]
                              ^ roundKeys[nextRound + 1];
                        col2 = table0[next2 & 0xff] ^ table1[next3 >> 8 & 0xff] ^ table2[next0 >> 16 & 0xff] ^ table3[next1 >>> 24]
                              ^ roundKeys[nextRound + 2];
                        col3 = table0[next3 & 0xff] ^ table1[next0 >> 8 & 0xff] ^ table2[next1 >> 16 & 0xff] ^ table3[next2 >>> 24]
                              ^ roundKeys[nextRound + 3];
                     }
                     int next0 = table0[col0 & 0xff] ^ table1[col1 >> 8 & 0xff] ^ table2[col2 >> 16 & 0xff] ^ table3[col3 >>> 24]
                           ^ roundKeys[round];
                     int next1 = table0[col1 & 0xff] ^ table1[col2 >> 8 & 0xff] ^ table2[col3 >> 16 & 0xff] ^ table3[col0 >>> 24]
                           ^ roundKeys[round + 1];
                     int next2 = table0[col2 & 0xff] ^ table1[col3 >> 8 & 0xff] ^ table2[col0 >> 16 & 0xff] ^ table3[col1 >>> 24]
                           ^ roundKeys[round + 2];
                     int next3 = table0[col3 & 0xff] ^ table1[col0 >> 8 & 0xff] ^ table2[col1 >> 16 & 0xff] ^ table3[col2 >>> 24]
                           ^ roundKeys[round + 3];
                     int lastRound = round + 4;
                     // The last round substitutes through the S-box alone, without the mix tables.
                     // Its output overwrites block0 to block3, so the next eight characters use
                     // the encryption of this block.
                     block0 = sbox[next0 & 0xff] & 0xff ^ (sbox[next1 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[next2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[next3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
                     block1 = sbox[next1 & 0xff] & 0xff ^ (sbox[next2 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[next3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[next0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
                     block2 = sbox[next2 & 0xff] & 0xff ^ (sbox[next3 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[next0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[next1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
                     block3 = sbox[next3 & 0xff] & 0xff ^ (sbox[next0 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[next1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[next2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
                  }
                  int switchState = 0;
                  Exception switchError = null;
                  while (true) {
                     if (switchState == 0) {
                        try {
                           switchState = 1;
                           // Even positions take the high 16 bits of a block word and odd
                           // positions the low 16, since the char cast keeps only the low half.
                           // Example: position 13 gives 13 % 8 = 5, the low half of block2.
                           switch (position % 8) {
                              case 0:
                                 chars[position] = (char) (block0 >> 16 ^ chars[position]);
                                 break;
                              case 1:
                                 chars[position] = (char) (block0 ^ chars[position]);
                                 break;
                              case 2:
                                 chars[position] = (char) (block1 >> 16 ^ chars[position]);
                                 break;
                              case 3:
                                 chars[position] = (char) (block1 ^ chars[position]);
                                 break;
                              case 4:
                                 chars[position] = (char) (block2 >> 16 ^ chars[position]);
                                 break;
                              case 5:
                                 chars[position] = (char) (block2 ^ chars[position]);
                                 break;
                              case 6:
                                 chars[position] = (char) (block3 >> 16 ^ chars[position]);
                                 break;
                              case 7:
                                 chars[position] = (char) (block3 ^ chars[position]);
                                 break;
                              default:
                                 break;
                           }
                        } catch (Exception caught) {
                           switchError = caught;
                           continue;
                        }
                     } else {
                        Exception lastSwitchError = switchError;
                     }
                     position++;
                     break;
                  }
               }
            } catch (Exception caught) {
               // When any step throws, state is already 1, so the next pass goes to the return and
               // yields the characters decoded so far with the rest unchanged.
               error = caught;
               continue;
            }
         } else {
            Exception lastError = error;
         }
         return new String(chars);
      }
   }
}
