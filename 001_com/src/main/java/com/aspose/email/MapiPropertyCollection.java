package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedDictionary;
import com.aspose.email.system.exceptions.ArgumentException;

public  class MapiPropertyCollection implements IGenericDictionary<Long,MapiProperty>
{    
    private List<Long> keys;
    /**	 
	 Returns the keys in the dictionary.	 
	*/
    @Override
	public IGenericCollection getKeys() { return keys; }
	
	/**
	 Returns the <see cref="com.aspose.email.MapiProperty"/> in the dictionary.	 
	 */
    @Override
	public IGenericCollection getValues() { return sortedProperties.getValues(); }
	
	/**	 
	 Returns the keys in the dictionary.	 
	 */
	public IGenericCollection<Long> get_Keys() { return keys; }
	
	/**	 
	 Returns the <see cref="com.aspose.email.MapiProperty"/> in the dictionary.
	*/
	public IGenericCollection<MapiProperty> get_Values() { return sortedProperties.getValues(); }
	
	/**	
	 Returns the number of properties in the dictionary.	
	 
	 @return The number of properties in the dictionary.
	*/
    @Override
	public int size() { return sortedProperties.size(); }
	
	/**	 
	 Indicates whether the <see cref="com.aspose.email.MapiProperty"/> dictionary is read-only.	 
	 @return <c>true</c> if the dictionary is read-only; otherwise, <c>false</c>.
	*/
    @Override
	public boolean isReadOnly() { return sortedProperties.isReadOnly(); }
	
	private SortedDictionary<Long,MapiProperty> sortedProperties = new SortedDictionary<Long, MapiProperty>();
	
	/**	 
	 Initializes a new instance of the <see cref="com.aspose.email.MapiPropertyCollection"/> class.
	*/
	public MapiPropertyCollection()
	{
		this.keys = new List<Long>();

	}
	
	/**	 
	 Gets or sets the <see cref="com.aspose.email.MapiProperty"/> by tag of property.	 
	 @param propertyTag
	 @return <see cref="com.aspose.email.MapiProperty"/> object.
	*/
	public MapiProperty get_Item(long propertyTag)
	{
		// a missing tag gives null instead of an exception
		if (!sortedProperties.containsKey(propertyTag))
			return null;
		return sortedProperties.get_Item(propertyTag);
	}
	
	/**
	 Gets or sets the <see cref="com.aspose.email.MapiProperty"/> by tag of property.	 
	 @param propertyTag
	 @return <see cref="com.aspose.email.MapiProperty"/> object.
	*/
	public void set_Item(long propertyTag, MapiProperty value)
	{
        if (!sortedProperties.containsKey(propertyTag))
        {
            keys.addItem(propertyTag);
        }
        sortedProperties.set_Item(propertyTag, value);
	}
	
	/**
	 Adds property with <paramref name="propertyTag"/> and <paramref name="property"/>.	 
	 @param propertyTag The property tag.
	 @param property Property to add.
	*/
	public void add(long propertyTag, MapiProperty property)
    {
        try
        {
        	if (!sortedProperties.containsKey(propertyTag))
        	{
        		keys.addItem(propertyTag);
        	}
        	sortedProperties.set_Item(propertyTag, property);
        }
        catch(ArgumentException argumentException)
        {
        }
	}
	
	int getTotalSize()
	{
		int result = 0;

        for (MapiProperty property : (IGenericCollection<MapiProperty>) getValues())
        {
			result += property.getValueSize();
		}

		return result;
	}

    MapiPropertyCollection mapNamedProperties(MapiNamedPropertyMappingStorage storage)
	{
		MapiPropertyCollection namedProperties = new MapiPropertyCollection();

		if (getValues().size() == 0 || storage == null)
		{
			return namedProperties;
		}

        for (MapiProperty mapiProperty : (IGenericCollection<MapiProperty>) getValues())
        {
			if (mapiProperty.isNamed())
			{
				MapiNamedProperty property = storage.getNamedProperty(mapiProperty);
				if (property != null)
				{
					namedProperties.add(property.getTag(), property);
				}
			}
		}
		return namedProperties;
	}
	
	/**	
	 Returns a value indicating whether the <see cref="com.aspose.email.MapiPropertyCollection"/> contains a <see cref="com.aspose.email.MapiProperty"/> with property tag <paramref name="tag"/>.	
	 
	 @param tag Tag to locate in <see cref="com.aspose.email.MapiPropertyCollection"/>.
	 @return true if <see cref="com.aspose.email.MapiPropertyCollection"/> contains a <see cref="com.aspose.email.MapiProperty"/> with property tag <paramref name="tag"/>;
	*/
	public boolean containsKey(long tag)
	{
		return sortedProperties.containsKey(tag);
	}

