/*
 * Holds a URI string and checks whether it already starts with a scheme. If it does not, a prefix
 * is joined to the front before the text reaches the base class, together with a flag telling
 * whether that happened. Equality, hashing and toString all use only the unprefixed input kept in
 * value.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.UriBase;

class SchemeUri extends UriBase {
    /**
     * Accepts only if the text before the first colon is letters, digits, '+', '-' or '.': "a+b:x"
     * gives true, "a/b:x" false, text with no colon false, and ":x" true because the loop never
     * runs.
     */
    static boolean hasScheme(String value) {
        int colon = StringHelper.indexOf(value, ':');
        if (colon < 0) {
            return false;
        }
        for (int i = 0; i < colon; i++) {
            if (Character.isLetterOrDigit(value.charAt(i))) {
                continue;
            }
            switch (value.charAt(i)) {
                case '+':
                case '-':
                case '.':
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    public SchemeUri(String str) {
        this(str, hasScheme(str));
    }

    private SchemeUri(String str, boolean parsed) {
        super(parsed ? str : StringHelper.concat(new String[]{Strings.decode(""), str}), !parsed);
        // The original text is kept without the prefix, so comparisons reflect the input, not the
        // prefixed form.
        this.value = str;
    }

    public String value;
    public static boolean sameValue(SchemeUri uri1, SchemeUri uri2) {
        // equalsNullSafe lets two null values compare equal.
        return (StringHelper.equalsNullSafe(uri1.value, uri2.value));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SchemeUri) {
            return sameValue((SchemeUri) o, this);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is taken from the same field equals compares, which keeps the two consistent.
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
