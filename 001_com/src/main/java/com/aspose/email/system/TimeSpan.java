package com.aspose.email.system;

import com.aspose.email.internal.arrays.DoubleChecker;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigDecimal;
import java.math.BigInteger;

/// <summary>Represents a time interval.</summary> 
public class TimeSpan extends ValueType<TimeSpan> implements Comparable<TimeSpan>
{
    public static final long TicksPerDay = 864000000000L;
    public static final long TicksPerHour = 36000000000L;
    public static final long TicksPerMillisecond = 10000L;
    public static final long TicksPerMinute = 600000000L;
    public static final long TicksPerSecond = 10000000L;
    /** 
        <summary>Represents the maximum value of a <see
          cref="com.aspose.email.system.TimeSpan" /> object.</summary>
        */
	public static TimeSpan MaxValue = new TimeSpan(Long.MAX_VALUE);
	/** 
        <summary>Represents the minimum value of a <see
          cref="com.aspose.email.system.TimeSpan" /> object.</summary>
  */
	public static TimeSpan MinValue = new TimeSpan(Long.MIN_VALUE);
	/** 
        <summary>Represents the zero value of a <see
          cref="com.aspose.email.system.TimeSpan" /> object.</summary>
        */
       public static TimeSpan Zero = new TimeSpan(0L);
	private long ticks;

	public TimeSpan()
	{
	}

	/** 
        <summary>Initializes a new instance of the <see
          cref="com.aspose.email.system.TimeSpan" /> class to the specified number of ticks.</summary>
        <param name="ticks">A time period expressed in 100-nanosecond units.</param>
       */
	public TimeSpan(long ticks)
	{
	    this.ticks = ticks;
	}

	/**
        <summary>Initializes a new instance of the <see
          cref="com.aspose.email.system.TimeSpan" /> class to a specified number of hours, minutes, and
          seconds.</summary>
        <param name="hours">Number of hours.</param>
	<param name="minutes">Number of minutes.</param>
	<param name="seconds">Number of seconds.</param>
        */
	public TimeSpan(int hours, int minutes, int seconds)
	{
	    long[] result = new long[]{ this.ticks};
		toTicks(0, hours, minutes, seconds, 0, true, result);
		this.ticks = result[0];
	}

	/** 
        <summary>Initializes a new instance of the <see
          cref="com.aspose.email.system.TimeSpan" /> class to a specified number of days, hours, minutes, and
          seconds.</summary>
        <param name="days">Number of days.</param>
	<param name="hours">Number of hours.</param>
	<param name="minutes">Number of minutes.</param>
	<param name="seconds">Number of seconds.</param>
       */
	public TimeSpan(int days, int hours, int minutes, int seconds)
	{
	    long[] result = new long[]{ this.ticks};
		toTicks(days, hours, minutes, seconds, 0, true, result);
		this.ticks = result[0];
	}

	/** 
        <summary>Initializes a new instance of the <see
	   cref="com.aspose.email.system.TimeSpan" /> class to a specified number of days, hours, minutes,
	  seconds, and milliseconds.</summary>
	<param name="days">Number of days.</param>
	<param name="hours">Number of hours.</param>
	<param name="minutes">Number of minutes.</param>
	<param name="seconds">Number of seconds.</param>
	<param name="milliseconds">Number of milliseconds.</param>
        */
	public TimeSpan(int days, int hours, int minutes, int seconds, int milliseconds)
	{
	    long[] result = new long[]{ this.ticks};
		toTicks(days, hours, minutes, seconds, milliseconds, true, result);
		this.ticks = result[0];
	}

