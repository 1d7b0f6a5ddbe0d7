/*
 * Signals an XSLT compilation failure and passes its message, cause and position on to
 * XsltException.
 */
package com.aspose.email.system.exceptions;

public class XsltCompileException extends XsltException {
    public XsltCompileException() {
        super();
    }

    public XsltCompileException(String s) {
        super(s);
    }

    public XsltCompileException(String s, Exception exception) {
        super(s, exception);
    }

    public XsltCompileException(Exception exception, String s, int lineNumber, int linePosition) {
        // The first argument is decrypted on one of two paths, chosen by whether lineNumber is
        // nonzero. The cause and position follow in the order shown, with s passed last.
        super(((lineNumber != 0) ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("")), StringDecryptor.decrypt(""), exception, lineNumber, linePosition, s);
    }
}
