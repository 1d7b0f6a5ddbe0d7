/*
 * Packs up to 16 three-state flags into value, two bits per index counted from 1: the upper bit of
 * each pair marks the flag as set, and the lower bit holds its boolean. No index method
 * range-checks; isValidIndex gives the accepted range of 1 to 16, read from the index's low 16
 * bits.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class TwoBitFlags extends Struct {

    public TwoBitFlags() {

    }

    TwoBitFlags(long value) {
        this.value = value;
    }

    long value;

    int toInt() {
        return (int) (value & 0xffffffffL);
    }

    void setValue(int value) {
        this.value = value;
    }

    static boolean isValidIndex(int index) {
        return ((index & 0xffff) >= 1 && (index & 0xffff) <= 16);
    }

    /**
     * For example, index 3 gives shift 4: true sets bits 4 and 5, giving 0x30, while false clears
     * bit 4 and sets bit 5, giving 0x20.
     */
    void setBits(int index, boolean firstBit) {
        int shift = (((index & 0xffff) - 1) * 2);
        if (firstBit) {
            value |= (3L << (shift & 0x1f)) & 0xffffffffL;
        } else {
            value &= ~(1 << shift);
            value |= (2L << (shift & 0x1f)) & 0xffffffffL;
        }
    }

    void clear() {
        value = 0;
    }

    boolean hasSecondBit(int index) {
        return 0L != (value & 0xffffffffL & (2 << ((index & 0xffff) - 1) * 2));
    }

    boolean hasFirstBit(int index) {
        return 0L != (value & 0xffffffffL & (1 << ((index & 0xffff) - 1) * 2));
    }

    /**
     * An unset pair yields EMPTY whatever its lower bit holds.
     */
    NullableBoolean getFlag(int index) {
        int shift = ((index & 0xffff) - 1) * 2;
        // if hasSecondBit
        if (0L != (value & 0xffffffffL & (2 << shift))) {
            return new NullableBoolean(0L != (value & 0xffffffffL & (1 << shift)));
        } else {
            return NullableBoolean.EMPTY;
        }
    }

    /**
     * An empty newValue leaves the pair untouched, so a set flag cannot be unset through this
     * method.
     */
    void setFlag(int index, NullableBoolean newValue) {
        if (newValue.hasValue())
            setBits(index, newValue.getValue());
    }

    /**
     * For example, at index 1 this holds true (0b11) and b holds false (0b10). b's presence bit
     * shifted down clears this instance's lower bit, leaving 0b10, and the OR with b keeps 0b10,
     * so false wins. Pairs that are unset in b keep this instance's state.
     */
    void mergeFrom(TwoBitFlags b) {
        // Clear the value bits of every index that b has set, then apply b's bits
        value = (value & 0xffffffffL & ~((b.value & 0xffffffffL & ~0x55555555L) >> 1)) | (b.value & 0xffffffffL);

    }

    /// <summary>
    /// Creates a shallow copy of the current <see cref="TwoBitFlags"/>.
    /// </summary>
    /// <returns>
    /// A shallow copy of the current <see cref="TwoBitFlags"/>.
    /// </returns>
    public TwoBitFlags copy() {
        TwoBitFlags target = new TwoBitFlags();
        copyTo(target);
        return target;
    }

    /// <summary>
    /// Infrastructure. Creates a shallow copy of the current <see cref="TwoBitFlags"/>.
    /// </summary>
    /// <returns>
    /// A shallow copy of the current <see cref="TwoBitFlags"/>.
    /// </returns>
    @Override
    public Object clone() {
        return copy();
    }

    static TwoBitFlags ZERO = new TwoBitFlags(0L);
    /**
     * Sets the lower bit of every pair without its presence bit, so getFlag reports EMPTY for
     * every index.
     */
    static TwoBitFlags PATTERN_5555 = new TwoBitFlags(0x55555555L);

    public void copyTo(TwoBitFlags targetVal) {
        targetVal.value = this.value;
    }

    private boolean sameValue(TwoBitFlags obj) {
        return obj.value == this.value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (value ^ (value >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        assert (obj != null);
        if (ObjectUtils.referenceEquals(null, obj))
            return false;

        if (ObjectUtils.referenceEquals(this, obj))
            return true;

        if (!(obj instanceof TwoBitFlags))
            return false;

        return sameValue((TwoBitFlags) obj);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object obj) {
        copyTo((TwoBitFlags) obj);
    }

}
