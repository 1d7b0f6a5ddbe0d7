package com.aspose.email.internal.types;

public class TypeUtil
{
	// GENERATED-MEMBERS
	public static <R> R typeOf(Class a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isInstanceOf(com.aspose.email.PropertyDescriptor a0, Class a1)
	{
		throw new UnsupportedOperationException();
	}

	public static com.aspose.email.ExtendedCalendar[] cast(Object a0, Class a1)
	{
		throw new UnsupportedOperationException();
	}

}
