/*
 * Holds one page's entries, offset table and header object and writes them out, taking the same
 * steps as Page. It differs in using a BinaryWriter as the header, a FlagPair whose duplicate()
 * array holds the offsets, keys built as SmallIndex from column and page number, and a ByteWriter
 * for output. appendEntry and replaceEntry keep the offsets, the header value and freeSpace in
 * step. serialize writes the header, entries, padding and offset table, and fills the record to
 * 0x1FF0 bytes when flushing.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

import com.aspose.email.internal.buffering.ByteWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;

class PageBlock {

	public PageBlock(ChunkInfo chain, int pageNumber, BinaryWriter index, FlagPair offsets, Dictionary<SmallIndex, byte[]> entries) {
		this.index = index;
		this.offsets = offsets;
		this.entries = entries;
		this.pageNumber = pageNumber;
		this.chain = chain;
		this.updateFreeSpace();
	}

	private Dictionary<SmallIndex, byte[]> entries = new Dictionary<SmallIndex, byte[]>();
	private final int pageNumber;

	public int getPageNumber() {
		return this.pageNumber;
	}

	private BinaryWriter index;

	public BinaryWriter getIndex() {
		return this.index;
	}

	public void setIndex(BinaryWriter value) {
		this.index = value;
	}

	public Dictionary<SmallIndex, byte[]> getEntries() {
		return this.entries;
	}

	private ChunkInfo chain;

	public ChunkInfo getChain() {
		return this.chain;
	}

	private FlagPair offsets;
	/**
	 * Space left of 0x1FF0 after the header, entries and offsets; updateFreeSpace recomputes it
	 * after each change.
	 */
	private int freeSpace;

	public long appendEntry(byte[] data) {
		// The key is built from the next column, one past the entry count, together with this
		// page's number.
		SmallIndex key = new SmallIndex((int)(this.getEntries().size() + 1), this.pageNumber, 0);
		this.getEntries().addItem(key, data);

		this.offsets.grow();
		// The new end offset is the previous end plus the data length, and it also becomes the
		// header value.
		this.offsets.duplicate()[(int) (this.offsets.getCount() & 0xFFFF)] = (this.offsets.duplicate()[(int) (this.offsets.getCount() & 0xFFFF) - 1] & 0xFFFFFFFFL)
				+ Array.boxing(data).getLength();

		this.index.setValue((int)(this.offsets.duplicate()[(int) (this.offsets.getCount() & 0xFFFF)] & 0xFFFFFFFFL));
		this.updateFreeSpace();

		return key.getHeaderSize();
	}

	/**
	 * Recomputes every offset from the header size so that entries after the replaced one shift;
	 * each column from 1 to count must be present.
	 */
	public void replaceEntry(SmallIndex key, byte[] data) {
		this.getEntries().set_Item(key, data);

		int offset = this.index.getHeaderSize();
		this.offsets.duplicate()[0] = (int) (offset & 0xFFFF);
		int column = 1;

		while ((column & 0xFFFF) <= (this.offsets.getCount() & 0xFFFF)) {
			offset = (int) ((offset & 0xFFFF) + (int) (Array.boxing(this.entries.get_Item(new SmallIndex(column, this.pageNumber, 0))).getLength() & 0xFFFF));
			this.offsets.duplicate()[(int) (column & 0xFFFF)] = (int) (offset & 0xFFFF);
			column++;
		}

		this.index.setValue(offset);
		this.updateFreeSpace();
	}

	/**
	 * True when the page still fits in 0x1FF0 bytes after trading the stored entry's length for
	 * length; the key must be present.
	 */
	public boolean hasRoomFor(SmallIndex key, int length) {
		return ((0x1FF0 - ((this.computeUsedSize() - this.entries.get_Item(key).length) + length)) >= 0);
	}

	/**
	 * The 2 extra bytes are for the offset slot that a new entry adds.
	 */
	public boolean hasSpaceFor(int length) {
		return this.freeSpace >= length + 2;
	}

	public byte[] serialize(boolean flushing) {
		boolean needsPadding = false;
		boolean needsEndPadding = false;

		MemoryStream stream = new MemoryStream();
		try {
			ByteWriter writer = new ByteWriter(stream);

			// Flushing chooses between a one-byte shift of the table and zero-filling to the page
			// end; otherwise only an odd header value is moved up by one, with a pad byte.
			if (flushing) {
				if (this.freeSpace <= 2) {
					if (this.freeSpace == 1) {
						this.index.setValue((int)((this.getLastOffset() & 0xFFFFFFFFL) + 1));
					} else {
						needsEndPadding = true;
					}
				} else if ((this.getLastOffset() & 0xFFFFFFFFL) % 2 != 0) {
					this.index.setValue((int)((this.getLastOffset() & 0xFFFFFFFFL) + 1));
					this.freeSpace--;
					needsPadding = true;
					needsEndPadding = true;
				} else {
					needsEndPadding = true;
				}
			} else if ((this.index.getValue() & 0xFFFF) % 2 != 0) {
				this.index.setValue((int)((this.getLastOffset() & 0xFFFFFFFFL) + 1));
				needsPadding = true;
			}

			writer.write(this.index.getValue());

			// A RowCursor header adds its kind and two flags, then eight index nibbles packed two
			// per byte with the odd index high.
			if (this.index instanceof RowCursor) {
				RowCursor cursor = (RowCursor) this.index;
				writer.write(cursor.getCurrentKind());
				writer.write((byte) cursor.isCurrentFlagC());
				writer.write(cursor.isCurrentFlagB());

				byte[] table = new byte[4];
				int k = 0;

				for (int i = 0; i < table.length; i++) {
					table[i] |= cursor.getIndex()[k + 1];
					table[i] = (byte) ((table[i] & 0xFF) << 4);
					k++;
					table[i] |= cursor.getIndex()[k - 1];
					k++;
				}

				writer.write(table);
			}

			// A SettingsCache header packs 128 nibbles from getProductName() into 64 bytes in the
			// same way.
			if (this.index instanceof SettingsCache) {
				SettingsCache settings = (SettingsCache) this.index;
				byte[] slots = new byte[64];
				int k = 0;

				for (int i = 0; i < slots.length; i++) {
					slots[i] |= settings.getProductName()[k + 1];
					slots[i] = (byte) ((slots[i] & 0xFF) << 4);
					k++;
					slots[i] |= settings.getProductName()[k - 1];
					k++;
				}

				writer.write(slots);
			}

			int column = 1;

			while ((column & 0xFFFF) <= entries.size()) {
				SmallIndex key = new SmallIndex(column, pageNumber, 0);
				writer.write(this.entries.get_Item(key));
				column++;
			}

			if (needsPadding) {
				writer.write((byte) 0);
			}

			// Only the one-spare-byte flush case reaches this.
			if (flushing && !needsEndPadding) {
				writer.write(new byte[freeSpace]);
			}

			writer.write(this.offsets.getCount());
			writer.write(this.offsets.getSize());

			for (long offset : this.offsets.duplicate()) {
				writer.write((int)(offset & 0xFFFFFFFFL));
			}

			// Fills with zeros up to the page size, based on the bytes written so far.
			if (needsEndPadding) {
				freeSpace = 0x1FF0 - (int) writer.getBaseStream().getLength();
				writer.write(new byte[freeSpace]);
			}

			writer.flush();

			return stream.toArray();
		} finally {
			if (stream != null) {
				stream.dispose();
			}
		}
	}

	private void updateFreeSpace() {
		this.freeSpace = 0x1FF0 - computeUsedSize();
	}

	/**
	 * Header size plus entry bytes, plus 4 bytes for count and size and 2 bytes per offset slot.
	 */
	int computeUsedSize() {
		int usedSize = this.index.getHeaderSize();

		for (byte[] value : this.getEntries().getValues()) {
			usedSize += value.length;
		}

		return usedSize + (4 + this.offsets.duplicate().length * 2);
	}

	private long getLastOffset() {
		return this.offsets.duplicate()[this.offsets.duplicate().length - 1];
	}
}
