/*
 * Static entry point for enum queries keyed by a Java class or a Token. Each call finds the type's
 * Enum$AbstractEnum descriptor in a shared registry and answers from its constant table.
 * Descriptors arrive through register. A lookup miss forces class initialization once and then
 * fails with IllegalStateException. getName, getValue and parse convert between names and numbers,
 * while format turns an object into a number and renders it by a one-letter code.
 */
package com.aspose.email.system;

import com.aspose.email.internal.util.SByteFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
import com.aspose.email.internal.util.UInt16Formatter;
import com.aspose.email.internal.util.UInt32Formatter;
import com.aspose.email.internal.util.UInt64Formatter;
import com.aspose.email.internal.util.Int16Formatter;
import com.aspose.email.internal.util.Int32Formatter;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.internal.util.ByteFormatter;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.reflection.ArrayHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.OverflowException;

import java.util.Collection;
import java.util.Set;

public abstract class Enum extends ValueType<Enum>
{
    /**
     * EnumSeparatorCharArray
     */
    public static final char[] EnumSeparatorCharArray = new char[] {','};

    /**
     * Static table from enum class to descriptor, filled by register and read by every lookup
     * below.
     */
    private static transient volatile Enum$EnumMap registry = new Enum$EnumMap();

    public static void register(Enum$AbstractEnum ae)
    {
        registry.put(ae.getEnumClass(), ae);
    }
    
    private static Enum$AbstractEnum findAbstractEnum(Class<?> flags)
    {
        if (registry.containsKey(flags) == false)
        {
            // initialize the class, then look it up again
            try
            {
                // A miss may only mean the enum class is not initialized yet. Class.forName runs
                // its static initialization, which gives it the chance to call register. Any
                // exception there is swallowed, so the recheck below decides.
                Class.forName(flags.getName());
            }
            catch(Exception e)
            {
                //ignored
            }
            // If the class is still absent after initialization, it never registered, so the
            // lookup throws instead of returning null.
            if (registry.containsKey(flags) == false)
                throw new IllegalStateException();
        }
        return registry.get(flags);
    }
    
    private static Enum$AbstractEnum$ConstantMap getConstantMap(Class<?> flags)
    {
        return findAbstractEnum(flags).constants;
    }
        
    // свойство Value.
    /**
     * Value.
     */
    public long get_Value() {
        // The base type holds no number, so this always throws here. format calls it on values
        // whose type has Enum$ObjectEnum as its base type.
        throw new InvalidOperationException(Action$WebProxy.decode(""));
    }

    // свойство Caption.
    /**
     * Caption.
     */
    public String get_Caption() {
        // As with get_Value, the base type has no caption and throws InvalidOperationException.
        throw new InvalidOperationException(Comparison$Array$Decoder.decode(""));
    }

    // метод GetName.
    /**
     * GetName. 
     * 
     * @param value The value.
     */
    public static String getName(Class<?> flags, long value) {
        // Delegates to the descriptor's getName. For an Enum$FlaggedEnum descriptor, a combined
        // value becomes a list of flag names.
        return findAbstractEnum(flags).getName(value);
    }

    // метод GetValue.
    /**
     * GetValue.
     * 
     * @param name The name.
     */
    public static long getValue(Class<?> flags, String name) {
        // Case-sensitive lookup; an unknown name throws ArgumentException from the descriptor.
        return findAbstractEnum(flags).getValue(name, false);
    }

    // метод GetNames.
    /**
     * GetNames. 
     * 
     * @param flags The enum type.
     */
    public static java.util.Collection<String> getNames(Class<?> flags) {
        return getConstantMap(flags).values();
    }

    /**
     * Gets the names.
     * @param enumType The enum type.
     * @return the names.
     */
    public static String[] getNames(Token enumType) {
        // Copies the names into a new array, while the Class overload returns the map's values
        // collection itself.
        return getConstantMap(enumType.getJavaClass()).values().toArray(new String[0]);
    }

    /**
     * Gets the values.
     * @param enumType The enum type.
     * @return the values
     */
    public static Array getValues(Token enumType) {
        // Values come back as Long whatever the enum's underlying type is.
        java.util.Set<Long> set = getConstantMap(enumType.getJavaClass()).keySet();
        return Array.boxing(set.toArray(new Long[set.size()]));
    }

    // метод IsDefined.
    /**
     * IsDefined. 
     * 
     * @param flags The enum type.
     * @param value The value.
     */
    @Deprecated
    public static boolean isDefined(Class<?> flags, long value) {
        // Only values registered as constants count. A combination such as 1|2 is not defined
        // unless 3 itself was added.
        return getConstantMap(flags).containsKey(value);
    }

