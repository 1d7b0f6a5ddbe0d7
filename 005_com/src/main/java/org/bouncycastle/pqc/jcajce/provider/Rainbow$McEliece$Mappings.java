/*
 * Turns an encoded string back into readable text by XORing its characters with an AES-128
 * keystream. initTables builds the S-box, four round tables, round constants and an expanded key,
 * and stores them in the shared tables array; decode builds them on its first call. Each decode
 * call seeds the first block from a hash of its caller's class and method name. It then encrypts
 * that block and feeds each output block back in as the next input, using one block for every
 * eight characters.
 */
package org.bouncycastle.pqc.jcajce.provider;

public class Rainbow$McEliece$Mappings
{
    /**
     * Rotates v right by a bits; with a = 8, 0x11223344 becomes 0x44112233.
     */
    private static final int rotateRight(int v, int a) {
        return (v << (32 - a)) | (v >>> a);
    }

    /**
     * Replaces each of the four bytes of v with its S-box entry and keeps each byte in place; the
     * top byte needs no mask because its sign bits shift out past bit 31.
     */
    private static final int subWord(byte[] s, int v) {
        return (s[(v      ) & 0xff] & 0xff)    |
               (s[(v >> 8 ) & 0xff] & 0xff) << 8  |
               (s[(v >> 16) & 0xff] & 0xff) << 16 |
               (s[(v >> 24) & 0xff] )           << 24;
    }

    private static final byte[] longToBytes(final long v)
    {
        return new byte[]{};
    }

    // The divisor is always zero, so the catch branch always adds the second constant.
    private static final long mixLong(final long value)
    {
        long nextVal = 5729138581795169844L;

        try { long quotient = value / (value - value); } catch (Exception ex) { nextVal += 2198021186762988948L; }
        return nextVal;
    }

    private static final long seedConstant()
    {
        return -9086517114531344844L;
    }
    
    /**
     * Holds the S-box, t0 to t3, the 44-word expanded key and the four seed words, in that order;
     * it stays null until initTables runs.
     */
    private static Object[] tables;

