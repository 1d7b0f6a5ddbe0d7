/*
 * Parses text such as "1.02:03:04.5" into a TimeSpan by walking one input string with a
 * forward-only cursor. The read helpers each look at the character at the cursor, consume what
 * they recognise and report problems through a single error code. The call order in parseInto is
 * fixed: sign, first number, optional "." part, colon, minutes, optional colon and seconds,
 * optional fraction, then trailing spaces. Only after the whole string is read does validateParts
 * turn the error code and the range checks into a false return or an exception, depending on the
 * safe flag.
 */
package com.aspose.email.system;

import com.aspose.email.internal.text.CharClasses;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigInteger;

class Parser
{
	private String input;

	private int length;

	/**
	 * Index of the next unread character; it only ever moves forward.
	 */
	private int position = 0;

	/**
	 * Zero means no error so far; setError records the first failure only.
	 */
	private int error;

	public Parser(String value)
	{
		this.input = value;
		this.length = this.input.length();
	}

	public boolean isAtEnd()
	{
		return this.position >= this.length;
	}

	private void skipSpaces()
	{
		while (!this.isAtEnd()
				&& CharClasses.isWhitespace(this.input, this.position))
			this.position++;
	}

	private boolean readNegative()
	{
		boolean negative = false;

		if (!this.isAtEnd() && this.input.charAt(this.position) == '-')
		{
			negative = true;
			this.position++;
		}

		return negative;
	}

	/**
	 * The digits are summed in a long so the value can be tested against Integer.MAX_VALUE before
	 * the int cast, for example "2147483648" sets error 2 on its tenth digit; that digit is not
	 * consumed. When optional and no digits follow, 0 is returned with no error.
	 */
	private int readNumber(boolean optional)
	{
		if (optional && this.isAtEnd())
			return 0;

		long result = 0;
		int digits = 0;

		while (!this.isAtEnd() && CharClasses.isDigit(this.input, this.position))
		{
			result = result * 10 + this.input.charAt(this.position) - '0';

			if (result > Integer.MAX_VALUE)
			{
				this.setError(2);
				break;
			}

			this.position++;
			digits++;
		}

		if (!optional && digits == 0)
			this.setError(1);

		return (int) result;
	}

	private boolean readDecimalPoint()
	{
		if (this.isAtEnd())
			return false;

		if (this.input.charAt(this.position) == '.')
		{
			this.position++;
			return true;
		}

		return false;
	}

	/**
	 * At the end of input nothing is required, even when the colon is not optional.
	 */
	private void readColon(boolean optional)
	{
		if (!this.isAtEnd())
		{
			if (this.input.charAt(this.position) == ':')
			{
				this.position++;
			}
			else if (!optional)
			{
				this.setError(1);
			}
		}
	}

	/**
	 * Each digit is weighted in ticks: the first by 1,000,000 (a tenth of a second), each next by
	 * a tenth less, so ".5" gives 5,000,000. After seven digits the loop stops, and any further
	 * digit is left to fail the end-of-input check.
	 */
	private long readFraction()
	{
		long result = 0;
		long multiplier = 1000000;
		int digits = 0;

		while (multiplier > 0 && !this.isAtEnd()
				&& CharClasses.isDigit(this.input, this.position))
		{
			result += (this.input.charAt(this.position) - '0') * multiplier;
			this.position++;
			multiplier /= 10;
			digits = 1;
		}

		if (digits == 0)
			this.setError(1);

		return result;
	}

	// keeps the first error: 1 = format, 2 = overflow
	private void setError(int value)
	{
		if (this.error != 0)
			return;

		this.error = value;
	}

	/**
	 * Only hours, minutes and seconds are range-checked here; days are not. Overflow is tested
	 * before format, so error 2 wins when both apply.
	 */
	private boolean validateParts(int hours, int minutes, int seconds,
			boolean safe)
	{
		if (this.error == 2 || hours > 23 || minutes > 59 || seconds > 59)
		{
			if (safe)
				return false;

			throw new OverflowException(com.aspose.email.StringDecoder.decodeString(""));
		}

		if (this.error == 1)
		{
			if (safe)
				return false;

			throw new FormatException(com.aspose.email.StringDecoder.decodeString(""));
		}

		return true;
	}

	public boolean parseInto(boolean safe, TimeSpan[] target)
	{
		TimeSpan.Zero.CloneTo(target[0]);

		long extraMilliseconds = 0;

		this.skipSpaces();

		boolean negative = this.readNegative();

		int component1 = this.readNumber(false);

		int component2 = 0;
		int component3 = 0;
		int component4 = 0;

		// After a "." the first number is days and the next is hours. With no "." and more input
		// to come, the first number is hours; if the input ends, it stays days, so "3" means three
		// days.
		if (this.readDecimalPoint())
		{
			component2 = this.readNumber(true);
		}
		else if (!this.isAtEnd())
		{
			component2 = component1;
			component1 = 0;
		}

		this.readColon(false);

		int start = this.position;

		component3 = this.readNumber(true);

		// Seconds are read only if the minutes field actually consumed digits.
		if (start < this.position)
		{
			this.readColon(true);

			component4 = this.readNumber(true);
		}

		if (this.readDecimalPoint())
		{
			extraMilliseconds = this.readFraction();
		}

		this.skipSpaces();

		if (!this.isAtEnd())
		{
			this.setError(1);
		}

		// Until this point target[0] holds a copy of Zero, so a false return leaves it zero.
		if (!this.validateParts(component2, component3, component4, safe))
			return false;

		long[] ticks = { 0 };

		if (!TimeSpan.computeTicks(component1, component2, component3,
				component4, 0, false, ticks))
			return false;

		BigInteger val1 = BigInteger.valueOf(extraMilliseconds);
		BigInteger val2 = BigInteger.valueOf(ticks[0]);
		BigInteger result;
		// The sign covers the whole value, so the fraction is subtracted after negating:
		// "-0:00:01.5" gives -10,000,000 - 5,000,000 = -15,000,000 ticks.
		if (negative)
		{
			val2 = val2.negate();
			result = val2.subtract(val1);
		}
		else
			result = val2.add(val1);

		if (result.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0
				|| result.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0)
		{
			if (safe)
				return false;

			throw new OverflowException();
		}

		long totalTicks = result.longValue();

		TimeSpan time = new TimeSpan(totalTicks);
		target[0] = time;

		return true;
	}
}
