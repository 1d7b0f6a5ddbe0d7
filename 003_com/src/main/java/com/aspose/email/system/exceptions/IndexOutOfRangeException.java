/*
 * SystemException subtype whose constructors forward the message and an optional cause, using a
 * decoded default message when built without arguments.
 */
package com.aspose.email.system.exceptions;

public class IndexOutOfRangeException extends SystemException {

    public IndexOutOfRangeException()    {
        super(MessageDecoder.decode(""));
    }

    public IndexOutOfRangeException(String message)    {
        super(message);
    }

    public IndexOutOfRangeException(String message, Throwable cause)     {
        super(message, cause);
    }
}
