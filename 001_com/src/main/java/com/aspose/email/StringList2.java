/*
 * A handle naming one frame of a TextTreeStore by index, giving read access to that frame's
 * operands and a reference count on it. addRef and release adjust the frame's lockCount, and the
 * release that brings the count to zero frees the frame through the table. release invalidates the
 * handle whatever the count.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class StringList2 extends Struct {
    TextTreeStore table;
    int index;

    public StringList2() {
    }

    StringList2(TextTreeStore owner, int position) {
        table = owner;
        index = position;
    }

    Operand toKey() {
        return new Operand((byte) 0x04, index);
    }

    int getIndex() {
        return index;
    }

    int getEntryCount() {
        return table.frames[index].operands.length;
    }

    Operand getEntry(int position) {
        return table.frames[index].operands[position];
    }

    EntryHandle getValueAt(int position) {
        return table.nameFor(table.frames[index].operands[position].copy());
    }

    void addRef() {
        // A lockCount of 0x7FFFFFFF is left untouched, so that frame is pinned: neither addRef nor
        // release changes it, and it is not freed here.
        if (table.frames[index].lockCount != 0x7FFFFFFF)
            table.frames[index].lockCount++;
    }

    void release() {
        if (table.frames[index].lockCount != 0x7FFFFFFF) {
            if (--table.frames[index].lockCount == 0)
                table.freeFrame(duplicate());
        }
        // After release, reads through this handle would index frames at -1, so it must not be
        // used again.
        index = -1;
    }

    public void copyTo(StringList2 target) {
        target.table = table;
        target.index = index;
    }

    public StringList2 duplicate() {
        StringList2 result = new StringList2();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    private boolean isSameAs(StringList2 other) {
        return ObjectUtils.areEqual(other.table, table)
                && other.index == index;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + index;
        result = prime * result + ((table == null) ? 0 : table.hashCode());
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
        if (!(other instanceof StringList2)) {
            return false;
        }
        StringList2 casted = (StringList2) other;
        return isSameAs(casted);
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((StringList2) target);
    }
}
