/*
 * An AttachmentDataExtractor whose only override reports OleDocumentFormat's Word document format.
 */
package com.aspose.email;

class MicrosoftWordFormatProvider extends AttachmentDataExtractor {
    @Override
    public OleDocumentFormat getDocumentFormat() {
        return OleDocumentFormat.getMicrosoftOfficeWordDocument();
    }
}
