/*
 * Represents a signed length of time as one long count of ticks, with 10,000 ticks per
 * millisecond. Constructors and the from* factories turn parts or scaled doubles into ticks, while
 * the getters split ticks back into days, hours, minutes, seconds and milliseconds. Arithmetic
 * uses BigInteger or BigDecimal to detect results outside the long range before narrowing. Text
 * parsing is delegated to Parser, which writes its result into a caller-held instance through
 * CloneTo. The op_* methods give operator-style static forms of comparison and arithmetic.
 */
package com.aspose.email.system;

import com.aspose.email.internal.text.DoubleChecks;
import com.aspose.email.internal.text.IntConverter;
import com.aspose.email.internal.text.LongHash;
import com.aspose.email.internal.strings.TextBuilder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TimeSpan extends ValueType<TimeSpan> implements Comparable<TimeSpan>
{
	/**
	 * One tick is 100 ns; the chain below gives a day as 864,000,000,000 ticks.
	 */
	public static final long TicksPerMillisecond = 10000;

	public static final long TicksPerSecond = TicksPerMillisecond * 1000;

	public static final long TicksPerMinute = TicksPerSecond * 60;

	public static final long TicksPerHour = TicksPerMinute * 60;

	public static final long TicksPerDay = TicksPerHour * 24;

	public static TimeSpan MaxValue = new TimeSpan(Long.MAX_VALUE);

	public static TimeSpan MinValue = new TimeSpan(Long.MIN_VALUE);

	public static TimeSpan Zero = new TimeSpan(0);

	/**
	 * The only state; every getter, comparison, equality test and hash is derived from it.
	 */
	private long ticks;

	/**
	 * Zero ticks; serves as an empty target for CloneTo.
	 */
	public TimeSpan()
	{
	}

	public TimeSpan(long ticks)
	{
		this.ticks = ticks;
	}

	/**
	 * throwOnError is true, so a days overflow raises ArgumentOutOfRangeException instead of
	 * leaving zero.
	 */
	public TimeSpan(int hours, int minutes, int seconds)
	{
		long[] ticks = { this.ticks };
		TimeSpan.computeTicks(0, hours, minutes, seconds, 0, true, ticks);
		this.ticks = ticks[0];
	}

	public TimeSpan(int days, int hours, int minutes, int seconds)
	{
		long[] ticks = { this.ticks };
		TimeSpan.computeTicks(days, hours, minutes, seconds, 0, true, ticks);
		this.ticks = ticks[0];
	}

	public TimeSpan(int days, int hours, int minutes, int seconds,
			int milliseconds)
	{
		long[] ticks = { this.ticks };
		TimeSpan.computeTicks(days, hours, minutes, seconds, milliseconds,
				true, ticks);
		this.ticks = ticks[0];
	}

	/**
	 * The time of day is first reduced to seconds, then milliseconds, then ticks; days are then
	 * added with sign-aware overflow checks. Example: days 1, hours 2 gives 7,200 s,
	 * 72,000,000,000 ticks, plus 864,000,000,000 equals 936,000,000,000. On failure ticks[0] is
	 * left at 0.
	 */
	static boolean computeTicks(int days, int hours, int minutes, int seconds,
			int milliseconds, boolean throwOnError, long[] ticks)
	{
		hours = hours * 3600 + minutes * 60 + seconds;
		long newTicks = hours * 1000L + milliseconds;

		newTicks = newTicks * TicksPerMillisecond;

		ticks[0] = 0;

		boolean overflow = false;
		long oldTicks;
		// When both addends share a sign, a wrapped result shows up as a sign flip or as moving
		// the wrong way past the old value.
		if (days > 0)
		{
			long deltaTicks = TicksPerDay * days;
			if (newTicks < 0)
			{
				oldTicks = newTicks;
				newTicks += deltaTicks;
				overflow = (oldTicks > newTicks);
			}
			else
			{
				newTicks += deltaTicks;
				overflow = (newTicks < 0);
			}
		}
		else if (days < 0)
		{
			long deltaTicks = TicksPerDay * days;
			if (newTicks <= 0)
			{
				newTicks += deltaTicks;
				overflow = (newTicks > 0);
			}
			else
			{
				oldTicks = newTicks;
				newTicks += deltaTicks;
				overflow = (newTicks > oldTicks);
			}
		}

		if (overflow)
		{
			if (throwOnError)
			{
				throw new ArgumentOutOfRangeException(MessageTable.message(""));
			}

			return false;
		}

		ticks[0] = newTicks;

		return true;
	}

	/**
	 * Division truncates toward zero and % keeps the sign of ticks, so every part shares the sign
	 * of the span: -90 minutes gives hours -1 and minutes -30.
	 */
	public int getDays()
	{
		return (int) (ticks / TicksPerDay);
	}

	public int getHours()
	{
		return (int) ((ticks % TicksPerDay) / TicksPerHour);
	}

	public int getMilliseconds()
	{
		return (int) ((ticks % TicksPerSecond) / TicksPerMillisecond);
	}

	public int getMinutes()
	{
		return (int) ((ticks % TicksPerHour) / TicksPerMinute);
	}

	public int getSeconds()
	{
		return (int) ((ticks % TicksPerMinute) / TicksPerSecond);
	}

	public long getTicks()
	{
		return ticks;
	}

	public double getTotalDays()
	{
		return ticks / (double) (TicksPerDay);
	}

	public double getTotalHours()
	{
		return ticks / (double) (TicksPerHour);
	}

	public double getTotalMilliseconds()
	{
		return ticks / (double) (TicksPerMillisecond);
	}

	public double getTotalMinutes()
	{
		return ticks / (double) (TicksPerMinute);
	}

	public double getTotalSeconds()
	{
		return ticks / (double) (TicksPerSecond);
	}

	/**
	 * The exact sum is formed as a BigInteger and compared with Long.MAX_VALUE before narrowing.
	 */
	public TimeSpan add(TimeSpan span)
	{
		BigInteger val1 = BigInteger.valueOf(span.getTicks()).add(
				BigInteger.valueOf(this.ticks));
		if (val1.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0)
			throw new OverflowException(ArrayMessages.message(""));

		return new TimeSpan(val1.longValue());
	}

	public static int compare(TimeSpan span1, TimeSpan span2)
	{
		if (span1.ticks < span2.ticks)
			return -1;
		else if (span1.ticks > span2.ticks)
			return 1;
		else
			return 0;
	}

	@Override
	public int compareTo(TimeSpan span_value)
	{
		// A non-null span orders after null.
		if (span_value == null)
			return 1;

		return compare(this.Clone(), span_value.Clone());
	}

	public boolean equals(TimeSpan span_value)
	{
		if (span_value == null)
			return false;

		return span_value.ticks == this.ticks;
	}

	/**
	 * The absolute value of MinValue exceeds Long.MAX_VALUE, so that one input throws.
	 */
	public TimeSpan duration()
	{
		BigInteger val1 = BigInteger.valueOf(this.ticks).abs();
		if (val1.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0
				|| val1.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0)
			throw new OverflowException(MessageTable.message(""));

		return new TimeSpan(val1.longValue());
	}

	@Override
	public boolean equals(Object age)
	{
		if (!(age instanceof TimeSpan))
			return false;

		return this.ticks == ((TimeSpan) age).ticks;
	}

	public static boolean equals(TimeSpan span_value1, TimeSpan span_value2)
	{
		return span_value1.ticks == span_value2.ticks;
	}

	public static TimeSpan fromDays(double value)
	{
		return fromScaled(value, TicksPerDay);
	}

	public static TimeSpan fromHours(double value)
	{
		return fromScaled(value, TicksPerHour);
	}

	public static TimeSpan fromMinutes(double value)
	{
		return fromScaled(value, TicksPerMinute);
	}

	public static TimeSpan fromSeconds(double value)
	{
		return fromScaled(value, TicksPerSecond);
	}

	public static TimeSpan fromMilliseconds(double value)
	{
		return fromScaled(value, TicksPerMillisecond);
	}

	/**
	 * The value is converted to milliseconds, rounded half up, then multiplied back to ticks:
	 * fromMilliseconds(0.5) rounds to 1 ms, which is 10,000 ticks. scale divides exactly because
	 * every unit is a whole number of milliseconds.
	 */
	private static TimeSpan fromScaled(double value, long scale)
	{
		if (DoubleChecks.isNaN(value))
			throw new ArgumentException(
					MessageTable.message(""),
					MessageTable.message(""));

		// This bound compares the unscaled value with the tick limits; the exact range check
		// happens after scaling below.
		if (DoubleChecks.isPositiveInfinity(value)
				|| DoubleChecks.isNegativeInfinity(value)
				|| value < MinValue.getTicks() || value > MaxValue.getTicks())
			throw new OverflowException(MessageTable.message(""));

		// rounded to whole milliseconds, then converted to ticks
		BigDecimal val1 = BigDecimal.valueOf(value
				* (scale / TicksPerMillisecond))
				.setScale(0, BigDecimal.ROUND_HALF_UP).multiply(
						BigDecimal.valueOf(TicksPerMillisecond));
		if (val1.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) > 0
				|| val1.compareTo(BigDecimal.valueOf(Long.MIN_VALUE)) < 0)
			throw new OverflowException(MessageTable.message(""));

		return new TimeSpan(val1.longValue());
	}

	public static TimeSpan fromTicks(long value)
	{
		return new TimeSpan(value);
	}

	@Override
	public int hashCode()
	{
		return LongHash.getHashCode(this.ticks);
	}

	/**
	 * -Long.MIN_VALUE is not representable as a long.
	 */
	public TimeSpan negate()
	{
		if (this.ticks == MinValue.ticks)
			throw new OverflowException(ExceptionMessages.message(""));

		return new TimeSpan(-this.ticks);
	}

	/**
	 * Errors surface as exceptions from parseInto; its boolean result is not used, and the
	 * returned instance holds a copy of output[0].
	 */
	public static TimeSpan parse(String value)
	{
		if (value == null)
			throw new ArgumentNullException(MessageTable.message(""));

		TimeSpan result = new TimeSpan();
		Parser parser = new Parser(value);
		TimeSpan[] output = new TimeSpan[] { result };

		parser.parseInto(false, output);
		output[0].CloneTo(result);

		return result;
	}

	/**
	 * result[0] must already be a non-null instance, because zero is written into it through
	 * CloneTo.
	 */
	public static boolean tryParse(String value, TimeSpan[] result)
	{
		if (value == null)
		{
			TimeSpan.Zero.CloneTo(result[0]);
			return false;
		}

		Parser parser = new Parser(value);

		return parser.parseInto(true, result);
	}

	public TimeSpan subtract(TimeSpan span)
	{
		BigInteger val1 = BigInteger.valueOf(this.ticks).subtract(
				BigInteger.valueOf(span.getTicks()));
		if (val1.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0)
			throw new OverflowException(BitConverter$BitConverter.message(""));

		return new TimeSpan(val1.longValue());
	}

	@Override
	public String toString()
	{
		// Produces an optional minus, the absolute day count and "." only when days are nonzero,
		// then hours, minutes and seconds joined by colons, then the sub-second ticks after a "."
		// when nonzero; each number uses a pattern from ExceptionMessages.
		TextBuilder sb = new TextBuilder(14);

		if (this.ticks < 0)
		{
			sb.append('-');
		}

		if (this.getDays() != 0)
		{
			sb.appendInt(Math.abs(this.getDays()));
			sb.append('.');
		}

		sb.append(IntConverter.format(Math.abs(this.getHours()),
				ExceptionMessages.message("")));
		sb.append(':');
		sb.append(IntConverter.format(Math.abs(this.getMinutes()),
				ExceptionMessages.message("")));
		sb.append(':');
		sb.append(IntConverter.format(Math.abs(this.getSeconds()),
				ExceptionMessages.message("")));

		// The remainder within one second is at most 9,999,999, so it fits in an int.
		int ticks = (int) Math.abs(this.ticks % TimeSpan.TicksPerSecond);
		if (ticks != 0)
		{
			sb.append('.');
			sb.append(IntConverter.format(ticks, ExceptionMessages.message("")));
		}

		return sb.toString();
	}

	/**
	 * Returns null when either operand is null; the ordering operators below return false in that
	 * case.
	 */
	public static TimeSpan op_Addition(TimeSpan span1, TimeSpan span2)
	{
		if (span1 != null && span2 != null)
			return span1.add(span2.Clone());

		return null;
	}

	/**
	 * Unlike the ordering operators this has no null check, so a null operand raises
	 * NullPointerException.
	 */
	public static boolean op_Equality(TimeSpan span_value1, TimeSpan span_value2)
	{
		return span_value1.ticks == span_value2.ticks;
	}

	public static boolean op_GreaterThan(TimeSpan span_value1,
			TimeSpan span_value2)
	{
		if (span_value1 != null && span_value2 != null)
			return span_value1.ticks > span_value2.ticks;

		return false;
	}

	public static boolean op_GreaterThanOrEqual(TimeSpan span_value1,
			TimeSpan span_value2)
	{
		if (span_value1 != null && span_value2 != null)
			return span_value1.ticks >= span_value2.ticks;

		return false;
	}

	public static boolean op_Inequality(TimeSpan span_value1,
			TimeSpan span_value2)
	{
		return span_value1.ticks != span_value2.ticks;
	}

	public static boolean op_LessThan(TimeSpan span_value1, TimeSpan span_value2)
	{
		if (span_value1 != null && span_value2 != null)
			return span_value1.ticks < span_value2.ticks;

		return false;
	}

	public static boolean op_LessThanOrEqual(TimeSpan span_value1,
			TimeSpan span_value2)
	{
		if (span_value1 != null && span_value2 != null)
			return span_value1.ticks <= span_value2.ticks;

		return false;
	}

	public static TimeSpan op_Subtraction(TimeSpan span1, TimeSpan span2)
	{
		if (span1 != null && span2 != null)
			return span1.subtract(span2.Clone());

		return null;
	}

	public static TimeSpan op_UnaryNegation(TimeSpan span_value1)
	{
		return span_value1.negate();
	}

	public static TimeSpan op_UnaryPlus(TimeSpan span_value1)
	{
		return span_value1;
	}

	/**
	 * Writes into an existing instance, so callers holding that object see the new value, as parse
	 * and tryParse rely on.
	 */
	@Override
	public void CloneTo(TimeSpan target)
	{
		target.ticks = ticks;
	}

	@Override
	public TimeSpan Clone()
	{
		TimeSpan target = new TimeSpan();
		this.CloneTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return this.Clone();
	}

	/**
	 * The tick count is passed through unchanged in both directions; toJava maps null to 0.
	 */
	public static TimeSpan fromJava(long value)
	{
		return new TimeSpan(value);
	}

	public static long toJava(TimeSpan value)
	{
		if (value == null)
			return 0;

		return value.ticks;
	}

	public static double toMilliseconds(TimeSpan value)
	{
		if (value == null)
			return 0;

		return value.getTotalMilliseconds();
	}
}
