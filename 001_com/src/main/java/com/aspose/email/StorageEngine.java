package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * The PST messaging engine OutlookStorage works through. Reading stands on the node/block layer (BlockWriter) and
 * the property and table contexts (MapiPropertyStream2, MapiPropertyWriter2): property records of a node or subnode,
 * parents, subnode trees, table rows (hierarchy, contents, recipients, attachments). Writing stands on the same layers:
 * a new store (BlockWriter's new file, the template tables TemplateInitializer writes, the store's special folders),
 * folders and messages as property contexts with their tables or subnodes, and table rows (a table's row matrix and
 * row index are written again as a whole at each change). commit writes the file header.
 */
class StorageEngine implements IDisposable
{
	/** NID types of a folder's tables. */
	private static final short HIERARCHY_TABLE = 13;
	private static final short CONTENTS_TABLE = 14;
	private static final short ASSOC_CONTENTS_TABLE = 15;

	/** The subnode ids of a message's recipient and attachment tables. */
	private static final long RECIPIENT_TABLE = 0x692L;
	private static final long ATTACHMENT_TABLE = 0x671L;

	/** Node types of a message's recipient and attachment tables, and of subnodes holding values (rows, long values). */
	private static final short RECIPIENT_TABLE_TYPE = 0x12;
	private static final short ATTACHMENT_TABLE_TYPE = 0x11;
	private static final short VALUE_SUBNODE = 0x1f;

	/** The store's root folder and name-to-id map nodes. */
	private static final long ROOT_FOLDER = 0x122L;
	private static final long NAME_TO_ID_MAP = 0x61L;

	/**
	 * The name-to-id map's bucket count (the count MapiNamedProperty.computeTag hashes names into) and streams (GUIDs,
	 * entries, strings).
	 */
	static final long NAMEID_BUCKETS = 31L;
	/**
	 * The low 16 bits, 0x0102, mark a binary value; the high 16 bits give the property ids 2, 3
	 * and 4.
	 */
	static final long GUID_STREAM = 0x00020102L;
	static final long ENTRY_STREAM = 0x00030102L;
	static final long STRING_STREAM = 0x00040102L;

	/** The row id and row version columns of a table row. */
	private static final long ROW_ID = 0x67F20003L;
	/**
	 * Both columns are 32-bit integers (type 0x0003), which is why every value written to them is
	 * masked to 32 bits.
	 */
	private static final long ROW_VERSION = 0x67F30003L;

	/** The largest item a heap holds. */
	private static final int MAX_HEAP_ITEM = 3580;

	private BlockWriter writer;
	private String fileName;
	private NodeWriteContext context;
	private boolean newStore;

	/** The templates the tables are made from, by the tables' node type. */
	private final long[] templates = new long[32];

	/** The folder the last writeFolderNode/writeFolderEntry wrote (the one addTable gives tables). */
	private BlockPosition currentFolder;

	/** The store's receive folder (null in a new store until one is set). */
	private BlockPosition rootFolder;

	/** The last row version handed out. */
	private long sequence;
	private final StoreStream storeStream = new StoreStream();

	/** The store's stream and, for a store created in memory, the output the store is copied to. */
	static final class StoreStream
	{
		Stream stream;
		java.io.OutputStream outputStream;
	}

	/** Opens an existing store. */
	StorageEngine(Stream stream)
	{
		this.writer = new BlockWriter(stream);
		this.storeStream.stream = stream;
		// An opened store starts with node 0x122 as its receive folder; a new store starts with
		// none.
		this.rootFolder = new BlockPosition(ROOT_FOLDER);
	}

	StoreStream getStream()
	{
		return storeStream;
	}

	/**
	 * Creates a new store of the variant (0: Unicode; the ANSI layout, 1, is not written, as the callers say) on the
	 * stream: an empty file (header, allocation map, empty node and block trees) the store's nodes are then written into.
	 * Its data blocks are encoded by the permutation (bCryptMethod NDB_CRYPT_PERMUTE).
	 */
	StorageEngine(Stream stream, int variant)
	{
		// Any variant but 0 throws before a writer is made, so the stream is not touched.
		if (variant != 0)
		{
			throw new NotImplementedException();
		}
		this.writer = new BlockWriter(stream, variant);
		this.storeStream.stream = stream;
		this.newStore = true;
	}

	BlockWriter getWriter()
	{
		return writer;
	}

	/** 0 for the Unicode (64-bit) layout, 1 for the ANSI (32-bit) one. */
	int getStoreType()
	{
		return writer.getFormatType();
	}

	/** Same as getStoreType (0: Unicode store, 1: ANSI store). */
	int getStoreVariant()
	{
		return writer.getFormatType();
	}

	/** The size of the file (the header's end of file). */
	long getDataLength()
	{
		return writer.getHeader().getRoot().getFileEof();
	}

	/** Saves a copy of the store (as it stands after a commit) as the file of the name. */
	void setFileName(String value)
	{
		fileName = value;
		// The commit runs before the copy, so the copied file carries a header matching what was
		// written.
		commit();
		java.io.OutputStream output = null;
		try
		{
			output = new java.io.FileOutputStream(value);
			copyTo(output);
		}
		catch (java.io.IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
		}
		finally
		{
			if (output != null)
			{
				try
				{
					output.close();
				}
				catch (java.io.IOException e)
				{
					// the copy is written; closing failed
				}
			}
		}
	}

	/** Writes the whole store stream to the output. */
	private void copyTo(java.io.OutputStream output) throws java.io.IOException
	{
		Stream stream = storeStream.stream;
		// The position is saved and restored at the end, so the copy does not move the stream
		// under other users.
		long position = stream.getPosition();
		stream.seek(0L, 0);
		byte[] buffer = new byte[65536];
		int count;
		while ((count = stream.read(buffer, 0, buffer.length)) > 0)
		{
			output.write(buffer, 0, count);
		}
		output.flush();
		stream.seek(position, 0);
	}

	// ---- reading

	/** The property records of the node (its property context). */
	IGenericEnumerator<PropertyEntry3> enumerateRecords(long nodeId)
	{
		return new MapiPropertyStream2(new BlockPosition(nodeId), writer).enumerate(writer);
	}

