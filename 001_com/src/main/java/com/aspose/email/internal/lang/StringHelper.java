package com.aspose.email.internal.lang;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringHelper
{
	private StringHelper()
	{
	}

	public static final String EMPTY = "";

	public static String concat(String... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}

	public static boolean areEqual(Object a, Object b)
	{
		// The same test as ObjectHelper.areEqual: null equals only null.
		return a == b || (a != null && a.equals(b));
	}
}
