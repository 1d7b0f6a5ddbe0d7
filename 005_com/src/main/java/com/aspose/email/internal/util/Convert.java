/*
 * Converts boxed values and strings between boolean, char, the integer widths, float, double,
 * Decimal and DateTime, renders integers in a radix, and encodes bytes as Base64. Each
 * Object-taking entry point first returns a zero-like default for null, then maps the runtime
 * class to a TypeCode with getTypeCode and switches to a typed overload. Any TypeCode without its
 * own case, including OBJECT, falls to the value's own IConvertible method. Unsupported pairs
 * throw InvalidCastException and range-checked overloads throw OverflowException. Base64 output is
 * built by encodeBase64Bytes, which encodeBase64Lines calls once per line, and every encoding path
 * reads the shared base64Alphabet table.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.arrays.TypeCode;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.bytes.ByteDecoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Holds only static members, so conversions share no state beyond the alphabet table and the
 * line-length constant.
 */
public class Convert
{
	/**
	 * Table of 64 byte values indexed by a 6-bit group in the range 0..63; every encoding path
	 * reads it, while the '=' padding bytes are written directly and never taken from it.
	 */
	public static byte[] base64Alphabet = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
	
	//Retrieve the type code of the obj
	private static TypeCode getTypeCode(Object obj)
	{
		// Stays OBJECT when no TypeCode matches, which sends the caller's switch to its
		// IConvertible default branch.
		TypeCode reval = TypeCode.OBJECT;
		for (TypeCode tc : TypeCode.values())
		{
			// Compares the exact runtime class, so a subclass of a listed type does not match; obj
			// must be non-null, which every caller ensures by returning early on null.
			if (tc.javaType.equals(obj.getClass()))
			{
				reval = tc;
				break;
			}
		}
		return reval;
	}
	
	/***
	 * toBoolean(
	 * provider-parameterized conversion)
	 */
	public static boolean toBoolean(Object value, IFormatProvider provider)
	{
		boolean bvalue = false;
		// Null is handled before getTypeCode, which would otherwise dereference it; the result is
		// false.
		if (value == null)
		{
			return bvalue;
		}

		TypeCode tc = getTypeCode(value);

		switch (tc)
		{
			case BOOLEAN:
				bvalue = toBoolean((Boolean) value);
				break;
			case CHAR:
				bvalue = toBoolean((Character) value);
				break;
			case BYTE:
				bvalue = toBoolean((Byte) value);
				break;
			case INT16:
				bvalue = toBoolean((Short) value);
				break;
			case INT32:
				bvalue = toBoolean((Integer) value);
				break;
			case INT64:
				bvalue = toBoolean((Long) value);
				break;
			case SINGLE:
				bvalue = toBoolean((Float) value);
				break;
			case DOUBLE:
				bvalue = toBoolean((Double) value);
				break;
			case DECIMAL:
				bvalue = toBoolean((Decimal) value);
				break;
			case DATE_TIME:
				bvalue = toBoolean((DateTime) value);
				break;
			case STRING:
				// The provider is forwarded here, but the string overload hands only the text to
				// BooleanParser.
				bvalue = toBoolean((String) value, provider);
				break;
			default:
				// Cast to IConvertible; an object of a class that does not implement it raises a
				// ClassCastException here.
				bvalue = ((IConvertible) value).toBoolean(provider);
		}

		return bvalue;
	}

	public static boolean toBoolean(Boolean value)
	{
		return value;
	}

	public static boolean toBoolean(Byte value)
	{
		// Any nonzero byte is true, including negative ones such as (byte) -1.
		return value != 0;
	}

	public static boolean toBoolean(Character value)
	{
		// A char never converts to boolean; the call always throws.
		throw new InvalidCastException(AesCipher.decryptString(""));
	}

	public static boolean toBoolean(DateTime value)
	{
		throw new InvalidCastException(ErrorStrings.decryptString(""));
	}

	public static boolean toBoolean(Short value)
	{
		return value != 0;
	}

	public static boolean toBoolean(Integer value)
	{
		return  value != 0;
	}

	public static boolean toBoolean(Long value)
	{
		return  value != 0;
	}

	public static boolean toBoolean(String value)
	{
		if (value == null)
		{
			return false;
		}

		// Null gives false instead of throwing; all other text, valid or not, is left to
		// BooleanParser.
		return BooleanParser.parseBoolean(value);
	}

	public static boolean toBoolean(Float value)
	{
		return  value != 0;
	}

	public static boolean toBoolean(Double value)
	{
		return  value != 0;
	}

	public static boolean toBoolean(Decimal value)
	{
		return ! value.equals(Decimal.ZERO);
	}

	public static boolean toBoolean(Object value)
	{
		// Uses the user culture as the provider for the two-argument dispatcher.
		return toBoolean(value, CultureInfo.getUserCulture());
	}

	public static boolean toBoolean(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return false;
		}

