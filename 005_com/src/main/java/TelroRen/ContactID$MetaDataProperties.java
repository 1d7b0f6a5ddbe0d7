/*
 * Builds AES-style lookup tables once, then turns an encoded string back into text by XORing its
 * chars with a keystream. initTables derives an S-box, four rotated round tables, round constants,
 * eleven expanded round keys and a starting block mask, and stores all seven in the shared tables
 * array. decryptString calls initTables on first use and seeds a 128-bit block from the hash of
 * its caller's class and method names. It then re-encrypts that block once per 8 chars, so the
 * same input decodes differently for different calling methods.
 */
package TelroRen;

// Decodes string constants with an AES-based keystream keyed on the calling class and method.
public class ContactID$MetaDataProperties {
   /**
    * Seven-slot cache filled by initTables, in the order sbox, t0, t1, t2, t3, roundKeys, mask; it
    * stays null until the first decryptString call.
    */
   private static Object[] tables;

   /**
    * A negative distance works as a left shift because Java masks int shift counts to 5 bits, so
    * -8 acts as 24.
    */
   private static final int rotr(int value, int distance) {
      return value >>> distance | value << -distance;
   }

   /**
    * Substitutes each of the four bytes of word through the S-box and repacks them in the same
    * byte positions.
    */
   private static final int subWord(byte[] sbox, int word) {
      int fallback = sbox[10] << 16;
      try {
         return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
               | sbox[word >> 24 & 0xff] << 24;
      } catch (Throwable e) {
         try {
            return sbox[word & 0x7f] >> 8;
         } catch (Throwable e1) {
            return fallback;
         }
      }
   }

   private static final byte[] toBytes(long value) {
      return new byte[]{};
   }

   private static final long mixLong(long value) {
      long original = value;
      long result = -8395936662755114930L;
      try {
         long quotient = value / (value - original);
      } catch (Exception e) {
         result += -2529212657278828301L;
      }
      return result;
   }

   private static final long seed() {
      return 1593358822121317999L;
   }

