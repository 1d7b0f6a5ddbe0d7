/*
 * Abstract base for symmetric block ciphers: the constructor presets feedback, key and block sizes
 * with their legal ranges, and the static factories resolve an algorithm name to an instance and
 * cast it.
 */
package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.crypto5.SymmetricAlgorithm;
/**
 * Represents the base class for symmetric block cipher
 * algorithms.
 */
public abstract class BlockCipherAlgorithm extends SymmetricAlgorithm {
	protected int explicitKeySize;

    public static BlockCipherAlgorithm create(){
		return create(Localization.getString(""));		
	}

    public static BlockCipherAlgorithm create(String algName){
        return (BlockCipherAlgorithm)IntegerCodec.createFromName(algName);
    }


    /**
     * Returns the feedback size until setFeedbackSize stores a nonzero value; e.g. right after
     * construction it gives 128, after setFeedbackSize(64) it gives 64.
     */
    public int getKeySize2() {
        return (explicitKeySize == 0 ) ?  feedbackSize : explicitKeySize;
    }

    @Override
    public int getFeedbackSize() {
		return super.getFeedbackSize();
    }

    @Override
    public void setFeedbackSize(int value) {
		super.setFeedbackSize(value);

        this.explicitKeySize = value;
	}

    protected BlockCipherAlgorithm() {
        this.feedbackSize = 128;
        this.keySize = 64;
        this.blockSize = 8;

        this.legalBlockSizes = new KeySizeRange[1];
        // Legal block sizes run from 40 to 128 in steps of 8, while 64 is the only legal key size.
        this.legalBlockSizes[0] = new KeySizeRange(40, 128, 8);
        this.legalKeySizes = new KeySizeRange[1];
        this.legalKeySizes[0] = new KeySizeRange(64, 64, 0);
    }

}
