package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.arrays.ImageFormat;
import com.aspose.email.system.collections.generic.Dictionary;

final class FormatHandlerMap extends Dictionary<String, ImageFormat> {
    FormatHandlerMap() {
        addItem(StringDecryptor.decryptString(""), ImagingCodec.bmpType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.pngType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.gifType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.jpegType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.tiffType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.pcxType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.tgaType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.tgaType);
        addItem(StringDecryptor.decryptString(""), ImagingCodec.iconType);
    }
}
