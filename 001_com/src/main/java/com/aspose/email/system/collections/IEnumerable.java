package com.aspose.email.system.collections;

/**
 * A sequence that hands out an enumerator over its values.
 */
public interface IEnumerable<T> extends Iterable<T>
{
	/**
	 * Returns the IEnumerator type, so callers can reset the walk.
	 */
	IEnumerator<T> iterator();
}
