/*
 * Keeps PropertyEntry objects in insertion order in the inner list inherited from CollectionBase,
 * offering typed add and get by index and a search by entry name.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.internal.collections.CollectionBase;

import java.util.Iterator;

final class EntryList extends CollectionBase
{
	public EntryList()
	{
	}
	
	public void addEntry(PropertyEntry entry)
	{
		getInnerList().addItem(entry);
	}
	
	public PropertyEntry getEntry(int index)
	{
		return TypeCasts.to(getInnerList().get_Item(index), PropertyEntry.class);
	}
	
	/**
	 * Walks the entries in order and returns true at the first whose name equals entryName; an
	 * empty list gives false.
	 */
	public boolean containsEntry(String entryName)
	{
		Iterator<?> enumerator = getInnerList().iterator();
		PropertyEntry entry;
		while (enumerator.hasNext())
		{
			entry = (PropertyEntry)enumerator.next();
			if (StringUtil.equals(entry.getName(), entryName))
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public Object get_Item(int index)
	{
		return getEntry(index);
	}
}
