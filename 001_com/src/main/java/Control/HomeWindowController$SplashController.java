/*
 * Builds the cipher tables once on first use and keeps them in the static field tables, which is
 * the only state shared between calls. decryptString then makes one 128-bit block of key stream
 * for each group of 8 chars and XORs that block into the chars in place. The caller's name goes
 * into the first block, so the same input gives different text when it is passed in from another
 * class or method. Because XOR undoes itself, running a result through the same routine again,
 * from the same caller, gives back the input.
 */
package Control;

// Decrypts string constants. The key stream comes from AES-style rounds; the first
// block is seeded with the calling class and method name, and every 8 chars the
// previous block is encrypted again.

public class HomeWindowController$SplashController{
	
	/**
	 * The count is masked to 0..31, and the left shift by -nBits acts as a shift by 32-nBits, so
	 * for nBits=8 the low byte moves to the top of the word.
	 */
	private static final int rotateRight(int x,int nBits)
	{		
		nBits&=31;
		x=x>>>nBits|x<<-nBits;
		return x;
	}
	
	/**
	 * Puts each of the four bytes of a through the box and leaves it in its place; the top byte
	 * needs no mask because shifting it left by 24 drops its sign-extended bits.
	 */
	private static final int subWord(byte box[],int a)
	{			
		return	box[a & 0xff] & 0xff 
			| (box[(a >> 8) & 0xff] & 0xff) << 8 
			| (box[(a >> 16) & 0xff] & 0xff) << 16 
			| box[(a >> 24) & 0xff] << 24;
	}
	

	private static final byte[] longToBytes(long x) {
			return new byte[]{};
	}
	
	private static final long mixLong(long v)
	{
		long seed=203562035561641161L;
		try
		{
		// always divides by zero
		long quotient=v/(v-v);
		}
		catch(Exception e){
		seed+=5644448429237616013L;
		}
		return seed;
	}
	
	private static final long seedConstant()
	{
		long constant=4416292779450668429L;
		return constant;
	}
	
	/**
	 * Slot order is fixed: 0 S-box, 1 to 4 te0 to te3, 5 expanded key, 6 starting vector;
	 * decryptString casts by these positions, so reordering them breaks it.
	 */
	private static Object[] tables;
	
