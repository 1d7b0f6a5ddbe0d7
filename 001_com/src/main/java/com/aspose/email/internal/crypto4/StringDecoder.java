/*
 * Turns an encoded string back into text by XORing each char with a keystream derived from
 * AES-128. The first call builds the S-box, four round tables, an expanded key and a starting
 * block, and stores them in the static tables array. Each call then seeds the state with the hash
 * of its caller's class and method name and re-encrypts that state every eight chars,
 * output-feedback style. Each 32-bit word of a block yields two 16-bit masks. Because the step is
 * a plain XOR, the same routine encodes and decodes, but only from the same calling method.
 */
package com.aspose.email.internal.crypto4;

public class StringDecoder {
    /**
     * Holds, in order, the S-box, td0 to td3, the expanded key and the starting block;
     * decodeString reads them back by these indices.
     */
    private static Object[] tables;

    /**
     * Java uses only the low five bits of an int shift distance, so x << -8 equals x << 24 and the
     * result rotates x right by y bits.
     */
    static private final int rotateRight(int x, int y) {
        return (x << -y) | (x >>> y);
    }

    /**
     * Applies the S-box to each of the four bytes of y. The top byte needs no mask because << 24
     * pushes its sign-extended bits out.
     */
    static private final int subWord(byte[] x, int y) {
        return ((int) x[(y & 255)] & 255) | (((int) x[((y >> 8) & 255)] & 255) << 8)
                | (((int) x[((y >> 16) & 255)] & 255) << 16) | ((int) x[((y >> 24) & 255)] << 24);
    }

    // Always yields an empty array
    static private final byte[] toKeyBytes(long y) {
        return new byte[]{};
    }

    /**
     * y - y is zero, so the long division throws ArithmeticException; the catch always adds to
     * seed, making the result independent of y.
     */
    static private final long mixSeed(long y) {
        long seed = -1275049154918145773L;
        try {
            long quotient = y / (y - y);
        } catch (Exception e) {
            seed += 2514912833484994361L;
        }
        return seed;
    }

    static private final long seedValue() {
        return 278555764933645183L;
    }

