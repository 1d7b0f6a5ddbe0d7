/*
 * Holds a lookup from strings to image format types. Each key comes from
 * StringDecryptor.decryptString and is paired with a format constant from ImageCodec through nine
 * addItem calls made in the constructor.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.arrays.FormatType;
import com.aspose.email.system.collections.generic.Dictionary;

final class FormatHandlerMap extends Dictionary<String, FormatType> {
    FormatHandlerMap() {
        addItem(StringDecryptor.decryptString(""), ImageCodec.bmpType);
        addItem(StringDecryptor.decryptString(""), ImageCodec.pngType);
        addItem(StringDecryptor.decryptString(""), ImageCodec.gifType);
        addItem(StringDecryptor.decryptString(""), ImageCodec.jpegType);
        addItem(StringDecryptor.decryptString(""), ImageCodec.tiffType);
        addItem(StringDecryptor.decryptString(""), ImageCodec.pcxType);
        addItem(StringDecryptor.decryptString(""), ImageCodec.tgaType);
        // tgaType is added a second time under another key, so two lookups can resolve to the same
        // format.
        addItem(StringDecryptor.decryptString(""), ImageCodec.tgaType);
        addItem(StringDecryptor.decryptString(""), ImageCodec.iconType);
    }
}
