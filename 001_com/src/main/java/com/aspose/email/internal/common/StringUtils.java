/*
 * String helpers. Most of them hand their arguments unchanged to the matching arrays.StringUtil
 * method, while areEqual tests equality itself, and EMPTY gives callers a shared empty-string
 * constant.
 */
package com.aspose.email.internal.common;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringUtils
{
	private StringUtils()
	{
	}

	public static final String EMPTY = "";

	public static String format(String format, Object... args)
	{
		return com.aspose.email.internal.arrays.StringUtil.format(format, args);
	}

	public static String fromChars(char[] chars)
	{
		return com.aspose.email.internal.arrays.StringUtil.fromChars(chars);
	}

	public static String repeat(char c, int count)
	{
		return com.aspose.email.internal.arrays.StringUtil.repeatChar(c, count);
	}

	public static String concat(String... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatAll(values);
	}

	public static String trim(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.trim(value);
	}

	public static String[] split(String value, char separator)
	{
		return com.aspose.email.internal.arrays.StringUtil.split(value, separator);
	}

	/**
	 * Null equals only null; otherwise a's equals decides, so areEqual("a", null) is false and
	 * areEqual(null, null) is true.
	 */
	public static boolean areEqual(Object a, Object b)
	{
		return a == b || (a != null && a.equals(b));
	}
}