	/** The property records of a subnode (a property context in a node's subnode tree). */
	IGenericEnumerator<PropertyEntry3> enumerateSubRecords(BlockRef subnodes, BlockPosition subnode)
	{
		return new MapiPropertyStream2(subnodes, subnode, writer).enumerate(writer);
	}

	/** The value of the node's property with the tag (null when the node has none). */
	byte[] readPropertyData(long nodeId, long tag)
	{
		for (IGenericEnumerator<PropertyEntry3> records = enumerateRecords(nodeId); records.hasNext(); )
		{
			PropertyEntry3 record = records.next();
			// Tags are compared on their low 32 bits, so a sign-extended tag still matches. The
			// first matching record wins.
			if (record != null && (record.getTag() & 0xffffffffL) == (tag & 0xffffffffL))
			{
				return record.getData();
			}
		}
		return null;
	}

	/** The parent of the node in the node tree (null when the node is not there). */
	BlockPosition getParentPosition(long nodeId)
	{
		PageWriter entry = writer.findNode(new BlockPosition(nodeId));
		return entry == null ? null : entry.getTailRef();
	}

	/** The subnode tree of a subnode (its own subnode block id). */
	BlockRef getSubBlockRef(BlockRef subnodes, BlockPosition subnode)
	{
		SubnodeEntry entry = writer.findSubnode(subnodes, subnode);
		return entry == null ? null : entry.getNextRef();
	}

	/** The subnode tree of a message (where its attachment table and attachments are). */
	BlockRef getAttachmentsRef(BlockPosition message)
	{
		return writer.getSubnodeRoot(message);
	}

	/** The subnode tree of a message (where its recipient table is). */
	BlockRef getRecipientsRef(BlockPosition message)
	{
		return writer.getSubnodeRoot(message);
	}

	/** The data of an embedded object stored as the subnode tree's object subnode (null when there is none). */
	byte[] readObjectData(BlockRef subnodes)
	{
		IGenericList<SubnodeEntry> entries = writer.readSubnodeEntries(subnodes);
		// Only the first subnode entry is read as the object's data.
		return entries.size() == 0 ? null : writer.readChain(entries.get_Item(0).getValueRef());
	}

	/** The attachment ids of a message: the row ids of its attachment table. */
	IGenericEnumerator<Long> enumerateAttachmentIds(BlockRef subnodes)
	{
		MapiPropertyWriter2 table = openSubnodeTable(subnodes, ATTACHMENT_TABLE);
		// A message without an attachment table yields an empty sequence, never null.
		return table == null ? new List<Long>().iterator() : table.getRowIds(-1);
	}

	/** The rows of a message's recipient table. */
	IGenericEnumerator<RecordNode> enumerateRecipientRows(BlockRef subnodes)
	{
		MapiPropertyWriter2 table = openSubnodeTable(subnodes, RECIPIENT_TABLE);
		return rowsOf(table, 0, -1);
	}

	/** The rows of the folder's hierarchy table (its subfolders). */
	IGenericEnumerator<RecordNode> enumerateSubfolderNodes(BlockPosition folder, int flags)
	{
		return rowsOf(openFolderTable(folder, HIERARCHY_TABLE), 0, -1);
	}

	/** The rows of the folder's contents table (folderType 2: its associated contents table), from startIndex, count rows (-1: all). */
	IGenericEnumerator<RecordNode> enumerateMessageNodes(BlockPosition folder, int startIndex, int count, int folderType)
	{
		// Any folderType other than 2 reads the plain contents table.
		short type = folderType == 2 ? ASSOC_CONTENTS_TABLE : CONTENTS_TABLE;
		return rowsOf(openFolderTable(folder, type), startIndex, count);
	}

	/** The message ids of the folder: the row ids of its contents table. */
	IGenericEnumerator enumerateMessageIds(BlockPosition folder, int limit)
	{
		MapiPropertyWriter2 table = openFolderTable(folder, CONTENTS_TABLE);
		return table == null ? new List<Long>().iterator() : table.getRowIds(limit);
	}

	/** The messages of the folder (their node ids). */
	IGenericList<BlockPosition> getChildMessages(BlockPosition folder)
	{
		List<BlockPosition> result = new List<BlockPosition>();
		for (IGenericEnumerator ids = enumerateMessageIds(folder, -1); ids.hasNext(); )
		{
			Object id = ids.next();
			if (id != null)
			{
				result.addItem(new BlockPosition(((Long) id).longValue()));
			}
		}
		return result;
	}

	/** The store's receive folder: the one set by setRootFolder, else, in a store that was opened, the root folder (NID 0x122). */
	BlockPosition getRootFolder()
	{
		return rootFolder;
	}

	/** The message's properties (its property context) as message object properties. */
	MessageObjectPropertiesCollection readMessageObjectProperties(Object messageId, Object unused)
	{
		return toObjectProperties(enumerateRecords(((Number) messageId).longValue()));
	}

	/** The attachment's properties (its property context, a subnode of the message) as message object properties. */
	MessageObjectPropertiesCollection readAttachmentObjectProperties(BlockRef subnodes, BlockPosition attachment)
	{
		return toObjectProperties(enumerateSubRecords(subnodes, attachment));
	}

	/** A recipient table row's values as message object properties. */
	MessageObjectPropertiesCollection readRecipientObjectProperties(RecordNode row)
	{
		return toObjectProperties(row);
	}

