/*
 * A copyable handle for building the item list of one table entry through its owner's shared item
 * buffer. Items are added as copies into owner.itemBuffer, then commitItems moves them into
 * table.entries[index].items, or clear releases them. The buffer belongs to the owner, not the
 * index, so items added through two views of one owner land in the same buffer and are committed
 * together by whichever commits first.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class ItemListView extends Struct
{
    private ResolverKey owner;
    private int index;
    
    public ItemListView() {
    }
    
    ItemListView(final ResolverKey owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    int getCount() {
        return this.owner.itemBuffer.getCount();
    }
    
    Operand getItem(final int n) {
        return this.owner.itemBuffer.getItem(n);
    }
    
    void add(final Operand property) {
        this.owner.itemBuffer.add(property.copy());
    }
    
    void commitItems() {
        // takeItems empties the buffer and yields null when nothing was added, so an entry
        // committed with no items gets a null list.
        this.owner.table.entries[this.index].items = this.owner.itemBuffer.takeItems();
    }
    
    void clear() {
        this.owner.itemBuffer.releaseAll();
    }
    
    public void copyTo(final ItemListView itemListView) {
        itemListView.owner = this.owner;
        itemListView.index = this.index;
    }
    
    public ItemListView copy() {
        final ItemListView itemListView = new ItemListView();
        this.copyTo(itemListView);
        return itemListView;
    }
    
    @Override
    public Object clone() {
        return this.copy();
    }
    
    private boolean sameView(final ItemListView itemListView) {
        return ObjectUtils.areEqual(itemListView.owner, this.owner) && itemListView.index == this.index;
    }
    
    @Override
    public int hashCode() {
        return 31 * (31 + ((this.owner == null) ? 0 : this.owner.hashCode())) + this.index;
    }
    
    @Override
    public boolean equals(final Object o) {
        assert o != null;
        return !ObjectUtils.referenceEquals(null, o) && (ObjectUtils.referenceEquals(this, o) || (o instanceof ItemListView && this.sameView((ItemListView)o)));
    }
    
    @Override
    public Object Clone() {
        return this.copy();
    }
    
    @Override
    public void CloneTo(final Object o) {
        this.copyTo((ItemListView)o);
    }
}
