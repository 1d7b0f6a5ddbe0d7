package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Instance of the class the exception represents error that occurs when an argument was passed to a method.
 * 
 */
public class ArgumentException extends SystemException
{
	private String paramName;

	/**
	 * Constructor of ArgumentException class, calls base constructor. Initializes a new instance of the ArgumentException 
	 * class.
	 */
	public ArgumentException() {
		super(MessageDecryptor.decrypt(""));
	}

	/**
	 * Constructor of ArgumentException class, calls base constructor. Initializes a new instance of the ArgumentException 
	 * class with a specified error message.
	 * 
	 * @param message The message to get.
	 */
	public ArgumentException(String message) {
		super(message);
	}

	/**
	 * Constructor of ArgumentException class, calls base constructor. Initializes a new instance of the ArgumentException 
	 * class with a specified error message and a reference to the inner exception that is the cause of this exception.
	 * 
	 * @param message The message to get.
	 * @param inner The cause. 
	 */
	public ArgumentException(String message, Throwable inner) {
		super(message,inner);
	}

	/**
	 * Constructor of ArgumentException class, calls base constructor. Initializes a new instance of the ArgumentException 
	 * class with a specified error message and the name of the parameter that causes this exception.
	 * 
	 * @param message The message to get.
	 * @param paramName The name of the parameter that was causing error.
	 */
	public ArgumentException(String message, String paramName) {
		super(message);
		this.paramName = paramName;
	}

	public ArgumentException(String message, String paramName, Throwable inner) {
		super(message,inner);
		this.paramName = paramName;
	}

	@Override
	public String getMessage() {
		
		if (paramName != null && paramName.length() > 0) {
			return super.getMessage() + StringDecryptor.decrypt("")
					+ StringUtil.format(StringDecryptor.decrypt(""), new Object[]{paramName});
		}

		return super.getMessage();
	}

	/**
	 * Gets the parameter name that was causing this exception.
	 * 
	 * @return Returns the parameter name that was causing this exception.
	 */
	public String getParamName() {
		return paramName;
	}
}
