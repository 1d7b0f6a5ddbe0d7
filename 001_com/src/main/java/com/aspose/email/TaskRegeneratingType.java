package com.aspose.email;

/** 
 Specifies possible regenerating types for the Task class.
*/
public final class TaskRegeneratingType extends com.aspose.email.system.Enum
{
	/** 
	 Daily 
	*/
	public static final int Daily = 0;
	/** 
	 Weekly
	*/
	public static final int Weekly = 1;
	/** 
	 Monthly
	*/
	public static final int Monthly = 2;
	/** 
	 Yearly
	*/
	public static final int Yearly = 3;

	static {
		com.aspose.email.system.Enum.register(new OptionKind(TaskRegeneratingType.class, Integer.class));
	}

		/**
		Private constructor
		*/
	private TaskRegeneratingType() {}

}
