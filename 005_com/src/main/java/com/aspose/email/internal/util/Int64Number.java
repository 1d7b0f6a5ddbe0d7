/*
 * Wraps a 64-bit long and treats its bits as an unsigned value. Comparison, division and remainder
 * use the unsigned reading of the bits. Add, subtract, shift and the bitwise operations reuse
 * plain long arithmetic, whose bits match unsigned two's-complement results. Parsing builds the
 * number in a long and checks for unsigned overflow using per-radix tables, which the static
 * initializer fills once through divide and remainder. The overflow checks in the arithmetic
 * helpers run only while the static checkOverflow flag is true.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.codec.DoubleFormatter;
import com.aspose.email.internal.globalization.CultureHelper;
import com.aspose.email.system.exceptions.ArithmeticException;
import com.aspose.email.system.exceptions.OverflowException;

public class Int64Number extends Number implements Comparable
{
	private Long value;

	public Int64Number(Long value)
	{
		this.value = value;
	}

	public Int64Number(long value)
	{
		this.value = value;
	}

	public Int64Number(int value)
	{
		this.value = new Long(value);
	}

	/**
	 * Text that starts with either of two two-character prefixes is parsed as hexadecimal once the
	 * prefix, and one optional trailing character, are removed. Any other text is parsed as
	 * decimal. Values above Long.MAX_VALUE are stored as negative longs.
	 */
	public Int64Number(String str)
	{
		if (str.startsWith(ExceptionMessagesN.decryptString("")) || str.startsWith(ExceptionMessagesN.decryptString("")))
		{
			str = str.substring(2);

			if (str.endsWith(ExceptionMessagesN.decryptString("")))
			{
				str = str.substring(0, str.length() - 1);
			}

			this.value = parse(str, 16);
		}
		else
		{
			this.value = parse(str, 10);
		}
	}

	@Override
	public byte byteValue()
	{
		return this.value.byteValue();
	}

	@Override
	public short shortValue()
	{
		return this.value.shortValue();
	}

	@Override
	public int intValue()
	{
		return this.value.intValue();
	}

	@Override
	public long longValue()
	{
		return this.value;
	}

	@Override
	public float floatValue()
	{
		float fvalue = Float.parseFloat(this.toString());
		return fvalue;
	}

	@Override
	public double doubleValue()
	{
		double dvalue = Double.parseDouble(this.toString());
		return dvalue;
	}

	/**
	 * Unsigned ordering, so a value stored as -1 sorts above every other value.
	 */
	public int compare(Int64Number number1)
	{
		return compareUnsigned(this.value.longValue(), number1.value.longValue());
	}

	/**
	 * Flipping the sign bit maps unsigned order onto signed order. For example, -1 (all ones)
	 * becomes Long.MAX_VALUE and 0 becomes Long.MIN_VALUE, so compareUnsigned(-1, 0) returns 1.
	 */
	private static int compareUnsigned(long number1, long number2)
	{
		number1 = number1 ^ 0x8000000000000000L;
		number2 = number2 ^ 0x8000000000000000L;

		return number1 < number2 ? -1 : (number1 > number2 ? 1 : 0);
	}

	public boolean equalsValue(Int64Number number1)
	{
		if (ObjectEquality.referenceEquals(null, number1))
		{
			return false;
		}

		if (ObjectEquality.referenceEquals(this, number1))
		{
			return true;
		}

		return this.value.equals(number1.value);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectEquality.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectEquality.referenceEquals(this, obj))
		{
			return true;
		}

		// The exact class must match, so an instance of a subclass never counts as equal.
		if (ObjectEquality.getType(obj) != TypeCasts.<Int64Number>typeOf(Int64Number.class))
		{
			return false;
		}

		return equalsValue((Int64Number)obj);
	}

	@Override
	public int hashCode()
	{
		return this.value.hashCode();
	}

	@Override
	public String toString()
	{
		return DoubleFormatter.format(null, this, CultureHelper.getCurrent());
	}

	/**
	 * Reports whether number * radix + digit would exceed the largest unsigned 64-bit value. For
	 * radix 10 the limit is 1844674407370955161 and the allowed final digit is 5. At that limit a
	 * digit of 6 returns true, and any larger n returns true for every digit. A negative n already
	 * has its top bit set, so any further multiplication overflows.
	 */
	private static boolean wouldOverflow(long n, int digit, int radix)
	{
		if (n >= 0)
		{
			// handle simple cases
			if (n < overflowLimits[radix])
			{
				return false;
			}

			if (n > overflowLimits[radix])
			{
				return true;
			}

			return digit > overflowDigits[radix];
		}

		return true;
	}

	public static long parse(String s, int radix)
	{
		if (s.length() == 0)
		{
			throw new OverflowException(AesCipher.decryptString(""));
		}

		// Fewer digits than Long.MAX_VALUE has cannot overflow, so the check is skipped for them.
		// In radix 10 that covers the first 19 digits, and the check starts at the twentieth.
		int maxSafeDigits = maxDigitCounts[radix] - 1;

		long number = 0;

		for (int i = 0; i < s.length(); ++i)
		{
			int digit = digitValue(s.charAt(i), radix);

			// A sign or any character that is not a digit ends up here, so no sign is accepted.
			if (digit == -1)
			{
				throw new OverflowException(s);
			}

			if ((i > maxSafeDigits) && wouldOverflow(number, digit, radix))
			{
				throw new OverflowException(AesCipher.decryptString("") + s);
			}

			// A result up to the unsigned maximum wraps into negative longs. For example,
			// "18446744073709551615" in radix 10 returns -1.
			number = number * radix + digit;
		}

		return number;
	}

	private static int digitValue(char c, int radix)
	{
		// fast paths for common cases
		switch (radix)
		{
			case 10:
			case 8:
				if (c >= '0' && c <= '7')
				{
					return c - '0';
				}

			case 16:
				if (c >= '0' && c <= '9')
				{
					return c - '0';
				}

				if (c >= 'A' && c <= 'F')
				{
					return c - 'A' + 10;
				}

				if (c >= 'a' && c <= 'f')
				{
					return c - 'a' + 10;
				}
		}

		// Character.digit returns -1 when c is not a digit in the given radix, and parse turns
		// that into an OverflowException.
		return Character.digit(c, radix);
	}

	public static Int64Number increment(Int64Number t)
	{
		if (checkOverflow)
		{
			if (greaterThan(t, subtract(empty, one)))
			{
				throw new ArithmeticException(ErrorStrings.decryptString(""));
			}
		}

		// Without the guard above, incrementing all ones wraps around to zero.
		return new Int64Number(Long.valueOf(t.value + 1));
	}

	public static Int64Number and(Int64Number t1, Int64Number t2)
	{
		return new Int64Number(t1.value & t2.value);
	}

	public static Int64Number or(Int64Number t1, Int64Number t2)
	{
		return new Int64Number(t1.value | t2.value);
	}

	public static Int64Number xor(Int64Number t1, Int64Number t2)
	{
		return new Int64Number(t1.value ^ t2.value);
	}

	public static Int64Number add(Int64Number t1, Int64Number t2)
	{
		Int64Number T3 = new Int64Number(t1.value + t2.value);

		if (checkOverflow)
		{
			// An unsigned sum that wrapped is smaller than one of its operands, which is the test
			// used here.
			if (greaterThan(t1, zero) && greaterThan(t2, zero))
			{
				if (lessThan(T3, t1) || (lessThan(T3, t2)))
				{
					throw new ArithmeticException(ExceptionMessages.decryptString(""));
				}
			}
		}

		return T3;
	}

	public static Int64Number subtract(Int64Number t1, Int64Number t2)
	{
		if (checkOverflow)
		{
			// Under the check, a minuend smaller than the subtrahend would wrap below zero, so it
			// throws.
			if (lessThan(t1, t2))
			{
				throw new ArithmeticException(ErrorStrings.decryptString(""));
			}
		}

		return new Int64Number(t1.value - t2.value);
	}

	public static Int64Number multiply(Int64Number t1, Int64Number t2)
	{
		// A zero operand returns the shared zero instance without multiplying.
		if (compareUnsigned(t1.value, zero.value) != 0 && compareUnsigned(t2.value, zero.value) != 0)
		{
			long result = t1.value * t2.value;

			// Additional check for overflow
			Int64Number product = new Int64Number(result);
			// The product is divided back by t2 with unsigned division. If that does not give t1,
			// the multiplication wrapped. The division runs even when checkOverflow is false.
			Int64Number checkedProduct = divide(product, t2);

			if (checkOverflow)
			{
				if (notEquals(t1, checkedProduct))
				{
					throw new ArithmeticException(ErrorStrings.decryptString(""));
				}
			}

			return product;
		}

		return zero;
	}

	public static Int64Number divide(Int64Number t1, Int64Number t2)
	{
		if (t2.equalsValue(zero))
		{
			throw new ArithmeticException(ErrorStrings.decryptString(""));
		}

		long n = t1.value;
		long d = t2.value;

		// A divisor with its top bit set is at least 2^63, so the unsigned quotient can only be 0
		// or 1.
		if (d < 0)
		{
			// Unsigned comparison
			if (compareUnsigned(n, d) < 0)
			{
				return zero;
			}
			else
			{
				return one;
			}
		}

		// With both values non-negative, signed division already gives the unsigned result.
		if (n >= 0)
		{
			return new Int64Number(n / d);
		}

		// Approximate the quotient and remainder
		long q = ((n >>> 1) / d) << 1;
		long r = n - q * d;

		// Correct the approximation
		q = q + ((compareUnsigned(r, d) >= 0) ? 1 : 0);
		return new Int64Number(q);
	}

	public static Int64Number remainder(Int64Number t2, Int64Number t3)
	{
		if (t3.equalsValue(zero))
		{
			throw new ArithmeticException(AesCipher.decryptString(""));
		}

		long n = t2.value;
		long d = t3.value;

		if (d < 0)
		{
			if (compareUnsigned(n, d) < 0)
			{
				return new Int64Number(n);
			}
			else
			{
				return new Int64Number(n - d);
			}
		}

		if (n >= 0)
		{
			return new Int64Number(n % d);
		}

		// Uses the same halve-divide-double approximation as divide. For n = -1 and d = 10, rem is
		// 15, which is at least 10, so the result is 5.
		long rem = n - (((n >>> 1) / d) << 1) * d;
		return new Int64Number(rem - ((compareUnsigned(rem, d) >= 0) ? d : 0));
	}

	/**
	 * Java uses only the low six bits of n as the shift count.
	 */
	public static Int64Number shiftRightUnsigned(Int64Number t1, int n)
	{
		return new Int64Number(t1.value >>> n);
	}

	public static Int64Number shiftLeft(Int64Number t1, int n)
	{
		return new Int64Number(t1.value << n);
	}

	public static boolean notEquals(Int64Number n1, Int64Number n2)
	{
		return !n1.value.equals(n2.value);
	}

	public static boolean greaterThan(Int64Number n1, Int64Number n2)
	{
		return compareUnsigned(n1.value.longValue(), n2.value.longValue()) > 0;
	}

	public static boolean lessThan(Int64Number n1, Int64Number n2)
	{
		int cmp = compareUnsigned(n1.value.longValue(), n2.value.longValue());
		return cmp < 0;
	}

	/**
	 * Indexed by radix from 2 to 36; slots 0 and 1 stay unused. Each entry holds the largest
	 * unsigned value divided by the radix.
	 */
	private static final long[] overflowLimits = new long[37];

	/**
	 * The final digit allowed when the accumulated value equals the matching overflowLimits entry.
	 */
	private static final int[] overflowDigits = new int[37];

	/**
	 * How many digits Long.MAX_VALUE has in each radix; parse uses this to skip the overflow check
	 * on shorter prefixes.
	 */
	private static final int[] maxDigitCounts = new int[37];

	/**
	 * Controls the throwing checks in increment, add, subtract and multiply; while it is false
	 * those operations wrap silently.
	 */
	private static boolean checkOverflow = false;

	public static Int64Number empty;

	public static Int64Number zero;

	public static Int64Number one;

	static
	{
		// zero and one are still unassigned during this loop. The positive divisors 2 to 36 never
		// reach the branches that return them.
		for (int i = 2; i <= 36; ++i)
		{
			overflowLimits[i] = divide(new Int64Number(-1l), new Int64Number((long)i)).value;
			overflowDigits[i] = (int)remainder(new Int64Number(-1l), new Int64Number((long)i)).longValue();
			maxDigitCounts[i] = Long.toString(Long.MAX_VALUE, i).length();
		}

		// empty is parsed after the loop because parse reads the tables the loop fills.
		empty = new Int64Number(ExceptionMessages.decryptString(""));
		zero = new Int64Number(0L);
		one = new Int64Number(1L);
	}

	/**
	 * Casting fails for any argument that is not an Int64Number. The ordering is unsigned, as in
	 * compare.
	 */
	@Override
	public int compareTo(Object obj)
	{
		return compare((Int64Number)obj);
	}
}
