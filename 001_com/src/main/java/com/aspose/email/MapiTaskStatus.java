/*
 * Defines the integer codes for a task's progress state, from not started through deferred, and
 * registers them with the shared enum support.
 */
package com.aspose.email;

public final class MapiTaskStatus extends com.aspose.email.system.Enum
{
	
	public static final int NotStarted = 0;
	
	public static final int InProgress = 1;
	
	public static final int Complete = 2;
	
	public static final int Waiting = 3;
	
	public static final int Deferred = 4;
	static
	{
		com.aspose.email.system.Enum.register(new AttachmentMethodEnum(MapiTaskStatus.class, Integer.class));
	}
}
