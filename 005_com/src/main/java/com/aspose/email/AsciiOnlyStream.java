package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.io.Stream;

/**
 * <p>
 * Checks for ASCII characters only.  If the data written is not ASCII, the
 * Write method throws an exception.
 * </p>
 *
 */

class AsciiOnlyStream extends StreamWrapper
{
    
    AsciiOnlyStream(Stream stream)
    {
        super(stream);
    }
    
    /**
     * <p>
     * Begins an asynchronous write of a sequence of bytes to the current
     * stream after checking that all bytes are ASCII.
     * </p>
     *
     * @param buffer an array of bytes; this method copies count bytes from
     * buffer to the current stream
     *
     * @param offset the zero-based byte offset in buffer at which to begin
     * copying bytes to the current stream
     *
     * @param count the number of bytes to be written to the current stream
     *
     * @param callback an optional asynchronous callback, to be called when
     * the write is complete
     *
     * @param state a user-provided object that distinguishes this particular
     * asynchronous write request from other requests
     *
     * @return the result of the asynchronous write operation
     *
     */
    @Override
    public IAsyncResult beginWrite(byte[] buffer,
                                            int offset,
                                            int count,
                                            AsyncCallback callback,
                                            Object state)
    {
        // Raise an exception if the array is null
        if (buffer == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {  }));
        }

        if (offset < 0 || offset >= buffer.length)
        {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] {  }));
        }

        if (offset + count > buffer.length)
        {
            // Raise exception if there is not enough room to write the data
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] {  }));
        }

        // Check for ASCII
        checkAscii(buffer, offset, count);
        
        return super.beginWrite(buffer, offset, count, callback, state);
    }
    
    /**
     * <p>
     * Writes a sequence of bytes to the current stream.
     * </p>
     * 
     * <p>
     * This method checks that all bytes are ASCII.  If a byte is > 127, an
     * exception is thrown.
     * </p>
     *
     * @param buffer the bytes to write
     *
     * @param offset the offset in buffer at which to begin
     *
     * @param count the number of bytes to write
     */
    @Override
    public void write(byte[] buffer,
                                int offset,
                                int count)
    {
        // Raise an exception if the array is null
        if (buffer == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {  }));
        }

        // Raise exception if the start is invalid
        if (offset < 0 || offset > buffer.length)
        {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] {  }));
        }

        if (offset + count > buffer.length)
        {
            // Raise exception if there is not enough room to write the data
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] {  }));
        }

        // Check for ASCII
        checkAscii(buffer, offset, count);

        // Data is OK. Write it.
        super.write(buffer, offset, count);
    }
    
    private static void checkAscii(byte[] buffer, int offset, int count)
    {
        // Look for characters > 127 in the buffer, indicating non-ASCII.
        for (int k = offset; k < offset + count; ++k)
        {
            if ((((int)buffer[k]) & 0xFF) > 127)
            {
                // Data is not 7-bit.
                throw new FormatException(StringTable.get(""));
            }
        }
    }
    
    /**
     * <p>
     * Determines whether a data stream consists entirely of ASCII characters.
     * </p>
     *
     * @param stream the data stream
     *
     * @return true if the stream consists entirely of ASCII characters;
     * otherwise, false
     *
     */
    static boolean isAscii(Stream stream)
    {
        long oldPosition;
        
        // Remember original position.
        oldPosition = stream.getPosition();
        try
        {
            // Reset to start of stream.
            stream.setPosition(0);

            // Check for ASCII.
            int v = 0;
            while ((v = stream.readByte()) >= 0)
            {
                if (v > 0x7F)
                    // High bit set in character means character is not ASCII.
                    return false;
            }
        }
        finally
        {
            // Restore position.
            stream.setPosition(oldPosition);
        }

        return true;
    }
}