	/**
	 * The records as message object properties: each value read as its type gives it (numbers, booleans, times, strings,
	 * GUIDs, binary); values of other types (multi-valued, objects) are left out.
	 */
	private static MessageObjectPropertiesCollection toObjectProperties(java.util.Iterator records)
	{
		MessageObjectPropertiesCollection result = new MessageObjectPropertiesCollection();
		MessageContext context = new MessageContext();
		while (records.hasNext())
		{
			PropertyEntry3 record = (PropertyEntry3) records.next();
			if (record == null || record.getData() == null)
			{
				continue;
			}
			// The low 16 bits of the tag give the value type.
			int type = (int) (record.getTag() & 0xffff);
			byte[] data = record.getData();
			Object value;
			switch (type)
			{
				case 0x0002:
				case 0x0003:
				case 0x0004:
				case 0x000A:
				case 0x000B:
					// Short values are zero-padded to four bytes so the reader never runs past the
					// data; for example, bytes 01 00 become 01 00 00 00.
					data = data.length >= 4 ? data : java.util.Arrays.copyOf(data, 4);
					value = PropertyReader.readPropertyValue(data, 0, type, context);
					break;
				case 0x0005:
				case 0x0006:
				case 0x0007:
				case 0x0014:
				case 0x0040:
					// Eight-byte types get the same zero padding, up to 8 bytes.
					data = data.length >= 8 ? data : java.util.Arrays.copyOf(data, 8);
					value = PropertyReader.readPropertyValue(data, 0, type, context);
					break;
				case 0x001E:
				case 0x001F:
				case 0x0102:
					value = PropertyReader.readPropertyValue(data, 0, type, context);
					break;
				case 0x0048:
					// A GUID (0x0048) is read only when it is exactly 16 bytes; any other length
					// leaves the property out.
					value = data.length == 16 ? PropertyReader.readPropertyValue(data, 0, type, context) : null;
					break;
				default:
					value = null;
					break;
			}
			if (value != null)
			{
				result.add(new MessageObjectProperty(record.getTag(), 6, value));
			}
		}
		return result;
	}

	private MapiPropertyWriter2 openFolderTable(BlockPosition folder, short type)
	{
		// A folder's tables are found from the folder's index combined with the table type, so no
		// separate lookup is stored.
		BlockPosition table = new BlockPosition(type, folder.getPageIndex());
		if (writer.findNode(table) == null)
		{
			return null;
		}
		return new MapiPropertyWriter2(new RecordStore(table, writer), writer.getSubnodeRoot(table), new BlockWriterProvider(writer));
	}

	private MapiPropertyWriter2 openSubnodeTable(BlockRef subnodes, long tableId)
	{
		// A zero ref means the node has no subnode tree.
		if (subnodes == null || subnodes.getRawValue() == 0L)
		{
			return null;
		}
		SubnodeEntry entry = writer.findSubnode(subnodes, new BlockPosition(tableId));
		if (entry == null)
		{
			return null;
		}
		return new MapiPropertyWriter2(new RecordStore(entry.getKey(), entry.getValueRef(), writer), entry.getNextRef(),
			new BlockWriterProvider(writer));
	}

	private IGenericEnumerator<RecordNode> rowsOf(MapiPropertyWriter2 table, int startIndex, int count)
	{
		List<RecordNode> rows = new List<RecordNode>();
		if (table != null)
		{
			IGenericList<byte[]> data = table.readRows(startIndex, count);
			for (int i = 0; i < data.size(); i++)
			{
				rows.addItem(new RecordNode(data.get_Item(i), table));
			}
		}
		return rows.iterator();
	}

	// ---- writing: folders, messages and table rows over the node, block, heap and table layers

	/** The templates' node ids by the table's node type (0x0D hierarchy ... 0x12 recipients). */
	private long getTemplate(short type)
	{
		// With no template set, the attachment and recipient types fall back to the subnode ids
		// 0x671 and 0x692, and other types to (0x30 << 5) | type; for example, 0x0E gives 0x60E.
		return templates[type & 0x1f] != 0L ? templates[type & 0x1f] : (type == ATTACHMENT_TABLE_TYPE ? ATTACHMENT_TABLE
			: type == RECIPIENT_TABLE_TYPE ? RECIPIENT_TABLE : (0x30L << 5) | type);
	}

	/** The template of the table type (TemplateInitializer writes them). */
	long getTemplateId(short type)
	{
		return getTemplate(type);
	}

	/** A template's node id: its low five bits give the type of the tables made from it. */
	private void setTemplate(long id)
	{
		// The low five bits pick the slot, so a later template of the same table type replaces an
		// earlier one; for example, 0x60D lands in slot 13.
		templates[(int) (id & 0x1f)] = id;
	}

	void setContentsFolderId(long id)
	{
		setTemplate(id);
	}

	void setInboxFolderId(long id)
	{
		setTemplate(id);
	}

	void setDraftFolderId(long id)
	{
		setTemplate(id);
	}

	void setSentFolderId(long id)
	{
		setTemplate(id);
	}

	void setPreferencesFolderId(long id)
	{
		setTemplate(id);
	}

	void setEmptyFolderId(long id)
	{
		setTemplate(id);
	}

	/** Sets the store's receive folder (null: the store has none yet); an existing one is kept unless replace is set. */
	void setRootFolder(BlockPosition folder, boolean replace)
	{
		if (folder == null)
		{
			rootFolder = null;
		}
		else if (replace || rootFolder == null)
		{
			rootFolder = folder;
		}
	}

	/** Reads the root folder again: the one set, else (in a store that was opened) the store's root folder node. */
	void refreshRootFolder()
	{
		// Only an opened store falls back to node 0x122; a new store keeps null until
		// setRootFolder is called.
		if (rootFolder == null && !newStore && writer.findNode(new BlockPosition(ROOT_FOLDER)) != null)
		{
			rootFolder = new BlockPosition(ROOT_FOLDER);
		}
	}

	/** The next row version (the header's dwUnique counted on). */
	long getNextSequence()
	{
		// The counter never drops below the header's unique value, so versions keep rising; for
		// example, with a unique value of 100 and a sequence of 5, the next version is 101.
		if (sequence < writer.getUniqueId())
		{
			sequence = writer.getUniqueId();
		}
		return ++sequence;
	}

	/** Writes the name-to-id map node (0x61) with its hash buckets (all empty). */
	void initNameIdMap()
	{
		MapiPropertyCollection properties = new MapiPropertyCollection();
		// The first property holds the bucket count, 31.
		properties.add(0x00010003L, MapiProperty.fromLong(0x00010003L, NAMEID_BUCKETS));
		for (long i = 0; i < NAMEID_BUCKETS; i++)
		{
			// Bucket i gets property id 0x1000 + i with the binary type; for example, bucket 0 is
			// 0x10000102 and bucket 30 is 0x101E0102.
			long tag = ((0x1000L + i) << 16) | 0x0102L;
			properties.add(tag, new MapiProperty(tag, new byte[0]));
		}
		// This must run before initStreams, which merges into node 0x61 and throws when the node
		// is missing.
		MapiPropertyStream2.writeToNode(properties, new BlockPosition(NAME_TO_ID_MAP), new BlockPosition(0L), context(), false);
	}

