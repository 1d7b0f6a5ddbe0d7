/*
 * Describes a URL category by a value string and a description, with seven shared predefined
 * instances and a public constructor for custom ones. The constructor derives displayName once.
 * toString, hashCode and equals all use displayName, so categories compare by their rendered name,
 * not by reference.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

public class UrlCategory 
{
	/**
	 * These constants must stay above the static instances below. Static fields initialize in
	 * textual order, and the constructor reads CUSTOM_VALUE, which would still be null if an
	 * instance were built first.
	 */
	public static final String PROFILE_VALUE = ResourceDecoder.decodeString(new byte[] {});
	public static final String HOME_PAGE_VALUE = ResourceDecoder.decodeString(new byte[] {});
	public static final String HOME_VALUE = ResourceDecoder.decodeString(new byte[] {});
	public static final String WORK_VALUE = ResourceDecoder.decodeString(new byte[] {});
	public static final String BLOG_VALUE = ResourceDecoder.decodeString(new byte[] {});
	public static final String FTP_VALUE = ResourceDecoder.decodeString(new byte[] {});
	public static final String CUSTOM_VALUE = ResourceDecoder.decodeString(new byte[] {});

	public static UrlCategory getProfile()
	{
		return profile;
	}
	private static final UrlCategory profile = new UrlCategory(UrlCategory.PROFILE_VALUE, StringUtil.EMPTY);

	public static UrlCategory getHomePage()
	{
		return homePage;
	}
	private static final UrlCategory homePage = new UrlCategory(UrlCategory.HOME_PAGE_VALUE, StringUtil.EMPTY);

	public static UrlCategory getHome()
	{
		return home;
	}
	private static final UrlCategory home = new UrlCategory(UrlCategory.HOME_VALUE, StringUtil.EMPTY);

	public static UrlCategory getWork()
	{
		return work;
	}
	private static final UrlCategory work = new UrlCategory(UrlCategory.WORK_VALUE, StringUtil.EMPTY);

	public static UrlCategory getBlog()
	{
		return blog;
	}
	private static final UrlCategory blog = new UrlCategory(UrlCategory.BLOG_VALUE, StringUtil.EMPTY);

	public static UrlCategory getFtp()
	{
		return ftp;
	}
	private static final UrlCategory ftp = new UrlCategory(UrlCategory.FTP_VALUE, StringUtil.EMPTY);

	public static UrlCategory getCustom()
	{
		return custom;
	}
	private static final UrlCategory custom = new UrlCategory(UrlCategory.CUSTOM_VALUE, StringUtil.EMPTY);

	private final String value;

	public String getValue()
	{
		return value;
	}
	private final String description;

	public String getDescription()
	{
		return description;
	}
	private final String displayName;
	private final int hashValue;

	UrlCategory(String value, String description)
	{
		this.value = value;
		this.description = description;

		// Description only shapes the display name of a custom category with a non-empty
		// description; every other case shows value alone. So new UrlCategory(null) and new
		// UrlCategory("") both equal getCustom().
		if (!CUSTOM_VALUE.equals(value))
		{
			displayName = value;
		}
		else if (StringUtil.isNullOrEmpty(description))
		{
			displayName = value;
		}
		else
		{
			displayName = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { CUSTOM_VALUE, description });
		}
		// A null value leaves displayName null, so this line throws NullPointerException; value
		// must be non-null.
		hashValue = displayName.hashCode();
	}

	/**
	 * Public route to a custom category; the value is always CUSTOM_VALUE.
	 */
	public UrlCategory(String description)
	{
		this(CUSTOM_VALUE, description);
	}

	@Override
	public String toString()
	{
		return displayName;
	}

	@Override
	public int hashCode()
	{
		return hashValue;
	}

	/**
	 * Separate instances with the same displayName are equal, which matches hashCode because it
	 * hashes that same string.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (!com.aspose.email.internal.util.TypeCasts.isInstanceOf((obj), UrlCategory.class))
			return false;

		return StringUtil.equals(this.toString(), obj.toString());
	}

	public static boolean op_Equality(UrlCategory x, UrlCategory y)
	{
		if (x == null && y == null)
		{
			return true;
		}
		if (x == null || y == null)
		{
			return false;
		}
		return x.equals(y);
	}

	public static boolean op_Inequality(UrlCategory x, UrlCategory y)
	{
		return !op_Equality(x, y);
	}
}
