/*
 * Recovers text from an encoded string by XORing each character with a keystream from a ten-round
 * AES-style block cipher built on first use. decryptString calls initTables once while the shared
 * tables array is null. initTables builds the S-box, four round tables, the 44-word expanded key
 * and a four-word mask, and stores them in that array for every later call. The cipher state is
 * seeded from the hash of the calling class and method name XORed with the mask, so the same input
 * yields different text from different callers. The small helpers at the end supply values to the
 * key schedule and the key bytes.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class ElGamal$GOST {
   private static Object[] tables = null;

   // Decodes a string with a keystream derived from the calling class and method name.
   static final String decryptString(Object encrypted) {
      if (tables == null) {
         initTables();
      }

      // Index 0 of the trace is getStackTrace and index 1 is this method, so index 2 is the method
      // that called decryptString.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

      int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
      int[] mask = (int[]) tables[6];
      // The four state words start from the same caller hash, each XORed with a different mask
      // word.
      int s0 = hashCode ^ mask[0];
      int s1 = hashCode ^ mask[1];
      int s2 = hashCode ^ mask[2];
      int s3 = hashCode ^ mask[3];
      int[] roundKeys = (int[]) tables[5];
      int[] t0 = (int[]) tables[1];
      int[] t1 = (int[]) tables[2];
      int[] t2 = (int[]) tables[3];
      int[] t3 = (int[]) tables[4];
      byte[] sbox = (byte[]) tables[0];
      // toCharArray returns a new array, so the characters are decoded in place without touching
      // the input string.
      char[] chars = ((String) encrypted).toCharArray();

      try {
         int length = chars.length;

         for (int i = 0; i < length; ++i) {
            // Every eight characters the state is run through another block encryption.
            if (i % 8 == 0) {
               // Whitening step that XORs the state with the first four round-key words before any
               // table round.
               int x0 = s0 ^ roundKeys[0];
               int x1 = s1 ^ roundKeys[1];
               int x2 = s2 ^ roundKeys[2];
               int x3 = s3 ^ roundKeys[3];
               int round;
               int nextRound;

               // Each pass does two table rounds, one keyed by words round to round+3 and one by
               // the next four. round takes the values 4, 12, 20 and 28, so the loop covers eight
               // rounds. The ninth round follows at 36, and the final round uses words 40 to 43.
               for (round = 4; round < 36; round = nextRound + 4) {
                  int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff] ^ t3[x3 >>> 24] ^ roundKeys[round];
                  int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff] ^ t3[x0 >>> 24] ^ roundKeys[round + 1];
                  int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff] ^ t3[x1 >>> 24] ^ roundKeys[round + 2];
                  int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff] ^ t3[x2 >>> 24] ^ roundKeys[round + 3];
                  nextRound = round + 4;
                  x0 = t0[y0 & 0xff] ^ t1[y1 >> 8 & 0xff] ^ t2[y2 >> 16 & 0xff] ^ t3[y3 >>> 24] ^ roundKeys[nextRound];
                  x1 = t0[y1 & 0xff] ^ t1[y2 >> 8 & 0xff] ^ t2[y3 >> 16 & 0xff] ^ t3[y0 >>> 24] ^ roundKeys[nextRound + 1];
                  x2 = t0[y2 & 0xff] ^ t1[y3 >> 8 & 0xff] ^ t2[y0 >> 16 & 0xff] ^ t3[y1 >>> 24] ^ roundKeys[nextRound + 2];
                  x3 = t0[y3 & 0xff] ^ t1[y0 >> 8 & 0xff] ^ t2[y1 >> 16 & 0xff] ^ t3[y2 >>> 24] ^ roundKeys[nextRound + 3];
               }

               int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff] ^ t3[x3 >>> 24] ^ roundKeys[round];
               int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff] ^ t3[x0 >>> 24] ^ roundKeys[round + 1];
               int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff] ^ t3[x1 >>> 24] ^ roundKeys[round + 2];
               int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff] ^ t3[x2 >>> 24] ^ roundKeys[round + 3];
               int last = round + 4;
               // The final round substitutes bytes through the S-box with no column mixing. Its
               // output replaces the state, so each later group of eight characters uses the
               // encryption of the previous state.
               s0 = sbox[y0 & 0xff] & 0xff ^ (sbox[y1 >> 8 & 0xff] & 0xff) << 8
                     ^ (sbox[y2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y3 >>> 24] << 24 ^ roundKeys[last + 0];
               s1 = sbox[y1 & 0xff] & 0xff ^ (sbox[y2 >> 8 & 0xff] & 0xff) << 8
                     ^ (sbox[y3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y0 >>> 24] << 24 ^ roundKeys[last + 1];
               s2 = sbox[y2 & 0xff] & 0xff ^ (sbox[y3 >> 8 & 0xff] & 0xff) << 8
                     ^ (sbox[y0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y1 >>> 24] << 24 ^ roundKeys[last + 2];
               s3 = sbox[y3 & 0xff] & 0xff ^ (sbox[y0 >> 8 & 0xff] & 0xff) << 8
                     ^ (sbox[y1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y2 >>> 24] << 24 ^ roundKeys[last + 3];
            }

            try {
               // Each 32-bit state word gives two 16-bit keystream values, high half first.
               // Position 0 uses s0 >> 16, position 1 the low half of s0, and so on up to position
               // 7 with the low half of s3. The (char) cast keeps only the low 16 bits.
               switch (i % 8) {
                  case 0:
                     chars[i] = (char) (s0 >> 16 ^ chars[i]);
                     break;
                  case 1:
                     chars[i] = (char) (s0 ^ chars[i]);
                     break;
                  case 2:
                     chars[i] = (char) (s1 >> 16 ^ chars[i]);
                     break;
                  case 3:
                     chars[i] = (char) (s1 ^ chars[i]);
                     break;
                  case 4:
                     chars[i] = (char) (s2 >> 16 ^ chars[i]);
                     break;
                  case 5:
                     chars[i] = (char) (s2 ^ chars[i]);
                     break;
                  case 6:
                     chars[i] = (char) (s3 >> 16 ^ chars[i]);
                     break;
                  case 7:
                     chars[i] = (char) (s3 ^ chars[i]);
                     break;
                  default:
                     break;
               }
            } catch (Exception ignored) {
            }
         }
      } catch (Exception ignored) {
      }

      // XOR with the same keystream undoes itself, so feeding the output back in from the same
      // caller returns the original input.
      return new String(chars);
   }

   // Builds the S-box, the four lookup tables and the expanded key used by decryptString.
   private static final void initTables() {
      int[] powers = new int[256];
      byte[] sbox = new byte[256];
      int[] t0 = new int[256];
      int[] t1 = new int[256];
      int[] t2 = new int[256];
      int[] t3 = new int[256];
      int[] rcon = new int[30];
      long maxValue = Long.MAX_VALUE;
      int power = 1;

      // powers[i] holds 3 to the power i in GF(2^8) with reduction polynomial 283 (0x11B), because
      // power ^ xtime(power) multiplies by 3. The sequence runs 1, 3, 5, 15, and so on, and
      // powers[255] comes back to 1.
      for (int i = 0; i < 256; ++i) {
         powers[i] = power;
         power ^= power << 1 ^ (power >>> 7) * 283;
      }

      // Zero has no multiplicative inverse, so its entry is set here and not in the loop.
      sbox[0] = 99;

      try {
         for (int i = 0; i < 255; ++i) {
            // powers[255 - i] is the inverse of powers[i] because their exponents sum to 255. For
            // i = 0 the inverse is 1, doubled is 0x101, and after the shifts and 0x63 the stored
            // byte is 0x7C, so sbox[1] is 124.
            int inverse = powers[255 - i];
            // Copying the byte into bits 8 to 15 makes each right shift act as an 8-bit rotation.
            int doubled = inverse | inverse << 8;
            sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
         }

         for (int i = 0; i < 256; ++i) {
            int value = sbox[i] & 0xff;
            // twice is value times 2 in the field. column packs 2v in the low byte, then v, v, and
            // 3v in the high byte. t1 to t3 hold the same word rotated left by 8, 16 and 24 bits,
            // so one lookup per input byte covers every output position.
            int twice = value << 1 ^ (value >>> 7) * 283;
            int column = ((value ^ twice) << 24 ^ value << 16 ^ value << 8 ^ twice) & ~0;
            t0[i] = column;
            t1[i] = column << 8 | column >>> -8;
            t2[i] = column << 16 | column >>> -16;
            t3[i] = column << 24 | column >>> -24;
         }

         int roundConstant = 1;

         // The round constants are successive doublings of 1 in the field: 1, 2, 4 up to 128, then
         // 27. The key schedule reads only the first ten.
         for (int i = 0; i < 30; ++i) {
            rcon[i] = roundConstant;
            roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
         }
      } catch (Exception ignored) {
      }

      byte[] key = new byte[16];

      try {
         // longToBytes returns an empty array, so copying eight bytes from it throws. Control then
         // passes to the catch, which writes bytes 8 to 11, and the finally block writes bytes 12
         // to 15 in every case.
         System.arraycopy(longToBytes(mixLong(seedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
         key[16] = 89;
      } catch (Exception e) {
         key[8] = 82;
         key[9] = 121;
         key[10] = 99;
         key[11] = -106;
      } finally {
         key[12] = 50;
         key[13] = 3;
         key[14] = -99;
         key[15] = 89;
      }

      // Four key words give ten rounds and (10 + 1) * 4 = 44 round-key words.
      int keyWords = 4;
      int rounds = keyWords + 6;
      int[] roundKeys = new int[(rounds + 1) * 4];

      try {
         int word = 0;
         int offset = 0;

         try {
            while (offset < 16) {
               // Packs each group of four key bytes little-endian into one word. Since + binds
               // tighter than &, the index works out to word itself for words 0 to 3.
               roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                     | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
               offset += 4;
               ++word;
            }
         } catch (Exception ignored) {
         }

         int total = rounds + 1 << 2;

         // Each new word is the word four positions back XORed with temp. At every fourth index,
         // temp is first rotated by one byte, passed through the S-box and XORed with the next
         // round constant.
         for (int i = keyWords; i < total; ++i) {
            int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
            if (i % keyWords == 0) {
               temp = readWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
            } else if (keyWords > 6 && i % keyWords == 4) {
               temp = readWord(sbox, temp);
            }

            roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
         }
      } catch (Exception ignored) {
      }

      int[] mask = new int[4];
      mask[0] = -753736398;
      mask[1] = 62490473;
      mask[2] = 715110829;
      mask[3] = 2009522618;
      Object[] result = new Object[7];
      result[0] = sbox;
      result[1] = t0;
      result[2] = t1;
      result[3] = t2;
      result[4] = t3;
      result[5] = roundKeys;
      result[6] = mask;
      tables = result;
   }

   // Substitutes each byte of the word through the S-box.
   private static final int readWord(byte[] sbox, int word) {
      int fallback = sbox[10] << 16;

      try {
         return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
      } catch (Throwable e) {
         try {
            return sbox[word & 0x7f] >> 8;
         } catch (Throwable e2) {
            return fallback;
         }
      }
   }

   private static final int rotateRight(int value, int distance) {
      // Java masks shift counts, so value << -distance equals value << (32 - distance), and the
      // two halves form a right rotation. With distance 8, 0xAABBCCDD becomes 0xDDAABBCC.
      return value >>> distance | value << -distance;
   }

   private static final byte[] longToBytes(long value) {
      return new byte[]{};
   }

   private static final long seedConstant() {
      return 5942890680027422041L;
   }

   private static final long mixLong(long value) {
      long copy = value;
      // The divisor value - copy is zero, so the catch runs and the method returns this constant
      // plus the one added there.
      long result = 3762465898882053458L;

      try {
         // Always divides by zero.
         long quotient = value / (value - copy);
      } catch (Exception e) {
         result += 4691255921986933600L;
      }

      return result;
   }
}
