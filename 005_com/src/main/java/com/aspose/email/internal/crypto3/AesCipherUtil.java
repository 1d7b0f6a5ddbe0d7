/*
 * Provides decrypt, which maps a string to one of the same length by XORing each char with 16 bits
 * of keystream from an AES-128 style block cipher. initTables builds the S-box, T-tables and a
 * 44-word round-key schedule once, on the first call, and stores them in the static tables array.
 * Each call starts from a block derived from the hash of the calling class and method names. Every
 * output block is fed back in as the next input, so 8 chars use one 128-bit block.
 */
package com.aspose.email.internal.crypto3;

public class AesCipherUtil {
	
	 	/**
	 	 * Filled by initTables with, in this order, Sbox, Te0 to Te3, the round keys W and a zero
	 	 * start block; decrypt reads them by these positions.
	 	 */
	 	private static Object[] tables = null;
	    /**
	     * Java masks int shift counts to five bits, so << -bits shifts left by 32 - bits; for
	     * example, bits 8 gives >>> 8 | << 24.
	     */
	    private static final int rotateRight(int x, int bits) {
	        return x >>> bits | x << -bits;
	    }

	    /**
	     * Substitutes each of the four bytes of w through sBox and keeps each byte in its place;
	     * the key expansion uses it as SubWord.
	     */
	    private static final int packWord(byte[] sBox, int w) {
	        return (((sBox)[(w >> 0x00) & 0xff] & 0xff)
	                | ((sBox)[(w >> 0x08) & 0xff] & 0xff) << 0x08
	                | ((sBox)[(w >> 0x10) & 0xff] & 0xff) << 0x10
	                | ((sBox)[(w >> 0x18) & 0xff] & 0xff) << 0x18);
	    }

	    private static final byte[] emptyBytes(long i) {
	        return new byte[]{};
	    }

	    private static final long scrambleLong(long c) {
	        long nVal = 5740352308512315613L;
	        try {
	            // c - c is zero, so this division always throws
	            long quotient = c / (c - c);
	        } catch (Exception e) {
	            nVal += -917431072534517967L;
	        }
	        return nVal;
	    }

	    private static final long seedValue() {
	        return 8230012506793220047L;
	    }
	    
	    
	    
