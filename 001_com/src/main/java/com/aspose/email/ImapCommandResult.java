package com.aspose.email;

/// <summary>
/// Specifies whether the IMAP command that was sent to a server responded with an error.
/// </summary>
public final class ImapCommandResult extends com.aspose.email.system.Enum {
/// <summary>
	/// Initial state.
/// </summary>
	public static final int Undetermined =0; 
	/// <summary>
	/// IMAP command that was sent to a server was successfully performed.
/// </summary>
	public static final int Success =1; 
	/// <summary>
	/// The IMAP command failed.
/// </summary>
	public static final int Failure =2; 
	/// <summary>
	/// The IMAP command is incorrect. Protocol error.
/// </summary>
	public static final int Error =3; 
	/// <summary>
	/// Continuation request, the server wants more data from the client.
/// </summary>
	public static final int ContinuationRequest =4; 

	static {
		com.aspose.email.system.Enum.register(new CommandStateEnum(ImapCommandResult.class, Integer.class));
	}

	private ImapCommandResult() {}
}
