package com.aspose.email.system;

/**
 * Releases the resources an object holds.
 */
public interface IDisposable
{
	/**
	 * Call once the object is no longer needed, to free what it holds.
	 */
	void dispose();
}
