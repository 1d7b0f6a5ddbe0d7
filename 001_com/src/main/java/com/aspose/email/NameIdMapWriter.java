package com.aspose.email;

import com.aspose.email.system.BitConverter;

/**
 * Enters named properties into a store's name-to-id map (node 0x61, [MS-PST] 2.4.7): the GUID stream (16 bytes a GUID),
 * the entry stream (8 bytes an entry: numeric id or string offset, GUID index and kind, property index), the string
 * stream (4-byte length and UTF-16 name, padded to 4 bytes) and the hash buckets. A named property gets the store's
 * property id 0x8000 + its entry's index.
 */
final class NameIdMapWriter
{
	/** PS_MAPI and PS_PUBLIC_STRINGS: GUID indexes 1 and 2, not held in the GUID stream. */
	private static final byte[] PS_MAPI = { 0x28, 0x03, 0x02, 0, 0, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0x46 };
	private static final byte[] PS_PUBLIC_STRINGS = { 0x29, 0x03, 0x02, 0, 0, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0x46 };

	private final StorageEngine store;

	NameIdMapWriter(StorageEngine store)
	{
		this.store = store;
	}

	/** Maps the named properties of the collection to the store's property ids (new names are added to the map). */
	void map(MapiPropertyCollection properties)
	{
		// Collected first, because the loop below removes and adds entries of this collection.
		java.util.List<MapiNamedProperty> named = new java.util.ArrayList<MapiNamedProperty>();
		for (Object value : properties.getValues())
		{
			if (value instanceof MapiNamedProperty)
			{
				named.add((MapiNamedProperty) value);
			}
		}
		// No named properties: the store's map is neither read nor written.
		if (named.isEmpty())
		{
			return;
		}

		BlockPosition node = new BlockPosition(0x61L);
		MapiPropertyCollection map = store.readProperties(node);
		byte[] guids = dataOf(map, StorageEngine.GUID_STREAM);
		byte[] entries = dataOf(map, StorageEngine.ENTRY_STREAM);
		byte[] strings = dataOf(map, StorageEngine.STRING_STREAM);
		MapiPropertyCollection changed = new MapiPropertyCollection();

		for (MapiNamedProperty property : named)
		{
			byte[] guid = property.getPropertySet().toBytes();
			int guidIndex;
			if (java.util.Arrays.equals(guid, PS_MAPI))
			{
				guidIndex = 1;
			}
			else if (java.util.Arrays.equals(guid, PS_PUBLIC_STRINGS))
			{
				guidIndex = 2;
			}
			else
			{
				guidIndex = -1;
				// Other GUIDs are numbered from 3 in stream order: the GUID at byte 32 gets index
				// 32 / 16 + 3 = 5.
				for (int i = 0; i + 16 <= guids.length && guidIndex < 0; i += 16)
				{
					if (java.util.Arrays.equals(java.util.Arrays.copyOfRange(guids, i, i + 16), guid))
					{
						guidIndex = i / 16 + 3;
					}
				}
				if (guidIndex < 0)
				{
					// A GUID not yet in the stream is appended and takes the next index.
					guidIndex = guids.length / 16 + 3;
					guids = MapiFilterHelper.concat(guids, guid);
				}
			}

			int kind = property.getKind();
			long id;
			if (kind == 0)
			{
				id = parseId(property.getNameId());
				// A numeric name that parses as neither decimal nor hexadecimal, or is negative,
				// stays unmapped with its tag unchanged.
				if (id < 0)
				{
					continue;
				}
			}
			else
			{
				id = -1;
			}

			int index = -1;
			for (int i = 0; i + 8 <= entries.length && index < 0; i += 8)
			{
				// Bytes 4-5: bit 0 the kind, the higher bits the GUID index; bytes 6-7 the
				// property index.
				int header = BitConverter.toUInt16(entries, i + 4);
				if ((header & 1) != kind || (header >> 1) != guidIndex)
				{
					continue;
				}
				long key = BitConverter.toUInt32(entries, i);
				if (kind == 0 ? key == id : nameAt(strings, (int) key).equals(property.getNameId()))
				{
					index = BitConverter.toUInt16(entries, i + 6);
				}
			}
			if (index < 0)
			{
				// A new entry's index is the entry count: a 24-byte stream gives index 3.
				index = entries.length / 8;
				long key = id;
				if (kind == 1)
				{
					// For a string name, the key is the name's offset in the string stream.
					key = strings.length;
					byte[] name = com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(property.getNameId());
					// The name is padded to 4 bytes after its length field: 5 characters are 10
					// bytes, stored as 4 + 12 = 16.
					byte[] item = new byte[4 + (name.length + 3) / 4 * 4];
					System.arraycopy(BitConverter.getBytesUInt32(name.length), 0, item, 0, 4);
					System.arraycopy(name, 0, item, 4, name.length);
					strings = MapiFilterHelper.concat(strings, item);
				}
				property.hashValue = key;
				property.guidIndex = guidIndex;
				property.propertyId = index;
				entries = MapiFilterHelper.concat(entries, property.toBytes());

				long bucketTag = property.computeTag();
				// A bucket already changed in this call is extended, not its stored copy, so two
				// new names in one bucket both stay.
				MapiProperty bucket = changed.containsKey(bucketTag) ? changed.get_Item(bucketTag) : map.get_Item(bucketTag);
				byte[] bucketData = bucket == null || bucket.getData() == null ? new byte[0] : bucket.getData();
				changed.add(bucketTag, new MapiProperty(bucketTag, MapiFilterHelper.concat(bucketData, property.toBytesByName())));
			}

			// Store id 0x8000 plus the index, keeping the low 16 type bits: index 3 with type
			// 0x001F gives 0x8003001F.
			long tag = ((0x8000L + index) << 16) | (property.getTag() & 0xffffL);
			// The old tag is removed before the new one is added.
			properties.remove(property.getTag());
			properties.add(tag, new MapiProperty(tag, property.getData()));
		}

		changed.add(StorageEngine.GUID_STREAM, new MapiProperty(StorageEngine.GUID_STREAM, guids));
		changed.add(StorageEngine.ENTRY_STREAM, new MapiProperty(StorageEngine.ENTRY_STREAM, entries));
		changed.add(StorageEngine.STRING_STREAM, new MapiProperty(StorageEngine.STRING_STREAM, strings));
		// All three streams are written back whenever at least one named property was found,
		// changed or not.
		store.saveFolderProperties(node, changed);
	}

