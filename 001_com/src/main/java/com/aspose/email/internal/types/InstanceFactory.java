package com.aspose.email.internal.types;

/**
 * Makes a new default instance of a value type (registered with the type casts).
 * Its implementations name the method either way; each names one of the two.
 */
public interface InstanceFactory
{
	/**
	 * Implementations override at least one of the two; otherwise the two defaults call each other
	 * without end.
	 */
	default Object newInstance()
	{
		return createInstance();
	}

	default Object createInstance()
	{
		return newInstance();
	}
}