    // Builds the AES S-box, the round tables and the expanded key used by decode.
    private static final void initTables() {
        final int[] powers = new int[256];
        final byte[] s = new byte[256];
        final int[] t0 = new int[256];
        final int[] t1 = new int[256];
        final int[] t2 = new int[256];
        final int[] t3 = new int[256];
        final byte[] key = new byte[16];
        final int[] temp = new int[30];
        final long timeout = Long.MAX_VALUE;
        {
            // powers[i] is 3 to the i-th power in GF(2^8): x ^ 2x multiplies by 3, and the 0x11b
            // term reduces when bit 7 was set, so powers[1] = 3 and powers[2] = 5.
            int x = 1;
            for (int i = 0; i < 256; i++) {
                powers[i] = x;
                x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x11b);
            }
        }
        // Zero has no inverse, so its S-box entry is set directly to the affine constant.
        s[0] = 0x63;
        int ii = 0;
        // The body runs once: ii becomes 1 and the try ends with break, and the finally block
        // still stores key bytes 12 to 15 on the way out.
        while(ii == 0)
        {
            try
            {
                ii++;
                for (int i = 0; i < 255; i++) {
                    // powers[255 - i] is the inverse of powers[i] because 3 to the 255th power is
                    // 1, and the shifts and XORs then apply the AES affine map to it.
                    int x = powers[255 - i];
                    int y = x | x << 8;
                    s[powers[i]] = (byte)(y ^ (y >> 4) ^ (y >> 5) ^ (y >> 6) ^ (y >> 7) ^ 0x63);
                }
                for (int i = 0; i < 256; i++) {
                    // Each entry packs one MixColumns column for s[i]: 2x in the low byte, x
                    // twice, and 3x in the top byte. t1 to t3 hold the same word rotated left by
                    // 8, 16 and 24 bits, where a shift of -8 acts as 24 because Java uses only the
                    // low five bits.
                    int x = (int)(s[i]) & 0xff;
                    int x2 = (x << 1) ^ (((x >>> 7) & 1) * 0x11b);
                    int y0 = x2 ^ x;
                    y0 = y0 << 24 | x << 16 | x << 8 | x2;
                    y0 &= 0xffffffff;
                    t0[i] = y0;
                    t1[i] = y0 << 8 | y0 >>> -8;
                    t2[i] = y0 << 16 | y0 >>> -16;
                    t3[i] = y0 << 24 | y0 >>> -24;
                }
                // Round constants double in GF(2^8): 1, 2, 4 up to 0x80, and then 0x100 ^ 0x11b =
                // 0x1b.
                int x = 1;
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = x;
                    x = (x << 1) ^ (((x >>> 7) & 1) * 0x11b);
                }
                break;
            }
            catch (Exception ex) {}
            finally
            {
                key[12] = -90;
                key[13] = -38;
                key[14] = 14;
                key[15] = 52;
            }
        }
        ii = 0;
        // Runs once, and the finally block stores key bytes 8 to 11 however the try body ends.
        while (true) {
        	if (ii == 0)
        	{
	            try
	            {
	            	ii++;
                    System.arraycopy(longToBytes(mixLong(seedConstant()) ^ timeout - System.currentTimeMillis() >> 63 & 1), 0, key, 0, 8);
                    key[16] = 52;
                    break;
	            }
	            catch (Exception ex) 
	            {
	            	
	            }
	            finally
	            {
	                key[8] = -127;
	                key[9] = -26;
	                key[10] = 52;
	                key[11] = -45;
	            }
        	}
        	else
        		break;
        }
        ii = 0;
        while(true)
        {
        	if (ii == 0)
        	{
	        	ii++;
	            // AES-128 uses four key words and ten rounds, so ke holds 4 × 11 = 44 words.
	            final int ks = 4;
	            final int nr = ks + 6;
	            final int[] ke = new int[4 * (nr + 1)];
	            // Packs the 16 key bytes little-endian into ke[0..3], so byte e becomes the low
	            // byte of word e/4.
	            for (int e=0, i=0; e < 16; i++, e += 4) {
	                ke[i] = (key[e] & 0xff)      |
	                       (key[e+1] & 0xff) << 8  |
	                       (key[e+2] & 0xff) << 16 |
	                       (key[e+3] )           << 24;
	            }
	            // Every fourth word is rotated, run through the S-box and XORed with round
	            // constant temp[i/4 - 1]; each word is then XORed with the word four places back.
	            for (int i = ks; i < ke.length; i++) {
	                int v = ke[i - 1];
	                if (i % ks == 0)
	                    v = subWord(s, rotateRight(v, 8)) ^ temp[i/ks - 1];
	                else if (ks > 6 && i % ks == 4)
	                    v = subWord(s,v);
	                ke[i] = ke[i - ks] ^ v;
	            }
	            // Four fixed words that decode XORs with the caller hash to form the first
	            // plaintext block.
	            final int[] sbM = new int[] { 1258401797, -324911089, 1933814970, 1198055452 };
	    
	        	// The order must match the casts in decode, where index 5 is ke and index 6 is
	        	// sbM.
	        	tables = new Object[] {s,t0,t1,t2,t3,ke,sbM}; break;
        	}
        	else
        		break;
        }
    }

    // XORs the characters with an AES-128 keystream seeded from the calling class and method name.
    final static String decode(final Object obj) {
        if (tables == null)
            initTables();
        String obfString = (String)obj;
        // stackTrace[2] is taken as decode's caller, so the same input gives a different result
        // from another class or method, and moving a call site changes what it decodes to.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int hash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] sbM = (int[])tables[6];
        int v0 = hash ^ sbM[0];
        int v1 = hash ^ sbM[1];
        int v2 = hash ^ sbM[2];
        int v3 = hash ^ sbM[3];
        int[] ke = (int[])tables[5];
        final int[] t0 = (int[])tables[1];
        final int[] t1 = (int[])tables[2];
        final int[] t2 = (int[])tables[3];
        final int[] t3 = (int[])tables[4];
        byte[] s = (byte[])tables[0];
        // A non-String obj fails at the cast and a null fails here, both before the try block, so
        // the exception reaches the caller.
        char[] chars = obfString.toCharArray();
        int ii = 0;
        while (true) {
	        try
	        {
	        	if (ii == 0)
	        	{
			        ii++;
					for (int i = 0, k = 0, length = chars.length; i < length; i++)
					{
					    // A fresh block is encrypted before characters 0, 8, 16 and so on; its
					    // output replaces v0..v3, so each block encrypts the previous one.
					    if (i % 8 == 0)
					    {
					        int a0,a1,a2,a3;
					        int b0,b1,b2,b3;
					        // Initial round-key addition uses ke[0..3].
					        a0 = v0 ^ ke[0];
					        a1 = v1 ^ ke[1];
					        a2 = v2 ^ ke[2];
					        a3 = v3 ^ ke[3];
					
					        k = 4;
					
					        // Four passes of two rounds each give rounds 1 to 8 using ke[4..35],
					        // and k is 36 afterwards.
					        int i_ = 4;
					        while (i_-- > 0)
					        {
					            b0 = t0[a0 & 0xff] ^ t1[(a1>>8) & 0xff] ^ t2[(a2>>16) & 0xff] ^ t3[(a3)>>>24] ^ ke[k];
					            b1 = t0[a1 & 0xff] ^ t1[(a2>>8) & 0xff] ^ t2[(a3>>16) & 0xff] ^ t3[(a0)>>>24] ^ ke[k+1];
					            b2 = t0[a2 & 0xff] ^ t1[(a3>>8) & 0xff] ^ t2[(a0>>16) & 0xff] ^ t3[(a1)>>>24] ^ ke[k+2];
					            b3 = t0[a3 & 0xff] ^ t1[(a0>>8) & 0xff] ^ t2[(a1>>16) & 0xff] ^ t3[(a2)>>>24] ^ ke[k+3];
					            k += 4;
					            a0 = t0[b0 & 0xff] ^ t1[(b1>>8) & 0xff] ^ t2[(b2>>16) & 0xff] ^ t3[(b3)>>>24] ^ ke[k];
					            a1 = t0[b1 & 0xff] ^ t1[(b2>>8) & 0xff] ^ t2[(b3>>16) & 0xff] ^ t3[(b0)>>>24] ^ ke[k+1];
					            a2 = t0[b2 & 0xff] ^ t1[(b3>>8) & 0xff] ^ t2[(b0>>16) & 0xff] ^ t3[(b1)>>>24] ^ ke[k+2];
					            a3 = t0[b3 & 0xff] ^ t1[(b0>>8) & 0xff] ^ t2[(b1>>16) & 0xff] ^ t3[(b2)>>>24] ^ ke[k+3];
					            k += 4;
					        }
					        // Round 9 uses ke[36..39]. The last round below has no MixColumns step
					        // and uses plain S-box lookups with ke[40..43].
					        b0 = t0[a0 & 0xff] ^ t1[(a1>>8) & 0xff] ^ t2[(a2>>16) & 0xff] ^ t3[(a3)>>>24] ^ ke[k];
					        b1 = t0[a1 & 0xff] ^ t1[(a2>>8) & 0xff] ^ t2[(a3>>16) & 0xff] ^ t3[(a0)>>>24] ^ ke[k+1];
					        b2 = t0[a2 & 0xff] ^ t1[(a3>>8) & 0xff] ^ t2[(a0>>16) & 0xff] ^ t3[(a1)>>>24] ^ ke[k+2];
					        b3 = t0[a3 & 0xff] ^ t1[(a0>>8) & 0xff] ^ t2[(a1>>16) & 0xff] ^ t3[(a2)>>>24] ^ ke[k+3];
					        k += 4;
					        v0=(((int)s[b0 & 0xff] & 0xff)) ^ (((int)s[(b1>>8) & 0xff] & 0xff)<<8) ^ (((int)s[(b2>>16) & 0xff] & 0xff)<<16) ^ ((int)s[(b3)>>>24]<<24) ^ ke[k + 0];
					        v1=(((int)s[b1 & 0xff] & 0xff)) ^ (((int)s[(b2>>8) & 0xff] & 0xff)<<8) ^ (((int)s[(b3>>16) & 0xff] & 0xff)<<16) ^ ((int)s[(b0)>>>24]<<24) ^ ke[k + 1];
					        v2=(((int)s[b2 & 0xff] & 0xff)) ^ (((int)s[(b3>>8) & 0xff] & 0xff)<<8) ^ (((int)s[(b0>>16) & 0xff] & 0xff)<<16) ^ ((int)s[(b1)>>>24]<<24) ^ ke[k + 2];
					        v3=(((int)s[b3 & 0xff] & 0xff)) ^ (((int)s[(b0>>8) & 0xff] & 0xff)<<8) ^ (((int)s[(b1>>16) & 0xff] & 0xff)<<16) ^ ((int)s[(b2)>>>24]<<24) ^ ke[k + 3];
					    }
					
						// The labelled loop runs the switch exactly once.
						int jj = 0; 
						out:
							while (true) 
								if (jj == 0)
								{
									jj++;
						            // Each 32-bit word covers two characters, high half first: for
						            // i = 9, i % 8 is 1, so character 9 is XORed with the low 16
						            // bits of v0 from the second block.
						            switch (i % 8)
						            {
						            case 0:
						                chars[i] ^= (char)(v0 >> 16);
						                break;
						            case 1:
						                chars[i] ^= (char)(v0);
						                break;
						            case 2:
						                chars[i] ^= (char)(v1 >> 16);
						                break;
						            case 3:
						                chars[i] ^= (char)(v1);
						                break;
						            case 4:
						                chars[i] ^= (char)(v2 >> 16);
						                break;
						            case 5:
						                chars[i] ^= (char)(v2);
						                break;
						            case 6:
						                chars[i] ^= (char)(v3 >> 16);
						                break;
						            case 7:
						                chars[i] ^= (char)(v3);
						                break;
						            }
						            break out;
								}
								else 
						            break; 
					}
        			break;
	        	}
	        	else 
	        		break;
	        }
	        catch(Exception ex) 
	        {
	            // An exception inside the loop returns the characters as they stand, leaving later
	            // positions unchanged.
	            return new String(chars);
	      	}
        }
        return new String(chars);
    }
}
