/*
 * Holds an int array as a typed value with element size 4 and type code 9. A length of 1 makes
 * deserialize read one 32-bit int in place. Any other length makes it read an offset with
 * readUInt32, seek there, and read the ints. serialize writes only arrays of more than one int and
 * returns the byte count. writeData writes a single int followed by padding up to 4 bytes.
 */
package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class IntArrayValue extends ValueBase {

    public IntArrayValue(int sizeHint) {
        super(sizeHint);
    }

    /**
     * May be null; then serialize writes nothing and returns 0.
     */
    private int[] values;

    @Override
    public java.lang.Object getValue() {
        return this.values;
    }

    @Override
    public void setValue(java.lang.Object value) {
        // Null passes; any value that is not an int array throws ArgumentException.
        if (value != null && !TypeCasts.isInstance(value, int[].class)) {
            throw new ArgumentException(n$f.A(""));
        }

        this.values = TypeCasts.cast(value, int[].class);
    }


    /// <summary>
/// Array to collection conversion
/// </summary>
    @Override
    public Array toArray() {
        return Array.boxing(this.values);
    }

    @Override
    public long elementSize() {
        return 4;
    }

    @Override
    public int typeCode() {
        return 9;
    }

    @Override
    public long serialize(BinaryReader writer) {
        if (writer == null) {
            throw new ArgumentNullException(c$f.y(""));
        }

        long length = 0;

        // One element is skipped and 0 is returned; five ints are written and return 5 * 4 = 20
        // bytes.
        if (values != null && values.length > (1)) {
            writer.writeInt32s(values);
            length = TypeCasts.convertUnsigned(
                    TypeCasts.convertUnsigned(TypeCasts.convertUnsigned(values.length, 9), 10) * 4L, 10);
        }

        return length;
    }

    @Override
    protected void deserialize(BinaryReader reader, long length) {
        // length counts elements here: only a count of exactly 1 is read in place.
        long elementsNumber = TypeCasts.convertUnsigned(Long.valueOf(length), 10);
        if (elementsNumber == 1) {
            values = reader.readInt32s(1);
        } else {
            // Longer arrays are stored at the offset read here
            long offset = TypeCasts.convert(
                    Long.valueOf(reader.readUInt32()), 10);
            // Lengths of 0 or above 1 jump to the stored offset before reading.
            reader.seek(offset, 0);

            values = reader.readInt32Values(length);
        }
    }

    @Override
    protected TypedValue newInstance() {
        // The copy keeps the same size hint.
        return new IntArrayValue(getSizeHint());
    }

    @Override
    protected void copyInto(TypedValue target) {
        ((IntArrayValue) target).values = ArrayHelper.copyOf(values);
        // The array is assigned from ArrayHelper.copyOf before the base class copies its own
        // state.
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader writer) {
        // values must be non-null; with one int the padding is 4 - 4 = 0 bytes.
        writer.writeInt32s(values);

        byte[] padding = new byte[4 - values.length * 4];
        writer.writePadding(padding);

    }
}
