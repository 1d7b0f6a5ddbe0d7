package com.aspose.email.internal.resolution;

/** The resolution taken where an image states none: 96 dots per inch. */
public class DefaultResolution
{
	/**
	 * A fixed value, the same on every call.
	 */
	public static float getValue()
	{
		return 96f;
	}
}
