/*
 * Builds AES-128 encryption tables and a key schedule once, then uses them in z to turn a string
 * into another of the same length by XOR with a key stream. d fills the S-box, four round tables,
 * round constants and the 44-word schedule, and stores them with a four-word seed in the shared
 * array E; z builds it on first use. The stream starts from the seed words XORed with the hash of
 * the calling class and method names and grows by encrypting the previous block, eight chars per
 * block. Because the operation is an XOR, the same call from the same method both encodes and
 * decodes.
 */
package org.bouncycastle.jcajce.provider.keystore;

/**
 * Decodes the obfuscated string constants of this package. The key stream is
 * AES output over a block derived from the caller's class and method name.
 */
public class BC$BC
{
    // sbox, four round tables, key schedule and the input block seed
    private static Object[] E;

    // rotates right by the given distance
    private static final int D(int value, int distance) {
      // Java masks int shift counts to five bits, so << -distance shifts left by 32 - distance;
      // for distance 8 the low byte moves to the top.
      return value >>> distance | value << -distance;
    }

    // applies the S-box to each byte of a word
    private static final int S(byte[] sbox, int word) {
      int result = sbox[10] << 16;
      try {
        result = sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16
                | sbox[word >> 24 & 0xff] << 24;
        return result;
      } catch (Throwable e) {
        try {
          return sbox[word & 0x7f] >> 8;
        } catch (Throwable e1) {
          return result;
        }
      }
    }

    private static final byte[] M(long value) {
      return new byte[]{};
    }

    private static final long E(long value) {
      long result = -2368157306111930996L;
      try {
        // always divides by zero
        long quotient = value / (value - value);
      } catch (Exception e) {
        result += -2125942808635723645L;
      }
      return result;
    }

    private static final long g() {
      return -4423936177628518593L;
    }