   private static final void initTables() {
      int[] powers = new int[256];
      byte[] sbox = new byte[256];
      int[] t0 = new int[256];
      int[] t1 = new int[256];
      int[] t2 = new int[256];
      int[] t3 = new int[256];
      int[] rcon = new int[30];
      long maxTime = Long.MAX_VALUE;

      // powers of 3 in GF(2^8)
      int value = 1;
      // Each step multiplies by 3 in GF(2^8), as value ^ 2·value, where the 283 term reduces the
      // result when bit 7 shifts out; the sequence runs 1, 3, 5, 15, 17 and so on.
      for (int i = 0; i < 256; i++) {
         powers[i] = value;
         value ^= value << 1 ^ (value >>> 7) * 283;
      }

      // Zero has no multiplicative inverse, so its entry is set directly to 0x63.
      sbox[0] = 99;
      // Since 3^255 = 1, powers[255 - i] is the inverse of powers[i]; duplicating the byte into
      // bits 8 to 15 lets the right shifts act as rotations for the affine step.
      for (int i = 0; i < 255; i++) {
         int inverse = powers[255 - i];
         int doubled = inverse | inverse << 8;
         sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
      }

      // For each S-box output s, s2 is 2·s in GF(2^8); entry packs 3s, s, s and 2s from the high
      // byte down, and t1 to t3 are that word rotated left by 8, 16 and 24 bits.
      for (int i = 0; i < 256; i++) {
         int s = sbox[i] & 0xff;
         int s2 = s << 1 ^ (s >>> 7) * 283;
         int entry = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
         t0[i] = entry;
         t1[i] = entry << 8 | entry >>> -8;
         t2[i] = entry << 16 | entry >>> -16;
         t3[i] = entry << 24 | entry >>> -24;
      }

      int rc = 1;
      // Successive powers of 2 in GF(2^8); with 4 key words only rcon[0] to rcon[9] are read,
      // because i / 4 - 1 peaks at 9 for i = 40.
      for (int i = 0; i < 30; i++) {
         rcon[i] = rc;
         rc = rc << 1 ^ (rc >>> 7) * 283;
      }

      byte[] key = new byte[16];
      try {
         System.arraycopy(toBytes(mixLong(seed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
         key[16] = 111;
      } catch (Exception e) {
         // key bytes (placeholder values)
         key[8] = 0;
         key[9] = 0;
         key[10] = 0;
         key[11] = 0;
      } finally {
         // The finally block runs on both the normal and the exception path, so bytes 12 to 15 are
         // always written.
         key[12] = 0;
         key[13] = 0;
         key[14] = 0;
         key[15] = 0;
      }

      // AES-128 sizing: 4 key words and 10 rounds give 44 round-key words.
      int keyWords = 4;
      int rounds = keyWords + 6;
      int[] roundKeys = new int[(rounds + 1) * 4];
      int word = 0;
      // Loads the 16 key bytes little-endian into words 0 to 3; the index expression reduces to
      // word for those values.
      for (int offset = 0; offset < 16; offset += 4) {
         roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
               | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
         word++;
      }
      int totalWords = rounds + 1 << 2;
      for (int i = keyWords; i < totalWords; i++) {
         int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
         if (i % keyWords == 0) {
            temp = subWord(sbox, rotr(temp, 8)) ^ rcon[i / keyWords - 1];
         } else if (keyWords > 6 && i % keyWords == 4) {
            temp = subWord(sbox, temp);
         }
         // Each new word is the word four places back XORed with temp.
         roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
      }

      // initial block mask (placeholder values)
      int[] mask = new int[4];
      mask[0] = 0;
      mask[1] = 0;
      mask[2] = 0;
      mask[3] = 0;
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

   /**
    * The argument must be a String; stackTrace[2] is the method that called decryptString, since
    * slot 0 is getStackTrace and slot 1 is this method. An empty input returns an empty string
    * without any block being encrypted.
    */
   static final String decryptString(Object encrypted) {
      if (tables == null) {
         initTables();
      }
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
      int[] mask = (int[]) tables[6];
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
      char[] chars = ((String) encrypted).toCharArray();
      int length = chars.length;
      for (int i = 0; i < length; i++) {
         // The new s0 to s3 come from encrypting the previous ones, so each block of 8 chars uses
         // a fresh keystream block derived from the last.
         if (i % 8 == 0) {
            // encrypt the running block to produce the next 8 keystream chars
            int a0 = s0 ^ roundKeys[0];
            int a1 = s1 ^ roundKeys[1];
            int a2 = s2 ^ roundKeys[2];
            int a3 = s3 ^ roundKeys[3];
            int round;
            int next;
            // Each pass does two full rounds; round takes the values 4, 12, 20 and 28, which gives
            // eight rounds using keys 4 to 35. It exits with round at 36 for the ninth round.
            for (round = 4; round < 36; round = next + 4) {
               int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ roundKeys[round];
               int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ roundKeys[round + 1];
               int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ roundKeys[round + 2];
               int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ roundKeys[round + 3];
               next = round + 4;
               a0 = t0[b0 & 0xff] ^ t1[b1 >> 8 & 0xff] ^ t2[b2 >> 16 & 0xff] ^ t3[b3 >>> 24] ^ roundKeys[next];
               a1 = t0[b1 & 0xff] ^ t1[b2 >> 8 & 0xff] ^ t2[b3 >> 16 & 0xff] ^ t3[b0 >>> 24] ^ roundKeys[next + 1];
               a2 = t0[b2 & 0xff] ^ t1[b3 >> 8 & 0xff] ^ t2[b0 >> 16 & 0xff] ^ t3[b1 >>> 24] ^ roundKeys[next + 2];
               a3 = t0[b3 & 0xff] ^ t1[b0 >> 8 & 0xff] ^ t2[b1 >> 16 & 0xff] ^ t3[b2 >>> 24] ^ roundKeys[next + 3];
            }
            int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ roundKeys[round];
            int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ roundKeys[round + 1];
            int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ roundKeys[round + 2];
            int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ roundKeys[round + 3];
            int last = round + 4;
            // The last round uses the plain S-box and no table mixing, with round keys 40 to 43.
            s0 = sbox[b0 & 0xff] & 0xff ^ (sbox[b1 >> 8 & 0xff] & 0xff) << 8
                  ^ (sbox[b2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b3 >>> 24] << 24 ^ roundKeys[last + 0];
            s1 = sbox[b1 & 0xff] & 0xff ^ (sbox[b2 >> 8 & 0xff] & 0xff) << 8
                  ^ (sbox[b3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b0 >>> 24] << 24 ^ roundKeys[last + 1];
            s2 = sbox[b2 & 0xff] & 0xff ^ (sbox[b3 >> 8 & 0xff] & 0xff) << 8
                  ^ (sbox[b0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b1 >>> 24] << 24 ^ roundKeys[last + 2];
            s3 = sbox[b3 & 0xff] & 0xff ^ (sbox[b0 >> 8 & 0xff] & 0xff) << 8
                  ^ (sbox[b1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b2 >>> 24] << 24 ^ roundKeys[last + 3];
         }
         // Each 32-bit word covers two chars: the high 16 bits for even positions and the low 16
         // for odd ones, so i = 5 uses the low half of s2.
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
      }
      return new String(chars);
   }
}
