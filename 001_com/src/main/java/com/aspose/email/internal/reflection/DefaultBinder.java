package com.aspose.email.internal.reflection;

/**
 * The Binder used when the caller gives none: exact matches of the lookup.
 */
public class DefaultBinder extends Binder
{
	/**
	 * Adds no state or behaviour beyond Binder.
	 */
	public DefaultBinder()
	{
	}
}
