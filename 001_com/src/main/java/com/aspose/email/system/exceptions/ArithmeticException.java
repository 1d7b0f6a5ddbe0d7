package com.aspose.email.system.exceptions;

/**
 * Instance of the class the exception represents error for errors in an arithmetic, casting, or conversion operation.
 * 
 */
public class ArithmeticException extends java.lang.ArithmeticException
{
	/**
	 * Initializes a new instance of the ArithmeticException class with a specified error message.
	 * 
	 * @param message The message the exception displays.
	 * @param inner The inner exception.
	 */
	public ArithmeticException(String message, Throwable inner)
	{
		super(message);
		super.initCause(inner);
	}

	/**
	 * Initializes a new instance of the ArithmeticException class with a specified error message.
	 * 
	 * @param message The message the exception displays.
	 */
	public ArithmeticException(String message) {
		super(message);
	}

	/**
	 * Initializes a new instance of the ArithmeticException class with default properties. 
	 */
	public ArithmeticException() {
		super(LiteralDecryptor.decrypt(""));
	}

	/**
	 * Gets the System.Exception instance that caused the current exception.
	 * 
	 * @return Returns the System.Exception instance that caused the current exception.
	 */
	public Throwable getInnerException() {
		return getCause();
	}
}
