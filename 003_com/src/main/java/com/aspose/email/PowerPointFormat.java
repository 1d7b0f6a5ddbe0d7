/*
 * OLE format writer that reports the PowerPoint presentation document format.
 */
package com.aspose.email;

class PowerPointFormat extends OleFormatWriter {
    @Override
    public OleDocumentFormat getFormat() { return OleDocumentFormat.getMicrosoftPowerPointPresentation(); }
}
