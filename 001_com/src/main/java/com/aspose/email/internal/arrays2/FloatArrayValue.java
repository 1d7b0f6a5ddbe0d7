/*
 * Holds a float array as a typed value with element size 4 and type code 11. When length is
 * exactly 1, deserialize reads one float in place. For any other length it reads an offset with
 * readUInt32, seeks there, and reads the floats. serialize writes only arrays of more than one
 * float and returns their size in bytes. writeData writes a single float followed by padding up to
 * 4 bytes.
 */
package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class FloatArrayValue extends ValueBase {
    public FloatArrayValue(int sizeHint) {
        super(sizeHint);
    }

    /**
     * May be null; then serialize writes nothing and returns 0.
     */
    private float[] values;

    @Override
    public java.lang.Object getValue() {
        return values;
    }

    @Override
    public void setValue(java.lang.Object value) {
        // Null passes; anything that is not a float array throws ArgumentException.
        if (value != null && !TypeCasts.isInstance(value, float[].class)) {
            throw new ArgumentException(n$f.A(""));
        }
        values = TypeCasts.cast(value, float[].class);
    }

    @Override
    public int typeCode() {
        return 11;
    }

    @Override
    public Array toArray() {
        return Array.boxing(values);
    }

    @Override
    public long elementSize(){ return 4;}

    @Override
    public long serialize(BinaryReader writer) {
        if (writer == null) {
            throw new ArgumentNullException(n$f.A(""));
        }

        long length = 0;

        // A single float is skipped here and 0 is returned; three floats are written and return 3
        // * 4 = 12 bytes.
        if (values != null && values.length > (1)) {
            writer.writeFloats(values);
            length = TypeCasts.convertUnsigned(
                    TypeCasts.convertUnsigned(TypeCasts.convertUnsigned(values.length, 9), 10) * 4L, 10);
        }

        return length;
    }

    @Override
    protected void deserialize(BinaryReader reader, long length) {
        // length is treated as an element count: exactly 1 means the float is stored where an
        // offset would otherwise be.
        long elementsNumber = TypeCasts.convertUnsigned(Long.valueOf(length), 10);
        if (elementsNumber == 1) {
            values = reader.readFloats(1);
        } else {
            // Longer arrays are stored at the offset read here
            long offset = TypeCasts.convert(Long.valueOf(reader.readUInt32()), 10);
            // Any other length, including 0, takes this offset path.
            reader.seek(offset, 0);
            values = reader.readFloatValues(length);
        }
    }

    @Override
    protected TypedValue newInstance() {
        // The new instance keeps this instance's size hint.
        return new FloatArrayValue(this.getSizeHint());
    }

    @Override
    protected void copyInto(TypedValue target) {
        ((FloatArrayValue) target).values = ArrayHelper.copy(values);
        // The target gets the result of ArrayHelper.copy before the base class copies its state.
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader writer) {
        // For one float the padding is 4 - 4 = 0 bytes, so the field stays 4 bytes wide.
        writer.writeFloats(values);
        byte[] padding = new byte[4 - values.length * 4];
        writer.writePadding(padding);
    }
}
