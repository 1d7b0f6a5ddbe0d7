/*
 * Returns each value as it is, with no wrapping or copying.
 */
package com.aspose.email.internal.objects;

/**
 * Values as objects.
 */
public final class Boxing
{
	private Boxing()
	{
	}

	public static Object box(Object value)
	{
		return value;
	}
}
