/*
 * Yields the values of a sorted dictionary one at a time by walking a private copy of the tree's
 * node enumerator. hasNext advances through moveNext and stores the entry's value in currentValue,
 * and next returns it without moving. Call hasNext once before each next, because every hasNext
 * consumes an entry. Cloning, equality and hashing use the node position and the current value.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

//base=struct
public class SortedDictionary$ValueCollection$Enumerator<TKey, TValue>
		extends Struct<SortedDictionary$ValueCollection$Enumerator>
		implements IDisposable, IGenericEnumerator<TValue>
{
//--wrap dictionary's enumerator
RBTree$NodeEnumerator nodeEnumerator = new RBTree$NodeEnumerator();

/**
 * Holds the value loaded by the latest successful moveNext; it is null before the first step, and
 * a null value in the dictionary also shows as null.
 */
TValue currentValue;

public SortedDictionary$ValueCollection$Enumerator() {}

/**
 * CloneTo copies the tree's enumerator state into this object's field, which is then the one that
 * is advanced.
 */
SortedDictionary$ValueCollection$Enumerator(SortedDictionary<TKey,TValue> dictionary) {
			this();
			dictionary.tree.getNodeEnumerator().CloneTo(nodeEnumerator);
		}

TValue currentValue() { return currentValue; }

/**
 * Does not advance; calling it twice returns the same value.
 */
public TValue next() { return currentValue(); }

boolean moveNext() {
	if (!nodeEnumerator.hasNext()) return false;
	// Only the entry's value is read; its key is ignored.
	currentValue = (TValue)((SortedDictionary$TreeEntry)nodeEnumerator.next()).value;
	return true;
} 

/**
 * Consumes one entry on every call, so checking twice skips a value.
 */
public boolean hasNext() { return moveNext(); }

public void dispose() {
	nodeEnumerator.dispose();
} 

public IEnumerator getIEnumerator() { return new ValueCollectionEnumeratorAsEnumerator(this); }

void resetNodes() { nodeEnumerator.reset(); }

/**
 * Rewinds the node position without clearing currentValue.
 */
public void reset() { resetNodes(); }

void unsupported() {
	throw new NotSupportedException();
}

public void remove() { unsupported(); }

//--implement IClonable
public void CloneTo(SortedDictionary$ValueCollection$Enumerator other) {
	nodeEnumerator.CloneTo(other.nodeEnumerator);
	// The copy shares the same value reference.
	other.currentValue = currentValue;
} 

public SortedDictionary$ValueCollection$Enumerator Clone() { 
	SortedDictionary$ValueCollection$Enumerator v = new SortedDictionary$ValueCollection$Enumerator();
	CloneTo(v);
	return v;
} 
public Object clone() {
		return Clone();
	}

//--implement IEquatable
private boolean equalsState(SortedDictionary$ValueCollection$Enumerator other) {
	return ObjectEquality.areEqual(other.nodeEnumerator, nodeEnumerator) && 
		ObjectEquality.areEqual(other.currentValue, currentValue);
}

public boolean equals(Object obj) {
	assert (obj != null);		
	if (ObjectEquality.referenceEquals(null, obj))
		return false;
	if (ObjectEquality.referenceEquals((Struct)this, obj)) 
		return true;
	if (!(obj instanceof SortedDictionary$ValueCollection$Enumerator)) return false;
	SortedDictionary$ValueCollection$Enumerator other = (SortedDictionary$ValueCollection$Enumerator)obj; 
	return equalsState(other);
}

public static boolean equals(SortedDictionary$ValueCollection$Enumerator valueA, SortedDictionary$ValueCollection$Enumerator valueB) 
{
    return valueA.equals(valueB);
}

/**
 * Combines the node enumerator's hash and the value's hash with multiplier 31, using 0 for null;
 * for hashes 0 and 7 the result is 7.
 */
public int hashCode() {
	int hash = 0;
	hash = hash * 31 + (nodeEnumerator != null? nodeEnumerator.hashCode():0);
	hash = hash * 31 + (currentValue != null? currentValue.hashCode():0);
	return hash;
}
}
