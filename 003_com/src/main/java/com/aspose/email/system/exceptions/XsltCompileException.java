/*
 * XSLT compilation error; the positional constructor picks its template by whether lineNumber is
 * nonzero and hands template, message, location and inner exception to XsltException's
 * six-argument constructor.
 */
package com.aspose.email.system.exceptions;

public class XsltCompileException extends XsltException
{
    
    public XsltCompileException() {
    }

    public XsltCompileException(String message) {
        super(message);
    }

    public XsltCompileException(String message, Exception innerException) {
        super(message, innerException);
    }

    public XsltCompileException(Exception innerException, String sourceUri, int lineNumber, int linePosition) {
            super(lineNumber != 0 ? ErrorStrings.get("") 
                    : ErrorStrings.get("") ,
                    ErrorStrings.get(""), 
                    innerException,
                    lineNumber,
                    linePosition,
                    sourceUri);
    }

    
}
