package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.NotImplementedException;

/** 
 Allocator for 64-byte blocks tracked in allocation map sections.
*/
class BlockAllocator
{
	private final BinaryReader stream;
	private final BinaryWriter bitmapView;
	private final BlockWriter owner;
	private AllocationPage currentSection;
	private long sectionIndex;

	public BlockAllocator(BlockWriter owner)
	{
		this.owner = owner;
		this.stream = this.owner.getReader();
		this.bitmapView = this.owner.getWriter();
		this.writer = this.bitmapView;
		this.sectionIndex = (this.owner.getHeader().getRoot().getFileEof() - 17408) / 253952;
		if (sectionIndex > 0)
		{
			this.currentSection = loadSection(sectionIndex - 1L);
		}
		this.pageCount = this.sectionIndex;
		this.page = this.currentSection;
	}

	/** 
	 Allocates a block of 512 bytes (8 bitmap entries) or a multiple of 64 bytes (1 bitmap entry each)
	 
	 @param len
	 @return The position of the block in the file
	*/
	long allocateBlock(int len)
	{
		if (this.owner.getHeader().getTypeCode() == 36)
		{
			throw new NotImplementedException();
		}

		if (this.owner.getHeader().getRoot().getAMapValid() == 0)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[]{}));
		}

		if (this.currentSection == null)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[]{}));
		}

		writeStatus(0);
		long position = allocateInSections(len);
		this.owner.getHeader().getRoot().setAMapFree(this.owner.getHeader().getRoot().getAMapFree() - len);
		return position;
	}

	/** 
	 Clears the allocation bits of a run of blocks and adds their size back to the free space.
	 
	 @param len
	 @param position
	*/
	void markAllocated(int len, long position)
	{
		long section = (position - 17408) / 253952;
		long sectionPosition = 17408 + (section * 253952);
		if (this.currentSection.getIndex() != section)
		{
			saveSection(this.currentSection);
			this.currentSection = loadSection(section);
		}

		int offset = (int)(position - sectionPosition) / 64;
		int bitCount = len / 64;
		for (int i = 0; i < bitCount; i++)
		{
			this.currentSection.setAllocated(offset + i, false);
		}

		this.owner.getHeader().getRoot().setAMapFree(this.owner.getHeader().getRoot().getAMapFree() + len);
	}

	/** 
	 Creates an allocation info section in the file.
	*/
	void createSection()
	{
		long position = this.owner.getHeader().getRoot().getFileEof();

		int headerCount = 1;
		boolean isBat = false;
		if (sectionIndex % 8 == 0)
		{
			headerCount += 1;
		}

		if (sectionIndex == 128 || ((sectionIndex - 128) % 496 == 0))
		{
			headerCount += 1;
		}

		if (sectionIndex == 8192 || ((sectionIndex - 8192) % 31744 == 0))
		{
			headerCount += 1;
			isBat = true;
		}

		// seek to the end of the file
		this.bitmapView.seek(0, 2);
		this.writeSectionHeader(position, headerCount, 132);

		if (headerCount > 1)
		{
			this.writeSectionHeader(this.bitmapView.getBaseStream().getPosition(), 496, 0x3 | 0x180);
		}

		if (!isBat && headerCount > 2)
		{
			this.writeSectionHeader(this.bitmapView.getBaseStream().getPosition(), 496, 0x2 | 0x180);
		}

		if (isBat)
		{
			this.writeSectionHeader(this.bitmapView.getBaseStream().getPosition(), 496, 0x5 | 0x180);
		}

		byte[] freeSpace = new byte[253952 - headerCount * 512];
		this.bitmapView.write(freeSpace);
		this.owner.getHeader().getRoot().setFileEof(this.bitmapView.getBaseStream().getPosition());
		this.owner.getHeader().getRoot().setAMapLast(position);
		this.owner.getHeader().getRoot().setAMapFree(this.owner.getHeader().getRoot().getAMapFree() + Array.boxing(freeSpace).getLength());
		this.owner.getHeader().getRoot().setPMapFree(0L);
		this.bitmapView.flush();
	}

	/** 
	 Loads an allocation information section from the file.
	 
	 @param sectionIndex Allocation section index.
	 @return An allocation section.
	*/
	AllocationPage loadSection(long sectionIndex)
	{
		this.stream.getBaseStream().seek(17408 + (sectionIndex * 253952), 0);

		if (this.owner.getHeader().isLargeFormat() == 1)
		{
			this.stream.readUInt32(); // skip 4 byte padding
		}

		byte[] entries = this.stream.readBytes(496);
		PageRecord entry = this.owner.getPageRecord();
		return new AllocationPage(entries, entry, sectionIndex);
	}

	private long findFreeRun(AllocationPage section, int value)
	{
		long startOffset = section.getTrailer().getStream().getRawValue();

		// allocating 512 bytes / 8 bitmap entries
		if (value == 512)
		{
			for (int i = 1; i < 496; i++)
			{
				if (section.getData()[i] == 0)
				{
					section.getData()[i] = -1;
					return startOffset + (i * 512);
				}
			}

			// no contiguous run of free space
			return -1;
		}

		// allocating 64 bytes / 1 bitmap entry
		int entriesUsed = value / 64;
		int offset = 0;
		int freeBlocks = 0;

		// leave first 8 bits alone
		offset = 8;

		final int sectionSize = 3968;

		byte currentBit = 0;
		while (true)
		{
			if (currentBit == 0)
			{
				// skip fully used bytes
				int used = section.countUsedBytes(offset);
				if (used != 0)
				{
					freeBlocks = 0;
					offset += (used * 8);
				}
			}

			if (offset >= sectionSize)
			{
				break;
			}

			if (currentBit == 0)
			{
				int wanted = entriesUsed - freeBlocks;

				int allFreeBits = 8 * ((wanted < 8) ? 0 : section.countFreeBytes(offset, wanted / 8));
				freeBlocks += allFreeBits;

				offset += allFreeBits;
			}

			if ((offset >= sectionSize) || (freeBlocks == entriesUsed))
			{
				break;
			}

			if (freeBlocks < entriesUsed)
			{
				if (section.isAllocated(offset))
				{
					freeBlocks = 0;
				}
				else
				{
					freeBlocks++;
				}
			}

			offset++;
			currentBit = (byte)((currentBit + 1) % 8);
		}

		if (freeBlocks == entriesUsed)
		{
			int sectionStart = offset - entriesUsed;
			for (int i = 0; i < entriesUsed; i++)
			{
				section.setAllocated(sectionStart + i, true);
			}

			return startOffset + (sectionStart * 64);
		}

		// no contiguous run of free space
		return -1;
	}

	private long allocateInSections(int value)
	{
		long result = findFreeRun(this.currentSection, value);
		if (result != -1)
		{
			return result;
		}

		saveSection(this.currentSection);
		while (this.currentSection.getIndex() + 1 < sectionIndex)
		{
			this.currentSection = loadSection(this.currentSection.getIndex() + 1);
			result = findFreeRun(this.currentSection, value);
			if (result != -1)
			{
				return result;
			}
		}

		this.createSection();
		sectionIndex++;
		return allocateInSections(value);
	}

	private void saveSection(AllocationPage section)
	{
		writeSectionRecord(section.getTrailer().getStream().getRawValue(), section.getData(), section.getTrailer());
	}

	/** 
	 Save the current section to the file.
	*/
	void saveCurrentSection()
	{
		saveSection(this.currentSection);
	}

	private void writeSectionRecord(long position, byte[] data, PageRecord metadata)
	{
		long crc = MapiFilterHelper.computeHash(data);
		if (crc != metadata.getOffset())
		{
			metadata.setOffset(crc);
			this.bitmapView.getBaseStream().seek(position, 0);
			this.bitmapView.write(data);
			bitmapView.writeByte((byte)metadata.getFlags());
			bitmapView.writeByte((byte)metadata.getFlags());
			bitmapView.writeUInt16(metadata.getPageIndex());
			if (this.owner.getHeader().isLargeFormat() == 0)
			{
				bitmapView.writeUInt32(metadata.getOffset());
				bitmapView.writeUInt64(metadata.getStream().getRawValue());
			}
			else
			{
				bitmapView.writeInt32((int)metadata.getStream().getRawValue());
				bitmapView.writeUInt32(metadata.getOffset());
			}

			bitmapView.flush();
		}

		this.writeStatus(2);
	}

	private void writeStatus(int b)
	{
		this.bitmapView.getBaseStream().seek(this.owner.getHeader().getRoot().getValidFlagPosition(), 0);
		this.bitmapView.writeByte((byte)b);
		this.bitmapView.flush();
	}

	private void writeSectionHeader(long offset, int count, int doubleByte)
	{
		byte[] entries = new byte[496];
		for (int i = 0; i < count; i++)
		{
			entries[i] = (byte)0xff;
		}

		if (this.owner.getFormatType() == 1)
		{
			entries = MapiFilterHelper.concat(new byte[4], entries);
		}

		long crc = MapiFilterHelper.computeHash(entries);
		bitmapView.write(entries);
		bitmapView.writeByte((byte)doubleByte);
		bitmapView.writeByte((byte)doubleByte);
		bitmapView.writeUInt16(0);
		bitmapView.writeUInt32(crc);
		this.owner.registerBlockId(offset);
	}



	private final BinaryWriter writer;

	private AllocationPage page;

	private long pageCount;

	/**
     * @param byteCount Bytes count to allocate
     * @return file offset of the allocated run
     */
    long allocate(int byteCount)
	{
		if (owner.header.getTypeCode() == 36)
		{
			throw new NotImplementedException();
		}

		if (owner.header.getRoot().getAMapValid() == 0)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[]{}));
		}

		if (page == null)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[]{}));
		}

		writeStatus(0);

		// Create the Run object to allocate space into.
		long index = allocateFromChain(byteCount);

		owner.header.getRoot().setAMapFree(owner.header.getRoot().getAMapFree() - byteCount);

		return index;
	}

	/**
     * @param count Bytes count to free
     * @param runIndex StartIndex, offset relative to the begining of the pst file.
     */
    void release(int count, long runIndex)
	{
		AllocationPage tempPage;
		long runLevelIndex = (runIndex - 17408) / 253952;
		long currPageLevelIndex = (17408 + (253952 * runLevelIndex));
		if (page.getIndex() != runLevelIndex)
		{
			savePage(page);
			tempPage = loadPage(runLevelIndex);
			page = tempPage;
		}

		int startBitIndex = (int)(runIndex - currPageLevelIndex) / 64;
		int runCount = count / 64;
		for (int i = 0; i < runCount; i++)
		{
			page.setBit(startBitIndex + i, false);
		}

		owner.header.getRoot().setAMapFree(owner.header.getRoot().getAMapFree() + count);

	}

	/**
     * Appends a new allocation page at the end of the file.
     */
    void initPage()
	{
		int maxCount = 253952;
		int bitVectorSize = 496;
		long nextRunIndex = owner.header.getRoot().getFileEof();
		int bitVeltorCount = 1;
		boolean useDensePacking = false;

		int currentPageNumber = (int) pageCount;

		if ((currentPageNumber % 8) == 0)
			bitVeltorCount++;
		if (currentPageNumber == 128 || (currentPageNumber - 128) % 496 == 0)
			bitVeltorCount++;
		if (currentPageNumber == 8192 || (currentPageNumber - 8192) % 31744 == 0)
		{
			bitVeltorCount++;
			useDensePacking = true;
		}

		writer.seek(0, 2);

		// the last argument is the page type code
		writeNewPage(nextRunIndex, bitVeltorCount, 132);
		if (bitVeltorCount > 1)
		{
			writeNewPage(writer.getBaseStream().getPosition(), bitVectorSize, 131);
		}
		if (!useDensePacking && bitVeltorCount > 2)
		{
			writeNewPage(writer.getBaseStream().getPosition(), bitVectorSize, 130);
		}
		if (useDensePacking)
		{
			writeNewPage(writer.getBaseStream().getPosition(), bitVectorSize, 133);
		}

		byte[] buffer = new byte[maxCount - 512 * bitVeltorCount];
		this.writer.write(buffer);

		owner.header.getRoot().setFileEof(writer.getBaseStream().getPosition());
		owner.header.getRoot().setAMapLast(nextRunIndex);
		owner.header.getRoot().setAMapFree(owner.header.getRoot().getAMapFree() + buffer.length);
		owner.header.getRoot().setPMapFree(0L);

		// Flush the writer to write the buffer to the requested location.
		writer.flush();
	}

	AllocationPage loadPage(long pageLevel)
	{
		stream.getBaseStream().seek(17408L + (pageLevel * 253952L), 0);

        // in this format the page data is preceded by four bytes, so we skip them
		if (owner.header.isLargeFormat() == 1)
			stream.readUInt32();

		byte[] pageBytes = stream.readBytes(496);
		PageRecord pageRec = owner.getPageRecord();
		return new AllocationPage(pageBytes, pageRec, pageLevel);
	}

	private long allocateFromChain(int byteCount)
	{
		while (true)
		{
			// try to allocate from the current page
			long index = findFreeRun(page, byteCount);
			if (index != -1)
				return index;

			// try to find a next suitable page that can store byteCount
			savePage(page);
			for (; page.getIndex() + 1 < pageCount; )
			{
				page = loadPage(page.getIndex() + 1);
				index = findFreeRun(page, byteCount);
				if (index != -1)
					return index;
			}

			// current page doesn't have enough resources to store byteCount
			initPage();
			pageCount++;
		}
	}

	private void savePage(AllocationPage page)
	{
		//write the page to disk.
		writePageBytes(page.getTrailer().getStream().getRawValue(), page.getData(), page.getTrailer());
	}

	void flush()
	{
		savePage(page);
	}

	private void writePageBytes(long offset, byte[] ShortBuffer, PageRecord pageHeader)
	{
		long hash = MapiFilterHelper.computeHash(ShortBuffer);

		// If the new hash is different to the old hash the page has changed so must be written back out.
		if (hash != pageHeader.getOffset())
		{
			pageHeader.setOffset(hash);

			// Write the page out.
			writer.getBaseStream().seek(offset, 0);
			writer.write(ShortBuffer);
			writer.writeByte((byte)pageHeader.getFlags());
			writer.writeByte((byte)pageHeader.getFlags());
			writer.writeUInt16(pageHeader.getPageIndex());
			if (owner.header.isLargeFormat() == 0)
			{
				writer.writeUInt32(pageHeader.getOffset());
				writer.writeUInt64(pageHeader.getStream().getRawValue());
			}
			else
			{
				writer.writeInt32((int)pageHeader.getStream().getRawValue());
				writer.writeUInt32(pageHeader.getOffset());
			}
			writer.flush();
		}

		// Updating the status to a "clean" state.
		writeStatus(2);
	}

	private void writeNewPage(long offset, int bits, int blockType)
	{
		byte[] data = new byte[496];

		for (int i = 0; i < bits; i++)
		{
			data[i] = (byte)0xFF;
		}

		if (owner.getFormatType() == 1)
		{
			data = MapiFilterHelper.concat(new byte[4], data);
		}
		long dataHash = MapiFilterHelper.computeHash(data);

		writer.write(data);
		writer.writeByte((byte)blockType);
		writer.writeByte((byte)blockType);


		writer.writeUInt16(0); // write unused short field
		writer.writeUInt32(dataHash);
		owner.registerBlockId(offset);
	}
}
