/*
 * Exposes a MapHashtable's values as an ICollection; size and copyTo read the owner's map
 * directly, and iterator passes this collection to a ValueEnumerator.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.generic.ValueEnumerator;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

class ValueCollection implements ICollection {
	/**
	 * Opened over the owner's values at construction; this class itself never advances it.
	 */
	Iterator valueIterator;
	final MapHashtable owner;
	
	ValueCollection(MapHashtable owner) {
		this.owner = owner;
		this.valueIterator = owner.map.values().iterator();
	}

	@Override
	public int size() {
		return owner.size();
	}

	@Override
	public boolean isSynchronized() {
		return false;
	}

	@Override
	public Object getSyncRoot() {
		return this;
	}

	@Override
	public void copyTo(Array array, int index) {
		// Writes the values to consecutive slots from index, in the map's values order.
		for (Object key : owner.map.values()) {
			array.setValue(key, index++);
		}
	}

	@Override
	public IEnumerator iterator() {
		return new ValueEnumerator(this);
	}
}
