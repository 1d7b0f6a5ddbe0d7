/*
 * Writes a value through a BlockWriter as a series of 8176-byte data chunks and builds one or two
 * index levels over them as needed. write fills a buffer and stores each full chunk, and every
 * 1021 stored chunks are gathered into a DataBlock. finish stores what is left and returns the
 * single data block, the only DataBlock, or an IndexBlock that lists every DataBlock. appendLink
 * may be called first to continue an existing value; the blocks it keeps are reused, and those it
 * replaces are freed in finish.
 */
package com.aspose.email;

import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.collections.generic.IGenericList;

class ChunkedWriter
{
	private final BlockWriter context;
	private byte[] buffer = null;
	private final IGenericList<BlockRef> fullChunks = new com.aspose.email.system.collections.generic.List<BlockRef>();
	private final IGenericList<BlockRef> indexRefs = new com.aspose.email.system.collections.generic.List<BlockRef>();
	private final IGenericList<BlockRef> pending = new com.aspose.email.system.collections.generic.List<BlockRef>();

	ChunkedWriter(BlockWriter context)
	{
		this.context = context;
	}
	
	void setBuffer(byte[] buffer)
	{
		this.buffer = buffer;		
	}

	void appendLink(BlockPosition nodePos, BlockPosition propId)
	{
		PageWriter node = context.findNode(nodePos);
		SubnodeEntry chEntry = context.findSubnode(node.getNextLink(), propId);
		Block chunk = context.readBlock(chEntry.getValueRef());

		// The old top block will be replaced, so it is queued for freeing.
		this.pending.addItem(chEntry.getValueRef());

		if (TypeCasts.is(chunk, RawBytesProperty.class))
		{
			this.buffer = chunk.getData();
		}
		else
		{
			DataBlock data = TypeCasts.as(chunk, DataBlock.class);

			if (data != null)
			{
				this.adoptIndexBlock(data);
			}
			else
			{
				this.adoptExtendedBlock(TypeCasts.as(chunk, IndexBlock.class));
			}
		}
	}

	void write(byte[] data)
	{
		// A write's bytes are never split across chunks: when they do not fit, the buffer is
		// padded with zeros to 8176 and stored, and data starts a new buffer. Example: 8000
		// buffered bytes plus a 200-byte write give 176 bytes of padding and a new 200-byte
		// buffer.
		if (this.buffer != null && this.buffer.length <= 8176 && this.buffer.length + data.length > 8176)
		{
			this.buffer = MapiFilterHelper.concat(this.buffer, new byte[8176 - this.buffer.length]);
			this.fullChunks.addItem(this.context.writeData(this.buffer));
			this.buffer = null;

			// A full DataBlock covers 1021 * 8176 = 8347696 bytes.
			if (this.fullChunks.size() == 1021)
			{
				this.flushIndexBlock(this.fullChunks.size() * 8176);
			}
		}

		this.buffer = MapiFilterHelper.concat(this.buffer, data);
	}

	BlockRef finish()
	{
		long length = this.fullChunks.size() * 8176 + (this.buffer == null? 0 : this.buffer.length);
		// Counts each earlier DataBlock as a full 1021 chunks.
		long totalLength = this.indexRefs.size() * 1021 * 8176 + length;

		// Blocks queued by appendLink and the adopt methods are freed before the new blocks are
		// written.
		for (BlockRef blockRef : this.pending)
		{
			this.context.freeBlocks(blockRef);
		}

		if (this.indexRefs.size() == 0)
		{
			if (this.fullChunks.size() == 0)
			{
				// No chunk was ever filled, so the whole value is written as one block.
				return this.context.writeData(this.buffer);
			}
			else
			{
				if (this.buffer != null)
				{
					this.fullChunks.addItem(this.context.writeData(this.buffer));
					this.buffer = null;
				}

				return this.flushIndexBlock(length);
			}
		}
		else
		{
			if (this.buffer != null)
			{
				this.fullChunks.addItem(this.context.writeData(this.buffer));
				this.buffer = null;
			}

			this.flushIndexBlock(length);

			// Two levels: the remaining chunks get their own DataBlock, then one IndexBlock lists
			// every DataBlock.
			return this.flushExtendedBlock(totalLength);
		}
	}

	/// <summary>
	/// Creates a leaf block (Block Index).
	/// </summary>
	private BlockRef flushIndexBlock(long length)
	{
		DataBlock block = new DataBlock();
		block.setCount(this.fullChunks.size() & 0xffff);
		block.setTotalLength(length);

		for (BlockRef ref : this.fullChunks)
		{
			block.getEntries().addItem(ref);
		}

		CipherSession refID = this.context.writeBlock(block);

		this.context.addHeader(new HeaderBlock(refID, block.getSerializedSize() & 0xffff, 2));

		// Cleared so that the next 1021 chunks start a new DataBlock.
		this.fullChunks.clear();
		this.indexRefs.addItem(refID.getBlock());

		return refID.getBlock();
	}

	/**
	 * Takes over the entries of an existing leaf block; the last chunk is loaded into the buffer.
	 * @param blk
	 */
	private void adoptIndexBlock(DataBlock blk)
	{
		for (int i = 0; i < blk.getEntries().size(); i++)
		{
			// Every entry but the last is kept as a full chunk; the last is read back into the
			// buffer so that writes can extend it, and its old block is freed in finish.
			if (i != blk.getEntries().size() - 1)
			{
				this.fullChunks.addItem(blk.getEntries().get_Item(i));
			}
			else
			{
				this.pending.addItem(blk.getEntries().get_Item(i));
				this.buffer = this.context.readBlock(blk.getEntries().get_Item(i)).getData();
			}
		}
	}

	/**
	 * Takes over the entries of an existing extended block; the last leaf block is adopted in turn.
	 * @param blk
	 */
	private void adoptExtendedBlock(IndexBlock blk)
	{
		for (int i = 0; i < blk.getEntries().size(); i++)
		{
			// Earlier DataBlocks are kept as they are; only the last one is opened, so its partial
			// chunk can keep growing.
			if (i != blk.getEntries().size() - 1)
			{
				this.indexRefs.addItem(blk.getEntries().get_Item(i));
			}
			else
			{
				this.pending.addItem(blk.getEntries().get_Item(i));
				this.adoptIndexBlock((DataBlock)this.context.readBlock(blk.getEntries().get_Item(i)));
			}
		}
	}

	/**
	 * Creates an extended block (Block Index Index)
	 */
	private BlockRef flushExtendedBlock(long totalLength)
	{
		IndexBlock block = new IndexBlock();
		block.setCount(this.indexRefs.size() & 0xffff);
		block.setTotalLength(totalLength);

		for (BlockRef ref : this.indexRefs)
		{
			block.getEntries().addItem(ref);
		}

		CipherSession refID = this.context.writeBlock(block);

		this.context.addHeader(new HeaderBlock(refID, block.getSerializedSize() & 0xffff, 2));

		return refID.getBlock();
	}
}
