/*
 * Walks a sorted dictionary's tree and exposes each entry as a key/value pair through a
 * hasNext/next pair. The constructor copies the tree's node enumerator into this object's own
 * field with CloneTo. hasNext does the real step through moveNext, which copies the entry's pair
 * into currentPair; next only returns that pair. So hasNext must be called exactly once before
 * each next: a second hasNext skips an entry, and a repeated next returns the same pair again.
 * Cloning, equality and hashing all use the node position together with the current pair.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

//base=struct
/// <summary>
/// Enumerates the elements of a SortedDictionary{TKey,TValue}.
/// </summary>
public class SortedDictionary$Enumerator<TKey, TValue> extends Struct<SortedDictionary$Enumerator>
		implements IDisposable, IGenericEnumerator<KeyValuePair<TKey, TValue>>
{
	/**
	 * This enumerator's own position in the tree, filled from the dictionary's tree by the
	 * constructor.
	 */
	private RBTree$NodeEnumerator nodeEnumerator = new RBTree$NodeEnumerator();
	/**
	 * A reused buffer: every step copies into this same object, so the pair returned by next is
	 * overwritten by the following hasNext.
	 */
	private KeyValuePair<TKey, TValue> currentPair = new KeyValuePair<TKey, TValue>();

	public SortedDictionary$Enumerator() {}

	SortedDictionary$Enumerator(SortedDictionary<TKey, TValue> dictionary)
	{
		this();
		dictionary.tree.getNodeEnumerator().CloneTo(nodeEnumerator);
	}

	/// <summary>
	/// Gets the element at the current position of the enumerator.
	/// </summary>
	KeyValuePair<TKey, TValue> current() { return currentPair; }

	/**
	 * Does not advance; it returns the pair loaded by the latest hasNext.
	 */
	public KeyValuePair<TKey, TValue> next() { return current(); }

	boolean moveNext()
	{
		// At the end, currentPair keeps the last entry it was given.
		if (!nodeEnumerator.hasNext()) return false;
		((SortedDictionary$TreeEntry)nodeEnumerator.next()).asPair().CloneTo(currentPair);
		return true;
	}

	/**
	 * Each call moves one entry forward, so this is not a side-effect-free check.
	 */
	public boolean hasNext() { return moveNext(); }

	/// <summary>
	/// Disposes of the enumerator.
	/// </summary>
	public void dispose()
	{
		nodeEnumerator.dispose();
	}

	final SortedDictionary$TreeEntry currentNode()
	{
		nodeEnumerator.checkCurrent();
		return (SortedDictionary$TreeEntry)nodeEnumerator.next();
	}

	public IDictionaryEnumerator getIDictionaryEnumerator() { return new SortedDictionaryEnumeratorAsDictionaryEnumerator(this); }

	public IEnumerator getIEnumerator() { return new SortedDictionaryEnumeratorAsEnumerator(this); }

	void resetNodes() { nodeEnumerator.reset(); }

	/**
	 * Only the node position is rewound; currentPair keeps the old pair until the next hasNext.
	 */
	public void reset() { resetNodes(); }

	void unsupported()
	{
		throw new NotSupportedException();
	}

	public void remove() { unsupported(); }

	//--implement IClonable
	public void CloneTo(SortedDictionary$Enumerator other)
	{
		// Both fields are copied, so the copy resumes at the same node with the same current pair.
		nodeEnumerator.CloneTo(other.nodeEnumerator);
		currentPair.CloneTo(other.currentPair);
	}

	public SortedDictionary$Enumerator Clone()
	{
		SortedDictionary$Enumerator clone = new SortedDictionary$Enumerator();
		CloneTo(clone);
		return clone;
	}

	public Object clone()
	{
		return Clone();
	}

	//--implement IEquatable
	private boolean equalsState(SortedDictionary$Enumerator other)
	{
		return ObjectEquality.areEqual(other.nodeEnumerator, nodeEnumerator) &&
				ObjectEquality.areEqual(other.currentPair, currentPair);
	}

	public boolean equals(Object obj)
	{
		assert (obj != null);
		if (ObjectEquality.referenceEquals(null, obj))
			return false;
		if (ObjectEquality.referenceEquals((Struct)this, obj))
			return true;
		if (!(obj instanceof SortedDictionary$Enumerator)) return false;
		SortedDictionary$Enumerator other = (SortedDictionary$Enumerator)obj;//safe cast
		return equalsState(other);
	}

	public static boolean equals(SortedDictionary$Enumerator valueA, SortedDictionary$Enumerator valueB) 
	{
	    return valueA.equals(valueB);
	}

	/**
	 * Mixes the same two fields that equalsState compares, so equal enumerators hash alike; for
	 * example, field hashes 2 and 5 give 2*31+5 = 67.
	 */
	public int hashCode()
	{
		int hash = 0;
		hash = hash * 31 + (nodeEnumerator != null ? nodeEnumerator.hashCode() : 0);
		hash = hash * 31 + (currentPair != null ? currentPair.hashCode() : 0);
		return hash;
	}
}
