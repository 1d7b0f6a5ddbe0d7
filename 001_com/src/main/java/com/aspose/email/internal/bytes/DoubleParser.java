package com.aspose.email.internal.bytes;

import com.aspose.email.internal.culture.CultureInfo2;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.regex.Pattern;

/**
 * Parses the text of a floating-point number: optional white space, sign, digits with the culture's decimal separator
 * (and group separator where the style allows thousands), optional exponent; Infinity and NaN as Java writes them.
 */
public class DoubleParser
{
	// NumberStyles bits: leading/trailing white space, thousands separators; the default of a double is Float | AllowThousands.
	private static final int ALLOW_LEADING_WHITE = 0x01;
	private static final int ALLOW_TRAILING_WHITE = 0x02;
	private static final int ALLOW_THOUSANDS = 0x40;
	/**
	 * 0xE7 includes the 0x01, 0x02 and 0x40 bits, so the one- and two-argument parse methods trim
	 * white space and drop group separators.
	 */
	private static final int DEFAULT_STYLE = 0xE7;

	/**
	 * Checked after the separators are normalized: "5.", ".5" and "1e-3" pass; ".", "-NaN" and a
	 * bare sign do not.
	 */
	private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?|[+-]?Infinity|NaN");

	public static double parse(String a0)
	{
		return parse(a0, DEFAULT_STYLE, null);
	}

	public static double parse(String a0, com.aspose.email.system.IFormatProvider a1)
	{
		return parse(a0, DEFAULT_STYLE, a1);
	}

	public static double parse(String a0, int a1, com.aspose.email.system.IFormatProvider a2)
	{
		if (a0 == null)
		{
			throw new ArgumentNullException();
		}
		CultureInfo2 culture = CultureInfo2.getInstance(a2);
		String decimalSeparator = culture.getDecimalSeparator();
		String groupSeparator = culture.getGroupSeparator();
		String text = a0;
		if ((a1 & ALLOW_LEADING_WHITE) != 0)
		{
			// \s matches only ASCII white space, so a no-break space is not trimmed and the text
			// fails the pattern.
			text = text.replaceAll("^\\s+", "");
		}
		if ((a1 & ALLOW_TRAILING_WHITE) != 0)
		{
			text = text.replaceAll("\\s+$", "");
		}
		// Group separators are removed wherever they stand, with no check on position: with ',' as
		// the group separator, "1,2,3" parses as 123.
		if ((a1 & ALLOW_THOUSANDS) != 0 && groupSeparator != null && !groupSeparator.isEmpty() && !groupSeparator.equals(decimalSeparator))
		{
			text = text.replace(groupSeparator, "");
		}
		if (decimalSeparator != null && !decimalSeparator.isEmpty() && !".".equals(decimalSeparator))
		{
			// Where ',' is the decimal separator and '.' has not already been removed as a group
			// separator, "1.5" throws while "1,5" parses as 1.5.
			if (text.indexOf('.') >= 0)
			{
				throw new FormatException();
			}
			text = text.replace(decimalSeparator, ".");
		}
		if (!NUMBER.matcher(text).matches())
		{
			throw new FormatException();
		}
		// Values beyond the double range give Infinity rather than an error; for example, "1e400"
		// parses as Infinity.
		return Double.parseDouble(text);
	}
}
