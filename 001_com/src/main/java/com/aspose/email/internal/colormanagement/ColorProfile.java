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
		this(ICC_Profile.getInstance(data));
	}

	public ICC_Profile getProfile()
	{
		return profile;
	}

	public int getNumComponents()
	{
		return profile.getNumComponents();
	}
}
