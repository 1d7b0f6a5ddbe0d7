/*
 * Reads and writes one record of a packed binary stream. The constructor reads a name, two type
 * numbers, a timestamp and a size, then copies that many payload bytes, moving a shared position
 * forward. Position and remaining length travel as one-element int arrays, so each call leaves the
 * caller's arrays pointing past the record. parse peeks at the type number after the name without
 * moving the caller's position, then builds the matching subclass, or this base record for types
 * it does not handle. write emits the name and the header numbers into a MemoryStream.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.buffering.BufferReader;
import com.aspose.email.internal.buffering.BufferWriter;
import com.aspose.email.internal.text.ArrayCopier;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

class ByteReaderBase
{
    
    /**
     * The constructor fills these fields once, in the order they are read from the stream.
     */
    private String name;
    private int majorType;
    private int minorType;
    private byte[] data;
    /**
     * Number of payload bytes. It is checked against both the remaining length and the end of the
     * array before any copy.
     */
    private int size;
    private long timestamp;
    
    public int getSize()
    {
        return size;
    }

    
    /**
     * Leaves every field at its default. The reading constructor calls it first.
     */
    public ByteReaderBase()
    {
    }
    
    /**
     Reads a record from the byte data and advances the position past it.
     
     @param zeroByteData Byte data.
     @param startIndexP Start index, updated on return.
     @param lengthP Remaining length, updated on return.
     */
    ByteReaderBase(byte[] zeroByteData, int[] startIndexP, int[] lengthP)
    {
        this();
        // An empty array is rejected like null, with ArgumentNullException.
        if (zeroByteData == null || zeroByteData.length <= 0)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        // A negative position or length throws before anything is read.
        if (startIndexP[0] < 0 || lengthP[0] < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }
        // The window must lie inside the array. For example, start 10 with length 20 needs an
        // array of at least 30 bytes.
        if (startIndexP[0] + lengthP[0] > zeroByteData.length)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        // Each read helper takes bytes from the front of the window and updates both arrays, so
        // the order name, major, minor, timestamp, size is the order on the wire.
        name = ByteReader.ByteStringReader.readString(zeroByteData, startIndexP, lengthP);
        majorType = TypeCasts.toInt(ByteReader.readNumber(zeroByteData, startIndexP, lengthP), 8);
        minorType = TypeCasts.toInt(ByteReader.readNumber(zeroByteData, startIndexP, lengthP), 8);
        timestamp = ByteReader.readLong(zeroByteData, startIndexP, lengthP);
        size = TypeCasts.toInt(ByteReader.readNumber(zeroByteData, startIndexP, lengthP), 8);
        // The declared size must fit what is left. With 12 bytes remaining, size 13 throws and
        // size 12 uses up the rest exactly.
        if (size < 0 || size > lengthP[0] || size > zeroByteData.length - startIndexP[0])
        {
            throw new ArgumentOutOfRangeException("size");
        }
        data = new byte[size];
        ArrayCopier.copy(Array.boxing(zeroByteData), startIndexP[0], Array.boxing(data), 0, size);
        // Moving the caller's position forward and shrinking the length here lets a loop call
        // parse again and again to walk consecutive records.
        startIndexP[0] += size;
        lengthP[0] -= size;
    }

    /**
     Reads the record type and creates the matching record.
     
     @param zeroByteData Byte data.
     @param startIndexP Start index.
     @param lengthP Length.
     @return The parsed record.
     */
    static ByteReaderBase parse(byte[] zeroByteData, int[] startIndexP, int[] lengthP)
    {
        // Skip the name on copies of the position so the record type can be peeked.
        int[] startIndexCopy = {startIndexP[0]};
        int[] lengthCopy = {lengthP[0]};
        ByteReader.ByteStringReader.readString(zeroByteData, startIndexCopy, lengthCopy);
        int functionalType;
        // The type is read through a separate reader over the bytes after the name. The caller's
        // arrays stay untouched, so the chosen constructor reads the record again from its name.
        BufferReader reader = new BufferReader(new MemoryStream(zeroByteData, startIndexCopy[0], lengthCopy[0]));
        try
        {
            functionalType = TypeCasts.toInt(ByteReader.readValue(reader), 8);
        }
        finally
        {
            // The reader is disposed even when reading the type throws.
            if (reader != null)
            {
                reader.dispose();
            }
        }

        // Types 0, 3, 4, 24 and 25, and any number without a case, end in a plain ByteReaderBase
        // that keeps the payload as raw bytes.
        switch (functionalType)
        {
            case 27:
            {
                // Each subclass constructor receives the caller's arrays, not the copies, so it
                // starts reading at the name.
                return new RecordType27(zeroByteData, startIndexP, lengthP);
            }
            case 10:
            {
                return new RecordType10(zeroByteData, startIndexP, lengthP);
            }
            case 17:
            {
                return new StringPairRecord(zeroByteData, startIndexP, lengthP);
            }
            case 13:
            {
                return new RecordType13(zeroByteData, startIndexP, lengthP);
            }
            case 29:
            {
                return new TimestampRecord(zeroByteData, startIndexP, lengthP);
            }
            case 22:
            {
                return new StringAtomAscii(zeroByteData, startIndexP, lengthP);
            }
            case 3:
            {
                break;
            }
            case 28:
            {
                return new RecordType28(zeroByteData, startIndexP, lengthP);
            }
            case 26:
            {
                return new RecordType26(zeroByteData, startIndexP, lengthP);
            }
            case 12:
            {
                return new RecordType12(zeroByteData, startIndexP, lengthP);
            }
            case 6:
            {
                return new RecordType6(zeroByteData, startIndexP, lengthP);
            }
            case 21:
            {
                return new EncodedStringHeader(zeroByteData, startIndexP, lengthP);
            }
            case 9:
            {
                return new ValueString(zeroByteData, startIndexP, lengthP);
            }
            case 25:
            {
                break;
            }
            case 1:
            {
                return new RecordType1(zeroByteData, startIndexP, lengthP);
            }
            case 8:
            {
                return new NamedString(zeroByteData, startIndexP, lengthP);
            }
            case 23:
            {
                return new StringAtomUtf8(zeroByteData, startIndexP, lengthP);
            }
            case 2:
            {
                return new StringAtomLiteral(zeroByteData, startIndexP, lengthP);
            }
            case 14:
            {
                return new NamedStringPair(zeroByteData, startIndexP, lengthP);
            }
            case 11:
            {
                return new EncryptedDataBlock(zeroByteData, startIndexP, lengthP);
            }
            case 20:
            {
                return new RecordType20(zeroByteData, startIndexP, lengthP);
            }
            case 38:
            {
                return new EncodedBinaryValue(zeroByteData, startIndexP, lengthP);
            }
            case 24:
            {
                break;
            }
            case 33:
            {
                return new RecordType33(zeroByteData, startIndexP, lengthP);
            }
            case 18:
            {
                return new DecodedHeader(zeroByteData, startIndexP, lengthP);
            }
            case 15:
            {
                return new IndexedRecord(zeroByteData, startIndexP, lengthP);
            }
            case 16:
            {
                return new RecordType16(zeroByteData, startIndexP, lengthP);
            }
            case 7:
            {
                return new LocatedString(zeroByteData, startIndexP, lengthP);
            }
            case 5:
            {
                return new StringRecord(zeroByteData, startIndexP, lengthP);
            }
            case 19:
            {
                return new EncryptedStringBlock(zeroByteData, startIndexP, lengthP);
            }
            case 0:
            case 4:
            {
                break;
            }
        }

        // Fallback for types that break out of the switch or match no case.
        return new ByteReaderBase(zeroByteData, startIndexP, lengthP);
    }
    void write(MemoryStream stream)
    {
        // Writes nothing at all when the name is null or empty.
        if (!StringUtil.isNullOrEmpty(this.name))
        {
            // The name is split by StringUtil.split with the separator set given here, and each
            // piece is written in order through ByteReader.toBytes.
            String[] pathArray = StringUtil.split(this.name, new char[]{});
            BufferWriter w = new BufferWriter(stream);
            try
            {
                for (String s : pathArray)
                {
                    w.write(ByteReader.toBytes(s));
                }

                // A zero value follows the name pieces, ahead of the numbers.
                w.write(TypeCasts.convert(0, 9));
                ByteReader.writeNumber(w, this.majorType);
                ByteReader.writeNumber(w, this.minorType);
                // timestamp and size are narrowed by TypeCasts.narrow before writeNumber gets
                // them.
                ByteReader.writeNumber(w, TypeCasts.narrow(this.timestamp, 10));
                ByteReader.writeNumber(w, TypeCasts.narrow(this.size, 9));
            }
            finally
            {
                // Disposed in finally, so the writer is released even when a write throws.
                if (w != null)
                {
                    w.dispose();
                }
            }
        }
    }
}
