package com.aspose.email.internal.printing;

public class PrinterSettings
{
	// GENERATED-MEMBERS
	public boolean getPrinterName()
	{
		throw new UnsupportedOperationException();
	}

}
