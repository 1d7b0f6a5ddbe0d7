/*
 * Extends the forward array iterator into a ListIterator that can also move backward, replace the
 * last returned element and insert at the cursor. It keeps the same cursor and lastReturned pair.
 * previous moves the cursor onto the slot it returns, so a following next returns that same
 * element again.
 */
package com.aspose.email.system.collections.generic;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

class ItemListIterator extends ItemIterator implements ListIterator
{
   final List list;

    ItemListIterator(List list, int index) {
       super(list);
       this.list = list;
       this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index != 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public Object previous() {
        int i = index - 1;
        if (i < 0)
            throw new NoSuchElementException();
        Object[] elementData = list.items;
        if (i >= elementData.length)
            throw new ConcurrentModificationException();
        index = i;
        lastReturned = i;
        return elementData[i];
    }

    @Override
    public void set(Object o) {
        if (lastReturned < 0)
            throw new IllegalStateException();
        try {
            list.set(lastReturned, o);
        } catch (IndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void add(Object o) {
        try {
            int i = index;
            list.add(i, o);
            // Advancing past the new element keeps it out of the next call to next: with [a, b, c]
            // and the cursor at 2, add(x) gives [a, b, x, c] and next returns c. Clearing
            // lastReturned makes set and remove wait for another next or previous.
            index = i + 1;
            lastReturned = -1;
        } catch (IndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }
}