    /**
     * IsDefined.
     * @param enumType The enum type.
     * @param value    The value. 
     * @return true if enumType contains value.
     */
    public static boolean isDefined(Token enumType, long value) {
        return isDefined(enumType.getJavaClass(), value);
    }

    /**
     * IsDefined.
     * @param enumType The enum type.
     * @param name     The name. 
     * @return true if enumType contains name.
     */
    public static boolean isDefined(Token enumType, String name) {
        // Matches the name through the map's containsValue, so unlike getValue there is no
        // ignore-case option.
        return getConstantMap(enumType.getJavaClass()).containsValue(name);
    }

    public static boolean isDefined(Token enumType, Object value) {
        // Dispatches on the boxed type. Any other object, such as a Character, a floating-point
        // number or an enum instance, yields false rather than an exception.
        if (value instanceof String) {
            return isDefined(enumType, (String) value);
        } else if (value instanceof Long) {
            return isDefined(enumType, ((Long) value).longValue());
        } else if (value instanceof Integer) {
            return isDefined(enumType, ((Integer) value).longValue());
        } else if (value instanceof Short) {
            return isDefined(enumType, ((Short) value).longValue());
        } else if (value instanceof Byte) {
            return isDefined(enumType, ((Byte) value).longValue());
        } else {
            return false;
        }
    }

    // метод Format.
    /**
     * Format. 
     * 
     * @param flags The enum type.
     * @param value The value.
     * @param format The format.
     */
    public static String format(Class<?> flags, long value, String format) {
        throw new com.aspose.email.system.exceptions.NotImplementedException();
    }

    /**
     * Format.
     * 
     * @param enumType The enum type.
     * @param value    The value.
     * @param format   The format.
     * @return The string
     */
    public static String format(Token enumType, Object value, String format) {
        // Arguments are checked before any work: a null token, value or format throws
        // ArgumentNullException, and a token that is not an enum type throws ArgumentException.
        if (enumType == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(Comparison$Array$Decoder.decode(""));
        }
        if (!enumType.isEnumType()) {
            throw new com.aspose.email.system.exceptions.ArgumentException(Comparison$Array$Decoder.decode(""), Comparison$Array$Decoder.decode(""));
        }
        if (value == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(Comparison$Array$Decoder.decode(""));
        }
        if (format == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(Comparison$Array$Decoder.decode(""));
        }
        // The value becomes a long in one of two ways, depending on whether its own type is an
        // enum or a plain number.
        Token valueType = ArrayHelper.getType(value.getClass());
        Token underlyingType = Enum.getUnderlyingType(enumType);

        long result = 0;
        if (valueType.isEnumType()) {
            // An enum value must be of this exact enum type; the Token references are compared by
            // identity.
            if (valueType != enumType) {
                throw new com.aspose.email.system.exceptions.ArgumentException(StringHelper.format(Comparison$Array$Decoder.decode(""), new Object[]{valueType.toString(), enumType.toString()}));
            }

            // Three ways to read the number. If none of the three type checks holds, result stays
            // 0.
            if (valueType.getBaseType().isSameType(ArrayHelper.getType(Enum$ObjectEnum.class))) {
                result = ((Enum)value).get_Value();
            } else if (valueType.isSameType(ArrayHelper.getType(Long.class)) || valueType.isSameType(ArrayHelper.getType(long.class))) {
                result = ((Long)value).longValue();
            } else if (valueType.isSameType(ArrayHelper.getType(String.class))) {
                result = getValue(enumType.getJavaClass(), (String)value);
            }
        } else {
            // A plain number must have the enum's underlying type, and no widening is tried, so a
            // Long passed for an Integer-based enum is rejected.
            if (valueType != underlyingType) {
                throw new com.aspose.email.system.exceptions.ArgumentException(StringHelper.format(Comparison$Array$Decoder.decode(""), new Object[]{valueType.toString(), underlyingType.toString()}));
            }
            result = Convert.toUInt32(value);
        }

        // Only a single-letter code is accepted, in either case: G or F gives the name (flag lists
        // included), D the decimal number and X the hex form. An empty, longer or unknown format
        // falls out of the switch to FormatException.
        switch (format.length()) {
            case 0:
                break;
            case 1:
                switch (format.charAt(0)) {
                    case 'g':
                    case 'f':
                    case 'G':
                    case 'F':
                        return Enum.getName(enumType.getJavaClass(), result);
                    case 'd':
                    case 'D':
                        return NumberFormatter.toString(result);
                    case 'x':
                    case 'X':
                        // result is boxed to Long here, so formatAsHex picks its branch from the
                        // type code Token gives Long.
                        return Enum.formatAsHex(result);
                    default:
                        break;
                }
            default:
                break;
        }
        throw new com.aspose.email.system.exceptions.FormatException(Comparison$Array$Decoder.decode(""));
    }

