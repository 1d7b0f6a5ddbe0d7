package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when the binary format of a custom attribute is invalid.
 */
public class CustomAttributeFormatException extends FormatException
{
    /**
     * Initializes a new instance of the CustomAttributeFormatException class with default properties.
     */
    public CustomAttributeFormatException()
    {
        super(PathTooLongException$MissingSatelliteAssemblyException.decode(""));
    }

    /**
     * Initializes a new instance of the CustomAttributeFormatException class with a specified error message.
     * @param message An error message that describes the current exception.
     */
    public CustomAttributeFormatException(String message)
    {
        super(message);
    }

    /**
     * Initializes a new instance of the CustomAttributeFormatException class with a specified error message
     * and a reference to the exception that is the cause of this exception.
     * @param message An error message that describes the current exception.
     * @param cause The Throwable who caused this exception.
     */
    public CustomAttributeFormatException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
