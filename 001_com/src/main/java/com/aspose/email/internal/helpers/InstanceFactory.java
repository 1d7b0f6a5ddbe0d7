package com.aspose.email.internal.helpers;

/**
 * Makes a new default instance of a value type (registered with the type casts).
 */
public interface InstanceFactory
{
	/**
	 * Each call returns a new default instance of the type.
	 */
	Object create();
}
