/*
 * Wraps an ArrayList so that its size cannot change. Every operation overridden here that would
 * add, remove, clear, resize or trim throws NotSupportedException with the message from
 * getErrorMessage. isFixedSize reports true. Calls not overridden here fall through to
 * ArrayListBase.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.NotSupportedException;

class FixedSizeArrayList extends ArrayListBase {

    public FixedSizeArrayList(ArrayList list) {
        super(list);
    }

    /**
     * Every rejecting override uses this method, so all of them report the same message.
     */
    protected String getErrorMessage() {
        return Hashtable$ArrayList.decrypt("");
    }

    @Override
    public int getCapacity() {
        // Reading the capacity is still allowed; only setting it is refused.
        return super.getCapacity();
    }

    @Override
    public void setCapacity(int value) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public boolean isFixedSize() {
        return true;
    }

    @Override
    public int addItem(Object value) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void addRange(ICollection c) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void clear() {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void insertItem(int index, Object value) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void insertRange(int index, ICollection c) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void insertRange(int index, Object[] c) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void removeItem(Object value) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void removeAt(int index) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void removeRange(int index, int count) {
        throw new NotSupportedException(getErrorMessage());
    }

    @Override
    public void trimToSize() {
        // Trimming is refused as well, even though it would not change the element count.
        throw new NotSupportedException(getErrorMessage());
    }

}
