/*
 * Holds header-style parameters, parsed from text such as "; charset=\"utf-8\"; format=flowed", in
 * a StringDictionary and keeps a side list of keys in insertion order. Every mutator checks the
 * read-only flag, updates both the base dictionary and the key list, and marks the dictionary
 * modified, so callers can test isModified after editing or parsing. Iteration walks the key list,
 * not the base dictionary.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class ParameterDictionary extends StringDictionary {
    /**
     * Mirrors the dictionary's keys in first-insertion order; it must stay in step with the base
     * dictionary or iteration will return absent keys or skip present ones.
     */
    private List<String> keys = new List<String>();

    private boolean modified;
    /**
     * When true, add, set_Item, clear and remove throw InvalidOperationException before changing
     * anything.
     */
    private boolean readOnly;

    @Override
    public String get_Item(String key)
    {
        return super.get_Item(key);
    }

    @Override
    public void set_Item(String key, String value)
    {
        if (readOnly)
            throw new InvalidOperationException(ESearchOptions$MapiMessageParseException.decrypt(""));
        // A key is appended only the first time it is set, so overwriting a value keeps its
        // original place in iteration.
        if (!containsKey(key))
            keys.addItem(key);
        super.set_Item(key, value);
        modified = true;
    }

    boolean isModified() {
        return modified;
    }

    void setModified(boolean value) {
        modified = value;
    }

    @Override public IEnumerator iterator() {
        return keys.iterator();
    }

    @Override
    public void add(String key, String value) {
        if (readOnly)
            throw new InvalidOperationException(ErrorMessages.decode(""));
        super.add(key, value);
        keys.addItem(key);
        modified = true;
    }

    @Override
    public void clear() {
        if (readOnly)
            throw new InvalidOperationException(KeyedTextDecoder.decode(""));
        super.clear();
        keys = new List<String>();
        modified = true;
    }

    @Override
    public void remove(String key) {
        if (readOnly)
            throw new InvalidOperationException(ResourceStrings.decode(""));
        super.remove(key);
        keys.removeItem(key);
        modified = true;
    }

    /**
     * Reads ';'-separated name=value pairs from position onward and stores each through set_Item,
     * so a repeated name keeps its last value. It stops quietly when no further token, ';' or '='
     * is found, but throws FormatException for an empty name, a missing value or an unclosed
     * quote.
     */
    void parseParameters(String parameterString, int position) {
        while (true) {
            int[] pos = new int[] { position };
            if (!MailAddressParser2.findNextToken(parameterString, pos, false))
                break;
            position = pos[0];

            // scan for ';'
            position = StringUtil.indexOfFrom(parameterString, ';', position);
            if (position >= 0) {
                // A run such as "; ;" collapses: position moves to the last ';' among spaces and
                // semicolons, so no empty name is parsed between them.
                for (int i = position; i < parameterString.length(); i++) {
                    char c = parameterString.charAt(i);
                    if (c == ' ')
                        continue;
                    if (c != ';')
                        break;
                    position = i;
                }
            }

            if (position < 0)
                break;
            position++;
            if (position >= parameterString.length())
                break;

            // parse name
            pos[0] = position;
            String attrName = MailAddressParser2.parseWord(parameterString, pos, (AccessControlTarget) null);
            position = pos[0];
            if (StringUtil.isNullOrEmpty(attrName))
                throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));

            // scan for '='
            position = StringUtil.indexOfFrom(parameterString, '=', position);

            if (position < 0)
                break;
            position++;

            if (position >= parameterString.length())
                break;

            // pull out attribute value (token or quoted)
            pos[0] = position;
            boolean hasValue = MailAddressParser2.findNextToken(parameterString, pos, false);
            position = pos[0];
            if (!hasValue)
                throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));

            final String attrValue;
            // A quoted value runs to the next '"' with no escape handling; for "a; b" the value is
            // a; b, and parsing resumes just after the closing quote.
            if (parameterString.charAt(position) == '"') {
                position++;
                int i = StringUtil.indexOfFrom(parameterString, '"', position);
                if (i < 0)
                    throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
                String str = StringUtil.substringLength(parameterString, position, i - position);
                attrValue = StringUtil.trimChars(str, ' ', '\t', '\r', '\n');
                position = i + 1;
            } else {
                int start = position;
                // An unquoted value ends at the next ';' or the string's end and is trimmed of
                // spaces, tabs, CR and LF; position is left on that ';' for the next round.
                int i = StringUtil.indexOfFrom(parameterString, ';', start);
                if (i < 0)
                    i = parameterString.length();
                String str = StringUtil.substringLength(parameterString, start, i - start);
                attrValue = StringUtil.trimChars(str, ' ', '\t', '\r', '\n');
                position = i;
            }
            if (attrValue == null)
                throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
            set_Item(attrName, attrValue);
        }
    }
}
