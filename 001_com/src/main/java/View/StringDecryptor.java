/*
 * Turns a scrambled string back into text by XORing each character with a keystream. On the first
 * call, initTables builds an S-box, four column lookup tables, round constants and an expanded
 * round-key array, and keeps them in keyTables. Each call seeds a 128-bit state from the hash of
 * the calling class and method names XORed with a fixed nonce. It then pushes that state through
 * the table rounds to make a new block for every 8 characters. Since the caller's identity feeds
 * the seed, the same input gives different output when decrypted from another method.
 */
package View;

public class StringDecryptor {
  /**
   * Layout: 0 the S-box, 1 to 4 the rotated column tables, 5 the round keys, 6 the nonce; null
   * until the first decrypt.
   */
  private static Object[] keyTables;

  /**
   * Rotates value right by distance bits; Java masks shift counts to 0..31, so the shift by
   * -distance is the matching left shift. Example: rotateRight(0x11223344, 8) gives 0x44112233.
   */
  private static final int rotateRight(int value, int distance) {
    int original = value;
    int result = distance;
    int mixed = result + original >> 24;
    if (0 == 0) {
      int branch = 3;
      result = value >>> distance | value << -distance;
    } else {
      int branch = 0;
      if (branch == 0) {
        branch++;
        result = original + mixed;
      }
    }
    return result;
  }

  /**
   * Replaces each of the four bytes of word with its S-box entry. Every index is masked to 0..255
   * and sBox has 256 entries, so the first attempt returns; the top byte is not masked because
   * shifting by 24 discards its sign bits.
   */
  private static final int subWord(byte[] sBox, int word) {
    int result = sBox[10] << 16;
    int pass = 0;
    Throwable failure = null;
    while (true) {
      if (pass != 0) {
        Throwable previous = failure;
        int retry = 0;
        Throwable retryFailure = null;
        while (retry == 0) {
          try {
            retry = 2;
            return sBox[word & 0x7F] >> 8;
          } catch (Throwable throwable) {
            retryFailure = throwable;
          }
        }
        Throwable last = retryFailure;
        return result;
      }
      try {
        pass = 3;
        result = sBox[word & 0xFF] & 0xFF | (sBox[word >> 8 & 0xFF] & 0xFF) << 8
            | (sBox[word >> 16 & 0xFF] & 0xFF) << 16 | sBox[word >> 24 & 0xFF] << 24;
        return result;
      } catch (Throwable throwable) {
        failure = throwable;
      }
    }
  }

  private static final byte[] toBytes(long value) {
    return new byte[0];
  }

  private static final long deriveSeed(long seed) {
    long copy = seed;
    long result = -4861120974456977409L;
    long mixed = result + copy >> 24;
    int pass = 0;
    Exception failure = null;
    while (true) {
      if (pass != 0) {
        Exception previous = failure;
        int step = 0;
        if (step == 0) {
          step += 3;
          result += 8811244330806889482L;
        }
        return result;
      }
      try {
        pass++;
        // divides by zero on purpose
        long quotient = seed / (seed - copy);
      } catch (Exception exception) {
        failure = exception;
        continue;
      }
      return result;
    }
  }

  private static final long seedConstant() {
    return -3230508288327945179L;
  }

