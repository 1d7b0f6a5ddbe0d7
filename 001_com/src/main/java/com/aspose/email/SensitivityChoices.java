package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Describes the sensitivity of a message
 */
public final class SensitivityChoices extends Enum
{
	static
	{
		Enum.register(new ImapStatusEnum(SensitivityChoices.class, Integer.class));
	}

	/**
	 * Returns the sensitivity of a message is Undefined
	 */
	public static final int Undefined = -1;
	/**
	 * Returns the normal sensitivity of a message
	 */
	public static final int Normal = 0;
	/**
	 * Returns the personal sensitivity of a message
	 */
	public static final int Personal = 1;
	/**
	 * Returns the private sensitivity of a message
	 */
	public static final int Private = 2;
	/**
	 * Returns the confidential sensitivity of a message
	 */
	public static final int Confidential = 3;

	/**
	 * Hide utility constructor.
	 */
	private SensitivityChoices()
	{
	}
}
