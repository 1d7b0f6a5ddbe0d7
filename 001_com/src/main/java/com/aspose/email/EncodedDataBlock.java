/*
 * Parses one encoded block from a shared byte buffer. The base decoder reads its part first; the
 * constructor then steps back over that data, reads a flag byte and a byte run sized by the flag,
 * and turns that run into text. When the flag is positive, it also reads a second text. Position
 * and length are passed as one-element arrays shared with the caller.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;

class EncodedDataBlock extends BinaryDecoderBase
{
    
    public EncodedDataBlock()
    {
    }
    
    /** 
     Initializes a new instance of the EncodedDataBlock class.
     
     @param rawData The raw data.
     @param pos The position.
     @param length The length.
    */
    public EncodedDataBlock(byte[] rawData, int[] pos, int[] length)
    {
        super(rawData,pos, length);
        // This snapshot is taken after the base constructor has moved pos and length, so the final
        // restore returns here.
        int localPos = pos[0];
        int localLength = length[0];
        
        pos[0] -= getDataLength();
        
        byte[] binaryray = null;
        
        encodingFlag = TypeCasts.unboxByte(rawData[pos[0]++], 6);
        
        // This is one byte per eight units of (128 minus flag), rounded up: flag 0 gives 16 bytes,
        // and flag 9 gives 119/8, so 15.
        int dataSize = ValueConverter.toInt32(DecimalMath.ceiling(TypeCasts.unboxInt(128 - encodingFlag, 9) / 8.0));
        binaryray = new byte[dataSize];
        
        ArrayCopy.copy(Array.boxing(rawData), pos[0], Array.boxing(binaryray), 0, binaryray.length);
        pos[0] += binaryray.length;
        length[0] -= binaryray.length;
        
        this.decodedText = ByteStringReader.toText(binaryray);
        if (encodingFlag > 0)
        {
            this.secondaryValue = ByteStringReader.readText(rawData, pos, length);
        }
        else
        {
            this.secondaryValue = StringUtil.EMPTY;
        }
        // the caller's position and length are left as they were on entry
        pos[0] = localPos;
        length[0] = localLength;
        
    }
    
    private int encodingFlag;
    private String decodedText;
    private String secondaryValue;
}