	/** Adds the (empty) GUID, entry and string streams to the name-to-id map. */
	void initStreams()
	{
		MapiPropertyCollection properties = new MapiPropertyCollection();
		properties.add(GUID_STREAM, new MapiProperty(GUID_STREAM, new byte[0]));
		properties.add(ENTRY_STREAM, new MapiProperty(ENTRY_STREAM, new byte[0]));
		properties.add(STRING_STREAM, new MapiProperty(STRING_STREAM, new byte[0]));
		saveProperties(new BlockPosition(NAME_TO_ID_MAP), properties);
	}

	/** Writes the folder object templates of a store (normal and search folder: empty property contexts). */
	void initFolderTables()
	{
		MapiPropertyStream2.writeToNode(new MapiPropertyCollection(), new BlockPosition(0xA1L), new BlockPosition(0L), context(), false);
		MapiPropertyStream2.writeToNode(new MapiPropertyCollection(), new BlockPosition(0xC1L), new BlockPosition(0L), context(), false);
	}

	/** Writes the store's search queue and search activity list, both empty. */
	void initMessageTables()
	{
		writer.updateNodeAndParent(new BlockPosition(0x1E1L), writer.writeData(new byte[0]), null, new BlockPosition(0L));
		writer.updateNodeAndParent(new BlockPosition(0x201L), writer.writeData(new byte[0]), null, new BlockPosition(0L));
	}

	/** Writes a folder's (or the store's) property context as the node given; the node becomes the current folder. */
	void writeFolderNode(MapiPropertyCollection properties, long nodeId, long parentId)
	{
		BlockPosition node = new BlockPosition(nodeId);
		MapiPropertyStream2.writeToNode(properties, node, new BlockPosition(parentId), context(), false);
		// addTable and addTableWithRows give tables to this node, so they must follow this call.
		currentFolder = node;
	}

	/** Writes a folder's property context as a new node of the type; it becomes the current folder. */
	void writeFolderEntry(MapiPropertyCollection properties, short type, long parentId)
	{
		currentFolder = MapiPropertyStream2.createReference(properties, null, type, new BlockPosition(parentId), context());
	}

	/** Gives the current folder a table of the type, a copy of the template. */
	void addTable(long templateId, short type)
	{
		copyTemplate(templateId, tableOf(currentFolder, type));
	}

	/** Gives the current folder a table of the type, a copy of the template with the rows (property collections). */
	void addTableWithRows(long templateId, short type, IGenericList<Object> rows)
	{
		BlockPosition table = tableOf(currentFolder, type);
		// The template copy must come first, because addRow does nothing when the table node is
		// missing.
		copyTemplate(templateId, table);
		addRows(table, rows);
	}

	/** Writes the table node given as a copy of the template with the rows (property collections). */
	void addHierarchyTable(long templateId, long tableId, IGenericList<Object> rows)
	{
		BlockPosition table = new BlockPosition(tableId);
		copyTemplate(templateId, table);
		addRows(table, rows);
	}

	/** Writes the table node given as a copy of the template. */
	void addSubnode(long templateId, long nodeId)
	{
		copyTemplate(templateId, new BlockPosition(nodeId));
	}

	/**
	 * Enters the named properties of the collection into the store's name-to-id map (those not there yet get the next
	 * index) and gives them the store's property ids (0x8000 + index) in the collection.
	 */
	void writeStoreProperties(MapiPropertyCollection properties)
	{
		new NameIdMapWriter(this).map(properties);
	}

	/** Merges the properties into the node's property context (folder, message or store). */
	void saveFolderProperties(BlockPosition folder, MapiPropertyCollection properties)
	{
		saveProperties(folder, properties);
	}

	/** Adds the message (row id 0x67F20003 of the properties) to the folder's contents table and makes it the message's parent. */
	void updateFolderProperties(BlockPosition folder, MapiPropertyCollection properties)
	{
		BlockPosition message = rowIdOf(properties);
		// A properties set without a row id is skipped by addRow and leaves the parent unchanged.
		addRow(tableOf(folder, CONTENTS_TABLE), properties);
		if (message != null)
		{
			setParent(message, folder);
		}
	}

	/** Merges the properties into the rows of the messages in the folder's contents table. */
	void setFolderProperties(BlockPosition folder, IGenericList<Long> entryIds, MapiPropertyCollection properties)
	{
		for (int i = 0; i < entryIds.size(); i++)
		{
			updateRow(tableOf(folder, CONTENTS_TABLE), entryIds.get_Item(i).longValue(), properties);
		}
	}

	/** Adds the subfolder (row id 0x67F20003 of its properties) to the folder's hierarchy table and makes the folder its parent. */
	void setParentFolder(BlockPosition folder, MapiPropertyCollection properties)
	{
		BlockPosition child = rowIdOf(properties);
		addRow(tableOf(folder, HIERARCHY_TABLE), properties);
		if (child != null)
		{
			setParent(child, folder);
		}
	}

	/** Merges the properties into the rows of the subfolders in the parent's hierarchy table. */
	void linkChildFolders(BlockPosition parent, IGenericList<Long> children, MapiPropertyCollection properties)
	{
		if (parent == null)
		{
			return;
		}
		for (int i = 0; i < children.size(); i++)
		{
			updateRow(tableOf(parent, HIERARCHY_TABLE), children.get_Item(i).longValue(), properties);
		}
	}

	/** Removes the messages' rows from the folder's contents table. */
	void addChildFolders(BlockPosition folder, IGenericList<BlockPosition> messages)
	{
		removeRows(tableOf(folder, CONTENTS_TABLE), messages);
	}

