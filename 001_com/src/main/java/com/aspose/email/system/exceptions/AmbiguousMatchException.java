package com.aspose.email.system.exceptions;

/**
 * Instance of the class the exception represents an ambiguous match error. 
 * 
 */
public class AmbiguousMatchException extends SystemException
{
	/**
	 * Constructor of AmbiguousMatchException class, calls base constructor. Initializes a new instance of the 
	 * AmbiguousMatchException class.
	 */
	public AmbiguousMatchException() {
		super(MessageDecryptor.decrypt(""));
	}

	/**
	 * Constructor of AmbiguousMatchException class, calls base constructor. Initializes a new instance of the 
	 * AmbiguousMatchException class with a specified error message.
	 * 
	 * @param message The message to get.
	 */
	public AmbiguousMatchException(String message) {
		super(message);
	}

	/**
	 * Constructor of AmbiguousMatchException class, calls base constructor. Initializes a new instance of the 
	 * AmbiguousMatchException class with a specified error message and a reference to the inner exception that is the 
	 * cause of this exception.
	 * 
	 * @param message The message to get.
	 * @param inner The cause. 
	 */
	public AmbiguousMatchException(String message, Throwable inner) {
		super(message,inner);
	}
}
