/*
 * Turns a number into text by a .NET-style format string. Every public overload ends in
 * formatValue, which converts the value to a BigDecimal and reads the format's first letter and
 * optional digit count. It then sends the value to a helper for general, fixed-point, zero-padded,
 * hex, exponential or custom-pattern output. A format that does not start with a letter, or whose
 * tail is not all digits, takes the DecimalFormat path. The provider and culture arguments are
 * never read.
 */
package com.aspose.email.internal.bytes;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.UInt64Value;
import com.aspose.email.internal.culture.CultureInfo2;
import com.aspose.email.system.IFormatProvider;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats numbers the .NET way: the standard format strings (G, R, F, N, D, X, E, P, C with an optional
 * precision) and custom patterns ("0.00", "#,##0", ...). Numbers are written with the invariant symbols
 * ('.' decimal point, ',' group separator).
 */
public class DoubleFormatter
{
	/**
	 * US symbols give the DecimalFormat path '.' and ',' whatever the default locale is.
	 */
	private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);

	public static String format(String format, Decimal value, IFormatProvider provider)
	{
		return formatValue(value, format);
	}

	public static String format(Object format, UInt64Value value, CultureInfo2 culture)
	{
		return formatValue(value, (String) format);
	}

	/** Formats a boxed number (Byte, Short, Integer, Long, Float, Double, Decimal...) with the given format. */
	public static String format(Object value, String format, IFormatProvider provider)
	{
		return formatValue(value, format);
	}

	public static String format(Object format, double value, CultureInfo2 culture)
	{
		return formatValue(Double.valueOf(value), (String) format);
	}

	public static String format(String format, double value, CultureInfo2 culture)
	{
		return formatValue(Double.valueOf(value), format);
	}

	// ---------------------------------------------------------------------------------------------

	static String formatValue(Object value, String format)
	{
		if (value == null)
			return "";
		boolean floating = value instanceof Double || value instanceof Float;
		// NaN and infinities are answered before toBigDecimal, because a BigDecimal cannot hold
		// them and would throw.
		if (floating)
		{
			double d = ((Number) value).doubleValue();
			if (Double.isNaN(d))
				return "NaN";
			if (Double.isInfinite(d))
				return d > 0 ? "Infinity" : "-Infinity";
		}
		BigDecimal number = toBigDecimal(value);
		// An empty or null format is general with no precision: Integer 42 gives "42", and Double
		// 0.1 gives "0.1".
		if (format == null || format.length() == 0)
			return general(value, number, -1);

		char kind = format.charAt(0);
		int precision = -1;
		// Only a letter followed solely by digits is standard: "F3" gives precision 3, while "F3x"
		// or "0.00" go to custom.
		boolean standard = Character.isLetter(kind);
		if (standard && format.length() > 1)
		{
			String digits = format.substring(1);
			for (int i = 0; i < digits.length(); i++)
			{
				if (!Character.isDigit(digits.charAt(i)))
				{
					standard = false;
					break;
				}
			}
			// A digit run too long for an int makes parseInt throw NumberFormatException.
			if (standard)
				precision = Integer.parseInt(digits);
		}
		if (!standard)
			return custom(number, format);

		switch (Character.toUpperCase(kind))
		{
			case 'G':
			case 'R':
				return general(value, number, precision);
			case 'F':
				// Rounding is half up on the exact decimal: Double 1.005 with "F" gives "1.01".
				return fixedPoint(number, precision < 0 ? 2 : precision, false);
			case 'N':
				// 1234567.891 with "N" gives "1,234,567.89".
				return fixedPoint(number, precision < 0 ? 2 : precision, true);
			case 'D':
				// D on a floating or Decimal value is not an integer format here, so the whole
				// format text becomes a DecimalFormat pattern.
				if (floating || value instanceof Decimal)
					return custom(number, format);
				// The sign stays in front of the zero padding: -42 with "D5" gives "-00042".
				return pad(number.toBigInteger(), precision);
			case 'X':
				if (floating || value instanceof Decimal)
					return custom(number, format);
				// kind keeps the format's own case, so "x" gives lower-case digits and "X"
				// upper-case.
				return hex(value, number, precision, kind == 'x');
			case 'E':
				// E defaults to 6 decimals and at least 3 exponent digits: 12345.0 gives
				// "1.234500E+004".
				return exponential(number, precision < 0 ? 6 : precision, kind, 3);
			case 'P':
				// P scales by 100 before rounding: 0.256 with "P1" gives "25.6 %".
				return fixedPoint(number.movePointRight(2), precision < 0 ? 2 : precision, true) + " %";
			case 'C':
			{
				// The absolute value is formatted, and a negative is shown in parentheses around
				// the generic currency sign: -5 gives "(¤5.00)".
				String text = fixedPoint(number.abs(), precision < 0 ? 2 : precision, true);
				return number.signum() < 0 ? "(\u00a4" + text + ")" : "\u00a4" + text;
			}
			default:
				return custom(number, format);
		}
	}

	/**
	 * Double and Float go through their shortest decimal string, so 0.1 stays exactly 0.1;
	 * UInt64Value reads its long bits as unsigned; any other Number is cut to longValue.
	 */
	private static BigDecimal toBigDecimal(Object value)
	{
		if (value instanceof BigDecimal)
			return (BigDecimal) value;
		if (value instanceof Decimal)
			return ((Decimal) value).toBigDecimal();
		if (value instanceof UInt64Value)
			return new BigDecimal(Long.toUnsignedString(((UInt64Value) value).longValue()));
		if (value instanceof BigInteger)
			return new BigDecimal((BigInteger) value);
		if (value instanceof Double)
			return new BigDecimal(Double.toString((Double) value));
		if (value instanceof Float)
			return new BigDecimal(Float.toString((Float) value));
		if (value instanceof Number)
			return BigDecimal.valueOf(((Number) value).longValue());
		if (value instanceof Character)
			return BigDecimal.valueOf((Character) value);
		return new BigDecimal(value.toString().trim());
	}

	/** The "G" format: the shortest form, in scientific notation when the exponent is large. */
	private static String general(Object value, BigDecimal number, int precision)
	{
		boolean floating = value instanceof Double || value instanceof Float;
		// Non-floating values without a positive precision are never put in exponent form; Decimal
		// keeps its scale through toPlainString.
		if (!floating && precision <= 0)
		{
			if (value instanceof Decimal)
				return number.toPlainString();
			return number.toBigInteger().toString();
		}
		if (number.signum() == 0)
			return "0";
		BigDecimal n = number;
		if (precision > 0)
			n = n.round(new MathContext(precision, RoundingMode.HALF_UP));
		n = n.stripTrailingZeros();
		// The power of ten of the leading digit: 0.00123 has precision 3 and scale 5, giving -3.
		int exponent = n.precision() - n.scale() - 1;
		int limit = precision > 0 ? precision : (value instanceof Float ? 7 : 15);
		// Plain form is used for exponents from -5 to limit minus one; otherwise scientific form
		// with at least 2 exponent digits is used. Double 1e20 gives "1E+20", and Integer 12345
		// with "G2" gives "1.2E+04".
		if (exponent >= -5 && exponent < limit)
			return n.toPlainString();
		return exponential(n, n.precision() - 1, 'E', 2).replace(".E", "E");
	}

	private static String fixedPoint(BigDecimal number, int decimals, boolean grouped)
	{
		BigDecimal rounded = number.setScale(decimals, RoundingMode.HALF_UP);
		String plain = rounded.abs().toPlainString();
		if (grouped)
		{
			int dot = plain.indexOf('.');
			String whole = dot < 0 ? plain : plain.substring(0, dot);
			String rest = dot < 0 ? "" : plain.substring(dot);
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < whole.length(); i++)
			{
				if (i > 0 && (whole.length() - i) % 3 == 0)
					sb.append(',');
				sb.append(whole.charAt(i));
			}
			plain = sb.append(rest).toString();
		}
		// The sign comes from the rounded value, so -0.001 with "F2" gives "0.00" with no minus.
		return rounded.signum() < 0 ? "-" + plain : plain;
	}

	private static String pad(BigInteger number, int digits)
	{
		String text = number.abs().toString();
		StringBuilder sb = new StringBuilder();
		if (number.signum() < 0)
			sb.append('-');
		for (int i = text.length(); i < digits; i++)
			sb.append('0');
		return sb.append(text).toString();
	}

	private static String hex(Object value, BigDecimal number, int digits, boolean lower)
	{
		long bits = number.toBigInteger().longValue();
		String text;
		// Byte, Short and Integer are printed at their own width, so Short -1 gives "ffff". Other
		// types use the 64-bit long, so Long -1 gives sixteen f digits.
		if (value instanceof Byte)
			text = Integer.toHexString(((Byte) value) & 0xFF);
		else if (value instanceof Short)
			text = Integer.toHexString(((Short) value) & 0xFFFF);
		else if (value instanceof Integer)
			text = Integer.toHexString((Integer) value);
		else
			text = Long.toHexString(bits);
		text = lower ? text.toLowerCase(Locale.ROOT) : text.toUpperCase(Locale.ROOT);
		StringBuilder sb = new StringBuilder();
		for (int i = text.length(); i < digits; i++)
			sb.append('0');
		return sb.append(text).toString();
	}

	private static String exponential(BigDecimal number, int decimals, char kind, int minExponentDigits)
	{
		// Zero skips rounding: with "E" it is written as "0.000000E+000".
		if (number.signum() == 0)
		{
			StringBuilder zero = new StringBuilder("0");
			if (decimals > 0)
				zero.append('.');
			for (int i = 0; i < decimals; i++)
				zero.append('0');
			zero.append(Character.isLowerCase(kind) ? 'e' : 'E').append('+');
			for (int i = 0; i < minExponentDigits; i++)
				zero.append('0');
			return zero.toString();
		}
		// Rounding to decimals+1 digits can carry (9.99 to 2 digits is 10), and the exponent is
		// taken afterwards so the mantissa stays below 10.
		BigDecimal n = number.abs().round(new MathContext(decimals + 1, RoundingMode.HALF_UP));
		int exponent = n.precision() - n.scale() - 1;
		BigDecimal mantissa = n.movePointLeft(exponent).setScale(decimals, RoundingMode.HALF_UP);
		StringBuilder sb = new StringBuilder();
		if (number.signum() < 0)
			sb.append('-');
		sb.append(mantissa.toPlainString());
		sb.append(Character.isLowerCase(kind) ? 'e' : 'E');
		sb.append(exponent < 0 ? '-' : '+');
		String e = Integer.toString(Math.abs(exponent));
		for (int i = e.length(); i < minExponentDigits; i++)
			sb.append('0');
		return sb.append(e).toString();
	}

	/** A custom pattern ("0.00", "#,##0.###", "0.0E+0", literal text...), through java.text.DecimalFormat. */
	private static String custom(BigDecimal number, String format)
	{
		try
		{
			// DecimalFormat accepts only "E0" exponents, so .NET's "E+0" and lower-case e are
			// rewritten first.
			String pattern = format.replace("E+0", "E0").replace("e+0", "E0").replace("e0", "E0");
			DecimalFormat df = new DecimalFormat(pattern, SYMBOLS);
			df.setRoundingMode(RoundingMode.HALF_UP);
			return df.format(number);
		}
		catch (IllegalArgumentException e)
		{
			// A pattern DecimalFormat rejects comes back as the format text itself.
			return format;
		}
	}
}
