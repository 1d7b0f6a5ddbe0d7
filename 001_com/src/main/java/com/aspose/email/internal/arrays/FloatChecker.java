package com.aspose.email.internal.arrays;

import com.aspose.email.internal.bytes.DoubleFormatter;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.regex.Pattern;

/**
 * The .NET Single (float) helpers: infinity checks, parsing with number styles and the invariant text form.
 */
public class FloatChecker
{
	/** Decimal digits with optional sign, decimal point and exponent (no hex, no Java type suffix). */
	private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

	private FloatChecker()
	{
	}

	public static boolean isNegativeInfinity(float value)
	{
		return value == Float.NEGATIVE_INFINITY;
	}

	public static boolean isPositiveInfinity(float value)
	{
		return value == Float.POSITIVE_INFINITY;
	}

	public static boolean isInfinity(float value)
	{
		return Float.isInfinite(value);
	}

	public static boolean isNaN(float value)
	{
		return Float.isNaN(value);
	}

	/** Parses text as a float (styles: the .NET NumberStyles; white space around the number is allowed). */
	public static boolean tryParse(String text, int styles, CultureInfo culture, float[] result)
	{
		Float value = parseOrNull(text, styles);
		// A failed parse leaves 0 in result[0]; only the return says whether parsing succeeded.
		result[0] = value == null ? 0f : value;
		return value != null;
	}

	public static float parse(String text, int styles, IFormatProvider provider)
	{
		if (text == null)
			throw new ArgumentNullException("s");
		Float value = parseOrNull(text, styles);
		if (value == null)
			throw new FormatException();
		return value;
	}

	public static float parse(String text)
	{
		// 167 has bit 32 set, so commas are dropped: "1,000.5" reads as 1000.5.
		return parse(text, 167, null);
	}

	private static Float parseOrNull(String text, int styles)
	{
		if (text == null)
			return null;
		String s = text.trim();
		if ((styles & 32) != 0) // AllowThousands
			s = s.replace(",", "");
		// These names match exactly; "infinity" or "nan" in another case go on to the pattern
		// below and are rejected.
		if (s.equals("Infinity") || s.equals("+Infinity") || s.equals("\u221e"))
			return Float.POSITIVE_INFINITY;
		if (s.equals("-Infinity") || s.equals("-\u221e"))
			return Float.NEGATIVE_INFINITY;
		if (s.equals("NaN"))
			return Float.NaN;
		// Java-only forms that parseDouble would take, like "1f" or "0x1p3", fail the pattern.
		if (!NUMBER.matcher(s).matches())
			return null;
		double d = Double.parseDouble(s);
		// Finite values beyond float range fail instead of turning into infinity: "1e39" is
		// rejected.
		if (d > Float.MAX_VALUE || d < -Float.MAX_VALUE)
			return null;
		// Values too small for a float round toward zero: "1e-50" gives 0.
		return (float) d;
	}

	/** The shortest text that reads back as the same float (invariant symbols). */
	public static String format(float value, CultureInfo culture)
	{
		return DoubleFormatter.format(Float.valueOf(value), (String) null, (IFormatProvider) culture);
	}

	public static String toText(float value)
	{
		return DoubleFormatter.format(Float.valueOf(value), (String) null, (IFormatProvider) null);
	}

	public static String toText(float value, String format, IFormatProvider provider)
	{
		return DoubleFormatter.format(Float.valueOf(value), format, provider);
	}
}