    private static String formatAsHex(Object value) {
        // Each listed type code casts the value to a boxed Java type and hands it to the matching
        // formatter. Any other code throws InvalidOperationException.
        switch (Token.getTypeCode(ArrayHelper.getType(value.getClass()))) {
            case 5:
                return SByteFormatter.format(((Byte)value).byteValue(), Action$WebProxy.decode(""), null);
            case 6:
                return ByteFormatter.format(((Byte)value).byteValue(), Action$WebProxy.decode(""), null);
            case 7:
                return Int16Formatter.format(((Short)value).shortValue(), Action$WebProxy.decode(""), null);
            case 8:
                return UInt16Formatter.format(((Integer)value).intValue(), Action$WebProxy.decode(""), null);
            case 9:
                return Int32Formatter.format(((Integer)value).intValue(), Action$WebProxy.decode(""), null);
            case 10:
                return UInt32Formatter.format(((Long)value).longValue(), Action$WebProxy.decode(""), null);
            case 11:
                return NumberFormatter.format(((Long)value).longValue(), Action$WebProxy.decode(""), null);
            case 12:
                return UInt64Formatter.format(((Long)value).longValue(), Action$WebProxy.decode(""), null);
            default:
                throw new InvalidOperationException(Action$WebProxy.decode(""));
        }
    }

    // метод Parse.
    /**
     * Parse. 
     * 
     * @param flags The enum type.
     * @param value The value.
     */
    public static long parse(Class<?> flags, String value) {
        return parse(flags, value, false);
    }

    /**
     * Parses.
     * @param flags          The enum type.
     * @param value          the integer or constant string.
     * @param ignoreCase     the flag indicates whether ignore cases.
     * @return the enum value.
     */
    public static long parse(Class<?> flags, String value, Boolean ignoreCase) {
        // Only a single piece is first tried as a number. A list skips straight to name lookup, so
        // "1, 2" fails there with ArgumentException.
        String[] values = StringHelper.split(value, Enum.EnumSeparatorCharArray);
        if (values.length == 1) {
            long[] result = new long[1];
            if (NumberFormatter.tryParse(value, 0x7, null, result)) {
                // A numeric string is returned without checking that it is defined, so "5" gives 5
                // even with no constant 5. It must fit in an int, or OverflowException is thrown.
                if (result[0] <= Integer.MAX_VALUE && result[0] >= Integer.MIN_VALUE) {
                    return result[0];
                }

                throw new com.aspose.email.system.exceptions.OverflowException();
            }
        }

        // Each trimmed piece is looked up by name and the values are added, not OR-ed. With A=1
        // and B=2, "A, B" gives 3 and "A, A" gives 2. An unknown piece throws ArgumentException.
        Enum$AbstractEnum mappings = findAbstractEnum(flags);
        long enumValue = 0;
        for (String val : values) {
            enumValue += mappings.getValue(val.trim(), ignoreCase);
        }

        return enumValue;
    }

    /**
     * Parses.
     * @param enumType       The enum type.
     * @param value          the integer or constant string.
     * @return the enum value.
     */
    public static long parse(Token enumType, String value) {
        return parse(enumType.getJavaClass(), value);
    }

    /**
     * Parses.
     * @param enumType       The enum type.
     * @param value          the integer or constant string.
     * @param ignoreCase     the flag indicates whether ignore cases.
     * @return the enum value.
     */
    public static long parse(Token enumType, String value, Boolean ignoreCase) {
        return parse(enumType.getJavaClass(), value, ignoreCase);
    }

    // метод GetUnderlyingType.
    /**
     * GetUnderlyingType. 
     * 
     * @param flags The type.
     */
    public static Class<? extends Number> getUnderlyingType(Class<?> flags) {
        // Returns the number class the descriptor was built with.
        return findAbstractEnum(flags).getUnderlineClass();
    }

    /**
     * GetUnderlyingType.
     */
    public static Token getUnderlyingType(Token enumType) {
        return ArrayHelper.getType(Enum.getUnderlyingType(enumType.getJavaClass()));
    }

    /**
     * ToObject.
     */
    public static Object toObject(Token enumType, Object value) {
        throw new com.aspose.email.system.exceptions.NotImplementedException();
    }

    @Override
    public void CloneTo(Enum another) {
    }

    /**
     * Returns this instance rather than a copy, which matches CloneTo copying nothing.
     */
    @Override
    public Enum Clone() {
        return this;
    }

}
