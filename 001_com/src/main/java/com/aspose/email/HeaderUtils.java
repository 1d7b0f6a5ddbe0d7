/*
 * Static helpers for header text. normalize and cleanKey apply fixed substring replacements.
 * findParameter looks up a key among key=value pairs. parseDate rearranges a compact run of digits
 * into a string that DateTime can parse, then stamps it with a kind.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.FormatException;

class HeaderUtils {
    static String normalize(String value) {
        // Applies four replacements in sequence, each on the output of the one before. Reordering
        // them can change the result when one replacement produces text that a later pattern
        // matches.
        return StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(value, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0])), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
    }

    static String cleanKey(String value) {
        return StringUtil.replaceAll(value, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
    }

    /**
     * Splits each entry on '=' and compares the part before the first '=' with the key, ignoring
     * case. It returns the text after that '=' up to any next '=' for the first entry that
     * matches, or null when none does.
     */
    static String findParameter(String[] parameters, String key) {
        for (int i = 0; i < parameters.length; i++) {
            String[] parts = StringUtil.split(parameters[i], '=');
            if (StringUtil.compareIgnoreCase(parts[0], key, true) == 0) {
                return parts[1];
            }
        }

        return null;
    }

    static DateTime parseDate(String value) {
        // The kind passed to specifyKind is 1 when the value ends with a fixed suffix and 0
        // otherwise. The suffix is checked before it is stripped on the next line.
        long kind = StringUtil.endsWithCurrent(value, ResourceDecoder.decodeString(new byte[]{})) ? 1L : 0L;
        String date = StringUtil.replaceAll(value, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0]));

        // When the cleaned date lacks a fixed marker, a formatted default string replaces it
        // before the digits are sliced.
        if (StringUtil.indexOf(date, ResourceDecoder.decodeString(new byte[]{}), 0) == -1) {
            date = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {});
        }

        // Digits are sliced by position. For "12345678901234", part one is "56"+sep+"78" and part
        // two is "1234". Part three is "901234" with a separator inserted at index 4 and then at
        // index 2, giving "90"+sep+"12"+sep+"34".
        String digits = StringUtil.replaceAll(date, ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0]));
        try {
            return DateTime.specifyKind(DateTime.parse(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {StringUtil.insert2(StringUtil.substringLength(digits, 4, 4), 2, ResourceDecoder.decodeString(new byte[]{})), ResourceDecoder.decodeString(new byte[]{}), StringUtil.substringLength(digits, 0, 4), ResourceDecoder.decodeString(new byte[]{}), StringUtil.insert2(StringUtil.insert2(StringUtil.substringLength(digits, 8, 6), 4, ResourceDecoder.decodeString(new byte[]{})), 2, ResourceDecoder.decodeString(new byte[]{}))}), CultureInfo.getInvariant()), kind);
        } catch (FormatException ex) {
            // Only a FormatException is rewrapped, as the library's general Exception carrying the
            // cleaned date. Other exceptions propagate unchanged.
            throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {date}));
        }
    }
}
