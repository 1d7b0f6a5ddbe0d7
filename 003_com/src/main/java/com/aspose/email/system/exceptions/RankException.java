package com.aspose.email.system.exceptions;

public class RankException extends SystemException
{

	/**
	 * Default constructor
	 */
	public RankException()
	{
		super(SynchronizationLockException.FieldAccessException.decrypt(""));
	}

	/**
	 * Constructor 
	 * @param message the detail message.
	 */
	public RankException(String message)
	{
		super(message);
	}

	/**
	 * Constructor
	 * @param message the detail message. The detail message is saved for 
     *          later retrieval by the {@link #getMessage()} method.
	 * @param cause the cause which is saved for later retrieval by the
     *         {@link #getCause()} method.  (A <tt>null</tt> value is permitted,
     *         and indicates that the cause is nonexistent or unknown.)
	 */
	public RankException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public RankException(Throwable cause)
	{
		super(cause);
	}
}
