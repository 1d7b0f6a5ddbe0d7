/*
 * Holds the code-width state that the LZW encoder and decoder share: the reserved clear and end
 * codes derived from the minimum code size, the current code width (2 to 12 bits), and how many
 * dictionary entries fit at that width. Subclasses start one bit above the minimum size, call
 * incrementCodeSize when their dictionary fills the current width and call resetCodeSize on a
 * clear code. Both recompute the entry limit through the limitMaxCode hook, and a real change of
 * width fires onCodeSizeChanged so a bit reader can update its mask.
 */
package com.aspose.email.internal.lzw;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

abstract class LzwCodeBase {

    private int minCodeSize;
    private final int clearCode;
    private final int endCode;
    private final int firstFreeCode;
    private final int earlyChange;
    private int codeSize;

    /**
     * Stays 0 until one of the reset or increment methods computes it.
     */
    private int maxCode;

    /**
     * Initializes the lzw code state. Constructor must be called by the lzw encoder or decoder class.
     *
     * @param minCodeSize the min code size
     * @param earlyChange the early change
     */
    protected LzwCodeBase(int minCodeSize, int earlyChange) {
        if (minCodeSize > 8) {
            throw new ArgumentOutOfRangeException(MessageStrings.decode(""), MessageStrings.decode(""));
        }

        if (minCodeSize < 1) {
            throw new ArgumentOutOfRangeException(MessageStrings.decode(""), MessageStrings.decode(""));
        }

        this.minCodeSize = minCodeSize;

        // A minimum size of 1 is raised to 2, so the smallest layout still has three-bit codes,
        // clear code 4 and end code 5.
        if (this.minCodeSize == 1) {
            this.minCodeSize = 2;
        }

        if (minCodeSize + 1 > 12) {
            throw new ArgumentOutOfRangeException(MessageStrings.decode(""),
                    StringHelper.format(MessageStrings.decode(""),
                            new Object[]{ArrayHelper.box(Integer.valueOf(12))}));
        }

        if (this.minCodeSize < 2) {
            throw new ArgumentOutOfRangeException(MessageStrings.decode(""), MessageStrings.decode(""));
        }

        // With a minimum size of 8 this gives nine-bit codes, clear code 256, end code 257 and
        // first free code 258.
        codeSize = this.minCodeSize + 1;

        clearCode = 1 << this.minCodeSize;

        endCode = clearCode + 1;
        firstFreeCode = endCode + 1;

        this.earlyChange = earlyChange;
    }

    /**
     * Gets the end code.
     *
     * @return The end code.
     */
    public int getEndCode() {
        return endCode;
    }

    /**
     * Gets the clear code.
     *
     * @return The clear code.
     */
    public int getClearCode() {
        return clearCode;
    }

    /**
     * Gets the first free code.
     *
     * @return The first free code.
     */
    public int getFirstFreeCode() {
        return firstFreeCode;
    }

    /**
     * Gets the minimum code size.
     *
     * @return The min code size.
     */
    public int getMinCodeSize() {
        return minCodeSize;
    }

    protected int getCodeSize() {
        return codeSize;
    }

    protected void setCodeSize(int value) {
        if (value > 12) {
            throw new ArgumentOutOfRangeException(ResourceStrings.decode(""),
                    StringHelper.format(ResourceStrings.decode(""),
                            new Object[]{ArrayHelper.box(Integer.valueOf(12))}));
        }

        if (value < 2) {
            throw new ArgumentOutOfRangeException(ResourceStrings.decode(""),
                    ResourceStrings.decode(""));
        }

        // Subclasses are notified only when the width really differs, so repeated calls at the
        // 12-bit cap do nothing.
        if (codeSize != value) {
            codeSize = value;
            onCodeSizeChanged();
        }
    }

    protected int getMaxCode() {
        return maxCode;
    }

    protected void resetMaxCode() {
        // The limit counts entries above the reserved codes: with 9-bit codes and first free code
        // 258 it is 512 - 258 = 254 before limitMaxCode adjusts it.
        maxCode = limitMaxCode(((1 << getCodeSize()) - getFirstFreeCode()));
    }

    protected void resetCodeSize() {
        int codeSize = getMinCodeSize() + 1;

        if (codeSize > 12) {
            codeSize = 12;
        }

        setCodeSize(codeSize);

        maxCode = limitMaxCode(((1 << getCodeSize()) - getFirstFreeCode()));
    }

    protected int limitMaxCode(int maxCode) {
        return maxCode;
    }

    protected void incrementCodeSize() {
        int codeSize = getCodeSize() + 1;

        if (codeSize > 12) {
            codeSize = 12;
        }

        setCodeSize(codeSize);

        maxCode = limitMaxCode(((1 << getCodeSize()) - getFirstFreeCode()));
    }

    /**
     * Called when the code size changed.
     */
    protected void onCodeSizeChanged() {
    }
}
