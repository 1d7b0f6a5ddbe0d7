package com.aspose.email;

/**
 * Writes the template tables (hierarchy, contents, associated contents, search contents, attachment and recipient table
 * templates) a new store is created with: empty table contexts whose columns are those [MS-PST] gives these tables. The
 * folders' and messages' tables are copies of them.
 */
class TemplateInitializer
{
	/** Row id and row version: the first two columns of every table (row id at offset 0). */
	private static final long[] ROW_COLUMNS = { 0x67F20003L, 0x67F30003L };

	/**
	 * Listing order does not matter: describe regroups the columns by size and sorts them by tag.
	 */
	private static final long[] HIERARCHY_COLUMNS = {
		0x3001001FL, // display name
		0x36020003L, // content count
		0x36030003L, // unread count
		0x360A000BL, // has subfolders
		0x3613001FL, // container class
		0x66350003L, // hidden count
		0x66360003L, // hidden unread count
	};

	private static final long[] CONTENTS_COLUMNS = {
		0x00170003L, // importance
		0x001A001FL, // message class
		0x00360003L, // sensitivity
		0x0037001FL, // subject
		0x00390040L, // client submit time
		0x0042001FL, // sent representing name
		0x0057000BL, // message to me
		0x0058000BL, // message cc me
		0x0070001FL, // conversation topic
		0x00710102L, // conversation index
		0x0E03001FL, // display cc
		0x0E04001FL, // display to
		0x0E060040L, // delivery time
		0x0E070003L, // message flags
		0x0E080003L, // message size
		0x0E170003L, // message status
		0x10970003L, // item temporary flags
		0x30080040L, // last modification time
		0x65C60003L, // secure submit flags
	};

	private static final long[] ASSOC_CONTENTS_COLUMNS = {
		0x001A001FL, // message class
		0x0E070003L, // message flags
		0x0E170003L, // message status
		0x3001001FL, // display name
		0x30080040L, // last modification time
	};

	private static final long[] ATTACHMENT_COLUMNS = {
		0x0E200003L, // attachment size
		0x3704001FL, // attachment file name
		0x37050003L, // attach method
		0x370B0003L, // rendering position
	};

	private static final long[] RECIPIENT_COLUMNS = {
		0x0C150003L, // recipient type
		0x0E0F000BL, // responsibility
		0x0FF90102L, // record key
		0x0FFE0003L, // object type
		0x0FFF0102L, // entry id
		0x3001001FL, // display name
		0x3002001FL, // address type
		0x3003001FL, // email address
		0x300B0102L, // search key
		0x39000003L, // display type
		0x39FE001FL, // SMTP address
		0x3A40000BL, // send rich info
		0x5FDF0003L, // recipient order
		0x5FFD0003L, // recipient flags
		0x5FFF0003L, // recipient track status
	};

	private final StorageEngine store;

	TemplateInitializer(StorageEngine store)
	{
		this.store = store;
	}

	/** Writes the six template tables as the nodes the store names for them. */
	void initialize()
	{
		writeTable(store.getTemplateId((short) 0x0D), HIERARCHY_COLUMNS);
		writeTable(store.getTemplateId((short) 0x0E), CONTENTS_COLUMNS);
		writeTable(store.getTemplateId((short) 0x0F), ASSOC_CONTENTS_COLUMNS);
		// The fourth template (search contents) takes the same columns as the contents table.
		writeTable(store.getTemplateId((short) 0x10), CONTENTS_COLUMNS);
		writeTable(store.getTemplateId((short) 0x11), ATTACHMENT_COLUMNS);
		writeTable(store.getTemplateId((short) 0x12), RECIPIENT_COLUMNS);
	}

