package com.aspose.email;

class PaintbrushWriter extends OleFormatWriter {
	/**
	 * Gets the document format.
	 */
	@Override
	public OleDocumentFormat getFormat() {
		return OleDocumentFormat.getPaintbrush();
	}
}
