/*
 * Encodes a MapiPropertyCollection into property records and decodes it back. Writing goes through
 * the private constructor, which sorts the keys and fills one 8-byte slot per property in the
 * first record of a new RecordStore. Larger values go into further records or into subnodes added
 * to extProps; the constructor then writes the subnode tree and flushes the store. The static
 * createSubobject, createReference and writeToNode attach the flushed root and the subnode root to
 * a node, while the public constructors open an existing store that decode reads through
 * PropertyEnumerator.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class MapiPropertyStream2
{
	/**
	 * Root of the subnode tree that holds values too large for the record store. The writer leaves
	 * it null when it produced no subnodes, and PropertyEnumerator then falls back to the subnode
	 * root of the store's node.
	 */
	BlockRef rootNode;
	final RecordStore blockStore;
	/**
	 * Corrected length of the tag 236978179 property after an embedded message is written. It
	 * stays 0 otherwise and becomes the state of the entry built by createSubobject.
	 */
	private int dataOffset;
	/**
	 * Reference returned by flushing blockStore; only the writing constructor sets it.
	 */
	private BlockRef blockRoot;
	
	public BlockRef getRootNode()
	{
		return rootNode;
	}
	/**
	 * extProps collects the subnode entries created here and may arrive with entries of its own,
	 * which also go into the subnode tree. The caller's collection is changed: its key list is
	 * sorted, some data is truncated and multi-valued data is replaced by its encoded form.
	 */
	@SuppressWarnings("unchecked")
	private MapiPropertyStream2(MapiPropertyCollection props,
		IGenericList<SubnodeEntry> extProps, NodeWriteContext ctx)
	{
		dataOffset = 0;
		rootNode = null;
		if (extProps == null)
		{
			extProps = new List<SubnodeEntry>();
		}

		this.blockStore = new RecordStore(188, ctx.getWriter());
		// one 8-byte slot per property: identifier, type and a 4-byte value or reference
		int propBufsize = 8 * props.size();

		// The slot buffer is appended as the first record, before any value record, and slots that
		// are never written stay zero.
		long dataBuf = this.blockStore.appendRecord(new byte[propBufsize]);
		byte[] propData = this.blockStore.lookupRecord(dataBuf);

		((List<Long>)props.getKeys()).sort(ShiftedKeyComparator.newInstance());
		int ptr = 0;
		// Slot offset of the tag 236978179 value, kept so that an embedded message can overwrite
		// it later; it is -1 until that property has been written.
		int dataLenPtr = -1;
		for (Iterator<Long> iterator = props.getKeys().iterator();
			iterator.hasNext();)
		{
			long key = iterator.next();
			MapiProperty p = props.get_Item(key);
			
			// A property with null data gets no slot, so the unused slots at the end of the buffer
			// remain zero.
			if (p.getData() == null)
			{
				continue;
			}
			// Data of tag 3604511 longer than 512 bytes is cut to its first 512 bytes, and the
			// shorter copy replaces the property's data.
			if (p.getTag() == 3604511L
				&& p.getData().length > 512)
			{
				byte[] val = new byte[512];
				ArrayCopy.copyElements(Array.boxing(p.getData()), 0, Array.boxing(val), 0,
					Array.boxing(val).getLength());
				p.setData(val);
			}
			switch (p.getDataType())
			{
				// multi-valued string, Unicode string and binary types
				case 4126:
				case 4127:
				case 4354:
					// A non-empty value list replaces the raw data with the count-and-offsets
					// layout from encodeMultiValue before the length is measured below.
					if (p.getMVEntries() != null && p.getMVEntries().size() != 0)
					{
						byte[] data = this.encodeMultiValue(p.getMVEntries(),
							p.getDataType());
						if (data != null)
						{
							p.setData(data);
						}
					}

					break;
			}

			// Slot layout is 2 bytes of identifier, 2 bytes of data type, then 4 bytes of value or
			// reference.
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt16((int) p
				.getIdentifier())), 0, Array.boxing(propData), ptr, 2);
			ptr += 2;
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt16(p
				.getDataType())), 0, Array.boxing(propData), ptr, 2);
			ptr += 2;

			// The kind depends on the type and on the data length after the steps above, so a
			// truncated or re-encoded value is measured at its new size.
			switch (getEncodingKind(p.getDataType(), p.getData().length))
			{
				case 0:
					if (p.getTag() == 236978179L)
					{
						dataLenPtr = ptr;
					}

					// Inline values copy the first 4 bytes of the data, so the data must hold at
					// least 4 bytes.
					ArrayCopy.copyElements(Array.boxing(p.getData()), 0, Array.boxing(propData),
						ptr, 4);
					ptr += 4;
					break;
				case 1:
				case 2:
					// Empty data of an unnamed property is stored as a zero reference, which
					// PropertyEnumerator reads back as null; a named property always gets a
					// record, even when empty.
					if (p.getData().length == 0 && !p.isNamed())
					{
						ArrayCopy.copyElements(Array.boxing(new byte[4]), 0, Array.boxing(propData),
							ptr, 4);
						ptr += 4;
					}
					else
					{
						// The reference returned by appendRecord is stored as its low 32 bits.
						long res = this.blockStore.appendRecord(p.getData());
						ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(res)), 0,
							Array.boxing(propData), ptr, 4);
						ptr += 4;
					}

					break;
				case 3:
					MapiObjectProperty mop = null;
					int subType = -1;
					// This kind is reached only for data over 1000 bytes. Type 13 picks subtype 4
					// for an Outlook message and 9 for other object data, every other type uses
					// 31, and the subtype is passed to allocateId and reserveIds.
					if (p.getDataType() == 13)
					{
						mop = com.aspose.email.internal.runtime.TypeCasts.as(p, MapiObjectProperty.class);
						subType = mop != null && mop.isOutlookMessage() ? 4 : 9;
					}
					else
					{
						subType = 31;
					}

					// An embedded message is written as its own message subtree; the entry
					// returned by writeMessage goes into extProps, and its data is not passed to
					// writeData.
					if (subType == 4)
					{
						SubnodeEntry er = ctx.writeMessage(MapiMessage
							.readEmbeddedMessage(mop), false);
						extProps.addItem(er);

						// The record holds the entry state in the high 32 bits and the packed key
						// in the low 32 bits, and the slot holds the record reference.
						long res = this.blockStore
							.appendRecord(BitConverter.getBytesUInt64(
								(long) er.getState() << 32 & 0xFFFFFFFF00000000L
									| er.getKey().getPacked() & 0xFFFFFFFFL));
						ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(res)), 0,
							Array.boxing(propData), ptr, 4);
						ptr += 4;
						// The length held by the tag 236978179 property is corrected by the
						// difference between the raw object data and the written state, for
						// example 5000 - 3000 + 4200 = 6200. The result overwrites the slot
						// remembered in dataLenPtr and is kept in dataOffset.
						if (mop != null && mop.getData() != null)
						{
							MapiProperty prop = props.get_Item(236978179L);
							int len = prop.getInt32();
							len = len - mop.getData().length + er.getState();
							ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(len)), 0,
								Array.boxing(propData), dataLenPtr, 4);
							this.dataOffset = len;
						}

						continue;
					}

					// Other large values go to a data block, and a newly allocated subnode id is
					// linked to that block through a SubnodeEntry added to extProps.
					BlockRef db = ctx.getWriter().writeData(p.getData());
					BlockPosition mBlockId;
					mBlockId = ctx.getWriter().allocateId((short) subType);
					ctx.getWriter().reserveIds((short) subType);

					SubnodeEntry er = new SubnodeEntry(mBlockId.getPacked(),
						db.getRawValue(), 0L, ctx.getOwner());
					extProps.addItem(er);
					// For object data the slot points to a record holding the data length in the
					// high 32 bits and the subnode id in the low 32 bits; for other types the slot
					// holds the id itself.
					if (p.getDataType() == 13)
					{
						long res = this.blockStore
							.appendRecord(BitConverter.getBytesUInt64(
								(long) Array.boxing(p.getData()).getLength() << 32
									& 0xFFFFFFFF00000000L
									| mBlockId.getPacked() & 0xFFFFFFFFL));
						ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(res)), 0,
							Array.boxing(propData), ptr, 4);
						ptr += 4;
					}
					else
					{
						ArrayCopy.copyElements(Array.boxing(BitConverter
							.getBytesUInt32(mBlockId.getPacked())), 0, Array.boxing(propData), ptr,
							4);
						ptr += 4;
					}

					break;
				default:
					break;
			}
		}

		// The subnode tree is written only when there are entries, so rootNode stays null for a
		// stream without large values.
		if (extProps.size() != 0)
		{
			this.rootNode = ctx.getWriter().writeSubnodes(extProps, null);
		}

		// The store is flushed last, after every value record has been appended.
		this.blockRoot = getBlockRoot();
	}

	/**
	 * Opens the store of an existing node and takes its subnode root from the resolver.
	 */
	public MapiPropertyStream2(BlockPosition pos, BlockWriter resolver)
	{
		this.rootNode = null;
		blockStore = new RecordStore(pos, resolver);
		rootNode = resolver.getSubnodeRoot(pos);
	}

	/**
	 * Opens a store reached through the subnode entry for node under blockRoot; that entry
	 * supplies the store key, its value block and the subnode root.
	 */
	public MapiPropertyStream2(BlockRef blockRoot, BlockPosition node,
		BlockWriter resolver)
	{
		this.rootNode = null;
		SubnodeEntry sr = resolver.findSubnode(blockRoot, node);
		blockStore = new RecordStore(sr.getKey(), sr.getValueRef(), resolver);
		rootNode = sr.getNextRef();
	}

	IGenericEnumerator<PropertyEntry3> enumerate(
		BlockWriter resolver)
	{
		return new PropertyEnumerator(this, resolver);
	}

	/**
	 * hasNext reads and decodes the next slot, and next only returns that entry, so both next
	 * calls here return the same entry.
	 */
	MapiPropertyCollection decode(BlockWriter resolver)
	{
		MapiPropertyCollection props = new MapiPropertyCollection();
		for (IGenericEnumerator<PropertyEntry3> enumerator = this
			.enumerate(resolver); enumerator.hasNext();)
		{
			props.add(enumerator.next().getTag(), enumerator.next()
				.toMapiProperty());
		}

		return props;
	}

	/**
	 * Writes the properties and allocates an entry for the flushed store and its subnode root. The
	 * entry state carries dataOffset, which is 0 unless an embedded message corrected the length.
	 */
	static SubnodeEntry createSubobject(MapiPropertyCollection props,
		IGenericList<SubnodeEntry> extProps, short objectType, NodeWriteContext ctx)
	{
		MapiPropertyStream2 propStream = new MapiPropertyStream2(props,
			extProps, ctx);
		SubnodeEntry result = ctx.getWriter().allocateEntry(propStream.blockRoot,
			propStream.rootNode, objectType);
		result.setState(propStream.dataOffset);
		return result;
	}

	/**
	 * Writes the properties as a new node under parent, passing 0 as the subnode root address when
	 * no subnodes were written.
	 */
	static BlockPosition createReference(MapiPropertyCollection props,
		IGenericList<SubnodeEntry> extProps, short objectType,
		BlockPosition parent, NodeWriteContext ctx)
	{
		MapiPropertyStream2 propStream = new MapiPropertyStream2(props,
			extProps, ctx);
		return ctx.getWriter().createNode(propStream.blockRoot, objectType,
			parent, propStream.rootNode == null ? 0L : propStream.rootNode
				.getAddress());
	}

	/**
	 * Rewrites an existing node with freshly encoded properties; saveNode true updates only the
	 * node, false also updates parentPos.
	 */
	static void writeToNode(MapiPropertyCollection props,
		BlockPosition pos, BlockPosition parentPos, NodeWriteContext ctx,
		boolean saveNode)
	{
		MapiPropertyStream2 propStream = new MapiPropertyStream2(props,
			null, ctx);
		if (saveNode)
		{
			ctx.getWriter().updateNode(pos, propStream.blockRoot, propStream.rootNode);
		}
		else
		{
			ctx.getWriter().updateNodeAndParent(pos, propStream.blockRoot, propStream.rootNode,
				parentPos);
		}
	}

	/**
	 * Uses the constructor's slot encoding without its null-data skip, truncation, multi-value
	 * encoding or embedded messages, and every large value uses subtype 31. The returned store is
	 * not flushed. Every property needs non-null data, and extProps must be non-null once a 4-byte
	 * value goes to a record or any value is large.
	 */
	static RecordStore encodeProperties(MapiPropertyCollection props,
		IGenericList<SubnodeEntry> extProps, NodeWriteContext ctx)
	{
		int ptr = 0;
		RecordStore blockStore = new RecordStore(188, ctx.getWriter());
		int propBufsize = 8 * props.size();

		long dataBuf = blockStore.appendRecord(new byte[propBufsize]);
		byte[] propData = blockStore.lookupRecord(dataBuf);

		@SuppressWarnings("unchecked")
		List<Long> keys = (List<Long>) props.getKeys();
		keys.sort(ShiftedKeyComparator.newInstance());
		Iterator<Long> iterator = keys.iterator();
		while (iterator.hasNext())
		{
			MapiProperty p = props.get_Item(iterator.next());
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt16((int) p
				.getIdentifier())), 0, Array.boxing(propData), ptr, 2);
			ptr += 2;
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt16(p
				.getDataType())), 0, Array.boxing(propData), ptr, 2);
			ptr += 2;

			switch (getEncodingKind(p.getDataType(), p.getData().length))
			{
				case 0:
					ArrayCopy.copyElements(Array.boxing(p.getData()), 0, Array.boxing(propData),
						ptr, 4);
					ptr += 4;
					break;
				case 1:
				case 2:
					if (p.getData().length == 0 && !p.isNamed())
					{
						ArrayCopy.copyElements(Array.boxing(new byte[4]), 0, Array.boxing(propData),
							ptr, 4);
						ptr += 4;
					}
					else
					{
						// a 4-byte value equal to a subnode id is written as is
						boolean found = false;
						// Only entries already in extProps at this point are compared, so an id
						// added by a later property in this loop is not matched.
						if (p.getData().length == 4)
						{
							for (Iterator<SubnodeEntry> iterator0 = extProps.iterator(); iterator0
								.hasNext();)
							{
								SubnodeEntry x = iterator0.next();
								long key = x.getKey().getPacked();
								if (key == BitConverter.toUInt32(p.getData(), 0))
								{
									found = true;
									break;
								}
							}
						}

						if (found)
						{
							ArrayCopy.copyElements(Array.boxing(p.getData()), 0, Array.boxing(propData),
								ptr, 4);
							ptr += 4;
						}
						else
						{
							long res = blockStore.appendRecord(p.getData());
							ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(res)), 0,
								Array.boxing(propData), ptr, 4);
							ptr += 4;
						}
					}

					break;
				case 3:
					BlockRef db = ctx.getWriter().writeData(p.getData());
					BlockPosition mBlockId = ctx.getWriter().allocateId((short) 31);
					ctx.getWriter().reserveIds((short) 31);
					SubnodeEntry er = new SubnodeEntry(mBlockId.getPacked(),
						db.getRawValue(), 0L, ctx.getOwner());
					extProps.addItem(er);
					ArrayCopy.copyElements(Array.boxing(BitConverter
						.getBytesUInt32(mBlockId.getPacked())), 0, Array.boxing(propData), ptr,
						4);
					ptr += 4;
					break;
				default:
					break;
			}
		}

		return blockStore;
	}

	/**
	 * Both writers and PropertyEnumerator.readValue treat these types as inline, and the writers
	 * copy exactly 4 bytes for them.
	 */
	static boolean isFixedSize(int type)
	{
		return type == 2 || type == 3 || type == 4 || type == 10 || type == 11;
	}

	/**
	 * These types always go to a record, whatever their length, and never to a subnode; the reader
	 * checks the same list.
	 */
	static boolean isSpecialType(int type)
	{
		return type == 5 || type == 6 || type == 7 || type == 20 || type == 64
			|| type == 72;
	}

	/**
	 * Builds a 4-byte count, then one 4-byte offset per item measured from the start of the
	 * result, then the items back to back with no terminators. The first offset is the header
	 * size, 4 + 4n. For example, ASCII items "ab" and "cde" give count 2, offsets 12 and 14, then
	 * "abcde", 17 bytes in all. Unicode items are measured in encoded bytes, and the method
	 * returns null when no item was added.
	 */
	private byte[] encodeMultiValue(IList value, int dataType)
	{
		byte[] result = null;
		int offset = 0;
		MemoryStream ms = new MemoryStream();
		try
		{
			offset = 4 + value.size() * 4;
			BinaryWriter bw = new BinaryWriter(ms);
			bw.writeInt32(value.size());
			bw.writeInt32(offset);
			byte[] tmp = null;
			for (int i = 0; i < value.size(); i++)
			{
				switch (dataType)
				{
					case 4126:
						offset += ((String) value.get_Item(i)).length();
						tmp = MapiFilterHelper.concat(tmp,
							Encoding.getAscii().getBytes((String) value.get_Item(i)));
						break;
					case 4127:
						offset += Encoding.getUnicode()
							.getBytes((String) value.get_Item(i)).length;
						tmp = MapiFilterHelper.concat(
							tmp,
							Encoding.getUnicode()
								.getBytes((String) value.get_Item(i)));
						break;
					case 4354:
						offset += Array.boxing((byte[]) value.get_Item(i)).getLength();
						tmp = MapiFilterHelper.concat(tmp,
							(byte[]) value.get_Item(i));
						break;
				}

				// The offset after the last item is not written, so there are exactly n offsets.
				if (i != value.size() - 1)
				{
					bw.writeInt32(offset);
				}
			}

			if (tmp != null)
			{
				bw.write(tmp);
				bw.flush();
				result = ms.toArray();
			}
		}
		finally
		{
			if (ms != null)
			{
				ms.dispose();
			}
		}

		return result;
	}

	/**
	 * Kind 0 is inline, 1 is a record for the special types, 2 is a record for other data up to
	 * 1000 bytes, and 3 is a subnode above that; for example, 1000 bytes give 2 and 1001 give 3.
	 */
	private static int getEncodingKind(int type, int len)
	{
		if (isFixedSize(type))
		{
			return 0;
		}
		else if (isSpecialType(type))
		{
			return 1;
		}
		else
		{
			return len <= 1000 ? 2 : 3;
		}
	}

	private BlockRef getBlockRoot()
	{
		return blockStore.flush();
	}
}
