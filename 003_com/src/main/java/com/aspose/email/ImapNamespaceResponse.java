/*
 * Parses the reply to a namespace command into an array of ImapNamespace objects stored with
 * setNamespaces. parse checks the response lines, takes each line at position 1, strips a fixed
 * prefix and hands the rest as a char array to parseNamespaces, which reads three lists in a row
 * with the type numbers 0, 1 and 2. Each list is NIL or a parenthesized run of entries read by
 * parseNamespace, and each entry holds two quoted strings read by parseQuotedString. All helpers
 * share one cursor, a one-element int array, so each call resumes where the previous one stopped.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.CharUtils;
import com.aspose.email.internal.runtime.StringFormatter;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.generic.List;

class ImapNamespaceResponse extends ImapCommand
{
    public ImapNamespaceResponse(final ContextHolder contextHolder) {
        super(StringDecoder.decode(new byte[]{}), contextHolder);
    }
    
    @Override
    public void parse() {
        // An absent or empty response set is rejected before any line is indexed, since the next
        // check reads the last element.
        if (this.getResponses() == null || this.getResponses().length < 1) {
            throw new ImapException(StringDecoder.decode(new byte[]{}));
        }
        // A nonzero length on the final line is treated as a failed command, and the exception
        // carries the length and text of the first line, not the last.
        if (this.getResponses()[this.getResponses().length - 1].getLength() != 0) {
            throw new ImapException(this.getResponses()[0].getLength(), this.getResponses()[0].getValue());
        }
        new ImapIdentificationInfo();
        // Only lines whose position is 1 are parsed and others are skipped; if several lines
        // qualify, each successful one overwrites the namespaces set by the one before.
        for (final ImapResponseLine imapResponseLine : this.getResponses()) {
            if (imapResponseLine.getPosition() == 1) {
                final String trimmed = StringFormatter.trim(imapResponseLine.getValue());
                final String prefix = StringDecoder.decode(new byte[]{});
                // A line that is empty after trimming or lacks the prefix throws at once instead
                // of being skipped.
                if (!StringFormatter.isNullOrEmpty(trimmed) && StringFormatter.startsWith(trimmed, prefix)) {
                    final char[] chars = StringFormatter.toCharArray(StringFormatter.remove(trimmed, 0, prefix.length()));
                    final List<ImapNamespace> list = new List<ImapNamespace>();
                    // On failure the exception includes the raw, untrimmed line value.
                    if (this.parseNamespaces(chars, list)) {
                        this.setNamespaces(list.toArray(new ImapNamespace[0]));
                        continue;
                    }
                    throw new ImapException(StringFormatter.concat(new String[] { StringDecryptor.decrypt(""), StringDecoder.decode(new byte[]{}), imapResponseLine.getValue() }));
                }
                else {
                    throw new ImapException(StringDecryptor.decrypt(""));
                }
            }
        }
    }
    
    private boolean parseNamespaces(final char[] chars, final List<ImapNamespace> list) {
        // The cursor lives in a one-element array so each list parser advances it for the next
        // one; text left after the third list is not checked.
        final int[] position = { 0 };
        int n = 0;
        // n++ passes 0, 1 and 2 in turn, and that number becomes the type of every namespace found
        // in that list.
        if (!this.parseNamespaceList(chars, position, n++, list)) {
            return false;
        }
        if (!this.parseNamespaceList(chars, position, n++, list)) {
            return false;
        }
        if (!this.parseNamespaceList(chars, position, n++, list)) {
            return false;
        }
        return true;
    }
    
    /**
     * Returns true when, after optional whitespace, the text at the cursor is NIL in any letter
     * case or a parenthesized list of entries, each added with the given type. Whitespace between
     * the letters of NIL is skipped too, so N I L is accepted. Example: for (("INBOX." ".")) NIL
     * NIL the first call consumes the outer parenthesis, reads one entry, fails to find another
     * '(' and then consumes the closing ')'; the next two calls each match NIL.
     */
    private boolean parseNamespaceList(final char[] chars, final int[] position, final int type, final List<ImapNamespace> list) {
        // counts the matched letters of NIL
        int matched = 0;
    scan:
        while (position[0] < chars.length) {
            final char c = chars[position[0]];
            if (!CharUtils.isWhiteSpace(c)) {
                switch (c) {
                    // Code 40 is '(': it ends the scan, and entry parsing starts just past it.
                    case 40: {
                        ++position[0];
                        break scan;
                    }
                    case 78:
                    case 110: {
                        if (matched == 0) {
                            ++matched;
                            break;
                        }
                        return false;
                    }
                    case 73:
                    case 105: {
                        if (matched == 1) {
                            ++matched;
                            break;
                        }
                        --position[0];
                        return false;
                    }
                    case 76:
                    case 108: {
                        if (matched == 2) {
                            // Matching the final L consumes it and reports success without reading
                            // entries, so a NIL list adds nothing.
                            ++position[0];
                            return true;
                        }
                        position[0] -= 2;
                        return false;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Whitespace, and each matched letter of NIL after its switch break, advances the
            // cursor here.
            ++position[0];
        }
        ImapNamespace imapNamespace = null;
        boolean found = true;
        // Entries are read until parseNamespace fails, and an entry is added only on success, so
        // the last failed attempt leaves the list unchanged.
        while (found) {
            final ImapNamespace[] result = { imapNamespace };
            found = this.parseNamespace(chars, position, type, result);
            imapNamespace = result[0];
            if (found) {
                list.addItem(imapNamespace);
            }
        }
        // After the entries only whitespace may come before the closing parenthesis; running out
        // of text or meeting any other character fails the list.
        while (position[0] < chars.length) {
            final char c = chars[position[0]];
            if (CharUtils.isWhiteSpace(c)) {
                ++position[0];
            }
            else if (c == ')') {
                ++position[0];
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }
    
    /**
     * Reads one entry: optional whitespace, '(', two quoted strings for prefix and delimiter, then
     * everything up to and including the next ')'. The namespace is built before that search, but
     * callers use it only when true is returned.
     */
    private boolean parseNamespace(final char[] chars, final int[] position, final int type, final ImapNamespace[] result) {
        result[0] = null;
        String prefix = null;
        String delimiter = null;
        while (position[0] < chars.length) {
            final char c = chars[position[0]];
            if (CharUtils.isWhiteSpace(c)) {
                ++position[0];
            }
            else {
                // If the text ends during the whitespace skip, no '(' is demanded here, and the
                // first parseQuotedString call then fails at the end of input.
                if (c != '(') {
                    return false;
                }
                ++position[0];
                break;
            }
        }
        final String[] prefixResult = { prefix };
        final boolean prefixParsed = this.parseQuotedString(chars, position, prefixResult);
        final String parsedPrefix = prefixResult[0];
        if (!prefixParsed) {
            return false;
        }
        final String[] delimiterResult = { delimiter };
        final boolean delimiterParsed = this.parseQuotedString(chars, position, delimiterResult);
        final String parsedDelimiter = delimiterResult[0];
        if (!delimiterParsed) {
            return false;
        }
        result[0] = new ImapNamespace(type, parsedPrefix, parsedDelimiter);
        // Any text between the delimiter and ')' is skipped, which is how a NIL delimiter is
        // passed over after parseQuotedString returns without consuming it.
        while (position[0] < chars.length) {
            if (chars[position[0]] == ')') {
                ++position[0];
                return true;
            }
            ++position[0];
        }
        return false;
    }
    
    /**
     * State 0 skips whitespace until a quote; state 1 collects characters until the next quote,
     * which is consumed. No escape sequences are handled, so a quote always ends the string. A
     * non-quote character in state 0 makes the method succeed with a fixed default value and
     * leaves the cursor on that character, so for the input NIL the three letters stay for the
     * caller to skip. Reaching the end of the text returns false with whatever was collected.
     */
    private boolean parseQuotedString(final char[] chars, final int[] position, final String[] result) {
        final TextBuilder textBuilder = new TextBuilder();
        result[0] = StringDecoder.decode(new byte[]{});
        int state = 0;
        while (position[0] < chars.length) {
            final char c = chars[position[0]];
            process: {
                if (state != 0 || !CharUtils.isWhiteSpace(c)) {
                    if (c == '\"') {
                        switch (state) {
                            case 0: {
                                ++state;
                                break process;
                            }
                            case 1: {
                                ++position[0];
                                result[0] = textBuilder.toString();
                                return true;
                            }
                        }
                    }
                    switch (state) {
                        case 0: {
                            result[0] = StringDecoder.decode(new byte[]{});
                            return true;
                        }
                        case 1: {
                            textBuilder.append(c);
                            break;
                        }
                    }
                }
            }
            ++position[0];
        }
        result[0] = textBuilder.toString();
        return false;
    }
}
