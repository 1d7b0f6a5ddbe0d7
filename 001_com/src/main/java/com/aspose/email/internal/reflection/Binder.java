package com.aspose.email.internal.reflection;

/**
 * Chooses a member among candidates for a reflective lookup (the .NET Binder).
 */
public abstract class Binder
{
	/**
	 * Protected, so only subclasses such as DefaultBinder construct it.
	 */
	protected Binder()
	{
	}
}
