/*
 * Holds one 8176-byte block in memory as entries keyed by slot and block index, with a header and
 * an offset table that records where each entry ends. addEntry and replaceEntry keep the entries,
 * the offset table, the header value and freeSpace in step. The header value is the end of the
 * entry data, which is where the offset table starts. canFit and hasRoomFor let the caller check
 * whether a write still fits before making it. serialize lays out the header, entries, padding and
 * offset table as one byte image.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

class RecordBlock {
	/**
	 * Slots run 1..n within this block; serialize and replaceEntry fetch keys 1..n in order, so
	 * they assume no gaps.
	 */
	private Dictionary<BlockKey,byte[]> entries = new Dictionary<BlockKey,byte[]>();

	private final int blockIndex;

	private BlockHeader header;

	private OffsetTable offsets;

	/**
	 * Bytes of the 8176 not taken by header, entries and offset table; recomputed after each
	 * change.
	 */
	private int freeSpace;

	/**
	 * Where this block was read from, null for blocks built in memory; passed back to the writer
	 * on save.
	 */
	private BlockRef chain;


	

	public RecordBlock(BlockRef chain, int blockIndex, BlockHeader header, OffsetTable offsets, Dictionary<BlockKey,byte[]> entries)
	
	{
		this.header = header;
		this.offsets = offsets;
		this.entries = entries;
		this.blockIndex = blockIndex;
		this.chain = chain;
		this.updateFreeSpace();
	}

	public int getBlockIndex() {
		return this.blockIndex;
	}

	public BlockHeader getHeader() {
		return this.header;
	}

	public void setHeader(BlockHeader value) {
		this.header = value;
	}

	public Dictionary<BlockKey,byte[]> getEntries() {
		return this.entries;
	}

	public BlockRef getChain() {
		return this.chain;
	}

	public long addEntry(byte[] data)
	{
		// The new slot is one past the entry count, so the third entry in block 5 gets key (3, 5).
		BlockKey reference = new BlockKey(getEntries().size() + 1, blockIndex);
		getEntries().addItem(reference, data);
		offsets.grow();
		// The new end offset is the previous end plus the data length, e.g. 12 + 8 = 20 for an
		// 8-byte entry after a 12-byte header.
		offsets.getOffsets()[offsets.getCount() & 0xFFFF] = (offsets.getOffsets()[(offsets.getCount() & 0xFFFF) - 1] & 0xffffffffL) + (long)(Array.boxing(data).getLength());
		header.setValue((int)(offsets.getOffsets()[offsets.getCount() & 0xFFFF] & 0xffffffffL));
		updateFreeSpace();
		return reference.getPacked();
	}

	// stores the new data and rebuilds all entry offsets after the header
	public void replaceEntry(BlockKey location, byte[] data)
	
	{
		getEntries().set_Item(location, data);
		// Offsets restart at the header size and each end adds the slot's length, e.g. a 2-byte
		// header with entries of 8 and 6 bytes gives 2, 10, 16.
		int containerPointer = header.getHeaderSize();
		offsets.getOffsets()[0] = containerPointer & 0xFFFF;
		int entry = 1;
		while (entry <= (offsets.getCount() & 0xFFFF)) {
			containerPointer = (containerPointer & 0xFFFF) + (Array.boxing(entries.get_Item(new BlockKey(entry, blockIndex))).getLength() & 0xFFFF);
			offsets.getOffsets()[entry & 0xFFFF] = containerPointer & 0xFFFF;
			entry += 1;
		}
		header.setValue(containerPointer);
		updateFreeSpace();
	}

	public boolean canFit(BlockKey ref, int size)
	
	{
		// Size the block would have with the entry at ref swapped for size bytes, e.g. 8000 used,
		// old entry 100, new 250 gives 8150, which fits; ref should name an existing entry.
		return 8176 - (this.computeUsedSize() - (Array.boxing(this.entries.get_Item(ref)).getLength()) + size) >= 0;
	}

	public boolean hasRoomFor(int size)
	
	{
		// The extra 2 bytes pay for the offset slot a new entry adds.
		return this.freeSpace >= size + 2;
	}

	// with trailer set, the block is padded to the full 8176 bytes
	public byte[] serialize(boolean trailer)
	{
		// containerPointer 1 puts the padding after the offset table; containFreeSpace adds one
		// zero byte after the entries.
		int containerPointer = 0;
		boolean containFreeSpace = false;
		MemoryStream containerStream = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(containerStream);
			if (trailer)
			{
				// With exactly 1 byte free, that byte goes before the offset table and the header
				// value moves past it; otherwise padding follows the table, and an odd data end
				// first gets one filler byte.
				if (freeSpace <= 2)
				{
					if (freeSpace == 1)
					{
						header.setValue((int)((getLastOffset() & 0xffffffffL) + 1));
					}
					else
						containerPointer = 1;
				}
				else if ((getLastOffset() & 0xffffffffL) % 2 != 0)
				{
					containFreeSpace = true;
					header.setValue((int)((getLastOffset() & 0xffffffffL) + 1));
					freeSpace--;
					containerPointer = 1;
				}
				else
					containerPointer = 1;
			}
			else if ((header.getValue() & 0xFFFF) % 2 != 0)
			{
				containFreeSpace = true;
				header.setValue((int)((getLastOffset() & 0xffffffffL) + 1));
			}
			writer.writeUInt16(header.getValue());
			// Block 0 writes value, marker, type and root id, then its eight slots two per byte
			// with the higher slot in the high nibble, e.g. slots holding 3 and 15 give 0xF3.
			if (header instanceof RootHeader)
			{
				RootHeader lastHeader = (RootHeader)header;
				writer.writeByte(lastHeader.getMarker());
				writer.writeByte((byte)lastHeader.getType());
				writer.writeUInt32(lastHeader.getRootId());
				byte[] data = new byte[4];
				int index = 0;
				int j = 0;
				while (j < data.length)
				{
					data[j] |= (byte)lastHeader.getValues()[index + 1];
					data[j] = (byte)((data[j] & 0xff) << 4);
					index++;
					data[j] |= (byte)lastHeader.getValues()[index - 1];
					index++;
					j++;
				}
				writer.write(data);
			}
			// Same packing for 128 slots into 64 bytes.
			if (header instanceof NibbleHeader)
			{
				NibbleHeader nibbleHeader = (NibbleHeader)header;
				byte[] data = new byte[64];
				int index = 0;
				int j = 0;
				while (j < data.length)
				{
					data[j] |= (byte)nibbleHeader.getNibbles()[index + 1];
					data[j] = (byte)((data[j] & 0xff) << 4);
					index++;
					data[j] |= (byte)nibbleHeader.getNibbles()[index - 1];
					index++;
					j++;
				}
				writer.write(data);
			}
			int i = 1;
			while (i <= entries.size()) {
				BlockKey localReference = new BlockKey(i, blockIndex);
				writer.write(this.entries.get_Item(localReference));
				i += 1;
			}
			if (containFreeSpace)
			{
				byte[] filler = new byte[1];
				writer.writeByte(filler[0]);
			}
			if (trailer && containerPointer == 0)
			{
				byte[] spaces = new byte[freeSpace];
				writer.write(spaces);
			}
			// Offset table: two 16-bit fields, then each offset as 16 bits.
			writer.writeUInt16(offsets.getCount());
			writer.writeUInt16(offsets.getSize());
			long[] elements = offsets.getOffsets();
			for (long off : elements) {
				writer.writeUInt16((int)(off & 0xffffffffL));
			}
			if (containerPointer != 0)
			{
				// freeSpace is reset to whatever the written image still lacks of 8176, so the
				// image ends at exactly 8176 bytes.
				freeSpace = 8176 - (int)writer.getBaseStream().getLength();
				byte[] buffer = new byte[freeSpace];
				writer.write(buffer);
			}
			writer.flush();
			byte[] bytes = containerStream.toArray();
			return bytes;
		}
		finally
		{
			if (containerStream != null) containerStream.dispose();
		}
	}

	private void updateFreeSpace()
	{
		freeSpace = 8176 - this.computeUsedSize();
	}

	/**
	 * Header size plus entry bytes plus 4 + 2 per offset, e.g. a 2-byte header, entries of 8 and 6
	 * and three offsets give 2 + 14 + 4 + 6 = 26.
	 */
	int computeUsedSize()
	{
		int used = this.header.getHeaderSize();
		Iterator<byte[]> iterator = this.getEntries().getValues().iterator();
		while (iterator.hasNext()) {
			used += (iterator.next().length);
		}
		used += (4 + offsets.getOffsets().length * 2);
		return used;
	}

	private long getLastOffset()
	{
		// The last offset, i.e. the end of the last entry.
		return offsets.getOffsets()[offsets.getOffsets().length - 1];
	}
}
