package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.arrays.ImageFormat;
import com.aspose.email.system.collections.generic.Dictionary;

final class FormatHandlerMap extends Dictionary<String, ImageFormat> {
    FormatHandlerMap() {
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.bmpType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.pngType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.gifType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.jpegType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.tiffType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.pcxType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.tgaType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.tgaType);
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), ImagingCodec.iconType);
    }
}
