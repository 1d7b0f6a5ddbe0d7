package com.aspose.email.internal.metadata;

public class FormatTable
{
	// GENERATED-MEMBERS
	public static <R> R d(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R b(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R c(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R e(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R a(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getResource(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
