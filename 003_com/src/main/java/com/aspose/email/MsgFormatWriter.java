/*
 * Specializes OleFormatWriter for Outlook message objects. It reports that format, and its toBytes
 * stores the extracted file name through setFileName before saving the stream source into a byte
 * array.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

class MsgFormatWriter extends OleFormatWriter{
    @Override
    public OleDocumentFormat getFormat() {
        return OleDocumentFormat.getMicrosoftOutlookMessage();
    }

    @Override
    public byte[] toBytes(MapiProperty2 property, MapiPropertyCollection2 properties, MessageStreamSource streamSource) {
        setFileName(extractFileName(property, properties, streamSource));
        PackageStorageReader storageReader = new PackageStorageReader(streamSource);

        // The stream is disposed in finally whether or not save throws; the returned array is
        // taken with toArray before that happens.
        MemoryStream str = new MemoryStream();
        try {
            storageReader.save(str);
            return str.toArray();
        }
        finally {
            if (str != null) {
                str.dispose();
            }
        }
    }

    void prepareStream(MessageStreamSource streamSource){

    }
}
