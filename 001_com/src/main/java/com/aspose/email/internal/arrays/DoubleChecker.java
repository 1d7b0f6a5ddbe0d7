package com.aspose.email.internal.arrays;

import com.aspose.email.internal.bytes.DoubleFormatter;
import com.aspose.email.internal.bytes.DoubleParser;
import com.aspose.email.internal.culture.CultureInfo2;
import com.aspose.email.system.IFormatProvider;

public final class DoubleChecker
{
    /**
     * Determines if given argument is an infinity value.
     *
     * @param value The number.
     * @return <b>true</b> if the number is an infinity value; otherwise, <b>false</b>.
     */
    public static boolean isInfinity(double value)
    {
        return (value == Double.POSITIVE_INFINITY) || (value == Double.NEGATIVE_INFINITY);
    }

    /**
     * Determines if given argument is not a number value.
     *
     * @param value The number.
     * @return <b>true</b> if the number is not a number value; otherwise, <b>false</b>.
     */
    public static boolean isNaN(double value)
    {
        return Double.isNaN(value);
    }

    /**
     * Determines if given argument is a negative infinity value.
     *
     * @param value The number.
     * @return <b>true</b> if the number is a negative infinity value; otherwise, <b>false</b>.
     */
    public static boolean isNegativeInfinity(double value)
    {
        return value == Double.NEGATIVE_INFINITY;
    }

    /**
     * Determines if given argument is a positive infinity value.
     *
     * @param value The number.
     * @return <b>true</b> if the number is a positive infinity value; otherwise, <b>false</b>.
     */
    public static boolean isPositiveInfinity(double value)
    {
        return value == Double.POSITIVE_INFINITY;
    }

    /**
     * Parses given string value to a 64-bit double-precision floating point type.
     *
     * @param value The string.
     * @return The double-precision floating point type.
     */
    public static double parseDouble(String value)
    {
        return DoubleParser.parse(value);
    }

    /**
     * Parses given string value to a 64-bit double-precision floating point type.
     *
     * @param value The string.
     * @param provider The provider.
     * @return The double-precision floating point type.
     */
    public static double parseDoubleWithProvider(String value, IFormatProvider provider)
    {
        return DoubleParser.parse(value, provider);
    }

    /**
     * Parses given string value to a 64-bit double-precision floating point type.
     *
     * @param value The string.
     * @param style The style.
     * @param provider The provider.
     * @return The double-precision floating point type.
     */
    public static double parseDoubleWithStyle(String value, int style, IFormatProvider provider)
    {
        return DoubleParser.parse(value, style, provider);
    }

	/** @return String representation. */
	public static String toStringDefault(double value)
	{
		return DoubleFormatter.format(StringTableB.decode(""), value, CultureInfo2.getCurrent());
	}

	/** @return String representation. */
	public static String toStringWithProvider(double value, IFormatProvider provider)
	{
		return DoubleFormatter.format(null, value, CultureInfo2.getInstance(provider));
	}

	/** @return String representation. */
	public static String toStringWithFormat(double value, String format)
	{
		return DoubleFormatter.format(format, value, CultureInfo2.getCurrent());
	}

	/** @return String representation. */
	public static String toStringWithFormatAndProvider(double value, String format, IFormatProvider provider)
	{
		return DoubleFormatter.format(format, value, CultureInfo2.getInstance(provider));
	}
}
