/*
 * Walks a Dictionary's slot arrays in slot order and yields each live entry as a KeyValuePair. It
 * can also expose the current entry as a DictionaryEntry or as a raw key and value. The
 * dictionary's version is recorded at construction and compared on every navigation and read, so
 * any add, set, remove or clear made afterwards makes further use throw. hasNext both advances and
 * loads the pair into current, so it must be called before next, getKey, getValue or getEntry.
 * Copies made with Clone or CloneTo carry the same dictionary, position and version snapshot, and
 * then advance independently.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.headers.HeaderKeyTable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

public class Dictionary$Enumerator<TKey, TValue> extends Struct<Dictionary$Enumerator> implements
		IDictionaryEnumerator<KeyValuePair<TKey, TValue>>,
		IGenericEnumerator<KeyValuePair<TKey, TValue>> {
	/**
	 * Null after dispose or when built by the no-argument constructor; checkVersion turns that
	 * into ObjectDisposedException.
	 */
	private Dictionary<TKey, TValue> dictionary;
	/**
	 * Next slot to examine: 0 before the first hasNext, the found slot plus one after a hit, and
	 * -1 once the end has been reached.
	 */
	private int index;
	/**
	 * Version of the dictionary taken when this enumerator was created.
	 */
	private int version;
	@SuppressWarnings("unchecked")
	KeyValuePair<TKey, TValue> current = new KeyValuePair<TKey, TValue>();
	private static final HeaderKeyTable
			messages = new HeaderKeyTable
			(StringResourceB.get(""), StringResourceB
			.get(""), StringResourceB.get(""),
					StringResourceB.get(""));

	/**
	 * Leaves dictionary null and index 0; the collection enumerators use this form as a target
	 * that CloneTo then fills.
	 */
	public Dictionary$Enumerator() {
	}

	Dictionary$Enumerator(Dictionary<TKey, TValue> dictionary) {
		this();
		this.dictionary = dictionary;
		this.version = dictionary.version;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean hasNext() {
		checkVersion();
		if (this.index < 0) {
			return false;
		}
		// Scans only up to usedSlots, because slots above that mark have never held data.
		while (this.index < this.dictionary.usedSlots) {
			int slot = this.index++;
			// A set sign bit marks a live slot, and removed slots have HashCode 0, so they are
			// skipped. With slot 0 live, slot 1 removed and slot 2 live, the first call returns
			// slot 0 and leaves index 1. The second call skips slot 1, returns slot 2 and leaves
			// index 3.
			if ((this.dictionary.links[slot].HashCode & Integer.MIN_VALUE) != 0) {
				this.current = new KeyValuePair<TKey, TValue>((TKey) dictionary.keys[slot], (TValue)
						dictionary.values[slot]);
				return true;
			}
		}
		// Marks the end, so later calls return false at once until reset.
		this.index = -1;
		return false;
	}

	@Override
	public KeyValuePair<TKey, TValue> next() {
		// Does not advance; it returns the pair loaded by the last successful hasNext.
		checkCurrent();
		return current;
	}

	@Override
	public void remove() {
		throw new NotSupportedException();
	}

	TKey currentKey() {
		checkCurrent();
		return current.getKey();
	}

	TValue currentValue() {
		checkCurrent();
		return current.getValue();
	}

	@Override
	public void reset() {
		checkVersion();
		// Restarts at slot 0 but keeps the last pair in current; the version must still match.
		this.index = 0;
	}

	@Override
	public DictionaryEntry getEntry() {
		checkCurrent();
		return new DictionaryEntry(this.current.getKey(), this.current.getValue());
	}

	@Override
	public Object getKey() {
		return this.currentKey();
	}

	@Override
	public Object getValue() {
		return this.currentValue();
	}

	private void checkVersion() {
		// The dictionary is null after dispose, or when the no-argument constructor left it unset.
		if (this.dictionary == null) {
			throw new ObjectDisposedException(getClass().getName());
		}
		if (this.dictionary.version != this.version) {
			throw new InvalidOperationException(StringResourceB.get(""));
		}
	}

	private void checkCurrent() {
		checkVersion();
		// Index 0 means hasNext has not yet found an entry, and -1 means iteration has ended;
		// neither leaves a valid current pair.
		if (this.index <= 0) {
			throw new InvalidOperationException(StringResourceA.get(""));
		}
	}

	@Override
	public void dispose() {
		this.dictionary = null;
	}

	@Override
	public void CloneTo(Dictionary$Enumerator result) {
		result.dictionary = this.dictionary;
		result.index = this.index;
		result.version = this.version;
		// Copies the pair's contents into the target's own KeyValuePair instance instead of
		// sharing this one.
		current.CloneTo(result.current);
	}

	@Override
	public Dictionary$Enumerator Clone() {
		Dictionary$Enumerator result = new Dictionary$Enumerator();
		CloneTo(result);
		return result;
	}

	@Override
	public Object clone() {
		return Clone();
	}

	/**
	 * Enumerators are equal only when they share the dictionary, position, version snapshot and
	 * current pair.
	 */
	private boolean isEqualTo(Dictionary$Enumerator obj) {
		return ObjectUtils.equals(obj.dictionary, this.dictionary) &&
				obj.index == this.index &&
				obj.version == this.version &&
				ObjectUtils.equals(obj.current, this.current);
	}

	@Override
	public boolean equals(Object obj) {
		assert obj != null;
		if (ObjectUtils.referenceEquals(null, obj)) {
			return false;
		}
		if (ObjectUtils.referenceEquals(this, obj)) {
			return true;
		}
		if (!(obj instanceof Dictionary$Enumerator)) {
			return false;
		}
		return isEqualTo((Dictionary$Enumerator) obj);
	}

	public static boolean equals(Dictionary$Enumerator leftOperand, Dictionary$Enumerator rightOperand) {
		return leftOperand.equals(rightOperand);
	}

	@Override
	public int hashCode() {
		int result = dictionary != null ? dictionary.hashCode() : 0;
		result = 31 * result + index;
		result = 31 * result + version;
		result = 31 * result + (current != null ? current.hashCode() : 0);
		return result;
	}
}