	/**	 
	 Removes a <see cref="com.aspose.email.MapiProperty"/> with property tag <paramref name="tag"/> from the <see cref="com.aspose.email.MapiPropertyCollection"/>.	
	 @param tag The property tag.
	 @return true if <see cref="com.aspose.email.MapiProperty"/> existed and removed.
	*/
	public boolean remove(long tag)
	{
		boolean result = sortedProperties.removeItemByKey(tag);
		if (result)
		{
			keys.removeItem(tag);
		}
		return result;
	}

	/**	 
	 Gets the property associated with <paramref name="tag"/>.	 
	 @param tag The property tag.
	 @param property The out associated property with <paramref name="tag"/>.
	 @return true if such a property existed.
	*/
	public boolean tryGetValue(long tag, MapiProperty[] property)
	{
		return sortedProperties.tryGetValue(tag, property);
	}

	/**	 
	 Adds a property to <see cref="com.aspose.email.MapiPropertyCollection"/>.	
	 @param item The item to add.
	*/
	public void add(KeyValuePair<Long,MapiProperty> item)
	{
		this.add(item.getKey().longValue(), item.getValue());
	}

	/**	
	 Removes all property information from <see cref="com.aspose.email.MapiPropertyCollection"/>.
	*/
    @Override
	public void clear()
	{
		sortedProperties.clear();
		keys.clear();
	}

	/**	 
	 Determines whether the <see cref="com.aspose.email.MapiPropertyCollection"/> contains a specific key-value pair.	 
	 @param item The key-value pair for which to look.
	 @return true if pair exists in <see cref="com.aspose.email.MapiPropertyCollection"/>, otherwise false.
	*/
	public boolean contains(KeyValuePair<Long,MapiProperty> item)
	{
		return sortedProperties.containsItem(item.Clone());
	}

	/**	 
	 Copies the elements of the <see cref="com.aspose.email.MapiPropertyCollection"/> to an array, starting at a particular array index.	 
	 @param array The table to which the elements from the collection should be copied.
	 @param arrayIndex The index at which to set the first element of the array.
	*/
	public void copyTo(KeyValuePair<Long,MapiProperty>[] array, int arrayIndex)
	{
		sortedProperties.copyToTArray(array, arrayIndex);
	}

	/**	
	 Removes the first occurrence of the specified object from the <see cref="com.aspose.email.MapiPropertyCollection"/>.	
	 @param item The pair to remove from <see cref="com.aspose.email.MapiPropertyCollection"/>.
	 @return true if pair was removed successfully, otherwise false. 
	*/
	public boolean remove(KeyValuePair<Long,MapiProperty> item)
	{
		boolean result = sortedProperties.removeItem(item.Clone());
		if (result)
		{
			keys.removeItem(item.getKey());
		}
		return result;
	}

	/**	 
	 Returns an enumerator that iterates through <see cref="com.aspose.email.MapiPropertyCollection"/>.	 
	 @return An enumerator that can be used to iterate through the collection.
	*/
    @Override
    public IGenericEnumerator<KeyValuePair<Long,MapiProperty>> iterator()
	{
		return sortedProperties.iterator();
	}

    @Override
	public void addItem(KeyValuePair<Long,MapiProperty> item)
	{
		add(item);
	}

    @Override
	public boolean containsItem(KeyValuePair<Long,MapiProperty> item)
	{
		return contains(item);
	}

    @Override
	public void copyToTArray(KeyValuePair<Long,MapiProperty>[] array, int arrayIndex)
	{
		copyTo(array, arrayIndex);
	}

    @Override
	public boolean removeItem(KeyValuePair<Long,MapiProperty> item)
	{
		return remove(item);
	}
	
	/**
	 Adds property with <paramref name="tag"/> and <paramref name="property"/>.	 
	 @param tag The property tag.
	 @param property Property to add.
	*/
    @Override
	public void addItem(Long tag, MapiProperty property) { add(tag.longValue(), property); }

    @Override
	public boolean containsKey(Long tag) { return containsKey(tag.longValue()); }

    @Override
	public MapiProperty get_Item(Long tag) { return get_Item(tag.longValue()); }

    @Override
	public boolean removeItemByKey(Long tag) { return remove(tag.longValue()); }

    @Override
	public void set_Item(Long tag, MapiProperty property) { set_Item(tag.longValue(), property); }

    @Override
	public boolean tryGetValue(Long tag, Object[] property) { return tryGetValue(tag.longValue(), (MapiProperty[]) property); }

	private byte[] cachedBytes;

    byte[] getCachedBytes()
	{
		if (cachedBytes != null) return cachedBytes;

		MapiProperty compressedProperty = containsKey(0x10090102L) ? get_Item(0x10090102L) : null;
		cachedBytes = (compressedProperty != null && compressedProperty.getData() != null) ?
			new RtfCompressor().decompress(compressedProperty.getData()) : null;
		return cachedBytes;
	}

	void setCachedBytes(byte[] value)
	{
		cachedBytes = value;
	}
    
}
