/*
 * Walks a List's backing array from front to back, reading the owner's items array directly and
 * bounding the walk by the owner's size. The cursor index is the position of the next element.
 * lastReturned holds the slot last handed out, or -1 when remove has nothing to act on, so two
 * removes in a row without a next between them are refused.
 */
package com.aspose.email.system.collections.generic;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

class ItemIterator<T> implements Iterator<T> {
    int index;
    int lastReturned;
    final List owner;

    ItemIterator(List list) {
       owner = list;
       lastReturned = -1;
    }

    @Override
    public boolean hasNext() {
        return index != owner.size;
    }

    @Override
    public T next() {
        int i = index;
        if (i >= owner.size)
            throw new NoSuchElementException();
        Object[] elementData = owner.items;
        if (i >= elementData.length)
            throw new ConcurrentModificationException();
        index = i + 1;
        lastReturned = i;
        return (T)elementData[i];
    }

    @Override
    public void remove() {
        if (lastReturned < 0)
            throw new IllegalStateException();
        try {
            owner.remove(lastReturned);
            // Stepping back to the removed slot makes the element that shifted into it the next
            // one returned.
            index = lastReturned;
            lastReturned = -1;
        } catch (IndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }
}
