package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * <p>Specifies the ownership status of the Outlook Task object.</p><p>The value is set to 0x00000001 if the user is the assigner of this task so they retain their ownership and way to update the task properties.</p><p>The value will also be set to 0x00000001 if the user is the assignee of a task but the assigner has declined the request.</p><p>The value is set to 0x00000002 if the user is the assignee of the task (task is assigned) and they are not the assigner.</p><p>They will have no updating capabilities until the assigner clicks the decline button. This value also indicates that the user had previously declined the request from the assigner.</p>
 */
@SuppressWarnings("PointlessArithmeticExpression")
public final class MapiTaskOwnership extends Enum {
	/**
	 * Task not assigned.
	 */
	public static final int NotAssigned = 00000000;
	/**
	 * Assigner's copy.
	 */
	public static final int AssignersCopy = 00000001;
	/**
	 * Assignee's copy.
	 */
	public static final int AssigneesCopy = 00000002;

	static {
		Enum.register(new LevelEnum(MapiTaskOwnership.class, Integer.class));
	}}
