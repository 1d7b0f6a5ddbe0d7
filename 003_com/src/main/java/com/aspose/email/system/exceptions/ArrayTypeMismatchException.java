/*
 * SystemException subtype with three constructors that forward a message, and optionally a cause,
 * to the base class.
 */
package com.aspose.email.system.exceptions;

public class ArrayTypeMismatchException  extends SystemException
{
    public ArrayTypeMismatchException()
    {
        // The default text is supplied by a decode helper.
        super(MissingFieldException$IOException.decode(""));
    }

    public ArrayTypeMismatchException(String message)
    {
        super(message);
    }

    public ArrayTypeMismatchException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
