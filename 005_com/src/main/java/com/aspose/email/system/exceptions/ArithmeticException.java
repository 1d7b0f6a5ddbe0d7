/*
 * Unchecked arithmetic error that can carry a cause, which getInnerException returns.
 */
package com.aspose.email.system.exceptions;

public class ArithmeticException extends java.lang.ArithmeticException
{

	public ArithmeticException()
	{
		super(XmlSchemaInferenceException.MissingMethodException.Decrypt(""));
	}

	public ArithmeticException(String message)
	{
		super(message);
	}
	
	public ArithmeticException(String message, Throwable cause)
    {
        // java.lang.ArithmeticException has no message-and-cause constructor, so the cause is
        // attached afterwards with initCause.
        super(message);
        super.initCause(cause);
    }
	
	public Throwable getInnerException()
    {
        return getCause();
    }

}