	static boolean toTicks(int days, int hours, int minutes, int seconds, int milliseconds, boolean throwOnOverflow, long[] ticks)
	{
	    boolean overflow = false;
		long totalSeconds = hours * 3600 + minutes * 60 + seconds;
		long totalMilliSeconds = totalSeconds * 1000L + milliseconds;
		long totalTicks = totalMilliSeconds * TicksPerMillisecond;
		
		ticks[0] = 0;
		if(days > 0)
		{
			long dayTicks = TicksPerDay * days;
			if(totalTicks < 0)
			{
				long prev = totalTicks;
				totalTicks += dayTicks;
				overflow = prev > totalTicks;
			}
			else
			{
				totalTicks += dayTicks;
				overflow = totalTicks < 0;
			}
		}
		else if(days < 0)
		{
			long dayTicks = TicksPerDay * days;
			if(totalTicks <= 0)
			{
				totalTicks += dayTicks;
				overflow = totalTicks > 0;
			}
			else
			{
				long prev = totalTicks;
				totalTicks += dayTicks;
				overflow = totalTicks > prev;
			}
		}
		if(overflow)
		{
			if(throwOnOverflow)
			{
				throw new ArgumentOutOfRangeException(NetworkCredential$Strings.decrypt(""));
			}
			return false;
		}
		ticks[0] = totalTicks;
		return true;
	}

	/**
        <summary>Gets the number of whole days represented by the current
          <see cref="com.aspose.email.system.TimeSpan" /> object.</summary>
        */
	public int getDays()
	{
		return (int)(ticks / TicksPerDay);
	}

	/** 
        <summary>Gets the number of whole hours represented by the current
          <see cref="com.aspose.email.system.TimeSpan" /> object.</summary>
        */
	public int getHours()
	{
		return (int)((ticks % TicksPerDay) / TicksPerHour);
	}

	/**
          <summary>Gets the number of whole milliseconds represented by the current <see cref="com.aspose.email.system.TimeSpan" /> object.</summary>*/

	public int getMilliseconds()
	{
		return (int)((ticks % TicksPerSecond) / TicksPerMillisecond);
	}

	/** 
        <summary>Gets the number of whole minutes represented by the current
          <see cref="com.aspose.email.system.TimeSpan" /> object.</summary>
        */
	public int getMinutes()
	{
		return (int)((ticks % TicksPerHour) / TicksPerMinute);
	}

	/** 
        <summary>Gets the number of whole seconds represented by the current
          <see cref="com.aspose.email.system.TimeSpan" /> object.</summary>
        */
	public int getSeconds()
	{
		return (int)((ticks % TicksPerMinute) / TicksPerSecond);
	}

	/** 
        <summary>Gets the number of ticks that represent the value of the current <see cref="com.aspose.email.system.TimeSpan" /> object.</summary>
        <returns> The number of ticks contained in this instance.</returns> 
       */
	public long getTicks()
	{
		return ticks;
	}

	/** 
        <summary>Gets the value of the current <see
          cref="com.aspose.email.system.TimeSpan" /> structure expressed in whole and fractional
          days.</summary>
        */
	public double getTotalDays()
	{
		return ((double)ticks) / TicksPerDay;
	}

	/** 
        <summary>Gets the value of the current <see
          cref="com.aspose.email.system.TimeSpan" /> structure expressed in whole and fractional
          hours.</summary>
        */
	public double getTotalHours()
	{
		return ((double)ticks) / TicksPerHour;
	}

/** 
        <summary>Gets the value of the current <see
          cref="com.aspose.email.system.TimeSpan" /> structure expressed in whole and fractional
          milliseconds.</summary>
       */
	public double getTotalMilliseconds()
	{
		return ((double)ticks) / TicksPerMillisecond;
	}

	/** 
        <summary>Gets the value of the current <see
          cref="com.aspose.email.system.TimeSpan" /> structure expressed in whole and fractional
          minutes.</summary>
        */
	public double getTotalMinutes()
	{
		return ((double)ticks) / TicksPerMinute;
	}

	/**          <summary>Gets the value of the current <see
          cref="com.aspose.email.system.TimeSpan" /> structure expressed in whole and fractional 			seconds.</summary> 
        */
	public double getTotalSeconds()
	{
		return ((double)ticks) / TicksPerSecond;
	}

	/**
          <summary>Adds the specified <see cref="com.aspose.email.system.TimeSpan" /> to this instance.</summary>
          <param name="ts">The time interval to add.</param>
          <returns>A new object that represents the value of this instance plus the value of 
            <i>ts</i>.</returns>
        */
	public TimeSpan add(TimeSpan ts)
	{
		BigInteger a = BigInteger.valueOf(ts.getTicks());
		BigInteger b = BigInteger.valueOf(this.ticks);
		a = a.add(b);
		if(a.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0)
		{
			throw new OverflowException(Enum$Delegate.decrypt(""));
		}
		return new TimeSpan(a.longValue());
	}
	
