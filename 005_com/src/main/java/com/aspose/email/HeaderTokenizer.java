package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.regex.Match;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.arrays.CharTypes;
import com.aspose.email.internal.arrays.TimeZoneHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

import java.util.TimeZone;

/**
 *  Helpers for scanning and formatting mail header tokens: addresses, phrases and dates.
 */
class HeaderTokenizer
{
    /**
     *  Determines whether the character is a list separator (comma or semicolon).
     */
    static boolean isListSeparator(char ch)
    {
        switch (ch)
        {
            case ',':
            case ';':
                return true;
            default:
                return false;
        }
    }

    /**
     *  If the character at *pos is a list separator, advances pos by one and returns true.
     */
    static boolean skipListSeparator(String s, int[] pos)
    {
        if (pos[0] < s.length())
        {
            switch (s.charAt(pos[0]))
            {
                case ',':
                case ';':
                    pos[0]++;
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     *  Skips whitespace and parenthesized comments starting from *pos.  Returns true if a
     *  non-space token is found; returns false if the string is exhausted.
     */
    static boolean skipCommentsAndSpace(String s, int[] pos)
    {
        return seekToken(s, pos, true);
    }

    /**
     *  Scans forward from *pos, skipping whitespace and parenthesized comments.
     *  @param allowEncodedWords  if false, any non-ASCII character throws; if true, only
     *      characters that are not well-formed multi-byte UTF-8 throw.
     *  Returns true if a non-space, non-comment character is found within the string.
     */
    static boolean seekToken(String s, int[] pos, boolean allowEncodedWords)
    {
        int depth = 0;
        while (pos[0] < s.length())
        {
            if ((int)s.charAt(pos[0]) > 127)
            {
                if (!allowEncodedWords)
                    throw new FormatException(CipherStrings.decrypt(""));
                if (!isEncodableNonAscii(s.charAt(pos[0])))
                    throw new FormatException(CipherStrings.decrypt(""));
            }

            if ((s.charAt(pos[0]) == '\\') && (depth > 0))
            {
                pos[0] += 2;
            }
            else
            {
                switch (s.charAt(pos[0]))
                {
                    case '(':
                        ++depth;
                        break;
                    case ')':
                        --depth;
                        break;
                    default:
                        if ((s.charAt(pos[0]) != ' ') && (s.charAt(pos[0]) != '\t') && (s.charAt(pos[0]) != '\n') && (s.charAt(pos[0]) != '\r') && (depth == 0))
                            return true;
                        break;
                }
            }
            pos[0]++;
        }
        return false;
    }

    /**
     *  Advances *pos past any space and tab characters.  Returns true if a
     *  non-space character is reached, false at end of string.
     */
    static boolean skipSpaces(String s, int[] pos)
    {
        while (pos[0] < s.length())
        {
            if ((s.charAt(pos[0]) == ' ') || (s.charAt(pos[0]) == '\t'))
            {
                pos[0]++;
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     *  Validates that the string is non-empty and every character in it is an allowed dot-atom character.
     */
    static void validateAtom(String s)
    {
        int i;
        for (i = 0; i < s.length(); ++i)
        {
            if ((int)s.charAt(i) <= 128 && isDotAtomChar(s.charAt(i)))
                continue;
            throw new FormatException(ExceptionMessages.decode(""));
        }

        if (i == 0)
            throw new FormatException(ExceptionMessages.decode(""));
    }

    /**
     *  Reads a quoted string starting at *pos into out and advances *pos.
     *  Afterwards a leading and a trailing quote are removed from out.
     *  If strict is false, a missing closing quote is tolerated.
     */
    static void readQuotedString(String s, int[] pos, TextBuilder out, boolean strict)
    {
        int start = pos[0];
        String Override = ByteArrayStrings.decodeString(new byte[] {});
        try
        {
            Match m = new Regex(Override, 70).match(s, pos[0]);
            if (m.success())
            {
                // walk back from the match to the last quote after the start
                int trailing = m.getIndex();
                while (trailing > pos[0])
                {
                    switch (s.charAt(trailing))
                    {
                        case '"':
                            {
                                pos[0] = trailing;
                                out.appendStringRange(s, start, (++pos[0]) - start);
                                return;
                            }
                        default:
                            --trailing;
                            continue;
                    }
                }
            }

            if (out == null)
                out = new TextBuilder();

            if (s.charAt(pos[0]) == '"')
            {
                out.appendStringRange(s, start, (++pos[0]) - start);
                start = pos[0];
            }

            while (true)
            {
                if (pos[0] >= s.length())
                {
                    if (strict)
                        throw new FormatException(CipherStrings.decrypt(""));
                    out.appendStringRange(s, start, pos[0] - start);
                    return;
                }

                if (((pos[0] > 0) && (s.charAt(pos[0]) == '"')) && (s.charAt(pos[0] - 1) != '\\'))
                {
                    out.appendStringRange(s, start, (++pos[0]) - start);
                    return;
                }
                else if (((s.charAt(pos[0]) == '\r') && ((pos[0] + 2) < s.length())) && (s.charAt(pos[0] + 1) == '\n') && (s.charAt(pos[0] + 2) == ' ') && ((pos[0] == 0) || (s.charAt(pos[0] - 1) == '=')) && ((pos[0] == (s.length() - 1)) || (s.charAt(pos[0] + 3) == '=')))
                {
                    pos[0] += 3;
                }

                ++pos[0];
            }
        }
        finally
        {
            out.replaceString(ByteArrayStrings.decodeString(new byte[] {}), CipherStrings.decrypt(""));
            if ((out.getLength() > 1) && (out.charAt(0) == '"'))
                out.delete(0, 1);
            if ((out.getLength() > 1) && (out.charAt(out.getLength() - 1) == '"'))
                out.delete(out.getLength() - 1, 1);
            out.replaceString(CipherStrings.decrypt(""), ByteArrayStrings.decodeString(new byte[] {}));
        }
    }

    /**
     *  Reads text from *pos up to the end of the string or up to a character followed by '<'.
     *  Backslashes are dropped and a final space is not included.
     *  @param out when non-null, the text is appended to out and the method returns null;
     *             when null a new String is returned.
     */
    static String readAddressComment(String s, int[] pos, TextBuilder out, boolean strict)
    {
        int start = pos[0];
        TextBuilder buf = (out != null) ? out : new TextBuilder();
        while (pos[0] < s.length())
        {
            if (s.charAt(pos[0]) == '\\')
            {
                buf.appendStringRange(s, start, pos[0] - start);
                start = (++pos[0]);
            }
            else if (((s.charAt(pos[0]) == '\r') && ((pos[0] + 2) < s.length())) && (s.charAt(pos[0] + 1) == '\n') && (s.charAt(pos[0] + 2) == ' ') && ((pos[0] == 0) || (s.charAt(pos[0] - 1) == '=')) && ((pos[0] == (s.length() - 1)) || (s.charAt(pos[0] + 3) == '=')))
            {
                pos[0] += 3;
            }
            else if ((s.length() == (pos[0] + 1)) || (s.charAt(pos[0] + 1) == '<'))
            {
                if (s.charAt(pos[0]) != ' ')
                {
                    buf.appendStringRange(s, start, (pos[0] + 1) - start);
                }
                else
                {
                    buf.appendStringRange(s, start, pos[0] - start);
                }
                ++pos[0];
                return (out != null) ? (null) : (buf.toString());
            }
            ++pos[0];
        }
        throw new FormatException(CipherStrings.decrypt(""));
    }

    /**
     *  Reads a phrase (display name) made of quoted strings and atoms separated by
     *  whitespace and/or comments.  Words are joined with single spaces.
     *  Returns the accumulated phrase text.  Appends into out when out is non-null.
     */
    static String readPhrase(String s, int[] pos, TextBuilder out, boolean strict)
    {
        if ((out == null))
            out = new TextBuilder();
        TextBuilder buf = out;

        boolean first = false;
        skipCommentsAndSpace(s, pos);
        int start = pos[0];
        while (skipCommentsAndSpace(s, pos))
        {
            if (((start == pos[0]) && (s.charAt(pos[0]) == '"')))
            {
                readQuotedString(s, pos, buf, strict);
            }
            else if (isAtext((int)s.charAt(pos[0])))
            {
                if (first)
                {
                    buf.appendChar(' ');
                }
                int len = com.aspose.email.internal.util.StringHelper.indexOf(s, ',', pos[0]);
                if (len == -1)
                {
                    len = (s.length() - (pos[0] + 1));
                }
                else
                {
                    len = len - pos[0];
                }

                if ((com.aspose.email.internal.util.StringHelper.indexOf(s, '<', pos[0], len) != -1) || isWithinMarkers(s, pos[0]))
                {
                    readAddressComment(s, pos, buf, strict);
                }
                else
                {
                    readAtom(s, pos, buf, strict);
                }
                first = true;
            }
            else
            {
                break;
            }
        }
        if ((start == pos[0]) && strict)
            throw new FormatException(ExceptionMessages.decode(""));
        return buf.toString();
    }

    /**
     *  Returns true if pos lies between the first occurrences of the two marker strings in s.
     */
    private static boolean isWithinMarkers(String s, int pos)
    {
        int start = s.indexOf(ByteArrayStrings.decodeString(new byte[] {}));
        int end = s.indexOf(ByteArrayStrings.decodeString(new byte[] {}));
        if ((start >= 0) && (end >= 0))
        {
            if ((pos >= start) && (pos <= end))
                return true;
        }
        return false;
    }

    /**
     *  Reads a run of atom characters starting at position pos.
     *  When out is non-null the atom is appended to it and null is returned;
     *  otherwise the atom is returned.
     */
    static String readAtom(String s, int[] pos, TextBuilder out, boolean strict)
    {
        int start = pos[0];
        while (pos[0] < s.length())
        {
            if (((int)s.charAt(pos[0]) > 128) && !isEncodableNonAscii(s.charAt(pos[0])))
                throw new FormatException(CipherStrings.decrypt(""));
            if (!isAtext((int)s.charAt(pos[0])))
            {
                if (pos[0] == start)
                    throw new FormatException(CipherStrings.decrypt(""));
                String atom = com.aspose.email.internal.util.StringHelper.substring(s, start, pos[0] - start);
                if (out != null)
                {
                    out.appendString(atom);
                    return null;
                }
                return atom;
            }
            else
            {
                ++pos[0];
                continue;
            }
        }
        if (pos[0] == start)
            throw new FormatException(CipherStrings.decrypt(""));
        String atom = (start == 0) ? s : com.aspose.email.internal.util.StringHelper.substring(s, start);
        if (out != null)
        {
            out.appendString(atom);
            return null;
        }
        return atom;
    }

    /**
     *  Reads a dot-separated atom sequence (e.g. a domain name or a dot-atom local part).
     *  The entire token is returned as a String when out is null; when out is non-null,
     *  the token is appended to out and null is returned.
     */
    static String readDotSeparated(String s, int[] pos, TextBuilder out, boolean strict)
    {
        boolean outNull = true;
        if (out == null)
        {
            outNull = false;
            out = new TextBuilder();
        }

        if (s.charAt(pos[0]) != '.')
            readAtom(s, pos, out, strict);
        while ((pos[0] < s.length()) && ((s.charAt(pos[0]) == '.')))
        {
            out.appendChar(s.charAt(pos[0]++));
            if (!strict)
            {
                while ((pos[0] < s.length()) && ((s.charAt(pos[0]) == '.')))
                {
                    out.appendChar(s.charAt(pos[0]++));
                }
            }
            readAtom(s, pos, out, strict);
        }

        return (outNull) ? (null) : (out.toString());
    }

    /**
     *  Reads a domain literal starting at '[' and ending at ']'.
     *  The content between the brackets is returned as a String when out is null;
     *  when out is non-null, it is appended to out and null is returned.
     */
    static String readDomainLiteral(String s, int[] pos, TextBuilder out, boolean strict)
    {
        int start = ++pos[0];
        TextBuilder buf = (out != null) ? out : new TextBuilder();
        while (pos[0] < s.length())
        {
            if (s.charAt(pos[0]) == '\\')
            {
                buf.appendStringRange(s, start, pos[0] - start);
                start = (++pos[0]);
            }
            else if (s.charAt(pos[0]) == ']')
            {
                buf.appendStringRange(s, start, pos[0] - start);
                ++pos[0];
                return (out != null) ? (null) : (buf.toString());
            }
            else if (((int)s.charAt(pos[0]) > 128) || !isDomainChar(s.charAt(pos[0])))
            {
                throw new FormatException(StringTable.decode(""));
            }
            ++pos[0];
        }

        throw new FormatException(StringTable.decode(""));
    }

    /**
     *  Reads an address enclosed in angle brackets: local part, "@", domain and ">".
     *  The local part, '@' and the domain are appended to out and the text of out is
     *  returned.  If strict is false, on error the raw text up to '>' is returned.
     */
    static String readAngleAddr(String s, int[] pos, TextBuilder out, boolean strict)
    {
        if (pos[0] >= s.length())
        {
            if (!strict)
                return com.aspose.email.internal.util.StringHelper.EMPTY;
            throw new FormatException(StringTable.decode(""));
        }
        int start = (s.charAt(pos[0]) == '<') ? (pos[0] + 1) : (pos[0]);
        try
        {
            skipCommentsAndSpace(s, pos);

            if (s.charAt(pos[0]) == '"')
                readQuotedString(s, pos, out, strict);
            else
            {
                if (s.charAt(pos[0]) == '<')
                    ++pos[0];
                readUntil(s, pos, out, new char[] {});
            }
            skipCommentsAndSpace(s, pos);
            if (strict && ((pos[0] >= s.length()) || (s.charAt(pos[0]) != '@')))
                throw new FormatException(StringTable.decode(""));
            ++pos[0];
            skipCommentsAndSpace(s, pos);
            String domain = readDomainPart(s, pos, out, strict, true);

            if (!skipCommentsAndSpace(s, pos) || (s.charAt(pos[0]++) != '>'))
            {
                if (strict)
                    throw new FormatException(StringTable.decode(""));
            }

            return domain;
        }
        catch (RuntimeException e)
        {
            if (strict)
                throw e;
            pos[0] = com.aspose.email.internal.util.StringHelper.indexOf(s, '>', start) + 1;
            if (pos[0] < start)
                pos[0] = s.length();
            return com.aspose.email.internal.util.StringHelper.substring(s, start, (pos[0] - start) - 1);
        }
    }

    /**
     *  Reads the domain portion of an address (the part after '@') until a list
     *  separator (comma or semicolon) is reached.  The domain is appended to out,
     *  and '@' is prepended.
     */
    static String readDomainPartUntilSeparator(String s, int[] pos, TextBuilder out, boolean strict)
    {
        return readDomainPart(s, pos, out, strict, false);
    }

    /**
     *  Reads the domain portion of an address from position pos.
     *  Appends '@' followed by the domain or domain-literal to out.
     *  If stopAtAngle is true, scanning stops at '>' (for use within angle-addrs);
     *  otherwise it stops at a list separator.
     */
    static String readDomainPart(String s, int[] pos, TextBuilder out, boolean strict, boolean stopAtAngle)
    {
        if (pos[0] >= s.length())
        {
            if (!strict)
                return out.toString();
            throw new FormatException(FormatStrings.decode(""));
        }
        out.appendChar('@');
        skipCommentsAndSpace(s, pos);
        if (s.length() != pos[0])
        {
            if (s.charAt(pos[0]) == '[')
            {
                readDomainLiteral(s, pos, out, strict);
            }
            else
            {
                readDotSeparated(s, pos, out, strict);
            }

            if (stopAtAngle)
            {
                while ((pos[0] < s.length()) && (s.charAt(pos[0]) != '>'))
                {
                    out.appendChar(s.charAt(pos[0]));
                    pos[0]++;
                }
            }
            else
            {
                while ((pos[0] < s.length()) && !isListSeparator(s.charAt(pos[0])))
                {
                    out.appendChar(s.charAt(pos[0]));
                    pos[0]++;
                }
            }
        }
        return out.toString();
    }

    /**
     *  Convenience wrapper for parseMailbox that extracts both the display name and
     *  the address.
     *  @param name   output parameter receiving the display name.
     *  @return the address portion.
     */
    static String parseAddressWithName(String s, int[] pos, String[] name)
    {
        TextBuilder nameBuf = new TextBuilder();
        TextBuilder addrBuf = new TextBuilder();
        parseMailbox(s, pos, nameBuf, addrBuf, true);
        name[0] = nameBuf.toString();
        return addrBuf.toString();
    }

    /**
     *  Parses a mailbox (display name and address, or address only) from position pos.
     *  The display name is appended to out; the address is appended to addr.
     *  Returns true if a usable address was found, false if the mailbox was malformed
     *  but strict is false.
     *  If strict is false, position is advanced past unparseable content rather than throwing.
     */
    static boolean parseMailbox(String s, int[] pos, TextBuilder out, TextBuilder addr, boolean strict)
    {
        String pendingList = com.aspose.email.internal.util.StringHelper.EMPTY;
        TextBuilder buf = new TextBuilder();
        skipCommentsAndSpace(s, pos);
        if (pos[0] >= s.length())
        {
            if (!strict)
                return false;
            throw new FormatException(CipherStrings.decrypt(""));
        }
        if (s.charAt(pos[0]) == '<')
        {
            pos[0]++;
            addr.appendString(readAngleAddr(s, pos, buf, strict));
            return true;
        }

        readPhrase(s, pos, buf, strict);
        if (pos[0] >= s.length())
        {
            if (strict)
                throw new FormatException(CipherStrings.decrypt(""));
            out.appendString(buf.toString());
            return true;
        }
        switch (s.charAt(pos[0]))
        {
            case '.':
                readDotSeparated(s, pos, buf, strict);

                skipCommentsAndSpace(s, pos);
                if (pos[0] >= s.length())
                {
                    if (!strict)
                        return false;
                    throw new FormatException(CipherStrings.decrypt(""));
                }
                else
                {
                    switch (s.charAt(pos[0]))
                    {
                        case '@':
                            ++pos[0];
                            addr.appendString(readDomainPartUntilSeparator(s, pos, buf, strict));
                            break;
                        case '<':
                            out.appendString(com.aspose.email.internal.util.StringHelper.trim(buf.toString(), new char[] {}));
                            buf = new TextBuilder();
                            pos[0]++;
                            addr.appendString(readAngleAddr(s, pos, buf, strict));
                            break;
                        default:
                            if (strict)
                                throw new FormatException(CipherStrings.decrypt(""));
                            out.appendString(com.aspose.email.internal.util.StringHelper.trim(buf.toString(), new char[] {}));
                            break;
                    }
                }

                break;
            case '<':
                out.appendString(com.aspose.email.internal.util.StringHelper.trim(buf.toString(), new char[] {}));
                buf = new TextBuilder();
                pos[0]++;
                addr.appendString(readAngleAddr(s, pos, buf, strict));
                break;
            case '@':
                ++pos[0];
                addr.appendString(readDomainPartUntilSeparator(s, pos, buf, strict));
                break;
            case '"':
                ++pos[0];
                if (pos[0] >= s.length())
                {
                    if (!strict)
                        return false;
                    throw new FormatException(CipherStrings.decrypt(""));
                }
                skipCommentsAndSpace(s, pos);
                if (pos[0] >= s.length())
                {
                    if (!strict)
                        return false;
                    throw new FormatException(CipherStrings.decrypt(""));
                }
                if ((pos[0] < s.length()) && (s.charAt(pos[0]) == '<'))
                {
                    ++pos[0];
                    addr.appendString(readAngleAddr(s, pos, buf, strict));
                    break;
                }
                readPhrase(s, pos, buf, strict);
                if (pos[0] >= s.length())
                {
                    if (strict)
                        throw new FormatException(CipherStrings.decrypt(""));
                    out.appendString(buf.toString());
                    return true;
                }

                switch (s.charAt(pos[0]))
                {
                    case '@':
                        ++pos[0];
                        addr.appendString(readDomainPartUntilSeparator(s, pos, buf, strict));
                        break;
                    default:
                        break;
                }

                break;
            case ':':
                if (!strict)
                {
                    ++pos[0];
                    return false;
                }

                throw new FormatException(CipherStrings.decrypt(""));
            default:
                if (strict)
                    throw new FormatException(CipherStrings.decrypt(""));
                if (buf.getLength() == 0)
                    ++pos[0];
                out.appendString(com.aspose.email.internal.util.StringHelper.trim(buf.toString(), new char[] {}));
                break;
        }

        if (pos[0] < s.length())
        {
            if (!skipCommentsAndSpace(s, pos))
            {
                return true;
            }
            if (s.charAt(pos[0]) == '<')
            {
                out.appendString(com.aspose.email.internal.util.StringHelper.trim(buf.toString(), new char[] {}));
                ++pos[0];
                addr.appendString(readAngleAddr(s, pos, new TextBuilder(), true));
            }
            else if ((pos[0] < s.length()) && !isListSeparator(s.charAt(pos[0])))
            {
                if (!strict)
                    return false;
                throw new FormatException(CipherStrings.decrypt(""));
            }
        }

        return true;
    }

    /**
     *  Parses a mail address at position pos, returning a MailAddress object built from
     *  the address and display name, with the trimmed consumed source text attached.
     */
    static MailAddress parseMailAddress(String s, int[] pos, boolean strict)
    {
        int start = pos[0];
        TextBuilder nameBuf = new TextBuilder();
        TextBuilder addrBuf = new TextBuilder();
        parseMailbox(s, pos, nameBuf, addrBuf, strict);
        MailAddress ret = new MailAddress(addrBuf.toString(), nameBuf.toString(), (long)0);

        if (pos[0] <= s.length())
            ret.setOriginalAddress(com.aspose.email.internal.util.StringHelper.trim(com.aspose.email.internal.util.StringHelper.substring(s, start, pos[0] - start)));

        return ret;
    }

    /**
     *  Parses a header date-time string at position pos.
     *  Only the sign of the zone offset is checked and consumed; the offset is not applied.
     */
    static DateTime parseDateTime(String s, int[] pos)
    {
        if (!seekToken(s, pos, false))
            throw new FormatException(CipherStrings.decrypt(""));
        if (HeaderTokenizer.skipDayOfWeek(s, pos))
        {
            if ((pos[0] >= s.length()) || (s.charAt(pos[0]) != ','))
                throw new FormatException(CipherStrings.decrypt(""));
            ++pos[0];
        }

        if (!skipSpaces(s, pos))
            throw new FormatException(CipherStrings.decrypt(""));
        int day = parseDigits(s, pos, 2);

        if ((pos[0] >= s.length()) || ((s.charAt(pos[0]) != ' ') && (s.charAt(pos[0]) != '\t')))
            throw new FormatException(CipherStrings.decrypt(""));
        if (!skipSpaces(s, pos))
            throw new FormatException(CipherStrings.decrypt(""));
        int month = HeaderTokenizer.parseMonth(s, pos);

        if ((pos[0] >= s.length()) || ((s.charAt(pos[0]) != ' ') && (s.charAt(pos[0]) != '\t')))
            throw new FormatException(CipherStrings.decrypt(""));
        if (!skipSpaces(s, pos))
            throw new FormatException(CipherStrings.decrypt(""));
        int year = HeaderTokenizer.parseDigits(s, pos, 4);

        if ((pos[0] >= s.length()) || ((s.charAt(pos[0]) != ' ') && (s.charAt(pos[0]) != '\t')))
            throw new FormatException(CipherStrings.decrypt(""));
        if (!skipSpaces(s, pos))
            throw new FormatException(CipherStrings.decrypt(""));
        int hour = HeaderTokenizer.parseDigits(s, pos, 2);

        if (pos[0] < s.length() && s.charAt(pos[0]) == ':')
        {
            ++pos[0];
            int minute = HeaderTokenizer.parseDigits(s, pos, 2);

            int sec = 0;
            if (pos[0] < s.length() && s.charAt(pos[0]) == ':')
            {
                ++pos[0];
                sec = HeaderTokenizer.parseDigits(s, pos, 2);
            }

            if (!skipSpaces(s, pos))
                throw new FormatException(CipherStrings.decrypt(""));
            if (pos[0] < s.length() && ((s.charAt(pos[0]) == '-') || (s.charAt(pos[0]) == '+')))
            {
                ++pos[0];
                return new DateTime(year, month, day, hour, minute, sec, 1L);
            }
            else
                throw new FormatException(CipherStrings.decrypt(""));
        }
        else
            throw new FormatException(CipherStrings.decrypt(""));
    }

    private static final String[] dayNames = { ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}) };

    // Per-character class bits: 1 atom, 4 quoted text, 16 domain literal, 32 dot-atom, 64 phrase.
    private static final byte[] charFlags = {};

    private static boolean skipDayOfWeek(String s, int[] pos)
    {
        if ((pos[0] + 3) >= s.length())
            throw new FormatException(CipherStrings.decrypt(""));

        for (int i = 0; i < dayNames.length; ++i)
        {
            if (com.aspose.email.internal.util.StringHelper.compare(dayNames[i], 0, s, pos[0], 3, true, CultureInfo.getInvariant()) == 0)
            {
                pos[0] += 3;
                return true;
            }
        }

        return false;
    }

    private static int parseDigits(String s, int[] pos, int digits)
    {
        int ret = 0;
        int limit = pos[0] + digits;
        if (pos[0] >= s.length())
        {
            throw new FormatException(FormatStrings.decode(""));
        }

        boolean even = false;
        while ((pos[0] < s.length()) && ((pos[0] < limit) && ((s.charAt(pos[0]) >= '0') && (s.charAt(pos[0]) <= '9'))))
        {
            ret = (ret * 10) + (s.charAt(pos[0]) - '0');
            even = true;
            pos[0]++;
        }

        if (!even)
            throw new FormatException(FormatStrings.decode(""));

        return ret;
    }

    private static final String[] monthNames = { null, ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}) };

    /**
     *  Parses a three-letter month name at position pos and returns
     *  the month number.  Advances pos past the name.
     */
    static int parseMonth(String s, int[] pos)
    {
        if (pos[0] > (s.length() - 3))
        {
            throw new FormatException(ExceptionMessages.decode(""));
        }
        String name = com.aspose.email.internal.util.StringHelper.substring(s, pos[0], 3);

        DateTime dt = new DateTime();
        DateTime[] result0 = { dt };
        if (DateTime.tryParseExact(name, ByteArrayStrings.decodeString(new byte[] {}), CultureInfo.getInvariant(), 0, result0))
        {
            result0[0].CloneTo(dt);
            pos[0] += 3;
            return dt.getMonth();
        }

        throw new FormatException(ExceptionMessages.decode(""));
    }

    private static boolean isAtext(int c)
    {
        if ((c > 127) && isEncodableNonAscii((char)c))
            return true;

        if (c >= charFlags.length)
            return true;
        return (charFlags[c] & ((byte)1)) == ((byte)1);
    }

    private static boolean isQtext(int c)
    {
        if (isEncodableNonAscii((char)c))
            return true;

        return (charFlags[c] & ((byte)4)) == ((byte)4);
    }

    private static boolean isDomainChar(int c)
    {
        return (charFlags[c] & ((byte)16)) == ((byte)16);
    }

    private static boolean isDotAtomChar(int c)
    {
        return (charFlags[c] & ((byte)32)) == ((byte)32);
    }

    private static boolean isPhraseChar(int c)
    {
        if (c > 127)
            return true;
        return (charFlags[c] & ((byte)64)) == ((byte)64);
    }

    /**
     *  Formats a DateTime in header date format using the given UTC offset.
     *  Appends to out and returns null when out is non-null; otherwise returns the text.
     */
    static String formatDateWithOffset(DateTime time, TimeSpan span, TextBuilder out)
    {
        DateTime utc = time.getKind() == 1L ? time : time.toUniversalTime().Clone();
        DateTime dtLocal = ((utc.getTicks() + span.getTicks()) < 0) ? (DateTime.MinValue.Clone()) : (DateTime.op_Addition(utc, span).Clone());
        boolean hadOut = (out != null);
        if ((out == null))
            out = new TextBuilder();
        out.appendString(com.aspose.email.internal.util.StringHelper.substring(EnumExtensions.toString(DayOfWeek.class, dtLocal.getDayOfWeek()), 0, 3));
        out.appendChar(',');
        out.appendChar(' ');
        out.appendInt(dtLocal.getDay());
        out.appendChar(' ');
        out.appendString(monthNames[dtLocal.getMonth()]);
        out.appendChar(' ');
        out.appendInt(dtLocal.getYear());
        out.appendChar(' ');
        if (dtLocal.getHour() <= 9)
            out.appendChar('0');
        out.appendInt(dtLocal.getHour());
        out.appendChar(':');
        if (dtLocal.getMinute() <= 9)
            out.appendChar('0');
        out.appendInt(dtLocal.getMinute());
        out.appendChar(':');
        if (dtLocal.getSecond() <= 9)
            out.appendChar('0');
        out.appendInt(dtLocal.getSecond());
        String ts = span.toString();
        out.appendString((ts.charAt(0) != '-') ? (ByteArrayStrings.decodeString(new byte[] {})) : (ByteArrayStrings.decodeString(new byte[] {})));
        String[] parts = com.aspose.email.internal.util.StringHelper.split(ts, ':');
        out.appendString(parts[0]);
        out.appendString(parts[1]);

        return hadOut ? (null) : (out.toString());
    }

    /**
     *  Formats dt in header date format using the default time zone's offset for that date.
     */
    static String formatLocalDate(DateTime dt, TextBuilder out)
    {
        TimeSpan offset = TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), dt.Clone());
        return HeaderTokenizer.formatDateWithOffset(dt.Clone(), offset.Clone(), out);
    }

