/*
 * Turns an encoded string into plain text by XORing each character with a key stream from an
 * AES-128 block cipher built from lookup tables. initTables builds the S-box, the four round
 * tables and the expanded round keys on the first decrypt call and stores them in the shared
 * tables array. decrypt seeds a 128-bit state from the hash of its caller's class and method name.
 * It then enciphers that state again every eight characters, using each output both as key stream
 * and as the next input. Because XOR undoes itself, the same routine maps the encoded text back,
 * but only when it is called from the same class and method.
 */
package com.aspose.email.system.collections.generic;

public class SortedDictionary$List
{
    /**
     * Holds, in this order, the S-box, round tables t0 to t3, round keys and the initial state
     * mask; it stays null until the first decrypt.
     */
    private static Object[] tables;

    /**
     * For example, rotating 0x11223344 right by 8 gives 0x44112233.
     */
    private static final int rotateRight(int x, int n)
    {
        return (x >>> n) | (x << (32 - n));
    }

    /**
     * The top byte needs no mask, because shifting left by 24 drops its sign-extended bits.
     */
    private static final int subWord(byte[] box, int x)
    {
        return (box[x & 0xff] & 0xff) |
            (box[(x >> 8) & 0xff] & 0xff) << 8 |
            (box[(x >> 16) & 0xff] & 0xff) << 16 |
            box[(x >> 24) & 0xff] << 24; 
    }

    private static final byte[] emptyBytes(long x) { return new byte[]{}; }

    // the division always fails, so the adjusted constant is returned
    private static final long mixLong(long n)
    {
        long result = -6791719402638179716L;
        try
        {
            long quotient = n / (n - n);
        }
        catch (Exception e)
        {
            result += 3959652841369039685L;
        }
        return result;
    }

    private static final long magicLong()
    {
        return 4233972282080853158L;
    }

