/*
 * Yields the keys of a sorted dictionary one at a time by walking a private copy of the tree's
 * node enumerator. hasNext advances through moveNext and stores the entry's key in currentKey, and
 * next returns that stored key. Call hasNext once before each next, because every hasNext consumes
 * an entry. Cloning, equality and hashing cover the node position and the current key.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

//base=struct
public class SortedDictionary$KeyCollection$Enumerator<TKey, TValue>
		extends Struct<SortedDictionary$KeyCollection$Enumerator>
		implements IDisposable, IGenericEnumerator<TKey>
{
//--wrap dictionary's enumerator
RBTree$NodeEnumerator nodeEnumerator = new RBTree$NodeEnumerator();

/**
 * Holds the key loaded by the latest successful moveNext; it is null before the first step.
 */
TKey currentKey;

public SortedDictionary$KeyCollection$Enumerator() {}

/**
 * CloneTo copies the tree's enumerator state into this object's field, which is then the one that
 * is advanced.
 */
SortedDictionary$KeyCollection$Enumerator(SortedDictionary<TKey,TValue> dictionary) {
	this();
	dictionary.tree.getNodeEnumerator().CloneTo(nodeEnumerator);
}

TKey currentKey() { return currentKey; }

/**
 * Does not advance; it returns the key stored by the latest hasNext.
 */
public TKey next() { return currentKey(); }

boolean moveNext() {
	if (!nodeEnumerator.hasNext()) return false;
	// Only the key is kept; the entry's value is ignored.
	currentKey = (TKey)((SortedDictionary$TreeEntry)nodeEnumerator.next()).key;
	return true;
} 

/**
 * Advances on every call and returns false once the tree is exhausted.
 */
public boolean hasNext() { return moveNext(); }

public void dispose() {
	nodeEnumerator.dispose();
} 

public IEnumerator getIEnumerator() { return new KeyCollectionEnumeratorAsEnumerator(this); }

void resetNodes() { nodeEnumerator.reset(); }

/**
 * Rewinds the node position but leaves currentKey as it was.
 */
public void reset() { resetNodes(); }

public void _remove() {
	throw new NotSupportedException();
}

public void remove() {
	_remove();
}


//--implement IClonable
public void CloneTo(SortedDictionary$KeyCollection$Enumerator other) {
	nodeEnumerator.CloneTo(other.nodeEnumerator);
	// The key reference itself is shared with the copy, not duplicated.
	other.currentKey = currentKey;
}

public SortedDictionary$KeyCollection$Enumerator Clone() { 
	SortedDictionary$KeyCollection$Enumerator k = new SortedDictionary$KeyCollection$Enumerator();
	CloneTo(k);
	return k;
}

public Object clone() {
	return Clone();
}

//--implement IEquatable
private boolean equalsState(SortedDictionary$KeyCollection$Enumerator other) {
	return ObjectEquality.areEqual(other.nodeEnumerator, nodeEnumerator) && 
		ObjectEquality.areEqual(other.currentKey, currentKey);
}

public boolean equals(Object obj) {
	assert (obj != null);		
	if (ObjectEquality.referenceEquals(null, obj))
		return false;
	if (ObjectEquality.referenceEquals((Struct)this, obj)) 
		return true;
	if (!(obj instanceof SortedDictionary$KeyCollection$Enumerator)) return false;
	SortedDictionary$KeyCollection$Enumerator other = (SortedDictionary$KeyCollection$Enumerator)obj; 
	return equalsState(other);
}

public static boolean equals(SortedDictionary$KeyCollection$Enumerator valueA, SortedDictionary$KeyCollection$Enumerator valueB) 
{
    return valueA.equals(valueB);
}

/**
 * Folds the node enumerator's hash and the key's hash with multiplier 31, treating null as 0; for
 * hashes 3 and 4 the result is 3*31+4 = 97.
 */
public int hashCode() {
	int hash = 0;
	hash = hash * 31 + (nodeEnumerator != null? nodeEnumerator.hashCode():0);
	hash = hash * 31 + (currentKey != null? currentKey.hashCode():0);
	return hash;
}
}