		return BooleanParser.parseBoolean(value);
	}
	
	/***
	 * toChar(
	 * provider-parameterized conversion)
	 */
	public static char toChar(Object value, IFormatProvider provider)
	{
		// Null yields the '\0' character rather than an exception.
		char cvalue = '\0';
		if (value == null)
		{
			return cvalue;
		}

		TypeCode tc = getTypeCode(value);
		
		switch (tc)
		{
			case BOOLEAN:
				cvalue = toChar((Boolean) value);
				break;
			case CHAR:
				cvalue = toChar((Character) value);
				break;
			case BYTE:
				cvalue = toChar((Byte) value);
				break;
			case INT16:
				cvalue = toChar((Short) value);
				break;
			case INT32:
				cvalue = toChar((Integer) value);
				break;
			case INT64:
				cvalue = toChar((Long) value);
				break;
			case SINGLE:
				cvalue = toChar((Float) value);
				break;
			case DOUBLE:
				cvalue = toChar((Double) value);
				break;
			case DECIMAL:
				cvalue = toChar((Decimal) value);
				break;
			case DATE_TIME:
				cvalue = toChar((DateTime) value);
				break;
			case STRING:
				cvalue = toChar((String) value, provider);
				break;
			default:
				cvalue = ((IConvertible) value).toChar(provider);
		}

		return cvalue;
	}

	public static char toChar(Boolean value)
	{
		throw new InvalidCastException(AesCipher.decryptString(""));
	}

	public static char toChar(Character value)
	{
		return value;
	}

	public static char toChar(Byte value)
	{
		// Masking keeps the byte unsigned, so (byte) -1 becomes char 255 rather than 65535.
		return (char) (value & 0xFF);
	}

	public static char toChar(Short value)
	{
		// Only negatives are rejected, because every short from 0 to 32767 fits in a char.
		if (value < 0)
		{
			throw new OverflowException(ExceptionMessages.decryptString(""));
		}

		return (char) ((Short) value).shortValue();
	}

	public static char toChar(Integer value)
	{
		// Accepts 0..65535; for example 65536 or -1 throws OverflowException.
		if (value < 0 || ((Integer)value).intValue() > 65535)
		{
			throw new OverflowException(ExceptionMessages.decryptString(""));
		}

		return (char) ((Integer) value).intValue();
	}

	public static char toChar(Long value)
	{
		// Same 0..65535 window as the Integer overload, checked on the long value before the
		// narrowing cast.
		if (value < 0 || ((Long)value).longValue() > 65535)
		{
			throw new OverflowException(ExceptionMessages.decryptString(""));
		}

		return (char) ((Long) value).longValue();
	}

	public static char toChar(Float value)
	{
		// Floating and Decimal values never convert to char; this and the two following overloads
		// always throw.
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static char toChar(Double value)
	{
		throw new InvalidCastException(ExceptionMessagesN.decryptString(""));
	}

	public static char toChar(Decimal value)
	{
		throw new InvalidCastException(ExceptionMessagesN.decryptString(""));
	}

	public static char toChar(DateTime value)
	{
		throw new InvalidCastException(ErrorStrings.decryptString(""));
	}

	public static char toChar(String value, IFormatProvider provider)
	{
		// Unlike most string overloads in this class, a null string throws instead of returning a
		// default.
		if (value == null)
		{
			throw new ArgumentNullException(ExceptionMessages.decryptString(""));
		}

		// Requires exactly one character, so both "" and "ab" throw FormatException; the provider
		// is not consulted.
		if (value.length() != 1)
		{
			throw new FormatException(ExceptionMessages.decryptString(""));
		}

		return (char) value.charAt(0);
	}
	
	/***
	 * toByte(
	 * provider-parameterized conversion)
	 */
	public static byte toByte(Object value)
	{
		// Uses the user culture as the provider.
		return toByte(value, CultureInfo.getUserCulture());
	}

	public static byte toByte(Object value, IFormatProvider provider)
	{
		byte bvalue = 0;
		if (value == null)
		{
			return bvalue;
		}

		// The Float, Double and Decimal cases round half-to-even through toInt32 before the byte
		// range check.
		TypeCode tc = getTypeCode(value);

		switch (tc)
		{
			case BOOLEAN:
				bvalue = toByte((Boolean) value);
				break;
			case CHAR:
				bvalue = toByte((Character) value);
				break;
			case BYTE:
				bvalue = toByte((Byte) value);
				break;
			case INT16:
				bvalue = toByte((Short) value);
				break;
			case INT32:
				bvalue = toByte((Integer) value);
				break;
			case INT64:
				bvalue = toByte((Long) value);
				break;
			case SINGLE:
				bvalue = toByte((Float) value);
				break;
			case DOUBLE:
				bvalue = toByte((Double) value);
				break;
			case DECIMAL:
				bvalue = toByte((Decimal) value);
				break;
			case DATE_TIME:
				bvalue = toByte((DateTime) value);
				break;
			case STRING:
				bvalue = toByte((String) value, provider);
				break;
			default:
				bvalue = ((IConvertible) value).toByte(provider);
		}

		return bvalue;
	}

	public static byte toByte(Boolean value)
	{
		return (byte) (value ? 1 : 0);
	}

	public static byte toByte(Byte value)
	{
		return (byte) value;
	}

	public static byte toByte(Character value)
	{
		// Character is unsigned, so only the upper bound needs checking; 256 throws.
		if (value > 255)
		{
			throw new OverflowException(ExceptionMessages.decryptString(""));
		}

		return (byte) (value & 0xFF);
	}

	public static byte toByte(Short value)
	{
		// Accepts 0..255; after the check the mask and cast keep the value unchanged.
		if (value < 0 || value.intValue() > 255)
		{
			throw new OverflowException(ExceptionMessagesN.decryptString(""));
		}

		return (byte) (value & 0xFF);
	}

	public static byte toByte(Integer value)
	{
		if (value < 0 || value.intValue() > 255 )
		{
			throw new OverflowException(ExceptionMessagesN.decryptString(""));
		}

		return (byte) (value & 0xFF);
	}

	/**
	 * Range 0..255 checked on the long before masking down to eight bits.
	 */
	public static byte toByte(Long value)
	{
		if (value < 0 ||((Long)value).longValue() > 255)
		{
			throw new OverflowException(ExceptionMessages.decryptString(""));
		}

		return (byte) (((Long) value).longValue() & 0xFF);
	}

	public static byte toByte(Float value)
	{
		// Widened to Double so floats share the rounding and range rules of the Double overload.
		return toByte(Double.valueOf(value));
	}

	public static byte toByte(Double value)
	{
		// Rounds half-to-even through toInt32 first, then range-checks: 254.5 gives 254, but 255.5
		// rounds to 256 and throws OverflowException.
		return toByte(Integer.valueOf(toInt32(value)));
	}

	public static byte toByte(Decimal value)
	{
		// Decimal is turned into a double and rounded the same way, so precision beyond a double's
		// is lost before the range check.
		return toByte(Integer.valueOf(toInt32Value(value)));
	}

	public static byte toByte(String value)
	{
		return toByte(value, CultureInfo.getUserCulture());
	}

	public static byte toByte(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return 0;
		}

		// The parser's result is masked to its low eight bits and cast; any range checking belongs
		// to ByteFormatter.parse.
		return (byte) (ByteFormatter.parse(value, provider) & 0xFF);
	}

	public static byte toByte(DateTime value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static byte parseByte(String value, int fromBase)
	{
		if (value == null)
		{
			return 0;
		}

		// A one-element array serves as an out parameter so normalizeRadixString can hand back the
		// stripped string.
		String[] values = {value};
		normalizeRadixString(values, fromBase);
		value = values[0];
		int i = 0;
		try
		{
			// Integer.parseInt inside parseInt32WithRadix reports bad digits with
			// NumberFormatException, rewrapped below as FormatException with the same message.
			i = parseInt32WithRadix(value, fromBase);
		}
		catch (NumberFormatException e)
		{
			throw new FormatException(e.getMessage());
		}

		// The parsed int must be 0..255; a result of 256 or -1 throws OverflowException.
		if (i < 0 || i > 255)
		{
			throw new OverflowException(ErrorStrings.decryptString(""));
		}

		return (byte) (i & 0xFF); 
	}
	
	/***
	 * toInt16(
	 * provider-parameterized conversion)
	 */
	public static short toInt16(Object value, IFormatProvider provider)
	{
		short i, svalue = 0;
		if (value == null)
		{
			return svalue;
		}

		// Every typed case assigns i, and null returns svalue earlier, so i is always set before
		// the return.
		TypeCode tc = getTypeCode(value);

		switch (tc)
		{
			case BOOLEAN:
				i = toInt16((Boolean) value);
				break;
			case CHAR:
				i = toInt16((Character) value);
				break;
			case BYTE:
				i = toInt16((Byte) value);
				break;
			case INT16:
				i = toInt16((Short) value);
				break;
			case INT32:
				i = toInt16((Integer) value);
				break;
			case INT64:
				i = toInt16((Long) value);
				break;
			case SINGLE:
				i = toInt16((Float) value);
				break;
			case DOUBLE:
				i = toInt16((Double) value);
				break;
			case DECIMAL:
				i = toInt16((Decimal) value);
				break;
			case DATE_TIME:
				i = toInt16((DateTime) value);
				break;
			case STRING:
				i = toInt16((String) value, provider);
				break;
			default :
				i = ((IConvertible) value).toInt16(provider);
		}

		return i;
	}

	public static short toInt16(Boolean value)
	{
		return (short) (value ? 1 : 0);
	}

	public static short toInt16(Character value)
	{
		// Character is unsigned, so only values above 32767 need rejecting; 32768 throws.
		if (value > 32767)
		{
			throw new OverflowException(ExceptionMessages.decryptString(""));
		}

		return (short) value.charValue();
	}

	public static short toInt16(Byte value)
	{
		// Masked so the byte reads as 0..255.
		return (short) (value & 0xFF);
	}

	public static short toInt16(Integer value)
	{
		// Accepts -32768..32767; 40000 throws OverflowException.
		if (value < -32768 || ((Integer)value).intValue() > 32767)
		{
			throw new OverflowException(AesCipher.decryptString(""));
		}

		return ((Integer) value).shortValue();
	}

	public static short toInt16(Short value)
	{
		return (short) value;
	}

	public static short toInt16(Long value)
	{
		if (value < -32768 || ((Long)value).longValue() > 32767)
		{
			throw new OverflowException(ExceptionMessagesN.decryptString(""));
		}

		return (short) ((Long) value).shortValue();
	}

	public static short toInt16(Float value)
	{
		return toInt16(Double.valueOf(value));
	}

	public static short toInt16(Double value)
	{
		// Rounds half-to-even via toInt32 before the short range check; 32767.5 rounds up to 32768
		// because 32767 is odd, and then overflows.
		return toInt16(Integer.valueOf(toInt32(value)));
	}

	public static short toInt16(Decimal value)
	{
		return toInt16(Integer.valueOf(toInt32Value(value)));
	}

	public static short toInt16(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return 0;
		}

		// ShortParser returns an int for the fixed style value 7; it is narrowed by a plain cast,
		// so any range check is ShortParser's.
		int i = ShortParser.parse(value, 7, provider);

		return (short) i;
	}

	public static short toInt16(DateTime value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}
	
	/***
	 * toUInt16(
	 * range-checked conversion to 0..65535)
	 */
	public static int toUInt16(Integer value)
	{
		// An unsigned 16-bit range kept in an int: 0..65535 pass, 65536 or -1 throws.
		if (value < 0 || value.intValue() > 65535)
		{
			throw new OverflowException(ExceptionMessagesN.decryptString(""));
		}

		return value;
	}

	public static int toUInt16(Long value)
	{
		if (value < 0 || value.longValue() > 65535)
		{
			throw new OverflowException(AesCipher.decryptString(""));
		}

		// After the check the value fits, so intValue is exact.
		return value.intValue();
	}

	public static int toUInt16(Decimal value)
	{
		// Decimal goes through toInt32Value (double, half-to-even) and then the 0..65535 check.
		return toUInt16(Integer.valueOf(toInt32Value(value)));
	}
	
	/***
	 * toInt32(
	 * provier-parameterized conversion)
	 */
	public static int toInt32(Object value)
	{
		// Uses the user culture as the provider.
		return toInt32(value, CultureInfo.getUserCulture());
	}

	public static int toInt32(Object value, IFormatProvider provider)
	{
		int i = 0;
		if (value == null)
		{
			return i;
		}

		TypeCode tc = getTypeCode(value);
		
		switch (tc)
		{
			case BOOLEAN:
				i = toInt32((Boolean) value);
				break;
			case CHAR:
				i = toInt32((Character) value);
				break;
			case BYTE:
				i = toInt32((Byte) value);
				break;
			case INT16:
				i = toInt32((Short) value);
				break;
			case INT32:
				// INT32, INT64 and DECIMAL go to the toInt32Value overloads; only the Long one
				// checks range, and the Decimal one rounds through a double.
				i = toInt32Value((Integer) value);
				break;
			case INT64:
				i = toInt32Value((Long) value);
				break;
			case SINGLE:
				i = toInt32((Float) value);
				break;
			case DOUBLE:
				i = toInt32((Double) value);
				break;
			case DECIMAL:
				i = toInt32Value((Decimal) value);
				break;
			case DATE_TIME:
				i = toInt32((DateTime) value);
				break;
			case STRING:
				i = toInt32((String) value, provider);
				break;
			default :
				i = ((IConvertible) value).toInt32(provider);
		}

		return i;
	}

	public static int toInt32(Boolean value)
	{
		return value ? 1 : 0;
	}

	public static int toInt32(Character value)
	{
		// The char is zero-extended, so its value is always 0..65535.
		return (int) value.charValue();
	}

	public static int toInt32(Byte value)
	{
		return (int) (value & 0xFF);
	}

	public static int toInt32(Short value)
	{
		return (int) value.shortValue();
	}

	public static int toInt32Value(Integer value)
	{
		return (int) value;
	}

	public static int toInt32Value(Long value)
	{
		// Accepts Integer.MIN_VALUE..Integer.MAX_VALUE; 2147483648L throws OverflowException.
		if (value < Integer.MIN_VALUE || ((Long)value).longValue() > Integer.MAX_VALUE)
		{
			throw new OverflowException(ErrorStrings.decryptString(""));
		}

		return (int) ((Long) value).longValue();
	}

	public static int toInt32(Float value)
	{
		return toInt32(Double.valueOf(value));
	}

	/**
	 * Rounds half to even (2.5 to 2, 3.5 to 4, -2.5 to -2, -3.5 to -4) and throws for anything
	 * that would not fit in an int, including NaN and infinities.
	 */
	public static int toInt32(Double value)
	{
		if (value >= 0)
		{
			// The bound 2147483647.5 is exclusive because that value would round to 2^31;
			// 2147483647.4 still returns Integer.MAX_VALUE.
			if (value < 2147483647.5)
			{
				// intValue truncates toward zero, so dif lies in [0, 1) here.
				int i = value.intValue();
				double dif = value - i;
				// Above one half rounds up; an exact half rounds up only when i is odd: 3.5 gives
				// i=3, dif=0.5, odd, so 4; 2.5 stays 2.
				if (dif > 0.5 || dif == 0.5 && (i % 2) != 0)
				{
					i++;
				}
				return i;
			}
		}
		else
		{
			// The lower bound is inclusive: -2147483648.5 truncates to Integer.MIN_VALUE, which is
			// even, so it stays there.
			if (value >= -2147483648.5)
			{
				int i = value.intValue();
				double dif = value - i;
				// For negatives dif lies in (-1, 0]; -3.5 gives i=-3, dif=-0.5, -3 % 2 is -1, so i
				// becomes -4.
				if (dif < -0.5 || dif == -0.5 && (i % 2) != 0)
					i--; // round towards even
				return i;
			}
		}

		// Reached for out-of-range values, for infinities, and for NaN, which fails both sign
		// branches' comparisons.
		throw new OverflowException(ErrorStrings.decryptString(""));
	}

	public static int toInt32Value(Decimal value)
	{
		// Passes through a double, so the usual double rounding applies before the half-to-even
		// step.
		return toInt32(Double.valueOf(Decimal.toDouble(value)));
	}

	public static int toInt32(String value)
	{
		return toInt32(value, CultureInfo.getUserCulture());
	}
	
	/***
	 * toInt32(
	 * provier-parameterized conversion)
	 */
	public static int toInt32(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return 0;
		}

		// Null returns 0; other text goes to Int32Parser with the fixed style value 7 and the
		// given provider.
		return Int32Parser.parse(value, 7, provider); 
	}
	
	
	/***
	 * parseint32(
	 * provider-radix-parameterized conversion)
	 */
	public static int parseInt32(String value, int fromBase)
	{
		if(value == null)
		{
			return 0;
		}
		
		String[] values = {value};
		// Validates the radix and strips any allowed prefix before parsing; the stripped text
		// comes back in values[0].
		normalizeRadixString(values, fromBase);
		value = values[0];
		int i = 0;
		try
		{
			// Base 16 is parsed by Int32Parser with a fixed flags value; the other three bases go
			// through Integer.parseInt in parseInt32WithRadix.
			if (fromBase == 16)
			{
				int j = Int32Parser.parse(value, (int)	((0x200 | 3)));
				return j;
			}
			i =  parseInt32WithRadix(value, fromBase);
		}
		catch (NumberFormatException e)
		{
			throw new FormatException(e.getMessage());
		}

		return i;
	}
	
	
	// validates the radix and strips prefixes; the result is written back to values[0]
	private static void normalizeRadixString(String[] values, int fromBase)
	{
		// Only radixes 2, 8, 10 and 16 are accepted; 3 or 36 throws ArgumentException.
		if(fromBase != 2 && fromBase != 8 && fromBase != 10 && fromBase != 16)
		{
			throw new ArgumentException(ExceptionMessagesN.decryptString(""));
		}
		
		// An empty string is rejected here before any prefix test.
		if(values[0].equals(""))
		{
			throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
		}
		
		// For bases other than 10, text starting with this prefix is rejected outright; base 10
		// passes it on to the parser.
		if(fromBase != 10 && values[0].startsWith(ExceptionMessagesN.decryptString("")))
		{
			throw new ArgumentException(ExceptionMessagesN.decryptString(""));
		}
		
		if(fromBase == 16)
		{
			// Base 16 only: one leading character is dropped if the first prefix matches, then two
			// more if either of the next two prefixes matches, in that order.
			if(values[0].startsWith(ExceptionMessagesN.decryptString("")))
			{
				values[0] = values[0].substring(1);
			}
			
			if(values[0].startsWith(ExceptionMessagesN.decryptString("")) || values[0].startsWith(ExceptionMessagesN.decryptString("")))
			{
				values[0] = values[0].substring(2);
			}
		}
	}

	public static int toInt32(DateTime value)
	{
		throw new InvalidCastException(ExceptionMessagesN.decryptString(""));
	}
	
	/***
	 * toInt64(
	 * parameterized conversions; integer values must lie
	 * in the unsigned 32-bit range)
	 */
	public static long toInt64(Object value)
	{
		return toInt64(value, CultureInfo.getUserCulture());
	}

	public static long toInt64(Object value, IFormatProvider provider)
	{
		long lvalue = 0;
		if (value == null)
		{
			return lvalue;
		}

		TypeCode tc = getTypeCode(value);
		
		switch (tc)
		{
			case BOOLEAN:
				lvalue = toInt64((Boolean) value);
				break;
			case CHAR:
				lvalue = toInt64((Character) value);
				break;
			case BYTE:
				lvalue = toInt64((Byte) value);
				break;
			case INT16:
				lvalue = toInt64((Short) value);
				break;
			case INT32:
				// Integer values go through toUInt32, so negative ints throw and longs must lie in
				// 0..4294967295.
				lvalue = toUInt32((Integer) value);
				break;
			case INT64:
				lvalue = toUInt32((Long) value);
				break;
			case SINGLE:
				lvalue = toInt64((Float) value);
				break;
			case DOUBLE:
				lvalue = toInt64((Double) value);
				break;
			case DECIMAL:
				lvalue = toUInt32((Decimal) value);
				break;
			case DATE_TIME:
				lvalue = toInt64((DateTime) value);
				break;
			case STRING:
				lvalue = toInt64((String) value, provider);
				break;
			default :
				// Classes with no dedicated case fall back to the value's own IConvertible
				// conversion.
				lvalue = ((IConvertible) value).toInt64(provider);
		}

		return lvalue;
	}

	public static long toInt64(Boolean value)
	{
		return value ? 1 : 0;
	}

	public static long toInt64(Character value)
	{
		return (long) value.charValue();
	}

	public static long toInt64(Byte value)
	{
		return (long) (value & 0xFF);
	}

	public static long toInt64(Short value)
	{
		// Negative shorts throw, matching the non-negative rule of the Integer and Long cases.
		if (value < 0)
		{
			throw new OverflowException(ExceptionMessagesN.decryptString(""));
		}

		return (long) value.shortValue();
	}

	public static long toUInt32(Integer value)
	{
		if (value < 0)
		{
			throw new OverflowException(ErrorStrings.decryptString(""));
		}

		return (long) value.longValue();
	}

	public static long toUInt32(Long value)
	{
		// Accepts 0..4294967295 (2^32 - 1); 4294967296L throws.
		if (value < 0 || ((Long)value).longValue() > 4294967295L)
		{
			throw new OverflowException(ErrorStrings.decryptString(""));
		}

		return (long) ((Long) value).longValue();
	}

	public static long toInt64(Float value)
	{
		return toInt64(Double.valueOf(value));
	}

	/**
	 * Rounds half to even within [-0.5, 4294967295.5); for example 4.5 gives 4, 5.5 gives 6, and
	 * -0.5 gives 0.
	 */
	public static long toInt64(Double value)
	{

		// Written as a negated range so NaN, which fails both comparisons, also throws.
		if (!(value >= -0.5 && value < 4294967295.5))
		{
			throw new OverflowException(AesCipher.decryptString(""));
		}
		long i = (long) value.longValue();
		// After the range check i lies in 0..4294967295, so the mask leaves it unchanged; for
		// inputs in [-0.5, 0) i is 0 and dif is negative, so no increment happens.
		double dif = value - (i & 0xFFFFFFFFL);
		if (dif > 0.5 || dif == 0.5 && ((i & 0xFFFFFFFFL) % 2) != 0)
		{
			i++;
		}
		return i;
	}

	public static long toUInt32(Decimal value)
	{
		// Decimal converts to double and then follows the rounding and range rules of
		// toInt64(Double).
		return toInt64(Double.valueOf(Decimal.toDouble(value)));
	}

	public static long toInt64(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return 0;
		}
		
		// Null returns 0; otherwise LongParser parses with the fixed style value 7 and the
		// provider.
		long l = (long) LongParser.parse(value, 7, provider);
		return l;
	}

	public static long toInt64(DateTime value)
	{
		throw new InvalidCastException(ExceptionMessagesN.decryptString(""));
	}
	
	/**
	 * Drops one leading character when the text starts with the message-table prefix, then lets
	 * Integer.parseInt decide; invalid digits or values beyond int range raise
	 * NumberFormatException for callers to rewrap.
	 */
	private static int parseInt32WithRadix(String radixString, int radix)
	{

		if (radixString.startsWith(ExceptionMessages.decryptString("")))
		{
			radixString  = radixString.substring(1);
		}

		return Integer.parseInt(radixString, radix);
	}
	
	/***
	 * signed 64-bit conversions
	 * (provider parameterized)
	 */
	public static long toUInt32Value(Object value)
	{
		// Uses the user culture as the provider.
		return toUInt32(value, CultureInfo.getUserCulture());
	}

	public static long toUInt32(Object value, IFormatProvider provider)
	{
		long l = 0;
		if (value == null)
		{
			return l;
		}

		TypeCode typeCode = getTypeCode(value);
		
		// Integer and Long widen without checks, Decimal is checked against the long range, and
		// unmatched classes use the value's own toUInt64.
		switch (typeCode)
		{
			case BOOLEAN:
				l = toUInt32((Boolean) value);
				break;
			case CHAR:
				l = toUInt32((Character) value);
				break;
			case BYTE:
				l = toUInt32((Byte) value);
				break;
			case INT16:
				l = toUInt32((Short) value);
				break;
			case INT32:
				l = toInt64Value((Integer) value);
				break;
			case INT64:
				l = toInt64Value((Long) value);
				break;
			case SINGLE:
				l = toUInt32((Float) value);
				break;
			case DOUBLE:
				l = toUInt32((Double) value);
				break;
			case DECIMAL:
				l = toInt64Value((Decimal) value);
				break;
			case DATE_TIME:
				l = toUInt32((DateTime) value);
				break;
			case STRING:
				l = toUInt32((String) value, provider);
				break;
			default :
				l = ((IConvertible) value).toUInt64(provider);
		}

		return l;
	}

	public static long toUInt32(Boolean value)
	{
		return value ? 1 : 0;
	}

	public static long toUInt32(Character value)
	{
		// The char is zero-extended, so results lie in 0..65535.
		return (long) ((int) value.charValue());
	}

	public static long toUInt32(Byte value)
	{
		return (long) (value & 0xFF);
	}

	public static long toUInt32(Short value)
	{
		// The sign is kept, so a negative short gives a negative long.
		return (long) value.shortValue();
	}

	public static long toInt64Value(Integer value)
	{
		return (long) value.intValue();
	}

	public static long toInt64Value(Long value)
	{
		return (long) value.longValue();
	}

	public static long toUInt32(Float value)
	{
		return toUInt32(Double.valueOf(value));
	}

	public static long toUInt32(Double value)
	{
		// Rejects doubles beyond about plus or minus 2^63 before rounding so that longValue
		// receives an in-range value.
		if (value > 9223372036854775806.0 || value < -9223372036854775807.0)
		{
			throw new OverflowException();
		}
		
		// Rounding is delegated to MathUtil.round; longValue then truncates the rounded double.
		value = MathUtil.round( value.doubleValue() );
		return Double.valueOf(value).longValue();
	}

	public static long toInt64Value(Decimal value)
	{
		// A null Decimal returns 0 rather than throwing.
		if (value == null)
			return 0;

		// The range is checked in Decimal before narrowing to a double, where large values would
		// lose precision.
		if (Decimal.compare(value, Decimal.fromInt64(Long.MAX_VALUE)) > 0 ||
			Decimal.compare(value, Decimal.fromInt64(Long.MIN_VALUE)) < 0)
		{
			throw new OverflowException();
		}

		return toUInt32(Double.valueOf(Decimal.toDouble(value)));
	}

	public static long toUInt32(String value)
	{
		if (value == null)
			return 0;

		// Decimal.parse is used only to range-check the text; the delegate call then repeats the
		// same parse and check before the real parse.
		Decimal d = Decimal.parse(value);
		if (Decimal.compare(d, Decimal.fromInt64(Long.MAX_VALUE)) > 0 ||
			Decimal.compare(d, Decimal.fromInt64(Long.MIN_VALUE)) < 0)
		{
			throw new OverflowException();
		}
		
		return toUInt32(value, CultureInfo.getUserCulture());
	}

	public static long toUInt32(String value, IFormatProvider provider)
	{
		if (value == null)
			return 0;

		// The text is parsed twice: first by Decimal.parse without the provider to check the long
		// range, then by Int64Parser with style value 7 and the provider.
		Decimal d = Decimal.parse(value);
		if (Decimal.compare(d, Decimal.fromInt64(Long.MAX_VALUE)) > 0 ||
				Decimal.compare(d, Decimal.fromInt64(Long.MIN_VALUE)) < 0)
		{
			throw new OverflowException();
		}

		return  Int64Parser.parse(value, 7, provider);
	}

	public static long toUInt32(DateTime value)
	{
		throw new InvalidCastException(ExceptionMessagesN.decryptString(""));
	}
	
	/***
	 * toSingle(
	 * provider parameterized conversion)
	 */
	public static float toSingle(Object value)
	{
		return toSingle(value, CultureInfo.getUserCulture());
	}

	public static float toSingle(Object value, IFormatProvider provider)
	{
		float fvalue = 0;
		if (value == null)
		{
			return fvalue;
		}

		// Unlike most conversions here, Character throws, while Decimal converts through
		// Decimal.toSingle.
		TypeCode tc = getTypeCode(value);

		switch (tc)
		{
			case BOOLEAN:
				fvalue = toSingle((Boolean) value);
				break;
			case CHAR:
				fvalue = toSingle((Character) value);
				break;
			case BYTE:
				fvalue = toSingle((Byte) value);
				break;
			case INT16:
				fvalue = toSingle((Short) value);
				break;
			case INT32:
				fvalue = toSingle((Integer) value);
				break;
			case INT64:
				fvalue = toSingle((Long) value);
				break;
			case SINGLE:
				fvalue = toSingle((Float) value);
				break;
			case DOUBLE:
				fvalue = toSingle((Double) value);
				break;
			case DECIMAL:
				fvalue = toSingle((Decimal) value);
				break;
			case DATE_TIME:
				fvalue = toSingle((DateTime) value);
				break;
			case STRING:
				fvalue = toSingle((String) value, provider);
				break;
			default :
				fvalue = ((IConvertible) value).toSingle(provider);
		}

		return fvalue;
	}

	public static float toSingle(Byte value)
	{
		// Masked so the byte reads as 0..255.
		return (float) (value & 0xFF);
	}

	public static float toSingle(Character value)
	{
		// A char never converts to float; the call always throws.
		throw new InvalidCastException(AesCipher.decryptString(""));
	}

	public static float toSingle(Short value)
	{
		return (float) value.shortValue();
	}

	public static float toSingle(Integer value)
	{
		// Ints above 2^24 may lose precision; 16777217 becomes 16777216.0f.
		return (float) value.intValue();
	}

	public static float toSingle(Long value)
	{
		return (float) value.longValue();
	}

	public static float toSingle(Float value)
	{
		return (float) value;
	}

	public static float toSingle(Double value)
	{
		// Doubles beyond float range become infinity under Java narrowing rather than throwing.
		return (float) value.floatValue();
	}

	public static float toSingle(Decimal value)
	{
		return Decimal.toSingle(value);
	}

	public static float toSingle(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return 0;
		}

		// Null returns 0; otherwise FloatUtil parses with the fixed style value 231 and the
		// provider.
		float flNumber = FloatUtil.parse(value, 231, provider);
		return flNumber;
	}

	public static float toSingle(Boolean value)
	{
		return (float) (value ? 1.0f : 0f);
	}

	public static float toSingle(DateTime value)
	{
		throw new InvalidCastException(ErrorStrings.decryptString(""));
	}
	
	/***
	 * toDouble(
	 * provider-parameterized conversion)
	 */
	public static double toDouble(Object value)
	{
		return toDouble(value, CultureInfo.getUserCulture());
	}

	public static double toDouble(Object value, IFormatProvider provider)
	{
		double dvalue = 0;
		if (value == null)
		{
			return dvalue;
		}

		TypeCode tc = getTypeCode(value);

		switch (tc)
		{
			case BOOLEAN:
				dvalue = toDouble((Boolean) value);
				break;
			case CHAR:
				dvalue = toDouble((Character) value);
				break;
			case BYTE:
				dvalue = toDouble((Byte) value);
				break;
			case INT16:
				dvalue = toDouble((Short) value);
				break;
			case INT32:
				dvalue = toDoubleValue((Integer) value);
				break;
			case INT64:
				dvalue = toDoubleValue((Long) value);
				break;
			case SINGLE:
				dvalue = toDouble((Float) value);
				break;
			case DOUBLE:
				dvalue = toDouble((Double) value);
				break;
			case DECIMAL:
				dvalue = toDoubleValue((Decimal) value);
				break;
			case DATE_TIME:
				dvalue = toDouble((DateTime) value);
				break;
			case STRING:
				dvalue = toDouble((String) value, provider);
				break;
			default :
				dvalue = ((IConvertible) value).toDouble(provider);
		}

		return dvalue;
	}

	public static double toDouble(Byte value)
	{
		return (double) (value & 0xFF);
	}

	public static double toDouble(Short value)
	{
		return (double) value.shortValue();
	}

	public static double toDouble(Character value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static double toDoubleValue(Integer value)
	{
		return (double) value.intValue();
	}

	public static double toDoubleValue(Long value)
	{
		// Longs beyond 2^53 may round to the nearest representable double.
		return (double) value.longValue();
	}

	public static double toDouble(Float value)
	{
		return (double) value;
	}

	public static double toDouble(Double value)
	{
		return (double) value;
	}

	public static double toDoubleValue(Decimal value)
	{
		return Decimal.toDouble(value);
	}

	public static double toDouble(String value)
	{
		if (value == null)
		{
			return 0;
		}

		// The no-provider overload uses the two-argument DoubleHelper.parse with the user culture,
		// while the provider overload passes the style value 231.
		return DoubleHelper.parse(value, CultureInfo.getUserCulture());
	}

	public static double toDouble(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return 0;
		}

		return DoubleHelper.parse(value, 231, provider);
	}

	public static double toDouble(Boolean value)
	{
		return (double) (value ? 1 : 0);
	}

	public static double toDouble(DateTime value)
	{
		throw new InvalidCastException(ExceptionMessagesN.decryptString(""));
	}
	
	/***
	 * toDecimal(
	 * provider-parameterized conversion)
	 */
	public static Decimal toDecimal(Object value, IFormatProvider provider)
	{
		Decimal dvalue = Decimal.ZERO;
		if (value == null)
		{
			return dvalue;
		}

		// Integer, Long and Decimal use the toDecimalValue overloads; Character and DateTime
		// throw.
		TypeCode tc = getTypeCode(value);

		switch (tc)
		{
			case BOOLEAN:
				dvalue = toDecimal((Boolean) value);
				break;
			case CHAR:
				dvalue = toDecimal((Character) value);
				break;
			case BYTE:
				dvalue = toDecimal((Byte) value);
				break;
			case INT16:
				dvalue = toDecimal((Short) value);
				break;
			case INT32:
				dvalue = toDecimalValue((Integer) value);
				break;
			case INT64:
				dvalue = toDecimalValue((Long) value);
				break;
			case SINGLE:
				dvalue = toDecimal((Float) value);
				break;
			case DOUBLE:
				dvalue = toDecimal((Double) value);
				break;
			case DECIMAL:
				dvalue = toDecimalValue((Decimal) value);
				break;
			case DATE_TIME:
				dvalue = toDecimal((DateTime) value);
				break;
			case STRING:
				dvalue = toDecimal((String) value, provider);
				break;
			default :
				dvalue = ((IConvertible) value).toDecimal(provider);
		}

		return dvalue;
	}

	public static Decimal toDecimal(Boolean value)
	{
		return Decimal.fromInt32(value ? 1 : 0);
	}

	public static Decimal toDecimal(Byte value)
	{
		return Decimal.fromByte(value);
	}

	public static Decimal toDecimal(Short value)
	{
		return Decimal.fromInt16(value);
	}

	public static Decimal toDecimal(Character value)
	{
		throw new InvalidCastException(ErrorStrings.decryptString(""));
	}

	public static Decimal toDecimal(DateTime value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static Decimal toDecimalValue(Integer value)
	{
		return Decimal.fromInt32(value);
	}

	public static Decimal toDecimalValue(Long value)
	{
		// Longs are converted through Decimal.fromUInt64.
		return Decimal.fromUInt64(value);
	}

	public static Decimal toDecimal(Float value)
	{
		return Decimal.fromSingle(value);
	}

	public static Decimal toDecimal(Double value)
	{
		return Decimal.fromFloat64(value);
	}

	public static Decimal toDecimalValue(Decimal value)
	{
		return value;
	}
	
	/***
	 * toDecimal(
	 * provider parameterized)
	 */
	public static Decimal toDecimal(Object value)
	{
		// The null check here is repeated inside the two-argument overload, which also returns
		// Decimal.ZERO.
		return (value != null) ? toDecimal(value, CultureInfo.getUserCulture()) : Decimal.ZERO;
	}

	public static Decimal toDecimal(String value, IFormatProvider provider)
	{
		if (value == null)
		{
			return Decimal.ZERO;
		}

		// Null returns Decimal.ZERO; otherwise Decimal.parse uses the fixed style value 111 and
		// the provider.
		Decimal oNumber = Decimal.parse(value, 111, provider);
		return oNumber;
	}
	
	/***
	 * toDateTime(
	 * provider parameterized)
	 */
	public static DateTime toDateTime(DateTime value)
	{
		return value;
	}

	public static DateTime toDateTime(Object value)
	{
		return toDateTime(value, CultureInfo.getUserCulture());
	}

	public static DateTime toDateTime(Object value, IFormatProvider provider)
	{
		// Null input returns a clone of DateTime.MinValue.
		DateTime dvalue = DateTime.MinValue.Clone();
		if (value == null)
		{
			return dvalue;
		}

		TypeCode tc = getTypeCode(value);

		switch (tc)
		{
			case BOOLEAN:
				dvalue = toDateTime((Boolean) value);
				break;
			case CHAR:
				dvalue = toDateTime((Character) value);
				break;
			case BYTE:
				dvalue = toDateTime((Byte) value);
				break;
			case INT16:
				dvalue = toDateTime((Short) value);
				break;
			case INT32:
				dvalue = toDateTimeValue((Integer) value);
				break;
			case INT64:
				dvalue = toDateTimeValue((Long) value);
				break;
			case SINGLE:
				dvalue = toDateTime((Float) value);
				break;
			case DOUBLE:
				dvalue = toDateTime((Double) value);
				break;
			case DECIMAL:
				dvalue = toDateTimeValue((Decimal) value);
				break;
			case DATE_TIME:
				dvalue = toDateTime((DateTime) value);
				break;
			case STRING:
				// The string case drops the provider and parses with the user culture through the
				// one-argument overload.
				dvalue = toDateTime((String) value);
				break;
			default :
				dvalue = ((IConvertible) value).toDateTime(provider);
		}

		return dvalue;
	}

	public static DateTime toDateTime(String value)
	{
		if (value == null)
		{
			// A null string returns a DateTime built from 0L, a different path from the MinValue
			// clone used by the Object overload.
			return new DateTime(0L);
		}

		return DateTime.parse(value, CultureInfo.getUserCulture());
	}

	public static DateTime toDateTime(Byte value)
	{
		// No numeric, boolean or char value converts to DateTime; this and the following overloads
		// always throw InvalidCastException.
		throw new InvalidCastException(AesCipher.decryptString(""));
	}

	public static DateTime toDateTime(Short value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static DateTime toDateTimeValue(Integer value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static DateTime toDateTimeValue(Long value)
	{
		throw new InvalidCastException(ErrorStrings.decryptString(""));
	}

	public static DateTime toDateTime(Boolean value)
	{
		throw new InvalidCastException(ErrorStrings.decryptString(""));
	}

	public static DateTime toDateTime(Character value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static DateTime toDateTime(Float value)
	{
		throw new InvalidCastException(AesCipher.decryptString(""));
	}

	public static DateTime toDateTime(Double value)
	{
		throw new InvalidCastException(ExceptionMessages.decryptString(""));
	}

	public static DateTime toDateTimeValue(Decimal value)
	{
		throw new InvalidCastException(AesCipher.decryptString(""));
	}
	
	public static String toRadixString(int i, int toRadix)
	{ 
		// Only radixes 2, 8, 10 and 16 are accepted; others throw ArgumentException.
		if(toRadix != 2 && toRadix != 8 && toRadix != 10 && toRadix != 16)
		{
			throw new ArgumentException(ExceptionMessages.decryptString(""));
		}
		
		// Integer.toString yields lowercase digits and a leading '-' for negatives, e.g. (255, 16)
		// gives "ff" and (-5, 2) gives "-101".
		String s = Integer.toString(i, toRadix);
		
		// For non-decimal radixes one leading character is dropped when the text starts with the
		// message-table prefix.
		if(toRadix != 10 && s.startsWith(ExceptionMessages.decryptString("")))
		{
			s = s.substring(1);
		}
		
		return s;
	}
	
	public static String toRadixString(short s, int toRadix)
	{
		if(toRadix != 2 && toRadix != 8 && toRadix != 10 && toRadix != 16)
		{
			throw new ArgumentException(ErrorStrings.decryptString(""));
		}
		
		// The short widens to int first, so -1 in radix 16 is rendered as "-1", not as four hex
		// digits.
		String radixstring = Integer.toString(s, toRadix);
		
		if(toRadix != 10 && radixstring.startsWith(ErrorStrings.decryptString("")))
		{
			radixstring = radixstring.substring(1);
		}
		
		return radixstring;
	}
	
	public static String toString(Integer i)
	{
		return toString(i, CultureInfo.getUserCulture());
	}

	public static String toString(Integer i, IFormatProvider provider)
	{
		// Formatting is delegated to Int32Parser with the given provider.
		return Int32Parser.toString(i, provider);
	}
	
	public static String toString(Decimal d)
	{
	 	return toString(d, CultureInfo.getUserCulture());
	}

	public static String toString(Decimal d, IFormatProvider provider)
	{
		// Passes a null format string so the Decimal's own default formatting applies with the
		// given provider.
		return d.toString(null, provider);
	}	

	public static byte[] decodeBase64(String base64String)
	throws FormatException
	{
		// ByteDecoder signals bad input by returning null, which becomes a FormatException here.
		byte[] decoded = ByteDecoder.decode(base64String);
		if (decoded == null)
		{
			throw new FormatException(ErrorStrings.decryptString(""));
		}
		return decoded;
	}

	/***
	 * 
	 * Base64 encoding
	 */

	public static String toBase64String(byte[] inArray)
	{
		if (inArray == null)
		{
			throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
		}

		// Encodes the whole array by passing offset 0 and the full length.
		return toBase64String(inArray, 0, inArray.length);
	}

	public static String toBase64String(byte[] inArray, int offset , int length)
	{
		if (inArray == null)
			throw new ArgumentNullException(ExceptionMessages.decryptString(""));

		// Negative offset or length is rejected before the bounds test.
		if (offset < 0 || length < 0)
			throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

		// Written as a subtraction to avoid int overflow in offset + length; e.g. array length 10,
		// length 3, offset 8 gives 8 > 7 and throws.
		if (offset > (inArray.length - length))
			throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

		String s = null;
		byte[] encodeBytes = Convert.encodeBase64Bytes(inArray, offset, length);
		// Zero length yields an empty byte array and so an empty string; the bytes are read as
		// ASCII.
		s = Encoding.getAscii().getString(encodeBytes);
		return s;
	}

	/**
	 * Encodes the three bytes at pos into four table entries at offset; the caller must ensure pos
	 * + 2 and offset + 3 are in bounds. Example: 0x4D, 0x61, 0x6E give indexes 19, 22, 5 and 46.
	 */
	static void encodeBase64Block(byte[] inArray, int pos, int len, byte[] outArray, int offset)
	{
		byte[] alphabet = base64Alphabet;
		int block = inArray[pos] & 0xFF;
		int block2 = inArray[pos + 1] & 0xFF;
		int block3 = inArray[pos + 2] & 0xFF;
		// Each output index takes six bits: the top six of the first byte; the last two of the
		// first plus the top four of the second; the last four of the second plus the top two of
		// the third; and the low six of the third.
		outArray[offset] = alphabet[block >> 2];
		outArray[offset + 1] = alphabet[((block << 4) & 0x30) | (block2 >> 4)];
		outArray[offset + 2] = alphabet[((block2 << 2) & 0x3C) | (block3 >> 6)];
		outArray[offset + 3] = alphabet[block3 & 0x3F];
	}
	

	/**
	 * Encodes length bytes starting at offset into a new padded array with no line breaks; callers
	 * must have checked offset and length against the array bounds.
	 */
	public static byte[] encodeBase64Bytes(byte[] inArray,int offset, int length)
	{
		final int block_sizeIn = 3;
		final int block_sizeOut = 4;

		int num_blocks = length / block_sizeIn;
		int leftover_bytes = length % block_sizeIn;
		// Every started 3-byte group yields 4 output bytes: 1 or 3 bytes give 4, 5 bytes give 8,
		// and 0 gives an empty array.
		int length_out = (length == 0) ? 0 : ((length + 2) / block_sizeIn)
				* block_sizeOut;
		byte[] result = new byte[length_out];

		// The offset moves only the input position; output always starts at index 0 of the new
		// array.
		int inPos = offset;
		int outPos = 0;
		for (int i = 0; i < num_blocks; i++)
		{
			encodeBase64Block(inArray, inPos, block_sizeIn, result, outPos);
			inPos += block_sizeIn;
			outPos += block_sizeOut;
		}

		final byte[] alphabet = base64Alphabet;

		// With no leftover bytes, the default branch adds nothing and the full groups already fill
		// the result.
		switch (leftover_bytes)
		{
			default :
				break;
			case 1 :
				{
				// One leftover byte yields two table entries followed by two '=' padding bytes.
				int block = inArray[inPos] & 0xFF;
				result[outPos] = alphabet[block >> 2];
				result[outPos + 1] = alphabet[(block << 4) & 0x30];
				result[outPos + 2] = '=';
				result[outPos + 3] = '=';
				break;
				}
			case 2 :
				{
				// Two leftover bytes yield three table entries followed by one '=' padding byte.
				int block = inArray[inPos] & 0xFF;
				int block2 = inArray[inPos + 1] & 0xFF;
				result[outPos] = alphabet[block >> 2];
				result[outPos + 1] = alphabet[((block << 4) & 0x30) | (block2 >> 4)];
				result[outPos + 2] = alphabet[(block2 << 2) & 0x3C];
				result[outPos + 3] = '=';
				}
		}

		return result;
	}

	public static String toBase64String(byte[] inArray, int options)
	{

		if (inArray == null)
			throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));

		return toBase64String(inArray, 0, inArray.length, options);
	}
	
	public static String toBase64String(byte[] inArray, int offset, int length, int options)
	{

		if (inArray == null)
			throw new ArgumentNullException(ExceptionMessages.decryptString(""));

		if (offset < 0 || length < 0)
			throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

		if (offset > (inArray.length - length))
			throw new ArgumentOutOfRangeException(ExceptionMessages.decryptString(""));

		// Zero length returns StringHelper.EMPTY before any option is considered, so
		// encodeBase64Lines never receives zero.
		if (length == 0)
			return StringHelper.EMPTY;

		// option 1 splits the output into lines
		if (options == 1)
			return encodeBase64Lines(inArray, offset, length).toString();
		else
			return Encoding.getAscii().getString(encodeBase64Bytes(inArray, offset, length));
	}
	
	/**
	 * Counts input bytes per line, not output characters: 57 bytes are 19 groups and encode to 76
	 * characters.
	 */
	private static int MAX_CHARS_PER_LINE = 57;
	
	/**
	 * Builds line-broken Base64 by encoding each 57-byte slice separately. Because 57 is a
	 * multiple of 3, only the final partial line can carry '=' padding.
	 */
	static StringBuilder encodeBase64Lines(byte[] inArray, int offset, int length)
	{
		StringBuilder result = new StringBuilder();

		int num_blocks = length / MAX_CHARS_PER_LINE;
		int left_over = length % MAX_CHARS_PER_LINE;

		for (int i = 0; i < num_blocks; i++)
		{
			// Each full line is encoded on its own and followed by a separator from the message
			// table; the offset then moves to the next slice.
			byte[] encoded_block = encodeBase64Bytes(inArray, offset, MAX_CHARS_PER_LINE);
			result.append(Encoding.getAscii().getString(encoded_block));
			result.append(ExceptionMessages.decryptString(""));
			offset += MAX_CHARS_PER_LINE;
		}

		// When the length is an exact multiple of 57 the last line also got a separator, so as
		// many trailing characters as the platform newline has are removed.
		if (left_over == 0)
		{
			// Chomp the separator appended after the last full line
			int n = com.aspose.email.internal.system.EnvironmentInfo.getNewLine().length();
			result.delete((result.length() - n), result.length());

		}
		else
		{
			// The remainder forms a shorter last line with no separator; e.g. 120 bytes give two
			// 76-character lines and a final line of 8 characters from the last 6 bytes.
			byte[] encoded_block = encodeBase64Bytes(inArray, offset, left_over);
			result.append(Encoding.getAscii().getString(encoded_block));
		}

		return result;
	}	
	
	 
}
