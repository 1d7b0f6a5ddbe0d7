/*
 * Parses and formats the text of mail header fields: display names, quoted strings, atoms, dotted
 * words, angle-bracketed and bare addresses, bracketed domains and day-month-year-time dates. For
 * output it produces quoted phrases, local parts, domain literals and date strings. Every parser
 * reads a String at a position held in a one-element int array and advances that position in
 * place, so callers chain calls on the same array and find the position just past what was
 * consumed. Many parsers append into a caller-supplied AccessControlTarget buffer and return null,
 * or build their own buffer and return its text when given null. A strict flag chooses between
 * throwing FormatException and a lenient fallback. parseMailAddress and parseNameAndAddress enter
 * through parseMailbox, which gathers name words and then branches on the next character to the
 * angle-address, at-domain or dotted-word parsers, with character classes taken from bit masks
 * over a per-code lookup table.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

import java.util.TimeZone;

/**
 * Holds only static helpers and constant tables, so each call works on its arguments alone; the
 * parsing state is the position array the caller passes in and reuses between calls.
 */
class MailAddressParser2 {
    /**
     * Per-character class table indexed by character code; isSpecialChar tests bit 0x01,
     * isQuotableChar 0x04, isDomainChar 0x10, isPhraseChar 0x20 and isWordChar 0x40.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Slot 0 is null so the 1-based month number from DateTime.getMonth indexes a name directly;
     * formatDateWithSpan reads it, e.g. month 3 picks the third name after the null.
     */
    private static final String[] MONTH_NAMES = {
            null,
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),

    };
    /**
     * Seven names checked by isDayName, which compares only the first three characters of each
     * entry against the text, using the invariant culture.
     */
    private static final String[] DAY_NAMES = {
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
            ResourceDecoder.decodeString(new byte[]{}),
    };

    /**
     * Comma and semicolon end one address in a list; parseDomainPart stops copying a bare domain
     * at them, and parseMailbox accepts one after a complete mailbox.
     */
    static boolean isListSeparator(char ch) {
        switch (ch) {
            case ',':
            case ';':
                return true;
        }
        return false;
    }

    /**
     * Consumes one separator: pos moves forward by one only when it points at ',' or ';'. At the
     * end of text, or on any other character, pos is left alone and false is returned.
     */
    static boolean consumeListSeparator(String text, int[] pos) {
        if (pos[0] < text.length()) {
            switch (text.charAt(pos[0])) {
                case ',':
                case ';':
                    pos[0]++;
                    return true;
            }
        }
        return false;
    }

    /**
     * Calls findNextToken in its strict mode, where non-ASCII characters pass if isValidUtf8Char
     * accepts them; most parsers here call it to skip blanks and comments before reading.
     */
    static boolean hasNextToken(String text, int[] pos) {
        return findNextToken(text, pos, true);
    }

    /**
     * Skips space, tab, CR, LF and parenthesised comments, tracking nesting depth in level.
     * Returns true with pos on the first other character found at depth zero, or false with pos at
     * the end of text. For "(a b) x" the comment raises level to 1 and back to 0, the space is
     * skipped, and pos stops on x at index 6.
     */
    static boolean findNextToken(String text, int[] pos, boolean strict) {
        int level = 0;
        while (pos[0] < text.length()) {
            // With strict false, any character above 0x7f throws, even inside a comment; with
            // strict true, only the characters isValidUtf8Char rejects throw.
            if (text.charAt(pos[0]) > 0x007f) {
                if (!strict) {
                    throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
                } else if (!isValidUtf8Char(text.charAt(pos[0]))) {
                    throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
                }
            }
            // A backslash escapes only inside a comment, so an escaped ')' cannot close it;
            // outside comments a backslash is an ordinary token character and ends the search.
            if (text.charAt(pos[0]) == '\\' && level > 0) {
                pos[0] = pos[0] + 2;
            } else {

                switch (text.charAt(pos[0])) {
                    case '(':
                        level++;
                        break;
                    case ')':
                        level--;
                        break;
                    case ' ':
                    case '\t':
                    case '\n':
                    case '\r':
                        break;
                    default:
                        // A non-blank character inside a comment is skipped; only at depth zero
                        // does it end the search.
                        if (level == 0)
                            return true;
                        break;
                }
            }
            pos[0]++;
        }
        return false;
    }

    /**
     * Skips spaces and tabs only. Returns true even when none were skipped, and false only when
     * the text ends, which parseDate treats as a truncated date.
     */
    static boolean skipLinearWhitespace(String str, int[] pos) {
        while (pos[0] < str.length()) {
            if (str.charAt(pos[0]) != ' ' && str.charAt(pos[0]) != '\t') {
                return true;
            }

            pos[0]++;
        }

        return false;
    }

    /**
     * Accepts a non-empty string in which every character is at most 0x80 and has the phrase bit;
     * anything else, including an empty string, throws FormatException.
     */
    static void validateAtom(String text)
    {
        int i;
        for (i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0x0080 || !isPhraseChar(text.charAt(i))) {
                throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
            }
        }

        // i is still 0 only when the loop never ran, which is how empty input is caught.
        if (i == 0)
            throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
    }

    /**
     * Copies a quoted string starting at pos into sb and leaves pos just past its closing quote.
     * First a regex built from a decoded pattern is tried from pos; on a match, the text up to the
     * quote nearest the match start is taken as the string. Otherwise the opening quote is copied
     * and the scan runs to the first quote not preceded by a backslash. The finally block then
     * strips one enclosing quote pair from sb.
     */
    static void parseQuotedString(String text, int[] pos, AccessControlTarget sb, boolean strict) {
        String pattern = ResourceDecoder.decodeString(new byte[]{});
        int i = 0, q = pos[0];
        try {
            com.aspose.email.internal.regex.AddressSplitter r = new com.aspose.email.internal.regex.AddressSplitter(pattern, 70);
            com.aspose.email.internal.regex.AddressMatch s = r.find(text, pos[0]);
            boolean rfc2047 = s.isSuccess();
            if (rfc2047) {
                // Searches backward from the match index down to just after pos. The first '"'
                // found ends the string, and the text from the original pos through that quote is
                // appended; if no quote is found, the normal scan below runs instead.
                for (i = s.getIndex(); i > pos[0]; i--) {
                    switch (text.charAt(i)) {
                        case '"':
                            pos[0] = i;
                            sb.append(text, q, ++pos[0] - q);
                            return;
                    }
                }
            }
            AccessControlTarget ut = sb == null ? new AccessControlTarget() : sb;
            sb = ut;
            // Copying the opening quote and moving q past it means the closing-quote test below
            // starts on the next character, so the opening quote is never taken as the closing
            // one.
            if (text.charAt(pos[0]) == '"') {
                sb.append(text, q, ++pos[0]- q);
                q = pos[0];
            }

            while (pos[0] < text.length()) {
                // The pos[0] > 0 guard keeps charAt(pos - 1) in range; a quote preceded by a
                // backslash counts as escaped and scanning continues.
                if (pos[0] > 0 && text.charAt(pos[0]) == '"' && text.charAt(pos[0] - 1) != '\\') {
                    sb.append(text, q, ++pos[0]- q);

                    return;
                }

                // A CR LF SP fold is skipped only when the character before CR and the one after
                // the space are both '='. pos then jumps over the three fold characters, and the
                // loop increment steps past that '='.
                if (text.charAt(pos[0]) == '\r' && pos[0] + 2 < text.length() && text.charAt(pos[0] + 1) == '\n' && text.charAt(pos[0] + 2) == ' ') {
                    if ((pos[0] == 0 || text.charAt(pos[0] - 1) == '=') && (pos[0] == text.length() - 1 || text.charAt(pos[0] + 3) == '=')) {
                        pos[0] += 3;
                    }
                }

                pos[0]++;
            }

            // Unterminated quoted string.
            if (strict) {
                // Reaching the end of text without a closing quote throws in strict mode; lenient
                // mode keeps everything from q to the end.
                throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
            }
            sb.append(text, q, pos[0] - q);
        } finally {
            // Drop one pair of enclosing quotes from the collected text.
            sb.replace(ResourceDecoder.decodeString(new byte[]{}), InstantMessengerList$KeyedTextDecoder.decode(""));
            // Trimming runs on every exit, including the early returns and the strict throw, and
            // it looks at the whole buffer. A leading quote is removed only if the buffer's first
            // character is one, even when the caller appended text before this call. The length
            // must exceed 1, so a lone quote stays.
            if (sb.length() > 1 && sb.charAt(0) == '"') {
                sb.remove(0, 1);
            }
            if (sb.length() > 1 && sb.charAt(sb.length() - 1) == '"') {
                sb.remove(sb.length() - 1, 1);
            }
            // Reverses the substitution made by the first replace, once the quote trimming in
            // between has been done.
            sb.replace(InstantMessengerList$KeyedTextDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Copies a display name from pos up to the character before the next '<', or up to the last
     * character of text, and leaves pos on that '<' (or past the end). A backslash is dropped and
     * the character after it is kept. For "John Doe <a@b>" the stop comes at the space at index 8:
     * indexes 0–7, "John Doe", are appended without the space, and pos lands on '<' at 9. Returns
     * null when sb was given, else the new buffer's text.
     */
    static String parseDisplayPart(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict) {
        int j = pos[0];
        com.aspose.email.internal.encoding.AccessControlTarget ut = sb == null ? new AccessControlTarget() : sb;
        com.aspose.email.internal.encoding.AccessControlTarget buf = ut;

        while (pos[0] < text.length()) {
            // Flushes the text before the backslash and restarts the copy at the next character;
            // the loop increment then steps over that character, so it is never treated as a stop
            // or an escape.
            if (text.charAt(pos[0]) == '\\') {
                buf.append(text, j, pos[0]- j);
                j = ++pos[0];
            } else if (text.charAt(pos[0]) == '\r' && pos[0] + 2 < text.length() && text.charAt(pos[0] + 1) == '\n' && text.charAt(pos[0] + 2) == ' ') {
                // Same fold rule as parseQuotedString: CR LF SP is jumped only between '='
                // characters, and the folded characters stay in the copied span because j is not
                // moved.
                if ((pos[0] == 0 || text.charAt(pos[0] - 1) == '=') && (pos[0] == text.length() - 1 || text.charAt(pos[0] + 3) == '=')) {
                    pos[0] += 3;
                }
            } else if ((text.length() == pos[0] + 1) || text.charAt(pos[0] + 1) == '<') {
                // A trailing space before '<' is left out; any other last character is kept.
                if (text.charAt(pos[0]) != ' ') {
                    buf.append(text, j, pos[0] + 1 - j);
                } else {
                    buf.append(text, j, pos[0]- j);
                }

                pos[0]++;
                return sb != null ? null : buf.toString();
            }

            pos[0]++;
        }

        // Reached when pos starts at or past the end, or when an escape or fold jumps past the
        // last character before the stop test can fire.
        throw new FormatException(ErrorMessages.getMessage(""));
    }

    /**
     * Gathers the words of a display name or local part into buf, separated by single spaces, and
     * stops at the first token character isSpecialChar rejects, leaving pos there for parseMailbox
     * to branch on. A quote at the starting position goes to parseQuotedString. Each other word
     * goes to parseAtom, or to parseDisplayPart when a '<' lies before the next comma or pos falls
     * inside the region isInsideEncodedWord detects. Returns buf's text even when the caller
     * supplied buf.
     */
    static String parseMailboxList(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict) {
        com.aspose.email.internal.encoding.AccessControlTarget buf = sb == null ? new AccessControlTarget() : sb;
        int i = 0;
        // Skips leading blanks and comments so that start marks the first real token; the loop
        // condition then repeats the skip before every word.
        hasNextToken(text, pos);

        int start = pos[0];
        while (hasNextToken(text, pos)) {
            // Only a quote at the very first token is parsed as a quoted string; later quotes are
            // judged by isSpecialChar like any other character.
            if (start != pos[0] || text.charAt(pos[0]) != '"') {
                if (!isSpecialChar((int) text.charAt(pos[0]))) {
                    break;
                }
                // i doubles as a flag: it is 0 before the first word, so no leading space is
                // written, and it is set to 1 after each word below; in between, it briefly holds
                // the comma index.
                if (i != 0) {
                    buf.append(' ');
                }

                i = com.aspose.email.internal.arrays.StringUtil.indexOfFrom(text, ',', pos[0]);
                // Length of the span searched for '<': up to the next comma or, with no comma,
                // from pos to the character before the last. For a 10-character text with no comma
                // and pos 2, this is 7, covering indexes 2 to 8.
                int end = i == -1 ? text.length() - (pos[0] + 1) : i - pos[0];
                if (com.aspose.email.internal.arrays.StringUtil.indexOfRange(text, '<', pos[0], end) == -1 && !isInsideEncodedWord(
                        text,
                        pos[0])) {
                    parseAtom(text, pos, buf, strict);
                } else {
                    parseDisplayPart(text, pos, buf, strict);
                }
                i = 1;
            } else {
                parseQuotedString(text, pos, buf, strict);
            }
        }

        // Nothing consumed after the initial skip means no word was found; strict mode rejects
        // that, and lenient mode returns the buffer as it stands.
        if (start == pos[0] && strict) {
            // Invalid mailbox-list.
            throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }

        return buf.toString();
    }

    /**
     * Finds the first occurrence of each of two decoded markers in the whole text, not just after
     * the current position, and reports whether pos lies between them inclusive; if either marker
     * is absent, it returns false.
     */
    private static boolean isInsideEncodedWord(String text, int pos) {
        int startIndex = text.indexOf(ResourceDecoder.decodeString(new byte[]{}));
        int endIndex = text.indexOf(ResourceDecoder.decodeString(new byte[]{}));
        if (startIndex < 0 || endIndex < 0 || !(pos >= startIndex && pos <= endIndex)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Consumes the longest run of characters isSpecialChar accepts, starting at pos, and leaves
     * pos on the first rejected character or at the end; an empty run throws. Characters above
     * 0x80 must also pass isValidUtf8Char. The run is appended to sb with null returned, or
     * returned directly when sb is null.
     */
    static String parseAtom(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict) {
        int start = pos[0];

        while (pos[0] < text.length()) {
            if (text.charAt(pos[0]) > 0x0080 && !isValidUtf8Char(text.charAt(pos[0]))) {
                throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
            }
            if (!isSpecialChar((int) text.charAt(pos[0]))) {
                if (pos[0] == start) {
                    throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                }
                String result = com.aspose.email.internal.arrays.StringUtil.substringLength(text, start, pos[0] - start);
                if (sb != null)
                {
                    sb.append(result);
                    return null;
                }
                else
                {
                    return result;
                }
            }

            pos[0]++;
        }

        if (pos[0] == start) {
            throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }

        // A run that started at 0 and reached the end is the whole text, so no substring is made.
        String result = start == 0 ? text : com.aspose.email.internal.arrays.StringUtil.substring(text, start);
        if (sb != null)
        {
            sb.append(result);
            return null;
        }
        else
        {
            return result;
        }
    }

    /**
     * Appends characters one by one to sb until one of delims is met or the text ends. The
     * delimiter is not consumed, so pos stays on it. sb must not be null, and the return value is
     * the whole buffer, including anything appended before this call.
     */
    static String parseUntilAny(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, char[] delims) {
        while (pos[0] < text.length()) {
            char ch = text.charAt(pos[0]);

            for (char ddelim : delims) {
                if (ch == ddelim) {
                    return sb.toString();
                }
            }
            sb.append(ch);
            pos[0]++;
        }

        return sb.toString();
    }

    /**
     * Reads word(.word)* into sb: an atom, then for each '.' the dot and the following atom,
     * leaving pos after the last atom. Text starting with '.' skips the first atom. Lenient mode
     * copies a run of dots such as ".." whole before the next atom, while strict mode passes the
     * second dot straight to parseAtom. Returns the string only when this method created the
     * buffer.
     */
    static String parseDotSeparatedWords(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict) {
        boolean toString = false;
        if (sb == null) {
            toString = true;
            sb = new AccessControlTarget();
        }

        if (text.charAt(pos[0]) != '.') {
            parseAtom(text, pos, sb, strict);
        }
        while (pos[0] < text.length() && text.charAt(pos[0]) == '.') {
            sb.append(text.charAt(pos[0]++));

            if (!strict && (pos[0] < text.length()) && text.charAt(pos[0]) == '.')
            {
                while (pos[0] < text.length() && text.charAt(pos[0]) == '.') {
                    sb.append(text.charAt(pos[0]++));
                }
            }

            parseAtom(text, pos, sb, strict);
        }
        return toString ? sb.toString() : null;
    }

    /**
     * Called with pos on '['. Copies the literal's content up to ']' without the brackets and
     * leaves pos after ']'. A backslash is dropped and the character after it is kept unchecked.
     * Any other character above 0x80 or without the domain bit throws, as does reaching the end
     * without ']'.
     */
    static String parseBracketedDomain(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict) {
        int j = ++pos[0];
        com.aspose.email.internal.encoding.AccessControlTarget ut = sb == null ? new AccessControlTarget() : sb;
        com.aspose.email.internal.encoding.AccessControlTarget buf = ut;

        while (pos[0] < text.length()) {
            if (text.charAt(pos[0]) == '\\') {
                buf.append(text, j, pos[0]- j);
                j = ++pos[0];
            } else if (text.charAt(pos[0]) == ']') {
                buf.append(text, j, pos[0]- j);
                pos[0]++;
                return sb != null ? null : buf.toString();
            } else if (text.charAt(pos[0]) > 0x80 || !isDomainChar(text.charAt(pos[0]))) {
                // Invalid domain-char.
                throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
            }

            pos[0]++;
        }

        // Incomplete domain.
        throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
    }

    /**
     * Reads the address inside angle brackets, usually with pos just after '<' because callers
     * consume it, though a '<' at pos is skipped too. The local part (a quoted string, or
     * characters copied by parseUntilAny), then '@' and the domain from parseDomainPart, all go
     * into the same sb, so the returned value is the buffer's full text. Strict mode requires '@'
     * and a closing '>'. Lenient mode skips one character in place of '@', and on any runtime
     * error it falls back in the catch block.
     */
    static String parseAngleAddress(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict) {
        // At end of text, lenient mode returns an empty string and strict mode throws.
        if (pos[0] >= text.length()) {
            if (strict == false) {
                return com.aspose.email.internal.arrays.StringUtil.EMPTY;
            }

            // Empty angle-addr.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        // start marks where the address content begins; only the lenient fallback uses it.
        int start = text.charAt(pos[0]) == '<' ? pos[0] + 1 : pos[0];
        try {
            hasNextToken(text, pos);
            if (text.charAt(pos[0]) == '"') {
                parseQuotedString(text, pos, sb, strict);
            } else {
                if (text.charAt(pos[0]) == '<') {
                    pos[0]++;
                }
                parseUntilAny(text, pos, sb, new char[]{});
            }

            hasNextToken(text, pos);
            if (!strict || (pos[0] < text.length() && text.charAt(pos[0]) == '@')) {
                pos[0]++;
                // Eat "@".
            } else {
                // Invalid angle-addr.
                throw new FormatException(ErrorTextDecoder.decode(""));
            }

            hasNextToken(text, pos);
            String domain = parseDomainPart(text, pos, sb, strict, true);
            // The '>' is consumed as part of the test; when it is missing, pos has still moved on
            // by one if a token was there.
            if (hasNextToken(text, pos) && text.charAt(pos[0]++) == '>') {
                return domain;
            } else if (strict) {
                throw new FormatException(ErrorTextDecoder.decode(""));
            }
            return domain;
        } catch (RuntimeException ex) {
            // Strict callers see the original exception; lenient callers get the raw text between
            // start and the next '>'.
            if (strict) {
                throw ex;
            }

            // Return forgiving result up to next '>' and skip invalid content.
            pos[0] = com.aspose.email.internal.arrays.StringUtil.indexOfFrom(text, '>', start) + 1;
            // indexOfFrom returns -1 when no '>' follows, which makes pos 0; when that is below
            // start, pos moves to the end of text instead. With "<a b>", start is 1 and '>' is at
            // 4, so pos becomes 5 and "a b" (indexes 1–3) is returned.
            if (pos[0] < start) {
                pos[0] = text.length();
            }

            return com.aspose.email.internal.arrays.StringUtil.substringLength(text, start, pos[0] - start - 1);
        }
    }

    /**
     * Domain of a bare address written after '@'; unlike the angle-bracket form, the trailing copy
     * stops at a list separator instead of at '>'.
     */
    static String parseAtDomain(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict) {
        return parseDomainPart(text, pos, sb, strict, false);
    }

    static String parseDomainPart(String text, int[] pos, com.aspose.email.internal.encoding.AccessControlTarget sb, boolean strict, boolean fromAngleBracket) {
        // At end of text, strict mode throws and lenient mode returns the buffer unchanged,
        // without an '@'.
        if (pos[0] >= text.length()) {
            if (strict) {
                throw new FormatException(ErrorMessages.getMessage(""));
            }
            return sb.toString();
        }
        sb.append('@');
        hasNextToken(text, pos);

        // Only blanks or comments followed the '@', so the buffer ends with a bare '@'.
        if (text.length() == pos[0]) {
            return sb.toString();
        }

        if (text.charAt(pos[0]) == '[') {

            parseBracketedDomain(text, pos, sb, strict);
        } else {

            parseDotSeparatedWords(text, pos, sb, strict);
        }
        if (fromAngleBracket) {

            while (pos[0] < text.length() && text.charAt(pos[0]) != '>') {
                sb.append(text.charAt(pos[0]));
                pos[0]++;
            }
        } else {
            while (pos[0] < text.length() && !isListSeparator(text.charAt(pos[0]))) {
                sb.append(text.charAt(pos[0]));
                pos[0]++;
            }
        }
        return sb.toString();
    }

    /**
     * Strict wrapper around parseMailbox: the display name comes back through name[0] and the
     * address as the result, each empty when absent, and errors surface as FormatException.
     */
    static String parseNameAndAddress(String text, int[] pos, String[] name) {
        com.aspose.email.internal.encoding.AccessControlTarget sbName = new AccessControlTarget();
        com.aspose.email.internal.encoding.AccessControlTarget sbAddr = new AccessControlTarget();
        parseMailbox(text, pos, sbName, sbAddr, true);
        name[0] = sbName.toString();
        return sbAddr.toString();
    }

    /**
     * Parses one mailbox starting at i into name and addr and leaves i at its end. After blanks, a
     * leading '<' means an address with no name. Otherwise parseMailboxList gathers words into
     * sbName, and the character it stopped on chooses the branch: '<' makes the words the name,
     * '@' or '.' makes them the local part, '"' starts a further segment, and ':' is rejected or
     * skipped. Returns true when something was taken; lenient failures return false and strict
     * ones throw.
     */
    static boolean parseMailbox(String text, int[] i, com.aspose.email.internal.encoding.AccessControlTarget name, com.aspose.email.internal.encoding.AccessControlTarget addr, boolean strict) {
        String display = com.aspose.email.internal.arrays.StringUtil.EMPTY;
        com.aspose.email.internal.encoding.AccessControlTarget sbName = new AccessControlTarget();
        hasNextToken(text, i);
        if (i[0] >= text.length()) {
            if (strict) {
                // Invalid mailbox.
                throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
            }
            return false;
        }
        if (text.charAt(i[0]) == '<') {
            // Consume <.
            i[0]++;
            // sbName is still empty here, so the angle address is written to a buffer separate
            // from any name.
            addr.append(parseAngleAddress(text, i, sbName, strict));
            return true;
        }
        parseMailboxList(text, i, sbName, strict);
        // Words but no address: lenient mode keeps them as the name only.
        if (i[0] >= text.length()) {
            if (strict) {
                throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
            }
            name.append(sbName.toString());
            return true;
        }
        switch (text.charAt(i[0])) {
            case '"':
                // Consume ".
                i[0]++;
                if (i[0] >= text.length()) {
                    if (strict) {
                        throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                    }
                    // Invalid mailbox.
                    return false;
                }

                // After the extra quote, a '<' gives the address; otherwise more words are
                // gathered into the same sbName, and an '@' turns them, together with the domain,
                // into the address.
                hasNextToken(text, i);
                if (i[0] >= text.length()) {
                    if (strict) {
                        // Invalid mailbox.
                        throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                    }
                    return false;
                }
                if (i[0] < text.length() && text.charAt(i[0]) == '<') {
                    // Consume <.
                    i[0]++;
                    String address = parseAngleAddress(text, i, sbName, strict);
                    addr.append(address);
                    break;
                }

                parseMailboxList(text, i, sbName, strict);
                if (i[0] >= text.length()) {
                    if (strict) {
                        // Invalid mailbox.
                        throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                    }
                    name.append(sbName.toString());
                    return true;
                }
                switch (text.charAt(i[0])) {
                    case '@':
                        // Consume @.
                        i[0]++;
                        // parseAtDomain appends '@' and the domain to sbName and returns its whole
                        // text, so the words gathered so far become the local part of the address.
                        addr.append(parseAtDomain(text, i, sbName, strict));
                        break;
                    default:
                        break;
                }

                break;
            case '.':
                // A stop on '.' continues the local part as dotted words in sbName. A following
                // '@' completes it as an address, while '<' turns the collected text into the name
                // and starts a fresh buffer for the angle address.
                parseDotSeparatedWords(text, i, sbName, strict);
                hasNextToken(text, i);
                if (i[0] >= text.length()) {
                    if (strict) {
                        throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                    }
                    // Invalid mailbox.
                    return false;
                }
                switch (text.charAt(i[0])) {
                    case '@':
                        // Consume @.
                        i[0]++;
                        addr.append(parseAtDomain(text, i, sbName, strict));
                        break;
                    case '<':
                        // Consume <.
                        name.append(com.aspose.email.internal.arrays.StringUtil.trimChars(sbName.toString(), new char[]{}));
                        // A fresh buffer keeps the name out of the text parseAngleAddress returns.
                        sbName = new AccessControlTarget();
                        i[0]++;
                        addr.append(parseAngleAddress(text, i, sbName, strict));
                        break;
                    default:
                        if (strict) {
                            throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                        }
                        name.append(com.aspose.email.internal.arrays.StringUtil.trimChars(sbName.toString(), new char[]{}));
                        break;
                }
                break;
            // ':' is rejected in strict mode; lenient mode consumes it and returns false with
            // nothing stored.
            case ':':
                if (strict) {
                    throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                }
                // Consume :.
                i[0]++;
                return false;
            case '<':
                // Words before '<' are the display name, trimmed with trimChars before they are
                // stored.
                name.append(com.aspose.email.internal.arrays.StringUtil.trimChars(sbName.toString(), new char[]{}));
                sbName = new AccessControlTarget();
                // Consume <.
                i[0]++;
                addr.append(parseAngleAddress(text, i, sbName, strict));
                break;
            case '@':
                // Consume @.
                i[0]++;
                // As in the nested '@' case, the gathered words plus the domain form the address,
                // and name stays empty.
                addr.append(parseAtDomain(text, i, sbName, strict));
                break;
            default:
                if (strict) {
                    throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                }

                // If no words were gathered, the offending character is skipped so that a caller
                // looping over a list still moves forward.
                if (sbName.length() == 0) {
                    // Consume invalid char.
                    i[0]++;
                }

                name.append(com.aspose.email.internal.arrays.StringUtil.trimChars(sbName.toString(), new char[]{}));

                break;
        }

        // After the branch, the remaining text may hold only blanks and comments, a '<' address,
        // or a list separator; anything else is invalid.
        if (i[0] < text.length()) {
            if (!hasNextToken(text, i)) {
                return true;
            }
            if (text.charAt(i[0]) == '<') {
                // Consume <.
                name.append(com.aspose.email.internal.arrays.StringUtil.trimChars(sbName.toString(), new char[]{}));
                i[0]++;
                // This trailing angle address is always parsed strictly with a fresh buffer, so a
                // malformed one throws even when the mailbox itself is being parsed leniently.
                String address = parseAngleAddress(text, i, new AccessControlTarget(), true);
                addr.append(address);
            } else if (i[0] < text.length() && !isListSeparator(text.charAt(i[0]))) {
                // Invalid mailbox.
                if (strict) {
                    throw new FormatException(InstantMessengerList$KeyedTextDecoder.decode(""));
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a MailAddress from the name and address buffers filled by parseMailbox, and records
     * the trimmed raw text it consumed as the original address. The boolean result of parseMailbox
     * is not read, so a lenient failure still yields an object holding whatever was gathered.
     */
    static MailAddress parseMailAddress(String text, int[] i, boolean strict) {
        // display-name <address>

        int startIndex = i[0];
        com.aspose.email.internal.encoding.AccessControlTarget sbName = new AccessControlTarget();
        com.aspose.email.internal.encoding.AccessControlTarget sbAddr = new AccessControlTarget();

        parseMailbox(text, i, sbName, sbAddr, strict);

        MailAddress result = new MailAddress(sbAddr.toString(), sbName.toString(), 0L);
        // Lenient parsing can leave i past the end of text; in that case the raw slice is not
        // recorded.
        if (i[0] <= text.length()) {
            result.setOriginalAddress(com.aspose.email.internal.arrays.StringUtil.trim(
                    com.aspose.email.internal.arrays.StringUtil.substringLength(text, startIndex, i[0] - startIndex)));
        }
        return result;
    }

    /**
     * Reads a date of the form [Ddd,] D Mon YYYY hh:mm[:ss], followed by blanks and a '+' or '-'.
     * Each numeric field goes through parseDigits, so a day written as 7 or 07 both give 7, and
     * the year takes at most four digits. The sign is consumed but the zone digits after it are
     * left for the caller, and the DateTime is built from the fields as written, with 1L as its
     * last argument.
     */
    static DateTime parseDate(String text, int[] i) {
        int day;
        int month;
        int year;
        int hour;
        int minute;
        int second;

        // Uses findNextToken in non-strict mode, so any non-ASCII character before the date
        // throws.
        if (!findNextToken(text, i, false)) {
            // No date token.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        // Optional day-of-week.
        if (isDayName(text, i)) {
            // isDayName has already moved i past the three letters, so the comma must follow
            // immediately.
            if (i[0] >= text.length() || text.charAt(i[0]) != ',') {
                // Day name must be followed by ",".
                throw new FormatException(ErrorTextDecoder.decode(""));
            }
            // Consume ",".
            i[0]++;
        }
        // skipLinearWhitespace fails only at end of text, so zero blanks are allowed here and a
        // digit straight after the comma is accepted.
        if (!skipLinearWhitespace(text, i)) {
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        // Parse day-of-month.
        day = parseDigits(text, i, 2);
        // Because skipLinearWhitespace accepts zero blanks, these explicit checks are what require
        // at least one SP or TAB between day, month, year and time.
        if (i[0] >= text.length() || (text.charAt(i[0]) != ' ' && text.charAt(i[0]) != '\t')) {
            // Expected SP or TAB.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        if (!skipLinearWhitespace(text, i)) {
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        month = parseMonth(text, i);
        if (i[0] >= text.length() || (text.charAt(i[0]) != ' ' && text.charAt(i[0]) != '\t')) {
            // Expected SP or TAB.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        if (!skipLinearWhitespace(text, i)) {
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        // Parse year.
        year = parseDigits(text, i, 4);
        if (i[0] >= text.length() || (text.charAt(i[0]) != ' ' && text.charAt(i[0]) != '\t')) {
            // Expected SP or TAB.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        if (!skipLinearWhitespace(text, i)) {
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        // Parse hour.
        hour = parseDigits(text, i, 2);
        // Hour and minute must be joined by ':'; the seconds part further down is optional.
        if (i[0] >= text.length() || text.charAt(i[0]) != ':') {
            // Expected ":".
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        // Consume ":".
        i[0]++;
        // Parse minute.
        minute = parseDigits(text, i, 2);
        // Parse optional seconds.
        second = 0;
        if (i[0] < text.length() && text.charAt(i[0]) == ':') {
            // Consume ":".
            i[0]++;
            second = parseDigits(text, i, 2);
        }
        // Blanks before the zone sign are optional, since only the end of text fails here.
        if (!skipLinearWhitespace(text, i)) {
            // Invalid time zone.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        if (i[0] >= text.length() || (text.charAt(i[0]) != '-' && text.charAt(i[0]) != '+')) {
            // Expected '+' or '-'.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        // Consume term.
        i[0]++;

        return new DateTime(year, month, day, hour, minute, second,
                1L);
    }

    /**
     * Formats date as Ddd, D Mon YYYY hh:mm:ss, followed by a sign and the first two ':'-separated
     * fields of span.toString(). A date whose kind is not 1 is first converted with
     * toUniversalTime, then span is added. If the tick sum would be negative, for example 100
     * ticks plus a span of -200 ticks, DateTime.MinValue is used instead. The day number is not
     * padded; hour, minute and second are.
     */
    static String formatDateWithSpan(DateTime date, TimeSpan span, com.aspose.email.internal.encoding.AccessControlTarget sb) {
        DateTime utc = date.getKind() == 1 ? date : date.toUniversalTime().Clone();
        DateTime adjusted = utc.getTicks() + span.getTicks() < 0 ? DateTime.MinValue.Clone() : DateTime
                .op_Addition(utc, span).Clone();
        AccessControlTarget buf = sb == null ? new AccessControlTarget() : sb;


        // The weekday is written as the first three letters of the DayOfWeek enum name.
        buf.append(com.aspose.email.internal.arrays.StringUtil.substringLength(EnumExtensions.toString(DayOfWeek.class, adjusted
                .getDayOfWeek()), 0, 3));
        buf.append(',');
        buf.append(' ');
        buf.append(adjusted.getDay());
        buf.append(' ');
        buf.append(MONTH_NAMES[adjusted.getMonth()]);
        buf.append(' ');
        buf.append(adjusted.getYear());
        buf.append(' ');
        // Hh


        if (adjusted.getHour() <= 9) {
            // A leading zero keeps two digits: hour 7 is written 07 and hour 10 as 10; minutes and
            // seconds below follow the same rule.
            buf.append('0');
        }

        buf.append(adjusted.getHour());
        buf.append(':');
        // Mm


        if (adjusted.getMinute() <= 9) {
            buf.append('0');
        }

        buf.append(adjusted.getMinute());
        buf.append(':');
        // Ss


        if (adjusted.getSecond() <= 9) {
            buf.append('0');
        }

        buf.append(adjusted.getSecond());
        // +/-Zz


        String o = span.toString();
        // Chooses one of two decoded sign strings, depending on whether the span's text starts
        // with '-'.
        buf.append(o.charAt(0) != '-' ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[]{}));
        // The first two ':'-separated fields of the span text are written back to back, with no
        // separator between them.
        String[] a = com.aspose.email.internal.arrays.StringUtil.split(o, ':');
        buf.append(a[0]);
        buf.append(a[1]);

        return sb != null ? null : buf.toString();
    }

    /**
     * Passes formatDateWithSpan the offset that TimeZoneHelper.getOffset gives for the JVM default
     * time zone at this date.
     */
    static String formatDate(DateTime date, com.aspose.email.internal.encoding.AccessControlTarget sb) {
        return formatDateWithSpan(date.Clone(), com.aspose.email.internal.arrays.TimeZoneHelper.getOffset(TimeZone.getDefault(), date.Clone()).Clone(), sb);

    }

    /**
     * Writes phrase as it is when every character passes isWordChar and none is a space; otherwise
     * the whole phrase, from its first character, is wrapped in double quotes. Inside the quotes,
     * each character isQuotableChar rejects gets a backslash in front, except a CR LF SP fold
     * between '=' characters, which is copied unchanged. Characters above 0x80 that
     * isValidUtf8Char rejects throw in both scans.
     */
    static String quotePhrase(String phrase, com.aspose.email.internal.encoding.AccessControlTarget sb) {
        int i = 0, q = 0;
        while (i < phrase.length()) {
            if (phrase.charAt(i) > 0x0080 && !isValidUtf8Char(phrase.charAt(i))) {
                throw new FormatException(ErrorMessages.getMessage(""));
            }
            // The first non-word character or space switches to quoting; q is still 0, so the
            // characters already scanned are included in the quoted copy.
            if (!isWordChar(phrase.charAt(i)) || phrase.charAt(i) == ' ') {
                AccessControlTarget buf = sb == null ? new AccessControlTarget() : sb;

                // Phrase contains non-word chars, quote it.
                buf.append('"');
                while (i < phrase.length()) {
                    if (phrase.charAt(i) > 0x0080 && !isValidUtf8Char(phrase.charAt(i))) {
                        throw new FormatException(ErrorMessages.getMessage(""));
                    }
                    if (!isQuotableChar((int) phrase.charAt(i))) {
                        // The fold's three characters are jumped over without a flush, so they
                        // stay in the copied text.
                        if (phrase.charAt(i) == '\r' && i + 2 < phrase.length() && phrase.charAt(i + 1) == '\n' && phrase.charAt(i + 2) == ' '
                                && (i == 0 || phrase.charAt(i - 1) == '=') && (i == phrase.length() - 1 || phrase.charAt(i + 3) == '=')) {
                            i += 3;
                        } else {
                            // Flushes the text before the rejected character and writes a
                            // backslash; q = i makes that character part of the next flush.
                            buf.append(phrase, q, i - q);
                            buf.append('\\');
                            q = i;
                        }
                    }

                    i++;
                }

                buf.append(phrase, q, i - q);
                buf.append('"');

                return sb != null ? null : buf.toString();
            }
            i++;
        }
        // An empty phrase becomes a decoded string, which is returned when sb is null and
        // otherwise appended; after that, the sb branch below also appends the empty phrase.
        if (phrase.length() == 0) {
            if (sb == null) {
                return ResourceDecoder.decodeString(new byte[]{});
            }
            sb.append(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (sb != null) {
            // A non-empty unquoted phrase goes into sb through a decoded format string, whereas
            // with sb null it is returned unchanged.
            if (!com.aspose.email.internal.arrays.StringUtil.equals(phrase, com.aspose.email.internal.arrays.StringUtil.EMPTY)) {
                sb.append(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{phrase}));
            } else {
                sb.append(phrase);
            }
            return null;
        }
        return phrase;
    }

    /**
     * Returns or appends localPart unchanged when every character is '.' or passes isSpecialChar
     * and none is a space. Otherwise the whole local part is wrapped in double quotes without
     * escaping anything; the remaining characters are only checked, so that non-ASCII ones
     * rejected by isValidUtf8Char throw.
     */
    static String quoteLocalPart(String localPart, com.aspose.email.internal.encoding.AccessControlTarget sb) {
        int q = 0;
        for (int i = 0; i < localPart.length(); i++) {
            if (localPart.charAt(i) > 0x0080 && !isValidUtf8Char(localPart.charAt(i))) {
                throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
            } else if ((localPart.charAt(i) != '.' && !isSpecialChar((int) localPart.charAt(i))) || localPart.charAt(i) == ' ') {
                AccessControlTarget buf = sb == null ? new AccessControlTarget() : sb;

                // Local part needs quoting.
                buf.append('"');
                while (i < localPart.length()) {
                    if (localPart.charAt(i) > 0x0080 && !isValidUtf8Char(localPart.charAt(i))) {
                        throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
                    }
                    i++;
                }

                buf.append(localPart, q, i - q);
                buf.append('"');

                return sb != null ? null : buf.toString();
            }
        }

        if (sb != null) {
            sb.append(localPart);
            return null;
        } else {
            return localPart;
        }

    }

    /**
     * Returns or appends domain unchanged when every character is '.' or passes isSpecialChar.
     * Otherwise the whole domain is written as a [ ] literal, with a backslash before each
     * character isDomainChar rejects. In that form any character above 0x80 throws, even one that
     * isValidUtf8Char would accept.
     */
    static String quoteDomainLiteral(String domain, com.aspose.email.internal.encoding.AccessControlTarget sb) {
        int i = 0, q = 0;
        while (i < domain.length()) {
            if (domain.charAt(i) > 0x0080 && !isValidUtf8Char(domain.charAt(i))) {
                throw new FormatException(ErrorMessages.getMessage(""));
            }
            if (domain.charAt(i) != '.' && !isSpecialChar((int) domain.charAt(i))) {
                AccessControlTarget buf = sb == null ? new AccessControlTarget() : sb;

                // Domain needs to be written as a bracketed literal.
                buf.append('[');
                while (i < domain.length()) {
                    if (domain.charAt(i) > 0x0080) {
                        throw new FormatException(ErrorMessages.getMessage(""));
                    }
                    // Same flush pattern as quotePhrase: the text up to i, then a backslash, with
                    // q = i keeping the rejected character for the next flush.
                    if (!isDomainChar(domain.charAt(i))) {
                        buf.append(domain, q, i - q);
                        buf.append('\\');
                        q = i;
                    }
                    i++;
                }

                buf.append(domain, q, i - q);
                buf.append(']');

                return sb != null ? null : buf.toString();
            }
            i++;
        }
        if (sb != null) {
            sb.append(domain);
            return null;
        } else {
            return domain;
        }
    }

    /**
     * True on the first CR or LF anywhere in text; false for empty text.
     */
    static boolean containsLineBreak(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\r' || text.charAt(i) == '\n') {
                return true;
            }
        }

        return false;
    }

    /**
     * Tells whether ch is a non-ASCII character whose UTF-8 encoding has well-formed lead and
     * continuation bytes. ASCII returns false because it encodes to one byte, and paragraph
     * separators are rejected first. For example, U+00E9 encodes as C3 A9: C3 lies in C2–DF and A9
     * in 80–BF, so the result is true.
     */
    static boolean isValidUtf8Char(char ch) {

        if (com.aspose.email.internal.arrays.CharTypes.isParagraphSeparator(ch)) {
            return false;
        }


        byte[] bytes = com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(new char[]
                {
                        ch
                });
        switch (bytes.length) {
            case 1: {
                return false;
            }
            case 2: {


                if ((bytes[0] & 0xFF) < 0xc2 || (bytes[0] & 0xFF) > 0xdf || (bytes[1] & 0xFF) < 0x80 || (bytes[1] & 0xFF) > 0xbf) {
                    break;
                }


                return true;
            }
            case 3: {

                // Three-byte forms: lead E0 needs a second byte in A0–BF, which excludes overlong
                // encodings; ED needs 80–9F, which keeps out the surrogate range; the other lead
                // bytes take 80–BF.
                if ((((bytes[0] & 0xFF) == 0xe0) && ((bytes[1] & 0xFF) >= 0xa0) && ((bytes[1] & 0xFF) <= 0xbf) &&
                        ((bytes[2] & 0xFF) >= 0x80) && ((bytes[2] & 0xFF) <= 0xbf)) ||
                        ((((bytes[0] & 0xFF) >= 0xe1) && ((bytes[0] & 0xFF) <= 0xec) && ((bytes[1] & 0xFF) >= 0x80) &&
                                ((bytes[1] & 0xFF) <= 0xbf) && ((bytes[2] & 0xFF) >= 0x80) && ((bytes[2] & 0xFF) <= 0xbf))) ||
                        ((((bytes[0] & 0xFF) == 0xed) && ((bytes[1] & 0xFF) >= 0x80) && ((bytes[1] & 0xFF) <= 0x9f) &&
                                ((bytes[2] & 0xFF) >= 0x80) && ((bytes[2] & 0xFF) <= 0xbf))) ||
                        ((((bytes[0] & 0xFF) >= 0xee) && ((bytes[0] & 0xFF) <= 0xff) && ((bytes[1] & 0xFF) >= 0x80) &&
                                ((bytes[1] & 0xFF) <= 0xbf) && ((bytes[2] & 0xFF) >= 0x80) && ((bytes[2] & 0xFF) <= 0xbf))
                        )) {
                    return true;
                }
                break;

            }
            case 4: {

                // Four-byte forms follow the same pattern: F0 needs a second byte in 90–BF, F4
                // needs 80–8F, and F1–F3 take 80–BF.
                if (((((bytes[0] & 0xFF) == 0xf0) && ((bytes[1] & 0xFF) >= 0x90) && ((bytes[1] & 0xFF) <= 0xbf) &&
                        ((bytes[2] & 0xFF) >= 0x80) && ((bytes[2] & 0xFF) <= 0xbf) && ((bytes[3] & 0xFF) >= 0x80) &&
                        ((bytes[3] & 0xFF) <= 0xbf)) ||
                        ((((bytes[0] & 0xFF) >= 0xf1) && ((bytes[0] & 0xFF) <= 0xf3) && ((bytes[1] & 0xFF) >= 0x80) &&
                                ((bytes[1] & 0xFF) <= 0xbf) && ((bytes[2] & 0xFF) >= 0x80) && ((bytes[2] & 0xFF) <= 0xbf) &&
                                ((bytes[3] & 0xFF) >= 0x80) && ((bytes[3] & 0xFF) <= 0xbf))) ||
                        ((((bytes[0] & 0xFF) == 0xf4) && ((bytes[1] & 0xFF) >= 0x80) && ((bytes[1] & 0xFF) <= 0x8f) &&
                                ((bytes[2] & 0xFF) >= 0x80) && ((bytes[2] & 0xFF) <= 0xbf) && ((bytes[3] & 0xFF) >= 0x80) &&
                                ((bytes[3] & 0xFF) <= 0xbf))))) {
                    return true;
                }
                break;

            }
        }
        return false;
    }

    /**
     * Parses exactly three characters at i as a month, using DateTime.tryParseExact with a decoded
     * format and the invariant culture. On success it moves i forward by 3 and returns the month
     * number 1–12. Fewer than three characters left, or a failed parse, throws.
     */
    static int parseMonth(String text, int[] i) {
        if (i[0] > text.length() - 3) {
            // No month.
            throw new FormatException(ErrorTextDecoder.decode(""));
        }
        String month = com.aspose.email.internal.arrays.StringUtil.substringLength(text, i[0], 3);
        DateTime parsed = new DateTime();
        // One-element array used as the out parameter of tryParseExact; its value is copied back
        // into parsed.
        DateTime[] booboo = new DateTime[]{parsed};

        boolean result = DateTime.tryParseExact(month, ResourceDecoder.decodeString(new byte[]{}),
                com.aspose.email.internal.culture.CultureInfo.getInvariant(),
                0, booboo);

        booboo[0].CloneTo(parsed);
        if (result) {
            i[0] += 3;
            return parsed.getMonth();
        }
        // Invalid month.
        throw new FormatException(ErrorTextDecoder.decode(""));
    }

    /**
     * Requires at least four characters from i, since a comma must follow the three letters, and
     * throws otherwise. Compares the three characters at i with the start of each DAY_NAMES entry.
     * On a match it moves i forward by 3 and returns true; otherwise i is unchanged.
     */
    private static boolean isDayName(String text, int[] i) {
        if (i[0] + 3 >= text.length()) {
            throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }
        for (int j = 0; j < DAY_NAMES.length; j++) {
            if (com.aspose.email.internal.arrays.StringUtil.compareRangeCulture(DAY_NAMES[j], 0, text, i[0], 3,
                    true, com.aspose.email.internal.culture.CultureInfo.getInvariant()) == 0) {
                i[0] += 3;
                return true;
            }
        }
        return false;
    }

    /**
     * Reads at most digits decimal digits from i, stopping early at a non-digit, and returns their
     * value; at least one digit is required. With "123" and digits 2 it returns 12 and leaves i on
     * the 3; with "7 " it returns 7.
     */
    private static int parseDigits(String text, int[] i, int digits) {
        int result = 0;
        int failed = i[0] + digits;
        if (i[0] >= text.length()) {
            // Missing digits.
            throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        boolean success = false;
        while (i[0] < text.length() && i[0] < failed && text.charAt(i[0]) >= '0' && text.charAt(i[0]) <= '9') {
            result = result * 10 + (text.charAt(i[0]) - '0');
            success = true;
            i[0]++;
        }

        if (!success) {
            // Missing digits.
            throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        return result;
    }

    /**
     * Atom-character test used by the address parsers. A non-ASCII character passes when
     * isValidUtf8Char accepts it, a code at or past the end of the table passes, and any other
     * code passes only when its table entry has bit 0x01.
     */
    static boolean isSpecialChar(int c) {
        if (c > 0x007f && isValidUtf8Char((char) c)) {
            return true;
        }
        if (c >= EMPTY_BYTES.length) {
            return true;
        }
        return (EMPTY_BYTES[c] & 0x01) == 0x01;
    }

    /**
     * A character may appear unescaped inside quotes when it is valid non-ASCII, or when its table
     * entry has bit 0x04.
     */
    private static boolean isQuotableChar(int c) {
        if (isValidUtf8Char((char) c)) {
            return true;
        }

        return (EMPTY_BYTES[c] & 0x04) == 0x04;
    }

    /**
     * Bit 0x10 marks characters allowed unescaped inside a bracketed domain literal, both when
     * parsing and when quoting.
     */
    private static boolean isDomainChar(int c) {
        return (EMPTY_BYTES[c] & 0x10) == 0x10;
    }

    /**
     * Bit 0x20 is the per-character test that validateAtom applies.
     */
    private static boolean isPhraseChar(int c) {
        return (EMPTY_BYTES[c] & 0x20) == 0x20;
    }

    /**
     * Any character above 0x7f counts as a word character; others need bit 0x40. quotePhrase and
     * parseWord use this test.
     */
    private static boolean isWordChar(int c) {
        if (c > 0x007f) {
            return true;
        }

        return (EMPTY_BYTES[c] & 0x40) == 0x40;
    }

    /**
     * Skips blanks and comments in non-strict mode, so any non-ASCII character before the word
     * throws. Then returns null at end of text, or the single word that parseWord reads.
     */
    static String parseOptionalPhrase(String text, int[] i, com.aspose.email.internal.encoding.AccessControlTarget throwAway) {

        if (!findNextToken(text, i, false)) {
            return null;
        }
        return parseWord(text, i, null);
    }

    /**
     * Consumes the run of isWordChar characters at i and returns it as a new string, not appended
     * to sb; an empty run throws.
     */
    static String parseWord(String text, int[] i, com.aspose.email.internal.encoding.AccessControlTarget sb) {
        int start = i[0];

        while (i[0] < text.length() && isWordChar(text.charAt(i[0]))) {
            i[0]++;
        }

        if (start == i[0]) {
            // Invalid word.
            throw new FormatException(ErrorMessages.getMessage(""));
        }

        return com.aspose.email.internal.arrays.StringUtil.substringLength(text, start, i[0] - start);
    }
}
