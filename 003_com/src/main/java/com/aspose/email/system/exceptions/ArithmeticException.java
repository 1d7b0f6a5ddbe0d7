package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown for errors in an arithmetic, casting, or conversion operation.
 */
public class ArithmeticException extends java.lang.ArithmeticException
{
    /**
     * Initializes a new instance of the ArithmeticException class with default properties.
     */
    public ArithmeticException()
    {
        super(InvalidDataException$PathTooLongException.decode(""));
    }

    /**
     * Initializes a new instance of the ArithmeticException class with a specified error message.
     * @param message The message that describes the error.
     */
    public ArithmeticException(String message)
    {
        super(message);
    }

    /**
     * Initializes a new instance of the ArithmeticException class with a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for the exception.
     * @param cause The exception that is the cause of the current exception.
     */
    public ArithmeticException(String message, Throwable cause)
    {
        super(message);
        super.initCause(cause);
    }

    public Throwable getInnerException()
    {
        return this.getCause();
    }
}
