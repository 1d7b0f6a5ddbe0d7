/*
 * Exposes a MapHashtable's keys as an ICollection; size and copyTo read the owner's map directly,
 * while enumerators step through one shared key iterator.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

class KeyCollection implements ICollection {
	/**
	 * Shared by every KeyEnumerator made from this collection, so advancing one advances them all;
	 * reset replaces it.
	 */
	Iterator keyIterator;
	final MapHashtable owner;
	
	KeyCollection(MapHashtable owner) {
		this.owner = owner;
		this.keyIterator = owner.map.keySet().iterator();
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
		for (Object key : owner.map.keySet()) {
			array.setValue(key, index++);
		}
	}

	@Override
	public IEnumerator iterator() {
		return new KeyEnumerator(this);
	}
}
