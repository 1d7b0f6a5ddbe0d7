/*
 * Represents a signed span of time as one long count of ticks, where 10,000,000 ticks make a
 * second, so one tick is 100 nanoseconds. Component constructors go through computeTicks, the
 * fromX factories through scaleToTicks, and parse and tryParse through TimeSpanParser; each route
 * ends in the single ticks field. Getters split ticks with truncating division, so every component
 * of a negative span is zero or negative, while toString prints absolute components after one
 * leading sign. add, subtract and duration work in BigInteger to test range before narrowing, and
 * Clone and CloneTo copy ticks to give value-like copies.
 */
package com.aspose.email.system;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.DoubleHelper;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TimeSpan extends ValueType<TimeSpan> implements Comparable<TimeSpan> {

    public static TimeSpan MaxValue = new TimeSpan(0x7fffffffffffffffL);
    public static TimeSpan MinValue = new TimeSpan(0x8000000000000000L);
    public static TimeSpan Zero = new TimeSpan(0L);
    /**
     * 0xc92a69c000 is 864,000,000,000, which is 24 × TicksPerHour; methods below repeat these
     * values as literals.
     */
    public static final long TicksPerDay = 0xc92a69c000L;
    public static final long TicksPerHour = 36000000000L;
    public static final long TicksPerMillisecond = 10000L;
    public static final long TicksPerMinute = 600000000L;
    public static final long TicksPerSecond = 10000000L;
    private long ticks;

    public TimeSpan() {
        ticks = 0L;
    }

    public TimeSpan(long newTicks) {
        ticks = newTicks;
    }

    public TimeSpan(int hours, int minutes, int seconds) {
        // Java has no out parameters, so a one-element array carries the result of computeTicks
        // back. The constructors pass true, so bad input throws instead of returning false.
        long[] ticksHolder = {ticks};
        computeTicks(0, hours, minutes, seconds, 0, true, ticksHolder);
        ticks = ticksHolder[0];
    }

    public TimeSpan(int days, int hours, int minutes, int seconds) {
        long[] ticksHolder = {ticks};
        computeTicks(days, hours, minutes, seconds, 0, true, ticksHolder);
        ticks = ticksHolder[0];
    }

    public TimeSpan(int days, int hours, int minutes, int seconds, int milliseconds) {
        long[] ticksHolder = {ticks};
        computeTicks(days, hours, minutes, seconds, milliseconds, true, ticksHolder);
        ticks = ticksHolder[0];
    }

    /**
     * Combines the components into ticks; for (0, 1, 30, 0, 0) the time part is 5,400 s =
     * 5,400,000 ms = 54,000,000,000 ticks. On success result[0] holds the ticks and the method
     * returns true. On detected overflow result[0] stays 0 and the method throws or returns false,
     * depending on throwOnError.
     */
    static boolean computeTicks(int days, int hours, int minutes, int seconds, int milliseconds, boolean throwOnError, long[] result) {
        boolean overflow = false;
        long totalMilliseconds = (hours * 3600 + minutes * 60 + seconds) * 1000L;
        totalMilliseconds += milliseconds;
        long resultTicks = totalMilliseconds * 10000L;
        result[0] = 0L;
        // Overflow is judged by signs. When days and the time part agree in sign, a sum that
        // crosses zero means the addition wrapped; when they differ, the code compares the sum
        // with the old value instead.
        if (days > 0) {
            long dayTicks = 864000000000L * days;
            if (resultTicks < 0L) {
                long oldTicks = resultTicks;
                resultTicks = resultTicks + dayTicks;
                overflow = oldTicks > resultTicks;
            } else {
                resultTicks = resultTicks + dayTicks;
                overflow = resultTicks < 0L;
            }
        } else if (days < 0) {
            long dayTicks = 864000000000L * days;
            if (resultTicks <= 0L) {
                resultTicks = resultTicks + dayTicks;
                overflow = resultTicks > 0L;
            } else {
                long oldTicks = resultTicks;
                resultTicks = resultTicks + dayTicks;
                overflow = resultTicks > oldTicks;
            }
        }
        if (overflow) {
            if (throwOnError) {
                throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""));
            }
            return false;
        }
        result[0] = resultTicks;
        return true;
    }

    /**
     * Division truncates toward zero, so each getter keeps the sign of ticks. For -90 seconds
     * (-900,000,000 ticks), getMinutes is -1 and getSeconds is -30.
     */
    public int getDays() {
        return (int) (ticks / 864000000000L);
    }

    public int getHours() {
        return (int) (ticks / 36000000000L % 24L);
    }

    public int getMilliseconds() {
        return (int) (ticks / 10000L % 1000L);
    }

    public int getMinutes() {
        return (int) (ticks / 600000000L % 60L);
    }

    public int getSeconds() {
        return (int) (ticks / 10000000L % 60L);
    }

    public long getTicks() {
        return ticks;
    }

    /**
     * The total getters divide as doubles, so very large tick counts lose exact precision.
     */
    public double getTotalDays() {
        return (double) ticks / (double) 864000000000L;
    }

    public double getTotalHours() {
        return (double) ticks / (double) 36000000000L;
    }

    public double getTotalMilliseconds() {
        return (double) ticks / 10000D;
    }

    public double getTotalMinutes() {
        return (double) ticks / (double) 600000000L;
    }

    public double getTotalSeconds() {
        return (double) ticks / 10000000D;
    }

    /**
     * Adds in BigInteger so the exact sum can be compared with Long.MAX_VALUE before it is
     * narrowed to long.
     */
    public TimeSpan add(TimeSpan ts) {
        BigInteger newTicks = (BigInteger.valueOf(ts.getTicks())).add(BigInteger.valueOf(ticks));
        if (newTicks.compareTo(BigInteger.valueOf(0x7fffffffffffffffL)) > 0) {
            throw new OverflowException(Comparison$Array$Decoder.decryptString(""));
        } else {
            return new TimeSpan(newTicks.longValue());
        }
    }

    public static int compare(TimeSpan t1, TimeSpan t2) {
        if (t1.ticks < t2.ticks) {
            return -1;
        }
        return t1.ticks > t2.ticks ? 1 : 0;
    }

    /**
     * A null argument sorts below any span; otherwise copies are compared by ticks.
     */
    @Override
    public int compareTo(TimeSpan value) {
        if (value == null) {
            return 1;
        } else {
            return compare(this.Clone(), value.Clone());
        }
    }

    public boolean equals(TimeSpan obj) {
        if (obj == null) {
            return false;
        } else {
            return obj.ticks == ticks;
        }
    }

    /**
     * Absolute value. MinValue has no positive long counterpart: its BigInteger absolute value,
     * 2^63, exceeds Long.MAX_VALUE, so the call throws OverflowException.
     */
    public TimeSpan duration() {
        BigInteger newTicks = BigInteger.valueOf(ticks).abs();
        if (newTicks.compareTo(BigInteger.valueOf(0x7fffffffffffffffL)) > 0 || newTicks.compareTo(BigInteger.valueOf(0x8000000000000000L)) < 0) {
            throw new OverflowException(ValueType$Enum.decryptString(""));
        } else {
            return new TimeSpan(newTicks.longValue());
        }
    }

    /**
     * Null and non-TimeSpan arguments are unequal; otherwise equality is by ticks, matching
     * hashCode, which also reads only ticks.
     */
    @Override
    public boolean equals(Object value) {
        if (!(value instanceof TimeSpan)) {
            return false;
        } else {
            return ticks == ((TimeSpan) value).ticks;
        }
    }

    public static boolean equals(TimeSpan t1, TimeSpan t2) {
        return t1.ticks == t2.ticks;
    }

    public static TimeSpan fromDays(double value) {
        return scaleToTicks(value, 864000000000L);
    }

    public static TimeSpan fromHours(double value) {
        return scaleToTicks(value, 36000000000L);
    }

    public static TimeSpan fromMinutes(double value) {
        return scaleToTicks(value, 600000000L);
    }

    public static TimeSpan fromSeconds(double value) {
        return scaleToTicks(value, 10000000L);
    }

    public static TimeSpan fromMilliseconds(double value) {
        return scaleToTicks(value, 10000L);
    }

    /**
     * value * (scaleFactor / 10000) converts the unit to milliseconds, and setScale(0, 4) rounds
     * that half-up to whole milliseconds before scaling back to ticks. Every result is therefore a
     * whole number of milliseconds: fromSeconds(1.23456) gives 1,234.56 ms, which rounds to 1,235
     * and becomes 12,350,000 ticks.
     */
    private static TimeSpan scaleToTicks(double value, long scaleFactor) {
        if (DoubleHelper.isNaN(value)) {
            throw new ArgumentException(Comparison$Array$Decoder.decryptString(""), Comparison$Array$Decoder.decryptString(""));
        } else if (!DoubleHelper.isNegativeInfinity(value) && !DoubleHelper.isPositiveInfinity(value) && !(value < (double) MinValue.getTicks()) && !(value > (double) MaxValue.getTicks())) {
            BigDecimal tmp = BigDecimal.valueOf(value * (double) (scaleFactor / 10000L)).setScale(0, 4);
            tmp = tmp.multiply(BigDecimal.valueOf(10000L));
            if (tmp.compareTo(BigDecimal.valueOf(0x7fffffffffffffffL)) > 0 || tmp.compareTo(BigDecimal.valueOf(0x8000000000000000L)) < 0) {
                throw new OverflowException(Comparison$Array$Decoder.decryptString(""));
            }
            return new TimeSpan(tmp.longValue());
        } else {
            throw new OverflowException(Comparison$Array$Decoder.decryptString(""));
        }
    }

    public static TimeSpan fromTicks(long value) {
        return new TimeSpan(value);
    }

    @Override
    public int hashCode() {
        return NumberFormatter.getHashCode(ticks);
    }

    /**
     * MinValue is the only long whose negation does not fit, so it alone throws.
     */
    public TimeSpan negate() {
        if (ticks == MinValue.ticks) {
            throw new OverflowException(Comparison$Array$Decoder.decryptString(""));
        } else {
            return new TimeSpan(-ticks);
        }
    }

    public static TimeSpan parse(String input) {
        if (input == null) {
            throw new ArgumentNullException(TimeSpan$Delegate.decryptString(""));
        }
        // parseInto replaces the holder's element with a new TimeSpan, so its ticks are copied
        // back into res afterwards. Passing false makes parse errors throw.
        TimeSpan res = new TimeSpan();
        TimeSpanParser parser = new TimeSpanParser(input);
        TimeSpan[] resHolder = {res};
        parser.parseInto(false, resHolder);
        resHolder[0].CloneTo(res);
        return res;
    }

    /**
     * result must hold a non-null TimeSpan, because both branches write into result[0]. When false
     * is returned from either branch, that element holds zero ticks.
     */
    public static boolean tryParse(String input, TimeSpan[] result) {
        if (input == null) {
            Zero.CloneTo(result[0]);
            return false;
        } else {
            TimeSpanParser parser = new TimeSpanParser(input);
            return parser.parseInto(true, result);
        }
    }

    /**
     * Subtracts in BigInteger and checks the exact difference against Long.MIN_VALUE before
     * narrowing.
     */
    public TimeSpan subtract(TimeSpan ts) {
        BigInteger newTicks = BigInteger.valueOf(ticks).subtract(BigInteger.valueOf(ts.getTicks()));
        if (newTicks.compareTo(BigInteger.valueOf(0x8000000000000000L)) < 0) {
            throw new OverflowException(Action$WebProxy.decryptString(""));
        } else {
            return new TimeSpan(newTicks.longValue());
        }
    }

    @Override
    public String toString() {
        // Writes an optional '-', then the day count and '.' only when days are nonzero, then
        // hours, minutes and seconds joined by ':'. It ends with '.' and the sub-second ticks when
        // they are nonzero; components are absolute because the sign appears once.
        TextBuilder tb = new TextBuilder(14);
        if (ticks < 0L) {
            tb.appendChar('-');
        }
        if (getDays() != 0) {
            tb.appendInt((int) Math.abs((long) getDays()));
            tb.appendChar('.');
        }
        tb.appendString(IntegerParser.format((int) Math.abs((long) getHours()), ValueType$Enum.decryptString("")));
        tb.appendChar(':');
        tb.appendString(IntegerParser.format((int) Math.abs((long) getMinutes()), ValueType$Enum.decryptString("")));
        tb.appendChar(':');
        tb.appendString(IntegerParser.format((int) Math.abs((long) getSeconds()), ValueType$Enum.decryptString("")));
        // Sub-second ticks are the absolute value of ticks mod 10,000,000; for 1.5 s (15,000,000
        // ticks) the fraction is 5,000,000.
        int fraction = (int) Math.abs(ticks % 10000000L);
        if (fraction != 0) {
            tb.appendChar('.');
            tb.appendString(IntegerParser.format(fraction, ValueType$Enum.decryptString("")));
        }
        return tb.toString();
    }

    /**
     * Operator-style helpers. Those with null checks return null or false for a null operand, so
     * op_LessThan and op_GreaterThanOrEqual can both be false for the same pair.
     */
    public static TimeSpan op_Addition(TimeSpan t1, TimeSpan t2) {
        if (t1 != null && t2 != null) {
            return t1.add(t2.Clone());
        } else {
            return null;
        }
    }

    public static boolean op_Equality(TimeSpan t1, TimeSpan t2) {
        return t1.ticks == t2.ticks;
    }

    public static boolean op_GreaterThan(TimeSpan t1, TimeSpan t2) {
        if (t1 != null && t2 != null) {
            return t1.ticks > t2.ticks;
        } else {
            return false;
        }
    }

    public static boolean op_GreaterThanOrEqual(TimeSpan t1, TimeSpan t2) {
        if (t1 != null && t2 != null) {
            return t1.ticks >= t2.ticks;
        } else {
            return false;
        }
    }

    public static boolean op_Inequality(TimeSpan t1, TimeSpan t2) {
        return t1.ticks != t2.ticks;
    }

    public static boolean op_LessThan(TimeSpan t1, TimeSpan t2) {
        if (t1 != null && t2 != null) {
            return t1.ticks < t2.ticks;
        } else {
            return false;
        }
    }

    public static boolean op_LessThanOrEqual(TimeSpan t1, TimeSpan t2) {
        if (t1 != null && t2 != null) {
            return t1.ticks <= t2.ticks;
        } else {
            return false;
        }
    }

    public static TimeSpan op_Subtraction(TimeSpan t1, TimeSpan t2) {
        if (t1 != null && t2 != null) {
            return t1.subtract(t2.Clone());
        } else {
            return null;
        }
    }

    public static TimeSpan op_UnaryNegation(TimeSpan t) {
        return t.negate();
    }

    public static TimeSpan op_UnaryPlus(TimeSpan t) {
        return t;
    }

    /**
     * Copies this span's ticks into the argument, overwriting its value; Clone builds a new
     * TimeSpan and fills it this way.
     */
    @Override
    public void CloneTo(TimeSpan src) {
        src.ticks = ticks;
    }

    @Override
    public TimeSpan Clone() {
        TimeSpan varCopy = new TimeSpan();
        this.CloneTo(varCopy);
        return varCopy;
    }

    @Override
    public Object clone() {
        return this.Clone();
    }

    public static TimeSpan fromJava(long value) {
        return new TimeSpan(value);
    }

    /**
     * A null span maps to 0 ticks here, and toMilliseconds maps it to 0 milliseconds.
     */
    public static long toJava(TimeSpan value) {
        if (value == null) {
            return 0L;
        } else {
            return value.ticks;
        }
    }

    public static double toMilliseconds(TimeSpan value) {
        if (value == null) {
            return 0D;
        } else {
            return value.getTotalMilliseconds();
        }
    }
}
