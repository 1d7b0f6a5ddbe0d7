package com.aspose.email.system.collections;

import java.util.Iterator;

/**
 * Walks a sequence; {@link #reset()} goes back before the first value.
 */
public interface IEnumerator<T> extends Iterator<T>
{
	/**
	 * After reset, the next call to next gives the first value again.
	 */
	void reset();
}
