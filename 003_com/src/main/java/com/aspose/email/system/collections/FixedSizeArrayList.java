/*
 * Wraps an ArrayList so that its elements can be read and replaced but not added, removed or
 * reallocated. Each call that would change the count or the capacity throws NotSupportedException
 * with the text from getErrorMessage. get_Item, set_Item, sort, reverse and setRange are not
 * overridden and still forward through ArrayListWrapper.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.NotSupportedException;

class FixedSizeArrayList extends ArrayListWrapper {
    public FixedSizeArrayList(ArrayList list) {
        super(list);
    }

    /**
     * Protected so that a subclass can supply its own text; each refusing method here uses it.
     */
    protected String getErrorMessage() {
        return com.aspose.email.MessageDecoder.decode("");
    }

    /**
     * Reading the capacity is allowed; only setCapacity is refused.
     */
    public int getCapacity() {
        return super.getCapacity();
    }

    public void setCapacity(int capacity) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    /**
     * Reports true regardless of the wrapped list.
     */
    public boolean isFixedSize() {
        return true;
    }

    public int addItem(Object value) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void addRange(ICollection collection) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void clear() {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void insertItem(int index, Object value) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void insertRange(int index, ICollection collection) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    /**
     * The overload that takes an Object array is refused just like the collection form.
     */
    public void insertRange(int index, Object[] values) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void removeItem(Object value) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void removeAt(int index) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void removeRange(int index, int count) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    /**
     * Also refused, because trimming would change the capacity.
     */
    public void trimToSize() {
        throw new NotSupportedException(this.getErrorMessage());
    }

}
