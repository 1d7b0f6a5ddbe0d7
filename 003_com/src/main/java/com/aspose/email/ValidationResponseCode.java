package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 The result code of the mail-address validation. 

*/
public final class ValidationResponseCode extends Enum
{
	/** 
	 No error code. E-mail address is syntactically valid.

	*/
	public static final int ValidationSuccess = 0;

	/** 
	 The email address is not syntactically valid.

	*/
	public static final int SyntaxValidationFailed = -1;

	/** 
	 Email address domain is invalid.

	*/
	public static final int DomainValidationFailed = -2;

	/** 
	 The error occurred during the execution of the
                 mail server check.

	*/
	public static final int MailServerValidationError = -3;

	static
	{
		register(new NegativeRangeEnum(ValidationResponseCode.class, Integer.class));
	}

	private ValidationResponseCode()
	{
	}
}
