/*
 * Represents a date and time as a count of 100-nanosecond ticks from midnight, 1 January of year
 * 1, stored in one long whose top two bits hold a kind of 0, 1 or 2. Arithmetic, comparison and
 * the field getters work on the masked tick count and carry the kind bits along unchanged.
 * Conversions to and from Java dates, file times, OLE Automation dates and local or universal time
 * all use the JVM's default time zone. Formatting hands off to DateFormatter with a
 * DateTimeFormatInfo. Parsing goes from parse, tryParse and parseExact through parseInternal or
 * parseAnyPattern into parseOnePattern, which tries one candidate pattern at a time and passes
 * results back through one-element arrays.
 */
package com.aspose.email.system;

import com.aspose.email.internal.culture.Decoder;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.culture.DateTimeFormatInfo;
import com.aspose.email.internal.arrays.DateFormatter;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Represents an instant in time, typically expressed as a date and time of day.
 */
public final class DateTime extends Struct<DateTime> implements IFormattable, Comparable<DateTime> {
    /**
     * Holds single-character specifiers that formatAll expands in array order through
     * formatByChar. Each character must be one that formatByChar accepts, or getDateTimeFormats()
     * throws FormatException. This is an instance field, so Clone, which starts from new
     * DateTime(), gets the initializer's value rather than a copy.
     */
    char[] formats = {};

    /**
     * Holds cumulative day counts for a common year, indexed by month. Entry m minus entry m-1 is
     * the length of month m, and entry m-1 is the number of days before month m. dateToTicks,
     * daysInMonth and getDatePart all read it this way, so it needs indexes 0 to 12 with entry 0
     * equal to zero.
     */
    private static final int[] daysToMonth365 = {};          // used for date to ticks computation
    /**
     * Has the same layout for leap years. It is chosen when isLeapYear, or getDatePart's own leap
     * test, reports a leap year.
     */
    private static final int[] daysToMonth366 = {};          // used for date to ticks computation

    /**
     * Represents the smallest possible value of {@link DateTime}.
     */
    public static final DateTime MinValue = new DateTime(0L, 0L);

    /**
     * Represents the largest possible value of {@link DateTime}.
     */
    public static final DateTime MaxValue = new DateTime(3155378975999999999L, 0L);

    /**
     * toJava returns this Java millisecond value for MinValue instead of using the general
     * conversion. It is computed once at class load from the default time zone of that moment, so
     * a later change of default zone does not update it.
     */
    public static final long MinValueToUnixTicks = -62135769599766L
            - TimeZone.getDefault().getOffset(DateTime.MinValueToUnixTicks);

    /**
     * The top two bits store the kind, the remaining bits ({@code 0x3FFFFFFFFFFFFFFFL}) the ticks.
     */
    private long ticks;
    /**
     * Is copied by Clone and CloneTo and exposed through getLocale and setLocale. Values built by
     * fromRawTicks start from new DateTime() and so get Locale.getDefault() again. Formatting and
     * parsing in this class read the IFormatProvider, not this field.
     */
    private Locale locale = Locale.getDefault();

    public static final long UnixToFileTimeOffset = 11644473600000L;
    public static final long WindowsTicksInUnixOne = 10000L;
    /**
     * Is the number of milliseconds between tick zero and the Java epoch. toJavaTicks subtracts it
     * from ticks / 10000, and fromJavaTicks adds it back before multiplying by 10000.
     */
    public static final long UnixToDateTimeOffset = 62135596800000L;

