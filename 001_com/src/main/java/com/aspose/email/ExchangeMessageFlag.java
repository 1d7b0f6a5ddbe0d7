package com.aspose.email;

/**
 * Exchange message flags.
 */
public final class ExchangeMessageFlag extends com.aspose.email.system.Enum {
	/**
	 * The message is read.
	 */
	public static final int IsRead = 1;
	/**
	 * The message has attachments.
	 */
	public static final int HasAttachment = 2;
	/**
	 * The message is submitted.
	 */
	public static final int IsSubmitted = 4;

	static {
		com.aspose.email.system.Enum.register(new ExchangeMessageFlagInfo(ExchangeMessageFlag.class, Integer.class));
	}

	private ExchangeMessageFlag() {
	}
}
