/*
 * Reads a little-endian 32-bit int at a given offset in a MemoryStream after checking that the
 * stream is not null and that four bytes exist there; it moves the stream position to offset
 * first.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

class LittleEndianReader
{
    public static int readInt32LE(MemoryStream st, long offset) 
	{
		if(st == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if(offset + 4 > st.getLength()) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        st.setPosition(offset);
        // The first byte read is the least significant: 01 02 00 00 gives 513.
        return st.readByte() |
               st.readByte() << 8 |
               st.readByte() << 16 |
               st.readByte() << 24;
    }
}
