package com.aspose.email.internal.colormanagement;

import java.awt.color.ICC_Profile;

/** An ICC colour profile (the Java runtime's profile object); none where the image embeds none. */
public class ColorProfile
{
	private final ICC_Profile profile;

	public ColorProfile(ICC_Profile profile)
	{
		this.profile = profile;
	}

	public ColorProfile(byte[] data)
	{
		// ICC_Profile.getInstance throws IllegalArgumentException when the data is not a valid
		// profile.
		this(ICC_Profile.getInstance(data));
	}

	/** Reads the profile from a stream (to its end). */
	public ColorProfile(com.aspose.email.system.io.Stream stream)
	{
		this(readAll(stream));
	}

	private static byte[] readAll(com.aspose.email.system.io.Stream stream)
	{
		try
		{
			// An IOException while reading surfaces as IllegalArgumentException, the same kind bad
			// profile data raises.
			return stream.toInputStream(true).readAllBytes();
		}
		catch (java.io.IOException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	public ICC_Profile getProfile()
	{
		return profile;
	}

	public int getNumComponents()
	{
		// Throws NullPointerException when built with a null profile.
		return profile.getNumComponents();
	}
}
