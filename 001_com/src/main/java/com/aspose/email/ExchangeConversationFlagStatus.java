package com.aspose.email;

/** 
 Describes status of conversation flag.

*/
public final class ExchangeConversationFlagStatus extends com.aspose.email.system.Enum
{
	// Summary:
	//     The conversation status is undefined.
	public static final int Undefined = -1;
	//
	// Summary:
	//     The conversation is not flagged.
	public static final int NotFlagged = 0;
	//
	// Summary:
	//     The conversation is flagged.
	public static final int Flagged = 1;
	//
	// Summary:
	//     The conversation is complete.
	public static final int Complete = 2;

	static
	{
		com.aspose.email.system.Enum.register(new ExchangeStatusCode(ExchangeConversationFlagStatus.class, Integer.class));
	}

	private ExchangeConversationFlagStatus() {}
}
