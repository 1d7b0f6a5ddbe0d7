package com.aspose.email.system.exceptions;

import com.aspose.email.internal.text.StringFormatter;

/**
 * The exception that is thrown when one of the arguments provided to a method is not valid.
 */
public class ArgumentException extends SystemException
{
    private String paramName; /// Gets the name of the parameter that causes this exception

    /**
     * Initializes a new instance of the ArgumentException class.
     */
    public ArgumentException()
    {
        super(SynchronizationLockException$FieldAccessException.decode(""));
    }

    /**
     * Initializes a new instance of the ArgumentException class with a specified error message.
     * @param message messsage
     */
    public ArgumentException(String message)
    {
        super(message);
    }

    /**
     * Initializes a new instance of the ArgumentException class with an inner exception.
     *
     * @param message message
     * @param cause  cause
     */
    public ArgumentException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Initializes a new instance of the ArgumentException class with a specified error message and the name of the parameter that causes this exception.
     *
     * @param message message
     * @param paramName  The name of the parameter that caused the exception.
     */
    public ArgumentException(String message, String paramName)
    {
        super(message);
        this.paramName = paramName;
    }

    /**
     * Initializes a new instance of the ArgumentException class with a specified error message, the name of the parameter,
     * and a reference to the inner exception that is the cause of this exception.
     *
     * @param message message
     * @param paramName  The name of the parameter that caused the exception.
     * @param cause  The exception that is the cause of the current exception, or a null reference (Nothing in Visual Basic)
     *               if no inner exception is specified.
     */
    public ArgumentException(String message, String paramName, Throwable cause)
    {
        super(message, cause);
        this.paramName = paramName;
    }

    /**
     * Gets a message that describes the current exception.
     */
    @Override
    public String getMessage()
    {
        if (paramName == null || paramName.length() <= 0)
            return super.getMessage();
        else
            return super.getMessage() + PathTooLongException$MissingSatelliteAssemblyException.decode("") + StringFormatter.format(PathTooLongException$MissingSatelliteAssemblyException.decode(""), new Object[]{paramName});
    }

    /**
     * Gets name of the parameter that throws this exception.
     *
     * @return - name of the parameter that throws this exception.
     */
    public String getParamName()
    {
        return paramName;
    }
}
