/*
 * Holds a short array as a typed value with element size 2 and type code 8. A length of at most 2
 * makes deserialize read the values in place. A larger length makes it read an offset with
 * readUInt32, seek there, and read with readInt16Values. serialize writes only arrays of more than
 * two values as signed 16-bit numbers and returns twice the count. writeData writes one or two
 * values followed by padding up to 4 bytes.
 */
package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class ShortArrayValue extends ValueBase {

    public ShortArrayValue(int sizeHint) {
        super(sizeHint);
    }

    /**
     * May be null; then serialize writes nothing and returns 0.
     */
    private short[] values;

    @Override
    public java.lang.Object getValue() {
        return this.values;
    }

    @Override
    public void setValue(java.lang.Object value) {
        // Null passes; any value that is not a short array throws ArgumentException.
        if (value != null && !TypeCasts.isInstance(value, short[].class)) {
            throw new ArgumentException(c$f.y(""));
        }

        this.values = TypeCasts.cast(value, short[].class);
    }

    @Override
    public long elementSize(){
        return 2;
    }

    @Override
    public int typeCode() {
        return 8;
    }

    /// <summary>
    /// Array to collection conversion
    /// </summary>
    @Override
    public Array toArray() {
        return Array.boxing(values);
    }

    /**
     * Assigns directly, without the type check that setValue applies.
     */
    public void setValues(short[] value) {
        values = value;
    }

    @Override
    public long serialize(BinaryReader writer) {
        if (writer == null) {
            throw new ArgumentNullException(c$f.y(""));
        }

        long length = 0;

        // Up to two values are skipped and 0 is returned; five values are written and return 5 * 2
        // = 10 bytes.
        if (values != null && values.length > (2)) {
            writer.writeInt16s(values);
            length = TypeCasts.convertUnsigned(
                    TypeCasts.convertUnsigned(TypeCasts.convertUnsigned(values.length, 9), 10) * 2L, 10);
        }

        return length;
    }

    @Override
    protected void deserialize(BinaryReader reader, long length) {
        // Lengths of 1 or 2 fit in place; for example a length of 1 reads one short from the
        // current position.
        if (TypeCasts.convertUnsigned(length, 10) <= 2) {
            values = reader.readInt16Values(length);
        } else {
            // Longer arrays are stored at the offset read here
            long offset = TypeCasts.convert(Long.valueOf(reader.readUInt32()), 10);

            // Only lengths above 2 reach this seek to the stored offset.
            reader.seek(offset, 0);

            values = reader.readInt16Values(length);
        }
    }

    @Override
    protected TypedValue newInstance() {
        // The copy keeps this instance's size hint.
        return new ShortArrayValue(getSizeHint());
    }

    @Override
    protected void copyInto(TypedValue target) {
        ((ShortArrayValue) target).values = ArrayHelper.copy(values);
        // The base state is copied after the array is assigned from ArrayHelper.copy.
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader writer) {
        writer.writeInt16s(values);
        // One short gets 4 - 2 = 2 padding bytes and two shorts get 0, filling 4 bytes.
        byte[] padding = new byte[(4 - values.length * 2)];
        writer.writePadding(padding);
    }
}
