/*
 * A read-only view of a sorted dictionary's keys that reads the live dictionary on every call.
 * size and containsItem delegate to the dictionary, and iteration makes a key enumerator over the
 * dictionary's tree. Copying walks the tree nodes directly, and every mutating method throws
 * NotSupportedException.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

/// <summary>
/// Represents the collection of keys in a SortedDictionary{TKey,TValue}. This class cannot be inherited.
/// </summary>
public final class SortedDictionary$KeyCollection<TKey, TValue>
		implements IGenericCollection<TKey>, IGenericEnumerable<TKey>
{
/**
 * A view, not a snapshot: later changes to the dictionary show up here.
 */
SortedDictionary<TKey,TValue> dictionary;

public SortedDictionary$KeyCollection(SortedDictionary<TKey,TValue> dictionary) {
	this.dictionary = dictionary;
}

Object getDictionary() { return dictionary; }

//--implement IGenericCollection
public int size() { return dictionary.size(); }

/**
 * An empty dictionary returns before any checks, so a null array or a bad index is accepted when
 * there is nothing to copy.
 */
void copyKeys(TKey[] array, int arrayIndex) {
	if (size() == 0) return;
	if (array == null) throw new ArgumentNullException();
	if (arrayIndex < 0) throw new ArgumentOutOfRangeException();
	if (array.length <= arrayIndex) throw new ArgumentException();
	// This rejects the copy when the space after arrayIndex is too small; with length 5, index 3
	// and 3 keys, 5-3=2 < 3 throws ArgumentException.
	if ((array.length-arrayIndex) < size()) throw new ArgumentException();

	// Keys are written in the order tree.nodes yields them, starting at arrayIndex.
	for (SortedDictionary$TreeEntry te: (IEnumerable<SortedDictionary$TreeEntry>)dictionary.tree.nodes()) {
		array[arrayIndex++] = (TKey)te.key; 
	}
}

public void copyTo(TKey[] array, int arrayIndex) {
	copyKeys(array,arrayIndex);
}

public SortedDictionary$KeyCollection$Enumerator<TKey,TValue> iterator() { 
		return new SortedDictionary$KeyCollection$Enumerator(dictionary); 
}

/**
 * Returns true even though the dictionary itself can change; only this view refuses changes.
 */
public boolean isReadOnly() { return true; }

public void addItem(TKey item) { 
	throw new NotSupportedException(); 
}

public void clear() { 
	throw new NotSupportedException(); 
}

/**
 * Goes through the dictionary's key lookup, so a null item throws ArgumentNullException instead of
 * returning false.
 */
public boolean containsItem(TKey item) { 
	return dictionary.containsKey(item); 
}

public void copyToTArray(TKey[] array, int arrayIndex) { 
	copyKeys(array, arrayIndex);
}

public boolean removeItem(TKey item) { 
	throw new NotSupportedException(); 
}


public ICollection getICollection() { return new KeyCollectionAsCollection(this); }
public IEnumerable getIEnumerable() { return new KeyCollectionAsEnumerable(this); }
}