	/** Removes the subfolders' rows from the folder's hierarchy table; returns whether the folder has no subfolder left. */
	boolean removeChildFolders(BlockPosition parent, IGenericList<BlockPosition> children)
	{
		// A missing table also yields 0, so a folder without a hierarchy table counts as having no
		// subfolders.
		return removeRows(tableOf(parent, HIERARCHY_TABLE), children) == 0;
	}

	/**
	 * Writes a new folder under the parent: its property context and its hierarchy, contents and associated contents
	 * tables (copies of the templates). Its row id and row version are added to the properties for the parent's row.
	 */
	BlockPosition addFolder(BlockPosition parent, MapiPropertyCollection properties)
	{
		// The folder node is made first because its index names its three tables; the row ids are
		// added last, each call taking a new version.
		BlockPosition folder = MapiPropertyStream2.createReference(properties, null, (short) 2, parent, context());
		copyTemplate(getTemplate(HIERARCHY_TABLE), tableOf(folder, HIERARCHY_TABLE));
		copyTemplate(getTemplate(CONTENTS_TABLE), tableOf(folder, CONTENTS_TABLE));
		copyTemplate(getTemplate(ASSOC_CONTENTS_TABLE), tableOf(folder, ASSOC_CONTENTS_TABLE));
		addRowIds(properties, folder);
		return folder;
	}

	/** Adds the folder (row id 0x67F20003 of the properties) to the parent's hierarchy table. */
	void addFolderToHierarchy(BlockPosition parent, MapiPropertyCollection properties)
	{
		addRow(tableOf(parent, HIERARCHY_TABLE), properties);
	}

	/** Moves the messages of the folder to the target folder (their rows and their parent). */
	void moveFolder(BlockPosition folder, BlockPosition target)
	{
		moveRows(folder, target, CONTENTS_TABLE);
	}

	/** Moves the subfolders of the folder under the target folder (their rows and their parent). */
	void unlinkFolder(BlockPosition folder, BlockPosition target)
	{
		moveRows(folder, target, HIERARCHY_TABLE);
	}

	/** Empties the folder's contents table (its messages were moved elsewhere). */
	void emptyFolder(BlockPosition folder)
	{
		clearRows(tableOf(folder, CONTENTS_TABLE));
	}

	/** Empties the folder's hierarchy table (its subfolders were moved elsewhere). */
	void deleteFolderRecord(BlockPosition folder)
	{
		clearRows(tableOf(folder, HIERARCHY_TABLE));
	}

	/** Deletes a message node with its data and subnodes (recipients, attachments). */
	void removeFolder(BlockPosition message)
	{
		deleteNode(message);
	}

	/** Deletes a folder: its messages, its subfolders (in turn), its tables and its node. */
	void removeMessage(BlockPosition folder)
	{
		// Messages go first, then subfolders recursively, then the tables, then the folder, so
		// each table is still readable while its rows are walked.
		for (IGenericEnumerator ids = enumerateMessageIds(folder, -1); ids.hasNext(); )
		{
			Object id = ids.next();
			if (id != null)
			{
				deleteNode(new BlockPosition(((Long) id).longValue()));
			}
		}
		MapiPropertyWriter2 hierarchy = openTable(tableOf(folder, HIERARCHY_TABLE));
		if (hierarchy != null)
		{
			for (IGenericEnumerator<Long> ids = hierarchy.getRowIds(-1); ids.hasNext(); )
			{
				Long id = ids.next();
				// A row naming the folder itself is skipped, which keeps the recursion from
				// looping on the same folder.
				if (id != null && (id.longValue() & 0xffffffffL) != (folder.getPacked() & 0xffffffffL))
				{
					removeMessage(new BlockPosition(id.longValue()));
				}
			}
		}
		deleteNode(tableOf(folder, HIERARCHY_TABLE));
		deleteNode(tableOf(folder, CONTENTS_TABLE));
		deleteNode(tableOf(folder, ASSOC_CONTENTS_TABLE));
		deleteNode(folder);
	}

	/**
	 * Writes a message into the folder: its property context with its recipient table, attachment table and attachments
	 * as subnodes (named properties get the store's ids, entered in its name-to-id map). Its row id and row version are
	 * added to the properties for the folder's contents row.
	 */
	BlockPosition addMessage(BlockPosition folder, MapiPropertyCollection properties, MapiAttachmentCollection attachments,
		MapiRecipientCollection recipients)
	{
		NameIdMapWriter names = new NameIdMapWriter(this);
		names.map(properties);
		List<SubnodeEntry> subnodes = new List<SubnodeEntry>();
		// The recipient table is written from the template even with no recipients, as an empty
		// collection; the attachment table is written only when there are attachments.
		MapiPropertyWriter2 recipientTable = openTable(new BlockPosition(getTemplate(RECIPIENT_TABLE_TYPE)));
		if (recipientTable != null)
		{
			subnodes.addItem(recipientTable.writeRecipients(recipients == null ? new MapiRecipientCollection() : recipients));
		}
		if (attachments != null && attachments.size() != 0)
		{
			List<SubnodeEntry> attachmentRows = new List<SubnodeEntry>();
			for (int i = 0; i < attachments.size(); i++)
			{
				MapiPropertyCollection attachmentProperties = new MapiPropertyCollection();
				// The attachment's properties are gathered into a new collection, which map then
				// rewrites with the store's named property ids.
				for (Object value : attachments.get_Item(i).getProperties().getValues())
				{
					MapiProperty property = (MapiProperty) value;
					attachmentProperties.add(property.getTag(), property);
				}
				names.map(attachmentProperties);
				attachmentRows.addItem(MapiPropertyStream2.createSubobject(attachmentProperties, null, (short) 5, context()));
			}
			MapiPropertyWriter2 attachmentTable = openTable(new BlockPosition(getTemplate(ATTACHMENT_TABLE_TYPE)));
			if (attachmentTable != null)
			{
				subnodes.addItem(attachmentTable.writeAttachments(attachments, attachmentRows));
			}
			// The attachment objects follow the attachment table in the subnode list.
			for (int i = 0; i < attachmentRows.size(); i++)
			{
				subnodes.addItem(attachmentRows.get_Item(i));
			}
		}
		// The message node is made last, once all of its subnodes are written.
		BlockPosition message = MapiPropertyStream2.createReference(properties, subnodes, (short) 4, folder, context());
		addRowIds(properties, message);
		return message;
	}

