package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines how outgoing email messages are handled.
 */
public final class SmtpDeliveryMethod extends Enum
{
	static
	{
		Enum.register(new SmtpDeliveryMethodEnum(SmtpDeliveryMethod.class, Integer.class));
	}

	/**
	 * Email messages are delivered using SMTP over the network.
	 */
	public static final int Network = 0;
	/**
	 * Email messages are copied to a specified pickup directory
	 * for delivery by an external application.
	 */
	public static final int SpecifiedPickupDirectory = 1;
	/**
	 * Email messages are copied to the pickup directory used by a local Internet Information Services (IIS) for delivery by that application.
	 */
	public static final int PickupDirectoryFromIis = 2;

	/**
	 * Hide utility constructor.
	 */
	private SmtpDeliveryMethod()
	{
	}
}