	public static int compare(TimeSpan obj1, TimeSpan obj2)
	{
		if(obj1.ticks < obj2.ticks)
		{
			return -1;
		}
		else if(obj1.ticks > obj2.ticks)
		{
			return 1;
		}
		return 0;
	}

	/** 
        Compares this object with the specified object and indicates whether this instance is shorter
          than, equal to, or longer than the other object. */ 
	@Override
	public int compareTo(TimeSpan obj)
	{
		if(obj == null)
		{
			return 1;
		}
		return compare(this.Clone(), obj.Clone());
	}

	/**
          <summary>Indicates whether the specified object is equal to the current object.</summary>
          <param name="value">An object to compare to this instance.</param>
          <returns><b>true</b> if the value parameter equals the value of the current instance; otherwise, false.</returns>*/
	public boolean equals(TimeSpan value)
	{
		if(value == null)
		{
			return false;
		}
		return value.ticks == this.ticks;
	}

	/**
          <summary>Returns a new object whose value is the absolute value of the current
            <i>TimeSpan</i> value.</summary>
          <returns>A new object whose value is the absolute value of the current instance.</returns> 
        */
	public TimeSpan duration()
	{
		BigInteger a = BigInteger.valueOf(this.ticks);
		a = a.abs();
		if(a.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0 || a.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0)
		{
			throw new OverflowException(Enum$Delegate.decrypt(""));
		}
		return new TimeSpan(a.longValue());
	}

	/**
          <summary>Indicates whether the current instance is equal to a specified object.</summary>
          <param name="value">An object to compare with this instance.</param>
          <returns><b>true</b> if the value parameter is an instance of
            <b>TimeSpan</b> and is equal to the current instance; otherwise, <b>false</b>.</returns> */
	@Override
	public boolean equals(Object value)
	{
		if(!(value instanceof TimeSpan))
		{
			return false;
		}
		return ((TimeSpan)value).ticks == this.ticks;
	}

	/**
          <summary>Indicates whether two specified instances are equal.</summary>
          <param name="t1">The first object to compare.</param>
	<param name="t2">The second object to compare.</param>
	<returns><b>true</b> if <i>t1</i> and <i>t2</i> are equal; otherwise, <b>false</b>.</returns>
          */
	public static boolean equals(TimeSpan t1, TimeSpan t2)
	{
		return t1.ticks == t2.ticks;
	}

	/**
          <summary>Returns a <see
	     cref="com.aspose.email.system.TimeSpan" /> that represents a specified number of whole and
	    fractional days.</summary>
          <param name="value">A number of days, accurate to the nearest millisecond.</param>
          <returns>An object that represents <i>value</i>.</returns>*/
	public static TimeSpan fromDays(double value)
	{
		return scaleToTicks(value, TicksPerDay);
	}

	/**
          <summary>Returns a <see cref="com.aspose.email.system.TimeSpan" /> that represents a specified number of whole and
            fractional hours.</summary>
          <param name="value">A number of hours accurate to the nearest millisecond.</param>
          <returns>An object that represents <i>value</i>.</returns>*/
	public static TimeSpan fromHours(double value)
	{
		return scaleToTicks(value, TicksPerHour);
	}

	/** 
        <summary>Returns a <see cref="com.aspose.email.system.TimeSpan" /> that represents a specified number of whole and
          fractional minutes.</summary>
        <param name="value">A number of minutes accurate to the nearest millisecond. </param>
        <returns>An object that represents <i>value</i>.</returns>
        */
	public static TimeSpan fromMinutes(double value)
	{
		return scaleToTicks(value, TicksPerMinute);
	}

	/** 
        <summary>Returns a <see cref="com.aspose.email.system.TimeSpan" /> object that represents a specified number of whole and
            fractional seconds.</summary>
          <param name="value">A number of seconds accurate to the nearest
            millisecond.</param>
          <returns>An object that represents <i>value</i>.</returns>
          */
	public static TimeSpan fromSeconds(double value)
	{
		return scaleToTicks(value, TicksPerSecond);
	}

