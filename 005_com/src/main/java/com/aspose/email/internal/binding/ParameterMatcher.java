/*
 * Compares a method's declared parameter types with a wanted list, position by position, for exact
 * equality; the MethodBase form first turns each ReadRequest into its Java class.
 */
package com.aspose.email.internal.binding;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.reflection.MethodBase;

import java.lang.reflect.Method;

/**
 * Tells whether a method takes exactly the given parameter types, in order.
 */
public final class ParameterMatcher
{
	private ParameterMatcher()
	{
	}

	public static boolean matchesParameters(Method method, Class[] types)
	{
		Class[] parameters = method.getParameterTypes();
		if (parameters.length != types.length)
			return false;
		for (int i = 0; i < parameters.length; i++)
		{
			// The check uses equals, not assignability, so an Object parameter doesn't match
			// String, and int doesn't match Integer.
			if (!parameters[i].equals(types[i]))
				return false;
		}
		return true;
	}

	public static boolean matchesParameters(MethodBase method, ReadRequest[] types)
	{
		Class[] javaTypes = new Class[types.length];
		for (int i = 0; i < types.length; i++)
			javaTypes[i] = types[i].getJavaClass();
		return matchesParameters(method.getMethod(), javaTypes);
	}
}
