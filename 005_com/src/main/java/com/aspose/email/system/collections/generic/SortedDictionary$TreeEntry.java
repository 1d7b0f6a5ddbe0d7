package com.aspose.email.system.collections.generic;

/**
 * A key/value node of the red-black tree a SortedDictionary keeps its pairs in.
 */
final class SortedDictionary$TreeEntry extends RBTree$Node
{
	Object key;
	Object value;

	SortedDictionary$TreeEntry(Object key, Object value)
	{
		this.key = key;
		this.value = value;
	}

	KeyValuePair asPair()
	{
		// Makes a new pair from the node's key and value as they are at this moment.
		return new KeyValuePair(key, value);
	}
}
