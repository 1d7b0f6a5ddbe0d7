/*
 * Implements a calendar whose date arithmetic is delegated to a CalendarHelper, built over this
 * object and the era table from EraTables.forReferenceDecoder. Most methods forward their
 * arguments to that helper unchanged. This class adds its own two-digit-year limit handling,
 * reports the whole DateTime range as supported and reports algorithm type 1.
 */
package com.aspose.email.internal.culture;

import com.aspose.email.internal.metadata.CalendarHelper;
import com.aspose.email.internal.metadata.EraTables;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ReferenceDecoder extends Decoder {

    public static int defaultYear = 1;

    /**
     * Each instance gets its own helper, handed this object and the era table; every calendar
     * query below goes through it.
     */
    CalendarHelper calendarData = new CalendarHelper(this, EraTables.forReferenceDecoder());

    @Override
    public int[] getEras() {
        return calendarData.getEras();
    }

    @Override
    public DateTime getMaxSupportedDateTime() {
        return DateTime.MaxValue.Clone();
    }

    @Override
    public DateTime getMinSupportedDateTime() {
        return DateTime.MinValue.Clone();
    }

    @Override

    public int getTwoDigitYearMax() {
        // -1 marks an unset limit; the first read replaces it with 2572 and stores it, so later
        // reads and deepClone see that value.
        if (twoDigitYearMax == -1) {
            twoDigitYearMax = 2572;
        }

        return twoDigitYearMax;
    }

    @Override

    public void setTwoDigitYearMax(int value) {
        // The writability check runs before the range check, so on a read-only calendar it comes
        // first even for an out-of-range value.
        super.verifyWritable();

        // The accepted range is 99 up to the helper's maximum year, inclusive: 98 is rejected and
        // 99 is accepted.
        if (value < 99 || value > calendarData.getMaxYear()) {
            throw new ArgumentOutOfRangeException(ResourceStrings.decode(""));
        }

        twoDigitYearMax = value;
    }

    @Override

    public int getDayOfMonth(DateTime date) {
        return calendarData.getDayOfMonth(date);
    }

    @Override

    public int getDayOfWeek(DateTime date) {
        return calendarData.getDayOfWeek(date);
    }

    @Override

    public int getDayOfYear(DateTime date) {
        return calendarData.getDayOfYear(date);
    }

    @Override

    public int getDaysInMonth(int year, int month, int day) {
        return calendarData.getDaysInMonth(year, month, day);
    }

    @Override

    public int getDaysInYear(final int year, final int month) {
        return calendarData.getDaysInYear(year, month);
    }

    @Override

    public int getEra(DateTime date) {
        return calendarData.getEra(date);
    }

    @Override

    public int getMonth(DateTime date) {
        return calendarData.getMonth(date);
    }

    @Override

    public int getMonthsInYear(int year, int month) {
        return calendarData.getMonthsInYear(year, month);
    }

    @Override

    public int getWeekOfYear(final DateTime date, final int significantDigits, final int lCID) {
        return calendarData.getWeekOfYear(date, significantDigits, lCID);
    }

    @Override

    public int getYear(final DateTime time) {
        return calendarData.getYear(time);
    }

    @Override

    public boolean isLeapYear(int year, int month) {
        return calendarData.isLeapYear(year, month);
    }

    @Override

    public DateTime toDateTime(final int year, final int month, final int day, final int hour, final int minute, final int second, final int milliseconds, final int era) {
        return calendarData.toDateTime(year, month, day, hour, minute, second, milliseconds, era);
    }

    @Override

    public int toFourDigitYear(int era) {
        // The argument is expanded against the current limit, which getTwoDigitYearMax fills in
        // with 2572 when it is unset.
        return calendarData.toFourDigitYear(era, getTwoDigitYearMax());
    }

    @Override
    public int getAlgorithmType() {
        return 1;
    }

    @Override
    public Object deepClone() {
        // Only the two-digit-year limit is carried over. Reading it stores the 2572 default on
        // this instance if it was unset, and the setter checks it again against the range on the
        // fresh copy.
        ReferenceDecoder copy = new ReferenceDecoder();
        copy.setTwoDigitYearMax(this.getTwoDigitYearMax());
        return copy;
    }
}
