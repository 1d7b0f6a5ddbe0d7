package com.aspose.email;

import com.aspose.email.internal.binary.BinaryWriter;

/**
 * The sector geometry of a compound file: the sector size (512 bytes in version 3, 4096 in version 4), the
 * mini sector size (64 bytes), and the mapping between sector indexes and stream positions (sector 0 follows
 * the header, which takes one sector).
 */
class SectorSize
{
	private static final int MINI_SECTOR_SIZE = 64;

	private int size = 512;

	int getSize()
	{
		return size;
	}

	void setSize(int value)
	{
		size = value;
	}

	/** Same as getSize. */
	int getSectorSize()
	{
		return size;
	}

	/** The sector ids a FAT sector holds. */
	int getEntriesPerSector()
	{
		return size / 4;
	}

	/** The sector ids a DIFAT sector holds (its last 4 bytes link to the next DIFAT sector). */
	int getDifatEntriesPerSector()
	{
		return size / 4 - 1;
	}

	/** The position of a sector in the file (fat) or of a mini sector in the mini stream. */
	long getSectorOffset(long sector, boolean fat)
	{
		// The mask reads the sector id as unsigned 32 bits. Example: sector 3 with 512-byte
		// sectors is at (3 + 1) * 512 = 2048, past the header.
		return fat ? ((sector & 0xffffffffL) + 1) * size : (sector & 0xffffffffL) * MINI_SECTOR_SIZE;
	}

	/** The index of the sector at a position of the file (fat) or of the mini stream. */
	long getSectorIndex(long position, boolean fat)
	{
		// Inverse of getSectorOffset: position 2048 gives sector 3, and positions inside the
		// header give -1.
		return fat ? position / size - 1 : position / MINI_SECTOR_SIZE;
	}

	/** The index of the sector a stream written at the position starts at. */
	long allocate(long position, boolean fat)
	{
		return getSectorIndex(position, fat);
	}

	/** Fills the rest of the current sector with 0xFF bytes (free sector ids). */
	void writePadding(BinaryWriter writer)
	{
		long position = writer.getBaseStream().getPosition();
		// The outer modulo makes this 0 at a sector boundary. Example: position 700 with 512-byte
		// sectors gives 324 bytes.
		int rest = (int) ((size - position % size) % size);
		byte[] padding = new byte[rest];
		java.util.Arrays.fill(padding, (byte) 0xff);
		writer.write(padding);
	}

	/** Same as writePadding: ends a sector of the allocation table. */
	void write(BinaryWriter writer)
	{
		writePadding(writer);
	}
}
