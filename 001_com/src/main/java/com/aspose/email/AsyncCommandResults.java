package com.aspose.email;

/**
 * Enumerates the results of asynchronous operation completion.
*/
 public final class AsyncCommandResults extends com.aspose.email.system.Enum
{
	/**
	 * Undefined
	*/
	public static final int Undefined = 0;
	/**
	 * Successfully
	*/
	public static final int Successfully = 1;
	/**
	 * Failed
	*/
	public static final int Failed = 2;
	/**
	 * Cancelled
	*/
	public static final int Cancelled = 3;
	
	static
	{
		com.aspose.email.system.Enum.register(new AsyncCommandResultsEnum(AsyncCommandResults.class, Integer.class));
	}

	private AsyncCommandResults()
	{
	}
}
