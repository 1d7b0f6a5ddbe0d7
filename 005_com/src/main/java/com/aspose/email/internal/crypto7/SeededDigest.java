/*
 * Seeded digest whose block length follows an enabled flag, which defaults to whether the runtime
 * name equals a fixed string.
 */
package com.aspose.email.internal.crypto7;

public class SeededDigest extends CryptoBase {
    static boolean defaultFlag = StringDecoder.decode("").equals(com.aspose.email.internal.cryptoutil.RuntimeInfo.getName());
    
    private boolean enabled;
    
    public SeededDigest() { 
        // Seeds with 8 random bytes.
        this(com.aspose.email.internal.cryptoutil.RandomSource.nextBytes(8)); 
        setEnabled(defaultFlag);
    }
    
    public SeededDigest(byte[] seedkey) {
        this.setEnabled(SeededDigest.defaultFlag);
        
        setAlgorithmName(StringDecoder.decode(""));
        this.blockSize = 512;
        setKey(seedkey);
    }
    
    public void setEnabled(boolean value) {
        this.enabled = value;
        
        // Enabled selects a block length of 64; disabled selects 128.
        this.setBlockLength(this.enabled ? 64 : 128);
    }
}
