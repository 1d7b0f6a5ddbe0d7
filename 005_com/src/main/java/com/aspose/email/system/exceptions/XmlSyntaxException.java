/*
 * Signals malformed XML, with a message that is either passed in or formatted from a decrypted
 * pattern around a line number.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.util.StringHelper;

public final class XmlSyntaxException extends SystemException {
    public XmlSyntaxException() {
        super();
    }

    public XmlSyntaxException(int lineNumber) {
        // StringDecryptor seeds its keystream from this calling constructor, and lineNumber is the
        // only format argument.
        super(StringHelper.format(StringDecryptor.decrypt(""), new Object[]{lineNumber}));
    }

    public XmlSyntaxException(int lineNumber, String s) {
        super(StringHelper.format(SyntaxMessageDecryptor.decrypt(""), new Object[]{lineNumber, s}));
    }

    public XmlSyntaxException(String s) {
        super(s);
    }

    public XmlSyntaxException(String s, Exception exception) {
        super(s, exception);
    }
}
