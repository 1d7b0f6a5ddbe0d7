/*
 * Static forwarders to StringUtil under the names this package's callers expect; the class keeps
 * no state. Several overloads differ only in their argument list and choose between StringUtil's
 * variants: the two trim, substring and getIndexOfAny overloads, and the format/Format pair, which
 * both reach the same call. replaceAll is the only method that does its own work, through
 * String.replace.
 */
package com.aspose.email.internal.text;

/**
 * String helpers under the names this package's callers use; the work is done by
 * {@link com.aspose.email.internal.arrays.StringUtil}.
 */
public final class StringExtensions
{
	private StringExtensions()
	{
	}

	public static final String EMPTY = "";

	public static boolean isNullOrEmpty(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value);
	}

	public static String format(String format, Object... args)
	{
		return com.aspose.email.internal.arrays.StringUtil.format(format, args);
	}

	/**
	 * The options value is forwarded as an int to splitLimit, while splitCharsFlags below takes a
	 * short and forwards to a different variant.
	 */
	public static String[] split(String value, String[] separator, int options)
	{
		return com.aspose.email.internal.arrays.StringUtil.splitLimit(value, separator, options);
	}

	public static String[] splitCharsFlags(String value, char[] separator, short options)
	{
		return com.aspose.email.internal.arrays.StringUtil.splitCharsFlags(value, separator, options);
	}

	public static String trim(String value)
	{
		return com.aspose.email.internal.arrays.StringUtil.trim(value);
	}

	/**
	 * Same call as format above; both spellings exist so callers using either name compile.
	 */
	public static String Format(String format, Object... args)
	{
		return com.aspose.email.internal.arrays.StringUtil.format(format, args);
	}

	/**
	 * A call with only one argument, trim(value), picks the one-argument overload above, because
	 * Java prefers a non-varargs match; this overload is chosen only when characters are given.
	 */
	public static String trim(String value, char... chars)
	{
		return com.aspose.email.internal.arrays.StringUtil.trimChars(value, chars);
	}

	public static String replace(String value, char oldChar, char newChar)
	{
		return com.aspose.email.internal.arrays.StringUtil.replaceChar(value, oldChar, newChar);
	}

	public static int getIndexOfAny(String value, char[] anyOf, int startIndex)
	{
		return com.aspose.email.internal.arrays.StringUtil.indexOfAnyFrom(value, anyOf, startIndex);
	}

	/**
	 * The third argument is passed to substringLength as a length, not as an end index.
	 */
	public static String substring(String value, int startIndex, int length)
	{
		return com.aspose.email.internal.arrays.StringUtil.substringLength(value, startIndex, length);
	}

	/**
	 * Takes any objects, not only strings, and leaves their conversion to concatObjects.
	 */
	public static String concat(Object... values)
	{
		return com.aspose.email.internal.arrays.StringUtil.concatObjects(values);
	}

	public static int indexOf(String value, char c, int startIndex)
	{
		return com.aspose.email.internal.arrays.StringUtil.indexOfFrom(value, c, startIndex);
	}

	public static String substring(String value, int startIndex)
	{
		return com.aspose.email.internal.arrays.StringUtil.substring(value, startIndex);
	}

	public static int getIndexOfAny(String value, char[] anyOf)
	{
		return com.aspose.email.internal.arrays.StringUtil.indexOfAny(value, anyOf);
	}

	public static int getIndexOf(String value, char c)
	{
		return com.aspose.email.internal.arrays.StringUtil.indexOf(value, c);
	}

	/**
	 * String.replace swaps every literal occurrence without regex meaning; for example,
	 * replaceAll("a.a.", ".", "-") gives "a-a-". A null value or null oldValue throws
	 * NullPointerException.
	 */
	public static String replaceAll(String value, String oldValue, String newValue)
	{
		return value.replace(oldValue, newValue);
	}

	public static int indexOfFlags(String value, String part, short comparisonType)
	{
		return com.aspose.email.internal.arrays.StringUtil.indexOfFlags(value, part, comparisonType);
	}
}
