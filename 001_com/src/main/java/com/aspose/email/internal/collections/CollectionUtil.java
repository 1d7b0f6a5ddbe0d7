package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IList;

/**
 * Copies of collections: a list holding the items of a collection, and a read-only collection over a list.
 */
public class CollectionUtil
{
	private CollectionUtil()
	{
	}

	/** A new list holding the items of the collection, in its order. */
	public static IList toList(ICollection collection)
	{
		return new ArrayList(collection);
	}

	/** A read-only view of the list's items. */
	public static ICollection toCollection(IList list)
	{
		// An ArrayList is passed straight in; any other IList is first copied into a new
		// ArrayList, because readOnly takes an ArrayList.
		return ArrayList.readOnly(list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
	}
}
