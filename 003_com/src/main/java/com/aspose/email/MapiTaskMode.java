package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * <p>The TaskMode property definition specifies the mode/state of the TN_REQUEST_MESSAGE messages.</p><p>The value is set to 0x00000000 for a task not assigned over e-mail.</p><p>The value is set to 0x00000001 for a request embedded at the grandfather level.</p><p>The value is set to 0x00000002 for the assignee copy of an assigned task.</p><p>The value is set to 0x00000003 for the assigner copy of a rejected task.</p><p>The value is set to 0x00000004 for an update embedded in an outbound message at the grandfather level.</p><p>The value is set to 0x00000005 for the assigner copy of an assigned task.</p>
 */
@SuppressWarnings("PointlessArithmeticExpression")
public final class MapiTaskMode extends Enum {
	/**
	 * Task not assigned over e-mail.
	 */
	public static final int NotAssigned = 00000000;
	/**
	 * Request embedded at the grandfather level.
	 */
	public static final int RequestEmbedded = 00000001;
	/**
	 * Assignee copy of an assigned task.
	 */
	public static final int Accepted = 00000002;
	/**
	 * Assigner copy of a rejected task.
	 */
	public static final int Rejected = 00000003;
	/**
	 * Update embedded in an outbound message at the grandfather level.
	 */
	public static final int UpdateEmbedded = 00000004;
	/**
	 * Assigner copy of an assigned task.
	 */
	public static final int Assigned = 00000005;

	static {
		Enum.register(new TypeEnum(MapiTaskMode.class, Integer.class));
	}}
