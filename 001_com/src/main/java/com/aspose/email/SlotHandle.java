/*
 * Value-type handle that names one slot of a TextTreeStore by index. Its accessors read the slot's
 * flags and operations. addRef and release adjust the slot's lockCount, and release hands the slot
 * back through freeSlot when the count drops to zero. Equality and hashing compare only table and
 * index.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class SlotHandle extends Struct {
    TextTreeStore table;
    int index;
    /**
     * EMPTY has a null table and index 0, so isFirst is true for it.
     */
    static final SlotHandle EMPTY = new SlotHandle();

    public SlotHandle() {
    }

    SlotHandle(TextTreeStore table, int index) {
        this.table = table;
        this.index = index;
    }

    int getIndex() {
        return index;
    }

    boolean isFirst() {
        return index == 0;
    }

    /**
     * Empty means zero flags and no operations, whether operations is null or has length zero.
     */
    boolean isEmpty() {
        if (table.slots[index].flags.getValue() != 0) {
            return false;
        }

        if (table.slots[index].operations != null) {
            return table.slots[index].operations.length == 0;
        } else {
            return true;
        }
    }

    BitPairs getKey() {
        return table.slots[index].flags;
    }

    EntryRecord[] getValues() {
        return table.slots[index].operations;
    }

    void addRef() {
        // addRef and release leave a count of Integer.MAX_VALUE untouched, so such a slot is not
        // freed through release.
        if (table.slots[index].lockCount != Integer.MAX_VALUE) {
            table.slots[index].lockCount++;
        }
    }

    // Drops one reference; the slot is freed when the count reaches zero.
    void release() {
        if (table.slots[index].lockCount != Integer.MAX_VALUE) {
            if (--table.slots[index].lockCount == 0) {
                // freeSlot gets a clone because this handle's index is set to -1 right after.
                table.freeSlot(clone());
            }
        }

        index = -1;
    }


    public void copyTo(SlotHandle dest) {
        dest.table = table;
        dest.index = index;
    }

    @Override
    public SlotHandle clone() {
        SlotHandle var_dest = new SlotHandle();
        copyTo(var_dest);
        return var_dest;
    }

    private boolean isSameAs(SlotHandle p) {
        return com.aspose.email.internal.arrays.ObjectUtils.areEqual(p.table, table) && p.index == index;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null table and index 3, this gives 31 * 31 + 3 = 964.
        result = prime * result + ((table == null) ? 0 : table.hashCode());
        result = prime * result + index;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        assert obj != null;
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals((Object) null, obj)) {
            return false;
        }
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals((Object) this, obj)) {
            return true;
        }
        if (!(obj instanceof SlotHandle)) {
            return false;
        }
        return isSameAs((SlotHandle) obj);
    }

    @Override
    public Object Clone() {
        return clone();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((SlotHandle) target);
    }

}
