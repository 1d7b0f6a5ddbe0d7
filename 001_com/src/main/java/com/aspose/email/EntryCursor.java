/*
 * Gives access to an owner reader's shared operand list on behalf of one frame. Operands are added
 * as copies; commit then moves the collected operands into that frame of the owner's trace, and
 * clear releases them instead. The cursor holds only the owner and the frame index. Copies made by
 * copyTo, duplicate or clone therefore address the same list and frame, and equality and hashing
 * use just those two fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class EntryCursor extends Struct {
    private ReaderBase owner;
    private int index;

    public EntryCursor() {
    }

    EntryCursor(ReaderBase owningReader, int frameIndex) {
        owner = owningReader;
        index = frameIndex;
    }

    int getCount() {
        return owner.list.getCount();
    }

    Operand getEntry(int i) {
        return owner.list.getEntry(i);
    }

    void add(Operand operand) {
        // A copy is stored, so later changes to the caller's operand do not reach the list.
        owner.list.add(operand.copy());
    }

    void commit() {
        // Because drain empties the shared list, operands for the next commit start from an empty
        // list.
        owner.trace.frames[index].operands = owner.list.drain();
    }

    void clear() {
        owner.list.releaseAll();
    }

    public void copyTo(EntryCursor target) {
        target.owner = owner;
        target.index = index;
    }

    public EntryCursor duplicate() {
        EntryCursor result = new EntryCursor();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    private boolean isSameAs(EntryCursor other) {
        return ObjectUtils.areEqual(other.owner, owner)
                && other.index == index;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((owner == null) ? 0 : owner.hashCode());
        result = prime * result + index;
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
        if (!(other instanceof EntryCursor)) {
            return false;
        }
        EntryCursor casted = (EntryCursor) other;
        return isSameAs(casted);
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((EntryCursor) target);
    }
}
