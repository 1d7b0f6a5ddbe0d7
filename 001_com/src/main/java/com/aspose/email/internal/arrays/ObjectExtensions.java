/*
 * Compares by identity only, and equals is never called.
 */
package com.aspose.email.internal.arrays;

/**
 * Identity of objects.
 */
public final class ObjectExtensions
{
	private ObjectExtensions()
	{
	}

	public static boolean referenceEquals(Object a, Object b)
	{
		return a == b;
	}
}
