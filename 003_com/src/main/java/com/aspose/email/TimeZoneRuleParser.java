/*
 * Parses text lines of time-zone rules into rule objects and resolves rule transition times
 * between date-time kinds. splitTokens cuts a line into tokens. parseRule turns ten tokens into a
 * StatusInfo, and parseRuleLine turns a line's tokens into a ZoneRule appended to the first
 * converter. Both hand month, day and time tokens to applyRuleDates, which relies on
 * parseMonthIndex, parseOffset and matchesPrefix; matchesPrefix lets abbreviated keywords match
 * the static token tables. The resolve methods and convertKind shift a transition or date by the
 * base offset and daylight delta, according to the time kind chosen during parsing.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.DateTimeConverter;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.lang.CharUtils;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.IntParser;
import com.aspose.email.internal.util.MathHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * The rule parser.
 */
class TimeZoneRuleParser
{
    /**
     * Looked up by parseMonthIndex; position i stands for month i + 1.
     */
    static final String[] monthNames = {};
    
    /**
     * Start-year keywords: a match on the first entry gives the smallest DateTime year, and a
     * match on any other gives the largest.
     */
    static final String[] startYearTokens = {};
    
    /**
     * End-year keywords: the first entry gives the smallest year, the second the largest, and any
     * other repeats the start year.
     */
    static final String[] endYearTokens = {};
    
    /**
     * Weekday keywords tried by applyRuleDates; position i takes its value from tokenValues[i].
     */
    static final String[] dayTokens = {};
    
    /**
     * Weekday names accepted before a comparison operator in a day field, also mapped through
     * tokenValues by position.
     */
    static final String[] timeTokens = {};
    
    /**
     * Shared by dayTokens and timeTokens, so both tables must keep matching order and have at most
     * seven entries.
     */
    static final int[] tokenValues = {
        0, 
        1, 
        2, 
        3, 
        4, 
        5, 
        6 
    };
    
    /**
     * Highest accepted day for each month, indexed by month number minus one.
     */
    static final int[] maxValues = {};
    
    /**
     * Splits the given string into whitespace-separated tokens.
     * Double quotes keep whitespace inside a token.  A "#" outside a
     * token starts a comment which continues to the end of the line.
     * When maxTokens is positive, the last token takes the rest of the string.
     * Returns null for a null or empty string.
     */
    
    public static List<String> splitTokens(String s, int maxTokens)
    {
        if (StringUtil.isNullOrEmpty(s))
        {
            return null;
        }
        
        List<String> result = new List<String>();
        int index = 0;
        
        // Leading whitespace is skipped so that the first token, or a leading '#', is found
        // directly.
        while (index < s.length() && CharUtils.isWhiteSpace(s.charAt(index)))
        {
            index++;
        }
        
        // A '#' at the start of a token ends the scan, so the rest of the line is treated as a
        // comment.
        while (index < s.length() && s.charAt(index) != '#')
        {
            // With maxTokens 2, "a b c" yields "a" and then "b c"; the remainder keeps any quotes
            // and '#' exactly as written.
            if (maxTokens > 0 && (result.size() + 1) == maxTokens)
            {
                // Last token, just add the string to the end
                result.addItem(StringUtil.substring(s, index));
                break;
            }
            
            int tokenStart = index;
            
            do
            {
                // The do loop consumes at least one character per token, so index always advances
                // and the outer loop ends.
                if (s.charAt(index++) == '"')
                {
                    // An opening quote swallows everything up to the next quote, whitespace and
                    // '#' included; a missing closing quote throws.
                    for (;;)
                    {
                        if (index >= s.length())
                        {
                            throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[] {}));
                        }
                        
                        if (s.charAt(index++) == '"')
                        {
                            break;
                        }
                    }
                }
            }
            while (index < s.length() && !CharUtils.isWhiteSpace(s.charAt(index)) && s.charAt(index) != '#');
            
            if (index != tokenStart)
            {
                // Quotes stay inside the token: the input a "b c" d gives three tokens, the middle
                // one still carrying its quotes.
                result.addItem(StringUtil.substringLength(s, tokenStart, index - tokenStart));
            }
            
