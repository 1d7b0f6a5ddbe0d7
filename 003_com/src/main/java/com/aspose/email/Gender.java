/*
 * Gender codes as int constants, registered with the Enum base when the class loads.
 */
package com.aspose.email;

/**
 * <p>Gender</p>
 *
 */
public final class Gender extends com.aspose.email.system.Enum
{
	/**
	 * Unspecified
	 */
	public static final int Unspecified = 0;
	/**
	 * Female
	 */
	public static final int Female = 1;
	/**
	 * Male
	 */
	public static final int Male = 2;

	/**
	 * Private, so no instances can be created.
	 */
	private Gender()
	{
	}

	static
	{
		com.aspose.email.system.Enum.register(new GenderValues(Gender.class, Integer.class));
	}
}