	private static final void  initCipherTables(){
		// init sbox 
		int pow = 1;
		int log=0;
		int exp[]=new int[256];
		for(int i=0;i<256;i++)
		{
			exp[i]=pow;
			// pow<<1, reduced by 0x11b when bit 7 was set, doubles pow in GF(2^8); XOR with pow
			// then adds the original, so exp[i] ends up as 3 to the power i.
			pow^=pow<<1^(pow>>>7)*0x11b;
			}
		byte sbox[]=new byte[256];
		// Zero has no inverse, so its entry is set directly; the loop below fills the other 255
		// entries.
		sbox[0]=99;
		for(int i=0;i<255;i++)
		{
			// Since 3 to the power 255 is 1, exp[255-i] is the multiplicative inverse of exp[i].
			log=exp[255-i];
			// Copying the byte into bits 8 to 15 lets the right shifts below act as byte
			// rotations; the (byte) cast then keeps only the low 8 bits.
			log|=log<<8;
			sbox[exp[i]]=(byte)(log^(log>>4^log>>5^log>>6^log>>7)^99);
			}
		 //init tables
		int te0[]=new int[256];
		int te1[]=new int[256];
		int te2[]=new int[256];
		int te3[]=new int[256];
		// te0 to te3 values
		for(int i=0;i<256;i++)
		{
			log=sbox[i]&0xff;
			pow=log<<1^(log>>>7)*0x11b;
			// For S-box value s, the word holds 2s in the low byte, s in the next two bytes and 3s
			// (s^2s) in the top byte; te1 to te3 are this word rotated left by 8, 16 and 24 bits,
			// so a round can look up each byte position without shifting.
			int e=(log^pow)<<24|log<<16|log<<8|pow;
			e&=-1;
			te0[i]=e;
			te1[ i]=e<<8|e>>>-8;
			te2[ i]=e<<16|e>>>-16;
			te3[i]=e<<24|e>>>-24;
		}
		// init rcon 
		int rcon[]=new int[30];
		int r=1;		
		for (int i=0;i<30;i++)
		{
			rcon[i]=r;
			// Each entry doubles the one before it in the same field: 1, 2, 4 up to 0x80, and then
			// 0x100^0x11b = 0x1b.
			r=r<<1^(r>>>7)*0x11b;
		}
		// init key
		byte size=16;
		byte key[]=new byte[size];		
		// longToBytes returns an empty array, so the copy fails and the first 8 key bytes stay zero
		try{
		long x=seedConstant();
		x=mixLong(x);
		long b=System.currentTimeMillis();
		// For any clock value of 0 or more, Long.MAX_VALUE-b is non-negative, so the shifted bit
		// is 0 and the result equals x.
		long gHashedKey=x^(Long.MAX_VALUE-b>>63&1);		
		byte[] tempByte=longToBytes(gHashedKey);
		System.arraycopy(tempByte,0,key,0,8);	
		}
		catch(Exception e){
		}
		key[8]=0x3D;
		key[9]=0x49;
		key[10]=(byte)0xD2;
		key[11]=(byte)0xE2;
		key[12]=0x67;
		key[13]=0x47;
		key[14]=(byte)0x95;
		key[15]=(byte)0x8D;
		
		// Init encKey
		int nKeyUnit=4;
		// A 4-word key gives 10 rounds and (10+1)*4 = 44 expanded words.
		int nRounds=nKeyUnit+6;
		int keyEexpansionLength=(nRounds+1)*4;
		int encKey[]=new int[keyEexpansionLength];
		int nRow=0;
		int keyLen=size;		
		try {
			for (int k=0;k<keyLen;k+=4,nRow++) 
			{					
			// nRow/4*4+nRow%4 equals nRow, so the four key words land in encKey[0..3], each built
			// little-endian from 4 key bytes.
			encKey[nRow/4*4+nRow%4]=
					key[k  ]  & 0xFF |
			        (key[k+1] & 0xFF) <<  8   |                               
			        (key[k+2] & 0xFF) << (8*2)|
			        key[k+3] << (8*3);			
			}			 
			}
			catch(Exception e){
			}
			// generate expanded key
		    for (int i=nKeyUnit;i<keyEexpansionLength;i++)
		    {
		    	int x=encKey[(i-1)/4*4+(i-1)%4];
		    	// Every fourth word is rotated, passed through the S-box and XORed with
		    	// rcon[i/4-1]: i=4 uses rcon[0]=1 and i=40 uses rcon[9].
		    	if (i%nKeyUnit==0){
		    		x=rotateRight(x,8);
		    		x=subWord(sbox,x)^rcon[i/nKeyUnit-1];
		    	}
		    	else if(nKeyUnit>6 && i%nKeyUnit==4){
		    		x=subWord(sbox,x);
		    	}
		    	// Each new word is the word four places back XORed with x, so words 4..43 depend
		    	// only on words 0..3.
		    	encKey[i/4*4+i%4]=encKey[(i-nKeyUnit)/4*4+(i-nKeyUnit)%4]^x;
		    }
		    
		    //initialize the initialize vector...
		    int[] iv=new int[4];
		    iv[0]=805431602;
		    iv[1]=1446226930;
		    iv[2]=91709393;
		    iv[3]=-1689219948;
		    tables=new Object[]{sbox,te0,te1,te2,te3,encKey,iv};
	}
	
	
	static final String decryptString(Object obj)
	{		
		if (tables==null)
		initCipherTables();			
		int w[]=new int[4];
		// the first block depends on the calling class and method
		StackTraceElement[] e=Thread.currentThread().getStackTrace();
        // Index 0 is getStackTrace and index 1 is this method, so index 2 is the direct caller;
        // its class name and method name are joined with no separator before hashing.
        String caller=e[2].getClassName()+e[2].getMethodName();
        int callerHash=caller.hashCode();
		int tempIV[]=(int[])tables[6];
		  // One hash is XORed into all four words of the starting vector to form the input for the
		  // first block.
		  w[0]=callerHash^tempIV[0];w[1]=callerHash^tempIV[1];w[2]=callerHash^tempIV[2];w[3]=callerHash^tempIV[3];
		  int[] encKey=(int[])tables[5];
		  int[] te0=(int[])tables[1];
		  int[] te1=(int[])tables[2];
		  int[] te2=(int[])tables[3];
		  int[] te3=(int[])tables[4];
		  byte[] sbox=(byte[])tables[0];
		  // The cast comes before the try blocks, so a non-String argument throws
		  // ClassCastException to the caller and a null argument throws NullPointerException.
		  char[] encrypedString=((String)obj).toCharArray();
		  int length=encrypedString.length;
	      try 
	      {
	      for (int i=0;i<length;i++) 
	      {              
	       // For non-negative i, i%8 is always 0..7, so this body runs for every char and only
	       // i%8==0 makes a new block.
	       switch(i%8)
	       {
	          case 0: case 1: case 2: case 3:case 4:case 5:case 6:case 7:
	       // every 8 chars the previous block is encrypted again for new key stream
	       if (i%8==0 ) 
	       {
	       int a=0,b=0,c=0,d=0;
	           int lEncKeyLength=encKey.length;               
	           a=w[0]^encKey[0];b=w[1]^encKey[1];
	           c=w[2]^encKey[2];d=w[3]^encKey[3];
	           // two rounds per pass
	           for(int m=4;m<lEncKeyLength-8;m+=8)
	           {
	        int temp0 = te0[a & 0xff] ^ te1[(b >> 8)  & 0xff] ^
	       te2[(c >> 16) & 0xff] ^ te3[d >>> 24] ^
	       encKey[m  ];
	        int temp1 = te0[b & 0xff] ^ te1[(c >> 8)  & 0xff] ^
	       te2[(d >> 16) & 0xff] ^ te3[a >>> 24] ^
	       encKey[m+1];
	        int temp2 = te0[c & 0xff] ^ te1[(d >> 8)  & 0xff] ^
	       te2[(a >> 16) & 0xff] ^ te3[b >>> 24] ^
	       encKey[m+2];
	        int temp3 = te0[d & 0xff] ^ te1[(a >> 8)  & 0xff] ^
	        te2[(b >> 16) & 0xff] ^ te3[c >>> 24] ^
	        encKey[m+3];
	        // The second round of each pass goes through t, which gets the first round's outputs
	        // in rotated order.
	        a= t(temp0,temp1,temp2,temp3,m+4,te0,te1,te2,te3,encKey);
	        b= t(temp1,temp2,temp3,temp0,m+5,te0,te1,te2,te3,encKey);
	        c= t(temp2,temp3,temp0,temp1,m+6,te0,te1,te2,te3,encKey);
	        d= t(temp3,temp0,temp1,temp2,m+7,te0,te1,te2,te3,encKey);               
	        }
	// last full round
	        int temp0 = te0[a & 0xff] ^ te1[(b >> 8) & 0xff] ^     
	        te2[(c >> 16) & 0xff] ^ te3[d >>> 24] ^                  
	       encKey[lEncKeyLength-8];
	        int temp1 = te0[b & 0xff] ^ te1[(c >> 8) & 0xff] ^    
	        te2[(d >> 16) & 0xff] ^ te3[a >>> 24] ^                  
	        encKey[lEncKeyLength-7];
	        int temp2 = te0[c & 0xff] ^ te1[(d >> 8) & 0xff] ^     
	        te2[(a >> 16) & 0xff] ^ te3[b >>> 24] ^                  
	        encKey[lEncKeyLength-6];
	        int temp3 = te0[d & 0xff] ^ te1[(a >> 8) & 0xff] ^     
	        te2[(b >> 16) & 0xff] ^ te3[c >>> 24] ^                  
	        encKey[lEncKeyLength-5];
	// final round through the S-box        
	        a=(sbox[temp0 & 0xff]  & 0xff)          
	         ^ (sbox[(temp1 >>  8) & 0xff]  & 0xff) <<  8   
	         ^ (sbox[(temp2 >> 16) & 0xff]  & 0xff) << 16 
	         ^  sbox[temp3 >>> 24] << 24 ^ encKey[lEncKeyLength-4];
	        b= (sbox[temp1 & 0xff]  & 0xff)          
	         ^ (sbox[(temp2 >>  8) & 0xff]  & 0xff) <<  8  
	         ^ (sbox[(temp3 >> 16) & 0xff]  & 0xff) << 16 
	         ^  sbox[temp0 >>> 24] << 24 ^ encKey[lEncKeyLength-3];
	        c=  (sbox[temp2 & 0xff]  & 0xff)          
	         ^ (sbox[(temp3 >>  8) & 0xff]  & 0xff) <<  8 
	         ^ (sbox[(temp0 >> 16) & 0xff]  & 0xff) << 16 
	         ^  sbox[temp1 >>> 24] << 24 ^ encKey[lEncKeyLength-2];
	        d=  (sbox[temp3 & 0xff]  & 0xff)          
	         ^ (sbox[(temp0 >>  8) & 0xff]  & 0xff) <<  8  
	         ^ (sbox[(temp1 >> 16) & 0xff]  & 0xff) << 16 
	         ^  sbox[temp2 >>> 24] << 24 ^ encKey[lEncKeyLength-1];
	        // The output both supplies the key stream for this group of 8 chars and becomes the
	        // input block for the next group.
	        w[0]=a;
	        w[1]=b;
	        w[2]=c;
	        w[3]=d;
	       } 
	       } 
	       try 
	       {
	       switch (i%8) {            
	// XOR each char with 16 bits of the key stream
	     case 0: encrypedString[i]=(char)(encrypedString[i]^(char)(w[0]>>16));break;
	     // Each int yields two chars, high half first: for i=9, i%8 is 1, so that char is XORed
	     // with the low 16 bits of w[0] from the second block.
	     case 1: encrypedString[i]=(char)(encrypedString[i]^(char)(w[0]));break;
	     case 2: encrypedString[i]=(char)(encrypedString[i]^(char)(w[1]>>16));break;
	     case 3: encrypedString[i]=(char)(encrypedString[i]^(char)(w[1]));break;
	     case 4: encrypedString[i]=(char)(encrypedString[i]^(char)(w[2]>>16));break;
	     case 5: encrypedString[i]=(char)(encrypedString[i]^(char)(w[2]));break;
	     case 6: encrypedString[i]=(char)(encrypedString[i]^(char)(w[3]>>16));break;
	     case 7: encrypedString[i]=(char)(encrypedString[i]^(char)(w[3]));
	     default:break;
	       }
	       }
	   	        catch (Exception e1) 
	        {
	   	        }
	           }
	       }
	    	          catch (Exception e1) 
	        {
	    	          }
	             	         
	    	         // If an exception ends the loop early, the outer catch absorbs it and the
	    	         // chars processed so far are returned, with the rest still unchanged.
	    	         return new String(encrypedString);
		}
	
		 /**
		  * Computes one output column of a table round from byte 0 of m, byte 1 of n, byte 2 of o
		  * and byte 3 of p, XORed with encKey[index]; the caller rotates the arguments to get each
		  * of the four words.
		  */
		 private static int t(int m,int n,int o,
				                            int p,int index,
				                            int[] te0,int[] te1,
				                            int[] te2,int[] te3,
				                            int[] encKey){
		          return te0[m  &0xff]
		          ^ te1[(n >>  8) & 0xff]                                  
		          ^ te2[(o >> 16) & 0xff]                                   
		          ^ te3[p >>> 24]    
		          ^ encKey[index];
	    }
}
