package com.aspose.email;

import com.aspose.email.internal.io.BufferWriter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 * This class implements a list of DirectoryEntries extended by methods to get an entry by id and to serialize
 * the list.
 */
class DirectoryEntryList extends List<DirectoryEntry>
{
	/**
	 * Gets entry by id		
	 * 
	 * @param sid Element id in the list
	 * @return The DirectoryEntry, found by sid
	 */
	DirectoryEntry getEntry(long sid) 
	{
		return super.get_Item((int)(sid & 0xffffffff));
	}
	
	DirectoryEntry findEntry(long sid)
	{	
	    if (sid == 4294967295L ||
	    		(int)(sid & 0xffffffffl) < 0 ||
	    		(int)(sid & 0xffffffffl) >= (int)(size() & 0xffffffffl))
	    {
	    	return null;
	    }
	    return getEntry(sid);
	}
	
	// / <summary>
	// / Serialize list
	// / </summary>
	// / <param name="sectorSize">size of sector</param>
	MemoryStream serialize(SectorSize sectorSize)
	{
		MemoryStream stream = new MemoryStream();
	    BufferWriter writer = new BufferWriter(stream, Encoding.getUnicode());
	    for (long i = 0; (int)(i & 0xffffffffL) < (int)(this.size() & 0xffffffffL); ++i)
	    {
	        DirectoryEntry entry = this.getEntry(i);
	        entry.writeHeader(writer);
	    }
	
	    // pad with empty entries up to a whole number of sectors
	    DirectoryEntry tempEntry = new DirectoryEntry();
	    while (stream.getLength() % sectorSize.getSize() != 0)
	    {
	        tempEntry.writeHeader(writer);
	    }
		return stream;
	}
}