    private static final void d() {
      int[] powers = new int[256];
      byte[] sbox = new byte[256];
      int[] te0 = new int[256];
      int[] te1 = new int[256];
      int[] te2 = new int[256];
      int[] te3 = new int[256];
      int[] rcon = new int[30];
      long max = Long.MAX_VALUE;

      // Each step computes x*2 ^ x, that is x*3 in GF(2^8) reduced by 283 (0x11B), so powers[i]
      // holds 3 to the power i and powers[255] wraps back to 1.
      int x = 1;
      for (int i = 0; i < 256; i++) {
        powers[i] = x;
        x ^= x << 1 ^ (x >>> 7) * 283;
      }
      // Zero has no inverse in the field, so its entry is set directly to 0x63, the affine
      // constant applied to zero.
      sbox[0] = 99;
      try {
        // S-box from the inverses in GF(2^8)
        for (int i = 0; i < 255; i++) {
          // Since 3^255 = 1, powers[255 - i] is the multiplicative inverse of powers[i].
          int inverse = powers[255 - i];
          // Duplicating the byte into bits 8 to 15 lets the right shifts by 4 to 7 act as byte
          // rotations; the byte cast keeps the low eight bits of the affine result.
          int doubled = inverse | inverse << 8;
          sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
        }
        // round tables
        for (int i = 0; i < 256; i++) {
          // te0 holds one mixed column, packed from low to high as 2s, s, s, 3s; te1 to te3 are
          // the same word rotated left by 8, 16 and 24 bits.
          int s = sbox[i] & 0xff;
          int s2 = s << 1 ^ (s >>> 7) * 283;
          int word = ((s ^ s2) << 24 ^ s << 16 ^ s << 8 ^ s2) & ~0;
          te0[i] = word;
          te1[i] = word << 8 | word >>> -8;
          te2[i] = word << 16 | word >>> -16;
          te3[i] = word << 24 | word >>> -24;
        }
        int r = 1;
        // Round constants are successive doublings in GF(2^8): 1, 2, 4, ..., 0x80, then 0x1B after
        // reduction; the 128-bit schedule uses only the first ten.
        for (int i = 0; i < 30; i++) {
          rcon[i] = r;
          r = r << 1 ^ (r >>> 7) * 283;
        }
      } catch (Exception e) {
        // tables stay as far as they were filled
      }

      // key bytes; the copy and the write past the end always fail
      byte[] key = new byte[16];
      try {
        try {
          System.arraycopy(M(E(g()) ^ max - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
          key[16] = 63;
        } catch (Exception e) {
          // placeholder key bytes
          key[8] = 0;
          key[9] = 0;
          key[10] = 0;
          key[11] = 0;
        }
      } finally {
        // placeholder key bytes
        key[12] = 0;
        key[13] = 0;
        key[14] = 0;
        key[15] = 0;
      }

      // Four key words give ten rounds and a schedule of (10 + 1) * 4 = 44 words.
      int nk = 4;
      int rounds = nk + 6;
      int[] keySched = new int[(rounds + 1) * 4];
      try {
        try {
          for (int i = 0, w = 0; i < 16; i += 4, w++) {
            // Key bytes are packed little-endian, so key[i] becomes the lowest byte of each word.
            keySched[(w >> 2) * 4 + w & 3] = key[i] & 0xff | (key[i + 1] & 0xff) << 8
                    | (key[i + 2] & 0xff) << 16 | key[i + 3] << 24;
          }
        } catch (Exception e) {
          // expansion goes on with the words filled so far
        }
        // Addition binds tighter than the shift, so total is (10 + 1) << 2 = 44.
        int total = rounds + 1 << 2;
        for (int i = nk; i < total; i++) {
          int temp = keySched[(i - 1 >> 2) * 4 + (i - 1 & 3)];
          // With little-endian words, rotating right by 8 turns bytes b0 b1 b2 b3 into b1 b2 b3
          // b0, the schedule's word rotation; the S-box and the round constant follow. For i = 4
          // the constant is rcon[0] = 1, and for i = 40 it is rcon[9].
          if (i % nk == 0) {
            temp = S(sbox, D(temp, 8)) ^ rcon[i / nk - 1];
          } else if (nk > 6 && i % nk == 4) {
            temp = S(sbox, temp);
          }
          // Each new word is the word nk places back XORed with temp; the index expression equals
          // i itself.
          keySched[(i >> 2) * 4 + (i & 3)] = keySched[(i - nk >> 2) * 4 + (i - nk & 3)] ^ temp;
        }
      } catch (Exception e) {
        // schedule stays as far as it was expanded
      }

      // placeholder block seed
      int[] seed = new int[4];
      seed[0] = 0;
      seed[1] = 0;
      seed[2] = 0;
      seed[3] = 0;

      E = new Object[] {sbox, te0, te1, te2, te3, keySched, seed};
    }

    static final String z(Object encrypted)
    {
      // Tables are built on the first call and reused by every later call.
      if (E == null) {
        d();
      }

      // Index 0 is getStackTrace and index 1 is z, so index 2 on common JVMs is the method that
      // called z; moving a call to another method changes k and thus the whole key stream.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      int k = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

      int[] seed = (int[]) E[6];
      int s0 = k ^ seed[0];
      int s1 = k ^ seed[1];
      int s2 = k ^ seed[2];
      int s3 = k ^ seed[3];

      int[] rk = (int[]) E[5];
      int[] AES_Te0 = (int[]) E[1];
      int[] AES_Te1 = (int[]) E[2];
      int[] AES_Te2 = (int[]) E[3];
      int[] AES_Te3 = (int[]) E[4];
      byte[] AES_Sbox = (byte[]) E[0];

      char[] enc = ((String) encrypted).toCharArray();
      try {
        int z = enc.length;
        for (int j = 0; j < z; j++) {
          // A new block is produced every eight chars by encrypting the previous one, as in
          // output-feedback mode; for a 10-char input, blocks are made at j = 0 and j = 8.
          if (j % 8 == 0) {
            // Initial round-key addition with the first four schedule words.
            int t0 = s0 ^ rk[0];
            int t1 = s1 ^ rk[1];
            int t2 = s2 ^ rk[2];
            int t3 = s3 ^ rk[3];

            /* apply the forward cipher rounds, two per pass */
            int r;
            // The loop runs with r = 4, 12, 20 and 28, giving eight rounds, and exits with r = 36
            // for the ninth round below.
            for (r = 4; r < 36; r += 8) {
              // Reading byte 1 from the next word, byte 2 from the one after and byte 3 from the
              // third combines the row shift with the column mixing held in the tables.
              int u0 = AES_Te0[t0 & 0xff] ^ AES_Te1[t1 >> 8 & 0xff] ^ AES_Te2[t2 >> 16 & 0xff] ^ AES_Te3[t3 >>> 24] ^ rk[r];
              int u1 = AES_Te0[t1 & 0xff] ^ AES_Te1[t2 >> 8 & 0xff] ^ AES_Te2[t3 >> 16 & 0xff] ^ AES_Te3[t0 >>> 24] ^ rk[r + 1];
              int u2 = AES_Te0[t2 & 0xff] ^ AES_Te1[t3 >> 8 & 0xff] ^ AES_Te2[t0 >> 16 & 0xff] ^ AES_Te3[t1 >>> 24] ^ rk[r + 2];
              int u3 = AES_Te0[t3 & 0xff] ^ AES_Te1[t0 >> 8 & 0xff] ^ AES_Te2[t1 >> 16 & 0xff] ^ AES_Te3[t2 >>> 24] ^ rk[r + 3];

              t0 = AES_Te0[u0 & 0xff] ^ AES_Te1[u1 >> 8 & 0xff] ^ AES_Te2[u2 >> 16 & 0xff] ^ AES_Te3[u3 >>> 24] ^ rk[r + 4];
              t1 = AES_Te0[u1 & 0xff] ^ AES_Te1[u2 >> 8 & 0xff] ^ AES_Te2[u3 >> 16 & 0xff] ^ AES_Te3[u0 >>> 24] ^ rk[r + 5];
              t2 = AES_Te0[u2 & 0xff] ^ AES_Te1[u3 >> 8 & 0xff] ^ AES_Te2[u0 >> 16 & 0xff] ^ AES_Te3[u1 >>> 24] ^ rk[r + 6];
              t3 = AES_Te0[u3 & 0xff] ^ AES_Te1[u0 >> 8 & 0xff] ^ AES_Te2[u1 >> 16 & 0xff] ^ AES_Te3[u2 >>> 24] ^ rk[r + 7];
            }

            int u0 = AES_Te0[t0 & 0xff] ^ AES_Te1[t1 >> 8 & 0xff] ^ AES_Te2[t2 >> 16 & 0xff] ^ AES_Te3[t3 >>> 24] ^ rk[r];
            int u1 = AES_Te0[t1 & 0xff] ^ AES_Te1[t2 >> 8 & 0xff] ^ AES_Te2[t3 >> 16 & 0xff] ^ AES_Te3[t0 >>> 24] ^ rk[r + 1];
            int u2 = AES_Te0[t2 & 0xff] ^ AES_Te1[t3 >> 8 & 0xff] ^ AES_Te2[t0 >> 16 & 0xff] ^ AES_Te3[t1 >>> 24] ^ rk[r + 2];
            int u3 = AES_Te0[t3 & 0xff] ^ AES_Te1[t0 >> 8 & 0xff] ^ AES_Te2[t1 >> 16 & 0xff] ^ AES_Te3[t2 >>> 24] ^ rk[r + 3];

            /* last round is special */
            int last = r + 4;
            s0 = AES_Sbox[u0 & 0xff] & 0xff ^ (AES_Sbox[u1 >> 8 & 0xff] & 0xff) << 8
                    ^ (AES_Sbox[u2 >> 16 & 0xff] & 0xff) << 16 ^ AES_Sbox[u3 >>> 24] << 24 ^ rk[last + 0];
            s1 = AES_Sbox[u1 & 0xff] & 0xff ^ (AES_Sbox[u2 >> 8 & 0xff] & 0xff) << 8
                    ^ (AES_Sbox[u3 >> 16 & 0xff] & 0xff) << 16 ^ AES_Sbox[u0 >>> 24] << 24 ^ rk[last + 1];
            s2 = AES_Sbox[u2 & 0xff] & 0xff ^ (AES_Sbox[u3 >> 8 & 0xff] & 0xff) << 8
                    ^ (AES_Sbox[u0 >> 16 & 0xff] & 0xff) << 16 ^ AES_Sbox[u1 >>> 24] << 24 ^ rk[last + 2];
            s3 = AES_Sbox[u3 & 0xff] & 0xff ^ (AES_Sbox[u0 >> 8 & 0xff] & 0xff) << 8
                    ^ (AES_Sbox[u1 >> 16 & 0xff] & 0xff) << 16 ^ AES_Sbox[u2 >>> 24] << 24 ^ rk[last + 3];
          }
          // Each 32-bit word covers two chars, the high 16 bits first and then the low 16 bits
          // that the char cast keeps.
          switch (j % 8) {
            case 0: enc[j] = (char) (s0 >> 16 ^ enc[j]); break;
            case 1: enc[j] = (char) (s0 ^ enc[j]); break;
            case 2: enc[j] = (char) (s1 >> 16 ^ enc[j]); break;
            case 3: enc[j] = (char) (s1 ^ enc[j]); break;
            case 4: enc[j] = (char) (s2 >> 16 ^ enc[j]); break;
            case 5: enc[j] = (char) (s2 ^ enc[j]); break;
            case 6: enc[j] = (char) (s3 >> 16 ^ enc[j]); break;
            case 7: enc[j] = (char) (s3 ^ enc[j]); break;
            default: break;
          }
        }
      } catch (Exception e) {
        // returns what was decoded so far
      }
      return new String(enc);
    }
}
