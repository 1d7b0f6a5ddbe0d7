package com.aspose.email;

/** 
 Represents a result of an IMAP command.
*/
public final class ImapCommandResult extends com.aspose.email.system.Enum
{
	/** 
	 Undetermined result.
	*/
	public static final int Undetermined = 0;
	/** 
	 Final success response.
	*/
	public static final int Success = 1;
	/** 
	 Final failure response.
	*/
	public static final int Failure = 2;
	/** 
	 Syntax or protocol error.
	*/
	public static final int Error = 3;
	/** 
	 Continuation request.
	*/
	public static final int ContinuationRequest = 4;

	static
	{
		com.aspose.email.system.Enum.register(new ImapCommandResultEnumInfo(ImapCommandResult.class, Integer.class));
	}

	private ImapCommandResult()
	{
	}
}