	/**
	 * Writes an empty table context as the node: its heap holds the row index's header (an empty heap B-tree with
	 * 4-byte row ids and 4-byte row positions) and the table's column descriptions (TCINFO, the heap's root).
	 */
	private void writeTable(long nodeId, long[] columns)
	{
		BlockWriter writer = store.getWriter();
		RecordStore heap = new RecordStore(124, writer);
		// The row index record is written under this id, and describe stores the same id, so the
		// column descriptions can find the row index.
		long rowIndex = 0x20L;
		// A heap B-tree header: key size 4, value size 4, 0 index levels and a 0 root, so the
		// table starts with no rows.
		heap.writeRecord(rowIndex, new byte[] { (byte) 0xB5, 4, 4, 0, 0, 0, 0, 0 });
		heap.appendRecord(describe(columns, rowIndex).toBytes());
		BlockRef data = heap.flush();
		writer.updateNodeAndParent(new BlockPosition(nodeId), data, null, new BlockPosition(0L));
	}

	/**
	 * The column descriptions: row id and row version first, then the 8-byte, the 4-byte (variable-size values are
	 * 4-byte heap or subnode ids), the 2-byte and the 1-byte columns, then the cell existence bits; sorted by tag.
	 */
	private static IndexHeader describe(long[] columns, long rowIndex)
	{
		java.util.List<Long> all = new java.util.ArrayList<Long>();
		for (long tag : ROW_COLUMNS)
		{
			all.add(Long.valueOf(tag));
		}
		// Largest sizes first, so each size group is contiguous and each group's end offset is at
		// or past the previous one.
		for (int size : new int[] { 8, 4, 2, 1 })
		{
			for (long tag : columns)
			{
				if (sizeOf(tag) == size)
				{
					all.add(Long.valueOf(tag));
				}
			}
		}
		// The column count fits a byte: at most 21 here (contents: 19 columns plus row id and row
		// version).
		IndexHeader info = new IndexHeader((byte) all.size(), rowIndex, 0L);
		java.util.List<IndexEntry2> entries = new java.util.ArrayList<IndexEntry2>();
		int offset = 0;
		int[] ends = new int[3];
		for (int i = 0; i < all.size(); i++)
		{
			long tag = all.get(i).longValue();
			int size = sizeOf(tag);
			// The column index i is the column's bit in the cell existence bitmap. Offsets are set
			// before the sort, so sorting by tag leaves them intact.
			entries.add(new IndexEntry2(tag, offset, (byte) size, (byte) i));
			offset += size;
			if (size >= 4)
			{
				ends[0] = offset;
			}
			if (size >= 2)
			{
				ends[1] = offset;
			}
			ends[2] = offset;
		}
		// Recipient example: 17 columns of 4 bytes each after the two row columns, with none of 8
		// bytes, end at 60. No 2-byte columns keep slot 1 at 60, and two booleans bring slot 2 to
		// 62.
		info.getSlots()[0] = ends[0];
		info.getSlots()[1] = Math.max(ends[1], ends[0]);
		info.getSlots()[2] = Math.max(ends[2], info.getSlots()[1]);
		// One existence bit per column, rounded up to whole bytes: 17 columns need 3 bytes, so
		// slot 3 is 65.
		info.getSlots()[3] = info.getSlots()[2] + (all.size() + 7) / 8;
		java.util.Collections.sort(entries, new java.util.Comparator<IndexEntry2>()
		{
			public int compare(IndexEntry2 a, IndexEntry2 b)
			{
				// Unsigned compare of the low 32 bits, the property tag. A signed compare would
				// put tags at or above 0x80000000 first.
				return Long.compare(a.getAddress() & 0xffffffffL, b.getAddress() & 0xffffffffL);
			}
		});
		for (int i = 0; i < entries.size(); i++)
		{
			info.getEntries()[i] = entries.get(i);
		}
		return info;
	}

	/** The bytes a column of the property type takes in a row. */
	private static int sizeOf(long tag)
	{
		// The low 16 bits of a tag are the property type; the high 16 bits are the property id.
		int type = (int) (tag & 0xffff);
		switch (type)
		{
			case 0x0002: // short
				return 2;
			case 0x000B: // boolean
				return 1;
			case 0x0005: // double
			case 0x0006: // currency
			case 0x0007: // application time
			case 0x0014: // 64-bit integer
			case 0x0040: // time
				return 8;
			default: // 32-bit values, and heap or subnode ids of variable-size values
				return 4;
		}
	}
}
