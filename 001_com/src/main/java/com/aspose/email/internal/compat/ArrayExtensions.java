/*
 * Copies length items from one array to another by handing all five arguments, in the same order,
 * to system.Array.copy.
 */
package com.aspose.email.internal.compat;

/**
 * Array copy.
 */
public final class ArrayExtensions
{
	private ArrayExtensions()
	{
	}

	public static void copy(Object source, int sourceIndex, Object destination, int destinationIndex, int length)
	{
		com.aspose.email.system.Array.copy(source, sourceIndex, destination, destinationIndex, length);
	}
}
