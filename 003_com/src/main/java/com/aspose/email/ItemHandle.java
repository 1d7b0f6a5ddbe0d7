/*
 * A copyable value that points at one entry of a Context table by index, used to read that entry's
 * operands and to count references to it. addRef and release keep the entry's reference count, and
 * release hands the entry back to the table when the count reaches zero. Equality and hashing use
 * only the table and index.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.Context;import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class ItemHandle extends Struct
{
    Context table;
    int index;
    
    public ItemHandle() {
    }
    
    ItemHandle(final Context table, final int index) {
        this.table = table;
        this.index = index;
    }
    
    Operand toEntry() {
        return new Operand((byte)4, this.index);
    }
    
    int getIndex() {
        return this.index;
    }
    
    int getItemCount() {
        return this.table.entries[this.index].items.length;
    }
    
    Operand getItem(final int n) {
        return this.table.entries[this.index].items[n];
    }
    
    ItemObject getItemObject(final int n) {
        // A copy of the stored operand is passed to resolve, so the stored object itself is not
        // handed over.
        return this.table.resolve(this.table.entries[this.index].items[n].copy());
    }
    
    void addRef() {
        // A count of Integer.MAX_VALUE is never changed by addRef or release, so such an entry is
        // never released through a handle.
        if (this.table.entries[this.index].refCount != Integer.MAX_VALUE) {
            ++this.table.entries[this.index].refCount;
        }
    }
    
    void release() {
        // The copy is taken before index is set to -1, so releaseHandle receives the original
        // index; the handle is invalidated even when other references remain.
        if (this.table.entries[this.index].refCount != Integer.MAX_VALUE && --this.table.entries[this.index].refCount == 0) {
            this.table.releaseHandle(this.copy());
        }
        this.index = -1;
    }
    
    public void copyTo(final ItemHandle itemHandle) {
        itemHandle.table = this.table;
        itemHandle.index = this.index;
    }
    
    public ItemHandle copy() {
        final ItemHandle itemHandle = new ItemHandle();
        this.copyTo(itemHandle);
        return itemHandle;
    }
    
    @Override
    public Object clone() {
        return this.copy();
    }
    
    private boolean sameHandle(final ItemHandle itemHandle) {
        return ObjectUtils.areEqual(itemHandle.table, this.table) && itemHandle.index == this.index;
    }
    
    @Override
    public int hashCode() {
        return 31 * (31 + this.index) + ((this.table == null) ? 0 : this.table.hashCode());
    }
    
    @Override
    public boolean equals(final Object o) {
        assert o != null;
        return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof ItemHandle && this.sameHandle((ItemHandle)o)));
    }
    
    @Override
    public Object Clone() {
        return this.copy();
    }
    
    @Override
    public void CloneTo(final Object o) {
        this.copyTo((ItemHandle)o);
    }
}
