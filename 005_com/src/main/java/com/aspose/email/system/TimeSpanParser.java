/*
 * Parses text of the form [ws][-]d.h:m:s.f[ws] into a TimeSpan, reading left to right with one
 * position index over the input. The first number is days if a '.' follows it or if it is the
 * whole input, and hours otherwise; minutes, optional seconds and up to seven fraction digits
 * follow. Helpers record only the first error, code 1 for bad format and 2 for a number above int
 * range. validateFields turns that error into a false return or an exception once the whole input
 * is scanned. parseInto does not reset position or errorCode, so a second call on one instance
 * starts where the first ended.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigInteger;

class TimeSpanParser {
    private String text;
    private int position = 0;
    private int length;
    private int errorCode;

    public TimeSpanParser(String s) {
        text = s;
        length = s.length();
    }

    public boolean isAtEnd() {
        return position >= length;
    }

    private void skipWhitespace() {
        while (!isAtEnd() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
    }

    private boolean consumeSign() {
        boolean negative = false;
        if (!isAtEnd() && text.charAt(position) == '-') {
            negative = true;
            position++;
        }
        return negative;
    }

    /**
     * Reads consecutive digits; once the value passes Integer.MAX_VALUE it records error 2 and
     * stops, leaving later digits unread. An optional number at end of input yields 0, and a
     * required number with no digits records error 1.
     */
    private int parseNumber(boolean isOptional) {
        if (isOptional && isAtEnd()) {
            return 0;
        }
        long n = 0L;
        int digits = 0;
        for (; !isAtEnd() && Character.isDigit(text.charAt(position)); position++) {
            n = n * 10L + text.charAt(position) - '0';
            if (n > 2147483647) {
                recordError(2);
                break;
            }
            digits++;
        }

        if (!isOptional && digits == 0) {
            recordError(1);
        }
        return (int) n;
    }

    private boolean consumeDecimalPoint() {
        if (isAtEnd()) {
            return false;
        }
        if (text.charAt(position) == '.') {
            position++;
            return true;
        } else {
            return false;
        }
    }

    /**
     * At end of input even a required colon is accepted, which lets inputs such as "5" and "1.5"
     * end early.
     */
    private void consumeColon(boolean isOptional) {
        if (!isAtEnd()) {
            if (text.charAt(position) == ':') {
                position++;
            } else if (!isOptional) {
                recordError(1);
            }
        }
    }

    /**
     * The first digit is worth 1,000,000 ticks (0.1 s) and each following digit a tenth as much,
     * up to seven digits, so ".25" gives 2,500,000 ticks. An eighth digit is left unread and later
     * fails the end-of-input check.
     */
    private long parseFraction() {
        long n = 0L;
        long d = 1000000L;
        int digits = 0;
        while (d > 0L && !isAtEnd() && Character.isDigit(text.charAt(position))) {
            n += (text.charAt(position) - '0') * d;
            position++;
            d /= 10L;
            digits++;
        }
        if (digits == 0) {
            recordError(1);
        }
        return n;
    }

    /**
     * Keeps only the first code, so an overflow found before a format error is still reported as
     * overflow.
     */
    private void recordError(int code) {
        if (errorCode != 0) {
            return;
        } else {
            errorCode = code;
            return;
        }
    }

    /**
     * Overflow (error 2 or a component out of range) is checked before a format error; days have
     * no upper limit here.
     */
    private boolean validateFields(int hours, int minutes, int seconds, boolean returnResult) {
        if (errorCode == 2 || hours > 23 || minutes > 59 || seconds > 59) {
            if (returnResult) {
                return false;
            } else {
                throw new OverflowException(TimeSpan$Delegate.decryptString(""));
            }
        }
        if (errorCode == 1) {
            if (returnResult) {
                return false;
            } else {
                throw new FormatException(TimeSpan$Delegate.decryptString(""));
            }
        } else {
            return true;
        }
    }

    public boolean parseInto(boolean returnResult, TimeSpan[] result) {
        TimeSpan.Zero.CloneTo(result[0]);
        skipWhitespace();
        boolean isNegative = consumeSign();
        int days = parseNumber(false);
        int hours;
        // "1.5" reads as 1 day 5 hours, "10:30" as 10 hours 30 minutes, and a lone "12" as 12
        // days.
        if (consumeDecimalPoint()) {
            hours = parseNumber(true);
        } else if (!isAtEnd()) {
            hours = days;
            days = 0;
        } else {
            hours = 0;
        }
        consumeColon(false);
        // Seconds are read only when minutes consumed digits, so "1:" leaves minutes at 0 and
        // skips the seconds field.
        int oldPosition = position;
        int minutes = parseNumber(true);
        int seconds = 0;
        if (oldPosition < position) {
            consumeColon(true);
            seconds = parseNumber(true);
        }
        long fraction;
        if (consumeDecimalPoint()) {
            fraction = parseFraction();
        } else {
            fraction = 0L;
        }
        skipWhitespace();
        if (!isAtEnd()) {
            recordError(1);
        }
        if (!validateFields(hours, minutes, seconds, returnResult)) {
            return false;
        }
        long[] ticksHolder = {0L};
        // When the tick conversion reports overflow, the method returns false and result[0] keeps
        // the zero ticks set at the start.
        boolean overflow = !TimeSpan.toTicks(days, hours, minutes, seconds, 0, false, ticksHolder);
        long result0 = ticksHolder[0];
        if (overflow) {
            return false;
        }
        BigInteger f = BigInteger.valueOf(fraction);
        BigInteger v = BigInteger.valueOf(result0);
        // The sign applies to the whole span, fraction included: "-0:00:01.5" gives -(10,000,000)
        // - 5,000,000 = -15,000,000 ticks.
        if (isNegative) {
            v = v.negate();
            v = v.subtract(f);
        } else {
            v = v.add(f);
        }
        if (v.compareTo(BigInteger.valueOf(0x7fffffffffffffffL)) <= 0 && v.compareTo(BigInteger.valueOf(0x8000000000000000L)) >= 0) {
            long ticksClone = v.longValue();
            result[0] = new TimeSpan(ticksClone);
            return true;
        }
        if (returnResult) {
            return false;
        } else {
            throw new OverflowException();
        }
    }
}
