/*
 * Parses a date from the last token of a text. The text is split, and the last token is trimmed
 * and passed to MailDateParser. The parsed date and offset then replace the defaults, and the
 * original text is kept for toString.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

class ReceivedDateParser
{
    private String text;

    /**
     * Default value returned by getDate when there are no tokens or parsing fails.
     */
    private DateTime dateValue = new DateTime();
    private TimeSpan offsetValue = new TimeSpan();

    /**
     * Leaves text null, so toString returns null.
     */
    public ReceivedDateParser()
    {

    }
    ReceivedDateParser(String text)
    {
        this.text = text;
        String[] tokens = StringUtil.split(text, new char[] { });
        // With no tokens, both values keep their defaults.
        if (tokens.length > 0)
        {
            String tmpStr = tokens[tokens.length - 1];

            try
            {
                // One-element array, so the parser can hand back the offset through slot 0
                // alongside the returned date.
                TimeSpan[] offsets = { offsetValue };
                MailDateParser.parse(StringUtil.trim(tmpStr, new char[] { }), offsets).CloneTo(dateValue);
                // Copies the offset out of the array into the field.
                offsets[0].CloneTo(offsetValue);
            }
            catch (FormatException e)
            {
                // an unparsable date leaves the default values in place
            }
        }
    }

    public DateTime getDate()
    {
        return dateValue;
    }


    @Override
    public String toString()
    {
        return text;
    }
}
