/*
 * Parses a time-interval string, with optional whitespace around it, into a TimeSpan: an optional
 * '-', a leading number, then optional colon-separated minutes and seconds and a '.' fraction. The
 * leading number is read as days when it is followed by '.' or is the whole input, and as hours
 * otherwise. One cursor, position, moves forward as each read helper consumes characters, and the
 * helpers record problems through setError instead of stopping. tryParseInto calls them in a fixed
 * order, then checkRanges turns the recorded error into false or an exception, depending on
 * tryParse.
 */
package com.aspose.email.system;

import com.aspose.email.internal.arrays.CharTypes;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigInteger;

class TimeSpan$Parser
{
	private String input;
	private int position = 0;
	private int length;
	/**
	 * Stays 0 while no error has been seen.
	 */
	private int errorKind;

	public TimeSpan$Parser(String s)
	{
		input = s;
		length = input.length();
	}

	public boolean isAtEnd()
	{
		return position >= length;
	}

	private void skipSpaces()
	{
		while(!isAtEnd() && CharTypes.isWhitespaceAt(input, position))
		{
			position++;
		}
	}

	private boolean readSign()
	{
		boolean negative = false;
		if(!isAtEnd() && input.charAt(position) == '-')
		{
			negative = true;
			position++;
		}
		return negative;
	}

	/**
	 * Characters accepted by CharTypes.isCombiningMarkAt are taken as decimal digits by
	 * subtracting '0'. When optional, input that has ended yields 0, and a non-digit also yields 0
	 * with no error; when required, a missing digit is a format error. Going past
	 * Integer.MAX_VALUE records an overflow and stops without consuming that digit.
	 */
	private int readNumber(boolean optional)
	{
		if(optional && isAtEnd())
		{
			return 0;
		}
		long n = 0;
		boolean digit = false;
		while(!isAtEnd() && CharTypes.isCombiningMarkAt(input, position))
		{
			digit = true;
			n = n * 10 + (((long)input.charAt(position)) - ((long)'0'));
			if(n > ((long)Integer.MAX_VALUE))
			{
				setError(2);
				break;
			}
			position++;
		}
		if(!optional && !digit)
		{
			setError(1);
		}
		return ((int)n);
	}

	private boolean readDecimalPoint()
	{
		if(isAtEnd())
		{
			return false;
		}
		if(input.charAt(position) == '.')
		{
			position++;
			return true;
		}
		return false;
	}

	/**
	 * At the end of input nothing is reported even when the colon is required, so input that ends
	 * after the hours is accepted.
	 */
	private void readColon(boolean optional)
	{
		if(isAtEnd())
		{
			return;
		}
		if(input.charAt(position) == ':')
		{
			position++;
		}
		else if(!optional)
		{
			setError(1);
		}
	}

	/**
	 * Each digit is weighted from 1000000 down to 1, giving ticks for up to seven digits: ".5"
	 * gives 5000000 and ".25" gives 2500000. An eighth digit is left unconsumed and is then
	 * reported by the trailing-input check.
	 */
	private long readFraction()
	{
		long res = 0;
		long factor = 1000000;
		boolean digit = false;
		while(factor > 0 && !isAtEnd() && CharTypes.isCombiningMarkAt(input, position))
		{
			digit = true;
			res += ((((long)input.charAt(position)) - ((long)'0')) * factor);
			position++;
			factor /= 10;
		}
		if(!digit)
		{
			setError(1);
		}
		return res;
	}

	// only the first error is kept: 1 = format error, 2 = overflow
	private void setError(int kind)
	{
		if(errorKind != 0)
		{
			return;
		}
		errorKind = kind;
	}

	/**
	 * An overflow error, or hours, minutes or seconds out of range, takes precedence over a format
	 * error; days are not checked here.
	 */
	private boolean checkRanges(int hours, int minutes, int seconds, boolean tryParse)
	{
		if(errorKind == 2 || hours > 23 || minutes > 59 || seconds > 59)
		{
			if(tryParse)
			{
				return false;
			}
			throw new OverflowException(Strings$EventHandler.decrypt(""));
		}
		if(errorKind == 1)
		{
			if(tryParse)
			{
				return false;
			}
			throw new FormatException(Strings$EventHandler.decrypt(""));
		}
		return true;
	}

	public boolean tryParseInto(boolean tryParse, TimeSpan[] resultArr)
	{
		int days = 0, hours = 0, minutes = 0, seconds = 0;
		long fraction = 0;
		boolean negative;
		// resultArr[0] must already hold an object, since Zero is copied into it; that zero is
		// what a false return leaves behind.
		TimeSpan.Zero.CloneTo(resultArr[0]);
		skipSpaces();
		negative = readSign();
		int v1;
		// For "1.02:03:04.5", v1 = 1 is days, then hours 2, minutes 3, seconds 4 and fraction
		// 5000000. "5" alone is 5 days, while "5:30" makes 5 the hours.
		v1 = readNumber(false);
		if(readDecimalPoint())
		{
			days = v1;
			hours = readNumber(true);
		}
		else if(!isAtEnd())
		{
			hours = v1;
		}
		else
		{
			days = v1;
		}
		readColon(false);
		int pos = position;
		minutes = readNumber(true);
		// Seconds are read only when the minutes step consumed characters.
		if(pos < position)
		{
			readColon(true);
			seconds = readNumber(true);
		}
		if(readDecimalPoint())
		{
			fraction = readFraction();
		}
		skipSpaces();
		if(!isAtEnd())
		{
			setError(1);
		}
		if(!checkRanges(hours, minutes, seconds, tryParse))
		{
			return false;
		}
		long[] ticksArr = new long[]{ (long)0};
		// toTicks is called without throwing, so its overflow comes back as a false return here.
		boolean overflow = !TimeSpan.toTicks(days, hours, minutes, seconds, 0, false, ticksArr);
		long ticks = ticksArr[0];
		if(overflow)
		{
			return false;
		}
		// BigInteger keeps the sum of ticks and fraction exact so it can be range-checked; with a
		// leading '-' the fraction is subtracted after negating, so it takes the same sign.
		BigInteger a = BigInteger.valueOf(fraction);
		BigInteger b = BigInteger.valueOf(ticks);
		if(negative)
		{
			b = b.negate();
			b = b.subtract(a);
		}
		else
		{
			b = b.add(a);
		}
		if(b.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0 || b.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0)
		{
			if(tryParse)
			{
				return false;
			}
			throw new OverflowException();
		}
		long value = b.longValue();
		resultArr[0] = new TimeSpan(value);
		return true;
	}
}
