package com.aspose.email;

final public class ReminderMethods extends com.aspose.email.system.Enum
{
	private ReminderMethods()
	{ }

	static
	{
		register(new AddressKind(ReminderMethods.class, Integer.class));
	}

    /**
     * Creates a reminder by email.
     */
    public final static int email = 0;
    /**
     * Creates a reminder as a text message on a cellphone.
     */
    public final static int sms = 1;
    /**
     * Creates a reminder as a popup window in the application of the recipient.
     */
    public final static int popup = 2;

}
