/*
 * Forwards enumeration to an iterator over the owner's row list; reset takes a new iterator from
 * the same list.
 */
package com.aspose.email;

import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

class DataRowIterator implements IEnumerator {
    private Iterator<DataRow> rowIterator;
    final DataRowCollection owner;

    public DataRowIterator(DataRowCollection owner){
        this.owner = owner;
        // The iterator walks the list as it was when created; rows added later are not seen until
        // reset.
        this.rowIterator = owner.rows.iterator();
    }

    @Override
    public void remove() {
        // The list is a CopyOnWriteArrayList, whose iterators throw UnsupportedOperationException
        // on remove.
        this.rowIterator.remove();
    }

    @Override
    public boolean hasNext() {
        return this.rowIterator.hasNext();
    }

    public DataRow nextRow(){
        return this.rowIterator.next();
    }

    @Override
    public void reset() {
        this.rowIterator = owner.rows.iterator();
    }

    @Override
    public Object next() {
        return nextRow();
    }
}
