package com.aspose.email;

public final class TIPMethod extends com.aspose.email.system.Enum {
	/**
	 * No method.
	 */
	public static final int None = 0;

	/**
	 * Publish method.
	 */
	public static final int Publish = 1;

	/**
	 * Request method.
	 */
	public static final int Request = 2;

	/**
	 * Reply method.
	 */
	public static final int Reply = 3;

	/**
	 * Add method.
	 */
	public static final int Add = 4;

	/**
	 * Cancel method.
	 */
	public static final int Cancel = 5;

	/**
	 * Refresh method.
	 */
	public static final int Refresh = 6;

	/**
	 * Counter method.
	 */
	public static final int Counter = 7;

	/**
	 * Decline-Counter method.
	 */
	public static final int DeclineCounter = 8;

	static {
		com.aspose.email.system.Enum.register(new RecordType(TIPMethod.class, Integer.class));
	}

	private TIPMethod() {
	}

}
