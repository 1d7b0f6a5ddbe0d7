package com.aspose.email;

/**
 * Represents Exchange Task status values
 */
public final class ExchangeTaskStatus extends com.aspose.email.system.Enum {
	/**
	 * The task has not started yet - equivalent to 0 in MapiTaskStatus.
	 */
	public static final int NotStarted = 0;
	/**
	 * The task has been completed - equivalent to 2 in MapiTaskStatus.
	 */
	public static final int Completed = 1;
	/**
	 * The task has been deferred - equivalent to 4 in MapiTaskStatus.
	 */
	public static final int Deferred = 2;
	/**
	 * The task is in progress - equivalent to 1 in MapiTaskStatus.
	 */
	public static final int InProgress = 3;
	/**
	 * The task is waiting for additional response - equivalent to 3 in MapiTaskStatus.
	 */
	public static final int WaitingOnOthers = 4;

	static {
		com.aspose.email.system.Enum.register(new ExchangeTaskStatusInfo(ExchangeTaskStatus.class, Integer.class));
	}

	private ExchangeTaskStatus() {
	}
}
