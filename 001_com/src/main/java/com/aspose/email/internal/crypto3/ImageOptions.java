package com.aspose.email.internal.crypto3;

/** Encoder options for writing an image: a list of option entries. */
public class ImageOptions
{
	private OptionEntry[] entries;

	public ImageOptions(int count)
	{
		entries = new OptionEntry[count];
	}

	public OptionEntry[] getEntries()
	{
		return entries;
	}

	public void setEntries(OptionEntry[] value)
	{
		entries = value;
	}
}
