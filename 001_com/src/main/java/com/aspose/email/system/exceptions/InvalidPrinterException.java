/*
 * Builds the message for an exception about a printer from its PrinterSettings. A name that is
 * null or equal to StringUtil.EMPTY gets fixed text from decrypt, and any other name is filled
 * into a template from decrypt.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.printing.PrinterSettings;

public class InvalidPrinterException extends SystemException {
    public InvalidPrinterException(PrinterSettings settings) {
        super(formatMessage(settings));
    }

    public InvalidPrinterException(String str) {
        // Even a caller's message is run through StringUtil.format, with no arguments to fill in.
        super(StringUtil.format(str, new Object[0]));
    }

    /**
     * The settings must not be null, since getPrinterName is called on them without a check.
     */
    private static String formatMessage(PrinterSettings settings) {
        String str;
        if (settings.getPrinterName() == null || StringUtil.equals(settings.getPrinterName(), StringUtil.EMPTY)) {
            str = SmtpException$CryptographicUnexpectedOperationException.decrypt("");
        } else {
            str = StringUtil.format(SmtpException$CryptographicUnexpectedOperationException.decrypt(""),
                    new Object[]{settings.getPrinterName()});
        }
        return str;
    }
}
