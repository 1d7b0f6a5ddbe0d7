package com.aspose.email.system.exceptions;

/**
 * Instance of the class the exception represents error that is thrown when an attempt is made to store an element of the
 * wrong type within an array. 
 * 
 */
public class ArrayTypeMismatchException extends SystemException
{
	/**
	 * Constructor of ArrayTypeMismatchException class, calls base constructor. Initializes a new instance of the 
	 * ArrayTypeMismatchException class.
	 */
	public ArrayTypeMismatchException() {
		super(StringDecryptor.decrypt(""));
	}

	/**
	 * Constructor of ArrayTypeMismatchException class, calls base constructor. Initializes a new instance of the 
	 * ArrayTypeMismatchException class with a specified error message.
	 * 
	 * @param message The message to get.
	 */
	public ArrayTypeMismatchException(String message) {
		super(message);
	}

	/**
	 * Constructor of ArrayTypeMismatchException class, calls base constructor. Initializes a new instance of the 
	 * ArrayTypeMismatchException class with a specified error message and a reference to the inner exception that is the 
	 * cause of this exception.
	 * 
	 * @param message The message to get.
	 * @param inner The cause. 
	 */
	public ArrayTypeMismatchException(String message, Throwable inner) {
		super(message,inner);
	}
}
