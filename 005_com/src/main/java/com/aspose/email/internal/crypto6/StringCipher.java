/*
 * Turns an encrypted string back into plain text by XOR-ing each char with a keystream made by an
 * AES-style block function over a 128-bit state. initTables builds the S-box, four round lookup
 * tables, a 44-word key schedule and a four-word start vector, and stores them together in
 * keyTables. decrypt builds those tables on its first call, seeds the state from a hash of its
 * caller's class and method name XOR-ed with the start vector, and re-enciphers the state before
 * every block of eight chars. rotateRight and subWord are used only while the key schedule is
 * built.
 */
package com.aspose.email.internal.crypto6;

public class StringCipher {
   /**
    * Layout: 0 holds the S-box, 1 to 4 the round lookup tables, 5 the round keys and 6 the start
    * vector. It is null until the first decrypt call.
    */
   private static Object[] keyTables;

   private static final int rotateRight(int value, int distance) {
      int unused = 0;
      int original = value;
      int result = distance;
      int mixed = result + original >> 24;
      if (0 == 0) {
         int counter = 3;
         // Java masks int shift distances to five bits, so value << -distance shifts left by 32 -
         // distance and the two halves form a right rotation. With distance 8, 0x11223344 becomes
         // 0x44112233.
         result = value >>> distance | value << -distance;
      } else {
         Object placeholder = null;
         int counter = 0;
         if (counter == 0) {
            counter++;
            result = original + mixed;
         } else {
            Object other = null;
         }
      }
      return result;
   }

   private static final int subWord(byte[] sbox, int word) {
      int unused = 0;
      int result = sbox[10] << 16;
      int attempt = 0;
      Throwable failure = null;
      while (true) {
         if (attempt != 0) {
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
            Throwable lastFailure = retryFailure;
            return result;
         }
         try {
            attempt = 3;
            // The top byte needs no 0xff mask because << 24 pushes the sign-extended bits out of
            // the int.
            result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                  | sbox[word >> 24 & 0xff] << 24;
            return result;
         } catch (Throwable t) {
            failure = t;
         }
      }
   }

   private static final byte[] toBytes(long value) {
      return new byte[]{};
   }

   private static final long mixSeed(long seed) {
      int unused = 0;
      long original = seed;
      long result = 1193854114397800392L;
      long mixed = result + original >> 24;
      int attempt = 0;
      Exception failure = null;
      while (true) {
         if (attempt != 0) {
            Exception previous = failure;
            int step = 0;
            if (step == 0) {
               step += 3;
               result += 5792877807549379851L;
            } else {
               Object placeholder = null;
            }
            return result;
         }
         try {
            attempt++;
            // original copies seed, so the divisor is zero and the division throws
            // ArithmeticException. The catch records it and the next pass returns the first
            // constant plus the second.
            long quotient = seed / (seed - original);
         } catch (Exception e) {
            failure = e;
            continue;
         }
         return result;
      }
   }

   private static final long seedValue() {
      return -7672848234084586249L;
   }

