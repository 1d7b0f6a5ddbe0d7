package com.aspose.email.system.collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

class ArrayListIterator implements Iterator {
    final ArrayList list;
    int index;
    int lastReturned;

    ArrayListIterator(ArrayList list) {
        this.list = list;
        this.lastReturned = -1;
    }

    public boolean hasNext() {
        return this.index != this.list.size();
    }

    public Object next() {
        int current = this.index;
        if (current >= this.list.size()) {
            throw new NoSuchElementException();
        }
        Object[] items = this.list.items;
        if (current >= items.length) {
            throw new ConcurrentModificationException();
        }
        this.index = current + 1;
        this.lastReturned = current;
        return items[current];
    }

    public void remove() {
        if (this.lastReturned < 0) {
            throw new IllegalStateException();
        }
        try {
            this.list.remove(this.lastReturned);
            this.index = this.lastReturned;
            this.lastReturned = -1;
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

}
