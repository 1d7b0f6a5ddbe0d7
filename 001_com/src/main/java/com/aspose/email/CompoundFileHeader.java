/*
 * Reads, holds and writes the fixed header of a compound file. The reader constructor checks the
 * signature, takes the sector size from the major version and then loads counts and start sectors
 * in file order, while writeTo emits the same fields in the same order with fixed values for the
 * skipped ones. The no-argument constructor sets defaults: version 3, sector shift 9 (2^9 = 512
 * bytes), mini sector shift 6 (64 bytes) and a 4096-byte cutoff. isLargeStream and
 * getMiniFatSizeBytes derive their results from the loaded cutoff and sector size.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Compound file header.
 */
class CompoundFileHeader
{
	private SectorSize sectorSizer;
	int minorVersion;
	int majorVersion;
	int sectorShift;
	int miniSectorShift;
	int directorySectorCount;
	int fatSectorCount;
	long firstDirectorySector;
	long miniStreamCutoff;
	long firstMiniFatSector;
	int miniFatSectorCount;
	long firstDifatSector;
	int difatSectorCount;

	CompoundFileHeader()
	{
		minorVersion = 0x21;
		majorVersion = 0x03;
		sectorShift = 9;
		miniSectorShift = 6;
		miniStreamCutoff = 4096;
		sectorSizer = new SectorSize();
	}

	CompoundFileHeader(com.aspose.email.internal.binary.BinaryReader reader)
	{
		sectorSizer = new SectorSize();
		// Any other value in the first eight bytes rejects the stream before any field is read.
		if ((reader.readInt64()) != HEADER_SIGNATURE)
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));

		 // Skips the 16-byte block that writeTo fills with zeros.
		 reader.readBytes(16);
		minorVersion = reader.readUInt16();
		majorVersion = reader.readUInt16();
		// Sector size is taken from the major version, not from sectorShift: 4 gives 4096 bytes, 3
		// gives 512, and any other version throws.
		if (majorVersion == 4)
		{
			sectorSizer.setSize(4096);
		}
		else if (majorVersion == 3)
		{
			sectorSizer.setSize(512);
		}
		else
		{
			throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
		}

		 // Skipped on read; writeTo writes 0xFFFE in this slot.
		 reader.readUInt16();

		sectorShift = reader.readUInt16();
		miniSectorShift = reader.readUInt16();
		 reader.readUInt16();

		// reserved
		 reader.readUInt32();

		directorySectorCount = reader.readInt32();
		fatSectorCount = reader.readInt32();

		firstDirectorySector = reader.readUInt32();
		 // Skipped on read; writeTo writes 0 here.
		 reader.readUInt32();

		miniStreamCutoff = reader.readUInt32();
		firstMiniFatSector = reader.readUInt32();
		miniFatSectorCount = reader.readInt32();

		firstDifatSector = reader.readUInt32();
		difatSectorCount = reader.readInt32();
	}

	void writeTo(com.aspose.email.internal.binary.BinaryWriter writer)
	{
		writer.writeUInt64(HEADER_SIGNATURE);
		writer.write(new byte[16]);
		writer.writeUInt16(minorVersion & 65535);
		writer.writeUInt16(majorVersion & 65535);
		writer.writeUInt16(0xFFFE);
		writer.writeUInt16((sectorShift) & 65535);
		writer.writeUInt16((miniSectorShift) & 65535);
		writer.writeInt16((short)0);
		// reserved
		writer.writeInt32(0);
		writer.writeInt32(directorySectorCount);

		writer.writeInt32(fatSectorCount);
		writer.writeUInt32((firstDirectorySector) & 4294967295L);
		writer.writeInt32(0);
		writer.writeUInt32((miniStreamCutoff) & 4294967295L);
		writer.writeUInt32((firstMiniFatSector) & 4294967295L);
		writer.writeInt32(miniFatSectorCount);
		writer.writeUInt32((firstDifatSector) & 4294967295L);
		writer.writeInt32(difatSectorCount);
	}

	boolean isLargeStream(long size)
	{
		// The mask reads the cutoff as unsigned 32-bit. With the default 4096, a 4096-byte stream
		// counts as large and a 4095-byte stream does not.
		return size >= ((miniStreamCutoff) & 4294967295L);
	}

	int getMiniFatSizeBytes()
	{
		// Int product of sector count and sector size, e.g. 2 mini FAT sectors of 512 bytes give
		// 1024.
		return miniFatSectorCount * sectorSizer.getSize();
	}

	SectorSize getSectorSizer()
	{
		return sectorSizer;
	}

	private static final long HEADER_SIGNATURE = -2226271756974174256L;

}
