package com.aspose.email;

import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 * A list of 32-bit sector ids of a compound file: a sector chain or an allocation table (the id at a sector's
 * index is the next sector of its chain).
 */
class SectorTable extends List<Long>
{
	SectorTable()
	{
	}

	/** The ids held in the stream, four bytes each (little endian), from its start. */
	SectorTable(MemoryStream data)
	{
		byte[] bytes = data.toArray();
		for (int i = 0; i + 4 <= bytes.length; i += 4)
		{
			addItem((bytes[i] & 0xffL) | (bytes[i + 1] & 0xffL) << 8 | (bytes[i + 2] & 0xffL) << 16 | (bytes[i + 3] & 0xffL) << 24);
		}
	}

	long getItemAt(long index)
	{
		return get_Item((int) index);
	}

	/** The sector that follows the sector in its chain. */
	long getNext(long sector)
	{
		return get_Item((int) sector);
	}

	/** The ids written four bytes each. */
	MemoryStream toStream()
	{
		MemoryStream stream = new MemoryStream();
		BinaryWriter writer = new BinaryWriter(stream, Encoding.getUnicode());
		for (int i = 0; i < size(); i++)
		{
			writer.writeUInt32(get_Item(i) & 0xffffffffL);
		}
		return stream;
	}
}
