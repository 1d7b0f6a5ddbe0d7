/*
 * Parses a long from a string, starting at a caller-held index and writing the stop index back
 * into it, so a caller can keep scanning after the number.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.exceptions.ArgumentNullException;

public class LongParser
{
    public static long parseLong(String s, int radix, int numberStyles, int[] i)
    {
        if (s == null)
        {
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        }

        int start = i[0];
        // with style 8192 only the run of digits is consumed, otherwise the rest of the string
        int end = numberStyles == 8192 ? findDigitsEnd(s, radix, start) : s.length();
        String subStr = s.substring(start, end);
        i[0] = end;

        return Long.parseLong(subStr, radix);
    }

    private static int findDigitsEnd(String s, int radix, int position)
    {
        int result = position;

        if (s.charAt(0) == '-')
        {
            result++;
        }

        while (result < s.length() && Character.digit(s.charAt(result), radix) != -1)
        {
            result++;
        }

        return result;
    }
}
