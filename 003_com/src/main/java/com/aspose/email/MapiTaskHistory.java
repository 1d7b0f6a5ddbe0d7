package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 *  <p>Specifies the history of a Task object.</p><p>The value is set to 0x00000003 if any other property has changed.</p><p>The value is set to 0x00000004  
 *  if the due date has changed.</p><p>The value is set to 0x00000005 if the task was assigned.</p>
 */
@SuppressWarnings("PointlessArithmeticExpression")
public final class MapiTaskHistory extends Enum {
	/**
	 * Presence of this enum value on the Task indicates that the Task was accepted.
	 */
	public static final int Accepted = 1;
	/**
	 * Presence of this enum value on the Task indicates that the Task was rejected.
	 */
	public static final int Rejected = 2;
	/**
	 * Presence of this enum value on the Task indicates that the duedate has changed.
	 */
	public static final int DueDateChanged = 4;
	/**
	 * Presence of this enum value on the Task indicates that another property of the Task has changed.
	 */
	public static final int AnotherPropertyChanged = 3;
	/**
	 * Presence of this enum value on the Task indicates that the Task was assigned.
	 */
	public static final int Assigned = 5;
	/**
	 * Presence of this enum value on the Task indicates that there are no changes.
	 */
	public static final int NoChanges = 00000000;

	static {
		Enum.register(new OrderEnum(MapiTaskHistory.class, Integer.class));
	}
}
