/*
 * Final exception for XML syntax errors; its integer-code constructors format the code, and
 * optionally a source string, into a resource template, while the other constructors pass the
 * message straight through.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.text.StringExtensions;

public final class XmlSyntaxException extends SystemException
{

    public XmlSyntaxException() {
    }

    public XmlSyntaxException(int resId) {
        super(StringExtensions.format(ErrorStrings.get(""), new Object[]{resId}));
    }

    public XmlSyntaxException(int resId, String source) {
        super(StringExtensions.format(ExceptionMessages.get(""), new Object[]{resId, source}));
    }

    public XmlSyntaxException(String message) {
        super(message);
    }

    public XmlSyntaxException(String message, Exception innerException) {
        super(message, innerException);
    }

    
}
