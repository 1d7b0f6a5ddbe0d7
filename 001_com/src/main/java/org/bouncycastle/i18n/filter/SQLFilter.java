/*
 * Returns a copy of input in which newline, carriage return, backslash, both quote marks, slash,
 * semicolon, equals and minus are each replaced by text from HTMLFilter$Filter.decrypt. The switch
 * has no default, so every other character passes through unchanged.
 */
package org.bouncycastle.i18n.filter;

/**
 * This class filters characters that have special meaning in SQL.
 */

public class SQLFilter implements Filter
{
    public String doFilter(String input)
    {
        StringBuffer sb = new StringBuffer(input);

        for (int i=0; i < sb.length(); i++)
        {
            switch (sb.charAt(i))
            {
                case '\n':
                    // decrypt is keyed on its calling method, so these calls are keyed on
                    // SQLFilter.doFilter rather than HTMLFilter.doFilter.
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    // This i++ plus the loop's own i++ makes the scan resume two positions after
                    // the match instead of scanning from inside the inserted text.
                    i++;
                    break;

                case '\r':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;

                case '\\':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;

                case '"':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;

                case '\'':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;

                case '/':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;

                case ';':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;

                case '=':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;

                case '-':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    i++;
                    break;
            }
        }

        return sb.toString();
    }

    public String doFilterUrl(String input)
    {
        // Same filter as doFilter; decrypt still sees doFilter as its caller.
        return doFilter(input);
    }
}
