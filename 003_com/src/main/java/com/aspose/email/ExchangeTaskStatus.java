package com.aspose.email;

/** 
 * Defines possible values for task status.
*/
public final class ExchangeTaskStatus extends com.aspose.email.system.Enum
{
	/** 
	 * Status is Not Started
	*/
	public final static int NotStarted = 0;

	/** 
	 * Status is Completed.
	*/
	public final static int Completed = 1;

	/** 
	 * Status is Deferred.
	*/
	public final static int Deferred = 2;

	/** 
	 * Status is In Progress.
	*/
	public final static int InProgress = 3;

	/** 
	 * Status is Awaiting.
	*/
	public final static int WaitingOnOthers = 4;

	
	static
	{
		com.aspose.email.system.Enum.register(new TaskStatusEnum(ExchangeTaskStatus.class, Integer.class));		
	}

	private ExchangeTaskStatus()
	{
	}
}
