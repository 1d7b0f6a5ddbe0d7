/*
 * A SystemException whose message comes either from a PrinterInfo or from a format string run with
 * no arguments.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.printing.PrinterInfo;
import com.aspose.email.internal.util.StringHelper;

public class InvalidPrinterException extends SystemException {
	
	public InvalidPrinterException(PrinterInfo info ) {
		super(buildMessage(info));
	}
	
	public InvalidPrinterException(String msg){
		super( StringHelper.format(msg, new Object[] {}));
	}
	
	private static String buildMessage(PrinterInfo info)
	{
		// A null or empty printer message gives a fixed decoded text; anything else is formatted
		// into a decoded template. info itself must not be null.
		if (info.getMessage() == null || StringHelper.equalsNullSafe(info.getMessage(), StringHelper.EMPTY))
		{
			return EncoderExceptionFallbackBuffer$HttpListenerException.decode("");
		}
		else
		{
			return StringHelper.format( EncoderExceptionFallbackBuffer$HttpListenerException.decode("") , new Object[] { info.getMessage() });
		}
	}

	
}
