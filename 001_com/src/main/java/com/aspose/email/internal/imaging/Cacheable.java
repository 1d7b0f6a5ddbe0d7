package com.aspose.email.internal.imaging;

/**
 * An image part whose data can be read into memory ahead of use.
 */
public interface Cacheable
{
	/** True when the data is in memory. */
	boolean isCached();

	/** Reads the data into memory. */
	void cacheData();
}