	/** Adds the message (row id 0x67F20003 of the properties) to the folder's contents table. */
	void updateContentsTable(BlockPosition folder, MapiPropertyCollection properties)
	{
		addRow(tableOf(folder, CONTENTS_TABLE), properties);
	}

	/**
	 * Copies a message of another store into the target folder: its properties and its subnodes (recipient table,
	 * attachment table, attachments). Returns its properties with the new row id and row version.
	 */
	MapiPropertyCollection copyFolder(StorageEngine source, long sourceId, BlockPosition target)
	{
		BlockPosition sourceMessage = new BlockPosition(sourceId);
		MapiPropertyCollection properties = source.readProperties(sourceMessage);
		List<SubnodeEntry> subnodes = new List<SubnodeEntry>();
		IGenericList<SubnodeEntry> entries = source.writer.readSubnodeEntries(source.writer.getSubnodeRoot(sourceMessage));
		for (int i = 0; i < entries.size(); i++)
		{
			// the values kept as subnodes of the property context are written again with it
			if (entries.get_Item(i).getKey().getType() != VALUE_SUBNODE)
			{
				subnodes.addItem(copySubnode(source.writer, entries.get_Item(i)));
			}
		}
		BlockPosition message = MapiPropertyStream2.createReference(properties, subnodes, (short) 4, target, context());
		addRowIds(properties, message);
		return properties;
	}

	/** Saves the allocation map page and the header: a step of the writing that the file keeps. */
	void commitStep()
	{
		commit();
	}

	// ---- writing helpers

	private NodeWriteContext context()
	{
		// One write context is made on first use and shared by every later write.
		if (context == null)
		{
			context = new NodeWriteContext(writer);
		}
		return context;
	}

	/** The table of the folder: the node of the type with the folder's index. */
	private static BlockPosition tableOf(BlockPosition folder, short type)
	{
		return new BlockPosition(type, folder.getPageIndex());
	}

	/** The table context of the node (null when the node is not there). */
	private MapiPropertyWriter2 openTable(BlockPosition table)
	{
		if (writer.findNode(table) == null)
		{
			return null;
		}
		return new MapiPropertyWriter2(new RecordStore(table, writer), writer.getSubnodeRoot(table), new BlockWriterProvider(writer));
	}

