package com.aspose.email.internal.culture;

/**
 * The number formatting data of a culture (the .NET NumberFormatInfo): its culture id and whether the user's
 * overrides apply. Numbers are written with the invariant symbols.
 */
public class NumberFormatInfo implements Cloneable
{
	private final int lcid;
	private final boolean useUserOverride;

	public NumberFormatInfo(int lcid, boolean useUserOverride)
	{
		this.lcid = lcid;
		this.useUserOverride = useUserOverride;
	}

	public int getLcid()
	{
		return lcid;
	}

	public boolean usesUserOverride()
	{
		return useUserOverride;
	}

	/** The separator of the fractional digits in the number texts this library writes (BigDecimal's plain form). */
	public String getUserOverride()
	{
		return ".";
	}

	public NumberFormatInfo deepClone()
	{
		return new NumberFormatInfo(lcid, useUserOverride);
	}
}
