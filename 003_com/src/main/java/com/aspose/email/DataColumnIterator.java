/*
 * Steps through the values of the owner's columnsByName map, forwarding hasNext, next and remove
 * to one Java iterator.
 */
package com.aspose.email;

import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

class DataColumnIterator implements IEnumerator {
    private Iterator<DataColumn> columnIterator;
    final DataColumnCollection owner;

    public DataColumnIterator(DataColumnCollection owner){
        this.owner = owner;
        this.columnIterator = owner.columnsByName.values().iterator();
    }

    @Override
    public void remove() {
        this.columnIterator.remove();
    }

    @Override
    public boolean hasNext() {
        return this.columnIterator.hasNext();
    }

    public DataColumn nextColumn(){
        return this.columnIterator.next();
    }

    @Override
    public void reset() {
        // Reset replaces the iterator with a fresh one from the owner's map, so iteration starts
        // again and sees the map as it is now.
        this.columnIterator = owner.columnsByName.values().iterator();
    }

    @Override
    public Object next() {
        return nextColumn();
    }
}
