package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;

/** 
 Represents the result of the validation.

*/
public class ValidationResult
{
	public ValidationResult()
	{
	}

	/** 
	 Create a new instance of the ValidationResult class.

	 @param returnCode     Value specifying the status of the actual validation. 
	*/
	public ValidationResult(int returnCode)
	{
		this.returnCode = returnCode;
	}

	/** 
	 Create a new instance of the ValidationResult class.

	 @param returnCode     Value specifying the status of the actual validation. 
	 @param lastException     Exception that occurred during the validation.
	*/
	public ValidationResult(int returnCode, RuntimeException lastException)
	{
		this.lastException = lastException;
		this.returnCode = returnCode;
	}

	private int returnCode = 0;
	public int getReturnCode()
	{
		return returnCode;
	}
	public void setReturnCode(int value)
	{
		returnCode = value;
	}

	/** 
	 The string representation of the validation result.

	*/
	public String getMessage()
	{
		String str = StringResources.get(new byte[0]);
		switch (returnCode)
		{
			case ValidationResponseCode.ValidationSuccess:
				str = successMessage;
				break;
			case ValidationResponseCode.SyntaxValidationFailed:
				str = syntaxErrorMessage;
				break;
			case ValidationResponseCode.DomainValidationFailed:
				str = domainErrorMessage;

				break;
			case ValidationResponseCode.MailServerValidationError:
				str = mailServerErrorMessage;
				break;
		}

		if (ValidationResponseCode.ValidationSuccess != returnCode && null != lastException)
		{
			str = StringFormatter.concat(str, StringFormatter.concat(new String[] {}));
		}

		return str;
	}

	private RuntimeException lastException = null;
	public RuntimeException getLastException()
	{
		return lastException;
	}
	public void setLastException(RuntimeException value)
	{
		lastException = value;
	}

	private String successMessage = StringResources.get(new byte[]{});
	private String syntaxErrorMessage = StringResources.get(new byte[]{});
	private String domainErrorMessage = StringResources.get(new byte[]{});
	private String mailServerErrorMessage = StringResources.get(new byte[]{});
}
