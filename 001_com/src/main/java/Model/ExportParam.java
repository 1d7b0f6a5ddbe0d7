/*
 * Holds the settings for one export run as public fields that callers set and read directly, with
 * no checks and no defaults beyond Java's null and false. The nested SplashModel turns an encoded
 * string back into text. On first use it builds lookup tables and expands a 16-byte key into round
 * keys. On each call it forms a starting block from a hash of the calling class and method name,
 * enciphers that block again and again to make a keystream, and XORs each char with 16 bits of it.
 * The same input therefore decodes differently at different call sites.
 */
package Model;

import TorsaTix.IEventListener;

import java.util.Date;
import java.util.Vector;

public class ExportParam {
	/**
	 * Raw Vector, so the element type is not checked when compiling and readers must cast what
	 * they take out.
	 */
	public Vector m_SourceFileNameArray;
	public String m_StrExportType;
	public String f_StrSourceFileName;
	public String m_StrDestinationFolderPath;
	public Date m_fromDate;
	public Date m_toDate;
	public boolean m_boolIsFolderHierarchyCheck;
	public boolean m_boolIsDateFilterCheck;
	public String m_StrNamingConvension;
	public IEventListener m_eventListener;
	public String m_StrImportType;
	
	/**
	 * Shares no state with the export fields above; it keeps only its own static tables.
	 */
	protected static class SplashModel
	  {
		/**
		 * A negative shift count uses only its low five bits, so value << -distance equals value
		 * << (32 - distance); with distance 8 the low byte moves to the top.
		 */
		private static final int rotateRight(int value, int distance)
		  {
		    return value >>> distance | value << -distance;
		  }
		/**
		 * Replaces each byte of word with its sbox entry and keeps the byte positions; the top
		 * byte needs no mask because shifting left by 24 drops any sign-extended bits.
		 */
		private static final int subWord(byte[] sbox, int word)
		  {
		    return sbox[word & 255] & 255 | (sbox[word >> 8 & 255] & 255) << 8 | (sbox[word >> 16 & 255] & 255) << 16 | sbox[word >> 24 & 255] << 24;
		  }
		/**
		 * Big-endian: index 0 holds the highest byte.
		 */
		private static final byte[] longToBytes(long value)
		  {
		    return new byte[] { (byte)(int)(value >> 56 & 255L), (byte)(int)(value >> 48 & 255L), (byte)(int)(value >> 40 & 255L), (byte)(int)(value >> 32 & 255L), (byte)(int)(value >> 24 & 255L), (byte)(int)(value >> 16 & 255L), (byte)(int)(value >> 8 & 255L), (byte)(int)(value & 255L) };
		  }
		/**
		 * Returns the same sum for any seed, since the argument only feeds the division below.
		 */
		private static final long deriveSeed(long seed)
		  {
		    long result = -2850138716274207757L;
		    try {
		      long quotient = seed / (seed - seed);
		    } catch (Exception e) {
		      // the division by zero always ends up here
		      result += -4960194881383380118L;
		    }
		    return result;
		  }
		private static final long seedConstant()
		  {
		    return -3363748550285531212L;
		  }
		/**
		 * Filled lazily, in the order sbox, four column tables, round keys, then a four-int
		 * starting block of zeros; decryptString reads them by indexes 0 to 6.
		 */
		private static Object[] tables;

