/*
 * Keeps the named-property mapping as entries of the inherited property collection: a GUID stream
 * (131330), an 8-byte-record entry stream (196866), a string stream (262402) and hash-bucket
 * streams. Adding a mapping appends a record to the entry stream, stores a new GUID or name when
 * needed and appends a matching record to a bucket. getNamedProperty reverses this by indexing the
 * entry stream with the property's id. Since addMapping reads and rewrites the three streams
 * through get_Item, they are expected to exist already, as the package constructor sets up.
 * getContent exposes every entry as a stream of a PropertyStorage.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCast;
import com.aspose.email.internal.diagnostics.Trace;
import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.UUID;

/**
 * <p>Represents a MAPI property stream for named properties mapping (i.e. PR_NAMEID_GUID_STREAM, etc.).</p>
 
*/

final public class MapiNamedPropertyMappingStorage extends MapiPropertyContainer {

	public MapiNamedPropertyMappingStorage() {
	}

	MapiNamedPropertyMappingStorage(MapiPropertyCollection namedProperties, IGenericList<Guid> guids, byte[] entryStream, byte[] stringStream)
	{
		// 0x00020102: GUID stream, 0x00030102: entry stream, 0x00040102: string stream
		byte[] guidStream = new byte[guids.size() * 16];
		// Each GUID fills a 16-byte slot, so the GUID at list index i lands at bytes
		// i*16..i*16+15.
		for (int i = 0; i < guids.size(); i++)
		{
			ArrayCopy.copyElements(Array.boxing(guids.get_Item(i).toBytes()), 0, Array.boxing(guidStream), i * 16, 16);
		}

		this.getProperties().add(131330L, new MapiProperty(131330L, guidStream));
		this.getProperties().add(196866L, new MapiProperty(196866L, entryStream));
		this.getProperties().add(262402L, stringStream == null ? new MapiProperty(262402L, new byte[0]) : new MapiProperty(262402L, stringStream));

		// Named properties with the same computed tag share one bucket stream, their toBytesByName
		// outputs concatenated in iteration order.
		for (MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) namedProperties.getValues())
		{
			if (this.getProperties().containsKey(namedProperty.computeTag()))
			{
				byte[] data = this.getProperties().get_Item(namedProperty.computeTag()).getData();
				this.getProperties().get_Item(namedProperty.computeTag()).setDataCopy(MapiFilterHelper.concat(data, namedProperty.toBytesByName()));
				continue;
			}
			this.getProperties().add(namedProperty.computeTag(), new MapiProperty(namedProperty.computeTag(), namedProperty.toBytesByName()));
		}
	}

	/**
	 * The two predefined GUIDs get guid indexes 1 and 2 and are never written to the GUID stream;
	 * stored GUIDs use index slot + 3.
	 */
	private static final Guid firstPredefinedGuid = new Guid(StringDecoder.decodeString(new byte[]{}));

	static final Guid secondPredefinedGuid = new Guid(StringDecoder.decodeString(new byte[]{}));
	
	public String getName()
	{
		return StringDecoder.decodeString(new byte[]{});
	}

	public Object getContent() {
		return buildContentStorage();
	}

	private PropertyStorage buildContentStorage() {
		PropertyStorage storage = new PropertyStorage();
		for (long propertyId : (IGenericCollection<Long>) this.getProperties().getKeys())
		{
			storage.addStream(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{Long.valueOf(propertyId)}), new MemoryStream(this.getProperties().get_Item(propertyId).getData()));
		}
		return storage;
	}

	MapiNamedProperty getNamedProperty(MapiProperty property)
	{
		long id = property.getTag() ;
		try
		{
			if (!property.isNamed())
			{
				return null;
			}

			// The record index comes from the id's high 16 bits minus 0x8000: tag 0x80010003 gives
			// 0x8001, so offset 8 and the second record. Offsets past the entry stream return
			// null.
			int propOffset = (int)((id >> 16) - 0x8000) * 8;

			byte[] propertyMap = this.getProperties().get_Item(196866L).getData();
			if (propOffset >= propertyMap.length)
			{
				return null;
			}

			MapiNamedProperty namedProperty = new MapiNamedProperty();
			byte[] propMap = new byte[8];

			ArrayCopy.copyElements(Array.boxing(propertyMap), propOffset, Array.boxing(propMap), 0, Array.boxing(propMap).getLength());

			namedProperty.parseHeader(propMap);

			Guid guid = new Guid();

			// Index 0 leaves an empty Guid, and index 4 reads bytes 16..31 of the GUID stream.
			if (namedProperty.guidIndex == 1)
			{
				guid = new Guid(StringDecoder.decodeString(new byte[]{}));
			}
			else if (namedProperty.guidIndex == 2)
			{
				guid = new Guid(StringDecoder.decodeString(new byte[]{}));
			}
			else if (namedProperty.guidIndex >= 3)
			{
				byte[] buffer = new byte[16];
				Array.copy(Array.boxing(this.getProperties().get_Item(131330L).getData()), (namedProperty.guidIndex - 3) * 16, Array.boxing(buffer), 0, buffer.length);
				guid = new Guid(buffer);
			}

			String name;
			// Kind 1 means a string name: hashValue is an offset into the string stream where a
			// 4-byte length precedes the Unicode bytes. A prefix or name running past the stream
			// returns null. Other kinds format hashValue as a number.
			if (namedProperty.getKind() == 1)
			{
				byte[] namesStream = this.getProperties().get_Item(262402L).getData();
				long nameOffset = namedProperty.hashValue & 0xFFFFFFFFL;
				if (nameOffset + 4 > namesStream.length)
				{
					return null;
				}
				long length = BitConverter.toUInt32(namesStream, (int) nameOffset);
				if ((length & 0xFFFFFFFFL) > namesStream.length - nameOffset - 4)
				{
					return null;
				}
				byte[] nameBuffer = new byte[(int) (length & 0xFFFFFFFFL)];
				Array.copy(Array.boxing(namesStream), (namedProperty.hashValue & 0xFFFFFFFFL) + 4, Array.boxing(nameBuffer), 0L, (int) (length & 0xFFFFFFFFL));
				name = Encoding.getUnicode().getString(nameBuffer);
			}
			else
			{
				name = UInt64Parser.formatUnsigned(namedProperty.hashValue, StringDecoder.decodeString(new byte[]{}));
			}

			namedProperty.initialize(guid.copy(), name, property);

			return namedProperty;
		}
		catch (RuntimeException ex)
		{
			// Any runtime failure while decoding is traced and ends in the null return below.
			Trace.writeLine(ex.getMessage());
		}

		return null;
	}

	public long getNextAvailablePropertyId(int hintPropertyId) {
		// Division binds before the OR, so the record count is ORed with 0x8000 and moved to the
		// high half: a 24-byte entry stream gives 3 records and 0x80030000, combined with the cast
		// hint in the low bits. An empty collection gives 0x80000000.
		long nextId = (0x8000L | (this.getProperties().size() != 0 ? this.getProperties().get_Item(196866L).getData().length : 0) / 8) << 16;
		nextId |= TypeCast.castToType((long) hintPropertyId, 10);
		return nextId & 0xFFFFFFFFL;
	}
	
	

	void  addMappingByLongId(MapiProperty property, long longId, Guid guid)
	{
		addMapping(property, longId, guid.copy());
	}	

	public void  addNamedPropertyMapping(MapiProperty property, long longId, UUID guid)
	{
		addMappingByLongId(property, longId, Guid.fromUUID(guid));
	}
	
	void addMappingByStringName(MapiProperty property, String name, Guid guid)
	{
		if (name == null)
		{
			// A null name is rejected here, before any stream is touched.
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		addMapping(property, (Object) name, guid.copy());
	}
	
	public void addNamedPropertyMapping(MapiProperty property, String name, UUID guid)
	{
		addMappingByStringName(property, name, Guid.fromUUID(guid));
	}

	private void  addMapping(MapiProperty property, Object propertyId, Guid guid)
	{
		if (property == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		if (!property.isNamed())
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		// A non-string propertyId takes the numeric path and is cast to Long.
		boolean shouldDecodeLongId =  TypeCast.asType(propertyId, String.class) == null;
		long longId = property.getIdentifier() - 0x8000L;
		int guidIndex;
		byte[] propBuffer = new byte[8];

		if (guid.compareGuid(firstPredefinedGuid.copy()) == 0)
		{
			guidIndex = 1;
		}
		else if (guid.compareGuid(secondPredefinedGuid.copy()) == 0)
		{
			guidIndex = 2;
		}
		else
		{
			// Unknown GUIDs are appended, and the slot from findGuidIndex or addGuidIndex is
			// shifted by 3.
			guidIndex = findGuidIndex(guid.copy());
			if (guidIndex == -1)
			{
				guidIndex = addGuidIndex(guid.copy());
			}

			guidIndex += 3;
		}

		// Record layout: bytes 0-3 hold the numeric id or the string-stream offset of the name,
		// bytes 4-5 hold (guidIndex << 1) plus 1 for a string, and bytes 6-7 hold the identifier
		// minus 0x8000. GUID slot 0 gives 6 in bytes 4-5, or 7 for a string.
		if (shouldDecodeLongId) Array.copy(Array.boxing(BitConverter.getBytesInt64(((Long) propertyId).longValue())), 0, Array.boxing(propBuffer), 0, 4);
		else Array.copy(Array.boxing(BitConverter.getBytesInt64(addStringName((String)propertyId))), 0, Array.boxing(propBuffer), 0, 4);

		// The new record goes at the end of the entry stream, so its position matches the
		// identifier offset that getNamedProperty reads.
		int mapOffset = (this.getProperties().get_Item(196866L).getData() != null) ? this.getProperties().get_Item(196866L).getData().length : 0;
		Array.copy(Array.boxing(BitConverter.getBytesInt32((guidIndex << 1) | (shouldDecodeLongId ? 0:1))), 0, Array.boxing(propBuffer), 4, 2);
		Array.copy(Array.boxing(BitConverter.getBytesInt64(longId)), 0, Array.boxing(propBuffer), 6, 2);

		byte[] propMap = new byte[mapOffset + 8];

		if (this.getProperties().get_Item(196866L).getData() != null)
		{
			Array.copy(Array.boxing(this.getProperties().get_Item(196866L).getData()), 0, Array.boxing(propMap), 0, mapOffset);
		}

		Array.copy(Array.boxing(propBuffer), 0, Array.boxing(propMap), mapOffset, 8);
		this.getProperties().get_Item(196866L).setDataCopy(propMap);

		// entry written to the hash bucket stream
		byte[] entryData = new byte[8];
		// Shift binds before XOR, so the bucket is (id ^ (guidIndex << 1)) % 31. Id 0x8233 with
		// guidIndex 3 gives 0x8235 = 33333 and remainder 8, so tag 0x10080102. A numeric bucket
		// record repeats the entry-stream record; a string one replaces bytes 0-3 with the name
		// hash.
		long id;
		if (shouldDecodeLongId)
		{
			id = (ValueConverter.toInt32(Long.valueOf(0x1000L + ((((Long) propertyId).longValue() ^ guidIndex << 1) % 31L))) & 0xFFFF) << 16 | 0x102;
			entryData = propBuffer;
		}
		else
		{
			long nameHash = MapiFilterHelper.computeHash(Encoding.getUnicode().getBytes((String)propertyId));
			id = (ValueConverter.toInt32(Long.valueOf(0x1000L + ((nameHash & 0xFFFFFFFFL ^ ((guidIndex << 1) | 0x1)) % 31L))) & 0xFFFF) << 16 | 0x102;
			Array.copy(Array.boxing(BitConverter.getBytesUInt32(nameHash)), 0, Array.boxing(entryData), 0, 4);
			Array.copy(Array.boxing(propBuffer), 4, Array.boxing(entryData), 4, 4);
		}

		// An existing bucket gets the record appended; otherwise the bucket is created with it.
		if (this.getProperties().containsKey(id))
		{
			byte[] prop = this.getProperties().get_Item(id).getData();
			this.getProperties().get_Item(id).setDataCopy(MapiFilterHelper.concat(prop, entryData));
		}
		else
		{
			this.getProperties().add(id, new MapiProperty(id, entryData));
		}
	}

	/**
	 * Appends the 16 GUID bytes and returns the old length / 16 as the new slot: a 32-byte stream
	 * yields slot 2 and guid index 5.
	 */
	private int addGuidIndex(Guid guid)
	{
		byte[] propBuffer = guid.toBytes();
		int offset = this.getProperties().get_Item(131330L).getData() != null ? this.getProperties().get_Item(131330L).getData().length : 0;

		byte[] guidStream = new byte[offset + propBuffer.length];
		if (this.getProperties().get_Item(131330L).getData() != null)
		{
			Array.copy(Array.boxing(this.getProperties().get_Item(131330L).getData()), Array.boxing(guidStream), this.getProperties().get_Item(131330L).getData().length);
		}

		Array.copy(Array.boxing(propBuffer), 0, Array.boxing(guidStream), offset, propBuffer.length);
		this.getProperties().get_Item(131330L).setDataCopy(guidStream);

		return offset >> 4;
	}

	/**
	 * Appends a 4-byte length, the Unicode bytes, then 4 - length % 4 zero bytes. For "abc" that
	 * is 6 bytes plus 2 of padding, 12 in all. Returns the offset of the length prefix, which
	 * getNamedProperty later reads as hashValue.
	 */
	private long addStringName(String name)
	{
		byte[] nameBytes = Encoding.getUnicode().getBytes(name);
		int mod = 4 - nameBytes.length % 4;
		byte[] padBytes = new byte[mod];

		int offset = (this.getProperties().get_Item(262402L).getData() != null ? this.getProperties().get_Item(262402L).getData().length : 0);
		byte[] nameStream = new byte[4 + nameBytes.length + mod + offset];
		if (this.getProperties().get_Item(262402L).getData() != null)
		{
			Array.copy(Array.boxing(this.getProperties().get_Item(262402L).getData()), Array.boxing(nameStream), this.getProperties().get_Item(262402L).getData().length);
		}

		Array.copy(Array.boxing(BitConverter.getBytesInt32(nameBytes.length)), 0, Array.boxing(nameStream), offset, 4);
		Array.copy(Array.boxing(nameBytes), 0, Array.boxing(nameStream), offset + 4, nameBytes.length);
		if (padBytes.length != 0)
		{
			Array.copy(Array.boxing(padBytes), 0, Array.boxing(nameStream), offset + 4 + nameBytes.length, padBytes.length);
		}

		this.getProperties().get_Item(262402L).setDataCopy(nameStream);
		return offset;
	}

	/**
	 * Compares 16-byte slots byte by byte and returns the raw slot index, without the +3. An empty
	 * stream or no match gives -1.
	 */
	private int findGuidIndex(Guid guid)
	{
		MapiProperty guidProp = this.getProperties().get_Item(131330L);

		if (guidProp.getData() == null || guidProp.getData().length == 0)
		{
			return -1;
		}

		int tag = 16; // GUID_SIZE
		AssertHelper.checkConditionMessage((guidProp.getData().length % tag) == 0, StringDecoder.decodeString(new byte[]{}));

		byte[] guidBytes = guid.toBytes();
		for (int count = 0; count < guidProp.getData().length; count += tag)
		{
			int count2 = 0;
			for (; count2 < tag && guidProp.getData()[count + count2] == guidBytes[count2]; count2++);

			if (count2 == tag)
			{
				return count / tag;
			}
		}

		return -1;
	}



}
