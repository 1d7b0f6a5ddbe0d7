/*
 * Holds a byte array as a typed value with element size 1 and type code 6, and moves it to and
 * from a binary stream. When reading, a length of at most 4 means the bytes are read where the
 * reader stands; a longer length means an offset is read with readUInt32, the reader seeks there,
 * and the bytes are read. serialize writes only arrays longer than 4 bytes and returns their
 * count. writeData writes a short array followed by zero padding.
 */
package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class ByteArrayValue extends ValueBase {
    public ByteArrayValue(int sizeHint) {
        super(sizeHint);
    }

    @Override
    public java.lang.Object getValue() {
        return this.values;
    }

    @Override
    public void setValue(java.lang.Object value) {
        // Null is accepted and clears the array; any other value that is not a byte array throws
        // ArgumentException.
        if (value != null && !TypeCasts.isInstance(value, byte[].class)) {
            throw new ArgumentException(n$f.A(""));
        }

        this.values = TypeCasts.cast(value, byte[].class);
    }

    /**
     * May be null, in which case serialize writes nothing and returns 0.
     */
    private byte[] values;

    /// <summary>
    /// Array to collection conversion
    /// </summary>
    @Override
    public Array toArray() {
        return Array.boxing(values);
    }

    @Override
    public long elementSize() {
        return 1;
    }

    @Override
    public int typeCode() {
        return 6;
    }

    @Override
    public long serialize(BinaryReader writer) {
        if (writer == null) {
            throw new ArgumentNullException(n$f.A(""));
        }

        long length = 0;

        // Arrays of 4 bytes or fewer are skipped and 0 is returned; for example 10 bytes are
        // written and 10 is returned.
        if (values != null && values.length > (4)) {
            writer.writeBytes(values);
            length = TypeCasts.convertUnsigned(values.length, 9);
        }

        return length;
    }

    @Override
    protected void deserialize(BinaryReader reader, long length) {
        // For example a length of 3 reads three bytes from the current position, while a length of
        // 12 first reads an offset.
        if (TypeCasts.convertUnsigned(length, 10) <= 4) {
            values = reader.readByteArray(length);
        } else {
            // Longer arrays are stored at the offset read here
            long offset = TypeCasts.convert(Long.valueOf(reader.readUInt32()), 10);

            // The seek must come before the read; the incoming length is passed unchanged as the
            // count to readByteArray.
            reader.seek(offset, 0);

            values = reader.readByteArray(length);
        }
    }

    @Override
    protected TypedValue newInstance() {
        // The new instance carries the same size hint as this one.
        return new ByteArrayValue(getSizeHint());
    }

    @Override
    protected void copyInto(TypedValue target) {
        ((ByteArrayValue) target).values = ArrayHelper.copyOf(values);
        // The array is assigned first from ArrayHelper.copyOf, then the base class copies its own
        // state into the target.
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader writer) {
        // values must be non-null here; the padding is 4 minus the byte count, so 3 bytes get 1
        // zero byte and the field fills 4 bytes.
        writer.writeBytes(values);
        byte[] padding = new byte[(4 - values.length)];
        writer.writePadding(padding);
    }
}
