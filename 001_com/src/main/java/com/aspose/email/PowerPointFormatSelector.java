/*
 * Attachment extractor that reports the PowerPoint presentation OLE format as its document format.
 */
package com.aspose.email;

class PowerPointFormatSelector extends AttachmentDataExtractor {
    @Override
    public OleDocumentFormat getDocumentFormat() {
        return OleDocumentFormat.getMicrosoftPowerPointPresentation();
    }
}
