package com.aspose.email;

import com.aspose.email.internal.calendar.CalendarReader;
import com.aspose.email.internal.calendar.Recurrence;
import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Date;

/**
 * Represents a recurrence options
 */
public class CalendarRecurrence {
    private DateCollection rDates = null;
    private DateCollection exDates = null;
    private DateCollection extraDates = null ;
    private RecurrenceRuleCollection rRules = null;
    private RecurrenceRuleCollection exRules = null;
    private DateTime startDateTime = DateTime.MinValue.Clone();
    private DateTime endDateTime = DateTime.MinValue.Clone();

    private static final DateTime maxDate = new DateTime(9000, 12, 31);
    static final DateTime limitDate = new DateTime(2004, 12, 31, 23, 59, 59);

    public CalendarRecurrence() {
    }

    public CalendarRecurrence(String value) {
        this();

        String content = HeaderUtils.unfold(value);

        String[] s = StringFormatter.split(StringFormatter.trim(content), '\n');

        boolean inOverrideBlock = false;
        boolean inNestedBlock = false;
        boolean inOtherNestedBlock = false;

        String referenceValue = StringFormatter.Empty;
        String startValue = StringFormatter.Empty;

        for (int i = 0; i < s.length; i++) {
            if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                inOverrideBlock = true;
                continue;
            }

            if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                inNestedBlock = true;
                continue;
            }

