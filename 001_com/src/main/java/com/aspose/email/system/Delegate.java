package com.aspose.email.system;

/**
 * Base class of the delegate types: a callable object.
 */
public abstract class Delegate
{
	protected Delegate()
	{
	}
}
