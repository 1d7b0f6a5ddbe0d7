package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when there is an attempt to divide an integral or decimal value by zero.
 */
public class DivideByZeroException extends ArithmeticException
{
    /**
     * Initializes a new instance of the DivideByZeroException class with a default message.
     */
    public DivideByZeroException()
    {
        super(InvalidDataException$PathTooLongException.decode(""));
    }

    /**
     * Initializes a new instance of the DivideByZeroException class with a specified error message.
     * @param message The message that describes the error.
     */
    public DivideByZeroException(String message)
    {
        super(message);
    }

    /**
     * Initializes a new instance of the DivideByZeroException class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message The error message that explains the reason for the exception.
     * @param cause The exception that is the cause of the current exception, or a null reference (Nothing in Visual Basic) if no inner exception is specified.
     */
    public DivideByZeroException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
