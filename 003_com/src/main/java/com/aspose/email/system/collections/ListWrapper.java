/*
 * Base decorator for the IList interface. It holds an IList and passes each member straight to it,
 * so subclasses such as FixedSizeListWrapper override only what they restrict. Results,
 * enumerators and the sync root are the wrapped list's own, and each change lands in that list.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.Array;

// Forwards every call to the wrapped list.
class ListWrapper implements IList {
    /**
     * Protected so that subclasses can reach the list without going through the forwarding
     * members.
     */
    protected IList wrapped;

    /**
     * Stores the list as given; a null list fails with NullPointerException only when a member is
     * first called.
     */
    public ListWrapper(IList list) {
        this.wrapped = list;
    }

    public Object get_Item(int index) {
        return this.wrapped.get_Item(index);
    }

    public void set_Item(int index, Object value) {
        this.wrapped.set_Item(index, value);
    }

    public int size() {
        return this.wrapped.size();
    }

    public boolean isSynchronized() {
        return this.wrapped.isSynchronized();
    }

    public Object getSyncRoot() {
        return this.wrapped.getSyncRoot();
    }

    /**
     * Subclasses override this to report their own restriction, as FixedSizeListWrapper does.
     */
    public boolean isFixedSize() {
        return this.wrapped.isFixedSize();
    }

    public boolean isReadOnly() {
        return this.wrapped.isReadOnly();
    }

    public int addItem(Object value) {
        return this.wrapped.addItem(value);
    }

    public void clear() {
        this.wrapped.clear();
    }

    public boolean contains(Object value) {
        return this.wrapped.contains(value);
    }

    public int indexOf(Object value) {
        return this.wrapped.indexOf(value);
    }

    public void insertItem(int index, Object value) {
        this.wrapped.insertItem(index, value);
    }

    public void removeItem(Object value) {
        this.wrapped.removeItem(value);
    }

    public void removeAt(int index) {
        this.wrapped.removeAt(index);
    }

    public void copyTo(Array array, int arrayIndex) {
        this.wrapped.copyTo(array, arrayIndex);
    }

    public IEnumerator iterator() {
        return this.wrapped.iterator();
    }

}