	/** 
        <summary>Returns a <see
          cref="com.aspose.email.system.TimeSpan" /> that represents a specified number of whole and
          fractional milliseconds.</summary>
        <param name="value">A number of milliseconds.</param>
        <returns>An object that represents <i>value</i>.</returns>
        */
	public static TimeSpan fromMilliseconds(double value)
	{
		return scaleToTicks(value, TicksPerMillisecond);
	}

	private static TimeSpan scaleToTicks(double value, long scale)
	{
		if(DoubleChecker.isNaN(value))
		{
			throw new ArgumentException(NetworkCredential$Strings.decrypt(""), NetworkCredential$Strings.decrypt(""));
		}
		if(DoubleChecker.isNegativeInfinity(value) || DoubleChecker.isPositiveInfinity(value) || value < TimeSpan.MinValue.getTicks() || value > TimeSpan.MaxValue.getTicks())
		{
			throw new OverflowException(NetworkCredential$Strings.decrypt(""));
		}
		// rounded to whole milliseconds before converting to ticks
		double totalMilliseconds = value * (scale / TicksPerMillisecond);
		BigDecimal tempMilliseconds = BigDecimal.valueOf(totalMilliseconds);
		tempMilliseconds = tempMilliseconds.setScale(0, BigDecimal.ROUND_HALF_UP);
		tempMilliseconds = tempMilliseconds.multiply(BigDecimal.valueOf(TicksPerMillisecond));
		if(tempMilliseconds.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) > 0 || tempMilliseconds.compareTo(BigDecimal.valueOf(Long.MIN_VALUE)) < 0)
		{
			throw new OverflowException(NetworkCredential$Strings.decrypt(""));
		}
		return new TimeSpan(tempMilliseconds.longValue());
	}

	/** 
        <summary>Returns a <see
          cref="com.aspose.email.system.TimeSpan" /> object that represents a specified time.
          </summary>
        <param name="value">A number of ticks that represent a time.</param>
        <returns>An object that represents <i>value</i>.</returns>
        */
	public static TimeSpan fromTicks(long value)
	{
		return new TimeSpan(value);
	}

	/** 
        <summary>Returns the hash code for this instance.</summary>
        <returns>A 32-bit signed integer hash code.</returns>
         */
	@Override
	public int hashCode()
	{
		return Int64Parser.hash(this.ticks);
	}

	/**
          <summary>Returns a new <see cref="com.aspose.email.system.TimeSpan" /> object whose value is the negated value of this instance.</summary>
          <returns>The same numeric value as this instance, but with the opposite sign.</returns>
        */
	public TimeSpan negate()
	{
		if(this.ticks == MinValue.ticks)
		{
			throw new OverflowException(Converter$Strings.decrypt(""));
		}
		return new TimeSpan(-this.ticks);
	}

	/** 
	<param name="s">A string that specifies a time interval to convert.</param>
	<returns>An object that represents the time interval specified by <i>s</i>.</returns>
	*/
	public static TimeSpan parse(String s)
	{
		if(s == null)
		{
			throw new ArgumentNullException(Strings$EventHandler.decrypt(""));
		}
		TimeSpan result = new TimeSpan();
		TimeSpan$Parser p = new TimeSpan$Parser(s);
		TimeSpan[] resultArr = new TimeSpan[]{ result};
		p.tryParseInto(false, resultArr);
		resultArr[0].CloneTo(result);
		return result;
	}

	/** 
         <summary>Converts the specified string representation of a time interval to its <see
          cref="com.aspose.email.system.TimeSpan" /> equivalent and returns a value that indicates whether the
          conversion succeeded.</summary>
         <param name="s">A string that specifies a time interval to convert.</param>
         <param name="result">When this method returns, contains a <i>TimeSpan</i> object that represents
            the time interval specified by <i>s</i>.</param>
         <returns><b>true</b> if <i>s</i> was converted successfully; otherwise,
            <b>false</b>.</returns>
          */
	public static boolean tryParse(String s, TimeSpan[] result)
	{
		if(s == null)
		{
			TimeSpan.Zero.CloneTo(result[0]);
			return false;
		}
		TimeSpan$Parser p = new TimeSpan$Parser(s);
		return p.tryParseInto(true, result);
	}

	/**
          <summary>Subtracts the specified <see cref="com.aspose.email.system.TimeSpan" /> from this instance.</summary>
          <param name="ts">The time interval to subtract.</param>
          <returns>An object whose value is the result of the value of this instance minus the value of 
            <i>ts</i>.</returns>
         */
	public TimeSpan subtract(TimeSpan ts)
	{
		BigInteger a = BigInteger.valueOf(this.ticks);
		a = a.subtract(BigInteger.valueOf(ts.getTicks()));
		if(a.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0)
		{
			throw new OverflowException(Enum$Delegate.decrypt(""));
		}
		return new TimeSpan(a.longValue());
	}

	/**
          <summary>Converts the value of the current <see cref="com.aspose.email.system.TimeSpan" /> object to its equivalent string
            representation.</summary>
          <returns>The string representation of the current <i>TimeSpan</i> value.</returns>
          */
	@Override
	public String toString()
	{
		AccessControlTarget b = new AccessControlTarget(14);
		if(ticks < 0)
		{
			b.append('-');
		}
		if(getDays() != 0)
		{
			b.append(Math.abs(getDays()));
			b.append('.');
		}
		b.append(Int32Parser.format(Math.abs(getHours()), Converter$Strings.decrypt("")));
		b.append(':');
		b.append(Int32Parser.format(Math.abs(getMinutes()), Converter$Strings.decrypt("")));
		b.append(':');
		b.append(Int32Parser.format(Math.abs(getSeconds()), Converter$Strings.decrypt("")));
		int z = ((int)Math.abs(ticks % TicksPerSecond));
		if(z != 0)
		{
			b.append('.');
			b.append(Int32Parser.format(z, Converter$Strings.decrypt("")));
		}
		return b.toString();
	}

	/**
          <summary>Adds two specified <see cref="com.aspose.email.system.TimeSpan" /> instances.</summary>
          <param name="t1">The first time interval to be added.</param>
	<param name="t2">The second time interval to be added.</param>
	<returns>An object that represents the value of <i>t1</i> plus the value of 		<i>t2</i>.</returns>  
	*/
	public static TimeSpan op_Addition(TimeSpan t1, TimeSpan t2)
	{
		if(t1 != null && t2 != null)
		{
			return t1.add(t2.Clone());
		}
		return null;
	}

	/**

           <summary>Indicates whether two <see
          cref="com.aspose.email.system.TimeSpan" /> instances are equal</summary>
        <returns>true
            if <i>t1</i> and <i>t2</i>
            are equal; otherwise, false.</returns>
        <param name="t1">The first time interval to compare.</param>
	<param name="t2">The second time interval to compare.</param>
        */
	public static boolean op_Equality(TimeSpan t1, TimeSpan t2)
	{
		return t1.ticks == t2.ticks;
	}

	/*
       Indicates whether a specified <see
          cref="com.aspose.email.system.TimeSpan" /> value is more than another specified <see
          cref="com.aspose.email.system.TimeSpan" /> value.
        <returns>true if t1 is greater than t2; otherwise, false.</returns>
        <param name="t1">The first value to compare.</param>
        <param name="t2">The second value to compare.</param>
        */
	public static boolean op_GreaterThan(TimeSpan t1, TimeSpan t2)
	{
		if(t1 == null || t2 == null)
		{
			return false;
		}
		return t1.ticks > t2.ticks;
	}

	/**	 
	  <summary>
            Indicates whether a specified <see
            cref="com.aspose.email.system.TimeSpan" /> value is more than or equal to another specified <see
            cref="com.aspose.email.system.TimeSpan" /> value.
            </summary>
          <returns>true if t1 is greater than
            or equal to t2; otherwise, false.</returns>
          <param name="t1">The first value to compare.</param>
          <param name="t2">The second value to compare.</param>
          */
	public static boolean op_GreaterThanOrEqual(TimeSpan t1, TimeSpan t2)
	{
		if(t1 == null || t2 == null)
		{
			return false;
		}
		return t1.ticks >= t2.ticks;
	}

	/**
          <summary>Indicates whether two <see
            cref="com.aspose.email.system.TimeSpan" /> instances are not equal.</summary>
          <param name="t1">The first time interval to compare.</param>
          <param name="t2">The second time interval to compare.</param>
          <returns>true if <i>t1</i> and <i>t2</i>
            are not equal; otherwise, false.</returns>
          */
	public static boolean op_Inequality(TimeSpan t1, TimeSpan t2)
	{
		return t1.ticks != t2.ticks;
	}

	/**
          <summary>        
          Indicates whether a specified <see
            cref="com.aspose.email.system.TimeSpan" /> value is less than another specified <see
            cref="com.aspose.email.system.TimeSpan" /> value.
            </summary>
          <returns>true if t1 is less than t2; otherwise, false.</returns>
          <param name="t1">The first value to compare.</param>
          <param name="t2">The second value to compare.</param>
          */
	public static boolean op_LessThan(TimeSpan t1, TimeSpan t2)
	{
		if(t1 == null || t2 == null)
		{
			return false;
		}
		return t1.ticks < t2.ticks;
	}

	/** 
          <summary>
            Indicates whether a specified <see
            cref="com.aspose.email.system.TimeSpan" /> value is less than or equal to another specified <see
            cref="com.aspose.email.system.TimeSpan" /> value.
            </summary>
          <param name="t1">The first value to compare.</param>
          <param name="t2">The second value to compare.</param>
          <returns>true if t1 is less than or
            equal to t2; otherwise, false.</returns>
          */
	public static boolean op_LessThanOrEqual(TimeSpan t1, TimeSpan t2)
	{
		if(t1 == null || t2 == null)
		{
			return false;
		}
		return t1.ticks <= t2.ticks;
	}

	/**
           <summary>Subtracts a specified <see
            cref="com.aspose.email.system.TimeSpan" /> from another specified <see
            cref="com.aspose.email.system.TimeSpan" />.
          </summary>
          <param name="t1">The minuend.</param>
          <param name="t2">The subtrahend.</param>
          <returns>An object whose value is the result of the value of
            <i>t1</i> minus the value of <i>t2</i>.</returns>
          */
	public static TimeSpan op_Subtraction(TimeSpan t1, TimeSpan t2)
	{
		if(t1 != null && t2 != null)
		{
			return t1.subtract(t2.Clone());
		}
		return null;
	}

	/** 
           <summary>
             Returns a new <see
              cref="com.aspose.email.system.TimeSpan" /> whose <see cref="TimeSpan.getTicks" /> property is the negated value of the
              <b>Ticks</b> property of <i>t</i>.
              </summary>
            <param name="t">An object that specifies a time interval.</param>
            <returns>The same numeric value as <i>t</i>, but with the opposite
              sign.</returns>
          */
	public static TimeSpan op_UnaryNegation(TimeSpan t)
	{
		return t.negate();
	}

	/** 
           <summary>
             Returns the specified instance of <see
              cref="com.aspose.email.system.TimeSpan" />.
             </summary>
           <param name="t">An object that specifies a time interval.</param>
           <returns><i>t</i>.</returns>
          */
	public static TimeSpan op_UnaryPlus(TimeSpan t)
	{
		return t;
	}

	@Override
	public void CloneTo(TimeSpan dest)
	{
		dest.ticks = this.ticks;
	}

	@Override
	public TimeSpan Clone()
	{
		TimeSpan res = new TimeSpan();
		this.CloneTo(res);
		return res;
	}

	@Override
	public Object clone()
	{
		return this.Clone();
	}

	public static TimeSpan fromJava(long milliseconds)
	{
		return new TimeSpan(milliseconds);
	}
	
	public static long toJava(TimeSpan milliseconds)
	{
		return milliseconds == null ? 0 : milliseconds.ticks;
	}
	
	public static double toMilliseconds(TimeSpan secs)
	{
		return secs == null ? 0 : secs.getTotalMilliseconds();
	}
}
