/*
 * Holds 16-bit values in an int array as a typed value with element size 2 and type code 3. A
 * length of at most 2 makes deserialize read the values in place. A larger length makes it read an
 * offset with readUInt32, seek there, and read them with readUInt16Values. serialize writes only
 * arrays of more than two values as unsigned 16-bit numbers and returns twice the count. writeData
 * writes one or two values followed by padding up to 4 bytes.
 */
package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class IntArrayWideValue extends ValueBase {

    /**
     * May be null; then serialize writes nothing and returns 0.
     */
    private int[] values;

    public IntArrayWideValue(int sizeHint) {
        super(sizeHint);
    }

    public int[] getValues() {
        return values;
    }

    /**
     * Assigns directly, without the type check setValue performs.
     */
    public void setValues(int[] value) {
        values = value;
    }

    @Override
    public long elementSize() {
        return 2;
    }

    /// <summary>
    /// Array to collection conversion
    /// </summary>
    @Override
    public Array toArray() {
        return Array.boxing(this.values);
    }

    @Override
    public int typeCode() {
        return 3;
    }

    @Override
    public java.lang.Object getValue() {
        return values;
    }

    @Override
    public void setValue(java.lang.Object value) {
        // Null passes; any value that is not an int array throws ArgumentException.
        if (value != null && !TypeCasts.isInstance(value, int[].class)) {
            throw new ArgumentException(c$f.y(""));
        }
        values = TypeCasts.cast(value, int[].class);
    }

    @Override
    public long serialize(BinaryReader writer) {
        if (writer == null) {
            throw new ArgumentNullException(n$f.A(""));
        }

        long length = 0;

        // Up to two values are skipped and 0 is returned; four values are written and return 4 * 2
        // = 8 bytes.
        if (values != null && values.length > (2)) {
            writer.writeUInt16s(values);
            length = TypeCasts.convertUnsigned(
                    TypeCasts.convertUnsigned(TypeCasts.convertUnsigned(values.length, 9), 10) * 2L, 10);
        }

        return length;
    }

    @Override
    protected void deserialize(BinaryReader reader, long length) {
        // A length of 1 or 2 reads in place; for example a length of 2 reads two values from the
        // current position.
        if (TypeCasts.convertUnsigned(length, 10) <= 2) {
            values = reader.readUInt16Values(length);
        } else {
            // Longer arrays are stored at the offset read here
            long offset = TypeCasts.convert(Long.valueOf(reader.readUInt32()), 10);
            // Lengths above 2 are read at the stored offset.
            reader.seek(offset, 0);

            values = reader.readUInt16Values(length);
        }
    }

    @Override
    protected TypedValue newInstance() {
        // The copy keeps the same size hint.
        return new IntArrayWideValue(getSizeHint());
    }

    @Override
    protected void copyInto(TypedValue target) {
        ((IntArrayWideValue) target).values = ArrayHelper.copy(this.values);


        // The base state is copied after the array is assigned from ArrayHelper.copy.
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader writer) {
        writer.writeUInt16s(values);

        // One value gets 4 - 2 = 2 padding bytes and two values get 0, so the field fills 4 bytes.
        byte[] padding = new byte[(4 - values.length * 2)];
        writer.writePadding(padding);
    }
}
