package com.aspose.email.internal.helpers;

public class ArrayHelper
{
	// GENERATED-MEMBERS
	public static <R> R copy(int[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R copy(long[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R copyOf(int[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R copy(short[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R copyOf(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R copy(float[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
