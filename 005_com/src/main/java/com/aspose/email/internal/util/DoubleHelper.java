/*
 * Static helpers for double values: infinity and NaN tests, parsing delegated to DoubleParser, and
 * formatting delegated to DoubleFormatter. Formatting uses the current culture unless a provider
 * is given, in which case CultureInfo2.getInstance turns that provider into the culture.
 */
package com.aspose.email.internal.util;

@SuppressWarnings({"raw", "unchecked"})
public final class DoubleHelper {
    // Methods.

    public static boolean isInfinity(double value)
    {
        // Compares against both infinities directly, so NaN and every finite value give false.
        return (value == java.lang.Double.POSITIVE_INFINITY) || (value == java.lang.Double.NEGATIVE_INFINITY);
    }


    public static boolean isNaN(double value)
    {
        // A NaN is unequal to itself, so == cannot detect it and the library test is used instead.
        return java.lang.Double.isNaN(value);
    }


    public static boolean isNegativeInfinity(double value)
    {
        return value == java.lang.Double.NEGATIVE_INFINITY;
    }


    public static boolean isPositiveInfinity(double value)
    {
        return value == java.lang.Double.POSITIVE_INFINITY;
    }


    public static double parse(String s)
    {
        // The overloads differ only in what they forward; culture and style handling live entirely
        // in DoubleParser.
        return com.aspose.email.internal.bytes.DoubleParser.parse(s);
    }


    public static double parse(String s, com.aspose.email.system.IFormatProvider provider)
    {
        return com.aspose.email.internal.bytes.DoubleParser.parse(s, provider);
    }


    public static double parse(String s, int numberStyles, com.aspose.email.system.IFormatProvider provider)
    {
        return com.aspose.email.internal.bytes.DoubleParser.parse(s, numberStyles, provider);
    }


    public static String formatDefault(double value)
    {
        // Passes the format string returned by ErrorStrings together with the current culture,
        // whereas format(value, provider) passes a null format, so the two may produce different
        // text for the same value.
        return com.aspose.email.internal.bytes.DoubleFormatter.format(ErrorStrings.decryptString(""), value, com.aspose.email.internal.culture.CultureInfo2.getCurrent());
    }


    public static String format(double value, com.aspose.email.system.IFormatProvider provider)
    {
        // A null format leaves the choice of default layout to DoubleFormatter.
        return com.aspose.email.internal.bytes.DoubleFormatter.format(null, value, com.aspose.email.internal.culture.CultureInfo2.getInstance(provider));
    }


    public static String format(double value, String format)
    {
        return com.aspose.email.internal.bytes.DoubleFormatter.format(format, value, com.aspose.email.internal.culture.CultureInfo2.getCurrent());
    }


    public static String format(double value, String format, com.aspose.email.system.IFormatProvider provider)
    {
        return com.aspose.email.internal.bytes.DoubleFormatter.format(format, value, com.aspose.email.internal.culture.CultureInfo2.getInstance(provider));
    }
}
