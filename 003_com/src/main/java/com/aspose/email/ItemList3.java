/*
 * A growable buffer of Operand values tied to a Context table. add writes into the array,
 * takeItems returns the filled part as a new exact-size array and empties the buffer, and
 * releaseAll asks the table to release each object-reference operand before emptying it. copyTo
 * and copy share the same items array rather than duplicating it, so slot writes through either
 * reach one array while each keeps its own count.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.Context;import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class ItemList3 extends Struct
{
    Context table;
    Operand[] items;
    int count;
    
    public ItemList3() {
    }
    
    ItemList3(final Context table) {
        this.table = table;
        this.items = null;
        this.count = 0;
    }
    
    int getCount() {
        return this.count;
    }
    
    Operand getItem(final int n) {
        return this.items[n];
    }
    
    void add(final Operand property) {
        if (this.items == null) {
            // The first add allocates four slots and a full array doubles, e.g. the fifth add
            // copies four slots into a new array of eight.
            this.items = (Operand[])Array.unboxing(Array.createInstance(TypeCasts.toType(Operand.class), 4));
        }
        else if (this.count == this.items.length) {
            final Operand[] array = (Operand[])Array.unboxing(Array.createInstance(TypeCasts.toType(Operand.class), this.count * 2));
            Array.copy(Array.boxing(this.items), 0, Array.boxing(array), 0, this.count);
            this.items = array;
        }
        // The operand's content is copied into the existing slot via copyTo rather than storing
        // the passed reference.
        property.copyTo(this.items[this.count++]);
    }
    
    Operand[] takeItems() {
        // An empty buffer yields null rather than an empty array.
        if (this.count == 0) {
            return null;
        }
        final Operand[] array = (Operand[])Array.unboxing(Array.createInstance(TypeCasts.toType(Operand.class), this.count));
        Array.copy(Array.boxing(this.items), 0, Array.boxing(array), 0, this.count);
        // The backing array is kept for reuse; resetting count lets later adds overwrite its
        // slots.
        this.count = 0;
        return array;
    }
    
    void releaseAll() {
        for (int i = 0; i < this.count; ++i) {
            if (this.items[i].isObjectReference()) {
                this.table.releaseItem(this.items[i].copy());
            }
        }
        // Operands that are not object references need no release and are simply dropped when
        // count is reset.
        this.count = 0;
    }
    
    public void copyTo(final ItemList3 list3) {
        list3.table = this.table;
        list3.items = this.items;
        list3.count = this.count;
    }
    
    public ItemList3 copy() {
        final ItemList3 list3 = new ItemList3();
        this.copyTo(list3);
        return list3;
    }
    
    @Override
    public Object clone() {
        return this.copy();
    }
    
    private boolean sameList(final ItemList3 list3) {
        return ObjectUtils.areEqual(list3.table, this.table) && ObjectUtils.areEqual(list3.items, this.items) && list3.count == this.count;
    }
    
    @Override
    public int hashCode() {
        return 31 * (31 * (31 + ((this.table == null) ? 0 : this.table.hashCode())) + Arrays.hashCode(this.items)) + this.count;
    }
    
    @Override
    public boolean equals(final Object o) {
        assert o != null;
        return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof ItemList3 && this.sameList((ItemList3)o)));
    }
    
    @Override
    public Object Clone() {
        return this.copy();
    }
    
    @Override
    public void CloneTo(final Object o) {
        this.copyTo((ItemList3)o);
    }
}
