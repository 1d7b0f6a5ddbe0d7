/*
 * Adapts any java.util.Map to the Hashtable API by forwarding lookups, updates and views to the
 * wrapped map. A version number supports MapEntryEnumerator's change check. When the wrapped map
 * is itself a Hashtable, its version is reported. Otherwise a local counter is used, raised by
 * put, remove, putAll, addItem, set_Item and clear. The key and value collections are new views
 * over the same map on each call.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

// Hashtable view that delegates to a java.util.Map
public class MapHashtable extends Hashtable {
	/**
	 * Read directly by KeyCollection, ValueCollection and their enumerators.
	 */
	Map map;
	private int version;
	public MapHashtable(Map map) {
		this.map = map;
		if (map instanceof Hashtable) this.version = ((Hashtable)map).getVersion();
	}
	@Override
	public int getVersion() {
		// Reports the wrapped Hashtable's own version rather than the local counter, which changes
		// only through this wrapper's methods.
		if (map instanceof Hashtable) return ((Hashtable)map).getVersion();
		return version;
	}
	
	@Override
	public void addItem(Object key, Object value) {
		map.put(key, value);
		version++;
	}
	
	@Override
	public void clear() {
		map.clear();
		version++;
	}
	@Override
	public Object deepClone() {
		// Copies the entries into a java.util.Hashtable that holds the same key and value
		// references; that class rejects null keys and values with NullPointerException.
		Object _this = new java.util.Hashtable(map.size());
		for (Object key : map.keySet()) {
			((Map)_this).put(key, map.get(key));
		}
		return _this;
	}
	
	@Override
	public boolean contains(Object key) {
		// Tests keys, the same as containsKey.
		return map.containsKey(key);
	}
	
	@Override
	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}
	
	@Override
	public boolean containsValue(Object value) {
		return map.containsValue(value);
	}
	
	@Override
	public void copyTo(Array array, int index) {
		if (array == null) {
			throw new ArgumentNullException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
		}
		if (array.getRank() != 1) {
			throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""));
		}
		if (index < 0) {
			throw new ArgumentOutOfRangeException(com.aspose.email.StringDecoder.decodeString(""), com.aspose.email.StringDecoder.decodeString(""));
		}
		// Room check: with length 10, index 7 and 4 entries, 10 - 7 = 3 < 4, so it throws before
		// anything is written.
		if (array.getLength() - index < size()) {
			throw new ArgumentException(com.aspose.email.StringDecoder.decodeString(""));
		}
		for (Object key : map.keySet()) {
			// Each slot gets a cloned DictionaryEntry that pairs a key with its value, in the
			// map's key-set order.
			array.setValue(new DictionaryEntry(key, (Object)map.get(key)).clone(), index++);
		}
	}
	@Override
	public IDictionaryEnumerator iterator() {
		return new MapEntryEnumerator(this);
	}
	
	@Override
	protected int getHash(Object obj) {
		return map.hashCode();
	}
	
	@Override
	public void getObjectData(SerializationInfo info, StreamingContext context) {
		
	}
	
	@Override
	protected boolean keyEquals(Object a, Object b) {
		// A null first key never matches, not even against null.
		return a != null && a.equals(b);
	}
	
	@Override
	public void onDeserialization(Object sender) {
		
	}
	
	@Override
	public void removeItem(Object key) {
		map.remove(key);
	}
	@Override
	public int size() {
		return map.size();
	}
	
	@Override
	protected IGenericEqualityComparer getEqualityComparer() {
		return null;
	}
	
	@Override
	public boolean isFixedSize() {
		return false;
	}
	
	@Override
	public boolean isReadOnly() {
		return false;
	}
	@Override
	public boolean isSynchronized() {
		return false;
	}
	
	@Override
	public Object get_Item(Object key) {
		return map.get(key);
	}
	
	@Override
	public void set_Item(Object key, Object value) {
		map.put(key, value);
		version++;
	}
	
	@Override
	public ICollection getKeys() {
		// Builds a new KeyCollection on each call, each with its own iterator starting at the
		// first key.
		return new KeyCollection(this);
	}
	
	@Override
	public Object getSyncRoot() {
		return this;
	}
	
	@Override
	public ICollection getValues() {
		// Same pattern for values, through ValueCollection.
		return new ValueCollection(this);
	}

	@Override
	public boolean isEmpty() {
		return map.size() == 0;
	}

	@Override
	public Object get(Object key) {
		return map.get(key);
	}

	@Override
	public Object put(Object key, Object value) {
		version++;
		return map.put(key, value);
	}

	@Override
	public Object remove(Object key) {
		version++;
		return map.remove(key);
	}

	@Override
	public void putAll(Map t) {
		map.putAll(t);
		version++;
	}

	@Override
	public Set keySet() {
		return map.keySet();
	}

	@Override
	public Collection values() {
		return map.values();
	}

	@Override
	public Set entrySet() {
		// Callers iterating this set, as MapEntryEnumerator does, see the live entries of the
		// wrapped map.
		return map.entrySet();
	}
}
