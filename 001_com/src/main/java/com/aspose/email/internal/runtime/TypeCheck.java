package com.aspose.email.internal.runtime;

/** Runtime type test of a value. */
public class TypeCheck
{
	/**
	 * A null type throws NullPointerException; a null value gives false.
	 */
	public static boolean isInstance(com.aspose.email.system.IAsyncResult value, Class type)
	{
		return type.isInstance(value);
	}
}
