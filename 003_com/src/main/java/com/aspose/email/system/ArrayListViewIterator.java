/*
 * Adapts the untyped enumerator of the owner's array to the generic enumerator interface. Each
 * call is passed straight through, next casts the element to T unchecked, and dispose has nothing
 * to release.
 */
package com.aspose.email.system;

import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class ArrayListViewIterator<T> implements IGenericEnumerator<T> {
    final ArrayGenericList owner;
    IEnumerator enumerator;

    ArrayListViewIterator(ArrayGenericList owner) {
        this.owner = owner;
        enumerator = owner.array.iterator();
    }

    @Override
    public T next() {
        return (T) enumerator.next();
    }

    @Override
    public void remove() {
        enumerator.remove();
    }

    @Override
    public boolean hasNext() {
        return enumerator.hasNext();
    }

    @Override
    public void reset() {
        enumerator.reset();
    }

    @Override
    public void dispose() {
    }

}
