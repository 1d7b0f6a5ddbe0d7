package com.aspose.email.system;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.OverflowException;

import java.util.Collection;
import java.util.Set;

/**
 * Base of the enumerations: each enumeration class registers its constants
 * (an {@link Enum$AbstractEnum}) so that values and names can be looked up.
 */
public abstract class Enum extends ValueType<Enum>
{
	public static final char[] EnumSeparatorCharArray = new char[] { ',' };

	private static transient volatile Enum$EnumMap registry = new Enum$EnumMap();

	public static void register(Enum$AbstractEnum enumInfo)
	{
		Enum.registry.put(enumInfo.getEnumClass(), enumInfo);
	}

	private static Enum$AbstractEnum findEnumInfo(Class<?> enumClass)
	{
		if (!Enum.registry.containsKey(enumClass))
		{
			// loading the enumeration class lets it register itself
			try
			{
				Class.forName(enumClass.getName(), true, enumClass.getClassLoader());
			}
			catch (Exception e)
			{
			}
			if (!Enum.registry.containsKey(enumClass))
			{
				throw new IllegalStateException();
			}
		}
		return Enum.registry.get(enumClass);
	}

	private static Enum$AbstractEnum$ConstantMap getConstantMap(Class<?> enumClass)
	{
		return findEnumInfo(enumClass).constants;
	}

	public static String getName(Class<?> enumClass, long value)
	{
		return findEnumInfo(enumClass).getName(value);
	}

	public static String getName(ReadRequest enumType, long value)
	{
		return getName(enumType.getJavaClass(), value);
	}

	public static long getValue(Class<?> enumClass, String constant)
	{
		return findEnumInfo(enumClass).getValue(constant, false);
	}

	public static Collection<String> getNames(Class<?> enumClazz)
	{
		return getConstantMap(enumClazz).values();
	}

	public static Array getValues(ReadRequest enumType)
	{
		final Set<Long> s = getConstantMap(enumType.getJavaClass()).keySet();
		final Long[] tmp = s.toArray(new Long[s.size()]);
		return Array.boxing(tmp);
	}

	public static boolean isDefined(Class<?> enumClass, long value)
	{
		return getConstantMap(enumClass).containsKey(value);
	}

	public static boolean isDefined(ReadRequest enumType, long value)
	{
		return isDefined(enumType.getJavaClass(), value);
	}

	public static boolean isDefined(ReadRequest enumType, String name)
	{
		return getConstantMap(enumType.getJavaClass()).containsValue(name);
	}

	public static boolean isDefined(ReadRequest enumType, Object value)
	{
		if (value instanceof String)
			return isDefined(enumType, (String) value);
		if (value instanceof Number)
			return isDefined(enumType, ((Number) value).longValue());
		return false;
	}

	public static long parse(Class<?> enumType, String name)
	{
		return Enum.parse(enumType, name, false);
	}

	public static long parse(Class<?> enumType, String name, boolean ignoreCase)
	{
		String[] names = StringUtil.splitChars(name, EnumSeparatorCharArray);
		// lookup as number
		if (names.length == 1)
		{
			try
			{
				long value = Long.parseLong(name.trim());
				if (value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE)
					return value;
				throw new OverflowException();
			}
			catch (NumberFormatException e)
			{
				// not a number: look it up by name
			}
		}
		long retval = 0;
		Enum$AbstractEnum enumInfo = findEnumInfo(enumType);
		for (String s : names)
		{
			retval += enumInfo.getValue(s.trim(), ignoreCase);
		}
		return retval;
	}

	public static long parse(ReadRequest enumType, String name)
	{
		return Enum.parse(enumType.getJavaClass(), name);
	}

	public static long parse(ReadRequest enumType, String name, boolean ignoreCase)
	{
		return Enum.parse(enumType.getJavaClass(), name, ignoreCase);
	}

	public static Class<? extends Number> getUnderlyingType(Class<?> enumClass)
	{
		return findEnumInfo(enumClass).getUnderlineClass();
	}

	@Override
	public void CloneTo(Enum target)
	{
	}

	@Override
	public Enum Clone()
	{
		return this;
	}
}
