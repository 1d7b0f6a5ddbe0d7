/*
 * Static helpers that copy stream data in 1024-byte chunks, or in a chunk size the caller chooses.
 * copyToMemoryStream copies the whole source from offset 0 and puts the source position back; the
 * other copy helpers read from the current position until read returns zero or less.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

abstract class StreamHelper extends Stream
{
    static MemoryStream copyToMemoryStream(Stream source)
    {
        if (source == null)
        {
            return null;
        }
        
        // The position is saved so the source is left where the caller had it; the source has to
        // support seeking.
        long position = source.getPosition();
        source.seek(0L, 0);
        int bufferSize = 1024;
        MemoryStream stream = new MemoryStream();
        byte[] tempBuffer = new byte[bufferSize];
        int num = 0;
        while ((num = source.read(tempBuffer, 0, bufferSize)) > 0)
        {
        	stream.write(tempBuffer, 0, num);
        }
        // Rewound so the caller reads the copy from the start.
        stream.seek(0L, 0);
        source.seek(position, 0);
        return stream;
    }

    static void writeInChunks(byte[] buffer, Stream stream)
    {
        int bufferLen = 1024;
        int readCount = 0;
        // Strict less-than leaves the last chunk, even a full one, to the tail write: 2048 bytes
        // are written as 1024 and 1024, 2500 bytes as 1024, 1024 and 452, and an empty buffer
        // writes nothing.
        while ((readCount + bufferLen) < buffer.length)
        {
        	stream.write(buffer, readCount, bufferLen);
            readCount += bufferLen;
        }
        if (readCount < buffer.length)
        {
        	stream.write(buffer, readCount, (buffer.length - readCount));
        }
    }

   
    static void copyStream(Stream sourceStream, Stream destinationStream)
    {
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int bytesRead = 0;
        while ((bytesRead = sourceStream.read(buffer, 0, bufferSize)) > 0)
        {
        	destinationStream.write(buffer, 0, bytesRead);
        }
    }
    
    /**
     * A negative bufferSize fails when the array is allocated.
     */
    static void copyStreamWithBuffer(Stream sourceStream, Stream destinationStream, int bufferSize)
    {
        byte[] buffer = new byte[bufferSize];
        int bytesRead = 0;
        while ((bytesRead = sourceStream.read(buffer, 0, bufferSize)) > 0)
        {
        	destinationStream.write(buffer, 0, bytesRead);
        }
    }
}
