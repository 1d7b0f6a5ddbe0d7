package com.aspose.email.internal.runtime;

/**
 * Makes a new default instance of a value type (registered with the type casts).
 */
public interface InstanceFactory
{
	/**
	 * Callers get an Object and cast it to the value type themselves.
	 */
	Object newInstance();
}
