package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;

/**
 * SSPI security exception
 */
public class SSPIException extends AsposeException
{
	private static final long serialVersionUID = 1L;
	private int errorCode;

	/**
	 * Creates a new instance of {@link SSPIException} with the specified description and no error code.
	 * 
	 * @param description The string explaining the reason for the exception.
	 */
	public SSPIException(String description)
	{
		this(0, description);
	}

	/**
	 * Creates a new instance of {@link SSPIException} with the specified formatted
	 * description.
	 * 
	 * @param description The formatted description of the error.
	 * @param parameters An object or an array of objects to format.
	 */
	public SSPIException(String description, Object... parameters)
	{
		super(StringUtil.format(description, parameters));
	}

	/**
	 * Initializes a new instance of the {@link SSPIException} class with the specified error
	 * code and string description.
	 * 
	 * @param errorCode The authentication error code.
	 * @param description The string explaining the reason for the exception.
	 */
	SSPIException(int errorCode, String description)
	{
		super(errorCode != 0 ? StringUtil.format(StringDecoder.decodeString(new byte[]{}), TypeCasts.box(Integer.valueOf(errorCode)), description) :
				StringUtil.format(StringDecoder.decodeString(new byte[]{}), description));
		this.errorCode = errorCode;
	}

	/**
	 * The default constructor. Instantiates a new instance of the exception class with no information.
	 */
	public SSPIException()
	{
	}

	/**
	 * Constructs the exception with a string message to be included in the exception.
	 * 
	 * @param exceptionMessage Exception message.
	 * @param innerException Inner exception.
	 */
	public SSPIException(String exceptionMessage, com.aspose.email.system.exceptions.Exception innerException)
	{
		super(exceptionMessage, innerException);
	}

	/**
	 * Constructs the exception with an inner exception.
	 * 
	 * @param innerException Inner exception.
	 */
	public SSPIException(com.aspose.email.system.exceptions.Exception innerException)
	{
		super(innerException);
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
