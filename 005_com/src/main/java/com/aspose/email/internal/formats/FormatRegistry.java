/*
 * Fills a string-to-Guid dictionary with ImageCodec format identifiers when it is constructed, and
 * each key comes from StringDecoder.decode. Two of the keys map to jpeg2000Type.
 */
package com.aspose.email.internal.formats;

import com.aspose.email.internal.util.Guid;
import com.aspose.email.system.collections.generic.Dictionary;

final class FormatRegistry extends Dictionary<String, Guid> {
    FormatRegistry() {
        // decode seeds its key stream from the calling class and method, so these keys decode as
        // they do only while the calls stay in this constructor; moving them into a helper method
        // changes the decoded text.
        addItem(StringDecoder.decode(""), ImageCodec.bmpType);
        addItem(StringDecoder.decode(""), ImageCodec.pngType);
        addItem(StringDecoder.decode(""), ImageCodec.gifType);
        addItem(StringDecoder.decode(""), ImageCodec.jpegType);
        addItem(StringDecoder.decode(""), ImageCodec.tiffType);
        addItem(StringDecoder.decode(""), ImageCodec.pcxType);
        addItem(StringDecoder.decode(""), ImageCodec.jpeg2000Type);
        addItem(StringDecoder.decode(""), ImageCodec.jpeg2000Type);
        addItem(StringDecoder.decode(""), ImageCodec.icoType);
    }
}
