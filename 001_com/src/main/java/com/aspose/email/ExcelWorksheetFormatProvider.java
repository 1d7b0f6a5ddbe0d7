package com.aspose.email;

/// <summary>
/// XLS Worksheet document format provider.
/// </summary>
class ExcelWorksheetFormatProvider extends AttachmentDataExtractor
{
	/// <summary>
	/// Document format.
	/// </summary>
	@Override
	public OleDocumentFormat getDocumentFormat()
	{
		return OleDocumentFormat.getMicrosoftOfficeExcelWorksheet();
	}
}
