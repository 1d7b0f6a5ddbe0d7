package com.aspose.email.system.exceptions;

/**
 * If application code should not handle an exception, the application should derive the custom exception from ApplicationException.
 * If you write a source-code parser, for example, you might define a ParserException that has members that identify a line number.
 * You would derive such an exception from ApplicationException to indicate that the condition is defined by the application, not by common language runtime.
 */
public class ApplicationException extends Exception
{
    /**
     * Initializes a new instance of the ApplicationException class with a name of identifying the error that occurred.
     */
    public ApplicationException()
    {
        super(MissingFieldException$IOException.decode(""));
    }

    /**
     * Initializes a new instance of the ApplicationException class with a string specifying a name of identifying the error that occurred.
     * @param message  The message that indicates the reason the exception occurred.
     */
    public ApplicationException(String message)
    {
        super(message);
    }

    /**
     * Initializes a new instance of the ApplicationException class with a specified string and a reference to the exception that is the cause of this exception.
     * @param message  The error message that explains the reason for the exception.
     * @param cause  The exception that is the cause of the current exception, or a null reference (Nothing in Visual Basic) if no inner exception is specified.
     */
    public ApplicationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
