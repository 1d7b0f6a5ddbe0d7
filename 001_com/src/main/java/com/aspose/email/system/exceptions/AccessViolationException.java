package com.aspose.email.system.exceptions;

/**
 * Instance of the class the exception represents error. The class does not contain any members at this point. It is 
 * useful for catching access violation exceptions.
 * 
 */
public class AccessViolationException extends SystemException
{
	/**
	 * Constructor of AccessViolationException class, calls base constructor. Initializes a new instance of the 
	 * AccessViolationException class.
	 */
	public AccessViolationException() {
		super(StringDecryptor.decrypt(""));
	}

	/**
	 * Constructor of AccessViolationException class, calls base constructor. Initializes a new instance of the
	 * AccessViolationException class with a specified error message.
	 * 
	 * @param message The message to get.
	 */
	public AccessViolationException(String message) {
		super(message);
	}

	/**
	 * Constructor of AccessViolationException class, calls base constructor. Initializes a new instance of the
	 * AccessViolationException class with a specified error message and a reference to the inner exception that is the 
	 * cause of this exception.
	 * 
	 * @param message The message to get.
	 * @param inner The cause. 
	 */
	public AccessViolationException(String message, Throwable inner) {
		super(message,inner);
	}
}
