/*
 * A string dictionary for header parameters that remembers key insertion order and whether it has
 * changed. Every mutator checks the read-only flag, updates the base dictionary and the ordered
 * key list together, and sets the modified flag, which only setModified clears. Enumeration yields
 * keys from the ordered list. parseParameters fills the dictionary through set_Item, so parsed
 * entries follow the same ordering and modified rules.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class ParameterizedHeaderDictionary extends StringDictionary {
    // keys in insertion order, used for enumeration
    private List<String> keys = new List<>();
    private boolean modified;
    private boolean readOnly;

    @Override
    public String get_Item(String key) {
        return super.get_Item(key);
    }

    @Override
    public void set_Item(String key, String value) {
        if (this.readOnly) {
            throw new InvalidOperationException(ExceptionMessages.decrypt(""));
        } else {
            // A key joins the order list only the first time it appears, so replacing a value
            // keeps its original position.
            if (!this.containsKey(key)) {
                this.keys.addItem(key);
            }
            super.set_Item(key, value);
            this.modified = true;
        }
    }

    boolean isModified() {
        return this.modified;
    }

    void setModified(boolean modified) {
        this.modified = modified;
    }

    @Override
    public IEnumerator iterator() {
        // Yields keys only, in insertion order; values must be fetched with get_Item.
        return this.keys.iterator();
    }

    @Override
    public void add(String key, String value) {
        if (this.readOnly) {
            throw new InvalidOperationException(CipherStrings.decrypt(""));
        } else {
            super.add(key, value);
            // The key is appended only after super.add returns, so if the base add throws, the
            // order list is untouched.
            this.keys.addItem(key);
            this.modified = true;
        }
    }

    @Override
    public void clear() {
        if (this.readOnly) {
            throw new InvalidOperationException(FormatStrings.decrypt(""));
        } else {
            super.clear();
            this.keys = new List<>();
            this.modified = true;
        }
    }

    @Override
    public void remove(String key) {
        if (this.readOnly) {
            throw new InvalidOperationException(FormatStrings.decrypt(""));
        } else {
            super.remove(key);
            this.keys.removeItem(key);
            this.modified = true;
        }
    }

    // Parses ';'-separated name=value parameters starting at the given position.
    void parseParameters(String text, int position) {
        // Each pass handles one parameter and resumes at position, which has been moved past the
        // parsed value; the loop ends when text, a ';' or an '=' runs out.
        while (true) {
            int[] cursor = {position};
            int atEnd = !HeaderTokenizer.skipWhitespace(text, cursor, false) ? 1 : 0;
            int start = cursor[0];
            if (atEnd != 0) {
                return;
            }

            // A parameter starts after the next ';', so text before it, such as the header's main
            // value, is skipped.
            int separator = StringHelper.indexOf(text, ';', start);
            if (separator >= 0) {
                // Runs of spaces and ';' are stepped over, with separator moved to the last ';';
                // in "a; ;b" it moves from index 1 to 3, so parsing starts at 'b'.
                for (int index = separator; index < text.length(); index++) {
                    if (text.charAt(index) != ' ') {
                        if (text.charAt(index) != ';') {
                            break;
                        }

                        separator = index;
                    }
                }
            }

            if (separator < 0) {
                return;
            }

            separator++;
            if (separator >= text.length()) {
                return;
            }

            cursor[0] = separator;
            String name = HeaderTokenizer.readToken(text, cursor, (TextBuilder) null);
            int nameEnd = cursor[0];
            // A ';' followed by no name token is a format error.
            if (StringHelper.isNullOrEmpty(name)) {
                throw new FormatException(StringTable.decrypt(""));
            }

            // The '=' is searched for anywhere after the name; with none, the rest of the text is
            // ignored.
            int equalsSign = StringHelper.indexOf(text, '=', nameEnd);
            if (equalsSign < 0) {
                return;
            }

            equalsSign++;
            // An '=' as the last character ends parsing and stores nothing for that name.
            if (equalsSign >= text.length()) {
                break;
            }

            cursor[0] = equalsSign;
            int noValue = !HeaderTokenizer.skipWhitespace(text, cursor, false) ? 1 : 0;
            int valueStart = cursor[0];
            if (noValue != 0) {
                throw new FormatException(StringTable.decrypt(""));
            }

            String value;
            // A quoted value runs to the next '"' character and position moves past it; for x="a
            // b" the value is a b.
            if (text.charAt(valueStart) == '"') {
                int quotedStart = valueStart + 1;
                position = StringHelper.indexOf(text, '"', quotedStart);
                if (position < 0) {
                    throw new FormatException(StringTable.decrypt(""));
                }

                value = StringHelper.trim(StringHelper.substring(text, quotedStart, position - quotedStart), ' ', '\t', '\r', '\n');
                position++;
            } else {
                int plainStart = valueStart;
                // An unquoted value runs to the next ';' or the end of the text, then is trimmed
                // of space, tab, CR and LF.
                position = StringHelper.indexOf(text, ';', plainStart);
                if (position < 0) {
                    position = text.length();
                }

                value = StringHelper.trim(StringHelper.substring(text, plainStart, position - plainStart), ' ', '\t', '\r', '\n');
            }

            if (value == null) {
                throw new FormatException(StringTable.decrypt(""));
            }

            // set_Item lets a repeated name overwrite the earlier value while keeping its first
            // position, and marks the dictionary modified.
            this.set_Item(name, value);
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String decrypt(String value) {
            return value;
        }
    }
}
