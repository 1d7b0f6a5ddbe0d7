package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

/**
 * The PST messaging engine OutlookStorage works through. Reading stands on the node/block layer (BlockWriter) and
 * the property and table contexts (MapiPropertyStream2, MapiPropertyWriter2): property records of a node or subnode,
 * parents, subnode trees, table rows (hierarchy, contents, recipients, attachments). The writing half of the PST
 * messaging layer (creating a store with its template tables, writing folders, messages and their table rows) is
 * not in the tree: those members throw UnsupportedOperationException saying so.
 */
class StorageEngine implements IDisposable
{
	private static final String NOT_IN_TREE =
		"The PST messaging layer's writing part (folders, messages, table rows, new-store templates) is not in the tree";

	/** NID types of a folder's tables. */
	private static final short HIERARCHY_TABLE = 13;
	private static final short CONTENTS_TABLE = 14;
	private static final short ASSOC_CONTENTS_TABLE = 15;

	/** The subnode ids of a message's recipient and attachment tables. */
	private static final long RECIPIENT_TABLE = 0x692L;
	private static final long ATTACHMENT_TABLE = 0x671L;

	private BlockWriter writer;
	private String fileName;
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
	}

	StoreStream getStream()
	{
		return storeStream;
	}

	/** Creates a new store of the variant (0: Unicode, 1: ANSI). */
	StorageEngine(Stream stream, int variant)
	{
		throw new UnsupportedOperationException(NOT_IN_TREE);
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

	void setFileName(String value)
	{
		fileName = value;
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
		return entries.size() == 0 ? null : writer.readChain(entries.get_Item(0).getValueRef());
	}

	/** The attachment ids of a message: the row ids of its attachment table. */
	IGenericEnumerator<Long> enumerateAttachmentIds(BlockRef subnodes)
	{
		MapiPropertyWriter2 table = openSubnodeTable(subnodes, ATTACHMENT_TABLE);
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

	/** The root folder of the store (NID 0x122). */
	BlockPosition getRootFolder()
	{
		return new BlockPosition(0x122L);
	}

	MessageObjectPropertiesCollection readMessageObjectProperties(Object messageId, Object unused)
	{
		throw new UnsupportedOperationException(NOT_IN_TREE);
	}

	MessageObjectPropertiesCollection readAttachmentObjectProperties(BlockRef subnodes, BlockPosition attachment)
	{
		throw new UnsupportedOperationException(NOT_IN_TREE);
	}

	MessageObjectPropertiesCollection readRecipientObjectProperties(RecordNode row)
	{
		throw new UnsupportedOperationException(NOT_IN_TREE);
	}

	private MapiPropertyWriter2 openFolderTable(BlockPosition folder, short type)
	{
		BlockPosition table = new BlockPosition(type, folder.getPageIndex());
		if (writer.findNode(table) == null)
		{
			return null;
		}
		return new MapiPropertyWriter2(new RecordStore(table, writer), writer.getSubnodeRoot(table), new BlockWriterProvider(writer));
	}

	private MapiPropertyWriter2 openSubnodeTable(BlockRef subnodes, long tableId)
	{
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

	// ---- writing: the PST messaging layer's writing part is not in the tree

	void initFolderTables() { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void initMessageTables() { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void initNameIdMap() { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void initStreams() { throw new UnsupportedOperationException(NOT_IN_TREE); }

	long getNextSequence() { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setContentsFolderId(long id) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setInboxFolderId(long id) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setDraftFolderId(long id) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setSentFolderId(long id) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setPreferencesFolderId(long id) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setEmptyFolderId(long id) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setRootFolder(BlockPosition folder, boolean replace) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void refreshRootFolder() { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void writeFolderNode(MapiPropertyCollection properties, long nodeId, long parentId) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void writeFolderEntry(MapiPropertyCollection properties, short type, long parentId) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void addTable(long folderId, short type) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void addTableWithRows(long folderId, short type, IGenericList<Object> rows) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void addHierarchyTable(long folderId, long tableId, IGenericList<Object> rows) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void addSubnode(long nodeId, long subnodeId) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void writeStoreProperties(MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void saveFolderProperties(BlockPosition folder, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void updateFolderProperties(BlockPosition folder, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setFolderProperties(BlockPosition folder, IGenericList<Long> entryIds, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void setParentFolder(BlockPosition folder, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void linkChildFolders(BlockPosition parent, IGenericList<Long> children, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void addChildFolders(BlockPosition parent, IGenericList<BlockPosition> children) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	boolean removeChildFolders(BlockPosition parent, IGenericList<BlockPosition> children) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	BlockPosition addFolder(BlockPosition parent, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void addFolderToHierarchy(BlockPosition parent, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void moveFolder(BlockPosition folder, BlockPosition newParent) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void unlinkFolder(BlockPosition folder, BlockPosition parent) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void emptyFolder(BlockPosition folder) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void deleteFolderRecord(BlockPosition folder) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void removeFolder(BlockPosition folder) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void removeMessage(BlockPosition message) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	BlockPosition addMessage(BlockPosition folder, MapiPropertyCollection properties, MapiAttachmentCollection attachments,
		MapiRecipientCollection recipients) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void updateContentsTable(BlockPosition folder, MapiPropertyCollection properties) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	MapiPropertyCollection copyFolder(StorageEngine source, long sourceId, BlockPosition target) { throw new UnsupportedOperationException(NOT_IN_TREE); }

	void commitStep() { throw new UnsupportedOperationException(NOT_IN_TREE); }

	/** Saves the allocation map page in use (nothing else of the file is changed by this engine). */
	void flush()
	{
		if (writer != null && writer.allocator != null)
		{
			writer.allocator.flush();
		}
	}

	/** Nothing to write: this engine changes no node or table (its writing members throw). */
	void commit()
	{
	}

	public void dispose()
	{
		if (writer != null)
		{
			writer.dispose();
			writer = null;
		}
	}
}
