package com.aspose.email.system.exceptions;

/**
 * The exception that is thrown when a null reference is passed to a method that does not accept it as a valid argument.
 */
public class ArgumentNullException extends ArgumentException
{
    public ArgumentNullException()
    {
        /// <summary>
        /// Initializes a new instance of the ArgumentNullException class.
        /// </summary>
        super(MissingFieldException$IOException.decode(""));
    }

    public ArgumentNullException(String paramName)
    {
        /// <summary>
        /// Initializes a new instance of the ArgumentNullException class with the name of the parameter that causes this exception.
        /// </summary>
        super(SynchronizationLockException$FieldAccessException.decode(""), paramName);
    }

    public ArgumentNullException(String message, Throwable cause)
    {
        /// <summary>
        /// Initializes a new instance of the ArgumentNullException class with a specified error message
        /// and a reference to the inner exception that is the cause of this exception.
        /// </summary>
        super(message, cause);
    }

    public ArgumentNullException(String paramName, String message)
    {
        /// <summary>
        /// Initializes a new instance of the ArgumentNullException class with the name of the parameter
        /// that causes this exception and a specified error message.
        /// </summary>
        super(message, paramName);
    }
}
