/*
 * Compares and searches strings for one locale, steered by the option bits held in its constants.
 * compare chooses plain ordinal order, upper-cased ordinal order or a java.text.Collator for the
 * locale, checked in that order. The searches never use the collator: they match characters with
 * String.regionMatches, ignoring case when either ignore-case bit is set. A new collator is built
 * on each call from the stored locale, which falls back to Locale.ROOT.
 */
package com.aspose.email.internal.culture;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;

/**
 * String comparison by the rules of a culture (the .NET CompareInfo). Options: 0 none, 1 ignore case,
 * 0x40000000 ordinal, 0x10000000 ordinal ignoring case; culture-sensitive ordering goes through java.text.Collator,
 * searches compare characters (ignoring case when asked).
 */
public class CompareInfo
{
	private static final long IGNORE_CASE = 1L;
	private static final long ORDINAL_IGNORE_CASE = 268435456L;
	private static final long ORDINAL = 1073741824L;

	private final Locale locale;

	public CompareInfo()
	{
		this((Locale) null);
	}

	public CompareInfo(CultureInfo culture)
	{
		this(culture == null ? null : CultureInfo.toLocale(culture));
	}

	protected CompareInfo(Locale locale)
	{
		// A null locale, from either constructor, means the root locale.
		this.locale = locale == null ? Locale.ROOT : locale;
	}

	private static boolean ignoresCase(long options)
	{
		// Either ignore-case bit is enough: options 1 and 0x10000000 both make searches and the
		// collator case-blind.
		return (options & (IGNORE_CASE | ORDINAL_IGNORE_CASE)) != 0;
	}

	private Collator collator(long options)
	{
		Collator collator = Collator.getInstance(locale);
		// SECONDARY strength ignores case differences but keeps accent differences; TERTIARY tells
		// case apart too.
		collator.setStrength(ignoresCase(options) ? Collator.SECONDARY : Collator.TERTIARY);
		return collator;
	}

	private static boolean regionEquals(String str, int offset, String value, long options)
	{
		return str.regionMatches(ignoresCase(options), offset, value, 0, value.length());
	}

	public int compare(String a, String b)
	{
		return compare(a, b, 0L);
	}

	public int compare(String a, String b, long options)
	{
		// Null sorts before any string, and two nulls are equal.
		if (a == null)
			return b == null ? 0 : -1;
		if (b == null)
			return 1;
		// ORDINAL wins when both ordinal bits are set, because it is checked first.
		if ((options & ORDINAL) != 0)
			return Integer.signum(a.compareTo(b));
		if ((options & ORDINAL_IGNORE_CASE) != 0)
			return Integer.signum(a.toUpperCase(Locale.ROOT).compareTo(b.toUpperCase(Locale.ROOT)));
		int result = Integer.signum(collator(options).compare(a, b));
		// When the collator finds two distinct strings equal and case matters, code-unit order
		// breaks the tie, so the result is 0 only for identical strings.
		if (result == 0 && !ignoresCase(options))
			result = Integer.signum(a.compareTo(b));
		return result;
	}

	public int compareRange(String a, int offsetA, int lengthA, String b, int offsetB, int lengthB, long options)
	{
		// The ranges are cut with substring, so a range outside either string throws instead of
		// being clipped.
		return compare(a.substring(offsetA, offsetA + lengthA), b.substring(offsetB, offsetB + lengthB), options);
	}

	public boolean startsWith(String str, String value, long options)
	{
		return value.length() <= str.length() && regionEquals(str, 0, value, options);
	}

	public boolean endsWith(String str, String value, long options)
	{
		return value.length() <= str.length() && regionEquals(str, str.length() - value.length(), value, options);
	}

	public int indexOf(String str, String value, int startIndex, int count, long options)
	{
		// last is the final start position where value still fits in the window. For example, with
		// str "abcabc", value "bc", startIndex 0 and count 6, last is 4 and the search returns 1.
		// An empty value matches at startIndex.
		int last = startIndex + count - value.length();
		for (int i = startIndex; i <= last; i++)
		{
			if (regionEquals(str, i, value, options))
				return i;
		}
		return -1;
	}

	public int indexOf(String str, String value, int startIndex, int count)
	{
		return indexOf(str, value, startIndex, count, 0L);
	}

	public int indexOf(String str, char value, int startIndex, int count, long options)
	{
		return indexOf(str, String.valueOf(value), startIndex, count, options);
	}

	public int indexOf(String str, char value, int startIndex, int count)
	{
		return indexOf(str, String.valueOf(value), startIndex, count, 0L);
	}

	/** Searches backwards from startIndex over count characters (startIndex - count + 1 .. startIndex). */
	public int lastIndexOf(String str, String value, int startIndex, int count, long options)
	{
		// first clips the window at 0, so a count reaching past the start of the string is
		// harmless.
		int first = Math.max(0, startIndex - count + 1);
		// Starts where a match would end exactly at startIndex. For example, with str "abcabc",
		// value "bc" and startIndex 5, i starts at 4 and matches there.
		for (int i = startIndex - value.length() + 1; i >= first; i--)
		{
			// The length check skips start positions whose match would run past the end, as
			// happens when startIndex is near or beyond the last character.
			if (i + value.length() <= str.length() && regionEquals(str, i, value, options))
				return i;
		}
		return -1;
	}

	public int lastIndexOf(String str, String value, int startIndex, int count)
	{
		return lastIndexOf(str, value, startIndex, count, 0L);
	}

	public int lastIndexOf(String str, char value, int startIndex, int count, long options)
	{
		return lastIndexOf(str, String.valueOf(value), startIndex, count, options);
	}

	public int lastIndexOf(String str, char value, int startIndex, int count)
	{
		return lastIndexOf(str, String.valueOf(value), startIndex, count, 0L);
	}

	/** The collation key of the string (equal keys for strings that compare equal under the options). */
	public CollationKey getSortKey(String str, long options)
	{
		// Uses the same strength as compare, but without the ordinal modes and without the
		// code-unit tie-break.
		return collator(options).getCollationKey(str);
	}
}
