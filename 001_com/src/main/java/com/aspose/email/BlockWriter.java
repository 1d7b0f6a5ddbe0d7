package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

/**
 * The storage file: its header, the allocator of file space, and the block and node B-trees read and
 * edited over one stream.
 */
class BlockWriter implements IDisposable
{
	/** The B-tree of blocks (BBT). */
	private BlockTreeEditor blockTree;

	/** The B-tree of nodes (NBT). */
	private BlockTreeEditor nodeTree;

	BlockAllocator allocator;
	private BinaryReader reader;
	private BinaryWriter writer;

	/** The file header read from the start of the stream. */
	BinaryHeader2 header;

	/**
	 * Opens an existing storage file.
	 *
	 * @param sourceStream The stream to read (and write, where it can be written).
	 */
	BlockWriter(Stream sourceStream)
	{
		if (sourceStream == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		if (!sourceStream.canRead())
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		try
		{
			reader = new BinaryReader(sourceStream);
			if (sourceStream.canWrite())
			{
				writer = new BinaryWriter(sourceStream);
			}

			sourceStream.seek(0L, 0);
			header = readHeader();
			blockTree = new BlockTreeEditor(this, header.getRoot().getBlockTreeRef());
			nodeTree = new BlockTreeEditor(this, header.getRoot().getNodeTreeRef());
			if (sourceStream.canWrite())
			{
				allocator = new BlockAllocator(this);
			}
		}
		catch (RuntimeException e)
		{
			dispose();
			throw e;
		}
	}

	BinaryReader getReader()
	{
		return reader;
	}

	BinaryWriter getWriter()
	{
		return writer;
	}

	BinaryHeader2 getHeader()
	{
		return header;
	}

	/** 0 for the 64-bit layout, 1 for the 32-bit layout. */
	int getFormatType()
	{
		return header.isLargeFormat();
	}

	BlockTreeEditor getBlockTree()
	{
		return blockTree;
	}

	BlockTreeEditor getNodeTree()
	{
		return nodeTree;
	}

	/**
	 * Reads the page trailer (PAGETRAILER) at the reader's position: page type, its repeat, signature,
	 * checksum and the page's block id (checksum and id in the other order in the 32-bit layout).
	 */
	PageRecord getPageRecord()
	{
		PageRecord record = new PageRecord();
		record.setFlags(reader.readByte() & 0xff);
		reader.readByte();
		record.setPageIndex(reader.readUInt16());
		if (getFormatType() == 0)
		{
			record.setOffset(reader.readUInt32());
			record.setStream(new BlockRef(reader.readUInt64(), 0));
		}
		else
		{
			record.setStream(new BlockRef(reader.readUInt32(), 1));
			record.setOffset(reader.readUInt32());
		}
		return record;
	}

	/** The node's entry (NBT leaf: node id, data block id, subnode block id, parent) or null. */
	private PageWriter findNode(BlockPosition node)
	{
		SeekableBlock entry = nodeTree.find(node.getPacked());
		return entry instanceof PageWriter ? (PageWriter) entry : null;
	}

	/** The id of the node's data block (null when the node is not in the tree). */
	BlockRef findBlockRef(BlockPosition node)
	{
		PageWriter entry = findNode(node);
		return entry == null ? null : entry.getPrevLink();
	}

	/** The id of the node's subnode block (null when the node is not in the tree). */
	BlockRef getSubnodeRoot(BlockPosition node)
	{
		PageWriter entry = findNode(node);
		return entry == null ? null : entry.getNextLink();
	}

	/** The block's entry in the block tree (BBT leaf: block reference, size, reference count) or null. */
	HeaderBlock findHeader(BlockRef ref)
	{
		SeekableBlock entry = blockTree.find(ref.getAddress());
		return entry instanceof HeaderBlock ? (HeaderBlock) entry : null;
	}

	/** Adds a block's entry to the block tree. */
	void addHeader(HeaderBlock header)
	{
		List<SeekableBlock> entries = new List<SeekableBlock>();
		entries.addItem(header);
		blockTree.insertBatch(entries);
		blockTree.commit();
	}

	/** Adds the entries of several blocks to the block tree. */
	void addHeaders(IGenericList<HeaderBlock> headers)
	{
		List<SeekableBlock> entries = new List<SeekableBlock>();
		for (int i = 0; i < headers.size(); i++)
		{
			entries.addItem(headers.get_Item(i));
		}
		blockTree.insertBatch(entries);
		blockTree.commit();
	}

	/** Replaces a block by another: the old block's entry leaves the tree and its file space is freed. */
	void replaceHeader(HeaderBlock oldHeader, HeaderBlock header)
	{
		if (oldHeader != null)
		{
			freeHeaderEntry(oldHeader);
		}
		addHeader(header);
	}

	/** Makes the block the node's data block, replacing (and freeing) the one it had. */
	void replaceHeaderAt(BlockPosition node, HeaderBlock header)
	{
		PageWriter entry = findNode(node);
		HeaderBlock oldHeader = findHeader(entry.getPrevLink());
		entry.setPrevLink(header.getOffset().getRef());
		nodeTree.replace(entry);
		nodeTree.commit();
		replaceHeader(oldHeader, header);
	}

	/** Makes a new block the node's data block. */
	void addHeaderAt(BlockPosition node, HeaderBlock header)
	{
		PageWriter entry = findNode(node);
		entry.setPrevLink(header.getOffset().getRef());
		nodeTree.replace(entry);
		nodeTree.commit();
		addHeader(header);
	}

	/**
	 * Writes a data block and returns its reference (the next block id, at newly allocated file space).
	 *
	 * @param data The block's data.
	 * @param encode Whether the data is encoded by the file's method (data blocks are, internal blocks are not).
	 */
	BlockId writeData(byte[] data, boolean encode)
	{
		BlockId blockId = writeBlockBytes((byte[]) data.clone(), header.getNextBlockId(), encode);
		header.setNextBlockId(header.getNextBlockId() + 4L);
		return blockId;
	}

	/** Writes one data block, adds its entry to the block tree and returns its id. */
	BlockRef writeData(byte[] data)
	{
		BlockId blockId = writeData(data, true);
		addHeader(new HeaderBlock(blockId, data.length, 2));
		return blockId.getRef();
	}

	/** Writes a data tree block (XBLOCK) that lists data blocks; its id is marked internal. */
	BlockId writeBlock(DataBlock block)
	{
		return writeInternalBlock(block.serialize(this));
	}

	/** Writes an index block (XXBLOCK) that lists data tree blocks; its id is marked internal. */
	BlockId writeBlock(IndexBlock block)
	{
		return writeInternalBlock(block.serialize(this));
	}

	private BlockId writeInternalBlock(byte[] data)
	{
		BlockId blockId = writeBlockBytes(data, header.getNextBlockId() + 2L, false);
		header.setNextBlockId(header.getNextBlockId() + 4L);
		return blockId;
	}

	/**
	 * Writes the block's bytes, padding and trailer (size, signature, checksum and id; id before checksum in
	 * the 32-bit layout) at newly allocated file space.
	 */
	private BlockId writeBlockBytes(byte[] data, long id, boolean encode)
	{
		int format = getFormatType();
		int space = getBlockSpace(data.length);
		long offset = allocator.allocate(space);
		BlockId blockId = new BlockId(id, offset, format);
		if (encode)
		{
			switch (header.getAttribute())
			{
				case 1:
					MapiFilterHelper.translateBytes(data, true);
					break;
				case 2:
					MapiFilterHelper.scramble(data, id & 0xffffffffL);
					break;
				default:
					break;
			}
		}

		long checksum = MapiFilterHelper.computeHash(data);
		writer.getBaseStream().seek(offset, 0);
		writer.write(data);
		writer.write(new byte[space - data.length - (format == 0 ? 16 : 12)]);
		writer.writeUInt16(data.length);
		writer.writeUInt16(MapiFilterHelper.foldToInt(offset, id) & 0xffff);
		if (format == 0)
		{
			writer.writeUInt32(checksum);
			registerBlockId(id);
		}
		else
		{
			registerBlockId(id);
			writer.writeUInt32(checksum);
		}
		writer.flush();
		return blockId;
	}

	/**
	 * Reads a block by its id: a data tree block (XBLOCK) as a DataBlock, an index block (XXBLOCK) as an
	 * IndexBlock (both internal, not encoded), any other block as its decoded data.
	 */
	Block readBlock(BlockRef ref)
	{
		HeaderBlock entry = findHeader(ref);
		if (entry == null)
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		reader.getBaseStream().seek(entry.getOffset().getFileOffset(), 0);
		byte[] data = reader.readBytes(entry.getKind());
		if (!ref.isFlag())
		{
			switch (header.getAttribute())
			{
				case 1:
					MapiFilterHelper.translateBytes(data, false);
					break;
				case 2:
					MapiFilterHelper.scramble(data, ref.getRawValue() & 0xffffffffL);
					break;
				default:
					break;
			}
			return new RawBytesProperty(data);
		}

		int format = getFormatType();
		int count = (data[2] & 0xff) | ((data[3] & 0xff) << 8);
		long total = com.aspose.email.system.BitConverter.toUInt32(data, 4);
		IGenericList<BlockRef> entries;
		Block block;
		if (data[1] == 2)
		{
			IndexBlock indexBlock = new IndexBlock();
			indexBlock.setCount(count);
			indexBlock.setTotalLength(total);
			entries = indexBlock.getEntries();
			block = indexBlock;
		}
		else
		{
			DataBlock dataBlock = new DataBlock();
			dataBlock.setCount(count);
			dataBlock.setTotalLength(total);
			entries = dataBlock.getEntries();
			block = dataBlock;
		}
		for (int i = 0; i < count; i++)
		{
			long id = format == 0 ? com.aspose.email.system.BitConverter.toUInt64(data, 8 + 8 * i)
				: com.aspose.email.system.BitConverter.toUInt32(data, 8 + 4 * i);
			entries.addItem(new BlockRef(id, format));
		}
		return block;
	}

	/** The number of data blocks the chain holds (1 for a single data block). */
	int getBlockCount(BlockRef chain)
	{
		if (!chain.isFlag())
		{
			return 1;
		}
		return ((BlockBase) readBlock(chain)).countBlocks(this);
	}

	/** The id of the chain's data block at the index (the chain itself for a single data block). */
	BlockRef getBlockRef(BlockRef chain, int index)
	{
		if (!chain.isFlag())
		{
			return chain;
		}
		return ((BlockBase) readBlock(chain)).resolveReference(index, this);
	}

	/** The node's data: its data block, or the data blocks of its chain joined in order. */
	byte[] readNode(BlockPosition node)
	{
		BlockRef chain = findBlockRef(node);
		if (chain == null)
		{
			return null;
		}
		int count = getBlockCount(chain);
		if (count == 1 && !chain.isFlag())
		{
			return readBlock(chain).getData();
		}
		java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
		for (int i = 0; i < count; i++)
		{
			byte[] data = readBlock(getBlockRef(chain, i)).getData();
			output.write(data, 0, data.length);
		}
		return output.toByteArray();
	}

	/** Frees a data block or a chain with the blocks it lists: their entries leave the block tree, their space is freed. */
	void freeBlocks(BlockRef chain)
	{
		if (chain == null)
		{
			return;
		}
		if (chain.isFlag())
		{
			Block block = readBlock(chain);
			IGenericList<BlockRef> entries = block instanceof IndexBlock ? ((IndexBlock) block).getEntries()
				: ((DataBlock) block).getEntries();
			for (int i = 0; i < entries.size(); i++)
			{
				freeBlocks(entries.get_Item(i));
			}
		}
		HeaderBlock entry = findHeader(chain);
		if (entry != null)
		{
			freeHeaderEntry(entry);
		}
	}

	/** Removes the block's entry from the block tree and frees its file space. */
	private void freeHeaderEntry(HeaderBlock oldHeader)
	{
		BlockId old = oldHeader.getOffset();
		blockTree.remove(old.getRef().getAddress());
		blockTree.commit();
		allocator.markAllocated(getBlockSpace(oldHeader.getKind()), old.getFileOffset());
	}

	/** The file space a block of the given data size takes: data, trailer, padded to 64 bytes. */
	int getBlockSpace(int size)
	{
		int total = size + (getFormatType() == 0 ? 16 : 12);
		return (total + 63) / 64 * 64;
	}

	/**
	 * Writes a page's block id at the writer's position (8 bytes in the 64-bit layout, else 4): the field
	 * that ends the trailer of a page whose type, signature and checksum were just written.
	 */
	void registerBlockId(long blockId)
	{
		if (getFormatType() == 0)
		{
			writer.writeUInt64(blockId);
		}
		else
		{
			writer.writeUInt32(blockId & 0xffffffffL);
		}
	}

	/** Reads the HEADER (with its ROOT) from the start of the stream and checks its checksums. */
	private BinaryHeader2 readHeader()
	{
		BinaryHeader2 fileHeader = new BinaryHeader2();
		fileHeader.setMagic(reader.readUInt32());
		fileHeader.setCheckValue(reader.readUInt32());
		fileHeader.setByteOrder(reader.readUInt16());
		fileHeader.setTypeCode(reader.readUInt16());
		fileHeader.setSubtype(reader.readUInt16());
		fileHeader.setTagByte(reader.readByte());
		fileHeader.setFlagByte(reader.readByte());
		reader.readUInt32();
		reader.readUInt32();
		int format = fileHeader.isLargeFormat();
		if (format == 0)
		{
			reader.readUInt64(); // bidUnused
			reader.readUInt64(); // bidNextP
		}
		else
		{
			fileHeader.setNextBlockId(reader.readUInt32());
			reader.readUInt32(); // bidNextP
		}
		reader.readUInt32(); // dwUnique
		long[] counters = new long[32];
		for (int i = 0; i < counters.length; i++)
		{
			counters[i] = reader.readUInt32();
		}
		fileHeader.setEntries(counters);
		if (format == 0)
		{
			reader.readUInt64(); // qwUnused
		}
		fileHeader.setRoot(readRoot(format));
		if (format == 0)
		{
			reader.readUInt32(); // dwAlign
		}
		reader.readBytes(128);
		reader.readBytes(128);
		fileHeader.setSignature(reader.readByte());
		fileHeader.setAttribute(reader.readByte() & 0xff);
		reader.readUInt16();
		if (format == 0)
		{
			fileHeader.setNextBlockId(reader.readUInt64());
			fileHeader.setTableOffset(reader.readUInt32());
		}

		if (!fileHeader.isValidHeader(reader))
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[]{}));
		}
		return fileHeader;
	}

	/** Reads the ROOT: file end, allocation map fields, the NBT and BBT references and fAMapValid. */
	private RootInfo readRoot(int format)
	{
		RootInfo root = new RootInfo();
		reader.readUInt32();
		root.setFileEof(readOffset(format));
		root.setAMapLast(readOffset(format));
		root.setFreeSizePosition(reader.getBaseStream().getPosition());
		root.setAMapFree(readOffset(format));
		root.setPMapFree(readOffset(format));
		long id = readOffset(format);
		root.setNodeTreeRef(new BlockId(id, readOffset(format), format));
		id = readOffset(format);
		root.setBlockTreeRef(new BlockId(id, readOffset(format), format));
		root.setValidFlagPosition(reader.getBaseStream().getPosition());
		root.setAMapValid(reader.readByte() & 0xff);
		reader.readByte();
		reader.readUInt16();
		return root;
	}

	private long readOffset(int format)
	{
		return format == 0 ? reader.readUInt64() : reader.readUInt32();
	}

	public void dispose()
	{
		if (reader != null)
		{
			reader.close();
		}
		if (writer != null)
		{
			writer.close();
		}
		reader = null;
		writer = null;
	}
}
