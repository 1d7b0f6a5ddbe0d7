/*
 * Splits text at the first '/' into a start ZonedDateTimeValue and either an end
 * ZonedDateTimeValue or, when the second half fails to parse as one, a Duration2 built from the
 * text. toValue and getSubtypePart each derive the missing form from the one that is present.
 * compareToMedia orders instances by start, then by end, then by duration.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

class MediaType implements Comparable
{
    /**
     * After construction, either subtypePart is set or rawValue is.
     */
    private ZonedDateTimeValue typePart;
    private ZonedDateTimeValue subtypePart;
    private Duration2 rawValue;

    public Duration2 toValue()
    {
        if(subtypePart != null)
            return new Duration2(typePart.getDate().Clone(), subtypePart.getDate().Clone());
        else
            return rawValue;
    }

    /**
     * When no end was parsed, a new value is computed on every call by applying the duration to a
     * clone of the start date, and it copies the start's UTC flag.
     */
    public ZonedDateTimeValue getSubtypePart()
    {
        if(subtypePart == null)
        {
            ZonedDateTimeValue v = new ZonedDateTimeValue(rawValue.applyTo(typePart.getDate().Clone()).Clone());
            v.setUtc(typePart.isUtc());
            return v;
        }
        else
        {
            return subtypePart;
        }
    }

    public ZonedDateTimeValue getTypePart()
    {
        return this.typePart;
    }

    /**
     * A FormatException from the first half is not caught and escapes. Only the second half may
     * fall back, and the fallback parses the whole input string, not just the text after the
     * slash.
     */
    public MediaType(String mimeType)
    {
        typePart = new ZonedDateTimeValue(StringUtil.substringLength(mimeType, 0, StringUtil.indexOf(mimeType, (char)47) - 0));
        try
        {
            subtypePart = new ZonedDateTimeValue(StringUtil.substring(mimeType, StringUtil.indexOf(mimeType, (char)47) + 1));
        }
        catch(FormatException ex)
        {
            rawValue = new Duration2(mimeType);
        }
    }

    @Override
    public  String toString()
    {
        AccessControlTarget text = new AccessControlTarget();
        text.append(typePart);
        text.append((char)47);
        if(subtypePart != null)
            text.append(subtypePart);
        else
            text.append(rawValue);
        return text.toString();
    }

    @Override
    public  int compareTo(Object value)
    {
        return compareToMedia((MediaType)value);
    }

    public int compareToMedia(MediaType value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }

        int diff = getTypePart().getDate().compareTo(value.getTypePart().getDate().Clone());

        if (0 != diff)
        {
            return diff;
        }
        else if (subtypePart != null)
        {
            // Ends are compared only when this instance has an explicit end; the other side's end
            // may be computed from its duration.
            diff = subtypePart.getDate().compareTo(value.getSubtypePart().getDate().Clone());

            if (0 != diff)
            {
                return diff;
            }
        }

        return toValue().compareDuration(value.toValue());
    }
}
