/*
 * Walks a MapHashtable's entries and remembers the last entry that next returned, so getEntry,
 * getKey and getValue can read it. A version number captured at construction lets hasNext throw
 * once the table has been changed through one of its version-counting calls.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;
import java.util.Map;

class MapEntryEnumerator implements IDictionaryEnumerator {
	private Map.Entry current;
	private int expectedVersion;
	private Iterator iterator;
	final MapHashtable owner;
	
	MapEntryEnumerator(MapHashtable owner) {
		this.owner = owner;
		this.current = null;
		this.expectedVersion = owner.getVersion();
		this.iterator = owner.entrySet().iterator();
	}
	
	public DictionaryEntry getEntry() {
		// current is null before the first next and again after reset, so reading an entry at
		// those points throws.
		if (this.current == null) throw new InvalidOperationException(com.aspose.email.StringDecoder.decodeString(""));
		return new DictionaryEntry(current.getKey(), current.getValue());
	}  
	
	public Object getKey() {
		if (current == null) throw new InvalidOperationException(com.aspose.email.StringDecoder.decodeString(""));
		return current.getKey();
	}
	
	public Object getValue() {
		if (current == null) throw new InvalidOperationException(com.aspose.email.StringDecoder.decodeString(""));
		return current.getValue();
	}
	
	public Object next() {
		Object result = iterator.next();
		current = (Map.Entry)result;
		return result;
	}
	
	public boolean hasNext() {
		// fail if the table changed since this enumerator was created
		if (expectedVersion != owner.getVersion()) throw new InvalidOperationException(com.aspose.email.StringDecoder.decodeString(""));
		return iterator.hasNext(); 
	}
	
	/**
	 * Only the iterator and current are reset; expectedVersion keeps the value captured at
	 * construction.
	 */
	public void reset() {
		iterator = owner.entrySet().iterator();
		current = null;
	}
	
	/**
	 * Removes through the map's entry-set iterator, which does not pass through MapHashtable's
	 * counting methods.
	 */
	public void remove() {
		iterator.remove();
	}
}
