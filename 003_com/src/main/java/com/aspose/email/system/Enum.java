/*
 * Static front end for enumeration metadata. Each enumeration class registers a Enum$AbstractEnum
 * describing its constants, and every lookup goes through findEnumInfo. If a class is not yet
 * registered, findEnumInfo loads it once so it can register. Names, values, parse, isDefined and
 * format all read the same sorted constant map, so names and values come out in ascending constant
 * value order. The base value and caption accessors throw; Enum$ObjectEnum overrides them.
 */
package com.aspose.email.system;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.OverflowException;

import java.util.Collection;
import java.util.Set;

public abstract class Enum extends ValueType<Enum> {
    public static final char[] EnumSeparatorCharArray = new char[]{','};

    /**
     * Shared by all enumeration types. Entries are added by register and read by every lookup
     * below.
     */
    private static transient volatile Enum$EnumMap registry = new Enum$EnumMap();

    /**
     * The map is keyed by getEnumClass, so registering the same class again replaces its earlier
     * metadata.
     */
    public static void register(Enum$AbstractEnum enumInfo) {
        Enum.registry.put(enumInfo.getEnumClass(), enumInfo);
    }

    private static Enum$AbstractEnum findEnumInfo(Class<?> enumClass) {
        if (!Enum.registry.containsKey(enumClass)) {
            // loading the enumeration class lets it register itself
            try {
                // Class.forName initializes the class and runs its static initializers. Any
                // loading failure is swallowed, so the check below reports every failure the same
                // way, as IllegalStateException.
                Class.forName(enumClass.getName());
            } catch (Exception e) {
            }
            if (!Enum.registry.containsKey(enumClass)) {
                throw new IllegalStateException();
            }
        }
        return Enum.registry.get(enumClass);
    }

    private static Enum$AbstractEnum$ConstantMap getConstantMap(Class<?> enumClass) {
        return findEnumInfo(enumClass).constants;
    }

    public static String getName(Class<?> enumClass, long value) {
        return findEnumInfo(enumClass).getName(value);
    }

    public static long getValue(Class<?> enumClass, String constant) {
        return findEnumInfo(enumClass).getValue(constant, false);
    }

    /**
     * The base implementation has no value to return; only subclasses that hold a value, such as
     * Enum$ObjectEnum, answer this.
     */
    public long get_Value() {
        throw new InvalidOperationException(Messages$Array$Table.get(""));
    }

    public String get_Caption() {
        throw new InvalidOperationException(ResolveEventHandler$Messages.get(""));
    }

    /**
     * Returns the TreeMap's live values view, not a copy, in ascending constant value order.
     */
    public static Collection<String> getNames(Class<?> enumClazz) {
        return getConstantMap(enumClazz).values();
    }

    public static String[] getNames(ReadRequest enumType) {
        return getConstantMap(enumType.getJavaClass()).values().toArray(new String[0]);
    }

    /**
     * Constant values come out in ascending order and are boxed into an Array.
     */
    public static Array getValues(ReadRequest enumType) {
        final Set<Long> s = getConstantMap(enumType.getJavaClass()).keySet();
        final Long tmp[] = s.toArray(new Long[s.size()]);
        return Array.boxing(tmp);
    }

    /**
     * The value must match a key exactly, so a flag combination that is not itself registered is
     * reported as undefined. For example, 3 returns false when only 1 and 2 are registered.
     */
    @Deprecated
    public static boolean isDefined(Class<?> enumClass, long value) {
        return getConstantMap(enumClass).containsKey(value);
    }

    public static boolean isDefined(ReadRequest enumType, long value) {
        return isDefined(enumType.getJavaClass(), value);
    }

    /**
     * Case-sensitive exact match against the registered names.
     */
    public static boolean isDefined(ReadRequest enumType, String name) {
        return getConstantMap(enumType.getJavaClass()).containsValue(name);
    }

    /**
     * Dispatches on the boxed type and widens each integral type to long. Any other type, such as
     * Character or Double, gives false.
     */
    public static boolean isDefined(ReadRequest enumType, Object value) {
        if (value instanceof String)
            return isDefined(enumType, (String) value);
        if (value instanceof Long)
            return isDefined(enumType, (long) (Long) value);
        if (value instanceof Integer)
            return isDefined(enumType, (long) (Integer) value);
        if (value instanceof Short)
            return isDefined(enumType, (long) (Short) value);
        if (value instanceof Byte)
            return isDefined(enumType, (long) (Byte) value);
        return false;
    }

    /**
     * Throws for every input; the ReadRequest overload below does the formatting.
     */
    public static String format(Class<?> enumType, long value, String format) {
        throw new NotImplementedException();
    }

