/*
 * Reads a 16-bit code and then a name string from a byte buffer. Reading starts at the header that
 * the base constructor measured just before the given offset; the offset and length arrays are
 * restored afterwards.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class DecodedHeader extends ByteReaderBase
{
    private String name;
    private int code;

    public DecodedHeader()
    {
    }

    public DecodedHeader(byte[] source, int[] sourceOffsetRef, int[] sourceLengthRef)
    {
        super(source, sourceOffsetRef, sourceLengthRef);

        int sourceOffset = sourceOffsetRef[0];
        int sourceLength = sourceLengthRef[0];

        // Steps back over the base header so that the code is read from the header's first two
        // bytes.
        sourceOffsetRef[0] -= super.getHeaderLength();
        sourceLengthRef[0] += super.getHeaderLength();
        BinaryReader stream = new BinaryReader(new MemoryStream(source, sourceOffsetRef[0], sourceLengthRef[0]));
        try
        {
            code = ByteReader.readInt16(stream);
            // Moves past the two code bytes so that readString starts at the name and advances the
            // shared offset and length itself.
            sourceOffsetRef[0] += 2;
            sourceLengthRef[0] -= 2;
            name = ByteReader$ByteStringReader.readString(source, sourceOffsetRef, sourceLengthRef);
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }

        // Gives the caller back the offset and length as they stood after the base constructor,
        // undoing the local stepping.
        sourceOffsetRef[0] = sourceOffset;
        sourceLengthRef[0] = sourceLength;
    }
}