	private static byte[] dataOf(MapiPropertyCollection map, long tag)
	{
		MapiProperty property = map.get_Item(tag);
		return property == null || property.getData() == null ? new byte[0] : property.getData();
	}

	/** The name the string stream holds at the offset (empty when the offset is outside it). */
	private static String nameAt(byte[] strings, int offset)
	{
		if (offset < 0 || offset + 4 > strings.length)
		{
			return "";
		}
		int length = (int) BitConverter.toUInt32(strings, offset);
		// A length above the int range turns negative after the cast and is rejected here.
		if (length < 0 || offset + 4 + length > strings.length)
		{
			return "";
		}
		return com.aspose.email.internal.encoding.Encoding.getUnicode().getString(strings, offset + 4, length);
	}

	/** A numeric name as the property holds it (decimal or hexadecimal text), or -1. */
	private static long parseId(String text)
	{
		if (text == null)
		{
			return -1;
		}
		String value = text.trim();
		try
		{
			// Decimal is tried first, so "10" gives 10, not 16; "1A" falls through to hexadecimal;
			// "-5" gives -5.
			return Long.parseLong(value);
		}
		catch (NumberFormatException e)
		{
			// not decimal
		}
		try
		{
			// An optional 0x or 0X prefix is dropped before parsing as hexadecimal.
			return Long.parseLong(value.startsWith("0x") || value.startsWith("0X") ? value.substring(2) : value, 16);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}
}
