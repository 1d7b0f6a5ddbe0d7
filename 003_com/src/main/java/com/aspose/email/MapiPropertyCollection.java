/*
 * Stores MAPI properties in a SortedList keyed by tag, plus an orderedKeys list that records keys
 * in order of first insertion and can be re-sorted with sortKeys. add, remove and clear update
 * both structures, but set_Item writes only the sorted list. The collection also caches a hash of
 * one property's bytes, totals value sizes, and can build a collection holding only mapped named
 * properties.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ObjectConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.collections.SortedList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Comparator;

public class MapiPropertyCollection implements IDictionary
{
	private SortedList entries;
	public MapiPropertyCollection()
	{
		this.entries = new SortedList();
		this.orderedKeys = new List<Long>();
	}


	byte[] cachedChecksum;
	byte[] getChecksum()
	{
		// A computed hash is kept until setChecksum replaces it. When property 269025538 is
		// missing or has no data, the null result is stored, so the lookup runs again on the next
		// call.
		if(cachedChecksum != null)
			return cachedChecksum;

		MapiProperty checkSumProperty = this.contains(269025538L) ? this.get_Item(269025538L) : null;
		if (checkSumProperty == null || checkSumProperty.getData() == null)		
			    cachedChecksum = null;
		else
		{
		    	ByteHasher hasher = new ByteHasher();
		    	cachedChecksum = hasher.compute(checkSumProperty.getData());

		}
		return cachedChecksum;
	}

	void setChecksum(byte[] value)
	{
		this.cachedChecksum = value;
	}

	public void add(long identifier, MapiProperty property)
	{
		try
		{
			// A key is appended to orderedKeys only when it is first added. Re-adding an existing
			// key replaces the value and keeps the key's position. ArgumentException from the
			// sorted list is ignored.
			if (!this.entries.contains(identifier))
			{
				orderedKeys.addItem(identifier);
			}

			this.entries.set_Item(identifier, property);
		}
		catch (ArgumentException exception)
		{
		}

	}

	@Override
	public void addItem(Object key, Object value)
	{
		// properties with this tag are never added through the dictionary interface
		if (((Long) key).longValue() == 269025310L)
			return;

		this.add((Long) key, (MapiProperty) value);
	}

	@Override
	public void clear()
	{
		this.entries.clear();
		orderedKeys.clear();
	}

	@Override
	public boolean contains(Object key)
	{
		return this.entries.contains((Long) key);
	}



	public boolean contains(long identifier)
	{
		return this.entries.contains(identifier);
	}



	@Override
	public boolean isFixedSize()
	{
		return this.entries.isFixedSize();
	}



	@Override
	public boolean isReadOnly()
	{
		return this.entries.isReadOnly();
	}



	@Override
	public ICollection getKeys()
	{
		// The key view is built over this collection rather than taken from the sorted list.
		return new PropertyCollectionView(this);
	}


	List<Long> orderedKeys;

    public void sortKeys(Comparator<Long> comparator)
    {
    	orderedKeys.sort(comparator);
    }



    @Override
    public void removeItem(Object key)
	{
		this.remove((Long) key);
	}

	public void remove(long key)
	{
		this.entries.removeItem(key);
        orderedKeys.removeItem(key);
	}

	@Override
	public ICollection getValues()
	{
		return this.entries.getValues();
	}

	@Override
	public Object get_Item(Object key)
	{
		return (MapiProperty)(this.entries.get_Item(key));
	}

	@Override
	public void set_Item(Object key, Object value)
	{
		// Only the sorted list is written here, so keys added this way are not recorded in
		// orderedKeys.
		this.entries.set_Item(key, (MapiProperty) value);
	}

	public MapiProperty get_Item(long identifier)
	{
		return ObjectConverter.tryCast(this.entries.get_Item(Long.valueOf(identifier)), MapiProperty.class);
	}

	public void set_Item(long identifier, MapiProperty value)
	{
		this.entries.set_Item(identifier, (MapiProperty)(ObjectConverter.tryCast(value, MapiProperty.class)));
	}

	@Override
	public void copyTo(Array array, int arrayIndex)
	{
		this.entries.copyTo(array, arrayIndex);
	}

	@Override
	public int size()
	{
		return this.entries.size();
	}

	@Override
	public boolean isSynchronized()
	{
		return this.entries.isSynchronized();
	}

	@Override
	public Object getSyncRoot()
	{
		return this.entries.getSyncRoot();
	}

	@Override
	public IDictionaryEnumerator iterator()
	{
		return this.entries.iterator();
	}

	int getTotalSize()
	{
		int totalSize = 0;
        // For example, a short property plus a boolean property total 2 + 1 = 3.
        for (Object mapiProperty : this.getValues())
			totalSize += ((MapiProperty)mapiProperty).getValueSize();

		return totalSize;
	}

	MapiPropertyCollection toMappedCollection(MapiNamedPropertyMappingStorage namedPropertyMapping)
	{
		MapiPropertyCollection mappedEntries = new MapiPropertyCollection();
		// Only named properties that have a mapping are carried over, each keyed by its mapped
		// tag. An empty collection or a null mapping gives an empty result.
		if (this.getValues().size() != 0 && namedPropertyMapping != null)
		{
			for (MapiProperty originalProp : (ICollection<MapiProperty>)this.getValues())
			{
				if (originalProp.isNamed())
				{
					MapiNamedProperty mappedProp = namedPropertyMapping.getMappedProperty(originalProp);
					if (mappedProp != null)
						mappedEntries.add(mappedProp.getTag(), mappedProp);

				}
			}
		}

		return mappedEntries;
	}
}
