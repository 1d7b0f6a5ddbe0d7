/*
 * Loads a node's children from a compound-document property storage into a MapiMessage2.
 * loadProperties resolves the child storage named by the entry, or, for a NamedPropertyEntry held
 * as a stream, parses that stream as a nested CompoundDocument and uses its root. Each key then
 * becomes a StringValueEntry for a sub-storage or a NamedPropertyEntry for a stream, with its
 * length. writeChildren asks the owner for a node per entry, lets writeNode fold multi-valued
 * string and binary streams into an existing property, and otherwise recurses through that node's
 * own loadProperties.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.io.MemoryStream;

abstract class MapiPropertyLoader implements MapiNode
{
	public PropertyStorage properties;
	
	@Override
	public void loadProperties(MapiMessage2 owner, PropertyEntry entry, PropertyStorage parentStorage)
	{
		// Both lookups use the entry name; hasEntry separates a name that is absent from one
		// present but not holding a sub-storage.
		boolean hasEntry = parentStorage.contains(entry.getName());
		PropertyStorage storage = TypeCasts.to(parentStorage.get_Item(entry.getName()), PropertyStorage.class);
		EntryList list = new EntryList();
		// A named-property entry may carry its sub-storage serialized inside a stream; those bytes
		// are reopened as a compound document so its root stands in as the storage.
		if (entry instanceof NamedPropertyEntry && hasEntry && storage == null)
		{
			byte[] data = parentStorage.getStream(entry.getName()).getBuffer();
			CompoundDocument document = new CompoundDocument(new MemoryStream(data));
			storage = document.getRoot();
		}
		// Reached when the name exists but yields no storage, either directly or through the
		// nested document, and the data is treated as corrupt.
		if (hasEntry && storage == null)
		{
			throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
		}
		IEnumerator enumerator = storage.getKeys().iterator();
		while (enumerator.hasNext())
		{
			Object key = enumerator.next();
			Object obj = storage.get_Item(key);
			boolean isStorage = obj instanceof PropertyStorage;
			EntryInfo info = new EntryInfo();
			// Kind 1 marks a sub-storage and kind 2 a stream; only streams get a size below.
			info.kind = isStorage ? 1 : 2;
			info.name = key.toString();
			if (isStorage)
			{
				list.addEntry(new StringValueEntry(info.copy()));
				continue;
			}
			// Any value that is not a sub-storage is cast to MemoryStream, so another object type
			// here throws ClassCastException.
			info.size = ((MemoryStream)obj).getLength();
			list.addEntry(new NamedPropertyEntry(info.copy()));
		}
		// Set only by the first call on this object; later calls keep the storage from that first
		// call.
		if (properties == null)
		{
			properties = parentStorage;
		}
		// Children are resolved against storage, the child storage found above, not against
		// parentStorage.
		writeChildren(owner, entry, list, storage);
	}
	
	/**
	 * A null list does nothing; otherwise entries are handled in list order, which follows the
	 * storage's key iteration.
	 */
	protected void writeChildren(MapiMessage2 owner, PropertyEntry entry, EntryList entries, PropertyStorage storage)
	{
		if (entries != null)
		{
			for (PropertyEntry info : (Iterable<PropertyEntry>)(Iterable<?>)entries)
			{
				MapiNode node = owner.createMapiNode(info.getName());
				// When writeNode consumes the entry as one value of a multi-valued property, the
				// node is not loaded on its own.
				if (writeNode(node, owner, info, storage))
				{
					continue;
				}
				node.loadProperties(owner, info, storage);
			}
		}
	}
	
	/**
	 * Returns true only when the entry was claimed by the multi-valued string or binary path;
	 * every other type returns false so the caller loads the node normally. For example, a low
	 * word of 4127 (0x101F) goes to appendStringValue and 4354 (0x1102) to appendBinaryValue.
	 */
	static boolean writeNode(MapiNode node, MapiMessage2 owner, PropertyEntry entry, PropertyStorage storage)
	{
		// Dispatch on the property type held in the low word of the tag
		switch ((int)(node.getPropertyId() & 65535))
		{
			// multi-valued string types
			case 4126:
			case 4127:
				if (appendStringValue(owner, entry, storage, node.getPropertyId()))
				{
					return true;
				}
				break;
			// multi-valued binary type
			case 4354:
				if (appendBinaryValue(owner, entry, storage, node.getPropertyId()))
				{
					return true;
				}
				break;
		}
		return false;
	}
	
	private static boolean appendStringValue(MapiMessage2 owner, PropertyEntry entry, PropertyStorage storage, long tag)
	{
		// The entry is declined only when its name is not 29 characters long and also lacks the
		// prefix formatted from the tag; either condition alone lets it through.
		if (entry.getName().length() != 29 && !StringUtil.startsWith(entry.getName(), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { tag })))
		{
			return false;
		}
		// With no owner property for this tag, true is still returned, so the entry is treated as
		// handled and not loaded as a separate node.
		MapiProperty property = owner.getMyProperties().get_Item(tag);
		if (property != null)
		{
			byte[] data = storage.getStream(entry.getName()).getBuffer();
			MapiProperty property2 = new MapiProperty(entry.getName(), tag, MapiProperty.defaultKind, null);
			property2.setData(data);
			// A temporary property decodes the stream bytes, using the owner's code page when the
			// owner is a MapiPropertyContainer and the default decoding otherwise.
			String value = TypeCasts.isInstance(owner, MapiPropertyContainer.class) ? property2.getString(((MapiPropertyContainer)owner).getCodePage()) : property2.getString();
			property.getMVEntries().addItem(value);
			// The header stores the entry count times four in its first four bytes
			byte[] data2 = new byte[8];
			// Example: after a third value is appended, size is 3, so bytes 0 to 3 hold the int 12
			// and bytes 4 to 7 stay zero; the header is rebuilt on each append.
			Array.copy(Array.boxing(BitConverter.getBytesInt32(property.getMVEntries().size() * 4)), 0, Array.boxing(data2), 0, 4);
			property.setData(data2);
		}
		return true;
	}
	
	/**
	 * Follows the same rules as appendStringValue, but each appended value is the raw stream
	 * bytes, read back through a temporary property's getData.
	 */
	private static boolean appendBinaryValue(MapiMessage2 owner, PropertyEntry entry, PropertyStorage storage, long tag)
	{
		if (entry.getName().length() != 29 && !StringUtil.startsWith(entry.getName(), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { tag })))
		{
			return false;
		}
		MapiProperty property = owner.getMyProperties().get_Item(tag);
		if (property != null)
		{
			byte[] data = storage.getStream(entry.getName()).getBuffer();
			MapiProperty property2 = new MapiProperty(entry.getName(), tag, MapiProperty.defaultKind, null);
			property2.setData(data);
			property.getMVEntries().addItem(property2.getData());
			// The header stores the entry count times four in its first four bytes
			byte[] data2 = new byte[8];
			Array.copy(Array.boxing(BitConverter.getBytesInt32(property.getMVEntries().size() * 4)), 0, Array.boxing(data2), 0, 4);
			property.setData(data2);
		}
		return true;
	}
}
