package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Instance of the class the exception represents error that occurs when the value of an argument is outside the allowable 
 * range of values as defined by the invoked method. 
 */
public class ArgumentOutOfRangeException extends ArgumentException
{
	private Object actualValue;

	/**
	 * Constructor of ArgumentOutOfRangeException class, calls base constructor. Initializes a new instance of the 
	 * ArgumentOutOfRangeException class.
	 */
	public ArgumentOutOfRangeException() {
		super(StringDecryptor.decrypt(""));
	}

	/**
	 * Constructor of ArgumentOutOfRangeException class, calls base constructor. Initializes a new instance of the 
	 * ArgumentOutOfRangeException class with the name of the parameter that causes this exception.
	 * 
	 * @param paramName The name of the parameter that was causing this exception.
	 */
	public ArgumentOutOfRangeException(String paramName) {
		super(LiteralDecryptor.decrypt(""),paramName);
	}

	/**
	 * Constructor of ArgumentOutOfRangeException class, calls base constructor. Initializes a new instance of the 
	 * ArgumentOutOfRangeException class with a specified error message and a reference to the inner exception that is 
	 * the cause of this exception.
	 * 
	 * @param message The message to get.
	 * @param inner The cause. 
	 */
	public ArgumentOutOfRangeException(String message, Throwable inner) {
		super(message,inner);
	}

	/**
	 * Constructor of ArgumentOutOfRangeException class, calls base constructor. Initializes a new instance of the 
	 * ArgumentOutOfRangeException class with a specified error message and the name of the parameter that causes this
	 * exception.
	 * 
	 * @param paramName The name of the parameter that was causing this exception.
	 * @param message The message to get.
	 */
	public ArgumentOutOfRangeException(String paramName, String message) {
		super(message,paramName);
	}

	/**
	 * Constructor of ArgumentOutOfRangeException class, calls base constructor. Initializes a new instance of the 
	 * ArgumentOutOfRangeException class with a specified error message and the name of the parameter that causes this
	 * exception. Specifies actual value.
	 * 
	 * @param paramName The name of the parameter that was causing this exception.
	 * @param actualValue The actual value of the argument that was causing this exception.
	 * @param message The message to get.
	 */
	public ArgumentOutOfRangeException(String paramName, Object actualValue, String message) {
		super(message,paramName);
		this.actualValue = actualValue;
	}

	@Override
	public String getMessage() {
		if (this.actualValue == null) {
			return super.getMessage();
		}
		String valueMessage = StringUtil.format(StringDecryptor.decrypt(""), new Object[]{this.actualValue});
		if (super.getMessage() == null) {
			return valueMessage;
		}
		return super.getMessage() + StringDecryptor.decrypt("") + valueMessage;
	}

}
