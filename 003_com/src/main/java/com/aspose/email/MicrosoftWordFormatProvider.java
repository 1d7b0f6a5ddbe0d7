/*
 * OLE format writer whose target is the Microsoft Word document format.
 */
package com.aspose.email;

class MicrosoftWordFormatProvider extends OleFormatWriter
{

    @Override
	public OleDocumentFormat getFormat()
	{
		return OleDocumentFormat.getMicrosoftOfficeWordDocument();
	}
}