    /**
     * These are candidate pattern lists for parseInternal. getPatternOrder returns one of
     * fallbackPatterns, monthYearPatterns, yearFirstPatterns, dayMonthPatterns or longPatterns,
     * based on where d, M and y first appear in the culture's short date pattern. Entries are
     * tried in array order, so earlier entries win when several could match the same input.
     */
    private static String[] fallbackPatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};
    private static String[] monthYearPatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};
    private static String[] yearFirstPatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};
    private static String[] dayMonthPatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};
    private static String[] longPatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};
    /**
     * parseInternal appends each time pattern as a second half when a date pattern matched only a
     * leading part of the input. It also tries them alone first in the time-first pass, where
     * missing date fields take today's date, or year 1 when flag bit 8 is set.
     */
    private static String[] timePatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C(""), Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};
    /**
     * parseInternal's short pass uses shortYearPatterns when 'd' comes before 'M' in the full
     * date-time pattern, and shortMonthPatterns otherwise. The time-first pass also appends them
     * after a partially matching time pattern.
     */
    private static String[] shortMonthPatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};
    private static String[] shortYearPatterns = {Action$WebProxy.C(""),
            Action$WebProxy.C(""),
            Action$WebProxy.C("")};

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale value) {
        locale = value;
    }

    /**
     * Creates tick count 0 with kind 0, which equals MinValue. fromRawTicks and Clone start from
     * this and then overwrite ticks.
     */
    public DateTime() {
        this.ticks = 0;
    }

    /**
     * Rejects any value outside 0 to MaxValue ticks and stores kind 0. Kind bits cannot slip in
     * this way: a value with bit 63 set is negative, and one with bit 62 set is about 4.6e18,
     * above the limit.
     */
    public DateTime(long ticks) {
        if (ticks < 0 || ticks > 3155378975999999999L)
            throw new ArgumentOutOfRangeException(Action$WebProxy.C(""), Action$WebProxy.C(""));
        this.ticks = ticks;
    }

    /**
     * Stores an already packed word with no range or kind check. Callers must validate the tick
     * part and merge the kind bits first, as addTicks and op_Subtraction do.
     */
    private static DateTime fromRawTicks(long ticks) {
        DateTime dt = new DateTime();
        dt.ticks = ticks;
        return dt;
    }

    /**
     * Packs the kind into bits 62 and 63 above the validated tick count: kind 1 becomes bit 62 and
     * kind 2 becomes bit 63 (0x8000000000000000). The largest tick count, 3155378975999999999, is
     * below 2^62, so the OR never touches the tick part.
     */
    public DateTime(long ticks, long kind) {
        if (ticks < 0 || ticks > 3155378975999999999L) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.J(""),
                    ValueType$Enum.J(""));
        }
        if (kind < 0L || kind > 2L)
            throw new ArgumentException(ValueType$Enum.J(""));
        this.ticks = (ticks | (kind << 62));
    }

    /**
     * dateToTicks validates year, month and day and throws ArgumentOutOfRangeException for a bad
     * date. The result is midnight with kind 0.
     */
    public DateTime(int year, int month, int day) {
        this.ticks = dateToTicks(year, month, day);
    }

    /**
     * Validates the date part and the time part separately. The sum gets no further range check.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second) {
        this.ticks = dateToTicks(year, month, day) + timeToTicks(hour, minute, second);
    }

    /**
     * Java overload resolution picks this constructor when the seventh argument is a long, and the
     * millisecond constructor when it is an int. So new DateTime(2000, 1, 1, 0, 0, 0, 1L) is
     * midnight with kind 1, while new DateTime(2000, 1, 1, 0, 0, 0, 1) is one millisecond past
     * midnight with kind 0.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second, long kind) {
        long ticks = dateToTicks(year, month, day) + timeToTicks(hour, minute, second);
        if (kind < 0L || kind > 2L)
            throw new ArgumentException(ValueType$Enum.J(""));
        this.ticks = (ticks | (kind << 62));
    }

    /**
     * Accepts milliseconds from 0 to 999, each adding 10000 ticks; for example, 250 ms adds
     * 2500000. The total is checked again against the full range before it is stored.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        long t;
        long ticks = dateToTicks(year, month, day) + timeToTicks(hour, minute, second);
        if (millisecond < 0 || millisecond >= 1000)
            throw new ArgumentOutOfRangeException(Comparison$Array$a.J(""));
        t = ticks + millisecond * 10000L; // Millisecond * TicksPerMillisecond;

        if (t < 0 || t > 3155378975999999999L)
            throw new ArgumentException(Comparison$Array$a.J(""));
        this.ticks = t;
    }

    /**
     * Runs the checks in this order: millisecond range, total range, then kind. A bad millisecond
     * is therefore reported before a bad kind. The kind is ORed into the top bits only after all
     * checks pass.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, long kind) {
        long ticks = dateToTicks(year, month, day) + timeToTicks(hour, minute, second);
        if (millisecond < 0 || millisecond >= 1000)
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""));

        long t = ticks + millisecond * 10000L;
        if (t < 0 || t > 3155378975999999999L)
            throw new ArgumentException(TimeSpan$Delegate.decryptString(""));

        if (kind < 0L || kind > 2L)
            throw new ArgumentException(TimeSpan$Delegate.decryptString(""));

        this.ticks = (t | (kind << 62));
    }

    /**
     * Throws ArgumentNullException for a null calendar before any field is checked. The calendar
     * converts the fields with millisecond 0, and only its tick count is kept, so any kind on the
     * calendar's result is dropped. Milliseconds are added here afterwards.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond,
                    Decoder calendar) {
        if (calendar == null)
            throw new ArgumentNullException(Action$WebProxy.C(""));

        long ticks = calendar.toDateTime(year, month, day, hour, minute, second, 0).getTicks();
        if (millisecond < 0 || millisecond >= 1000)
            throw new ArgumentOutOfRangeException(Action$WebProxy.C(""));

        long t = ticks + millisecond * 10000L; // Millisecond * TicksPerMillisecond;

        if (t < 0 || t > 3155378975999999999L)
            throw new ArgumentException(Action$WebProxy.C(""));
        this.ticks = t;
    }

    /**
     * Follows the same steps as the calendar constructor above. The kind is validated last and
     * packed into the top bits.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, Decoder calendar,
                    long kind) {
        if (calendar == null)
            throw new ArgumentNullException(Action$WebProxy.C(""));
        long ticks = calendar.toDateTime(year, month, day, hour, minute, second, 0).getTicks();
        if (millisecond < 0 || millisecond >= 1000)
            throw new ArgumentOutOfRangeException(Action$WebProxy.C(""));
        long t = ticks + millisecond * 10000L;
        if (t < 0 || t > 3155378975999999999L)
            throw new ArgumentException(Action$WebProxy.C(""));
        if (kind < 0L || kind > 2L)
            throw new ArgumentException(Action$WebProxy.C(""));

        this.ticks = (t | (kind << 62));
    }

    /**
     * Masks off bits 62 and 63 so that arithmetic, comparisons and the field getters see only the
     * tick count. toBinaryRaw and toBinary are the methods that read the raw word instead.
     */
    private long getTicksOnly() {
        return ticks & 0x3fffffffffffffffL;
    }

    /**
     * Leaves the kind bits in place rather than shifting them down. They can then be ORed straight
     * onto a new tick count, as addTicks, getDate and op_Subtraction do to keep the kind.
     */
    private long getKindBits() {
        return (ticks & 0xC000000000000000L);
    }

    /**
     * Passes the TimeSpan's ticks unchanged to addTicks, which range-checks the result and keeps
     * the kind.
     */
    public DateTime add(TimeSpan value) {
        return addTicks(value.getTicks());
    }

    public static DateTime op_Addition(DateTime d, TimeSpan t) {
        return d.add(t);
    }

    /**
     * value * scale is the offset in milliseconds, which must lie strictly between plus and minus
     * 315537897600000. The tick offset is then recomputed from the double times 10000, and the
     * cast truncates toward zero. For example, addHours(1.5) gives 5400000 ms and 54000000000
     * ticks, while addMilliseconds(0.00005) gives 0.5 ticks, which truncates to 0.
     */
    private DateTime addScaled(double value, int scale) {
        long millis = ((long) (value * (double) scale));
        if (millis <= -315537897600000L || millis >= 315537897600000L)
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""));
        return addTicks((long) (value * scale * 10000.0));
    }

    /**
     * Passes 86400000 ms per day. addHours, addMinutes, addSeconds and addMilliseconds pass
     * 3600000, 60000, 1000 and 1.
     */
    public DateTime addDays(double value) {
        return addScaled(value, 86400000);
    }

    public DateTime addHours(double value) {
        return addScaled(value, 3600000);
    }

    public DateTime addMilliseconds(double value) {
        return addScaled(value, 1);
    }

    public DateTime addMinutes(double value) {
        return addScaled(value, 60000);
    }

    /**
     * Works in calendar fields, not ticks: the month is made 0-based, shifted, then split into
     * year and month. Negative totals use (m - 11) / 12 because Java division truncates toward
     * zero. March minus 5 months gives m = -3, y += -14 / 12 = -1 and m = 12 + (-2 % 12) = 10,
     * which is October of the previous year. The day is clamped to the new month's length, and the
     * time of day and kind are kept.
     */
    public DateTime addMonths(int months) {
        if (months < -120000 || months > 120000) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.J(""));
        }
        int y = getDatePart(0);
        int m = getDatePart(2);
        int d = getDatePart(3);
        m--;
        m += months;
        if (m >= 0) {
            y = y + m / 12;
            m = m % 12;
            m++;
        } else {
            y = y + (m - 11) / 12;
            m = 12 + (m + 1) % 12;
        }

        // Throws IndexOutOfBoundsException when the year leaves 1 to 9999. This is a different
        // exception type from the ArgumentOutOfRangeException used for the months bound above.
        if (y < 1 || y > 9999) {
            throw new IndexOutOfBoundsException(ValueType$Enum.J(""));
        }
        int days = daysInMonth(y, m);
        if (d > days)
            d = days;
        // getTicksOnly() % 864000000000 is the time of day, since a day has 864000000000 ticks. It
        // is added to the new date's midnight, and the old kind bits are ORed back on.
        return fromRawTicks(((dateToTicks(y, m, d) + getTicksOnly() % 864000000000L) | getKindBits()));
    }

    public DateTime addSeconds(double value) {
        return addScaled(value, 1000);
    }

    /**
     * Writes the bounds as value > Max - t0 and value < -t0 so that t0 + value is never computed
     * out of range. For example, t0 = 100 with value = -101 is rejected because -101 < -100. The
     * result always lies in 0 to MaxValue and keeps this value's kind.
     */
    public DateTime addTicks(long value) {
        long t0 = getTicksOnly();
        if (value > 3155378975999999999L - t0 || value < 0 - t0)
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""));
        return fromRawTicks((t0 + value) | getKindBits());
    }

    /**
     * Converts plus or minus 10000 years to at most plus or minus 120000 months, the exact bound
     * addMonths checks. The year check inside addMonths then sets the real limit.
     */
    public DateTime addYears(int value) {
        if (value < -10000 || value > 10000)
            throw new ArgumentOutOfRangeException(Comparison$Array$a.J(""));
        return addMonths(value * 12);
    }

    /**
     * Compares only tick counts, so equal instants of different kinds compare equal. A null
     * operand counts as earlier than any non-null one.
     */
    public static boolean op_GreaterThan(DateTime t1, DateTime t2) {
        return ((t1 != null) && ((t2 == null) || (t1.getTicksOnly() > t2.getTicksOnly())));
    }

    public static boolean op_GreaterThanOrEqual(DateTime t1, DateTime t2) {
        return ((t1 != null) && ((t2 == null) || (t1.getTicksOnly() >= t2.getTicksOnly())));
    }

    public static boolean op_LessThan(DateTime t1, DateTime t2) {
        return ((t1 == null) || ((t2 != null) && (t1.getTicksOnly() < t2.getTicksOnly())));
    }

    public static boolean op_LessThanOrEqual(DateTime t1, DateTime t2) {
        return ((t1 == null) || ((t2 != null) && (t1.getTicksOnly() <= t2.getTicksOnly())));
    }

    /**
     * Returns 0 immediately when both references are the same, including both null. A null side is
     * replaced by a MinValue copy, so compare(null, MinValue) is 0 and op_Equality treats null and
     * MinValue as equal. Kind bits are ignored.
     */
    public static int compare(DateTime t1, DateTime t2) {
        if (t1 == t2)
            return 0;
        if (t1 == null)
            t1 = MinValue.Clone();
        if (t2 == null)
            t2 = MinValue.Clone();

        long ticks1 = t1.getTicksOnly();
        long ticks2 = t2.getTicksOnly();
        if (ticks1 > ticks2)
            return 1;
        if (ticks1 < ticks2)
            return -1;
        return 0;
    }

    @Override
    public int compareTo(DateTime t1) {
        if (t1 == null) {
            return 1;
        }
        long value = t1.getTicksOnly();
        long t0 = getTicksOnly();
        if (t0 > value) {
            return 1;
        }
        if (t0 < value) {
            return -1;
        }
        return 0;
    }

    /**
     * Counts the days before the date: 365 per whole year, plus a day every 4 years, minus one
     * every 100, plus one every 400, plus the table's days before the month, plus day - 1. That
     * count times 864000000000 gives the ticks. For year 1999, num = 1998 gives 729270 + 499 - 19
     * + 4 = 729754 days before the year. The count is int arithmetic until the final multiply and
     * stays within int range up to year 9999.
     */
    private static long dateToTicks(int year, int month, int day) {
        if (((year >= 1) && (year <= 9999)) && ((month >= 1) && (month <= 12))) {
            int[] numArray = isLeapYear(year) ? daysToMonth366 : daysToMonth365;

            // Accepts the day only if it fits the month's length from the table, so 29 February
            // passes only in leap years. Any invalid month or year also falls through to the
            // single throw below.
            if ((day >= 1) && (day <= ((numArray[month] - numArray[month - 1])))) {
                int num = year - 1;

                return (num * 365 + num / 4 - num / 100 + num / 400 + numArray[month - 1] + day - 1)
                        * 864000000000L;
            }
        }
        throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""));
    }

    /**
     * Checks each component on its own (hour 0 to 23, minute and second 0 to 59) before TimeSpan
     * builds the ticks. A value of 60 seconds is rejected, not carried over.
     */
    private static long timeToTicks(int hour, int minute, int second) {
        if (((hour >= 0) && (hour < 24)) && (((minute >= 0) && (minute < 60)) && ((second >= 0) && (second < 60)))) {
            return (new TimeSpan(hour, minute, second)).getTicks();
        }
        throw new ArgumentOutOfRangeException(Action$WebProxy.C(""));
    }

    /**
     * Checks the month here first. The year is then checked inside isLeapYear, which throws for
     * years outside 1 to 9999.
     */
    public static int daysInMonth(int year, int month) {
        if ((month < 1) || (month > 12)) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.J(""),
                    ValueType$Enum.J(""));
        }
        int[] numArray = isLeapYear(year) ? daysToMonth366 : daysToMonth365;
        return numArray[month] - numArray[month - 1];
    }

    /**
     * Rounds to the nearest millisecond by adding plus or minus 0.5 before the cast truncates. For
     * negative values, whole days count backward while the fraction counts forward: -2.5 gives
     * millis = -216000000 and remainder -43200000, and subtracting twice that remainder gives
     * -129600000, which is 1.5 days before the zero date. 59926435200000 is that zero date in
     * milliseconds from tick zero, matching ticksToOADate's tick base divided by 10000.
     */
    static long fromOADateTicks(double value) {
        if (value >= 2958466 || value <= -657435) {
            throw new ArgumentException(ValueType$Enum.J(""));
        }

        long millis = (long) (value * 86400000 + (value >= 0 ? 0.5 : -0.5));

        // Negative OA dates count whole days backwards but the time of day forwards
        if (millis < 0) {
            millis -= (millis % 86400000L) * 2;
        }
        millis += 59926435200000L;

        if (millis < 0 || millis >= 315537897600000L) {
            throw new ArgumentException(ValueType$Enum.J(""));
        }

        return millis * 10000L;
    }

    /**
     * Uses only the tick count, matching equals, which ignores kind. It XORs the low and high 32
     * bits.
     */
    @Override
    public int hashCode() {
        long l = getTicksOnly();
        return (int) l ^ (int) (l >> 32);
    }

    public int getHashCode() {
        return hashCode();
    }

    /**
     * Returns false for any argument that is not a DateTime, including null. Two DateTimes are
     * equal when their tick counts match, whatever their kinds.
     */
    @Override
    public boolean equals(Object value) {
        return value instanceof DateTime && equals(this, (DateTime) value);
    }

    public static boolean equals(DateTime t1, DateTime t2) {
        return op_Equality(t1, t2);
    }

    public static boolean op_Equality(DateTime t1, DateTime t2) {
        return (compare(t1, t2) == 0);
    }

    public static boolean op_Inequality(DateTime t1, DateTime t2) {
        return !op_Equality(t1, t2);
    }

    /**
     * Reads the file time as UTC (kind 1) and then moves it into the default time zone, which
     * gives kind 2.
     */
    public static DateTime fromFileTime(long fileTime) {
        return fromFileTimeUtc(fileTime).toLocalTime();
    }

    /**
     * File time zero sits 504911232000000000 ticks after tick zero, and that offset is added here.
     * The upper bound is MaxValue minus the offset, so the sum cannot exceed MaxValue. The result
     * has kind 1.
     */
    public static DateTime fromFileTimeUtc(long fileTime) {
        if (fileTime < 0 || fileTime > 2650467743999999999L)
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""));

        return new DateTime(fileTime + 504911232000000000L, 1L);
    }

    /**
     * fromOADateTicks does the range checks. The result has kind 0.
     */
    public static DateTime fromOADate(double d) {
        return new DateTime(fromOADateTicks(d), 0L);
    }

    /**
     * Indicates whether this instance of {@link DateTime} falls within the
     * daylight saving time of the default time zone.
     *
     * @return true if the default time zone is in daylight saving time at this instant
     */
    public boolean isDaylightSavingTime() {
        // toJava reads this value as local wall time whatever its kind, so the answer is for that
        // wall time in the default zone.
        TimeZone zone = TimeZone.getDefault();
        return zone.inDaylightTime(toJava(this));
    }

    /**
     * Creates a new {@link DateTime} object with the same number of
     * ticks as the specified {@link DateTime} object, but designated
     * with the specified kind.
     *
     * @param value
     *            A date and time.
     * @param kind
     *            The kind value.
     * @return A new object that has the same number of ticks as the object
     * represented by the {@code value} parameter and the kind
     * specified by the {@code kind} parameter.
     */
    public static DateTime specifyKind(DateTime value, long kind) {
        // Keeps only the tick count. The constructor rejects kinds outside 0 to 2.
        return new DateTime(value.getTicksOnly(), kind);
    }

    /**
     * Returns the raw 64-bit value of this {@link DateTime}.
     *
     * @return A 64-bit signed integer that encodes the {@code Kind} and {@code Ticks}
     * properties.
     */
    public long toBinaryRaw() {
        // Returns the raw word with its kind bits. Unlike toBinary, it applies no time-zone
        // conversion for kind 2.
        return this.ticks;
    }

    /**
     * Removes the time of day by subtracting ticks % one day. Because | binds more loosely than -,
     * the kind bits are ORed onto the finished midnight value.
     */
    public DateTime getDate() {
        long t1 = getTicksOnly();
        return fromRawTicks(t1 - t1 % 864000000000L | getKindBits());
    }

    /**
     * part selects the result: 0 gives the year, 1 the day of year, 2 the month, and any other
     * value the day of month (getDay passes 3). For example, day number n = 365 gives y400 = 0,
     * y100 = 0, y4 = 0 and y1 = 1, so year 2; n then becomes 0, which is day of year 1.
     */
    private int getDatePart(int part) {
        // n = number of days since 1/1/0001
        int n = (int) (getTicksOnly() / 864000000000L);
        // y400 = number of whole 400-year periods since 1/1/0001
        int y400 = n / 146097;
        // n = day number within 400-year period
        n -= y400 * 146097;
        // y100 = number of whole 100-year periods within 400-year period
        int y100 = n / 36524;
        // Last 100-year period has an extra day, so decrement result if 4
        if (y100 == 4)
            y100 = 3;
        // n = day number within 100-year period
        n -= y100 * 36524;
        // y4 = number of whole 4-year periods within 100-year period
        int y4 = n / 1461;
        // n = day number within 4-year period
        n -= y4 * 1461;
        // y1 = number of whole years within 4-year period
        int y1 = n / 365;
        // Last year has an extra day, so decrement result if 4
        if (y1 == 4)
            y1 = 3;

        // If year was requested, compute and return it
        if (part == 0) {
            return y400 * 400 + y100 * 100 + y4 * 4 + y1 + 1;
        }
        // n = day number within year
        n -= y1 * 365;
        // If day-of-year was requested, return it
        if (part == 1)
            return n + 1;
        // Leap year calculation looks different from IsLeapYear since y1, y4,
        // and y100 are relative to year 1, not year 0
        boolean leapYear = y1 == 3 && (y4 != 24 || y100 == 3);
        int[] days = leapYear ? daysToMonth366 : daysToMonth365;
        // n >> 6 never exceeds the month, so start the search there
        int m = n >> 6;
        // m = 1-based month number
        while (n >= days[m])
            m++;
        // If month was requested, return it
        if (part == 2)
            return m;
        // Return 1-based day-of-month
        return n - days[m - 1] + 1;
    }

    public int getDay() {
        return getDatePart(3);
    }

    /**
     * Whole days since tick zero plus one, mod 7, so MinValue's date yields 1 and results run 0 to
     * 6. parseOnePattern compares a matched day-name index against this value, so the culture's
     * day-name arrays must start with the day this formula numbers 0.
     */
    public int getDayOfWeek() {
        return (int) ((getTicksOnly() / 864000000000L + 1) % 7);
    }

    public int getDayOfYear() {
        return getDatePart(1);
    }

    /**
     * A tick count of 36000000000 is one hour; % 24 gives the hour within the day. getMinute,
     * getSecond and getMillisecond use 600000000, 10000000 and 10000 ticks in the same way.
     */
    public int getHour() {
        return (int) ((getTicksOnly() / 36000000000L) % 24);
    }

    /**
     * Maps the raw bits back to 0, 1 or 2. Bit 62 alone is 1, and any word with bit 63 set reads
     * as 2, even with both bits set.
     */
    public long getKind() {
        long kind = getKindBits();
        if (kind == 0)
            return 0L;
        if (kind == 0x4000000000000000L)
            return 1L;
        return 2L;
    }

    public int getMillisecond() {
        return (int) ((getTicksOnly() / 10000L) % 1000);
    }

    public int getMinute() {
        return (int) ((getTicksOnly() / 600000000L) % 60);
    }

    public int getMonth() {
        return getDatePart(2);
    }

    /**
     * Converts currentTimeMillis to ticks through the Java-epoch offset and marks the result kind
     * 1 by setting bit 62 directly.
     */
    public static DateTime getUtcNow() {
        return fromRawTicks(fromJavaTicks(System.currentTimeMillis()) | 0x4000000000000000L);
    }

    /**
     * Shifts the UTC time into the default zone with toLocalTime, so the result has kind 2.
     */
    public static DateTime getNow() {
        return getUtcNow().toLocalTime();
    }

    public int getSecond() {
        return (int) ((getTicksOnly() / 10000000L) % 60);
    }

    public long getTicks() {
        return this.getTicksOnly();
    }

    /**
     * Returns 0 for null, the same tick count as MinValue.
     */
    public static long getTicks(DateTime value) {
        return value == null ? 0 : value.getTicks();
    }

    /**
     * Takes the remainder of the ticks over one day, so the result always lies in 0 to
     * 864000000000 exclusive.
     */
    public TimeSpan getTimeOfDay() {
        return new TimeSpan(getTicksOnly() % 864000000000L);
    }

    /**
     * Returns local midnight with kind 2, because getNow already has kind 2 and getDate keeps it.
     */
    public static DateTime getToday() {
        return getNow().getDate();
    }

    public int getYear() {
        return getDatePart(0);
    }

    /**
     * Applies the Gregorian rule: divisible by 4, except centuries not divisible by 400. Years
     * outside 1 to 9999 throw, and daysInMonth and dateToTicks inherit that check.
     */
    public static boolean isLeapYear(int year) {
        if (year < 1 || year > 9999) {
            throw new ArgumentOutOfRangeException(ValueType$Enum.J(""));
        }
        return ((year % 4) == 0 && ((year % 100) != 0 || (year % 400) == 0));
    }

    /**
     * Subtracts the raw tick counts, ignoring kinds and time zones. The result is negative when d1
     * is earlier.
     */
    public static TimeSpan op_Subtraction(DateTime d1, DateTime d2) {
        return new TimeSpan(d1.getTicksOnly() - d2.getTicksOnly());
    }

    /**
     * Java overload resolution picks the static method by argument type. A TimeSpan argument gives
     * a range-checked DateTime; a DateTime argument gives a TimeSpan.
     */
    public DateTime subtract(TimeSpan value) {
        return op_Subtraction(this, value);
    }

    public TimeSpan subtract(DateTime value) {
        return op_Subtraction(this, value);
    }

    /**
     * Fails when originalTicks - 0 < valueTicks (the result would be below 0) or originalTicks -
     * Max > valueTicks (the result would be above MaxValue). For example, ticks 10 minus 11
     * throws. The kind bits are kept.
     */
    public static DateTime op_Subtraction(DateTime d, TimeSpan t) {
        long originalTicks = d.getTicksOnly();
        long valueTicks = t.getTicks();
        // The result must stay between MinValue and MaxValue
        if ((originalTicks - 0 < valueTicks) || (originalTicks - 3155378975999999999L > valueTicks))
            throw new ArgumentOutOfRangeException(Action$WebProxy.C(""));

        return fromRawTicks((originalTicks - valueTicks) | d.getKindBits());
    }

    /**
     * Is the inverse of fromOADateTicks. A tick count of 0 maps to 0.0, and a count shorter than
     * one day is read as a time on the zero date by adding that date's ticks. Any other value
     * below 31241376000000000 throws IllegalStateException. For negative results, -1.5 days gives
     * millis = -129600000 and frac = -43200000, so millis -= 86400000, giving -216000000, which is
     * -2.5.
     */
    private static double ticksToOADate(long value) {
        if (value == 0)
            return 0.0; // Returns OleAut's zero'ed date value.
        if (value < 864000000000L) {
            value += 599264352000000000L; // if value < oneday, then we know it's in the time format.
        }
        if (value < 31241376000000000L)
            throw new IllegalStateException(Comparison$Array$a.J(""));
        long millis = (value - 599264352000000000L) / 10000L;
        if (millis < 0) {
            long frac = millis % 86400000L;
            if (frac != 0)
                millis -= (86400000L + frac) * 2;
        }
        return (double) millis / 86400000.0;
    }

    /**
     * Converts the value of the current {@link DateTime} object
     * to an OLE Automation equivalent.
     *
     * @return A double-precision floating-point number that contains an OLE
     *         Automation equivalent of the current {@link DateTime} object.
     */
    public double toOADate() {
        return ticksToOADate(getTicksOnly());
    }

    /**
     * toUniversalTime returns a kind 1 value unchanged and shifts kinds 0 and 2 by the default
     * zone's offset. The result then goes through toFileTimeUtc.
     */
    public long toFileTime() {
        // Treats the input as local if it is not specified
        return toUniversalTime().toFileTimeUtc();
    }

    /**
     * (long) Integer.MIN_VALUE << 32 is 0x8000000000000000, so the test picks out kind 2 only, and
     * kinds 0 and 1 are used as they are. The 504911232000000000 file-time offset is then
     * subtracted, and dates before file-time zero throw ArgumentOutOfRangeException.
     */
    public long toFileTimeUtc() {
        // Only local values are converted to UTC first
        long ticks = ((getKindBits() & ((long) Integer.MIN_VALUE << 32)) != 0)
                ? toUniversalTime().getTicksOnly()
                : getTicksOnly();
        ticks -= 504911232000000000L;
        if (ticks < 0)
            throw new ArgumentOutOfRangeException(Comparison$Array$a.J(""));
        return ticks;
    }

    /**
     * Returns this same instance, not a copy, when the kind is already 2. Otherwise toLocalTicks
     * shifts the value, reading kind 0 as UTC. The result is clamped to 0 to MaxValue instead of
     * throwing and always has kind 2.
     */
    public DateTime toLocalTime() {
        if (getKind() == 2L)
            return this;
        long tickCount = toLocalTicks();
        if (tickCount > 3155378975999999999L)
            return new DateTime(3155378975999999999L, 2L);
        if (tickCount < 0)
            return new DateTime(0, 2L);
        return new DateTime(tickCount, 2L);
    }

    /**
     * Works in double milliseconds. It gets a Java time by subtracting the epoch offset, adds the
     * default zone's offset at that instant, then adds the epoch offset back. Values below tick
     * zero clamp to 0. For example, in a zone at UTC+2 with no DST, 12:00 becomes 14:00 after
     * adding 7200000 ms.
     */
    private long toLocalTicks() {
        double javaDate = getTicksOnly() / 10000.0 - UnixToDateTimeOffset;
        TimeZone zone = TimeZone.getDefault();
        double tmp = UnixToDateTimeOffset + javaDate + zone.getOffset((long) javaDate);
        if (tmp < 0)
            tmp = 0;
        return (long) (tmp * 10000.0);
    }

    /**
     * Mirrors toLocalTicks but subtracts the offset. The offset is looked up with the wall-clock
     * value read as if it were a UTC instant.
     */
    private long toUtcTicks() {
        double javaDate = getTicksOnly() / 10000.0 - UnixToDateTimeOffset;
        TimeZone zone = TimeZone.getDefault();
        double tmp = UnixToDateTimeOffset + javaDate - zone.getOffset((long) javaDate);
        if (tmp < 0)
            tmp = 0;
        return (long) (tmp * 10000.0);
    }

    /**
     * Integer division drops sub-millisecond ticks before the epoch offset is subtracted. The kind
     * bits play no part.
     */
    public long toJavaTicks() {
        return (getTicksOnly() / 10000L) - UnixToDateTimeOffset;
    }

    /**
     * Converts {@link DateTime} to {@link Date}.
     * Note that {@link DateTime} has 100-nanosecond ticks, but {@link Date} only milliseconds.
     *
     * @param dateTime {@link DateTime} to convert
     * @return {@link Date}
     */
    public static java.util.Date toJava(DateTime dateTime) {
        if (dateTime == null)
            return null;

        long ticks;
        // MinValue takes the precomputed constant. Any other value is read as local wall time: its
        // Java milliseconds minus the default zone's offset looked up at those milliseconds.
        if (MinValue.equals(dateTime)) {
            ticks = MinValueToUnixTicks;
        } else {
            ticks = dateTime.toJavaTicks();
            ticks -= TimeZone.getDefault().getOffset(ticks);
        }
        return new Date(ticks);
    }

    /**
     * Splits the pattern on one delimiter. Pieces at odd indexes are copied as they are, each
     * followed by a fixed string. Pieces at even indexes are split again on a second delimiter
     * with the same odd/even rule, and only those even sub-pieces go through eight
     * regular-expression replacements. A joining string follows an even piece only when another
     * piece comes after it. String.split drops trailing empty strings, so a delimiter at the very
     * end yields no final empty piece.
     */
    public static String toJavaPattern(String pattern) {
        StringBuffer result = new StringBuffer();
        String[] quotes = pattern.split(Comparison$Array$a.J(""));
        for (int i = 0; i < quotes.length; i++) {
            if (i % 2 == 0) {
                String[] quotes2 = quotes[i].split(Comparison$Array$a.J(""));
                StringBuffer result2 = new StringBuffer();
                for (int k = 0; k < quotes2.length; k++) {
                    if (k % 2 == 0) {
                        String expr = quotes2[k];
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));
                        expr = expr.replaceAll(Comparison$Array$a.J(""), Comparison$Array$a.J(""));

                        result2.append(expr);
                        if (k < quotes2.length - 1)
                            result2.append(Comparison$Array$a.J(""));
                    } else {
                        result2.append(quotes2[k]);
                        result2.append(Comparison$Array$a.J(""));
                    }
                }
                result.append(result2);
                if (i < quotes.length - 1)
                    result.append(Comparison$Array$a.J(""));
            } else {
                result.append(quotes[i]);
                result.append(Comparison$Array$a.J(""));
            }
        }

        return result.toString();
    }

    /**
     * Adds the epoch offset to turn Java milliseconds into milliseconds from tick zero, clamps
     * anything earlier to 0, then multiplies by 10000 to get ticks.
     */
    public static long fromJavaTicks(long value) {
        long tmp = value + UnixToDateTimeOffset;
        if (tmp < 0)
            tmp = 0;
        return (tmp * 10000L);
    }

    /**
     * Converts {@link Date} to {@link DateTime}.
     * Note that {@link DateTime} has 100-nanosecond ticks,
     * but {@link Date} only milliseconds.
     *
     * @param date {@link Date} to convert
     * @return {@link DateTime}
     */
    public static DateTime fromJava(java.util.Date date) {
        // Returns new DateTime(), which equals MinValue, for a null date. Otherwise it adds the
        // default zone's offset at that instant to turn the UTC instant into local wall time, yet
        // marks the result kind 0.
        if (date == null)
            return new DateTime();

        long ticks = date.getTime();
        ticks = fromJavaTicks(ticks + TimeZone.getDefault().getOffset(ticks));
        return new DateTime(ticks, 0L);
    }

    @Override
    public String toString() {
        // Uses a fixed format and a null provider, leaving DateTimeFormatInfo.getInstance to
        // resolve the provider.
        return toString(TimeSpan$Delegate.decryptString(""), null);
    }

    public String toLongDateString() {
        return toString(ValueType$Enum.J(""));
    }

    public String toShortDateString() {
        return toString(Comparison$Array$a.J(""));
    }

    public String toLongTimeString() {
        return toString(Comparison$Array$a.J(""));
    }

    public String toShortTimeString() {
        return toString(Comparison$Array$a.J(""));
    }

    public String toString(String format) {
        return toString(format, null);
    }

    /**
     * Replaces a null or empty format with a default. A one-character format is a standard
     * specifier that DateFormatter.formatSpecifier expands, reporting flags through one-element
     * arrays. 'U' is checked before the null check: it formats a toUniversalTime() copy, so it
     * never reaches the FormatException. Longer strings are custom patterns passed to formatDate
     * with a clone of this value.
     */
    @Override
    public String toString(String format, IFormatProvider provider) {
        DateTimeFormatInfo dfi = DateTimeFormatInfo.getInstance(provider);

        if (format == null || StringUtil.equals(format, ""))
            format = Comparison$Array$a.J("");

        boolean isUniversal = false;
        boolean useInvariant = false;
        if (format.length() == 1) {
            char c = format.charAt(0);
            char original = c;
            boolean[] rIsUniversal = new boolean[]{isUniversal};
            boolean[] rUseInvariant = new boolean[]{useInvariant};
            format = DateFormatter.formatSpecifier(c, dfi, rIsUniversal, rUseInvariant);
            isUniversal = rIsUniversal[0];
            useInvariant = rUseInvariant[0];

            if (original == 'U')
                return DateFormatter.formatDate(this.toUniversalTime().Clone(), format, dfi);
            if (format == null)
                throw new FormatException(Comparison$Array$a.J(""));
        }
        return DateFormatter.formatDate(this.Clone(), format, dfi);
    }

    /**
     * Mirrors toLocalTime. A kind 1 value returns this same instance; kinds 0 and 2 shift by the
     * default zone, clamp to 0 to MaxValue and come back with kind 1.
     */
    public DateTime toUniversalTime() {
        if (getKind() == 1L)
            return this;
        long tickCount = toUtcTicks();
        if (tickCount > 3155378975999999999L)
            return new DateTime(3155378975999999999L, 1L);
        if (tickCount < 0)
            return new DateTime(0, 1L);
        return new DateTime(tickCount, 1L);
    }

    public String[] getDateTimeFormats() {
        return getDateTimeFormats(CultureInfo.getCurrentCulture());
    }

    /**
     * Resolves the provider once and expands every character in formats through formatByChar.
     */
    public String[] getDateTimeFormats(IFormatProvider provider) {
        DateTimeFormatInfo dtfi = DateTimeFormatInfo.getInstance(provider);
        return formatAll(dtfi);
    }

    public String[] getDateTimeFormats(char format) {
        return getDateTimeFormats(format, CultureInfo.getCurrentCulture());
    }

    public String[] getDateTimeFormats(char format, IFormatProvider provider) {
        DateTimeFormatInfo dtfi = DateTimeFormatInfo.getInstance(provider);
        return formatByChar(format, dtfi);
    }

    /**
     * For the listed date, time, month, year and full letters, returns one string per pattern the
     * format info gives for that letter. 'u', 'o', 'O' and 's' yield a single string formatted
     * with the letter itself. 'R' and 'r' always use invariant info, whatever provider was given.
     * 'U' formats the universal-time copy with each listed pattern. Any other character throws
     * FormatException.
     */
    private String[] formatByChar(char format, DateTimeFormatInfo dtfi) {
        String[] result = null;
        String[] temp = null;
        switch (format) {
            case 'd':
            case 'D':
            case 't':
            case 'T':
            case 'M':
            case 'm':
            case 'Y':
            case 'y':
            case 'f':
            case 'F':
            case 'g':
            case 'G':
                temp = dtfi.getNamesForChar(format);
                result = new String[temp.length];
                for (int i = 0; i < temp.length; i++)
                    result[i] = toString(temp[i], dtfi);
                break;
            case 'u':
            case 'o':
            case 'O':
            case 's':
                result = new String[]{toString(new String(new char[]{format}), dtfi)};
                break;
            case 'R':
            case 'r':
                result = new String[]{
                        toString(new String(new char[]{format}), DateTimeFormatInfo.getInvariantInfo())};
                break;
            case 'U':
                DateTime date = toUniversalTime();
                temp = dtfi.getNamesForChar(format);
                result = new String[temp.length];
                for (int i = 0; i < temp.length; i++)
                    result[i] = date.toString(temp[i], dtfi);
                break;
            default:
                throw new FormatException();
        }
        return result;
    }

    /**
     * Concatenates the results in the order of the formats array. The library's ArrayList is
     * converted to a String array at the end.
     */
    private String[] formatAll(DateTimeFormatInfo dtfi) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < formats.length; i++) {
            String[] temp = formatByChar(formats[i], dtfi);
            for (int j = 0; j < temp.length; j++)
                result.addItem(temp[j]);
        }
        return (String[]) result.toArray(new String[0]);
    }

    public int getTypeCode() {
        return 16;
    }

    /**
     * Converts the value of ticks of given {@link DateTime} to its equivalent string representation.
     *
     * @param value {@link DateTime} to convert.
     * @return A string representation of value of ticks of given {@link DateTime}
     */
    public static String toString(DateTime value) {
        // Throws NullReferenceException for a null value, rather than ArgumentNullException.
        if (value == null) {
            throw new NullReferenceException();
        }
        return value.toString();
    }

    /**
     * Converts the value of ticks of given {@link DateTime} to its equivalent string using the specified format.
     *
     * @param value    {@link DateTime} to convert.
     * @param format   The format string.
     * @return A string representation of value of ticks of given {@link DateTime} as specified by format.
     */
    public static String toString(DateTime value, String format) {
        if (value == null) {
            throw new NullReferenceException();
        }
        return value.toString(format);
    }

    /**
     * Converts the value of ticks of given {@link DateTime} to its equivalent string using the specified format provider.
     *
     * @param value    {@link DateTime} to convert.
     * @param provider An {@link CultureInfo} object
     * @return A string representation of value of ticks of given {@link DateTime} as specified by provider.
     */
    public static String toString(DateTime value, CultureInfo provider) {
        if (value == null) {
            throw new NullReferenceException();
        }
        return value.toString(provider);
    }

    /**
     * Converts the value of ticks of given {@link DateTime} to its equivalent string representation using the specified format and culture-specific format information.
     *
     * @param value    {@link DateTime} to convert.
     * @param format   a {@link String}
     * @param provider an {@link CultureInfo}
     * @return A string representation of value of ticks of given {@link DateTime} as specified by format and provider.
     */
    public static String toString(DateTime value, String format, CultureInfo provider) {
        if (value == null) {
            throw new NullReferenceException();
        }
        return value.toString(format, provider);
    }

    /**
     * Converts the value of ticks of given {@link DateTime} to its equivalent string representation using the specified format and culture-specific format information.
     *
     * @param value    {@link DateTime} to convert.
     * @param format   a {@link String}
     * @param provider a {@link DateTimeFormatInfo}
     * @return A string representation of value of ticks of given {@link DateTime} as specified by format and provider.
     */
    public static String toString(DateTime value, String format, DateTimeFormatInfo provider) {
        if (value == null) {
            throw new NullReferenceException();
        }
        return value.toString(format, provider);
    }

    /**
     * Picks a list by the first positions of 'd', 'M' and 'y' in the short date pattern. For
     * "MM/dd/yyyy", month = 0, day = 3 and year = 6, so M < d < y returns longPatterns. The order
     * d, M, y gives dayMonthPatterns; y, M, d gives monthYearPatterns; y, d, M gives
     * yearFirstPatterns. Any other order, or any missing letter, gives fallbackPatterns.
     */
    private static String[] getPatternOrder(DateTimeFormatInfo dtfi) {
        int day = dtfi.getShortDatePattern().indexOf('d');
        int month = dtfi.getShortDatePattern().indexOf('M');
        int year = dtfi.getShortDatePattern().indexOf('y');
        if (day == -1 || month == -1 || year == -1) {
            return fallbackPatterns;
        }
        if (year < month) {
            if (month < day) {
                return monthYearPatterns;
            } else if (year < day) {
                return yearFirstPatterns;
            } else {
                return fallbackPatterns;
            }
        } else if (day < month) {
            return dayMonthPatterns;
        } else if (day < year) {
            return longPatterns;
        } else {
            return fallbackPatterns;
        }
    }

    /**
     * Tries patterns in passes and returns on the first success. The first pass uses the
     * culture-ordered date list, adding time patterns after a partial match. The second uses the
     * short list chosen by d/M order. The third tries time patterns alone, then followed by short
     * patterns and by date patterns that don't end in 'T'. Finally the culture's general patterns
     * go through parseAnyPattern. Here, exact only decides whether a FormatException is recorded
     * in exception[0].
     */
    static boolean parseInternal(String s, IFormatProvider provider, int flags, DateTime[] date, DateTimeOffset[] offset,
                                 boolean exact, RuntimeException[] exception) {
        // Resets the offset first so that every failure path returns a defined zero offset.
        // date[0] must already hold an object, because failures copy MinValue into it with CloneTo
        // rather than replacing it.
        offset[0] = new DateTimeOffset(0L, TimeSpan.Zero.Clone());

        if (s == null || s.length() == 0) {
            if (exact) {
                exception[0] = new FormatException(ValueType$Enum.J(""));
            }
            MinValue.CloneTo(date[0]);
            return false;
        }

        if (provider == null) {
            provider = CultureInfo.getCurrentCulture();
        }

        DateTimeFormatInfo dtfi = DateTimeFormatInfo.getInstance(provider);

        String[] patternOrder = getPatternOrder(dtfi);
        if (patternOrder == null) {
            MinValue.CloneTo(date[0]);
            return false;
        }

        // This flag carries across every attempt. The five-digit year probe in the 'y' case runs
        // only while it is false, and once a probe finds a value above 9999 it stays true.
        boolean oneOf4Digits = false;

        // Try as general
        for (int i = 0; i < patternOrder.length; i++) {
            String p = patternOrder[i];
            boolean resultPartial = false;
            boolean[] resultPartialRef = new boolean[]{resultPartial};
            boolean[] oneOf4DigitsRef = new boolean[]{oneOf4Digits};
            // parseOnePattern always runs with exact false here. Passing "" as the second pattern
            // switches on its conservative mode, which skips day names, periods, 'Z' and
            // separators at the start of each part.
            boolean result
                    = parseOnePattern(s, p, "", false, date, offset, dtfi, flags, true, resultPartialRef, oneOf4DigitsRef);
            resultPartial = resultPartialRef[0];
            oneOf4Digits = oneOf4DigitsRef[0];
            if (result) {
                return true;
            }

            // resultPartial means the pattern matched a leading part of s and stopped at a
            // digit/letter boundary. The same date pattern is then retried with each time pattern
            // as its second half.
            if (resultPartial) {
                for (int j = 0; j < timePatterns.length; j++) {
                    resultPartialRef[0] = resultPartial;
                    oneOf4DigitsRef[0] = oneOf4Digits;
                    result = parseOnePattern(s,
                            p,
                            timePatterns[j],
                            false,
                            date,
                            offset,
                            dtfi,
                            flags,
                            true,
                            resultPartialRef,
                            oneOf4DigitsRef);
                    resultPartial = resultPartialRef[0];
                    oneOf4Digits = oneOf4DigitsRef[0];
                    if (result) {
                        return true;
                    }
                }
            }
        }

        // Try as short
        int day = dtfi.getFullDateTimePattern().indexOf('d');
        int month = dtfi.getFullDateTimePattern().indexOf('M');
        String[] orderPatterns;
        // Chooses the short list from whether 'd' comes before 'M' in the full date-time pattern.
        // If either letter is missing, parsing stops here and, when exact, records a
        // FormatException naming that pattern.
        if (day == -1 || month == -1) {
            MinValue.CloneTo(date[0]);
            if (exact) {
                exception[0] = new FormatException(
                        StringUtil.format(ValueType$Enum.J(""),
                                new Object[]{dtfi.getFullDateTimePattern()}));
            }
            return false;
        } else if (day < month) {
            orderPatterns = shortYearPatterns;
        } else {
            orderPatterns = shortMonthPatterns;
        }

        for (int i = 0; i < orderPatterns.length; i++) {
            boolean resultPartial = false;
            boolean[] resultPartialRef = new boolean[]{resultPartial};
            boolean[] oneOf4DigitsRef = new boolean[]{oneOf4Digits};
            boolean result = parseOnePattern(s,
                    orderPatterns[i],
                    "",
                    false,
                    date,
                    offset,
                    dtfi,
                    flags,
                    true,
                    resultPartialRef,
                    oneOf4DigitsRef);
            resultPartial = resultPartialRef[0];
            oneOf4Digits = oneOf4DigitsRef[0];
            if (result) {
                return true;
            }
        }

        // Try as time
        for (int i = 0; i < timePatterns.length; i++) {
            // Handles input that starts with a time. A partial match is combined with each short
            // pattern, then with each date pattern, so the time can come before the date.
            String p = timePatterns[i];
            boolean resultPartial = false;
            boolean[] resultPartialRef = new boolean[]{resultPartial};
            boolean[] oneOf4DigitsRef = new boolean[]{oneOf4Digits};
            boolean result
                    = parseOnePattern(s, p, "", false, date, offset, dtfi, flags, false, resultPartialRef, oneOf4DigitsRef);
            resultPartial = resultPartialRef[0];
            oneOf4Digits = oneOf4DigitsRef[0];
            if (result) {
                return true;
            }

            if (resultPartial) {
                for (int j = 0; j < orderPatterns.length; j++) {
                    resultPartialRef[0] = resultPartial;
                    oneOf4DigitsRef[0] = oneOf4Digits;
                    result = parseOnePattern(s,
                            p,
                            orderPatterns[j],
                            false,
                            date,
                            offset,
                            dtfi,
                            flags,
                            false,
                            resultPartialRef,
                            oneOf4DigitsRef);
                    resultPartial = resultPartialRef[0];
                    oneOf4Digits = oneOf4DigitsRef[0];
                    if (result) {
                        return true;
                    }
                }
                for (int j = 0; j < patternOrder.length; j++) {
                    String dPattern = patternOrder[j];
                    // Skips date patterns whose last character is 'T' when they would follow a
                    // time.
                    if (dPattern.charAt(dPattern.length() - 1) != 'T') {
                        resultPartialRef[0] = resultPartial;
                        oneOf4DigitsRef[0] = oneOf4Digits;
                        result = parseOnePattern(s,
                                p,
                                dPattern,
                                false,
                                date,
                                offset,
                                dtfi,
                                flags,
                                false,
                                resultPartialRef,
                                oneOf4DigitsRef);
                        resultPartial = resultPartialRef[0];
                        oneOf4Digits = oneOf4DigitsRef[0];
                        if (result) {
                            return true;
                        }
                    }
                }
            }
        }

        // Try the culture's general patterns
        boolean[] oneOf4DigitsRef = new boolean[]{oneOf4Digits};
        // Is the last resort. parseAnyPattern passes null as the second pattern, so each general
        // pattern is matched alone in non-conservative mode. Its firstGo argument is exact, which
        // records a FormatException on failure.
        boolean result = parseAnyPattern(s,
                dtfi.getGeneralPattern(),
                dtfi,
                flags,
                date,
                false,
                oneOf4DigitsRef,
                exact,
                exception);
        oneOf4Digits = oneOf4DigitsRef[0];
        if (result) {
            return true;
        } else if (exact) {
            exception[0] = new FormatException(ValueType$Enum.J(""));
        }
        return false;
    }

    private static boolean isLetterAt(String s, int pos) {
        // Returns false past the end of s rather than throwing, so callers can probe the character
        // after a match.
        return (pos < s.length() && Character.isLetter(s.charAt(pos)));
    }

    /**
     * Returns the parsed value and puts the digit count, or -1, in errorLength[0]. In variable
     * mode, maxLength shrinks to the run of digits found: "7:05" at pos 0 with min 1 and max 2
     * reads 7 with length 1. In fixed mode exactly maxLength digits are required, so the same
     * input fails on ':'. sloppyParsing turns fixed mode off, and a run shorter than minLength
     * fails.
     */
    private static int parseDigits(String s, int pos, int minLength, int maxLength, boolean fixedLength,
                                   boolean sloppyParsing, int[] errorLength) {
        int result = 0;

        if (sloppyParsing)
            fixedLength = false;

        if (!fixedLength) {
            int tmpLength = 0;
            for (int i = pos; i < s.length() && i < maxLength + pos; i++) {
                if (!Character.isDigit(s.charAt(i)))
                    break;
                tmpLength++;
            }
            maxLength = tmpLength;
        }

        if (maxLength < minLength) {
            errorLength[0] = -1;
            return 0;
        }

        if (s.length() - pos < maxLength) {
            errorLength[0] = -1;
            return 0;
        }

        for (int i = pos; i < maxLength + pos; i++) {
            char c = s.charAt(i);
            if (!Character.isDigit(c)) {
                errorLength[0] = -1;
                return 0;
            }
            result = result * 10 + (0xFF & (c - '0'));
        }
        errorLength[0] = maxLength;
        return result;
    }

    private static int matchName(String s, int pos, String[] primaries, String[] secondaries, boolean exact,
                                 int[] errorLength) {
        // Scans from the last name to the first and returns the index of the first match found, or
        // -1. When not exact and the secondary (invariant) name is longer, that name is tried
        // first, so the longer form is consumed when both match. Empty names never match.
        // errorLength[0] holds the matched length.
        for (int i = primaries.length - 1; i >= 0; i--) {
            if (!exact) {
                if (secondaries[i].length() > primaries[i].length()) {
                    if (secondaries[i].length() > 0 && matchLiteral(s, pos, 0, secondaries[i], errorLength)) {
                        return i;
                    } else if (primaries[i].length() > 0 && matchLiteral(s, pos, 0, primaries[i], errorLength)) {
                        return i;
                    }
                    continue;
                }
            }
            if (primaries[i].length() > 0 && matchLiteral(s, pos, 0, primaries[i], errorLength)) {
                return i;
            } else if (!exact && secondaries[i].length() > 0 && matchLiteral(s, pos, 0, secondaries[i], errorLength)) {
                return i;
            }
        }
        errorLength[0] = -1;
        return -1;
    }

    private static boolean matchLiteral(String s, int pos, int maxLength, String literal, int[] errorLength) {
        // A maxLength of zero or less means the literal's full length. A positive maxLength
        // compares only that many leading characters, which the 't' case uses to accept a
        // one-letter designator. The comparison goes through StringUtil.compareRangeCulture with
        // the invariant culture.
        if (maxLength <= 0) {
            maxLength = literal.length();
        }

        if ((pos + maxLength) <= s.length()
                && StringUtil.compareRangeCulture(s, pos, literal, 0, maxLength, true, CultureInfo.getInvariant()) == 0) {
            errorLength[0] = maxLength;
            return true;
        }
        errorLength[0] = -1;
        return false;
    }

    /**
     * Accepts at most one designator per parse: once am[0] is set to 0 (AM) or 1 (PM), later calls
     * fail. With no letter at pos, it succeeds with length 0 only when the culture's AM designator
     * is empty. PM is tried before AM, and the invariant designators are accepted only when not
     * exact. A zero-length AM match outside exact mode leaves am unset.
     */
    private static boolean matchPeriod(String s, int pos, int maxLength, DateTimeFormatInfo dtfi, boolean exact,
                                       int[] errorLength, int[] am) {
        errorLength[0] = -1;

        if (am[0] != -1) {
            return false;
        }
        if (!isLetterAt(s, pos)) {
            if (!"".equals(dtfi.getAmDesignator())) {
                return false;
            }
            if (exact) {
                am[0] = 0;
            }
            errorLength[0] = 0;
            return true;
        }
        DateTimeFormatInfo iv = DateTimeFormatInfo.getInvariantInfo();
        if ((!exact && matchLiteral(s, pos, maxLength, iv.getPmDesignator(), errorLength))
                || (!"".equals(dtfi.getPmDesignator()) && matchLiteral(s,
                pos,
                maxLength,
                dtfi.getPmDesignator(),
                errorLength))) {
            am[0] = 1;
        } else if ((!exact && matchLiteral(s, pos, maxLength, iv.getAmDesignator(), errorLength)) || matchLiteral(s,
                pos,
                maxLength,
                dtfi.getAmDesignator(),
                errorLength)) {
            if (exact || errorLength[0] != 0) {
                am[0] = 0;
            }
        } else {
            return false;
        }
        return true;
    }

    private static boolean matchTimeSeparator(String s, int pos, DateTimeFormatInfo dfi, boolean exact,
                                              int[] errorLength) {
        // Accepts the culture's time separator. Outside exact mode it also accepts one fixed
        // alternative string.
        return (matchLiteral(s, pos, 0, dfi.getTimeSeparator(), errorLength)
                || (!exact && matchLiteral(s, pos, 0, ValueType$Enum.J(""), errorLength)));
    }

    private static boolean matchDateSeparator(String s, int pos, DateTimeFormatInfo dfi, boolean exact,
                                              int[] errorLength) {
        // Sets errorLength to -1 first. A character that matches the time separator is refused as
        // a date separator, even though matchTimeSeparator has then set errorLength to its length.
        // s.charAt(pos) requires pos < s.length().
        errorLength[0] = -1;

        if (exact && s.charAt(pos) != '/') {
            // When using the exact format, only "/"  is allowed.
            return false;
        } else if (!matchTimeSeparator(s, pos, dfi, exact, errorLength) && !Character.isDigit(s.charAt(pos))
                && !Character.isLetter(s.charAt(pos))) {
            // Any character that is neither a time separator, a digit nor a letter
            // counts as a one-character date separator.
            errorLength[0] = 1;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tries patterns in order and stops at the first null or empty entry, ignoring any after it.
     * Each attempt uses fresh holders, and only a success is copied into date[0] with CloneTo, so
     * date[0] must be non-null. A failure leaves MinValue there, and firstGo adds a
     * FormatException. Offsets are discarded.
     */
    private static boolean parseAnyPattern(String s, String[] patterns, DateTimeFormatInfo dtfi, int flags,
                                           DateTime[] date, boolean exact, boolean[] oneOf4Digits, boolean firstGo,
                                           RuntimeException[] exception) {
        boolean resultPartial = false;
        for (int i = 0; i < patterns.length; i++) {
            DateTime dt1 = new DateTime();
            String pattern = patterns[i];
            if (pattern != null && !StringUtil.equals(pattern, "")) {
                DateTimeOffset o1 = new DateTimeOffset();
                DateTime[] dt1Ref = new DateTime[]{dt1};
                DateTimeOffset[] o1Ref = new DateTimeOffset[]{o1};
                boolean[] resultPartialRef = new boolean[]{resultPartial};
                boolean result = parseOnePattern(s,
                        patterns[i],
                        null,
                        exact,
                        dt1Ref,
                        o1Ref,
                        dtfi,
                        flags,
                        false,
                        resultPartialRef,
                        oneOf4Digits);
                // parseOnePattern replaces dt1Ref[0] with a new object, so the result has to be
                // copied back into dt1 here.
                dt1Ref[0].CloneTo(dt1);
                o1Ref[0].CloneTo(o1);
                resultPartial = resultPartialRef[0];
                if (result) {
                    dt1.CloneTo(date[0]);
                    return true;
                }
            } else {
                break;
            }
        }

        if (firstGo) {
            exception[0] = new FormatException(Action$WebProxy.C(""));
        }

        MinValue.CloneTo(date[0]);
        return false;
    }

    /**
     * Matches s against format, followed by otherSortFormat when that is non-null and exact is
     * false (conservative mode). It collects fields into s-prefixed locals, fills in defaults,
     * validates, then builds date[0] and offset[0] with kind and adjustment from the flag bits. It
     * returns false on any mismatch. resultPartial[0] is set when format matched a leading part of
     * s that ends at a token boundary.
     */
    private static boolean parseOnePattern(String s, String format, String otherSortFormat, boolean exact,
                                           DateTime[] date, DateTimeOffset[] offset, DateTimeFormatInfo dfi, int pflags,
                                           boolean strict, boolean[] resultPartial, boolean[] oneOf4Digits) {
        boolean isUniversalTime = false;
        boolean useInvariant = false;
        boolean sloppyParsing = false;

        offset[0] = new DateTimeOffset(0, TimeSpan.Zero.Clone());

        // a second pattern may follow the first one
        boolean conservative = !exact && otherSortFormat != null;

        // Clears the flag so it is set only by the leftover-input check near the end.
        resultPartial[0] = false;

        int index = 0;
        String pattern = format;
        boolean seenT = false;
        DateTimeFormatInfo invariantDtfi = DateTimeFormatInfo.getInvariantInfo();

        // Expands a one-character format as a standard specifier, which may also ask for universal
        // time or invariant info. A null expansion fails below.
        if (pattern.length() == 1) {
            boolean[] isUniversalTimeRef = new boolean[]{isUniversalTime};
            boolean[] useInvariantRef = new boolean[]{useInvariant};
            pattern = DateFormatter.formatSpecifier(pattern.charAt(0), dfi, isUniversalTimeRef, useInvariantRef);
            isUniversalTime = isUniversalTimeRef[0];
            useInvariant = useInvariantRef[0];
        }
        // Replaces the holder's object with a fresh MinValue-valued instance before any check.
        // Even early failures therefore leave a new instance there, never the caller's original
        // object.
        date[0] = new DateTime(0L);

        if (pattern == null) {
            return false;
        }
        if (s == null) {
            return false;
        }

        // Flag bit 1 trims leading and bit 2 trailing whitespace from both pattern and input. Bit
        // 4 turns on sloppy digits, so fixed-width fields accept fewer digits, and also lets
        // whitespace float in exact mode. parse passes 7, which sets all three.
        if ((pflags & 1) != 0) {
            pattern = StringUtil.trimStart(pattern);
            s = StringUtil.trimStart(s);
        }

        if ((pflags & 2) != 0) {
            pattern = StringUtil.trimEndChars(pattern);
            s = StringUtil.trimEndChars(s);
        }

        // Switches to invariant info after trimming. From here on, names, separators and
        // designators come from the invariant culture.
        if (useInvariant) {
            dfi = invariantDtfi;
        }

        if ((pflags & 4) != 0) {
            sloppyParsing = true;
        }

        String chars = pattern;
        int len = pattern.length();
        int pos = 0;
        int num = 0;

        if (len == 0) {
            return false;
        }

        // Each field starts at -1, or -1.0 for sFraction, meaning not seen. Most fields may be set
        // only once, and a second occurrence fails the match.
        int sDay = -1;
        int sDayOfWeek = -1;
        int sMonth = -1;
        int sYear = -1;
        int sHour = -1;
        int sMinute = -1;
        int sSecond = -1;
        double sFraction = -1.0;
        int sTime = -1; // -1= none, 0 = AM, 1 = PM
        int sZoneSign = -1;
        int sZoneHour = -1;
        int sZoneMinute = -1;
        boolean isFirstPart = true;
        boolean isHour24 = false;

        // index walks the input, pos is the start of the current pattern token, and num counts its
        // extra repeated letters. The loop runs until all input is consumed, or breaks when the
        // pattern runs out first.
        while (index != s.length()) {
            int next = 0;

            // Between the parts of a conservative pattern, skip zone markers, periods, day names and separators
            if (conservative && pos + num == 0) {
                // Runs only at the start of a conservative part, since pos + num == 0 only after
                // pos resets. A standalone 'Z', or the fixed literal, not followed by another
                // letter, marks UTC and is skipped.
                boolean isLetter = isLetterAt(s, index);
                if (isLetter) {
                    if (s.charAt(index) == 'Z') {
                        next = 1;
                    } else {
                        int[] nextRef = new int[]{next};
                        matchLiteral(s, index, 0, TimeSpan$Delegate.decryptString(""), nextRef);
                        next = nextRef[0];
                    }
                    if (next > 0 && !isLetterAt(s, index + next)) {
                        index += next;
                        isUniversalTime = true;
                        continue;
                    }
                }

                int[] nextRef = new int[]{next};
                int[] sTimeRef = new int[]{sTime};
                // Skips an AM/PM designator at the start of a part and records it in sTime. If a
                // letter follows, the match is undone. After a first part ending in 'T' (seenT),
                // periods and day names are not skipped.
                boolean isPeriod = !seenT && matchPeriod(s, index, 0, dfi, exact, nextRef, sTimeRef);
                int periodLength = nextRef[0];
                sTime = sTimeRef[0];
                if (isPeriod) {
                    if (isLetterAt(s, index + periodLength)) {
                        sTime = -1;
                    } else if (periodLength > 0) {
                        index += periodLength;
                        continue;
                    }
                }

                // Tries a leading full day name, then an abbreviated one. It is skipped and kept
                // in sDayOfWeek when a non-letter follows, and later checked against the parsed
                // date.
                if (!seenT && sDayOfWeek == -1 && isLetter) {
                    sDayOfWeek = matchName(s, index, dfi.getDayNames(), invariantDtfi.getDayNames(), exact, nextRef);
                    int nameLength = nextRef[0];
                    if (sDayOfWeek == -1) {
                        sDayOfWeek = matchName(s,
                                index,
                                dfi.getAbbreviatedDayNames(),
                                invariantDtfi.getAbbreviatedDayNames(),
                                exact,
                                nextRef);
                        nameLength = nextRef[0];
                    }
                    if (sDayOfWeek != -1 && !isLetterAt(s, index + nameLength)) {
                        index += nameLength;
                        continue;
                    }
                    sDayOfWeek = -1;
                }

                // Skips whitespace and commas one character per loop while still at the start of a
                // part.
                if (Character.isWhitespace(s.charAt(index)) || s.charAt(index) == ',') {
                    index++;
                    continue;
                }
                next = 0;
            }

            if (pos + num < len) {
                boolean fixedDigits = true;

                // Requires each quoted character to equal the input exactly, then pos += n + 1
                // steps past the closing quote. An unterminated quote runs to the end of the
                // pattern. Double quotes below work the same way.
                if (chars.charAt(pos) == '\'') {
                    int n;
                    for (n = 1; pos + n < len && chars.charAt(pos + n) != '\''; n++) {
                        if (index == s.length() || s.charAt(index) != chars.charAt(pos + n))
                            return false;
                        index++;
                    }
                    pos += n + 1;
                    num = 0;
                    continue;
                }

                if (chars.charAt(pos) == '"') {
                    int n;
                    for (n = 1; pos + n < len && chars.charAt(pos + n) != '"'; n++) {
                        if (index == s.length() || s.charAt(index) != chars.charAt(pos + n))
                            return false;
                        index++;
                    }
                    pos += n + 1;
                    num = 0;
                    continue;
                }

                // Makes the next pattern character a literal that must equal the input character.
                // A backslash at the end of the pattern fails.
                if (chars.charAt(pos) == '\\') {
                    pos += num + 1;
                    num = 0;
                    if (pos >= len)
                        return false;
                    if (s.charAt(index) != chars.charAt(pos))
                        return false;
                    index++;
                    pos++;
                    continue;
                }

                // Skips '%', which only marks a lone custom specifier.
                if (chars.charAt(pos) == '%') {
                    pos++;
                    continue;
                }

                // Takes this branch when the input character is not whitespace, and either is not
                // a comma or is a comma the pattern cannot absorb. The pattern can absorb it when
                // its character is whitespace or, outside exact mode, '/'. Repeated letters are
                // counted first, so "MMM" reaches the switch with num = 2 and pos on the first
                // 'M'.
                if (!Character.isWhitespace(s.charAt(index)) && (s.charAt(index) != ','
                        || (exact || chars.charAt(pos) != '/') && !Character.isWhitespace(chars.charAt(pos)))) {
                    // count repeated pattern letters
                    if (pos + num + 1 < len && chars.charAt(pos + num + 1) == chars.charAt(pos + num)) {
                        num++;
                        continue;
                    }

                    // Each case leaves next as the number of input characters consumed, or -1 to
                    // fail. A case may also move index itself or adjust num.
                    switch (chars.charAt(pos)) {
                        // Consumes a literal dot. Otherwise a ".F..." run in the pattern is
                        // skipped as an optional fraction; any other mismatch fails.
                        case '.':
                            if (s.charAt(index) == '.') {
                                num = 0;
                                next = 1;
                                break;
                            }
                            if (pos + 1 < len && chars.charAt(pos + 1) == 'F') {
                                pos++;
                                for (; pos + 1 < len && chars.charAt(pos + 1) == 'F'; pos++) {
                                }
                                num = 0;
                                next = 0;
                                break;
                            }
                            return false;
                        case '/': {
                            int[] nextRef = new int[]{next};
                            boolean matched = matchDateSeparator(s, index, dfi, exact, nextRef);
                            next = nextRef[0];
                            if (!matched) {
                                return false;
                            }
                            num = 0;
                            break;
                        }
                        case ':': {
                            int[] nextRef = new int[]{next};
                            boolean matched = matchTimeSeparator(s, index, dfi, exact, nextRef);
                            next = nextRef[0];
                            if (!matched) {
                                return false;
                            }
                            break;
                        }
                        // Reads the abbreviated day name when num == 2 ("EEE") and the full name
                        // otherwise. A second day-of-week field fails.
                        case 'E': {
                            if (sDayOfWeek != -1) {
                                return false;
                            }
                            int[] nextRef = new int[]{next};
                            if (num == 2) {
                                sDayOfWeek = matchName(s, index, dfi.getAbbreviatedDayNames(),
                                        invariantDtfi.getAbbreviatedDayNames(), exact, nextRef);
                            } else {
                                sDayOfWeek = matchName(s, index, dfi.getDayNames(),
                                        invariantDtfi.getDayNames(), exact, nextRef);
                            }
                            next = nextRef[0];
                            break;
                        }
                        // Accepts one fraction field of up to seven letters. Outside exact mode,
                        // all following digits are read; in exact mode num + 1 digits are read,
                        // with 'f' needing that many and 'F' allowing fewer. The fraction in
                        // seconds is value / 10^digits, so "123" gives 0.123.
                        case 'F':
                        case 'f': {
                            if (chars.charAt(pos) == 'F') {
                                fixedDigits = false;
                            }
                            if (num <= 6 && sFraction == -1.0) {
                                int len2 = 0;
                                if (!exact) {
                                    for (int j = index; j < s.length() && Character.isDigit(s.charAt(j)); j++) {
                                        len2++;
                                    }
                                } else {
                                    len2 = num + 1;
                                }
                                int[] nextRef = new int[]{next};
                                double v = parseDigits(s, index, 0, len2, fixedDigits, sloppyParsing, nextRef);
                                next = nextRef[0];
                                if (next == -1) {
                                    return false;
                                }
                                sFraction = v / Math.pow(10.0, next);
                                break;
                            }
                            return false;
                        }
                        // Treats "GMT" in both pattern and input as UTC and consumes three
                        // characters, with num = 2 so pos also advances by three. A lone 'G' is
                        // matched as a literal.
                        case 'G':
                            if (s.charAt(index) != 'G')
                                return false;
                            if (pos + 2 < len && index + 2 < s.length() && chars.charAt(pos + 1) == 'M'
                                    && s.charAt(index + 1) == 'M' && chars.charAt(pos + 2) == 'T'
                                    && s.charAt(index + 2) == 'T') {
                                isUniversalTime = true;
                                num = 2;
                                next = 3;
                                break;
                            }
                            num = 0;
                            next = 1;
                            break;
                        // Reads 1 to 2 digits (fixed for "HH") and rejects 24 and above. Outside
                        // conservative mode it is refused once an AM/PM designator has been read.
                        // isHour24 later makes exact parsing reject a conflicting designator.
                        case 'H': {
                            if (sHour == -1 && (conservative || sTime < 0)) {
                                int[] nextRef = new int[]{next};
                                if (num == 0) {
                                    sHour = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                                } else {
                                    sHour = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                                }
                                next = nextRef[0];
                                if (sHour >= 24) {
                                    return false;
                                }
                                isHour24 = true;
                                break;
                            }
                            return false;
                        }
                        // Reads 'Z' as UTC. A '+' or '-' starts a two-digit hour, then either a
                        // time separator or digits directly, then two-digit minutes. Any other
                        // character consumes nothing and leaves the zone unset.
                        case 'K': {
                            if (s.charAt(index) == 'Z') {
                                index++;
                                isUniversalTime = true;
                                break;
                            }
                            if (s.charAt(index) != '+' && s.charAt(index) != '-') {
                                break;
                            }
                            if (sZoneSign != -1) {
                                return false;
                            }
                            if (s.charAt(index) == '+')
                                sZoneSign = 0;
                            else if (s.charAt(index) == '-')
                                sZoneSign = 1;
                            index++;

                            int[] nextRef = new int[]{next};
                            sZoneHour = parseDigits(s, index, 0, 2, true, sloppyParsing, nextRef);
                            int hourLength = nextRef[0];
                            int afterHour = index + hourLength;
                            if (hourLength < 0) {
                                return false;
                            }
                            int separatorLength;
                            if (Character.isDigit(s.charAt(afterHour))) {
                                separatorLength = 0;
                            } else {
                                nextRef[0] = hourLength;
                                boolean matched = matchLiteral(s, afterHour, 0, dfi.getTimeSeparator(), nextRef);
                                separatorLength = nextRef[0];
                                if (!matched) {
                                    return false;
                                }
                            }
                            index = afterHour + separatorLength;
                            nextRef[0] = separatorLength;
                            sZoneMinute = parseDigits(s, index, 0, 2, true, sloppyParsing, nextRef);
                            next = nextRef[0];
                            num = 2;
                            if (next < 0) {
                                return false;
                            }
                            break;
                        }
                        // Accepts only one month field. matchName returns -1 on failure, which
                        // becomes month 0 with next = -1, so the match fails below. In
                        // conservative mode, digits are tried for num 0 or 3, and full then
                        // abbreviated names for num > 1.
                        case 'M': {
                            if (sMonth != -1) {
                                return false;
                            }
                            int[] nextRef = new int[]{next};
                            if (conservative) {
                                next = -1;
                                if (num == 0 || num == 3) {
                                    nextRef[0] = next;
                                    sMonth = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                                    next = nextRef[0];
                                }
                                if (num > 1 && next == -1) {
                                    nextRef[0] = next;
                                    sMonth = matchName(s, index, dfi.getMonthNames(),
                                            invariantDtfi.getMonthNames(), exact, nextRef) + 1;
                                    next = nextRef[0];
                                }
                                if (num > 1 && next == -1) {
                                    nextRef[0] = next;
                                    sMonth = matchName(s, index, dfi.getAbbreviatedMonthNames(),
                                            invariantDtfi.getAbbreviatedMonthNames(), exact, nextRef) + 1;
                                    next = nextRef[0];
                                }
                                break;
                            }
                            if (num == 0) {
                                sMonth = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                            } else if (num == 1) {
                                sMonth = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                            } else if (num == 2) {
                                sMonth = matchName(s, index, dfi.getAbbreviatedMonthNames(),
                                        invariantDtfi.getAbbreviatedMonthNames(), exact, nextRef) + 1;
                            } else {
                                sMonth = matchName(s, index, dfi.getMonthNames(),
                                        invariantDtfi.getMonthNames(), exact, nextRef) + 1;
                            }
                            next = nextRef[0];
                            break;
                        }
                        // Requires a literal 'Z' in the input and marks the result as UTC.
                        case 'Z':
                            if (s.charAt(index) != 'Z') {
                                return false;
                            }
                            num = 0;
                            next = 1;
                            isUniversalTime = true;
                            break;
                        // Reads 1 to 2 digits for "d" or "dd", fixed width for "dd". "ddd" reads
                        // an abbreviated and "dddd" a full day name into sDayOfWeek.
                        case 'd': {
                            if (((num < 2) && (sDay != -1)) || ((num >= 2) && (sDayOfWeek != -1))) {
                                return false;
                            }
                            int[] nextRef = new int[]{next};
                            if (num == 0) {
                                sDay = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                            } else if (num == 1) {
                                sDay = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                            } else if (num == 2) {
                                sDayOfWeek = matchName(s, index, dfi.getAbbreviatedDayNames(),
                                        invariantDtfi.getAbbreviatedDayNames(), exact, nextRef);
                            } else {
                                sDayOfWeek = matchName(s, index, dfi.getDayNames(),
                                        invariantDtfi.getDayNames(), exact, nextRef);
                            }
                            next = nextRef[0];
                            break;
                        }
                        // Reads a 12-hour clock value; 12 is stored as 0 so that a PM designator
                        // adds 12 later. Values above 12 fail.
                        case 'h': {
                            if (sHour != -1)
                                return false;
                            int[] nextRef = new int[]{next};
                            if (num == 0) {
                                sHour = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                            } else {
                                sHour = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                            }
                            next = nextRef[0];
                            if (sHour > 12)
                                return false;
                            if (sHour == 12)
                                sHour = 0;
                            break;
                        }
                        // Reads 1 to 2 digits, fixed width when doubled, and rejects 60 and above.
                        // The 's' case below follows the same rule.
                        case 'm': {
                            if (sMinute != -1)
                                return false;
                            int[] nextRef = new int[]{next};
                            if (num == 0) {
                                sMinute = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                            } else {
                                sMinute = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                            }
                            next = nextRef[0];
                            if (sMinute >= 60)
                                return false;
                            break;
                        }
                        case 's': {
                            if (sSecond != -1)
                                return false;
                            int[] nextRef = new int[]{next};
                            if (num == 0) {
                                sSecond = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                            } else {
                                sSecond = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                            }
                            next = nextRef[0];
                            if (sSecond >= 60)
                                return false;
                            break;
                        }
                        // Passes maxLength 1 for 't', so only the designator's first letter is
                        // compared. "tt" passes 0 to compare the whole designator.
                        case 't': {
                            int[] nextRef = new int[]{next};
                            int[] sTimeRef = new int[]{sTime};
                            boolean opRes = matchPeriod(s, index, num > 0 ? 0 : 1, dfi, exact, nextRef, sTimeRef);
                            next = nextRef[0];
                            sTime = sTimeRef[0];
                            if (!opRes) {
                                return false;
                            }
                            break;
                        }
                        // "y" reads 1 to 2 digits freely, "yy" and "yyy" read exactly 2, and four
                        // or more read 3 to 4, or exactly 4 in exact mode. A four-digit year
                        // followed by more digits triggers a five-digit probe that only updates
                        // oneOf4Digits; sYear keeps the four-digit value.
                        case 'y': {
                            if (sYear != -1) {
                                return false;
                            }
                            int[] nextRef = new int[]{next};
                            if (num == 0) {
                                sYear = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                                next = nextRef[0];
                            } else if (num < 3) {
                                sYear = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                                next = nextRef[0];
                            } else {
                                sYear = parseDigits(s, index, exact ? 4 : 3, 4, false, sloppyParsing, nextRef);
                                next = nextRef[0];
                                // check whether a five-digit year follows
                                if (sYear >= 1000 && next == 4 && !oneOf4Digits[0] && s.length() > 4 + index) {
                                    int[] errorLength = new int[]{0};
                                    int year5 = parseDigits(s, index, 5, 5, false, sloppyParsing, errorLength);
                                    oneOf4Digits[0] = (year5 > 9999);
                                }
                                num = 3;
                            }

                            // Maps one or two digits to 2000 to 2029 below 30 and 1900 to 1999
                            // otherwise: "29" becomes 2029 and "30" becomes 1930.
                            if (next <= 2) {
                                sYear += (sYear < 30 ? 2000 : 1900);
                            }
                            break;
                        }
                        // Requires a sign first. "z" reads 1 to 2 hour digits and "zz" exactly 2.
                        // "zzz" reads the hour loosely, then minutes either directly as digits or
                        // after a time separator. Missing minutes fail outside conservative mode.
                        case 'z': {
                            if (sZoneSign != -1)
                                return false;
                            if (s.charAt(index) == '+') {
                                sZoneSign = 0;
                            } else {
                                if (s.charAt(index) != '-')
                                    return false;
                                sZoneSign = 1;
                            }
                            index++;

                            int[] nextRef = new int[]{next};
                            if (num == 0) {
                                sZoneHour = parseDigits(s, index, 1, 2, false, sloppyParsing, nextRef);
                                next = nextRef[0];
                                break;
                            }
                            if (num == 1) {
                                sZoneHour = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                                next = nextRef[0];
                                break;
                            }
                            sZoneHour = parseDigits(s, index, 1, 2, true, true, nextRef);
                            int hourLength = nextRef[0];
                            index += hourLength;
                            if (hourLength < 0) {
                                return false;
                            }
                            nextRef[0] = 0;
                            boolean hasMinutes = index < s.length() && Character.isDigit(s.charAt(index))
                                    || matchTimeSeparator(s, index, dfi, exact, nextRef);
                            int separatorLength = nextRef[0];
                            if (hasMinutes) {
                                index += separatorLength;
                                nextRef[0] = separatorLength;
                                sZoneMinute = parseDigits(s, index, 1, 2, true, sloppyParsing, nextRef);
                                next = nextRef[0];
                                if (next < 0) {
                                    return false;
                                }
                                break;
                            }
                            if (!conservative) {
                                return false;
                            }
                            next = 0;
                            break;
                        }
                        // Requires any other pattern character to equal the input character
                        // exactly.
                        default:
                            if (s.charAt(index) != chars.charAt(pos))
                                return false;
                            num = 0;
                            next = 1;
                            break;
                    }

                    if (next < 0) {
                        return false;
                    }
                    index += next;

                    // a trailing 'Z' after these fields marks a UTC time
                    if (!exact && !conservative) {
                        switch (chars.charAt(pos)) {
                            case 'F':
                            case 'f':
                            case 'm':
                            case 's':
                            case 'z':
                                // Outside exact and conservative modes, a 'Z' right after a
                                // fraction, minute, second or zone field marks UTC and is
                                // consumed. This is skipped when the pattern's next character is
                                // itself 'Z', so that field still has its letter to match.
                                if (s.length() > index && s.charAt(index) == 'Z'
                                        && (pos + 1 == chars.length() || chars.charAt(pos + 1) != 'Z')) {
                                    isUniversalTime = true;
                                    index++;
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    // Moves past the whole run of repeated letters to the next pattern token.
                    pos = pos + num + 1;
                    num = 0;
                    continue;
                }

                // whitespace or comma in the input
                index++;
                num = 0;
                // Exact parsing without bit 4 lets one input whitespace or comma match exactly one
                // pattern whitespace, or fail.
                if (exact && (pflags & 4) == 0) {
                    if (!Character.isWhitespace(chars.charAt(pos)))
                        return false;
                    pos++;
                    continue;
                }

                // Otherwise skips whole runs of whitespace and commas in both the input and the
                // pattern.
                int ix;
                for (ix = index; ix < s.length() && (Character.isWhitespace(s.charAt(ix)) || s.charAt(ix) == ','); ix++) {
                }
                index = ix;

                for (ix = pos; ix < chars.length()
                        && (Character.isWhitespace(chars.charAt(ix)) || chars.charAt(ix) == ','); ix++) {
                }
                pos = ix;

                // Drops a pattern '/' reached here when the input has no date separator at this
                // point. So "1 2" matches "d/M": the space leads here, '2' is not a separator, pos
                // steps past '/', and 'M' reads 2.
                if (!exact && pos < chars.length() && chars.charAt(pos) == '/') {
                    int[] nextRef = new int[]{next};
                    if (!matchDateSeparator(s, index, dfi, exact, nextRef)) {
                        pos++;
                    }
                }
                continue;
            }

            // A non-conservative pattern ends here, as does a part that stopped in the middle of a
            // letter run.
            if (!conservative || num != 0) {
                break;
            }

            // the first part is done, continue with the other pattern
            seenT = isFirstPart && format.charAt(format.length() - 1) == 'T';
            // The second part is followed by an empty third one, which consumes nothing itself but
            // lets the start-of-part skipping eat trailing whitespace, commas, 'Z', periods and
            // day names. When that third part is done too, the loop breaks.
            if (!isFirstPart && "".equals(pattern)) {
                break;
            }
            pos = 0;
            if (isFirstPart) {
                pattern = otherSortFormat;
            } else {
                pattern = "";
            }
            chars = pattern;
            len = chars.length();
            isFirstPart = false;
        }

        // Lets an optional ".F" fraction and any trailing 'K' left in the pattern go unmatched.
        // Any other leftover pattern fails.
        if (pos + 1 < len && chars.charAt(pos) == '.' && chars.charAt(pos + 1) == 'F') {
            pos++;
            for (; pos < len && chars.charAt(pos) == 'F'; pos++) {
            }
        }

        for (; pos < len && chars.charAt(pos) == 'K'; pos++) {
        }

        if (pos < len) {
            return false;
        }

        // Fails if input remains and nothing was consumed, or if the split falls between two
        // digits or two letters, which would cut a token in half. Otherwise resultPartial is set
        // so the caller can retry with a second pattern appended.
        if (s.length() > index) {
            if (index == 0) {
                return false;
            }

            if (Character.isDigit(s.charAt(index)) && Character.isDigit(s.charAt(index - 1))) {
                return false;
            }

            if (Character.isLetter(s.charAt(index)) && Character.isLetter(s.charAt(index - 1))) {
                return false;
            }

            resultPartial[0] = true;
            return false;
        }

        // Missing time fields default to zero.
        if (sHour == -1)
            sHour = 0;
        if (sMinute == -1)
            sMinute = 0;
        if (sSecond == -1)
            sSecond = 0;
        if (sFraction == -1.0)
            sFraction = 0.0;

        // With no date field at all, bit 8 gives 1 January of year 1. Otherwise today's local date
        // is used.
        if (sDay == -1 && sMonth == -1 && sYear == -1) {
            if ((pflags & 8) != 0) {
                sDay = 1;
                sMonth = 1;
                sYear = 1;
            } else {
                sDay = getToday().getDay();
                sMonth = getToday().getMonth();
                sYear = getToday().getYear();
            }
        }

        // A missing day or month defaults to 1, and a missing year to year 1 with bit 8 or to the
        // current year otherwise.
        if (sDay == -1)
            sDay = 1;

        if (sMonth == -1)
            sMonth = 1;

        if (sYear == -1) {
            if ((pflags & 8) != 0)
                sYear = 1;
            else
                sYear = getToday().getYear();
        }

        // Handles AM by turning 12 into 0, and in exact mode rejects a 24-hour value of 12 or
        // more. Handles PM by adding 12 to hours below 12, failing in exact mode when the hour
        // came from 'H'.
        if (sTime == 0) {
            if (sHour >= 12 && isHour24 && exact) {
                return false;
            }
            if (sHour == 12) {
                sHour = 0;
            }
        } else if (sTime == 1 && sHour < 12) {
            if (isHour24 && exact) {
                return false;
            }
            sHour += 12;
        }

        // Short-circuit order means daysInMonth is reached only with a year and month already
        // known to be valid, so it cannot throw here.
        if (sYear >= 1 && sYear <= 9999 && sMonth >= 1 && sMonth <= 12 && sDay >= 1
                && sDay <= daysInMonth(sYear, sMonth) && sHour >= 0 && sHour <= 23 && sMinute >= 0
                && sMinute <= 59 && sSecond >= 0 && sSecond <= 59) {
            // The int argument 0 selects the millisecond constructor, so the value has kind 0. The
            // fraction goes through addSeconds: 0.123 s becomes 123 ms, which is 1230000 ticks.
            date[0] = new DateTime(sYear, sMonth, sDay, sHour, sMinute, sSecond, 0);
            date[0].addSeconds(sFraction).CloneTo(date[0]);

            // Fails when a parsed day name does not agree with the actual date's day of week.
            if (sDayOfWeek != -1 && sDayOfWeek != date[0].getDayOfWeek()) {
                return false;
            }

            // Without a zone, the offset comes from the DateTimeOffset constructor, skipped for
            // MinValue. A library exception there is swallowed, leaving the zero offset set
            // earlier. With a zone, a '-' sign negates both hours and minutes.
            if (sZoneSign == -1) {
                if (!equals(date[0], MinValue)) {
                    try {
                        offset[0] = new DateTimeOffset(date[0].Clone());
                    } catch (com.aspose.email.system.exceptions.Exception exptr) {
                    }
                }
            } else {
                if (sZoneMinute == -1)
                    sZoneMinute = 0;
                if (sZoneHour == -1)
                    sZoneHour = 0;
                if (sZoneSign == 1) {
                    sZoneHour = -sZoneHour;
                    sZoneMinute = -sZoneMinute;
                }
                try {
                    offset[0] = new DateTimeOffset(date[0].Clone(), new TimeSpan(sZoneHour, sZoneMinute, 0));
                } catch (com.aspose.email.system.exceptions.Exception exptr) {
                }
            }

            boolean adjustToUniversal = (pflags & 0x10) != 0;

            // Subtracts the offset to get UTC ticks with kind 1, then converts to local only when
            // bit 0x80 is set.
            if (sZoneSign != -1) {
                long utcTicks = op_Subtraction(date[0], offset[0].getOffset()).getTicks();
                if (utcTicks < 0L) {
                    utcTicks += 864000000000L;
                }
                date[0] = new DateTime(utcTicks, 1L);
                if ((pflags & 0x80) != 0) {
                    date[0].toLocalTime().CloneTo(date[0]);
                }
            } else if (!isUniversalTime && (pflags & 0x40) == 0) {
                // With no zone, no UTC marker and no bit 0x40, the kind stays 0, or becomes 2 when
                // bit 0x20 is set. The else branch sets kind 1 for UTC input or bit 0x40.
                if ((pflags & 0x20) != 0) {
                    date[0].ticks |= 0x8000000000000000L;
                }
            } else {
                date[0].ticks |= 0x4000000000000000L;
            }

            // Any value with a nonzero kind is converted to universal time when bit 0x10 is set.
            // Otherwise it is converted to local time unless bit 0x80 is set, so zone-qualified
            // input normally ends up as local kind 2.
            boolean adjustToLocal = !adjustToUniversal && (pflags & 0x80) == 0;
            if ((int) (date[0].ticks >> 62) != 0L) {
                if (adjustToUniversal) {
                    date[0].toUniversalTime().CloneTo(date[0]);
                } else if (adjustToLocal) {
                    date[0].toLocalTime().CloneTo(date[0]);
                }
            }
            return true;
        }
        return false;
    }

    public static DateTime parse(String s) {
        return parse(s, null);
    }

    public static DateTime parse(String s, IFormatProvider provider) {
        // Uses style 7, which trims both ends and turns on sloppy digits and free whitespace.
        return parse(s, provider, 7);
    }

    /**
     * Throws ArgumentNullException for null s. Otherwise it runs parseInternal with exact true, so
     * a failure throws the exception recorded there. The result is read back from the holder
     * because parseOnePattern replaces the holder's object.
     */
    public static DateTime parse(String s, IFormatProvider provider, int styles) {
        if (s == null) {
            throw new ArgumentNullException(Action$WebProxy.C(""));
        }
        DateTime date = new DateTime();
        DateTimeOffset offset = new DateTimeOffset();
        DateTime[] dateRef = new DateTime[]{date};
        DateTimeOffset[] offsetRef = new DateTimeOffset[]{offset};
        RuntimeException[] exceptionRef = new RuntimeException[]{null};
        boolean failed = !parseInternal(s, provider, styles, dateRef, offsetRef, true, exceptionRef);
        dateRef[0].CloneTo(date);
        offsetRef[0].CloneTo(offset);
        if (failed) {
            throw exceptionRef[0];
        }
        return date;
    }

    /**
     * Always parses with the invariant culture. Only FormatException becomes false; a null s still
     * raises ArgumentNullException from parse.
     */
    public static boolean tryParse(String s, DateTime[] result) {
        try {
            result[0] = parse(s, CultureInfo.getInvariant());
            return true;
        } catch (FormatException e) {
            result[0] = MinValue.Clone();
            return false;
        }
    }

    /**
     * Runs with exact false, so no exception is recorded. The library's Exception type is caught
     * and turned into false. On failure MinValue is copied into result[0], which must therefore be
     * non-null.
     */
    public static boolean tryParse(String s, IFormatProvider provider, int styles, DateTime[] result) {
        if (s != null) {
            try {
                DateTimeOffset offset = new DateTimeOffset();
                return parseInternal(s, provider, styles, result, new DateTimeOffset[]{offset}, false,
                        new RuntimeException[]{null});
            } catch (com.aspose.email.system.exceptions.Exception e) {
            }
        }
        MinValue.CloneTo(result[0]);
        return false;
    }

    public static boolean tryParseExact(String s, String pattern, IFormatProvider provider, int flags, DateTime[] result) {
        String[] patterns = new String[1];
        patterns[0] = pattern;
        return tryParseExact(s, patterns, provider, flags, result);
    }

    /**
     * Runs parseAnyPattern in exact mode with firstGo false, so no exception object is built. Any
     * RuntimeException gives false with a fresh MinValue in result[0].
     */
    public static boolean tryParseExact(String s, String[] patterns, IFormatProvider provider, int flags, DateTime[] result) {
        try {
            boolean firstGo = false;
            boolean[] oneOf4DigitsRef = new boolean[]{false};

            return parseAnyPattern(s, patterns, DateTimeFormatInfo.getInstance(provider), flags, result, true,
                    oneOf4DigitsRef, firstGo, new com.aspose.email.system.exceptions.Exception[]{null});
        } catch (RuntimeException exptr) {
            result[0] = MinValue.Clone();
            return false;
        }
    }

    /**
     * Copies both the tick word, including kind, and the locale into an existing instance. The
     * parse helpers rely on this to write results into caller-owned objects.
     */
    @Override
    public void CloneTo(DateTime t) {
        t.ticks = ticks;
        t.locale = locale;
    }

    @Override
    public Object clone() {
        return Clone();
    }

    @Override
    public DateTime Clone() {
        // Creates a new instance with the same tick word and locale. The formats field keeps its
        // initializer value.
        DateTime result = new DateTime();
        result.ticks = this.ticks;
        result.locale = this.locale;
        return result;
    }

    public String toString(IFormatProvider provider) {
        // The null format makes toString(String, IFormatProvider) use its default format.
        return toString(null, provider);
    }

    public static DateTime parseExact(String s, String format, IFormatProvider provider) {
        return parseExact(s, format, provider, 0);
    }

    public static DateTime parseExact(String s, String format, IFormatProvider provider, int style) {
        if (format == null) {
            throw new ArgumentNullException(TimeSpan$Delegate.decryptString(""));
        }

        String[] formats = new String[]{format};

        return parseExact(s, formats, provider, style);
    }

    public static DateTime parseExact(String s, String[] formats, IFormatProvider provider, int style) {
        DateTimeFormatInfo dfi = DateTimeFormatInfo.getInstance(provider);
        // Resolves the provider and validates the style bits before the null checks, so a bad
        // style is reported ahead of a null input.
        checkStyles(style);

        if (s == null) {
            throw new ArgumentNullException(TimeSpan$Delegate.decryptString(""));
        }

        if (formats == null) {
            throw new ArgumentNullException(TimeSpan$Delegate.decryptString(""));
        }

        if (formats.length == 0) {
            throw new FormatException(TimeSpan$Delegate.decryptString(""));
        }

        DateTime date = new DateTime();
        boolean lessGreedy = false;
        DateTime[] dateRef = new DateTime[]{date};
        boolean[] lessGreedyRef = new boolean[]{lessGreedy};
        RuntimeException[] eRef = new RuntimeException[]{null};
        // Passes exact true and firstGo true, so a failure always leaves a FormatException to
        // throw. lessGreedyRef plays the oneOf4Digits role for these attempts.
        boolean failed = !parseAnyPattern(s, formats, dfi, style, dateRef, true, lessGreedyRef, true, eRef);
        dateRef[0].CloneTo(date);
        if (failed) {
            throw eRef[0];
        }

        return date;
    }

    private static void checkStyles(int style) {
        // Rejects bit 0x80 combined with 0x10, 0x20 or 0x40, and rejects 0x40 and 0x20 together.
        // These are the combinations that would ask parseOnePattern for conflicting kind handling.
        if ((style & 0x80) != 0
                && ((style & 0x10) != 0 || (style & 0x20) != 0 || (style & 0x40) != 0)) {
            throw new ArgumentException(Comparison$Array$a.J(""),
                    Comparison$Array$a.J(""));
        }
        if ((style & 0x40) != 0 && (style & 0x20) != 0) {
            throw new ArgumentException(Comparison$Array$a.J(""),
                    Comparison$Array$a.J(""));
        }
    }

    public static DateTime fromBinary(long dateData) {
        // The arithmetic shift yields 0, 1, -2 or -1, so both values with bit 63 set reach
        // default. There the ticks are read as UTC and converted to the current default zone,
        // giving kind 2.
        switch ((int) (dateData >> 62)) {
            case 0: {
                return new DateTime(dateData, 0L);
            }
            case 1: {
                return new DateTime(dateData & 0x3FFFFFFFFFFFFFFFL, 1L);
            }
            default: {
                return new DateTime(dateData & 0x3FFFFFFFFFFFFFFFL, 1L).toLocalTime();
            }
        }
    }

    public long toBinary() {
        // Stores a kind 2 value as its UTC ticks with bit 63 set. fromBinary then converts those
        // ticks into whatever default zone is current when it reads them. Kinds 0 and 1 are
        // returned as the raw word.
        if ((this.ticks & 0x8000000000000000L) != 0) {
            return this.toUniversalTime().getTicks() | 0x8000000000000000L;
        } else {
            return this.ticks;
        }
    }
}
