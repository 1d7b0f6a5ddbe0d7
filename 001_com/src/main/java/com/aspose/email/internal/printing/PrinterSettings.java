package com.aspose.email.internal.printing;

/** Printer settings: the printer's name (null or empty where none is chosen). */
public class PrinterSettings
{
	private String printerName;

	public String getPrinterName()
	{
		return printerName;
	}

	public void setPrinterName(String value)
	{
		// Stored as given, null included.
		printerName = value;
	}
}
