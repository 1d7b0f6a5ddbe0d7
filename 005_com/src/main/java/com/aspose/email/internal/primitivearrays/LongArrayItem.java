/*
 * Wraps a long array whose elements are read with readUInts and sized at four bytes each, keyed by
 * a tag id code. Values can be set through setValues without a type check, or through setValue,
 * which accepts only null or a long[]. writeTo writes arrays of two or more values and returns
 * their byte size, writeContent writes values plus padding, and readFrom reads them back.
 * createInstance and copyTo build a duplicate with the same tag id code.
 */
package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.bk.TiffEntry;
import com.aspose.email.internal.streams.StreamContainer;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.buffers.ArrayUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// Represent array of unsigned 32 bit integers (Unsigned long)
/// </summary>
public final class LongArrayItem extends PrimitiveArrayItem {
    private long[] values;

    public LongArrayItem(int tagIdCode) {
        super(tagIdCode);
    }

    public long[] getValues() {
        return this.values;
    }

    /**
     * Stores the given reference as is, null included, skipping the type check that setValue
     * applies.
     */
    public void setValues(long[] value) {
        this.values = value;
    }

    @Override
    public Array asArray() {
        return Array.boxing(this.values);
    }

    /**
     * Four bytes per element even though values are held as Java longs, so every byte count here
     * follows the stored width rather than the width of long.
     */
    @Override
    public long getElementSize() {
        return 4;
    }

    @Override
    public int getTypeCode() {
        return 4;
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    @Override
    public void setValue(Object value) {
        if (value == null || ArrayHelper.isInstanceOf(value, long[].class)) {
            this.values = ArrayHelper.castAs(value, long[].class);
            return;
        }

        throw new ArgumentException(ResourceStrings.get(""));
    }

    @Override
    public long writeTo(StreamContainer stream) {
        if (stream == null) {
            throw new ArgumentNullException(MessageStrings.get(""));
        }

        long startOffset = 0;

        // Three values report 3 * 4 = 12 bytes; a single value or none writes nothing and returns
        // zero.
        if (this.values != null && this.values.length > 1) {
            stream.write(this.values);
            startOffset = ArrayHelper.castToLong(ArrayHelper.castToLong(ArrayHelper.castToLong(this.values.length, 9), 10) * this.getElementSize(), 10);
        }

        return startOffset;
    }

    @Override
    protected void readFrom(StreamContainer stream, long length) {
        // One value is read at the current position; any other length seeks first and then reads
        // length values.
        if (ArrayHelper.castToLong(length, 10) == 1) {
            this.values = stream.readUInts(1);
        } else {
            stream.seek(ArrayHelper.castToOffset(stream.getPosition(), 10), 0);
            this.values = stream.readUIntArray(length);
        }
    }

    @Override
    protected TiffEntry createInstance() {
        return new LongArrayItem(this.getTagIdCode());
    }

    /**
     * Sets the target's array from cloneLongs rather than sharing this instance's reference, then
     * lets the base class copy its own state.
     */
    @Override
    protected void copyTo(TiffEntry target) {
        ((LongArrayItem) target).values = ArrayUtils.cloneLongs(this.values);
        super.copyTo(target);
    }

    @Override
    protected void writeContent(StreamContainer stream) {
        stream.write(this.values);

        // pad the inline value to four bytes
        byte[] padding = new byte[4 - this.values.length * 4];
        stream.write(padding);
    }
}
