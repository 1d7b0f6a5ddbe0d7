/*
 * Extracts the embedded payload of an Adobe Acrobat OLE attachment. It first records the file name
 * through the base class. It then returns the whole stream of the first entry whose name matches a
 * fixed name, ignoring case, or null when no entry matches.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.io.Stream;

class AcrobatOleExtractor extends AttachmentDataExtractor {
    @Override
    public byte[] extractData(PropertyEntry propertyEntry, EntryList entries, PropertyStorage storage) {
        super.setFileName(extractFileName(propertyEntry, entries, storage));

        for (PropertyEntry entry : (Iterable<PropertyEntry>) (Iterable<?>) entries) {
            if (StringUtil.compareIgnoreCase(entry.getName(), ResourceDecoder.decodeString(new byte[]{}), true) == 0) {
                byte[] data = new byte[(int) entry.getSize()];
                Stream stream = storage.getStream(entry.getName());
                // Rewinds to offset 0 before reading, so the copy starts at the first byte of the
                // entry.
                stream.seek(0L, 0);
                stream.read(data, 0, (int) entry.getSize());

                return data;
            }
        }

        return null;
    }

    @Override
    public OleDocumentFormat getDocumentFormat() {
        return OleDocumentFormat.getAdobeAcrobatDocument();
    }
}
