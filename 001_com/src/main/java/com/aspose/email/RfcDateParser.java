/*
 * Parses an RFC 822 style date text, such as a mail Date header, into a UTC DateTime. parseDate
 * turns the text into ASCII bytes and hands them to parseInto. parseInto scans runs of letters and
 * digits into eight slots: weekday, day, month, year, hour, minute, second and zone. The slots are
 * then checked, built into a date and shifted by the zone. Any text that cannot make a valid date
 * yields DateTime.MinValue.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

class RfcDateParser {
    /**
     * Only ASCII a to z are changed; every other byte passes through unchanged.
     */
    private static byte toUpper(byte b) {
        return (b & 0xFF) < 'a' || (b & 0xFF) > 'z' ? (byte) (b & 0xFF) : ((byte) ((b & 0xFF) - 'a' + 'A'));
    }

    /**
     * Decides the month from as few letters as needed. For example, "Mar" reads M, then A, then R
     * instead of Y, giving 3, while "May" gives 5; "Jan" gives 1, "Jun" 6 and "Jul" 7. The counter
     * m stops reads past the segment's end, and an unknown first letter gives 1.
     */
    private static int parseMonth(byte[] buffer, int offset, int length) {
        int p = offset;
        int m = length;

        switch (toUpper(buffer[p++])) {
            case 'F':
                return 2;
            case 'M':
                return --m != 0 && 'A' == toUpper(buffer[p++]) && --m != 0 && 'Y' == toUpper(buffer[p++]) ? 5 : 3;
            case 'A':
                return --m != 0 && 'U' == toUpper(buffer[p++]) ? 8 : 4;
            case 'J':
                if (--m != 0 && 'U' == toUpper(buffer[p++])) {
                    return --m != 0 && 'L' == toUpper(buffer[p++]) ? 7 : 6;
                }
                return 1;
            case 'S':
                return 9;
            case 'O':
                return 10;
            case 'N':
                return 11;
            case 'D':
                return 12;
        }
        return 1;
    }

    /**
     * Returns the zone as signed hhmm. U or G give 0, and J or K give +900. E, C, M and P give a
     * standard offset (E gives -500), or one hour more when the second letter is D (ED gives
     * -400). Any other letter gives 0.
     */
    private static int parseZone(byte[] buffer, int offset, int length) {
        int p = offset;
        int m = length;

        switch (toUpper(buffer[p++])) {
            case 'U':
                return 0;
            case 'G':
                return 0;
            case 'E':
                return --m != 0 && 'D' == toUpper(buffer[p++]) ? -400 : -500;
            case 'C':
                return --m != 0 && 'D' == toUpper(buffer[p++]) ? -500 : -600;
            case 'M':
                return --m != 0 && 'D' == toUpper(buffer[p++]) ? -600 : -700;
            case 'P':
                return --m != 0 && 'D' == toUpper(buffer[p++]) ? -700 : -800;
            case 'J':
            case 'K':
                return 900;
        }
        return 0;
    }

    /**
     * Parses date from RFC-822 representation.
     *
     * @param text Text to be parsed.
     * @return Parsed date and time.
     */
    static DateTime parseDate(String text) {
        DateTime dt = new DateTime();
        TimeSpan zt = new TimeSpan();

        // Null text becomes an empty buffer, which ends the scan at once and yields MinValue.
        byte[] buffer = (text != null ? Encoding.getAscii().getBytes(text) : new byte[0]);
        SegmentList list = new SegmentList(buffer, 0, buffer.length);

        // One-element arrays let parseInto return both the date and the zone; parseDate returns
        // only the date.
        DateTime[] tmp0 = new DateTime[]{dt};
        TimeSpan[] tmp1 = new TimeSpan[]{zt};

        parseInto(list, tmp0, tmp1);

        tmp0[0].CloneTo(dt);
        tmp1[0].CloneTo(zt);

        return dt;
    }

    private static void parseInto(SegmentList list, DateTime[] dt, TimeSpan[] zt) {
        SegmentList sl = new SegmentList();

        ChunkReader2 reader = new ChunkReader2(list);

        byte b;
        int i = 0;
        // part holds the values of slots 0 to 7, and i is the slot the next field fills; the loop
        // ends once all eight are used.
        int[] part = new int[8];

        byte prev = (byte) ' ';

        while (i != 8) {
            reader.copyNested(false, sl);

            b = reader.readByte();
            // A zero byte from the reader ends the scan.
            if (b == 0) {
                break;
            }

            // Signs are not fields: they fall through to the bottom and are kept in prev, so the
            // zone number that follows can take them.
            if (isTokenByte(b) && b != '-' && b != '+') {
                int len = 0;

                if (isDigitByte(b)) {
                    // A number at slot 0 means no weekday was given, so the number goes into the
                    // day slot.
                    if (i == 0) {
                        i++;
                    }

                    // At slot 6 a number counts as seconds only after a colon. In "10:30 -0500",
                    // for example, 0500 follows "-" and goes to the zone slot.
                    if (i == 6 && prev != ':') {
                        i++;
                    }

                    do {
                        len++;

                        part[i] *= 10;
                        part[i] += b - '0';

                        b = reader.readByte();
                    } while (b != 0 && isDigitByte(b));

                    if (b != 0) {
                        reader.unreadByte();
                    }

                    // Two-digit years are widened: values under 30 go to the 2000s, so 05 gives
                    // 2005, and the rest go to the 1900s, so 99 gives 1999.
                    if (i == 3 && len <= 2) {
                        part[i] += part[i] < 30 ? 2000 : 1900;
                    }

                    // A zone of one or two digits is hours only, so +05 becomes 500.
                    if (i == 7 && len <= 2) {
                        part[i] *= 100;
                    }

                    if (i == 7 && prev == '-') {
                        part[i] = -part[i];
                    }

                    i++;
                } else if (isLetterByte(b)) {
                    reader.unreadByte();

                    ByteSlice segment = reader.readSegment();

                    // A word at slot 0 is the weekday and is skipped; words at slots 1 and 3 to 5
                    // change nothing.
                    if (i == 0) {
                        i++;
                    } else {
                        if (i == 2) {
                            part[i] = parseMonth(segment.getBytes(), segment.getOffset(), segment.getLength());
                            i++;
                        } else if (i >= 6) {
                            // AM turns hour 12 into 0, and PM adds 12 to hours below 12, so 1 PM
                            // gives 13. Either word moves the scan to the zone slot.
                            if (segment.getLength() == 2 && 'A' == toUpper(segment.byteAt(0)) && 'M' == toUpper(segment.byteAt(1))) {
                                if (part[4] == 12) {
                                    part[4] = 0;
                                }
                                i = 7;
                            } else if (segment.getLength() == 2 && 'P' == toUpper(segment.byteAt(0)) && 'M' == toUpper(segment.byteAt(1))) {
                                if (part[4] < 12) {
                                    part[4] += 12;
                                }
                                i = 7;
                            } else {
                                // A zone name fills the last slot, which ends the scan.
                                part[7] = parseZone(segment.getBytes(), segment.getOffset(), segment.getLength());
                                i = 8;
                            }
                        }
                    }
                }

                // prev is reset after each field, so only a separator directly before a number
                // counts.
                prev = (byte) ' ';
                continue;
            }

            prev = b;
            reader.copyNested(false, sl);
        }

        // Day, month and year must all have been read (i past slot 3); otherwise the result is
        // MinValue.
        if (i > 3) {
            int year = part[3];
            int month = part[2];
            int day = part[1];

            int hrs = part[4];
            int min = part[5];
            int sec = part[6];

            if (hrs == 23 && min == 59 && sec == 60) // allow leap seconds
            {
                sec = 59;
            }

            // The date is built, as kind 1, only when every part is in range, with the day checked
            // against the month's length. Otherwise, or if construction throws, the result is
            // MinValue.
            if (year >= 1900 && year <= 9999 && month >= 1 && month <= 12 && day >= 1 && day <= DateTime.daysInMonth(year, month) && hrs >= 0 && hrs < 24 && min >= 0 && min < 60 && sec >= 0 && sec < 60) {
                try {
                    dt[0] = (new DateTime(year, month, day, hrs, min, sec, 0, 1L));
                } catch (ArgumentException ex) {
                    DateTime.MinValue.CloneTo(dt[0]);
                }
            } else {
                DateTime.MinValue.CloneTo(dt[0]);
            }
        } else {
            DateTime.MinValue.CloneTo(dt[0]);
        }

        // The zone applies only when it was read and the date is valid. hhmm is split by 100, so
        // -0530 gives -5 hours and -30 minutes.
        if (i == 8 && DateTime.op_GreaterThan(dt[0], DateTime.MinValue)) {
            int hrs = part[7] / 100;
            int min = part[7] % 100;

            // Out-of-range parts are zeroed: hours beyond 99 drop the whole zone, and minutes
            // beyond 59 drop just the minutes.
            if (hrs > 99 || hrs < -99) {
                hrs = 0;
                min = 0;
            }

            if (min > 59 || min < -59) {
                min = 0;
            }

            zt[0] = new TimeSpan(hrs, min, 0);

            // Subtracting the zone gives UTC, so 10:00 -0500 becomes 15:00. A date too early to
            // subtract from gives MinValue and a zero zone.
            if (dt[0].getTicks() >= zt[0].getTicks()) {
                DateTime.op_Subtraction(dt[0], zt[0]).CloneTo(dt[0]);
            } else {
                DateTime.MinValue.CloneTo(dt[0]);
                TimeSpan.Zero.CloneTo(zt[0]);
            }
        } else {
            TimeSpan.Zero.CloneTo(zt[0]);
        }
    }

    // ASCII classes of the bytes of a date header: a field is a run of digits (day, year, time parts, zone) or of letters
    // (weekday, month, AM/PM, zone name).
    private static boolean isDigitByte(byte b) {
        return b >= '0' && b <= '9';
    }

    private static boolean isLetterByte(byte b) {
        return (b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z');
    }

    private static boolean isTokenByte(byte b) {
        return isDigitByte(b) || isLetterByte(b);
    }
}
