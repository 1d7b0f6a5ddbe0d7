/*
 * The pattern's runtime class is tested in a fixed order (daily, weekly, monthly, yearly), and the
 * matching RecurrencePattern converter builds the rule. Each call returns a new recurrence holding
 * exactly that one rule.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Turns a recurrence pattern (daily, weekly, monthly, yearly) into a calendar recurrence holding the
 * equivalent recurrence rule.
 */
class RecurrencePatternConverter
{
    CalendarRecurrence convert(RecurrencePattern pattern)
    {
        RecurrenceRule property;
        if (pattern instanceof DailyRecurrencePattern)
        {
            property = RecurrencePattern.convertDaily((DailyRecurrencePattern) pattern);
        }
        else if (pattern instanceof WeeklyRecurrencePattern)
        {
            property = RecurrencePattern.convertWeekly((WeeklyRecurrencePattern) pattern);
        }
        else if (pattern instanceof MonthlyRecurrencePattern)
        {
            property = RecurrencePattern.convertMonthly((MonthlyRecurrencePattern) pattern);
        }
        else if (pattern instanceof YearlyRecurrencePattern)
        {
            property = RecurrencePattern.convertYearly((YearlyRecurrencePattern) pattern);
        }
        else
        {
            // Also reached for a null pattern, since instanceof is false for null.
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }

        CalendarRecurrence recurrence = new CalendarRecurrence();
        // The built rule is not added directly; its pattern text is parsed back into the rule that
        // is added.
        recurrence.getRRules().addItem(RecurrenceRule.parse(property.getPattern().toString()));
        return recurrence;
    }
}
