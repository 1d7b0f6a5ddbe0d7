/*
 * Returns a copy of input in which each of twelve listed characters, such as &, < and ;, is
 * replaced by text taken from HTMLFilter$Filter.decrypt; every other character is kept.
 * doFilterUrl applies the same filter.
 */
package org.bouncycastle.i18n.filter;

/**
 * This class filters any characters that have special meaning in HTML.
 */

public class HTMLFilter implements Filter
{
    public String doFilter(String input)
    {
        // The filter works on a copy, so input itself is not changed. A null input throws
        // NullPointerException from the StringBuffer constructor.
        StringBuffer sb = new StringBuffer(input);

        /* A replaced character moves the index on by four; any other
         * character moves it on by one.
         */
        for (int i=0; i < sb.length(); i += 4)
        {
            switch (sb.charAt(i))
            {
                case '&':
                    // decrypt keys its output on the caller's class and method, so every call here
                    // is keyed on HTMLFilter.doFilter. Moving these calls into another method
                    // would change the text they produce.
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '<':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '>':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '"':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '\'':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '+':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '#':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '(':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case ')':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '-':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case '%':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                case ';':
                    sb.replace(i, i+1, HTMLFilter$Filter.decrypt(""));
                    break;

                default:
                    i -= 3;
            }
        }

        return sb.toString();
    }

    public String doFilterUrl(String input)
    {
        // Calls doFilter, so decrypt still sees doFilter as its caller and the result matches
        // doFilter's.
        return doFilter(input);
    }
}
