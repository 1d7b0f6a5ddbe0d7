package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.MathHelper;
import com.aspose.email.internal.io.BufferWriter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Helper class for handling FAT chains
 */
class FatChainHelper
{
    /**
     * Parses FAT chain
     * 
     * @param stream Data stream
     * @param doc Compound document
     * @return Returns sector chain
     */
    static SectorChain readChain(Stream stream, CompoundDocument doc)
    {
    	MemoryStream memoryStream = new MemoryStream();
        byte[] buffer = new byte[doc.getSectorSize().getSize()];
        stream.setPosition( 0x4C);  // offset of the FAT chain in a header
        int sectorCount  = MathHelper.min(doc.fatSectorCount, 109) * 4;
        stream.read(buffer, 0, sectorCount);
        memoryStream.write(buffer, 0, sectorCount);

        long nextSector = doc.difatStart;
        for (int i = 0; i < doc.difatCount; i++)
        {
        	stream.setPosition(doc.getSectorSize().getSectorOffset(nextSector, true));
            stream.read(buffer, 0, doc.getSectorSize().getSize());
            sectorCount  = doc.getSectorSize().getDifatEntryCount() * 4;
            memoryStream.write(buffer, 0, sectorCount);
            // the next sector number follows the entries, little-endian
            nextSector = buffer[sectorCount] & 0xff | (buffer[sectorCount + 1] & 0xff) << 8 | (buffer[sectorCount + 2] & 0xff) << 16 | (buffer[sectorCount + 3] & 0xff) << 24;
        }

        return new SectorChain(memoryStream);
    }

    /**
     * Creates and serializes FAT chain value
     * 
     * @param stream Data stream
     * @param nextSector First sector number to write
     * @param length Number of sector numbers to write
     * @param doc Compound document
     */
    static void writeChain(Stream stream, long nextSector, int length, CompoundDocument doc)
    {
    	BufferWriter writer = new BufferWriter(stream, Encoding.getUnicode());
    	long index = stream.getPosition();
        stream.setPosition( 0x4C); // offset of the FAT chain in a header

        int limit = MathHelper.min(length, 109);
        for (int i = 0; i < limit; i++)
        {
        	writer.writeUInt32(nextSector & 0xffffffffL);
        	nextSector++;
        }
        doc.getSectorSize().padToSector(writer);
        stream.setPosition(index);
        length -= limit;
        if (length > 0)
        {
        	doc.difatStart = (long)(doc.getSectorSize().getSectorIndex(stream.getPosition(), true) & 0xFFFFFFFF); // pointer to the current position
        	doc.difatCount = 0;

        	while (length > 0)
            {
        		int count = MathHelper.min(length, doc.getSectorSize().getDifatEntryCount());
        		for (int i = 0; i < count; i++)
                {
        			writer.writeUInt32(nextSector & 0xffffffffL);
        			nextSector++;
                }
        		doc.getSectorSize().padToSector(writer);
        		length -= count;
        		doc.difatCount++;
        		stream.setPosition(stream.getPosition() - 4);

                if (length > 0)
                {
                	writer.writeUInt32(((long)(doc.getSectorSize().getSectorIndex(stream.getPosition(), true) & 0xFFFFFFFF) + 1) & 0xffffffffL);
                }
                else
                {
                	writer.writeUInt32(0xFFFFFFFEL);
                }
            }
        }
        else
        {
        	doc.difatStart = 0xFFFFFFFEL;
        	doc.difatCount = 0;
        }
    }
}