	    // Builds the AES S-box, T-tables and expanded key used by decrypt.
	    private static final void initTables() {
			// NB and NK of 4 words give the AES-128 shape: a 16-byte key and NK + 6 = 10 rounds.
			int NB = 4;
			int NK = 4;
			int[] Rcon = new int[30];
			byte[] key = new byte[16];
			int[] Te0 = new int[256];
			int[] Te1 = new int[256];
			int[] Te2 = new int[256];
			int[] Te3 = new int[256];
			byte[] Sbox = new byte[256];
			
			int[] Alog = new int [256];
			int i = 1;
			
			// Alog[n] is 3^n in GF(2^8) modulo 0x11b. Multiplying by 3 is i ^ (i * 2), and the (i
			// >>> 7) * 0x11b term reduces once bit 8 is set; for example, 0x80 * 3 = 0x180 ^ 0x11b
			// = 0x9b.
			for (int n = 0; n < 256; n++) {
				Alog[n] = i;
				i = i ^ (i << 1) ^ (i >>> 7) * 0x11b;
			};
                 
            // Zero has no inverse, so its entry is set directly. Every other byte Alog[n] is
            // mapped from its inverse Alog[255 - n].
            Sbox[0] = 0x63;
			for (int n = 0; n < 255; n++) {
				i = Alog[255 - n];
				// Copying the byte into bits 8 to 15 makes the right shifts by 4 to 7, once masked
				// to 8 bits, act as left rotations of the byte, which the affine step needs.
				i |= i << 8;
				Sbox[Alog[n]] = (byte) ((i ^ (i >> 4) ^ (i >> 5) ^ (i >> 6) ^ (i >> 7) ^ 0x63) & 0xFF);
			};

			
			for (int n=0;n<256;n++)
			{
				// x is s times 2 in GF(2^8) and temp is s times 3. Te0 packs the column (2s, s, s,
				// 3s) from the low byte up; for example, s = 0x63 gives 0xa56363c6.
				int s = Sbox[n] &0xFF;
				int x=s<<1 ^(s >>> 7)*0x11b;
				int temp= s^x;
				Te0[n] = (temp << 24 
					^ s << 16 
					^ s << 8 
					^ x) & 0xffffffff;
				// Te1 to Te3 are Te0 rotated left by 8, 16 and 24 bits (>>> -8 shifts by 24), so
				// one lookup per byte serves every column position.
				Te1[n] = (Te0[n] << 8 ) | (Te0[n] >>> -8);
				Te2[n] = (Te0[n] << 16 ) | (Te0[n] >>> -16);
				Te3[n] = (Te0[n] << 24 ) | (Te0[n] >>> -24);
			}
			
		 // Rcon[k] is 2^k in GF(2^8). The 44-word expansion below reads only indices 0 to 9.
		 Rcon[0] = 1;  
		 int n = 1;  
		  for(int index = 1; index < Rcon.length; ++index)  
		  {  
		      n = n << 1 ^ (n >>> 7) * 0x11b;  
		      Rcon[index] = n;  
		  }  
		    
		  
			try{
				// the seed array is empty, so the copy fails and the first half of the key stays zero
				System.arraycopy(emptyBytes(scrambleLong(seedValue()) ^ (Long.MAX_VALUE - System.currentTimeMillis()) >> 63 & 1L), 0, key, 0, 8);
			}
			catch (Exception e) {}
	        finally 
		    {
				key[8] = (byte) 0x00;
	            key[9] = (byte) 0x00;
	            key[10] = (byte) 0x00;
	            key[11] = (byte) 0x00;
	            key[12] = (byte) 0x00;
	            key[13] = (byte) 0x00;
	            key[14] = (byte) 0x00;
	            key[15] = (byte) 0x00;
		    }
			

			int ROUNDS = NK + 6;  
			int BC = NB; 
			// 44 words: four for the initial key addition and four for each of the 10 rounds.
			int[] W = new int[(ROUNDS + 1) << 2]; 
	        for (i = 0; i < 16;)  
	        {                           
	            // Packs the key bytes little-endian, so byte 0 is the low byte of W[0]. The top
	            // byte needs no mask because the shift by 24 drops its sign-extended bits.
	            W[i >> 2] = 
	            		(key[i++] & 0xff)| 
	            		(key[i++] & 0xff) << 8 |  
	            		(key[i++] & 0xff) << 16 |  
	            		(key[i++]) << 24;  
	        }  
	        for (i = NK; i < BC * (ROUNDS + 1);) 
	        {  
	            // The index expressions reduce to i - 1 and i. With NK fixed at 4, the NK > 6
	            // branch never runs.
	            int temp = W[((i - 1) >> 2) * 4 + ((i - 1) & 3)]; 
	            if (i % NK == 0)  
	            {  
	                // Every fourth word applies RotWord (a right rotation by 8 in this
	                // little-endian layout), then SubWord, then the round constant; for example, i
	                // = 4 uses Rcon[0] = 1 and i = 40 uses Rcon[9].
	                temp = packWord(Sbox, rotateRight(temp, 8)) 
	                		^ Rcon[(i / NK) - 1];
	            }  
	            else if (NK > 6 && (i % NK == 4))  
	            {             
	                temp = packWord(Sbox, temp);  
	            }  
	            W[(i >> 2) * 4 + (i & 3)] = W[((i - NK) >> 2) * 4 + ((i - NK) & 3)] 
	            		^ temp; 
	            ++i; 
	        }
	        
	        int[] MSG = new int[4];
			MSG[0]=0;
			MSG[1]=0;
			MSG[2]=0;
			MSG[3]=0;
			
			tables = new Object[]{Sbox, Te0, Te1, Te2, Te3, W, MSG};
		}

	    
	    /**
	     * XOR is its own inverse, so feeding the output back through decrypt from the same calling
	     * method restores the input.
	     */
	    static final String decrypt(Object input) {
	    	if (tables == null) {
	    		initTables();
	    	}
		    	
		    int s0, s1, s2, s3, t0, t1, t2, t3, u0, u1, u2, u3, j;  
	    	StackTraceElement[] elements = Thread.currentThread().getStackTrace();  
	    	// On common JVMs, frame 0 is getStackTrace and frame 1 is decrypt, so frame 2 is the
	    	// caller. The keystream therefore changes if the call moves to another class or
	    	// method.
	    	int seed = (elements[2].getClassName() + elements[2].getMethodName()).hashCode();
	    	
	        // MSG holds zeros, so the starting block is the seed repeated in all four words.
	        s0 = seed ^ ((int[])tables[6])[0];  
	        s1 = seed ^ ((int[])tables[6])[1];  
	        s2 = seed ^ ((int[])tables[6])[2];  
	        s3 = seed ^ ((int[])tables[6])[3];  
	      
	        final int[] W = (int[])tables[5];  
	        final int ROUNDS = 8;  
	        final int BC = 4; 
	        final int[] Te0 = (int[])tables[1];
	        final int[] Te1 = (int[])tables[2];
	        final int[] Te2 = (int[])tables[3];
	        final int[] Te3 = (int[])tables[4];
	        final byte[] Sbox = (byte[])tables[0];
	        // A non-String input fails the cast, and null fails at toCharArray. An empty string
	        // skips the loop and comes back empty, though the tables are still built.
	        final char[] buff = ((String)input).toCharArray();

	        final int buff_length = buff.length;
	        for (int n = 0; n < buff_length; n++)
	        {  
	            // every 8 chars the state block is encrypted again to give the next keystream block
	            if (n % 8 == 0)  
	            {  
	                t0 = 0; 
	                t1 = 0; 
	                t2 = 0; 
	                t3 = 0;
	                // Initial key addition with round key W[0..3].
	                t0 = s0 ^ W[0];  
	                t1 = s1 ^ W[1];  
	                t2 = s2 ^ W[2];  
	                t3 = s3 ^ W[3];  
	                j = BC;  
	                // r steps by 2 per pass (1, 3, 5, 7), so the loop runs 4 times for 8 rounds. j
	                // moves from 4 to 36.
	                for (int r = 1; r < ROUNDS; ++r)  
	                {  
	                    u0 = (Te0[t0 & 0xff] 
	                    		^ Te1[t1 >> 8 & 0xff]  
	                    		^ Te2[t2 >> 16 & 0xff]  
	                    		^ Te3[t3 >>> 24] ) 
	                    		^ W[j];  
	                    u1 = (Te0[t1 & 0xff]  
	                    		^ Te1[t2 >> 8 & 0xff]  
	                    		^ Te2[t3 >> 16 & 0xff]  
	    	                    ^ Te3[t0 >>> 24]) 
	    	                    ^ W[j + 1];  
	                    u2 = (Te0[t2 & 0xff]  
	                    		^ Te1[t3 >> 8 & 0xff]  
	                    		^ Te2[t0 >> 16 & 0xff]  
	    	                    ^ Te3[t1 >>> 24]) 
	    	                    ^ W[j + 2];  
	                    u3 = (Te0[t3 & 0xff]  
	                    		^ Te1[t0 >> 8 & 0xff]  
	                    		^ Te2[t1 >> 16 & 0xff]  
	    	                    ^ Te3[t2 >>> 24]) 
	    	                    ^ W[j + 3];  
	                    ++r;
	                    t0 = (Te0[u0 & 0xff] 
	                    		^ Te1[u1 >> 8 & 0xff]  
	                    		^ Te2[u2 >> 16 & 0xff]  
	                    		^ Te3[u3 >>> 24] ) 
	                    		^ W[j + 4]; 
	                    t1 = (Te0[u1 & 0xff]  
	                    		^ Te1[u2 >> 8 & 0xff]  
	                    		^ Te2[u3 >> 16 & 0xff]  
	    	                    ^ Te3[u0 >>> 24]) 
	    	                    ^ W[j + 5];  
	                    t2 = (Te0[u2 & 0xff]  
	                    		^ Te1[u3 >> 8 & 0xff]  
	                    		^ Te2[u0 >> 16 & 0xff]  
	    	                    ^ Te3[u1 >>> 24]) 
	    	                    ^ W[j + 6];  
	                    t3 = (Te0[u3 & 0xff]  
	                    		^ Te1[u0 >> 8 & 0xff]  
	                    		^ Te2[u1 >> 16 & 0xff]  
	    	                    ^ Te3[u2 >>> 24]) 
	    	                    ^ W[j + 7];  
	                    j += 8;
	                } 
	                // The ninth round uses W[36..39].
	                u0 = (Te0[t0 & 0xff]  
	                		^ Te1[t1 >> 8 & 0xff]  
	                		^ Te2[t2 >> 16 & 0xff]  
		                    ^ Te3[t3 >>> 24])  
		                    ^ W[j];  
	                u1 = (Te0[t1 & 0xff]  
	                		^ Te1[t2 >> 8 & 0xff]  
	                		^ Te2[t3 >> 16 & 0xff]  
		                    ^ Te3[t0 >>> 24])  
		                    ^ W[j + 1];  
	                u2 = (Te0[t2 & 0xff]  
	                		^ Te1[t3 >> 8 & 0xff]  
	                		^ Te2[t0 >> 16 & 0xff]  
		                    ^ Te3[t1 >>> 24])  
		                    ^ W[j + 2];  
	                u3 = (Te0[t3 & 0xff]  
	                		^ Te1[t0 >> 8 & 0xff]  
	                		^ Te2[t1 >> 16 & 0xff]  
		                    ^ Te3[t2 >>> 24])  
		                    ^ W[j + 3];  
	                j += 4;

	                // The last round uses only the S-box, with no column mixing, and W[40..43],
	                // the final words of the schedule. Its output is both the keystream and the
	                // next input block.
	                s0 = (Sbox[u0 & 0xff] & 0xff) 
	                		^ ((Sbox[(u1 >> 8) & 0xff] & 0xff) << 8)
	                		^ ((Sbox[(u2 >> 16) & 0xff] & 0xff) << 16)
	                		^ (Sbox[u3 >>> 24] << 24)
	                		^ W[j + 0]; 

	                s1 = (Sbox[u1 & 0xff] & 0xff) 
	                		^ ((Sbox[(u2 >> 8) & 0xff] & 0xff) << 8)
	                		^ ((Sbox[(u3 >> 16) & 0xff] & 0xff) << 16)
	                		^ (Sbox[u0 >>> 24] << 24)
	                		^ W[j + 1]; 

	                s2 = (Sbox[u2 & 0xff] & 0xff) 
	                		^ ((Sbox[(u3 >> 8) & 0xff] & 0xff) << 8)
	                		^ ((Sbox[(u0 >> 16) & 0xff] & 0xff) << 16)
	                		^ (Sbox[u1 >>> 24] << 24)
	                		^ W[j + 2]; 

	                s3 = (Sbox[u3 & 0xff] & 0xff) 
	                		^ ((Sbox[(u0 >> 8) & 0xff] & 0xff) << 8)
	                		^ ((Sbox[(u1 >> 16) & 0xff] & 0xff) << 16)
	                		^ (Sbox[u2 >>> 24] << 24)
	                		^ W[j + 3]; 
	            }  
	            try
			    {
	            	// Each 32-bit word gives two chars, high half first; the char cast keeps the
	            	// low 16 bits. For example, n = 2 uses s1 >> 16 and n = 3 uses the low half of
	            	// s1.
	            	switch (n % 8)
				    {
				        case 0:
				            buff[n] = (char)(buff[n] ^ (s0 >> 16));
				            break;
				        case 1:
				            buff[n] = (char)(buff[n] ^ s0);
				            break;
				        case 2:
				            buff[n] = (char)(buff[n] ^ (s1 >> 16));
				            break;
				        case 3:
				            buff[n] = (char)(buff[n] ^ s1);
				            break;
				        case 4:
				            buff[n] = (char)(buff[n] ^ (s2 >> 16));
				            break;
				        case 5:
				            buff[n] = (char)(buff[n] ^ s2);
				            break;
				        case 6:
				            buff[n] = (char)(buff[n] ^ (s3 >> 16));
				            break;
				        case 7:
				            buff[n] = (char)(buff[n] ^ s3);
				            break;
				    }
			    }
				catch (Exception e) {}
	        }  
	        
	        // Builds the result from the buffer XORed in place; the input string itself is left as
	        // it was.
	        return new String(buff);
	    } 

}
