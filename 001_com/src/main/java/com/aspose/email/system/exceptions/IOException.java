package com.aspose.email.system.exceptions;

/** 
 This type represents an I/O error.
*/
public class IOException extends SystemException
{
	/**
	 * Default constructor implementation of IOException
	 */
	public IOException()
	{
		super(CryptographicException$SmtpFailedRecipientsException.l(""));
	}
	
	/**
	 * Constructor implementation of IOException with parameter of exception description message
	 * @param message exception description message 
	 */
	public IOException(String message)
	{
		super(message);
	}

	/**
	 * Constructor implementation of IOException with 2 parameters of exception description message and inner exception
	 * @param message exception description message 
	 * @param innerException inner exception
	 */
	public IOException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
