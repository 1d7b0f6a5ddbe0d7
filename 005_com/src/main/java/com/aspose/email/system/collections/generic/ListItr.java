/*
 * Forward-only iterator that reads a List's items array and size field directly, keeping cursor as
 * the next position and lastRet as the position last returned. remove deletes lastRet and steps
 * cursor back so the shifted element comes next; lastRet then goes to -1, which blocks a second
 * remove until next is called again.
 */
package com.aspose.email.system.collections.generic;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

class ListItr<T> implements Iterator<T> {
    
    int cursor;       // index of next element to return
    int lastRet = -1; // index of last element returned; -1 if no such
    final List list;
    
    ListItr(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return cursor != list.size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        int i = cursor;
        if (i >= list.size)
            throw new NoSuchElementException();
        Object[] elementData = list.items;
        // An index inside size but outside the array means the list changed underneath, which is
        // reported as a concurrent modification.
        if (i >= elementData.length)
            throw new ConcurrentModificationException();
        cursor = i + 1;
        return (T) elementData[lastRet = i];
    }

    @Override
    public void remove() {
        if (lastRet < 0)
            throw new IllegalStateException();
        try {
            // The int argument selects remove(int), so removal is by position; an
            // IndexOutOfBoundsException from it is reported as ConcurrentModificationException.
            list.remove(lastRet);
            cursor = lastRet;
            lastRet = -1;            
        } catch (IndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }
}
