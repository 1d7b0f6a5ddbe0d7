package com.aspose.email;

import com.aspose.email.internal.common.MapiGuid;
import com.aspose.email.internal.common.StringFormatter;
import com.aspose.email.internal.io.BufferReader;
import com.aspose.email.internal.io.BufferWriter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Directory entry
 */
class DirectoryEntry
{
    /**
     * Name of the entry
     */
    String name;
    
    /**
     * Kind of directory
     */
    int kind;
    
    /**
     * Color flag
     */
    int colorFlag;
    
    long createdTime;
    
    long accessedTime;
    
    long modifiedTime;

    /**
     * Class id of document
     */
    MapiGuid classId = new MapiGuid();
    
    long startSector;
    
    long streamSize;
    
    long reserved;
    
    long childId;
    
    long rightSiblingId;
    
    /**
     * Modification flag
     */
    boolean dirty;
    
    /**
     * Initializes the instance of DirectoryEntry class
     */
    DirectoryEntry()
    {
        kind = 0;
        colorFlag = 1;
        
        createdTime = modifiedTime = accessedTime = 4294967295L;
        MapiGuid.EMPTY.copyTo(classId);
    }

    /**
     * Creates a storage or stream entry
     * 
     * @param name Name of the entry
     * @param storage If true entry is a storage, otherwise it is a stream
     * @param clsId Class id of document
     */
    DirectoryEntry(String name, boolean storage, MapiGuid clsId)
    {
    	this();
    	
        this.name = name;
        this.kind = storage ? 5 : 1;
        clsId.copyTo(this.classId);

        this.childId = storage ? 4294967295L : 0L;
    }

    /**
     * Creates an entry of the given kind
     * 
     * @param name Name of the entry
     * @param kind One byte signed integer that represents the entry's type
     * @param sid The entry's stream id
     */
    DirectoryEntry(String name, int kind, long sid)
    {
        this();
        this.name = name;
        this.kind = kind;
        this.rightSiblingId = sid;
        this.childId = 4294967295L;
    }

    /**
     * Reads an instance of DirectoryEntry
     * 
     * @param reader The input containing serialized data.
     */
    DirectoryEntry(BufferReader reader)
    {
    	int start = (int)reader.getBaseStream().getPosition();
        byte[] nameBuffer = reader.readBytes( 64);	// 2 * 32

        int nameLength = reader.readUInt16() & 0xFFFF;
        if (nameLength > 0)
        {
            this.name = nameLength > nameBuffer.length ? null : Encoding.getUnicode().getString(nameBuffer, 0, nameLength -  2);
        }
        else
        {
            this.name = null;
        }

        this.kind = reader.readByte() &  0xFF;
        if (this.kind == 0)
        {
            reader.getBaseStream().setPosition(start +  128);
            return;
        }

        this.colorFlag = reader.readByte() &  0xFF;
        this.createdTime = reader.readUInt32();
        this.accessedTime = reader.readUInt32();
        this.modifiedTime = reader.readUInt32();
        this.classId = new MapiGuid(reader.readBytes( 16));
        this.startSector = reader.readUInt32();
        this.streamSize = reader.readInt64();
        this.reserved = reader.readInt64();
        this.childId = reader.readUInt32();
        this.rightSiblingId = (long)(reader.readUInt32() & 0xFFFFFFFFl);
        reader.readInt32();
    }
    
    /**
     * Saves the current instance of DirectoryEntry into stream. DirectoryEntry MUST occupy 128 bytes in the storage
     * 
     * @param writer The resulting binary stream.
     */
    void writeHeader(BufferWriter writer)
    {
    	byte[] nameBuffer = new byte[64]; // 2 * 32
        int nameLen = 0;
        if (StringChecker.isNotEmpty(name))
        {
            byte[] nameBytes = Encoding.getUnicode().getBytes(this.name);
            if (nameBytes.length > 31 *  2)
            {
                throw new InvalidOperationException(StringFormatter.format(StringExtensions.decode(new byte[]{}), new Object[]{this.name}));
            }
            Array.copy(Array.boxing(nameBytes), 0, Array.boxing(nameBuffer), 0, nameBytes.length);
            nameLen = nameBytes.length +  2;
        }
        
        writer.writeBytes(nameBuffer);
        writer.writeUInt16(nameLen);
        writer.writeByte((byte)kind);
        writer.writeByte((byte)colorFlag);
        writer.writeUInt32((long)(this.createdTime & 0xffffffffL));
        writer.writeUInt32((long)(this.accessedTime & 0xffffffffL));
        writer.writeUInt32((long)(this.modifiedTime & 0xffffffffL));
        writer.writeBytes(classId.toByteArray());
        writer.writeUInt32((long)(startSector & 0xffffffffL));
        writer.writeInt64(streamSize);
        writer.writeInt64(reserved);
        writer.writeUInt32((long)(childId & 0xffffffffL));
        writer.writeUInt32(rightSiblingId);
        writer.writeInt32(0);
    }
}
