/*
 * Parses date-time text into a DateTime and a separate TimeSpan offset, returning the time with
 * that offset subtracted. Both entry points try regular expressions first and read fixed
 * capture-group numbers for year, month, day, time and zone. tryParse falls back to a second
 * pattern and then to DateTime.parse, and reports failure by returning false with
 * DateTime.MinValue. parse uses its own pattern, hands unmatched text to tryParse, and throws
 * FormatException instead of returning false. Month names go through parseMonth, and zone text
 * goes through parseZone, which reads zoneTable.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

class DateTimeParser
{
    /**
     * Twelve entries; parseMonth turns a match at position i into month number i + 1.
     */
    private static final String monthNames[] = {
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
            ResourceDecoder.decodeString(new byte[] {}) };

    /**
     * Twelve zone keys; parseZone switches on the position a key is found at, so reordering them
     * changes the offsets returned.
     */
    private static final com.aspose.email.internal.runtime.HeaderKeyTable zoneTable =
            new com.aspose.email.internal.runtime.HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
                                                                 ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
                                                                 ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
                                                                 ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
                                                                 ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
                                                                 ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

    /**
     * Writes its results into element 0 of the caller's arrays through CloneTo, so both arrays
     * must already hold instances; returns false with date[0] set to DateTime.MinValue when
     * nothing can be parsed.
     */
    public static boolean tryParse(String value, DateTime[] date, TimeSpan[] offset)
    {
        // Resets the offset first, so every path that does not find a zone, including failures,
        // leaves a zero offset.
        TimeSpan.Zero.CloneTo(offset[0]);
        // These numbers must match the capture groups of the pattern built below; if the pattern
        // changes, they must be renumbered.
        int monthGroup = 10;
        int leadingGroup = 1;
        int dayGroup = 4;
        int dayNumGroup = 9;
        int yearGroup = 14;
        int hourGroup = 16;
        int minuteGroup = 17;
        int secondGroup = 19;
        int zoneGroup = 23;

        String pattern =
                com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {});

        com.aspose.email.internal.regex.Match m = com.aspose.email.internal.regex.Regex.findMatch(value, pattern);
        if (!m.success())
        {
            // A second pattern is tried only when the first one does not match.
            m = com.aspose.email.internal.regex.Regex.findMatch(value, ResourceDecoder.decodeString(new byte[] {}));
        }

        if (!m.success())
        {
            // Null or empty text skips DateTime.parse and fails at once.
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
            {
                try
                {
                    // This path never sets an offset, so offset[0] stays zero.
                    DateTime.parse(value).CloneTo(date[0]);
                    return true;
                }
                catch (FormatException e)
                {
                    DateTime.MinValue.CloneTo(date[0]);
                }
            }
            else
            {
                DateTime.MinValue.CloneTo(date[0]);
            }
            return false;
        }

        try
        {
            // Any year below 1000 is adjusted, not just two-digit ones: "150" is not below 50, so
            // it becomes 2050.
            int year = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(yearGroup).value());

            // Two-digit years: 00-49 map to 2000-2049, the rest to the 1900s.
            if (year < 1000)
            {
                if (year < 50)
                {
                    year += 2000;
                }
                else
                {
                    year += 1900;
                }
            }
            int month = 1;
            if (m.groups().get(monthGroup).success())
            {
                month = parseMonth(m.groups().get(monthGroup).value());
            }

            // A numeric month overrides the month name.
            if (m.groups().get(dayNumGroup).success())
            {
                month = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(dayNumGroup).value());
            }

            int day = 1;

            // When a group is absent, its defaults apply: day 1, hour, minute and second 0, and
            // month 1 unless set above.
            if (m.groups().get(dayGroup).success())
            {
                day = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(dayGroup).value());
            }

            int hour = 0;

            if (m.groups().get(hourGroup).success())
            {
                hour = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(hourGroup).value());
            }

            int minute = 0;

            if (m.groups().get(minuteGroup).success())
            {
                minute = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(minuteGroup).value());
            }

            int second = 0;

            if (m.groups().get(secondGroup).success())
            {
                second = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(secondGroup).value());
            }

            // Without a zone group, the offset stays at the zero set at the start.
            if (m.groups().get(zoneGroup).success())
            {
                parseZone(m.groups().get(zoneGroup).value()).CloneTo(offset[0]);
            }

            DateTime dt = new DateTime(year, month, day, hour, minute, second, 0, 1L);
            // Subtracting the offset turns local time into offset-free time: 10:00 with a +02:00
            // offset is stored as 08:00.
            DateTime.op_Subtraction(dt, offset[0]).CloneTo(date[0]);
            return true;
        }
        catch (RuntimeException ex)
        {
            // Bad numbers, an unknown month name or an out-of-range date all end here as a false
            // result.
            DateTime.MinValue.CloneTo(date[0]);
            return false;
        }
    }

    /**
     * Throwing counterpart of tryParse: returns the offset-adjusted time, leaves the zone offset
     * in offset[0] (which must already hold an instance), and raises FormatException when the text
     * cannot be parsed.
     */
    public static DateTime parse(String value, TimeSpan[] offset)
    {

        TimeSpan.Zero.CloneTo(offset[0]);
        int leadingGroup = 1;
        int yearGroup = 12;
        int monthGroup = 8;
        int dayGroup = 4;
        int hourGroup = 14;
        int minuteGroup = 15;
        int secondGroup = 17;
        int zoneGroup = 18;

        // Null or empty input is rejected before any matching.
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
        {
            throw new FormatException(ResourceDecoder.decodeString(new byte[] {}));
        }

        String pattern =
                com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {});

        com.aspose.email.internal.regex.Match m = new com.aspose.email.internal.regex.Regex(pattern).match(value);

        if (!m.success())
        {
            // An instance is put in place first because tryParse copies its result into date[0]
            // through CloneTo.
            DateTime date[] = new DateTime[1];
            date[0] = new DateTime();
            boolean success = tryParse(value, date, offset);
            date[0].CloneTo(date[0]);
            if (success)
            {
                return date[0];
            }
            else
            {
                throw new FormatException(ResourceDecoder.decodeString(new byte[] {}));
            }
        }

        try
        {
            int year = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(yearGroup).value());

            // Two-digit years: 00-49 map to 2000-2049, the rest to the 1900s.
            if (year < 1000)
            {
                if (year < 50)
                {
                    year += 2000;
                }
                else
                {
                    year += 1900;
                }
            }
            // Unlike tryParse, this pattern has no default month; the group's value always goes
            // through parseMonth, which throws when it names no month.
            int month = parseMonth(m.groups().get(monthGroup).value());
            int day = 1;

            if (m.groups().get(dayGroup).success())
            {
                day = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(dayGroup).value());
            }

            int hour = 0;

            if (m.groups().get(hourGroup).success())
            {
                hour = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(hourGroup).value());
            }

            int minute = 0;

            if (m.groups().get(minuteGroup).success())
            {
                minute = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(minuteGroup).value());
            }

            int second = 0;

            if (m.groups().get(secondGroup).success())
            {
                second = com.aspose.email.internal.arrays.Int32Parser.parse(m.groups().get(secondGroup).value());
            }

            // Milliseconds are never read from the text and stay 0.
            int millisecond = 0;
            if (m.groups().get(zoneGroup).success())
            {
                parseZone(m.groups().get(zoneGroup).value()).CloneTo(offset[0]);
            }

            DateTime dt = new DateTime(year, month, day, hour, minute, second, millisecond, 1L);
            return DateTime.op_Subtraction(dt, offset[0]);
        }
        catch (RuntimeException ex)
        {
            // The original exception is kept as the cause of the FormatException.
            throw new FormatException(ResourceDecoder.decodeString(new byte[] {}), ex);
        }
    }

    /**
     * Linear search of monthNames using StringUtil.equals; returns 1 to 12, or throws
     * FormatException when no name matches.
     */
    private static int parseMonth(String value)
    {
        for (int i = 0; i < 12; i++)
        {
            if (com.aspose.email.internal.arrays.StringUtil.equals(value, monthNames[i])) { return (i + 1); }
        }
        throw new FormatException(ResourceDecoder.decodeString(new byte[] {}));
    }

    /**
     * Turns a zone string into an offset: known keys map to whole hours, and anything else is read
     * as a signed numeric offset.
     */
    private static TimeSpan parseZone(String zone)
    {
        // An empty zone means no offset.
        if (com.aspose.email.internal.arrays.StringUtil.equals(zone, com.aspose.email.internal.arrays.StringUtil.EMPTY)) { return TimeSpan.Zero.Clone(); }

        int multiplier = 0;

        // The first three keys all give a zero offset, so the multiplier keeps its initial 0.
        switch (zoneTable.indexOf(zone))
        {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                multiplier = -4;
                break;
            case 4:
            case 5:
                multiplier = -5;
                break;
            case 6:
            case 7:
                multiplier = -6;
                break;
            case 8:
            case 9:
                multiplier = -7;
                break;
            case 10:
                multiplier = -8;
                break;
            // The only key in the table with a positive offset.
            case 11:
                multiplier = 9;
                break;
            // For "+0530", characters 1–2 ("05") and 3–4 ("30") are joined with a decoded
            // separator. Any other text has that separator inserted before its last two
            // characters, so "-0800" is split after "-08".
            default:
                return (zone.charAt(0) == '+') ? TimeSpan.parse(com.aspose.email.internal.arrays.StringUtil.concatAll(
                                                        new String[] { com.aspose.email.internal.arrays.StringUtil.substringLength(zone, 1, 2), ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.StringUtil.substringLength(zone, 3, 2) }))
                                               : TimeSpan.parse(com.aspose.email.internal.arrays.StringUtil.insert2(
                                                        zone, zone.length() - 2, ResourceDecoder.decodeString(new byte[] {})));
        }

        // Table offsets are always whole hours, so no minutes are added.
        TimeSpan ts = TimeSpan.fromHours(multiplier);
        return ts;
    }

}
