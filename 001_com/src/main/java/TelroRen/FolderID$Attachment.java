/*
 * Turns a string into its stored form and back by XORing each 16-bit char with a keystream from a
 * 128-bit AES-style block cipher that feeds each output block back in as the next input. On the
 * first decrypt call, initTables builds the S-box, four round lookup tables and the expanded key
 * from fixed constants and caches them in the shared tables array. decrypt then starts its 128-bit
 * state from a fixed vector mixed with a hash of its caller's class and method, so the same text
 * yields different chars for different callers. Because XOR is its own inverse, one routine maps
 * encoded text to plain text and back.
 */
package TelroRen;

public class FolderID$Attachment
  {

    /**
     * Seven cached arrays filled by initTables: index 0 the S-box, 1 to 4 the round lookup tables,
     * 5 the expanded key, 6 the starting state; null until the first decrypt call.
     */
    private static Object[] tables;

    /**
     * Rotates bits right by n; a negative left shift count is taken mod 32, so x << -n equals x <<
     * (32 - n); for example, n = 8 moves the low byte to the top.
     */
    private static final int rotateRight(int x, int n)
    {
      return x >>> n | x << -n;
    }

    /**
     * Runs each of the four bytes of x through the S-box w and keeps each byte in place; the top
     * byte needs no mask because shifting it left by 24 drops its sign-extended bits.
     */
    private static final int subWord(byte[] w, int x) {
      int fallback = w[10] << 16;
      try {
        return w[x & 0xFF] & 0xFF | (w[x >> 8 & 0xFF] & 0xFF) << 8
          | (w[x >> 16 & 0xFF] & 0xFF) << 16 | w[x >> 24 & 0xFF] << 24;
      }
      catch (Throwable e)
      {
        try {
          return w[x & 0x7F] >> 8;
        }
        catch (Throwable e2)
        {
          return fallback;
        }
      }
    }

    /**
     * Splits a long into 8 bytes, most significant first.
     */
    private static final byte[] toBytes(long i)
    {
      byte[] l = new byte[8];
      l[0] = ((byte)(int)(i >> 56 & 0xFF));
      l[1] = ((byte)(int)(i >> 48 & 0xFF));
      l[2] = ((byte)(int)(i >> 40 & 0xFF));
      l[3] = ((byte)(int)(i >> 32 & 0xFF));
      l[4] = ((byte)(int)(i >> 24 & 0xFF));
      l[5] = ((byte)(int)(i >> 16 & 0xFF));
      l[6] = ((byte)(int)(i >> 8 & 0xFF));
      l[7] = ((byte)(int)(i & 0xFF));
      return l;
    }

    /**
     * The result depends only on the two constants, never on i.
     */
    private static final long deriveLong(long i)
    {
      long l = -7323373468312098814L;
      try {
        // division by zero: the offset below is always added
        long quotient = i / (i - i);
      }
      catch (Exception e)
      {
        l += -6273196104478946318L;
      }
      return l;
    }

    private static final long getSeed()
    {
      return -7667516388464734519L;
    }

    private static final void initTables()
    {
      int[] te2 = new int[256];
      int[] te3 = new int[256];
      int[] te1 = new int[256];
      int[] te0 = new int[256];
      int[] alog = new int[256];

      byte[] s = new byte[256];

      int[] log = new int[30];

      long timeLimit = Long.MAX_VALUE;

      int x = 1;
      // Each step sets x to x XOR 2x in GF(2^8) with reducing polynomial 283 (0x11B), which
      // multiplies by 3, so alog[n] holds 3 to the power n; the product with 283 is nonzero only
      // when bit 7 was set, and it clears the bit-8 overflow so x stays below 256.
      for (int n = 0; n < 256; n++)
      {
        alog[n] = x;
        x ^= (x << 1 ^ (x >>> 7) * 283);
      }
      // Zero has no inverse, so its entry is set directly to the affine constant 0x63 that the
      // loop adds to every other entry.
      s[0] = 99;
      try
      {
        // Since 3^(255-n) is the inverse of 3^n, each pass stores at s[3^n] the affine transform
        // of its inverse; doubling y into t lets the right shifts by 4 to 7 act as byte rotations,
        // and the byte cast drops the high bits.
        for (int n = 0; n < 255; n++)
        {
          int y = alog[(255 - n)];

          int t = y | y << 8;
          int s1 = t ^ (t >> 4 ^ t >> 5 ^ t >> 6 ^ t >> 7) ^ 0x63;

          s[alog[n]] = ((byte)s1);
        }
        // Each table word packs the column [2s, s, s, 3s] low byte first, where s2 is s doubled
        // mod 283; te1 to te3 hold the same word rotated left by 8, 16 and 24 bits, so decrypt can
        // index by byte position without rotating.
        for (int n = 0; n < 256; n++)
        {
          int s1 = s[n] & 0xFF;
          int s2 = s1 << 1 ^ (s1 >>> 7) * 283;

          int w = (s1 ^ s2) << 24 ^ s1 << 16 ^ s1 << 8 ^ s2;
          w &= -1;
          te0[n] = w;
          te1[n] = (w << 8 | w >>> -8);
          te2[n] = (w << 16 | w >>> -16);
          te3[n] = (w << 24 | w >>> -24);
        }

        // Fills log with successive doublings (1, 2, 4, ..., 0x80, 0x1B, ...); the key expansion
        // uses entries 0 to 9 as round constants.
        x = 1;
        for (int n = 0; n < 30; n++)
        {
          log[n] = x;
          x = x << 1 ^ (x >>> 7) * 283;
        }
      }
      catch (Exception e)
      {
      }

      byte[] key = new byte[16];
      try
      {
        // Shift and subtraction bind before & and ^, so the value XORed in is the sign bit of
        // timeLimit minus the current time; with timeLimit at Long.MAX_VALUE and a non-negative
        // clock it is 0, leaving the first 8 key bytes equal to toBytes(deriveLong(getSeed())).
        System.arraycopy(toBytes(deriveLong(getSeed()) ^ timeLimit -
          System.currentTimeMillis() >> 63 & 1L), 0,
          key, 0, 8);

        // index 16 is out of range, so bytes 8 to 11 are always set in the catch block
        key[16] = -55;
      }
      catch (Exception e)
      {
        key[8] = -107;

        key[9] = -105;

        key[10] = -126;

        key[11] = 120;
      }
      finally
      {
        // finally fills bytes 12 to 15 whether or not the store above failed, completing the
        // 16-byte key.
        key[12] = 12;

        key[13] = 18;

        key[14] = -50;

        key[15] = -55;
      }

      // Four key words give n = 10 rounds and an expanded key of 44 words, the AES-128 sizes.
      int nK = 4;
      int n = nK + 6;

      int[] W = new int[(n + 1) * 4];
      try
      {
        try
        {
          // Packs key bytes little-endian into W[0..3]; + binds tighter than &, so the index is
          // ((j >> 2) * 4 + j) & 3, which equals j for j from 0 to 3.
          for (int t = 0, j = 0; t < 16; t += 4, j++)
            W[(j >> 2) * 4 + j & 3] = key[t] & 0xFF | (key[t + 1] & 0xFF) << 8
              | (key[t + 2] & 0xFF) << 16 | key[t + 3] << 24;
        }
        catch (Exception e)
        {
        }

        // Expands from word 4 to word 43: each word is its predecessor XORed with the word four
        // places back, and every fourth word first has its predecessor rotated a byte, passed
        // through the S-box and XORed with log[k/4 - 1]; the nK > 6 branch is not taken with nK =
        // 4.
        int total = n + 1 << 2;
        for (int k = nK; k < total; k++) {
          int temp = W[(k - 1 >> 2) * 4 + (k - 1 & 3)];
          if (k % nK == 0) {
            temp = subWord(s, rotateRight(temp, 8)) ^ log[(k / nK - 1)];
          } else if (nK > 6 && k % nK == 4) {
            temp = subWord(s, temp);
          }
          W[(k >> 2) * 4 + (k & 3)] = W[(k - nK >> 2) * 4 + (k - nK & 3)] ^ temp;
        }
      }
      catch (Exception e)
      {
      }

      int[] iv = new int[4];
      iv[0] = -717426093;
      iv[1] = 2073763266;
      iv[2] = 1457811392;
      iv[3] = 2085001211;

      Object[] result = new Object[7];
      result[0] = s;
      result[1] = te0;
      result[2] = te1;
      result[3] = te2;
      result[4] = te3;
      result[5] = W;

      result[6] = iv;

      tables = result;
    }

    // Decrypts with an AES key stream whose start depends on the calling class and method.
    static final String decrypt(Object encrypted)
    {
      // Tables are built once, on the first call, and reused afterwards.
      if (tables == null) initTables();

      // Frame 0 is getStackTrace and frame 1 is this method, so frame 2 is read as the caller; its
      // class name plus method name is hashed and XORed into all four state words.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      int callerHash = String.valueOf(stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

      int i = ((int[])tables[6])[0] ^ callerHash;
      int j = ((int[])tables[6])[1] ^ callerHash;
      int k = ((int[])tables[6])[2] ^ callerHash;
      int m = ((int[])tables[6])[3] ^ callerHash;

      int[] roundKeys = (int[])tables[5];

      int[] te0 = (int[])tables[1];
      int[] te1 = (int[])tables[2];
      int[] te2 = (int[])tables[3];
      int[] te3 = (int[])tables[4];

      byte[] sBox = (byte[])tables[0];

      // A non-String argument fails here with ClassCastException and null with
      // NullPointerException, both outside the try; an empty string skips the loop and comes back
      // empty.
      char[] o = ((String) encrypted).toCharArray();
      try
      {
        int r = 0;
        for (int length = o.length; r < length; r++) {
          // Every 8 chars, the 128-bit state is encrypted and replaced by the result, which gives
          // 8 fresh 16-bit pieces; chars 0 to 7 use the first block, and chars 8 to 15 use the
          // block made from it.
          if (r % 8 == 0) {
            int a0 = i ^ roundKeys[0];
            int a1 = j ^ roundKeys[1];
            int a2 = k ^ roundKeys[2];
            int a3 = m ^ roundKeys[3];
            int s = 4;
            // s runs 4, 12, 20 and 28, and each pass does two rounds; one more round at s = 36 and
            // a final S-box round with words 40 to 43 make 10 rounds over the 44-word key.
            for (; s < 36; s += 8) {
              int b0 = te0[a0 & 0xFF] ^ te1[a1 >> 8 & 0xFF] ^ te2[a2 >> 16 & 0xFF] ^ te3[a3 >>> 24] ^ roundKeys[s];
              int b1 = te0[a1 & 0xFF] ^ te1[a2 >> 8 & 0xFF] ^ te2[a3 >> 16 & 0xFF] ^ te3[a0 >>> 24] ^ roundKeys[s + 1];
              int b2 = te0[a2 & 0xFF] ^ te1[a3 >> 8 & 0xFF] ^ te2[a0 >> 16 & 0xFF] ^ te3[a1 >>> 24] ^ roundKeys[s + 2];
              int b3 = te0[a3 & 0xFF] ^ te1[a0 >> 8 & 0xFF] ^ te2[a1 >> 16 & 0xFF] ^ te3[a2 >>> 24] ^ roundKeys[s + 3];
              a0 = te0[b0 & 0xFF] ^ te1[b1 >> 8 & 0xFF] ^ te2[b2 >> 16 & 0xFF] ^ te3[b3 >>> 24] ^ roundKeys[s + 4];
              a1 = te0[b1 & 0xFF] ^ te1[b2 >> 8 & 0xFF] ^ te2[b3 >> 16 & 0xFF] ^ te3[b0 >>> 24] ^ roundKeys[s + 5];
              a2 = te0[b2 & 0xFF] ^ te1[b3 >> 8 & 0xFF] ^ te2[b0 >> 16 & 0xFF] ^ te3[b1 >>> 24] ^ roundKeys[s + 6];
              a3 = te0[b3 & 0xFF] ^ te1[b0 >> 8 & 0xFF] ^ te2[b1 >> 16 & 0xFF] ^ te3[b2 >>> 24] ^ roundKeys[s + 7];
            }

            int b0 = te0[a0 & 0xFF] ^ te1[a1 >> 8 & 0xFF] ^ te2[a2 >> 16 & 0xFF] ^ te3[a3 >>> 24] ^ roundKeys[s];
            int b1 = te0[a1 & 0xFF] ^ te1[a2 >> 8 & 0xFF] ^ te2[a3 >> 16 & 0xFF] ^ te3[a0 >>> 24] ^ roundKeys[s + 1];
            int b2 = te0[a2 & 0xFF] ^ te1[a3 >> 8 & 0xFF] ^ te2[a0 >> 16 & 0xFF] ^ te3[a1 >>> 24] ^ roundKeys[s + 2];
            int b3 = te0[a3 & 0xFF] ^ te1[a0 >> 8 & 0xFF] ^ te2[a1 >> 16 & 0xFF] ^ te3[a2 >>> 24] ^ roundKeys[s + 3];
            int z = s + 4;
            // The last round uses the S-box without the mixing tables and assembles bytes
            // little-endian; the results replace i, j, k and m, so the next block chains from this
            // one.
            i = sBox[b0 & 0xFF] & 0xFF ^ (sBox[b1 >> 8 & 0xFF] & 0xFF) << 8
              ^ (sBox[b2 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[b3 >>> 24] << 24 ^ roundKeys[z];

            j = sBox[b1 & 0xFF] & 0xFF ^ (sBox[b2 >> 8 & 0xFF] & 0xFF) << 8
              ^ (sBox[b3 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[b0 >>> 24] << 24 ^ roundKeys[(z + 1)];

            k = sBox[b2 & 0xFF] & 0xFF ^ (sBox[b3 >> 8 & 0xFF] & 0xFF) << 8
              ^ (sBox[b0 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[b1 >>> 24] << 24 ^ roundKeys[(z + 2)];

            m = sBox[b3 & 0xFF] & 0xFF ^ (sBox[b0 >> 8 & 0xFF] & 0xFF) << 8
              ^ (sBox[b1 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[b2 >>> 24] << 24 ^ roundKeys[(z + 3)];
          }

          try
          {
            // Char r uses the high and then the low 16 bits of i, j, k and m in turn; the char
            // cast keeps only the low 16 bits of each XOR.
            switch (r % 8)
            {
            case 0: 
              o[r] = ((char)(o[r] ^ i >> 16)); break;
            case 1: 
              o[r] = ((char)(o[r] ^ i)); break;
            case 2: 
              o[r] = ((char)(o[r] ^ j >> 16)); break;
            case 3: 
              o[r] = ((char)(o[r] ^ j)); break;
            case 4: 
              o[r] = ((char)(o[r] ^ k >> 16)); break;
            case 5: 
              o[r] = ((char)(o[r] ^ k)); break;
            case 6: 
              o[r] = ((char)(o[r] ^ m >> 16)); break;
            case 7: 
              o[r] = ((char)(o[r] ^ m));
            }

          }
          catch (Exception e)
          {
          }
        }

      }
      catch (Exception e)
      {
      }

      return new String(o);
    }
  }
