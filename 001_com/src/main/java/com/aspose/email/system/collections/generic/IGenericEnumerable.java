package com.aspose.email.system.collections.generic;

/**
 * A typed sequence that hands out a typed enumerator.
 */
public interface IGenericEnumerable<T> extends Iterable<T>
{
	/**
	 * Returns the typed enumerator, which can also be reset and disposed.
	 */
	IGenericEnumerator<T> iterator();
}