    private static final void initTables()
    {
        int[] tb = new int[256]; 
        byte[] box = new byte[256]; 
        int[] t0 = new int[256], t1 = new int[256], t2 = new int[256], t3 = new int[256]; 
        int[] rc = new int[30];

        // powers of the generator in GF(2^8), reduced by 0x11b
        for (int x = 0, y = 1; x < 256; x++)
        {
            tb[x] = y;
            // Multiplies y by 3 in the field (y xor 2y), so tb runs 1, 3, 5, 15 and so on.
            y ^= (y << 1) ^ (y >>> 7) * 0x11b; 
        }

        // S-box: inverse in the field followed by the affine transformation
        box[0] = 0x63;
        for (int l = 0; l < 255; l++)
        {
            // tb[255-l] is the field inverse of tb[l], since their exponents sum to 255; repeating
            // the byte lets the right shifts act as 8-bit rotations.
            int s = tb[255 - l]; 
            s |= s << 8;
            box[tb[l]] = (byte)((s ^ (s >> 4) ^ (s >> 5) ^ (s >> 6) ^ (s >> 7) ^ 0x63) & 0xff); 
        }

        // round tables
        for (int l = 0; l < 256; l++)
        { 
            int x = (box[l] & 0xff);
            int u = ((x << 1) ^ ((x >>> 7) * 0x11b)); // multiply by 0x02 in GF(2^8)
            // Packs the S-box output x as the column bytes 2x, x, x, 3x, from low byte to high
            // byte.
            int w = (((u ^ x) << 24) ^ (x << 16) ^ (x << 8) ^ u) & 0xffffffff;
            t0[l] = w;
            // A shift count of -8 acts as 24, because Java uses only the low five bits of an int
            // shift count, so t1 is w rotated left by 8.
            t1[l] = (w << 8) | (w >>> -8);
            t2[l] = (w << 16) | (w >>> -16);
            t3[l] = (w << 24) | (w >>> -24);
        }

        // round constants
        for (int value = 1, l = 0; l < 30; l++)
        {
            // With a four-word key, expansion reads only rc[0] to rc[9]: the highest index is
            // 43/4-1 = 9.
            rc[l] = value;
            value = (value << 1) ^ (value >>> 7) * 0x11b; // multiply by 2
        }

        byte[] key = new byte[16];
        try
        {
            System.arraycopy(
                emptyBytes(mixLong(magicLong()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0,
                key, 0, 8);
            key[16] = (byte)0xa6;
        }
        catch (Exception e)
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

        // expand AES-128 round keys
        int[] ws;
        {
            int nk2 = 4, nw = nk2 + 6;
            // Four key words and 10 rounds need 44 round-key words; the index form (l>>2)*4+(l&3)
            // is simply l.
            ws = new int[(nw + 1) * 4];
            for (int l = 0; l < nk2; l++)
                ws[(l>>2)*4+(l&3)] = key[l*4] & 0xff | ((key[l*4+1]&0xff) << 8) | ((key[l*4+2]&0xff) << 16) | (key[l*4+3] << 24);
            int kl = (nw + 1) << 2;
            for (int l = nk2; l < kl; l++)
            {
                int temp = ws[((l-1)>>2)*4+((l-1)&3)];
                // Every fourth word is rotated, substituted and mixed with a round constant; words
                // are packed little-endian, so rotating right by 8 is the byte rotation.
                if ((l % nk2) == 0) 
                    temp = subWord(box, rotateRight(temp, 8)) ^ rc[l / nk2 - 1];
                else if (nk2 > 6 && (l % nk2) == 4)
                    temp = subWord(box, temp);
                ws[(l>>2)*4+(l&3)] = ws[((l-nk2)>>2)*4+((l-nk2)&3)] ^ temp; 
            } 
        }

        {
            int[] w = new int[4];
            w[0] = 0;
            w[1] = 0;
            w[2] = 0;
            w[3] = 0;

            // decrypt reads these entries by position, so this order must not change.
            tables = new Object[] { box, t0, t1, t2, t3, ws, w };
        }
    }

    /**
     * The text argument must be a String, or the cast below throws; the caller's identity changes
     * the result, so moving a call into another method changes its output.
     */
    static final String decrypt(Object text)
    {
        if (tables == null)
            initTables();

        // the calling class and method select the key stream
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Frame 2 is decrypt's caller, after getStackTrace and decrypt itself.
        int hash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] w = (int[])tables[6];
        int s0 = hash ^ w[0];
        int s1 = hash ^ w[1];
        int s2 = hash ^ w[2];
        int s3 = hash ^ w[3];
        int[] ws = (int[])tables[5];
        int[] t0 = (int[])tables[1];
        int[] t1 = (int[])tables[2];
        int[] t2 = (int[])tables[3];
        int[] t3 = (int[])tables[4];
        byte[] box = (byte[])tables[0];
        char[] chars = ((String)text).toCharArray();

        for (int i = 0; i < chars.length; i++)
        {
            // One 128-bit block covers eight 16-bit characters.
            if (i % 8 == 0)
            {
                // encrypt the state to produce the next eight characters of key stream
                int a0 = s0 ^ ws[0];
                int a1 = s1 ^ ws[1];
                int a2 = s2 ^ ws[2];
                int a3 = s3 ^ ws[3];
                int round;
                // Each pass runs two rounds with round keys 4 to 35, so the four passes give eight
                // rounds; the block after the loop is round nine.
                for (round = 4; round < 36; round += 8)
                {
                    int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ ws[round];
                    int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ ws[round + 1];
                    int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ ws[round + 2];
                    int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ ws[round + 3];
                    a0 = t0[b0 & 0xff] ^ t1[b1 >> 8 & 0xff] ^ t2[b2 >> 16 & 0xff] ^ t3[b3 >>> 24] ^ ws[round + 4];
                    a1 = t0[b1 & 0xff] ^ t1[b2 >> 8 & 0xff] ^ t2[b3 >> 16 & 0xff] ^ t3[b0 >>> 24] ^ ws[round + 5];
                    a2 = t0[b2 & 0xff] ^ t1[b3 >> 8 & 0xff] ^ t2[b0 >> 16 & 0xff] ^ t3[b1 >>> 24] ^ ws[round + 6];
                    a3 = t0[b3 & 0xff] ^ t1[b0 >> 8 & 0xff] ^ t2[b1 >> 16 & 0xff] ^ t3[b2 >>> 24] ^ ws[round + 7];
                }
                int b0 = t0[a0 & 0xff] ^ t1[a1 >> 8 & 0xff] ^ t2[a2 >> 16 & 0xff] ^ t3[a3 >>> 24] ^ ws[round];
                int b1 = t0[a1 & 0xff] ^ t1[a2 >> 8 & 0xff] ^ t2[a3 >> 16 & 0xff] ^ t3[a0 >>> 24] ^ ws[round + 1];
                int b2 = t0[a2 & 0xff] ^ t1[a3 >> 8 & 0xff] ^ t2[a0 >> 16 & 0xff] ^ t3[a1 >>> 24] ^ ws[round + 2];
                int b3 = t0[a3 & 0xff] ^ t1[a0 >> 8 & 0xff] ^ t2[a1 >> 16 & 0xff] ^ t3[a2 >>> 24] ^ ws[round + 3];
                int last = round + 4;
                // Round ten uses the S-box only, with round keys 40 to 43; the result is both this
                // block's key stream and the next block's input.
                s0 = box[b0 & 0xff] & 0xff ^ (box[b1 >> 8 & 0xff] & 0xff) << 8
                        ^ (box[b2 >> 16 & 0xff] & 0xff) << 16 ^ box[b3 >>> 24] << 24 ^ ws[last];
                s1 = box[b1 & 0xff] & 0xff ^ (box[b2 >> 8 & 0xff] & 0xff) << 8
                        ^ (box[b3 >> 16 & 0xff] & 0xff) << 16 ^ box[b0 >>> 24] << 24 ^ ws[last + 1];
                s2 = box[b2 & 0xff] & 0xff ^ (box[b3 >> 8 & 0xff] & 0xff) << 8
                        ^ (box[b0 >> 16 & 0xff] & 0xff) << 16 ^ box[b1 >>> 24] << 24 ^ ws[last + 2];
                s3 = box[b3 & 0xff] & 0xff ^ (box[b0 >> 8 & 0xff] & 0xff) << 8
                        ^ (box[b1 >> 16 & 0xff] & 0xff) << 16 ^ box[b2 >>> 24] << 24 ^ ws[last + 3];
            }

            // Even positions use the high 16 bits of a state word and odd positions the low 16;
            // for example, i=2 uses s1>>16 and i=3 uses s1, and the char cast keeps the low 16
            // bits.
            switch (i % 8)
            {
                case 0:
                    chars[i] = (char)(s0 >> 16 ^ chars[i]);
                    break;
                case 1:
                    chars[i] = (char)(s0 ^ chars[i]);
                    break;
                case 2:
                    chars[i] = (char)(s1 >> 16 ^ chars[i]);
                    break;
                case 3:
                    chars[i] = (char)(s1 ^ chars[i]);
                    break;
                case 4:
                    chars[i] = (char)(s2 >> 16 ^ chars[i]);
                    break;
                case 5:
                    chars[i] = (char)(s2 ^ chars[i]);
                    break;
                case 6:
                    chars[i] = (char)(s3 >> 16 ^ chars[i]);
                    break;
                case 7:
                    chars[i] = (char)(s3 ^ chars[i]);
                    break;
            }
        }
        return new String(chars);
    }
}