    private static final void initTables(){
        int[] powTbl = new int[256];
        byte[] s = new byte[256];
        int[] td0 = new int[256];
        int[] td1 = new int[256];
        int[] td2 = new int[256];
        int[] td3 = new int[256];
        int[] rcon = new int[30];
		/*
			Initialize power table
		*/
        int x = 1, t = 0;
        // Each step multiplies x by 3 in GF(2^8): x ^ (x << 1) gives 3x, and the 0x011b term
        // reduces it when bit 7 was set (1 becomes 3, then 5, then 15). Since 3 generates the
        // field, the table lists all 255 nonzero bytes.
        for(; t < 256; t++){
            powTbl[t] = x;
            x ^= (x << 1) ^ ((x >>> 7) * 0x011b);
        }
		/*
			Compute the affine transformation, and construct s-box
		*/
        s[0] = 0x63;
        for(t = 0; t < 255; t++){
            // powTbl[255 - t] is the inverse of powTbl[t]. Doubling the byte into 16 bits lets the
            // shifts by 4 to 7 act as the byte rotations of the affine step. Zero has no inverse,
            // so s[0] is set before the loop.
            x = powTbl[255 - t];
            x |= (x << 8);
            s[powTbl[t]] = (byte)((x ^ (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7)) ^ 0x63);
        }
		/*
		    Construct MC tables
		*/
        for(t = 0; t < 256; t++){
            // td0 packs 3·s, s, s and 2·s from the high byte down, the MixColumns column for one
            // S-box output. td1 to td3 are the same word rotated left by 8, 16 and 24 bits.
            x = s[t] & 255;
            int y = ((x << 1) ^ ((x >>> 7) * 0x011b));
            td0[t] = ((y ^ x) << 24) | (x << 16) | (x << 8) | y;
            td1[t] = td0[t] << 8 | td0[t] >>> -8;
            td2[t] = td0[t] << 16 | td0[t] >>> -16;
            td3[t] = td0[t] << 24 | td0[t] >>> -24;
        }
        /*
            Calculate rcon table
        */
        x = 1;
        // Successive doublings in the field; the key expansion reads only indices 0 to 9.
        for(t = 0; t < 30; t++){
            rcon[t] = x;
            x = (x << 1) ^ ((x >>> 7) * 0x011b);
        }
		/*
			Build the cipher key; the copy always fails because toKeyBytes
			returns an empty array, so the fixed bytes are used
		*/
        byte[] keybytes = new byte[16];
        try{
            System.arraycopy(StringDecoder.toKeyBytes(StringDecoder.mixSeed(StringDecoder.seedValue()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, keybytes, 0, 8);
            keybytes[16] = 0x7f;
        } catch(Exception e){
            keybytes[8] = (byte)0x0;
            keybytes[9] = (byte)0x0;
            keybytes[10] = (byte)0x0;
            keybytes[11] = (byte)0x0;
        } finally{
            keybytes[12] = (byte)0x0;
            keybytes[13] = (byte)0x0;
            keybytes[14] = (byte)0x0;
            keybytes[15] = (byte)0x0;
        }
		/*
			Generate KeyEnc - expand the cipher key
		*/
        int nbrKeys = 4 * (4 + 6 + 1);
        int[] keysEnc = new int[nbrKeys];
        // i >> 2 << 2 | i & 3 equals i for any non-negative i; the loop packs the 16 key bytes
        // into four little-endian words.
        for(int j = 0, i = 0; j < 16;){
            keysEnc[i >> 2 << 2 | i & 3] = (int)keybytes[j] & 255 | ((int)keybytes[j + 1] & 255) << 8 | ((int)keybytes[j + 2] & 255) << 16 | ((int)keybytes[j + 3]) << 24;
            j += 4;
            i++;
        }
        // Every fourth word is rotated by one byte, passed through the S-box and XORed with a
        // round constant; each word also XORs in the word four places back.
        for(int i = 4, temp; i < nbrKeys; i++){
            temp = keysEnc[i - 1 >> 2 << 2 | i - 1 & 3];
            if((i % 4) == 0){
                temp = subWord(s, rotateRight(temp, 8)) ^ rcon[(i / 4) - 1];
            }
            else if((4 > 6) && ((i % 4) == 4)){
                temp = subWord(s, temp);
            }

            keysEnc[i >> 2 << 2 | i & 3] = keysEnc[(i - 4) >> 2 << 2 | (i - 4) & 3] ^ temp;
        }
		/*
			Initialization vector
		*/
        int[] iv = new int[4];
        iv[0] = 0x0;
        iv[1] = 0x0;
        iv[2] = 0x0;
        iv[3] = 0x0;
        // Built in full before publication, so a reader that sees tables non-null sees complete
        // contents.
        tables = new Object[]{s, td0, td1, td2, td3, keysEnc, iv};
    }

    static final String decodeString(Object stringUtf8Bytes) {
        if(tables == null)
            StringDecoder.initTables();
		/*
			Compute cipher's key hash
		*/
        int keyHash = 0;
		/*
			Use class and method names string as salt
		*/
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // trace[0] is getStackTrace and trace[1] is this method, so trace[2] is the caller. Moving
        // a call into another method or class changes the hash and the result; constructors report
        // <init> and static initializers <clinit>.
        String callerMethod = trace[2].getClassName() + trace[2].getMethodName();
        keyHash = callerMethod.hashCode();
		/*
			Xor the key hash with the initialization vector
		*/
        int[] iv = (int[])tables[6];
        int y = iv[0], z = iv[1], u = iv[2], z1 = iv[3];
        // The same caller hash goes into all four words of the starting block.
        y ^= keyHash;
        z ^= keyHash;
        u ^= keyHash;
        z1 ^= keyHash;

        int[] tmpKeysEnc = (int[])tables[5];
        int[] td0 = (int[])tables[1];
        int[] td1 = (int[])tables[2];
        int[] td2 = (int[])tables[3];
        int[] td3 = (int[])tables[4];
        byte[] s = (byte[])tables[0];
        // The cast makes a non-String argument fail with ClassCastException, and a null argument
        // with NullPointerException.
        char[] stringUtf8 = ((java.lang.String)stringUtf8Bytes).toCharArray();
        for(int i = 0, end = stringUtf8.length, t0, t1, t2, t3; i < end; i++){
			/*
				Every eight chars, encrypt the state to get the next key stream block
			*/
            if((i & 7) == 0){
                int a0, a1, a2, a3;
                int s0, s1, s2, s3;
				/*
					Perform the initial xor
				*/
                a0 = y ^ tmpKeysEnc[0];
                a1 = z ^ tmpKeysEnc[1];
                a2 = u ^ tmpKeysEnc[2];
                a3 = z1 ^ tmpKeysEnc[3];
                // Despite its name this is the 44-word key length; ks = 36 points at the round key
                // for round 9.
                int nbrRounds = 4 * (4 + 6 + 1);
                int ks = nbrRounds - 8;

				/*
					Do middle rounds
				*/
                for(int keySched = 4; keySched < nbrRounds - 8; keySched += 4){
                    t0 = td0[a0 & 255] ^ td1[(a1 >> 8) & 255] ^ td2[(a2 >> 16) & 255] ^ td3[(a3 >>> 24)] ^ tmpKeysEnc[keySched];
                    t1 = td0[a1 & 255] ^ td1[(a2 >> 8) & 255] ^ td2[(a3 >> 16) & 255] ^ td3[(a0 >>> 24)] ^ tmpKeysEnc[keySched + 1];
                    t2 = td0[a2 & 255] ^ td1[(a3 >> 8) & 255] ^ td2[(a0 >> 16) & 255] ^ td3[(a1 >>> 24)] ^ tmpKeysEnc[keySched + 2];
                    t3 = td0[a3 & 255] ^ td1[(a0 >> 8) & 255] ^ td2[(a1 >> 16) & 255] ^ td3[(a2 >>> 24)] ^ tmpKeysEnc[keySched + 3];
                    a0 = td0[t0 & 255] ^ td1[(t1 >> 8) & 255] ^ td2[(t2 >> 16) & 255] ^ td3[(t3 >>> 24)] ^ tmpKeysEnc[keySched + 4];
                    a1 = td0[t1 & 255] ^ td1[(t2 >> 8) & 255] ^ td2[(t3 >> 16) & 255] ^ td3[(t0 >>> 24)] ^ tmpKeysEnc[keySched + 5];
                    a2 = td0[t2 & 255] ^ td1[(t3 >> 8) & 255] ^ td2[(t0 >> 16) & 255] ^ td3[(t1 >>> 24)] ^ tmpKeysEnc[keySched + 6];
                    a3 = td0[t3 & 255] ^ td1[(t0 >> 8) & 255] ^ td2[(t1 >> 16) & 255] ^ td3[(t2 >>> 24)] ^ tmpKeysEnc[keySched + 7];
                    keySched += 4;
                }
				/*
					Do last rounds
				*/
                t0 = td0[a0 & 255] ^ td1[(a1 >> 8) & 255] ^ td2[(a2 >> 16) & 255] ^ td3[(a3 >>> 24)] ^ tmpKeysEnc[ks];
                t1 = td0[a1 & 255] ^ td1[(a2 >> 8) & 255] ^ td2[(a3 >> 16) & 255] ^ td3[(a0 >>> 24)] ^ tmpKeysEnc[ks + 1];
                t2 = td0[a2 & 255] ^ td1[(a3 >> 8) & 255] ^ td2[(a0 >> 16) & 255] ^ td3[(a1 >>> 24)] ^ tmpKeysEnc[ks + 2];
                t3 = td0[a3 & 255] ^ td1[(a0 >> 8) & 255] ^ td2[(a1 >> 16) & 255] ^ td3[(a2 >>> 24)] ^ tmpKeysEnc[ks + 3];
                // The final round uses the S-box alone with no MixColumns, then adds key words 40
                // to 43 once ks has moved on by 4.
                s0 = ((int)s[t0 & 255] & 255) ^ (((int)s[((t1 >> 8) & 255)] & 255) << 8) ^ (((int)s[((t2 >> 16) & 255)] & 255) << 16) ^ ((int)s[(t3 >>> 24)] << 24);
                s1 = ((int)s[t1 & 255] & 255) ^ (((int)s[((t2 >> 8) & 255)] & 255) << 8) ^ (((int)s[((t3 >> 16) & 255)] & 255) << 16) ^ ((int)s[(t0 >>> 24)] << 24);
                s2 = ((int)s[t2 & 255] & 255) ^ (((int)s[((t3 >> 8) & 255)] & 255) << 8) ^ (((int)s[((t0 >> 16) & 255)] & 255) << 16) ^ ((int)s[(t1 >>> 24)] << 24);
                s3 = ((int)s[t3 & 255] & 255) ^ (((int)s[((t0 >> 8) & 255)] & 255) << 8) ^ (((int)s[((t1 >> 16) & 255)] & 255) << 16) ^ ((int)s[(t2 >>> 24)] << 24);
                ks += 4;
                s0 = s0 ^ tmpKeysEnc[ks];
                s1 = s1 ^ tmpKeysEnc[ks + 1];
                s2 = s2 ^ tmpKeysEnc[ks + 2];
                s3 = s3 ^ tmpKeysEnc[ks + 3];
				/*
					Update the key stream
				*/
                y = s0;
                z = s1;
                u = s2;
                z1 = s3;
            }
			/*
				Pick the part of the key stream for the current char and xor it in.
				Since it's a xor stream cipher, encryption and decryption are the same
			*/
            switch(i % 8){
                case 0:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ (y >> 16));
                    break;
                case 1:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ y);
                    break;
                case 2:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ (z >> 16));
                    break;
                case 3:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ z);
                    break;
                case 4:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ (u >> 16));
                    break;
                case 5:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ u);
                    break;
                case 6:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ (z1 >> 16));
                    break;
                case 7:
                    stringUtf8[i] = (char)(stringUtf8[i] ^ z1);
                    break;
            }
        }
        return new String(stringUtf8);
    }
}
