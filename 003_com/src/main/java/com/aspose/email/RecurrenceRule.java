/*
 * Holds the settings of an iCalendar recurrence rule: frequency, interval, end condition, week
 * start and the lists of BY values. It reads these from a rule string, writes them back as a rule
 * string or a readable sentence, and expands them into occurrence dates inside a time frame.
 * Expansion starts in collectOccurrences, which copies the start and frame into fields that every
 * iterate, expand and matches helper reads. Each iterate method walks one period of the frequency
 * at a time, the expand methods spread a period into candidate dates from the BY lists, and
 * applyBySetPos or addIfInRule admit candidates after the matches checks and isEndReached. BY
 * lists are created on first access by their getters, so the helpers call them without null
 * checks.
 */
package com.aspose.email;

import com.aspose.email.internal.common.IntegerFormatter;
import com.aspose.email.internal.common.IntegerParser;
import com.aspose.email.internal.common.ObjectHelper;
import com.aspose.email.internal.common.StringFormatter;
import com.aspose.email.internal.globalization.CalendarSystem;
import com.aspose.email.internal.globalization.CultureContext;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.Exception;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Date;
import java.util.Iterator;

/**
 * Represents an iCalendar recurrence rule.
 */
public class RecurrenceRule {

    /**
     * Gets a human-readable description of the recurrence.
     *
     * @return Human-readable recurrence text.
     */
    public String getFriendlyText() {
        // The text is rebuilt on every call from the current settings, so it always reflects the
        // latest setters.
        return buildFriendlyText();
    }

    /**
     * Gets the first day of the week.
     *
     * @return First day of the week.
     */
    public int getWeekStart() {
        return weekStart;
    }

    /**
     * Sets the first day of the week.
     *
     * @param value First day of the week.
     */
    public void setWeekStart(int value) {
        weekStart = value;
    }

    /**
     * Weekday codes run 0-6 as in weekdayCode; 1 is the default that parseWeekStart returns when
     * the part is absent and that weekStartText leaves out of the rule string.
     */
    private int weekStart = 1;

    /**
     * Gets the recurrence frequency.
     *
     * @return Recurrence frequency.
     */
    public int getFrequency() {
        return frequency;
    }

    /**
     * Sets the recurrence frequency.
     *
     * @param value Recurrence frequency.
     */
    public void setFrequency(int value) {
        frequency = value;
    }

    // Frequency codes run from 1 (secondly) up to 7 (yearly); 4 is daily.
    private int frequency = 4;