	/** Writes the node as a copy of the template table (the templates hold no rows). */
	private void copyTemplate(long templateId, BlockPosition table)
	{
		byte[] data = writer.readNode(new BlockPosition(templateId));
		if (data == null)
		{
			// A missing template throws before anything is written to the table node.
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		writer.updateNodeAndParent(table, writer.writeData(data), null, new BlockPosition(0L));
	}

	/** The node's property context as a collection (values without data as empty values). */
	MapiPropertyCollection readProperties(BlockPosition node)
	{
		MapiPropertyCollection properties = new MapiPropertyCollection();
		for (IGenericEnumerator<PropertyEntry3> records = enumerateRecords(node.getPacked()); records.hasNext(); )
		{
			PropertyEntry3 record = records.next();
			if (record == null)
			{
				continue;
			}
			// a value without data (heap id 0) is an empty value: written again as such
			properties.add(record.getTag(), record.getData() != null ? record.toMapiProperty()
				: new MapiProperty(record.getTag(), new byte[0]));
		}
		return properties;
	}

	/**
	 * Merges the properties into the node's property context (a property without data is removed). The subnodes that
	 * are not values of the property context (tables, attachments) stay.
	 */
	private void saveProperties(BlockPosition node, MapiPropertyCollection properties)
	{
		PageWriter entry = writer.findNode(node);
		if (entry == null)
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		// The parent is read before the rewrite so the node keeps its place in the tree.
		BlockPosition parent = entry.getTailRef();
		MapiPropertyCollection all = readProperties(node);
		for (Object value : properties.getValues())
		{
			MapiProperty property = (MapiProperty) value;
			// Null data removes the tag; any other data replaces the value under that tag.
			if (property.getData() == null)
			{
				all.remove(property.getTag());
			}
			else
			{
				all.add(property.getTag(), property);
			}
		}
		IGenericList<SubnodeEntry> old = writer.readSubnodeEntries(entry.getNextLink());
		List<SubnodeEntry> kept = new List<SubnodeEntry>();
		for (int i = 0; i < old.size(); i++)
		{
			SubnodeEntry subnode = old.get_Item(i);
			// Value subnodes are freed because writeToNode writes the values again; the other
			// subnodes are added back once it is done.
			if (subnode.getKey().getType() == VALUE_SUBNODE)
			{
				writer.freeBlocks(subnode.getValueRef());
			}
			else
			{
				kept.addItem(subnode);
			}
		}
		MapiPropertyStream2.writeToNode(all, node, parent, context(), false);
		if (kept.size() != 0)
		{
			writer.addEntries(kept, node);
		}
	}

	/** Makes the folder the node's parent (its data and subnodes stay). */
	private void setParent(BlockPosition node, BlockPosition parent)
	{
		// A missing node is ignored rather than treated as an error.
		if (writer.findNode(node) != null)
		{
			writer.relinkNode(node, parent);
		}
	}

	/** Removes a node from the node tree and frees its data and its subnodes. */
	private void deleteNode(BlockPosition node)
	{
		// A missing node is ignored rather than treated as an error.
		if (writer.findNode(node) != null)
		{
			writer.removeNode(node);
		}
	}

	/** A copy (in this file) of another file's subnode: its data and its own subnodes. */
	private SubnodeEntry copySubnode(BlockWriter source, SubnodeEntry entry)
	{
		BlockRef data = writer.writeData(source.readChain(entry.getValueRef()));
		long subnodes = 0L;
		// A zero ref means no subnode tree; the copy then keeps zero, and otherwise copies the
		// tree recursively.
		if (entry.getNextRef() != null && entry.getNextRef().getRawValue() != 0L)
		{
			IGenericList<SubnodeEntry> children = source.readSubnodeEntries(entry.getNextRef());
			List<SubnodeEntry> copies = new List<SubnodeEntry>();
			for (int i = 0; i < children.size(); i++)
			{
				copies.addItem(copySubnode(source, children.get_Item(i)));
			}
			subnodes = writer.writeSubnodes(copies, null).getRawValue();
		}
		// The key is kept, so the subnode keeps its id in the new file.
		return new SubnodeEntry(entry.getKey().getPacked(), data.getRawValue(), subnodes, writer.getFormatType());
	}

	/** Adds the row id (the node) and a new row version to the properties of a table row. */
	private void addRowIds(MapiPropertyCollection properties, BlockPosition node)
	{
		properties.add(ROW_ID, MapiProperty.fromLong(ROW_ID, node.getPacked() & 0xffffffffL));
		properties.add(ROW_VERSION, MapiProperty.fromLong(ROW_VERSION, getNextSequence() & 0xffffffffL));
	}

	/** The node a row's properties name (row id 0x67F20003), or null. */
	private static BlockPosition rowIdOf(MapiPropertyCollection properties)
	{
		MapiProperty id = properties.get_Item(ROW_ID);
		// A missing or dataless row id gives null, and callers then skip the row.
		return id == null || id.getData() == null ? null : new BlockPosition(id.getLong() & 0xffffffffL);
	}

	/** The row id a row holds (its first four bytes). */
	private static long rowIdOf(byte[] row)
	{
		// The row id is the first column of every row: four bytes, read unsigned.
		return BitConverter.toUInt32(row, 0);
	}

	/** Adds rows (property collections holding their row id) to the table. */
	private void addRows(BlockPosition table, IGenericList<Object> rows)
	{
		for (int i = 0; i < rows.size(); i++)
		{
			addRow(table, (MapiPropertyCollection) rows.get_Item(i));
		}
	}

	/** Adds a row to the table (a row with the same id is replaced); the row gets a row version where it has none. */
	private void addRow(BlockPosition table, MapiPropertyCollection properties)
	{
		MapiPropertyWriter2 writerTable = openTable(table);
		BlockPosition id = rowIdOf(properties);
		if (writerTable == null || id == null)
		{
			return;
		}
		// An existing version is kept; only a row without one takes the next sequence.
		if (!properties.containsKey(ROW_VERSION))
		{
			properties.add(ROW_VERSION, MapiProperty.fromLong(ROW_VERSION, getNextSequence() & 0xffffffffL));
		}
		IGenericList<byte[]> rows = writerTable.readRows(0, -1);
		List<byte[]> result = new List<byte[]>();
		for (int i = 0; i < rows.size(); i++)
		{
			// Rows with the same id are dropped, so adding a row again replaces it and moves it to
			// the end.
			if (rowIdOf(rows.get_Item(i)) != (id.getPacked() & 0xffffffffL))
			{
				result.addItem(rows.get_Item(i));
			}
		}
		result.addItem(writerTable.serializeProperties(rowValues(properties)));
		writeRows(writerTable, result);
	}

	/** Merges the properties into the row with the id (nothing when the table has no such row). */
	private void updateRow(BlockPosition table, long rowId, MapiPropertyCollection properties)
	{
		MapiPropertyWriter2 writerTable = openTable(table);
		if (writerTable == null)
		{
			return;
		}
		IGenericList<byte[]> rows = writerTable.readRows(0, -1);
		List<byte[]> result = new List<byte[]>();
		boolean found = false;
		for (int i = 0; i < rows.size(); i++)
		{
			byte[] row = rows.get_Item(i);
			// Rows with other ids are kept unchanged and in their order.
			if (rowIdOf(row) != (rowId & 0xffffffffL))
			{
				result.addItem(row);
				continue;
			}
			MapiPropertyCollection values = new MapiPropertyCollection();
			for (IndexEntry2 column : writerTable.getIndex().getEntries())
			{
				byte[] value = writerTable.readEntry(column, row);
				if (value != null)
				{
					values.add(column.getAddress() & 0xffffffffL, new MapiProperty(column.getAddress() & 0xffffffffL, value));
				}
			}
			for (Object value : properties.getValues())
			{
				MapiProperty property = (MapiProperty) value;
				if (property.getData() == null)
				{
					values.remove(property.getTag());
				}
				else
				{
					values.add(property.getTag(), property);
				}
			}
			// The row id is set again after the merge, so the merged properties cannot change it;
			// the version always advances.
			values.add(ROW_ID, MapiProperty.fromLong(ROW_ID, rowId & 0xffffffffL));
			values.add(ROW_VERSION, MapiProperty.fromLong(ROW_VERSION, getNextSequence() & 0xffffffffL));
			result.addItem(writerTable.serializeProperties(rowValues(values)));
			found = true;
		}
		// Nothing is written when no row matched.
		if (found)
		{
			writeRows(writerTable, result);
		}
	}

	/** Removes the rows of the nodes from the table; returns the number of rows left. */
	private int removeRows(BlockPosition table, IGenericList<BlockPosition> ids)
	{
		MapiPropertyWriter2 writerTable = openTable(table);
		if (writerTable == null)
		{
			return 0;
		}
		IGenericList<byte[]> rows = writerTable.readRows(0, -1);
		List<byte[]> result = new List<byte[]>();
		for (int i = 0; i < rows.size(); i++)
		{
			boolean removed = false;
			for (int j = 0; j < ids.size() && !removed; j++)
			{
				removed = rowIdOf(rows.get_Item(i)) == (ids.get_Item(j).getPacked() & 0xffffffffL);
			}
			if (!removed)
			{
				result.addItem(rows.get_Item(i));
			}
		}
		// The table is rewritten only when something was removed; the count of rows left is
		// returned either way.
		if (result.size() != rows.size())
		{
			writeRows(writerTable, result);
		}
		return result.size();
	}

	/** Removes all rows of the table. */
	private void clearRows(BlockPosition table)
	{
		MapiPropertyWriter2 writerTable = openTable(table);
		// An already empty table is not rewritten.
		if (writerTable != null && writerTable.getRowCount() != 0)
		{
			writeRows(writerTable, new List<byte[]>());
		}
	}

	/** Moves the rows of the folder's table of the type into the target folder's table; the target becomes the nodes' parent. */
	private void moveRows(BlockPosition folder, BlockPosition target, short type)
	{
		MapiPropertyWriter2 source = openTable(tableOf(folder, type));
		if (source == null)
		{
			return;
		}
		IGenericList<byte[]> rows = source.readRows(0, -1);
		for (int i = 0; i < rows.size(); i++)
		{
			byte[] row = rows.get_Item(i);
			MapiPropertyCollection values = new MapiPropertyCollection();
			for (IndexEntry2 column : source.getIndex().getEntries())
			{
				byte[] value = source.readEntry(column, row);
				if (value != null)
				{
					values.add(column.getAddress() & 0xffffffffL, new MapiProperty(column.getAddress() & 0xffffffffL, value));
				}
			}
			// The row id is taken from the row bytes so addRow can place the row in the target
			// table.
			values.add(ROW_ID, MapiProperty.fromLong(ROW_ID, rowIdOf(row)));
			addRow(tableOf(target, type), values);
			// Each node's parent moves with its row.
			setParent(new BlockPosition(rowIdOf(row)), target);
		}
		// The source rows are cleared only after all of them are in the target.
		clearRows(tableOf(folder, type));
	}

	/**
	 * The properties as a row takes them: a recipient display list longer than a heap item holds is cut to what it
	 * holds (the message keeps the whole value).
	 */
	private static MapiPropertyCollection rowValues(MapiPropertyCollection properties)
	{
		MapiPropertyCollection values = new MapiPropertyCollection();
		for (Object value : properties.getValues())
		{
			MapiProperty property = (MapiProperty) value;
			byte[] data = property.getData();
			// Only the display lists 0x0E03001F and 0x0E04001F are cut; for example, a 5000-byte
			// value keeps its first 3580 bytes.
			if (data != null && (property.getTag() == 0x0E03001FL || property.getTag() == 0x0E04001FL) && data.length > MAX_HEAP_ITEM)
			{
				byte[] cut = new byte[MAX_HEAP_ITEM];
				System.arraycopy(data, 0, cut, 0, cut.length);
				property = new MapiProperty(property.getTag(), cut);
			}
			values.add(property.getTag(), property);
		}
		return values;
	}

	/**
	 * Writes the table's rows: the row matrix (a subnode of the table, rows not spanning its blocks) and the row index
	 * (row id to row position) in the table's heap.
	 */
	private void writeRows(MapiPropertyWriter2 table, IGenericList<byte[]> rows)
	{
		BlockPosition node = table.getRoot();
		IndexHeader info = table.getIndex();
		PropertyReader2 index = table.indexTable;
		List<Long> keys = new List<Long>();
		// The keys are collected first so the index is not changed while its entries are
		// enumerated.
		for (IGenericEnumerator<KeyValuePair<Long, byte[]>> entries = index.getEntries(); entries.hasNext(); )
		{
			keys.addItem(entries.next().getKey());
		}
		for (int i = 0; i < keys.size(); i++)
		{
			index.remove(keys.get_Item(i).longValue());
		}
		for (int i = 0; i < rows.size(); i++)
		{
			// Each row id maps to the row's position; for example, the third row gets 2.
			index.insert(Decimal.fromInt64(rowIdOf(rows.get_Item(i))), BitConverter.getBytesUInt32(i & 0xffffffffL));
		}

		BlockRef matrix;
		if (rows.size() == 0)
		{
			// An empty table still gets an empty matrix block.
			matrix = writer.writeData(new byte[0]);
		}
		else
		{
			ChunkedWriter rowWriter = new ChunkedWriter(writer);
			for (int i = 0; i < rows.size(); i++)
			{
				rowWriter.write(rows.get_Item(i));
			}
			matrix = rowWriter.finish();
		}
		CompactId store = info.getStore();
		// The matrix subnode is replaced in place when the store id names a value subnode that
		// exists; otherwise a new subnode is added and the index header is pointed at it.
		if (store != null && store.getLowBits() == VALUE_SUBNODE
			&& writer.findSubnode(writer.getSubnodeRoot(node), store.toEntryId()) != null)
		{
			writer.updateEntries(new List<SubnodeEntry>(), matrix, node, store.toEntryId());
		}
		else
		{
			SubnodeEntry entry = writer.allocateEntry(matrix, null, VALUE_SUBNODE);
			List<SubnodeEntry> entries = new List<SubnodeEntry>();
			entries.addItem(entry);
			writer.addEntries(entries, node);
			info.resetStore(entry.getKey().getPacked());
		}
		// The row count and both headers are written after the matrix, so the heap names the new
		// matrix.
		table.rowCount = rows.size();
		index.commit();
		RecordStore heap = table.blockStore;
		heap.writeRecord(info.getOffset(), index.getHeader().toBytes());
		heap.writeRecord(heap.getRootId(), info.toBytes());
		heap.flush();
	}

	/** Saves the allocation map page in use (nothing else of the file is changed by this engine). */
	void flush()
	{
		if (writer != null && writer.allocator != null)
		{
			writer.allocator.flush();
		}
	}

	/** Saves the allocation map page and writes the header (tree roots, allocation state, counters): the file holds what was written. */
	void commit()
	{
		// Nothing is committed unless a writer, its stream and its allocator are all present.
		if (writer != null && writer.getWriter() != null && writer.allocator != null)
		{
			flush();
			writer.writeHeader();
		}
	}

	/** Closes the store; a store created for an output stream is copied to it first. */
	public void dispose()
	{
		if (writer != null)
		{
			try
			{
				// Only a store with an output stream is committed and copied; the output is
				// cleared after the copy.
				if (storeStream.outputStream != null)
				{
					commit();
					copyTo(storeStream.outputStream);
					storeStream.outputStream = null;
				}
			}
			catch (java.io.IOException e)
			{
				throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
			}
			finally
			{
				// The writer is disposed and cleared even when the copy throws, so a second
				// dispose does nothing.
				writer.dispose();
				writer = null;
			}
		}
	}
}
