package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.comparison.Comparers;

import java.util.Comparator;

/**
 * The key comparer of a SortedDictionary (the natural order when none is given), as the node helper of its tree.
 */
final class SortedDictionary$ComparerHolder implements RBTree$INodeHelper
{
	final Comparator comparer;

	private SortedDictionary$ComparerHolder(Comparator comparer)
	{
		this.comparer = comparer;
	}

	static SortedDictionary$ComparerHolder create(Comparator comparer)
	{
		// Every node helper therefore holds a comparator that is not null.
		return new SortedDictionary$ComparerHolder(comparer == null ? Comparers.defaultComparer : comparer);
	}

	public int compare(Object key, RBTree$Node node)
	{
		// The key is always the left argument, so a negative result means the search goes to
		// node.left.
		return comparer.compare(key, ((SortedDictionary$TreeEntry) node).key);
	}

	public RBTree$Node createNode(Object key)
	{
		// A new node starts with a null value.
		return new SortedDictionary$TreeEntry(key, null);
	}
}
