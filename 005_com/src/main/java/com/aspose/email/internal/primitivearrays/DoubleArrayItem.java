/*
 * Wraps a double array as a typed value entry with eight-byte elements. setValue accepts only null
 * or a double[], serialize writes the array to a BinaryReader and returns its byte size, and
 * deserialize reads doubles back. newInstance and copyInto together build a duplicate with the
 * same size hint and its own array reference.
 */
package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.buffers.ArrayUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

/// <summary>
/// Represents Double array entry
/// </summary>
public final class DoubleArrayItem extends ValueBase {
    private double[] values;

    public DoubleArrayItem(int sizeHint) {
        super(sizeHint);
    }

    @Override
    public Array toArray() {
        return Array.boxing(this.values);
    }

    @Override
    public int typeCode() {
        return 12;
    }

    @Override
    public long elementSize() {
        return 8;
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    @Override
    public void setValue(Object value) {
        // Null is accepted and clears the array; any other type, such as an int[], raises
        // ArgumentException.
        if (value == null || ArrayHelper.isInstanceOf(value, double[].class)) {
            this.values = ArrayHelper.castAs(value, double[].class);
            return;
        }

        throw new ArgumentException(MessageStrings.get(""));
    }

    @Override
    public long serialize(BinaryReader stream) {
        if (stream == null) {
            throw new ArgumentNullException(ResourceStrings.get(""));
        }

        double[] values = this.values;

        // An absent or empty array is written as one zero double, so the stream never receives
        // fewer than eight bytes from this call.
        if (this.values == null || this.values.length == 0) {
            values = new double[]{ 0 };
        }

        stream.writeDoubles(values);
        // Size is the written element count times eight: three doubles give 24, and an empty array
        // gives 8 because of the substituted zero.
        return ArrayHelper.castToLong(ArrayHelper.castToLong(ArrayHelper.castToLong(values.length, 9), 10) * this.elementSize(), 10);
    }

    @Override
    protected void deserialize(BinaryReader stream, long length) {
        // Seeks with origin 0 to an offset derived from the current position, then reads length
        // doubles into the stored array.
        stream.seek(ArrayHelper.castToOffset(stream.getPosition(), 10), 0);
        this.values = stream.readDoubles(length);
    }

    @Override
    protected TypedValue newInstance() {
        return new DoubleArrayItem(this.getSizeHint());
    }

    /**
     * Sets the target's array from cloneDoubles rather than sharing this instance's reference,
     * then lets the base class copy its own state.
     */
    @Override
    protected void copyInto(TypedValue target) {
        ((DoubleArrayItem) target).values = ArrayUtils.cloneDoubles(this.values);
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader stream) {
        throw new NotImplementedException(MessageStrings.get(""));
    }
}