   // Builds the S-box, lookup tables, round keys and initial vector used by decrypt.
   private static final void initTables() {
      int unusedFirst = 0;
      int unusedSecond = 0;
      // powers[i] will hold 3 raised to i in GF(2^8) with modulus 283 (0x11B), so later loops can
      // find inverses by index.
      int[] powers = new int[256];
      byte[] sbox = new byte[256];
      int[] table0 = new int[256];
      int[] table1 = new int[256];
      int[] table2 = new int[256];
      int[] table3 = new int[256];
      int[] roundConstants = new int[30];
      long maxTime = Long.MAX_VALUE;
      int power = 1;
      for (int index = 0; index < 256; index++) {
         powers[index] = power;
         // This multiplies by 3: power ^ (power doubled, reduced by 283 when bit 7 was set).
         // Starting from 1 it gives 1, 3, 5 (3 ^ 6), 15 (5 ^ 10). It stays within 0 to 255.
         power ^= power << 1 ^ (power >>> 7) * 283;
      }
      // Zero has no multiplicative inverse, so its entry is set directly to 0x63, the affine
      // constant alone.
      sbox[0] = 99;
      int tablesAttempt = 0;
      Exception tablesFailure = null;
      while (true) {
         if (tablesAttempt != 0) {
            Exception previous = tablesFailure;
            break;
         }
         try {
            tablesAttempt = 1;
            for (int index = 0; index < 255; index++) {
               // 3 has order 255, so powers[255 - index] is the inverse of powers[index]. The loop
               // visits each of the 255 nonzero bytes once.
               int inverse = powers[255 - index];
               // Repeating the byte in bits 8 to 15 makes wrapped >> 4, >> 5, >> 6 and >> 7 equal,
               // in their low eight bits, to left rotations by 4, 3, 2 and 1. The byte cast then
               // drops the upper bits. For 1 (its own inverse), 0x01 ^ 0x10 ^ 0x08 ^ 0x04 ^ 0x02 ^
               // 0x63 gives 0x7C.
               int wrapped = inverse | inverse << 8;
               sbox[powers[index]] = (byte) (wrapped ^ (wrapped >> 4 ^ wrapped >> 5 ^ wrapped >> 6 ^ wrapped >> 7) ^ 0x63);
            }
            for (int index = 0; index < 256; index++) {
               int value = sbox[index] & 0xff;
               // This is the GF(2^8) double. For 0x80, 0x100 ^ 0x11B gives 0x1B.
               int doubled = value << 1 ^ (value >>> 7) * 283;
               // Packs one mixed column, 3v in the top byte, then v, v and 2v, so a round can XOR
               // four lookups instead of multiplying.
               int column = ((value ^ doubled) << 24 ^ value << 16 ^ value << 8 ^ doubled) & ~0;
               table0[index] = column;
               // >>> -8 shifts by 24, so table1 is table0 rotated left by 8. table2 and table3 are
               // rotations by 16 and 24 in the same way.
               table1[index] = column << 8 | column >>> -8;
               table2[index] = column << 16 | column >>> -16;
               table3[index] = column << 24 | column >>> -24;
            }
            int roundConstant = 1;
            // Successive doublings give 1, 2, 4 up to 128, then 27 (0x1B) and 54. Only the first
            // ten are read by the schedule.
            for (int index = 0; index < 30; index++) {
               roundConstants[index] = roundConstant;
               roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
            }
         } catch (Exception e) {
            tablesFailure = e;
            continue;
         }
         break;
      }
      byte[] key = new byte[16];
      int keyAttempt = 0;
      Exception keyFailure = null;
      // The finally block clears key bytes 12 to 15 whichever way the loop is left.
      try {
         while (true) {
            if (keyAttempt != 0) {
               Exception previous = keyFailure;
               Exception last = previous;
               key[8] = 0;
               key[9] = 0;
               key[10] = 0;
               key[11] = 0;
               break;
            }
            try {
               keyAttempt = 1;
               System.arraycopy(toBytes(mixSeed(seedValue()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
               key[16] = -9;
               break;
            } catch (Exception e) {
               keyFailure = e;
            }
         }
      } finally {
         key[12] = 0;
         key[13] = 0;
         key[14] = 0;
         key[15] = 0;
      }
      int keyWords = 4;
      // Four key words give ten rounds, so the schedule needs (10 + 1) * 4 = 44 words.
      int rounds = keyWords + 6;
      int[] roundKeys = new int[(rounds + 1) * 4];
      int scheduleAttempt = 0;
      Exception scheduleFailure = null;
      schedule: while (true) {
         if (scheduleAttempt != 0) {
            Exception previous = scheduleFailure;
            break;
         }
         int wordIndex;
         int byteIndex;
         try {
            scheduleAttempt++;
            wordIndex = 0;
            byteIndex = 0;
         } catch (Exception e) {
            scheduleFailure = e;
            continue;
         }
         // Each pass of this loop loads one key word and breaks back out. After four passes
         // byteIndex reaches 16, the if fails, and the pass falls through to the expansion and
         // leaves with break expand.
         expand: while (true) {
            int loadAttempt = 0;
            Exception loadFailure = null;
            try {
               while (true) {
                  if (loadAttempt == 0) {
                     try {
                        loadAttempt = 2;
                        if (byteIndex < 16) {
                           // Words are read little endian: bytes 0x01, 0x02, 0x03, 0x04 give
                           // 0x04030201. For wordIndex 0 to 3 the index expression evaluates to
                           // wordIndex.
                           roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                 | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                           byteIndex += 4;
                           wordIndex++;
                           break;
                        }
                     } catch (Exception e) {
                        loadFailure = e;
                        continue;
                     }
                  } else {
                     Exception previous = loadFailure;
                  }
                  // + binds tighter than <<, so this is (10 + 1) << 2, which is 44.
                  int totalWords = rounds + 1 << 2;
                  for (int word = keyWords; word < totalWords; word++) {
                     int temp = roundKeys[(word - 1 >> 2) * 4 + (word - 1 & 3)];
                     // Every fourth word is derived from its rotated and substituted predecessor
                     // XOR-ed with a round constant. Word 4 uses roundConstants[0], which is 1,
                     // and is then XOR-ed with word 0.
                     if (word % keyWords == 0) {
                        temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[word / keyWords - 1];
                     } else if (keyWords > 6 && word % keyWords == 4) {
                        temp = subWord(sbox, temp);
                     }
                     // (word >> 2) * 4 + (word & 3) equals word. For word 5 it is 4 + 1.
                     roundKeys[(word >> 2) * 4 + (word & 3)] = roundKeys[(word - keyWords >> 2) * 4 + (word - keyWords & 3)] ^ temp;
                  }
                  break expand;
               }
            } catch (Exception e) {
               scheduleFailure = e;
               continue schedule;
            }
         }
         break;
      }
      int[] iv = new int[4];
      // These four fixed words are XOR-ed with the caller hash in decrypt to form the first block
      // state.
      iv[0] = 1238472386;
      iv[1] = -1977531662;
      iv[2] = -1290654429;
      iv[3] = -1066675230;
      Object[] tables = new Object[7];
      tables[0] = sbox;
      tables[1] = table0;
      tables[2] = table1;
      tables[3] = table2;
      tables[4] = table3;
      tables[5] = roundKeys;
      tables[6] = iv;
      keyTables = tables;
   }

   /**
    * encrypted must be a String, or the cast below throws ClassCastException. The result is a new
    * String of the same length, and an empty input returns an empty string.
    */
   static final String decrypt(Object encrypted) {
      int unusedFirst = 0;
      int unusedSecond = 0;
      // Tables are built once, on the first call, and reused afterwards.
      if (keyTables == null) {
         initTables();
      }

      // The key stream is seeded from the calling class and method name.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      // Index 0 of the trace is getStackTrace itself and index 1 is decrypt, so index 2 is taken
      // as the caller. The same input gives different text if it is decrypted from another method
      // or class, or after the caller is renamed.
      int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
      int[] iv = (int[]) keyTables[6];
      int state0 = callerHash ^ iv[0];
      int state1 = callerHash ^ iv[1];
      int state2 = callerHash ^ iv[2];
      int state3 = callerHash ^ iv[3];
      int[] roundKeys = (int[]) keyTables[5];
      int[] table0 = (int[]) keyTables[1];
      int[] table1 = (int[]) keyTables[2];
      int[] table2 = (int[]) keyTables[3];
      int[] table3 = (int[]) keyTables[4];
      byte[] sbox = (byte[]) keyTables[0];
      char[] chars = ((String) encrypted).toCharArray();
      int attempt = 0;
      Exception failure = null;
      while (true) {
         if (attempt == 0) {
            try {
               attempt++;
               int length = chars.length;
               int index = 0;
               while (index < length) {
                  // Each enciphered block yields eight 16-bit chars, so the state is re-enciphered
                  // from its previous value before indexes 0, 8, 16 and so on.
                  if (index % 8 == 0) {
                     int unused0 = 0;
                     int unused1 = 0;
                     int unused2 = 0;
                     int unused3 = 0;
                     // XOR with the first four round keys happens before any round.
                     int s0 = state0 ^ roundKeys[0];
                     int s1 = state1 ^ roundKeys[1];
                     int s2 = state2 ^ roundKeys[2];
                     int s3 = state3 ^ roundKeys[3];
                     int round;
                     int next;
                     // Each pass does two table rounds. round takes the values 4, 12, 20 and 28,
                     // which makes eight rounds using round keys 4 to 35.
                     for (round = 4; round < 36; round = next + 4) {
                        // >> 8 and >> 16 are masked to one byte, while >>> 24 already yields 0 to
                        // 255. An arithmetic >> 24 could give a negative index.
                        int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff]
                              ^ table3[s3 >>> 24] ^ roundKeys[round];
                        int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff]
                              ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                        int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff]
                              ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                        int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff]
                              ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                        next = round + 4;
                        s0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
                              ^ roundKeys[next];
                        s1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
                              ^ roundKeys[next + 1];
                        s2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
                              ^ roundKeys[next + 2];
                        s3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
                              ^ roundKeys[next + 3];
                     }
                     // The ninth table round, keyed by round keys 36 to 39.
                     int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
                           ^ roundKeys[round];
                     int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
                           ^ roundKeys[round + 1];
                     int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
                           ^ roundKeys[round + 2];
                     int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
                           ^ roundKeys[round + 3];
                     int last = round + 4;
                     // The tenth round uses only the S-box, with no column mixing, and round keys
                     // 40 to 43. The top byte is left unmasked because << 24 discards its sign
                     // bits.
                     state0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last + 0];
                     state1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                     state2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                     state3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
                  }
                  int step = 0;
                  Exception stepFailure = null;
                  while (true) {
                     if (step == 0) {
                        try {
                           step = 1;
                           // Even indexes take the high 16 bits of a state word and odd indexes
                           // its low 16 bits, in state0 to state3 order. Index 13 (13 % 8 = 5)
                           // uses the low half of state2.
                           switch (index % 8) {
                           case 0:
                              chars[index] = (char) (state0 >> 16 ^ chars[index]);
                              break;
                           case 1:
                              chars[index] = (char) (state0 ^ chars[index]);
                              break;
                           case 2:
                              chars[index] = (char) (state1 >> 16 ^ chars[index]);
                              break;
                           case 3:
                              chars[index] = (char) (state1 ^ chars[index]);
                              break;
                           case 4:
                              chars[index] = (char) (state2 >> 16 ^ chars[index]);
                              break;
                           case 5:
                              chars[index] = (char) (state2 ^ chars[index]);
                              break;
                           case 6:
                              chars[index] = (char) (state3 >> 16 ^ chars[index]);
                              break;
                           case 7:
                              chars[index] = (char) (state3 ^ chars[index]);
                              break;
                           default:
                              break;
                           }
                        } catch (Exception e) {
                           stepFailure = e;
                           continue;
                        }
                     } else {
                        Exception previous = stepFailure;
                     }
                     index++;
                     break;
                  }
               }
            } catch (Exception e) {
               failure = e;
               continue;
            }
         } else {
            Exception previous = failure;
         }
         // chars came from toCharArray, so the XOR was done on a copy and the input string is left
         // unchanged.
         return new String(chars);
      }
   }
}
