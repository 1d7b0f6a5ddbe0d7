package com.aspose.email.internal.reflection;

import com.aspose.email.system.collections.generic.List;

import java.util.HashMap;
import java.util.Map;

/**
 * The members of one kind that MemberLookup found, kept by the name they were looked up with
 * (the null name stands for all members).
 */
class NameCache<T>
{
	private final MemberLookup owner;
	private final Map<String, List<T>> entries = new HashMap<String, List<T>>();

	NameCache(MemberLookup owner)
	{
		this.owner = owner;
	}

	/**
	 * Null means nothing is cached for that name yet; HashMap accepts the null key, which stands
	 * for all members.
	 */
	synchronized List<T> get(String name)
	{
		return entries.get(name);
	}

	synchronized void put(String name, List<T> members)
	{
		entries.put(name, members);
	}
}
