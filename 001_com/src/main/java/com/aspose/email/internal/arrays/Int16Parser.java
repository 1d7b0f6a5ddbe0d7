package com.aspose.email.internal.arrays;

public class Int16Parser
{
	// GENERATED-MEMBERS
	public static <R> R tryParse(String a0, short[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public static short parse(String a0, int a1, com.aspose.email.system.IFormatProvider a2)
	{
		throw new UnsupportedOperationException();
	}

}
