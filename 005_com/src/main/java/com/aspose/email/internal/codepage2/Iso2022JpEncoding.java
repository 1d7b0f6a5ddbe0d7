/*
 * Stateful Japanese codec that pairs Iso2022JpDecoder for reading with HalfwidthKatakanaEncoder
 * for writing and widens both size bounds beyond a one-to-one mapping.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Iso2022JpEncoding extends StatefulCodecBase
{
    public Iso2022JpEncoding() 
    {
        super(50220);
    }

    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupH.lookup(""));

        // Allows five bytes per char plus eight extra, e.g. 3 chars gives 23.
        return charCount * 5 + 8;
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(MessageLookupE.lookup(""));

        // Allows three chars beyond the byte count, e.g. 10 bytes gives 13.
        return byteCount + 3;
    }
	
    @Override
    public Decoder createDecoder() 
    {
        return new Iso2022JpDecoder();
    }

    @Override
    public Encoder createEncoder() 
    {
        return new HalfwidthKatakanaEncoder();
    }
}
