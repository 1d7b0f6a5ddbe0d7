package com.aspose.email;

/**
 * Represents users busyness status.
 */
public final class ExchangeUserBusyness extends com.aspose.email.system.Enum {
	/**
	 * Busy value.
	 */
	public static final int Busy = 0;
	/**
	 * Free status.
	 */
	public static final int Free = 1;
	/**
	 * NoData status.
	 */
	public static final int NoData = 2;
	/**
	 * Out of office status.
	 */
	public static final int OOF = 3;
	/**
	 * Tentative status.
	 */
	public static final int Tentative = 4;
	/**
	 * WorkingElsewhere status.
	 */
	public static final int WorkingElsewhere = 5;

	static {
		com.aspose.email.system.Enum.register(new ExchangeUserBusynessInfo(ExchangeUserBusyness.class, Integer.class));
	}

	private ExchangeUserBusyness() {
	}
}
