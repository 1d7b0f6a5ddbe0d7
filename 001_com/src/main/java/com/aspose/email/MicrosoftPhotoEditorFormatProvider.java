package com.aspose.email;

/**
 * Attachment extractor that reports one fixed OLE document format, taken from a static getter of
 * OleDocumentFormat.
 */
class MicrosoftPhotoEditorFormatProvider extends AttachmentDataExtractor {
    MicrosoftPhotoEditorFormatProvider() {
    }

    @Override
    public OleDocumentFormat getDocumentFormat() {
        return OleDocumentFormat.getMicrosoftPhotoEditor();
    }
}
