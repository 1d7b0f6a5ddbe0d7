package com.aspose.email;

/** 
 Provides values that is used to describe the type of validation error
 
*/
public final class EmlValidationErrorType extends com.aspose.email.system.Enum
{
	/*
	 The type of the cause of validation error is message structure error
	 
	 */
	public static final int MessageStructureError = 0;

	/*
	 The type of the cause of validation error is e-mail address error
	 
	 */
	public static final int EmailAddressError = 1;

	/*
	 The type of the cause of validation error is transfer encoding error
	 
	 */
	public static final int TransferEncodingError = 2;

	static
	{
		register(new EmlValidationErrorTypeValues(EmlValidationErrorType.class, Integer.class));
	}

	private EmlValidationErrorType()
	{
	}
}