		private static final void initCipherTables()
		  {
		    int[] powers = new int[256];
		    byte[] sbox = new byte[256];
		    int[] table0 = new int[256];
		    int[] table1 = new int[256];
		    int[] table2 = new int[256];
		    int[] table3 = new int[256];
		    int[] roundConstants = new int[30];
		    long maxTime = 9223372036854775807L;
		    int value = 1;
		    // Each step multiplies value by 3 in a 256-element field: value<<1 doubles it, the
		    // high-bit term with 283 folds the overflow back below 256, and the XOR adds the old
		    // value once more.
		    for (int index = 0; index < 256; index++) {
		      powers[index] = value;
		      value ^= (value << 1) ^ (value >>> 7) * 283;
		    }
		    // Zero has no inverse, so its entry is set directly.
		    sbox[0] = 99;
		    for (int index = 0; index < 255; index++)
		    {
		      // powers repeats every 255 steps, so powers[255 - index] is the inverse of
		      // powers[index]; for index 0 both are 1.
		      int power = powers[255 - index];
		      // Repeating the byte in the next 8 bits lets the right shifts by 4 to 7 act as byte
		      // rotations before the cast keeps the low 8 bits.
		      int doubled = power | (power << 8);
		      sbox[powers[index]] = (byte)(doubled ^ (doubled >> 4) ^ (doubled >> 5) ^ (doubled >> 6) ^ (doubled >> 7) ^ 0x63);
		    }
		    for (int index = 0; index < 256; index++)
		    {
		      int substituted = sbox[index] & 0xFF;int times2 = (substituted << 1) ^ (substituted >>> 7) * 283;
		      int column = (substituted ^ times2) << 24 ^ substituted << 16 ^ substituted << 8 ^ times2 & 0xFFFFFFFF;
		      table0[index] = column;
		      // A shift of -8 means 24, so table1 to table3 are table0 rotated left by 8, 16 and
		      // 24 bits.
		      table1[index] = (column << 8 | column >>> -8);
		      table2[index] = (column << 16 | column >>> -16);
		      table3[index] = (column << 24 | column >>> -24);
		    }
		    // Successive doublings starting at 1; a 4-word key reads only entries 0 to 9.
		    int roundConstant = 1;
		    for (int index = 0; index < 30; index++)
		    {
		      roundConstants[index] = roundConstant;
		      roundConstant = (roundConstant << 1) ^ (roundConstant >>> 7) * 283;
		    }
		    byte[] key = new byte[16];
		    try
		    {
		      // The & binds before the ^, and maxTime - now stays positive for any non-negative
		      // clock, so >> 63 gives 0 and bytes 0 to 7 are exactly the derived seed.
		      System.arraycopy(longToBytes(deriveSeed(seedConstant()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
		      // index 16 is past the end, so the catch below always runs
		      key[16] = -76;
		    } catch (Exception e) {
		      key[8] = 0;
		      key[9] = 0;
		      key[10] = 0;
		      key[11] = 0;
		    } finally {
		      key[12] = 0;
		      key[13] = 0;
		      key[14] = 0;
		      key[15] = 0;
		    }
		    // Four key words give 10 rounds and 44 round-key words; the index (w >> 2) * 4 + (w &
		    // 3) is just w.
		    int keyWords = 4;
		    int rounds = keyWords + 6;
		    int[] roundKeys = new int[4 * (rounds + 1)];int word = 0;
		    for (int offset = 0; offset < 16; word++) {
		      // Packs each 4 key bytes little-endian into one word.
		      roundKeys[(word >> 2) * 4 + (word & 0x3)] = (key[offset] & 0xFF | (key[(offset + 1)] & 0xFF) << 8 | (key[(offset + 2)] & 0xFF) << 16 | key[(offset + 3)] << 24);
		      offset += 4;
		    }
		    for (int i = keyWords; i < 4 * (rounds + 1); i++)
		    {
		      int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 0x3)];
		      if (i % keyWords == 0)
		        temp = subWord(sbox, rotateRight(temp, 8)) ^ roundConstants[(i / keyWords - 1)];
		      else if ((keyWords > 6) && (i % keyWords == 4)) {
		        temp = subWord(sbox, temp);
		      }
		      roundKeys[(i >> 2) * 4 + (i & 0x3)] = (roundKeys[((i - keyWords >> 2) * 4 + (i - keyWords & 0x3))] ^ temp);
		    }
		    // Stored only after every table is built.
		    tables = new Object[] { sbox, table0, table1, table2, table3, roundKeys, new int[] { 0, 0, 0, 0 } };
		  }

		/**
		 * encrypted must be a String, or the cast throws ClassCastException; an empty string
		 * returns empty.
		 */
		static final String decryptString(Object encrypted)
		  {
		    if (tables == null) {
		      initCipherTables();
		    }
		    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		    // Index 2 is taken as the caller, after getStackTrace itself and this method.
		    int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
		    // The stored block is all zeros, so all four words start as callerHash.
		    int block0 = callerHash ^ ((int[])tables[6])[0];
		    int block1 = callerHash ^ ((int[])tables[6])[1];
		    int block2 = callerHash ^ ((int[])tables[6])[2];
		    int block3 = callerHash ^ ((int[])tables[6])[3];
		    int[] roundKeys = (int[])tables[5];int[] table0 = (int[])tables[1];int[] table1 = (int[])tables[2];int[] table2 = (int[])tables[3];int[] table3 = (int[])tables[4];byte[] sbox = (byte[])tables[0];char[] chars = ((String)encrypted).toCharArray();int i = 0;for (int length = chars.length; i < length; i++) {
		      // Every 8 chars, the block is enciphered again to give 128 fresh bits, 16 per char.
		      if (i % 8 == 0) {
		        int t0 = 0;int t1 = 0;int t2 = 0;int t3 = 0;
		        int s0 = block0 ^ roundKeys[0];int s1 = block1 ^ roundKeys[1];int s2 = block2 ^ roundKeys[2];int s3 = block3 ^ roundKeys[3];
		        int round;
		        // Runs at round 4, 12, 20 and 28, two rounds each; it exits with round at 36, so
		        // the lines below use keys 36 to 43.
		        for (round = 4; round < 36; round += 8) {
		          int u0 = table0[(s0 & 0xFF)] ^ table1[(s1 >> 8 & 0xFF)] ^ table2[(s2 >> 16 & 0xFF)] ^ table3[(s3 >>> 24)] ^ roundKeys[round];
		          int u1 = table0[(s1 & 0xFF)] ^ table1[(s2 >> 8 & 0xFF)] ^ table2[(s3 >> 16 & 0xFF)] ^ table3[(s0 >>> 24)] ^ roundKeys[(round + 1)];
		          int u2 = table0[(s2 & 0xFF)] ^ table1[(s3 >> 8 & 0xFF)] ^ table2[(s0 >> 16 & 0xFF)] ^ table3[(s1 >>> 24)] ^ roundKeys[(round + 2)];
		          int u3 = table0[(s3 & 0xFF)] ^ table1[(s0 >> 8 & 0xFF)] ^ table2[(s1 >> 16 & 0xFF)] ^ table3[(s2 >>> 24)] ^ roundKeys[(round + 3)];
		          s0 = table0[(u0 & 0xFF)] ^ table1[(u1 >> 8 & 0xFF)] ^ table2[(u2 >> 16 & 0xFF)] ^ table3[(u3 >>> 24)] ^ roundKeys[(round + 4)];
		          s1 = table0[(u1 & 0xFF)] ^ table1[(u2 >> 8 & 0xFF)] ^ table2[(u3 >> 16 & 0xFF)] ^ table3[(u0 >>> 24)] ^ roundKeys[(round + 5)];
		          s2 = table0[(u2 & 0xFF)] ^ table1[(u3 >> 8 & 0xFF)] ^ table2[(u0 >> 16 & 0xFF)] ^ table3[(u1 >>> 24)] ^ roundKeys[(round + 6)];
		          s3 = table0[(u3 & 0xFF)] ^ table1[(u0 >> 8 & 0xFF)] ^ table2[(u1 >> 16 & 0xFF)] ^ table3[(u2 >>> 24)] ^ roundKeys[(round + 7)];
		        }
		        t0 = table0[(s0 & 0xFF)] ^ table1[(s1 >> 8 & 0xFF)] ^ table2[(s2 >> 16 & 0xFF)] ^ table3[(s3 >>> 24)] ^ roundKeys[round];
		        t1 = table0[(s1 & 0xFF)] ^ table1[(s2 >> 8 & 0xFF)] ^ table2[(s3 >> 16 & 0xFF)] ^ table3[(s0 >>> 24)] ^ roundKeys[(round + 1)];
		        t2 = table0[(s2 & 0xFF)] ^ table1[(s3 >> 8 & 0xFF)] ^ table2[(s0 >> 16 & 0xFF)] ^ table3[(s1 >>> 24)] ^ roundKeys[(round + 2)];
		        t3 = table0[(s3 & 0xFF)] ^ table1[(s0 >> 8 & 0xFF)] ^ table2[(s1 >> 16 & 0xFF)] ^ table3[(s2 >>> 24)] ^ roundKeys[(round + 3)];
		        // The last round skips the column mixing and uses the sbox alone.
		        block0 = ((sbox[(t0 & 0xFF)] & 0xFF) ^ (sbox[(t1 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t2 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t3 >>> 24)] << 24 ^ roundKeys[(round + 4)]);
		        block1 = ((sbox[(t1 & 0xFF)] & 0xFF) ^ (sbox[(t2 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t3 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t0 >>> 24)] << 24 ^ roundKeys[(round + 5)]);
		        block2 = ((sbox[(t2 & 0xFF)] & 0xFF) ^ (sbox[(t3 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t0 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t1 >>> 24)] << 24 ^ roundKeys[(round + 6)]);
		        block3 = ((sbox[(t3 & 0xFF)] & 0xFF) ^ (sbox[(t0 >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t1 >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t2 >>> 24)] << 24 ^ roundKeys[(round + 7)]);
		      }
		      switch (i % 8) {
		      case 0:
		        // The char cast keeps the low 16 bits, so sign bits from >> 16 do not matter; XOR
		        // with the same keystream undoes itself.
		        chars[i] = ((char)(chars[i] ^ block0 >> 16)); break;
		      case 1:
		        chars[i] = ((char)(chars[i] ^ block0)); break;
		      case 2:
		        chars[i] = ((char)(chars[i] ^ block1 >> 16)); break;
		      case 3:
		        chars[i] = ((char)(chars[i] ^ block1)); break;
		      case 4:
		        chars[i] = ((char)(chars[i] ^ block2 >> 16)); break;
		      case 5:
		        chars[i] = ((char)(chars[i] ^ block2)); break;
		      case 6:
		        chars[i] = ((char)(chars[i] ^ block3 >> 16)); break;
		      case 7:
		        chars[i] = ((char)(chars[i] ^ block3));
		      }
		    }
		    return new String(chars);
		  }
	
	
	
  }
}
