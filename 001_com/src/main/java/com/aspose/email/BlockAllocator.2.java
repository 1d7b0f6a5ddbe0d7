package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * Provides methods of block allocation.
 * 
 */
class BlockAllocator
{
    private final BinaryReader stream;

    private final BinaryWriter writer;

    private final PstFile owner;

    private Page page;

    private long pageCount;
    
    public BlockAllocator(PstFile owner)
    {
        this.owner = owner;
        this.stream = owner.getReader();
        this.writer = owner.getWriter();

        // load last page
        pageCount = (this.owner.header.getRoot().getFileEof() - 17408) / 253952;
        if (pageCount > 0)
        {
            page = loadPage(pageCount - 1);
        }
    }

    /**
     * @param byteCount Bytes count to allocate
     * @return file offset of the allocated run
     */
    long allocate(int byteCount)
	{
		if (owner.header.getVersion() == 36)
		{
			throw new NotImplementedException();
		}

		if (owner.header.getRoot().getAMapValid() == 0)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decode(new byte[]{}));
		}

		if (page == null)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decode(new byte[]{}));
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
		Page tempPage;
		long runLevelIndex = (runIndex - 17408) / 253952;
		long currPageLevelIndex = (17408 + (253952 * runLevelIndex));
		if (page.getIndex() != runLevelIndex)
		{
			savePage(page);
			tempPage = loadPage(runLevelIndex);
			page = tempPage;
		}

		int startBitIndex = (int)(runIndex - currPageLevelIndex) / 64;
		int runCount = (int)count / 64;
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

    Page loadPage(long pageLevel)
	{
		stream.getBaseStream().seek(17408L + (pageLevel * 253952L), 0);

        // in this format the page data is preceded by four bytes, so we skip them
		if (owner.header.getFormat() == 1)
			stream.readUInt32();

		byte[] pageBytes = stream.readBytes(496);
		PageRecord pageRec = owner.readPageTrailer();
		return new Page(pageBytes, pageRec, pageLevel);
	}

    private long findFreeRun(Page p, int byteCount)
	{
		long pageRunIndex = p.getTrailer().getBlockId().getOffset();

		if (byteCount != 512)
		{
			// Slow Search: look for sub-runs of 64-byte slots.
			int requiredBits = byteCount / 64;
			int runLength = 0;
			int dataEnd = 496 * 8;
			int start = 8;
			int currentBit = 0;
			while (true)
			{
				// at a byte boundary skip over fully used bytes
				if (currentBit == 0)
				{
					int read = p.countFullBytes(start);
					if (read != 0)
					{
						runLength = 0;
						start += read * 8;
					}
				}
				if (start >= dataEnd)
				{
					break;
				}
				if (currentBit == 0)
				{
					int skip = requiredBits - runLength;
					if (skip < 8)
					{
						skip = 0;
					}
					else
					{
						skip = p.countFreeBytes(start, skip / 8);
					}
					start += skip * 8;
					runLength += skip * 8;
				}
				if (start >= dataEnd)
				{
					break;
				}
				if (runLength == requiredBits)
				{
					break;
				}

				if (runLength < requiredBits)
				{
					if (p.isBitSet(start))
					{
						runLength = 0;
					}
					else
					{
						runLength++;
					}
				}
				start++;
				currentBit = (currentBit + 1) % 8;
			} // while
			if (runLength == requiredBits)
			{
				int fileIndex = start - requiredBits;
				for (int i = 0; i < requiredBits; i++)
				{
					p.setBit(fileIndex + i, true);
				}

				return pageRunIndex + (fileIndex * 64);
			}
			return -1;
		}

		// If looking for a whole block find an empty one here.
		for (int i = 1; i < 496; i++) // slot 0 is skipped
		{
			if (p.getData()[i] == 0)
			{
				p.getData()[i] = -1;
				return pageRunIndex + (i * 512);
			}
		}

		// Otherwise we failed.
		return -1;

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

    private void savePage(Page page)
	{
		//write the page to disk.
		writePageBytes(page.getTrailer().getBlockId().getOffset(), page.getData(), page.getTrailer());
	}

	void flush()
	{
		savePage(page);
	}

    private void writePageBytes(long offset, byte[] ShortBuffer, PageRecord pageHeader)
	{
		long hash = MapiFilterHelper.computeHash(ShortBuffer);

		// If the new hash is different to the old hash the page has changed so must be written back out.
		if (hash != pageHeader.getCrc())
		{
			pageHeader.setCrc(hash);

			// Write the page out.
			writer.getBaseStream().seek(offset, 0);
			writer.write(ShortBuffer);
			writer.writeByte((byte)pageHeader.getPageType());
			writer.writeByte((byte)pageHeader.getPageType());
			writer.writeUInt16(pageHeader.getSignature());
			if (owner.header.getFormat() == 0)
			{
				writer.writeUInt32(pageHeader.getCrc());
				writer.writeUInt64(pageHeader.getBlockId().getValue());
			}
			else
			{
				writer.writeInt32((int)pageHeader.getBlockId().getValue());
				writer.writeUInt32(pageHeader.getCrc());
			}
			writer.flush();
		}

		// Updating the status to a "clean" state.
		writeStatus(2);
	}

    private void writeStatus(int val)
	{
		writer.getBaseStream().seek(owner.header.getAMapStatusOffset(), 0);
		writer.writeByte((byte)val);
		writer.flush();
	}

    private void writeNewPage(long offset, int bits, int blockType)
	{
		byte[] data = new byte[496];

		for (int i = 0; i < bits; i++)
		{
			data[i] = (byte)0xFF;
		}

		if (owner.getFileFormat() == 1)
		{
			data = MapiFilterHelper.concat(new byte[4], data);
		}
		long dataHash = MapiFilterHelper.computeHash(data);

		writer.write(data);
		writer.writeByte((byte)blockType);
		writer.writeByte((byte)blockType);


		writer.writeUInt16(0); // write unused short field
		writer.writeUInt32(dataHash);
		owner.registerPage(offset);
	}
}
