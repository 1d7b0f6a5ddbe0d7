package com.aspose.email;

final public class ReminderRelated extends com.aspose.email.system.Enum
{
	private ReminderRelated()
	{ }

	static
	{
		register(new BodyType(ReminderRelated.class, Integer.class));
	}

    /**
     * The trigger starts from the start of the calendar event.
     */
    public final static int Start = 0;
    /**
     * The trigger starts from the end of the calendar event.
     */
    public final static int End = 1;

}