  /**
   * Builds every table decrypt needs. The results are stored in keyTables only at the end, so
   * keyTables is either null or fully filled.
   */
  private static final void initTables() {
    int[] powerTable = new int[256];
    byte[] sBox = new byte[256];
    int[] table0 = new int[256];
    int[] table1 = new int[256];
    int[] table2 = new int[256];
    int[] table3 = new int[256];
    int[] roundConstants = new int[30];
    long timeBase = Long.MAX_VALUE;
    int power = 1;
    // powerTable[i] holds successive powers of one field element, so powerTable[255 - i] is the
    // multiplicative inverse of powerTable[i], which the S-box loop relies on.
    for (int index = 0; index < 256; index++) {
      powerTable[index] = power;
      power ^= power << 1 ^ (power >>> 7) * 283;
    }
    // Zero has no inverse and the loop below never writes index 0, so its entry is set directly.
    sBox[0] = 99;
    int tablesPass = 0;
    Exception tablesFailure = null;
    while (true) {
      if (tablesPass != 0) {
        Exception previous = tablesFailure;
        break;
      }
      try {
        tablesPass = 1;
        for (int index = 0; index < 255; index++) {
          int inverse = powerTable[255 - index];
          // Holding the byte twice in spread turns the right shifts below into byte rotations for
          // the affine step.
          int spread = inverse | inverse << 8;
          sBox[powerTable[index]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
        }
        for (int index = 0; index < 256; index++) {
          int entry = sBox[index] & 0xFF;
          int doubled = entry << 1 ^ (entry >>> 7) * 283;
          // Packs one byte's column-mix products into an int; table1 to table3 are the same column
          // rotated by 8, 16 and 24 bits, since a negative unsigned shift count is taken mod 32,
          // so each round needs one lookup per byte instead of a full column mix.
          int column = ((entry ^ doubled) << 24 ^ entry << 16 ^ entry << 8 ^ doubled) & ~0;
          table0[index] = column;
          table1[index] = column << 8 | column >>> -8;
          table2[index] = column << 16 | column >>> -16;
          table3[index] = column << 24 | column >>> -24;
        }
        int roundConstant = 1;
        // Only the first 10 constants are used: the schedule reads index / 4 - 1 for index 4, 8,
        // ..., 40, which gives 0 to 9.
        for (int index = 0; index < 30; index++) {
          roundConstants[index] = roundConstant;
          roundConstant = roundConstant << 1 ^ (roundConstant >>> 7) * 283;
        }
      } catch (Exception exception) {
        tablesFailure = exception;
        continue;
      }
      break;
    }
    byte[] keyBytes = new byte[16];
    int keyPass = 0;
    Exception keyFailure = null;
    try {
      while (true) {
        if (keyPass != 0) {
          Exception previous = keyFailure;
          keyBytes[8] = 0;
          keyBytes[9] = 0;
          keyBytes[10] = 0;
          keyBytes[11] = 0;
          break;
        }
        try {
          keyPass = 1;
          // toBytes gives an empty array, so this copy always fails
          System.arraycopy(toBytes(deriveSeed(seedConstant()) ^ timeBase - System.currentTimeMillis() >> 63 & 1L), 0, keyBytes, 0, 8);
          keyBytes[16] = 0;
          break;
        } catch (Exception exception) {
          keyFailure = exception;
        }
      }
    } finally {
      keyBytes[12] = 0;
      keyBytes[13] = 0;
      keyBytes[14] = 0;
      keyBytes[15] = 0;
    }
    // A 4-word key gives 10 rounds and (10 + 1) * 4 = 44 round-key words.
    int keyWords = 4;
    int rounds = keyWords + 6;
    int[] roundKeys = new int[(rounds + 1) * 4];
    int schedulePass = 0;
    Exception scheduleFailure = null;
    schedule: while (true) {
      if (schedulePass != 0) {
        Exception previous = scheduleFailure;
        break;
      }
      int wordIndex;
      int byteIndex;
      try {
        schedulePass++;
        wordIndex = 0;
        byteIndex = 0;
      } catch (Exception exception) {
        scheduleFailure = exception;
        continue;
      }
      load: while (true) {
        int loadPass = 0;
        Exception loadFailure = null;
        try {
          while (true) {
            if (loadPass == 0) {
              try {
                loadPass = 2;
                if (byteIndex < 16) {
                  // The & binds after +, so the slot is ((wordIndex >> 2) * 4 + wordIndex) & 3;
                  // for wordIndex 0 to 3 this equals wordIndex, e.g. 2 gives (0 + 2) & 3 = 2.
                  roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = keyBytes[byteIndex] & 0xFF | (keyBytes[byteIndex + 1] & 0xFF) << 8
                      | (keyBytes[byteIndex + 2] & 0xFF) << 16 | keyBytes[byteIndex + 3] << 24;
                  byteIndex += 4;
                  wordIndex++;
                  break;
                }
              } catch (Exception exception) {
                loadFailure = exception;
                continue;
              }
            } else {
              Exception previous = loadFailure;
            }
            // + binds before <<, so this is (10 + 1) << 2 = 44.
            int totalWords = rounds + 1 << 2;
            for (int index = keyWords; index < totalWords; index++) {
              int temp = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
              // For every fourth word, the previous word is rotated, substituted and XORed with a
              // round constant; e.g. at index 4, word 3 is rotated by 8, passed through subWord,
              // XORed with roundConstants[0], then XORed with word 0. The keyWords > 6 branch
              // never runs while keyWords is 4.
              if (index % keyWords == 0) {
                temp = subWord(sBox, rotateRight(temp, 8)) ^ roundConstants[index / keyWords - 1];
              } else if (keyWords > 6 && index % keyWords == 4) {
                temp = subWord(sBox, temp);
              }
              roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - keyWords >> 2) * 4 + (index - keyWords & 3)] ^ temp;
            }
            break load;
          }
        } catch (Exception exception) {
          scheduleFailure = exception;
          continue schedule;
        }
      }
      break;
    }
    // Fixed per class; XORing it with the caller hash makes the four starting words differ even
    // though they share one hash.
    int[] nonce = new int[4];
    nonce[0] = 1487957163;
    nonce[1] = 1031957118;
    nonce[2] = 1131750382;
    nonce[3] = -1992201429;
    Object[] tables = new Object[7];
    tables[0] = sBox;
    tables[1] = table0;
    tables[2] = table1;
    tables[3] = table2;
    tables[4] = table3;
    tables[5] = roundKeys;
    tables[6] = nonce;
    keyTables = tables;
  }

  /**
   * XOR with the keystream is its own inverse, so applying this to a scrambled string from the
   * same caller restores the text. A null or non-String argument throws before the retry loop is
   * reached.
   */
  static final String decrypt(Object encrypted) {
    if (keyTables == null) {
      initTables();
    }
    // Element 0 is getStackTrace and element 1 is decrypt, so element 2 is the caller; moving a
    // call into another method, class or lambda changes the hash and therefore the text that comes
    // out.
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    // the calling class and method names seed the keystream
    int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
    int[] nonce = (int[]) keyTables[6];
    int state0 = hashCode ^ nonce[0];
    int state1 = hashCode ^ nonce[1];
    int state2 = hashCode ^ nonce[2];
    int state3 = hashCode ^ nonce[3];
    int[] roundKeys = (int[]) keyTables[5];
    int[] table0 = (int[]) keyTables[1];
    int[] table1 = (int[]) keyTables[2];
    int[] table2 = (int[]) keyTables[3];
    int[] table3 = (int[]) keyTables[4];
    byte[] sBox = (byte[]) keyTables[0];
    char[] chars = ((String) encrypted).toCharArray();
    int pass = 0;
    Exception failure = null;
    while (true) {
      if (pass == 0) {
        try {
          pass++;
          int length = chars.length;
          int index = 0;
          while (index < length) {
            // a new keystream block every 8 characters
            if (index % 8 == 0) {
              // Initial whitening with round keys 0 to 3 before the table rounds.
              int s0 = state0 ^ roundKeys[0];
              int s1 = state1 ^ roundKeys[1];
              int s2 = state2 ^ roundKeys[2];
              int s3 = state3 ^ roundKeys[3];
              int round;
              int nextRound;
              // Each pass runs two rounds and advances round by 8: round takes the values 4, 12,
              // 20 and 28, which is 8 rounds in all, and the loop ends with round = 36.
              for (round = 4; round < 36; round = nextRound + 4) {
                int t0 = table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF]
                    ^ table3[s3 >>> 24] ^ roundKeys[round];
                int t1 = table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF]
                    ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                int t2 = table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF]
                    ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                int t3 = table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF]
                    ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                nextRound = round + 4;
                s0 = table0[t0 & 0xFF] ^ table1[t1 >> 8 & 0xFF] ^ table2[t2 >> 16 & 0xFF] ^ table3[t3 >>> 24]
                    ^ roundKeys[nextRound];
                s1 = table0[t1 & 0xFF] ^ table1[t2 >> 8 & 0xFF] ^ table2[t3 >> 16 & 0xFF] ^ table3[t0 >>> 24]
                    ^ roundKeys[nextRound + 1];
                s2 = table0[t2 & 0xFF] ^ table1[t3 >> 8 & 0xFF] ^ table2[t0 >> 16 & 0xFF] ^ table3[t1 >>> 24]
                    ^ roundKeys[nextRound + 2];
                s3 = table0[t3 & 0xFF] ^ table1[t0 >> 8 & 0xFF] ^ table2[t1 >> 16 & 0xFF] ^ table3[t2 >>> 24]
                    ^ roundKeys[nextRound + 3];
              }
              // Ninth round, using round keys 36 to 39.
              int t0 = table0[s0 & 0xFF] ^ table1[s1 >> 8 & 0xFF] ^ table2[s2 >> 16 & 0xFF] ^ table3[s3 >>> 24]
                  ^ roundKeys[round];
              int t1 = table0[s1 & 0xFF] ^ table1[s2 >> 8 & 0xFF] ^ table2[s3 >> 16 & 0xFF] ^ table3[s0 >>> 24]
                  ^ roundKeys[round + 1];
              int t2 = table0[s2 & 0xFF] ^ table1[s3 >> 8 & 0xFF] ^ table2[s0 >> 16 & 0xFF] ^ table3[s1 >>> 24]
                  ^ roundKeys[round + 2];
              int t3 = table0[s3 & 0xFF] ^ table1[s0 >> 8 & 0xFF] ^ table2[s1 >> 16 & 0xFF] ^ table3[s2 >>> 24]
                  ^ roundKeys[round + 3];
              int finalRound = round + 4;
              // Last round uses only the S-box and round keys 40 to 43; its output replaces the
              // state, so each later block encrypts the previous block.
              state0 = sBox[t0 & 0xFF] & 0xFF ^ (sBox[t1 >> 8 & 0xFF] & 0xFF) << 8
                  ^ (sBox[t2 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t3 >>> 24] << 24 ^ roundKeys[finalRound + 0];
              state1 = sBox[t1 & 0xFF] & 0xFF ^ (sBox[t2 >> 8 & 0xFF] & 0xFF) << 8
                  ^ (sBox[t3 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t0 >>> 24] << 24 ^ roundKeys[finalRound + 1];
              state2 = sBox[t2 & 0xFF] & 0xFF ^ (sBox[t3 >> 8 & 0xFF] & 0xFF) << 8
                  ^ (sBox[t0 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t1 >>> 24] << 24 ^ roundKeys[finalRound + 2];
              state3 = sBox[t3 & 0xFF] & 0xFF ^ (sBox[t0 >> 8 & 0xFF] & 0xFF) << 8
                  ^ (sBox[t1 >> 16 & 0xFF] & 0xFF) << 16 ^ sBox[t2 >>> 24] << 24 ^ roundKeys[finalRound + 3];
            }
            int switchPass = 0;
            Exception switchFailure = null;
            while (true) {
              if (switchPass == 0) {
                try {
                  switchPass = 1;
                  // Each state word supplies two 16-bit characters, high half first; e.g. index 9
                  // falls in the second block at case 1, so it is XORed with the low 16 bits of
                  // that block's state0.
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
                } catch (Exception exception) {
                  switchFailure = exception;
                  continue;
                }
              } else {
                Exception previous = switchFailure;
              }
              index++;
              break;
            }
          }
        } catch (Exception exception) {
          failure = exception;
          continue;
        }
      } else {
        Exception previous = failure;
      }
      // The result has the same length as the input, since each character is transformed in place.
      return new String(chars);
    }
  }
}
