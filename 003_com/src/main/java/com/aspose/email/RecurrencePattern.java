/*
 * Base type for recurrence patterns. It holds interval, occurrence count, end time and first
 * weekday, with defaults of -1 interval, 0 occurrences, DateTime.MinValue end and week start 1
 * that stand for unset. Static converters turn yearly, monthly, weekly and daily subclasses into a
 * RecurrenceProperty wrapping a RecurrenceData. Each converter creates the data with a frequency
 * constant and the occurrence count, skips the end time and interval while they hold their unset
 * defaults, and sets the title from the week start through toWeekday. The yearly, monthly and
 * weekly converters also fill day lists, where day codes 1 to 7 map to fixed ByDayRule constants
 * and 8 to 10 to a single rule built from a decoded string.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;

public abstract class RecurrencePattern {


    /**
     * First day of the week as a day code; the converters pass it to toWeekday, which yields a
     * rule only for codes 1 to 10.
     */
    int weekStart;


    /**
     * Repeat interval; -1 is the default and means unset, since every converter copies it only
     * when greater than -1.
     */
    int interval;


    /**
     * Occurrence count, 0 by default, passed straight to RecurrenceData by every converter.
     */
    int occurs;

    /**
     * End time; DateTime.MinValue marks a pattern without an end, and the converters then write no
     * end.
     */
    DateTime endTime = new DateTime();

    /**
     * Sets the unset defaults that every other constructor builds on, since each of them reaches
     * this one first, directly or through another constructor.
     */
    protected RecurrencePattern() {
        occurs = 0;
        DateTime.MinValue.CloneTo(endTime);
        interval = -1;
        weekStart = 1;

    }


    RecurrencePattern(DateTime endDateTime) {
        this();

        // Runs after this(), so the given end replaces the MinValue default.
        endDateTime.CloneTo(endTime);
    }


    protected RecurrencePattern(java.util.Date endDate) {
        this(DateTime.fromJava(endDate));

    }

    /// <summary>
    /// Initializes a <b>RecurrencePattern</b> instance and sets the number of times that the pattern occurs.
    /// </summary>
    /// <param name="occurrences">The number of times the pattern will occur.</param>

    protected RecurrencePattern(int occurrences) {
        this();
        this.occurs = occurrences;

    }


    RecurrencePattern(DateTime endDate, int interval) {
        // The clone goes to the single-DateTime constructor, which writes it into endTime; then
        // the interval replaces the -1 default.
        this(endDate.Clone());

        this.interval = interval;
    }


    protected RecurrencePattern(java.util.Date endDate, int interval) {
        this(DateTime.fromJava(endDate), interval);

    }


    protected RecurrencePattern(int occurrences, int interval) {
        this(occurrences);

        // The chained constructor has already stored the occurrence count; only the interval's -1
        // default is replaced here.
        this.interval = interval;
    }

    /// <summary>
    /// Gets or sets the interval for recurrence.
    /// </summary>

    public int getInterval() {
        return interval;

    }


    public void setInterval(int value) {
        interval = value;

    }

    /// <summary>
    /// Gets or sets the number of times that an event or task that contains the pattern occurs.
    /// </summary>

    public int getOccurs() {
        return occurs;

    }


    public void setOccurs(int value) {
        occurs = value;

    }

    /// <summary>
    /// Gets or sets the end time.
    /// </summary>

    DateTime getEndTime() {
        return endTime;

    }

    /// <summary>
    /// Gets or sets the end date.
    /// </summary>

    public java.util.Date getEndDate() {
        return DateTime.toJava(getEndTime());

    }


    void setEndTime(DateTime value) {
        // Writes through CloneTo into the existing endTime object instead of replacing the field.
        value.CloneTo(endTime);
    }


    public void setEndDate(java.util.Date value) {
        setEndTime(DateTime.fromJava(value));

    }

    /// <summary>
    /// Gets or sets the first day of the week.
    /// </summary>

    public int getWeekStart() {

        return weekStart;
    }

    /// <summary>
    /// Gets or sets the first day of the week.
    /// </summary>

    public void setWeekStart(int value) {
        // Values outside 1 to 10 make toWeekday return null, so a later toYearlyRule, toWeeklyRule
        // or toDailyRule call throws NullPointerException when reading the tag.
        weekStart = value;
    }

    /// <summary>
    /// Converts yearly recurrence pattern into a recurrence rule.
    /// </summary>
    static RecurrenceProperty toYearlyRule(YearlyRecurrencePattern rule) {
        // Yearly conversion starts from frequency YEARLY and the pattern's occurrence count; later
        // steps add only the fields that are set.
        RecurrenceData re = new RecurrenceData(RecurrenceData.YEARLY, rule.getOccurs());

        // Only an end later than DateTime.MinValue is written, so the constructor default produces
        // no end header.
        if (DateTime.op_GreaterThan(rule.getEndTime(), DateTime.MinValue)) {
            re.setContent(new DateHeader(rule.getEndTime().Clone(), true));
        }

        // An interval of 0 or more is stored as the secondary index; -1 leaves it unset.
        if (rule.getInterval() > -1) {
            re.setSecondaryIndex(rule.getInterval());
        }

        // A start month of 0 or more is appended to the Seventh list.
        if (rule.getStartMonth() > -1) {
            re.getSeventh().addItem(rule.getStartMonth());
        }

        // The day is gated on rawStartDay, while the switch reads getStartDay. The position
        // defaults to 0 when unset, and position 5 becomes -1: position 5 gives -1, 2 stays 2, and
        // -1 gives 0.
        if (rule.rawStartDay() > -1) {
            int pos = 0;
            if (rule.getStartPosition() > -1) {
                pos = rule.getStartPosition() == 5 ? -1 : rule.getStartPosition();
            }
            // Codes 1 to 7 add one ByDayRule constant, TOP through DEFAULT in order, carrying the
            // computed position; toWeekday uses the same order.
            switch (rule.getStartDay()) {
                case 1:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.TOP, pos));
                    break;
                case 2:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.BOTTOM, pos));
                    break;
                case 3:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.LEFT, pos));
                    break;
                case 4:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.RIGHT, pos));
                    break;
                case 5:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.CENTER, pos));
                    break;
                case 6:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.JUSTIFY, pos));
                    break;
                case 7:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.DEFAULT, pos));
                    break;
                case 8:
                    // Codes 8 to 10 clear the Block list, so a single rule from a decoded string
                    // with position 0 is its only entry. The position, with 5 mapped to -1, goes
                    // to the Eighth list instead.
                    re.getBlock().clear();
                    re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                    if (rule.getStartPosition() > -1) {
                        re.getEighth().addItem(rule.getStartPosition() == 5 ? -1 : rule.getStartPosition());
                    }
                    break;
                case 9:
                    re.getBlock().clear();
                    re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                    if (rule.getStartPosition() > -1) {
                        re.getEighth().addItem(rule.getStartPosition() == 5 ? -1 : rule.getStartPosition());
                    }
                    break;
                case 10:
                    re.getBlock().clear();
                    re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                    if (rule.getStartPosition() > -1) {
                        re.getEighth().addItem(rule.getStartPosition() == 5 ? -1 : rule.getStartPosition());
                    }
                    break;
                default:
                    break;
            }
        }

        // Only offsets 1 to 31 inclusive reach the Fourth list; 0, negatives and 32 or more are
        // dropped.
        if (rule.getStartOffset() > 0 && rule.getStartOffset() <= 31) {
            re.getFourth().addItem(rule.getStartOffset());
        }

        // The title comes from the week start; the default of 1 gives the tag of ByDayRule.TOP.
        re.setTitle(toWeekday(rule.getWeekStart()).getTag());

        return new RecurrenceProperty(re);
    }

    /// <summary>
    /// Converts monthly recurrence pattern into a recurrence rule.
    /// </summary>

    static RecurrenceProperty toMonthlyRule(MonthlyRecurrencePattern rule) {

        // Same steps as the yearly conversion with frequency MONTHLY, except that there is no
        // start month and the day-of-month offset is added before the day rule.
        RecurrenceData re = new RecurrenceData(RecurrenceData.MONTHLY, rule.getOccurs());

        if (DateTime.op_GreaterThan(rule.getEndTime(), DateTime.MinValue)) {
            re.setContent(new DateHeader(rule.getEndTime().Clone(), true));
        }

        if (rule.getInterval() > -1) {
            re.setSecondaryIndex(rule.getInterval());
        }

        // This resets the caller's pattern to week start 1, so the title set below always comes
        // from ByDayRule.TOP whatever week start was given, and the pattern keeps 1 after the
        // call.
        rule.setWeekStart(1);

        if (rule.getStartOffset() > 0 && rule.getStartOffset() <= 31) {
            re.getFourth().addItem(rule.getStartOffset());
        }

        // Gated on startDayValue while the switch reads getStartDay; the position mapping matches
        // the yearly one.
        if (rule.startDayValue() > -1) {
            int pos = 0;
            if (rule.getStartPosition() > -1) {
                pos = rule.getStartPosition() == 5 ? -1 : rule.getStartPosition();
            }
            switch (rule.getStartDay()) {
                case 1:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.TOP, pos));
                    break;
                case 2:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.BOTTOM, pos));
                    break;
                case 3:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.LEFT, pos));
                    break;
                case 4:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.RIGHT, pos));
                    break;
                case 5:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.CENTER, pos));
                    break;
                case 6:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.JUSTIFY, pos));
                    break;
                case 7:
                    re.getBlock().addItem(new ByDayRule(ByDayRule.DEFAULT, pos));
                    break;
                case 8:
                    // As in the yearly conversion, the cleared Block list holds only the decoded
                    // rule, and the position goes to the Eighth list.
                    re.getBlock().clear();
                    re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                    if (rule.getStartPosition() > -1) {
                        re.getEighth().addItem(rule.getStartPosition() == 5 ? -1 : rule.getStartPosition());
                    }
                    break;
                case 9:
                    re.getBlock().clear();
                    re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                    if (rule.getStartPosition() > -1) {
                        re.getEighth().addItem(rule.getStartPosition() == 5 ? -1 : rule.getStartPosition());
                    }
                    break;
                case 10:
                    re.getBlock().clear();
                    re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                    if (rule.getStartPosition() > -1) {
                        re.getEighth().addItem(rule.getStartPosition() == 5 ? -1 : rule.getStartPosition());
                    }
                    break;
                default:
                    break;
            }
        }

        re.setTitle(toWeekday(rule.getWeekStart()).getTag());

        return new RecurrenceProperty(re);
    }

    /// <summary>
    /// Converts weekly recurrence pattern into a recurrence rule.
    /// </summary>

    static RecurrenceProperty toWeeklyRule(WeeklyRecurrencePattern rule) {
        // Weekly conversion starts from frequency WEEKLY and the occurrence count, then adds the
        // end and interval under the same checks as the other converters.
        RecurrenceData re = new RecurrenceData(RecurrenceData.WEEKLY, rule.getOccurs());

        if (DateTime.op_GreaterThan(rule.getEndTime(), DateTime.MinValue)) {
            re.setContent(new DateHeader(rule.getEndTime().Clone(), true));
        }

        if (rule.getInterval() > -1) {
            re.setSecondaryIndex(rule.getInterval());
        }

        // A null or empty day array adds no day rules. Each element maps to a ByDayRule constant
        // without a position, and codes 8 to 10 clear whatever earlier elements added. For
        // example, {2, 8, 3} yields BOTTOM, then only the decoded rule, then the decoded rule
        // followed by LEFT.
        if (rule.getStartDays() != null && Array.boxing(rule.getStartDays()).getLength() > 0) {
            for (int i = 0; i < Array.boxing(rule.getStartDays()).getLength(); i++) {
                switch (rule.getStartDays()[i]) {
                    case 1:
                        re.getBlock().addItem(ByDayRule.TOP);
                        break;
                    case 2:
                        re.getBlock().addItem(ByDayRule.BOTTOM);
                        break;
                    case 3:
                        re.getBlock().addItem(ByDayRule.LEFT);
                        break;
                    case 4:
                        re.getBlock().addItem(ByDayRule.RIGHT);
                        break;
                    case 5:
                        re.getBlock().addItem(ByDayRule.CENTER);
                        break;
                    case 6:
                        re.getBlock().addItem(ByDayRule.JUSTIFY);
                        break;
                    case 7:
                        re.getBlock().addItem(ByDayRule.DEFAULT);
                        break;
                    case 8:
                        re.getBlock().clear();
                        re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                        break;
                    case 9:
                        re.getBlock().clear();
                        re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                        break;
                    case 10:
                        re.getBlock().clear();
                        re.getBlock().addItem(new ByDayRule(StringDecoder.decode(new byte[]{}), 0));
                        break;
                    default:
                        break;
                }
            }
        }

        re.setTitle(toWeekday(rule.getWeekStart()).getTag());

        return new RecurrenceProperty(re);

    }

    /// <summary>
    /// Converts daily recurrence pattern into a recurrence rule.
    /// </summary>

    static RecurrenceProperty toDailyRule(DailyRecurrencePattern rule) {
        // Daily conversion starts from frequency DAILY and the occurrence count, and adds no day
        // or month lists.
        RecurrenceData re = new RecurrenceData(RecurrenceData.DAILY, rule.getOccurs());

        // RecurrenceData.DAILY is the fallback secondary index, kept only while the interval is
        // unset; an interval of 0 or more overwrites it below.
        re.setSecondaryIndex(RecurrenceData.DAILY);

        if (!DateTime.equals(rule.getEndTime(), DateTime.MinValue)) {
            re.setContent(new DateHeader(rule.getEndTime().Clone(), true));
        }

        if (rule.getInterval() > -1) {
            re.setSecondaryIndex(rule.getInterval());
        }

        re.setTitle(toWeekday(rule.getWeekStart()).getTag());

        return new RecurrenceProperty(re);

    }

    /**
     * Maps day codes 1 to 7 to the ByDayRule constants TOP through DEFAULT, 8 to 10 to a new rule
     * from a decoded string with position 0, and any other code to null.
     */
    private static ByDayRule toWeekday(int day) {
        switch (day) {
            case 1:
                return ByDayRule.TOP;
            case 2:
                return ByDayRule.BOTTOM;
            case 3:
                return ByDayRule.LEFT;
            case 4:
                return ByDayRule.RIGHT;
            case 5:
                return ByDayRule.CENTER;
            case 6:
                return ByDayRule.JUSTIFY;
            case 7:
                return ByDayRule.DEFAULT;
            case 8:
                return new ByDayRule(StringDecoder.decode(new byte[]{}), 0);
            case 9:
                return new ByDayRule(StringDecoder.decode(new byte[]{}), 0);
            case 10:
                return new ByDayRule(StringDecoder.decode(new byte[]{}), 0);
            default:
                return null;
        }
    }
}
