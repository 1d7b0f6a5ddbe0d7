package com.aspose.email;

/**
 * An allocation map page (AMap) of the storage file: its bitmap, one bit per 64 bytes of the area it
 * covers (most significant bit first), its page trailer and its index among the allocation map pages.
 */
class AllocationPage
{
	private final byte[] data;
	private final PageRecord trailer;
	private final long index;

	AllocationPage(byte[] data, PageRecord trailer, long index)
	{
		this.data = data;
		this.trailer = trailer;
		this.index = index;
	}

	/** The bitmap bytes. */
	byte[] getData()
	{
		return data;
	}

	/** The page trailer (type, signature, checksum, page id = the page's file offset). */
	PageRecord getTrailer()
	{
		return trailer;
	}

	/** The index of the page among the allocation map pages. */
	long getIndex()
	{
		return index;
	}

	/** Whether the 64-byte unit at the bit index is in use. */
	boolean isAllocated(int bit)
	{
		// Bit 10 is in byte 1 under mask 0x80 >> 2 = 0x20; each bitmap byte covers 8 × 64 = 512
		// bytes.
		return (data[bit / 8] & (0x80 >> (bit % 8))) != 0;
	}

	/** Marks the 64-byte unit at the bit index as used or free. */
	void setAllocated(int bit, boolean value)
	{
		// A bit index past the bitmap throws ArrayIndexOutOfBoundsException here, as it does in
		// isAllocated.
		if (value)
		{
			data[bit / 8] |= (byte) (0x80 >> (bit % 8));
		}
		else
		{
			// The mask is inverted and cast to byte, so only the one bit is cleared: for bit 10 it
			// is 0xDF.
			data[bit / 8] &= (byte) ~(0x80 >> (bit % 8));
		}
	}

	/** Same as setAllocated. */
	void setBit(int bit, boolean value)
	{
		setAllocated(bit, value);
	}

	/** The number of fully used bitmap bytes from the (byte-aligned) bit index on. */
	int countUsedBytes(int bit)
	{
		int count = 0;
		// The low three bits of the index are dropped, so counting starts at the byte that holds
		// the bit. The cast is needed because 0xff is -1 as a Java byte.
		for (int i = bit / 8; i < data.length && data[i] == (byte) 0xff; i++)
		{
			count++;
		}
		return count;
	}

	/** The number of free bitmap bytes from the (byte-aligned) bit index on, at most max. */
	int countFreeBytes(int bit, int max)
	{
		int count = 0;
		// Stops at the first byte with any bit set, at the end of the bitmap, or after max bytes.
		for (int i = bit / 8; i < data.length && count < max && data[i] == 0; i++)
		{
			count++;
		}
		return count;
	}
}
