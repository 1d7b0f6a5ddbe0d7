/*
 * Implements a Taiwan calendar on Calendar2, delegating date parts, leap years and conversion to
 * DateTime to a CalendarHelper holding the Taiwan data set. Its supported range runs from MIN_DATE
 * to DateTime.MaxValue. The inherited era field stores the two-digit-year maximum, which defaults
 * lazily to 99. validateEra checks era numbers itself rather than through the helper.
 */
package com.aspose.email.internal.globalization;

import com.aspose.email.internal.metadata.CalendarHelper;
import com.aspose.email.internal.codepage.CalendarFactory;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class TaiwanCalendar extends Calendar2
{
    /**
     * The lower bound returned by getMinSupportedDateTime; that method hands out this same
     * instance on every call.
     */
    static final DateTime MIN_DATE = new DateTime(1912, 1, 1);

    CalendarHelper helper = new CalendarHelper(this, CalendarFactory.getTaiwanData());

    @Override
    public int[] getEraArray()
    {
        return helper.getEras();
    }

    @Override
    public DateTime getMaxSupportedDateTime()
    {
        return DateTime.MaxValue.Clone();
    }

    @Override
    public DateTime getMinSupportedDateTime()
    {
        return MIN_DATE;
    }

    @Override
    public int getTwoDigitYearMax()
    {
        if (this.era == -1)
        {
            // The default equals setEra's lower limit, so copying it into a clone through setEra
            // passes the first range test.
            this.era = 99;
        }
        return this.era;
    }

    @Override
    public void setEra(int value) {
        super.checkReadOnly();
        // The accepted range is 99 to the helper's maximum year inclusive, checked after the
        // read-only test.
        if (value < 99 || value > helper.getMaxYear())
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""));

        this.era = value;
    }

    @Override
    public int getDayOfYear(DateTime time)
    {
        return helper.getDayOfYear(time);
    }

    @Override
    public int getDayOfWeek(DateTime time)
    {
        return helper.getDayOfWeek(time);
    }

    @Override
    public int getMonth(DateTime time)
    {
        return helper.getMonth(time);
    }

    @Override
    public int getDaysInMonth(int year, int month, int era)
    {
        return helper.getDaysInMonth(year, month, era);
    }

    @Override
    public int getDaysInYear(int year, int era)
    {
        return helper.getDaysInYear(year, era);
    }

    @Override
    public int getEra(DateTime time)
    {
        return helper.getEra(time);
    }

    @Override
    public int getDay(DateTime time)
    {
        return helper.getDay(time);
    }

    @Override
    public int getMonthsInYear(int year, int era)
    {
        return helper.getMonthsInYear(year, era);
    }

    @Override
    public int getWeekOfYear(DateTime time, int rule, int firstDayOfWeek)
    {
        return helper.getWeekOfYear(time, rule, firstDayOfWeek);
    }

    @Override
    public int getYear(DateTime time)
    {
        return helper.getYear(time);
    }

    @Override
    public boolean isLeapYear(int year, int era)
    {
        return helper.isLeapYear(year, era);
    }

    @Override
    public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era)
    {
        return helper.toDateTime(year, month, day, hour, minute, second, millisecond, era);
    }

    @Override
    public int validateEra(int era) {
        // Any era from 1 to the helper's maximum year is returned unchanged. For example, 0 or -1
        // fail this first test, and a value above the maximum fails the second.
        if (era <= 0) {
            throw new ArgumentOutOfRangeException(ResourceStrings.get(""));
        }
        if (era > helper.getMaxYear()) {
            throw new ArgumentOutOfRangeException(ResourceStrings.get(""));
        }
        return era;
    }

    @Override
    public int getAlgorithmType() {
        return 1;
    }

    @Override
    public Object deepClone() {
        TaiwanCalendar tmp = new TaiwanCalendar();
        // Copies the two-digit-year maximum, 99 when unset, into the new instance through the
        // checked setter.
        tmp.setEra(this.getTwoDigitYearMax());
        return tmp;
    }

}
