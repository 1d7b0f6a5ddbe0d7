/*
 * Holds an array of LongPair items as a typed value with element size 8 and type code 5. serialize
 * writes at least one pair, substituting a single default pair for a null or empty array, and
 * returns the pair count times 8. deserialize reads an offset with readUInt32, seeks there, and
 * reads the pairs with no inline case. A copy gets a new array holding the same LongPair
 * references, and writeData throws NotImplementedException.
 */
package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.pairs.LongPair;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

public final class StructArrayValue extends ValueBase {
    public StructArrayValue(int sizeHint) {
        super(sizeHint);
    }

    /**
     * Null and empty are both written by serialize as one default pair.
     */
    private LongPair[] items;

    public LongPair[] getItems() {
        return this.items;
    }

    /**
     * Assigns directly, skipping the type check in setValue.
     */
    public void setItems(LongPair[] value) {
        items = value;
    }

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
        return 5;
    }

    @Override
    public java.lang.Object getValue() {
        return items;
    }

    @Override
    public void setValue(java.lang.Object value) {
        // Null passes; any value that is not a LongPair array throws ArgumentException.
        if (value != null && !TypeCasts.isInstance(value, LongPair[].class)) {
            throw new ArgumentException(c$f.y(""));
        }
        items = TypeCasts.cast(value, LongPair[].class);
    }

    @Override
    public long serialize(BinaryReader writer) {
        if (writer == null) {
            throw new ArgumentNullException(c$f.y(""));
        }

        LongPair[] temp = items;
        // An empty or null array still writes one default pair, so the result is at least 8; four
        // pairs return 4 * 8 = 32.
        if (items == null || items.length == 0) {
            temp = new LongPair[]{new LongPair()};
        }

        writer.writeLongPairs(temp);

        return TypeCasts.convertUnsigned(
                TypeCasts.convertUnsigned(TypeCasts.convertUnsigned(temp.length, 9), 10) * 8L, 10);
    }

    @Override
    protected void deserialize(BinaryReader reader, long length) {
        // The offset is read whatever the length is; pairs are never read in place.
        long offset = TypeCasts.convert(
                Long.valueOf(reader.readUInt32()), 10);

        reader.seek(offset, 0);


        // length is passed through unchanged to readLongPairs.
        items = reader.readLongPairs(length);
    }

    @Override
    protected TypedValue newInstance() {
        return new StructArrayValue(getSizeHint());
    }

    @Override
    protected void copyInto(TypedValue target) {
        ((StructArrayValue) target).items = cloneItems(this.items);
        super.copyInto(target);
    }

    @Override
    protected void writeData(BinaryReader writer) {
        // This type has no inline write path; reaching it throws.
        throw new NotImplementedException(c$f.y(""));
    }

    /**
     * Returns null for null input; otherwise a new array of the same length holding the same pair
     * references.
     */
    private static LongPair[] cloneItems(LongPair[] items) {
        LongPair[] result = null;

        if (items != null) {
            result = new LongPair[items.length];

            // The long index is cast to int on each access; a two-element input copies slots 0 and
            // 1.
            for (long i = 0; TypeCasts.convertUnsigned(i, 10) < items.length; i++) {
                result[(int) i] = items[(int) i];
            }
        }

        return result;
    }
}
