/*
 * A name-to-value map that can chain to a parent. get and containsKey check this level's Hashtable
 * first and then walk up the parent chain. put and clear touch only this level, so a local entry
 * shadows a parent entry of the same name. A name stored locally with a null value returns null
 * without consulting the parent.
 */
package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;

class ScopedMap
{
	private ScopedMap parent;
	private Hashtable entries;
	public ScopedMap()
	{
		this(null);
	}
	public ScopedMap(ScopedMap context)
	{
		this.parent = context;
		this.entries = new Hashtable(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
	}

	public void clear()
	{
		this.entries.clear();
	}

	public boolean containsKey(String name)
	{
		if (this.entries.contains(name))
		{
			return true;
		}
		if (this.parent != null)
		{
			return this.parent.containsKey(name);
		}
		return false;
	}

	public Object get(String name)
	{
		if (!this.entries.contains(name))
		{
			if (this.parent != null)
			{
				return this.parent.get(name);
			}
			return null;
		}
		return this.entries.get_Item(name);
	}

	public void put(String name, Object value)
	{
		this.entries.set_Item(name, value);
	}	
}
