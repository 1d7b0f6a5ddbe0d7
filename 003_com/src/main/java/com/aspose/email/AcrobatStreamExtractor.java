/*
 * Reads the raw bytes of one message property from its backing stream and reports the Adobe
 * Acrobat document format. toBytes records a file name first, then returns the bytes of the first
 * property whose name matches, or null when none matches.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.io.Stream;

class AcrobatStreamExtractor extends OleFormatWriter {
    @Override
    public byte[] toBytes(MapiProperty2 messageProperty, MapiPropertyCollection2 messageProperties,
            MessageStreamSource streamSource)
    {
        // The file name is set before the search, so it is recorded even when toBytes returns
        // null.
        setFileName(extractFileName(messageProperty, messageProperties, streamSource));

        for (MapiProperty2 property : (Iterable<MapiProperty2>) messageProperties)
        {
            if (StringUtil.compare(property.getName(), StringDecoder.decodeString(new byte[]{}), true) == 0)
            {
                // The buffer is sized from the property's declared size, and the read starts at
                // offset 0 of the stream opened under the property's name.
                byte[] array = new byte[(int) property.getSize()];
                Stream msg = streamSource.getStream(property.getName());
                msg.seek(0, 0);
                msg.read(array, 0, (int) property.getSize());
                return array;
            }
        }
        return null;
    }

    @Override
    public OleDocumentFormat getFormat() { return OleDocumentFormat.getAdobeAcrobatDocument(); }
}
