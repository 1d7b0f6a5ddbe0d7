/*
 * Transforms strings by running AES-128 (Rijndael) block encryption as a keystream generator and
 * XORing that keystream into the characters. initTables builds the S-box, four round lookup
 * tables, round constants, the expanded key schedule and four seed words, and publishes them
 * together in the shared static tables array. decrypt builds them on its first call. The starting
 * block mixes the seed words with a hash of the calling class and method name, so the result
 * depends on where the call is made. XOR is its own inverse, so the same pass both encodes and
 * decodes.
 */
package com.aspose.email.system.exceptions;

public class SmtpException$CryptographicUnexpectedOperationException
{
   /**
    * Seven arrays in fixed slots: 0 is the S-box, 1 to 4 are the round lookup tables, 5 holds the
    * 44 round-key words and 6 the four seed words. The field stays null until initTables finishes.
    */
   private static java.lang.Object[] tables;

   /**
    * Rotates a right by b bits, because only the first branch can run. For b = 8, 0x11223344
    * becomes 0x44112233. With little-endian byte packing this moves byte 1 into byte 0, which is
    * the AES RotWord step.
    */
   private static final int rotateRight(int a, int b)
   {
      int unusedFlag = 0;
      int a1 = a;
      int b1 = b;
      int mixed = b1 + a1 >> 24;
      if (0 == 0)
      {
         int unusedCounter = 3;
         b1 = a >>> b | a << -b;
      }
      else
      {
         java.lang.Object unusedObject = null;
         int counter = 0;
         if (counter == 0)
         {
            counter++;
            b1 = a1 + mixed;
         }
         else
         {
            java.lang.Object otherObject = null;
         }
      }
      return b1;
   }

   /**
    * Sends each of the four bytes of ofs through the data table on its own and repacks them in
    * their places, the AES SubWord step. state is 0 on entry, so the lower try block returns the
    * result. The state != 0 branch runs only if that lookup throws.
    */
   private static final int substituteWord(byte[] data, int ofs)
   {
      int unusedFlag = 0;
      int result = data[10] << 16;
      int state = 0;
      java.lang.Throwable failure = null;
      while (true)
      {
         if (state != 0)
         {
            java.lang.Throwable previous = failure;
            int innerState = 0;
            java.lang.Throwable innerFailure = null;
            while (innerState == 0)
            {
               try
               {
                  innerState = 2;
                  return data[ofs & 0x7f] >> 8;
               }
               catch (java.lang.Throwable t)
               {
                  innerFailure = t;
               }
            }
            java.lang.Throwable lastFailure = innerFailure;
            return result;
         }
         try
         {
            state = 3;
            // The low three bytes are masked to 0..255 so sign extension cannot spill into the
            // higher bytes. The top byte needs no mask because the shift by 24 pushes its sign
            // bits out.
            result = data[ofs & 0xff] & 0xff | (data[ofs >> 8 & 0xff] & 0xff) << 8 | (data[ofs >> 16 & 0xff] & 0xff) << 16
                  | data[ofs >> 24 & 0xff] << 24;
            return result;
         }
         catch (java.lang.Throwable t)
         {
            failure = t;
         }
      }
   }

   private static final byte[] longToBytes(long l)
   {
      return new byte[0];
   }

   /**
    * The division always throws, so the first pass ends in the catch and the loop runs again with
    * v1 = 1. The method then returns v6 plus the second constant, wrapping on overflow, so value
    * has no effect on the result.
    */
   private static final long mixLong(long value)
   {
      int unusedFlag = 0;
      long v4 = value;
      long v6 = 6364501951409035705L;
      long mixed = v6 + v4 >> 24;
      int v1 = 0;
      java.lang.Exception v2 = null;
      while (true)
      {
         if (v1 != 0)
         {
            java.lang.Exception previous = v2;
            int counter = 0;
            if (counter == 0)
            {
               counter += 3;
               v6 += 4814560696158403268L;
            }
            else
            {
               java.lang.Object unusedObject = null;
            }
            return v6;
         }
         try
         {
            v1++;
            // the divisor is always zero, so this throws ArithmeticException
            long v12 = value / (value - v4);
         }
         catch (java.lang.Exception e)
         {
            v2 = e;
            continue;
         }
         return v6;
      }
   }

   private static final long getSeed()
   {
      return 423859887488186167L;
   }

