/*
 * Holds one yearly rule made of a month, a day rule, a time offset and an ordinal, and turns it
 * into a concrete date for a given year. getDateForYear picks the day from the rule's kind, its
 * minor (a day number) and its major (a weekday). It then adds the offset and caches each year's
 * result. toString and describeOrdinal format the rule as text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class BaseValue {
    /**
     * Per-year results of getDateForYear. No setter clears this cache, so month, rule and offset
     * must be set before the first call for a year.
     */
    private final Dictionary<Integer, DateTime> dateCache;
    private TripleStruct rule = new TripleStruct();
    private int month = 1;
    private TimeSpan offset = new TimeSpan();
    private int ordinal;

    BaseValue() {
        dateCache = new Dictionary<Integer, DateTime>();
    }

    public TripleStruct getRule() {
        return rule;
    }

    void copyRuleTo(final TripleStruct target) {

        target.copyTo(rule);
    }

    public int getMonth() {

        return month;
    }

    void setMonth(int value) {

        month = value;
    }

    public TimeSpan getOffset() {

        return offset;
    }

    void setOffset(final TimeSpan value) {

        // The caller's TimeSpan is copied into this object's own offset instead of being stored.
        value.CloneTo(offset);
    }

    public int getOrdinal() {

        return ordinal;
    }

    void setOrdinal(int value) {

        ordinal = value;
    }

    /**
     * Calculates date and time of the rule based on the given year.
     *
     * @param year Year number.
     * @return The calculated date.
     */
    public DateTime getDateForYear(final int year) {

        if (dateCache.containsKey(year)) {
            return dateCache.get_Item(year);
        }

        DateTime date = DateTime.MinValue.Clone();

        // Kind 0 is a fixed day: minor is the day of the month, and 0 is read as the 1st.
        if (getRule().getKind() == 0) {
            date = new DateTime(
                    year,
                    getMonth(),
                    getRule().getMinor() == 0 ? 1 : getRule().getMinor(),
                    0, 0, 0, 0L);
        } else if (getRule().getKind() == 3) {
            // Kind 3 counts back from the month's last day. With minor set, it stops at the last
            // weekday major on or before day minor; for example, minor 15 steps back from the 31st
            // to the latest matching weekday no later than the 15th. With minor -1 it takes the
            // last weekday major of the month.
            if (getRule().getMinor() != -1) {
                // The first of the month plus one month minus one day gives the month's last day,
                // e.g. the 31st for March.
                DateTime dt = new DateTime(year, getMonth(), 1, 0, 0, 0, 0L).addMonths(1).addDays(-1.0).Clone();

                while (dt.getDay() > getRule().getMinor() || dt.getDayOfWeek() != getRule().getMajor()) {
                    dt.addDays(-1.0).CloneTo(dt);
                }

                dt.CloneTo(date);
            } else {
                DateTime dt = new DateTime(year, getMonth(), 1, 0, 0, 0, 0L).addMonths(1).addDays(-1.0).Clone();

                while (dt.getDayOfWeek() != getRule().getMajor()) {
                    dt.addDays(-1.0).CloneTo(dt);
                }

                dt.CloneTo(date);
            }
        } else {
            // Other kinds search forward from a start day and stop at the first day matching
            // weekday major. The start is day minor when minor is positive, otherwise the first of
            // the next month moved by minor days; minor -7 in a 31-day month starts at the 25th.
            DateTime dt = getRule().getMinor() > 0 ? new DateTime(year, getMonth(), getRule().getMinor(), 0, 0, 0, 0L) :
                    new DateTime(year, getMonth(), 1, 0, 0, 0, 0L).addMonths(1).addDays(getRule().getMinor());

            while (dt.getDayOfWeek() != getRule().getMajor()) {
                dt.addDays(1.0).CloneTo(dt);
            }

            dt.CloneTo(date);
        }

        // The offset is added to the midnight found above, giving the time of day.
        if (DateTime.op_Inequality(date, DateTime.MinValue)) {
            date.add(getOffset().Clone()).CloneTo(date);
        }

        dateCache.set_Item(year, date.Clone());
        return date;
    }

    @Override
    public String toString() {

        // Month 1 to 12 maps to index 0 to 11 of the month names, so a month outside that range
        // throws here.
        return StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                new Object[]{RecurrenceRuleParser.monthNames[getMonth() - 1],
                        getRule().duplicate(),
                        getOffset().Clone(),
                        describeOrdinal(getOrdinal())});
    }

    /**
     * Only ordinals 0, 1 and 2 have a text; any other value throws ArgumentOutOfRangeException,
     * including when toString passes the stored ordinal.
     */
    public String describeOrdinal(final int ordinal) {
        switch (ordinal) {
            case 0:
                return StringDecoder.decodeString(new byte[0]);
            case 1:
                return StringDecoder.decodeString(new byte[]{});
            case 2:
                return StringDecoder.decodeString(new byte[]{});
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }
    }

}
