/*
 * Exception with four constructors: a default one whose message comes from
 * InstantMessengerList$KeyedTextDecoder, a plain message, a format string whose arguments
 * StringUtil.format expands before delegating, and a message paired with an inner exception.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

public class ObjectDisposedException extends AsposeException {
    private static final long serialVersionUID = 1L;

    public ObjectDisposedException() {
        super(InstantMessengerList$KeyedTextDecoder.decode(""));
    }

    public ObjectDisposedException(String message) {
        super(message);
    }

    public ObjectDisposedException(String format, Object... args) {
        this(StringUtil.format(format, args));
    }

    public ObjectDisposedException(String format, com.aspose.email.system.exceptions.Exception innerException) {
        super(format, innerException);
    }
}
