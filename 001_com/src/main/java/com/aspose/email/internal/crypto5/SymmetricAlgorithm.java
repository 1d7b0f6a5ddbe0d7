/*
 * Base for symmetric algorithms that sets default key, block and feedback sizes and the legal size
 * lists, and creates instances by name through AlgorithmFactory.
 */
package com.aspose.email.internal.crypto5;

public abstract class SymmetricAlgorithm extends SymmetricBase {
    protected int customSize;

    public static SymmetricAlgorithm create() {
        return create(WordLiteralsB.decode(""));
    }

    public static SymmetricAlgorithm create(String algName) {
        return (SymmetricAlgorithm) AlgorithmFactory.create(algName);
    }

    // falls back to the key size while no custom size has been set
    public int getEffectiveKeySize() {
        if (customSize == 0)
            return keySizeValue;
        return customSize;
    }

    @Override
    public int getSize() {
        return super.getSize();
    }

    @Override
    public void setCustomSize(int value) {
        super.setCustomSize(value);
        // Also stored here so getEffectiveKeySize can return it. For example, after
        // setCustomSize(192) it returns 192, and setting 0 makes it return keySizeValue again.
        this.customSize = value;
    }

    protected SymmetricAlgorithm() {
        keySizeValue = 128;
        blockSizeValue = 64;
        feedbackSizeValue = 8;

        legalKeySizes = new KeySizeInfo[1];
        legalKeySizes[0] = new KeySizeInfo(40, 128, 8);
        legalBlockSizes = new KeySizeInfo[1];
        legalBlockSizes[0] = new KeySizeInfo(64, 64, 0);
    }
}
