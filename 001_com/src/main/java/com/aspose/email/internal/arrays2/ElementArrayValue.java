/*
 * Holds an array of IntPair items as a typed value with element size 8 and type code 10. serialize
 * writes at least one pair, substituting a single default pair for a null or empty array, and
 * returns the pair count times 8. deserialize has no inline case: it reads an offset with
 * readUInt32, seeks there, and reads the pairs. A copy gets a new array holding the same IntPair
 * references, and writeData throws NotImplementedException.
 */
package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.pairs.IntPair;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

public final class ElementArrayValue extends ValueBase {

    public ElementArrayValue(int sizeHint) {
        super(sizeHint);
    }

    /**
     * Null and empty are both written by serialize as one default pair.
     */
    private IntPair[] items;

    /// <summary>
    /// Array to collection conversion
    /// </summary>
    @Override
    public Array toArray() {
        return Array.boxing(items);
    }

    @Override
    public long elementSize() {
        return 8;
    }

    @Override
    public int typeCode() {
        return 10;
    }

    @Override
    public java.lang.Object getValue() {
        return items;
    }

    @Override
    public void setValue(java.lang.Object value) {
        // Null is allowed; anything that is not an IntPair array throws ArgumentException.
        if (value != null && !TypeCasts.isInstance(value, IntPair[].class)) {
            throw new ArgumentException(c$f.y(""));
        }
        items = TypeCasts.cast(value, IntPair[].class);
    }

    @Override
    public long serialize(BinaryReader writer) {
        if (writer == null) {
            throw new ArgumentNullException(c$f.y(""));
        }

        IntPair[] temp = items;

        // An empty array still writes one default pair, so the result is never 0: an empty array
        // returns 1 * 8 = 8, and three pairs return 24.
        if (items == null || items.length == 0) {
            temp = new IntPair[]{new IntPair()};
        }

        writer.writeIntPairs(temp);

        return TypeCasts.convertUnsigned(
                TypeCasts.convertUnsigned(TypeCasts.convertUnsigned(temp.length, 9), 10) * 8L, 10);
    }

    @Override
    protected void deserialize(BinaryReader reader, long length) {
        // The offset is read whatever the length is, then the reader seeks to it before any pair
        // is read.
        long offset = TypeCasts.convert(
                Long.valueOf(reader.readUInt32()), 10);
        reader.seek(offset, 0);

                // length is passed through unchanged to readIntPairs.
                items = reader.readIntPairs( length );
    }

    @Override
    protected TypedValue newInstance() {
        return new ElementArrayValue(getSizeHint());
    }

    @Override
    protected void copyInto(TypedValue target) {
        ((ElementArrayValue) target).items = cloneItems(this.items);
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader writer) {
        // This type has no inline write path; reaching it throws.
        throw new NotImplementedException(n$f.A(""));
    }

    /**
     * Returns null for null input; otherwise a new array of the same length whose slots point at
     * the same pairs as the input.
     */
    private static IntPair[] cloneItems(IntPair[] items) {
        IntPair[] result = null;

        if (items != null) {
            result = new IntPair[items.length];

            // The long index is cast to int on each access; a five-element input copies slots 0 to
            // 4.
            for (long i = 0; TypeCasts.convertUnsigned(i, 10) < items.length; i++) {
                result[(int) i] = items[(int) i];
            }
        }

        return result;
    }
}
