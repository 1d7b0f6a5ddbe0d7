/*
 * Holds a signed offset in milliseconds, either parsed from a prefixed text of hours, minutes and
 * optional seconds or built from a millisecond count floored to whole seconds. toString writes it
 * back as a sign followed by formatted hours, minutes and, when nonzero, seconds. equals requires
 * the same runtime type and millisecond value, hashCode uses that value alone, and toTimeSpan
 * converts it for TimeSpan.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class OffsetParser {
    public static TimeSpan toTimeSpan(OffsetParser offset) {
        if (offset == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        // The millisecond value is scaled by 10,000 for the TimeSpan constructor, e.g. 3,600,000
        // ms becomes 36,000,000,000.
        return new TimeSpan(offset.getOffsetMillis() * 10000L);
    }

    public long getOffsetMillis() {
        return this.offsetMillis;
    }

    private long offsetMillis;

    public OffsetParser(String offset) {

        // sign records whether the first prefix is present; that prefix alone negates the parsed
        // value at the end.
        boolean sign = StringUtil.startsWith(offset, StringDecoder.decodeString(new byte[]{}));

        // Text with neither accepted prefix is valid only if trimming its '0' characters leaves
        // nothing, e.g. "0000" means a zero offset; anything else is rejected.
        if ((!sign) && (!StringUtil.startsWith(offset, StringDecoder.decodeString(new byte[]{})))) {
            if (StringUtil.equals(StringUtil.trimChars(offset, new char[]{'0'}), StringUtil.EMPTY)) {
                this.offsetMillis = 0;
                return;
            }
            throw new ArgumentException(StringUtil.concatAll(new String[]{

            }));
        }
        // At least five characters are needed: the prefix plus two hour digits and two minute
        // digits.
        if (offset.length() < 5) {
            throw new ArgumentException(StringUtil.concatAll(new String[]{

            }));
        }
        this.offsetMillis = 0;
        // Characters 1-2 are hours and 3-4 are minutes, e.g. a prefix followed by 0530 gives 5 *
        // 3,600,000 + 30 * 60,000 = 19,800,000 ms.
        this.offsetMillis += Int32Parser.parse(StringUtil.substringLength(offset, 1, 2)) * 60 * 60 * 1000L;
        this.offsetMillis += Int32Parser.parse(StringUtil.substringLength(offset, 3, 2)) * 60 * 1000L;
        // Seconds at characters 5-6 are optional: if reading them fails, the exception is
        // swallowed and the offset keeps whole minutes.
        try {
            this.offsetMillis += Int32Parser.parse(StringUtil.substringLength(offset, 5, 2)) * 1000L;
        } catch (RuntimeException ex) {

        }
        if (sign) {
            this.offsetMillis = -this.offsetMillis;
        }
    }

    public OffsetParser(long offset) {

        // Flooring rounds toward negative infinity, so 1,500 becomes 1,000 and -1,500 becomes
        // -2,000.
        this.offsetMillis = (long) DecimalMath.floor(offset / 1000.0) * 1000L;
    }

    @Override
    public String toString() {
        TextBuilder offsetBuilder = new TextBuilder();
        // The fields are formatted from the absolute value and the sign is written on its own, so
        // -19,800,000 ms yields '-' then 5 hours and 30 minutes.
        long offsetMillisAbs = DecimalMath.abs(this.offsetMillis);

        offsetBuilder.append((((this.offsetMillis < 0L)) ? '-' : '+'));

        offsetBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{Long.valueOf(offsetMillisAbs / (60 * 60 * 1000L))});
        long remainder = offsetMillisAbs % (60 * 60 * 1000L);
        offsetBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{Long.valueOf(remainder / (60L * 1000L))});

        remainder = remainder % (60 * 1000L);

        // Seconds appear only when nonzero, matching the optional seconds the parser accepts.
        if (remainder > 0L) {
            offsetBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{Long.valueOf(remainder / (1000L))});
        }
        return offsetBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectUtils.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, obj)) {
            return true;
        }

        // Runtime types must match exactly, so a subclass instance never equals a base instance
        // even with the same millisecond value.
        if (ObjectUtils.typeOf(obj) != ObjectUtils.typeOf(this)) {
            return false;
        }
        return isSameOffset((OffsetParser) obj);
    }

    protected boolean isSameOffset(OffsetParser other) {
        return (this.offsetMillis == other.offsetMillis);
    }

    @Override
    public int hashCode() {
        return Int64Parser.hashCode(this.offsetMillis);
    }


}
