package com.aspose.email.system.collections;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

class ArrayListListIterator extends ArrayListIterator implements ListIterator {
    final ArrayList list2;

    ArrayListListIterator(ArrayList list, int index) {
        super(list);
        this.list2 = list;
        this.index = index;
    }

    public boolean hasPrevious() {
        return this.index != 0;
    }

    public int nextIndex() {
        return this.index;
    }

    public int previousIndex() {
        return this.index - 1;
    }

    public Object previous() {
        int previous = this.index - 1;
        if (previous < 0) {
            throw new NoSuchElementException();
        }
        Object[] items = this.list2.items;
        if (previous >= items.length) {
            throw new ConcurrentModificationException();
        }
        this.index = previous;
        this.lastReturned = previous;
        return items[previous];
    }

    public void set(Object value) {
        if (this.lastReturned < 0) {
            throw new IllegalStateException();
        }
        try {
            this.list2.items[this.lastReturned] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    public void add(Object value) {
        try {
            int current = this.index;
            this.list2.add(current, value);
            this.index = current + 1;
            this.lastReturned = -1;
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

}
