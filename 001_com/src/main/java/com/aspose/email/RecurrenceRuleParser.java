/*
 * Parses whitespace-separated rule lines into schedule objects and shifts the resulting dates
 * between kinds. splitTokens breaks a line into fields. parseRecord turns a ten-field record into
 * an ExecutionInfo, and appendEntry turns a shorter entry into a ScheduleRule stored on a
 * TimeZoneRules; both pass their month, day and time fields to applyRepeatRule. Names in fields
 * may be abbreviated and are matched against the static keyword tables through isAbbreviationOf,
 * while time values go through parseTimeSpan. computeTime and convertKind then use the ordinal
 * that the time suffix set to shift a date by two offsets and tag it with kind 1 or 2.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class RecurrenceRuleParser
{    
    /**
     * The position plus one is the month number returned by parseMonthIndex; fieldLimits is
     * indexed by that same month minus one.
     */
    static final String[] monthNames = new String[] {};
    /**
     * A start field abbreviating entry 0 becomes the year of DateTime.MinValue; a match on any
     * other entry gives the year of DateTime.MaxValue.
     */
    static final String[] startKeywords = new String[] {};
    /**
     * Entry 0 maps to the DateTime.MinValue year and entry 1 to the DateTime.MaxValue year; any
     * other entry copies the start value already parsed.
     */
    static final String[] endKeywords = new String[] {};
    static final String[] weekdayNames = new String[] {};
    static final String[] ordinalNames = new String[] {};
    /**
     * Maps a position in weekdayNames, and also in ordinalNames, to the value stored in the rule;
     * positions 0 to 6 map to themselves.
     */
    static final int[] weekdayValues = new int[] {0, 1, 2, 3, 4, 5, 6};
    /**
     * Upper bound for each month on the rule's minor value, checked at the end of applyRepeatRule.
     */
    static final int[] fieldLimits = new int[] {};
    /**
     * Filled in the static block with seven keys whose indexes 0 to 6 parseRecord turns into a
     * limit.
     */
    private static final HeaderKeyTable frequencyLookup;
    
    
    /**
     * Returns null for null or empty input; otherwise collects whitespace-separated tokens until
     * the end of the line or a '#' between tokens. A double-quoted run stays in its token with the
     * quotes, so a b"c d"e yields a and b"c d"e. With a positive maxCount, token number maxCount
     * is the unsplit remainder: a b c with maxCount 2 gives a and "b c", and maxCount 1 returns
     * the whole line after leading blanks.
     */
    public static List<String> splitTokens(String s, int maxCount) {
        if (StringUtil.isNullOrEmpty(s)) {
            return null;
        }
        final List<String> list = new List<String>();
        int i = 0;
        int index = 0;
        while (true) {
            while (i < s.length() && CharUtil.isWhiteSpace(s.charAt(i))) {
                ++i;
            }
            // A '#' between tokens ends the line, and the text after it is ignored.
            if (i >= s.length() || s.charAt(i) == '#') {
                return list;
            }
            // This check runs before the next token is read, so quotes and '#' in the remainder
            // are kept as plain text.
            if (maxCount > 0 && list.size() + 1 == maxCount) {
                break;
            }
            final int start = i;
            do {
                // An opening quote switches to scanning for the closing quote, so whitespace and
                // '#' inside quotes do not end the token.
                if (s.charAt(i++) == '\"') {
                    do {
                        if (i >= s.length()) {
                            // A quote with no closing partner before the end of the line is
                            // rejected.
                            throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[] {}));
                        }
                    } while (s.charAt(i++) != '\"');
                }
            } while (i < s.length() && !CharUtil.isWhiteSpace(s.charAt(i)) && s.charAt(i) != '#');
            if (i != start) {
                list.addItem(StringUtil.substringLength(s, start, i - start));
            }
        }
        // the last allowed token takes the rest of the line
        list.addItem(StringUtil.substring(s, i));
        return list;
    }
    
    /**
     * Reads hours, optional minutes and optional seconds separated by ':' and builds the TimeSpan
     * from their total in seconds. A leading minus on the hours also negates the other parts, so
     * -1:30 gives -3600 - 1800 = -5400 seconds. Null or empty input throws.
     */
    public static TimeSpan parseTimeSpan(final String input) {
        if (StringUtil.isNullOrEmpty(input)) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }
        // One fixed keyword stands for a zero span and is returned before any splitting.
        if (ResourceDecoder.decodeString(new byte[] {}).equals(input)) {
            return TimeSpan.Zero.Clone();
        }
        final String[] parts = StringUtil.split(input, ':');
        final int hourSeconds = ValueConverter.toInt32(parts[0]) * 3600;
        int minuteSeconds = 0;
        int seconds = 0;
        // The sign comes from the text, not from the parsed hours, so -0:30 still gives -1800
        // seconds even though the hours parse to zero.
        final int signum = StringUtil.trim(parts[0]).startsWith("-") ? -1 : 1;
        if (parts.length > 1) {
            minuteSeconds = ValueConverter.toInt32(parts[1]) * (signum == 0 ? 1 : signum) * 60;
        }
        if (parts.length > 2) {
            seconds = ValueConverter.toInt32(parts[2]) * (signum == 0 ? 1 : signum);
        }
        return new TimeSpan(0, 0, hourSeconds + minuteSeconds + seconds);
    }
    
    /**
     * Returns the 1-based month whose name the text abbreviates, using the case-insensitive
     * isAbbreviationOf. Exactly one match is required: text matching two or more names, or none,
     * throws ArgumentException with the text attached.
     */
    static int parseMonthIndex(final String s) {
        if (StringUtil.isNullOrEmpty(s)) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }
        final List<Integer> list = new List<Integer>();
        for (int i = 0; i < RecurrenceRuleParser.monthNames.length; ++i) {
            final String monthName = RecurrenceRuleParser.monthNames[i];
            if (isAbbreviationOf(StringUtil.toLower(s), monthName)) {
                list.addItem(i + 1);
            }
        }
        if (list.size() == 1) {
            return (int)list.get_Item(0);
        }
        if (list.size() > 1) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), s);
        }
        throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), s);
    }
    
    /**
     * Tests a value against a mode: 0 accepts every value, 1 even values, 2 values whose remainder
     * by 2 is 1, 3 and 4 values not divisible by 4, 5 multiples of 4, and any other mode nothing.
     * For example 2024 passes modes 0, 1 and 5 and fails 2, 3 and 4.
     */
    public static boolean matchesInterval(final int value, final int mode) {
        switch (mode) {
            case 0: {
                return true;
            }
            case 1: {
                return value % 2 == 0;
            }
            case 2: {
                return value % 2 == 1;
            }
            case 3:
            case 4: {
                return value % 4 != 0;
            }
            case 5: {
                return value % 4 == 0;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Case-insensitive test of whether s abbreviates s2, with gaps allowed between the matched
     * letters. Null or empty on either side gives false and an equal word matches outright. For
     * example jn abbreviates june (j first, then n found at position 2), but jnu does not, because
     * no u follows that n.
     */
    private static boolean isAbbreviationOf(final String s, final String s2) {
        if (StringUtil.isNullOrEmpty(s) || StringUtil.isNullOrEmpty(s2)) {
            return false;
        }
        final String abbreviation = StringUtil.toLower(s);
        final String word = StringUtil.toLower(s2);
        if (StringUtil.equals(abbreviation, word)) {
            return true;
        }
        // The first letters must agree; jn does not abbreviate an.
        if (abbreviation.charAt(0) != word.charAt(0)) {
            return false;
        }
        // every further character must appear in the word in the same order
        int position = 1;
        for (int i = 1; i < abbreviation.length(); ++i) {
            Label_0078: {
                do {
                    // Running past the end of the word means this letter had no later match.
                    if (position >= s2.length()) {
                        return false;
                    }
                    if (word.charAt(position++) == abbreviation.charAt(i)) {
                        break Label_0078;
                    }
                } while (true);
            }
        }
        return true;
    }
    
    /**
     * Builds an ExecutionInfo from exactly ten tokens: a fixed keyword in 0, the name in 1, start
     * and end in 2 and 3, a frequency key in 4, month, day and time in 5 to 7, an elapsed span in
     * 8 and a tag in 9. Start must be resolved before end, because one end keyword copies the
     * start value.
     */
    public static ExecutionInfo parseRecord(final List<String> list) {
        final ExecutionInfo executionInfo = new ExecutionInfo();
        // The field count and the leading keyword are checked through AssertHelper before any
        // field is used.
        AssertHelper.checkCondition(list.size() == 10);
        AssertHelper.checkCondition(ResourceDecoder.decodeString(new byte[] {}).equals(list.get_Item(0)));
        executionInfo.setName(list.get_Item(1));
        executionInfo.setElapsed(parseTimeSpan(list.get_Item(8)).Clone());
        executionInfo.setTag(list.get_Item(9));
        final String startText = list.get_Item(2);
        final String endText = list.get_Item(3);
        final String frequencyText = list.get_Item(4);
        final List<String> matches = new List<String>();
        final String[] startKeywords = RecurrenceRuleParser.startKeywords;
        for (int length = startKeywords.length, i = 0; i < length; ++i) {
            final String keyword = startKeywords[i];
            if (isAbbreviationOf(startText, keyword)) {
                matches.addItem(keyword);
            }
        }
        // Text that abbreviates no keyword must be a plain integer and is parsed directly.
        if (matches.size() == 0) {
            executionInfo.setCode(Int32Parser.parse(startText));
        }
        else {
            // Text that abbreviates two or more keywords is ambiguous and rejected.
            if (matches.size() != 1) {
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), startText);
            }
            if (StringUtil.equals(matches.get_Item(0), RecurrenceRuleParser.startKeywords[0])) {
                executionInfo.setCode(DateTime.MinValue.Clone().getYear());
            }
            else {
                executionInfo.setCode(DateTime.MaxValue.Clone().getYear());
            }
        }
        matches.clear();
        final String[] endKeywords = RecurrenceRuleParser.endKeywords;
        for (int length = endKeywords.length, j = 0; j < length; ++j) {
            final String keyword = endKeywords[j];
            if (isAbbreviationOf(endText, keyword)) {
                matches.addItem(keyword);
            }
        }
        if (matches.size() == 0) {
            executionInfo.setFlags(Int32Parser.parse(endText));
        }
        else {
            if (matches.size() != 1) {
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), endText);
            }
            if (StringUtil.equals(matches.get_Item(0), RecurrenceRuleParser.endKeywords[0])) {
                executionInfo.setFlags(DateTime.MinValue.Clone().getYear());
            }
            else if (StringUtil.equals(matches.get_Item(0), RecurrenceRuleParser.endKeywords[1])) {
                executionInfo.setFlags(DateTime.MaxValue.Clone().getYear());
            }
            else {
                // Any end keyword after the first two reuses the start value, so start and end
                // become equal.
                executionInfo.setFlags(executionInfo.getCode());
            }
        }
        // Rejects a start later than the end, for example start 2010 with end 2005.
        if (executionInfo.getCode() > executionInfo.getFlags()) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        // Lookup indexes map to limits as follows: 0 and 1 give 0, 2 gives 1, 3 gives 2, 4 gives
        // 5, 5 gives 3 and 6 gives 4. Any other index throws.
        switch (RecurrenceRuleParser.frequencyLookup.getIndex(frequencyText)) {
            case 5: {
                executionInfo.setLimit(3);
                break;
            }
            case 6: {
                executionInfo.setLimit(4);
                break;
            }
            case 0:
            case 1: {
                executionInfo.setLimit(0);
                break;
            }
            case 2: {
                executionInfo.setLimit(1);
                break;
            }
            case 3: {
                executionInfo.setLimit(2);
                break;
            }
            case 4: {
                executionInfo.setLimit(5);
                break;
            }
            default: {
                throw new ArgumentException(StringUtil.concatAll(new String[] {}));
            }
        }
        // The month, day and time fields fill the repeat rule on the same object, passed as a
        // BaseValue.
        applyRepeatRule(executionInfo, list.get_Item(5), list.get_Item(6), list.get_Item(7));
        return executionInfo;
    }
    
    /**
     * Fills the month, ordinal, offset and day rule of a BaseValue from three fields. The day
     * field is one of three forms: a weekday name; a name followed by a one-character marker, '='
     * and a number; or a plain number.
     */
    private static void applyRepeatRule(final BaseValue baseValue, final String monthText, String dayText, final String timeText) {
        baseValue.setMonth(parseMonthIndex(monthText));
        // The ordinal is reset first, so a time without a recognised suffix leaves it at 0.
        baseValue.setOrdinal(0);
        // a one-character suffix on the time selects how it is interpreted
        if (StringUtil.endsWithCurrent(timeText, ResourceDecoder.decodeString(new byte[] {}))) {
            // The first suffix sets ordinal 1, the second ordinal 0 and the remaining three
            // ordinal 2; the text without its last character then goes to parseTimeSpan.
            baseValue.setOrdinal(1);
            baseValue.setOffset(parseTimeSpan(StringUtil.substringLength(timeText, 0, timeText.length() - 1)).Clone());
        }
        else if (StringUtil.endsWithCurrent(timeText, ResourceDecoder.decodeString(new byte[] {}))) {
            baseValue.setOrdinal(0);
            baseValue.setOffset(parseTimeSpan(StringUtil.substringLength(timeText, 0, timeText.length() - 1)).Clone());
        }
        else if (StringUtil.endsWithCurrent(timeText, ResourceDecoder.decodeString(new byte[] {})) || StringUtil.endsWithCurrent(timeText, ResourceDecoder.decodeString(new byte[] {})) || StringUtil.endsWithCurrent(timeText, ResourceDecoder.decodeString(new byte[] {}))) {
            baseValue.setOrdinal(2);
            baseValue.setOffset(parseTimeSpan(StringUtil.substringLength(timeText, 0, timeText.length() - 1)).Clone());
        }
        else {
            // Without a suffix the whole text is the time and the ordinal stays 0.
            baseValue.setOffset(parseTimeSpan(timeText).Clone());
        }
        final List<Integer> weekdays = new List<Integer>();
        for (int i = 0; i < RecurrenceRuleParser.weekdayNames.length; ++i) {
            if (isAbbreviationOf(dayText, RecurrenceRuleParser.weekdayNames[i])) {
                weekdays.addItem(RecurrenceRuleParser.weekdayValues[i]);
            }
        }
        if (weekdays.size() == 1) {
            // A day naming exactly one weekday yields rule kind 3 with that weekday value and -1
            // as the third part.
            baseValue.copyRuleTo(new TripleStruct(3, (int)weekdays.get_Item(0), -1));
        }
        else {
            int ruleKind = 0;
            int extra = 0;
            // The first marker gives rule kind 3 and the second gives kind 2. If neither occurs,
            // kind stays 0 and the whole text must be a number.
            int index = StringUtil.indexOfOrdinal(dayText, ResourceDecoder.decodeString(new byte[] {}));
            if (index != -1) {
                ruleKind = 3;
            }
            else if ((index = StringUtil.indexOfOrdinal(dayText, ResourceDecoder.decodeString(new byte[] {}))) != -1) {
                ruleKind = 2;
            }
            else {
                index = 0;
            }
            int ordinal = 0;
            if (ruleKind != 0) {
                // Steps over the marker, requires '=' right after it and moves past it. With the
                // marker at position 3, index becomes 4, which must hold '=', then 5; characters 0
                // to 2 are the name and the number starts at 5.
                ++index;
                if (dayText.charAt(index++) != '=') {
                    throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), dayText);
                }
                final List<Integer> ordinals = new List<Integer>();
                for (int j = 0; j < RecurrenceRuleParser.ordinalNames.length; ++j) {
                    // The name before the marker must abbreviate exactly one ordinalNames entry;
                    // its position, mapped through weekdayValues, becomes the ordinal.
                    if (isAbbreviationOf(StringUtil.substringLength(dayText, 0, index - 2), RecurrenceRuleParser.ordinalNames[j])) {
                        ordinals.addItem(RecurrenceRuleParser.weekdayValues[j]);
                    }
                }
                if (ordinals.size() != 1) {
                    throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), dayText);
                }
                ordinal = (int)ordinals.get_Item(0);
            }
            baseValue.copyRuleTo(new TripleStruct(ruleKind, ordinal, Int32Parser.parse(StringUtil.substring(dayText, index))));
            // The stored rule's minor value must lie between 1 and the month's fieldLimits entry;
            // the month is 1-based, hence the minus one.
            if (baseValue.getRule().getMinor() <= 0 || baseValue.getRule().getMinor() > RecurrenceRuleParser.fieldLimits[baseValue.getMonth() - 1]) {
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), dayText);
            }
        }
    }
    
    /**
     * Adds one ScheduleRule built from a token list to the TimeZoneRules in rulesHolder[0] and
     * returns whether the entry has a year field. A first entry has 5 to 9 tokens, takes its
     * identifier from token 1 and starts its values at token 2. A continuation has 3 to 7 tokens,
     * starting at token 0.
     */
    public static boolean appendEntry(final List<String> list, final TimeZoneRules[] rulesHolder, final boolean continuation) {
        if (!continuation && (list.size() < 5 || list.size() > 9)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (continuation && (list.size() < 3 || list.size() > 7)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        final TimeZoneRules timeZoneRules = rulesHolder[0];
        int offsetIndex;
        int rulesIndex;
        int formatIndex;
        int yearIndex;
        int monthIndex;
        int dayIndex;
        int timeIndex;
        if (continuation) {
            offsetIndex = 0;
            rulesIndex = 1;
            formatIndex = 2;
            yearIndex = 3;
            monthIndex = 4;
            dayIndex = 5;
            timeIndex = 6;
        }
        else {
            offsetIndex = 2;
            rulesIndex = 3;
            formatIndex = 4;
            yearIndex = 5;
            monthIndex = 6;
            dayIndex = 7;
            timeIndex = 8;
            timeZoneRules.setIdentifier(list.get_Item(1));
        }
        // Token roles in order: the offset, then the token stored as description, then the token
        // stored as title.
        final ScheduleRule scheduleRule = new ScheduleRule();
        scheduleRule.setOffset(parseTimeSpan(list.get_Item(offsetIndex)).Clone());
        scheduleRule.setTitle(list.get_Item(formatIndex));
        scheduleRule.setDescription(list.get_Item(rulesIndex));
        // A year field gives the entry its own repeat rule. In a first entry of 6 tokens the year
        // is token 5, and month, day and time fall back to fixed default strings; with 5 tokens
        // there is no year and false is returned.
        final boolean hasEnd = list.size() > yearIndex;
        if (hasEnd) {
            scheduleRule.setKind(new ResultCode2());
            scheduleRule.getKind().setCode(ValueConverter.toInt32(list.get_Item(yearIndex)));
            applyRepeatRule(scheduleRule.getKind(), (list.size() > monthIndex) ? list.get_Item(monthIndex) : ResourceDecoder.decodeString(new byte[] {}), (list.size() > dayIndex) ? list.get_Item(dayIndex) : ResourceDecoder.decodeString(new byte[] {}), (list.size() > timeIndex) ? list.get_Item(timeIndex) : ResourceDecoder.decodeString(new byte[] {}));
        }
        // The rule is added whether or not it has a year.
        timeZoneRules.getAdjustmentRules().addItem(scheduleRule);
        return hasEnd;
    }
    
    /**
     * Takes the rule's date for the year and moves it forward by ordinal: 1 adds extraOffset, 2
     * adds both offsets and 0 leaves the date unchanged. The result is tagged with kind 2. For
     * example ordinal 2 at 02:00 with offsets 1:00 and 0:30 gives 03:30.
     */
    public static DateTime addOffsetForward(final BaseValue rule, final int year, TimeSpan baseOffset, final TimeSpan extraOffset) {
        DateTime time = rule.getDateForYear(year).Clone();
        switch (rule.getOrdinal()) {
            case 1: {
                // add returns a new value, and CloneTo copies it back into time.
                time.add(extraOffset.Clone()).CloneTo(time);
                break;
            }
            case 2: {
                time.add(TimeSpan.op_Addition(baseOffset, extraOffset).Clone()).CloneTo(time);
                break;
            }
        }
        return DateTime.specifyKind(time.Clone(), 2L);
    }
    
    /**
     * Counterpart of addOffsetForward that yields kind 1: ordinal 0 subtracts both offsets, 1
     * subtracts only baseOffset and 2 keeps the date. For example ordinal 0 at 02:00 with
     * baseOffset -5:00 and extraOffset 1:00 gives 02:00 + 4:00 = 06:00.
     */
    public static DateTime subtractOffset(final BaseValue baseValue, final int year, TimeSpan baseOffset, TimeSpan extraOffset) {
        DateTime time = baseValue.getDateForYear(year).Clone();
        switch (baseValue.getOrdinal()) {
            case 0: {
                time.add(TimeSpan.op_UnaryNegation(TimeSpan.op_Addition(extraOffset, baseOffset)).Clone()).CloneTo(time);
                break;
            }
            case 1: {
                time.add(TimeSpan.op_UnaryNegation(baseOffset).Clone()).CloneTo(time);
                break;
            }
        }
        return DateTime.specifyKind(time.Clone(), 1L);
    }
    
    /**
     * Rejects kind 0, sends kind 2 to addOffsetForward and sends every other kind to
     * subtractOffset.
     */
    public static DateTime computeTime(final BaseValue source, final int year, final TimeSpan timeSpan, final TimeSpan other, final long kind) {
        if (kind == 0L) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        }
        if (kind == 2L) {
            return addOffsetForward(source, year, timeSpan.Clone(), other.Clone());
        }
        return subtractOffset(source, year, timeSpan.Clone(), other.Clone());
    }
    
    /**
     * Moves a date from its own kind to the target kind, and both kinds must be non-zero. An equal
     * kind returns the same object. A kind 1 source gains the two offsets and any other source
     * loses them; for example kind 1 at 10:00 with offsets 1:00 and 1:00 becomes kind 2 at 12:00.
     */
    public static DateTime convertKind(final DateTime dateTime, final TimeSpan timeSpan, final TimeSpan other, final long kind) {
        if (kind == 0L) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        }
        if (dateTime.getKind() == 0L) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
        }
        if (dateTime.getKind() == kind) {
            return dateTime;
        }
        // Only the kind tag changes here; the clock value is shifted next.
        final DateTime converted = DateTime.specifyKind(dateTime.Clone(), kind).Clone();
        if (dateTime.getKind() == 1L) {
            converted.add(TimeSpan.op_Addition(timeSpan, other).Clone()).CloneTo(converted);
        }
        else {
            converted.subtract(TimeSpan.op_Addition(timeSpan, other).Clone()).CloneTo(converted);
        }
        return converted;
    }
    
    static {
        // Built once when the class loads, before any parseRecord call can look up a frequency.
        frequencyLookup = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[0]), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
    }
}
