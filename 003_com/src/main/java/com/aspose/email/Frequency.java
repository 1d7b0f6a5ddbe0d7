package com.aspose.email;

/**
 * Represents the frequency with which the recurring calendar item repeats.
 */
public final class Frequency extends com.aspose.email.system.Enum
{
	/**
	 * Specifies no frequency.
	 */
	public static final int None = 0;
	/**
	 * Specifies that the item repeats secondly.
	 */
	public static final int Secondly = 1;
	/**
	 * Specifies that the item repeats minutely.
	 */
	public static final int Minutely = 2;
	/**
	 * Specifies that the item repeats hourly.
	 */
	public static final int Hourly = 3;
	/**
	 * Specifies that the item repeats daily.
	 */
	public static final int Daily = 4;
	/**
	 * Specifies that the item repeats weekly.
	 */
	public static final int Weekly = 5;
	/**
	 * Specifies that the item repeats monthly.
	 */
	public static final int Monthly = 6;
	/**
	 * Specifies that the item repeats yearly.
	 */
	public static final int Yearly = 7;

	static
	{
		com.aspose.email.system.Enum.register(new FrequencyValues(Frequency.class, Integer.class));
	}
}
