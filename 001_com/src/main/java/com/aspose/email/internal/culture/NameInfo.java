package com.aspose.email.internal.culture;

/**
 * The string comparison rules of a culture (its CompareInfo), as CultureInfo.getNameInfo() gives them.
 */
public class NameInfo extends CompareInfo
{
	private final CultureInfo culture;

	public NameInfo(CultureInfo culture)
	{
		// For a null culture the base uses Locale.ROOT rules, while getCulture returns null.
		super(culture);
		this.culture = culture;
	}

	public CultureInfo getCulture()
	{
		return culture;
	}
}
