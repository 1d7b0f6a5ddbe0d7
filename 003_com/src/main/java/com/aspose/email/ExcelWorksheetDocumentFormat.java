/*
 * An OleFormatWriter whose getFormat reports the worksheet entry of OleDocumentFormat.
 */
package com.aspose.email;

class ExcelWorksheetDocumentFormat extends OleFormatWriter
{
	@Override
	public OleDocumentFormat getFormat()
	{
		return OleDocumentFormat.getMicrosoftOfficeExcelWorksheet();
	}
}
