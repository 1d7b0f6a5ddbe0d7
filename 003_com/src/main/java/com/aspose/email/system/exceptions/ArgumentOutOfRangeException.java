package com.aspose.email.system.exceptions;

import com.aspose.email.internal.text.StringFormatter;

/**
 * The exception that is thrown when the value of an argument is outside the allowable range of values
 * as defined by the invoked method.
 */
public class ArgumentOutOfRangeException extends ArgumentException
{
    private Object actualValue; /// Gets the argument value that causes this exception.

    /**
     * The exception that is thrown when the value of an argument is outside the allowable range of values
     * as defined by the invoked method.
     */
    public ArgumentOutOfRangeException()
    {
        super(InvalidDataException$PathTooLongException.decode(""));
    }

    /**
     * The exception that is thrown when the value of an argument is outside the allowable range of values
     * as defined by the invoked method.
     * Initializes a new instance of the ArgumentOutOfRangeException class with the name of the parameter
     * that causes this exception.
     * @param paramName  The name of the parameter that caused the exception.
     */
    public ArgumentOutOfRangeException(String paramName)
    {
        super(InvalidDataException$PathTooLongException.decode(""), paramName);
    }

    /**
     * Initializes a new instance of the ArgumentOutOfRangeException class with a reference
     * to the inner exception that is the cause of this exception.
     * @param message  The error message that explains the reason for the exception.
     * @param cause  The exception that is the cause of the current exception, or a null reference (Nothing in Visual Basic)
     * 			 if no inner exception is specified.
     */
    public ArgumentOutOfRangeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Initializes a new instance of the ArgumentOutOfRangeException class with the name of the parameter
     * that causes this exception and a specified error message.
     * @param paramName  The name of the parameter that caused the exception.
     * @param message  The error message that explains the reason for the exception.
     */
    public ArgumentOutOfRangeException(String paramName, String message)
    {
        super(message, paramName);
    }

    /**
     * Initializes a new instance of the ArgumentOutOfRangeException class with the parameter name,
     * the value of the argument, and a specified error message.
     * @param paramName  The name of the parameter that causes this exception.
     * @param actualValue  The value of the argument that causes this exception.
     * @param message  The error message that explains the reason for the exception.
     */
    public ArgumentOutOfRangeException(String paramName, Object actualValue, String message)
    {
        super(message, paramName);
        this.actualValue = actualValue;
    }

    /**
     * Gets the error message extended with the actual value, or only the error message if no actual value is set.
     */
    @Override
    public String getMessage()
    {
        String m;
        if (actualValue == null)
            m = super.getMessage();
        else
        {
            m = StringFormatter.format(PathTooLongException$MissingSatelliteAssemblyException.decode(""), new Object[]{actualValue});
            if (super.getMessage() != null)
                m = super.getMessage() + PathTooLongException$MissingSatelliteAssemblyException.decode("") + m;
        }

        return m;
    }
}
