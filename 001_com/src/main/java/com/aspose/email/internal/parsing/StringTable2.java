/*
 * Produces strings by XORing each character of the input with a key stream from a Rijndael-style
 * block transform. The first call to decryptString runs initTables, which builds an S-box, four
 * combined round tables and a 44-word expanded key and caches them in the static tables array;
 * later calls reuse them. Each call seeds a 128-bit state from the hash of the calling class and
 * method name, then encrypts that state again before every eighth character, so each block depends
 * on the one before. XOR is its own inverse, so applying it twice from the same caller gives back
 * the input.
 */
package com.aspose.email.internal.parsing;

 public class StringTable2
 {

     /**
      * Java masks int shift counts to five bits, so the negative left shift rotates;
      * rotateRight(x, 8) moves the low byte to the top.
      */
     private static final int rotateRight(int value, int shift)
     {
         return (value >>> shift) | (value << (-shift));
     }

     /**
      * Replaces each of the four bytes of value with its box entry; the top byte needs no mask
      * because the shift by 24 drops its sign bits.
      */
     private static final int subWord(byte[] sub, int value)
     {
         return ((sub[(value & 255)] & 0xFF)) | ((sub[((value >> 8) & 255)] & 0xFF) << 8) | ((sub[((value >> 16) & 255)] & 0xFF) << 16) | (sub[((value >> 24) & 255)] << 24);
     }

     private static final byte[] toByteArray(long data)
     {
         return new byte[] {};
     }

     /**
      * Returns the same value for any input, because the division always throws
      * ArithmeticException and the catch adds the second constant.
      */
     private static final long mixLong(long input)
     {
         long result = 4991112185768546957L;
         try
         {
             long quotient = input / (input - input);
         }
         catch (java.lang.Exception ex)
         {
             // the divisor is always zero
             result += -2994481062916300388L;
         }
         return result;
     }

     private static final long seedConstant()
     {
         return -7240833777040108517L;
     }

     /**
      * Slot 0 holds the S-box, slots 1 to 4 the round tables, slot 5 the expanded key and slot 6
      * the seed words; it stays null until the first decryptString call.
      */
     private static Object[] tables = null;

     private static final void initTables()
     {
         int[] pow = new int[256];
         byte[] box = new byte[256];

         int[] r1 = new int[256];
         int[] r2 = new int[256];
         int[] r3 = new int[256];
         int[] r4 = new int[256];
         int[] roundKey = new int[30];

         // powers of 3 in GF(2^8)
         int p2 = 1 & 0xFF;
         int i;
         for (i = 0; i < 256; i++)
         {
             pow[i] = p2;
             // Multiplies p2 by 3 in GF(2^8): p2 XOR 2*p2, where 283 (0x11B) reduces the doubled
             // value whenever bit 7 was set, so p2 stays below 256.
             p2 ^= ((p2 << 1) ^ ((p2 >>> 7) * 283));
         }

         // S-box: affine transformation of the multiplicative inverse
         box[0] = 0x63;
         for (i = 0; i < 255; i++)
         {
             int p1 = pow[255 - i];
             // Doubling the byte into 16 bits lets the right shifts below act as 8-bit left
             // rotations by 4, 3, 2 and 1; the byte cast then keeps the low 8 bits.
             p1 |= p1 << 8;
             p1 ^= (p1 >> 4 ^ p1 >> 5 ^ p1 >> 6 ^ p1 >> 7);
             p1 ^= 0x63;
             box[pow[i]] = (byte)p1;
         }

         for (i = 0; i < 256; i++)
         {
             int t2 = box[i] & 0xFF;
             int t3 = t2 << 1;
             t3 ^= (t2 >>> 7) * 283;
             int t1 = t2 ^ t3;
             // Packs one column of the mix step: byte 0 is 2*s, bytes 1 and 2 are s, byte 3 is
             // 3*s, where s is the S-box value.
             t1 = (t1 << 24) ^ (t2 << 16) ^ (t2 << 8) ^ t3;
             r1[i] = t1;
             // the same word rotated left by 8, 16 and 24 bits
             r2[i] = t1 << 8 | t1 >>> -8;
             r3[i] = t1 << 16 | t1 >>> -16;
             r4[i] = t1 << 24 | t1 >>> -24;
         }

         // calculate round constants
         p2 = 1;
         for (i = 0; i < 30; i++)
         {
             roundKey[i] = p2;
             // Produces 1, 2, 4 up to 0x80, then 0x1B after reduction; the key expansion below
             // reads only the first ten.
             p2 = (p2 << 1) ^ (p2 >>> 7) * 283;
         }

         byte[] key = new byte[16];

         // key initialization: toByteArray yields no bytes, so the copy fails
         // and the key is set by the catch and finally blocks
         try
         {
             System.arraycopy(toByteArray(mixLong(seedConstant()) ^ ((9223372036854775807L - System.currentTimeMillis()) >> 63 & 1L)), 0, key, 0, 8);
             key[16] = 0;
         }
         catch (java.lang.Exception ex)
         {
             key[8] = 0;
             key[9] = 0;
             key[10] = 0;
             key[11] = 0;
         }
         finally
         {
             key[12] = 0;
             key[13] = 0;
             key[14] = 0;
             key[15] = 0;
         }

         // Evaluates to Nk = 4 key words and Nr = 10 rounds, so the expanded key holds (10 + 1) *
         // 4 = 44 words.
         int Nk = (12 - 4) / (5 - 3);
         int Nr = Nk + 6;
         int[] order = new int[(Nr + 1) * 4];

         int word = 0;
         for (int offset = 0; offset < 16; offset += 4)
         {
             // Loads the 16 key bytes as four little-endian words, so key[0] ends up in the low
             // byte of order[0].
             order[word] = (key[offset] & 0xFF) | (key[offset + 1] & 0xFF) << 8 | (key[offset + 2] & 0xFF) << 16 | (key[offset + 2 + 1] << 24);
             word++;
         }

         int wordCount = (Nr + 1) << 2;

         for (i = Nk; i < wordCount; i++)
         {
             int temp = order[i - 1];
             if (i % Nk == 0)
             {
                 // On every fourth word this rotates the previous word, substitutes its bytes and
                 // mixes in the round constant; for i = 4 that is roundKey[0] = 1.
                 temp = subWord(box, rotateRight(temp, 8)) ^ roundKey[i / Nk - 1];
             }
             else if (Nk > 6 && (i % Nk == 4))
             {
                 temp = subWord(box, temp);
             }
             order[i] = order[i - Nk] ^ temp;
         }

         int[] seed = new int[4];
         seed[0] = 0x00000000;
         seed[1] = 0x00000000;
         seed[2] = 0x00000000;
         seed[3] = 0x00000000;

         // initialize static data
         tables = new Object[]{
             box,
             r1,
             r2,
             r3,
             r4,
             order,
             seed
     };

     }

     static final String decryptString(Object data)
     {
         // initialize tables at first call (key provision)
         if (tables == null)
             initTables();

         int s0, s1, s2, s3, t0, t1, t2, t3;

         StackTraceElement[] trace = Thread.currentThread().getStackTrace();
         // The key depends on the class and method name in stack frame 2, so the same input gives
         // different output when called from another method.
         int shift = (trace[2].getClassName() + trace[2].getMethodName()).hashCode();

         // initial key set
         int[] seed = (int[])tables[6];
         // The hash is XORed into each of the four seed words to form the starting state.
         s0 = shift ^ seed[0];
         s1 = shift ^ seed[1];
         s2 = shift ^ seed[2];
         s3 = shift ^ seed[3];

         int[] order = (int[])tables[5];
         int[] r1 = (int[])tables[1];
         int[] r2 = (int[])tables[2];
         int[] r3 = (int[])tables[3];
         int[] r4 = (int[])tables[4];
         byte[] box = (byte[])tables[0];

         // data must be a String, since the cast sits outside the try block; an empty string
         // yields an empty result.
         char[] chars = ((String)data).toCharArray();

         try
         {
             int length = chars.length;
             int pos = 0;

             while (pos < length)
             {
                 // produce the next key stream block with the Rijndael round tables
                 if ((pos & 7) == 0)
                 {
                     // A new block is computed only when pos is a multiple of 8 (0, 8, 16, ...);
                     // it encrypts the current state, which the block itself then replaces.
                     t0 = s0 ^ order[0];
                     t1 = s1 ^ order[1];
                     t2 = s2 ^ order[2];
                     t3 = s3 ^ order[3];

                     // eight full rounds, two per iteration
                     int rind = 4;
                     // Each pass uses eight round-key words, so four passes cover words 4 to 35,
                     // and the round after the loop uses words 36 to 39.
                     while (rind < 32 + 4)
                     {
                         s0 = r1[t0 & 255] ^ r2[(t1 >> 8) & 255] ^ r3[(t2 >> 16) & 255] ^ r4[t3 >>> 24] ^ order[rind++];
                         s1 = r1[t1 & 255] ^ r2[(t2 >> 8) & 255] ^ r3[(t3 >> 16) & 255] ^ r4[t0 >>> 24] ^ order[rind++];
                         s2 = r1[t2 & 255] ^ r2[(t3 >> 8) & 255] ^ r3[(t0 >> 16) & 255] ^ r4[t1 >>> 24] ^ order[rind++];
                         s3 = r1[t3 & 255] ^ r2[(t0 >> 8) & 255] ^ r3[(t1 >> 16) & 255] ^ r4[t2 >>> 24] ^ order[rind++];

                         t0 = r1[s0 & 255] ^ r2[(s1 >> 8) & 255] ^ r3[(s2 >> 16) & 255] ^ r4[s3 >>> 24] ^ order[rind++];
                         t1 = r1[s1 & 255] ^ r2[(s2 >> 8) & 255] ^ r3[(s3 >> 16) & 255] ^ r4[s0 >>> 24] ^ order[rind++];
                         t2 = r1[s2 & 255] ^ r2[(s3 >> 8) & 255] ^ r3[(s0 >> 16) & 255] ^ r4[s1 >>> 24] ^ order[rind++];
                         t3 = r1[s3 & 255] ^ r2[(s0 >> 8) & 255] ^ r3[(s1 >> 16) & 255] ^ r4[s2 >>> 24] ^ order[rind++];
                     }

                     s0 = r1[t0 & 255] ^ r2[(t1 >> 8) & 255] ^ r3[(t2 >> 16) & 255] ^ r4[t3 >>> 24] ^ order[rind++];
                     s1 = r1[t1 & 255] ^ r2[(t2 >> 8) & 255] ^ r3[(t3 >> 16) & 255] ^ r4[t0 >>> 24] ^ order[rind++];
                     s2 = r1[t2 & 255] ^ r2[(t3 >> 8) & 255] ^ r3[(t0 >> 16) & 255] ^ r4[t1 >>> 24] ^ order[rind++];
                     s3 = r1[t3 & 255] ^ r2[(t0 >> 8) & 255] ^ r3[(t1 >> 16) & 255] ^ r4[t2 >>> 24] ^ order[rind++];

                     // last round: S-box only
                     t0 = ((box[s0 & 255] & 0xFF)) ^ ((box[(s1 >> 8) & 255] & 0xFF)) << 8 ^ ((box[(s2 >> 16) & 255] & 0xFF)) << 16 ^ (box[s3 >>> 24]) << 24 ^ order[rind++];
                     t1 = ((box[s1 & 255] & 0xFF)) ^ ((box[(s2 >> 8) & 255] & 0xFF)) << 8 ^ ((box[(s3 >> 16) & 255] & 0xFF)) << 16 ^ (box[s0 >>> 24]) << 24 ^ order[rind++];
                     t2 = ((box[s2 & 255] & 0xFF)) ^ ((box[(s3 >> 8) & 255] & 0xFF)) << 8 ^ ((box[(s0 >> 16) & 255] & 0xFF)) << 16 ^ (box[s1 >>> 24]) << 24 ^ order[rind++];
                     t3 = ((box[s3 & 255] & 0xFF)) ^ ((box[(s0 >> 8) & 255] & 0xFF)) << 8 ^ ((box[(s1 >> 16) & 255] & 0xFF)) << 16 ^ (box[s2 >>> 24]) << 24 ^ order[rind++];

                     // The output becomes the new state, so the next block encrypts the previous
                     // block rather than restarting from the seed.
                     s0 = t0;
                     s1 = t1;
                     s2 = t2;
                     s3 = t3;
                 }

                 // apply the key stream half-word to the data value
                 switch (pos & 7)
                 {
                     case 0:
                         // Even positions take the high 16 bits of a word and odd positions the
                         // low 16 bits; for pos 9, 9 & 7 is 1, so it uses the low half of s0 from
                         // the second block.
                         chars[pos] = (char)(s0 >> 16 ^ (int)chars[pos]);
                         break;
                     case 1:
                         chars[pos] = (char)(s0 ^ (int)chars[pos]);
                         break;
                     case 2:
                         chars[pos] = (char)(s1 >> 16 ^ (int)chars[pos]);
                         break;
                     case 3:
                         chars[pos] = (char)(s1 ^ (int)chars[pos]);
                         break;
                     case 4:
                         chars[pos] = (char)(s2 >> 16 ^ (int)chars[pos]);
                         break;
                     case 5:
                         chars[pos] = (char)(s2 ^ (int)chars[pos]);
                         break;
                     case 6:
                         chars[pos] = (char)(s3 >> 16 ^ (int)chars[pos]);
                         break;
                     case 7:
                         chars[pos] = (char)(s3 ^ (int)chars[pos]);
                         break;
                 }

                 // move iteration
                 pos++;
             }
         }
         catch (java.lang.Exception ex)
         {
             // characters not reached yet are left as they are
         }

         // return the decrypted string
         return new String(chars);
     }
 }
