/*
 * Converts text to boolean and back. parseBoolean trims the input and compares it
 * case-insensitively, using the invariant culture, with one literal that means true and another
 * that means false. Any other text throws FormatException. tryParseBoolean wraps parseBoolean and
 * reports failure through its return value instead.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

public final class BooleanParser {
    public static boolean parseBoolean(String s) {
        if (s == null) {
            throw new ArgumentNullException(ErrorStrings.decryptString(""));
        }
        s = StringHelper.trim(s);
        if (StringHelper.compare(s, ErrorStrings.decryptString(""), true, CultureInfo.getInvariant()) == 0) {
            return true;
        }
        if (StringHelper.compare(s, ErrorStrings.decryptString(""), true, CultureInfo.getInvariant()) == 0) {
            return false;
        }
        throw new FormatException(ErrorStrings.decryptString(""));
    }

    /**
     * result is a one-element out parameter. It is set to false first, so every failure path
     * leaves false in it. A null input returns false without throwing.
     */
    public static boolean tryParseBoolean(String s, boolean[] result) {
        result[0] = false;
        if (s == null) {
            return false;
        }
        s = StringHelper.trim(s);
        try {
            result[0] = parseBoolean(s);
        }
        catch (FormatException unused) {
            return false;
        }
        return true;
    }

    public static String booleanToString(boolean value) {
        return value == false ? ExceptionMessagesN.decryptString("") : ExceptionMessagesN.decryptString("");
    }
}
