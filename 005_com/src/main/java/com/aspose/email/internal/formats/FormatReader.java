/*
 * Recognizes and loads a raster format whose stream begins with the bytes 0x21 and 0x01. canRead
 * checks only those two bytes. load checks them plus a third byte, 0x0c, then takes four two-byte
 * words and four single bytes from a fixed-size header. It passes those, with every byte left in
 * the stream, to a new RasterImage. load checks header[0] against the first marker byte, so it
 * expects the stream to be positioned at the start of the header.
 */
package com.aspose.email.internal.formats;

import com.aspose.email.LoadOptions;
import com.aspose.email.internal.bits.ByteConverter;
import com.aspose.email.internal.buffers.OffsetStream;
import com.aspose.email.internal.container.Image;
import com.aspose.email.internal.container.StreamHelper;
import com.aspose.email.internal.errors.ImageFormatException;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.images.RasterImage;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class FormatReader extends FormatReaderBase {
    
    @Override
    public boolean canRead(OffsetStream stream) {
        // A null stream is rejected before anything is read.
        if (stream == null) {
            throw new ArgumentNullException(FormatStrings.decrypt(""));
        }
        
        boolean result = false;
        
        // Only the first two bytes are needed for the check: 33 and 1
        byte[] magic = new byte[2];
        
        // A stream that yields fewer than two bytes leaves the result false instead of raising an
        // error.
        if (stream.readAll(magic) == magic.length) {
            result = 
                ArrayHelper.convert(Byte.valueOf(magic[0]), 6) == ArrayHelper.convert(Byte.valueOf((byte)0x21), 6) && 
                ArrayHelper.convert(Byte.valueOf(magic[1]), 6) == ArrayHelper.convert(Byte.valueOf((byte)0x01), 6);
        }
        
        return result;
    }
    
    @Override
    public Image load(OffsetStream stream, LoadOptions options) {
        // The header length is taken from RasterImage.HEADER_SIZE; the code below indexes up to
        // byte 14, so that size must be at least 15.
        byte[] header = StreamHelper.readBytes(stream, ArrayHelper.convert(Byte.valueOf(RasterImage.HEADER_SIZE), 6));
        
        if (ArrayHelper.convert(Byte.valueOf(header[0]), 6) != ArrayHelper.convert(Byte.valueOf((byte)0x21), 6)) {
            throw new ImageFormatException(FormatStrings.decrypt(""));
        }
        
        if (ArrayHelper.convert(Byte.valueOf(header[1]), 6) != ArrayHelper.convert(Byte.valueOf((byte)0x01), 6)) {
            throw new ImageFormatException(FormatStrings.decrypt(""));
        }
        
        if (ArrayHelper.convert(Byte.valueOf(header[2]), 6) != ArrayHelper.convert(Byte.valueOf((byte)0x0c), 6)) {
            throw new ImageFormatException(FormatStrings.decrypt(""));
        }
        
        // The four words sit back to back at offsets 3, 5, 7 and 9, each two bytes wide, which
        // leaves bytes 11 to 14 to be copied raw below.
        int cx = ByteConverter.readWord(header, 0x03);
        int cy = ByteConverter.readWord(header, 0x05);
        int depth = ByteConverter.readWord(header, 0x07);
        int headerSize = ByteConverter.readWord(header, 0x09);
        
        byte headerByte11 = header[11];
        byte headerByte12 = header[12];
        byte headerByte13 = header[13];
        byte headerByte14 = header[14];
        
        // Everything after the header becomes pixel data, with no check here against the width,
        // height or depth just read.
        byte[] data = StreamHelper.readToEnd(stream);
        
        return new RasterImage(cx, cy, depth, headerSize, headerByte11, headerByte12, headerByte13, headerByte14, data);
    }
}
