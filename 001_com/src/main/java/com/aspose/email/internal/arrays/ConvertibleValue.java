package com.aspose.email.internal.arrays;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.IFormatProvider;

/**
 * Type cast for types which may contain values.
 */
public interface ConvertibleValue {
    /**
     * Returns the Boolean value for this instance.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return The Boolean.
     */
    boolean toBoolean(IFormatProvider provider);


    /**
     * Converts the numeric value of this instance to its equivalence byte.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return The 8-bit unsigned integer.
     */
    byte toByte(IFormatProvider provider);

    /**
     * Returns the character equivalence.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return The character.
     */
    char toChar(IFormatProvider provider);

    /**
     * Returns DateTime equivalence.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return DateTime.
     */
    DateTime toDateTime(IFormatProvider provider);

    /**
     * Returns the decimal equivalence.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return The decimal.
     */
    Decimal toDecimal(IFormatProvider provider);

    /**
     * Returns the double-precision floating point equivalence.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return The double-precision floating point equivalence.
     */
    double toDouble(IFormatProvider provider);

    /**
     * Returns a signed 16-bit integer equivalent to the numeric value of this instance.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return 16-bit signed integer.
     */
    short toInt16(IFormatProvider provider);

    /**
     * Returns a signed 32-bit integer equivalent to the numeric value of this instance.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return 32-bit signed integer.
     */
    int toInt32(IFormatProvider provider);

    /**
     * Returns a signed 64-bit integer equivalent to the numeric value of this instance.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return 64-bit signed integer
     */
    long toInt64(IFormatProvider provider);

    /**
     * Returns a single-precision floating point equivalent to the numeric value of this instance.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return single-precision floating point value.
     */
    float toSingle(IFormatProvider provider);

    /**
     * Returns a unsigned 64-bit integer equivalent to the numeric value of this instance.
     *
     * @param provider An IFormatProvider used with conversion.
     * @return 64-bit unsigned integer value.
     */
    long toUInt64(IFormatProvider provider);
}
