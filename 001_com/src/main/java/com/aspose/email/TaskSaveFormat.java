package com.aspose.email;

/** 
 The save format of task data.
*/
public final class TaskSaveFormat extends com.aspose.email.system.Enum
{
	/** 
	 MSG format. Saves task object to Outlook msg format.
	*/
	public static final int Msg = 0;

	static {
		com.aspose.email.system.Enum.register(new SingleOptionKind(TaskSaveFormat.class, Integer.class));
	}

		/**
		Private constructor
		*/
	private TaskSaveFormat() {}

}
