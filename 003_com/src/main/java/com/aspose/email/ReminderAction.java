/*
 * Holds int constants for reminder actions and registers them with the base Enum at class load.
 * The private constructor prevents instances.
 */
package com.aspose.email;

final public class ReminderAction extends com.aspose.email.system.Enum
{
	private ReminderAction()
	{ }

	static
	{
		register(new ContentEncodingType(ReminderAction.class, Integer.class));
	}
	
	public final static int Audio = 0;
	public final static int Display = 1;
	public final static int Email = 2;
	public final static int Procedure = 3;
	public final static int None = 4;

};