    /**
     * Gets the interval between recurrence instances.
     *
     * @return Recurrence interval.
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Sets the interval between recurrence instances.
     *
     * @param value Recurrence interval.
     */
    public void setInterval(int value) {
        // Only a positive interval is stored; zero or a negative value throws and leaves the
        // previous interval in place.
        if (value > 0) {
            interval = value;
            return;
        }
        throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{}));
    }

    /**
     * At the default of 1 every period is used; intervalText writes nothing for it and
     * collectOccurrences skips alignToInterval.
     */
    private int interval = 1;

    /**
     * Gets the recurrence end type.
     *
     * @return Recurrence end type.
     */
    public int getEndType() {
        return endType;
    }

    /**
     * Sets the recurrence end type.
     *
     * @param value Recurrence end type.
     */
    public void setEndType(int value) {
        // Changing the end type here leaves count and until untouched, so they keep their values
        // for a later switch back.
        endType = value;
    }

    // End type codes: 0 - no end, 1 - until a date, 2 - after a count.
    private int endType;

    /**
     * Gets the number of recurrence occurrences.
     *
     * @return Occurrence count.
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the number of recurrence occurrences.
     *
     * @param value Occurrence count.
     */
    public void setCount(int value) {
        // A positive count also switches the end type to 2. Setting a count after an until date
        // therefore makes the count the active end condition.
        if (value > 0) {
            count = value;
            setEndType(2);
            return;
        }
        throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{}));
    }

    /**
     * Stays 0 until setCount runs; collectOccurrences treats a nonzero count as the signal to
     * generate from the rule start rather than from the frame start.
     */
    private int count;

    /**
     * Gets the recurrence end time.
     *
     * @return Recurrence end time.
     */
    DateTime getUntilTime() {
        // Returns the stored field without cloning it; equals clones before comparing.
        return until;
    }

    /**
     * Gets the recurrence end time.
     *
     * @return Recurrence end time.
     */
    public Date getUntil() {
        // When no until date was set this converts the DateTime.MaxValue default.
        return DateTime.toJava(getUntilTime());
    }

    /**
     * Sets the recurrence end time.
     *
     * @param value Recurrence end time.
     */
    void setUntilTime(DateTime value) {
        // Copies into the existing until object through CloneTo instead of replacing the
        // reference, then makes the until date the active end condition.
        value.CloneTo(until);
        setEndType(1);
    }

    /**
     * Sets the recurrence end time.
     *
     * @param value Recurrence end time.
     */
    public void setUntil(Date value) {
        // Goes through setUntilTime, so it also sets the end type to 1.
        setUntilTime(DateTime.fromJava(value));
    }

    /**
     * MaxValue keeps the until comparison in isEndReached from ending anything, although that
     * comparison only applies when the end type is 1.
     */
    private DateTime until = DateTime.MaxValue.Clone();

    /**
     * Gets seconds to recur on.
     *
     * @return Second values.
     */
    public ByNumberCollection getBySecond() {
        if (bySecond == null) {
            // Created on first use with the range 0-59. The third argument is false here, as for
            // minutes, hours and months. It is true for set positions, month days, year days and
            // week numbers, which are the lists that the matching code also checks against
            // negative from-the-end positions.
            bySecond = new ByNumberCollection(0, 59, false);
        }

        return bySecond;
    }

    private ByNumberCollection bySecond;

    /**
     * Gets minutes to recur on.
     *
     * @return Minute values.
     */
    public ByNumberCollection getByMinute() {
        if (byMinute == null) {
            byMinute = new ByNumberCollection(0, 59, false);
        }
        return byMinute;
    }

    private ByNumberCollection byMinute;

    /**
     * Gets hours to recur on.
     *
     * @return Hour values.
     */
    public ByNumberCollection getByHour() {
        if (byHour == null) {
            byHour = new ByNumberCollection(0, 23, false);
        }
        return byHour;
    }

    private ByNumberCollection byHour;

    /**
     * Gets months to recur on.
     *
     * @return Month values.
     */
    public ByNumberCollection getByMonth() {
        if (byMonth == null) {
            byMonth = new ByNumberCollection(1, 12, false);
        }
        return byMonth;
    }

    private ByNumberCollection byMonth;

    /**
     * Gets week days to recur on.
     *
     * @return Week day values.
     */
    public ByDayCollection getByDay() {
        if (byDay == null) {
            // Created on first use. Entries pair an ordinal with a weekday code 0-6, and ordinal 0
            // means every such weekday in the period.
            byDay = new ByDayCollection();
        }
        return byDay;
    }

    private ByDayCollection byDay;

    /**
     * Gets set positions to recur on.
     *
     * @return Set position values.
     */
    public ByNumberCollection getBySetPos() {
        if (bySetPos == null) {
            // Positions run up to 366 so a yearly period of daily candidates can still be indexed.
            bySetPos = new ByNumberCollection(1, 366, true);
        }
        return bySetPos;
    }

    private ByNumberCollection bySetPos;

    /**
     * Gets month days to recur on.
     *
     * @return Month day values.
     */
    public ByNumberCollection getByMonthDay() {
        if (byMonthDay == null) {
            byMonthDay = new ByNumberCollection(1, 31, true);
        }
        return byMonthDay;
    }

    private ByNumberCollection byMonthDay;

    /**
     * Gets year days to recur on.
     *
     * @return Year day values.
     */
    public ByNumberCollection getByYearDay() {
        if (byYearDay == null) {
            byYearDay = new ByNumberCollection(1, 366, true);
        }
        return byYearDay;
    }

    private ByNumberCollection byYearDay;

    /**
     * Gets week numbers to recur on.
     *
     * @return Week number values.
     */
    public ByNumberCollection getByWeekNo() {
        if (byWeekNo == null) {
            byWeekNo = new ByNumberCollection(1, 53, true);
        }
        return byWeekNo;
    }

    private ByNumberCollection byWeekNo;

    /**
     * Set by collectOccurrences before expansion and read by alignToInterval, addIfInRule,
     * applyBySetPos, expandByWeekNo and the iterate loops. rangeStart and rangeEnd bound isInRange
     * and isEndReached.
     */
    private DateTime start = new DateTime();
    private DateTime rangeStart = new DateTime();
    private DateTime rangeEnd = new DateTime();

    /**
     * Collects the occurrences of the rule that fall between frameStart and frameEnd.
     */
    DateCollection collectOccurrences(DateTime start, DateTime frameStart, DateTime frameEnd, int forcedCount) {
        // Week numbers are accepted only with the yearly frequency (code 7); any other frequency
        // with week numbers throws before any state is changed.
        if (getByWeekNo().size() > 0) {
            if (getFrequency() != 7) {
                throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{}));
            }
        }
        // Set positions select among candidates that other BY lists produce, so a rule that has
        // set positions but no other BY list throws.
        if (getBySetPos().size() > 0) {
            if (getByMinute().size() == 0 && getBySecond().size() == 0 && getByHour().size() == 0 && getByDay().size() == 0 && getByMonthDay().size() == 0 && getByWeekNo().size() == 0 && getByMonth().size() == 0 && getByYearDay().size() == 0) {
                throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{}));
            }
        }
        // An ordinal weekday is accepted only for monthly (6) or yearly (7) rules. Any other
        // frequency with a nonzero ordinal throws.
        if (getFrequency() != 7 && getFrequency() != 6) {
            Iterator iterator = getByDay().iterator();
            while (iterator.hasNext()) {
                if (((ByDay) iterator.next()).getNthOccurrence() != 0) {
                    throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{}));
                }
            }
        }
        // These copies must come first because isEndReached, which is called next, compares
        // against rangeEnd.
        start.CloneTo(this.start);
        frameStart.CloneTo(rangeStart);
        frameEnd.CloneTo(rangeEnd);
        // Collects both the seeded first occurrences and the main pass, and is filtered by range
        // at the end.
        DateCollection occurrences = new DateCollection();
        // With an empty result, the count end test cannot fire for a positive count. This call
        // therefore only skips seeding when the start lies past the until date, past the frame
        // end, or the end type is outside 0-2.
        if (!isEndReached(this.start.Clone(), occurrences.size())) {
            // During seeding the start field is cut to midnight. This lets candidates earlier on
            // the start day pass the ">= start" checks in addIfInRule and applyBySetPos. The
            // finally block restores the full value even if seeding throws.
            start.getDate().CloneTo(this.start);
            try {
                // rangeFirst is the later of the frame start and the rule start; seeded dates
                // before it are dropped.
                DateTime rangeFirst = DateTime.op_GreaterThan(frameStart, start) ? frameStart : start.Clone();
                // A weekly or monthly start date need not fall on a listed weekday. Instead of
                // adding the start itself, the first period is expanded and its matching dates are
                // kept.
                if ((getFrequency() == 5 || getFrequency() == 6) && getByDay().size() > 0) {
                    DateCollection weekly = new DateCollection();
                    Iterable iterable;
                    if (getFrequency() == 5) {
                        // The one-element array acts as an out parameter, so the caller sees the
                        // collection the helper filled.
                        DateCollection[] holder = {weekly};
                        // A limit of 1 keeps the loop going while the result holds at most one
                        // date. Expansion stops after the first period that brings it to two or
                        // more. For example, a period adding three candidates ends seeding at
                        // once.
                        iterateWeeks(holder, start.Clone(), 1);
                        iterable = holder[0];
                    } else {
                        DateCollection[] holder = {weekly};
                        iterateMonths(holder, start.Clone(), 1);
                        iterable = holder[0];
                    }

                    for (DateTime occ : (Iterable<DateTime>) iterable) {
                        if (DateTime.op_LessThanOrEqual(rangeFirst, occ)) {
                            occurrences.addItem(occ.Clone());
                        }
                    }

                } else if (getFrequency() == 7 && getByMonthDay().size() > 0) {
                    // Yearly month-day rules are seeded the same way, because the start day may
                    // not be one of the listed month days.
                    DateCollection yearlyCandidates = new DateCollection();
                    DateCollection[] gen1 = {yearlyCandidates};
                    iterateYears(gen1, start.Clone(), 1);
                    for (DateTime yz : gen1[0]) {
                        if (DateTime.op_LessThanOrEqual(rangeFirst, yz)) {
                            occurrences.addItem(yz.Clone());
                        }
                    }

                } else {
                    // In every other case the start itself is the first occurrence; only isInRange
                    // later decides whether it is returned.
                    occurrences.addItem(start.Clone());
                }

            } finally {
                // Restores the time of day that was cut off at the start of seeding.
                start.CloneTo(this.start);
            }


        }

        // The main pass begins at the later of the rule start and the frame start, so periods
        // wholly before the frame are not walked.
        DateTime iterationStart = DateTime.op_GreaterThan(this.start, rangeStart) ? this.start : rangeStart.Clone();
        if (getInterval() > 1) {
            // Moves the beginning back onto a period that is a whole number of intervals from the
            // rule start. For example, daily with interval 3, start day 1 and frame day 8: 7
            // elapsed days give 7/3*3 = 6, so the pass begins on day 7.
            DateTime aligned = alignToInterval(iterationStart.Clone());
            aligned.CloneTo(iterationStart);
        }

        // The frame start usually carries a different time than the rule start. The difference in
        // ticks is added so each generated period keeps the rule's time of day. For example, a
        // 09:30 start with a 00:00 frame moves the beginning forward 9.5 hours.
        if (TimeSpan.op_Inequality(this.start.getTimeOfDay(), iterationStart.getTimeOfDay())) {
            DateTime offset = iterationStart.addTicks(this.start.getTimeOfDay().getTicks() - iterationStart.getTimeOfDay().getTicks());
            offset.CloneTo(iterationStart);

        }

        // With a count, occurrences must be counted from the first one of the rule. So this pass
        // starts at the rule start, and its limit is the count, not forcedCount.
        if (getCount() != 0) {
            switch (getFrequency()) {
                case 1: {
                    DateCollection[] gen3 = {occurrences};
                    iterateSeconds(gen3, this.start.Clone(), getCount());
                    occurrences = gen3[0];
                    break;
                }

                case 2: {
                    DateCollection[] gen4 = {occurrences};
                    iterateMinutes(gen4, this.start.Clone(), getCount());
                    occurrences = gen4[0];
                    break;
                }

                case 6: {
                    DateCollection[] gen5 = {occurrences};
                    iterateMonths(gen5, this.start.Clone(), getCount());
                    occurrences = gen5[0];
                    break;
                }

                case 7: {
                    DateCollection[] gen6 = {occurrences};
                    iterateYears(gen6, this.start.Clone(), getCount());
                    occurrences = gen6[0];
                    break;
                }

                case 5: {
                    DateCollection[] gen7 = {occurrences};
                    iterateWeeks(gen7, this.start.Clone(), getCount());
                    occurrences = gen7[0];
                    break;
                }

                case 4: {
                    DateCollection[] gen8 = {occurrences};
                    iterateDays(gen8, this.start.Clone(), getCount());
                    occurrences = gen8[0];
                    break;
                }

                case 3: {
                    DateCollection[] gen9 = {occurrences};
                    iterateHours(gen9, this.start.Clone(), getCount());
                    occurrences = gen9[0];
                    break;
                }

            }
            if (occurrences.size() > 0 && DateTime.op_LessThan(occurrences.get_Item(occurrences.size() - 1), rangeEnd)) {
                return new DateCollection();
            }
        }

        // Main pass from the aligned beginning, capped by forcedCount. Dates already collected are
        // passed in, and the add paths skip duplicates through containsItem.
        switch (getFrequency()) {
            case 1: {
                DateCollection[] gen10 = {occurrences};
                iterateSeconds(gen10, iterationStart.Clone(), forcedCount);
                occurrences = gen10[0];
                break;
            }

            case 2: {
                DateCollection[] gen11 = {occurrences};
                iterateMinutes(gen11, iterationStart.Clone(), forcedCount);
                occurrences = gen11[0];
                break;
            }

            case 6: {
                DateCollection[] gen12 = {occurrences};
                iterateMonths(gen12, iterationStart.Clone(), forcedCount);
                occurrences = gen12[0];
                break;
            }

            case 7: {
                DateCollection[] gen13 = {occurrences};
                iterateYears(gen13, iterationStart.Clone(), forcedCount);
                occurrences = gen13[0];
                break;
            }

            case 5: {
                DateCollection[] gen14 = {occurrences};
                iterateWeeks(gen14, iterationStart.Clone(), forcedCount);
                occurrences = gen14[0];
                break;
            }

            case 4: {
                DateCollection[] gen15 = {occurrences};
                iterateDays(gen15, iterationStart.Clone(), forcedCount);
                occurrences = gen15[0];
                break;
            }

            case 3: {
                DateCollection[] gen16 = {occurrences};
                iterateHours(gen16, iterationStart.Clone(), forcedCount);
                occurrences = gen16[0];
                break;
            }

        }

        // Seeding and expansion may add dates outside the frame or out of order. Only dates within
        // rangeStart and rangeEnd, both inclusive, are kept, and they are sorted before returning.
        DateCollection ranged = new DateCollection();
        for (DateTime occ : occurrences) {
            if (isInRange(occ.Clone())) {
                ranged.addItem(occ.Clone());
            }

        }

        ranged.sort();
        return ranged;
    }

    /**
     * Each helper supplies one fragment for the format. The helpers return their no-part value
     * when the setting is at its default or the list is empty, so absent parts drop out of the
     * rule string.
     */
    String toRuleString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{frequencyName(), weekStartText(), countText(), untilText(), intervalText(),
                formatByPart(getByMonth(), StringDecoder.decode(new byte[]{})),
                formatByPart(getByWeekNo(), StringDecoder.decode(new byte[]{})),
                formatByPart(getByYearDay(), StringDecoder.decode(new byte[]{})),
                formatByPart(getByMonthDay(), StringDecoder.decode(new byte[]{})), byDayText(),
                formatByPart(getByHour(), StringDecoder.decode(new byte[]{})),
                formatByPart(getByMinute(), StringDecoder.decode(new byte[]{})),
                formatByPart(getBySecond(), StringDecoder.decode(new byte[]{})),
                formatByPart(getBySetPos(), StringDecoder.decode(new byte[]{}))});
    }

    /**
     * Returns null when the input equals the decoded sentinel string; any other input is parsed,
     * and parse errors surface as exceptions from parseRule.
     */
    static RecurrenceRule parse(String value) {
        RecurrenceRule rule = null;
        if (!StringDecoder.decode(new byte[0]).equals(value)) {
            rule = new RecurrenceRule();
            rule.parseRule(value);
        }

        return rule;
    }

    /**
     * Maps frequency codes 1-7 to their keyword. Any other code throws, so toRuleString fails on
     * an invalid frequency.
     */
    private String frequencyName() {
        switch (getFrequency()) {
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{});
            default:
                throw new Exception(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * The week start is written only when it differs from the default 1, as a prefix followed by
     * the weekday code.
     */
    private String weekStartText() {
        return getWeekStart() == 1 ? StringDecoder.decode(new byte[0]) : StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),
                weekdayCode(getWeekStart())});
    }

    /**
     * The count is written only while the count is the active end condition. A stored count is
     * omitted once setUntil switches the end type to 1.
     */
    private String countText() {
        if (getEndType() == 2) {
            return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{StringDecoder.decode(new byte[]{}),
                    IntegerFormatter.format(getCount())});
        }

        return StringDecoder.decode(new byte[0]);
    }

    /**
     * The until date is written only for end type 1, formatted with a fixed pattern.
     */
    private String untilText() {
        if (getEndType() == 1) {
            return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{StringDecoder.decode(new byte[]{}),
                    getUntilTime().toString(StringDecoder.decode(new byte[]{}))});
        }

        return StringDecoder.decode(new byte[0]);
    }

    private String intervalText() {
        if (getInterval() != 1) {
            return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{StringDecoder.decode(new byte[]{}),
                    IntegerFormatter.format(getInterval())});
        }

        return StringDecoder.decode(new byte[0]);
    }

    /**
     * Builds the prefix once, then appends each value followed by a separator. The last item,
     * where i + 1 equals the size, gets the no-part value in place of the separator.
     */
    private String formatByPart(ByNumberCollection items, String prefix) {
        if (items.size() > 0) {
            String result = StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{StringDecoder.decode(new byte[]{}), prefix, StringDecoder.decode(new byte[]{})});
            for (int i = 0; i < items.size(); i++) {
                result = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{result,
                        IntegerFormatter.format(items.get_Item(i).intValue()),
                        i + 1 == items.size() ? StringDecoder.decode(new byte[0]) : StringDecoder.decode(new byte[]{})});
            }

            return result;
        }

        return StringDecoder.decode(new byte[0]);
    }

    /**
     * Each weekday is written as its ordinal, only when nonzero, followed by its two-letter code,
     * with a separator between items but not after the last.
     */
    private String byDayText() {
        if (getByDay().size() > 0) {
            TextBuilder result = new TextBuilder(StringDecoder.decode(new byte[]{}));
            for (int i = 0; i < getByDay().size(); i++) {
                result.append(StringFormatter.concat(new String[]{getByDay().get_Item(i).getNthOccurrence() == 0
                                ? StringDecoder.decode(new byte[0])
                                : IntegerFormatter.format(getByDay().get_Item(i).getNthOccurrence()),
                                weekdayCode(getByDay().get_Item(i).getDayOfWeek()),
                                i + 1 == getByDay().size() ? StringDecoder.decode(new byte[0]) : StringDecoder.decode(new byte[]{})}));
            }

            return result.toString();
        }

        return StringDecoder.decode(new byte[0]);
    }

    /**
     * Shared by weekStartText and byDayText; codes outside 0-6 throw.
     */
    private String weekdayCode(int dow) {
        switch (dow) {
            case 0:
                return StringDecoder.decode(new byte[]{});
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{});
            default:
                throw new Exception(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Count and until are mutually exclusive, and a rule with both throws. A count goes through
     * setCount, so a non-positive count throws. An until value has a fixed substring removed
     * before date parsing. With neither, the rule has no end.
     */
    private void parseEnd(String[] parts) {
        String countText = HeaderUtils2.findParameter(parts, StringDecoder.decode(new byte[]{}));
        String untilText = HeaderUtils2.findParameter(parts, StringDecoder.decode(new byte[]{}));
        if (untilText != null && countText != null) {
            throw new Exception(StringDecoder.decode(new byte[]{}));
        }

        if (countText != null) {
            setCount(IntegerParser.parse(countText));
            setEndType(2);
        } else if (untilText != null) {
            setUntilTime(HeaderUtils2.parseDate(StringFormatter.replace(untilText, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[0]))).Clone());
            setEndType(1);
        } else {
            setEndType(0);
        }

    }

    /**
     * The keyword's position in keywordTable decides the code: positions 0-6 become frequency
     * codes 1-7. Any value whose table position falls outside that range throws.
     */
    private int parseFrequency(String[] parts) {
        int result;
        String frequencyText = HeaderUtils2.findParameter(parts, StringDecoder.decode(new byte[]{}));
        switch (keywordTable.indexOf(frequencyText)) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            case 5:
                result = 6;
                break;
            case 6:
                result = 7;
                break;
            default:
                throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{}));
        }

        return result;
    }

    /**
     * A missing or empty value keeps the default 1. Table positions 7-13 map to weekday codes 0-6
     * and anything else throws. The same method decodes the weekday code inside each weekday item
     * in parsePart.
     */
    private int parseWeekStart(String value) {
        int result = 1;
        if (StringFormatter.isNullOrEmpty(value)) {
            return result;
        }

        switch (keywordTable.indexOf(value)) {
            case 7:
                result = 0;
                break;
            case 8:
                result = 1;
                break;
            case 9:
                result = 2;
                break;
            case 10:
                result = 3;
                break;
            case 11:
                result = 4;
                break;
            case 12:
                result = 5;
                break;
            case 13:
                result = 6;
                break;
            default:
                throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{}));
        }

        return result;
    }

    /**
     * The end is read first so count and until are settled before the rest. The interval defaults
     * to 1 when absent and goes through setInterval, so a parsed value of 0 throws. Each parsePart
     * call then fills one BY list.
     */
    private void parseRule(String ruleString) {
        String[] parts = splitRuleParts(ruleString);
        parseEnd(parts);
        setFrequency(parseFrequency(parts));
        String intervalValue = HeaderUtils2.findParameter(parts, StringDecoder.decode(new byte[]{}));
        setInterval(intervalValue == null ? 1 : IntegerParser.parse(intervalValue));
        setWeekStart(parseWeekStart(HeaderUtils2.findParameter(parts, StringDecoder.decode(new byte[]{}))));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
        parsePart(parts, StringDecoder.decode(new byte[]{}));
    }

    /**
     * The input must contain a fixed marker and split on ':' into exactly two pieces whose second
     * piece is not blank; otherwise it throws. The name=value pairs are then split on ';'.
     */
    private String[] splitRuleParts(String input) {
        String[] results = new String[0];
        if (StringFormatter.indexOf(input, StringDecoder.decode(new byte[]{})) > -1) {
            String[] parts = StringFormatter.split(input, ':');
            if (parts.length == 2 && !StringDecoder.decode(new byte[0]).equals(StringFormatter.trim(parts[1]))) {
                String[] ruleParts = StringFormatter.split(parts[1], ';');
                for (int i = 0; i < ruleParts.length; i++) {
                    for (int j = 0; j < results.length; j++) {
                        String[] namesValues = StringFormatter.split(ruleParts[i], '=');
                        if (namesValues.length != 2) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
                        }

                        if (StringDecoder.decode(new byte[0]).equals(namesValues[1])) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
                        }

                        if (StringFormatter.endsWith(namesValues[0], results[j])) {
                            break;
                        }

                        if (j == results.length - 1) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringDecoder.decode(new byte[]{}),
                                            StringFormatter.split(ruleParts[i], '=')[0],
                                            StringDecoder.decode(new byte[]{})}));
                        }
                    }

                }

                // The returned parts are the raw name=value strings; HeaderUtils2.findParameter
                // looks values up in them by name.
                results = ruleParts;
            } else {
                throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
            }
        } else {
            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
        }

        return results;
    }

    /**
     * Nothing is added when the part is absent. A present part is split on commas, and each item
     * becomes an integer. For the weekday part that integer is the ordinal in front of the day
     * code. A non-numeric item becomes a rule Exception in place of the FormatException.
     */
    private void parsePart(String[] parts, String partName) {
        String partText = HeaderUtils2.findParameter(parts, partName);
        if (partText != null) {
            String[] items = StringFormatter.split(partText, ',');
            for (int i = 0; i < items.length; i++) {
                String item = items[i];
                int nonOrdValue;

                try {
                    if (!StringDecoder.decode(new byte[]{}).equals(partName)) {
                        nonOrdValue = IntegerParser.parse(item);
                    } else {
                        // drops the two-letter weekday code and parses the ordinal in front of it
                        nonOrdValue = IntegerParser.parse(StringDecoder.decode(new byte[0]).equals(StringFormatter.remove(item, item.length() - 2, 2))
                                ? StringDecoder.decode(new byte[]{}) : StringFormatter.remove(item, item.length() - 2, 2));
                    }

                } catch (FormatException e) {
                    throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{}));
                }

                String ruleText = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{});
                // Table positions 14-22 route the value to its BY list. A value the list rejects,
                // such as one outside its range, is rethrown with the list's message. A position
                // outside 14-22 is ignored.
                switch (keywordTable.indexOf(partName)) {
                    case 14:
                        try {
                            getBySecond().add(nonOrdValue);
                        } catch (RuntimeException e) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 15:
                        try {
                            getByMinute()
                                    .add(nonOrdValue);
                        } catch (RuntimeException e2) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e2.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 16:
                        try {
                            getByHour().add(nonOrdValue);
                        } catch (RuntimeException e3) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e3.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 17:
                        try {
                            getByMonth()
                                    .add(nonOrdValue);
                        } catch (RuntimeException e4) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e4.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 18:
                        try {
                            getBySetPos()
                                    .add(nonOrdValue);
                        } catch (RuntimeException e5) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e5.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 19:
                        try {
                            getByMonthDay()
                                    .add(nonOrdValue);
                        } catch (RuntimeException e6) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e6.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 20:
                        try {
                            getByYearDay().add(nonOrdValue);
                        } catch (RuntimeException e7) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e7.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 21:
                        try {
                            getByWeekNo().add(nonOrdValue);
                        } catch (RuntimeException e8) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e8.getMessage(),
                                    ruleText}));
                        }
                        break;
                    case 22:
                        try {
                            // The last two characters are the weekday code, decoded through
                            // parseWeekStart into 0-6 and paired with the ordinal parsed above.
                            getByDay().add(new ByDay(nonOrdValue, parseWeekStart(StringFormatter.substring(item, item.length() - 2))));
                        } catch (RuntimeException e9) {
                            throw new Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{e9.getMessage(),
                                    ruleText}));
                        }
                        break;
                    default:
                        break;
                }

            }

        }

    }

    /**
     * When set positions exist, this is called while candidate lists are being built. It skips the
     * start and end checks there because positions index the full list of a period, and
     * applyBySetPos applies those checks to the chosen dates.
     */
    private void addIfInRule(DateCollection[] occurrences, DateTime when) {
        if (getBySetPos().size() > 0) {
            if (matchesAll(when.Clone()) && !occurrences[0].containsItem(when.Clone())) {
                occurrences[0].addItem(when.Clone());
            }

        } else if (DateTime.op_GreaterThanOrEqual(when, start) && !isEndReached(when.Clone(), occurrences[0].size())) {
            if (matchesAll(when.Clone()) && !occurrences[0].containsItem(when.Clone())) {
                occurrences[0].addItem(when.Clone());
            }

        }
    }

    /**
     * Like addIfInRule, the end test is skipped when set positions exist, for the same reason. The
     * match uses matchesFrequency, which ignores the units the expansion has already fixed.
     */
    private void addIfFrequencyMatches(DateCollection[] occurrences, DateTime when) {
        if (!isEndReached(when.Clone(), occurrences[0].size()) || getBySetPos().size() > 0) {
            if (matchesFrequency(when.Clone()) && !occurrences[0].containsItem(when.Clone())) {
                occurrences[0].addItem(when.Clone());
            }

        }
    }

    /**
     * Each frequency checks only the lists that the expansion does not already apply. For example,
     * daily (4) checks month, week number, year day, month day and weekday but not hour, minute or
     * second, which expandByHour and the methods below it already set. Yearly checks only week
     * numbers.
     */
    private boolean matchesFrequency(DateTime when) {
        switch (getFrequency()) {
            case 1:
                return matchesAll(when.Clone());
            case 2:
                return matchesByMonth(when.Clone()) && matchesByWeekNo(when.Clone()) && matchesByYearDay
                        (when.Clone()) && matchesByMonthDay(when.Clone()) && matchesByDay(when.Clone()) &&
                        matchesByHour(when.Clone()) && matchesByMinute(when.Clone());
            case 3:
                return matchesByMonth(when.Clone()) && matchesByWeekNo(when.Clone()) && matchesByYearDay
                        (when.Clone()) && matchesByMonthDay(when.Clone()) && matchesByDay(when.Clone()) &&
                        matchesByHour(when.Clone());
            case 4:
                return matchesByMonth(when.Clone()) && matchesByWeekNo(when.Clone()) && matchesByYearDay
                        (when.Clone()) && matchesByMonthDay(when.Clone()) && matchesByDay(when.Clone());
            case 5:
                return matchesByMonth(when.Clone()) && matchesByWeekNo(when.Clone()) && matchesByYearDay
                        (when.Clone()) && matchesByMonthDay(when.Clone());
            case 6:
                return matchesByMonth(when.Clone()) && matchesByWeekNo(when.Clone()) && matchesByYearDay
                        (when.Clone());
            case 7:
                return matchesByWeekNo(when.Clone());
            default:
                return matchesAll(when.Clone());
        }
    }

    /**
     * Rounds the distance from the rule start down to a whole multiple of the interval, by integer
     * division, and steps the start forward by that amount. For example, monthly with interval 2,
     * start in month 3 and target in month 8 of the same year: 5/2*2 = 4, so the result is four
     * months after the start.
     */
    private DateTime alignToInterval(DateTime when) {
        switch (getFrequency()) {
            case 1: {
                int delta = when.subtract(start.Clone()).getSeconds() / getInterval() * getInterval();
                // A zero step returns the start field itself; the caller copies it into its own
                // value through CloneTo.
                return delta == 0 ? start : start.addSeconds(delta);
            }

            case 2: {
                int delta = when.subtract(start.Clone()).getMinutes() / getInterval() * getInterval();
                return delta == 0 ? start : start.addMinutes(delta);
            }

            case 3: {
                int delta = when.subtract(start.Clone()).getHours() / getInterval() * getInterval();
                return delta == 0 ? start : start.addHours(delta);
            }

            case 4: {
                int delta = when.subtract(start.Clone()).getDays() / getInterval() * getInterval();
                return delta == 0 ? start : start.addDays(delta);
            }

            case 5: {
                CalendarSystem calendar = CultureContext.getCurrent().getCalendar();
                // Whole weeks come from the total elapsed days converted to an int and divided by
                // 7, then rounded down to the interval.
                int delta =
                        Operators.castToInt(Double.valueOf(when.subtract(start.Clone()).getTotalDays()),
                                14) / 7 /
                                getInterval() * getInterval();
                return delta == 0 ? start : calendar.addWeeks(start.Clone(), delta);
            }

            case 6: {
                int delta = ((when.getYear() - start.getYear()) * 12 + when.getMonth() - start
                        .getMonth()) / getInterval() * getInterval();
                return delta == 0 ? start : start.addMonths(delta);
            }

            case 7: {
                int delta = (when.getYear() - start.getYear()) / getInterval() * getInterval();
                return delta == 0 ? start : start.addYears(delta);
            }

            default: {
                // Codes outside 1-7 fall back to the rule start.
                return start;
            }

        }
    }

    /**
     * Seconds have no smaller unit to expand, so each step is one candidate. The loop stops when
     * the end is reached or the result holds more than forcedCount dates.
     */
    private void iterateSeconds(DateCollection[] occurrences, DateTime current, int forcedCount) {
        while (!isEndReached(current.Clone(), occurrences[0].size()) && occurrences[0].size() <= forcedCount) {
            addIfInRule(occurrences, current.Clone());
            current = current.addSeconds(getInterval());
        }

    }

    private void iterateMinutes(DateCollection[] occurrences, DateTime current, int forcedCount) {
        // After the first period, the end test uses the period cut to its whole minute. A period
        // that begins before the end is still expanded even when current's seconds lie past it.
        // The first period, where current equals the start, is tested as is.
        while (!isEndReached(DateTime.op_Inequality(start, current) ? new DateTime(current.getYear(), current.getMonth
                (), current
                .getDay(), current.getHour(), current.getMinute(), 0) : current.Clone(), occurrences[0].size()) && occurrences[0].size() <= forcedCount) {
            // A fresh list per period keeps set positions indexing within one period only.
            DateCollection minuteBoundary = new DateCollection();
            DateCollection[] candidates = {minuteBoundary};
            expandBySecond(candidates, current.Clone());
            applyBySetPos(occurrences, candidates);
            current = current.addMinutes(getInterval());
        }

    }

    private void iterateHours(DateCollection[] occurrences, DateTime current, int forcedCount) {
        // Same pattern as iterateMinutes, with the period cut to its whole hour for the end test.
        while (!isEndReached(DateTime.op_Inequality(start, current) ? new DateTime(current.getYear(), current
                .getMonth(), current.getDay(), current.getHour(), 0, 0) : current.Clone(), occurrences[0].size()) && occurrences[0].size() <= forcedCount) {
            DateCollection hourly = new DateCollection();
            DateCollection[] candidates = {hourly};
            expandByMinute(candidates, current.Clone());
            applyBySetPos(occurrences, candidates);
            current = current.addHours(getInterval());
        }

    }

    private void iterateDays(DateCollection[] occurrences, DateTime current, int forcedCount) {
        // Same pattern, with the end test using midnight of the day.
        while (!isEndReached(DateTime.op_Inequality(start, current) ? new DateTime(current.getYear(), current
                .getMonth(), current.getDay(), 0, 0, 0) : current.Clone(), occurrences[0].size()) && occurrences[0].size() <= forcedCount) {
            DateCollection dailyCandidates = new DateCollection();
            DateCollection[] candidates = {dailyCandidates};
            expandByHour(candidates, current.Clone());
            applyBySetPos(occurrences, candidates);
            current = current.addDays(getInterval());
        }

    }

    private void iterateWeeks(DateCollection[] occurrences, DateTime current, int forcedCount) {
        CalendarSystem calendar = CultureContext.getCurrent().getCalendar();
        // The week's first day, found through RecurrenceDateUtils.getWeekStartDate with the rule's
        // week start, stands for the period in the end test.
        while (!isEndReached(DateTime.op_Inequality(start, current) ? RecurrenceDateUtils.getWeekStartDate(current.Clone(), getWeekStart()) : current
                .Clone(), occurrences[0].size()) && occurrences[0].size() <= forcedCount) {
            DateCollection dailyCandidates = new DateCollection();
            DateCollection[] candidates = {dailyCandidates};
            expandByDay(candidates, current.Clone());
            applyBySetPos(occurrences, candidates);
            // Weeks are added through the current culture's calendar.
            current = calendar.addWeeks(current.Clone(), getInterval());
        }

    }

    private void iterateMonths(DateCollection[] occurrences, DateTime current, int forcedCount) {
        while (!isEndReached(DateTime.op_Inequality(start, current) ? new DateTime(current.getYear(), current
                .getMonth(), 1, 0, 0, 0) : current.Clone(), occurrences[0].size()) && occurrences[0].size() <= forcedCount) {
            DateCollection monthlyDates = new DateCollection();
            DateCollection[] candidates = {monthlyDates};
            expandByWeekDays(candidates, current.Clone());
            applyBySetPos(occurrences, candidates);
            // without any BY rules, skip months that lack the start day
            int monthStep = 0;
            // For example, a start on day 31 with interval 1 and no BY lists keeps adding one more
            // month while the stepped date's day differs from 31.
            while (current.addMonths(getInterval() + monthStep).getDay() != start.getDay() && getByMonthDay()
                    .size() == 0 && getByDay()
                    .size() == 0 && getByHour().size() == 0 && getByMinute().size() == 0 && getBySecond()
                    .size() == 0) {
                monthStep = monthStep + 1;
            }

            current = current.addMonths(getInterval() + monthStep);
        }

    }

    private void iterateYears(DateCollection[] occurrences, DateTime current, int forcedCount) {
        // The first day of the year stands for the period in the end test.
        while (!isEndReached(DateTime.op_Inequality(start, current) ? new DateTime(current.getYear(), 1, 1, 0, 0, 0)
                : current.Clone(), occurrences[0].size()) && occurrences[0].size() <= forcedCount) {
            DateCollection yearlyDates = new DateCollection();
            DateCollection[] candidates = {yearlyDates};
            expandByYearly(candidates, current.Clone());
            applyBySetPos(occurrences, candidates);
            current = current.addYears(getInterval());
        }

    }

    /**
     * True once the date passes the frame end. Otherwise end type 0 never ends, type 1 ends when
     * the date is after until, and type 2 ends when cnt has reached the count. For example, count
     * 5 with five dates collected ends the rule. An end type outside 0-2 makes every operand true,
     * so it always ends.
     */
    private boolean isEndReached(DateTime current, int cnt) {
        return (getEndType() != 2 || cnt >= getCount())
                && (getEndType() != 1 || !DateTime.op_LessThanOrEqual(current, getUntilTime()))
                && getEndType() != 0 || DateTime.op_GreaterThan(current, rangeEnd);
    }

    /**
     * Both frame bounds are inclusive.
     */
    private boolean isInRange(DateTime day) {
        return DateTime.op_GreaterThanOrEqual(day, rangeStart) && DateTime.op_LessThanOrEqual(day, rangeEnd);
    }

    private boolean matchesByMonth(DateTime day) {
        // An empty list matches every date; the same rule holds for each matches method below.
        return getByMonth().size() <= 0 || getByMonth().containsItem(day.getMonth());
    }

    private boolean matchesByWeekNo(DateTime day) {
        // A listed negative week number counts from the year's end. weekNo - weeksInYear - 1 turns
        // the last week of a 52-week year into -1, so the list matches either form.
        int weekNo = RecurrenceDateUtils.getWeekNumber(day.Clone(), getWeekStart());
        return getByWeekNo().size() <= 0 || getByWeekNo().containsItem(weekNo) ||
                getByWeekNo().containsItem(weekNo - RecurrenceDateUtils.getWeeksInYear(day.getYear(), getWeekStart()) - 1);
    }

    private boolean matchesByYearDay(DateTime day) {
        CalendarSystem calendar = CultureContext.getCurrent().getCalendar();
        // Day of year and its from-the-end form are both tried. For example, day 365 of a 365-day
        // year also matches -1.
        return getByYearDay().size() <= 0 || getByYearDay().containsItem(calendar.getDayOfYear(day.Clone())) ||
                getByYearDay().containsItem(calendar.getDayOfYear(day.Clone()) - calendar.getDaysInYear(day.getYear()) - 1);
    }

    private boolean matchesByMonthDay(DateTime day) {
        CalendarSystem calendar = CultureContext.getCurrent().getCalendar();
        // For example, day 30 of a 30-day month matches either 30 or -1.
        return getByMonthDay().size() <= 0 || getByMonthDay().containsItem(day.getDay()) ||
                getByMonthDay().containsItem(day.getDay() - calendar.getDaysInMonth(day.getYear(), day.getMonth()) - 1);
    }

    /**
     * For monthly and yearly rules, computes the weekday's ordinal and count within the month or
     * year. containsDayOccurrence can then match ordinals from the start or the end. Other
     * frequencies keep ordinal 0 and match on the weekday alone.
     */
    private boolean matchesByDay(DateTime day) {
        int nthOccurrence = 0;
        int nthOccurrenceFromEnd = 0;
        if (getFrequency() == 6) {
            nthOccurrence = RecurrenceDateUtils.getWeekdayOccurrenceInMonth(day.Clone());
            nthOccurrenceFromEnd = RecurrenceDateUtils.getWeekdayCountInMonth(day.Clone(), day.getDayOfWeek());
        }

        if (getFrequency() == 7) {
            nthOccurrence = RecurrenceDateUtils.getWeekdayOccurrenceInYear(day.Clone());
            nthOccurrenceFromEnd = RecurrenceDateUtils.getWeekdayCountInYear(day.Clone(), day.getDayOfWeek());
        }

        return getByDay().size() <= 0 || getByDay().containsDayOccurrence(new ByDay(nthOccurrence, day.getDayOfWeek
                ()), nthOccurrenceFromEnd);
    }

    private boolean matchesByHour(DateTime day) {
        return getByHour().size() <= 0 || getByHour().containsItem(day.getHour());
    }

    private boolean matchesByMinute(DateTime day) {
        return getByMinute().size() <= 0 || getByMinute().containsItem(day.getMinute());
    }

    private boolean matchesBySecond(DateTime day) {
        return getBySecond().size() <= 0 || getBySecond().containsItem(day.getSecond());
    }

    private boolean matchesAll(DateTime day) {
        return matchesByMonth(day.Clone()) && matchesByWeekNo(day.Clone()) && matchesByYearDay(day.Clone()) &&
                matchesByMonthDay(day.Clone()) && matchesByDay(day.Clone()) && matchesByHour(day.Clone()) &&
                matchesByMinute(day.Clone()) && matchesBySecond(day.Clone());
    }

    /**
     * Last step of the expansion chain. Each listed second gives a candidate that must pass
     * addIfInRule's full match. Without seconds, the date itself goes through the frequency match.
     */
    private void expandBySecond(DateCollection[] occurrences, DateTime current) {
        if (getBySecond().size() > 0) {
            for (int i = 0; i < getBySecond().size(); i++) {
                addIfInRule(occurrences,
                        new DateTime(current.getYear(), current.getMonth(), current.getDay(), current.getHour
                                (),
                                current.getMinute(), getBySecond().get_Item(i).intValue()));
            }

        } else {
            addIfFrequencyMatches(occurrences, current.Clone());
        }

    }

    /**
     * Puts each listed minute into the date, keeping its second, and hands each result on for
     * second expansion; without minutes the date passes on unchanged.
     */
    private void expandByMinute(DateCollection[] occurrences, DateTime current) {
        if (getByMinute().size() > 0) {
            for (int i = 0; i < getByMinute().size(); i++) {
                expandBySecond(occurrences,
                        new DateTime(current.getYear(), current.getMonth(), current.getDay(), current.getHour
                                (),
                                getByMinute().get_Item(i).intValue(), current.getSecond()));
            }

        } else {
            expandBySecond(occurrences, current.Clone());
        }

    }

    /**
     * Puts each listed hour into the date, keeping minute and second, before minute expansion.
     */
    private void expandByHour(DateCollection[] occurrences, DateTime current) {
        if (getByHour().size() > 0) {
            for (int i = 0; i < getByHour().size(); i++) {
                expandByMinute(occurrences,
                        new DateTime(current.getYear(), current.getMonth(), current.getDay(), getByHour()
                                .get_Item(i).intValue(),
                                current.getMinute(), current.getSecond()));
            }

        } else {
            expandByMinute(occurrences, current.Clone());
        }

    }

    /**
     * Moves the date within its week to each listed weekday. The shift is the difference between
     * the offsets that RecurrenceDateUtils.getDayOffsetFromWeekStart gives for the target and the
     * current weekday. So the move stays inside the week that the rule's week start defines.
     */
    private void expandByDay(DateCollection[] occurrences, DateTime current) {
        if (getByDay().size() > 0) {
            for (int i = 0; i < getByDay().size(); i++) {
                expandByHour(occurrences,
                        current.addDays(RecurrenceDateUtils.getDayOffsetFromWeekStart(getByDay().get_Item(i).getDayOfWeek(), getWeekStart())
                                - RecurrenceDateUtils.getDayOffsetFromWeekStart(current.getDayOfWeek(), getWeekStart())).Clone());
            }

        } else {
            expandByHour(occurrences, current.Clone());
        }

    }

    /**
     * Month-level expansion. Month days and weekday occurrences land in one shared list through
     * the candidates array. Each date in that list is then expanded by hour, and when none result
     * the date itself is expanded.
     */
    private void expandByWeekDays(DateCollection[] occurrences, DateTime current) {
        DateCollection monthly = new DateCollection();
        DateCollection[] candidates = {monthly};
        expandByMonthDay(candidates, current.Clone());
        monthly = candidates[0];
        // Yearly rules resolve weekday ordinals within the year in expandByDayOfYear instead, so
        // they are not resolved again per month here.
        if (getFrequency() != 7) {
            expandByDayOccurrence(candidates, current.Clone());
            monthly = candidates[0];
        }

        if (monthly.size() > 0) {
            for (int i = 0; i < monthly.size(); i++) {
                expandByHour(occurrences, monthly.getDateTime(i).Clone());
            }

        } else {
            expandByHour(occurrences, current.Clone());
        }

    }

    private void expandByMonthDay(DateCollection[] occurrences, DateTime current) {
        CalendarSystem calendar = CultureContext.getCurrent().getCalendar();
        for (int i = 0; i < getByMonthDay().size(); i++) {
            // RecurrenceDateUtils.resolveIndex converts the listed value with the month's length.
            // A resulting day beyond the month, such as 31 in a 30-day month, is skipped.
            int day = RecurrenceDateUtils.resolveIndex(getByMonthDay().get_Item(i).intValue(), calendar.getDaysInMonth(current.getYear(), current.getMonth()));
            if (day <= calendar.getDaysInMonth(current.getYear(), current.getMonth())) {
                current = new DateTime(current.getYear(), current.getMonth(), day, current.getHour(), current
                        .getMinute(), current.getSecond());
                expandByHour(occurrences, current.Clone());
            }

        }

    }

    /**
     * Ordinal 0 expands to every occurrence of that weekday in the month, from 1 up to the count
     * RecurrenceDateUtils reports. A nonzero ordinal gives just that one occurrence.
     */
    private void expandByDayOccurrence(DateCollection[] occurrences, DateTime current) {
        for (int i = 0; i < getByDay().size(); i++) {
            if (getByDay().get_Item(i).getNthOccurrence() == 0) {
                for (int c = 1; c <= RecurrenceDateUtils.getWeekdayCountInMonth(current.Clone(), getByDay().get_Item(i).getDayOfWeek()); c++) {
                    RecurrenceDateUtils.getWeekdayInMonth(current.Clone(), new ByDay(c, getByDay().get_Item(i).getDayOfWeek()))
                            .CloneTo(current);
                    expandByHour(occurrences, current.Clone());
                }

            } else {
                RecurrenceDateUtils.getWeekdayInMonth(current.Clone(), getByDay().get_Item(i)).CloneTo(current);
                expandByHour(occurrences, current.Clone());
            }

        }

    }

    /**
     * Year-level expansion gathers candidates from months, week numbers, year days and weekdays in
     * the year into one list. Each candidate then goes through month-level expansion, and the
     * year's date is used when none result.
     */
    private void expandByYearly(DateCollection[] occurrences, DateTime current) {
        DateCollection yearly = new DateCollection();
        DateCollection[] candidates = {yearly};
        expandByMonth(candidates, current.Clone());
        expandByWeekNo(candidates, current.Clone());
        expandByYearDay(candidates, current.Clone());
        expandByDayOfYear(candidates, current.Clone());
        yearly = candidates[0];
        if (yearly.size() > 0) {
            for (int i = 0; i < yearly.size(); i++) {
                expandByWeekDays(occurrences, yearly.getDateTime(i).Clone());
            }

        } else {
            expandByWeekDays(occurrences, current.Clone());
        }

    }

    private void expandByMonth(DateCollection[] occurrences, DateTime current) {
        CalendarSystem calendar = CultureContext.getCurrent().getCalendar();
        for (int i = 0; i < getByMonth().size(); i++) {
            // The listed month is resolved against the year's month count. The day is clamped to
            // the month's length, so day 31 becomes 30 in a 30-day month.
            int monthNumber = RecurrenceDateUtils.resolveIndex(getByMonth().get_Item(i).intValue(), calendar.getMonthsInYear(current.getYear()));
            int days = calendar.getDaysInMonth(current.getYear(), monthNumber);
            int day = current.getDay() > days ? days : current.getDay();
            current = new DateTime(current.getYear(), monthNumber, day, current.getHour(), current.getMinute(),
                    current.getSecond());
            // With month days the month's date is expanded further. Without them it is a candidate
            // itself, checked by frequency.
            if (getByMonthDay().size() > 0) {
                expandByMonthDay(occurrences, current.Clone());
            } else {
                addIfFrequencyMatches(occurrences, current.Clone());
            }

        }

    }

    private void expandByWeekNo(DateCollection[] occurrences, DateTime current) {
        for (int i = 0; i < getByWeekNo().size(); i++) {
            // Each listed week number is paired with the rule start's weekday, so the candidate
            // falls on that weekday in the given week.
            ByDay byDay = new ByDay(getByWeekNo().get_Item(i).intValue(), start.getDayOfWeek());
            DateTime day = RecurrenceDateUtils.getDateOfWeekNo(current.getYear(), byDay, getWeekStart()).Clone();
            addIfFrequencyMatches(occurrences,
                    new DateTime(day.getYear(), day.getMonth(), day.getDay(), current.getHour(), current
                            .getMinute(), current.getSecond()).Clone());
        }

    }

    private void expandByYearDay(DateCollection[] occurrences, DateTime current) {
        CalendarSystem calendar = CultureContext.getCurrent().getCalendar();
        for (int i = 0; i < getByYearDay().size(); i++) {
            // The candidate is the year's first day plus the resolved index minus one. For
            // example, value 32 lands 31 days after the first day, keeping the current time of
            // day.
            new DateTime(current.getYear(), 1, 1, current
                    .getHour(), current.getMinute(), current.getSecond()).addDays(RecurrenceDateUtils.resolveIndex(getByYearDay().get_Item(i).intValue(),
                    calendar.getDaysInYear(current.getYear())) - 1).CloneTo(current);
            addIfFrequencyMatches(occurrences, current.Clone());
        }

    }

    private void expandByDayOfYear(DateCollection[] occurrences, DateTime current) {
        for (int i = 0; i < getByDay().size(); i++) {
            // Same as expandByDayOccurrence but over the whole year. Ordinal 0 gives every such
            // weekday in the year, and other ordinals give one date.
            if (getByDay().get_Item(i).getNthOccurrence() == 0) {
                for (int c = 1; c <= RecurrenceDateUtils.getWeekdayCountInYear(current.Clone(), getByDay().get_Item(i).getDayOfWeek()); c++) {
                    RecurrenceDateUtils.getWeekdayInYear(current.Clone(), new ByDay(c, getByDay().get_Item(i).getDayOfWeek()))
                            .CloneTo(current);
                    addIfFrequencyMatches(occurrences, current.Clone());
                }

            } else {
                RecurrenceDateUtils.getWeekdayInYear(current.Clone(), getByDay().get_Item(i)).CloneTo(current);
                addIfFrequencyMatches(occurrences, current.Clone());
            }

        }

    }

    private String buildFriendlyText() {
        TextBuilder builder = new TextBuilder();
        // The interval number and the plural form are shown only when the interval exceeds 1;
        // otherwise just the frequency word is used.
        builder.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{interval > 1
                ? IntegerFormatter.format(interval) : StringFormatter.EMPTY, interval > 1
                ? StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{frequencyWord(),
                StringDecoder.decode(new byte[]{})}) : frequencyWord()}));
        builder.append(buildByRules());
        // The end phrase follows the active end type: the until date for 1, the count for 2,
        // nothing for 0.
        if (getEndType() == 1) {
            builder.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{until.toString()}));
        } else if (getEndType() == 2) {
            builder.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{IntegerFormatter.format(count)}));
        }

        return StringFormatter.concat(new String[]{builder.toString(),
                StringDecoder.decode(new byte[]{})});
    }

    private String frequencyWord() {
        // Unknown codes give StringFormatter.EMPTY here, unlike frequencyName, which throws.
        switch (frequency) {
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{});
            default:
                return StringFormatter.EMPTY;
        }
    }

    private String buildByRules() {
        // Each non-empty list adds one fragment. Trailing commas are trimmed per fragment and once
        // more at the end.
        TextBuilder sb = new TextBuilder();
        if (getByMonth().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{formatNumberPart
                    (getByMonth(), true)}));
        }

        if (getByWeekNo().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd
                    (formatNumberPart(getByWeekNo(), false), new char[]{','})}));
        }

        if (getByYearDay().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd
                    (formatNumberPart(getByYearDay(), false), new char[]{','})}));
        }

        if (getByMonthDay().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd
                    (formatNumberPart(getByMonthDay(), false), new char[]{','})}));
        }

        if (getByDay().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd
                    (formatByDay(getByDay()), new char[]{','})}));
        }

        if (getByHour().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd
                    (formatNumberPart(getByHour(), false), new char[]{','})}));
        }

        if (getBySecond().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd
                    (formatNumberPart(getBySecond(), false), new char[]{','})}));
        }

        if (getBySetPos().size() > 0) {
            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd
                    (formatNumberPart(getBySetPos(), false), new char[]{','})}));
        }

        return StringFormatter.trimEnd(sb.toString(), new char[]{','});
    }

    private String formatByDay(ByDayCollection days) {
        TextBuilder sb = new TextBuilder();
        for (int i = 0; i < days.size(); i++) {
            // The suffix is chosen by how the formatted ordinal ends. The second-to-last item gets
            // a different separator from the others.
            String sign = StringDecoder.decode(new byte[]{});
            String separator = i == days.size() - 2 ? StringDecoder.decode(new byte[]{})
                    : StringDecoder.decode(new byte[]{});
            // Items covering all occurrences print just the day name, without an ordinal.
            if (!days.get_Item(i).isAllOccurrences()) {
                sb.append(StringFormatter.trimStart(IntegerFormatter.format(days.get_Item(i).getNthOccurrence()), new char[]{}));
                if (StringFormatter.endsWith(StringFormatter.trimStart(IntegerFormatter.format(days.get_Item(i).getNthOccurrence()),
                        new char[]{}), StringDecoder.decode(new byte[]{}))) {
                    sign = StringDecoder.decode(new byte[]{});
                } else if (StringFormatter.endsWith(StringFormatter.trimStart(IntegerFormatter.format(days.get_Item(i).getNthOccurrence()),
                        new char[]{}), StringDecoder.decode(new byte[]{}))) {
                    sign = StringDecoder.decode(new byte[]{});
                } else if (StringFormatter.endsWith(StringFormatter.trimStart(IntegerFormatter.format(days.get_Item(i).getNthOccurrence()),
                        new char[]{}), StringDecoder.decode(new byte[]{}))) {
                    sign = StringDecoder.decode(new byte[]{});
                }

                // Positive ordinals take the suffix directly, while zero and negative ones use a
                // separate format.
                if (days.get_Item(i).getNthOccurrence() > 0) {
                    sb.append(sign);
                } else {
                    sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{sign}));
                }

            }

            sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{EnumExtensions
                    .toString(DayOfWeek.class, days.get_Item(i).getDayOfWeek()), separator}));
        }

        return sb.toString();
    }

    /**
     * Month lists are written as month names. Other lists are written as numbers with a suffix
     * chosen from their last digits, and positive and non-positive values take separate formats.
     */
    private String formatNumberPart(ByNumberCollection numbers, boolean isMonth) {
        TextBuilder sb = new TextBuilder();
        for (int i = 0; i < numbers.size(); i++) {
            // The second-to-last item gets a different separator from the others.
            String separator = i == numbers.size() - 2 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            if (isMonth) {
                sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{monthName(numbers.get_Item(i).intValue()),
                        separator}));
            } else {
                String sign = StringDecoder.decode(new byte[]{});
                sb.append(StringFormatter.trimStart(IntegerFormatter.format(numbers.get_Item(i).intValue()), new char[]{}));
                if (StringFormatter.endsWith(StringFormatter.trimStart(IntegerFormatter.format(numbers.get_Item(i).intValue()),
                        new char[]{}), StringDecoder.decode(new byte[]{}))) {
                    sign = StringDecoder.decode(new byte[]{});
                } else if (StringFormatter.endsWith(StringFormatter.trimStart(IntegerFormatter.format(numbers.get_Item(i).intValue()),
                        new char[]{}), StringDecoder.decode(new byte[]{}))) {
                    sign = StringDecoder.decode(new byte[]{});
                } else if (StringFormatter.endsWith(StringFormatter.trimStart(IntegerFormatter.format(numbers.get_Item(i).intValue()),
                        new char[]{}), StringDecoder.decode(new byte[]{}))) {
                    sign = StringDecoder.decode(new byte[]{});
                }

                if (numbers.get_Item(i).intValue() > 0) {
                    sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{sign,
                            separator}));
                } else {
                    sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{sign,
                            separator}));
                }

            }

        }

        return sb.toString();
    }

    private String monthName(int number) {
        // Accepts 1-12 only; anything else throws ArgumentOutOfRangeException.
        switch (number) {
            case 1:
                return StringDecoder.decode(new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{});
            case 8:
                return StringDecoder.decode(new byte[]{});
            case 9:
                return StringDecoder.decode(new byte[]{});
            case 10:
                return StringDecoder.decode(new byte[]{});
            case 11:
                return StringDecoder.decode(new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{});
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Candidates of one period are sorted so positions refer to time order. Each position is
     * resolved against the candidate count and converted to a zero-based index. Indexes outside
     * the list, for example position 7 among 5 candidates, are ignored. A chosen date must not
     * reach the end, must be new, must not precede the start, and must lie in the frame.
     */
    private void applyBySetPos(DateCollection[] occurrences, DateCollection[] monthly) {
        monthly[0].sort();
        ArrayList indexes = new ArrayList();
        if (monthly[0].size() > 0) {
            for (int i = 0; i < getBySetPos().size(); i++) {
                indexes.addItem(RecurrenceDateUtils.resolveIndex(getBySetPos().get_Item(i).intValue(), monthly[0].size()) - 1);
            }

            if (indexes.size() > 0) {
                indexes.sort();
                for (int i = 0; i < indexes.size(); i++) {
                    int index = (Integer) indexes.get_Item(i);
                    if (index < monthly[0].size() && index >= 0) {
                        if (!isEndReached(monthly[0].getDateTime(index).Clone(), occurrences[0].size()) && !occurrences[0]
                                .containsItem(monthly[0].getDateTime(index).Clone()) && DateTime
                                .op_GreaterThanOrEqual(monthly[0].getDateTime(index), start) && isInRange(monthly[0]
                                .getDateTime(index).Clone())) {
                            occurrences[0].addItem(monthly[0].getDateTime(index).Clone());
                        }

                    }

                }

            } else {
                // Without set positions, every candidate of the period is filtered individually
                // through addIfInRule.
                for (int i = 0; i < monthly[0].size(); i++) {
                    addIfInRule(occurrences, monthly[0].getDateTime(i).Clone());
                }

            }

        }

    }

    /**
     * Compares this rule with another recurrence rule.
     *
     * @param rule Rule to compare with.
     * @return True if both rules are equal.
     */
    public boolean equals(RecurrenceRule rule) {
        // Compares every setting, including all nine BY lists. Because the getters create missing
        // lists, a list never touched compares the same way as one created empty.
        if (ObjectHelper.referenceEquals(null, rule)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, rule)) {
            return true;
        }
        return ObjectHelper.areEqual(Integer.valueOf(rule.getWeekStart()), Integer.valueOf(getWeekStart()))
                && ObjectHelper.areEqual(Integer.valueOf(rule.getFrequency()),
                Integer.valueOf(getFrequency())) && ObjectHelper.areEqual(rule.getUntilTime().Clone(), getUntilTime().Clone())
                && ObjectHelper.areEqual(Integer.valueOf(rule.getCount()), Integer.valueOf(getCount()))
                && ObjectHelper.areEqual(Integer.valueOf(rule.getInterval()), Integer.valueOf(getInterval()))
                && ObjectHelper.areEqual(Integer.valueOf(rule.getEndType()), Integer.valueOf(getEndType()))
                && ObjectHelper.areEqual(rule.getBySecond(), getBySecond())
                && ObjectHelper.areEqual(rule.getByMinute(), getByMinute())
                && ObjectHelper.areEqual(rule.getByHour(), getByHour())
                && ObjectHelper.areEqual(rule.getByMonth(), getByMonth())
                && ObjectHelper.areEqual(rule.getBySetPos(), getBySetPos())
                && ObjectHelper.areEqual(rule.getByDay(), getByDay())
                && ObjectHelper.areEqual(rule.getByMonthDay(), getByMonthDay())
                && ObjectHelper.areEqual(rule.getByYearDay(), getByYearDay())
                && ObjectHelper.areEqual(rule.getByWeekNo(), getByWeekNo());
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        // Requires the exact runtime type, so an instance of a subclass is never equal to a
        // RecurrenceRule.
        if (ObjectHelper.getType(obj) != Operators.typeOf(RecurrenceRule.class)) {
            return false;
        }
        return equals((RecurrenceRule) obj);
    }

    @Override
    public int hashCode() {
        // Combines the same settings as equals, multiplying by 397 and applying XOR at each step.
        // Calling it creates any BY list not yet created.
        return (((((((((((((getByDay().hashCode() * 397 ^ getByHour().hashCode()) * 397 ^ getByMinute().hashCode())
                * 397 ^ getByMonth().hashCode()) * 397 ^ getByMonthDay().hashCode()) * 397 ^ getBySecond().hashCode())
                * 397 ^ getBySetPos().hashCode()) * 397 ^ getByWeekNo().hashCode()) * 397 ^ getByYearDay().hashCode())
                * 397 ^ getCount()) * 397 ^ getEndType()) * 397 ^ getFrequency()) * 397 ^ getInterval()) * 397
                ^ getUntilTime().hashCode()) * 397 ^ getWeekStart();
    }

    // Keywords looked up by the parser: frequencies (0-6), week days (7-13) and rule parts (14-22).
    private static final StringSwitchMap keywordTable = new StringSwitchMap(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
}
