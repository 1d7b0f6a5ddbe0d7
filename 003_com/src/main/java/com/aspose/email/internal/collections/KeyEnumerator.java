/*
 * Enumerates keys by driving its KeyCollection's shared iterator; reset swaps in a fresh iterator
 * over the owner's current key set, and remove deletes the last returned key from the map.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.IEnumerator;

class KeyEnumerator implements IEnumerator {
	final KeyCollection collection;
	KeyEnumerator(KeyCollection collection) {
		this.collection = collection;
	}
	@Override
	public Object next() {
		return collection.keyIterator.next();
	}

	@Override
	public boolean hasNext() {
		return collection.keyIterator.hasNext();
	}

	@Override
	public void reset() {
		collection.keyIterator = collection.owner.map.keySet().iterator();
	}

	@Override
	public void remove() {
		collection.keyIterator.remove();
	}
}
