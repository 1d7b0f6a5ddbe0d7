/*
 * Transforms a string by XOR with a keystream, so calling h twice from the same caller method
 * gives back the input. On first use n() builds AES tables and an AES-128 key schedule into the
 * shared array b. h seeds a fixed 128-bit block with a hash of the caller's class and method name.
 * It then encrypts that block again once every eight characters and XORs each character with one
 * 16-bit half of the four state words.
 */
package org.bouncycastle.jcajce.util;

/**
 * Decodes obfuscated string constants; the key stream depends on the calling class and method.
 */
public class JcaJceUtils$BCJcaJceHelper {
  private static Object[] b;
    
  /**
   * Rotates x right by y bits; Java uses only the low five bits of a shift count, so x << -y
   * equals x << (32 - y).
   */
  private static final int s(int x, int y) {
    return(x >>> y) | (x << -y);
  }
  
  /**
   * Passes each byte of w through table and reassembles the word; the top byte needs no mask
   * because shifting left by 24 drops its sign extension.
   */
  private static final int R(byte table[], int w) {
    return(table[w&0xff]&0xff)|((table[(w>>8)&0xff]&0xff)<<8)|
      ((table[(w>>16)&0xff]&0xff)<<16)|(table[(w>>24)&0xff]<<24);
  }
  
  private static final byte[] N(final long value) {
    return new byte[] {};
  }

  private static final long h(final long value) {
    long result = 5952572521104782609L;
    try {
      // the divisor is always zero
      long quotient = value / (value - value);
    } catch (Exception e) {
      // Always reached, because long division by zero throws ArithmeticException; the sum wraps on
      // overflow.
      result += 7720757707470777929L;
    }
    return result;
  }

  private static final long L() {
    return 5514055614802682554L;
  }

  private static final void n() {
    final int idx[] = new int[256], te0[] = new int[256], te1[] = new int[256], te2[] = new int[256], te3[] = new int[256], rcon[] = new int[30];
    final byte sbox[] = new byte[256];
    int idx_val = 1;
    // idx[i] holds 3 to the power i in GF(2^8), reduced by 0x11B, giving 1, 3, 5, 15, and so on.
    for (int i = 0; i < 256; i++) {
      idx[i] = idx_val;
      idx_val ^= ((idx_val << 1) ^ (((idx_val >>> 7) & 1) * 0x11B));
    }
    // AES S-box
    sbox[0] = 0x63;
    // idx[255 - i] is the inverse of idx[i] because 3^255 = 1, and the byte is duplicated so the
    // right shifts act as rotations for the affine map; zero has no inverse, so sbox[0] is set
    // first.
    for (int i = 0; i < 255; i++) {
      int key_byte = idx[0xFF - i];
      int temp = ((key_byte << 8) | key_byte);
      sbox[idx[i]] = (byte) (temp ^ (temp >> 4) ^ (temp >> 5) ^ (temp >> 6) ^ (temp >> 7) ^ (0x63));
    }
    // round tables
    for (int i = 0; i < 256; i++) {
      // Each te0 entry packs 3·s, s, s, 2·s from the high byte to the low; te1 to te3 hold the
      // same word rotated left by 8, 16 and 24 bits.
      final int b = sbox[i]&0xFF, b2 = (b << 1) ^ (((b >>> 7) & 1) * 0x11B), value = (((b ^ b2) << 24) | (b << 16) | (b << 8) | b2);
      te0[i] = value;
      te1[i] = (value << 8) | (value >>> (-8));
      te2[i] = (value << 16) | (value >>> (-16));
      te3[i] = (value << 24) | (value >>> (-24));
    }
    int rc = 1;
    for (int i = 0; i < rcon.length; i++) {
      rcon[i] = rc;
      rc = (rc << 1) ^ (((rc >>> 7) & 1) * 0x11B);
    }
    final byte name[] = new byte[16];
    try {
      // N returns an empty array, so copying eight bytes from it always throws; the catch then
      // fills bytes 8 to 11 and the finally fills bytes 12 to 15.
      System.arraycopy(N(h(L()) ^ (Long.MAX_VALUE-System.currentTimeMillis())>>63 & 0x1),0,name,0,8);
      name[16] = -70;
    } catch (Exception e) {
      name[8] = 76;
      name[9] = -123;
      name[10] = -36;
      name[11] = 93;
    } finally {
      name[12] = -16;
      name[13] = 15;
      name[14] = -30;
      name[15] = -70;
    }
    // AES-128 key expansion
    final int Nk = 4, Nr = Nk + 6;
    final int w[] = new int[4 * (Nr + 1)];
    final byte t[] = sbox;
    // The index (i >> 2 << 2) + (i & 3) equals i, here and below; with Nk fixed at 4, the Nk > 6
    // branch never runs and w ends with 44 words.
    for (int index = 0, wIdx = 0; index < 16; index += 4)
      w[(wIdx++ >> 2 << 2) + (wIdx - 1 & 0x3)] = (name[index] & 0xFF) | ((name[index + 1] & 0xFF) << 8) | ((name[index + 2] & 0xFF) << 16) | ((name[index + 3]) << 24);
    for (int i = Nk, n = (Nr + 1) << 2; i < n; i++) {
      int temp = w[(i - 1 >> 2 << 2) + ((i - 1) & 0x3)];
      if ((i % Nk) == 0)  temp = R(t,s(temp,8)) ^ rcon[i / Nk - 1];
      else if ((Nk > 6) && ((i % Nk) == 4)) temp = R(t,temp);
      w[((i >> 2) << 2) + (i & 0x3)] = w[(((i - Nk) >> 2) << 2) + ((i - Nk) & 0x3)] ^ temp;
    }
    // Layout read by h: 0 is the S-box, 1 to 4 the round tables, 5 the key schedule, 6 the fixed
    // starting block.
    b = new Object[] {sbox, te0, te1, te2, te3, w, new int[] {241239651, 329924876, 1717354512, 600362920}};
  }
  
