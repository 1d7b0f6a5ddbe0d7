package com.aspose.email;

/** 
 Image (Paintbrush) format.
*/
class PaintbrushFormat extends AttachmentDataExtractor
{
	/** 
	  Document format.
	*/
	@Override
	public OleDocumentFormat getDocumentFormat()
	{
		return OleDocumentFormat.getPaintbrush();
	}
}
