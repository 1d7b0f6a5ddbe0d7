package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

/**
* Gives access to the current segment of a CharBuffer2. The cursor itself
* only holds the source buffer; the position is kept in the source's state.
*/
class ArrayCursor extends Struct {
    private CharBuffer2 source;

    public ArrayCursor() {
    }

    ArrayCursor(CharBuffer2 container) {
        source = container;
    }

    public long getValue() {
        return source.slots[source.state.slotIndex].getValue();

    }

    public boolean isFlagOne() {
        return source.slots[source.state.slotIndex].getFlags() == 0x80000000L;

    }

    public boolean isFlagTwo() {
        return source.slots[source.state.slotIndex].getFlags() == 0xC0000000L;

    }

    public char[] getChars() {
        return source.chars;

    }

    public int getOffset() {
        return source.state.offset;

    }

    public int getLength() {
        return source.slots[source.state.slotIndex].getLength();

    }

    public int getIndex() {
        return source.slots[source.state.slotIndex].getIndex();

    }

    public long getRawValue() {
        return source.slots[source.state.slotIndex].getRawValue();

    }

    public int getCurrentIndex() {
        return getIndex();
    }

    public int getCharCount() {
        if (isFlagOne())
            return getLength();
        if (isFlagTwo())
            return CharBuffer2.getCharCountAt(getCurrentIndex());
        return 0;
    }

    public int getSlot() {
        return source.slots[source.state.slotIndex].getIndex();
    }

    public char getFirstChar() {
        if (!isFlagTwo())
            return getChars()[getOffset()];
        return CharBuffer2.getFirstCharAt(getCurrentIndex());
    }

    public char getLastChar() {
        if (!isFlagTwo())
            return getChars()[getOffset() + getLength() - 1];
        return CharBuffer2.getLastCharAt(getCurrentIndex());
    }

    /**
    * @return whether the current value does not exceed 0x20000000.
    */
    public boolean isSmall() {
        return getValue() <= 0x20000000;
    }

    /**
    * Read characters from the current position and advance the position
    * of the source state.
    *
    * @param dest The destination array.
    * @param offset The offset in the destination.
    * @param count The number of chars to read.
    * @return The number of characters read.
    */
    public int read(char[] dest, int offset, int count) {
        ParseState[] state = new ParseState[] { source.state };
        int retval = source.fill(state, dest, offset, count);

        state[0].copyTo(source.state);
        source.state.position += retval;
        return retval;
    }

    public void copyStateTo(ArrayCursor target) {
        target.source = this.source;
    }

    public ArrayCursor duplicate() {
        ArrayCursor retval = new ArrayCursor();
        copyStateTo(retval);
        return retval;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    private boolean isSameState(ArrayCursor other) {
        return ObjectUtils.areEqual(other.source, this.source);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((source == null) ? 0 : source.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj))
            return false;
        if (ObjectUtils.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof ArrayCursor))
            return false;
        return isSameState((ArrayCursor) obj);
    }

    // -- C#-like aliases -------------------------------------------------

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target) {
        copyStateTo((ArrayCursor) target);
    }
}
