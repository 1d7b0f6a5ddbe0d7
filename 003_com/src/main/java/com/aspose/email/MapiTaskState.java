package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * <p>Defines the state of the embedded TN_REQUEST_MESSAGE.</p><p>The value is set to 0x00000000 if the task object has been embedded in a task rejection note.</p><p>The value is set to 0x00000001 if the task object has not yet been assigned.</p>
 */
@SuppressWarnings("PointlessArithmeticExpression")
public final class MapiTaskState extends Enum {
	/**
	 * Task object embedded in a task rejection note.
	 */

	public static final int EmbeddedInTaskRejection = 00000000;
	/**
	 * Task object not assigned.
	 */
	public static final int NotAssigned = 00000001;
	/**
	 * Assignee's copy of an assigned Task object.
	 */
	public static final int AssigneesCopyOfAssignedTask = 00000002;
	/**
	 * Assigner's copy of an assigned Task object.
	 */
	public static final int AssignersCopyOfAssignedTask = 00000003;
	/**
	 * Assigner's copy of a rejected Task object.
	 */
	public static final int AssignersCopyOfRejectedTask = 00000004;

	static {
		Enum.register(new ModeEnum2(MapiTaskState.class, Integer.class));
	}}