    /**
     *  Encodes a phrase (display name), quoting and escaping it if characters outside
     *  the allowed phrase character set are present.
     *  Returns the encoded string if out is null; if out is non-null the encoded string
     *  is appended to out and null is returned.
     */
    static String encodePhrase(String rightString, TextBuilder out)
    {
        int start = 0;
        int i;
        for (i = 0; i < rightString.length(); i++)
        {
            if (((int)rightString.charAt(i) > 128) && !isEncodableNonAscii(rightString.charAt(i)))
                throw new FormatException(FormatStrings.decode(""));
            if (!isPhraseChar(rightString.charAt(i)) || (rightString.charAt(i) == ' '))
            {
                TextBuilder sb = (out != null) ? out : new TextBuilder();

                sb.appendChar('"');
                for (; i < rightString.length(); i++)
                {
                    if (((int)rightString.charAt(i) > 128) && !isEncodableNonAscii(rightString.charAt(i)))
                        throw new FormatException(FormatStrings.decode(""));
                    if (!isQtext((int)rightString.charAt(i)))
                    {
                        if ((((rightString.charAt(i) == '\r') && ((i + 2) < rightString.length())) && (rightString.charAt(i + 1) == '\n')) && ((rightString.charAt(i + 2) == ' ') && ((i == 0) || (rightString.charAt(i - 1) == '='))) && ((i == (rightString.length() - 1)) || (rightString.charAt(i + 3) == '=')))
                            i += 3;
                        else
                        {
                            sb.appendStringRange(rightString, start, i - start);
                            sb.appendChar('\\');
                            start = i;
                        }
                    }
                }
                sb.appendStringRange(rightString, start, i - start);

                sb.appendChar('"');

                return (out != null) ? (null) : (sb.toString());
            }
        }
        if (rightString.length() == 0)
        {
            if ((out == null))
                return ByteArrayStrings.decodeString(new byte[] {});
            else
                out.appendString(ByteArrayStrings.decodeString(new byte[] {}));
        }
        if ((out != null))
        {
            if (!com.aspose.email.internal.util.StringHelper.equalsNullSafe(rightString, com.aspose.email.internal.util.StringHelper.EMPTY))
                out.appendString(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { rightString }));
            else
                out.appendString(rightString);
            return null;
        }
        return rightString;
    }

    /**
     *  Encodes the local part of an email address, quoting it if necessary.
     */
    static String encodeLocalPart(String rightString, TextBuilder out)
    {
        int start = 0;
        int i = 0;
        for (; i < rightString.length(); i++)
        {
            if (((int)rightString.charAt(i) > 128) && !isEncodableNonAscii(rightString.charAt(i)))
                throw new FormatException(ExceptionMessages.decode(""));
            if (!((rightString.charAt(i) == '.') || isAtext((int)rightString.charAt(i))) || (rightString.charAt(i) == ' '))
            {
                TextBuilder sb = (out != null) ? out : new TextBuilder();

                sb.appendChar('"');
                for (; i < rightString.length(); i++)
                {
                    if (((int)rightString.charAt(i) > 128) && !isEncodableNonAscii(rightString.charAt(i)))
                    {
                        throw new FormatException(ExceptionMessages.decode(""));
                    }
                }
                sb.appendStringRange(rightString, start, i - start);
                sb.appendChar('"');

                return (out != null) ? (null) : (sb.toString());
            }
        }
        if ((out != null))
        {
            out.appendString(rightString);
            return null;
        }
        return rightString;
    }

    /**
     *  Encodes the domain part of an email address, using domain literal brackets
     *  if necessary.  Applies escaping for characters not allowed inside brackets.
     */
    static String encodeDomain(String rightString, TextBuilder out)
    {
        int start = 0;
        int i = 0;
        for (; i < rightString.length(); i++)
        {
            if (((int)rightString.charAt(i) > 128) && !isEncodableNonAscii(rightString.charAt(i)))
                throw new FormatException(FormatStrings.decode(""));
            if (!((rightString.charAt(i) == '.') || isAtext((int)rightString.charAt(i))))
            {
                TextBuilder sb = (out != null) ? out : new TextBuilder();
                sb.appendChar('[');
                for (; i < rightString.length(); i++)
                {
                    if ((int)rightString.charAt(i) > 128)
                    {
                        throw new FormatException(FormatStrings.decode(""));
                    }
                    if (!isDomainChar(rightString.charAt(i)))
                    {
                        sb.appendStringRange(rightString, start, i - start);
                        sb.appendChar('\\');
                        start = i;
                    }
                }
                sb.appendStringRange(rightString, start, i - start);
                sb.appendChar(']');

                return (out != null) ? (null) : (sb.toString());
            }
        }
        if ((out != null))
        {
            out.appendString(rightString);
            return null;
        }
        return rightString;
    }

    /**
     *  Returns true if the string contains a carriage-return or linefeed character.
     */
    static boolean containsLineBreak(String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            if ((s.charAt(i) == '\r') || (s.charAt(i) == '\n'))
                return true;
        }

        return false;
    }

    /**
     *  Returns true if the character encodes to a well-formed two- to four-byte
     *  UTF-8 sequence.
     */
    static boolean isEncodableNonAscii(char ch)
    {
        if (CharTypes.isSurrogate(ch))
            return false;

        byte[] utf8 = Encoding.getUtf8().getBytes(new char[] { ch });
        switch (utf8.length)
        {
            case 1:
                return false;
            case 2:
                return ((((utf8[0] & 255) >= 194) && ((utf8[0] & 255) <= 223)) && ((utf8[1] & 255) >= 128)) && ((utf8[1] & 255) <= 191);
            case 3:
                return ((((((utf8[0] & 255) == 224) && ((utf8[1] & 255) >= 160)) && ((utf8[1] & 255) <= 191)) && ((utf8[2] & 255) >= 128)) && ((utf8[2] & 255) <= 191)) || (((((((utf8[0] & 255) >= 225) && ((utf8[0] & 255) <= 236)) && ((utf8[1] & 255) >= 128)) && ((utf8[1] & 255) <= 191)) && ((utf8[2] & 255) >= 128)) && ((utf8[2] & 255) <= 191)) || ((((((utf8[0] & 255) == 237) && ((utf8[1] & 255) >= 128)) && ((utf8[1] & 255) <= 159)) && ((utf8[2] & 255) >= 128)) && ((utf8[2] & 255) <= 191)) || (((((((utf8[0] & 255) >= 238) && ((utf8[0] & 255) <= 255)) && ((utf8[1] & 255) >= 128)) && ((utf8[1] & 255) <= 191)) && ((utf8[2] & 255) >= 128)) && ((utf8[2] & 255) <= 191));
            case 4:
                return (((((((utf8[0] & 255) == 240) && ((utf8[1] & 255) >= 144)) && ((utf8[1] & 255) <= 191)) && ((utf8[2] & 255) >= 128)) && ((utf8[2] & 255) <= 191)) && ((utf8[3] & 255) >= 128)) && ((utf8[3] & 255) <= 191) || ((((((((utf8[0] & 255) >= 241) && ((utf8[0] & 255) <= 243)) && ((utf8[1] & 255) >= 128)) && ((utf8[1] & 255) <= 191)) && ((utf8[2] & 255) >= 128)) && ((utf8[2] & 255) <= 191)) && ((utf8[3] & 255) >= 128)) && ((utf8[3] & 255) <= 191) || (((((((utf8[0] & 255) == 244) && ((utf8[1] & 255) >= 128)) && ((utf8[1] & 255) <= 143)) && ((utf8[2] & 255) >= 128)) && ((utf8[2] & 255) <= 191)) && ((utf8[3] & 255) >= 128)) && ((utf8[3] & 255) <= 191);
        }

        return false;
    }

    /**
     *  Skips whitespace and comments (non-ASCII not allowed) and, if a token follows,
     *  reads it with readToken.  Returns null when the string is exhausted.
     *  The builder argument is not used.
     */
    static String readOptionalAtom(String s, int[] pos, TextBuilder builder)
    {
        if (!seekToken(s, pos, false))
            return null;
        return readToken(s, pos, null);
    }

    /**
     *  Reads a token (consecutive phrase characters) from s starting at pos and returns it.
     *  Throws if no such character is present.  The builder argument is not used.
     */
    static String readToken(String s, int[] pos, TextBuilder builder)
    {
        int start = pos[0];
        while ((pos[0] < s.length()))
        {
            if (!isPhraseChar(s.charAt(pos[0])))
                break;
            pos[0]++;
        }
        if (start == pos[0])
            throw new FormatException(StringTable.decode(""));
        return com.aspose.email.internal.util.StringHelper.substring(s, start, pos[0] - start);
    }

    /**
     *  Reads characters from s into builder until one of the stopChars is encountered,
     *  or end of string is reached.  Returns the builder content as a String.
     */
    static String readUntil(String s, int[] pos, TextBuilder builder, char[] stopChars)
    {
        while (pos[0] < s.length())
        {
            char ch = s.charAt(pos[0]);
            for (char stopChar : stopChars)
            {
                if (ch == stopChar)
                    return builder.toString();
            }
            builder.appendChar(ch);
            pos[0]++;
        }

        return builder.toString();
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String decode(String value) {
            return value;
        }
    }
}
