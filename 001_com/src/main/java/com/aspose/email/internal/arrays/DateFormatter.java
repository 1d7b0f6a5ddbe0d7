/*
 * Turns DateTime values into text under a format pattern and a DateTimeFormatInfo. The
 * formatSpecifier methods map a one-letter standard specifier to a full pattern and report,
 * through one-element boolean arrays, whether the result is sortable or must be rendered as UTC.
 * formatDateTime walks a custom pattern from left to right. Each token in that walk sets n, the
 * number of pattern characters it consumed, which is found with countRepeated for letter runs or
 * readQuoted for quoted literals. Numbers are zero-padded by appendPadded.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.culture.DateTimeFormatInfo;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

public class DateFormatter {
    /**
     * Returns the length of the run of ch beginning at start, at least 1, because the char at
     * start is counted without being checked. Example: format "yyyy-MM", start 0, ch 'y' stops at
     * index 4 and returns 4.
     */
    public static int countRepeated(String format, int start, char ch) {
        int len = format.length();
        int i = start + 1;
        while (i < len && format.charAt(i) == ch) {
            i++;
        }
        return i - start;
    }

    /**
     * Digits are written right to left into a 16-char buffer. The do-while always emits at least
     * one digit, so 0 becomes "0". Each digit lowers minDigits, so only the shortfall is filled
     * with leading zeros. Example: value 7 with minDigits 2 gives "07"; value 123 with minDigits 2
     * gives "123" with no truncation.
     */
    public static void appendPadded(StringBuilder sb, int value, int minDigits) {
        char[] buf = new char[16];
        int idx = 16;
        int v = value;
        do {
            buf[--idx] = (char) ('0' + v % 10);
            v /= 10;
            minDigits--;
        } while (v > 0);
        while (minDigits-- > 0)
            buf[--idx] = '0';
        sb.append(new String(buf, idx, 16 - idx));
    }


    /**
     * start must index the opening quote, which also becomes the closing character to search for.
     * Text in between is appended to out, with a backslash copying the following char literally.
     * The return value is the count consumed including both quotes, so 'at' at index 0 returns 4.
     * A backslash as the last character, or a missing closing quote, throws FormatException.
     */
    public static int readQuoted(String format, int start, StringBuilder out) {
        int len = format.length();
        int begin = start;
        char quote = format.charAt(start++);
        while (start < len) {
            char ch = format.charAt(start++);
            if (ch == quote) return start - begin;
            if (ch == '\\' && start < len) out.append(format.charAt(start++));
            else if (ch != '\\')
                out.append(ch);
            else
                throw new FormatException(StringTableC.get(""));
        }
        throw new FormatException(StringTableC.get(""));
    }

    /**
     * Same mapping with dateTimeKindUnspecified fixed to false, so r/R and u never set outUtc here
     * and U always returns a pattern with outUtc set.
     */
    public static String formatSpecifier(char spd, DateTimeFormatInfo dtfi,
                                         boolean[] outUtc, boolean[] outSortable) {
        return formatSpecifierWithFlag(spd, dtfi, outUtc, outSortable, false);
    }

    /**
     * Both output flags are cleared first, so a caller reusing the arrays never sees values from a
     * previous call. r/R and u set outUtc only when dateTimeKindUnspecified is true. U sets outUtc
     * only when that flag is false and returns null otherwise. A null return also means the
     * specifier is not handled.
     */
    public static String formatSpecifierWithFlag(char spd, DateTimeFormatInfo dtfi,
                                                 boolean[] outUtc, boolean[] outSortable,
                                                 boolean dateTimeKindUnspecified) {
        outUtc[0] = false;
        outSortable[0] = false;
        switch (spd) {
            case 'd':
                return dtfi.getLongDatePattern();
            case 'D':
                return dtfi.getShortDatePattern();
            case 'f':
                return StringUtil.concatAll(new String[]{dtfi.getShortDatePattern(),
                        DateStrings.get(""), dtfi.getLongTimePattern()});
            case 'F':
                return dtfi.getMontdyPattern();
            case 'g':
                return StringUtil.concatAll(new String[]{dtfi.getLongDatePattern(),
                        DateStrings.get(""), dtfi.getLongTimePattern()});
            case 'G':
                return StringUtil.concatAll(new String[]{dtfi.getLongDatePattern(),
                        DateStrings.get(""), dtfi.getShortTimePattern()});
            case 'm':
            case 'M':
                return dtfi.getFullDateTimePattern();
            case 'o':
            case 'O':
                outSortable[0] = true;
                return dtfi.getUnknownText();
            case 'r':
            case 'R':
                outSortable[0] = true;
                if (dateTimeKindUnspecified) outUtc[0] = true;
                return dtfi.getRfc1123Pattern();
            case 's':
                outSortable[0] = true;
                return dtfi.getSortablePattern();
            case 't':
                return dtfi.getLongTimePattern();
            case 'T':
                return dtfi.getShortTimePattern();
            case 'u':
                outSortable[0] = true;
                if (dateTimeKindUnspecified) outUtc[0] = true;
                return dtfi.getUniversalSortablePattern();
            case 'U':
                if (dateTimeKindUnspecified) return null;
                outUtc[0] = true;
                return dtfi.getMontdyPattern();
            case 'y':
            case 'Y':
                return dtfi.getYearMonthPattern();
            default:
                return null;
        }
    }

    /**
     * Differs from formatSpecifierWithFlag in F and U, which here join the short date, a
     * StringTableB separator and the short time. The other joined patterns also take their
     * separator from StringTableB rather than DateStrings.
     */
    public static String formatSpecifierInvariant(char spd, DateTimeFormatInfo dtfi,
                                                  boolean[] outUtc, boolean[] outSortable,
                                                  boolean dateTimeKindUnspecified) {
        outUtc[0] = false;
        outSortable[0] = false;
        switch (spd) {
            case 'd':
                return dtfi.getLongDatePattern();
            case 'D':
                return dtfi.getShortDatePattern();
            case 'f':
                return StringUtil.concatAll(new String[]{dtfi.getShortDatePattern(),
                        StringTableB.get(""), dtfi.getLongTimePattern()});
            case 'F':
                return StringUtil.concatAll(new String[]{dtfi.getShortDatePattern(),
                        StringTableB.get(""), dtfi.getShortTimePattern()});
            case 'g':
                return StringUtil.concatAll(new String[]{dtfi.getLongDatePattern(),
                        StringTableB.get(""), dtfi.getLongTimePattern()});
            case 'G':
                return StringUtil.concatAll(new String[]{dtfi.getLongDatePattern(),
                        StringTableB.get(""), dtfi.getShortTimePattern()});
            case 'm':
            case 'M':
                return dtfi.getFullDateTimePattern();
            case 'o':
            case 'O':
                outSortable[0] = true;
                return dtfi.getUnknownText();
            case 'r':
            case 'R':
                outSortable[0] = true;
                if (dateTimeKindUnspecified) outUtc[0] = true;
                return dtfi.getRfc1123Pattern();
            case 's':
                outSortable[0] = true;
                return dtfi.getSortablePattern();
            case 't':
                return dtfi.getLongTimePattern();
            case 'T':
                return dtfi.getShortTimePattern();
            case 'u':
                outSortable[0] = true;
                if (dateTimeKindUnspecified) outUtc[0] = true;
                return dtfi.getUniversalSortablePattern();
            case 'U':
                if (dateTimeKindUnspecified) return null;
                outUtc[0] = true;
                return StringUtil.concatAll(new String[]{dtfi.getShortDatePattern(),
                        StringTableB.get(""), dtfi.getShortTimePattern()});
            case 'y':
            case 'Y':
                return dtfi.getYearMonthPattern();
            default:
                return null;
        }
    }

    /**
     * Passes a null offset, so K and z tokens fall back to the JVM default time zone's offset for
     * the date.
     */
    public static String formatDate(DateTime date, String format, DateTimeFormatInfo dtfi) {
        return formatDateTime(date.Clone(), null, format, dtfi);
    }

    public static String formatDateTime(DateTime date, TimeSpan tz, String format, DateTimeFormatInfo dtfi) {
        // The capacity is only a starting estimate; the builder grows as names and literals expand
        // the output.
        StringBuilder result = new StringBuilder(format.length() + 10);
        int pos = 0;
        int n;
        while (pos < format.length()) {
            char ch = format.charAt(pos);
            switch (ch) {
                // The era name is written once, however long the run of g is, and the whole run is
                // consumed.
                case 'g':
                    n = countRepeated(format, pos, ch);
                    result.append(dtfi.getEraName(dtfi.getCalendar().getEra(date.Clone())));
                    break;
                case 'd':
                    n = countRepeated(format, pos, ch);
                    // Runs of 1 and 2 give the day number with minimum widths 1 and 2. A run of 3
                    // gives the abbreviated day name, and 4 or more the full day name.
                    if (n <= 2) {
                        appendPadded(result, dtfi.getCalendar().getDayOfMonth(date.Clone()), n == 1 ? 1 : 2);
                    } else if (n == 3) {

                        result.append(dtfi.getAbbreviatedDayName(dtfi.getCalendar().getDayOfWeek(date.Clone())));
                    } else {

                        result.append(dtfi.getDayName(dtfi.getCalendar().getDayOfWeek(date.Clone())));
                    }
                    break;
                case 'F':
                case 'f':
                    boolean trimZeros = ch == 'F';
                    n = countRepeated(format, pos, ch);
                    // Runs longer than seven throw FormatException, since the fraction below has
                    // only seven digits.
                    if (n > 7) throw new FormatException(StringTableB.get(""));
                    // ticks % 10000000 keeps the ticks within the current second, and dividing by
                    // 10^(7-n) keeps the leading n digits. Example: a remainder of 500000 with n 3
                    // gives 50, which is padded to "050"; under F the trailing zero is then
                    // trimmed to "05".
                    int frac = (int) ((date.getTicks() % 10000000) / (long) Math.pow(10, 7 - n));
                    int startIdx = result.length();
                    appendPadded(result, frac, n);
                    if (trimZeros) {
                        while (result.length() > startIdx && result.charAt(result.length() - 1) == '0') {
                            result.setLength(result.length() - 1);
                        }
                        // When every digit was zero, F removes the whole field and also a '.'
                        // written just before it, so "ss.FFF" on a whole second ends at the
                        // seconds.
                        if (frac == 0 && startIdx > 0 && result.charAt(startIdx - 1) == '.') {
                            result.setLength(startIdx - 1);
                        }
                    }
                    break;
                case 'h':
                    n = countRepeated(format, pos, ch);
                    // 12-hour clock: hour 13 gives 1, and both 0 and 12 give 12.
                    int hr12 = date.getHour() % 12;
                    if (hr12 == 0) hr12 = 12;
                    appendPadded(result, hr12, n == 1 ? 1 : 2);
                    break;
                case 'H':
                    n = countRepeated(format, pos, ch);
                    appendPadded(result, date.getHour(), n == 1 ? 1 : 2);
                    break;
                case 'K':

                    // Each K is handled alone. An offset is written when tz is passed or getKind()
                    // returns 2: a sign taken from the total ticks, then absolute hours and
                    // minutes, each formatted by Int32Parser. Kind 1 writes Z, and any other case
                    // writes nothing.
                    n = 1;
                    if (tz != null || date.getKind() == 2L) {
                        TimeSpan offset = tz != null ? tz : TimeZoneHelper.getOffset(java.util.TimeZone.getDefault(),date.Clone()).Clone();
                        if (offset.getTicks() >= 0) result.append('+');
                        else result.append('-');
                        result.append(Int32Parser.format(Math.abs(offset.getHours()), StringTableB.get("")));
                        result.append(':');
                        result.append(Int32Parser.format(Math.abs(offset.getMinutes()), StringTableB.get("")));
                    } else if (date.getKind() == 1L) {
                        result.append('Z');
                    }
                    break;
                case 'm':
                    n = countRepeated(format, pos, ch);
                    appendPadded(result, date.getMinute(), n == 1 ? 1 : 2);
                    break;
                case 'M':
                    n = countRepeated(format, pos, ch);
                    int mo = dtfi.getCalendar().getMonth(date.Clone());
                    // Runs of 1 or 2 print the month number with n as the minimum width, and 3
                    // appends getMonthName. Longer runs use the genitive abbreviated names,
                    // indexed mo - 1 because months start at 1, but only when the pattern has an
                    // unquoted d and that array is non-empty; otherwise getAbbreviatedMonthName is
                    // used.
                    if (n <= 2) {
                        appendPadded(result, mo, n);
                    } else if (n == 3) {
                        result.append(dtfi.getMonthName(mo));
                    } else {
                        boolean hasDay = containsDayToken(format);
                        if (hasDay && dtfi.getGenitiveAbbreviatedMonthNames() != null
                                && dtfi.getGenitiveAbbreviatedMonthNames().length > 0) {
                            result.append(dtfi.getGenitiveAbbreviatedMonthNames()[mo - 1]);
                        } else {
                            result.append(dtfi.getAbbreviatedMonthName(mo));
                        }
                    }
                    break;
                case 's':
                    n = countRepeated(format, pos, ch);
                    appendPadded(result, date.getSecond(), n == 1 ? 1 : 2);
                    break;
                case 'a':
                    n = countRepeated(format, pos, ch);
                    result.append(date.getHour() < 12 ? dtfi.getAmDesignator() : dtfi.getPmDesignator());
                    break;
                case 't':
                    n = countRepeated(format, pos, ch);
                    String desig = date.getHour() < 12 ? dtfi.getAmDesignator() : dtfi.getPmDesignator();
                    // A single t keeps only the first character of the designator, and writes
                    // nothing when the designator is empty. Longer runs append the designator
                    // whole.
                    if (n == 1) {
                        if (desig.length() >= 1) result.append(desig.charAt(0));
                    } else {
                        result.append(desig);
                    }
                    break;
                case 'y':
                    n = countRepeated(format, pos, ch);
                    // Runs of 1 or 2 use the year modulo 100, so 2005 prints as 5 with y and 05
                    // with yy. Longer runs print the full year padded to n, so 2024 with yyyyy
                    // gives 02024.
                    if (n <= 2) appendPadded(result, dtfi.getCalendar().getYear(date.Clone()) % 100, n);
                    else appendPadded(result, dtfi.getCalendar().getYear(date.Clone()), n);
                    break;
                case 'z':
                    n = countRepeated(format, pos, ch);
                    // The sign comes from the whole offset, and hours and minutes are written as
                    // absolute values. z gives the bare hour count, zz the hours through
                    // Int32Parser, and three or more also add a colon and the minutes.
                    TimeSpan offset = tz != null ? tz : TimeZoneHelper.getOffset(java.util.TimeZone.getDefault(),date.Clone()).Clone();
                    if (offset.getTicks() >= 0) result.append('+');
                    else result.append('-');
                    switch (n) {
                        case 1:
                            result.append(Math.abs(offset.getHours()));
                            break;
                        case 2:
                            result.append(Int32Parser.format(Math.abs(offset.getHours()), StringTableB.get("")));
                            break;
                        default:
                            result.append(Int32Parser.format(Math.abs(offset.getHours()), StringTableB.get("")));
                            result.append(':');
                            result.append(Int32Parser.format(Math.abs(offset.getMinutes()), StringTableB.get("")));
                            break;
                    }
                    break;
                case 'E':
                    n = countRepeated(format, pos, ch);
                    // Only a run of exactly four E emits the full day name; runs of other lengths
                    // are consumed without output.
                    if (n == 4) result.append(dtfi.getDayName(dtfi.getCalendar().getDayOfWeek(date.Clone())));
                    break;
                case '%':

                    // % must be followed by a character other than %. Only the % itself is
                    // consumed, so in "%d" the d is then formatted as a one-letter token.
                    if (pos >= format.length() - 1) throw new FormatException(StringTableB.get(""));
                    if (format.charAt(pos + 1) == '%') throw new FormatException(StringTableB.get(""));
                    n = 1;
                    break;
                case '\\':

                    // A backslash copies the next character literally and consumes both; a
                    // trailing backslash throws FormatException.
                    if (pos >= format.length() - 1) throw new FormatException(StringTableB.get(""));
                    result.append(format.charAt(pos + 1));
                    n = 2;
                    break;
                case '"':
                case '\'':
                    // readQuoted appends the literal text and returns the number of characters
                    // consumed, quotes included.
                    n = readQuoted(format, pos, result);
                    break;
                case ':':
                    // : and / are replaced by the culture's separators rather than copied.
                    result.append(dtfi.getTimeSeparator());
                    n = 1;
                    break;
                case '/':
                    result.append(dtfi.getDateSeparator());
                    n = 1;
                    break;

                default:
                    // Any other character, including letters with no case above, is copied as is.
                    result.append(ch);
                    n = 1;
                    break;
            }
            // Every branch sets n to at least 1, so the loop always advances.
            pos += n;
        }
        return result.toString();
    }

    /**
     * Looks for a d outside single quotes; the result chooses genitive month names for long M
     * runs. Only single quotes toggle the quoted state.
     */
    private static boolean containsDayToken(String format) {
        boolean inQuote = false;
        for (char c : StringUtil.toCharArray(format)) {
            if (c == '\'') inQuote = !inQuote;
            if (c == 'd' && !inQuote) return true;
        }
        return false;
    }
}
