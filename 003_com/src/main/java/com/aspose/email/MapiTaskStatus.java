package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 *  <p>Designates the common Status property present on tasks and reminders.</p>
 */
@SuppressWarnings("PointlessArithmeticExpression")
public final class MapiTaskStatus extends Enum {
	/**
	 * The value 0x00000000 represents a task that is not started.
	 */
	public static final int NotStarted = 00000000;
	/**
	 * The value 0x00000001 represents a task that is currently in process.
	 */
	public static final int InProgress = 00000001;
	/**
	 * The value 0x00000002 represents a task that is completed.
	 */
	public static final int Complete = 00000002;
	/**
	 * The value 0x00000003 represents a task that is waiting on someone else.
	 */
	public static final int Waiting = 00000003;
	/**
	 * The value 0x00000004 represents a task that is deferred.
	 */
	public static final int Deferred = 00000004;

	static {
		Enum.register(new StateEnum(MapiTaskStatus.class, Integer.class));
	}}
