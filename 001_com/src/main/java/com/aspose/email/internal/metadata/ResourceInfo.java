package com.aspose.email.internal.metadata;

/** The data FormatTable holds for one culture: its date/time format data (d) and its culture data (data). */
public class ResourceInfo
{
	/** Date and time format data. */
	public final FormatData d;

	/** Whether the culture can't be used on this platform. */
	public final boolean unsupported;

	/** The culture's name. */
	public final String name;

	/** Names, code pages, patterns and number symbols. */
	public final CultureData data;

	/**
	 * FormatTable.c passes null data and fills only the format data; getResource fills both. Both
	 * pass false for unsupported.
	 */
	public ResourceInfo(String name, boolean unsupported, FormatData d, CultureData data)
	{
		this.name = name;
		this.unsupported = unsupported;
		this.d = d;
		this.data = data;
	}
}
