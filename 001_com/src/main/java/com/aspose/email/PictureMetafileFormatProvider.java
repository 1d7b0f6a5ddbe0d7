/*
 * Attachment extractor whose only behavior is reporting the picture metafile OLE document format.
 */
package com.aspose.email;

class PictureMetafileFormatProvider extends AttachmentDataExtractor {
    PictureMetafileFormatProvider() {
    }

    @Override
    public OleDocumentFormat getDocumentFormat() {
        return OleDocumentFormat.getPictureMetafile();
    }
}
