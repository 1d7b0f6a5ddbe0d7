/*
 * Keeps a header's raw text and extracts a date and a time span from it. The constructor splits
 * the text, trims the last token and passes it to DateTimeParser, which returns the date and fills
 * the span through a one-element array. toString returns the raw text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

class RetryAfterHeader
{
    private String value;
    private DateTime date = new DateTime();
    private TimeSpan span = new TimeSpan();

    public RetryAfterHeader()
    {
    }

    RetryAfterHeader(String value)
    {
        this.value = value;
        String[] tokens = StringUtil.splitChars(value, new char[] {});
        // An empty split result leaves date and span at their defaults.
        if (tokens.length > 0)
        {
            String token = tokens[tokens.length - 1];
            try
            {
                // The one-element array acts as an out parameter, and its result is copied into
                // span afterwards. If parsing throws, neither date nor span changes.
                TimeSpan[] timespan = { span };
                DateTimeParser.parse(StringUtil.trimChars(token, new char[] {}), timespan).CloneTo(date);
                timespan[0].CloneTo(span);
            }
            catch (FormatException ex)
            {
                // an unparsable date leaves the defaults in place
            }
        }
    }

    public DateTime getDate()
    {
        return date;
    }

    @Override
    public String toString()
    {
        return value;
    }
}
