/*
 * Holds the two records that follow the stream signature. read checks the Int32 signature, skips a
 * UInt16 and reads two TnefAttribute records. write always emits the signature and a zero UInt16,
 * and the records only when both are set.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;

class RecordPair
{
    private TnefAttribute firstRecord;
    private TnefAttribute secondRecord;
    
    TnefAttribute getSecondRecord() {
        return this.secondRecord;
    }
    
    public boolean read(final BinaryReader binaryReader, final boolean isMsgStream) {
        // For a full stream, rewinds to offset 0 before reading.
        if (isMsgStream) {
            binaryReader.getBaseStream().seek(0L, 0);
        }
        final int fSig = binaryReader.readInt32();
        if (fSig != 574529400) {
            return false;
        }
        binaryReader.readUInt16();
        this.firstRecord = new TnefAttribute(binaryReader);
        this.secondRecord = new TnefAttribute(binaryReader);
        return true;
    }
    
    public void write(final BinaryWriter binaryWriter) {
        binaryWriter.seek(0, 0);
        binaryWriter.writeInt32(574529400);
        binaryWriter.writeUInt16(0);
        if (this.firstRecord == null || this.secondRecord == null) {
            return;
        }
        this.firstRecord.writeTo(binaryWriter);
        this.secondRecord.writeTo(binaryWriter);
    }
}
