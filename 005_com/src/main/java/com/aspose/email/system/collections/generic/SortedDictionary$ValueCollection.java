/*
 * A read-only view of a sorted dictionary's values that reads the live dictionary on every call.
 * size and containsItem delegate to the dictionary, and iteration makes a value enumerator over
 * its tree. Copying walks the tree nodes directly, and every mutating method throws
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
/// Represents the collection of values in a SortedDictionary{TKey,TValue}. This class cannot be inherited.
/// </summary>
public final class SortedDictionary$ValueCollection<TKey, TValue>
		implements IGenericCollection<TValue>, IGenericEnumerable<TValue>
{
/**
 * A view, not a snapshot: values added to the dictionary later appear here.
 */
SortedDictionary<TKey,TValue> dictionary;

public SortedDictionary$ValueCollection(SortedDictionary<TKey,TValue> dictionary) {
	this.dictionary = dictionary;
}

//--implement IGenericCollection
public int size() { return dictionary.size(); }

/**
 * An empty dictionary returns before validation, so a null array or a bad index passes when
 * nothing would be copied.
 */
void copyValues(TValue[] array, int arrayIndex) {
	if (size() == 0) return;
	if (array == null) throw new ArgumentNullException();
	if (arrayIndex < 0) throw new ArgumentOutOfRangeException();
	if (array.length <= arrayIndex) throw new ArgumentException();
	// The space after arrayIndex must hold every value; with length 4, index 2 and 3 values, 4-2=2
	// < 3 throws ArgumentException.
	if ((array.length-arrayIndex) < size()) throw new ArgumentException();

	// Values follow the order of tree.nodes, so they line up with copyKeys output at the same
	// index.
	for (SortedDictionary$TreeEntry te: (IEnumerable<SortedDictionary$TreeEntry>)dictionary.tree.nodes()) {
		array[arrayIndex++] = (TValue)te.value; 
	}
}

public void copyTo(TValue[] array, int arrayIndex) {
	copyValues(array,arrayIndex);
}

public SortedDictionary$ValueCollection$Enumerator<TKey,TValue> iterator() { 
		return new SortedDictionary$ValueCollection$Enumerator(dictionary); 
}

/**
 * Returns true even though the dictionary can change; only this view refuses changes.
 */
public boolean isReadOnly() { return true; }

public void addItem(TValue item) { 
	throw new NotSupportedException(); 
}

public void clear() { 
	throw new NotSupportedException(); 
}

/**
 * Unlike the key lookup, this compares every entry in turn with the default equality comparer, so
 * its cost grows with the dictionary's size.
 */
public boolean containsItem(TValue item) { 
	return dictionary.containsValue(item); 
}

public void copyToTArray(TValue[] array, int arrayIndex) { 
	copyValues(array, arrayIndex);
}

public boolean removeItem(TValue item) { 
	throw new NotSupportedException(); 
}


public ICollection getICollection() { return new ValueCollectionAsCollection(this); }

public IEnumerable getIEnumerable() { return new ValueCollectionAsEnumerable(this); }
}
