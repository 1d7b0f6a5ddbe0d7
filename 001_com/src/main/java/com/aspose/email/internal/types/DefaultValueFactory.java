package com.aspose.email.internal.types;

/**
 * Makes a new default instance of a value type (registered with the type casts).
 */
public interface DefaultValueFactory
{
	/**
	 * Called each time a default is needed; it should return a fresh object.
	 */
	Object createDefault();
}
