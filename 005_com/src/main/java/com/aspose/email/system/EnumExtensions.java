/*
 * Formats an enum value as text for a given enum class. A format string chooses between its
 * registered name from Enum.getName and a numeric form from NumberFormatter.
 */
package com.aspose.email.system;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.system.exceptions.FormatException;

public final class EnumExtensions {
    
    public static String toString(Class<?> eType, long value) {
        return Enum.getName(eType, value);
    }

    public static String toString(Class<?> eType, long value, String f) {
        // A null or empty format is replaced by a default format before the comparisons below.
        if (f == null || f.length() == 0) {
            f = Comparison$Array$Decoder.decode("");
        }

        // The format is checked in order against four fixed strings with StringHelper.compare. The
        // first and last give the name, the second the decimal number, and the third
        // NumberFormatter.format with the format itself. Anything else throws FormatException.
        if (StringHelper.compare(f, Comparison$Array$Decoder.decode(""), (short)5) == 0) {
            return toString(eType, value);
        } else if (StringHelper.compare(f, Comparison$Array$Decoder.decode(""), (short)5) == 0) {
            return NumberFormatter.toString(value);
        } else if (StringHelper.compare(f, Comparison$Array$Decoder.decode(""), (short)5) == 0) {
            return NumberFormatter.format(value, f);
        } else if (StringHelper.compare(f, Comparison$Array$Decoder.decode(""), (short)5) == 0) {
            return toString(eType, value);
        }

        throw new FormatException(Comparison$Array$Decoder.decode(""));
    }

    /**
     * The provider is ignored, so the output equals the overload without it.
     */
    @Deprecated
    public String toString(Class<?> eType, long value, IFormatProvider provider) {
        return toString(eType, value);
    }

    @Deprecated
    public String toString(Class<?> eType, long value, String f, IFormatProvider provider) {
        return toString(eType, value, f);
    }
}
