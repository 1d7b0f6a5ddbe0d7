/*
 * Static helpers for float values: checks for infinity and NaN, plus parsing and formatting.
 * Parsing and formatting go through the double parser and formatter, with the result narrowed to
 * float or the float widened to double.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.IFormatProvider;

public final class FloatUtil
{
	public static boolean isInfinity(float d)
	{
    	return ((Float)d).isInfinite();
    }

    public static boolean isNaN(float d)
    {
    	// Widening to double keeps NaN as NaN, so this check gives the same answer as a float
    	// check.
    	return ((Double)(double)d).isNaN();
    }

    public static boolean isNegativeInfinity(float d)
    {
    	return (((Float)d).isInfinite() && (d < 0.0F));
    }

	public static boolean isPositiveInfinity(float d)
    {
    	return (((Float)d).isInfinite() && (d > 0.0F));
    }

    public static float parse(String s)
    {
    	// The parsed double is narrowed to float, so a value beyond float range becomes infinity,
    	// and extra precision is rounded away.
    	return (float) com.aspose.email.internal.bytes.DoubleParser.parse(s);
    }

    public static float parse(String s, IFormatProvider provider)
    {
    	return (float) com.aspose.email.internal.bytes.DoubleParser.parse(s, provider);
    }

    public static float parse(String s, int style, IFormatProvider provider)
    {
    	return (float) com.aspose.email.internal.bytes.DoubleParser.parse(s, style, provider);
    }

    public static String toString(float f)
    {
    	// Formats with the current culture and a fixed format string, while the provider overload
    	// below passes a null format and the culture taken from the provider.
    	return com.aspose.email.internal.bytes.DoubleFormatter.format(ErrorStrings.decryptString(""), (double) f, com.aspose.email.internal.culture.CultureInfo2.getCurrent());
    }

    public static String toString(float f, IFormatProvider provider)
    {
    	return com.aspose.email.internal.bytes.DoubleFormatter.format(null, (double) f, com.aspose.email.internal.culture.CultureInfo2.getInstance(provider));
    }

    public static String toString(float f, String format, IFormatProvider provider)
    {
    	return com.aspose.email.internal.bytes.DoubleFormatter.format(format, (double) f, com.aspose.email.internal.culture.CultureInfo2.getInstance(provider));
    }

	/**
	 * The out array must have at least one element. Any exception from parsing is caught, so a
	 * failed parse writes 0 to out[0] and returns false instead of throwing.
	 */
	public static boolean tryParse(String s, int flags, IFormatProvider provider, float[] out)
    {
    	try
    	{
    		float res = parse(s, flags, provider);
            out[0] = res;
            return true;

    	}
    	catch(Exception ex)
    	{
    		out[0] = 0;
    		return false;
    	}
    }
}
