/*
 * Keeps a growable array of operands and a count, bound to a TextTreeStore that is told to unmark
 * text-like operands when they are released. Operands are added by value. drain hands back an
 * exact-size copy of the filled part and resets the count, keeping the backing array for reuse.
 * releaseAll discards the contents after unmarking. Copying the struct shares the backing array
 * rather than duplicating it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.interop.Operators;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class EntryList3 extends Struct {
    TextTreeStore table;
    Operand[] entries;
    int count;

    public EntryList3() {
    }

    EntryList3(TextTreeStore owner) {
        table = owner;
        entries = null;
        count = 0;
    }

    int getCount() {
        return count;
    }

    Operand getEntry(int position) {
        return entries[position];
    }

    void add(Operand operand) {
        // The array is created lazily with room for four operands; when it is full, capacity
        // doubles, so the fifth add grows 4 to 8 and copies the first four across.
        if (entries == null) {
            entries = (Operand[]) Array.unboxing(
                    Array.createInstance(Operators.typeOf(Operand.class), 4)
            );
        } else if (count == entries.length) {
            Operand[] correctedEntries = (Operand[]) Array.unboxing(
                    Array.createInstance(Operators.typeOf(Operand.class), count * 2)
            );

            Array.copy(
                    Array.boxing(entries),
                    0,
                    Array.boxing(correctedEntries),
                    0,
                    count
            );

            entries = correctedEntries;
        }

        // The operand's value is copied into the slot at count rather than stored by reference,
        // and count then moves past it.
        operand.copyTo(entries[count++]);
    }

    Operand[] drain() {
        // An empty list gives null, not a zero-length array.
        if (count == 0)
            return null;

        Operand[] result = (Operand[]) Array.unboxing(
                Array.createInstance(Operators.typeOf(Operand.class), count));
        Array.copy(Array.boxing(entries), 0, Array.boxing(result), 0, count);
        // Only count is reset; the old array stays as capacity, and later adds overwrite its
        // slots.
        count = 0;
        return result;
    }

    void releaseAll() {
        for (int i = 0; i < count; i++) {
            if (entries[i].isTextLike()) {
                // Only text-like operands are reported to the table, and each is passed as a copy.
                table.unmarkOperand(entries[i].copy());
            }

        }
        count = 0;
    }

    public void copyTo(EntryList3 target) {
        target.table = table;
        // The array reference is shared, so adds through either struct write into the same slots
        // while each keeps its own count.
        target.entries = entries;
        target.count = count;
    }

    public EntryList3 duplicate() {
        EntryList3 result = new EntryList3();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    private boolean isSameAs(EntryList3 other) {
        return ObjectUtils.areEqual(other.table, table)
                && ObjectUtils.areEqual(other.entries, entries)
                && other.count == count;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((table == null) ? 0 : table.hashCode());
        result = prime * result + Arrays.hashCode(entries);
        result = prime * result + count;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        assert other != null;

        if (ObjectUtils.referenceEquals(null, other)) {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, other)) {
            return true;
        }
        if (!(other instanceof EntryList3)) {
            return false;
        }
        EntryList3 casted = (EntryList3) other;
        return isSameAs(casted);
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((EntryList3) target);
    }
}