            if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                inOtherNestedBlock = true;
                continue;
            }

            // rules and dates are read only outside of nested blocks
            if (!inNestedBlock && !inOtherNestedBlock) {
                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    getRRules().add(RecurrenceRule.fromString(s[i]));
                    continue;
                }

                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    getExRules().add(RecurrenceRule.fromString(s[i]));
                    continue;
                }

                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    String[] values = StringFormatter.split(s[i], ':');
                    if (values.length > 1) {
                        String parameter = values[values.length - 1];
                        if (StringFormatter.isNullOrEmpty(parameter))
                            throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));

                        setStartDateTime(HeaderUtils.parseDateTime(parameter).Clone());
                    }

                    startValue = StringFormatter.substring(s[i], StringFormatter.lastIndexOf(s[i], HiddenStringDecoder.decode(new byte[]{}), (short) 5) + 1);
                }

                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    String[] values = StringFormatter.split(s[i], ':');
                    if (values.length > 1) {
                        String parameter = values[values.length - 1];
                        if (!StringFormatter.isNullOrEmpty(parameter)) {
                            setEndDateTime(HeaderUtils.parseDateTime(parameter).Clone());
                        }
                    }
                    continue;
                }

                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    if (exDates == null)
                        exDates = parseDates(s[i]);
                    else
                        exDates.addRange(parseDates(s[i]));
                    continue;
                }

                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    if (rDates == null)
                        rDates = parseDates(s[i]);
                    else
                        rDates.addRange(parseDates(s[i]));
                    continue;
                }
            }

            if (inOverrideBlock) {
                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    referenceValue = StringFormatter.substring(s[i], StringFormatter.indexOf(s[i], HiddenStringDecoder.decode(new byte[]{}), (short) 5) + 1);
                    continue;
                }

                if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                    startValue = StringFormatter.substring(s[i], StringFormatter.indexOf(s[i], HiddenStringDecoder.decode(new byte[]{}), (short) 5) + 1);
                    continue;
                }
            }

            if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{}))) {
                if (referenceValue.length() != 0 && !StringFormatter.areEqual(referenceValue, startValue)) {
                    if (extraDates == null)
                        extraDates = new DateCollection();

                    extraDates.addItem(HeaderUtils.parseDateTime(startValue).Clone());
                }

                inOverrideBlock = false;

                referenceValue = StringFormatter.Empty;
                startValue = StringFormatter.Empty;
            }

            if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{})))
                inNestedBlock = false;

            if (StringFormatter.startsWith(s[i], HiddenStringDecoder.decode(new byte[]{})))
                inOtherNestedBlock = false;
        }

        if (getRRules().size() == 0 && getExRules().size() == 0) {
            return;
        }

        if (DateTime.op_Equality(startDateTime, DateTime.MinValue)) {
            throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));
        }
    }

    //*************************************************
    // Generate occuranes methods
    //*************************************************

    /**
     * Generates all occurences for rule.
     *
     * @return All occurences generated by rule.
     */
    public DateCollection generateOccurrences() {
        return this.occurrencesBetween(startDateTime().Clone(), maxDate.Clone());
    }

    /**
     * Generates occurences for rule.
     *
     * @param count The maximum amount of returned occurences.
     * @return All occurences generated by rule.
     */
    public DateCollection generateOccurrences(int count) {
        return this.occurrencesBetween(startDateTime().Clone(), maxDate.Clone(), count);
    }

    /**
     * Generates occurences for rule.
     *
     * @param dateEnd The end date until occurrences must be calculated.
     * @return All occurrences generated by rule that are earlier than
     * dateEnd
     */
    DateCollection occurrencesBetween(DateTime dateStart, DateTime dateEnd) {
        if (DateTime.op_Equality(startDateTime(), DateTime.MinValue)) {
            throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (LicenseManager.checkLicensed() == 0 && DateTime.op_GreaterThan(dateEnd, limitDate)) {
            limitDate.CloneTo(dateEnd);
        }

        return collectOccurrences(dateStart.Clone(), dateEnd.Clone(), Integer.MAX_VALUE);
    }

    /**
     * Generates occurences for rule.
     *
     * @param dateEnd The end date until occurrences must be calculated.
     * @return All occurrences generated by rule that are earlier than
     * dateEnd
     */
    public DateCollection generateOccurrences(
            java.util.Date dateStart, java.util.Date dateEnd) {
        return occurrencesBetween(DateTime.fromJava(dateStart), DateTime.fromJava(dateEnd));
    }

    /**
     * Generates occurences for rule.
     *
     * @param dateEnd The end date until occurrences must be calculated.
     * @return All occurrences generated by rule that are earlier than
     * dateEnd
     */
    DateCollection occurrencesUntil(DateTime dateEnd) {
        return collectOccurrences(startDateTime().Clone(), dateEnd.Clone(), Integer.MAX_VALUE);
    }

    /**
     * Generates occurences for rule.
     *
     * @param count   The maximum amount of returned occurences.
     * @param dateEnd The end date until occurrences must be calculated.
     * @return All occurrences generated by rule that are earlier than
     * dateEnd.
     */
    DateCollection occurrencesBetween(DateTime dateStart, DateTime dateEnd, int count) {
        if (count <= 0) {
            throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }
        if (DateTime.op_Equality(startDateTime(), DateTime.MinValue)) {
            throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (LicenseManager.checkLicensed() == 0 && DateTime.op_GreaterThan(dateEnd, limitDate)) {
            limitDate.CloneTo(dateEnd);
        }

        return collectOccurrences(dateStart.Clone(), dateEnd.Clone(), count);
    }

    /**
     * Generates occurences for rule.
     *
     * @param count   The maximum amount of returned occurences.
     * @param dateEnd The end date until occurrences must be calculated.
     * @return All occurrences generated by rule that are earlier than
     * dateEnd
     */
    public DateCollection generateOccurrences(java.util.Date dateStart, java.util.Date dateEnd, int count) {
        return occurrencesBetween(DateTime.fromJava(dateStart), DateTime.fromJava(dateEnd), count);
    }

    private DateCollection collectOccurrences(DateTime dateStart, DateTime dateEnd, int countLimit) {
        DateCollection result = collectRuleOccurrences(getRRules(), dateStart.Clone(), dateEnd.Clone(), countLimit);

        if (result.size() == 0
                && DateTime.op_GreaterThanOrEqual(startDateTime(), dateStart)
                && DateTime.op_LessThanOrEqual(startDateTime(), dateEnd))
            result.addItem(startDateTime().Clone());

        if (hasNoExtraProperties() && result.size() == countLimit) {
            result.sort();
            return result;
        }

        DateCollection removedDates = new DateCollection();

        for (int i = 0; i < getExRules().size(); i++) {
            removedDates.addRange(getExRules().get_Item(i).getOccurrences(startDateTime().Clone(), dateStart.Clone(), dateEnd.Clone(), countLimit));
        }

        for (int i = 0; i < removedDates.size(); i++)
            result.removeItem(removedDates.getDateTime(i).Clone());

        removedDates.clear();

        for (int i = 0; i < getRDates().size(); i++) {
            if (DateTime.op_GreaterThanOrEqual(getRDates().getDateTime(i), dateStart) && DateTime.op_LessThanOrEqual(getRDates().getDateTime(i), dateEnd) && !result.containsItem(getRDates().getDateTime(i).Clone())) {
                result.addItem(getRDates().getDateTime(i).Clone());
            }
        }

        for (int i = 0; i < getExDates().size(); i++) {
            if (!removedDates.containsItem(getExDates().getDateTime(i).Clone())) {
                removedDates.addItem(getExDates().getDateTime(i).Clone());
            }
        }

        for (int i = 0; i < removedDates.size(); i++)
            result.removeItem(removedDates.getDateTime(i).Clone());

        if ((extraDates == null || extraDates.size() == 0) && result.size() >= countLimit)
            return limitOccurrences(result, countLimit);

        result.sort();

        // each extra date replaces the first later occurrence
        if (extraDates != null) {
            for (int i = 0; i < extraDates.size(); i++) {
                for (int j = 0; j < result.size(); j++) {
                    if (DateTime.op_LessThan(extraDates.getDateTime(i), result.getDateTime(j))) {
                        result.setDateTime(j, extraDates.getDateTime(i).Clone());
                        break;
                    }
                }
            }
        }

        return limitOccurrences(result, countLimit);
    }

    //*************************************************
    // methods
    //*************************************************

    /**
     * Creates a CalendarRecurrence object from the provided recurrence text
     *
     * @param value The input text string
     * @return CalendarRecurrence object
     */
    public static CalendarRecurrence fromiCalendar(String value) {
        return new CalendarRecurrence(value);
    }

    /**
     * Creates a CalendarRecurrence object from the provided recurrence text
     *
     * @param value The input text string
     * @return CalendarRecurrence object
     */
    public static CalendarRecurrence fromRecurrence(String value) {
        CalendarReader vCal = new CalendarReader();
        vCal.load(value);
        return fromRecurrence(vCal.getRecurrence());
    }

    /**
     * Creates a CalendarRecurrence object from the provided recurrence object
     *
     * @param recur The input Recurrence object
     * @return CalendarRecurrence object
     */
    public static CalendarRecurrence fromRecurrence(Recurrence recur) {
        RecurrenceConverter converter = new RecurrenceConverter();
        return converter.convert(recur);
    }

    /**
     * Formats the object to a string representation specified by the iCalendar text format.
     *
     * @return A string that represents the current CalendarRecurrence object
     */
    public String toiCalendar() {
        String ret = StringFormatter.concat(new String[]{
                formatStartDateTime(),
                formatRules(HiddenStringDecoder.decode(new byte[]{}), getRRules()),
                formatRules(HiddenStringDecoder.decode(new byte[]{}), getExRules()),
                formatDates(HiddenStringDecoder.decode(new byte[]{}), getRDates()),
                formatDates(HiddenStringDecoder.decode(new byte[]{}), getExDates())
        });

        if (StringFormatter.endsWith(ret, HiddenStringDecoder.decode(new byte[]{})))
            ret = StringFormatter.substring(ret, 0, ret.length() - 1);

        return HeaderUtils.fold(ret);
    }

    //*************************************************
    // Properties
    //*************************************************
    DateTime startDateTime() {
        return startDateTime;
    }

    /**
     * Gets Date of the start of the event .
     *
     * @return Date of the start of the event .
     */
    public java.util.Date getStartDate() {
        return DateTime.toJava(startDateTime());
    }

    void setStartDateTime(DateTime value) {
        value.CloneTo(startDateTime);
    }

    /**
     * Sets Date of the start of the event .
     *
     * @param value Date of the start of the event .
     */
    public void setStartDate(java.util.Date value) {
        setStartDateTime(DateTime.fromJava(value));
    }

    DateTime endDateTime() {
        return endDateTime;
    }

    /**
     * Gets Date of the end of the event .
     *
     * @return Date of the end of the event .
     */
    public java.util.Date getEndDate() {
        return DateTime.toJava(endDateTime());
    }

    void setEndDateTime(DateTime value) {
        value.CloneTo(endDateTime);
    }

    /**
     * Sets Date of the end of the event .
     *
     * @param value Date of the end of the event .
     */
    public void setEndDate(java.util.Date value) {
        setEndDateTime(DateTime.fromJava(value));
    }

    /*
     * Gets a collection of inclusive recurrence rules for the calendar event.
     */

    /**
     * Gets a collection of inclusive RRULE properties for the calendar event.
     *
     * @return a collection of inclusive RRULE properties for the calendar event.
     */
    public RecurrenceRuleCollection getRRules() {
        if (rRules == null)
            rRules = new RecurrenceRuleCollection();

        return rRules;
    }

    /*
     * Gets a collection of exclusive recurrence rules for the calendar event.
     */

    /**
     * Gets a collection of exclusive EXRULE properties for the calendar event.
     *
     * @return a collection of exclusive EXRULE properties for the calendar event.
     */
    public RecurrenceRuleCollection getExRules() {
        if (exRules == null)
            exRules = new RecurrenceRuleCollection();

        return exRules;
    }

    /**
     * Gets a collection of inclusive discrete date and time values for the calendar event.
     *
     * @return a collection of inclusive discrete date and time values for the calendar
     * event.
     */
    public DateCollection getRDates() {
        if (rDates == null)
            rDates = new DateCollection();

        return rDates;
    }

    /**
     * Gets a collection of exclusive date and time values for the calendar event.
     *
     * @return a collection of exclusive date and time values for the calendar event.
     */
    public DateCollection getExDates() {
        if (exDates == null)
            exDates = new DateCollection();

        return exDates;
    }

    //*************************************************
    // Private methods
    //*************************************************

    /*
     * Generates occuranes depending on recurrence rules.
     */
    private DateCollection collectRuleOccurrences(RecurrenceRuleCollection rules, DateTime dateStart, DateTime dateEnd, int countLimit) {
        DateCollection result = new DateCollection();

        for (int i = 0; i < rules.size(); i++) {
            DateCollection occ = rules.get_Item(i).getOccurrences(startDateTime().Clone(), dateStart.Clone(), dateEnd.Clone(), countLimit);
            for (int j = 0; j < occ.size(); j++) {
                if (!result.containsItem(occ.getDateTime(j).Clone())) {
                    result.addItem(occ.getDateTime(j).Clone());
                }
                if (hasNoExtraProperties() && result.size() == countLimit)
                    return result;
            }
        }

        return result;
    }

    static private DateCollection parseDates(String value) {
        DateCollection result = new DateCollection();

        if (HiddenStringDecoder.decode(new byte[0]).equals(value))
            return result;

        String data = StringFormatter.substring(value, StringFormatter.indexOf(value, HiddenStringDecoder.decode(new byte[]{})) + 1);
        String[] dates = StringFormatter.split(data, ',');

        for (int i = 0; i < dates.length; i++) {
            result.addItem(HeaderUtils.parseDateTime(dates[i]).Clone());
        }

        return result;
    }

    private String formatRules(String header, RecurrenceRuleCollection rules) {
        String result = HiddenStringDecoder.decode(new byte[0]);

        if (rules.size() == 0)
            return result;

        for (int i = 0; i < rules.size(); i++) {
            result = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{result, header, rules.get_Item(i).formatRule()});
        }

        return result;
    }

    private String formatDates(String header, DateCollection dates) {
        String result = HiddenStringDecoder.decode(new byte[0]);

        if (dates.size() > 0) {
            result = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{header, HiddenStringDecoder.decode(new byte[]{})});

            for (int i = 0; i < dates.size(); i++)
                result = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{result, dates.getDateTime(i).toString(HiddenStringDecoder.decode(new byte[]{})), (i + 1 == dates.size() ? HiddenStringDecoder.decode(new byte[0]) : HiddenStringDecoder.decode(new byte[]{}))});

            result = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{result});
        }

        return result;
    }

    private String formatStartDateTime() {
        return StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{startDateTime().toString(HiddenStringDecoder.decode(new byte[]{}))});
    }

    private boolean hasNoExtraProperties() {
        return ((getExRules() == null || getExRules().size() == 0) &&
                (getRDates() == null || getRDates().size() == 0) &&
                (getExDates() == null || getExDates().size() == 0) &&
                (extraDates == null || extraDates.size() == 0));
    }

    private DateCollection limitOccurrences(DateCollection dates, int countLimit) {
        dates.sort();

        if (dates.size() <= countLimit)
            return dates;

        DateCollection limitedDates = new DateCollection();

        for (int i = 0; i < countLimit; i++) {
            limitedDates.addItem(dates.getDateTime(i).Clone());
        }

        return limitedDates;
    }

    public boolean equals(CalendarRecurrence other) {
        if (ObjectHelper.referenceEquals(null, other)) return false;
        if (ObjectHelper.referenceEquals(this, other)) return true;

        return ObjectHelper.areEqual(other.getRDates(), getRDates())
                && ObjectHelper.areEqual(other.getExDates(), getExDates())
                && ObjectHelper.areEqual(other.getRRules(), getRRules())
                && ObjectHelper.areEqual(other.getExRules(), getExRules())
                && other.startDateTime().equals(startDateTime().Clone())
                && other.endDateTime().equals(endDateTime().Clone());
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) return false;
        if (ObjectHelper.referenceEquals(this, obj)) return true;
        if (ObjectHelper.getType(obj) != ObjectConverter.typeOf(CalendarRecurrence.class))
            return false;

        return equals((CalendarRecurrence) obj);
    }

    @Override
    public int hashCode() {
        int result = getRDates().hashCode();
        result = (result * 397) ^ getExDates().hashCode();
        result = (result * 397) ^ getRRules().hashCode();
        result = (result * 397) ^ getExRules().hashCode();
        result = (result * 397) ^ startDateTime().hashCode();
        result = (result * 397) ^ endDateTime().hashCode();

        return result;
    }

    // Creates an unqualified true/false indication of equality between
    // CalendarRecurrence objects, by comparing data elements.
    public static boolean op_Equality(CalendarRecurrence a, CalendarRecurrence b) {
        return ObjectHelper.areEqual(a, b);
    }

    // Creates an unqualified true/false indication of inequality between
    // CalendarRecurrence objects, by comparing data elements.
    public static boolean op_Inequality(CalendarRecurrence a, CalendarRecurrence b) {
        return !ObjectHelper.areEqual(a, b);
    }
}
