package com.aspose.email.system.exceptions;

/**
 * Instance of the class the exception represents error that occurs when a null reference is passed to a method that does 
 * not accept it as a valid argument.
 * 
 */
public class ArgumentNullException extends ArgumentException
{
	/**
	 * Constructor of ArgumentNullException class, calls base constructor. Initializes a new instance of the ArgumentNullException 
	 * class.
	 */
	public ArgumentNullException() {
		super(StringDecryptor.decrypt(""));
	}

	/**
	 * Constructor of ArgumentNullException class, calls base constructor. Initializes a new instance of the ArgumentNullException 
	 * class with the name of the parameter that causes this exception.
	 * 
	 * @param paramName The name of the parameter that was causing this exception.
	 */
	public ArgumentNullException(String paramName) {
		super(TextDecryptor.decrypt(""),paramName);
	}

	/**
	 * Constructor of ArgumentNullException class, calls base constructor. Initializes a new instance of the ArgumentNullException 
	 * class with a specified error message and a reference to the inner exception that is the cause of this exception.
	 * 
	 * @param message The message to get.
	 * @param inner The cause. 
	 */
	public ArgumentNullException(String message, Throwable inner) {
		super(message,inner);
	}

	/**
	 * Constructor of ArgumentNullException class, calls base constructor. Initializes a new instance of the ArgumentNullException 
	 * class with a specified error message and the name of the parameter that causes this exception.
	 * 
	 * @param paramName The name of the parameter that was causing this exception.
	 * @param message The message to get.
	 */
	public ArgumentNullException(String paramName, String message) {
		super(message,paramName);
	}
}
