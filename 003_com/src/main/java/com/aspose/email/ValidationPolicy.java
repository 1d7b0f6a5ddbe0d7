package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 The policy of the validation procedure.

*/
public final class ValidationPolicy extends Enum
{
	/** 
	 Only validates the syntax of the email address.

	*/
	public static final int SyntaxOnly = 0;

	/** 
	 Validates the syntax and the domain of the email address.

	*/
	public static final int SyntaxAndDomain = 1;

	/** 
	 Mail server validation.

	*/
	@Deprecated
	public static final int MailServer = 2;

	static
	{
		register(new TriStateEnum2(ValidationPolicy.class, Integer.class));
	}

	private ValidationPolicy()
	{
	}
}