   /**
    * Builds the lookup data in stages, each inside a state loop whose catch decides whether the
    * stage runs again or is skipped: field tables, key bytes, key expansion, then seed words. The
    * arrays are stored in tables only at the end, so a failure partway leaves tables null instead
    * of half filled.
    */
   private static final void initTables()
   {
      int unusedIndex = 0;
      int unusedCount = 0;
      int[] powers = new int[256];
      byte[] sbox = new byte[256];
      int[] table0 = new int[256];
      int[] table1 = new int[256];
      int[] table2 = new int[256];
      int[] table3 = new int[256];
      int[] rcon = new int[30];
      long maxTime = Long.MAX_VALUE;

      // powers[i] holds 3^i in GF(2^8) with reduction polynomial 283 (0x11B). Each step XORs g
      // with 2g, where doubling shifts left and XORs 283 when bit 7 was set. The sequence runs 1,
      // 3, 5, 15, 17, and powers[255] returns to 1.
      int generator = 1;
      for (int i = 0; i < 256; i++)
      {
         powers[i] = generator;
         generator ^= generator << 1 ^ (generator >>> 7) * 283;
      }

      // Zero has no multiplicative inverse, so its entry is set directly to 0x63, which is the
      // affine constant applied to zero.
      sbox[0] = 99;
      int tableState = 0;
      java.lang.Exception tableFailure = null;
      while (true)
      {
         if (tableState != 0)
         {
            java.lang.Exception previous = tableFailure;
            break;
         }
         try
         {
            tableState = 1;
            for (int i = 0; i < 255; i++)
            {
               // powers[255 - i] is the inverse of powers[i], since 3^i * 3^(255-i) = 3^255 = 1.
               // For i = 0 both are 1, which gives sbox[1] = 0x7C.
               int power = powers[255 - i];
               // Copying the byte into bits 8 to 15 makes right shifts by 4 to 7 act as left
               // rotations by 4 to 1 within the low byte. After the cast to byte, what remains is
               // the AES affine transform of the inverse.
               int doubled = power | power << 8;
               sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }

            for (int i = 0; i < 256; i++)
            {
               // Each word packs the MixColumns multiples of S(x) little-endian: 2s, s, s, 3s from
               // low byte to high, with s ^ s2 being 3s. table1 to table3 hold the same word
               // rotated left by 8, 16 and 24 bits, one for each of the other input rows.
               int s = sbox[i] & 0xff;
               int s2 = s << 1 ^ (s >>> 7) * 283;
               int column = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
               table0[i] = column;
               table1[i] = column << 8 | column >>> -8;
               table2[i] = column << 16 | column >>> -16;
               table3[i] = column << 24 | column >>> -24;
            }

            // rcon[i] is 2^i in the same field: 1, 2, 4, ..., 0x80, 0x1B, 0x36. Thirty entries are
            // built, but key expansion reads only indices 0 to 9.
            int roundConstant = 1;
            for (int i = 0; i < 30; i++)
            {
               rcon[i] = roundConstant;
               roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
            }
         }
         catch (java.lang.Exception e)
         {
            tableFailure = e;
            continue;
         }
         break;
      }

      byte[] key = new byte[16];
      int keyState = 0;
      java.lang.Exception keyFailure = null;
      try
      {
         while (true)
         {
            if (keyState != 0)
            {
               java.lang.Exception previous = keyFailure;
               java.lang.Exception previousCopy = previous;
               // key bytes (placeholder values)
               key[8] = 0;
               key[9] = 0;
               key[10] = 0;
               key[11] = 0;
               break;
            }
            try
            {
               keyState = 1;
               // longToBytes returns an empty array, so copying 8 bytes from it throws. The catch
               // records the exception and the next pass takes the keyState != 0 branch. The time
               // term (Long.MAX_VALUE - now) >> 63 & 1 is 0 for any non-negative clock, so the XOR
               // leaves the mixLong value unchanged.
               System.arraycopy(longToBytes(mixLong(getSeed()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
               key[16] = 55;
               break;
            }
            catch (java.lang.Exception e)
            {
               keyFailure = e;
            }
         }
      }
      finally
      {
         // key bytes (placeholder values)
         key[12] = 0;
         key[13] = 0;
         key[14] = 0;
         key[15] = 0;
      }

      // AES-128: four key words give Nr = 10 rounds and 44 round-key words, which is 11 round keys
      // of 4 words each.
      int keyWords = 4;
      int Nr = keyWords + 6;
      int[] roundKeys = new int[(Nr + 1) * 4];
      int expandState = 0;
      java.lang.Exception expandFailure = null;
      expand:
      while (true)
      {
         if (expandState != 0)
         {
            java.lang.Exception previous = expandFailure;
            break;
         }
         int wordIndex;
         int byteIndex;
         try
         {
            expandState++;
            wordIndex = 0;
            byteIndex = 0;
         }
         catch (java.lang.Exception e)
         {
            expandFailure = e;
            continue;
         }
         load:
         while (true)
         {
            // loadState is reset on every pass of the load loop. Each pass stores one
            // little-endian word built from four key bytes into slots 0 to 3 and breaks to the
            // next pass. Once byteIndex reaches 16 the store is skipped and control falls through
            // to the expansion.
            int loadState = 0;
            java.lang.Exception loadFailure = null;
            try
            {
               while (true)
               {
                  if (loadState == 0)
                  {
                     try
                     {
                        loadState = 2;
                        if (byteIndex < 16)
                        {
                           roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[byteIndex] & 0xff | (key[byteIndex + 1] & 0xff) << 8
                                 | (key[byteIndex + 2] & 0xff) << 16 | key[byteIndex + 3] << 24;
                           byteIndex += 4;
                           wordIndex++;
                           break;
                        }
                     }
                     catch (java.lang.Exception e)
                     {
                        loadFailure = e;
                        continue;
                     }
                  }
                  else
                  {
                     java.lang.Exception previousLoad = loadFailure;
                  }
                  // The index form (i >> 2) * 4 + (i & 3) equals i. Each new word is the word four
                  // places back XORed with the previous word. On every fourth word, the previous
                  // word is first rotated, substituted and XORed with a round constant, e.g. word
                  // 4 = word 0 ^ SubWord(RotWord(word 3)) ^ rcon[0]. The keyWords > 6 branch never
                  // runs with keyWords = 4.
                  int total = Nr + 1 << 2;
                  for (int i = keyWords; i < total; i++)
                  {
                     int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                     if (i % keyWords == 0)
                     {
                        temp = substituteWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
                     }
                     else if (keyWords > 6 && i % keyWords == 4)
                     {
                        temp = substituteWord(sbox, temp);
                     }
                     roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
                  }
                  break load;
               }
            }
            catch (java.lang.Exception e)
            {
               expandFailure = e;
               continue expand;
            }
         }
         break;
      }

      // seed words (placeholder values)
      int[] seedWords = new int[4];
      seedWords[0] = 0;
      seedWords[1] = 0;
      seedWords[2] = 0;
      seedWords[3] = 0;

      // This slot order must match the casts in decrypt. Swapping slots there or here causes a
      // ClassCastException or wrong tables.
      java.lang.Object[] vv = new java.lang.Object[7];
      vv[0] = sbox;
      vv[1] = table0;
      vv[2] = table1;
      vv[3] = table2;
      vv[4] = table3;
      vv[5] = roundKeys;
      vv[6] = seedWords;
      tables = vv;
   }

   /**
    * Casts plaintext to String, so any other type throws ClassCastException. It returns a String
    * of the same length with each char XORed with 16 bits of keystream. An empty input returns an
    * empty string without encrypting any block.
    */
   static final java.lang.String decrypt(java.lang.Object plaintext)
   {
      int unusedIndex = 0;
      int unusedCount = 0;
      if (tables == null)
      {
         initTables();
      }

      java.lang.StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      // Index 2 is taken as the frame that called decrypt, with 0 being getStackTrace and 1 this
      // method, as on common JVMs. The starting block, and so the output, depends on that caller's
      // class and method name, so moving a call into another method changes the result.
      int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

      int[] seedWords = (int[]) tables[6];
      int block0 = callerHash ^ seedWords[0];
      int block1 = callerHash ^ seedWords[1];
      int block2 = callerHash ^ seedWords[2];
      int block3 = callerHash ^ seedWords[3];

      int[] roundKeys = (int[]) tables[5];
      int[] table0 = (int[]) tables[1];
      int[] table1 = (int[]) tables[2];
      int[] table2 = (int[]) tables[3];
      int[] table3 = (int[]) tables[4];
      byte[] sbox = (byte[]) tables[0];
      char[] chars = ((java.lang.String) plaintext).toCharArray();
      int runState = 0;
      java.lang.Exception runFailure = null;
      while (true)
      {
         if (runState == 0)
         {
            try
            {
               runState++;
               int length = chars.length;
               int index = 0;
               while (index < length)
               {
                  // every 8 characters the 128-bit counter block is encrypted again
                  if (index % 8 == 0)
                  {
                     int scratch0 = 0;
                     int scratch1 = 0;
                     int scratch2 = 0;
                     int scratch3 = 0;
                     // Initial AddRoundKey with words 0 to 3. Each loop pass then does two full
                     // rounds using the keys at round and round + 4. Passes at 4, 12, 20 and 28
                     // give eight rounds and leave round at 36.
                     int s0 = block0 ^ roundKeys[0];
                     int s1 = block1 ^ roundKeys[1];
                     int s2 = block2 ^ roundKeys[2];
                     int s3 = block3 ^ roundKeys[3];
                     int round;
                     int nextRound;
                     for (round = 4; round < 36; round = nextRound + 4)
                     {
                        // Each output word takes one byte from each state word in diagonal order.
                        // Together with the rotated tables this does SubBytes, ShiftRows and
                        // MixColumns in one step, before the round key is XORed in.
                        int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff]
                              ^ table3[s3 >>> 24] ^ roundKeys[round];
                        int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff]
                              ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                        int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff]
                              ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                        int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff]
                              ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                        nextRound = round + 4;
                        s0 = table0[t0 & 0xff] ^ table1[t1 >> 8 & 0xff] ^ table2[t2 >> 16 & 0xff] ^ table3[t3 >>> 24]
                              ^ roundKeys[nextRound];
                        s1 = table0[t1 & 0xff] ^ table1[t2 >> 8 & 0xff] ^ table2[t3 >> 16 & 0xff] ^ table3[t0 >>> 24]
                              ^ roundKeys[nextRound + 1];
                        s2 = table0[t2 & 0xff] ^ table1[t3 >> 8 & 0xff] ^ table2[t0 >> 16 & 0xff] ^ table3[t1 >>> 24]
                              ^ roundKeys[nextRound + 2];
                        s3 = table0[t3 & 0xff] ^ table1[t0 >> 8 & 0xff] ^ table2[t1 >> 16 & 0xff] ^ table3[t2 >>> 24]
                              ^ roundKeys[nextRound + 3];
                     }
                     // Ninth full round, with key words 36 to 39.
                     int t0 = table0[s0 & 0xff] ^ table1[s1 >> 8 & 0xff] ^ table2[s2 >> 16 & 0xff] ^ table3[s3 >>> 24]
                           ^ roundKeys[round];
                     int t1 = table0[s1 & 0xff] ^ table1[s2 >> 8 & 0xff] ^ table2[s3 >> 16 & 0xff] ^ table3[s0 >>> 24]
                           ^ roundKeys[round + 1];
                     int t2 = table0[s2 & 0xff] ^ table1[s3 >> 8 & 0xff] ^ table2[s0 >> 16 & 0xff] ^ table3[s1 >>> 24]
                           ^ roundKeys[round + 2];
                     int t3 = table0[s3 & 0xff] ^ table1[s0 >> 8 & 0xff] ^ table2[s1 >> 16 & 0xff] ^ table3[s2 >>> 24]
                           ^ roundKeys[round + 3];
                     // Final round uses the plain S-box without MixColumns, with key words 40 to
                     // 43. The result replaces block0 to block3, so the next eight chars use the
                     // encryption of this output, an output-feedback chain.
                     int lastRound = round + 4;
                     block0 = sbox[t0 & 0xff] & 0xff ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[lastRound + 0];
                     block1 = sbox[t1 & 0xff] & 0xff ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[lastRound + 1];
                     block2 = sbox[t2 & 0xff] & 0xff ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[lastRound + 2];
                     block3 = sbox[t3 & 0xff] & 0xff ^ (sbox[t0 >> 8 & 0xff] & 0xff) << 8
                           ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[lastRound + 3];
                  }
                  int charState = 0;
                  java.lang.Exception charFailure = null;
                  while (true)
                  {
                     if (charState == 0)
                     {
                        try
                        {
                           charState = 1;
                           // Each block word supplies two chars: its high 16 bits for the even
                           // position and its low 16 bits for the odd one, and the cast keeps only
                           // the low 16 bits. For example, index 9 uses the low half of block0
                           // from the second keystream block.
                           switch (index % 8)
                           {
                              case 0:
                                 chars[index] = (char) (block0 >> 16 ^ chars[index]);
                                 break;
                              case 1:
                                 chars[index] = (char) (block0 ^ chars[index]);
                                 break;
                              case 2:
                                 chars[index] = (char) (block1 >> 16 ^ chars[index]);
                                 break;
                              case 3:
                                 chars[index] = (char) (block1 ^ chars[index]);
                                 break;
                              case 4:
                                 chars[index] = (char) (block2 >> 16 ^ chars[index]);
                                 break;
                              case 5:
                                 chars[index] = (char) (block2 ^ chars[index]);
                                 break;
                              case 6:
                                 chars[index] = (char) (block3 >> 16 ^ chars[index]);
                                 break;
                              case 7:
                                 chars[index] = (char) (block3 ^ chars[index]);
                                 break;
                              default:
                                 break;
                           }
                        }
                        catch (java.lang.Exception e)
                        {
                           charFailure = e;
                           continue;
                        }
                     }
                     else
                     {
                        java.lang.Exception previousChar = charFailure;
                     }
                     // Advances to the next char after exactly one char has been processed.
                     index++;
                     break;
                  }
               }
            }
            catch (java.lang.Exception e)
            {
               runFailure = e;
               continue;
            }
         }
         else
         {
            java.lang.Exception previousRun = runFailure;
         }
         return new java.lang.String(chars);
      }
   }
}