            while (index < s.length() && CharUtils.isWhiteSpace(s.charAt(index)))
            {
                index++;
            }
        }
        
        return result;
    }
    
    /**
     * Parses an offset string into a TimeSpan structure.
     * @param t A offset string in the form "[+|-]hh[:mm[:ss]]"
     */
    
    public static TimeSpan parseOffset(String t)
    {
        if (StringUtil.isNullOrEmpty(t))
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        // A fixed keyword stands for a zero offset and skips numeric parsing.
        if (StringDecoder.decodeString(new byte[] {}).equals(t))
        {
            return TimeSpan.Zero.Clone();
        }
        
        // Only the first three colon-separated fields are read; any further fields are ignored.
        String[] tokens = StringUtil.split(t, ':');
        int offsetHour = IntParser.parse(tokens[0]);
        offsetHour *= 3600;
        // The sign of the hour part is applied to minutes and seconds, so "-1:30" gives -3600 -
        // 1800 = -5400 seconds.
        int sign = MathHelper.sign(offsetHour);
        int offsetMinute = 0;
        
        if (tokens.length > 1)
        {
            // A zero hour has sign 0, which is treated as positive, so "-0:30" gives +1800
            // seconds.
            offsetMinute = IntParser.parse(tokens[1]) * (sign == 0 ? 1 : sign) * 60;
        }
        
        int offsetSecond = 0;
        
        if (tokens.length > 2)
        {
            offsetSecond = IntParser.parse(tokens[2]) * (sign == 0 ? 1 : sign);
        }
        
        // Everything is summed in seconds; for example, "2:15:10" gives 7200 + 900 + 10 = 8110.
        return new TimeSpan(0, 0, offsetHour + offsetMinute + offsetSecond);
    }
    
    /**
     * Returns the 1-based month whose name matches s through matchesPrefix; a null or empty s, no
     * match, or more than one match all throw.
     */
    static int parseMonthIndex(String s)
    {
        if (StringUtil.isNullOrEmpty(s))
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        List<Integer> matches = new List<Integer>();
        
        for (int i = 0; i < monthNames.length; ++i)
        {
            String to = monthNames[i];
            
            if (matchesPrefix(StringUtil.normalize(s), to))
            {
                matches.addItem(i + 1);
            }
        }
        
        // Exactly one candidate is required, so an abbreviation that fits two month names is
        // rejected rather than guessed.
        if (matches.size() == 1)
        {
            return matches.get_Item(0);
        }
        
        if (matches.size() > 1)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), s);
        }
        
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), s);
    }
    
    /**
     * Tests to see if a year is directly matched by a specified cycle
     * type.
     * @param year The year to match.
     * @param cycle The cycle type to check.
     */
    
    public static boolean matchesCycle(int year, int cycle)
    {
        // Cycle 0 matches every year, 1 even years, 2 odd years, 3 and 4 years not divisible by 4,
        // and 5 years divisible by 4; unknown cycles match none. For example, 2024 matches cycles
        // 0, 1 and 5.
        switch(cycle)
        {
            case 0:
                return true;
            
            case 1:
                return year % 2 == 0;
            
            case 2:
                return year % 2 == 1;
            
            case 3:
            case 4:
                return year % 4 != 0;
            
            case 5:
                return year % 4 == 0;
            }
    
        return false;
    }
    
    /**
     * Matches when the first characters are equal and each later character of s occurs in prefix
     * in order; for prefix "June", s "Jn" matches and "Jl" does not.
     */
    private static boolean matchesPrefix(String s, String prefix)
    {
        if (StringUtil.isNullOrEmpty(s) || StringUtil.isNullOrEmpty(prefix))
        {
            return false;
        }
        
        int prefixLength = prefix.length();
        s = StringUtil.normalize(s);
        prefix = StringUtil.normalize(prefix);
        
        if (StringUtil.equals(s, prefix))
        {
            return true;
        }
        
        if (s.charAt(0) != prefix.charAt(0))
        {
            return false;
        }
        
        // psIndex only moves forward, so a character of prefix used for one character of s cannot
        // be reused for the next.
        int psIndex = 1;
        
        // Every character of s must appear, in order, in prefix
        for (int i = 1; i < s.length(); ++i)
        {
            do
            {
                // Running past the end of prefix means a character of s has no later occurrence,
                // so the match fails.
                if (psIndex >= prefixLength)
                {
                    return false;
                }
            }
            while (prefix.charAt(psIndex++) != s.charAt(i));
        }
        
        return true;
    }
    
    /**
     * Parses the tokens of a rule line.
     */
    
    @SuppressWarnings("unchecked")
    public static StatusInfo parseRule(List<String> tokens)
    {
        
        // Fields are filled from the tokens: name from token 1, count and size from the start and
        // end years, limit from token 4, duration from token 8 and owner from token 9.
        StatusInfo rule = new StatusInfo();
        
        // Expects exactly ten tokens, with token 0 equal to a fixed keyword.
        Debug.assertTrue(tokens.size() == 10);
        Debug.assertTrue(StringDecoder.decodeString(new byte[] {}).equals(tokens.get_Item(0)));
        rule.setName(tokens.get_Item(1));
        rule.setDuration(parseOffset(tokens.get_Item(8)).Clone());
        rule.setOwner(tokens.get_Item(9));
        
        String startYear = tokens.get_Item(2);
        String endYear = tokens.get_Item(3);
        String month = tokens.get_Item(4);
        List<String> yearMatches = new List<String>();
        
        for (int i = 0; i < startYearTokens.length; i++)
        {
            String toItem = startYearTokens[i];
            
            if (matchesPrefix(startYear, toItem))
            {
                yearMatches.addItem(toItem);
            }
        }
        
        // A start year that matches no keyword must be a plain integer.
        if (yearMatches.size() == 0)
        {
            rule.setCount(Int32Parser.parse(startYear));
        }
        else if (yearMatches.size() == 1)
        {
            // Only the first start-year keyword means the earliest year; any other single match
            // means the latest.
            if (StringUtil.equals(yearMatches.get_Item(0), startYearTokens[0]))
            {
                rule.setCount(DateTime.MinValue.Clone().getYear());
            }
            else
            {
                rule.setCount(DateTime.MaxValue.Clone().getYear());
            }
        }
        else
        {
            // An abbreviation that matches two keywords is ambiguous and throws.
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), startYear);
        }
        
        yearMatches.clear();
        
        for (int i = 0; i < endYearTokens.length; i++)
        {
            String t = endYearTokens[i];
            
            if (matchesPrefix(endYear, t))
            {
                yearMatches.addItem(t);
            }
        }
        
        if (yearMatches.size() == 0)
        {
            rule.setSize(Int32Parser.parse(endYear));
        }
        else
        {
            // More than one end-year match is ambiguous and throws.
            if (yearMatches.size() != 1)
            {
                throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), endYear);
            }
            
            if (StringUtil.equals(yearMatches.get_Item(0), endYearTokens[0]))
            {
                rule.setSize(DateTime.MinValue.Clone().getYear());
            }
            else if (StringUtil.equals(yearMatches.get_Item(0), endYearTokens[1]))
            {
                rule.setSize(DateTime.MaxValue.Clone().getYear());
            }
            else
            {
                // The end year is the start year
                rule.setSize(rule.getCount());
            }
        }
        
        // Rejects ranges that run backwards, such as start 2010 and end 2005; count is set before
        // size so that the same-as-start keyword can copy it.
        if (rule.getCount() > rule.getSize())
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        // kindLookup gives the position of the month token among its seven strings. Positions 0
        // and 1 share limit 0, position 4 maps to 5, and positions 5 and 6 map to 3 and 4; any
        // other result throws.
        switch (kindLookup.indexOf(month))
        {
            case 0: 
            case 1: 
                rule.setLimit(0);
                break;
            
            case 2: 
                rule.setLimit(1);
                break;
            
            case 3: 
                rule.setLimit(2);
                break;
            
            case 5: 
                rule.setLimit(3);
                break;
            
            case 6: 
                rule.setLimit(4);
                break;
            
            case 4: 
                rule.setLimit(5);
                break;
            
            default: 
                throw new ArgumentException(StringUtil.concatAll(new String[] {}));
        }
        
        String day = tokens.get_Item(5);
        String time = tokens.get_Item(6);
        String extra = tokens.get_Item(7);
        
        // Tokens 5, 6 and 7 fill the month, day and time parameters of applyRuleDates, in that
        // order.
        applyRuleDates(rule, day, time, extra);
        
        return rule;
    }
    
    /**
     * Sets month, time kind, time of day and day rule on rule; the month is parsed first because
     * the day range check indexes maxValues by it.
     */
    private static void applyRuleDates(BaseInfo rule, String month, String day, String time)
    {
        // Get the month
        rule.setMonth(parseMonthIndex(month));
        
        // Default to local wall clock
        rule.setTimeKind(0);
        
        // Get the time of day
        if (StringUtil.endsWith(time, StringDecoder.decodeString(new byte[] {})))
        {
            // Each suffix branch cuts off only the last character before parseOffset reads the
            // rest.
            rule.setTimeKind(1);
            rule.setTimeOfDay(parseOffset(StringUtil.substringLength(time, 0, time.length() - 1)).Clone());
        }
        else if (StringUtil.endsWith(time, StringDecoder.decodeString(new byte[] {})))
        {
            rule.setTimeKind(0);
            rule.setTimeOfDay(parseOffset(StringUtil.substringLength(time, 0, time.length() - 1)).Clone());
        }
        else if (StringUtil.endsWith(time, StringDecoder.decodeString(new byte[] {})) || StringUtil.endsWith(time, StringDecoder.decodeString(new byte[] {})) || StringUtil.endsWith(time, StringDecoder.decodeString(new byte[] {})))
        {
            // Any of three suffixes selects kind 2.
            rule.setTimeKind(2);
            rule.setTimeOfDay(parseOffset(StringUtil.substringLength(time, 0, time.length() - 1)).Clone());
        }
        else
        {
            // Without a recognised suffix, the whole string is the offset and the kind stays 0.
            rule.setTimeOfDay(parseOffset(time).Clone());
        }
        
        // Get the day of month or week
        List<Integer> indexes = new List<Integer>();
        
        for (int i = 0; i < dayTokens.length; i++)
        {
            String toItem = dayTokens[i];
            
            if (matchesPrefix(day, toItem))
            {
                indexes.addItem(tokenValues[i]);
            }
        }
        
        // A day field that matches exactly one weekday keyword becomes a kind 3 rule for that
        // weekday, with day -1 and no range check.
        if (indexes.size() == 1)
        {
            rule.setDayRule(new RuleDay(3, indexes.get_Item(0), -1));
        }
        else
        {
            // i marks where the day number starts, and rulesIndex holds the rule kind: 3 or 2 for
            // the two operators, or 0 for a bare number.
            int i = 0;
            int rulesIndex = 0;
            // The first operator is searched for first, so a field containing both operators is
            // treated as the first.
            int moreIndex = StringUtil.indexOf(day, StringDecoder.decodeString(new byte[] {}));
            
            if (moreIndex != -1)
            {
                i = moreIndex;
                rulesIndex = 3;
            }
            else
            {
                moreIndex = StringUtil.indexOf(day, StringDecoder.decodeString(new byte[] {}));
                
                if (moreIndex != -1)
                {
                    i = moreIndex;
                    rulesIndex = 2;
                }
            }
            
            int weekDay = 0;
            
            if (rulesIndex != 0)
            {
                // Skip the comparison operator, which must end with '='
                i++;
                
                // After these two increments, i points just past the two-character operator: an
                // operator at index 3 leaves i at 5, the weekday name is day[0, 3) and the number
                // is read from index 5.
                if (day.charAt(i++) != '=')
                {
                    throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), day);
                }
                
                indexes = new List<Integer>();
                
                for (int j = 0; j < timeTokens.length; j++)
                {
                    String token = timeTokens[j];
                    
                    if (matchesPrefix(StringUtil.substringLength(day, 0, i - 2), token))
                    {
                        indexes.addItem(tokenValues[j]);
                    }
                }
                
                // The name before the operator must match exactly one entry of timeTokens.
                if (indexes.size() != 1)
                {
                    throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), day);
                }
                
                weekDay = indexes.get_Item(0);
            }
            
            // For a bare number i is 0, so the whole field is the day; for example, "15" gives
            // kind 0, weekday 0, day 15.
            rule.setDayRule(new RuleDay(rulesIndex, weekDay, Int32Parser.parse(StringUtil.substring(day, i))));
            
            // Days must lie between 1 and the month's entry in maxValues.
            if (rule.getDayRule().getDay() <= 0 || rule.getDayRule().getDay() > maxValues[rule.getMonth() - 1])
            {
                throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), day);
            }
        }
    }
    
    /**
     * Parses a zone rule line.
     */
    
    public static boolean parseRuleLine(List<String> tokens, DateTimeConverter[] converters, boolean isZoneLine)
    {
        // When isZoneLine is false, 5 to 9 tokens are allowed; when true, 3 to 7, because each
        // field sits two positions earlier.
        if (!isZoneLine && (tokens.size() < 5 || tokens.size() > 9))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (isZoneLine && (tokens.size() < 3 || tokens.size() > 7))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        // Only the first element of converters is used; it receives the name and the new zone
        // rule.
        DateTimeConverter converter = converters[0];
        int offsetIndex;
        int rulesIndex;
        int yearsIndex;
        int monthIndex;
        int dayIndex;
        int timeIndex;
        int extraIndex;
        
        if (isZoneLine)
        {
            offsetIndex = 0;
            rulesIndex = 1;
            yearsIndex = 2;
            monthIndex = 3;
            dayIndex = 4;
            timeIndex = 5;
            extraIndex = 6;
        }
        else
        {
            offsetIndex = 2;
            rulesIndex = 3;
            yearsIndex = 4;
            monthIndex = 5;
            dayIndex = 6;
            timeIndex = 7;
            extraIndex = 8;
            
            // Token 1 names the converter only on the longer layout.
            converter.setName(tokens.get_Item(1));
        }
        
        ZoneRule z = new ZoneRule();
        
        z.setOffset(parseOffset(tokens.get_Item(offsetIndex)).Clone());
        // The field at yearsIndex is stored as the format, and the one at rulesIndex as the rules.
        z.setFormat(tokens.get_Item(yearsIndex));
        z.setRules(tokens.get_Item(rulesIndex));
        
        // Any token at monthIndex or later starts an until part. A zone line with 3 tokens has
        // none and returns false, while one with 5 tokens reads the year from token 3 and the
        // month from token 4.
        boolean moreTokens = tokens.size() > monthIndex;
        
        if (moreTokens)
        {
            // Create a rule with the supplied until values.
            z.setUntilRule(new RuleBaseInfo());
            // The token at monthIndex is the until year; the next three fill the month, day and
            // time parameters of applyRuleDates.
            z.getUntilRule().setYear(IntParser.parse(tokens.get_Item(monthIndex)));
            // Missing trailing tokens are replaced by fixed default strings, so applyRuleDates
            // always receives three values.
            applyRuleDates(z.getUntilRule(), tokens.size() > dayIndex ? tokens.get_Item(dayIndex) : StringDecoder.decodeString(new byte[] {}), tokens.size() > timeIndex ? tokens.get_Item(timeIndex) : StringDecoder.decodeString(new byte[] {}), tokens.size() > extraIndex ? tokens.get_Item(extraIndex) : StringDecoder.decodeString(new byte[] {}));
        }
        
        // The rule is appended even when it has no until part.
        converter.getZoneRules().addItem(z);
        
        // true tells the caller that an until part was present.
        return moreTokens;
    }
    
    /**
     * Returns the transition for year, shifted by the time kind set in applyRuleDates and labelled
     * kind 2. Kind 1 adds the daylight delta, kind 2 adds base offset plus delta, and kind 0 or
     * any other kind adds nothing.
     */
    public static DateTime resolveTransition(BaseInfo transition, int year, TimeSpan baseUTCOffset, TimeSpan currentDaylightDelta)
    {
        DateTime dateTime = transition.getTransitionDate(year).Clone();
        
        switch(transition.getTimeKind())
        {
            case 1:
                // The result of add is copied back into dateTime by CloneTo.
                dateTime.add(currentDaylightDelta.Clone()).CloneTo(dateTime);
                break;
            case 2:
                // With base +2 hours and delta 1 hour, 01:00 becomes 04:00.
                dateTime.add(TimeSpan.op_Addition(baseUTCOffset, currentDaylightDelta).Clone()).CloneTo(dateTime);
                break;
            case 0:
            default: 
                // Do nothing
                break;
        }
        
        return DateTime.specifyKind(dateTime.Clone(), 2L);
    }
    
    /**
     * Runs the reverse direction and labels the result kind 1. Time kind 0 subtracts delta plus
     * base, kind 1 subtracts only base, and kind 2 or any other kind is left unchanged.
     */
    public static DateTime resolveTransitionInverse(BaseInfo transition, int year, TimeSpan baseUTCOffset, TimeSpan currentDaylightDelta)
    {
        DateTime dateTime = transition.getTransitionDate(year).Clone();
        
        switch (transition.getTimeKind())
        {
            case 0:
                // With base +2 hours and delta 1 hour, 03:00 becomes 00:00.
                dateTime.add(TimeSpan.op_UnaryNegation(TimeSpan.op_Addition(currentDaylightDelta, baseUTCOffset)).Clone()).CloneTo(dateTime);
                break;
            case 1:
                dateTime.add(TimeSpan.op_UnaryNegation(baseUTCOffset).Clone()).CloneTo(dateTime);
                break;
            case 2:
            default: 
                // Do nothing
                break;
        }
        
        return DateTime.specifyKind(dateTime.Clone(), 1L);
    }
    
    /**
     * Kind 0 is rejected, kind 2 goes to resolveTransition, and every other kind goes to
     * resolveTransitionInverse.
     */
    public static DateTime resolveTransitionKind(BaseInfo transition, int year, TimeSpan baseUTCOffset, TimeSpan currentDaylightDelta, long kind)
    {
        if (kind == 0L)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
        }
        
        if (kind == 2L)
        {
            return resolveTransition(transition, year, baseUTCOffset.Clone(), currentDaylightDelta.Clone());
        }
        
            return resolveTransitionInverse(transition, year, baseUTCOffset.Clone(), currentDaylightDelta.Clone());
    }
    
    /**
     * Moves dateTime between kind 1 and another kind by the sum of base offset and daylight delta.
     */
    public static DateTime convertKind(DateTime dateTime, TimeSpan baseUTCOffset, TimeSpan currentDaylightDelta, long kind)
    {
        if (kind == 0L)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
        }
        
        // An input of kind 0 cannot be converted and throws.
        if ((dateTime.getKind() == 0L))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
        }
        
        // A matching kind returns the argument itself, not a copy.
        if (dateTime.getKind() == kind)
        {
            return dateTime;
        }
        
        // The value is relabelled first, then shifted.
        DateTime converted = DateTime.specifyKind(dateTime.Clone(), kind).Clone();
        
        if (dateTime.getKind() == 1L)
        {
            // From kind 1 the sum is added, so 10:00 with base +1 hour and delta 1 hour becomes
            // 12:00; from any other kind the sum is subtracted.
            converted.add(TimeSpan.op_Addition(baseUTCOffset, currentDaylightDelta).Clone()).CloneTo(converted);
        }
        else
        {
            converted.subtract(TimeSpan.op_Addition(baseUTCOffset, currentDaylightDelta).Clone()).CloneTo(converted);
        }
        
        return converted;
    }
    
    /**
     * Seven strings matched against the month token in parseRule; the switch there depends on
     * their order.
     */
    private static final StringSwitchMap kindLookup = new StringSwitchMap(StringDecoder.decodeString(new byte[0]), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
}
