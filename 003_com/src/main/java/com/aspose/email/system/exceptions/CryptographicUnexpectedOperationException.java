package com.aspose.email.system.exceptions;
import com.aspose.email.internal.arrays.StringUtil;
/**
 * The exception that is thrown when an unexpected operation occurs during a cryptographic operation
 */
public class CryptographicUnexpectedOperationException extends CryptographicException
{
    /**
     * public CryptographicUnexpectedOperationException() - Initializes a new instance of the CryptographicUnexpectedOperationException class.
     */
    public CryptographicUnexpectedOperationException()
    {
        super();
    }

    /**
     * public CryptographicUnexpectedOperationException(String) - Initializes a new instance of the CryptographicUnexpectedOperationException class with a specified error message.
     * @param message  The error message that explains the reason for the exception.
     */
    public CryptographicUnexpectedOperationException(String message)
    {
        super(message);
    }

    /**
     * public CryptographicUnexpectedOperationException(String, Throwable) -Initializes a new instance of the CryptographicUnexpectedOperationException class with a specified error message and a reference to the inner exception that is the cause of this exception.
     * @param message  The error message that explains the reason for the exception.
     * @param cause  The exception that is the cause of the current exception.
     */
    public CryptographicUnexpectedOperationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Initializes a new instance of the CryptographicUnexpectedOperationException class with a String that describes the format for the error message and an insertion string that extends the message parameter.
     * @param format  A String specifying the format string for the message parameter, or the format string combined with the insert string for the message parameter.
     * @param insert  A String used to extend the error message specified by the message parameter.
     */
    public CryptographicUnexpectedOperationException(String format, String insert)
    {
        super(StringUtil.format(format, new Object[]{insert}));
    }
}
