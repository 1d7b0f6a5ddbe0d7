package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.culture.CultureInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * A method of a type: its Java method, parameters, return value, attribute flags and invocation.
 */
public abstract class MethodBase extends MemberBase
{
	public abstract Method getMethod();

	abstract Type[] getParameterGenericTypes();

	abstract Type getGenericReturnType();

	abstract ParameterInfo[] getParameters();

	public abstract ParameterInfo[] getParameterCopies();

	public abstract ReadRequest getReturnType();

	public abstract ParameterInfo getReturnParameter();

	/** The method's attribute flags (.NET method attributes). */
	public abstract int getModifierFlags();

	/**
	 * The short invoke below passes 0 for invokeAttr and null for the binder and the culture.
	 */
	public abstract Object invoke(Object obj, int invokeAttr, Binder binder, Object[] parameters, CultureInfo culture);

	/** Calls the method on obj (null for a static method) with the given arguments. */
	public Object invoke(Object obj, Object[] parameters)
	{
		return invoke(obj, 0, null, parameters, null);
	}

	/**
	 * getAttributes and getModifiers both report the .NET method attribute flags, not
	 * java.lang.reflect.Modifier bits.
	 */
	public int getAttributes()
	{
		return getModifierFlags();
	}

	@Override
	public int getModifiers()
	{
		return getModifierFlags();
	}
}
