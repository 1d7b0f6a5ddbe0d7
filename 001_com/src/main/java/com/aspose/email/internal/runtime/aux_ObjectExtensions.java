package com.aspose.email.internal.runtime;

public class aux_ObjectExtensions
{
	// GENERATED-MEMBERS
	public static <R> R box(Integer a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isInstanceOf(RuntimeException a0, Class a1)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean castToByte(Byte a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R byteToChar(byte a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R charToByte(Character a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
