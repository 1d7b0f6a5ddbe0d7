/*
 * Converts boxed values between boolean, char, integer, floating-point, Decimal, DateTime and
 * string forms, and encodes bytes as Base64 text. Every Object-and-provider dispatcher returns a
 * fixed default for null, looks up a TypeCode from the value's exact class, and switches to a
 * typed overload. Classes without a dedicated case are cast to ConvertibleValue, which such a
 * value must therefore implement. Typed overloads range-check and narrow, round floating input to
 * an integer first, parse strings through external parsers, or throw InvalidCastException for
 * pairs with no conversion. Base64 output runs from encodeBase64 through encodeToBytes and
 * encodeBlock, all reading the shared base64Alphabet table.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.bytes.ByteDecoder;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.OverflowException;

public class ValueConverter {
    /**
     * Maps each 6-bit value 0..63 to its Base64 character byte; encodeBlock and encodeToBytes
     * index it only with values already masked into that range. The array is public and mutable,
     * and both encoders read it on every call, so changing an entry changes all later output.
     */
    public static byte[] base64Alphabet = new byte[]{
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', // 0 to 7
            'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', // 8 to 15
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', // 16 to 23
            'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', // 24 to 31
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', // 32 to 39
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', // 40 to 47
            'w', 'x', 'y', 'z', '0', '1', '2', '3', // 48 to 55
            '4', '5', '6', '7', '8', '9', '+', '/' // 56 to 63
    };


    // Falls back to OBJECT for classes without a dedicated type code.
    private static TypeCode getTypeCode(Object value) {
        // Matching uses equals on the runtime class rather than an assignability test, so only the
        // exact class stored in a TypeCode matches, and the first matching constant in declaration
        // order wins. value must be non-null; each dispatcher below checks for null before calling
        // this.
        for (TypeCode typeCode : TypeCode.values()) {
            if (typeCode.javaType.equals(value.getClass()))
                return typeCode;
        }
        return TypeCode.OBJECT;
    }

    /**
     * null yields false instead of throwing. Numeric cases give true for any nonzero value, and
     * Character and DateTime throw InvalidCastException. The provider reaches only the string
     * overload, which ignores it, and ConvertibleValue. A class with no case of its own that does
     * not implement ConvertibleValue fails the cast with ClassCastException.
     */
    public static boolean toBoolean(Object value, IFormatProvider provider) {
        if (value == null) {
            return false;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toBoolean((Boolean) value);
            case CHAR:
                return toBoolean((Character) value);
            case BYTE:
                return toBoolean((Byte) value);
            case INT16:
                return toBoolean((Short) value);
            case INT32:
                return toBoolean((Integer) value);
            case INT64:
                return toBoolean((Long) value);
            case SINGLE:
                return toBoolean((Float) value);
            case DOUBLE:
                return toBoolean((Double) value);
            case DECIMAL:
                return toBoolean((Decimal) value);
            case DATE_TIME:
                return toBoolean((DateTime) value);
            case STRING:
                return toBoolean((String) value, provider);
            default:
                return ((ConvertibleValue) value).toBoolean(provider);
        }
    }

    public static boolean toBoolean(Boolean value) {
        return value;
    }

    public static boolean toBoolean(Byte value) {
        // Any nonzero byte, including negative Java bytes such as -1, gives true.
        return value != 0;
    }


    public static boolean toBoolean(Character value) {
        throw new InvalidCastException(EncodedStrings.decode(""));
    }

    public static boolean toBoolean(DateTime value) {
        throw new InvalidCastException(StringResources.decode(""));
    }

    public static boolean toBoolean(Short value) {
        return value != 0;
    }

    public static boolean toBoolean(Integer value) {
        return value != 0;
    }

    public static boolean toBoolean(Long value) {
        return value != 0L;
    }

    public static boolean toBoolean(String value) {
        // null yields false; other text is left to BooleanUtil.parseBoolean, whose accepted
        // spellings decide the result.
        return value == null ? false : BooleanUtil.parseBoolean(value);
    }

    public static boolean toBoolean(Float value) {
        // NaN compares unequal to 0f, so NaN converts to true, while -0f equals 0f and gives
        // false.
        return value != 0f;
    }

    public static boolean toBoolean(Double value) {
        return value != 0d;
    }

    public static boolean toBoolean(Decimal value) {
        return !value.isZero();
    }

    /**
     * The user culture is passed as the provider, but only a ConvertibleValue can make use of it,
     * since the string path ignores the provider.
     */
    public static boolean toBoolean(Object value) {
        return ValueConverter.toBoolean(value, CultureInfo.getUserCulture());
    }

    /**
     * The provider is ignored, so parsing matches the one-argument overload exactly.
     */
    public static boolean toBoolean(String value, IFormatProvider provider) {
        return value == null ? false : BooleanUtil.parseBoolean(value);
    }


    /**
     * null yields the char 0. Integral sources must land in 0..65535, booleans, floating types,
     * Decimal and DateTime throw InvalidCastException, and strings must be exactly one character
     * long.
     */
    public static char toChar(Object value, IFormatProvider provider) {
        if (value == null) {
            return '\0';
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toChar((Boolean) value);
            case CHAR:
                return toChar((Character) value);
            case BYTE:
                return toChar((Byte) value);
            case INT16:
                return toChar((Short) value);
            case INT32:
                return toChar((Integer) value);
            case INT64:
                return toChar((Long) value);
            case SINGLE:
                return toChar((Float) value);
            case DOUBLE:
                return toChar((Double) value);
            case DECIMAL:
                return toChar((Decimal) value);
            case DATE_TIME:
                return toChar((DateTime) value);
            case STRING:
                return toChar((String) value, provider);
            default:
                return ((ConvertibleValue) value).toChar(provider);
        }
    }

    public static char toChar(Boolean value) {
        throw new InvalidCastException(TextResources.decode(""));
    }

    public static char toChar(Character value) {
        return value;
    }

    public static char toChar(Byte value) {
        // Masks with 0xFF so a negative Java byte is read as unsigned: (byte) -1 becomes char 255,
        // not char 65535.
        return (char) (value & 0xFF);
    }

    public static char toChar(Short value) {
        // Only negative values need rejecting, because every nonnegative short (0..32767) fits in
        // a char.
        if (value < 0) {
            throw new OverflowException(TextResources.decode(""));
        }
        return (char) value.shortValue();
    }

    public static char toChar(Integer value) {
        // Accepts exactly the char range: 65535 passes, while 65536 and -1 throw
        // OverflowException.
        if (value < 0 || value > 65535) {
            throw new OverflowException(EncodedStrings.decode(""));
        }
        return (char) value.intValue();
    }

    public static char toChar(Long value) {
        if (value < (long) 0 || value > (long) 65535) {
            throw new OverflowException(EncodedStrings.decode(""));
        }
        return (char) value.longValue();
    }

    public static char toChar(Float value) {
        throw new InvalidCastException(TextResources.decode(""));
    }

    public static char toChar(Double value) {
        throw new InvalidCastException(TextResources.decode(""));
    }

    public static char toChar(Decimal value) {
        throw new InvalidCastException(TextResources.decode(""));
    }

    public static char toChar(DateTime value) {
        throw new InvalidCastException(MessageResources.decode(""));
    }

    /**
     * This overload is stricter than the Object dispatcher, which returns char 0 for null before
     * reaching it. Here null throws ArgumentNullException, and any length other than 1, the empty
     * string included, throws FormatException. The provider is not consulted.
     */
    public static char toChar(String value, IFormatProvider provider) {
        if (value == null) {
            throw new ArgumentNullException(StringResources.decode(""));
        }

        if (value.length() != 1) {
            throw new FormatException(StringResources.decode(""));
        }
        return value.charAt(0);
    }


    public static byte toByte(Object value) {
        return toByte(value, CultureInfo.getUserCulture());
    }


    /**
     * null yields 0. Results are Java bytes, so accepted values 128..255 come back negative; for
     * example, the int 200 becomes -56. Callers wanting the unsigned value must mask with 0xFF.
     */
    public static byte toByte(Object value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toByte((Boolean) value);
            case CHAR:
                return toByte((Character) value);
            case BYTE:
                return toByte((Byte) value);
            case INT16:
                return toByte((Short) value);
            case INT32:
                return toByte((Integer) value);
            case INT64:
                return toByte((Long) value);
            case SINGLE:
                return toByte((Float) value);
            case DOUBLE:
                return toByte((Double) value);
            case DECIMAL:
                return toByte((Decimal) value);
            case DATE_TIME:
                return toByte((DateTime) value);
            case STRING:
                return toByte((String) value, provider);
            default:
                return ((ConvertibleValue) value).toByte(provider);
        }
    }

    public static byte toByte(Boolean value) {
        return (byte) (value ? 1 : 0);
    }

    public static byte toByte(Byte value) {
        return value;
    }


    public static byte toByte(Character value) {
        // char is unsigned, so only the upper bound needs checking: chars 0..255 pass and char 256
        // throws OverflowException.
        if (value > '\u00ff') {
            throw new OverflowException(TextResources.decode(""));
        }

        return (byte) (value & 0xFF);
    }

    public static byte toByte(Short value) {
        // Range is 0..255, so -1 and 256 both throw OverflowException; the 0xFF mask keeps the low
        // eight bits, the same as the plain cast would.
        if (value < 0 || value > 255) {
            throw new OverflowException(EncodedStrings.decode(""));
        }

        return (byte) (value & 0xFF);
    }

    public static byte toByte(Integer value) {
        if (value < 0 || value > 255) {
            throw new OverflowException(StringResources.decode(""));
        }

        return (byte) (value & 0xFF);
    }

    public static byte toByte(Long value) {
        if (value < 0 || value > 255) {
            throw new OverflowException(StringResources.decode(""));
        }

        return (byte) (value & 0xFF);
    }

    public static byte toByte(Float value) {
        // Widens to double and uses the Double overload, so float input is rounded the same way.
        return toByte(value.doubleValue());
    }

    public static byte toByte(Double value) {
        // Rounds first with toInt32(Double), ties to even, then range-checks the int through
        // toByte(Integer). So 254.5 gives 254, while 255.5 rounds to 256 and throws
        // OverflowException. NaN throws OverflowException from the rounding step.
        return toByte(toInt32(value));
    }

    public static byte toByte(Decimal value) {
        // Goes from Decimal to double to a half-to-even rounded int via toInt322, then through the
        // 0..255 check of toByte(Integer).
        return toByte(toInt322(value));
    }

    public static byte toByte(String value) {
        return toByte(value, CultureInfo.getUserCulture());
    }

    public static byte toByte(String value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        // Only the low eight bits of NumberParser's result are kept, so any bound on the text's
        // value comes from NumberParser itself; a parsed 300 would yield 44.
        return (byte) (NumberParser.parse(value, provider) & 0xFF);
    }

    public static byte toByte(DateTime value) {
        throw new InvalidCastException(TextResources.decode(""));
    }

    public static byte parseByte(String value, int radix) {
        // null yields 0 before the radix is checked, so an invalid radix with null input does not
        // throw.
        if (value == null)
            return 0;

        // The one-element array lets normalizeRadix hand back the trimmed string, since the String
        // reference itself is passed by value.
        String[] strArray = {value};
        normalizeRadix(strArray, radix);
        String val = strArray[0];

        int i;
        try {
            i = parseIntRadix(val, radix);
        } catch (NumberFormatException ex) {
            // NumberFormatException from Integer.parseInt is rethrown as FormatException with the
            // same message.
            throw new FormatException(ex.getMessage());
        }

        // The parsed int must lie in 0..255: 255 is returned as the Java byte -1, and 256 throws
        // OverflowException.
        if (i < 0 || i > 255)
            throw new OverflowException(EncodedStrings.decode(""));

        return (byte) i;
    }


    /**
     * null yields 0. Floating and Decimal inputs are rounded to an int first and then checked
     * against -32768..32767.
     */
    public static short toInt16(Object value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toInt16((Boolean) value);
            case CHAR:
                return toInt16((Character) value);
            case BYTE:
                return toInt16((Byte) value);
            case INT16:
                return toInt16((Short) value);
            case INT32:
                return toInt16((Integer) value);
            case INT64:
                return toInt16((Long) value);
            case SINGLE:
                return toInt16((Float) value);
            case DOUBLE:
                return toInt16((Double) value);
            case DECIMAL:
                return toInt16((Decimal) value);
            case DATE_TIME:
                return toInt16((DateTime) value);
            case STRING:
                return toInt16((String) value, provider);
            default:
                return ((ConvertibleValue) value).toInt16(provider);
        }
    }

    public static short toInt16(Boolean value) {
        return (short) (value ? 1 : 0);
    }

    public static short toInt16(Character value) {
        // Chars above 32767 are rejected because casting them to short would turn them negative;
        // char 32768 would otherwise become -32768.
        if (value > '\u7fff')
            throw new OverflowException(StringResources.decode(""));

        return (short) (char) value;
    }

    public static short toInt16(Byte value) {
        // Reads the byte as unsigned, so (byte) -1 gives 255.
        return (short) (value & 0xFF);
    }

    public static short toInt16(Integer value) {
        // 32767 and -32768 pass, while 32768 and -32769 throw OverflowException.
        if (value < (int) Short.MIN_VALUE || value > (int) Short.MAX_VALUE)
            throw new OverflowException(TextResources.decode(""));

        return value.shortValue();
    }

    public static short toInt16(Short value) {
        return value;
    }

    public static short toInt16(Long value) {
        if (value < (long) Short.MIN_VALUE || value > (long) Short.MAX_VALUE)
            throw new OverflowException(TextResources.decode(""));

        return value.shortValue();
    }

    public static short toInt16(Float value) {
        return toInt16(value.doubleValue());
    }

    public static short toInt16(Double value) {
        // Rounds to int with ties to even, then range-checks as a short: 32767.5 rounds up to
        // 32768 because 32767 is odd, and so it throws.
        return toInt16(toInt32(value));
    }

    public static short toInt16(Decimal value) {
        return toInt16(toInt322(value));
    }

    public static short toInt16(String value, IFormatProvider provider) {
        if (value == null)
            return 0;

        // Int16Parser receives the constant 7 together with the provider and decides which texts
        // are accepted and when they overflow.
        return Int16Parser.parse(value, 7, provider);
    }

    public static short toInt16(DateTime value) {
        throw new InvalidCastException(StringResources.decode(""));
    }


    public static int toInt32(Integer value) {
        if (value < 0 || value > 65535) {
            throw new OverflowException(TextResources.decode(""));
        }

        return value;
    }

    public static int toInt32(Long value) {
        if (value < (long) 0 || value > (long) 65535) {
            throw new OverflowException(TextResources.decode(""));
        }

        return value.intValue();
    }

    public static int toInt32(Decimal value) {
        return toInt32(toInt322(value));
    }

    public static int toInt32(Object value) {
        return toInt32(value, CultureInfo.getUserCulture());
    }


    /**
     * null yields 0. INT32 and INT64 go to the toInt322 overloads, where an Integer is returned
     * unchanged and a Long must fit the int range. Float, Double and Decimal are rounded half to
     * even through toInt32(Double). Bytes are read as unsigned and shorts keep their sign.
     */
    public static int toInt32(Object value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toInt32((Boolean) value);
            case CHAR:
                return toInt32((Character) value);
            case BYTE:
                return toInt32((Byte) value);
            case INT16:
                return toInt32((Short) value);
            case INT32:
                return toInt322((Integer) value);
            case INT64:
                return toInt322((Long) value);
            case SINGLE:
                return toInt32((Float) value);
            case DOUBLE:
                return toInt32((Double) value);
            case DECIMAL:
                return toInt322((Decimal) value);
            case DATE_TIME:
                return toInt32((DateTime) value);
            case STRING:
                return toInt32((String) value, provider);
            default:
                return ((ConvertibleValue) value).toInt32(provider);
        }
    }

    public static int toInt32(Boolean value) {
        return value ? 1 : 0;
    }

    public static int toInt32(Character value) {
        // Returns the char code unchanged, which is always 0..65535.
        return (int) value;
    }

    public static int toInt32(Byte value) {
        // Unsigned reading: (byte) -128 gives 128.
        return value & 0xFF;
    }

    public static int toInt32(Short value) {
        return value;
    }

    public static int toInt322(Integer value) {
        return value;
    }

    public static int toInt322(Long value) {
        // Accepts -2147483648..2147483647; 2147483648L throws OverflowException.
        if (value < (long) Integer.MIN_VALUE || value > (long) Integer.MAX_VALUE)
            throw new OverflowException(TextResources.decode(""));

        return value.intValue();
    }

    public static int toInt32(Float value) {
        return toInt32(value.doubleValue());
    }

    // Rounds to the nearest integer, ties to even.
    public static int toInt32(Double value) {
        // Each sign is handled separately because intValue truncates toward zero, which leaves a
        // positive fraction in diff above zero and a negative one below. On the positive side, 2.5
        // truncates to 2 with diff 0.5 and stays 2 because 2 is even. 3.5 becomes 4, and 2.6
        // truncates to 2 with diff 0.6 and becomes 3.
        if (value >= 0.0) {
            // The bound is exclusive because 2147483647.5 would round up past Integer.MAX_VALUE,
            // while anything below it rounds to at most 2147483647.
            if (value < 2147483647.5) {
                int _int = value.intValue();
                double diff = value - _int;
                if (diff > 0.5 || diff == 0.5 && ((_int & 1) != 0))
                    _int++;
                return _int;
            }
        } else {
            // The negative side mirrors this: -2.5 truncates to -2 with diff -0.5 and stays, while
            // -3.5 becomes -4. The bound is inclusive because -2147483648.5 truncates to
            // Integer.MIN_VALUE, which is even and so is not decremented.
            if (value >= -2147483648.5) {
                int _int = value.intValue();
                double diff = value - _int;
                if (diff < -0.5 || diff == -0.5 && ((_int & 1) != 0))
                    _int--;
                return _int;
            }
        }

        // Reached for values beyond either bound, for both infinities, and for NaN, since every
        // comparison with NaN is false.
        throw new OverflowException(StringResources.decode(""));
    }

    public static int toInt322(Decimal value) {
        // Converts to double and then applies the same half-to-even rounding and int range check.
        return toInt32(Decimal.toDouble(value));
    }

    public static int toInt32(String value) {
        return toInt32(value, CultureInfo.getUserCulture());
    }


    /**
     * null yields 0 instead of throwing; other text goes to Int32Parser with the constant 7 and
     * the provider.
     */
    public static int toInt32(String value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        return Int32Parser.parse(value, 7, provider);
    }

    /**
     * null yields 0 before the radix is validated. Radix 16 is parsed by Int32Parser with the
     * constant 515; other radixes go through parseIntRadix. Only NumberFormatException is
     * translated to FormatException, and anything else the parsers throw passes through.
     */
    public static int parseInt32(String value, int radix) {
        if (value == null)
            return 0;

        String[] strArray = {value};
        normalizeRadix(strArray, radix);
        String valStr = strArray[0];

        try {
            if (radix == 16) {
                return Int32Parser.parse(valStr, 515);
            }
            return parseIntRadix(valStr, radix);
        } catch (NumberFormatException ex) {
            throw new FormatException(ex.getMessage());
        }
    }

    /**
     * Validates and trims strArray[0] in place. The radix must be 2, 8, 10 or 16, or
     * ArgumentException is thrown, and an empty string throws ArgumentOutOfRangeException. For
     * radixes other than 10, text starting with a resource-defined prefix is rejected. For radix
     * 16, a one-character leading prefix is dropped first and then either of two two-character
     * prefixes, so both can be removed in that order.
     */
    private static void normalizeRadix(String[] strArray, int radix) {
        if (radix != 2 && radix != 8 && radix != 10 && radix != 16)
            throw new ArgumentException(StringResources.decode(""));

        if (strArray[0].equals(""))
            throw new ArgumentOutOfRangeException(StringResources.decode(""));

        if (radix != 10 && strArray[0].startsWith(StringResources.decode("")))
            throw new ArgumentException(StringResources.decode(""));

        if (radix == 16) {
            if (strArray[0].startsWith(StringResources.decode("")))
                strArray[0] = strArray[0].substring(1);

            if (strArray[0].startsWith(StringResources.decode("")) || strArray[0].startsWith(StringResources.decode("")))
                strArray[0] = strArray[0].substring(2);
        }
    }

    public static int toInt32(DateTime value) {
        throw new InvalidCastException(EncodedStrings.decode(""));
    }


    public static long toInt64(Object value) {
        return toInt64(value, CultureInfo.getUserCulture());
    }


    /**
     * null yields 0. Integer and Long go to toInt642, which reject negatives; Long values above
     * 4294967295 are also rejected. Float and Double round half to even through toInt64(Double),
     * and Decimal goes through toInt642(Decimal). Strings are handed to UInt64Parser.
     */
    public static long toInt64(Object value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toInt64((Boolean) value);
            case CHAR:
                return toInt64((Character) value);
            case BYTE:
                return toInt64((Byte) value);
            case INT16:
                return toInt64((Short) value);
            case INT32:
                return toInt642((Integer) value);
            case INT64:
                return toInt642((Long) value);
            case SINGLE:
                return toInt64((Float) value);
            case DOUBLE:
                return toInt64((Double) value);
            case DECIMAL:
                return toInt642((Decimal) value);
            case DATE_TIME:
                return toInt64((DateTime) value);
            case STRING:
                return toInt64((String) value, provider);
            default:
                return ((ConvertibleValue) value).toInt64(provider);
        }
    }

    public static long toInt64(Boolean value) {
        return value ? 1 : 0;
    }

    public static long toInt64(Character value) {
        return (long) value;
    }

    public static long toInt64(Byte value) {
        // Unsigned reading of the byte: (byte) -1 gives 255L.
        return value & 0xFF;
    }

    public static long toInt64(Short value) {
        // Negative shorts throw OverflowException; 0..32767 are widened unchanged.
        if (value < 0) {
            throw new OverflowException(StringResources.decode(""));
        }
        return (long) value;
    }

    public static long toInt642(Integer value) {
        // Negative ints throw OverflowException; any nonnegative int is widened unchanged.
        if (value < 0) {
            throw new OverflowException(EncodedStrings.decode(""));
        }
        return (long) value;
    }

    public static long toInt642(Long value) {
        // Accepted range is 0..4294967295 inclusive; 4294967296L and -1L throw OverflowException.
        if (value < 0 || value > 4294967295L) {
            throw new OverflowException(TextResources.decode(""));
        }

        return value;
    }

    public static long toInt64(Float value) {
        return toInt64(value.doubleValue());
    }

    public static long toInt64(Double value) {
        // Accepts the window [-0.5, 4294967295.5); inside it longValue truncates toward zero and
        // diff holds the fraction left over. Ties go to even, so 2.5 stays 2 and 3.5 becomes 4.
        // Inputs from -0.5 up to 0 truncate to 0 with a negative diff and return 0. The 0xFFFFFFFF
        // mask leaves _long unchanged because it is already within 0..4294967295. NaN fails both
        // comparisons and throws OverflowException.
        if (value >= -0.5 && value < 4294967295.5) {
            long _long = value.longValue();
            double diff = value - (_long & 0xFFFFFFFFL);
            if (diff > 0.5 || diff == 0.5 && ((_long & 0xFFFFFFFFL & 1L) != 0L))
                _long++;
            return _long;
        }

        throw new OverflowException(StringResources.decode(""));
    }

    public static long toInt642(Decimal value) {
        return toInt64(Decimal.toDouble(value));
    }

    public static long toInt64(String value, IFormatProvider provider) {
        if (value == null) {
            return 0L;
        }

        // null yields 0L; other text is handed to UInt64Parser with the constant 7 and the
        // provider, and its result is returned as a long.
        return UInt64Parser.parse(value, 7, provider);
    }

    public static long toInt64(DateTime value) {
        throw new InvalidCastException(StringResources.decode(""));
    }

    /**
     * Drops a single leading character when the text starts with the resource string, then relies
     * on Integer.parseInt. That call throws NumberFormatException for digits invalid in the radix
     * or for values outside the signed int range; for example, 80000000 in radix 16 exceeds
     * Integer.MAX_VALUE and throws.
     */
    private static int parseIntRadix(String valStr, int radix) {
        if (valStr.startsWith(TextResources.decode(""))) {
            valStr = valStr.substring(1);
        }
        return Integer.parseInt(valStr, radix);
    }

    public static long toInt642(Object value) {
        return toInt642(value, CultureInfo.getUserCulture());
    }


    /**
     * null yields 0. Unlike the toInt64 dispatcher, signed integers keep their sign here: Short
     * widens unchanged, and Integer and Long pass through toInt64Unsigned unchanged. Float and
     * Double are bounded to the long range and rounded with MathUtil.round. Decimal and String are
     * bounded to the long range by Decimal comparison first. ConvertibleValue values are sent to
     * their toInt64 method.
     */
    public static long toInt642(Object value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toInt642((Boolean) value);
            case CHAR:
                return toInt642((Character) value);
            case BYTE:
                return toInt642((Byte) value);
            case INT16:
                return toInt642((Short) value);
            case INT32:
                return toInt64Unsigned((Integer) value);
            case INT64:
                return toInt64Unsigned((Long) value);
            case SINGLE:
                return toInt642((Float) value);
            case DOUBLE:
                return toInt642((Double) value);
            case DECIMAL:
                return toInt64Unsigned((Decimal) value);
            case DATE_TIME:
                return toInt642((DateTime) value);
            case STRING:
                return toInt642((String) value, provider);
            default:
                return ((ConvertibleValue) value).toInt64(provider);
        }
    }

    public static long toInt642(Boolean value) {
        return value ? 1 : 0;
    }

    public static long toInt642(Character value) {
        return (long) value;
    }

    public static long toInt642(Byte value) {
        return value & 0xFF;
    }

    public static long toInt642(Short value) {
        return value;
    }

    public static long toInt64Unsigned(Integer value) {
        return value;
    }

    public static long toInt64Unsigned(Long value) {
        return value;
    }

    public static long toInt642(Float value) {
        return toInt642(value.doubleValue());
    }

    public static long toInt642(Double value) {
        // Values outside the long range throw OverflowException with no message. Otherwise the
        // value is rounded by MathUtil.round, and the double result is converted with longValue,
        // which truncates any fraction that remains.
        if (value > Long.MAX_VALUE || value < Long.MIN_VALUE) {
            throw new OverflowException();
        }

        return Double.valueOf(MathUtil.round(value.doubleValue())).longValue();
    }

    public static long toInt64Unsigned(Decimal value) {
        // null yields 0. The value is compared as a Decimal against Long.MIN_VALUE..Long.MAX_VALUE
        // before any conversion to double. Values in range then round through toInt642(Double).
        if (value == null) {
            return 0;
        }

        if (Decimal.compare(value, Decimal.fromLong(Long.MAX_VALUE)) <= 0
                && Decimal.compare(value, Decimal.fromLong(Long.MIN_VALUE)) >= 0) {
            return toInt642(Decimal.toDouble(value));
        } else {
            throw new OverflowException();
        }
    }

    public static long toInt642(String value) {
        if (value == null) {
            return 0L;
        }

        // Decimal.parse is used only to bound the value to the long range. The same check runs
        // again in toInt642(String, IFormatProvider), which does the actual parse with the user
        // culture.
        Decimal tmpDec = Decimal.parse(value);
        if (Decimal.compare(tmpDec, Decimal.fromLong(Long.MAX_VALUE)) <= 0
                && Decimal.compare(tmpDec, Decimal.fromLong(Long.MIN_VALUE)) >= 0) {
            return toInt642(value, CultureInfo.getUserCulture());
        } else {
            throw new OverflowException();
        }
    }

    public static long toInt642(String value, IFormatProvider provider) {
        if (value == null) {
            return 0L;
        }

        Decimal tmpDec = Decimal.parse(value);
        if (Decimal.compare(tmpDec, Decimal.fromLong(Long.MAX_VALUE)) <= 0
                && Decimal.compare(tmpDec, Decimal.fromLong(Long.MIN_VALUE)) >= 0) {
            // Int64Parser runs with the constant 7 and the provider only after the Decimal bound
            // check passes; out-of-range text throws OverflowException with no message.
            return Int64Parser.parse(value, 7, provider);
        } else {
            throw new OverflowException();
        }
    }

    public static long toInt642(DateTime value) {
        throw new InvalidCastException(TextResources.decode(""));
    }


    public static float toSingle(Object value) {
        return toSingle(value, CultureInfo.getUserCulture());
    }


    /**
     * null yields 0. Integral inputs widen to float, which can lose digits above 2^24: the int
     * 16777217 becomes 16777216.0f. Character and DateTime throw InvalidCastException, and
     * booleans give 1 or 0.
     */
    public static float toSingle(Object value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toSingle((Boolean) value);
            case CHAR:
                return toSingle((Character) value);
            case BYTE:
                return toSingle((Byte) value);
            case INT16:
                return toSingle((Short) value);
            case INT32:
                return toSingle2((Integer) value);
            case INT64:
                return toSingle2((Long) value);
            case SINGLE:
                return toSingle((Float) value);
            case DOUBLE:
                return toSingle((Double) value);
            case DECIMAL:
                return toSingle2((Decimal) value);
            case DATE_TIME:
                return toSingle((DateTime) value);
            case STRING:
                return toSingle((String) value, provider);
            default:
                return ((ConvertibleValue) value).toSingle(provider);
        }
    }

    public static float toSingle(Byte value) {
        // Unsigned reading: (byte) -1 becomes 255.0f.
        return value & 0xFF;
    }

    public static float toSingle(Character value) {
        throw new InvalidCastException(StringResources.decode(""));
    }

    public static float toSingle(Short value) {
        return value;
    }

    public static float toSingle2(Integer value) {
        return value;
    }

    public static float toSingle2(Long value) {
        return value;
    }

    public static float toSingle(Float value) {
        return value;
    }

    public static float toSingle(Double value) {
        // Narrowing rounds to the nearest float, and magnitudes above Float.MAX_VALUE become
        // infinity rather than throwing.
        return value.floatValue();
    }

    public static float toSingle2(Decimal value) {
        return Decimal.toSingle(value);
    }

    public static float toSingle(String value, IFormatProvider provider) {
        if (value == null) {
            return 0f;
        }

        // null yields 0f; other text goes to FloatChecker with the constant 231 and the provider.
        return FloatChecker.parse(value, 231, provider);
    }

    public static float toSingle(Boolean value) {
        return value ? 1 : 0;
    }

    public static float toSingle(DateTime value) {
        throw new InvalidCastException(EncodedStrings.decode(""));
    }


    public static double toDouble(Object value) {
        return toDouble(value, CultureInfo.getUserCulture());
    }


    /**
     * null yields 0. Every int is exact as a double, but longs above 2^53 may round:
     * 9007199254740993L becomes 9007199254740992.0. Character and DateTime throw
     * InvalidCastException.
     */
    public static double toDouble(Object value, IFormatProvider provider) {
        if (value == null) {
            return 0;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toDouble((Boolean) value);
            case CHAR:
                return toDouble((Character) value);
            case BYTE:
                return toDouble((Byte) value);
            case INT16:
                return toDouble((Short) value);
            case INT32:
                return toDouble2((Integer) value);
            case INT64:
                return toDouble2((Long) value);
            case SINGLE:
                return toDouble((Float) value);
            case DOUBLE:
                return toDouble((Double) value);
            case DECIMAL:
                return toDouble2((Decimal) value);
            case DATE_TIME:
                return toDouble((DateTime) value);
            case STRING:
                return toDouble((String) value, provider);
            default:
                return ((ConvertibleValue) value).toDouble(provider);
        }
    }

    public static double toDouble(Byte value) {
        return value & 0xFF;
    }

    public static double toDouble(Short value) {
        return value.shortValue();
    }

    public static double toDouble(Character value) {
        throw new InvalidCastException(MessageResources.decode(""));
    }

    public static double toDouble2(Integer value) {
        return value;
    }

    public static double toDouble2(Long value) {
        return value.longValue();
    }

    public static double toDouble(Float value) {
        return value.doubleValue();
    }

    public static double toDouble(Double value) {
        return value;
    }

    public static double toDouble2(Decimal value) {
        return Decimal.toDouble(value);
    }

    public static double toDouble(String value) {
        if (value == null) {
            return 0d;
        }

        // Uses DoubleChecker.parseDoubleWithProvider with the user culture, a different entry
        // point from the provider overload below, which passes the constant 231 to
        // parseDoubleWithStyle.
        return DoubleChecker.parseDoubleWithProvider(value, CultureInfo.getUserCulture());
    }

    public static double toDouble(String value, IFormatProvider provider) {
        if (value == null) {
            return 0d;
        }

        return DoubleChecker.parseDoubleWithStyle(value, 231, provider);
    }

    public static double toDouble(Boolean value) {
        return value ? 1 : 0;
    }

    public static double toDouble(DateTime value) {
        throw new InvalidCastException(MessageResources.decode(""));
    }

    /****************************************************************************
     *
     * DECIMAL
     *
     ***************************************************************************/


    public static Decimal toDecimal(Object value, IFormatProvider provider) {
        // null yields Decimal.Zero. Each numeric type uses its own Decimal factory, and a Decimal
        // input is returned as the same instance. Character and DateTime throw
        // InvalidCastException, and strings go to Decimal.parseWithStyleAndProvider with the
        // constant 111.
        if (value == null) {
            return Decimal.Zero;
        }

        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toDecimal((Boolean) value);
            case CHAR:
                return toDecimal((Character) value);
            case BYTE:
                return toDecimal((Byte) value);
            case INT16:
                return toDecimal((Short) value);
            case INT32:
                return toDecimal2((Integer) value);
            case INT64:
                return toDecimal2((Long) value);
            case SINGLE:
                return toDecimal((Float) value);
            case DOUBLE:
                return toDecimal((Double) value);
            case DECIMAL:
                return toDecimal2((Decimal) value);
            case DATE_TIME:
                return toDecimal((DateTime) value);
            case STRING:
                return toDecimal((String) value, provider);
            default:
                return ((ConvertibleValue) value).toDecimal(provider);
        }
    }

    public static Decimal toDecimal(Boolean value) {
        return Decimal.fromInt32(value ? 1 : 0);
    }

    public static Decimal toDecimal(Byte value) {
        return Decimal.fromByte(value);
    }

    public static Decimal toDecimal(Short value) {
        return Decimal.fromShort(value);
    }

    public static Decimal toDecimal(Character value) {
        throw new InvalidCastException(StringResources.decode(""));
    }

    public static Decimal toDecimal(DateTime value) {
        throw new InvalidCastException(StringResources.decode(""));
    }

    public static Decimal toDecimal2(Integer value) {
        return Decimal.fromInt32(value);
    }

    public static Decimal toDecimal2(Long value) {
        return Decimal.fromInt64(value);
    }

    public static Decimal toDecimal(Float value) {
        return Decimal.fromSingle(value);
    }

    public static Decimal toDecimal(Double value) {
        return Decimal.fromDouble(value);
    }

    public static Decimal toDecimal2(Decimal value) {
        return value;
    }

    public static Decimal toDecimal(Object value) {
        if (value != null) {
            return toDecimal(value, CultureInfo.getUserCulture());
        }
        return Decimal.Zero;
    }

    public static Decimal toDecimal(String value, IFormatProvider provider) {
        if (value == null) {
            return Decimal.Zero;
        }

        return Decimal.parseWithStyleAndProvider(value, 111, provider);
    }


    public static DateTime toDateTime(DateTime value) {
        return value;
    }

    public static DateTime toDateTime(Object value) {
        return toDateTime(value, CultureInfo.getUserCulture());
    }

    /**
     * null yields DateTime.MinValue.Clone(). Only DateTime and String inputs convert; every
     * numeric, Boolean and Character source throws InvalidCastException. A String is parsed by
     * parseDateTime with the user culture, so the provider argument reaches only ConvertibleValue
     * values.
     */
    public static DateTime toDateTime(Object value, IFormatProvider provider) {
        if (value == null) {
            return DateTime.MinValue.Clone();
        }


        switch (getTypeCode(value)) {
            case BOOLEAN:
                return toDateTime((Boolean) value);
            case CHAR:
                return toDateTime((Character) value);
            case BYTE:
                return toDateTime((Byte) value);
            case INT16:
                return toDateTime((Short) value);
            case INT32:
                return toDateTime2((Integer) value);
            case INT64:
                return toDateTime2((Long) value);
            case SINGLE:
                return toDateTime((Float) value);
            case DOUBLE:
                return toDateTime((Double) value);
            case DECIMAL:
                return toDateTime2((Decimal) value);
            case DATE_TIME:
                return toDateTime((DateTime) value);
            case STRING:
                return parseDateTime((String) value);
            default:
                return ((ConvertibleValue) value).toDateTime(provider);
        }
    }

    public static DateTime parseDateTime(String value) {
        // null yields new DateTime(0L); otherwise DateTime.parse with the user culture decides
        // which formats are accepted and what fails.
        return value == null ? new DateTime(0L) : DateTime.parse(value, CultureInfo.getUserCulture());
    }


    public static DateTime toDateTime(Byte value) {
        throw new InvalidCastException(TextResources.decode(""));
    }

    public static DateTime toDateTime(Short value) {
        throw new InvalidCastException(MessageResources.decode(""));
    }

    public static DateTime toDateTime2(Integer value) {
        throw new InvalidCastException(MessageResources.decode(""));
    }

    public static DateTime toDateTime2(Long value) {
        throw new InvalidCastException(EncodedStrings.decode(""));
    }

    public static DateTime toDateTime(Boolean value) {
        throw new InvalidCastException(StringResources.decode(""));
    }

    public static DateTime toDateTime(Character value) {
        throw new InvalidCastException(StringResources.decode(""));
    }

    public static DateTime toDateTime(Float value) {
        throw new InvalidCastException(MessageResources.decode(""));
    }

    public static DateTime toDateTime(Double value) {
        throw new InvalidCastException(TextResources.decode(""));
    }

    public static DateTime toDateTime2(Decimal value) {
        throw new InvalidCastException(EncodedStrings.decode(""));
    }

    /**
     * Only radixes 2, 8, 10 and 16 are allowed; anything else throws ArgumentException.
     * Integer.toString produces the signed text, for example 255 in radix 16 gives ff and 10 in
     * radix 2 gives 1010. For radixes other than 10, the first character is then removed when the
     * result starts with the resource text.
     */
    public static String toText(int value, int radix) {
        if (radix != 2 && radix != 8 && radix != 10 && radix != 16) {
            throw new ArgumentException(TextResources.decode(""));
        }

        String result = Integer.toString(value, radix);

        if (radix != 10 && result.startsWith(TextResources.decode(""))) {
            result = result.substring(1);
        }

        return result;
    }

    public static String toRadixText(short value, int radix) {
        if (radix != 2 && radix != 8 && radix != 10 && radix != 16) {
            throw new ArgumentException(MessageResources.decode(""));
        }

        // The short is widened to int before Integer.toString, so the text follows the same rules
        // as toText for that int value.
        String result = Integer.toString(value, radix);

        if (radix != 10 && result.startsWith(MessageResources.decode(""))) {
            result = result.substring(1);
        }

        return result;
    }

    public static String toText(Integer value) {
        return toText(value, CultureInfo.getUserCulture());
    }

    public static String toText(Integer value, IFormatProvider provider) {
        return Int32Parser.format(value, provider);
    }

    public static String toText(Decimal value) {
        return toText(value, CultureInfo.getUserCulture());
    }

    public static String toText(Decimal value, IFormatProvider provider) {
        return value.toString(null, provider);
    }

    public static byte[] decodeBase64(String value) throws FormatException {
        byte[] bytes = ByteDecoder.decode(value);

        // A null result from ByteDecoder.decode is reported as FormatException; any other array is
        // returned unchanged.
        if (bytes == null) {
            throw new FormatException(EncodedStrings.decode(""));
        }


        return bytes;
    }


    public static String encodeBase64(byte[] value) {

        if (value == null) {
            throw new ArgumentNullException(TextResources.decode(""));
        }

        // Encodes the whole array; null throws ArgumentNullException before the length is read.
        return ValueConverter.encodeBase64(value, 0, value.length);
    }

    public static String encodeBase64(byte[] value, int offset, int count) {
        if (value == null) {
            throw new ArgumentNullException(StringResources.decode(""));
        }

        if (offset < 0 || count < 0) {
            throw new ArgumentOutOfRangeException(StringResources.decode(""));
        }
        // The check is written as offset > length - count rather than offset + count > length so
        // the sum cannot overflow. With offset = Integer.MAX_VALUE and count = 1, the sum would
        // wrap negative and pass. A count larger than the array makes the right side negative, so
        // that case also throws.
        if (offset > value.length - count) {
            throw new ArgumentOutOfRangeException(StringResources.decode(""));
        }

        // Count 0 is not special-cased here; encodeToBytes returns an empty array for it.
        byte[] bytes = ValueConverter.encodeToBytes(value, offset, count);

        return Encoding.getAscii().getString(bytes);
    }


    /**
     * Splits three input bytes (24 bits) into four 6-bit alphabet indices. The & 0x00ff masks undo
     * sign extension, so byte -1 reads as 255, and 255 >> 2 = 63 stays a valid index. For the
     * bytes 77, 97 and 110 the indices are 19, 22, 5 and 46, giving TWFu. source must hold three
     * bytes from offset, and dest four from start.
     */
    static void encodeBlock(byte[] source, int offset, int c, byte[] dest, int start) {
        byte[] base64Alphabet = ValueConverter.base64Alphabet;
        int byte0 = source[offset] & 0x00ff;
        int byte1 = source[offset + 1] & 0x00ff;
        int byte2 = source[offset + 2] & 0x00ff;
        dest[start] = base64Alphabet[byte0 >> 2];
        // The low two bits of byte0 move up to bits 4-5 and join the high four bits of byte1. The
        // next index joins the low four bits of byte1, shifted up two, with the top two bits of
        // byte2.
        dest[start + 1] = base64Alphabet[((byte0 << 4) & 0x30) | (byte1 >> 4)];
        dest[start + 2] = base64Alphabet[((byte1 << 2) & 0x3c) | (byte2 >> 6)];
        dest[start + 3] = base64Alphabet[byte2 & 0x3f];
    }


    /**
     * The output length rounds len up to whole groups of three and allots four bytes per group:
     * len 4 gives (4 + 2) / 3 * 4 = 8, len 5 also gives 8, and len 0 gives an empty array. No
     * bounds are checked here, so source must hold len bytes from offset; the public encodeBase64
     * overloads check this before calling.
     */
    public static byte[] encodeToBytes(byte[] source, int offset, int len) {
        int BLOCK_SIZE = 3;
        int CHUNK_SIZE = 4;
        int c, b0, b1, i;
        int blockLimit = len / BLOCK_SIZE;
        int rem = len % BLOCK_SIZE;

        byte[] rslt = new byte[len != 0 ? (len + 2) / BLOCK_SIZE * CHUNK_SIZE : 0];
        i = 0;
        // Full three-byte groups go through encodeBlock. offset and i advance locally, leaving
        // offset at the first leftover byte for the switch below.
        for (c = 0; c < blockLimit; ++c) {
            encodeBlock(source, offset, BLOCK_SIZE, rslt, i);
            offset += BLOCK_SIZE;
            i += CHUNK_SIZE;
        }
        byte[] base64Alphabet = ValueConverter.base64Alphabet;
        // One leftover byte yields two characters plus two '=' bytes; two leftover bytes yield
        // three characters plus one '='; with no leftover nothing is added. Missing low bits are
        // filled with zeros: a lone byte 77 gives indices 19 and 16, so the output is TQ==.
        switch (rem) {
            case 1:
                b0 = source[offset] & 0x00ff;
                rslt[i] = base64Alphabet[b0 >> 2];
                rslt[i + 1] = base64Alphabet[(b0 << 4) & 0x30];
                rslt[i + 2] = (byte) '=';
                rslt[i + 3] = (byte) '=';
                break;
            case 2:
                b0 = source[offset] & 0x00ff;
                b1 = source[offset + 1] & 0x00ff;
                rslt[i] = base64Alphabet[b0 >> 2];
                rslt[i + 1] = base64Alphabet[((b0 << 4) & 0x30) | (b1 >> 4)];
                rslt[i + 2] = base64Alphabet[(b1 << 2) & 0x3c];
                rslt[i + 3] = (byte) '=';
        }

        return rslt;
    }

    public static String encodeBase64(byte[] value, int options) {

        if (value == null) {
            throw new ArgumentNullException(EncodedStrings.decode(""));
        }

        // null throws ArgumentNullException; otherwise the whole array is encoded with the given
        // options.
        return encodeBase64(value, 0, value.length, options);
    }

    public static String encodeBase64(byte[] value, int offset, int count, int options) {
        if (value == null) {
            throw new ArgumentNullException(MessageResources.decode(""));
        }

        if (offset < 0 || count < 0) {
            throw new ArgumentOutOfRangeException(MessageResources.decode(""));
        }
        if (offset > value.length - count) {
            throw new ArgumentOutOfRangeException(MessageResources.decode(""));
        }
        // Returning here keeps encodeLines from running with no input, where its rem == 0 branch
        // would try to remove separator characters from an empty builder.
        if (count == 0) {
            return StringUtil.EMPTY;
        }
        if (options == 1) { // insert line breaks
            return encodeLines(value, offset, count).toString();
        }
        // Any options value other than 1 produces a single unbroken string.
        return Encoding.getAscii().getString(ValueConverter.encodeToBytes(value, offset, count));
    }

    /**
     * Encodes 57 input bytes per line, which is 19 full groups, so each full line is 76 characters
     * with no padding inside it. Each full line is followed by the resource separator; a final
     * partial line is appended without one and may end in '=' padding. For example, 115 bytes give
     * two 76-character lines, each followed by the separator, then four characters ending in ==
     * for the last byte.
     */
    static StringBuilder encodeLines(byte[] source, int offset, int len) {
        StringBuilder s = new StringBuilder();
        int LINE_SIZE = 57;

        int quot = len / LINE_SIZE;
        int rem = len % LINE_SIZE;

        for (int i = 0; i < quot; i++) // 每一个数据块，添加到数据项
        {
            byte[] buf = ValueConverter.encodeToBytes(source, offset, LINE_SIZE);
            s.append(Encoding.getAscii().getString(buf));
            s.append(StringResources.decode(""));
            offset += LINE_SIZE;
        }

        if (rem == 0) // 能刚好分隔完全部
        {
            // Removes as many trailing characters as DoubleInfChecker.version has. With a
            // separator of that length, 114 bytes give two lines joined by a single separator and
            // nothing after the last line.
            int lineSepLen = DoubleInfChecker.version.length();
            s.delete(s.length() - lineSepLen, s.length());
        } else // 不能刚好分隔完
        {
            byte[] buf = ValueConverter.encodeToBytes(source, offset, rem);
            s.append(Encoding.getAscii().getString(buf));
        }
        return s;
    }
}
