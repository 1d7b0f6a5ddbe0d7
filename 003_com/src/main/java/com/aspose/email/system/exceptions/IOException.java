/*
 * SystemException subtype that the file exceptions extend; its constructors forward the message
 * and cause, and supply a decoded default message when none is given.
 */
package com.aspose.email.system.exceptions;

public class IOException extends SystemException {

    public IOException()
    {
        super(TextDecoder.decode(""));
    }

    public IOException(String message)
    {
        super(message);
    }

    public IOException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
