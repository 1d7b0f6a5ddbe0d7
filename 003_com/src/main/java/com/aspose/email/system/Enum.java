package com.aspose.email.system;

import com.aspose.email.internal.core.SByteConverter;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.core.ElementType;
import com.aspose.email.internal.core.UShortConverter;
import com.aspose.email.internal.core.UIntConverter;
import com.aspose.email.internal.core.ULongConverter;
import com.aspose.email.internal.core.ShortConverter;
import com.aspose.email.internal.core.IntConverter;
import com.aspose.email.internal.core.LongConverter;
import com.aspose.email.internal.core.ByteConverter;
import com.aspose.email.internal.core.NumericConverter;
import com.aspose.email.internal.conversion.ObjectConverter;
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

    private static transient volatile Enum$EnumMap registry = new Enum$EnumMap();

    public static void register(Enum$AbstractEnum enumInfo) {
        Enum.registry.put(enumInfo.getEnumClass(), enumInfo);
    }

    private static Enum$AbstractEnum findEnumInfo(Class<?> enumClass) {
        if (!Enum.registry.containsKey(enumClass)) {
            // loading the enumeration class lets it register itself
            try {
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

    public long get_Value() {
        throw new InvalidOperationException(Messages$Array$Table.get(""));
    }

    public String get_Caption() {
        throw new InvalidOperationException(ResolveEventHandler$Messages.get(""));
    }

    public static Collection<String> getNames(Class<?> enumClazz) {
        return getConstantMap(enumClazz).values();
    }

    public static String[] getNames(ElementType enumType) {
        return getConstantMap(enumType.toJavaClass()).values().toArray(new String[0]);
    }

    public static Array getValues(ElementType enumType) {
        final Set<Long> s = getConstantMap(enumType.toJavaClass()).keySet();
        final Long tmp[] = s.toArray(new Long[s.size()]);
        return Array.boxing(tmp);
    }

    @Deprecated
    public static boolean isDefined(Class<?> enumClass, long value) {
        return getConstantMap(enumClass).containsKey(value);
    }

    public static boolean isDefined(ElementType enumType, long value) {
        return isDefined(enumType.toJavaClass(), value);
    }

    public static boolean isDefined(ElementType enumType, String name) {
        return getConstantMap(enumType.toJavaClass()).containsValue(name);
    }

    public static boolean isDefined(ElementType enumType, Object value) {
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

    public static String format(Class<?> enumType, long value, String format) {
        throw new NotImplementedException();
    }

    public static String format(ElementType enumType, Object value, String format) {
        if (enumType == null) {
            throw new ArgumentNullException(Messages$Array$Table.get(""));
        } else if (!enumType.isEnum()) {
            throw new ArgumentException(Messages$Array$Table.get(""), Messages$Array$Table.get(""));
        } else if (value == null) {
            throw new ArgumentNullException(Messages$Array$Table.get(""));
        }
        if (format == null) {
            throw new ArgumentNullException(Messages$Array$Table.get(""));
        }

        long num = 0L;
        ElementType vt = ObjectConverter.typeOf(value.getClass());
        ElementType ut = getUnderlyingType(enumType);
        if (vt.isEnum()) {
            if (vt != enumType) {
                throw new ArgumentException(StringFormatter.format(Messages$Array$Table.get(""),
                        new Object[]{vt.toString(), enumType.toString()}));
            }
            if (vt.getBaseType().isSameType(ObjectConverter.typeOf(Enum$ObjectEnum.class))) {
                num = ((Enum)value).get_Value();
            } else if (vt.isSameType(ObjectConverter.typeOf(Long.class)) || vt.isSameType(ObjectConverter.typeOf(long.class))) {
                num = (long)(Long)value;
            } else if (vt.isSameType(ObjectConverter.typeOf(String.class))) {
                num = getValue(enumType.toJavaClass(), (String)value);
            }
        } else {
            if (vt != ut) {
                throw new ArgumentException(StringFormatter.format(Messages$Array$Table.get(""),
                        new Object[]{vt.toString(), ut.toString()}));
            }
            num = (long) NumericConverter.toLong(value);
        }
        if (format.length() != 1) {
            throw new FormatException(Messages$Array$Table.get(""));
        }
        switch (format.charAt(0)) {
            case 'G':
            case 'g':
            case 'F':
            case 'f':
                return getName(enumType.toJavaClass(), num);

            case 'D':
            case 'd':
                return LongConverter.toString(num);

            case 'X':
            case 'x':
                return formatBoxedValue(num);

            default:
                throw new FormatException(Messages$Array$Table.get(""));
        }
    }

    private static String formatBoxedValue(Object obj) {
        switch (ElementType.getTypeCode(ObjectConverter.typeOf(obj.getClass()))) {
            case 5:
                return SByteConverter.toString((byte) obj, ResolveEventHandler$Messages.get(""), null);
            case 6:
                return ByteConverter.toString((byte) obj, ResolveEventHandler$Messages.get(""), null);
            case 7:
                return ShortConverter.toString((short) obj, ResolveEventHandler$Messages.get(""), null);
            case 8:
                return UShortConverter.toString((int) obj, ResolveEventHandler$Messages.get(""), null);
            case 9:
                return IntConverter.toString((int) obj, ResolveEventHandler$Messages.get(""), null);
            case 10:
                return UIntConverter.toString((long) obj, ResolveEventHandler$Messages.get(""), null);
            case 11:
                return LongConverter.toString((long) obj, ResolveEventHandler$Messages.get(""), null);
            case 12:
                return ULongConverter.toString((long) obj, ResolveEventHandler$Messages.get(""), null);
            default:
                throw new InvalidOperationException(ResolveEventHandler$Messages.get(""));
        }
    }

    public static long parse(Class<?> enumType, String name) {
        return Enum.parse(enumType, name, false);
    }

    public static long parse(Class<?> enumType, String name, Boolean ignoreCase) {
        String[] names = StringFormatter.split(name, EnumSeparatorCharArray);
        // lookup as number
        if (names.length == 1) {
            final long[] retval = new long[1];
            if (LongConverter.tryParse(name, 7, null, retval)) {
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
            retval += enumInfo.getValue(s.trim(), ignoreCase.booleanValue());
        }
        return retval;
    }

    public static long parse(ElementType enumType, String name) {
        return Enum.parse(enumType.toJavaClass(), name);
    }

    public static long parse(ElementType enumType, String name, Boolean ignoreCase) {
        return Enum.parse(enumType.toJavaClass(), name, ignoreCase);
    }

    public static Class<? extends Number> getUnderlyingType(Class<?> enumClass)
    {
        return findEnumInfo(enumClass).getUnderlineClass();
    }

    public static ElementType getUnderlyingType(ElementType enumType)
    {
        return ObjectConverter.typeOf(getUnderlyingType(enumType.toJavaClass()));
    }

    public static Object toObject(ElementType enumType, Object value) {
        throw new NotImplementedException();
    }
    @Override
    public void CloneTo(Enum ___target) {

    }

    @Override
    public Enum Clone() {
        return this;
    }

}
