package com.aspose.email.system;

/**
 * Base class of the delegate types that events hold.
 */
public abstract class MulticastDelegate extends Delegate
{
	protected MulticastDelegate()
	{
	}
}
