/*
 * Unsigned 64-bit integer stored as the bit pattern of a boxed signed long, so values from 2^63 up
 * sit in negative longs. Unsigned order comes from flipping the sign bit before a signed compare.
 * Divide and remainder halve a negative dividend with an unsigned shift before dividing, then
 * correct by at most one step. The static block uses those same two methods to precompute, per
 * radix, the quotient and remainder of 2^64-1, which parseUnsigned checks digit by digit. Overflow
 * checks run only while the static checkedArithmetic flag is set; otherwise results wrap modulo
 * 2^64.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.bytes.DoubleFormatter;
import com.aspose.email.internal.culture.CultureInfo2;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArithmeticException;
import com.aspose.email.system.exceptions.OverflowException;

public class UInt64Value extends Number implements Comparable
{
	private static final long[] overflowLimits = new long[37];
	private static final int[] overflowDigits = new int[37];
	private final static int[] digitCounts = new int[37];

	/**
	 * Runs before ZERO, ONE and MAX_VALUE are assigned, since they are declared further down, so
	 * those fields are still null here. For radix 10 it stores 1844674407370955161 and 5, the
	 * quotient and remainder of 2^64-1 by 10, and 19, the digit count of Long.MAX_VALUE.
	 */
	static
	{
		// overflow limits for unsigned parsing in every radix from 2 to 36
		for (int i = 2; i <= 36; i++)
		{
			overflowLimits[i] = divide(new UInt64Value(-1L), new UInt64Value((long) i)).value;
			overflowDigits[i] = (int) remainder(new UInt64Value(-1L), new UInt64Value((long) i)).value.longValue();
			digitCounts[i] = Long.toString(Long.MAX_VALUE, i).length();
		}
	}

	private static boolean checkedArithmetic = false;

	/**
	 * Raw bits; a negative long means a value of at least 2^63.
	 */
	private Long value;

	public UInt64Value(Long value)
	{
		this.value = value;
	}

	public UInt64Value(long value)
	{
		this.value = value;
	}

	public UInt64Value(int value)
	{
		// The int is sign-extended, so -1 becomes 2^64-1.
		this.value = new Long(value);
	}

	public UInt64Value(String value)
	{
		// Text with either of two stored prefixes is parsed as hexadecimal after dropping its
		// first two characters and an optional one-character suffix; any other text is parsed as
		// decimal.
		if (value.startsWith(StringTableB.decrypt("")) || value.startsWith(StringTableB.decrypt("")))
		{
			String hexVal = value.substring(2);

			if (hexVal.endsWith(StringTableB.decrypt("")))
			{
				hexVal = hexVal.substring(0, hexVal.length() - 1);
			}

			this.value = parseUnsigned(hexVal, 16);
		}
		else
		{
			this.value = parseUnsigned(value, 10);
		}
	}
	
	@Override
	public byte byteValue()
	{
		return value.byteValue();
	}

	@Override
	public short shortValue()
	{
		return value.shortValue();
	}

	@Override
	public int intValue()
	{
		return value.intValue();
	}

	@Override
	public long longValue()
	{
		// Narrowing uses the signed long, so values from 2^63 up give negative results here.
		return value.longValue();
	}

	@Override
	public float floatValue()
	{
		return Float.parseFloat(toString());
	}

	@Override
	public double doubleValue()
	{
		return Double.parseDouble(toString());
	}

	// COMPARISON:

	public int compareValue(UInt64Value other)
	{
		return compareUnsigned(this.value.longValue(), other.value.longValue());
	}

	private static int compareUnsigned(long x, long y)
	{
		// Flipping the sign bit maps unsigned order onto signed order: 2^64-1 (stored as -1)
		// becomes Long.MAX_VALUE and 1 becomes Long.MIN_VALUE+1, so the first compares greater.
		x ^= 0x8000000000000000L;
		y ^= 0x8000000000000000L;

		return x < y ? -1 : x > y ? 1 : 0;
	}

	// EQUALS:

	public boolean equalsValue(UInt64Value other)
	{
		if (ObjectUtils.referenceEquals(null, other))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, other))
		{
			return true;
		}

		return value.equals(other.value);
	}

	@Override
	public boolean equals(Object other)
	{
		if (ObjectUtils.referenceEquals(null, other))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, other))
		{
			return true;
		}

		if (ObjectUtils.getType(other) != TypeCasts.typeOf(UInt64Value.class))
		{
			return false;
		}

		return equalsValue((UInt64Value) other);
	}

	@Override
	public int hashCode()
	{
		return value.hashCode();
	}

	// CONVERSION:

	@Override
	public String toString()
	{
		return DoubleFormatter.format(null, this, CultureInfo2.getCurrent());
	}


	private static boolean exceedsLimit(long currentValue, int digit, int radix)
	{
		// A negative current value already exceeds 2^63, so one more digit in any radix from 2 up
		// overflows.
		if (currentValue >= 0)
		{
			// In radix 10 the limit is 1844674407370955161: a current value equal to it accepts a
			// next digit up to 5 and rejects 6.
			long limit = overflowLimits[radix];

			// if currentValue is less than "limit", then the next digit won't overflow
			if (currentValue < limit)
			{
				return false;
			}

			if (currentValue > limit)
			{
				return true;
			}

			// overflow if the digit is larger than the remainder of the limit
			return digit > overflowDigits[radix];
		}

		return true;
	}

	public static long parseUnsigned(String str, int radix)
	{
		// Empty text throws OverflowException, as does any character that is not a digit in radix;
		// radix must lie in 2 to 36, the only filled table entries.
		if (str.length() == 0)
		{
			throw new OverflowException(MessageStrings.decrypt(""));
		}

		// Only digits past this count need the limit check; in radix 10 the first 19 digits cannot
		// overflow, so checking starts with the 20th, as in 18446744073709551615, where the 20th
		// digit 5 is accepted.
		final int NumberOfDigits = digitCounts[radix];

		long currentValue = 0;
		int digit;

		int maxLength = str.length();
		for (int i = 0; i < maxLength; i++)
		{
			char ch = str.charAt(i);

			digit = digitValue(ch, radix);

			// out of range
			if (digit == -1)
			{
				throw new OverflowException(str);
			}

			// There can't be overflow if the number of digits can't push us over overflowLimits[radix]
			if (i > NumberOfDigits - 1)
			{
				if (exceedsLimit(currentValue, digit, radix))
				{
					throw new OverflowException(MessageStrings.decrypt("") + str);
				}
			}

			currentValue = currentValue * radix + digit;

		}

		return currentValue;
	}

	private static int digitValue(char ch, int radix)
	{
		// Radixes 16, 10 and 8 take ASCII fast paths; a character they reject, and every character
		// in other radixes, goes to Character.digit, which returns -1 for non-digits but also
		// accepts non-ASCII Unicode decimal digits.
		switch (radix)
		{
			case 16:
				if (ch >= '0' && ch <= '9')
				{
					return (ch - '0');
				}

				if (ch >= 'A' && ch <= 'F')
				{
					return (ch - 'A' + 10);
				}

				if (ch >= 'a' && ch <= 'f')
				{
					return (ch - 'a' + 10);
				}

				break;

			case 10:
				if (ch >= '0' && ch <= '9')
				{
					return (ch - '0');
				}

				break;

			case 8:
				if (ch >= '0' && ch <= '7')
				{
					return (ch - '0');
				}

				break;
		}

		return Character.digit(ch, radix);
	}

	public static UInt64Value increment(UInt64Value value)
	{
		// With checks on, only a value above MAX_VALUE minus one is rejected; unchecked, a stored
		// -1, that is 2^64-1, plus one wraps to 0.
		if (checkedArithmetic && greaterThan(value, subtract(MAX_VALUE, ONE)))
		{
			throw new ArithmeticException(MessageStrings.decrypt(""));
		}

		return new UInt64Value(Long.valueOf(value.value + 1L));
	}

	public static UInt64Value bitwiseAnd(UInt64Value value1, UInt64Value value2)
	{
		return new UInt64Value(value1.value & value2.value);
	}

	public static UInt64Value bitwiseOr(UInt64Value value1, UInt64Value value2)
	{
		return new UInt64Value(value1.value | value2.value);
	}

	public static UInt64Value bitwiseXor(UInt64Value value1, UInt64Value value2)
	{
		return new UInt64Value(value1.value ^ value2.value);
	}

	public static UInt64Value add(UInt64Value a, UInt64Value b)
	{
		final UInt64Value c = new UInt64Value(a.value + b.value);

		// The wrapped sum drops below an operand only when the true sum passed 2^64-1.
		if (checkedArithmetic)
			if (greaterThan(a, ZERO) && greaterThan(b, ZERO) && (lessThan(c, a) || lessThan(c, b)))
			{
				throw new ArithmeticException(StringTableB.decrypt(""));
			}
		return c;
	}

	public static UInt64Value subtract(UInt64Value a, UInt64Value b)
	{
		// With checks on, a smaller minuend throws; unchecked, 1 - 2 wraps to 2^64-1.
		if (checkedArithmetic)
			if (lessThan(a, b))
			{
				throw new ArithmeticException(StringTableB.decrypt(""));
			}
		return new UInt64Value(a.value - b.value);
	}

	public static UInt64Value multiply(UInt64Value a, UInt64Value b)
	{
		// Zero operands return early, which also keeps the later divide by b from seeing a zero
		// divisor.
		if (compareUnsigned(a.value, ZERO.value) == 0 || compareUnsigned(b.value, ZERO.value) == 0)
		{
			return ZERO;
		}

		final long result = a.value * b.value;
		// Overflow is found by dividing the wrapped product back by b: for a = 2^63 and b = 2 the
		// product wraps to 0, and 0 / 2 differs from a, so checked mode throws. The division runs
		// even when checks are off.
		final UInt64Value div = divide(new UInt64Value(result), b);

		if (checkedArithmetic)
		{
			if (notEquals(a, div))
			{
				throw new ArithmeticException(StringTableC.decrypt(""));
			}
		}

		return new UInt64Value(result);
	}

	public static UInt64Value divide(UInt64Value a, UInt64Value b)
	{
		if (b.equalsValue(ZERO))
		{
			throw new ArithmeticException(StringTableB.decrypt(""));
		}

		final long aValue = a.value;
		final long bValue = b.value;

		if (bValue < 0)
		{
			// divisor above Long.MAX_VALUE: quotient is 1 if a >= b, else 0
			return compareUnsigned(aValue, bValue) < 0 ? ZERO : ONE;
		}

		if (aValue >= 0)
		{
			return new UInt64Value(aValue / bValue);
		}
		else
		{
			// Approximate the quotient, then adjust
			final long quotient = ((aValue >>> 1) / bValue) << 1;
			// For a = 2^64-1 and b = 10, halving and doubling gives 1844674407370955160, the
			// leftover 15 is at least 10, so one is added: 1844674407370955161.
			final int offset = compareUnsigned(aValue - quotient * bValue, bValue) >= 0 ? 1 : 0;

			return new UInt64Value(quotient + offset);
		}
	}

	public static UInt64Value remainder(UInt64Value a, UInt64Value b)
	{
		if (b.equalsValue(ZERO))
		{
			throw new ArithmeticException(CipherHelper.decrypt(""));
		}

		final long aValue = a.value;
		final long bValue = b.value;

		if (bValue < 0)
		{
			// divisor above Long.MAX_VALUE: remainder is a if a < b, else a - b
			return compareUnsigned(aValue, bValue) < 0 ? new UInt64Value(aValue) : new UInt64Value(aValue - bValue);
		}

		if (aValue >= 0)
		{
			return new UInt64Value(aValue % bValue);
		}
		else
		{
			// Approximate the quotient, then adjust
			final long quotient = ((aValue >>> 1) / bValue) << 1;
			final long rem = aValue - quotient * bValue;
			// The leftover of the halved division is below 2b, so subtracting b at most once
			// yields the remainder: 15 - 10 = 5 for 2^64-1 and 10.
			return new UInt64Value(rem - (compareUnsigned(rem, bValue) >= 0 ? bValue : 0));
		}
	}

	public static UInt64Value shiftRight(UInt64Value value1, int value2)
	{
		// The logical shift fills with zeros, as unsigned values need; Java uses only the low six
		// bits of the distance, so shifting by 64 leaves the value unchanged.
		return new UInt64Value(value1.value >>> value2);
	}

	public static UInt64Value shiftLeft(UInt64Value value1, int value2)
	{
		return new UInt64Value(value1.value << value2);
	}

	public static boolean notEquals(UInt64Value value1, UInt64Value value2)
	{
		return !value1.value.equals(value2.value);
	}

	public static boolean greaterThan(UInt64Value value1, UInt64Value value2)
	{
		return compareUnsigned(value1.value, value2.value) > 0;
	}

	public static boolean lessThan(UInt64Value value1, UInt64Value value2)
	{
		return compareUnsigned(value1.value, value2.value) < 0;
	}

	public static UInt64Value MAX_VALUE = new UInt64Value(StringTableC.decrypt(""));
	public static UInt64Value ZERO = new UInt64Value(0L);
	public static UInt64Value ONE = new UInt64Value(1L);

	@Override
	public int compareTo(Object arg0)
	{
		return compareValue((UInt64Value) arg0);
	}
}
