/*
 * Turns a parsed recurrence node into a CalendarRecurrence that holds one RecurrenceRule.
 * toCalendarRecurrence first builds the recurrence from the start, exception and extra dates, then
 * sets the rule's end, and last sets the frequency, interval and by-parts chosen by the node's
 * name. Every helper reads the source and rule fields that this call has just set, so the helpers
 * work only inside it. All keyword lookups go through one shared table whose positions choose the
 * branch: 0–8 for the node name, 9–13 for week ordinals, 14–16 for end types and 17–23 for
 * weekdays. An unknown keyword raises an exception.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

class RecurrenceRuleReader {
    /**
     * The node being read; it is replaced at the start of each toCalendarRecurrence call.
     */
    private com.aspose.email.internal.parsing.ExDateValue source;
    /**
     * The rule being filled; a new one is created for each call, so two calls running at once on
     * one reader would overwrite each other's state.
     */
    private RecurrenceRule rule;
    /**
     * Twenty-four keywords whose positions, 0 to 23, are the indices tested by the switches below.
     */
    private static final com.aspose.email.internal.lang.HeaderKeyTable tokenMap = new com.aspose.email.internal.lang.HeaderKeyTable(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));

    CalendarRecurrence toCalendarRecurrence(com.aspose.email.internal.parsing.ExDateValue source)
    {
        rule = new RecurrenceRule();
        this.source = source;

        // The rule is filled before it is added; if applyEndRule or applyFrequency throws, nothing
        // is added and the exception leaves this call.
        CalendarRecurrence recurrence = buildRecurrence();
        applyEndRule();
        applyFrequency();
        recurrence.getRRules().add(rule);

        return recurrence;
    }

    private void applyFrequency()
    {
        // The name is upper-cased before lookup. Indices 0–7 pick a rule setter, 8 is refused, and
        // any other result, including a miss, raises an error that includes the name.
        switch (tokenMap.indexOf(com.aspose.email.internal.arrays.StringUtil.toUpper(source.getName())))
        {
        case 0:
            setDailyRule();
            break;
        case 1:
            setWeeklyRule();
            break;
        case 2:
            setMonthlyByMonthDay();
            break;
        case 3:
            setMonthlyByWeekday();
            break;
        case 4:
            setMonthlyByWeekdayGroups();
            break;
        case 5:
            setYearlyRule();
            break;
        case 6:
            setYearlyByDay();
            break;
        case 7:
            setYearlyByWeekdayGroups();
            break;
        case 8:
            // Index 8 is a known keyword, refused with its own fixed message rather than the one
            // used by the default branch.
            throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));
        default:
            throw new com.aspose.email.system.exceptions.Exception(com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{source.getName()}));
        }
    }

    private CalendarRecurrence buildRecurrence()
    {
        CalendarRecurrence recurrence = new CalendarRecurrence();

        // The start date is read from one attribute of the source node, and only its first ten
        // characters are parsed.
        recurrence.setStartDateTime(parseDate(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()).Clone());

        // The cast expects selectNodes to yield ExDateValue items; any other item type fails with
        // ClassCastException in the loop.
        for (com.aspose.email.internal.parsing.ExDateValue exDate : (Iterable<com.aspose.email.internal.parsing.ExDateValue>) source.selectNodes(HiddenStringDecoder.decode(new byte[]{})))
        {
            recurrence.getExDates().addItem(parseDate(exDate.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()).Clone());
        }

        for (com.aspose.email.internal.parsing.ExDateValue rDate : (Iterable<com.aspose.email.internal.parsing.ExDateValue>) source.selectNodes(HiddenStringDecoder.decode(new byte[]{})))
        {
            recurrence.getExDates().addItem(parseDate(rDate.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()).Clone());
            recurrence.getRDates().addItem(parseDate(rDate.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()).Clone());
        }

        return recurrence;
    }

    private void addByMonth()
    {
        // The attribute text is converted to a byte by ValueConverter.toByte and added to the
        // month list.
        rule.getByMonth().add(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));
    }

    private void addByMonthDay()
    {
        // The same byte conversion is used for the day of the month.
        rule.getByMonthDay().add(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));
    }

    private void addByDay()
    {
        // The ordinal stays 0 when the attribute is not table entry 9–13; entries 9–12 map to 1–4
        // and entry 13 maps to -1.
        int ordinal = 0;

        switch (tokenMap.indexOf(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()))
        {
        case 9:
            ordinal = 1;
            break;
        case 10:
            ordinal = 2;
            break;
        case 11:
            ordinal = 3;
            break;
        case 12:
            ordinal = 4;
            break;
        case 13:
            ordinal = -1;
            break;
        default:
            break;
        }

        // The weekday number comes from parseWeekday, so, for example, an ordinal from entry 10
        // with weekday entry 19 gives ByDay(2, 3).
        rule.getByDay().add(new ByDay(ordinal, parseWeekday(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue())));
    }

    /**
     * Makes four independent checks, each comparing one attribute with a fixed keyword, and more
     * than one can apply. The first adds weekdays 1–5 with no ordinal, the second adds 6 and 0,
     * and the last two add set positions 1 and -1.
     */
    private void addWeekdayGroups()
    {
        if (HiddenStringDecoder.decode(new byte[]{}).equals(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()))
        {
            rule.getByDay().add(new ByDay(0, 1));
            rule.getByDay().add(new ByDay(0, 2));
            rule.getByDay().add(new ByDay(0, 3));
            rule.getByDay().add(new ByDay(0, 4));
            rule.getByDay().add(new ByDay(0, 5));
        }

        if (HiddenStringDecoder.decode(new byte[]{}).equals(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()))
        {
            rule.getByDay().add(new ByDay(0, 6));
            rule.getByDay().add(new ByDay(0, 0));
        }

        if (HiddenStringDecoder.decode(new byte[]{}).equals(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()))
        {
            rule.getBySetPos().add(1);
        }

        if (HiddenStringDecoder.decode(new byte[]{}).equals(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()))
        {
            rule.getBySetPos().add(-1);
        }
    }

    private void setDailyRule()
    {
        // Frequency code 4 together with the node's interval; no by-parts are added.
        rule.setFrequency(4);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));
    }

    private void setWeeklyRule()
    {
        rule.setFrequency(5);
        // The week start is fixed at 0, the same number parseWeekday returns for table entry 23.
        rule.setWeekStart(0);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        // For this branch the weekdays come from the inner text of child nodes rather than from an
        // attribute.
        addWeekdayGroupsFromList();
    }

    private void setMonthlyByMonthDay()
    {
        // Frequency code 6 plus one day-of-month value.
        rule.setFrequency(6);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        addByMonthDay();
    }

    private void setMonthlyByWeekday()
    {
        // Frequency code 6 plus one weekday with an ordinal.
        rule.setFrequency(6);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        addByDay();
    }

    private void setMonthlyByWeekdayGroups()
    {
        // Frequency code 6 plus the weekday groups and set positions from addWeekdayGroups.
        rule.setFrequency(6);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        addWeekdayGroups();
    }

    private void setYearlyRule()
    {
        // Frequency code 7 plus a month and a day of the month.
        rule.setFrequency(7);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        addByMonth();
        addByMonthDay();
    }

    private void setYearlyByDay()
    {
        // Uses frequency code 6, the same code the monthly setters use, even though this branch is
        // reached through table index 6.
        rule.setFrequency(6);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        // expressed as a monthly rule, so the yearly interval is counted in months
        if (rule.getInterval() > 1)
        {
            // For example, an interval of 2 becomes 24 and 3 becomes 36.
            rule.setInterval(rule.getInterval() * 12);
        }

        // Both a month and an ordinal weekday are added to the rule.
        addByMonth();
        addByDay();
    }

    private void setYearlyByWeekdayGroups()
    {
        // Frequency code 7 plus a month and the weekday groups.
        rule.setFrequency(7);
        rule.setInterval(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        addByMonth();
        addWeekdayGroups();
    }

    private void applyEndRule()
    {
        // Table entry 14 gives end type 0, 15 gives 1 and 16 gives 2. Type 2 then reads a count
        // and type 1 an until date, while type 0 reads nothing more.
        rule.setEndType(parseEndType(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));

        if (rule.getEndType() == 2)
        {
            rule.setCount(com.aspose.email.internal.arrays.ValueConverter.toByte(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()));
        }

        if (rule.getEndType() == 1)
        {
            rule.setUntilDateTime(parseDate(source.getAttributes().getItem(HiddenStringDecoder.decode(new byte[]{})).getValue()).Clone());
        }
    }

    private void addWeekdayGroupsFromList()
    {
        // Each matching child adds one weekday with ordinal 0.
        for (com.aspose.email.internal.parsing.ExDateValue day : (Iterable<com.aspose.email.internal.parsing.ExDateValue>) source.selectNodes(HiddenStringDecoder.decode(new byte[]{})))
        {
            rule.getByDay().add(new ByDay(0, parseWeekday(day.getInnerText())));
        }
    }

    static DateTime parseDate(String date)
    {
        // Only the first ten characters are parsed, using the invariant culture, so anything after
        // them is ignored.
        return DateTime.parse(com.aspose.email.internal.arrays.StringUtil.substringLength(date, 0, 10), com.aspose.email.internal.culture.CultureInfo.getInvariant());
    }

    private static int parseEndType(String endType)
    {
        // The value is upper-cased before lookup, and any text outside entries 14–16 throws with
        // that text in the message.
        switch (tokenMap.indexOf(com.aspose.email.internal.arrays.StringUtil.toUpper(endType)))
        {
        case 14:
            return 0;
        case 15:
            return 1;
        case 16:
            return 2;
        default:
            throw new com.aspose.email.system.exceptions.Exception(com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{endType}));
        }
    }

    private static int parseWeekday(String weekday)
    {
        // Entries 17–22 give 1–6 and entry 23 gives 0; any other text throws with that text in the
        // message.
        switch (tokenMap.indexOf(com.aspose.email.internal.arrays.StringUtil.toUpper(weekday)))
        {
        case 17:
            return 1;
        case 18:
            return 2;
        case 19:
            return 3;
        case 20:
            return 4;
        case 21:
            return 5;
        case 22:
            return 6;
        case 23:
            return 0;
        default:
            throw new com.aspose.email.system.exceptions.Exception(com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{weekday}));
        }
    }
}
