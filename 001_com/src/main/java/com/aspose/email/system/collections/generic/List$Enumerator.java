/*
 * Walks a List by index and refuses to continue once that list has changed. The constructor
 * records the list's version, and hasNext both advances and caches the current element, throwing
 * once the version no longer matches. next only returns the element cached by the last hasNext
 * call, so callers call hasNext before every next. CloneTo, Clone, equals and hashCode treat the
 * list reference, position, recorded version and cached element together as the enumerator's
 * value.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

public class List$Enumerator<T> extends Struct<List$Enumerator<T>> implements
		IDisposable, IGenericEnumerator<T> {

	/**
	 * A default-constructed enumerator walks this fresh empty list, whose version is 0 like the
	 * field's, so hasNext simply returns false.
	 */
	private List<T> list = new List<T>();
	private int index;
	private int version;
	private T current;

	public List$Enumerator() {

	}

	List$Enumerator(List<T> list) {
		this();
		this.list = list;
		// Recording the version here is what lets hasNext and reset detect any mutation made after
		// the enumerator was created.
		this.version = list.getVersion();
	}

	@Override
	public void dispose() {

	}

	private void checkVersion() {
		if (version != list.getVersion()) {
			throw new InvalidOperationException(Messages$RBTree$Node.decode(
					""));
		}
	}

	@Override
	public boolean hasNext() {
		// A negative index reports false with no change; an index inside the list caches that
		// element and steps forward; reaching the end parks index past the last element.
		if (version == list.getVersion()) {
			if (index < 0) {
				return false;
			} else if (index < list.size()) {
				current = list.get_Item(index++);
				return true;
			}
			// For a list of size 2 the third call sets index to 3, so next's check 3 >= 2+1 then
			// throws.
			index = list.size() + 1;
			return false;
		}
		throw new InvalidOperationException(KeyValuePair$RBTree$INodeHelper.decode(
				""));
	}

	@Override
	public void reset() {
		checkVersion();
		// Only the position is rewound; current keeps the last cached element until hasNext runs
		// again.
		index = 0;
	}

	@Override
	public T next() {
		// Throws only after hasNext has parked index at size+1, or for a negative index; the
		// version is not rechecked here.
		if (index < 0 || index >= (list.size() + 1)) {
			throw new InvalidOperationException(Messages$RBTree$Node.decode(
					""));
		}
		return current;
	}

	@Override
	public void remove() {
		throw new NotImplementedException();
	}

	@Override
	public void CloneTo(List$Enumerator<T> dst) {
		// Copies share the same list reference but keep their own position, so each clone advances
		// on its own.
		dst.list = this.list;
		dst.index = this.index;
		dst.version = this.version;
		dst.current = this.current;
	}

	@Override
	public List$Enumerator<T> Clone() {
		List$Enumerator<T> clone = new List$Enumerator<T>();
		this.CloneTo(clone);
		return clone;
	}

	public Object clone() {
		return Clone();
	}

	private boolean equalsEnumerator(List$Enumerator o) {
		return ObjectUtils.areEqual(o.list, this.list) &&
			   o.index == this.index &&
			   o.version ==  this.version &&
			   ObjectUtils.areEqual(o.current, this.current);
	}

	public boolean equals(Object obj) {
		assert obj != null;
		if (ObjectUtils.referenceEquals(null, obj)) {
			return false;
		}
		
		if (ObjectUtils.referenceEquals(this, obj)) {
			return true;
		}
		
		if (!(obj instanceof List$Enumerator)) {
			return false;
		}
		
		List$Enumerator o = (List$Enumerator)obj;
		
		return equalsEnumerator(o);		
	}

	public static boolean equals(List$Enumerator one, List$Enumerator another) {
		return one.equals(another);
	}
	
	public int hashCode() {
		// Mixes the same four fields that equalsEnumerator compares, so equal enumerators get
		// equal hashes.
		int hash = (list != null ? list.hashCode() : 0);
		hash = hash * 31 + (index);
		hash = hash * 31 + version;
		hash = hash * 31 + (current != null ? current.hashCode() : 0);
		return hash;
	}

}
