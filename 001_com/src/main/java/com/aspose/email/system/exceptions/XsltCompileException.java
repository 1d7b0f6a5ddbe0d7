/*
 * Represents an XSLT compilation failure, reusing the XsltException message building and location
 * fields.
 */
package com.aspose.email.system.exceptions;

public class XsltCompileException extends XsltException
{
    public XsltCompileException()
    {
        super();
    }

    public XsltCompileException(String message)
    {
        super(message);
    }

    public XsltCompileException(String message, Exception inner)
    {
        super(message, inner);
    }

    public XsltCompileException(Exception innerException, String sourceUri, int lineNumber, int linePosition) 
    {
        super((lineNumber != 0) ? Strings$InvalidOperationException.decrypt("") : Strings$InvalidOperationException.decrypt(""), (Strings$InvalidOperationException.decrypt("")), innerException, lineNumber, linePosition, sourceUri);
    }
}
