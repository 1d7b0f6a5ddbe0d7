package com.aspose.email;

/**
 * Represents options of Exchange Delegate capabilities.
 */
public final class ExchangeDelegateOptions extends com.aspose.email.system.Enum {
	/**
	 * None option.
	 */
	public static final int None = 0;
	/**
	 * Receive copies of meeting messages.
	 */
	public static final int ReceiveCopiesOfMeetingMessages = 1;
	/**
	 * View private items.
	 */
	public static final int ViewPrivateItems = 2;

	static {
		com.aspose.email.system.Enum.register(new ExchangeFlagsEnum(ExchangeDelegateOptions.class, Integer.class));
	}

	private ExchangeDelegateOptions() {
	}
}
