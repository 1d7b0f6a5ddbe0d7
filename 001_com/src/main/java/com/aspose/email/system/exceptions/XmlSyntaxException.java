/*
 * Represents an XML syntax error, optionally with a line number formatted into its message.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;

public final class XmlSyntaxException extends SystemException
{
    public XmlSyntaxException()
    {
    }

    public XmlSyntaxException(int line)
    {
        // Only the line number is formatted into the message here.
        super(StringUtil.format(Strings$InvalidOperationException.decrypt(""), new Object[]{Integer.valueOf(line)}));
    }

    public XmlSyntaxException(int line, String message)
    {
        // The line number fills the first format argument and the caller's message fills the
        // second.
        super(StringUtil.format(CryptographicException$SmtpFailedRecipientsException.decrypt(""), new Object[]{Integer.valueOf(line), message}));
    }

    public XmlSyntaxException(String message)
    {
        super(message);
    }

    public XmlSyntaxException(String message, Exception innerException)
    {
        super(message, innerException);
    }
}
