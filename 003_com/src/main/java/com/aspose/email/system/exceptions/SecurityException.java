package com.aspose.email.system.exceptions;

public class SecurityException extends SystemException
{

	/**
	 * Default constructor
	 */
	public SecurityException()
	{
		super(SynchronizationLockException.FieldAccessException.decrypt(""));
	}

	/**
	 * Constructor 
	 * @param message the detail message.
	 */
	public SecurityException(String message)
	{
		super(message);
	}
}
