/*
 * String helpers for header values: fixed text replacements, a name=value lookup over a parameter
 * list, and a date parser that rearranges a compact string into a formatted one before
 * DateTime.parse.
 */
package com.aspose.email;

import com.aspose.email.internal.globalization.CultureProvider;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.FormatException;

class HeaderUtils2
{
    static String normalizeValue(String value)
    {
        // The four replacements run in this order, and each works on the previous result, so
        // reordering them can change the output.
        value = StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0]));
        value = StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0]));
        value = StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0]));
        value = StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        return value;
    }

    static String trimValue(String value)
    {
        return StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * Splits each entry on '=' and returns the second piece of the first entry whose first piece
     * compares to name with a result of 0, or null when no entry matches.
     */
    static String findParameter(String[] parameters, String name)
    {
        for (int i = 0; i < parameters.length; i++)
        {
            String[] splits = StringFormatter.split(parameters[i], '=');
            if (StringFormatter.compare(splits[0], name, true)==0)
                return splits[1];
        }
        return null;
    }

    static DateTime parseDate(String value)
    {
        value = StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0]));
        // When indexOf finds no occurrence, the whole input is replaced by a string formatted with
        // no arguments, and the slicing below then works on that text.
        if (StringFormatter.indexOf(value, StringDecoder.decode(new byte[]{})) == -1)
        {
            value = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {});
        }

        String v = StringFormatter.replace(value, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0]));
        try
        {
            // The parse input is built from (start, length) slices of v: four characters from
            // index 4 with text inserted after the second, four from index 0, and six from index 8
            // with text inserted after the fourth and then after the second. Because the second
            // insertion comes earlier in the string, the first one still follows the original
            // fourth character.
            return DateTime.parse(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {(StringFormatter.insert(StringFormatter.substring(v, 4, 4), 2, StringDecoder.decode(new byte[]{}))), StringDecoder.decode(new byte[]{}),(StringFormatter.substring(v, 0, 4)),StringDecoder.decode(new byte[]{}),(StringFormatter.insert(StringFormatter.insert(StringFormatter.substring(v, 8, 6), 4, StringDecoder.decode(new byte[]{})), 2, StringDecoder.decode(new byte[]{})))}), CultureProvider.getFormatProvider());
        }
        catch (FormatException e)
        {
            // Only FormatException is converted here, and the message uses value as rewritten by
            // the earlier steps, not the caller's original argument.
            throw new com.aspose.email.system.exceptions.Exception(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { value }));
        }
    }
}
