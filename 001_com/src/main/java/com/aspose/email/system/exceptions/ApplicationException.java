package com.aspose.email.system.exceptions;

/**
 * Instance of the class the exception represents error that occurs when a non-fatal application error occurs. 
 * 
 */
public class ApplicationException extends Exception
{
	/**
	 * Constructor of ApplicationException class, calls base constructor. Initializes a new instance of the 
	 * ApplicationException class.
	 */
	public ApplicationException() {
		super(StringDecryptor.decrypt(""));
	}

	/**
	 * Constructor of ApplicationException class, calls base constructor. Initializes a new instance of the 
	 * ApplicationException class with a specified error message.
	 * 
	 * @param message The message to get.
	 */
	public ApplicationException(String message) {
		super(message);
	}

	/**
	 * Constructor of ApplicationException class, calls base constructor. Initializes a new instance of the 
	 * ApplicationException class with a specified error message and a reference to the inner exception that is the 
	 * cause of this exception.
	 * 
	 * @param message The message to get.
	 * @param inner The cause. 
	 */
	public ApplicationException(String message, Throwable inner) {
		super(message,inner);
	}
}