  static final String h(Object str) {
    if (b == null) n();
    final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
    // stack[0] is getStackTrace and stack[1] is h, so stack[2] is the caller, and the same input
    // gives a different result from a different caller.
    final int seed = (stack[2].getClassName() + stack[2].getMethodName()).hashCode();
    int s0 = ((int[])b[6])[0] ^ seed, s1 = ((int[])b[6])[1] ^ seed, s2 = ((int[])b[6])[2] ^ seed, s3 = ((int[])b[6])[3] ^ seed;
    final int w[] = (int[])b[5];
    final int[] te0 = (int[])b[1];
    final int[] te1 = (int[])b[2];
    final int[] te2 = (int[])b[3];
    final int[] te3 = (int[])b[4];
    final byte[] sbox = (byte[])b[0];
    final char[] chars = ((String)str).toCharArray();
    // An empty string returns empty; each later block encrypts the state left by the block before
    // it.
    for (int i = 0, len = chars.length; i < len; i++) {
      {
        // encrypt the state block once every eight characters
        if (i % 8 == 0) {
          int t0, t1, t2, t3;
          s0 ^= w[0];
          s1 ^= w[1];
          s2 ^= w[2];
          s3 ^= w[3];
          int index1 = 4;
          // end is 36 for the 44-word schedule, so the loop runs at offsets 4, 12, 20 and 28 with
          // two rounds each, then one table round at 36 and the final S-box round at 40, ten
          // rounds in all.
          final int end = w.length - 8;
          while (index1 < end) {
            t0 = te0[s0 & 0xff] ^ te1[(s1 >> 8) & 0xff] ^ te2[(s2 >> 16) & 0xff] ^ te3[(s3) >>> 24] ^
              w[index1+0];
            t1 = te0[s1 & 0xff] ^ te1[(s2 >> 8) & 0xff] ^ te2[(s3 >> 16) & 0xff] ^ te3[(s0) >>> 24] ^
              w[index1+1];
            t2 = te0[s2 & 0xff] ^ te1[(s3 >> 8) & 0xff] ^ te2[(s0 >> 16) & 0xff] ^ te3[(s1) >>> 24] ^
              w[index1+2];
            t3 = te0[s3 & 0xff] ^ te1[(s0 >> 8) & 0xff] ^ te2[(s1 >> 16) & 0xff] ^ te3[(s2) >>> 24] ^
              w[index1+3];
            int temp = t0;
            s0 = te0[temp & 0xff] ^ te1[(t1 >> 8) & 0xff] ^ te2[(t2 >> 16) & 0xff] ^ te3[(t3) >>> 24] ^
              w[(index1+=4)+0];
            s1 = te0[t1 & 0xff] ^ te1[(t2 >> 8) & 0xff] ^ te2[(t3 >> 16) & 0xff] ^ te3[(temp) >>> 24] ^
              w[index1+1];
            s2 = te0[t2 & 0xff] ^ te1[(t3 >> 8) & 0xff] ^ te2[(temp >> 16) & 0xff] ^ te3[(t1) >>> 24] ^
              w[index1+2];
            s3 = te0[t3 & 0xff] ^ te1[(temp >> 8) & 0xff] ^ te2[(t1 >> 16) & 0xff] ^ te3[(t2) >>> 24] ^
              w[index1+3];
            index1+=4;
          }
          t0 = te0[s0 & 0xff] ^ te1[(s1 >> 8) & 0xff] ^ te2[(s2 >> 16) & 0xff] ^ te3[(s3) >>> 24] ^
            w[index1+0];
          t1 = te0[s1 & 0xff] ^ te1[(s2 >> 8) & 0xff] ^ te2[(s3 >> 16) & 0xff] ^ te3[(s0) >>> 24] ^
            w[index1+1];
          t2 = te0[s2 & 0xff] ^ te1[(s3 >> 8) & 0xff] ^ te2[(s0 >> 16) & 0xff] ^ te3[(s1) >>> 24] ^
            w[index1+2];
          t3 = te0[s3 & 0xff] ^ te1[(s0 >> 8) & 0xff] ^ te2[(s1 >> 16) & 0xff] ^ te3[(s2) >>> 24] ^
            w[index1+3];
          s0 = (sbox[t0&0xff]&0xff)^((sbox[(t1>>8) & 0xFF]&0xFF)<<8)^((sbox[(t2>>16)&0xFF]&0xFF)<<16)^(sbox[(t3) >>> 24] << 24) ^
            w[(index1+=4)+0];
          s1 = (sbox[t1&0xff]&0xff)^((sbox[(t2>>8) & 0xFF]&0xFF)<<8)^((sbox[(t3>>16)&0xFF]&0xFF)<<16)^(sbox[(t0) >>> 24] << 24) ^
            w[index1+1];
          s2 = (sbox[t2&0xff]&0xff)^((sbox[(t3>>8) & 0xFF]&0xFF)<<8)^((sbox[(t0>>16)&0xFF]&0xFF)<<16)^(sbox[(t1) >>> 24] << 24) ^
            w[index1+2];
          s3 = (sbox[t3&0xff]&0xff)^((sbox[(t0>>8) & 0xFF]&0xFF)<<8)^((sbox[(t1>>16)&0xFF]&0xFF)<<16)^(sbox[(t2) >>> 24] << 24) ^
            w[index1+3];
        }
      }
      // Character i uses word (i mod 8) / 2, its high half when i is even and its low half when i
      // is odd; the cast keeps 16 bits.
      switch(i % 8) {
        case 0: chars[i] = (char)(s0 >> 16 ^ chars[i]); break;
        case 1: chars[i] = (char)(s0 ^ chars[i]); break;
        case 2: chars[i] = (char)(s1 >> 16 ^ chars[i]); break;
        case 3: chars[i] = (char)(s1 ^ chars[i]); break;
        case 4: chars[i] = (char)(s2 >> 16 ^ chars[i]); break;
        case 5: chars[i] = (char)(s2 ^ chars[i]); break;
        case 6: chars[i] = (char)(s3 >> 16 ^ chars[i]); break;
        case 7: chars[i] = (char)(s3 ^ chars[i]); break;
      }          
    }
    return new String(chars);
  }
}