    /**
     * Arguments are checked in this order: null type, non-enumeration type, null value, null
     * format.
     */
    public static String format(ReadRequest enumType, Object value, String format) {
        if (enumType == null) {
            throw new ArgumentNullException(Messages$Array$Table.get(""));
        } else if (!enumType.isEnumType()) {
            throw new ArgumentException(Messages$Array$Table.get(""), Messages$Array$Table.get(""));
        } else if (value == null) {
            throw new ArgumentNullException(Messages$Array$Table.get(""));
        }
        if (format == null) {
            throw new ArgumentNullException(Messages$Array$Table.get(""));
        }

        long num = 0L;
        ReadRequest vt = TypeCasts.typeOf(value.getClass());
        ReadRequest ut = getUnderlyingType(enumType);
        if (vt.isEnumType()) {
            // The check compares the ReadRequest objects by reference identity.
            if (vt != enumType) {
                throw new ArgumentException(StringUtil.format(Messages$Array$Table.get(""),
                        new Object[]{vt.toString(), enumType.toString()}));
            }
            // Three value shapes set num: an Enum$ObjectEnum subclass instance through get_Value,
            // a Long, or a constant name resolved through getValue. Any other shape leaves num at
            // 0.
            if (vt.getBaseType().isSameClass(TypeCasts.typeOf(Enum$ObjectEnum.class))) {
                num = ((Enum)value).get_Value();
            } else if (vt.isSameClass(TypeCasts.typeOf(Long.class)) || vt.isSameClass(TypeCasts.typeOf(long.class))) {
                num = (long)(Long)value;
            } else if (vt.isSameClass(TypeCasts.typeOf(String.class))) {
                num = getValue(enumType.getJavaClass(), (String)value);
            }
        } else {
            // A plain number must be exactly the enumeration's registered underlying type.
            // Otherwise ArgumentException names both types.
            if (vt != ut) {
                throw new ArgumentException(StringUtil.format(Messages$Array$Table.get(""),
                        new Object[]{vt.toString(), ut.toString()}));
            }
            num = ((Number) value).longValue();
        }
        // The format must be a single character. This is checked only after the value converts, so
        // a bad value is reported first.
        if (format.length() != 1) {
            throw new FormatException(Messages$Array$Table.get(""));
        }
        // G and F both return the registered name text; for a flags enumeration with A=1 and B=4,
        // the value 5 yields the joined names of A and B. D returns "5", and X delegates to
        // formatBoxedValue.
        switch (format.charAt(0)) {
            case 'G':
            case 'g':
            case 'F':
            case 'f':
                return getName(enumType.getJavaClass(), num);

            case 'D':
            case 'd':
                return Long.toString(num);

            case 'X':
            case 'x':
                // num is boxed here as a Long, so the switch below sees the type code of Long.
                return formatBoxedValue(num);

            default:
                throw new FormatException(Messages$Array$Table.get(""));
        }
    }

    private static String formatBoxedValue(Object obj) {
        // Each case unboxes obj to the primitive matching its type code and passes that type's
        // width in bits (8, 16, 32 or 64) to Int32Parser.format. Any unlisted type code throws
        // InvalidOperationException.
        switch (ReadRequest.getTypeCode(TypeCasts.typeOf(obj.getClass()))) {
            case 5:
                return Int32Parser.format((long) (byte) obj, ResolveEventHandler$Messages.get(""), 8);
            case 6:
                return Int32Parser.format((long) (byte) obj, ResolveEventHandler$Messages.get(""), 8);
            case 7:
                return Int32Parser.format((long) (short) obj, ResolveEventHandler$Messages.get(""), 16);
            case 8:
                return Int32Parser.format((long) (int) obj, ResolveEventHandler$Messages.get(""), 16);
            case 9:
                return Int32Parser.format((long) (int) obj, ResolveEventHandler$Messages.get(""), 32);
            case 10:
                return Int32Parser.format((long) obj, ResolveEventHandler$Messages.get(""), 32);
            case 11:
                return Int32Parser.format((long) obj, ResolveEventHandler$Messages.get(""), 64);
            case 12:
                return Int32Parser.format((long) obj, ResolveEventHandler$Messages.get(""), 64);
            default:
                throw new InvalidOperationException(ResolveEventHandler$Messages.get(""));
        }
    }

    public static long parse(Class<?> enumType, String name) {
        // The default lookup is case-sensitive.
        return Enum.parse(enumType, name, false);
    }

    public static long parse(Class<?> enumType, String name, Boolean ignoreCase) {
        // The input is split on commas. A single token is first tried as a number, and otherwise
        // each trimmed token is looked up as a name and the values are summed with +. For example,
        // "A, B" with A=1 and B=2 gives 3, and "A,A" gives 2.
        String[] names = StringUtil.splitChars(name, EnumSeparatorCharArray);
        // lookup as number
        if (names.length == 1) {
            final long[] retval = new long[1];
            if (Int64Parser.tryParse(name, retval)) {
                // Numeric input must fit the int range: "-5" returns -5, while 3000000000 throws
                // OverflowException.
                if (retval[0] <= Integer.MAX_VALUE && retval[0] >= Integer.MIN_VALUE) {
                    return retval[0];
                }
                throw new OverflowException();
            }
        }
        // lookup by name
        long retval = 0;
        Enum$AbstractEnum enumInfo = findEnumInfo(enumType);
        for (String s : names) {
            // An unknown name throws ArgumentException from Enum$AbstractEnum.getValue.
            retval += enumInfo.getValue(s.trim(), ignoreCase.booleanValue());
        }
        return retval;
    }

    public static long parse(ReadRequest enumType, String name) {
        return Enum.parse(enumType.getJavaClass(), name);
    }

    public static long parse(ReadRequest enumType, String name, Boolean ignoreCase) {
        return Enum.parse(enumType.getJavaClass(), name, ignoreCase);
    }

    public static Class<? extends Number> getUnderlyingType(Class<?> enumClass)
    {
        // Reads the Number class supplied when the enumeration registered.
        return findEnumInfo(enumClass).getUnderlineClass();
    }

    public static ReadRequest getUnderlyingType(ReadRequest enumType)
    {
        return TypeCasts.typeOf(getUnderlyingType(enumType.getJavaClass()));
    }

    public static Object toObject(ReadRequest enumType, Object value) {
        throw new NotImplementedException();
    }
    @Override
    public void CloneTo(Enum ___target) {

    }

    /**
     * Returns the same instance rather than a copy. Enum itself holds no instance state, and
     * CloneTo copies nothing.
     */
    @Override
    public Enum Clone() {
        return this;
    }

}
